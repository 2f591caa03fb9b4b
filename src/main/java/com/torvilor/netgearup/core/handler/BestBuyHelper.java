package com.torvilor.netgearup.core.handler;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.responses.BestBuyResponseModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.nhora.cam.CamWrapper;

import javax.inject.Inject;

/**
 * Helper to hit, get and handle the Best Buy status api for routers. The result is cached in
 * @see com.torvilor.netgearup.core.model.LocalStorageModel
 *
 * @see DeviceAPIController.UpBackendBestBuyApiCallBackHandler : delivers the api result to the handler
 *      registered under the callback key
 */
public class BestBuyHelper implements DeviceAPIController.UpBackendBestBuyApiCallBackHandler {

    public static final String CLASS_NAME = "BestBuyHelper";
    /**
     * Key under which this helper registers with DeviceAPIController; register and unregister must
     * use the same key, so changing it here changes both.
     */
    public static final String BBYHELPER_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.BestBuyHelper";
    @NonNull
    public final DeviceAPIController deviceAPIController;
    @NonNull
    public final NavController navController;
    @NonNull
    public final RouterStatusModel routerStatusModel;
    @NonNull
    public final LocalStorageModel localStorageModel;
    /**
     * Holds at most one pending caller; a second hitGetBestBuyStatusApi before the first reply
     * replaces it, and the earlier caller is never told.
     */
    @Nullable
    public BestBuyHelper.GetBestBuyStatusApiCallback getBestBuyStatusApiCallback;

    /**
     * Callback for the result of the Best Buy status api
     */
    public interface GetBestBuyStatusApiCallback {
        void getBestBuyStatusResponse(int statusCode, @NonNull BestBuyResponseModel bestBuyResponseModel);
    }


    @Inject
    public BestBuyHelper(@NonNull final DeviceAPIController deviceAPIController,
                         @NonNull final NavController navController,
                         @NonNull final RouterStatusModel routerStatusModel,
                         @NonNull final LocalStorageModel localStorageModel) {
        this.deviceAPIController = deviceAPIController;
        this.navController = navController;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
    }

    /**
     * get/process the get Best Buy status response. @see BestBuyResponseModel for the status param
     *
     * @param statusCode            value of status param
     * @param baseResModel bestBuyResponseModel from the api result
     */
    @Override
    public void getBestBuyStatusResponse(int statusCode, @NonNull BestBuyResponseModel baseResModel) {
        // A reply with no pending callback is ignored, so a stray or repeated delivery does
        // nothing.
        if (getBestBuyStatusApiCallback != null) {
            // Unregisters before handing on the result, so a later api reply is not routed here
            // until the next request registers again.
            unRegisterBestBuyHelperAsUpBackendApiCallbackHandler();
            getBestBuyStatusApiCallback.getBestBuyStatusResponse(statusCode, baseResModel);
            // Cleared after the call, so a callback that starts a new request from inside itself
            // loses its new listener here.
            getBestBuyStatusApiCallback = null;
        }
    }

    /**
     * Call this method to hit Best Buy Api of SB. Pass listener to get the result callback accordingly
     *
     * @param serialNumber     serial number of SB
     */
    public void hitGetBestBuyStatusApi(@NonNull final String accessToken, @NonNull final String serialNumber,
                                       @Nullable final GetBestBuyStatusApiCallback getBestBuyStatusApiCallback) {
        // Store the listener before registering and firing the request, so a reply that arrives at
        // once still finds it.
        this.getBestBuyStatusApiCallback = getBestBuyStatusApiCallback;
        registerBestBuyHelperAsUpBackendBByApiCallbackHandler();
        deviceAPIController.hitGetBestBuyStatusApi(accessToken, serialNumber);
    }
    /**
     * register handler as upBackend Api Callback Handler
     */
    public final void registerBestBuyHelperAsUpBackendBByApiCallbackHandler() {
        deviceAPIController.registerUpBackendBestBuyApiCallbackHandler(BBYHELPER_CALLBACK_KEY, this);
    }

    /**
     * unregister  handler as upBackend Best Buy Callback Handler
     */
    public final void unRegisterBestBuyHelperAsUpBackendApiCallbackHandler() {
        deviceAPIController.unRegisterUpBackendBestBuyApiCallbackHandler(BBYHELPER_CALLBACK_KEY);
    }

    /**
     * Handles a click on the expiry banner: uses the cached Best Buy status if present,
     * otherwise asks the api for it first.
     */
    public void onExpiryBannerClick(@NonNull final Activity activity,
                                     @NonNull final BillingSdkHandler billingSdkHandler,
                                     final boolean fromDBLanding) {
        //Check with the Cache first if there is any bestbuy status-> and then hit the API for Bby status check
        final String cache = localStorageModel.getBestBuyProductDetails(routerStatusModel.getSerialNumber());
        // checkBestBuyRouterCache is evaluated twice with the same inputs: once for this log, once
        // for the test below.
        NtgrLogger.ntgrLog(CLASS_NAME, "BestBuy: BestBuy Status..." + ProductTypeUtils.checkBestBuyRouterCache(cache, routerStatusModel.getSerialNumber()));
        //if bestBuy status never saved in cache and the router model is a Best Buy sku
        if (ProductTypeUtils.checkBestBuyRouterCache(cache, routerStatusModel.getSerialNumber()).equals("unknown") &&
                ProductTypeUtils.isBestBuySku(routerStatusModel.getModel())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "BestBuy: RBR50 router but status not available in cache...hitGetBestBuyStatusApi");
            // The dialog opened here must be closed on every path of handleGetBestBuyResponse; the
            // Best Buy and old-cache branches cancel it directly, the others leave it to
            // startPaymentForArmorBanner with fromHitApi true.
            navController.showProgressDialog(activity, activity.getString(R.string.please_wait));
            final String accessToken = CamWrapper.get().getAccessToken();
            final String serialNumber = routerStatusModel.getSerialNumber();
            hitGetBestBuyStatusApi(accessToken, serialNumber, (statusCode, bbyResModel) -> {
                // fromHitApi is true because this path opened the progress dialog above.
                handleGetBestBuyResponse(statusCode, bbyResModel, billingSdkHandler, activity, true, fromDBLanding);
            });

        } else {
            // Nothing was requested on this path, so fromHitApi is false and no dialog is showing.
            if (!ProductTypeUtils.isBbySkuAndCache(localStorageModel, routerStatusModel)) {
                openArmorPaymentForNonBBY(false, activity, fromDBLanding, billingSdkHandler);
            } else {
                // A Best Buy router gets no payment page, only an event.
                NtgrEventManager.armorBillingEvent("None_Bby", routerStatusModel.getSerialNumber());
            }
        }
    }

    /**
     * Open Armor payment page of non bby users
     *
     * @param fromHitApi        whether the progress dialog is already showing
     * @param activity
     * @param fromDBLanding
     * @param billingSdkHandler
     */

    public void openArmorPaymentForNonBBY(final boolean fromHitApi, @NonNull final Activity activity,
                                          final boolean fromDBLanding, @NonNull final BillingSdkHandler billingSdkHandler) {
        NtgrLogger.ntgrLog(CLASS_NAME, "Screen : expirybanner");
        if (fromDBLanding) {
            NtgrEventManager.armorLandingCTAEvent("expirybanner", routerStatusModel.getSerialNumber());
        } else {
            NtgrEventManager.setArmorDeviceSecurityCTA("expirybanner", routerStatusModel.getSerialNumber());
        }
        // fromHitApi tells the billing handler whether a progress dialog from the api path is
        // already open.
        billingSdkHandler.startPaymentForArmorBanner(fromHitApi, activity);
    }

    /**
     * If the api call failed, fall back to the old bby cache to decide whether to open the payment page
     */
    public void checkBbyOldCacheOnApiFailure(final boolean fromHitApi, @NonNull final Activity activity,
                                             final boolean fromDBLanding, final @NonNull BillingSdkHandler billingSdkHandler) {
        // Called when the api gave no usable answer: a cached Best Buy status makes this a Best
        // Buy router, otherwise the payment page opens.
        if (!ProductTypeUtils.isBbySkubutCache24_Old(localStorageModel, routerStatusModel)) {
            openArmorPaymentForNonBBY(fromHitApi, activity, fromDBLanding, billingSdkHandler);
        } else {
            // The payment page is not opened on this branch, so the dialog has to be closed here.
            navController.cancelProgressDialog();
            NtgrEventManager.armorBillingEvent("None_Bby", routerStatusModel.getSerialNumber());
        }
    }

    /**
     * after getting response from the bby api - here we cache the response
     *
     * @param statusCode
     * @param bbyStatus
     * @implNote 1 ->bby sku device  0->is non bby sku device
     */
    public void saveBbyStatus(final int statusCode, @NonNull final String bbyStatus) {
        // Cached with the current time in milliseconds as a string, so later cache checks can
        // judge the entry's age.
        localStorageModel.setBestBuyProductDetails(routerStatusModel.getSerialNumber(), statusCode, String.valueOf(System.currentTimeMillis()));
        NtgrEventManager.isRouterBestBuyEvent(bbyStatus, routerStatusModel.getSerialNumber());
    }

    /**
     * method to handle bby response according to its code
     */
    public final void handleGetBestBuyResponse(final int statusCode, @Nullable final BestBuyResponseModel bestBuyResponseModel,
                                          @NonNull final BillingSdkHandler billingSdkHandler,
                                          @NonNull final Activity activity,
                                          final boolean fromHitApi, final boolean fromDBLanding) {

        if (bestBuyResponseModel != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "handleGetBestBuyResponse ->" + bestBuyResponseModel.toString());

            // Only statusCode 1 counts as a successful api reply; any other code, like a null
            // model, falls back to the old cache.
            if (statusCode == 1) {
                //Router is a Best Buy device
                if (bestBuyResponseModel.isBbyStatus()) {
                    // Close the dialog before saving, as this branch ends without opening the
                    // payment page.
                    navController.cancelProgressDialog();
                    NtgrEventManager.armorBillingEvent("None_Bby", routerStatusModel.getSerialNumber());
                    NtgrLogger.ntgrLog(CLASS_NAME, "handleGetBestBuyResponse -> 1");
                    saveBbyStatus(1, "true");

                } else { //Router is not a Best Buy device
                    NtgrLogger.ntgrLog(CLASS_NAME, "handleGetBestBuyResponse -> 0");
                    // Save before opening payment, so the next banner click reads a known status
                    // and skips the api.
                    saveBbyStatus(0, "false");
                    openArmorPaymentForNonBBY(fromHitApi, activity, fromDBLanding, billingSdkHandler);
                }
            } else  //API result failed
            {
                // The error code is only logged; the fallback below runs whether or not one is
                // present.
                if (bestBuyResponseModel.getErrorCode() != -1) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "handleGetBestBuyResponse checkBBYSubsStatus_API_Failure with..." + bestBuyResponseModel.getErrorCode());
                }
                checkBbyOldCacheOnApiFailure(fromHitApi, activity, fromDBLanding, billingSdkHandler);
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "handleGetBestBuyResponse checkBBYSubsStatus_API_Failure");
            checkBbyOldCacheOnApiFailure(fromHitApi, activity, fromDBLanding, billingSdkHandler);
        }
    }


}
