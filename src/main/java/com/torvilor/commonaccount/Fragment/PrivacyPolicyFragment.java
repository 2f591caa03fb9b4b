/*
 * Shows a privacy policy page in a WebView and reports to the host whether the user agreed after
 * it loaded properly. The URL arrives in the arguments bundle, is read in onCreate and loaded in
 * initView behind a progress dialog. MyWebViewClient updates three flags as pages start, redirect
 * and finish, and the agree button reads pagenotfound and loadingFinished to decide whether to
 * report true or false. Reporting also pops the fragment off the back stack and hides the action
 * bar that onResume showed.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.sso.SsoActivity;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.logging.NtgrLog;

import org.jetbrains.annotations.NotNull;

public class PrivacyPolicyFragment extends Fragment {

    private static final String TAG = "PrivacyPolicyFragment";
    /**
     * Arguments key under which newInstance stores the policy URL.
     */
    private static String POLICY_URL = "Policy_Url";

    private PrivatePolicyListener mListener;
    private WebView webView;
    private ScrollView scrollView;
    private TextView mErrorBanner;
    private String PRIVATE_POLICY = "https://";

    private boolean pagenotfound = false;
    /**
     * Starts true and is cleared whenever a navigation or page load starts; onPageFinished sets it
     * back only when no redirect is pending.
     */
    private boolean loadingFinished = true;
    /**
     * Set when a new navigation begins before the previous one finished, so the next
     * onPageFinished does not yet count loading as done.
     */
    private boolean redirect = false;
    private String mPrivatePolicyUrl = "";

    /**
     * Stores the URL in the arguments so it is still available when the system recreates the
     * fragment.
     */
    public static PrivacyPolicyFragment newInstance(String create_url) {
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        Bundle args = new Bundle();
        args.putString(POLICY_URL, create_url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mPrivatePolicyUrl keeps its empty default.
            mPrivatePolicyUrl = getArguments().getString(POLICY_URL);
            NtgrLog.log(TAG, "onCreate() mPrivatePolicyUrl: " + mPrivatePolicyUrl);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cam_fragment_private_policy, container, false);

        Button mayBeLaterButton = (Button) view.findViewById(R.id.action_i_agree);
        mayBeLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agreement counts only if the last finished page had a title and no load is in
                // progress; otherwise the host receives false.
                if (!pagenotfound && loadingFinished) {
                    onPrivatePolicyOk(true);
                } else {
                    onPrivatePolicyOk(false);
                }
            }
        });
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and action bar are set only when hosted by SsoActivity and the activity is not
        // finishing.
        if (getActivity() != null && getActivity() instanceof SsoActivity && !getActivity().isFinishing()) {
            ((SsoActivity) getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_action_privacy_policy), true);
            showHideActionBar((SsoActivity) getActivity(), true);
        }
    }

    private void showHideActionBar(SsoActivity ssoActivity, boolean showFlag) {

        if (showFlag) {
            if (ssoActivity.getSupportActionBar() != null) {
                ssoActivity.getSupportActionBar().show();
            }
        } else {
            if (ssoActivity.getSupportActionBar() != null) {
                ssoActivity.getSupportActionBar().hide();
            }
        }
    }

    private void initView(View view) {
        Util.getDeviceLanguageForWebView();
        // The argument URL replaces the field's initial value before loading.
        PRIVATE_POLICY = mPrivatePolicyUrl;

        webView = (WebView) view.findViewById(R.id.mTermsConditionWeb);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        mErrorBanner = (TextView) view.findViewById(R.id.error_banner);
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(PRIVATE_POLICY);
        if (getActivity() != null) {
            // The progress dialog opened here is closed by onPageFinished or onReceivedError.
            Util.showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.cam_loading), false);
        }
    }

    /**
     * The listener is notified first, then the fragment pops itself off the back stack and hides
     * the action bar; the cast assumes the host is an SsoActivity.
     */
    public void onPrivatePolicyOk(Boolean agree) {
        if (mListener != null) {
            mListener.onPrivatePolicyOk(agree);
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
                showHideActionBar((SsoActivity)getActivity(),false);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without PrivatePolicyListener fails with a RuntimeException.
        if (context instanceof PrivatePolicyListener) {
            mListener = (PrivatePolicyListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface PrivatePolicyListener {
        void onPrivatePolicyOk(Boolean agree);
    }

    public class MyWebViewClient extends WebViewClient {

        private MyWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
            // Without a network no link loads: the error banner is filled and shown,
            // Util.hideErrorBanner is called on it, and true is returned.
            boolean isNetworkAvailable = Util.isNetworkAvailable(getActivity());
            boolean urlLoadFlag = true;
            if (isNetworkAvailable) {
                // A mailto link opens a mail chooser carrying the address from the link. It
                // returns true so the WebView does not load it. Any other link
                // returns false and loads inside the WebView.
                if (urlNewString.startsWith("mailto:")) {
                    Intent mIntent = new Intent(Intent.ACTION_SEND);
                    mIntent.setType("message/rfc822");
                    mIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{MailTo.parse(urlNewString).getTo()});
                    try {
                        startActivity(Intent.createChooser(mIntent, ""));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    urlLoadFlag = true;
                } else {
                    urlLoadFlag = false;

                }
                // For example, if a link is followed while the first page is still loading,
                // loadingFinished is already false, so redirect becomes true.
                if (!loadingFinished) {
                    redirect = true;
                }
                loadingFinished = false;
            } else {
                if (getActivity() != null) {
                    mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_error_server_not_responding));
                    mErrorBanner.setVisibility(View.VISIBLE);
                }
                Util.hideErrorBanner(mErrorBanner);
            }
            return urlLoadFlag;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each page start marks loading as unfinished and shows the progress dialog again.
            loadingFinished = false;
            if (getActivity() != null && !getActivity().isFinishing()) {
                Util.showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.cam_loading), false);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (getActivity() != null && !getActivity().isFinishing()) {
                // An error only closes the progress dialog; the three flags keep their values.
                Util.hideProgressDialog();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Puts the enclosing ScrollView back at the top for every finished page.
            scrollView.scrollTo(0, 0);
            // Trace for a redirect: the first onPageFinished sees redirect true, leaves
            // loadingFinished false and clears redirect; the next onPageFinished then sets
            // loadingFinished true.
            if (!redirect) {
                loadingFinished = true;
            }
            // When redirect is false, loadingFinished was just set true, so this branch only
            // clears a pending redirect.
            if (!loadingFinished || redirect) {
                redirect = false;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                Util.hideProgressDialog();
            }
            String title = view.getTitle();
            // An empty title is taken as a missing page, so agreeing later reports false.
            // A later page with a title clears pagenotfound again.
            if (title.equalsIgnoreCase("")) {
                pagenotfound = true;
                view.stopLoading();
            } else {
                pagenotfound = false;
            }
        }
    }
}
