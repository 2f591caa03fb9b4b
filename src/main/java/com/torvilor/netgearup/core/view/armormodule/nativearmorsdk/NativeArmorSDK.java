/*
 * Wraps the cloud security SDK's asynchronous request calls in an abstract activity so that
 * subclass screens only handle results. Each public method starts one SDK request with an inline
 * StdResponseListener. A success hands the raw response either to one of the abstract callbacks at
 * the end of the class or to a caller-supplied interface. A failure reports the operation label
 * and cloud error id through NtgrEventManager, logs, and forwards the DataError. Methods need no
 * particular call order. Results arrive later through the listener, so the caller never gets data
 * back from these methods directly.
 */
package com.torvilor.netgearup.core.view.armormodule.nativearmorsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantavia.csdklib.ActivityRequests;
import com.lantavia.csdklib.DataError;
import com.lantavia.csdklib.DeviceRequest;
import com.lantavia.csdklib.LoginRequests;
import com.lantavia.csdklib.MiscRequests;
import com.lantavia.csdklib.StdResponseListener;
import com.lantavia.csdklib.TasksRequests;
import com.lantavia.csdklib.ThreatRequests;
import com.lantavia.csdklib.UserRequests;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must implement the abstract callbacks below. These callbacks receive results for
 * every request that takes no caller-supplied listener interface, so one concrete activity handles
 * device, threat, rule, login, task and scan responses together.
 */
public abstract class NativeArmorSDK extends BaseActivity {
    /**
     * Tag passed as the first argument to every NtgrLogger call in this class, so all its log
     * lines can be filtered together.
     */
    public static final String CLASS_NAME = "NativeArmorSDK";

    /**
     * Request for Obtaining List of devices
     */
    public void deviceList(@Nullable Context ctx) {
        NtgrLogger.ntgrLog(CLASS_NAME, "deviceList called");
        // Like the other null checks on ctx in this class, this one only logs; execution continues
        // and the request below is still issued with the same ctx.
        if(ctx == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in deviceList method");
        }
        // The trailing empty ArrayList is passed as the SDK's extra list argument, so no extra
        // values are sent with the request.
        DeviceRequest.list(ctx, new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                // handle the response data
                NtgrLogger.ntgrLog(CLASS_NAME, "deviceList success");
                // The raw response object is passed through untouched; turning it into device data
                // is left to the subclass's deviceListI.
                deviceListI(response);
            }

            // Error handling order shared by most requests here: report the event with the
            // operation label and cloud error id, log the DataError, then call the two-argument
            // onErrorI with the same label so the subclass can tell which request failed.
            @Override
            public void onError(@NonNull DataError error) {
                // handle data retrieval error
                NtgrEventManager.bdSDKAPIErrorEvent("deviceList",error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "deviceList onError, " + error);
                onErrorI(error, "deviceList");
            }
        }, new ArrayList<String>());
    }

    /**
     * Request for Remove a device from account
     */
    public void doRemove(@Nullable Context ctx, @NonNull String deviceId, @NonNull final NativeArmorSDKInterface nativeArmorSDKInterface) {
        if(ctx == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in doRemove method");
        }
        // Unlike deviceList, both outcomes go to the caller's NativeArmorSDKInterface, so the
        // subclass's abstract callbacks are not involved in a device removal.
        DeviceRequest.remove(ctx, deviceId, new StdResponseListener() {

            @Override
            public void onDataReady(@NonNull Object response) {
                NtgrLogger.ntgrLog(CLASS_NAME, "doRemove onSuccess, " + response);
                nativeArmorSDKInterface.onSuccess(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                // The reported event label is "removeDevice", not the method name; anything
                // matching reported events must use this label.
                NtgrEventManager.bdSDKAPIErrorEvent("removeDevice",error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "doRemove onError, " + error);
                nativeArmorSDKInterface.onError(error);
            }
        });
    }

    /**
     * Request for pausing or resuming internet traffic of a device
     */
    public void setInternetTraffic(@NonNull Context ctx, @NonNull String deviceId, boolean isPause, @NonNull final NativeArmorSDKInterface nativeArmorSDKInterface) throws JSONException {
        // for full traffic - boolean value will be false
        DeviceRequest.setInternetTraffic(ctx, deviceId, isPause, new StdResponseListener() {
            // There is no null check or logging in this method; the success response goes straight
            // to the caller's interface.
            @Override
            public void onDataReady(@NonNull Object response) {
                nativeArmorSDKInterface.onSuccess(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                // Only the event is reported before the error reaches the caller's interface;
                // nothing is written to the log on this path.
                NtgrEventManager.bdSDKAPIErrorEvent("setInternetTraffic",error.getCloudErrorId());
                nativeArmorSDKInterface.onError(error);
            }
        });
    }

    /**
     * Request for Getting the list of active devices on the network
     */
    public void getActiveDevices(@Nullable Context ctx) throws JSONException {
        NtgrLogger.ntgrLog(CLASS_NAME, "getActiveDevices called");
        if(ctx == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in getActiveDevices method");
        }
        // The success path hands the response to activeDevicesI; the failure path uses the label
        // "getActiveDevices" for both the event and onErrorI.
        ActivityRequests.getActiveDevices(ctx, new StdResponseListener() {

            @Override
            public void onDataReady(@NonNull Object response) {
                // handle the response data
                NtgrLogger.ntgrLog(CLASS_NAME, "getActiveDevices success");
                activeDevicesI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                // handle data retrieval error
                NtgrEventManager.bdSDKAPIErrorEvent("getActiveDevices",error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "NativeArmorSDK: getActiveDevices onError, " + error);
                onErrorI(error, "getActiveDevices");
            }
        });
    }

    /**
     * Request for getting the list of threats detected on the network
     */
    public void getThreats(@Nullable Context ctx, @Nullable String deviceID, long startTimeMills, long endTimeMills, int limit, int offset) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getThreats called");
        if(ctx == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in getThreats method");
        }
        // End time is handed to the SDK before start time, the reverse of this method's own
        // parameter order. deviceID may be null, as hitThreatsDetailApi and getThreatsList both
        // pass null here; limit and offset page the result.
        ActivityRequests.getThreats(ctx, deviceID, endTimeMills, startTimeMills , limit, offset, new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                // handle the response data
                NtgrLogger.ntgrLog(CLASS_NAME, "getThreats success");
                getThreatI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                // handle data retrieval error
                NtgrEventManager.bdSDKAPIErrorEvent("getThreats",error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "getThreats onError, " + error);
                onErrorI(error, "getThreats");
            }
        });
    }

    /**
     * Request for get the details of a specific threat group
     */
    public void getThreatGroupInfo(@Nullable Context ctx, @Nullable String threatGroupId) {
        // A null threatGroupId is only logged, the same as a null ctx, and both values are still
        // forwarded to the SDK.
        if(ctx == null || threatGroupId == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "Context or threatGroupId is null in getThreatsGroupInfo method");
        }
        ThreatRequests.getThreatGroupInfo(ctx, threatGroupId, new StdResponseListener() {
            // Success is not logged here; the response goes directly to getThreatGroupInfoI.
            @Override
            public void onDataReady(@NonNull Object response) {
                // handle the response data
                getThreatGroupInfoI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                // handle data retrieval error
                NtgrEventManager.bdSDKAPIErrorEvent("getThreatsGroupInfo",error.getCloudErrorId());
                // The event and onErrorI label is "getThreatsGroupInfo", with an extra "s"
                // compared with the method name.
                NtgrLogger.ntgrLog(CLASS_NAME, "getThreatsGroupInfo onError, " + error);
                onErrorI(error, "getThreatsGroupInfo");
            }
        });
    }

    /**
     * Request for get details of specific threats
     */
    public void getThreatsInfo(@Nullable Context ctx, @Nullable JSONArray threatIdsArray) {
        if(ctx == null || threatIdsArray == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getThreatsInfo: Context or threatIdsArray is null in getThreatsGroupInfo method");
        }
        // The whole id array is written to the log before the request, which includes the null
        // case.
        NtgrLogger.ntgrLog(CLASS_NAME, "getThreatsInfo: threatIdsArray = "+threatIdsArray);
        ThreatRequests.getThreatsInfo(ctx, threatIdsArray, new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                // handle the response data
                getThreatsInfoI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                // handle data retrieval error
                NtgrEventManager.bdSDKAPIErrorEvent("getThreatsInfo", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "getThreatsInfo onError, " + error);
                onErrorI(error, "getThreatsInfo");
            }
        });
    }

    /**
     * Request for get a list of exception rules for a device
     */
    public void listRule(@Nullable Context ctx, @Nullable String deviceID) {
        // ArmorUtils.getBoxAppId() is read here for the log and again in the request, so both
        // reflect its value at call time.
        NtgrLogger.ntgrLog(CLASS_NAME, "listRule :  deviceId == "+deviceID + " BoxAppId = "+ArmorUtils.getBoxAppId());
        if(ctx == null || deviceID == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in listRule method or deviceId is null");
        }
        // The rule list is requested for deviceID under the box app id; the parsed result is left
        // to listRuleI.
        ThreatRequests.listRules(ctx, deviceID, ArmorUtils.getBoxAppId(), new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                // handle the response data
                NtgrLogger.ntgrLog(CLASS_NAME, "listRule success");
                listRuleI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                // handle data retrieval error
                NtgrEventManager.bdSDKAPIErrorEvent("listRule", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "listRule onError, " + error);
                onErrorI(error, "listRule");
            }
        });
    }
    /**
     * Request for creating a new exception rule for a device
     */
    public void setRule(@Nullable Context ctx, @NonNull String boxID, @NonNull String deviceID, @NonNull String threatID, final boolean canThreadBeActive) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setRule : boxDeviceId == "+boxID + " deviceId == "+deviceID+ " threatId == "+threatID + " BoxAppId = "+ArmorUtils.getBoxAppId());
        if(ctx == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "setRule : Context is null in setRule method");
        }
        // canThreadBeActive is final so the listener can capture it. It is sent to the SDK and
        // also handed back to setRuleI, which therefore knows which kind of rule the response
        // belongs to without parsing it.
        ThreatRequests.setRule(ctx, boxID, deviceID, threatID, canThreadBeActive, ArmorUtils.getBoxAppId(), new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                // handle the response data
                NtgrLogger.ntgrLog(CLASS_NAME, "setRule success");
                setRuleI(response, canThreadBeActive);
            }

            @Override
            public void onError(@NonNull DataError error) {
                // handle data retrieval error
                NtgrEventManager.bdSDKAPIErrorEvent("setRule", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "setRule onError, " + error);
                onErrorI(error, "setRule");
            }
        });
    }

    /**
     * Request for removing an existing exception rule
     */
    public void removeRule(@Nullable Context ctx, @NonNull String exceptionId) {
        NtgrLogger.ntgrLog(CLASS_NAME, "removeRule called");
        if(ctx == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in removeRule method");
        }
        // The rule is removed by its exceptionId alone; no device or box id is sent.
        ThreatRequests.removeRule(ctx, exceptionId, new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                // handle the response data
                NtgrLogger.ntgrLog(CLASS_NAME, "removeRule success");
                removeRuleI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                // handle data retrieval error
                NtgrEventManager.bdSDKAPIErrorEvent("removeRule", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "removeRule onError, " + error);
                onErrorI(error, "removeRule");
            }
        });
    }

    /**
     * Request for login
     */
    public void loginSetup(@Nullable Context ctx, @NonNull String temporaryToken) {
        NtgrLogger.ntgrLog(CLASS_NAME, "loginSetup called");
        if(ctx == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in loginSetup method");
        }
        // temporaryToken is passed to the SDK as given. The full success response is logged before
        // it reaches loginResponseI.
        LoginRequests.setup(ctx, temporaryToken, new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                NtgrLogger.ntgrLog(CLASS_NAME, "loginSetup onSuccess, " + response);
                loginResponseI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                NtgrEventManager.bdSDKAPIErrorEvent("loginSetup", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "loginSetup onError, " + error);
                onErrorI(error, "loginSetup");
            }
        });
    }

    /**
     * Fetches account info without a null check or logging, and routes both outcomes to the given
     * interface after reporting any error event.
     */
    public void getAccountInfo(@NonNull Context ctx, @NonNull final NativeArmorSDKInterface interfaceObject) {
        UserRequests.getAccountInfo(ctx, new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                interfaceObject.onSuccess(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                NtgrEventManager.bdSDKAPIErrorEvent("getAccountInfo", error.getCloudErrorId());
                interfaceObject.onError(error);
            }
        });
    }

    /**
     * Request to get task progression summary
     */
    public void getTaskSummary(@Nullable Context ctx, @NonNull final TasksRequests.TASKS task, @NonNull final DeviceList deviceItem) {
        // Only logs a null ctx. deviceItem is dereferenced for the log line below, so a null
        // deviceItem would throw before any request is made.
        if(ctx == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in getTaskSummary method");
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getTaskSummary taskId: "+ task + ": deviceId:" + deviceItem.getDeviceId());
        // The app id is fixed to APP_ID_BOX_V2. The task and device id follow the listener as
        // trailing arguments to getSummaryTask.
        TasksRequests.getSummaryTask(ctx, new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getTaskSummary onSuccess, " + response);
                // task and deviceItem are captured and passed back with the response, so the
                // subclass can link the summary to the device and task it asked about.
                getTaskSummaryI(response, task, deviceItem);
            }

            @Override
            public void onError(@NonNull DataError error) {
                NtgrEventManager.bdSDKAPIErrorEvent("getTaskSummary", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "getTaskSummary onError, " + error);
                // This is the four-argument onErrorI overload; it carries the same task and device
                // so the failure can be shown against the right device entry.
                onErrorI(error, "getTaskSummary", task, deviceItem);
            }
        }, task, deviceItem.getDeviceId(), TasksRequests.APPIDS.APP_ID_BOX_V2);
    }

    /**
     * Request to get device's last known location
     */
    public void getDeviceLastKnownLocation(@Nullable Context ctx, @NonNull String deviceId, @NonNull String deviceOS, @NonNull final NativeArmorAntiTheftInterface nativeArmorAntiTheftInterface) {
        if(ctx == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in getDeviceLastKnownLocation method");
        }
        // The app id suffix comes from the device OS string through CDManagmentHelper. The same
        // derivation is used by locate, lockDevice, eraseDevice and devicePlaySound.
        TasksRequests.getLocation(ctx, deviceId, CDManagmentHelper.getAppIdSuffix(deviceOS), new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                // handle the response data
                nativeArmorAntiTheftInterface.getDeviceLastKnownLocationI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                // handle data retrieval error
                NtgrEventManager.bdSDKAPIErrorEvent("getDeviceLastKnownLocation", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "getLocation onError, " + error);
                // On this anti-theft path, success goes to the passed interface, but errors go to
                // this class's onErrorI; the interface never sees the failure.
                onErrorI(error, "getDeviceLastKnownLocation");
            }
        });
    }

    /**
     * Request for device locate
     */
    public void locate(@Nullable Context ctx, @NonNull String deviceId, @NonNull String deviceOS, @NonNull final NativeArmorAntiTheftInterface nativeArmorAntiTheftInterface) {
        if(ctx == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in locate method");
        }
        // Triggers a locate task on the device; the response goes to locateI, and failures follow
        // the same onErrorI route as getDeviceLastKnownLocation.
        TasksRequests.locate(ctx, deviceId, CDManagmentHelper.getAppIdSuffix(deviceOS), new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                nativeArmorAntiTheftInterface.locateI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                NtgrEventManager.bdSDKAPIErrorEvent("locate", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "locate onError, " + error);
                onErrorI(error, "locate");
            }
        });
    }

    /**
     * Request for device lock
     */
    public void lockDevice(@Nullable Context ctx, @NonNull String deviceId, @NonNull String passcode, @NonNull String deviceOS, @NonNull final NativeArmorAntiTheftInterface nativeArmorAntiTheftInterface) {
        if(ctx == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in lockDevice method");
        }
        // passcode is forwarded as the lock code for the device; the SDK call takes it after the
        // app id suffix.
        TasksRequests.lock(ctx, deviceId, CDManagmentHelper.getAppIdSuffix(deviceOS), passcode, new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                nativeArmorAntiTheftInterface.lockDeviceI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                NtgrEventManager.bdSDKAPIErrorEvent("lockDevice", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "lock onError, "+error);
                onErrorI(error, "lockDevice");
            }
        });
    }

    /**
     * Request for device erase
     */
    public void eraseDevice(@Nullable Context ctx, @NonNull String deviceId, @NonNull String deviceOS, @NonNull final NativeArmorAntiTheftInterface nativeArmorAntiTheftInterface) {
        if(ctx == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in eraseDevice method");
        }
        // Sends a wipe task for the device. The event and onErrorI use the label "eraseDevice",
        // while the log line names "wipe".
        TasksRequests.wipe(ctx, deviceId, CDManagmentHelper.getAppIdSuffix(deviceOS), new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                nativeArmorAntiTheftInterface.eraseDeviceI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                NtgrEventManager.bdSDKAPIErrorEvent("eraseDevice", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "wipe onError, "+error);
                onErrorI(error, "eraseDevice");
            }
        });
    }

    /**
     * Request for device play sound
     */
    public void devicePlaySound(@Nullable Context ctx, @NonNull String deviceId, @NonNull String deviceOS, boolean show, @NonNull String message, @NonNull final NativeArmorAntiTheftInterface nativeArmorAntiTheftInterface) {
        if(ctx == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in devicePlaySound method");
        }
        // show and message are sent with the alert task as given; their effect on the device is
        // decided by the SDK and the device app.
        TasksRequests.alert(ctx, deviceId, CDManagmentHelper.getAppIdSuffix(deviceOS), show, message, new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                nativeArmorAntiTheftInterface.devicePlaySoundI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                NtgrEventManager.bdSDKAPIErrorEvent("devicePlaySound", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME, "alert onError, "+error);
                onErrorI(error, "devicePlaySound");
            }
        });
    }

    /**
     * Request for the capabilities of a device
     */
    public void getDeviceCapability(@Nullable Context ctx, @NonNull String deviceId, @NonNull TasksRequests.APPIDS appId, @NonNull final NativeArmorAntiTheftInterface nativeArmorAntiTheftInterface) {
        if(ctx == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in getDeviceCapability method");
        }
        // Unlike the other anti-theft requests, this takes the app id directly rather than
        // deriving it from a device OS.
        TasksRequests.getCapability(ctx, deviceId, appId, new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                nativeArmorAntiTheftInterface.getDeviceCapabilityI(response);
            }

            @Override
            public void onError(@NonNull DataError error) {
                NtgrEventManager.bdSDKAPIErrorEvent("getCapability", error.getCloudErrorId());
                // Failures go to the interface's own onDeviceCapabilityErrorI instead of onErrorI,
                // and no log line is written.
                nativeArmorAntiTheftInterface.onDeviceCapabilityErrorI(error);
            }
        });
    }

    /**
     * Request for the summary of a scan report
     */
    public void getScanReport(@Nullable Context ctx, @NonNull String deviceID, @NonNull final TasksRequests.TASKS tasks, @NonNull final TasksRequests.APPIDS appid) {
        if(ctx == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in getScanReport method");
        }
        // Reuses getSummaryTask with a caller-chosen app id, unlike getTaskSummary's fixed
        // APP_ID_BOX_V2, and reports results through the scan-report callbacks instead.
        TasksRequests.getSummaryTask(ctx, new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                NtgrLogger.ntgrLog(CLASS_NAME , " getSummary data" + response + "task" + tasks + " app "+appid);
                getScanReportSummary(response, tasks);
            }

            @Override
            public void onError(@NonNull DataError error) {
                // isStartScan is false here, which tells the subclass that the failure came from
                // fetching a summary rather than from starting a scan. It is called before the
                // event is reported.
                onScanReportError(error, tasks, false);
                NtgrEventManager.bdSDKAPIErrorEvent("getSummaryTaskScanReport", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME ,"getSummary task error"+error + " task "+ tasks + " app "+appid);
            }
        }, tasks, deviceID, appid);
    }

    /**
     * Request for starting a scan
     */
    public void startScanReport(@Nullable Context ctx, @NonNull String deviceID, @NonNull final TasksRequests.TASKS tasks, @NonNull final TasksRequests.APPIDS appid) {
        if(ctx == null){
            NtgrLogger.ntgrLog(CLASS_NAME,"startScanReport Context is null in startScanReport method");
        }
        // Starts empty and stays empty except for the one case below. For example, TASK_ID_VA_SCAN
        // with APP_ID_BOX_V2 gives {"device_id": routerDeviceId}, while TASK_ID_VA_SCAN with any
        // other app id sends {}.
        JSONObject jsonObject = new JSONObject();
        if (tasks == TasksRequests.TASKS.TASK_ID_VA_SCAN && appid == TasksRequests.APPIDS.APP_ID_BOX_V2) {
            try {
                //adding device id for va scan only
                jsonObject.put("device_id", ArmorUtils.routerDeviceId);
                NtgrLogger.ntgrLog(CLASS_NAME, "startScanReport routerId successfully added json is :" + jsonObject);
            } catch (JSONException e) {
                // A JSONException is only logged; the task is still executed with whatever the
                // object holds.
                NtgrLogger.ntgrLog(CLASS_NAME, "startScanReport error in adding routerDeviceId" + e.getMessage() ,e);
            }
        }
         TasksRequests.executeTask(ctx, tasks, deviceID, appid, jsonObject, new StdResponseListener() {
            @Override
             public void onDataReady(@NonNull Object response) {
                NtgrLogger.ntgrLog( CLASS_NAME," startScanReport start scan data" + response + "task" + tasks + " app "+appid);
                startScanReportResult(response, tasks);
            }
            @Override
            public void onError(@NonNull DataError error) {
                // isStartScan is true so the subclass can tell a failed start apart from a failed
                // summary fetch.
                onScanReportError(error, tasks, true);
                NtgrEventManager.bdSDKAPIErrorEvent("scan_report", error.getCloudErrorId());
                NtgrLogger.ntgrLog(CLASS_NAME," start task error"+error + " task "+ tasks + " app "+appid);
            }
        });

    }

    public void startOptimization(@Nullable Context ctx, @NonNull String deviceID,
                                  boolean cleanDiskSpaceVal, boolean cleanRegistryKeysVal,
                                  boolean cleanPrivacyDataVal) {
        if(ctx == null){
            NtgrLogger.ntgrLog(CLASS_NAME, "Context is null in startOptimization method");
        }
        // These two values are used only for logging and for the callbacks. The request itself is
        // sent with APP_ID_CL below.
        final TasksRequests.TASKS tasks = TasksRequests.TASKS.TASK_ID_CLEAN;
        final TasksRequests.APPIDS appid = TasksRequests.APPIDS.APP_ID_DEVMGMT;

        // The three booleans choose which cleanup parts the remote optimizer runs: disk space,
        // registry keys and privacy data.
        TasksRequests.remoteExecuteOptimizer(ctx, deviceID, TasksRequests.APPIDS.APP_ID_CL,
            cleanDiskSpaceVal, cleanRegistryKeysVal, cleanPrivacyDataVal,
            new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object response) {
                NtgrLogger.ntgrLog(CLASS_NAME, " start scan data" + response + "task" + tasks + " app "+appid);
                // The success path reuses the scan-start callback with TASK_ID_CLEAN, so
                // startScanReportResult must branch on the task to tell an optimization apart from
                // a scan.
                startScanReportResult(response, tasks);
            }

            @Override
            public void onError(@NonNull DataError error) {
                // Uses the same "scan_report" event label as startScanReport. Unlike there, the
                // event is reported before onScanReportError is called.
                NtgrEventManager.bdSDKAPIErrorEvent("scan_report", error.getCloudErrorId());
                onScanReportError(error, tasks, true);
                NtgrLogger.ntgrLog(CLASS_NAME, " start task error"+error + " task "+ tasks + " app "+appid);
            }
        });
    }

    public void getLinkFromBDSDK(@NonNull BaseActivity context, boolean showProgressBar, @NonNull String progressText, @NonNull final NativeArmorSDKInterface nativeArmorSDKInterface){
        if(showProgressBar) {
            // The dialog is shown only on request; getShareLink cancels it in both callbacks
            // whether or not it was shown.
            navController.showProgressDialog(context, progressText);
        }
        getShareLink(context, nativeArmorSDKInterface);
    }

    /**
     * Declared final so subclasses cannot change the share-link flow. It asks for the PROTECTION
     * product link and passes an empty string as the SDK's third argument.
     */
    public final void getShareLink(@NonNull BaseActivity context, @NonNull final NativeArmorSDKInterface nativeArmorSDKInterface) {
        MiscRequests.getShareLink(context, MiscRequests.PRODUCT.PROTECTION, "", new StdResponseListener() {
            @Override
            public void onDataReady(@NonNull Object object) {
                // The progress dialog is dismissed before the result is delivered on both paths,
                // so the caller's handler starts with no dialog on screen.
                navController.cancelProgressDialog();
                NtgrLogger.ntgrLog(CLASS_NAME, "getLinkToShare -> onDataReady "+object);
                nativeArmorSDKInterface.onSuccess(object);
            }

            @Override
            public void onError(@NonNull DataError dataError) {
                navController.cancelProgressDialog();
                NtgrLogger.ntgrLog(CLASS_NAME, "getLinkToShare -> onError "+dataError);
                nativeArmorSDKInterface.onError(dataError);
            }
        });
    }

    /**
     * Expects index 0 as the start time and index 1 as the end time in milliseconds, and fetches
     * the first 100 threats for all devices. For example, {1000, 5000} calls
     * getThreats(appContext, null, 1000, 5000, 100, 0).
     */
    public void hitThreatsDetailApi(@Nullable long[] millSecDate) {
        if (millSecDate != null && millSecDate.length >= 2) {
            getThreats(getAppContext(), null, millSecDate[0], millSecDate[1], 100, 0);
        }
        // This log line runs even when the array is null or too short and no request was sent.
        NtgrLogger.ntgrLog(CLASS_NAME,"hitThreatsDetailApi called");
    }

    /**
     * Same date-array rule as hitThreatsDetailApi, but the caller controls paging; for example,
     * limit 50 with offset 100 requests the third page of 50.
     */
    public void getThreatsList(@Nullable long[] millSecDate, int limit, int offset) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getThreatsList: count = " + limit + " offset = " + offset);
        if (millSecDate != null && millSecDate.length >= 2) {
            getThreats(getAppContext(), null, millSecDate[0], millSecDate[1], limit, offset);
        } else {
            // A bad date array only logs here, so getThreatI is never called for this request.
            NtgrLogger.ntgrLog(CLASS_NAME, "getThreatsList: millSecDate is null or size is less than 2");
        }
    }

    /**
     * Success callbacks for the requests that have no caller-supplied listener interface; each
     * receives the SDK's raw response object unparsed.
     */
    public abstract void deviceListI(@NonNull Object response);
    public abstract void activeDevicesI(@NonNull Object response);
    public abstract void getThreatI(@NonNull Object response);
    public abstract void getThreatGroupInfoI(@NonNull Object response);
    public abstract void getThreatsInfoI(@NonNull Object response);
    public abstract void listRuleI(@NonNull Object response);
    public abstract void setRuleI(@NonNull Object response, boolean canThreadBeActive);
    public abstract void removeRuleI(@NonNull Object response);
    public abstract void loginResponseI(@NonNull Object response);
    /**
     * Overload used only by getTaskSummary; it carries the task and device so the failure can be
     * tied to a specific device entry.
     */
    public abstract void onErrorI(@NonNull Object error, @NonNull String operation, @NonNull final TasksRequests.TASKS task, @NonNull final DeviceList deviceList);
    /**
     * Receives failures from most requests that use the abstract callbacks and from the anti-theft
     * requests except getDeviceCapability. The operation string is the label passed at each call
     * site.
     */
    public abstract void onErrorI(@NonNull Object error, @NonNull String operation);
    public abstract void getTaskSummaryI(@NonNull Object response, @NonNull TasksRequests.TASKS task, @NonNull final DeviceList deviceList);
    /**
     * Called both for a started scan and for a started optimization, so implementations must
     * branch on the task.
     */
    public abstract void startScanReportResult( @NonNull Object response, @NonNull TasksRequests.TASKS task);
    public abstract void getScanReportSummary(@NonNull Object response, @NonNull TasksRequests.TASKS task);
    /**
     * isStartScan is true for failures from startScanReport and startOptimization, and false for
     * failures from getScanReport.
     */
    public abstract void onScanReportError(@NonNull DataError error, @NonNull TasksRequests.TASKS task, boolean isStartScan);
}
