package com.lantavia.csdklib;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides commands for device
 */

public class TasksRequests
{
	/* ------------ Types  -------------*/

	/**
	 * Tasks you can send
	 */
	public enum TASKS
	{
		TASK_ID_QSCAN,
    TASK_ID_SCAN,
    TASK_ID_CLEAN,
    TASK_ID_VULNERABILITY_SCAN,
    TASK_ID_UPDATE,
    TASK_ID_PRIVACY,
    TASK_ID_LOCK,
    TASK_ID_WIPE,
    TASK_ID_LOCATE,
    TASK_ID_ALERT,
    TASK_ID_VA_SCAN,
    TASK_ID_RESET,
    TASK_ID_CHANGE_WIFI_STATE,
    TASK_ID_VA_NETWORK_SCAN
	}
	/**
	 * Field name lists kept at package scope, with no use shown in this class.
	 */
	static final String[] FIELDS_DISK =
	{
		"logFiles",
		"recycleBin",
		"werFiles",
		"windowsDangerous",
		"windowsDumps",
		"windowsTemp",
		"windowsUpdate"
	};

	static final String[] FIELDS_REG =
	{
		"customControls",
		"deletedApplications",
		"helpFiles",
		"missingFonts",
		"runList",
		"sharedDlls",
		"softwareLocations",
		"startupItems"
	};
	static final String[] FIELDS_PRIV =
	{
		"chromeCache",
		"chromeCookies",
		"chromeHistory",
		"chromeTemp",
		"firefoxCache",
		"firefoxCookies",
		"firefoxHistory",
		"internetCache",
		"internetCookies",
		"internetHistory"
	};

	/**
	 * The interesting applications!
	 */
	public enum APPIDS
	{
    /**
     * toString returns the wire string, so these constants can be concatenated straight into
     * requests.
     */
    APP_ID_CENTRAL("connect_mgmt"),
		APP_ID_CL("cl"),
		APP_ID_BMS("bms"),
    APP_ID_AVFORMAC("avformac"),
    APP_ID_PARENTAL("parentaladvisor"),
    APP_ID_DEVMGMT("devicemanagement"),
    /**
     * APP_ID_BOX is "boxlight" here, but "box" in MiscRequests.getDeployAppId.
     */
    APP_ID_BOX("boxlight"),
    APP_ID_BOX_V2("boxse"),
    APP_ID_BOX_MGMT("box_mgmt"),
    APP_ID_AVFREE("avfree"),
    APP_ID_IOS_SECURITY("iossecurity"),
    /**
     * The trailing semicolon closes the constant list ahead of the field and constructor.
     */
    ;

		private String appId;

		APPIDS (@NotNull String appId)
		{
			this.appId = appId;
		}

		@NotNull
		@Override
		public String toString()
		{
			return appId;
		}
	};

	/**
	 * Optimized app information
	 */
	public static class OptimizeApp
	{
		/**
		 * All fields are final, so an OptimizeApp cannot change after it is built.
		 */
		final String name;
		final String owner;
		final String qid;
		final STATUS status;
		final int time;

		public OptimizeApp(String name, String owner, String qid, STATUS status, int time)
		{
			this.name = name;
			this.owner = owner;
			this.qid = qid;
			this.status = status;
			this.time = time;
		}

		/**
		 * Status string for serializing; a null status throws at the switch.
		 */
		public String getStatus()
		{
			switch(status)
			{
				case STATUS_ENABLED:
					return "enabled";
				case STATUS_DISABLED:
					return "disabled";
				case  STATUS_DELAYED:
					return "delayed";
			}

			// Unreachable while STATUS keeps only its three current values.
			return "";
		}

		public enum STATUS
		{
			STATUS_ENABLED,
			STATUS_DISABLED,
			STATUS_DELAYED
		};
	}

	/* ----------------- Public functions -------------------- */


	/**
	 * Returns a pending task
	 * @param context application context
	 * @param id the id of the task (if you only asked for 1 task)
	 * @param deviceId the ID of the device (if you asked for device information) or null to get all tasks
	 * @param appId the application's id
	 * @param listener the listener object that gets notified when the response is ready
	 */
	public static void getSummaryTask(@NonNull Context context, final StdResponseListener listener, TasksRequests.TASKS id, @NonNull String deviceId, TasksRequests.APPIDS appId)
	{
		// The argument order differs from the other methods here: the listener comes second.
		TaskRequestsKt.getSummaryTask(context, listener, id, deviceId, appId);
	}


	/**
	 * Sends the alert task to the specified devices
	 * @param context application context
	 * @param deviceId the Id of the device (can be empty, in this case applies to all objects)
	 * @param appid the application you're alerting
	 * @param showMessage whether a message is being displayed
	 * @param message a custom message displayed, if such is required.
	 * @param listener callback object listening for tasks response
	 */
	public static void alert(@NonNull Context context, @NonNull String deviceId, APPIDS appid, boolean showMessage, @NonNull String message, @NonNull StdResponseListener listener)
	{
		TaskRequestsKt.alert(context, deviceId, appid, showMessage, message, listener);
	}

	/**
	 * Sends the locate task to the specified devices
	 * @param context application context
	 * @param deviceId the Id of the device (can be empty, in this case applies to all objects)
	 * @param appid the application
	 * @param listener callback object listening for tasks response
	 */
	public static void locate(@NonNull Context context, @NonNull String deviceId, APPIDS appid, @NonNull StdResponseListener listener)
	{
		TaskRequestsKt.locate(context, deviceId, appid, listener);
	}

	/**
	 * Sends the lock task to the specified devices. Note that for security reasons the password must be provided at this
	 * stage. Make sure you pass this string between portals (but also don't store it locally, mmkay? ;)
	 * @param context application context
	 * @param deviceId the Id of the device (can be empty, in this case applies to all objects)
	 * @param appid the application
	 * @param password unlock password to send
	 * @param listener callback object listening for tasks response
	 */
	public static void lock(@NonNull Context context, @NonNull String deviceId, APPIDS appid, @NonNull String password, @NonNull StdResponseListener listener)
	{
		TaskRequestsKt.lock(context, deviceId, appid, password, listener);
	}

	/**
	 * Sends the wipe task to the specified devices. Note again that follow the instructions in the description of
	 * lock()
	 * @param context application context
	 * @param deviceId the Id of the device (can be empty, in this case applies to all objects)
	 * @param appid the application
	 *              @param listener callback object listening for tasks response
	 */
	public static void wipe(@NonNull Context context, @NonNull String deviceId, APPIDS appid, @NonNull StdResponseListener listener)
	{
		TaskRequestsKt.wipe(context, deviceId, appid, listener);
	}

	/**
   * List all the tasks running on a device.
   * @param context application context
   * @param listener callback object listening for tasks response.
   * @param taskId get task by id or all tasks;
   * @param deviceId the id of the device in case we want to retain the result to a specific device
   *                 or null for all devices.
   */
  public static void getTaskOverview(@NonNull Context context, @NonNull final StdResponseListener listener, TASKS taskId, String deviceId) throws JSONException
  {
    TaskRequestsKt.getTaskOverview(context, listener, taskId, deviceId);
  }

	/**
	 * deviceId and appId are passed on unchecked, with no NonNull marker, so null can reach
	 * TaskRequestsKt.
	 */
	public static void getTaskStatus(@NonNull Context context, @NonNull final StdResponseListener listener, TASKS taskId, String deviceId, APPIDS appId) throws JSONException
	{
    TaskRequestsKt.getTaskStatus(context, listener, taskId, deviceId, appId);
	}


  /**
   * Change the optimizer for multiple devices
   * @param context
   * @param deviceId the Id of the device (can be empty, in this case applies to all objects)
   * @param appid the application
   * @param clean clean files when device is idle
   * @param trim trim the SSD disk
   * @param ram optimize ram memory
   * @param listener callback object listening for tasks response
   */
  public static void remoteExecuteOptimizer(@NonNull Context context, @NonNull String deviceId, APPIDS appid, boolean clean, boolean trim, boolean ram, @NonNull StdResponseListener listener)
  {
    TaskRequestsKt.remoteExecuteOptimizer(context, deviceId, appid, clean, trim, ram, listener);
  }

	/**
	 * Optimize startup options for multiple devices
	 * @param context
	 * @param startupItems list of items to apply to devices
	 * @param deviceId the Id of the device (can be empty, in this case applies to all objects)
	 * @param listener callback object listening for tasks response
	 */
	public static void OptimizeStartupTask(@NonNull Context context, @NonNull String deviceId, @NonNull List<OptimizeApp> startupItems, @NonNull StdResponseListener listener) throws JSONException
	{
    TaskRequestsKt.optimizeStartupTask(context, deviceId, startupItems, listener);
	}

	/**
	 * Private and not called in this class.
	 */
	private static String composeAppId (Context context, APPIDS apps)
  {
    return TaskRequestsKt.composeAppId(context, apps);
  }

  /**
   * Maps a task to its request string; TASK_ID_RESET maps to "reset_wifi" and
   * TASK_ID_CHANGE_WIFI_STATE to "enable_wifi", so names and strings do not line up one to one.
   */
  public static String getTaskId (TASKS tasks)
  {
    switch(tasks) {
      case TASK_ID_QSCAN:
        return "quick_scan";

      case TASK_ID_SCAN:
        return "scan";

      case TASK_ID_VA_SCAN:
        return "va_scan";

      case TASK_ID_CHANGE_WIFI_STATE:
        return "enable_wifi";

      case TASK_ID_VA_NETWORK_SCAN:
        return "va_network_scan";

      case TASK_ID_VULNERABILITY_SCAN:
        return "vulnerability_scan";

      case TASK_ID_LOCATE:
        return "locate";

      case TASK_ID_ALERT:
        return "alert";

      case TASK_ID_CLEAN:
        return "clean";

      case TASK_ID_LOCK:
        return "lock";

      case TASK_ID_PRIVACY:
        return "privacy_scan";

      case TASK_ID_WIPE:
        return "wipe";

      case TASK_ID_UPDATE:
        return "update_product";

      case TASK_ID_RESET:
        return "reset_wifi";
    }

    // Reached only if a TASKS constant is added without a case here; a null argument throws
    // instead.
    return "";
  }

	/**
	 * taskData goes on as given, with its content defined by the task.
	 */
	public static void executeTask(@NonNull Context context, @NonNull TasksRequests.TASKS taskId, @NonNull String deviceId, @NonNull TasksRequests.APPIDS appId, @NonNull JSONObject taskData, @NonNull final StdResponseListener listener)
	{
		TaskRequestsKt.executeTask(context, taskId, deviceId, appId, taskData, listener);
	}

  /**
   * Gets the last known location of the specified devices
   * @param context application context
   * @param deviceId the Id of the device (can be empty, in this case applies to all objects)
   * @param appid the application
   * @param listener callback object listening for tasks response
   */
  public static void getLocation(@NonNull Context context, @NonNull String deviceId, APPIDS appid, @NonNull StdResponseListener listener)
  {
    TaskRequestsKt.getLocation(context, deviceId, appid, listener);
  }

  /**
   * Gets the last known capability of the specified devices
   * @param context application context
   * @param deviceId the Id of the device (can be empty, in this case applies to all objects)
   * @param appid the application
   * @param listener callback object listening for tasks response
   */
  public static void getCapability(@NonNull Context context, @NonNull String deviceId, APPIDS appid, @NonNull StdResponseListener listener)
  {
    TaskRequestsKt.getCapability(context, deviceId, appid, listener);
  }
}
