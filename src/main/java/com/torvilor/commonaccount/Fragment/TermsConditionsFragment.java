/*
 * Shows terms and conditions from a bundled HTML asset, chosen by device language, in a WebView
 * with JavaScript enabled, and reports the user's agreement to the host through
 * OnTermsConditionsAgreeListener. The inner WebViewClient shares three flags with the fragment:
 * loadingFinished, redirect and pagenotfound. The agree button sends false while a page is loading
 * or after a page finished with an empty title, and true otherwise; it then pops the back stack.
 * The client opens and closes a loading dialog around page loads, handles every link itself, and
 * needs the network for any of them.
 */
package com.torvilor.commonaccount.Fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.RegistrationActivity;
import com.torvilor.commonaccount.Optimizely.OptimizelyManager;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.Util;

public class TermsConditionsFragment extends Fragment {

    private OnTermsConditionsAgreeListener mListener;
    /**
     * Set once a finished page has an empty title and never reset, so every agree press after that
     * reports false.
     */
    private boolean pagenotfound = false;
    /**
     * True at the start. It is cleared by onPageStarted and by each handled link, and set again by
     * onPageFinished when no redirect is pending.
     */
    private boolean loadingFinished = true;
    /**
     * Marks a link followed while a page was still loading, so that page's next onPageFinished
     * does not count as completion.
     */
    private boolean redirect = false;
    private WebView webView;
    private TextView mErrorBanner;
    private ScrollView scrollView;

    public TermsConditionsFragment() {
    }

    public static TermsConditionsFragment newInstance() {
        return new TermsConditionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cam_fragment_terms_conditions, container, false);

        Button btnIAgree = (Button) view.findViewById(R.id.action_i_agree);
        btnIAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement counts only when the page has finished loading and was found.
                if(pagenotfound ||!loadingFinished )
                onIAgreePressed(false);
                else
                    onIAgreePressed(true);
            }
        });
            // Starts loading the page and opens the loading dialog.
            initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the title update when the activity is gone or closing.
        if(getActivity() != null && !getActivity().isFinishing()){
            ((RegistrationActivity)getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_action_terms_condition),true);
            if(((RegistrationActivity)getActivity()).getSupportActionBar() != null) {
                ((RegistrationActivity) getActivity()).getSupportActionBar().show();
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView(View view){

        webView=view.findViewById(R.id.mTermsConditionWeb);
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The asset name is built from the code Util returns: a code X loads
        // cam_term_condition_X.html.
        webView.loadUrl("file:///android_asset/cam_term_condition_"+Util.getDeviceLanguageForWebView()+".html");
        scrollView = view.findViewById(R.id.scrollView);
        mErrorBanner = view.findViewById(R.id.error_banner);
        // Opened before the first onPageStarted; onPageFinished or onReceivedError closes it.
        Util.showProgressDialog(getActivity(), getResources().getString(R.string.cam_loading), false);
    }

    /**
     * The result reaches the host before the fragment removes itself. While detached, nothing
     * happens, including the pop.
     */
    public void onIAgreePressed(Boolean value) {
        if (mListener != null) {
            mListener.onTermsConditionsAgree(value);
            // getFragmentManager can return null when the fragment is not attached.
            if(getFragmentManager() != null){
                getFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnTermsConditionsAgreeListener) {
            mListener = (OnTermsConditionsAgreeListener) context;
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

    public interface OnTermsConditionsAgreeListener {
        void onTermsConditionsAgree(Boolean value);
    }
    /**
     * Called by the host for back navigation. It first steps back through WebView history; only on
     * the first page does it pop this fragment and restore the registration title.
     */
    public void goBackFromWebPage(){
        if(webView!=null&&webView.canGoBack())
       {
           webView.goBack();
       }
       else
        {
            if(getFragmentManager() != null){
                getFragmentManager().popBackStack();
            }
            if(getActivity() != null){
                // The second argument is false only when the client exists and is valid, the
                // cam_launch_screen feature is enabled for this device's Android ID, and its
                // cam_landing_screen_visibility variable is true. Every other case, including a
                // missing client, passes true.
                if(OptimizelyManager.getmOptimizelyClient() != null
                        && OptimizelyManager.getmOptimizelyClient().isValid()
                        && OptimizelyManager.getmOptimizelyClient().isFeatureEnabled("cam_launch_screen", Util.getAndroidID(getActivity()))
                        && OptimizelyManager.getmOptimizelyClient().getFeatureVariableBoolean("cam_launch_screen", "cam_landing_screen_visibility", Util.getAndroidID(getActivity()))) {
                    ((RegistrationActivity) getActivity()).setActionBarTitle(getString(R.string.cam_title_activity_registration), false);
                }else {
                    ((RegistrationActivity) getActivity()).setActionBarTitle(getString(R.string.cam_title_activity_registration), true);
                }
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
            // Without network nothing loads; an error banner is shown instead.
            if(Util.isNetworkAvailable(getActivity())) {
                if (!loadingFinished) {
                    // A link taken mid-load is recorded so the current page's finish is not
                    // treated as complete.
                    redirect = true;
                }
                if (urlNewString.startsWith("mailto:")) {
                    // Opens a chooser for the message/rfc822 type. If no app can handle it, the
                    // exception is printed and the page stays as it is.
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.setType("message/rfc822");
                    try {
                        startActivity(Intent.createChooser(email, ""));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The link loads in this same WebView.
                    webView.loadUrl(urlNewString);
                }
                // Every handled link, mailto included, marks loading as in progress.
                loadingFinished = false;
            } else{
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
            }
            // Returning true in every case tells the WebView not to load the URL itself, so all
            // navigation goes through the branches above.
            return true;

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Any page start, including back navigation, blocks agreement until that page
            // finishes.
            loadingFinished = false;
            if (getActivity() != null && !getActivity().isFinishing()) {
                Util.showProgressDialog(getActivity(), getResources().getString(R.string.cam_loading), false);
            }
        }

        /**
         * The framework calls this overload only on API 23 and above; on older versions only
         * onPageFinished closes the dialog.
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            super.onReceivedError(view, req, rerr);
            if (getActivity() != null && !getActivity().isFinishing()) {
                Util.hideProgressDialog();
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Each finished page scrolls the outer container back to the top.
            scrollView.scrollTo(0,0);
            // Trace: a link taken during a load sets redirect. At that load's finish,
            // loadingFinished stays false and redirect is cleared, so the following finish sets
            // loadingFinished to true.
            if(!redirect){
                loadingFinished = true;
            }

            if(!loadingFinished || redirect){
                redirect = false;
            }

            if (getActivity() != null && !getActivity().isFinishing()) {
                Util.hideProgressDialog();
            }
            // An empty title marks the page as not found, and pagenotfound keeps that for the rest
            // of the fragment's life.
            if(view.getTitle().equalsIgnoreCase("")){
                pagenotfound = true;
                view.stopLoading();
            }


        }

    }
}
