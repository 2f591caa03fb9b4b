/*
 * Shows legal documents in a WebView, picking either a remote URL or a bundled English HTML asset,
 * and sends analytics when they are opened or closed. A load method stores the selected document
 * state, installs a fresh MyWebViewClient, then loads either the given URL or the asset that
 * getLoadLocalData maps to that state. Most clients start a ten-second fallback that loads the
 * local asset unless onPageFinished, a matching onReceivedError, or a newer client on the same
 * WebView cancels it first. Link taps are routed by the shared router status to the WebView, an
 * external app or an offline dialog. Two nested experiment classes supply the document URLs and
 * the checkbox text, starting from constant or resource defaults.
 */
package com.torvilor.netgearup.core.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.nhora.core.TransitionTracker;

import java.lang.ref.WeakReference;

/**
 * Each instance holds one current selection state, two lazily built experiment objects, and weak
 * links to the most recently installed client and its WebView.
 */
public class TermsConditionsHelper {

    // <editor-fold desc="Static members">
    // <editor-fold desc="Enums">

    public enum TermsConditionSelectionState
    {
        /**
         * getLoadLocalData maps six of these values to a bundled asset; ARMOR_TRIAL and NONE have
         * no asset and fall through to its default branch.
         */
        TERMS_CONDITIONS,
        PRIVACY_POLICY,
        ANALYTICS_PRIVACY_NOTICE,
        OPEN_SOURCE_LICENSE,
        ARMOR_TRIAL,
        COSTCO_TERMS_CONDITIONS,
        COSTCO_PRIVACY_POLICY,
        NONE
    }
    // </editor-fold>

    // <editor-fold desc="Strings">


    // Fixed URLs
    public static final String TERMS_AND_CONDITIONS_URL = "https://www.torvilor.com/de/en/about/terms-and-conditions/terms-conditions/";
    /**
     * These, with the terms URL above, are the starting values in LegalDocURLExp, which may
     * replace them with experiment values and then append the stay-in-app query.
     */
    public static final String PRIVACY_POLICY_URL = "https://www.torvilor.com/uk/eu/about/privacy-policy/";
    public static final String ANALYTICS_URL = "https://www.torvilor.com/about/analyticsdatapolicy/analyticsdatapolicy.html";

    /**
     * Asset pages returned by getLoadLocalData. They are loaded when offline, when the requested
     * URL itself reports an error, or when the load timeout fires.
     */
    public static final String TNC_EN_LOCAL = "file:///android_asset/legal_docs/tnc_en.html";
    public static final String PRIVACY_EN_LOCAL = "file:///android_asset/legal_docs/privacy_en.html";
    public static final String ANALYTICS_EN_LOCAL = "file:///android_asset/legal_docs/analytics_en.html";
    public static final String OPEN_SOURCE_EN_LOCAL = "file:///android_asset/legal_docs/open_source_license_en.html";

    public static final String CLASS_NAME = "TermsConditionsHelper";
    public static final String MAIL_TO = "mailto";
    /**
     * first is the query key read by shouldOverrideUrlLoadingHandleUriOnlineMode; second is the
     * suffix LegalDocURLExp appends before "true", so its URLs end in ?stay_in_app=true and are
     * kept inside the WebView when tapped online.
     */
    public static final Pair<String, String> IN_APP_PARAM = new Pair<>("stay_in_app", "?stay_in_app=");
    /**
     * Value is in milliseconds, as Handler.postDelayed expects, so 10 * 1000L is 10000 ms.
     */
    public static final long LOAD_URL_TIMEOUT = 10 * 1000L; // 10 seconds
    // </editor-fold>
    // </editor-fold>

    // <editor-fold desc="Non-static members">

    @NonNull
    protected Context appContext;

    /**
     * Last state passed to a load method or the setter; starts as TERMS_CONDITIONS. Each client
     * copies the state at construction, so changing this field later does not affect a client
     * already installed.
     */
    public TermsConditionSelectionState termsConditionSelectionState = TermsConditionSelectionState.TERMS_CONDITIONS;
    /**
     * Built by getLegalDocURLExp and rebuilt on each call while its flag reads disabled.
     */
    public LegalDocURLExp legalDocURLExp;

    public CheckBoxContentExp checkBoxContentExp;

    /**
     * Both are read only by replaceWebViewClient, which cancels the old client's timeout when the
     * same WebView is reloaded.
     */
    private WeakReference<MyWebViewClient> lastWebViewClient = new WeakReference<>(null);
    private WeakReference<WebView> lastWebView = new WeakReference<>(null);

    // <editor-fold desc="Constructor">
    public TermsConditionsHelper(@NonNull Context context) {
        // appContext is read by the connectivity check in loadCostcoWebViewAndSettings and by
        // CheckBoxContentExp's field initialisers.
        this.appContext = context;
    }

    /**
     * Being static, it needs only a Context, not a helper instance. Example: if the four parts
     * were A, B, C and D, the result would be "A B C D", with no leading or trailing space.
     */
    @NonNull
    public static String getDefaultCheckBoxContent(@NonNull Context baseActivity) {
        NtgrLog.log(CLASS_NAME, "getDefaultCheckBoxContent");
        // Default check box text is the four splash_terms_conditions_privacy_policy parts joined by spaces
        String returningString = baseActivity.getString(R.string.splash_terms_conditions_privacy_policy_part1) + " "
                + baseActivity.getString(R.string.splash_terms_conditions_privacy_policy_part2) + " "
                + baseActivity.getString(R.string.splash_terms_conditions_privacy_policy_part3) + " "
                + baseActivity.getString(R.string.splash_terms_conditions_privacy_policy_part4);

        NtgrLog.log(CLASS_NAME, "getDefaultCheckBoxContent - returning string is " + returningString);
        return returningString;
    }
    // </editor-fold>

    /**
     * Loads the url (or the local copy when offline) in the web view and updates its settings
     *
     * @param baseActivity                   : Activity of caller
     * @param wvTermsConditionsBody          : WebView on which data to be displayed
     * @param isOnline                       : If we have to load data online/offline
     * @param url                            : url
     * @param termsConditionSelectionState   : termsConditionSelectionState selected
     * @param activityNameForUsageTrackingDB : activityName of caller
     */
    public void webViewLoadAndSettings(@NonNull Context baseActivity,
                                       @NonNull WebView wvTermsConditionsBody,
                                       boolean isOnline,
                                       @Nullable String url,
                                       @NonNull TermsConditionSelectionState termsConditionSelectionState,
                                       @NonNull String activityNameForUsageTrackingDB) {
        NtgrLog.log(CLASS_NAME, "webViewLoadAndSettings : isOnline = " + isOnline + " url = " + url
                + " termsConditionSelectionState = " + termsConditionSelectionState);

        try {
            // The state is stored first, so the getter reports this document even if a later step
            // throws and is only logged.
            setTermsConditionSelectionState(termsConditionSelectionState);
            // Passing true also clears disk files, so an online load fetches the page again
            // instead of reusing a cached copy.
            wvTermsConditionsBody.clearCache(true);
            wvTermsConditionsBody.reload();
            // The client is installed before loadUrl so its callbacks and its timer cover this
            // load. replaceWebViewClient first cancels the previous client's timer if it belonged
            // to this same WebView; otherwise that stale timer could load its asset over the new
            // page.
            replaceWebViewClient(wvTermsConditionsBody, new MyWebViewClient(baseActivity,
                    url,
                    termsConditionSelectionState,
                    activityNameForUsageTrackingDB,
                    wvTermsConditionsBody));
            // Only the caller's flag and the url decide here. A null or empty url, or isOnline
            // false, loads the asset; for example PRIVACY_POLICY while offline loads the privacy
            // asset page.
            if (isOnline && !TextUtils.isEmpty(url)) {
                wvTermsConditionsBody.loadUrl(url);
            } else {
                wvTermsConditionsBody.loadUrl(getLoadLocalData(termsConditionSelectionState));
            }
            wvTermsConditionsBody.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            // Any exception is only logged, so the WebView may keep its previous client or page.
            NtgrLog.log(CLASS_NAME, "webViewLoadAndSettings exception ", e);
        }
    }


    /**
     * This method is responsible for load url in webview and update its settings
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadCostcoWebViewAndSettings(@NonNull BaseActivity baseActivity, @NonNull WebView wvTermsConditionsBody,
                                             boolean isOnline, @Nullable String url,
                                             @NonNull TermsConditionSelectionState termsConditionSelectionState,
                                             @NonNull String activityNameForUsageTrackingDB) {
        NtgrLog.log(CLASS_NAME, "loadCostcoWebViewAndSettings : isOnline = " + isOnline + " url = " + url
                + " termsConditionSelectionState = " + termsConditionSelectionState);

        try {
            setTermsConditionSelectionState(termsConditionSelectionState);
            wvTermsConditionsBody.clearCache(true);
            // Only this loader turns JavaScript on before loading; the other loader leaves the
            // setting as it is, although onReceivedError enables it for both.
            wvTermsConditionsBody.getSettings().setJavaScriptEnabled(true);
            wvTermsConditionsBody.reload();
            wvTermsConditionsBody.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // For the two states excluded in MyWebViewClient's constructor, no timer is started. A
            // failed load can then switch to the asset only through onReceivedError for the exact
            // url.
            replaceWebViewClient(wvTermsConditionsBody, new MyWebViewClient(baseActivity,
                    url,
                    termsConditionSelectionState,
                    activityNameForUsageTrackingDB,
                    wvTermsConditionsBody));
            wvTermsConditionsBody.loadUrl("about:blank");
            // Unlike webViewLoadAndSettings, this also checks live connectivity through
            // appContext, so a stale true isOnline still falls back to the asset.
            if (isOnline && !TextUtils.isEmpty(url) && UtilityMethods.isConnectedToInternet(appContext)) {
                wvTermsConditionsBody.loadUrl(url);
            } else {
                wvTermsConditionsBody.loadUrl(getLoadLocalData(termsConditionSelectionState));
            }
            wvTermsConditionsBody.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "loadCostcoWebViewAndSettings exception ", e);
        }
    }

    /**
     * Analytics tracking: call if URL want to open by user
     *
     * @param termsConditionSelectionState termsConditionSelectionState
     * @param callerActivityName                  Caller activity
     */
    public void sendCTAURLDataPrivacyAnalytics(@NonNull TermsConditionSelectionState termsConditionSelectionState,
                                               @NonNull String callerActivityName) {
        NtgrLog.log(CLASS_NAME, "sendCTAURLDataPrivacyAnalytics : termsConditionSelectionState = " + termsConditionSelectionState);
        // Only the three data-privacy documents send an event, each tagged "cta_url"; the other
        // five states just log.
        switch (termsConditionSelectionState) {
            case TERMS_CONDITIONS:
                NtgrEventManager.sendOnBoardingScreenWithSourceEvent(
                        "Screen_ViewTerms",
                        "cta_url",
                        callerActivityName);
                break;

            case PRIVACY_POLICY:
                NtgrEventManager.sendOnBoardingScreenWithSourceEvent(
                        "Screen_ViewPrivacy",
                        "cta_url",
                        callerActivityName);
                break;

            case ANALYTICS_PRIVACY_NOTICE:
                NtgrEventManager.sendOnBoardingScreenWithSourceEvent(
                        "Screen_ViewAnalytics",
                        "cta_url",
                        callerActivityName);
                break;

            default:
                NtgrLog.log(CLASS_NAME, "sendCTAURLDataPrivacyAnalytics: default case called, no action available.");
                break;
        }
    }

    /**
     * Analytics tracking: call to send analytics for clicking close button
     *
     * @param termsConditionSelectionState termsConditionSelectionState
     * @param callerActivityName           Caller activity
     */
    public void sendCloseDataPrivacyAnalytics(@NonNull TermsConditionSelectionState termsConditionSelectionState,
                                              @NonNull String callerActivityName) {
        NtgrLog.log(CLASS_NAME, "sendCloseDataPrivacyAnalytics : termsConditionSelectionState = " + termsConditionSelectionState);
        // Same screen names as the CTA method but tagged "cta_close"; the other five states send
        // nothing.
        switch (termsConditionSelectionState) {
            case TERMS_CONDITIONS:
                NtgrEventManager.sendOnBoardingScreenWithSourceEvent(
                        "Screen_ViewTerms",
                        "cta_close",
                        callerActivityName);
                break;

            case PRIVACY_POLICY:
                NtgrEventManager.sendOnBoardingScreenWithSourceEvent(
                        "Screen_ViewPrivacy",
                        "cta_close",
                        callerActivityName);
                break;

            case ANALYTICS_PRIVACY_NOTICE:
                NtgrEventManager.sendOnBoardingScreenWithSourceEvent(
                        "Screen_ViewAnalytics",
                        "cta_close",
                        callerActivityName);
                break;

            default:
                NtgrLog.log(CLASS_NAME, "sendCloseDataPrivacyAnalytics: default case called, no action available.");
                break;
        }
    }

    @NonNull
    public TermsConditionSelectionState getTermsConditionSelectionState() {
        return termsConditionSelectionState;
    }

    public void setTermsConditionSelectionState(@NonNull TermsConditionSelectionState termsConditionSelectionState) {
        this.termsConditionSelectionState = termsConditionSelectionState;
    }

    /**
     * The old client is cancelled only when it was attached to this same WebView. A client on a
     * different WebView keeps its own timer running.
     */
    private void replaceWebViewClient(@NonNull WebView webView, @NonNull MyWebViewClient client) {
        // Weak references, so this singleton keeps no screen's web view or activity alive.
        MyWebViewClient lastClient = lastWebViewClient.get();
        if (lastWebView.get() == webView && lastClient != null) {
            // cancelTimeout also sets the old client's pageFinished to true, so its runnable would
            // skip the asset load even if it still ran.
            lastClient.cancelTimeout();
        }
        // Both references are replaced together, so they always describe the same pair.
        lastWebView = new WeakReference<>(webView);
        lastWebViewClient = new WeakReference<>(client);
        webView.setWebViewClient(client);
    }

    /**
     * @param termsConditionSelectionState selection mode
     * @return EN local html
     */
    @NonNull
    public String getLoadLocalData(@Nullable TermsConditionSelectionState termsConditionSelectionState) {
        NtgrLog.log(CLASS_NAME, "getLoadLocalData : termsConditionSelectionState = " + termsConditionSelectionState);

        // A null state is treated as TERMS_CONDITIONS, so the result is the terms asset.
        if (termsConditionSelectionState == null) {
            termsConditionSelectionState = TermsConditionSelectionState.TERMS_CONDITIONS;
        }

        String strUrlLocal = "";

        // Both terms states share one asset and both privacy states share another. ARMOR_TRIAL and
        // NONE reach default and return the empty string, which the load methods and the timeout
        // pass straight to loadUrl.
        switch (termsConditionSelectionState) {
            case TERMS_CONDITIONS:
            case COSTCO_TERMS_CONDITIONS:
                strUrlLocal = TNC_EN_LOCAL;
                break;

            case PRIVACY_POLICY:
            case COSTCO_PRIVACY_POLICY:
                strUrlLocal = PRIVACY_EN_LOCAL;
                break;

            case ANALYTICS_PRIVACY_NOTICE:
                strUrlLocal = ANALYTICS_EN_LOCAL;
                break;

            case OPEN_SOURCE_LICENSE:
                strUrlLocal = OPEN_SOURCE_EN_LOCAL;
                break;

            default:
                NtgrLog.log(CLASS_NAME, "getLoadLocalData: default case called, no action available.");
                break;
        }

        return strUrlLocal;
    }

    @NonNull
    public LegalDocURLExp getLegalDocURLExp() {
        // The object is kept only if its flag read enabled when it was built. While the flag is
        // disabled, each call builds a new one, which reads the flag again and picks it up once it
        // is on. Either way the URLs carry the stay-in-app suffix.
        if (legalDocURLExp == null || !legalDocURLExp.isFeatureEnabled()) {
            legalDocURLExp = new LegalDocURLExp("app_legaldocurl_v2");
        }
        return legalDocURLExp;
    }

    @NonNull
    public CheckBoxContentExp getCheckBoxContentExp() {
        // Same caching rule as getLegalDocURLExp: rebuilt on every call until the checkbox flag
        // reads enabled.
        if (checkBoxContentExp == null || !checkBoxContentExp.isFeatureEnabled()) {
            checkBoxContentExp = new CheckBoxContentExp("app_t_cs_checkboxcontent");
        }
        return checkBoxContentExp;
    }
    // </editor-fold>

    // <editor-fold desc="Inner class">

    public class MyWebViewClient extends WebViewClient {

        // <editor-fold desc="Non-static members">

        public Context baseActivity;
        public String url;
        public String source;
        public TermsConditionSelectionState termsConditionSelectionState;
        /**
         * Acts as the done flag. It is set by cancelTimeout, which runs from onPageFinished,
         * onReceivedError and replaceWebViewClient, and by the timeout runnable itself, so the
         * asset swap happens at most once.
         */
        public boolean pageFinished;
        /**
         * Limits the error fallback to the first error whose failing URL equals url.
         */
        public boolean isOnErrorReceived;
        /**
         * Bound to the Looper of the thread that builds the client, so the timeout runnable runs
         * on that thread.
         */
        public Handler myHandler;
        public Runnable runnable;

        // </editor-fold>

        // <editor-fold desc="Constructor">

        public MyWebViewClient(@NonNull Context context,
                        @Nullable String strUrl,
                        @NonNull TermsConditionSelectionState termsConditionSelectionState,
                        String activityNameForUsageTrackingDB,
                        WebView webView) {
            NtgrLog.log(CLASS_NAME, "MyWebViewClient");
            this.url = strUrl;
            this.termsConditionSelectionState = termsConditionSelectionState;
            this.source = activityNameForUsageTrackingDB;
            this.baseActivity = context;
            this.isOnErrorReceived = false;
            this.pageFinished = false;
            myHandler = new Handler(Looper.myLooper());
            // Every other state starts the ten-second timer as soon as the client is built, before
            // loadUrl is called, so the delay counts from client creation.
            if (termsConditionSelectionState != TermsConditionSelectionState.COSTCO_PRIVACY_POLICY
                    && termsConditionSelectionState != TermsConditionSelectionState.COSTCO_TERMS_CONDITIONS) {
                showLocalDataAfterTimeOut(webView);
            }
        }
        // </editor-fold>

        // <editor-fold desc="Overridden methods">

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
            NtgrLog.log(CLASS_NAME, "shouldOverrideUrlLoading : url = " + url);
            // This String overload and the WebResourceRequest overload below share one routing
            // method, so links are handled the same way on every API level.
            return handleOfflineOnlineMode(view, Uri.parse(url));
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
            NtgrLog.log(CLASS_NAME, "shouldOverrideUrlLoading : request = " + request);
            return handleOfflineOnlineMode(view, request.getUrl());
        }

        @Override
        public void onPageStarted(@NonNull WebView view, @NonNull String url, @NonNull Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            NtgrLog.log(CLASS_NAME, "onPageStarted : url = " + url);
        }

        @Override
        public void onPageFinished(@NonNull WebView view, @NonNull String url) {
            super.onPageFinished(view, url);

            String screenName = "";
            // Only four states map to a screen name; the others leave it empty and end no
            // transition. End is called on every finished load, including about:blank and asset
            // pages.
            switch (termsConditionSelectionState) {
                case TERMS_CONDITIONS:
                    screenName = "Screen_ViewTerms";
                    break;
                case PRIVACY_POLICY:
                    screenName = "Screen_ViewPrivacy";
                    break;
                case ANALYTICS_PRIVACY_NOTICE:
                    screenName = "Screen_ViewAnalytics";
                    break;
                case ARMOR_TRIAL:
                    screenName = "Screen_LearnArmorTrial";
                    break;
            }
            // End the transition tracked for this screen
            if (!screenName.isEmpty()) {
                TransitionTracker.get().end(screenName);
            }

            NtgrLog.log(CLASS_NAME, "onPageFinished : url = " + url);
            // Marks the load as finished so a pending timeout runnable will not replace the page.
            cancelTimeout();
        }

        /**
         * show Local data after LOAD_URL_TIMEOUT if none of the below calls occurred
         * onPageFinished
         * onReceivedError
         */
        public final void showLocalDataAfterTimeOut(@Nullable WebView webView) {
            NtgrLog.log(CLASS_NAME, "showLocalDataAfterTimeOut : pageFinished = " + pageFinished);
            // Kept in a field so cancelTimeout can remove this posting. The pageFinished check
            // makes sure an earlier cancel or error wins.
            runnable = () -> {
                if (!pageFinished) {
                    pageFinished = true;
                    NtgrLog.log(CLASS_NAME, "MyWebViewClient : timeout : loading local file");
                    if (webView != null) {
                        webView.loadUrl(getLoadLocalData(termsConditionSelectionState));
                    }
                }
            };
            // myHandler is public, so this guard rebuilds it if it was set to null after
            // construction.
            if (myHandler == null) {
                myHandler = new Handler(Looper.myLooper());
            }
            // Example: a client built at time T loads the asset at T + 10000 ms unless
            // cancelTimeout runs first.
            myHandler.postDelayed(runnable, LOAD_URL_TIMEOUT);
        }

        @Override
        public void onReceivedError(@NonNull WebView webView, int errorCode, @NonNull String description, @NonNull String failingUrl) {
            NtgrLog.log(CLASS_NAME, "webViewLoadAndSettings : Error loading webView: " + description);
            NtgrEventManager.webViewAnimationEvent("Webview loading error", description);
            // Enables JavaScript for whatever loads next, including the asset.
            webView.getSettings().setJavaScriptEnabled(true);
            // Only the first error for the exact requested url triggers the fallback. Errors from
            // other URLs, and a later error on the asset itself, are logged and reported but not
            // acted on. The comparison is exact string equality, so a URL that differs only by a
            // trailing slash does not match.
            if (!isOnErrorReceived && failingUrl.equals(url)) {
                isOnErrorReceived = true;
                cancelTimeout();
                webView.loadUrl(getLoadLocalData(termsConditionSelectionState));
            }
        }
        // </editor-fold>

        // <editor-fold desc="Utility methods">

        /** Marks the load as done and removes the pending timeout fallback. */
        void cancelTimeout() {
            pageFinished = true;
            // runnable stays null for the states that never start a timer, so this check covers
            // them.
            if (myHandler != null && runnable != null) {
                myHandler.removeCallbacks(runnable);
            }
        }

        /**
         * Offline online mode handling here.
         * if online then the url stays in the webview only when it asks to stay in app, otherwise it opens externally
         * if not then either load in external browser if url is mail-to or phone number or display offline message box
         *
         * @param view : webview
         * @param uri  : url
         * @return boolean
         */
        public final boolean handleOfflineOnlineMode(@NonNull WebView view, @NonNull Uri uri) {
            // Routing uses the shared router status model, not the isOnline flag the page was
            // loaded with, so a page loaded online can still show the offline dialog. Returning
            // true tells the WebView the app handled the link; false lets the WebView navigate
            // itself.
            return NtgrEventManager.getRouterStatusModel().internetAvailable ? shouldOverrideUrlLoadingHandleUriOnlineMode(view, uri)
                    : shouldOverrideUrlLoadingHandleUriOfflineMode(view, uri);
        }

        /**
         * Handle online mode here.
         *
         * @param view : webview
         * @param uri  :  url
         * @return true/false
         */
        public final boolean shouldOverrideUrlLoadingHandleUriOnlineMode(@NonNull WebView view, @NonNull Uri uri) {
            try {
                // Example: a link ending in ?stay_in_app=true yields "true", parseBoolean returns
                // true, and the WebView loads the link itself. A value such as "yes", or no
                // parameter at all, falls through to an external app.
                String stayInApp = uri.getQueryParameter(IN_APP_PARAM.first);
                if (stayInApp != null && Boolean.parseBoolean(stayInApp)) {
                    return false;
                }
            } catch (UnsupportedOperationException e) {
                // Opaque URIs such as mailto: links throw here and are then sent to an external
                // app like any other link.
                NtgrLog.log(CLASS_NAME, "operation unsupported", e);
            }

            // Online taps send no analytics event; only the offline path calls the CTA method.
            return launchExternalBrowser(view, uri);
        }

        /**
         * Handle offline mode here.
         *
         * @param view : webview
         * @param uri  :  url
         * @return true/false
         */
        public final boolean shouldOverrideUrlLoadingHandleUriOfflineMode(@NonNull WebView view, @Nullable Uri uri) {
            NtgrLog.log(CLASS_NAME, "shouldOverrideUrlLoadingHandleUriOfflineMode : uri = " + uri);

            // nothing to load when offline
            if (uri == null) {
                return false;
            }

            // Data privacy only call
            if (!TextUtils.isEmpty(source)) {
                // The CTA event is sent for every non-null link tapped while offline, before the
                // link type is checked, and only when a source name was given.
                sendCTAURLDataPrivacyAnalytics(termsConditionSelectionState, source);
            }

            // Mail-to/phone-number links open externally, anything else shows the offline message
            if (uri.toString().startsWith(MAIL_TO) || uri.toString().startsWith("tel:")
                    || Character.isDigit(uri.toString().charAt(0))) {
                // Example: a tel: link, a mailto link, or a link starting with a digit goes to an
                // external app. An https link instead shows the dialog and returns true, so the
                // WebView stays on its current page.
                return launchExternalBrowser(view, uri);
            } else { // show offline message to user
                showOfflinePopup(uri.toString());
                return true;
            }
        }

        public final boolean launchExternalBrowser(@NonNull WebView view, Uri uri) {
            // Returns true once an app accepts the VIEW intent. ActivityNotFoundException returns
            // false, so the caller lets the WebView try the link itself.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                NtgrLog.log(CLASS_NAME, "No Browser installed", e);
                return false;
            }
            return true;
        }

        public final void showOfflinePopup(String uri) {
            // Built on the context stored in the client rather than the WebView's context, so that
            // context must be able to show a dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
            // FROM_HTML_MODE_LEGACY keeps the older parsing behaviour, so both branches render the
            // same bold link text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setMessage(Html.fromHtml("You are currently offline.  Visit <b>" + uri + "</b> when Internet is available.", Html.FROM_HTML_MODE_LEGACY));
            } else {
                //noinspection deprecation
                builder.setMessage(Html.fromHtml("You are currently offline.  Visit <b>" + uri + "</b> when Internet is available."));
            }
            builder.setPositiveButton("Dismiss", (dialog, which) -> {
                //dismiss dialog
            });
            builder.setTitle("Alert");
            // Not cancelable, so the dialog closes only through the Dismiss button; the button's
            // empty listener still dismisses it.
            builder.setCancelable(false);
            AlertDialog alert = builder.create();
            alert.show();
        }
        // </editor-fold>
    }

    /**
     * Static nested class: its defaults are constants, so it needs no outer instance.
     */
    public static class LegalDocURLExp extends OptimizelyExp {
        public boolean isFeatureEnabled;
        public String termsURL = TERMS_AND_CONDITIONS_URL;
        public String privacyURL = PRIVACY_POLICY_URL;
        public String dataPrivacyURL = ANALYTICS_URL;

        public LegalDocURLExp(@NonNull String expKey) {
            super(expKey);

            // The flag is read once, here; getLegalDocURLExp checks it to decide whether to
            // rebuild this object.
            isFeatureEnabled = OptimizelyHelper.isAppLegalDocURLEnabled();

            if (isFeatureEnabled) {
                // Each experiment variable is trimmed before updateValue, which also receives the
                // current default; its result replaces the field. With the flag off, the constants
                // stay.
                termsURL = updateValue(getFeatureVariableStringBasedOnAttr("Terms_URL").trim(), termsURL);
                privacyURL = updateValue(getFeatureVariableStringBasedOnAttr("Privacy_URL").trim(), privacyURL);
                dataPrivacyURL = updateValue(getFeatureVariableStringBasedOnAttr("DataPrivacy_URL").trim(), dataPrivacyURL);
            }

            // The suffix is added whether the flag is on or not. Example: a base X becomes
            // X?stay_in_app=true, which the online link handler keeps inside the WebView.
            termsURL += TermsConditionsHelper.IN_APP_PARAM.second + "true";
            privacyURL += TermsConditionsHelper.IN_APP_PARAM.second + "true";
            dataPrivacyURL += TermsConditionsHelper.IN_APP_PARAM.second + "true";
        }

        /**
         * Optimizely legal doc URL feature enabled/disabled
         */
        public boolean isFeatureEnabled() {
            return isFeatureEnabled;
        }

        /**
         * Terms URL base content
         */
        @NonNull
        public String getTermsURL() {
            return termsURL;
        }

        /**
         * Privacy URL base content
         */
        @NonNull
        public String getPrivacyURL() {
            return privacyURL;
        }

        @NonNull
        public String getDataPrivacyURL() {
            return dataPrivacyURL;
        }
    }

    /**
     * Inner class: its field initialisers read the outer appContext. They run after super(expKey)
     * and before the constructor body, so the defaults are already set when updateValue receives
     * them.
     */
    public class CheckBoxContentExp extends OptimizelyExp {
        public boolean isFeatureEnabled;
        public String checkBoxContent = getDefaultCheckBoxContent(appContext);
        /**
         * part2 and part4 are the default link texts, and both are also pieces of the default
         * checkbox sentence, so by default each link text appears inside checkBoxContent.
         */
        public String termsClickableStr = appContext.getString(R.string.splash_terms_conditions_privacy_policy_part2);
        public String privacyPolicyClickableStr = appContext.getString(R.string.splash_terms_conditions_privacy_policy_part4);

        public CheckBoxContentExp(@NonNull String expKey) {
            super(expKey);

           // Read once per object; getCheckBoxContentExp rebuilds this object while the value is
           // false.
           isFeatureEnabled = OptimizelyHelper.isCheckBoxFeatureEnabled();

            if (isFeatureEnabled) {
                // Each override receives the trimmed experiment value and the current default; the
                // flag off leaves all three resource defaults in place.
                checkBoxContent = updateValue(getFeatureVariableStringBasedOnAttr("TermsScreen_CheckboxContent").trim(), checkBoxContent);
                termsClickableStr = updateValue(getFeatureVariableStringBasedOnAttr("Terms_URL_Text").trim(), termsClickableStr);
                privacyPolicyClickableStr = updateValue(getFeatureVariableStringBasedOnAttr("PrivacyPolicy_URL_Text").trim(), privacyPolicyClickableStr);
            }
        }

        /**
         * Optimizely check box feature enabled/disabled
         */
        public boolean isFeatureEnabled() {
            return isFeatureEnabled;
        }

        /**
         * CheckBoxContent base content
         */
        @NonNull
        public String getCheckBoxContent() {
            return checkBoxContent;
        }

        /**
         * Clickable text for the terms link
         */
        @NonNull
        public String getTermsClickableStr() {
            return termsClickableStr;
        }

        /**
         * Clickable text for the privacy policy link
         */
        @NonNull
        public String getPrivacyPolicyClickableStr() {
            return privacyPolicyClickableStr;
        }
    }
    // </editor-fold>
}
