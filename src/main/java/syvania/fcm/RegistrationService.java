/*
 * Registers the device's push token with the server and reports the outcome through a local
 * broadcast. onHandleIntent returns early for devices that are not activated, then checks that
 * Google Play Services is available. It gets a token through fetchRegistrationId and, when that
 * token is non-blank, passes it to updateRegistrationId. updateRegistrationId encrypts the token
 * and sends it to the server, writing the server's status and error text into the responseStatus
 * and errorDescription fields. onHandleIntent reads those fields afterwards to build the
 * "com.pingidentity.pingid.gcm.enabled" broadcast, so they must be reset before each attempt.
 */
package syvania.fcm;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Base64;
import android.util.Pair;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.reflect.TypeToken;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.PingIdSdkManager;
import syvania.accellsutils.RandomGenerator;
import syvania.comm.CommunicationManager;
import syvania.onboard.ErrorLogUtil;
import syvania.otp.DeviceFingerprint;
import syvania.otp.RegistrationIdStore;
import syvania.prefs.PreferenceMgr;
import syvania.beans.BaseResponse;
import syvania.beans.CommonResponse;
import syvania.beans.UpdateRegistrationIdRequest;

public class RegistrationService extends IntentService {

	private static final Logger log = LoggerFactory.getLogger(RegistrationService.class);

	/**
	 * Counts constructed instances so each worker gets a distinct name, e.g. RegistrationService_0
	 * and then RegistrationService_1.
	 */
	private static int instanceCount = 0;

	private int responseStatus;
	private String errorDescription = null;

	public RegistrationService() {
		super("RegistrationService_" + instanceCount);
		instanceCount++;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		PingIdSdkManager applicationContext = PingIdSdkManager.getInstance();
		PreferenceMgr preferences = applicationContext.getStorage();

		// A device that is not activated gets no broadcast at all, so listeners hear nothing from
		// this intent.
		if (preferences.isNotActivated(this)) {
			return;
		}

		// Check if Google Play Services is available
		int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

		// Without Play Services no token is requested and the broadcast carries status -1.
		if (status != ConnectionResult.SUCCESS) {
			log.info("flow=\"REGISTER_FOR_GCM\", message=\"Google Play Services is NOT available\"");

			Intent intentGcm = new Intent("com.pingidentity.pingid.gcm.enabled");
			intentGcm.putExtra("response_status", -1);
			LocalBroadcastManager.getInstance(this).sendBroadcast(intentGcm);
		} else {
			log.info("message=\"Start service to update registration_id\"");

			// Reset before each attempt so a failure without a server response is reported as -1.
			// errorDescription is also reset so it does not carry over from an earlier intent.
			responseStatus = -1;
			errorDescription = null;

			String registrationId = fetchRegistrationId();
			// A null, empty or whitespace-only token skips the server call, so the broadcast below
			// reports -1 with no error description.
			if (registrationId == null || registrationId.trim().length() == 0) {
				log.info("flow=\"REGISTER_FOR_GCM\",message=\"RegistrationId NOT received\"");
			} else {
				log.info("flow=\"REGISTER_FOR_GCM\", message=\"RegistrationId received successfully\"");
				updateRegistrationId(registrationId, preferences);
			}

			Intent intentGcm = new Intent("com.pingidentity.pingid.gcm.enabled");

			intentGcm.putExtra("response_status", responseStatus);
			if (errorDescription != null)
				intentGcm.putExtra("response_error_description", errorDescription);
			LocalBroadcastManager.getInstance(this).sendBroadcast(intentGcm);
			log.info("message=\"Service is finished\"");
		}
	}

	/**
	 * Returns null when reading the sender id or requesting the token throws; every error is
	 * logged here and never passed to the caller.
	 */
	private String fetchRegistrationId() {
		String registrationId = null;
		try {
			PreferenceMgr configProvider = PingIdSdkManager.getInstance().getStorage();
			String senderId = configProvider.getPushSenderId(this);

			log.info("flow=\"REGISTER_FOR_GCM\", message=\"Start\"");
			try {
				// Requests a token for the configured sender id, with "FCM" as the scope.
				registrationId = FirebaseInstanceId.getInstance().getToken(senderId, "FCM");
			} catch (Exception e) {
				log.error("message=\"Failed to get Gcm registrationId\"", e);
			}

		} catch (Throwable e) {
			log.error("flow=\"REGISTER_FOR_GCM\" ,result=\"fail\", message=\"GCM Register FAILED\"", e);
		}

		return registrationId;
	}

	/**
	 * 
	 * @return true, in case the server was successfully updated
	 */

	private boolean updateRegistrationId(String registrationId, PreferenceMgr preferences) {
		boolean success = false;
		log.info("flow=\"UPDATE_REGISTRATION_ID\", message=\"Start\"");

		try {
			String deviceId = preferences.getDeviceId(this);
			String fingerprint = DeviceFingerprint.getDeviceFingerprint(this);

			// The stored public key is Base64 text without line wraps; its decoded bytes encrypt
			// the token, so only the encrypted form is sent, together with the device id and
			// fingerprint.
			byte[] pubKey = Base64.decode(preferences.getPublicKey(this).getBytes("UTF-8"), Base64.NO_WRAP);
			final String encryptedString = RandomGenerator.encrypt(pubKey, registrationId);

			UpdateRegistrationIdRequest params = new UpdateRegistrationIdRequest();
			params.setDeviceFp(fingerprint);
			params.setDeviceId(deviceId);
			params.setEncryptedRegistrationId(encryptedString);

			
			TypeToken<CommonResponse<BaseResponse>> typeToken = new TypeToken<CommonResponse<BaseResponse>>() {};
			CommunicationManager sender = new CommunicationManager(this);
			// The pair's first element is the HTTP code and its second is the parsed response
			// body.
			Pair<Integer, BaseResponse> serverResponse = sender.sendRequest(this, params, typeToken);

			int responseCode = serverResponse.first;

			// Only an HTTP 200 copies the server status and error text into the fields; any other
			// code leaves responseStatus at -1.
			if (responseCode == 200) {
				BaseResponse response = serverResponse.second;

				responseStatus = response.getResponseStatus();

				errorDescription = response.getErrorDescription();

				// Status 0 stores the token locally and reports success. Status -21 means the
				// server deactivated the device, so local data is removed. Any other status,
				// including -18 for an invalid token, is only logged.
				if (response.getResponseStatus() == 0) {
					RegistrationIdStore.setRegistrationId(this, registrationId);
					success = true;
					log.info("flow=\"UPDATE_REGISTRATION_ID\", result=\"success\"");
				} else if (response.getResponseStatus() == -21) {
					log.info(String.format("flow=\"UPDATE_REGISTRATION_ID\", result=\"failure\", message=\"RESPONSE_ERR_DEVICE_DEACTIVATED\",status=\"%s\"", response.getResponseStatus()));
					PingIdSdkManager.getInstance().removeLocalData();
				} else {
					log.error(ErrorLogUtil.formatWithErrorId(response.getErrorId(), String.format("result=\"failed\", message=\"Error from server.\", responseStatus=\"%d\"", response.getResponseStatus())));
					if (response.getResponseStatus() == -18) {
						log.info("flow=\"UPDATE_REGISTRATION_ID\", message=\"Response: reg_id is invalid. Do the registration again in the next time\"");
					}
				}
			} else {
				log.error(String.format("flow=\"UPDATE_REGISTRATION_ID\",  result=\"failed\",  message=\"Sending request failed\""));
			}
		} catch (Throwable e) {
			log.error(String.format("flow=\"UPDATE_REGISTRATION_ID\", result=\"failed\", eMsg=\"%s\", message=\"Sending request failed\"", e.getMessage()), e);
		}

		return success;
	}

}
