/*
 * Holds one shared set of three preconfigured WebViews for the login, account-creation and
 * password-reset pages, loads them up front and hands them out through getters. The first
 * getInstance call stores the instance in a static field, creates the views, writes the account
 * cookies, applies settings and, depending on remote feature flags, attaches a page client and
 * starts loading each URL. The inner clients keep every navigation inside its own view and flip
 * per-page loaded flags as loads start and finish; callers read these through the three boolean
 * getters. The reload methods rewrite cookies before reloading so the fresh request carries them.
 */
package com.torvilor.commonaccount.customwebview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Optimizely.OptimizelyManager;
import com.torvilor.commonaccount.util.CustomWebView;
import com.torvilor.commonaccount.util.Util;

public class WebViewManagers {


    String TAG = WebViewManagers.class.getSimpleName();
    private Context mContext;

    /**
     * The static reference keeps the first initialized instance, and with it its Context and all
     * three WebViews, alive for as long as the class stays loaded.
     */
    @SuppressLint("StaticFieldLeak")
    private static  WebViewManagers mWebViewManagers;
    /**
     * Created only inside getInstance, so all three views are null until the first getInstance
     * call and the getters return null before then.
     */
    private CustomWebView mLoginWebView = null;
    private CustomWebView mCreateAccountWebView = null;
    private CustomWebView mForgotPasswordWebView = null;
     String mLoginURL = "";
     String mSignUpURL = "";
     String mForgotPasswordURL = "";
    /**
     * Written by the inner clients on the main thread as pages start and finish; false until a
     * page first finishes, and stays false for a view whose client was never attached.
     */
    private boolean isLoginPageLoadedCompletely = false;
    private boolean isForgotPasswordPageLoadedCompletely = false;
    private boolean isCreateAccountPageLoadedCompletely = false;
    private boolean isPageReload;

    /**
     * Though not static, this works as a lazy singleton: only the first call, on whichever
     * instance, runs setup and becomes the shared instance. Any later call, on this or another
     * instance, skips setup, ignores all four arguments and returns the stored instance. Setup
     * order matters: cookies and settings are applied before setWebClientAndLoadView, so the first
     * page request already carries the cookies and the custom user agent.
     */
    public  WebViewManagers getInstance(Context context, String loginURl, String signUpURl, String forgotPassd) {
        if (mWebViewManagers == null) {
            // mContext must be set before the cookie helpers run, because they pass it to
            // CookieSyncManager.createInstance.
            mContext = context;
            mLoginURL = loginURl;
            mSignUpURL = signUpURl;
            mForgotPasswordURL = forgotPassd;
            mWebViewManagers = this;
            mLoginWebView = new CustomWebView(context);
            mCreateAccountWebView = new CustomWebView(context);
            mForgotPasswordWebView = new CustomWebView(context);
            // The login view starts with the merge-flow cookie set to false; reloadLoginPage is
            // the only place that changes it.
            setWebViewCookiesLoginFlow(mLoginWebView, false);
            setWebViewCookies(mCreateAccountWebView);
            setWebViewCookies(mForgotPasswordWebView);
            initWebViewSettings(mLoginWebView);
            initWebViewSettings(mCreateAccountWebView);
            initWebViewSettings(mForgotPasswordWebView);
            setWebClientAndLoadView();
        }
        return mWebViewManagers;
    }


    private  void setWebViewCookies(WebView webView) {
        // createInstance has to precede getInstance, which throws if no instance exists yet;
        // repeated calls are harmless.
        CookieSyncManager.createInstance(mContext);
        CookieSyncManager.getInstance().startSync();
        // Third-party cookies are a per-WebView setting, so each view needs its own call even
        // though the cookie store itself is shared.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // Cookies go into the process-wide CookieManager store, so writes made for one view are
        // also seen by the other two for this domain.
        CookieManager.getInstance().setCookie(".cloudaccount.example", "appSource=Android");
        CookieManager.getInstance().setCookie(".cloudaccount.example", "appName=" + CommonAccountManager.getInstance().getAppContextId());
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Same cookies as setWebViewCookies plus one that tells the login page which flow to show.
     */
    private  void setWebViewCookiesLoginFlow(WebView webView, boolean loginVsCreatemergeFlow) {
        CookieSyncManager.createInstance(mContext);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        CookieManager.getInstance().setCookie(".cloudaccount.example", "appSource=Android");
        CookieManager.getInstance().setCookie(".cloudaccount.example", "appName=" + CommonAccountManager.getInstance().getAppContextId());
        // The boolean is written as text, so the cookie value is literally true or false.
        CookieManager.getInstance().setCookie(".cloudaccount.example", "cam_hybrid_login_vs_create_merge_flow=" + loginVsCreatemergeFlow);
        CookieSyncManager.getInstance().sync();
    }


    public WebView getLoginWebView() {
        return mLoginWebView;
    }

    public CustomWebView getCreateAccountWebView() {
        return mCreateAccountWebView;
    }

    public CustomWebView getForgotPasswordWebView() {
        return mForgotPasswordWebView;
    }

    /**
     * For example, reloadLoginPage(true) rewrites the flow cookie to true and then reloads, so the
     * reloaded login page receives cam_hybrid_login_vs_create_merge_flow=true. Does nothing if
     * getInstance has not yet run.
     */
    public void reloadLoginPage(boolean createLoginMergeFlow) {
        if (mLoginWebView != null) {
            Util.showLog(TAG, "reloadLoginPage-------called---------");
            Util.showLog(TAG, "reloadcreateLoginMergeFlow-------called---------" + createLoginMergeFlow);
            setWebViewCookiesLoginFlow(mLoginWebView, createLoginMergeFlow);
            mLoginWebView.reload();
        }
    }


    /**
     * Re-applies the app cookies before reloading in case the shared cookie store was cleared
     * since the first load.
     */
    public void reloadCreateAccountPage(boolean reloadFlag) {
        if (mCreateAccountWebView != null) {
            setWebViewCookies(mCreateAccountWebView);
            mCreateAccountWebView.reload();
        }
    }

    public void reloadForgotPasswordPage(boolean reloadFlag) {
        if (mForgotPasswordWebView != null) {
            setWebViewCookies(mForgotPasswordWebView);
            mForgotPasswordWebView.reload();
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings(WebView webView) {
        if (webView != null) {
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            // Replaces the whole default user agent string with the app context id rather than
            // appending to it.
            webView.getSettings().setUserAgentString(CommonAccountManager.getInstance().getAppContextId());
            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
    }


    /**
     * Each view gets its client and URL only when its feature is enabled and its boolean variable
     * is true for this device's Android ID; otherwise the view exists but keeps the default
     * client, loads nothing and its loaded flag stays false. An empty URL also skips the load
     * while the client is still attached.
     */
    private void setWebClientAndLoadView() {

        if (OptimizelyManager.isFeatureEnabled("cam_hybrid_reset_password", Util.getAndroidID(mContext))&&OptimizelyManager.getFeatureVariableBoolean("cam_hybrid_reset_password", "cam_reset_password", Util.getAndroidID(mContext))) {
            mForgotPasswordWebView.setWebViewClient(new ForgotPasswordPageWebViewClient());
            if (!TextUtils.isEmpty(mForgotPasswordURL)) {
                mForgotPasswordWebView.loadUrl(mForgotPasswordURL);
            }
        }
        // The login and create-account views share the cam_launch_screen feature but each checks a
        // separate variable, so either can be enabled without the other.
        if (OptimizelyManager.isFeatureEnabled("cam_launch_screen", Util.getAndroidID(mContext))&&OptimizelyManager.getFeatureVariableBoolean("cam_launch_screen", "cam_create_account_hybrid", Util.getAndroidID(mContext))) {
            mCreateAccountWebView.setWebViewClient(new CreateAccountPageWebViewClient());
            if (!TextUtils.isEmpty(mSignUpURL)) {
                mCreateAccountWebView.loadUrl(mSignUpURL);
            }
        }
        if (OptimizelyManager.isFeatureEnabled("cam_launch_screen", Util.getAndroidID(mContext))&&OptimizelyManager.getFeatureVariableBoolean("cam_launch_screen", "cam_login_screen_hybrid", Util.getAndroidID(mContext))) {
            mLoginWebView.setWebViewClient(new LoginPageWebViewClient());
            if (!TextUtils.isEmpty(mLoginURL)) {
                mLoginWebView.loadUrl(mLoginURL);
            }
        }
    }

  public class ForgotPasswordPageWebViewClient  extends WebViewClient {
        private ForgotPasswordPageWebViewClient() {}

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Cleared on every new navigation, so the flag only reports true between a finished
            // load and the next start.
            WebViewManagers.this.isForgotPasswordPageLoadedCompletely = false;
            Util.showLog(WebViewManagers.this.TAG, "ForgotPasswordPageWebViewClient-------onPageStarted---------");
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {

            // Loading the URL into the same view and returning true keeps every link inside this
            // WebView instead of handing it to an outside app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Besides logging, this adds nothing to the framework's default handling.
            super.onReceivedError(view, request, error);


            Util.showLog(WebViewManagers.this.TAG, "ForgotPasswordPageWebViewClient-------onReceivedError---------" + error.getDescription());
            Util.showLog(WebViewManagers.this.TAG, "ForgotPasswordPageWebViewClient-------onReceivedError---------" + error.getErrorCode());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // onPageFinished also runs after a failed load, so true means the load ended, not that
            // it succeeded.
            WebViewManagers.this.isForgotPasswordPageLoadedCompletely = true;
            WebViewManagers.this.isPageReload  = false;
            Util.showLog(WebViewManagers.this.TAG, "ForgotPasswordPageWebViewClient-------onPageFinished---------");
        }


    }

   public class CreateAccountPageWebViewClient extends WebViewClient {
        private CreateAccountPageWebViewClient() {}

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            WebViewManagers.this.isCreateAccountPageLoadedCompletely = false;
            Util.showLog(WebViewManagers.this.TAG, "CreateAccountPageWebViewClient-------onPageStarted---------");
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {

            view.loadUrl(url);
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }


        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);


            Util.showLog(WebViewManagers.this.TAG, "CreateAccountPageWebViewClient-------onReceivedError---------" + error.getDescription());
            Util.showLog(WebViewManagers.this.TAG, "CreateAccountPageWebViewClient-------onReceivedError---------" + error.getErrorCode());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Same finish handling as the password-reset client, applied to the create-account
            // flag.
            WebViewManagers.this.isCreateAccountPageLoadedCompletely = true;
            WebViewManagers.this.isPageReload  = false;
            Util.showLog(WebViewManagers.this.TAG, "CreateAccountPageWebViewClient-------onPageFinished---------");
        }


    }

    public class LoginPageWebViewClient extends WebViewClient {
            private LoginPageWebViewClient() {}

            @Override
            public void onPageStarted (WebView view, String url, Bitmap favicon){
                super.onPageStarted(view, url, favicon);
                WebViewManagers.this.isLoginPageLoadedCompletely = false;
                // Unlike the other two clients, this one logs the URL of each navigation.
                Util.showLog(WebViewManagers.this.TAG, "LoginPageWebViewClient-------onPageStarted---------" + url);

            }

            @Override
            public boolean shouldOverrideUrlLoading (@NonNull WebView view, String url){
                Util.showLog(WebViewManagers.this.TAG, "LoginPageWebViewClient-------shouldOverrideUrlLoading---------" + url);

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource (WebView view, String url){
                super.onLoadResource(view, url);
            }


            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError
            error){
                // The framework's default implementation passes main-frame errors on to the older
                // overload below, so on newer devices that overload still runs for page-level
                // failures.
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError (WebView view,int errorCode, String description, String failingUrl){

                WebViewManagers.this.isPageReload   = false;
                Util.showLog(WebViewManagers.this.TAG, "LoginPageWebViewClient-------onReceivedError old version---------" + errorCode + "--->" + description);
            }


            @Override
            public void onPageFinished (WebView view, String url) {
                WebViewManagers.this.isLoginPageLoadedCompletely = true;
                WebViewManagers.this.isPageReload   = false;
                Util.showLog(WebViewManagers.this.TAG, "LoginPageWebViewClient-------onPageFinished---------");
            }


        }


    /**
     * Reflects the latest onPageStarted or onPageFinished of the login view, and is only
     * meaningful once the login client has been attached.
     */
    public boolean isLoginPageLoadedCompletely() {
        return isLoginPageLoadedCompletely;
    }

    public boolean isCreateAccountPageLoadedCompletely() {
        return isCreateAccountPageLoadedCompletely;
    }

    public boolean isForgotPasswordPageLoadedCompletely() {
        return isForgotPasswordPageLoadedCompletely;
    }


}
