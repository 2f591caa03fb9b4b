/*
 * Drives router access-control changes through a multi-step config session. A user action records
 * an operation tag in currMethod, plus a MAC address for a single device, and opens a session with
 * sendStartConfig. DeviceAPIController then calls this handler's SecurityCallbackHandler methods
 * to move each step on. For allow and block the chain is: start config, switch the block list on,
 * send the MAC rule, then finish config. After that the callbacks are unregistered, navController
 * gets the outcome, currMethod is cleared and the in-progress flag is reset. Enabling or disabling
 * the whole block list skips the MAC step.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.Calendar;

public class SecurityHandler extends BaseHandler implements DeviceAPIController.SecurityCallbackHandler {

    // Class Name String
    public static final String CLASS_NAME = "SecurityHandler";
    /**
     * Values sent as the router's block-list enable status. A reported status counts as enabled
     * only when it equals ACL_ENABLED, ignoring case.
     */
    public  static final String ACL_DISABLED = "0";
    public  static final String ACL_ENABLED = "1";


    /**
     * Operation tags stored in currMethod. Each callback compares currMethod against them to
     * choose its next step, so each tag must stay distinct.
     */
    public static final String DISABLE_BLOCK_DEVICE = "disableBlockDevice";
    public static final String ENABLE_BLOCK_DEVICE = "enableBlockDevice";
    public static final String ALLOW_DEVICE = "allowDevice";
    public static final String BLOCK_DEVICE = "blockDevice";

    // Security Handler Callback Key
    public static final String SECURITY_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.SecurityHandler";

    /**
     * Supplies the customize content that the toggle handlers show through navController before
     * they start a session.
     */
    public final @NonNull ContentModel contentModel;
    /**
     * MAC address of the device being allowed or blocked. It is held from the user action until
     * configBlockDeviceEnableStatus sends the rule. A null address is stored as "", and the field
     * is reset to "" after each successful enable-status reply.
     */
    public @NonNull String blockDeviceMACAddress = "";

    /**
     * Set true only by the allowOrBlockDevice overload without a toggle. Set false when an allow
     * or block session finishes or fails to start, and on any failed enable-status or MAC reply.
     */
    public boolean mCDoperationInProgress = false;


    public SecurityHandler(final @NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                           final @NonNull Context appContext, final @NonNull ConnectivityController connectivityController,
                           final @NonNull UpController upController, final @NonNull DeviceAPIController deviceAPIController,
                           final @NonNull NavController navController, final @NonNull RouterStatusModel routerStatusModel,
                           final @NonNull ContentModel contentModel, final @NonNull LocalStorageModel localStorageModel) {
        super(appContext, applicationLifecycleHandler, connectivityController, localStorageModel,
                deviceAPIController, navController, routerStatusModel, upController);
        this.contentModel = contentModel;
    }

    /**
     * Registers security handler callbacks.
     */
    public void registerSecurityHandlerCallbacks() {
        // Must run before a session starts, because the chained steps reach this handler only
        // through callbacks registered under this key. The end-of-session unregister calls remove
        // the same key.
        deviceAPIController.registerSecurityCallBackHandler(this, SECURITY_HANDLER_CALLBACK_KEY);
    }

    /**
     * Enable/Disable Protection(Block Device) based on user action
     * @param toggleButton toggle button instance
     * @param isChecked toggle status
     */
    public void enableOrDisableBlockDevice(final @NonNull CompoundButton toggleButton, final boolean isChecked) {
        // Only acts while the button is pressed. A checked-state change made while it is not
        // pressed, such as setChecked from code, starts nothing.
        if (toggleButton.isPressed()) {
            navController.showWizardContent(this.contentModel.customize, true);
            // After a successful start, startConfigResults sends the matching enable flag and the
            // session is finished once the router accepts it.
            if (Boolean.TRUE.equals(isChecked)) {
                currMethod = ENABLE_BLOCK_DEVICE;
                deviceAPIController.sendStartConfig();
            } else {
                currMethod = DISABLE_BLOCK_DEVICE;
                deviceAPIController.sendStartConfig();
            }
        }
    }

    /**
     *  Method to Allow/Block user device based on user action
     * @param toggleButton toggle button instance
     * @param isChecked toggle status
     * @param macAddress device mac address
     */
    public void allowOrBlockDevice(final @NonNull CompoundButton toggleButton, final boolean isChecked,
                                          final @Nullable String macAddress) {
        // Uses the same pressed check as enableOrDisableBlockDevice. Unlike the overload without a
        // toggle, this one neither re-registers callbacks nor sets the in-progress flag.
        if (toggleButton.isPressed()) {
            navController.showWizardContent(this.contentModel.customize, true);
            if (Boolean.TRUE.equals(isChecked)) {
                currMethod = BLOCK_DEVICE;
                // Stored before sendStartConfig so the address is in place when the chain reaches
                // the MAC step.
                blockDeviceMACAddress = macAddress == null ? "" : macAddress;
                deviceAPIController.sendStartConfig();
            } else {
                currMethod = ALLOW_DEVICE;
                blockDeviceMACAddress = macAddress == null ? "" : macAddress;
                deviceAPIController.sendStartConfig();
            }
        }
    }

    /**
     * Second step of every session. Example: for BLOCK_DEVICE or ALLOW_DEVICE a successful start
     * sends "1", so the block list is on before any per-device rule; for DISABLE_BLOCK_DEVICE it
     * sends "0". On a failed start only allow and block are wound down. For enable or disable,
     * currMethod stays set and nothing is reported.
     */
    @Override
    public void startConfigResults(final boolean success) {
        if (success) {
            if (currMethod.equals(ALLOW_DEVICE) || currMethod.equals(BLOCK_DEVICE)) {
                deviceAPIController.sendSetDeviceBlockEnableStatus(ACL_ENABLED);
            } else if (currMethod.equals(ENABLE_BLOCK_DEVICE) || currMethod.equals(DISABLE_BLOCK_DEVICE)) {
                deviceAPIController.sendSetDeviceBlockEnableStatus(
                        currMethod.equals(ENABLE_BLOCK_DEVICE) ? ACL_ENABLED : ACL_DISABLED);
            }
        } else {
            if (currMethod.equals(ALLOW_DEVICE) || currMethod.equals(BLOCK_DEVICE)) {
                deviceAPIController.unRegisterSecurityCallBackHandler(SECURITY_HANDLER_CALLBACK_KEY);
                navController.updateConnectedDeviceBlockUnblockResult(success);
                currMethod = "";
                setCDoperationInProgress(false);
            }
        }
    }

    /**
     * Records the router's reported block-list state. Example: "1" sets the model to true and then
     * sends ACL_DISABLED. "0", "" or any other value sets it to false and saves the current time
     * as the timestamp under the router's serial number. A failed read only logs and leaves the
     * model unchanged.
     */
    @Override
    public void getBlockDeviceEnableStatus(final boolean success, final @NonNull String newBlockDeviceEnableStatus) {
        if (success) {
            NtgrLogger.ntgrLog(CLASS_NAME, "RouterDeviceConfigSoapService.RESPONSE_GET_BLOCK_DEVICE_ENABLED, newBlockDeviceEnableStatus: " + newBlockDeviceEnableStatus,
                    NtgrLogger.LogType.V);
            routerStatusModel.setDeviceBlockEnable(newBlockDeviceEnableStatus.equalsIgnoreCase(ACL_ENABLED));

            if (!routerStatusModel.getDeviceBlockEnable()) {
                localStorageModel.saveDeviceBlockEnableTimestamp(Calendar.getInstance().getTimeInMillis(),
                        routerStatusModel.getSerialNumber());
            } else {
                deviceAPIController.sendSetDeviceBlockEnableStatus(ACL_DISABLED);
            }

        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "FAILED RouterDeviceConfigSoapService.RESPONSE_GET_BLOCK_DEVICE_ENABLED",
                    NtgrLogger.LogType.V);
        }
    }

    /**
     * Third step, run once the enable status has been written. On failure, for any operation, it
     * clears the in-progress flag, unregisters and reports false. It leaves currMethod and
     * blockDeviceMACAddress as they were.
     */
    @Override
    public void configBlockDeviceEnableStatus(final boolean success) {
        if (success) {
            NtgrLogger.ntgrLog(CLASS_NAME, "RouterDeviceConfigSoapService.RESPONSE_SET_BLOCK_DEVICE_ENABLED, currentMethod: " + currMethod, NtgrLogger.LogType.V);
            // The MAC rule is sent only for allow/block; enable/disable finish the config session;
            // other values of currMethod, including "", just log.
            switch (currMethod) {

                //send to router block mac address
                case BLOCK_DEVICE:
                    deviceAPIController.sendSetDeviceBlockMAC(blockDeviceMACAddress, "Block");

                    break;

                //send to router allow mac address
                case ALLOW_DEVICE:
                    deviceAPIController.sendSetDeviceBlockMAC(blockDeviceMACAddress, "Allow");

                    break;
                case ENABLE_BLOCK_DEVICE:
                case DISABLE_BLOCK_DEVICE:
                    deviceAPIController.sendFinishConfig();
                    break;
                default: {
                    NtgrLogger.ntgrLog(CLASS_NAME, "configBlockDeviceEnableStatus: default case called, no action available.");
                }

            }

            //reset block device mac address
            blockDeviceMACAddress = "";

            // The timestamp is saved only when no operation is tagged. One such case is the
            // disable sent from getBlockDeviceEnableStatus while currMethod is empty. Inside an
            // allow, block, enable or disable session the timestamp is not touched.
            if(TextUtils.isEmpty(currMethod)) {
                localStorageModel.saveDeviceBlockEnableTimestamp(Calendar.getInstance().getTimeInMillis(),
                        routerStatusModel.getSerialNumber());
            }

        } else {
            setCDoperationInProgress(false);
            NtgrLogger.ntgrLog(CLASS_NAME, "FAILED RouterDeviceConfigSoapService.RESPONSE_SET_BLOCK_DEVICE_ENABLED",
                    NtgrLogger.LogType.V);
            deviceAPIController.unRegisterSecurityCallBackHandler(SECURITY_HANDLER_CALLBACK_KEY);
            navController.updateConnectedDeviceBlockUnblockResult(success);
        }
    }

    /**
     * Fourth step for allow and block: once the rule is stored, the session moves on to finish
     * config. A failure ends the session like a failed enable-status write, again leaving
     * currMethod set.
     */
    @Override
    public void configBlockDeviceMACResults(final boolean success) {
        if (success) {
            NtgrLogger.ntgrLog(CLASS_NAME, "RouterDeviceConfigSoapService.RESPONSE_SET_BLOCK_DEVICE_MAC",
                    NtgrLogger.LogType.V);
            deviceAPIController.sendFinishConfig();
        } else {
            setCDoperationInProgress(false);
            NtgrLogger.ntgrLog(CLASS_NAME, "FAILED RouterDeviceConfigSoapService.RESPONSE_SET_BLOCK_DEVICE_MAC",
                    NtgrLogger.LogType.V);
            deviceAPIController.unRegisterSecurityCallBackHandler(SECURITY_HANDLER_CALLBACK_KEY);
            navController.updateConnectedDeviceBlockUnblockResult(success);
        }
    }

    /**
     * Only logs the outcome of a device name and icon update. No session state changes.
     */
    @Override
    public void setAttachDeviceInfoResults(final boolean success, final @NonNull String deviceName) {
        if (success) {
            NtgrLogger.ntgrLog(CLASS_NAME, "RouterSetAttachDeviceInfoService.RESPONSE_ROUTER_SET_DEVICE_NAME_ICON_BY_MAC",
                    NtgrLogger.LogType.V);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "FAILED RouterSetAttachDeviceInfoService.RESPONSE_ROUTER_SET_DEVICE_NAME_ICON_BY_MAC",
                    NtgrLogger.LogType.V);
        }
    }

    @Override
    public void configFinishedResults(final boolean success) {
        // The result is passed through whether finish succeeded or not; enable/disable only clear
        // currMethod, and finish calls for other operations are ignored.
        if (currMethod.equals(ALLOW_DEVICE) || currMethod.equals(BLOCK_DEVICE)) {
            // Removing the key stops further callbacks to this handler, so another session needs
            // registerSecurityHandlerCallbacks first. The overload without a toggle does that
            // itself.
            deviceAPIController.unRegisterSecurityCallBackHandler(SECURITY_HANDLER_CALLBACK_KEY);
            navController.updateConnectedDeviceBlockUnblockResult(success);
            currMethod = "";
            setCDoperationInProgress(false);
        } else if (currMethod.equals(ENABLE_BLOCK_DEVICE) || currMethod.equals(DISABLE_BLOCK_DEVICE)) {
            currMethod = "";
        }
    }

    public boolean isCDoperationInProgress() {
        return mCDoperationInProgress;
    }

    public void setCDoperationInProgress(final boolean CDoperationInProgress) {
        mCDoperationInProgress = CDoperationInProgress;
    }

    /**
     * Method to allow/block user device based on user action
     * @param isChecked toggle status
     * @param macAddress device mac address
     */
    public void allowOrBlockDevice(final boolean isChecked, final @Nullable String macAddress) {

        // Unregister all callbacks, then register this handler's callbacks again
        deviceAPIController.unRegisterAllCallbackHandlers();
        registerSecurityHandlerCallbacks();

        // Set before the start request so the flag is already true when the first callback
        // arrives. The allow and block finish and failure paths clear it.
        setCDoperationInProgress(true);
        if (Boolean.TRUE.equals(isChecked)) {
            currMethod = BLOCK_DEVICE;
            blockDeviceMACAddress = macAddress == null ? "" : macAddress;
            deviceAPIController.sendStartConfig();
        } else {
            currMethod = ALLOW_DEVICE;
            blockDeviceMACAddress = macAddress == null ? "" : macAddress;
            deviceAPIController.sendStartConfig();
        }
    }
}
