/*
 * Sends one JSON-RPC request to the cloud through BdCloudComm and reduces the response to a single
 * int code. It also schedules or cancels a delayed cloud action through BDTaskScheduler. A delayed
 * action is a JSON task built from the JSON key names below and stored under a job tag, and
 * clearDelayedAction cancels it by that same tag.
 */
package com.bd.android.shared;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bd.android.shared.cloudcom.BdCloudComm;
import com.bd.android.shared.cloudcom.BdCloudCommResponse;
import com.bd.android.shared.scheduler.BDTaskScheduler;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomCloudActions {
	private static final int STATUS_NOT_OK = -4401;
	static final String TAG = CustomCloudActions.class.getSimpleName();

	/**
	 * Returns 200 only when HTTP is 200, the JSON-RPC body has a result and that result's status
	 * is accepted. Otherwise a non-200 HTTP code is passed back unchanged, a missing response or a
	 * JSON error gives -101, a missing result or status gives -108, and any other status gives
	 * STATUS_NOT_OK.
	 */
	public static int sendCloudMessage(@NonNull String module, @NonNull String method, @NonNull JSONObject params, @NonNull JSONObject result) {

		BdCloudComm bdComm = new BdCloudComm();
		BdCloudCommResponse ri = bdComm.request(module, method, params, result);
		if (ri != null) {
			int responseCode = ri.getHttpResponseCode();
			if (responseCode != 200) {
				BDUtils.logDebugError(TAG, " return sendCloudMessage ri.ErrorType = " + ri.getHttpResponseCode());
				return responseCode;
			}

			try {
				JSONObject jsonResponse = ri.getJsonRpcResponse();
				if (jsonResponse == null || !jsonResponse.has("result")) {
					BDUtils.logDebugError(TAG, " return sendCloudMessage E_MALFORMED_SERVER_RESPONSE");
					return -108;
				}

				JSONObject jsonResult = ri.getResultResponse();
				if (jsonResult == null || !jsonResult.has("status")) {
					BDUtils.logDebugError(TAG, " return sendCloudMessage E_MALFORMED_SERVER_RESPONSE");
					return -108;
				} else {
					Object status = jsonResult.get("status");
					// The accepted status is the string "ok" or the Integer 0, so for example the
					// string "0" or "failed" both end as -4401.
					if (!((status instanceof String && status.equals("ok")) || (status instanceof Integer && (Integer) status == 0))) {
						BDUtils.logDebugDebug(TAG, " return sendCloudMessage STATUS_NOT_OK");
						return STATUS_NOT_OK;
					}
				}

			} catch (JSONException e) {
				BDUtils.logDebugError(TAG, " return sendCloudMessage E_UNKNOWN_COMMUNICATION_PROBLEM");
				return -101;
			}
		} else {
			return -101;
		}
		BDUtils.logDebugDebug(TAG, " return sendCloudMessage HTTP_OK");
		return 200;
	}

	public static void postDelayed(Context context, String jobTag, String service, String method, String appId, JSONObject payload) {
		try {
			JSONObject taskJObj = new JSONObject();
			taskJObj.put(JSON.METHOD, method);
			taskJObj.put(JSON.SERVICE, service);
			taskJObj.put(JSON.APP_ID, appId);
			taskJObj.put(JSON.PAYLOAD, payload);

			// Runs once after 15 minutes, passed as 900 seconds. The task body is the JSON string,
			// so a handler must parse it back with the JSON keys. If building the JSON throws,
			// nothing is scheduled and the caller is not told.
			BDTaskScheduler.getInstance(context).scheduleOneOffTask(0,
					jobTag, taskJObj.toString(),
					TimeUnit.MINUTES.toSeconds(15), true);
		} catch (JSONException ignored) {
		}
	}

	public static void clearDelayedAction(Context context, String jobTag) {
		BDTaskScheduler.getInstance(context).cancelOneOffTask(jobTag);
	}

	public static class JSON {
		public static final String SERVICE = "service";
		public static final String METHOD = "method";
		public static final String APP_ID = "app_id";
		public static final String PAYLOAD = "payload";
		public static final String APP_PASSWORD = "antitheft.android.apppin";
	}
}
