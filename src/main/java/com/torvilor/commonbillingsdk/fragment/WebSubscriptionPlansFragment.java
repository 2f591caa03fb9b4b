/*
 * Shows the subscription plan web pages for one product type in a WebView and turns the messages
 * those pages send back into purchases, analytics events, back navigation and result callbacks to
 * the host. initViews loads the session cookies and arguments, initWebviewSettings registers a
 * JavaScript bridge named "ok" whose performClick method receives every page message, and
 * loadPlans builds the plan URL and starts the load. The app answers the page by loading
 * javascript: URLs into the same WebView. Two guards watch loading: a 30-second repeating timer
 * reloads while no page has finished, and MyWebClient retries on load errors, and both end in the
 * shared error dialog. Leaving through the back stack needs isFromWebPageRequest set to true
 * before goBack, because goBackFromWebPage clears it after one use.
 */
package com.torvilor.commonbillingsdk.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.commonbillingsdk.R;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingSDKGlassboxManager;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils;
import com.torvilor.commonbillingsdk.billingcommonutils.ProgressHudManager;
import com.torvilor.commonbillingsdk.billinginterface.Billing_Error_Codes;
import com.torvilor.commonbillingsdk.billinginterface.Billing_Errors;
import com.torvilor.commonbillingsdk.model.BillingConditionalActionReqPlan;
import com.torvilor.commonbillingsdk.model.BillingPlanDataModel;
import com.torvilor.commonbillingsdk.optimizely.BillingOptimizelyManager;
import com.torvilor.commonbillingsdk.storage.BillingPreferenceManager;
import com.torvilor.commonbillingsdk.util.BillingUtilsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create this through newInstance so the arguments bundle carries the product type and entry flag;
 * without arguments selectedType stays empty and fromBuyNowOption stays true.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "FieldCanBeLocal", "deprecation", "unused"})
public class WebSubscriptionPlansFragment extends Fragment implements Billing_Error_Codes, Billing_Errors {
	
	private static final String TAG = "WebSubscriptionPlansFragment";
	
	private View mView = null;
	// Found in initViews. The bridge, cookie setup, script injection and reloads all use this one
	// WebView, so the public injection methods only work after onCreateView has run.
	private WebView webView = null;
	
	private ProgressHudManager mProgressHudManager = null;

	// Starts as the billing web base URL from initViews. The client then overwrites it with each
	// URL it sees, so a later call to loadPlans would append its query to the last page visited
	// rather than to the base address.
	private String URL = "";
	// Number of reloads made by the load timer since monitorWebPageLoading reset it. The timer
	// allows reloads while this is 2 or less, and the card-scan message also resets it to 0.
	private int count = 0;
	// Set by monitorWebPageLoading and set back to null on cancel, so calling
	// cancelTimerToReloadWebView a second time finds nothing to stop.
	private Timer mTimer;
	private String selectedType = "";
	// Sets how far removeAndBackStack pops: true pops down to the bottom back-stack entry and
	// false pops one entry. Several page messages force it to true before they leave the page.
	private boolean fromBuyNowOption = true;
	// The exact URL of the first load. onPageFinished treats a finish on any other URL as a
	// complete load, and a finish on this one as not yet complete.
	private String POST_URL = "";

	private NetgearBillingManager commonBillingProcessor;
	// One-shot gate for goBackFromWebPage. Each caller sets it to true just before goBack, and it
	// is cleared after the pop, so a second back request without the flag does nothing.
	private boolean isFromWebPageRequest;

	// False from each page start or error until the next page finish. The UI-thread client
	// callbacks write it and the timer thread reads it to decide whether to reload.
	private boolean isPageLoadedSuccessfully = false;
	// Error-retry step for reloadPlansAndStartProgress. Values 0 to 2 allow a reload, 3 shows the
	// error dialog, and 4 makes later errors log only. onPageFinished also sets 4 once a page
	// other than the first URL has finished.
	private int errorRetryCount = 0;
	// Only decides which failure text is logged when the retry step reaches 3.
	private boolean userAbortedConnection = false;
	// Reloads the current page; the error-retry path posts it to a handler created on the
	// callback's thread.
	Runnable mWebViewLoading = new Runnable() {
		@Override
		public void run() {
			webView.reload();
		}
	};
	// Key ended on the transition tracker in onPageFinished. loadPlans replaces it per product
	// type, and types with no screen name of their own keep this default.
	private String screenName = "Screen_BillingSubscriptionDetails";


	// Implemented by the host activity to start card scanning when the page asks for it. The page
	// can then receive data through cardScanningData.
	public interface CardScanningHandler{
		void onCardScanCallback();
	}	

	private CardScanningHandler mCardScanningHandler;

	
	// Stores the type and entry flag under the keys that initViews reads back. The flag's key is
	// spelled "fromByNowOption" in both places, so renaming it means changing both.
	public static WebSubscriptionPlansFragment newInstance(String selectedType, boolean fromBuyNowOption) {
		BillingUtils.printLog(TAG, "newInstance: selectedType = " + selectedType + " fromBuyNowOption = " + fromBuyNowOption);

		WebSubscriptionPlansFragment webSubscriptionPlansFragment = new WebSubscriptionPlansFragment();
		
		Bundle bundle = new Bundle();
		bundle.putString("selectedType", selectedType);
		bundle.putBoolean("fromByNowOption", fromBuyNowOption);
		
		webSubscriptionPlansFragment.setArguments(bundle);

		return webSubscriptionPlansFragment;
	}


	@Nullable
	@Override
	public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		
		mView = inflater.inflate(R.layout.bil_web_page_layout, container, false);

		BillingUtils.printLog(TAG, "onCreateView");

		// Clears any hud already showing, so the only hud left is the one loadPlans shows for the
		// page load.
		ProgressHudManager.getInstance().dismissProgressHud();

		// The order matters. initViews finds the WebView, gets the billing manager and sets
		// cookies, and initWebviewSettings and loadPlans both depend on those. loadPlans also
		// starts the load timer before the first request.
		initViews();
		initWebviewSettings();
		loadPlans();
		return mView;
	}

	@Override
	public void onStart() {

		// Marks the host activity's screen as secure while this payment page is attached. It is
		// turned off in onDetach, not onStop, so it stays on while the fragment is stopped but
		// still attached.
		BillingUtilsKt.setUpSecureScreen(true,getActivity());

		super.onStart();
	}

	@Override
	public void onDetach() {
		BillingUtilsKt.setUpSecureScreen(false,getActivity());

		super.onDetach();
	}

	// Answers the page's buy-plan start message by calling the page's buyPlanData function with
	// the stored cookie data as one single-quoted string argument. Nothing is sent when that data
	// is empty. The bridge calls this off the UI thread, so the WebView call is posted to it.
	private void setBuyPlanData() {

		BillingUtils.printLog(TAG, "setBuyPlanData");

		if (!TextUtils.isEmpty(commonBillingProcessor.getBuyCookiesData())) {
			final String finalBuyPlanData = "javascript:" + "buyPlanData('" + commonBillingProcessor.getBuyCookiesData() + "')";
			requireActivity().runOnUiThread(() -> {
				BillingUtils.showLog("Sending data--->>" + finalBuyPlanData);
				if(webView!=null)
				webView.loadUrl(finalBuyPlanData);

			});
		}
	}

	// Same injection pattern as setBuyPlanData, but for the page's other data function, and with
	// no check for empty data, so whatever text the billing manager returns is passed into the
	// quoted argument.
	public void setCostcoData(){
		BillingUtils.printLog(TAG, "setCostcoData");
		final String finalCostcoData="javascript:"+"costcoData('"+commonBillingProcessor.getCostcoData()+"')";

		requireActivity().runOnUiThread(() -> {
			BillingUtils.showLog("Sending data--->>"+finalCostcoData);
				if(webView!=null) {
					webView.loadUrl(finalCostcoData);
				}
			});

	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Only a host that implements CardScanningHandler gets card-scan requests. Otherwise the
		// field stays null and the page's card-scan message does nothing.
		if(context instanceof WebSubscriptionPlansFragment.CardScanningHandler){
			mCardScanningHandler = (WebSubscriptionPlansFragment.CardScanningHandler) context;
		}
	}
	
	// Public way to leave the page. It acts only when isFromWebPageRequest is set and clears the
	// flag afterwards, so each request leads to at most one back-stack pop.
	public void goBackFromWebPage() {

		BillingUtils.printLog(TAG, "goBackFromWebPage");

		if(isFromWebPageRequest) {
			removeAndBackStack();
			isFromWebPageRequest = false;
		} else {
			BillingUtils.printLog(TAG, "goBackFromWebPage: isFromWebPageRequest is false");
		}
	}

	// Leaves the page through the fragment manager. The buy-now path returns to the first screen
	// and the other path goes back one level.
	private void removeAndBackStack() {

		BillingUtils.printLog(TAG, "removeAndBackStack");

		if(fromBuyNowOption) {
			// The count is read once and the loop pops count minus one entries, which leaves only
			// the bottom entry. For example, 3 entries give two pops, and 1 entry gives none.
			int backStackEntry = getFragmentManager().getBackStackEntryCount();
			if(backStackEntry > 0) {
				for(int i = 0; i < backStackEntry - 1; i++) {
					getFragmentManager().popBackStack();                     
				}
			}
		} else {

			if((getActivity()) != null && getFragmentManager() != null) {

				// Pops only the top entry, which returns to the screen that opened this page.
				getFragmentManager().popBackStack();
			}
		} 
	}
	

	private void initViews() {

		BillingUtils.printLog(TAG, "initViews");

		webView = mView.findViewById(R.id.mBillingWebView);
		commonBillingProcessor = NetgearBillingManager.getInstance();
		mProgressHudManager = ProgressHudManager.getInstance();
		// Base page address; loadPlans appends the query string to it.
		URL = commonBillingProcessor.getmBillingWebURL();
		
		// With no arguments the defaults stay as they are: an empty type, which matches no branch
		// in loadPlans, and buy-now set to true.
		if(getArguments() != null) {
			selectedType = getArguments().getString("selectedType");
			fromBuyNowOption = getArguments().getBoolean("fromByNowOption");
		}

		// Runs here so the cookies exist before loadPlans sends the first page request.
		setWebViewCookies();
	}

	// Replaces the WebView cookie store with the current session. Every cookie is removed,
	// third-party cookies are allowed for this WebView, and the access token and cloud id are set
	// as cookies for the billing domain. Any exception is only logged, and the page then loads
	// without those cookies.
	@SuppressWarnings("deprecation")
	private void setWebViewCookies() {

		BillingUtils.printLog(TAG, "setWebViewCookies");

		try {
			CookieManager cookieManager = CookieManager.getInstance();
			// Clears cookies from any earlier session first, so the page only sees the token and
			// id set below.
			cookieManager.removeAllCookies(null);
			cookieManager.flush();

				CookieSyncManager.createInstance(getContext());
				CookieSyncManager.getInstance().startSync();
			cookieManager.setAcceptThirdPartyCookies(webView, true);

			CookieManager.getInstance().setCookie(".vendor.example", "access_token=" + commonBillingProcessor.getmAccessToken());
			CookieManager.getInstance().setCookie(".vendor.example", "uxd=" + commonBillingProcessor.getxCloudId());

			CookieSyncManager.getInstance().sync();
		} catch (Exception e) {
			BillingUtils.printErrorLog(TAG, "setWebViewCookies: Exception " + e.getMessage());
		}
	}
	
	// Turns on the settings the plan pages use: JavaScript, script-opened windows, DOM storage and
	// wide-viewport scaling. It then hands the WebView to the host's session capture and registers
	// the message bridge that the page calls.
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebviewSettings() {
		
		BillingUtils.printLog(TAG, "initWebviewSettings");

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setDomStorageEnabled(true);

		// The capture only starts when the billing manager has an event handler registered.
		startCapturingWebViewOnGlassbox();

		webView.getSettings().setCacheMode( WebSettings.LOAD_DEFAULT);

		// Bridge object that page scripts call as window.ok.performClick. The WebView calls it on
		// a background thread, which is why setBuyPlanData and goBack post their WebView and
		// fragment work to the UI thread.
		webView.addJavascriptInterface(new Object()
		{
			@SuppressWarnings("unused")
            @JavascriptInterface
		    public void performClick(String plan) {

				BillingUtils.printLog(TAG, "initWebViewSettings: -------Plan----------- " + plan);

				if(plan != null && !plan.equalsIgnoreCase("")) {

					// A completed purchase. Outside the offers flow the current category id goes
					// to setSuccessfulPaymentCategoryIdList, and then the handler is told with the
					// purchase tag and the activity finishes.
					if(BillingUtilsKt.isArmorPlusPurchased(plan)) {
						if(commonBillingProcessor.isShowSubscriptionOffers()) {
							BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Device subscription offers flow", "Success", "");
						} else {
							BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-AddOns Flow", "Success", "");
							NetgearBillingManager.getInstance().setSuccessfulPaymentCategoryIdList(commonBillingProcessor.getmCategoryId());
						}	
						BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-WebView Payment Successful", "Success", null);

						// In the offers flow, or when opened through the support path, only a log
						// is written. Otherwise both flags are set so that a later goBack pops
						// down to the first back-stack entry.
						if(commonBillingProcessor.isShowSubscriptionOffers() || commonBillingProcessor.isBillingSDKOpenViaSupportSDK()) {
							BillingUtils.showLog(TAG, "commonBillingProcessor.isShowSubscriptionOffers() : " + commonBillingProcessor.isShowSubscriptionOffers() + "  OR commonBillingProcessor.isBillingSDKOpenViaSupportSDK(): " + commonBillingProcessor.isBillingSDKOpenViaSupportSDK());
						}else {
							isFromWebPageRequest = true;
							fromBuyNowOption = true;
						}
						
						// With no registered event handler the activity stays open and the page
						// remains shown.
						if (commonBillingProcessor.getBillingEventHandler() != null) {

							commonBillingProcessor.getBillingEventHandler().onFinishBillingScreen("1017", "Contract purchased successfully.", NetgearBillingManager.getInstance().getSuccessfulPaymentCategoryIdList(),"armor-plus");

							if (getActivity() != null && !getActivity().isFinishing()) {
								getActivity().finish();
							}
						}
					}
					else if(plan.equalsIgnoreCase("maintenance_back")) {
						// Maintenance notice. The offers flow reports it to the handler and closes
						// the activity, and any other flow leaves through the back stack.
						BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK Down for maintenance.", "Started", null);
						
						if(commonBillingProcessor.isShowSubscriptionOffers()) {
							
							if(commonBillingProcessor.getBillingEventHandler() != null) {
								
								commonBillingProcessor.getBillingEventHandler().onFinishBillingScreen("1024", "Sorry we are down for schedule maintenance right now.", NetgearBillingManager.getInstance().getSuccessfulPaymentCategoryIdList(),null);
								
								if (getActivity() != null && !getActivity().isFinishing()) {
									getActivity().finish();
								}
							}
						} else {
							isFromWebPageRequest = true;
							goBack();
						}
					}
					else if(plan.equalsIgnoreCase("back")) {
						// The user declined. In the offers flow the handler is told the screen is
						// closing and the activity finishes, and in the add-on flow the decline is
						// logged and the page is left through the back stack.
						BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-User not interested in offers", "Started", null);
						
						if(commonBillingProcessor.isShowSubscriptionOffers()) {
							
							if(commonBillingProcessor.getBillingEventHandler() != null) {
								if(plan.equalsIgnoreCase("remindMeLater")) {
									BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Device subscription offers flow", "Failure","User remind me later in see-offers");
									commonBillingProcessor.getBillingEventHandler().onRemindMeLater("1025", "Remind Me Later.");
								} else {
									BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Device subscription offers flow", "Failure","User not interested in see offers");
									commonBillingProcessor.getBillingEventHandler().onFinishBillingScreen("1016", "Closing billing SDK.", NetgearBillingManager.getInstance().getSuccessfulPaymentCategoryIdList(),null);
								}

								if (getActivity() != null && !getActivity().isFinishing()) {
									getActivity().finish();
								}
							}
						} else {
							
							if(plan.equalsIgnoreCase("remindMeLater")) {
								BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-AddOns Flow", "Failure","User remind me later in Add-Ons");
							} else {
								BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-AddOns Flow", "Failure", "User was not interested in Add-Ons");
							}
							
							isFromWebPageRequest = true;
							goBack();
						}
					}else if(plan.equalsIgnoreCase("COSTCO_CC_back_press")) {

						// Back press on the card offer. It first leaves by finishing the activity
						// or popping the back stack, depending on the flow. Then, in either flow,
						// if a handler is registered it is notified and the activity is finished
						// when still open.
						BillingSDKGlassboxManager.getInstance().addAppEvent("EVENT_CostcoCreditCard_Home_NotInterested", "Started", null);

						if(commonBillingProcessor.isShowSubscriptionOffers()) {
							if (getActivity() != null && !getActivity().isFinishing()) {
								getActivity().finish();
							}
						}
						else {
							isFromWebPageRequest = true;
							goBack();
						}

						if (commonBillingProcessor.getBillingEventHandler() != null) {

							commonBillingProcessor.getBillingEventHandler().onFinishBillingScreen("1027", "COSTCO_CC_back_press", NetgearBillingManager.getInstance().getSuccessfulPaymentCategoryIdList(),null);

							if (getActivity() != null && !getActivity().isFinishing()) {
								getActivity().finish();
							}
						}

					}
					else if(plan.equalsIgnoreCase("finish_setup")) {
						
						// Same success path as the purchase check above, but the handler is told
						// without the purchase tag.
						if(commonBillingProcessor.isShowSubscriptionOffers()) {
							BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Device subscription offers flow", "Success", "");
						} else {
							BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-AddOns Flow", "Success", "");
							NetgearBillingManager.getInstance().setSuccessfulPaymentCategoryIdList(commonBillingProcessor.getmCategoryId());
						}	
						BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-WebView Payment Successful", "Success", null);

						if(commonBillingProcessor.isShowSubscriptionOffers() || commonBillingProcessor.isBillingSDKOpenViaSupportSDK()) {
							BillingUtils.showLog(TAG, "commonBillingProcessor.isShowSubscriptionOffers() : " + commonBillingProcessor.isShowSubscriptionOffers() + "  OR commonBillingProcessor.isBillingSDKOpenViaSupportSDK(): " + commonBillingProcessor.isBillingSDKOpenViaSupportSDK());
						}else {
							isFromWebPageRequest = true;
							fromBuyNowOption = true;
						}
						
						if (commonBillingProcessor.getBillingEventHandler() != null) {
							commonBillingProcessor.getBillingEventHandler().onFinishBillingScreen("1017", "Contract purchased successfully.", NetgearBillingManager.getInstance().getSuccessfulPaymentCategoryIdList(),null);

							if (getActivity() != null && !getActivity().isFinishing()) {
								getActivity().finish();
							}
						}
					}
					else if(plan.equalsIgnoreCase("COSTCO_CC_Setup_OK")) {

						// Card setup success. The offers or support flow reports to the handler
						// and finishes the activity, and the add-on flow goes back through the
						// back stack with no handler call.
						BillingSDKGlassboxManager.getInstance().addAppEvent("COSTCO_CC_Setup_OK", "Success", "");

						if(commonBillingProcessor.isShowSubscriptionOffers()) {
							BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Device subscription offers flow", "Success", "");
						} else {
							BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-AddOns Flow", "Success", "");
							NetgearBillingManager.getInstance().setSuccessfulPaymentCategoryIdList(commonBillingProcessor.getmCategoryId());
						}
						BillingSDKGlassboxManager.getInstance().addAppEvent("EVENT_CostcoCreditCard_BSDK_CreditCard_Success", "Success", null);

						if(commonBillingProcessor.isShowSubscriptionOffers() || commonBillingProcessor.isBillingSDKOpenViaSupportSDK()) {
							if (commonBillingProcessor.getBillingEventHandler() != null) {
								commonBillingProcessor.getBillingEventHandler().onFinishBillingScreen("1026", "EVENT_CostcoCreditCard_BSDK_CreditCard_Success", NetgearBillingManager.getInstance().getSuccessfulPaymentCategoryIdList(),null);
								if (getActivity() != null && !getActivity().isFinishing()) {
									getActivity().finish();
								}
							}
						} else {
							isFromWebPageRequest = true;
							fromBuyNowOption = true;
							goBack();
						}
					}
					else if(plan.equalsIgnoreCase("card_scan")) {
						// Resets the timer's reload count before handing off to the host's
						// scanner, so a timer that is still running starts its three-reload budget
						// again.
						if(mCardScanningHandler != null){
							count = 0;
							mCardScanningHandler.onCardScanCallback();
						}
					}
					else if(plan.contains("customGlassboxEvent")){
						// The whole message is passed on unchanged for the analytics manager to
						// parse.
						BillingSDKGlassboxManager.getInstance().addAppGlassboxEventsForWeb( plan);
					}
					else if(plan.contains("buyplanStart")) {
						// The page says it is ready for buy-plan data: the data is injected and
						// the loading hud is dismissed, while the load timer keeps running.
						setBuyPlanData();
						stopWebPageLoading();
					}
					else if(plan.contains("costcoData")) {
						setCostcoData();
						BillingSDKGlassboxManager.getInstance().addAppEvent("EVENT_CostcoCreditCard_BSDK_CreditCard_Viewed", "Success", "");
					}
					else if (plan.contains("customGOptimizelyEvent")) {
						// Expects a JSON object whose event member holds an eventName string.
						// Malformed JSON is printed and dropped, and no other branch is tried.
						try {
							JSONObject jsonObject = new JSONObject(plan);
							String eventName = jsonObject.getJSONObject("customGOptimizelyEvent").getString("eventName");
							trackOptimizelyEvent(eventName);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					else if (plan.contains("EVENT_CostcoCreditCard_BSDK_CreditCard_Viewed")) {
						// These markers map straight to experiment events of the same name. They
						// are reached only when no generic event marker above matched first.
						trackOptimizelyEvent("EVENT_CostcoCreditCard_BSDK_CreditCard_Viewed");
					}
					else if (plan.contains("EVENT_CostcoCreditCard_BSDK_CreditCard_Activate")) {
						trackOptimizelyEvent("EVENT_CostcoCreditCard_BSDK_CreditCard_Activate");
					}
					else if (plan.contains("EVENT_CostcoCreditCard_BSDK_CreditCard_Failed")) {
						trackOptimizelyEvent("EVENT_CostcoCreditCard_BSDK_CreditCard_Failed");
					}
					else if (plan.contains("EVENT_CostcoCreditCard_BSDK_CreditCard_Success")) {
						trackOptimizelyEvent("EVENT_CostcoCreditCard_BSDK_CreditCard_Success");
					}
					else if (plan.contains("EVENT_CostcoCreditCard_BSDK_CreditCard_Back")) {
						trackOptimizelyEvent("EVENT_CostcoCreditCard_BSDK_CreditCard_Back");
					}
					else {						
						// Fallback: the message is treated as URL-encoded JSON. If decoding
						// throws, decodedPlan stays empty, both parses yield nothing and no branch
						// below acts.
						String decodedPlan = "";
						try {
							decodedPlan = URLDecoder.decode(plan, "UTF-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}

						BillingUtils.showLog("------decodedPlan-------" + decodedPlan);
						
						Gson gson = new Gson();
						
						// The same text is parsed into two models. The plan model is used when it
						// has a message type, and the redirect model only when it does not.
						BillingPlanDataModel ARPlanDataModel = gson.fromJson(decodedPlan, BillingPlanDataModel.class);
						BillingConditionalActionReqPlan conditionalActionReqPlan = gson.fromJson(decodedPlan, BillingConditionalActionReqPlan.class);
						
						if(ARPlanDataModel != null && ARPlanDataModel.getMessage() != null && ARPlanDataModel.getMessage().getType() != null) {
							// A plan_info message with data starts the purchase through the
							// billing manager, using the host activity.
							if(ARPlanDataModel.getMessage().getType().equalsIgnoreCase("plan_info") && ARPlanDataModel.getMessage().getData() != null) {		
								commonBillingProcessor.purchaseSubscription(getActivity(), ARPlanDataModel);	
							}
							else if(ARPlanDataModel.getMessage().getType().equalsIgnoreCase("error_webview")) {
								
								if(commonBillingProcessor.isShowSubscriptionOffers()) {
									BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Device subscription offers flow", "Failure", "Unable to process your payment.");
								} else {
									BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-AddOns Flow", "Failure", "Unable to process your payment.");
								}
								
								// The add-on flow goes back through the back stack. The offers or
								// support flows send the page's error text, or a default text, to
								// the handler and close the activity.
								if(!commonBillingProcessor.isShowSubscriptionOffers() && !commonBillingProcessor.isBillingSDKOpenViaSupportSDK()) {
									isFromWebPageRequest = true;
									fromBuyNowOption = true;

									goBack();

								}else if(commonBillingProcessor.getBillingEventHandler() != null) {

									if(ARPlanDataModel.getMessage().getData() != null && ARPlanDataModel.getMessage().getData().getError_msg() != null) {
										commonBillingProcessor.getBillingEventHandler().onFinishBillingScreen("1018", ARPlanDataModel.getMessage().getData().getError_msg(), NetgearBillingManager.getInstance().getSuccessfulPaymentCategoryIdList(),null);
									} else {
										commonBillingProcessor.getBillingEventHandler().onFinishBillingScreen("1018", "Unable to process your payment.", NetgearBillingManager.getInstance().getSuccessfulPaymentCategoryIdList(),null);
									}

									if (getActivity() != null && !getActivity().isFinishing()) {
										getActivity().finish();
									}
								}
							}
						}
						else if(BillingUtils.isNetworkAvailable(getActivity())) {

							//noinspection ConstantConditions
							if(conditionalActionReqPlan != null && conditionalActionReqPlan.getRedirectUrl() != null && !conditionalActionReqPlan.getRedirectUrl().isEmpty()){
								// A message with no plan type but a non-empty redirect URL opens
								// that URL in an outside browsable activity, but only while the
								// network is available. Without network the no-internet dialog is
								// shown instead.
								Intent intent = new Intent();
								intent.setAction(Intent.ACTION_VIEW);
								intent.addCategory(Intent.CATEGORY_BROWSABLE);
								intent.setData(Uri.parse(conditionalActionReqPlan.getRedirectUrl()));
								startActivity(intent);
							}
						}
						else {
							noInternetDialog();
						}
					}
			    }
		    }
		}, "ok");  		   
	}
	
	// Only dismisses the hud and leaves the load timer running; the timer stops on its own once a
	// page has finished.
	private void stopWebPageLoading() {

		BillingUtils.printLog(TAG, "stopWebPageLoading");

		if((getActivity()) != null && !getActivity().isFinishing() && mProgressHudManager != null) {

			mProgressHudManager.dismissProgressHud();
		}
	}
	
	// Hands the WebView to the host for session capture, but only when both the handler and the
	// view exist.
	private void startCapturingWebViewOnGlassbox() {
		if(NetgearBillingManager.getInstance().getBillingEventHandler() != null && webView != null) {
			NetgearBillingManager.getInstance().getBillingEventHandler().onBillingGlassBoxWebViewStarted(webView);
		}
	}

	// One dialog slot shared by the no-internet and error dialogs. Each dismisses whatever is
	// showing before putting its own dialog in the slot, so a new dialog replaces the old one
	// instead of stacking on top.
	private Dialog builder;

	// Tapping OK only closes the dialog, and the page stays as it is. Failures while building or
	// showing the dialog are logged and ignored.
	private void noInternetDialog() {
		
		BillingUtils.printLog(TAG, "noInternetDialog");

		try {
			if(builder != null && builder.isShowing()) {
				builder.dismiss();
			}
			
			if((getActivity()) != null && !getActivity().isFinishing()) {
				builder = new Dialog(getActivity());

				final AlertDialog.Builder noInternetBuilder = new AlertDialog.Builder(getActivity());

				noInternetBuilder.setMessage(getActivity().getString(R.string.bil_unable_to_load))
				.setCancelable(false)
				.setPositiveButton(R.string.billing_ok, (dialog, which) -> {
					if(builder != null && builder.isShowing()) {
						builder.dismiss();
					}
				});

				builder = noInternetBuilder.create();
			}

			if(getActivity() != null) {
				builder.show();
			}
		} catch (Exception e) {
			BillingUtils.printErrorLog(TAG, "noInternetDialog: Exception " + e.getMessage());
		}
	}

	// Posts goBackFromWebPage to the UI thread because the bridge calls this off it. Nothing
	// happens once the activity is finishing, and the isFromWebPageRequest flag is then left set.
	private void goBack() {
		
		if(getActivity() != null && !getActivity().isFinishing()) {
			
			BillingUtils.printLog(TAG, "goBack");

			getActivity().runOnUiThread(this::goBackFromWebPage);
		}
	}
	
	// Loads the given string as-is, and a javascript: URL runs inside the current page. Call it on
	// the UI thread, since nothing here posts the call.
	public void cardScanningData(String webViewData) {
		
		BillingUtils.showLog(webViewData);
		
		if(webView != null) {
			webView.loadUrl(webViewData);
		}
	}
	
	// Same as cardScanningData but with no null check, so it needs the view to have been created.
	public void paymentStatusData(String paymentScriptData) {	
		webView.loadUrl(paymentScriptData);
	}

	// Builds the plan page URL from the billing manager state and loads it. The load timer and
	// progress hud are started first, so a slow first load is already covered.
	public void loadPlans() {

		BillingUtils.printLog(TAG, "loadPlans");

		monitorWebPageLoading();
			
		mProgressHudManager.showProgressHud(getActivity(), "");

			BillingUtils.printLog(TAG, "loadPlans: WebView---Starting the timeout loader for max 90 seconds---");

			String data = "";

			// Each known type stores its category id from the cached billing data in preferences
			// and picks its screen name. A type matching none of these stores nothing and keeps
			// the default screen name.
			if (selectedType.equalsIgnoreCase("Armor")) {
				String categoryIdValue = String.valueOf(commonBillingProcessor.getBillingRedisCacheData().getBilling_armor_contracts());
				BillingPreferenceManager.getInstance(getActivity()).saveBillingCategoryId(categoryIdValue);
				screenName = "Screen_BillingSubscriptionSecurity";
			} else if (selectedType.equalsIgnoreCase("ProSupport")) {
				String categoryIdValue = String.valueOf(commonBillingProcessor.getBillingRedisCacheData().getBilling_pro_contracts());
				BillingPreferenceManager.getInstance(getActivity()).saveBillingCategoryId(categoryIdValue);
				screenName = "Screen_BillingSubscriptionDetailsProSupport";
			} else if (selectedType.equalsIgnoreCase("SPC")) {
				String categoryIdValue = String.valueOf(commonBillingProcessor.getBillingRedisCacheData().getBilling_parental_controls_contracts());
				BillingPreferenceManager.getInstance(getActivity()).saveBillingCategoryId(categoryIdValue);
				screenName = "Screen_BillingSubscriptionParentalControls";
			} else if (selectedType.equalsIgnoreCase("VPN")) {
				String categoryIdValue = String.valueOf(commonBillingProcessor.getBillingRedisCacheData().getBilling_categoryIdVpn());
				BillingPreferenceManager.getInstance(getActivity()).saveBillingCategoryId(categoryIdValue);
				screenName = "Screen_BillingSubscriptionVPN";
			} else if (selectedType.equalsIgnoreCase("NetgearPlus")) {
				String categoryIdValue = String.valueOf(commonBillingProcessor.getBillingRedisCacheData().getBilling_netgear_plus_contracts());
				BillingPreferenceManager.getInstance(getActivity()).saveBillingCategoryId(categoryIdValue);
			} else if (selectedType.equalsIgnoreCase("DumaOS")) {
				String categoryIdValue = String.valueOf(commonBillingProcessor.getBillingRedisCacheData().getBillingCategoryIdGamingControls());
				BillingPreferenceManager.getInstance(getActivity()).saveBillingCategoryId(categoryIdValue);
				// Only the last type adds isTrialActive, set to the opposite of the buy-now flag.
				// For example, opening from buy now appends "&isTrialActive=false".
				data = "&" + "isTrialActive" + "=" + !fromBuyNowOption;
				screenName = "Screen_BillingSubscriptionGameBooster";
			}

		String promoCode;
		String promoCodeExt;

		// If the first product type is selected, or the current category id equals that type's
		// cached id, the promo JSON is sent as promoCodeExt at the end of the query. Every other
		// case sends promo_code right after lang. Exactly one of the two parts is non-empty.
		if((!(TextUtils.isEmpty(selectedType)) && selectedType.equalsIgnoreCase("Armor")) ||
				String.valueOf(commonBillingProcessor.getBillingRedisCacheData().getBilling_armor_contracts()).equalsIgnoreCase(commonBillingProcessor.getmCategoryId())) {

				promoCodeExt = "&" + "promoCodeExt" + "=" + commonBillingProcessor.getPromoCodesJson();
				promoCode = "";

		} else {

				promoCode = "&" + "promo_code" + "=" + commonBillingProcessor.getmPromoCode();
				promoCodeExt = "";
		}	

			BillingUtils.printLog(TAG, "loadPlans: mCategoryId = " + commonBillingProcessor.getmCategoryId() + ", selectedType = " + selectedType + ", promoCode = " + promoCode + ", promoCodeExt = " + promoCodeExt);

			// Parameters are appended in this fixed order with their values as given. The finished
			// string is kept in POST_URL, and onPageFinished compares finished URLs against it.
			POST_URL = URL + "?" + "app_id" + "=" + commonBillingProcessor.getAppNameContext() + "&"
		    + "category_id" + "=" + commonBillingProcessor.getmCategoryId() + 
			"&" + "platform" + "=" + "Android" + "&" 
			+ "continue" + "=" + "https://app.vendor.example" + "&"
			+ "serialNumber" + "=" + commonBillingProcessor.getDeviceSerialNo() + "&"
			+ "defaultFlow" + "=" + commonBillingProcessor.getDefaultFlow() + "&"
			+ "page_no" + "=" + BillingUtils.getLoadingPageNo() + "&"
			+ "lang" + "=" + commonBillingProcessor.getmLocale() + promoCode + "&"
			+ "monthly_promo" + "=" + commonBillingProcessor.getMonthly_promo() + "&"
			+ "expiry_banner" + "=" + commonBillingProcessor.getExpiry_banner() + (!TextUtils.isEmpty(data) ? data : "") +
			"&" + "isBuyPlanInitialized" + "=" + commonBillingProcessor.isBuyPlanInitialized() + "&"
			+ "camVersion" + "=" + commonBillingProcessor.getCamVersion()  + "&"
			+ "appVersion" + "=" + commonBillingProcessor.getAppVersion()  + promoCodeExt ;

			// The client is set before loadUrl so that the first page start, and any error on it,
			// reach the handlers below.
			webView.setWebViewClient(new MyWebClient());
			BillingUtils.printLog(TAG, "loadPlans: WebView----POST_URL---- "+ POST_URL);
			webView.loadUrl(POST_URL);	
		}
	
	// Page-load callbacks that drive the shared loaded flag, the error-retry step and the hud, and
	// that keep every navigation inside this WebView.
	public class MyWebClient extends WebViewClient {

		private MyWebClient() {}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			super.onPageStarted(view, url, favicon);

			BillingUtils.printLog(TAG, "onPageStarted: url = " + url);

			// Every new page start clears the loaded flag, so the timer and the error retries
			// treat the page as still loading.
			isPageLoadedSuccessfully = false;

			logGlassBoxEvent("Started", "BLSDK Page starts loading", 0, "mErrorDescription");
		}

		/**
		 * Keeps every navigation in this WebView: the URL is recorded and loaded here, and
		 * returning true stops the default handling. Only the String overload is overridden.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {

			BillingUtils.printLog(TAG, "shouldOverrideUrlLoading: url = " + url);

			isPageLoadedSuccessfully = false;
			URL = url;
			logGlassBoxEvent("Started", "BLSDK Page starts loading" + "_" + url, 0, "mErrorDescription");
			BillingUtils.printLog(TAG, "shouldOverrideUrlLoading: loading page again. url = " + url);

			view.loadUrl(url);
			return true;
		}

		@Override
		public void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);

		}
		

		/**
		 * Sorts load errors into four outcomes: jump straight to the final retry step, ignore,
		 * retry up to three times, or show the error dialog at once for anything unmatched. This
		 * overload only exists from API 23.
		 */
		@RequiresApi(api = Build.VERSION_CODES.M)
		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
			
			BillingUtils.printLog(TAG, "onReceivedError");
			isPageLoadedSuccessfully = false;

			// Values used when the error has no description: code 0 and the text "error".
			String mErrorDescription = "error";
			int mErrorCode = 0;
					if(error != null && error.getDescription() != null) {
						mErrorCode = error.getErrorCode();
						mErrorDescription = error.getDescription().toString();
					}
					
					BillingUtils.printErrorLog(TAG, "onReceivedError: WebView:--onReceivedError-->>> " + mErrorDescription+ "--->>>" + mErrorCode);

			if(getActivity() != null && !getActivity().isFinishing()) {

				// Aborted connection or lost internet. The retry step is set to 3 so
				// reloadPlansAndStartProgress skips reloading, logs a user abort and shows the
				// error dialog at once.
				if((mErrorCode == ERROR_CONNECT && mErrorDescription.equals("net::ERR_CONNECTION_ABORTED")) || mErrorDescription.equals("net::ERR_INTERNET_DISCONNECTED")) {

					BillingUtils.printErrorLog(TAG, "onReceivedError: WebView: " + mErrorDescription);
					errorRetryCount = 3;
					userAbortedConnection = true;
					reloadPlansAndStartProgress(mErrorCode, mErrorDescription);
				}
				else if(error != null && error.getErrorCode() == ERROR_CONNECT) { 				
					BillingUtils.printErrorLog(TAG, "onReceivedError: WebView: Not impacting error code so skipping, No need to reload the web page Error Code" + mErrorCode + "  " + mErrorDescription);
					logGlassBoxEvent("Success", "Not impacting error code so skipping, No need to reload the web page", mErrorCode, mErrorDescription);
				}
				else if(error != null &&
						(error.getErrorCode() == ERROR_AUTHENTICATION || error.getErrorCode() == ERROR_BAD_URL
								|| error.getErrorCode() == ERROR_FAILED_SSL_HANDSHAKE || error.getErrorCode() == ERROR_FILE || error.getErrorCode() == ERROR_FILE_NOT_FOUND
								|| error.getErrorCode() == ERROR_IO || error.getErrorCode() == ERROR_PROXY_AUTHENTICATION || error.getErrorCode() == ERROR_REDIRECT_LOOP
								|| error.getErrorCode() == ERROR_TIMEOUT || error.getErrorCode() == ERROR_TOO_MANY_REQUESTS || error.getErrorCode() == ERROR_UNKNOWN
								|| error.getErrorCode() == ERROR_UNSAFE_RESOURCE || error.getErrorCode() == ERROR_UNSUPPORTED_AUTH_SCHEME || error.getErrorCode() == ERROR_UNSUPPORTED_SCHEME
								|| error.getErrorCode() == 4 || error.getErrorCode() == 1 || error.getErrorCode() == 2 || error.getErrorCode() == 0 ||
								error.getErrorCode() == 3 || error.getErrorCode() == ERROR_HOST_LOOKUP)) {
							BillingUtils.printErrorLog(TAG, "onReceivedError: WebView: Page loading impacting error code, Re-loading web page Error code " + mErrorCode +" Error Description " + mErrorDescription);
							reloadPlansAndStartProgress(mErrorCode, mErrorDescription);
						} else {
							// Unmatched codes end the load: the hud is dismissed, the failure is
							// logged and the error dialog is shown with no retry.
							BillingUtils.printErrorLog(TAG, "onReceivedError: WebView: Error else case: Error could not catch");
							
							if(mProgressHudManager != null) {
								mProgressHudManager.dismissProgressHud();
							}
							
							logGlassBoxEvent("Failure", "Unable to load webview", mErrorCode, mErrorDescription);
							showErrorDialog(BillingUtils.getEnglishLocalizedStringByStringId(getActivity(), "bil_unable_to_load"));
						}
					}
				}

		@Override
		public void onPageFinished(WebView view, String url) {
			
			// A finish on a URL other than the first one counts as complete, so the retry step
			// goes to 4 and the timer stops. A finish on the first URL leaves the timer running,
			// but the loaded flag set below makes its next tick cancel it without a reload.
			if(!POST_URL.equalsIgnoreCase(url)) {
				BillingUtils.printLog(TAG, "onPageFinished: Webview ---onPageFinished->loaded completely");
				errorRetryCount = 4;				
				cancelTimerToReloadWebView();
			} else {
				BillingUtils.printErrorLog(TAG, "onPageFinished: Webview ---onPageFinished-> not loaded completely--> " + url);
			}
			
			// Records the last finished page, which becomes the base for any later loadPlans call.
			URL = url;
			
			isPageLoadedSuccessfully = true;

			logGlassBoxEvent("Started", "BLSDK Page loaded successfully", 0, "mErrorDescription");

			BillingUtils.showErrorLog("WebView-------onPageFinished--------- " + url );
			
			if((getActivity()) != null && !getActivity().isFinishing() && mProgressHudManager != null) {

				mProgressHudManager.dismissProgressHud();
			}
			// Ends the screen transition timing under screenName, and this runs after every page
			// finish.
			commonBillingProcessor.getTransitionTracker().end(screenName);
			
		}
	}
		
	// Ticks every 30 s from 30 s on, on the timer's own thread. While no page has finished and
	// count is 0, 1 or 2, the page is reloaded, at 30, 60 and 90 s. At 120 s count is 3, so the
	// timer is cancelled and the timeout error is shown. If a page finished earlier, the next tick
	// only cancels the timer.
	private void monitorWebPageLoading() {

		BillingUtils.printLog(TAG, "monitorWebPageLoading");

		count = 0;
		mTimer = new Timer();

		long initialDelay = 30000L;
		long timerInterval = 30000L;
		
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				BillingUtils.printLog(TAG, "monitorWebPageLoading: WebView: Reloading due to 30 seconds timeout-- "+ isPageLoadedSuccessfully + " and count---- "+count);
				
				if(!isPageLoadedSuccessfully && count <= 2) {
					BillingUtils.printLog(TAG, "monitorWebPageLoading: WebView: Reloading due to 30 seconds timeout--");
					
					count++;							
					logGlassBoxEvent("Success", "Page was not able to in first try, so reloading", 0, "mErrorDescription");
					reloadWebPageAgain();
				} else {
					
					cancelTimerToReloadWebView();
					
					if(count > 2) {
						logGlassBoxEvent("Success", "BLSDK did not loaded even after 3 retries", 0, "mErrorDescription");
						BillingUtils.printLog(TAG, "monitorWebPageLoading: WebView: All retries crossed, so showing error pop up--"); 
						showTimeOutErrorMessage();
					}
				}
			}
		}, initialDelay, timerInterval);
	}	

	// Both cancel and purge are used so the task stops and leaves the queue, and the null lets the
	// next call skip the work.
	private void cancelTimerToReloadWebView() {

		BillingUtils.printLog(TAG, "cancelTimerToReloadWebView");

		if(mTimer != null) {
			mTimer.cancel();
			mTimer.purge();
			mTimer = null;
		}
	}
	
	// Called from the timer thread, so the WebView reload is posted to the UI thread. It is
	// skipped once the activity is finishing.
	private void reloadWebPageAgain() {

		BillingUtils.printLog(TAG, "reloadWebPageAgain");
		
		if(getActivity() != null && !getActivity().isFinishing()) {
			
			getActivity().runOnUiThread(() -> {

				BillingUtils.printLog(TAG, "reloadWebPageAgain reloading");
				webView.reload();
			});
		}
	}
	
	// Sends to the offers-flow event or the add-on-flow event, based on the billing manager's
	// mode. The message, code and description are joined into one detail, for example "BLSDK Page
	// starts loading_0_mErrorDescription".
	private void logGlassBoxEvent(String mSuccessFailureEvent, String mGlassBoxMessage, int mErrorCode, String mErrorDescription) {

		BillingUtils.printLog(TAG, "logGlassBoxEvent: mSuccessFailureEvent = " + mSuccessFailureEvent + " mGlassBoxMessage = " + mGlassBoxMessage + " mErrorCode = " + mErrorCode + " mErrorDescription = " + mErrorDescription);
		
		if(commonBillingProcessor.isShowSubscriptionOffers()) {
			BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Device subscription offers flow", mSuccessFailureEvent, mGlassBoxMessage + "_" + mErrorCode + "_" + mErrorDescription);
		} else {
			BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-AddOns Flow", mSuccessFailureEvent, mGlassBoxMessage + "_" + mErrorCode + "_" + mErrorDescription);
		}	
	}
	
	// Trace from a fresh load: errors one to three arrive with the step at 0, 1 and 2, and each
	// posts a reload and raises the step. The fourth error sees 3, shows the error dialog and
	// raises the step to 4, and later errors only log. A page that has already finished skips the
	// reload branch.
	private void reloadPlansAndStartProgress(int mErrorCode, String mErrorDescription) {
		
		BillingUtils.printLog(TAG, "reloadPlansAndStartProgress: mErrorCode = " + mErrorCode + " mErrorDescription = " + mErrorDescription);

		// Bound to the calling thread's looper. The client callbacks run on the UI thread, so the
		// posted reload runs there too.
		Handler mHandlerWeb = new Handler();

		BillingUtils.printLog(TAG, "reloadPlansAndStartProgress: errorRetryCount = " + errorRetryCount + " isPageLoadedSuccessfully = " + isPageLoadedSuccessfully);
		
		if(errorRetryCount <= 2 && !isPageLoadedSuccessfully) {
			BillingUtils.printLog(TAG, "WebView---Retrying on error----"+ errorRetryCount);
			logGlassBoxEvent("Failure", "Page loading impacting error code, Re-loading web page" + "_" + "Retry_Count" + "_" + errorRetryCount, mErrorCode, mErrorDescription);
			errorRetryCount++;
			
			mHandlerWeb.post(mWebViewLoading);
			
		} else if (errorRetryCount == 3) {
			errorRetryCount++;
			BillingUtils.printLog(TAG, "WebView---There is something a real problem");
			if(userAbortedConnection) {
				BillingUtils.printLog(TAG, "WebView---User aborted the Internet connection----");
				logGlassBoxEvent("Failure", "User aborted the internet connection", 0, "mErrorDescription");
			} else {
				BillingUtils.printErrorLog(TAG, "WebView---Page not able to load after retries----");
				logGlassBoxEvent("Failure", "Page could not be load, tries 3 times while faced error", 0, "mErrorDescription");
			}			
			mHandlerWeb.removeCallbacks(mWebViewLoading);
			showErrorDialog(BillingUtils.getEnglishLocalizedStringByStringId(getActivity(), "bil_unable_to_load"));
		} else {
			BillingUtils.printLog(TAG, "WebView---Redundant Events are coming....");
		}
	}
	
	// Called from the timer thread. It logs the failure to the flow's event, then posts the error
	// dialog to the UI thread.
	private void showTimeOutErrorMessage() {

		BillingUtils.printLog(TAG, "showTimeOutErrorMessage");
		
		if((getActivity()) != null && !getActivity().isFinishing()) {
			
			if(commonBillingProcessor.isShowSubscriptionOffers()) {
				BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Device subscription offers flow", "Failure",	BillingUtils.getEnglishLocalizedStringByStringId(getActivity(), "bil_unable_to_load"));
			} else {
				BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-AddOns Flow", "Failure", BillingUtils.getEnglishLocalizedStringByStringId(getActivity(), "bil_unable_to_load"));
			}		
		}

		if((getActivity()) != null && !getActivity().isFinishing()) {
			
			getActivity().runOnUiThread(() -> showErrorDialog(BillingUtils.getEnglishLocalizedStringByStringId(getActivity(),"bil_unable_to_load")));
		}
	}

	// The dialog cannot be cancelled, so OK is the only way out. In the offers flow OK reports to
	// the handler and finishes the activity, and otherwise it sets both flags and pops the back
	// stack down to the first entry. Exceptions are only logged.
	private void showErrorDialog(String mMsg) {

		BillingUtils.printLog(TAG, "showErrorDialog: mMsg = " + mMsg);

		try {
			if(builder != null && builder.isShowing()) {
				builder.dismiss();
			}
			
			if((getActivity()) != null && !getActivity().isFinishing()) {				
				builder = new Dialog(getActivity());

				final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
				alertDialogBuilder.setMessage(mMsg)
				.setCancelable(false)
				.setPositiveButton(getString(R.string.billing_ok), (dialog, which) -> {
					BillingUtils.printLog(TAG, "showErrorDialog: Clicked OK");
					if(commonBillingProcessor.isShowSubscriptionOffers()) {
						if(commonBillingProcessor.getBillingEventHandler() != null) {
							commonBillingProcessor.getBillingEventHandler().onFinishBillingScreen("1019", "Unable to load webview.", NetgearBillingManager.getInstance().getSuccessfulPaymentCategoryIdList(),null);

							if (getActivity() != null && !getActivity().isFinishing()) {
								getActivity().finish();
							}
						}
					} else {
						isFromWebPageRequest = true;
						fromBuyNowOption = true;
						goBack();
					}
				});

				builder = alertDialogBuilder.create();
			}

			if((getActivity()) != null && !getActivity().isDestroyed()) {
				builder.show();
			}
		} catch(Exception e) {
			BillingUtils.printLog(TAG, "showErrorDialog: Exception = " + e.getMessage());
		}
	}
	
	// Tracks the event with the cloud id as the user id, or with the device's Android ID when
	// there is no cloud id. Nothing is sent while the client is missing or not valid.
	private void trackOptimizelyEvent(final String eventName) {

		BillingUtils.printLog(TAG, "trackOptimizelyEvent: eventName = " + eventName);

		if (BillingOptimizelyManager.getmOptimizelyClient() != null && BillingOptimizelyManager.getmOptimizelyClient().isValid()) {
			if (commonBillingProcessor != null && commonBillingProcessor.getxCloudId() != null) {
				BillingOptimizelyManager.getmOptimizelyClient().track(eventName, commonBillingProcessor.getxCloudId());
			} else {
				BillingOptimizelyManager.getmOptimizelyClient().track(eventName, BillingUtils.getAndroidID(getActivity()));
			}
			BillingUtils.printLog(TAG, "Event logged at optimizely. EventName : " + eventName);
		} else {
			BillingUtils.printLog(TAG, "mOptimizelyClient is null or not valid...");
		}

	}
}
