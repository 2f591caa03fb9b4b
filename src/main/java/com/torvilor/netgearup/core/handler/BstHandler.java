/*
 * Sends BST and feature-preference requests for the current router to DeviceAPIController, pairing
 * each request with an ApiConstants.UpCloudApi endpoint constant. The BST methods look up a device
 * ID in LocalStorageModel from the router serial number and the CamWrapper access token, then wrap
 * that ID and the token in a BstRequestModel. The preference methods put the serial number in the
 * request directly and do not look up a device ID. The class also declares the result methods of
 * DeviceAPIController's BST and BST-preference handler interfaces, each taking a status code and a
 * typed response model.
 */
package com.torvilor.netgearup.core.handler;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.requests.BstRequestModel;
import com.torvilor.netgearup.core.model.requests.FeaturePreference;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.BstDetailsData;
import com.torvilor.netgearup.core.model.responses.BstGetPreferenceData;
import com.torvilor.netgearup.core.model.responses.BstHistoryData;
import com.torvilor.netgearup.core.model.responses.BstStatusData;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.nhora.cam.CamWrapper;

import javax.inject.Inject;

/**
 * Bst FeatureHandler will call bst api from here
 */
public class BstHandler implements DeviceAPIController.RouterBSTCallbackHandler, DeviceAPIController.RouterBSTPreferenceCallbackHandler {

    @NonNull
    public final RouterStatusModel routerStatusModel;
    @NonNull
    public final LocalStorageModel localStorageModel;

    @NonNull
    public final DeviceAPIController deviceAPIController;


    /**
     * All three dependencies are injected and are read again on every request, so each request
     * uses whatever serial number RouterStatusModel holds at call time.
     */
    @Inject
    public BstHandler(@NonNull DeviceAPIController deviceAPIController, @NonNull LocalStorageModel localStorageModel,
                      @NonNull RouterStatusModel routerStatusModel) {
        this.deviceAPIController = deviceAPIController;
        this.localStorageModel = localStorageModel;
        this.routerStatusModel = routerStatusModel;

    }

    public void getBstStatus() {
        // The access token is fetched twice through CamWrapper.get(): once to look up the device
        // ID and once for the request itself.
        final BstRequestModel bstModel = new BstRequestModel(localStorageModel.getDeviceId(routerStatusModel.serialNumber,
                CamWrapper.get().getAccessToken()) , CamWrapper.get().getAccessToken());
        deviceAPIController.hitGetBstStatusResult(bstModel, ApiConstants.UpCloudApi.GET_BST_STATUS);
    }

    /**
     * The given status goes out as a FeaturePreference through setFeaturePreference, so it reaches
     * SET_FEATURE_PREF rather than TOGGLE_BST. toggleBstStatus instead sends the status with a
     * device ID to TOGGLE_BST.
     */
    public void setBstStatus(@NonNull final String bstStatus) {
        FeaturePreference featurePreference = new FeaturePreference();
        featurePreference.setBst(bstStatus);
        setFeaturePreference(featurePreference);
    }

    public void getBstHistory() {
        final BstRequestModel getBstHistory = new BstRequestModel(localStorageModel.getDeviceId(routerStatusModel.serialNumber,
                CamWrapper.get().getAccessToken()) , CamWrapper.get().getAccessToken());
        deviceAPIController.hitGetBstHistory(getBstHistory, ApiConstants.UpCloudApi.GET_BST_HISTORY);
    }

    public void setBstSettings(@NonNull final String convertPoint,
                               @NonNull final String endTime) {
        // The model receives endTime before convertPoint, which is the reverse of this method's
        // parameter order; keep both orders in step if either signature changes.
        final BstRequestModel getBstSetting = new BstRequestModel(localStorageModel.getDeviceId(routerStatusModel.serialNumber,
                CamWrapper.get().getAccessToken()), CamWrapper.get().getAccessToken(), endTime, convertPoint);
        deviceAPIController.hitSetBstSettings(getBstSetting, ApiConstants.UpCloudApi.UPDATE_BST_SETTING);
    }

    public void getBstDetail() {
        final BstRequestModel bstGetDetailModel = new BstRequestModel(localStorageModel.getDeviceId(routerStatusModel.serialNumber,
                CamWrapper.get().getAccessToken()), CamWrapper.get().getAccessToken());
        deviceAPIController.hitGetBstDetails(bstGetDetailModel, ApiConstants.UpCloudApi.GET_BST_DETAILS);
    }

    public void toggleBstStatus(@NonNull final String bstStatus) {
        final BstRequestModel bstModel = new BstRequestModel(localStorageModel.getDeviceId(routerStatusModel.serialNumber,
                CamWrapper.get().getAccessToken()), CamWrapper.get().getAccessToken(), bstStatus);
        deviceAPIController.hitToggleBst(bstModel, ApiConstants.UpCloudApi.TOGGLE_BST);
    }

    public void setFeaturePreference(@NonNull final FeaturePreference featurePreference) {
        // No device ID is looked up here. The request carries the access token, the raw router
        // serial number and the preference object, in that order.
        final BstRequestModel modelTobesent = new BstRequestModel(CamWrapper.get().getAccessToken(), routerStatusModel.serialNumber, featurePreference);
        deviceAPIController.hitSetUserPreference(modelTobesent, ApiConstants.UpCloudApi.SET_FEATURE_PREF);
    }

    public void getUserPreference() {
        // This uses the same three-string form as toggleBstStatus, but with an empty first
        // argument where the device ID would go, the token second and the serial number third.
        final BstRequestModel mdlToSend = new BstRequestModel("", CamWrapper.get().getAccessToken(), routerStatusModel.serialNumber);
        deviceAPIController.hitGetUserPreference(mdlToSend, ApiConstants.UpCloudApi.GET_USER_PREF);
    }

    /**
     * Bst callbacks
     */

    @Override
    public void getBstStatusResult(int statusCode, @NonNull BstStatusData bstStatusData) {

    }

    /**
     * bstToggle callback
     */
    @Override
    public void bstToggleResult(int statusCode, @NonNull BaseResModel baseResModel) {

    }

    @Override
    public void getBstHistoryResult(int statusCode, @NonNull BstHistoryData bstHistoryData) {

    }

    @Override
    public void getBstDetailResult(int statusCode, @NonNull BstDetailsData bstDetailsData) {

    }

    @Override
    public void setBstSettingResult(int statusCode, @NonNull BaseResModel baseResModel) {


    }

    /**
     * featurePreference callbacks
     */
    @Override
    public void setFeaturePreferenceResult(int statusCode, @NonNull final BaseResModel baseResModel) {

    }

    @Override
    public void getUserPreferenceResult(int statusCode, @NonNull final BstGetPreferenceData bstGetPreferenceData) {

    }


    //Notification Preference callback
    @Override
    public void setNotificationPreferenceResult(int statusCode, @NonNull final BaseResModel baseResModel) {

    }


}
