/*
 * Shows a URL given to newInstance in a JavaScript-enabled WebView, with a progress dialog while
 * pages load. The URL is stored in the argument Bundle under POLICY_URL, read back in onCreate
 * into mPrivatePolicyUrl, copied to PRIVATE_POLICY in initView and loaded there. MyWebViewClient
 * keeps every link inside the same WebView, loads it only when the network is available, and
 * otherwise shows the error banner. The WebView stays hidden from the start of each load until it
 * finishes or fails. goBackFromWebPage walks WebView history first and only then clears the host's
 * flag and pops the back stack.
 */
package com.torvilor.commonaccount.Fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.ForgotPasswordActivity;
import com.torvilor.commonaccount.Activity.LoginActivity;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.Util;

import org.jetbrains.annotations.NotNull;

public class CaptchaTermAndPrivacyFragment extends Fragment{
    private WebView webView;
    /**
     * Holds the URL actually loaded; it is filled from mPrivatePolicyUrl in initView.
     */
    private String PRIVATE_POLICY = "";
    private boolean pagenotfound = false, redirect = false;
    private TextView mErrorBanner;
    /**
     * The same key is used to write in newInstance and to read in onCreate, so the two must stay
     * in step.
     */
    private static String POLICY_URL = "Policy_Url";
    private ScrollView scrollView;
    /**
     * Stays empty when the fragment has no arguments; a Bundle that lacks the key makes getString
     * return null instead.
     */
    private String mPrivatePolicyUrl = "";

    public static CaptchaTermAndPrivacyFragment newInstance(String url) {
        CaptchaTermAndPrivacyFragment fragment = new CaptchaTermAndPrivacyFragment();
        Bundle args = new Bundle();
        args.putString(POLICY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null when the fragment is built with its constructor rather than through
        // newInstance.
        if (getArguments() != null) {
            mPrivatePolicyUrl = getArguments().getString(POLICY_URL);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cam_captcha_term_and_privacy_fragment, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initView(View view) {
        Util.getDeviceLanguageForWebView();
        PRIVATE_POLICY = mPrivatePolicyUrl;

        webView =  view.findViewById(R.id.mTermsConditionWeb);
        scrollView = view.findViewById(R.id.scrollView);
        mErrorBanner = view.findViewById(R.id.error_banner);

        // The client is set before loadUrl so that the first load already passes through
        // onPageStarted and onPageFinished.
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(PRIVATE_POLICY);
        // onPageStarted shows the dialog again for this load; onPageFinished or onReceivedError
        // hides it.
        Util.showProgressDialog(getActivity(), getResources().getString(R.string.cam_loading), false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Goes back one page when the WebView has history; otherwise the host's flag is cleared before
     * the fragment is popped, for either of the two supported host activities.
     */
    public void goBackFromWebPage() {
        // webView is still null if this is called before onCreateView has run.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            if (getActivity() != null && getActivity() instanceof LoginActivity) {
                    ((LoginActivity) getActivity()).updateGoogleTermAndConditionBool(false);
            } else if (getActivity() != null && getActivity() instanceof ForgotPasswordActivity) {
                    ((ForgotPasswordActivity) getActivity()).updateGoogleTermAndConditionBool(false);
            }

            // getFragmentManager returns null once the fragment is no longer tied to an activity,
            // so the pop is skipped then.
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Returning true stops the WebView from navigating by itself; the URL is loaded here
         * explicitly, so when offline the current page stays and only the banner appears.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (Util.isNetworkAvailable(getActivity())) {
                webView.loadUrl(url);
            } else {
                mErrorBanner.setText(requireContext().getResources().getString(R.string
                        .cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                // The banner is made visible first and then handed to Util.hideErrorBanner.
                Util.hideErrorBanner(mErrorBanner);
            }
            return true;
        }

        /**
         * Fires for the first load and for every link loaded from shouldOverrideUrlLoading; the
         * dialog is shown only while the activity is alive.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (getActivity() != null && !getActivity().isFinishing())
                Util.showProgressDialog(getActivity(), getResources().getString(R.string.cam_loading), false);
            webView.setVisibility(View.INVISIBLE);
        }

        /**
         * This overload exists only from API 21, so the dialog and visibility reset here do not
         * happen on older devices.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            if (getActivity() != null && !getActivity().isFinishing()) {
                Util.hideProgressDialog();
            }
            webView.setVisibility(View.VISIBLE);
        }

        /**
         * Hides the dialog and reveals the WebView that onPageStarted hid.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Util.hideProgressDialog();
            }
            webView.setVisibility(View.VISIBLE);
        }
    }
}
