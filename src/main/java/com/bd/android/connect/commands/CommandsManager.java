package com.bd.android.connect.commands;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bd.android.connect.events.EventsManager;
import com.bd.android.connect.login.BdPdi;
import com.bd.android.connect.push.IPushRegisterListener;
import com.bd.android.connect.push.PushManager;
import com.bd.android.shared.BDUtils;
import com.bd.android.shared.cloudcom.BdCloudComm;
import com.bd.android.shared.cloudcom.BdCloudCommResponse;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class CommandsManager {

    public static final int RESULT_OK = 200;
    public static final int ERROR_NULL_PARAMETER = -1;
    public static final int ERROR_NO_LOGIN_DATA = -3;
    public static final int ERROR_JSON_EXCEPTION = -4;
    public static final String STATUS_COMMAND_RUNNING = "running";
    public static final String STATUS_COMMAND_IDLE = "idle";
    private static final String TOPIC_EVENT = "event";
    private static final String TAG = CommandsManager.class.getSimpleName();
    private static final String COMMAND_SERVICE = "connect/commands";
    private static final String TASKS_SERVICE = "connect/tasks_mgmt";
    private PushManager mPushManager;
    private CommandsSettings mCommandsSettings;
    private BdCloudComm mBdCloudComm;

    /**
     * PushManager must be initialized before getInstance is used.
     */
    public CommandsManager(Context context) {
        PushManager.initialize(context);
        mPushManager = PushManager.getInstance();
        mCommandsSettings = CommandsSettings.init(context);
        mBdCloudComm = new BdCloudComm();
    }

    /**
     * onRegister gets null when the push token or the Nimbus id could not be obtained.
     */
    public interface CommandsListener {
        void onRegister(String nimbusRegisterId);

        void onAck(BdCloudCommResponse response);
    }


    /**
     * @param deviceId - Lantavia device ID
     * @param listener - async listener
     * @return RESULT_OK (200)
     */
    public int register(@NonNull String deviceId, @NonNull String appId, @Nullable CommandsListener listener) {
        // Registration is two stages: the push token first, then Nimbus registration with the
        // "event" topic. The listener fires once at the end or on the first failure.
        mPushManager.registerToPush(deviceId, new IPushRegisterListener() {
            @Override
            public void onPushGoogleRegister(String gcmId, String nimbusId) {
                if (gcmId == null || nimbusId == null) {
                    if (listener != null) {
                        listener.onRegister(null);
                    }
                } else {
                    // Passing this listener again makes onPushNimbusRegister receive the Nimbus
                    // result.
                    mPushManager.registerToNimbusAsync(gcmId, nimbusId, appId, TOPIC_EVENT, null, this);
                }
            }

            @Override
            public void onPushNimbusRegister(String gcmIdNimbusId) {
                if (listener != null) {
                    listener.onRegister(gcmIdNimbusId);
                }
            }
        }, null);

        // Always RESULT_OK; failures are reported only through the listener.
        return RESULT_OK;
    }

    /**
     * @param nimbusRegisterId        - registration ID
     * @param deviceId                - Lantavia device ID
     * @param unregisterServiceParams - Optional parameter(nullable), send null for default init parameters
     * @return RESULT_OK (200)
     */
    public int unregister(@NonNull String nimbusRegisterId, @NonNull String deviceId, @Nullable JSONObject unregisterServiceParams, EventsManager.UnregisterEventsListener listener) {
        mPushManager.unregisterToNimbusAsync(nimbusRegisterId, deviceId, TOPIC_EVENT, unregisterServiceParams, serviceStatus -> {
            if (listener != null) {
                listener.onUnregister(serviceStatus);
            }
        });

        // Always RESULT_OK; the outcome arrives through the listener.
        return RESULT_OK;
    }

    /************************MESSAGE COMMANDS********************************************/

    /**
     * @param command       - BDCommand object
     * @param commandStatus - status of the command execution
     * @param listener      - async listener
     * @return ERROR_NULL_PARAMETER(-1) if the command is null
     * RESULT_OK (200) otherwise
     */
    public int ackAsync(@NonNull BdCommand command, @Nullable JSONObject commandStatus, @Nullable CommandsListener listener) {
        if (command == null) {
            return ERROR_NULL_PARAMETER;
        }

        return ackAsync(command.getAppID(), command.getID(), commandStatus, listener);
    }

    /**
     * @param appId         - Lantavia app ID
     * @param commandId     - command ID
     * @param commandStatus - status of the command execution
     * @param listener      - async listener
     * @return ERROR_NULL_PARAMETER(-1) if both appId and commandId are null
     * ERROR_NO_LOGIN_DATA (-3)if no login data
     * ERROR_JSON_EXCEPTION (-4) if the request could not be built
     * RESULT_OK (200) otherwise
     */
    public int ackAsync(@NonNull String appId, @NonNull String commandId, @Nullable JSONObject commandStatus, @Nullable CommandsListener listener) {
        // Returns early only when both are null; one null value is still sent, and a null appId
        // goes to the login lookup.
        if (appId == null && commandId == null) {
            return ERROR_NULL_PARAMETER;
        }

        try {
            JSONObject parameters = new JSONObject();

            parameters.put("command_id", commandId);
            // put with a null value removes the key, so a null status leaves "command_status" out
            // of the request.
            parameters.put("command_status", commandStatus);

            // The login data is looked up per app ID. The request is built before this check, so
            // ERROR_NO_LOGIN_DATA is returned without any network call.
            JSONObject loginData = BdPdi.getSpecificPdi(appId);
            if (loginData == null)
                return ERROR_NO_LOGIN_DATA;

            mBdCloudComm.requestAsync(COMMAND_SERVICE, "complete", parameters, loginData, new BdCloudComm.ResponseCallback() {

                @Override
                public void onResponseCallback(BdCloudCommResponse bdCloudCommResponse) {
                    if (listener != null) {
                        listener.onAck(bdCloudCommResponse);
                    }
                }
            });

            // RESULT_OK means the request was queued; the server result comes only through onAck.
            return RESULT_OK;
        } catch (JSONException ignored) {
        }

        return ERROR_JSON_EXCEPTION;
    }


    /**
     * @param command       - BDCommand object
     * @param commandStatus - status of the command execution
     * @return null if the command is null
     */
    public BdCloudCommResponse ack(@NonNull BdCommand command, @Nullable JSONObject commandStatus) {
        if (command == null) {
            return null;
        }

        return ack(command.getAppID(), command.getID(), commandStatus);
    }

    /**
     * @param appId         - Lantavia app ID
     * @param commandId     - command ID
     * @param commandStatus - status of the command execution
     * @return null if both appId and commandId are null or no login data is found
     */
    public BdCloudCommResponse ack(@NonNull String appId, @NonNull String commandId, @Nullable JSONObject commandStatus) {
        // Synchronous variant of ackAsync; a null return covers bad input, missing login data and
        // JSON errors alike.
        if (appId == null && commandId == null) {
            return null;
        }

        try {
            JSONObject parameters = new JSONObject();

            parameters.put("command_id", commandId);
            parameters.put("command_status", commandStatus);

            JSONObject loginData = BdPdi.getSpecificPdi(appId);
            if (loginData == null)
                return null;

            // Blocks until the server answers, so it must not run on the main thread.
            return mBdCloudComm.request(COMMAND_SERVICE, "complete", parameters, loginData);
        } catch (JSONException ignored) {

        }

        return null;
    }


    /***********************TASK STATUSES********************************************************/

    /**
     * @param taskName   - name of the task for which the status is updated by guest
     * @param taskStatus - status of the task
     * @param appId      - LantaVia app ID
     * @param listener   - async listener
     * @return ERROR_NULL_PARAMETER(-1) if taskName, taskStatus or appId is null or empty
     * ERROR_NO_LOGIN_DATA (-3) if no login data found
     * ERROR_JSON_EXCEPTION (-4) if the request could not be built
     * RESULT_OK (200) otherwise
     */
    public int reportStatusAsync(@NonNull String taskName, @NonNull String taskStatus, @NonNull String appId, @Nullable CommandsListener listener) {
        // Empty strings are rejected as well as nulls, unlike ackAsync.
        if (taskName == null || taskName.isEmpty() || appId == null || appId.isEmpty() || taskStatus == null || taskStatus.isEmpty()) {
            return ERROR_NULL_PARAMETER;
        }

        try {
            JSONObject parameters = new JSONObject();

            parameters.put("task_name", taskName);
            parameters.put("status", taskStatus);

            JSONObject loginData = BdPdi.getSpecificPdi(appId);
            if (loginData == null)
                return ERROR_NO_LOGIN_DATA;

            // Same status as last reported: answer locally without contacting the server
            if (taskStatus.equals(mCommandsSettings.getLastTaskStatus(taskName))) {
                String result = "{}";
                BdCloudCommResponse response = new BdCloudCommResponse(RESULT_OK, result);
                if (listener != null) {
                    listener.onAck(response);
                }

                return RESULT_OK;
            }

            mBdCloudComm.requestAsync(TASKS_SERVICE, "report_status", parameters, loginData, new BdCloudComm.ResponseCallback() {
                @Override
                public void onResponseCallback(BdCloudCommResponse bdCloudCommResponse) {
                    // The cached status is updated only on HTTP 200 with a result. After a failure
                    // the next identical report is sent again and not answered locally.
                    if (bdCloudCommResponse.getHttpResponseCode() == RESULT_OK && bdCloudCommResponse.getResultResponse() != null) {
                        // This update runs in the callback, so two quick calls with the same
                        // status both reach the server.
                        mCommandsSettings.updateTask(taskName, taskStatus);
                    }
                    if (listener != null) {
                        listener.onAck(bdCloudCommResponse);
                    }
                }
            });

            return RESULT_OK;
        } catch (JSONException ignored) {

        }
        return ERROR_JSON_EXCEPTION;
    }

    /**
     * @param taskName   - name of the task for which the status is updated by guest
     * @param taskStatus - status of the task
     * @param appId      - LantaVia app ID
     * @return null if any params are null or empty, or no login data is found
     */
    public BdCloudCommResponse reportStatus(@NonNull String taskName, @NonNull String taskStatus, @NonNull String appId) {
        if (taskName == null || taskName.isEmpty() || appId == null || appId.isEmpty() || taskStatus == null || taskStatus.isEmpty()) {
            return null;
        }

        JSONObject parameters = new JSONObject();
        try {
            parameters.put("task_name", taskName);
            parameters.put("status", taskStatus);

            JSONObject loginData = BdPdi.getSpecificPdi(appId);
            if (loginData == null)
                return null;

            // Successful synchronous reports also call updateTask, so they feed this local
            // shortcut.
            if (taskStatus.equals(mCommandsSettings.getLastTaskStatus(taskName))) {
                return new BdCloudCommResponse(RESULT_OK, "{}");
            }

            BdCloudCommResponse response = mBdCloudComm.request(TASKS_SERVICE, "report_status", parameters, loginData);
            if (response != null && response.getHttpResponseCode() == RESULT_OK && response.getResultResponse() != null) {
                mCommandsSettings.updateTask(taskName, taskStatus);
            }
            return response;
        } catch (JSONException ignored) {

        }

        return null;
    }

    /**
     * @param taskName - name of the task for which the status is updated by guest
     * @param summary  - containing information about the execution of the task
     * @param appId    - LantaVia app ID
     * @param listener - async listener
     * @return ERROR_NULL_PARAMETER(-1) if taskName or appId is null or empty
     * ERROR_NO_LOGIN_DATA (-3) if no login data found
     * ERROR_JSON_EXCEPTION (-4) if the request could not be built
     * RESULT_OK (200) otherwise
     */
    public int reportSummaryAsync(@NonNull String taskName, @Nullable JSONObject summary, @NonNull String appId, @Nullable CommandsListener listener) {
        // summary may be null here; put then leaves "summary" out of the request. The synchronous
        // reportSummary rejects a null summary.
        if (taskName == null || taskName.isEmpty() || appId == null || appId.isEmpty()) {
            return ERROR_NULL_PARAMETER;
        }

        try {
            JSONObject parameters = new JSONObject();

            parameters.put("task_name", taskName);
            parameters.put("summary", summary);

            JSONObject loginData = BdPdi.getSpecificPdi(appId);
            if (loginData == null) {
                return ERROR_NO_LOGIN_DATA;
            }

            mBdCloudComm.requestAsync(TASKS_SERVICE, "report_summary", parameters, loginData, new BdCloudComm.ResponseCallback() {
                @Override
                public void onResponseCallback(BdCloudCommResponse bdCloudCommResponse) {
                    if (listener != null) {
                        listener.onAck(bdCloudCommResponse);
                    }
                }
            });

            return RESULT_OK;
        } catch (JSONException ignored) {

        }
        return ERROR_JSON_EXCEPTION;
    }

    /**
     * @param taskName - name of the task for which the status is updated by guest
     * @param summary  - containing information about the execution of the task
     * @param appId    - LantaVia app ID
     * @return null if any params are null or empty, or no login data is found
     */
    public BdCloudCommResponse reportSummary(@NonNull String taskName, @NonNull JSONObject summary, @NonNull String appId) {
        if (taskName == null || taskName.isEmpty() || appId == null || appId.isEmpty() || summary == null) {
            return null;
        }

        JSONObject parameters = new JSONObject();
        try {
            parameters.put("task_name", taskName);
            parameters.put("summary", summary);

            JSONObject loginData = BdPdi.getSpecificPdi(appId);
            if (loginData == null)
                return null;

            return mBdCloudComm.request(TASKS_SERVICE, "report_summary", parameters, loginData);
        } catch (JSONException ignored) {

        }

        return null;
    }

    /**
     * @param extras - bundle object received on push notification containing info about the command
     * @return - BdCommand parsed from the bundle, or null if the bundle is null or the command is malformed
     */
    public static BdCommand parseBundle(Bundle extras) {
        if (extras == null) {
            return null;
        }

        BdCommand command = new BdCommand(extras.getString("app_fields"));

        // The whole command, including its params and ids, goes to the debug log.
        BDUtils.logDebugDebug(TAG, "CommandsManager parseBundle command: " + command.toString());

        if (!command.isMalformed()) {
            return command;
        }

        return null;
    }
}
