package com.torvilor.netgearup.orbi.handler;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.BaseHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.OutdoorSatelliteSchedule;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.router.control.RouterWizardController;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles outdoor satellite callbacks for LED lighting, schedules, outdoor mode and geolocation.
 * Most results first close the progress dialog and then update navigation or show a toast.
 */
public class OutdoorSatelliteHandler extends BaseHandler implements DeviceAPIController.OutdoorOrbiCallbackHandler {
    public static final String OUTDOOR_ORBI_CALLBACK_KEY = "com.torvilor.netgearup.orbi.handler.OutdoorSatelliteHandler";

    /**
     * Result codes for schedule operations, compared as strings against the resultCode passed to
     * setLightingLEDOnPeriodResults.
     */
    public static final String SCHEDULE_RES_ACTION_FAILED = "501";
    public static final String SCHEDULE_RES_ARGUE_CONFLICT = "707";
    public static final String SCHEDULE_RES_ARGUE_SAME = "708";
    public static final String SCHEDULE_RES_ARGUE_TOO_LONG = "605";
    public static final String SCHEDULE_RES_INVALID_ACTION = "401";
    public static final String SCHEDULE_RES_INVALID_ARGUE = "402";
    public static final String SCHEDULE_RES_INVALID_MAC = "405";
    public static final String SCHEDULE_RES_NOT_SUPPORT = "404";
    public static final String SCHEDULE_RES_INVALID_VALUE = "702";
    public static final String SCHEDULE_RES_NOT_SYNC_NTP = "710";
    public static final String SCHEDULE_RES_OVER_MAX_VALUE = "705";

    public OutdoorSatelliteHandler(@NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                                   @NonNull ConnectivityController connectivityController,
                                   @NonNull Context appContext,
                                   @NonNull UpController upController,
                                   @NonNull DeviceAPIController deviceAPIController,
                                   @NonNull NavController navController,
                                   @NonNull RouterStatusModel routerStatusModel,
                                   @NonNull RouterWizardController routerWizardController,
                                   @NonNull ContentModel contentModel,
                                   @NonNull LocalStorageModel localStorageModel) {
        super(appContext, applicationLifecycleHandler, connectivityController, localStorageModel, deviceAPIController, navController, routerStatusModel, upController);
    }

    public void registerOutdoorOrbiCallBackHandler(){
        deviceAPIController.registerOutdoorOrbiCallBackHandler(this,OUTDOOR_ORBI_CALLBACK_KEY);
    }

    public void unRegisterOutdoorOrbiCallBackHandler(){
        deviceAPIController.unRegisterOutdoorOrbiCallBackHandler(OUTDOOR_ORBI_CALLBACK_KEY);
    }

    /**
     * This result is ignored, so support information reported here never reaches the UI.
     */
    @Override
    public void isLightingLEDSupportedResult(boolean success, @NonNull String lightingSupported) {

    }

    //region callback implementation
    /**
     * Lighting Led setting Callback
     * getLightingLED Status Result
     * @param success                        true - if further steps are successful else false
     * @param currentLightingLEDOnOffStatus  The result of ledSwitch status (Lighting LED On/Off )
     * @param lightingLEDBrightnessStatus       The result of lightingLEDBrightness status
     */
    @Override
    public void getLightingLEDStatusResults(boolean success, @NonNull String currentLightingLEDOnOffStatus, @NonNull String lightingLEDBrightnessStatus) {
        // The dialog is closed before branching so that it never stays open, whether the call
        // succeeds or fails.
        navController.cancelProgressDialog();
        if (success) {
            navController.updateLEDLightingStatus(currentLightingLEDOnOffStatus, lightingLEDBrightnessStatus);
        } else {
            Toast.makeText(appContext, appContext.getString(R.string.generic_error_desc), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * set lighting LED On/Off with brightness Level value callback result
     * @param success true - if further steps are successful else false
     */
    @Override
    public void setLightingLEDSettingsResults(boolean success) {
        // The UI is told the outcome in both cases. The toast is an extra signal on failure only.
        navController.cancelProgressDialog();
        navController.updateLEDLightingSettings(success);
        if (!success) {
            Toast.makeText(appContext, appContext.getString(R.string.generic_error_desc), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * get lighting LED scheduler List
     * @param success true - if further steps are successful else false
     * @param scheduleArray schedules keyed by index
     */
    @Override
    public void getCurrentLightingLEDScheduleResults(boolean success, @NonNull HashMap<Integer, OutdoorSatelliteSchedule> scheduleArray) {
        navController.cancelProgressDialog();
        if (success) {
            navController.updateScheduleList(scheduleArray);
        } else {
            Toast.makeText(appContext, appContext.getString(R.string.generic_error_desc), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * enable outdoor lighting LED by scheduled by period
     * @param success     true - if further steps are successful else false
     */
    @Override
    public void setLightingLEDsOnByScheduleResults(boolean success) {
        // No toast here. The checkbox update alone reflects a failure.
        navController.cancelProgressDialog();
        navController.updateEnableScheduleCheckbox(success);
    }

    /**
     * Add scheduler list set lighting on period callback result
     * @param success     true - if further steps are successful else false
     * @param resultCode  The result of lighting on period. Values,
     *                    -> SCHEDULE_RES_INVALID_MAC, 405
     *                    -> SCHEDULE_RES_NOT_SUPPORT, 404
     *                    -> SCHEDULE_RES_INVALID_VALUE, 702
     *                    -> SCHEDULE_RES_INVALID_ACTION, 401
     *                    -> SCHEDULE_RES_INVALID_ARGUE, 402
     *                    -> SCHEDULE_RES_ACTION_FAILED, 501
     *                    -> SCHEDULE_RES_ARGUE_CONFLICT, 707
     *                    -> SCHEDULE_RES_ARGUE_SAME, 708
     *                    -> SCHEDULE_RES_OVER_MAX_VALUE, 705
     *                    -> SCHEDULE_RES_ARGUE_TOO_LONG, 605
     *                    -> SCHEDULE_RES_NOT_SYNC_NTP, 710
     */
    @Override
    public void setLightingLEDOnPeriodResults(boolean success, @NonNull String resultCode) {
        navController.cancelProgressDialog();
        if (success) {
            navController.updateSatelliteSchedule();
        } else {
            // Only four codes get a specific message. Every other code, including unknown or empty
            // ones, falls through to the generic error toast.
            switch (resultCode) {
                case SCHEDULE_RES_OVER_MAX_VALUE:
                    Toast.makeText(appContext, appContext.getString(R.string.schedule_over_max_validation), Toast.LENGTH_LONG).show();
                    break;
                case SCHEDULE_RES_ARGUE_CONFLICT:
                    Toast.makeText(appContext, appContext.getString(R.string.schedule_conflict_validation), Toast.LENGTH_LONG).show();
                    break;
                case SCHEDULE_RES_ARGUE_SAME:
                    Toast.makeText(appContext, appContext.getString(R.string.schedule_argue_same_validation), Toast.LENGTH_LONG).show();
                    break;
                case SCHEDULE_RES_NOT_SYNC_NTP:
                    Toast.makeText(appContext, appContext.getString(R.string.schedule_argue_not_sync_ntp), Toast.LENGTH_LONG).show();
                    break;
                default:
                    Toast.makeText(appContext, appContext.getString(R.string.generic_error_desc), Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }

    /**
     * delete lighting LED scheduler period
     * @param success true - if further steps are successful else false
     */
    @Override
    public void deleteLightingLEDOnPeriodByIndexResults(boolean success) {
        navController.cancelProgressDialog();
        if (success) {
            navController.updateScheduleListForRemove();
        } else {
            Toast.makeText(appContext, appContext.getString(R.string.generic_error_desc), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * delete all lighting LED scheduler period
     * @param success true - if further steps are successful else false
     */
    @Override
    public void deleteLightingLEDOnAllPeriodResults(boolean success) {

    }

    /**
     * This result is ignored.
     */
    @Override
    public void getCurrentLightingLEDScheduleAllResults(boolean success, @NonNull ArrayList<Satellite> allSatelliteScheduleArr) {

    }

    /**
     * get All satellites light information
     * @param success      true - if further steps are successful else false
     * @param allSatelliteLightInfoArr List of ALL satelliteLightInfoArr will be set to this field.
     */
    @Override
    public void getConfigLightingLEDSettingsAllSatellitesResults(boolean success, @NonNull ArrayList<Satellite> allSatelliteLightInfoArr) {
        // The view is updated even when success is false, with whatever list was delivered.
        navController.cancelProgressDialog();
        navController.updateOrbiSystemActivityView(allSatelliteLightInfoArr);
    }

    /**
     * get Outdoor Satellite OutDoor mode
     * @param success true - if further steps are successful else false
     */
    @Override
    public void getOutdoorSatelliteOutDoorModeResult(boolean success, @NonNull String outDoorMode) {
        // Unlike most results, this one does not close the progress dialog.
        navController.updateGetSatelliteOutdoorModeResult(success,outDoorMode);

    }

    /**
     * set Outdoor Satellite Out door Mode Result
     * @param success true - if further steps are successful else false
     */
    @Override
    public void setOutdoorSatelliteOutdoorModeResult(boolean success) {
        navController.cancelProgressDialog();
        navController.updateSetSatelliteOutdoorModeResult(success);
    }

    @Override
    public void getGeoLocation(boolean result, @NonNull String location) {
        // The progress dialog is not closed here either; the result flag and location are passed
        // straight to navigation.
        navController.updateGetGeoLocationResult(result,location);
    }

    //endregion
}
