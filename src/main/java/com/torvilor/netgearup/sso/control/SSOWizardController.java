/*
 * Works out whether the connected router is registered to the signed-in account, registers it when
 * it is not, and then marks the SPC product-registration criterion and refreshes the dashboard SPC
 * tile. The work runs as a chain of asynchronous calls. getSessionToken hands its token to
 * sendIsProductRegistered. That result passes through checkIsRouterBBY, sometimes by way of a
 * token check and a BBY status lookup, and reaches handleProductRegistered. From there the chain
 * either sends a registration request, answered in hitProductRegistrationUsingOneCloudAPIResponse,
 * or calls checkProductRegister, answered in isProductRegisterWithCurrentSso; both answers need
 * this object registered with deviceAPIController under the callback key first. The steps share
 * the routerRegistered field, the registered flag in localStorageModel and the start-time map in
 * routerStatusModel, which is stamped before each remote call.
 */
package com.torvilor.netgearup.sso.control;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloudSession.OneCloudSessionResponse;
import com.torvilor.commonaccount.Model.ProductRegistration.ProductRegistrationResponse;
import com.torvilor.commonaccount.Model.ProductSearch.ProductSearchResponse;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.circle.util.CircleSupportedHelper;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.BestBuyHelper;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.responses.BestBuyResponseModel;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NetworkLocalExceptionHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.nhora.cam.CamWrapper;

import javax.inject.Inject;

public class SSOWizardController extends BaseWizardController implements DeviceAPIController.OneCloudApiCallbackHandler{

    public static final String CLASS_NAME ="SSOWizardController";
    /**
     * This key and ONECLOUDAPICONTROLLER_CALLBACK_KEY hold the same string, so registering under
     * one and unregistering under the other refer to the same handler entry.
     */
    public static final String MYNETGEARCONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.sso.control.MyNetgearController";
    public final static String ONECLOUDAPICONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.sso.control.MyNetgearController";
    public final static String HIT_PRODUCT_REGISTRATION_USING_ONE_CLOUD_APIRESPONSE = "hitProductRegistrationUsingOneCloudAPIResponse";
    public static final String PRODUCT_REGISTERED_WITH_CURRENT_SSO = "1";
    public static final String PRODUCT_NOT_REGISTERED_WITH_CURRENT_SSO = "0";
    public static final String PRODUCT_NOT_REGISTERED_WITH_CURRENT_SSO_API_FAIL = "2";
    @NonNull
    protected DeviceAPIController deviceAPIController;
    @NonNull
    protected LocalStorageModel localStorageModel;
    public Context appContext;
    public NavController navController;
    public ApplicationLifecycleHandler applicationLifecycleHandler;
    public RouterStatusModel routerStatusModel = null;
    public BestBuyHelper bestBuyHelper;
    /**
     * Set by checkIsRouterBBY and read again by the later asynchronous steps (the token callback,
     * the BBY status response and the old-cache fallback), because those callbacks do not receive
     * the registration result as an argument.
     */
    public boolean routerRegistered = false;
    /**
     * Only the context goes to the base class, and seven of the injected objects are kept in
     * fields; the tracking, connectivity, wizard status and content objects are not stored here.
     */
    @Inject
    public SSOWizardController(@NonNull Context appContext,
                               @NonNull NavController navController,
                               @NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                               @NonNull DeviceAPIController deviceAPIController,
                               @NonNull TrackingController trackingController,
                               @NonNull ConnectivityController connectivityController,
                               @NonNull WizardStatusModel wizardStatusModel,
                               @NonNull ContentModel contentModel,
                               @NonNull RouterStatusModel routerStatusModel,
                               @NonNull LocalStorageModel localStorageModel,
                               @NonNull BestBuyHelper bestBuyHelper) {
        super(appContext);
        this.appContext =appContext;
        this.navController =navController;
        this.applicationLifecycleHandler =applicationLifecycleHandler;
        this.deviceAPIController=deviceAPIController;
        this.routerStatusModel =routerStatusModel;
        this.localStorageModel =localStorageModel;
        this.bestBuyHelper=bestBuyHelper;
    }

    public void getSessionToken() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getSessionToken");
        // The start time is stored under the same key ("session") that every callback below passes
        // to logOneCloudApiEvent, so the logged event can be matched to this request.
        routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("session", System.currentTimeMillis());
        CamWrapper.get().getCAM().getOneCloudSessionUsingOneCloud(new RestController.MethodsCallback<OneCloudSessionResponse>() {

            public void failure(Throwable error) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getSessionToken, failure: "+error.getMessage());
                // The error code is looked up from the Throwable and turned into a String by
                // concatenating it with "", which is the form logOneCloudApiEvent takes.
                deviceAPIController.logOneCloudApiEvent("session", false,
                        NetworkLocalExceptionHelper.getInstance().getNetworkLocalErrorCode(error)+"");
                //in case of SPC call setSPCCriteriaProductReg() and update dashboard tile
                setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
            }

            @Override
            public void success(OneCloudSessionResponse oneCloudSessionResponse) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getSessionToken, success");
                // A null response ends the chain by marking the SPC criterion. A non-null response
                // is logged as a success and its token is passed on, even when it carries an error
                // object.
                if(oneCloudSessionResponse != null){

                    // The error code is logged when there is one, otherwise "-1". In either case
                    // the session token is still sent on to the registration search.
                    if(oneCloudSessionResponse.getError()!=null){
                        deviceAPIController.logOneCloudApiEvent("session", true,
                                oneCloudSessionResponse.getError().getCode()+"");
                    }else{
                        deviceAPIController.logOneCloudApiEvent("session", true, "-1");
                    }
                    sendIsProductRegistered(oneCloudSessionResponse.getSessionToken());
                }else{
                    deviceAPIController.logOneCloudApiEvent("session", false, "-1");
                    //in case of SPC call setSPCCriteriaProductReg() and update dashboard tile
                    setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
                }
            }

            @Override
            public void error(String message) {
                deviceAPIController.logOneCloudApiEvent("session", false, message);
                NtgrLogger.ntgrLog(CLASS_NAME, "getSessionToken, error: "+message);
                //in case of SPC call setSPCCriteriaProductReg() and update dashboard tile
                setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
            }
        });
    }

    public void sendIsProductRegistered(@NonNull String jwtToken) {
        NtgrLogger.ntgrLog(CLASS_NAME, "sendIsProductRegistered");
        // Stamps the start time for the registration search under the key that its callbacks log
        // with.
        routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocRegistrationSearchBySerialNumber_JWT", System.currentTimeMillis());
        CamWrapper.get().getCAM().registrationSearchBySerialNumberUsingOneCloud(jwtToken,
                routerStatusModel.serialNumber, new RestController.MethodsCallback<ProductSearchResponse>() {
            @Override
            public void failure(Throwable error) {
                deviceAPIController.logOneCloudApiEvent("ocRegistrationSearchBySerialNumber_JWT", false,
                        NetworkLocalExceptionHelper.getInstance().getNetworkLocalErrorCode(error)+"");
                NtgrLogger.ntgrLog(CLASS_NAME, "sendIsProductRegistered, failure");
                //in case of SPC call setSPCCriteriaProductReg() and update dashboard tile
                setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
            }

            @Override
            public void success(ProductSearchResponse productSearchResponse) {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendIsProductRegistered, success");
                // Only a response with a meta block is mapped to a registration state. Anything
                // else clears the stored registered flag and ends the chain.
                if(productSearchResponse != null && productSearchResponse.getMeta() != null){
                    NtgrLogger.ntgrLog(CLASS_NAME, "sendIsProductRegistered, success, response not null, response.getMeta() not null");
                    // The error is concatenated with "", so a null error is logged as the text
                    // "null".
                    deviceAPIController.logOneCloudApiEvent("ocRegistrationSearchBySerialNumber_JWT", true,
                            productSearchResponse.getMeta().getError()+"");
                    // Order of checks: code 200 with no error counts as registered; error 9063
                    // counts as not registered; error 9034 counts as registered. For example, code
                    // 200 with error 9063 fails the first test because the error is not null, and
                    // it reaches checkIsRouterBBY(false) through the second.
                    if(productSearchResponse.getMeta().getCode() == 200 && productSearchResponse.getMeta().getError() == null) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "sendIsProductRegistered, success, response.getMeta().getCode()== 200 && response.getMeta().getError() == null");
                        checkIsRouterBBY(true);

                    }else if(productSearchResponse.getMeta().getError() != null
                            && productSearchResponse.getMeta().getError().equals(9063)){
                        NtgrLogger.ntgrLog(CLASS_NAME, "sendIsProductRegistered, success, error:9063");
                        checkIsRouterBBY(false);
                    }else if(productSearchResponse.getMeta().getError() != null
                            && productSearchResponse.getMeta().getError().equals(9034)){
                        NtgrLogger.ntgrLog(CLASS_NAME, "sendIsProductRegistered, success, error:9034");
                        checkIsRouterBBY(true);
                    }else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "sendIsProductRegistered, success, all other codes");
                        // Any other code or error neither registers nor searches again. It records
                        // the router as unregistered and finishes.
                        localStorageModel.setRouterRegistered(false);
                        //in case of SPC call setSPCCriteriaProductReg() and update dashboard tile
                        setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
                    }
                }else {
                    deviceAPIController.logOneCloudApiEvent("ocRegistrationSearchBySerialNumber_JWT", false, "-1");
                    NtgrLogger.ntgrLog(CLASS_NAME, "sendIsProductRegistered, success, response null or response.getMeta() null");
                    localStorageModel.setRouterRegistered(false);
                    //in case of SPC call setSPCCriteriaProductReg() and update dashboard tile
                    setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
                }
            }

            public void error(String message) {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendIsProductRegistered, error: "+message);
                deviceAPIController.logOneCloudApiEvent("ocRegistrationSearchBySerialNumber_JWT", false, message);
                //in case of SPC call setSPCCriteriaProductReg() and update dashboard tile
                setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
            }
        });
    }

    public void checkIsRouterBBY(boolean isRouterRegistered){
        NtgrLogger.ntgrLog(CLASS_NAME, "checkIsRouterBBY");
        // Stored before branching, so the asynchronous BBY callbacks below see the same value that
        // was passed in here.
        routerRegistered =isRouterRegistered;
        // The cached BBY entry for this serial number is read up front but is used only in the
        // second condition.
        String currentApBBYCache = localStorageModel.getBestBuyProductDetails(routerStatusModel.getSerialNumber());
        // When the cache already marks this router as a BBY SKU, no lookup is needed and the
        // purchase source is passed on as "BBY_POS".
        if (ProductTypeUtils.isBbySkuAndCache(localStorageModel, routerStatusModel)){
            NtgrLogger.ntgrLog(CLASS_NAME, "checkIsRouterBBY, isBbySkuAndCache");
            handleProductRegistered(isRouterRegistered, "BBY_POS");
        }else if(!isRouterRegistered && ProductTypeUtils.checkBestBuyRouterCache(currentApBBYCache, routerStatusModel.getSerialNumber()).equals("unknown")
                && ProductTypeUtils.isBestBuySku(routerStatusModel.getModel())){ // if routerRegistered, no need to check BBY, as We are registering the router
            NtgrLogger.ntgrLog(CLASS_NAME, "checkIsRouterBBY():: isTokenValid Call");
            // The lookup runs only for an unregistered router whose BBY cache state is "unknown"
            // and whose model is a BBY SKU. The access token is checked first and the lambda drops
            // errorCode, passing on only the registration result and validity.
            routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocAccessTokenValidate_MFA", System.currentTimeMillis());
            CamWrapper.get().getCAM().isTokenValid(
                    CamWrapper.get().getAccessToken(), (isValid, errorCode) -> handleIsTokenValidCallbackBBY(isRouterRegistered, isValid));
        }
        else{
            NtgrLogger.ntgrLog(CLASS_NAME, "checkIsRouterBBY, handleProductRegistered");
            handleProductRegistered(isRouterRegistered, "");
        }
    }

    /**
     * Reached only through the token check in checkIsRouterBBY, which sets routerRegistered just
     * before. The field tested below therefore matches the isRouterRegistered argument on that
     * path.
     */
    public final void handleIsTokenValidCallbackBBY(boolean isRouterRegistered, boolean isValid) {
        // The token check is logged as a successful call with "-1" whether or not the token turned
        // out to be valid.
        deviceAPIController.logOneCloudApiEvent("ocAccessTokenValidate_MFA", true, "-1");
        NtgrLogger.ntgrLog(CLASS_NAME, " checkIsRouterBBY():: isTokenValid: "+isValid);
        try{
            // A valid token starts the BBY status request, whose answer goes to
            // handleGetBestBuyStatusResponse. With an invalid token, or if anything here throws, a
            // registered router still goes on with an empty purchase source, and an unregistered
            // one ends the chain.
            if(isValid){
                bestBuyHelper.hitGetBestBuyStatusApi(
                        CamWrapper.get().getAccessToken(),
                        routerStatusModel.getSerialNumber(),
                        (status, bestBuyResponseModel) -> handleGetBestBuyStatusResponse(status, bestBuyResponseModel));
            }else {
                if(routerRegistered){
                    handleProductRegistered(isRouterRegistered, "");
                }else{
                    setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
                }
            }
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME, "checkIsRouterBBY, isTokenValid Exception", e);
            if(routerRegistered){
                handleProductRegistered(isRouterRegistered, "");
            }else{
                setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
            }

        }
    }

    /**
     * The stored registered flag is written first because
     * sendCheckProdRegCallIfNotRegWithCurrentSSO reads it back from localStorageModel rather than
     * from the argument.
     */
    public final void handleProductRegistered(boolean isRouterRegistered, String purchaseFrom) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleProductRegistered, serialRegistered: "+isRouterRegistered);
        localStorageModel.setRouterRegistered(isRouterRegistered);
        deviceAPIController.resetSPCFlag();
        //If it's already registered that means "SSO id" is already associated with Product.
        if(isRouterRegistered) {
            // Already registered: no registration request is sent. Passing true asks for the check
            // of whether the registration belongs to the current account.
            sendCheckProdRegCallIfNotRegWithCurrentSSO("handleProductRegistered", true, UtilityMethods.getLineNum());
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "handleProductRegistered():: isTokenValid Call");
            // Not registered: the access token is validated before any registration request.
            // purchaseFrom ("BBY_POS" or "") is carried through the lambda into the request.
            routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocAccessTokenValidate_MFA", System.currentTimeMillis());
            CamWrapper.get().getCAM().isTokenValid(
                    CamWrapper.get().getAccessToken(), (isValid, errorCode) -> handleIsTokenValidCallbackProdReg(purchaseFrom, isValid));
        }

    }

    /**
     * Sends the registration request when the token is valid and the user id is known. Every other
     * outcome marks the SPC criterion and updates the tile instead.
     */
    public final void handleIsTokenValidCallbackProdReg(String purchaseFrom, boolean isValid) {
        // Logged as a successful token check with "-1" regardless of isValid.
        deviceAPIController.logOneCloudApiEvent("ocAccessTokenValidate_MFA", true, "-1");
        try {
            NtgrLogger.ntgrLog(CLASS_NAME, " handleProductRegistered():: isTokenValid: " + isValid);
            // When the token is invalid the SPC criterion is marked and the tile is updated.
            if (isValid) {
                // The handler is registered before the request is sent so that the result can
                // reach hitProductRegistrationUsingOneCloudAPIResponse on this object.
                deviceAPIController.registerOneCloudApiCallbackHandler(this, ONECLOUDAPICONTROLLER_CALLBACK_KEY);

                // The date format and the country derived from the app context are sent as request
                // parameters alongside the serial number, user id, source string and purchase
                // source.
                String currTimeZone = DateUtils.getDateFormatForCEPProdReg();
                String liveEnv = UtilityMethods.getCountryForProductRegistration(appContext);
                if(CamWrapper.get().getCAM()!=null && CamWrapper.get().getCAM().getUserInfo()!=null &&
                        CamWrapper.get().getCAM().getUserInfo().getId()!=null && routerStatusModel!=null &&
                        getSourceParam()!=null && !getSourceParam().isEmpty()){
                    NtgrLogger.ntgrLog(CLASS_NAME, "handleProductRegistered, isTokenValid: true, hitProductRegistrationUsingOneCloudAPI");
                    deviceAPIController.hitProductRegistrationUsingOneCloudAPI(
                            CamWrapper.get().getAccessToken(), CamWrapper.get().getCAM().getUserInfo().getId(),
                            routerStatusModel.serialNumber, currTimeZone, liveEnv, getSourceParam(), purchaseFrom);
                }else {
                    NtgrLogger.ntgrLog(CLASS_NAME,  "handleProductRegistered, isTokenValid: true, not called hitProductRegistrationUsingOneCloudAPI");
                    //in case of SPC call setSPCCriteriaProductReg() and update dashboard tile
                    setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
                    // Nothing was sent, so the handler registered above is removed again.
                    deviceAPIController.unRegisterOneCloudApiCallbackHandler(ONECLOUDAPICONTROLLER_CALLBACK_KEY);
                }
            } else {
                //in case of SPC call setSPCCriteriaProductReg() and update dashboard tile
                setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "handleProductRegistered, isTokenValid Exception", e);
            //in case of SPC call setSPCCriteriaProductReg() and update dashboard tile
            setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
            // Also removes the handler in case the exception came after it was registered.
            deviceAPIController.unRegisterOneCloudApiCallbackHandler(ONECLOUDAPICONTROLLER_CALLBACK_KEY);
        }
    }

    /**
     * Registers with the lifecycle handler; the isWizardMode argument plays no part in it.
     */
    public void initialize(boolean isWizardMode){
        applicationLifecycleHandler.registerWizardController(this);
    }

    /**
     * Chooses between two fixed source strings, depending on ProductTypeUtils.isOrbi().
     */
    private String getSourceParam() {
        String param = null;

        if (ProductTypeUtils.isOrbi()) {
            param = "orbi-android";
        } else {
            param = "up-android";
        }

        return param;
    }


    @Override
    public void hitProductRegistrationUsingOneCloudAPIResponse(@NonNull ProductRegistrationResponse productRegistrationResponse) {
        NtgrLogger.ntgrLog(CLASS_NAME, "hitProductRegistrationUsingOneCloudAPIResponse");
        // A missing response, meta block or code falls through to the final else branch, which
        // treats the registration as failed.
        if(productRegistrationResponse != null && productRegistrationResponse.getMeta() != null && productRegistrationResponse.getMeta().getCode()!=null)
        {

            NtgrLogger.ntgrLog(CLASS_NAME, "hitProductRegistrationUsingOneCloudAPIResponse, response code not null");
            // With code 200, an error of null, 0 or 9039 counts as success. The follow-up is then
            // called with false, so no ownership check is made and the chain finishes with the
            // tile shown.
            if(productRegistrationResponse.getMeta().getCode().equals(200)) {
                NtgrLogger.ntgrLog(CLASS_NAME, "hitProductRegistrationUsingOneCloudAPIResponse, success");
                if(productRegistrationResponse.getMeta().getError() == null || productRegistrationResponse.getMeta().getError() == 0 || productRegistrationResponse.getMeta().getError() == 9039){
                    NtgrLogger.ntgrLog(CLASS_NAME, "hitProductRegistrationUsingOneCloudAPIResponse, success, error: null || 0 || 9039");
                    registerSuccess(productRegistrationResponse);
                    sendCheckProdRegCallIfNotRegWithCurrentSSO("hitProductRegistrationUsingOneCloudAPIResponse", false, UtilityMethods.getLineNum());
                }
                else{
                    NtgrLogger.ntgrLog(CLASS_NAME, "hitProductRegistrationUsingOneCloudAPIResponse, registration failed, error: "
                            +(productRegistrationResponse.getMeta().getError() == null ? 0 : productRegistrationResponse.getMeta().getError()));
                    //We should not log it as a failure if error code is 450
                    if(productRegistrationResponse.getMeta().getCode()!=450){
                        deviceAPIController.logOneCloudApiEvent("ocProductRegister_MFA", false, productRegistrationResponse.getMeta().getError()+"");
                    }
                    // A null error is reported as 0 when the failure event is recorded.
                    registrationFailed(productRegistrationResponse.getMeta().getError()!=null?productRegistrationResponse.getMeta().getError():0);
                }
            }
            else if(productRegistrationResponse.getMeta().getError() != null && productRegistrationResponse.getMeta().getError() == 9039){
                NtgrLogger.ntgrLog(CLASS_NAME, "hitProductRegistrationUsingOneCloudAPIResponse, success, error: 9039");
                registerSuccess(productRegistrationResponse);
                sendCheckProdRegCallIfNotRegWithCurrentSSO("hitProductRegistrationUsingOneCloudAPIResponse", false, UtilityMethods.getLineNum());
            }
            else if(productRegistrationResponse.getMeta().getError() != null && productRegistrationResponse.getMeta().getError() == 9034){
                NtgrLogger.ntgrLog(CLASS_NAME, "hitProductRegistrationUsingOneCloudAPIResponse, success, error: 9034");
                registerSuccess(productRegistrationResponse);
                sendCheckProdRegCallIfNotRegWithCurrentSSO("hitProductRegistrationUsingOneCloudAPIResponse", true, UtilityMethods.getLineNum());
            }
            else {
                NtgrLogger.ntgrLog(CLASS_NAME, "hitProductRegistrationUsingOneCloudAPIResponse, registration failed, error: "
                        +(productRegistrationResponse.getMeta().getError() == null ? 0 : productRegistrationResponse.getMeta().getError()));
                //We should not log it as a failure if error code is 450
                if(productRegistrationResponse.getMeta().getCode()!=450){
                    deviceAPIController.logOneCloudApiEvent("ocProductRegister_MFA", false, productRegistrationResponse.getMeta().getError()+"");
                }
                registrationFailed(productRegistrationResponse.getMeta().getError()!=null?productRegistrationResponse.getMeta().getError():0);
            }
        }
        else {
            // Reached when the response, its meta block or the meta code is null.
            NtgrLogger.ntgrLog(CLASS_NAME, "hitProductRegistrationUsingOneCloudAPIResponse, registration failed");
            //We should not log it as a failure if error code (getCode) is 450
            if(productRegistrationResponse==null || productRegistrationResponse.getMeta()==null || productRegistrationResponse.getMeta().getCode() ==null || productRegistrationResponse.getMeta().getCode()!=450 ){
                // Logs "-1" when there is no response or no meta block, and otherwise the meta
                // error as text.
                deviceAPIController.logOneCloudApiEvent("ocProductRegister_MFA", false, (productRegistrationResponse!=null && productRegistrationResponse.getMeta()!=null)?productRegistrationResponse.getMeta().getError()+"":"-1");
            }
            registrationFailed(productRegistrationResponse!=null && productRegistrationResponse.getMeta() != null && productRegistrationResponse.getMeta().getError()!=null
                    ? productRegistrationResponse.getMeta().getError() : 0);
        }
    }

    /**
     * Answer to checkProductRegister and the end of that branch. It sets the criterion, reports
     * whether the result was PRODUCT_SSO_MATCHED, shows the SPC tile, and removes the handler
     * registered before the check.
     */
    @Override
    public void isProductRegisterWithCurrentSso(@NonNull BillingSdkHandler.ProductRegisterWithSSO productRegisterWithSSO, @NonNull String xId) {
        NtgrLogger.ntgrLog(CLASS_NAME, "isProductRegisterWithCurrentSso: "+productRegisterWithSSO);
        // Resets the SPC flag before the criterion is set and the tile is updated.
        deviceAPIController.resetSPCFlag();
        setSPCCriteriaProductReg();
        NtgrEventManager.sendSPCSupportSSOMismatchDebug(localStorageModel.getRouterRegistered(),
                (productRegisterWithSSO == BillingSdkHandler.ProductRegisterWithSSO.PRODUCT_SSO_MATCHED),
                CLASS_NAME, UtilityMethods.getLineNum());
        navController.updateDashboardTilesForShowingSPCTile(true);
        deviceAPIController.unRegisterOneCloudApiCallbackHandler(ONECLOUDAPICONTROLLER_CALLBACK_KEY);
    }

    /**
     * Records the error event, clears the stored registered flag and the
     * auto-registration-attempted flag for this serial number, ends the chain, and removes the
     * handler under the shared key value.
     */
    private void registrationFailed(int errorCode){
        NtgrLogger.ntgrLog(CLASS_NAME, "registrationFailed, errorCode: "+errorCode);
        NtgrEventManager.registerProductEvent("error", errorCode);
        localStorageModel.setRouterRegistered(false);
        localStorageModel.saveAutoRegistrationAttemptedFlow(routerStatusModel.serialNumber, false);
        //in case of SPC call setSPCCriteriaProductReg() and update dashboard tile
        setSPCProdRegCriteriaAndUpdateTile(UtilityMethods.getLineNum());
        deviceAPIController.unRegisterOneCloudApiCallbackHandler(MYNETGEARCONTROLLER_CALLBACK_KEY);
    }

    /**
     * Callers have already checked that getMeta() is non-null. The stored flag set here must be
     * written before sendCheckProdRegCallIfNotRegWithCurrentSSO runs, because that method reads it
     * to decide whether to call checkProductRegister.
     */
    public final void registerSuccess(ProductRegistrationResponse productRegistrationResponse){
        NtgrLogger.ntgrLog(CLASS_NAME, "registerSuccess");
        /*
        Marked Product as registered
         */
        localStorageModel.setRouterRegistered(true);
        deviceAPIController.resetSPCFlag();
        // A null error is logged as the text "null" here, but reported as 0 in the event on the
        // next line.
        deviceAPIController.logOneCloudApiEvent("ocProductRegister_MFA", true, productRegistrationResponse.getMeta().getError()+"");
        NtgrEventManager.registerProductEvent("autoregok", productRegistrationResponse.getMeta().getError() == null ? 0 : productRegistrationResponse.getMeta().getError());
    }

    /**
     * A responseResult of 1 with a model means the lookup succeeded. Any other result, or a null
     * model, falls back to the older cached value.
     */
    public void handleGetBestBuyStatusResponse(int responseResult, @Nullable BestBuyResponseModel bestBuyResponseModel) {

        NtgrLogger.ntgrLog(CLASS_NAME, "handleGetBestBuyStatusResponse");
        if (bestBuyResponseModel != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "BestBuy: "+ bestBuyResponseModel);
            if (responseResult == 1) {
                if (bestBuyResponseModel.isBbyStatus()) {
                    // The outcome (1 or 0) is cached per serial number together with the current
                    // time in milliseconds, so later runs can read it through the cache checks in
                    // checkIsRouterBBY.
                    localStorageModel.setBestBuyProductDetails(routerStatusModel.getSerialNumber(), 1, String.valueOf(System.currentTimeMillis()));
                    NtgrLogger.ntgrLog(CLASS_NAME, "BestBuy: 1");
                    NtgrEventManager.isRouterBestBuyEvent("true", routerStatusModel.getSerialNumber());
                    handleProductRegistered(routerRegistered, "BBY_POS");
                } else {

                    localStorageModel.setBestBuyProductDetails(routerStatusModel.getSerialNumber(), 0, String.valueOf(System.currentTimeMillis()));
                    NtgrLogger.ntgrLog(CLASS_NAME, "BestBuy: 0");
                    NtgrEventManager.isRouterBestBuyEvent("false", routerStatusModel.getSerialNumber());
                    handleProductRegistered(routerRegistered, "");
                }
            } else {

                // An error code of -1 is not logged, but it still falls back to the cache.
                if(bestBuyResponseModel.getErrorCode() != -1) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "BestBuy: checkBBYSubsStatus_API_Failure with..." + bestBuyResponseModel.getErrorCode());
                }
                checkBbyOldCacheOnApiFailure();
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "BestBuy: checkBBYSubsStatus_API_Failure");
            checkBbyOldCacheOnApiFailure();
        }
    }

    /**
     * Used when the BBY lookup fails. It picks the purchase source from the older cached BBY state
     * via isBbySkubutCache24_Old and continues with the routerRegistered value saved earlier.
     */
    private void checkBbyOldCacheOnApiFailure() {
        NtgrLogger.ntgrLog(CLASS_NAME, "checkBbyOldCacheOnApiFailure");
        if(ProductTypeUtils.isBbySkubutCache24_Old(localStorageModel, routerStatusModel)){
            handleProductRegistered(routerRegistered, "BBY_POS");
        } else {
            handleProductRegistered(routerRegistered, "");
        }
    }

    /**
     * isFromProductRegisterApi is used only in the log, and line is passed on to the debug event.
     */
    public void sendCheckProdRegCallIfNotRegWithCurrentSSO(@NonNull String isFromProductRegisterApi, boolean needToCallCheckProdRegAPI, int line) {
        NtgrLogger.ntgrLog(CLASS_NAME, "sendCheckProdRegCallIfNotRegWithCurrentSSO, needToCallCheckProdRegAPI: "
                +needToCallCheckProdRegAPI+", source: "+isFromProductRegisterApi);
        // The check call is made only when it is asked for and the stored flag says registered.
        // Its answer arrives in isProductRegisterWithCurrentSso, which finishes the chain there.
        if(needToCallCheckProdRegAPI && localStorageModel.getRouterRegistered()) {
            // register for callback to get the status of product register with current sso api
            deviceAPIController.registerOneCloudApiCallbackHandler(this, ONECLOUDAPICONTROLLER_CALLBACK_KEY);
            deviceAPIController.checkProductRegister();
        }  else {
            // Otherwise the chain finishes here. If the router is registered, it is recorded as
            // matched to the current account's xid, with an empty second argument.
            setSPCCriteriaProductReg();

            // Store the information from register if app is not calling CheckProductRegister API.
            if(localStorageModel.getRouterRegistered()) {
                String accountId = CamWrapper.get().getXid();
                localStorageModel.saveProductRegisteredWithSSO(BillingSdkHandler.ProductRegisterWithSSO.PRODUCT_SSO_MATCHED, "", routerStatusModel.getSerialNumber(), accountId);
            }

            deviceAPIController.resetSPCFlag();
            deviceAPIController.unRegisterOneCloudApiCallbackHandler(ONECLOUDAPICONTROLLER_CALLBACK_KEY);
            //if needToCallCheckProdRegAPI == false, It represents SPC Tile is in activated state,
            //therefore we are calling updateDashboardTilesForShowingSPCTile(true)
            navController.updateDashboardTilesForShowingSPCTile(!needToCallCheckProdRegAPI);
            // Reports the stored registered flag together with CircleSupportedHelper's own view of
            // whether the product matches the current account. The tile above is shown only when
            // no check was requested.
            NtgrEventManager.sendSPCSupportSSOMismatchDebug(localStorageModel.getRouterRegistered(),
                    CircleSupportedHelper.checkProductRegWithCurrentSSO(routerStatusModel, localStorageModel),
                    CLASS_NAME, line);
        }
    }
    /***
     * Marks the product registration criterion of SPC as satisfied.
     */
    public final void setSPCCriteriaProductReg() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setSPCCriteriaProductReg");
        // Adds PRODUCT_REG to the progress set from CircleSupportedHelper, so the criterion stays
        // marked for whoever reads that set later.
        if(!CircleSupportedHelper.getSpcCriteriaProgressEnumSet().contains(CircleSupportedHelper.SPCCriteriaProgress.PRODUCT_REG)){
            CircleSupportedHelper.getSpcCriteriaProgressEnumSet().add(CircleSupportedHelper.SPCCriteriaProgress.PRODUCT_REG);
        }
    }

    /**
     * The common ending for failed or skipped steps. lineNum comes from
     * UtilityMethods.getLineNum() at the call site, so the debug event shows which branch ended
     * the chain.
     */
    public void setSPCProdRegCriteriaAndUpdateTile(int lineNum) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setSPCProdRegCriteriaAndUpdateTile");
        setSPCCriteriaProductReg();
        // Reports the account match as false and then refreshes the tiles with false, unlike the
        // success endings, which pass true.
        NtgrEventManager.sendSPCSupportSSOMismatchDebug(localStorageModel.getRouterRegistered(),
                false,
                CLASS_NAME, lineNum);
        navController.updateDashboardTilesForShowingSPCTile(false);
    }
}
