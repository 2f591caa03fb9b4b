/*
 * Connects the LTE screens to the device API controller. Each request method stores the caller's
 * callback in its own field, logs, and asks the controller to send the request. The matching
 * overridden result method later reports the outcome to that callback and sets the field back to
 * null. Broadband info, connection type and SMS info results go to the stored callback when one is
 * pending; otherwise, and only on success, they go to every registered data-change listener.
 * Internet type, signal bar and PS service results only ever reach listeners.
 * registerLteHandlerCallbacks attaches this handler to the controller under a fixed key, and
 * unRegisterLteHandlerCallbacks detaches it.
 */
package com.torvilor.netgearup.lte.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.BaseHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.lte.ApnSetting;
import com.torvilor.netgearup.core.model.vo.lte.BroadbandInfo;
import com.torvilor.netgearup.core.model.vo.lte.SmsList;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class LteHandler  extends BaseHandler implements DeviceAPIController.LteCallbackHandler{

    /**
     * The register and unregister calls below both pass this same key, so the two stay paired;
     * changing it in one place means changing it for both.
     */
    public static final String LTE_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.LteHandler";
    /**
     * Tag passed with every log line this handler writes.
     */
    public static final String CLASS_NAME = "LteHandler";

    /**
     * Shared status model. The advanced-info and SMS result paths write MCC, MNC and SMS details
     * into it before they notify anyone, so readers see the new values during the callback.
     */
    public RouterStatusModel routerStModel;
    /**
     * Listeners are keyed by a string the caller chooses. A concurrent map lets the result methods
     * iterate its values while other code registers or unregisters, without a
     * ConcurrentModificationException. Registering again under an existing key replaces the
     * earlier listener.
     */
    public ConcurrentHashMap<String, LteDataChangeListener> lteDataChangeListenerHashMap = new ConcurrentHashMap<>();

    /**
     * This is the same controller object that is passed to the base class. It is kept here in a
     * typed field so this class can send LTE requests through it and register itself with it.
     */
    public DeviceAPIController deviceApiController;
    /**
     * Each callback field below is a one-slot pending request. The request method sets it, and the
     * matching result method consumes it and sets it to null. While a slot is non-null the result
     * goes only to that slot. Issuing the same request again before the result arrives overwrites
     * the slot, so only the latest caller is answered.
     */
    public GetWirelessBroadbandInfoCallback getWirelessBroadbandInfoCallback;
    public EnterSimPinCallback enterSimPinCallback;
    public EnterSimPukCallback enterSimPukCallback;
    public GetApnSettingCallback apnSettingCallback;
    public SetApnSettingCallback setApnSettingCallback;
    public GetConnectionTypeCallback getConnectionTypeCallback;
    public GetSimPinModeCallback getSimPinModeCallback;
    public SetSimPinModeCallback setSimPinModeCallback;
    public ChangePinCodeCallback changePinCodeCallback;
    public GetBandRegionCallback getBandRegionCallback;
    public SetBandRegionCallback setBandRegionCallback;
    public SetConnectionTypeCallback setConnectionTypeCallback;
    public SetNetworkModeCallback setNetworkModeCallback;
    public GetNetworkModeCallback getNetworkModeCallback;
    public SetNetworkProviderCallback setNetworkProviderCallback;
    public GetNetworkProviderListCallback getNetworkProviderListCallback;
    public GetAdvanceInfoCallback getAdvanceInfoCallback;
    public GetSmsInfoCallback getSmsInfoCallback;

    /**
     * Passes every collaborator to the base class and keeps the controller and status model for
     * the request and result methods. It does not register with the controller; callers do that
     * separately through registerLteHandlerCallbacks.
     */
    public LteHandler(@NonNull ApplicationLifecycleHandler applicationLifecycleHandler, @NonNull Context context,
                      @NonNull ConnectivityController connectivityController, @NonNull DeviceAPIController deviceAPIController,
                      @NonNull LocalStorageModel localStorageModel, @NonNull RouterStatusModel model, @NonNull NavController navController, @NonNull UpController upController) {

        super(context, applicationLifecycleHandler, connectivityController, localStorageModel, deviceAPIController, navController, model, upController);
        this.deviceApiController = deviceAPIController;
        this.routerStModel = model;
    }

    public void registerLteHandlerCallbacks(){
        // Registers this object, through its LTE callback interface, under the fixed key. The
        // overridden result methods below are the entry points it exposes to the controller.
        deviceApiController.registerLteCallBackHandler(this, LTE_HANDLER_CALLBACK_KEY);
    }

    public void unRegisterLteHandlerCallbacks(){
        // Removes the registration made under the same key. Pending callback fields are not
        // cleared, so any callback stored before this call stays in its slot.
        deviceApiController.unregisterLteCallBackHandler(LTE_HANDLER_CALLBACK_KEY);
    }

    public void registerLteDataChangeListener(@NonNull String key, @NonNull LteDataChangeListener listener){
        // A null key or listener makes ConcurrentHashMap throw NullPointerException. Each key
        // holds at most one listener.
        lteDataChangeListenerHashMap.put(key, listener);
    }

    public void unRegisterLteDataChangeListener(@NonNull String key){
        // Removing a key that is not present does nothing.
        lteDataChangeListenerHashMap.remove(key);
    }

    /**
     * Push interface for results that arrive with no pending request. In this class every method
     * is invoked only with success true, because each fan-out branch runs only on success.
     */
    public interface LteDataChangeListener{
        void wirelessBroadbandInfoChange(boolean success, @NonNull BroadbandInfo broadbandInfo);
        void connectionTypeChange(boolean success);
        void currentInternetTypeChange(boolean success);
        void signalStrengthBarChange(boolean success);
        void psServiceChange(boolean success);
        void smsInfoChange(boolean success);
    }

    public interface GetWirelessBroadbandInfoCallback{
        void success();
        void failure();
    }

    /**
     * Only success or failure reaches this callback; the BroadbandInfo carried by the result is
     * passed only to listeners.
     */
    public void getWirelessBroadbandInfo(@NonNull GetWirelessBroadbandInfoCallback callback){
        getWirelessBroadbandInfoCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "GetWirelessBroadbandInfo");

        deviceApiController.sendGetWirelessBroadbandInfo();
    }

    @Override
    public void getWirelessBroadbandInfoResult(boolean success, @NonNull String responseCode, @NonNull BroadbandInfo broadbandInfo) {
        if (getWirelessBroadbandInfoCallback != null) {
            if (success) {
                getWirelessBroadbandInfoCallback.success();
            } else {
                getWirelessBroadbandInfoCallback.failure();
            }
            // The slot is cleared after the call, so a later successful result of this kind, with
            // nothing pending, goes to the listeners instead.
            getWirelessBroadbandInfoCallback = null;
        } else if (success) {
            for (LteDataChangeListener listener : lteDataChangeListenerHashMap.values()) {
                listener.wirelessBroadbandInfoChange(success, broadbandInfo);
            }
        } else{
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }

    }

    public interface EnterSimPinCallback{
        void success(int attempts);
        void incorrectPin(int remainingTrys);
        void failure();
    }

    /**
     * The callback learns the outcome through enterSimPinResult.
     */
    public void enterSimPin(@NonNull String simPin, @NonNull EnterSimPinCallback callback){
        enterSimPinCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "EnterSimPin");

        deviceApiController.sendEnterSIMPIN(simPin);
    }

    @Override
    public void enterSimPinResult(boolean success, @NonNull String responseCode, int remainingTrys) {
        if (enterSimPinCallback != null) {

            if (success) {
                enterSimPinCallback.success(remainingTrys);
            } else {
                if (responseCode.equals("901")) { // Incorrect SIM PIN
                    enterSimPinCallback.incorrectPin(remainingTrys);
                } else {
                    enterSimPinCallback.failure();
                }
            }
            enterSimPinCallback = null;
        }

    }

    public interface EnterSimPukCallback{
        void success(int attempts);
        void incorrectPuk(int remainingTrys);
        void failure();
    }

    /**
     * The PUK and the PIN are passed to the controller in that order.
     */
    public void enterSimPuk(@NonNull String simPuk, @NonNull String simPin, @NonNull EnterSimPukCallback callback){
        enterSimPukCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "EnterSimPuk");

        deviceApiController.sendEnterSIMPUK(simPuk, simPin);
    }

    @Override
    public void enterSimPukResult(boolean success, @NonNull String responseCode, int remainingTrys) {
        if (enterSimPukCallback != null) {
            if (success) {
                enterSimPukCallback.success(remainingTrys);
            } else {
                if (responseCode.equals("902")) { // Incorrect SIM PUK
                    enterSimPukCallback.incorrectPuk(remainingTrys);
                } else {
                    enterSimPukCallback.failure();
                }
            }
            enterSimPukCallback = null;
        }
    }

    public interface GetApnSettingCallback{
        void success();
        void autoAPNInProgress();
        void autoAPNFails();
        void failure();
    }

    public void getApnSetting(@NonNull GetApnSettingCallback callback){
        apnSettingCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "getAPNSetting");
        deviceApiController.sendGetAPNSetting();
    }

    @Override
    public void getApnSettingResult(boolean success, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "GetAPNResponse");

        if (apnSettingCallback != null) {
            if (success) {
                apnSettingCallback.success();
            } else {
                if (responseCode.equals("903")) {
                    apnSettingCallback.autoAPNInProgress();
                } else if (responseCode.equals("904")) {
                    // Automatic APN detection failed
                    apnSettingCallback.autoAPNFails();
                } else {
                    apnSettingCallback.failure();
                }
            }
            apnSettingCallback = null;
        }
    }

    public interface SetApnSettingCallback{
        void success();
        void failure();
    }

    /**
     * Here the callback comes before the setting, as in setConnectionType, while most other
     * request methods take the callback last.
     */
    public void setApnSetting(@NonNull SetApnSettingCallback callback, @NonNull ApnSetting setting){
        setApnSettingCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "setAPNSetting");
        deviceApiController.sendSetAPNSetting(setting);
    }

    @Override
    public void setApnSettingResult(boolean success, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "SetAPNResponse");

        if (setApnSettingCallback != null) {
            if (success) {
                setApnSettingCallback.success();
            } else {
                setApnSettingCallback.failure();
            }
            setApnSettingCallback = null;
        }
    }

    public interface GetConnectionTypeCallback {
        void success();
        void failure();
    }

    public void getConnectionType(@NonNull GetConnectionTypeCallback callback){
        getConnectionTypeCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "getConnectionType");
        deviceApiController.sendGetConnectionType();
    }

    @Override
    public void getConnectionTypeResult(boolean success, @NonNull String responseCode) {
        if (getConnectionTypeCallback != null) {
            if (success) {
                getConnectionTypeCallback.success();
            } else {
                getConnectionTypeCallback.failure();
            }
            getConnectionTypeCallback = null;
        } else if (success) {
            for (LteDataChangeListener listener : lteDataChangeListenerHashMap.values()) {
                listener.connectionTypeChange(success);
            }
        }
    }

    @Override
    public void getCurrentInternetTypeResult(boolean success, @NonNull String responseCode) {

        if (success) {
            // update internet type

            for (LteDataChangeListener listener : lteDataChangeListenerHashMap.values()) {
                listener.currentInternetTypeChange(success);
            }
        }
    }

    @Override
    public void getSignalStrengthBarResult(boolean success, @NonNull String responseCode) {

        if (success) {
            // update signal bar

            for (LteDataChangeListener listener : lteDataChangeListenerHashMap.values()) {
                listener.signalStrengthBarChange(success);
            }
        }

    }

    public interface GetSimPinModeCallback {
        void success(@NonNull String simPinMode);
        void failure();
    }

    public void getSimPinMode(@NonNull GetSimPinModeCallback callback){
        getSimPinModeCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "getSimPinMode");
        deviceApiController.sendGetSimPinMode();
    }

    @Override
    public void getSimPinModeResult(boolean success, @NonNull String responseCode, @NonNull String simPinMode) {

        if (getSimPinModeCallback != null ) {
            if (success) {
                getSimPinModeCallback.success(simPinMode);
            } else {
                getSimPinModeCallback.failure();
            }
            getSimPinModeCallback = null;
        }
    }

    public interface SetSimPinModeCallback {
        void success();
        void incorrectPin(int remainingTrys);
        void failure();
    }

    /**
     * The mode and the PIN are passed to the controller in that order.
     */
    public void setSimPinMode(@NonNull String mode, @NonNull String pin, @NonNull SetSimPinModeCallback callback){
        setSimPinModeCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "setSimPinMode");
        deviceApiController.sendSetSimPinMode(mode, pin);
    }

    @Override
    public void setSimPinModeResult(boolean success, @NonNull String responseCode, int remainingTrys) {

        if (setSimPinModeCallback != null ) {
            if (success) {
                setSimPinModeCallback.success();
            } else {
                if (responseCode.equals("901")) { // Incorrect PIN
                    setSimPinModeCallback.incorrectPin(remainingTrys);
                } else {
                    setSimPinModeCallback.failure();
                }
            }
            setSimPinModeCallback = null;
        }
    }

    public interface ChangePinCodeCallback{
        void success();
        void incorrectPin(int remainingTrys);
        void failure();
    }

    /**
     * The new PIN is passed to the controller before the old PIN, in the same order as this
     * method's parameters.
     */
    public void changeSimPin(@NonNull String newPin, @NonNull String oldPin, @NonNull ChangePinCodeCallback callback){
        changePinCodeCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "changePinCode");
        deviceApiController.sendChangeSimPin(newPin, oldPin);
    }

    @Override
    public void changePinCodeResult(boolean success, @NonNull String responseCode, int remainingTrys) {

        if (changePinCodeCallback != null) {
            if (success) {
                changePinCodeCallback.success();
            } else {
                if (responseCode.equals("901")) { // Incorrect PIN
                    changePinCodeCallback.incorrectPin(remainingTrys);
                } else {
                    changePinCodeCallback.failure();
                }
            }
            changePinCodeCallback = null;
        }
    }

    public interface GetBandRegionCallback {
        void success();
        void failure();
    }

    public void getBandRegion(@NonNull GetBandRegionCallback callback){
        getBandRegionCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "getBandRegion");
        deviceApiController.sendGetBandRegion();

    }

    @Override
    public void getBandRegionResult(boolean success, @NonNull String respnseCode) {
        if (getBandRegionCallback != null) {
            if (success) {
                getBandRegionCallback.success();
            } else {
                getBandRegionCallback.failure();
            }
            getBandRegionCallback = null;
        }
    }

    public interface SetBandRegionCallback {
        void success();
        void failure();
    }

    /**
     * The region int is passed to the controller unchanged; no range check is done here.
     */
    public void setBandRegion(int region, @NonNull SetBandRegionCallback callback){
        setBandRegionCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "setBandRegion");
        deviceApiController.sendSetBandRegion(region);

    }

    @Override
    public void setBandRegionResults(boolean success, @NonNull String responseCode) {
        if (setBandRegionCallback != null) {
            if (success) {
                setBandRegionCallback.success();
            } else {
                setBandRegionCallback.failure();
            }
            setBandRegionCallback = null;
        }
    }

    public interface SetConnectionTypeCallback{
        void success();
        void failure();
    }

    /**
     * The callback comes first, and the access type string is passed to the controller unchanged.
     */
    public void setConnectionType(@NonNull SetConnectionTypeCallback callback, @NonNull String accessType){
        setConnectionTypeCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "setConnectionType");
        deviceApiController.sendSetConnectionType(accessType);

    }

    @Override
    public void setConnectionTypeResult(boolean success, @NonNull String responseCode) {
        if (setConnectionTypeCallback != null) {
            if (success) {
                setConnectionTypeCallback.success();
            } else {
                setConnectionTypeCallback.failure();
            }
            setConnectionTypeCallback = null;
        }
    }

    public interface SetNetworkModeCallback {
        void success();
        void failure();
    }

    public void setNetworkMode(@NonNull String networkMode, @NonNull SetNetworkModeCallback callback){
        setNetworkModeCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "setNetworkMode");
        deviceApiController.sendSetNetworkMode(networkMode);

    }

    @Override
    public void setNetworkModeResult(boolean success, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "SetNetworkMode");

        if (setNetworkModeCallback != null) {
            if (success) {
                setNetworkModeCallback.success();
            } else {
                setNetworkModeCallback.failure();
            }
            setNetworkModeCallback = null;
        }
    }

    public interface GetNetworkModeCallback {
        void success();
        void failure();
    }

    public void getNetworkMode(@NonNull GetNetworkModeCallback callback){
        getNetworkModeCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "getNetworkMode");
        deviceApiController.sendGetNetworkMode();
    }

    @Override
    public void getNetworkModeResult(boolean success, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "GetNetworkMode");

        if (getNetworkModeCallback != null) {
            if (success) {
                getNetworkModeCallback.success();
            } else {
                getNetworkModeCallback.failure();
            }
            getNetworkModeCallback = null;
        }
    }

    public interface SetNetworkProviderCallback{
        void success();
        void failure();
    }

    /**
     * Both strings are sent unchanged, plmn first and then nwType.
     */
    public void setNetworkProvider(@NonNull String plmn, @NonNull String nwType, @NonNull SetNetworkProviderCallback callback){
        setNetworkProviderCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "setNetworkProvider");
        deviceApiController.sendSetNetworkProvider(plmn, nwType);
    }

    @Override
    public void setNetworkProviderResult(boolean success, @NonNull String responseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "SetNetworkProvider");

        if (setNetworkProviderCallback != null) {
            if (success) {
                setNetworkProviderCallback.success();
            } else {
                setNetworkProviderCallback.failure();
            }
            setNetworkProviderCallback = null;
        }
    }

    public interface GetNetworkProviderListCallback{
        void success();
        void scanning();
        void failure();
    }

    public void getNetworkProviderList(@NonNull GetNetworkProviderListCallback callback){
        getNetworkProviderListCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "getNetworkProviderList");
        deviceApiController.sendGetNetworkProviderList();
    }

    @Override
    public void getNetworkProviderListResult(boolean success, @NonNull String responseCode) {

        NtgrLogger.ntgrLog(CLASS_NAME, "GetNetworkProviderList");

        if (getNetworkProviderListCallback != null) {
            if (success) {
                getNetworkProviderListCallback.success();
            } else if (responseCode.equals("1")){ // scanning

                getNetworkProviderListCallback.scanning();

            } else {
                getNetworkProviderListCallback.failure();
            }
            getNetworkProviderListCallback = null;
        }
    }

    @Override
    public void getPSServiceResult(boolean success, @NonNull String responseCode) {
        if (success) {
            for (LteDataChangeListener listener : lteDataChangeListenerHashMap.values()) {
                listener.psServiceChange(success);
            }
        }
    }

    public interface GetAdvanceInfoCallback{
        void success();
        void failure();
    };

    public void getAdvanceInfo(@NonNull GetAdvanceInfoCallback callback){
        getAdvanceInfoCallback = callback;
        NtgrLogger.ntgrLog(CLASS_NAME, "getAdvanceInfo");
        deviceApiController.sendGetAdvanceInfo();
    }

    @Override
    public void getAdvanceInfoResult(boolean success, @NonNull String responseCode, @NonNull String mcc, @NonNull String mnc) {
        NtgrLogger.ntgrLog(CLASS_NAME, "GetAdvanceInfoResult");

        if (getAdvanceInfoCallback != null) {
            if (success) {
                routerStModel.setMcc(mcc);
                routerStModel.setMnc(mnc);
                getAdvanceInfoCallback.success();
            } else {
                getAdvanceInfoCallback.failure();
            }
            getAdvanceInfoCallback = null;
        }
    }

    public interface GetSmsInfoCallback{
        void success();
        void failure();
    }

    @Override
    public void getSmsInfoResult(boolean success, @NonNull ArrayList<SmsList> smsList, @NonNull String unreadMessage, @NonNull String newSmsCount) {

        NtgrLogger.ntgrLog(CLASS_NAME, "GetSmsInfoResult");

        if (getSmsInfoCallback != null) {
            if (success) {
                // In this path the model is updated before success() so the caller sees the new
                // list. The listener path below does the same.
                populateSMSDetails(smsList, unreadMessage, newSmsCount);
                getSmsInfoCallback.success();
            } else {
                getSmsInfoCallback.failure();
            }
            getSmsInfoCallback = null;
        }else if (success) {
            // The model is updated before listeners are notified, so a listener that reads the
            // model during smsInfoChange sees the new list and counts.
            populateSMSDetails(smsList, unreadMessage, newSmsCount);
            for (LteDataChangeListener listener : lteDataChangeListenerHashMap.values()) {
                listener.smsInfoChange(success);
            }
        } else{
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    /**
     * The list, unread value and count are written to the model only when the list is non-null and
     * non-empty. Otherwise all three are skipped together, so this method never changes the counts
     * without also changing the list. Example: an empty list with a count of 0 leaves the previous
     * list and counts in the model.
     */
    public final void populateSMSDetails(ArrayList<SmsList> smsLists, String unreadMessage, String newSmsCount) {

        if ((smsLists != null) && (!smsLists.isEmpty())) {
            routerStModel.setSmsLists(smsLists);
            routerStModel.setUnreadMsg(unreadMessage);
            routerStModel.setMsgCount(newSmsCount);

        }
    }

    @Override
    public void simStatusResults(boolean success, @NonNull String responseCode, @NonNull String simStatus) {
        // NO usage
    }


}
