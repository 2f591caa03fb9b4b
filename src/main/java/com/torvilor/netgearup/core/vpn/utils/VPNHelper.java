/*
 * Sends the five VPN cloud calls for the current router (status, activate, connect, disconnect,
 * countries list) and turns their answers into callbacks. Each request method stores the caller's
 * callback and a fresh retry record, reads the SSO access token and the device ID, and asks
 * DeviceAPIController to send the call only when both validate. The controller answers through the
 * VPNCallBackHandler methods, because the constructor registers this helper under
 * VPN_HELPER_CALLBACK_KEY. Failed answers go to chpCommonErrorHandler with the retry record, and
 * handleError either reissues the request with the stored callback or reports failure and clears
 * it.
 */
package com.torvilor.netgearup.core.vpn.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.circle.util.CommonSsoCifRetryValues;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.requests.vpn.VPNConnectionRequest;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.vpn.VPNConnectionResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNCountriesListResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNStatusResponse;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.nhora.cam.CamWrapper;

public class VPNHelper extends CHPServiceBaseHelper implements DeviceAPIController.VPNCallBackHandler {

  /**
   * Tag passed to every NtgrLogger call in this class.
   */
  public static final String CLASS_NAME = "VPNHelper";

  /**
   * Key under which the constructor registers this helper with DeviceAPIController for VPN
   * responses.
   */
  public static final String VPN_HELPER_CALLBACK_KEY = "com.torvilor.netgearup.core.vpn.utils.VPNHelper";

  /**
   * Service-state strings matched against getServiceState() in vpnGetStatusResponse; each selects
   * one VPNGetStatusCallback method.
   */
  public static final String ACTIVATED = "activated";
  public static final String RENEWED = "renewed";
  public static final String EXTENDED = "extended";
  public static final String EXPIRED = "expired";
  public static final String NO_SUBSCRIPTION = "no_subscription";

  /**
   * Connection-type strings; vpnConnect puts whatever type it receives into the request and keeps
   * it in the retry record.
   */
  public static final String QUICK_CONNECT = "QUICK_CONNECT";
  public static final String COUNTRY_CONNECT = "COUNTRY_CONNECT";

  /**
   * Pending status callback: set by vpnGetStatus, cleared after a handled success or a final
   * failure, and kept after an error so handleError can retry with it. While it is null, a status
   * response is only logged.
   */
  public VPNGetStatusCallback vpnGetStatusCallback;
  /**
   * Retry record for the status call, rebuilt on every vpnGetStatus call, including the ones
   * handleError makes; handleError picks its branch from this record's API value.
   */
  public CommonSsoCifRetryValues retryValuesVpnStatus;

  /**
   * The activate, connect, disconnect and countries-list pairs below follow the same pattern as
   * the status pair: set on request, kept on error, cleared on success or final failure.
   */
  public VPNActivateCallback vpnActivateCallback;
  public CommonSsoCifRetryValues retryValuesVpnActivate;

  public VPNConnectCallback vpnConnectCallback;
  public CommonSsoCifRetryValues retryValuesVpnConnect;

  public VPNDisconnectCallback vpnDisconnectCallback;
  public CommonSsoCifRetryValues retryValuesVpnDisconnect;

  public VPNCountriesListCallback vpnCountriesListCallback;
  public CommonSsoCifRetryValues retryValuesVpnCountriesList;

  /**
   * Hands the shared collaborators to CHPServiceBaseHelper, then registers itself with
   * DeviceAPIController as the handler for VPN responses.
   */
  public VPNHelper(
      @NonNull Context context,
      @NonNull DeviceAPIController deviceAPIController,
      @NonNull LocalStorageModel localStorageModel,
      @NonNull RouterStatusModel routerStatusModel,
      @NonNull BillingSdkHandler billingSdkHandler,
      @NonNull CIFEngine cifEngine,
      @NonNull NavController navController) {
    super(context, deviceAPIController, localStorageModel, routerStatusModel,
        billingSdkHandler, cifEngine, navController);
    deviceAPIController.registerVPNCallBackHandler(this, VPN_HELPER_CALLBACK_KEY);
  }

  /**
   * Starts a status request. The callback and retry record are stored before validation so that an
   * answer or an error delivered later can find them.
   */
  public void vpnGetStatus(@NonNull VPNGetStatusCallback getStatusCallback) {
    this.vpnGetStatusCallback = getStatusCallback;
    retryValuesVpnStatus = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.VPN_STATUS);
    String accessToken = CamWrapper.get().getAccessToken();
    // The device ID is looked up from local storage by router serial number and access token; it
    // is checked on the next lines, not here.
    String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, accessToken);

    // The API is called only when both the token and the device ID pass; otherwise this method
    // sends nothing.
    if (validateSSOToken(accessToken, retryValuesVpnStatus)) {
      if (validateDeviceID(deviceID, retryValuesVpnStatus)) {
        // Call VPN Status API.
        deviceAPIController.vpnStatus(accessToken, deviceID);
      }
    }
  }

  /**
   * Handles the status answer: status 1 means success and any other value is an error. Example:
   * status 1 with service state "expired" calls expired(response) and then clears the callback;
   * status 0 sends the error code and message to chpCommonErrorHandler and returns with the
   * callback still set.
   */
  @Override
  public void vpnGetStatusResponse(int status, @NonNull VPNStatusResponse response) {
    if (vpnGetStatusCallback != null) {
      if (status != 1) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNStatusResponse : sending failure callback for VPN status API. status code : " + response.getStatus() + " error code : " + response.getErrorCode());
        chpCommonErrorHandler(response.getErrorCode(), response.getMessage(), retryValuesVpnStatus);
        return;
      }

      // A service state outside the five constants matches no case, so no callback method runs,
      // and the callback is cleared below as after any success.
      switch (response.getServiceState()) {

        case ACTIVATED:
          NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNStatusResponse : sending success and activated callback for VPN status API");
          vpnGetStatusCallback.activated(response);
          break;

        case RENEWED:
          NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNStatusResponse : sending success and renewed callback for VPN status API");
          vpnGetStatusCallback.renewed(response);
          break;

        case EXTENDED:
          NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNStatusResponse : sending success and extended callback for VPN status API");
          vpnGetStatusCallback.extended(response);
          break;

        case EXPIRED:
          NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNStatusResponse : sending success and expired callback for VPN status API");
          vpnGetStatusCallback.expired(response);
          break;

        case NO_SUBSCRIPTION:
          NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNStatusResponse : sending success and no_subscription callback for VPN status API");
          vpnGetStatusCallback.noSubscription(response);
          break;

        default:
          NtgrLogger.ntgrLog(CLASS_NAME, "vpnGetStatusResponse: default case called, no action available.");
          break;
      }
    } else {
      NtgrLogger.ntgrLog(CLASS_NAME, "vpnGetStatusCallback is null");
    }
    // Reached after a handled success, an unknown state or a missing callback; the error path
    // returned earlier, so there the callback survives for a retry.
    vpnGetStatusCallback = null;
  }

  /**
   * Starts an activation request, storing the callback and retry record before validation as
   * vpnGetStatus does.
   */
  public void vpnActivate(@NonNull VPNActivateCallback activateCallback) {
    NtgrLogger.ntgrLog(CLASS_NAME, "vpnActivate");
    this.vpnActivateCallback = activateCallback;
    retryValuesVpnActivate = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.VPN_ACTIVATE);
    String accessToken = CamWrapper.get().getAccessToken();
    String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, accessToken);

    if (validateSSOToken(accessToken, retryValuesVpnActivate)) {
      if (validateDeviceID(deviceID, retryValuesVpnActivate)) {
        // Call VPN Activate API.
        deviceAPIController.vpnActivate(accessToken, deviceID);
      }
    }
  }

  @Override
  public void vpnActivateResponse(int status, @NonNull BaseResModel response) {
    if (vpnActivateCallback != null) {
      // Error code 3000 is treated as success even when status is not 1. Example: status 0 with
      // error code 3000 calls success(response) and clears the callback, while status 0 with any
      // other code goes to the error handler.
      if (status == 1 || response.getErrorCode() == 3000) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNActivateResponse : sending success  callback for VPN activate API");
        vpnActivateCallback.success(response);
      } else {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNActivateResponse : sending failure callback for VPN activate API. status code : " + response.getStatus() + " error code : " + response.getErrorCode());
        chpCommonErrorHandler(response.getErrorCode(), response.getMessage(), retryValuesVpnActivate);
        return; // we return here because we don't want vpnActivateCallback to be null in case of failure. It can be null in case of success.
      }
    } else {
      NtgrLogger.ntgrLog(CLASS_NAME, "vpnActivateCallback is null");
    }
    vpnActivateCallback = null;
  }

  /**
   * Starts a connection. Connection type and country code go both into the request body and into
   * the retry record, since handleError rebuilds a retry only from that record.
   */
  public void vpnConnect(
      @NonNull String connectionType,
      @NonNull String countryCode,
      @NonNull VPNConnectCallback connectCallback) {
    this.vpnConnectCallback = connectCallback;
    this.retryValuesVpnConnect = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.VPN_CONNECT);
    retryValuesVpnConnect.setConnectionType(connectionType);
    retryValuesVpnConnect.setCountryCode(countryCode);
    String accessToken = CamWrapper.get().getAccessToken();
    String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, accessToken);
    // The request is built before validation but is sent only if both checks below pass.
    VPNConnectionRequest connectionRequest = new VPNConnectionRequest(deviceID, connectionType, countryCode);

    if (validateSSOToken(accessToken, retryValuesVpnConnect)) {
      if (validateDeviceID(deviceID, retryValuesVpnConnect)) {
        // Call VPN Connect API.
        deviceAPIController.vpnConnect(accessToken, deviceID, connectionRequest);
      }
    }
  }

  /**
   * Status 1 hands the response to success and clears the callback; any other status goes to the
   * error handler.
   */
  @Override
  public void vpnConnectionResponse(int status, @NonNull VPNConnectionResponse response) {
    if (vpnConnectCallback != null) {
      if (status != 1) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNConnectResponse : sending failure callback for VPN connect API. status code : " + response.getStatus() + " error code : " + response.getErrorCode());
        chpCommonErrorHandler(response.getErrorCode(), response.getMessage(), retryValuesVpnConnect);
        return; // we return here because we don't want vpnConnectCallback to be null in case of failure. It can be null in case of success.
      }
      NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNConnectResponse : sending success  callback for VPN connect API");
      vpnConnectCallback.success(response);
    } else {
      NtgrLogger.ntgrLog(CLASS_NAME, "vpnConnectCallback is null");
    }
    vpnConnectCallback = null;
  }

  /**
   * Starts a disconnect request, following the same store-then-validate flow as vpnGetStatus with
   * the disconnect retry record.
   */
  public void vpnDisconnect(@NonNull VPNDisconnectCallback disconnectCallback) {
    this.vpnDisconnectCallback = disconnectCallback;
    this.retryValuesVpnDisconnect = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.VPN_DISCONNECT);
    String accessToken = CamWrapper.get().getAccessToken();
    String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, accessToken);

    if (validateSSOToken(accessToken, retryValuesVpnDisconnect)) {
      if (validateDeviceID(deviceID, retryValuesVpnDisconnect)) {
        // Call VPN Disconnect API.
        deviceAPIController.vpnDisconnect(accessToken, deviceID);
      }
    }
  }

  /**
   * Status 1 calls success and clears the callback; any other status goes to the error handler and
   * leaves the callback in place.
   */
  @Override
  public void vpnDisconnectionResponse(int status, @NonNull BaseResModel response) {
    if (vpnDisconnectCallback != null) {
      if (status != 1) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNDisconnectResponse : sending failure callback for VPN disconnect API. status code : " + response.getStatus() + " error code : " + response.getErrorCode());
        chpCommonErrorHandler(response.getErrorCode(), response.getMessage(), retryValuesVpnDisconnect);
        return; // we return here because we don't want vpnDisconnectCallback to be null in case of failure. It can be null in case of success.
      }
      NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNDisconnectResponse : sending success  callback for VPN disconnect API");
      vpnDisconnectCallback.success(response);
    } else {
      NtgrLogger.ntgrLog(CLASS_NAME, "vpnDisconnectCallback is null");
    }
    vpnDisconnectCallback = null;
  }

  /**
   * Requests the country list, following the same store-then-validate flow as vpnGetStatus.
   */
  public void vpnCountriesList(@NonNull VPNCountriesListCallback countriesListCallback) {
    this.vpnCountriesListCallback = countriesListCallback;
    this.retryValuesVpnCountriesList = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.VPN_COUNTRIES_LIST);
    String accessToken = CamWrapper.get().getAccessToken();
    String deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, accessToken);

    if (validateSSOToken(accessToken, retryValuesVpnCountriesList)) {
      if (validateDeviceID(deviceID, retryValuesVpnCountriesList)) {
        // Call VPN Countries List API.
        deviceAPIController.vpnCountriesList(accessToken, deviceID);
      }
    }
  }

  /**
   * Same split as the other responses: only status 1 reaches success; any other value goes to the
   * error handler.
   */
  @Override
  public void vpnCountriesListResponse(int status, @NonNull VPNCountriesListResponse response) {
    if (vpnCountriesListCallback != null) {
      if (status != 1) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNCountriesListResponse : sending failure callback for VPN countries API. status code : " + response.getStatus() + " error code : " + response.getErrorCode());
        chpCommonErrorHandler(response.getErrorCode(), response.getMessage(), retryValuesVpnCountriesList);
        return; // we return here because we don't want vpnCountriesListCallback to be null in case of failure. It can be null in case of success.
      }
      NtgrLogger.ntgrLog(CLASS_NAME, "handleVPNCountriesListResponse : sending success  callback for VPN countries API");
      vpnCountriesListCallback.success(response);
    } else {
      NtgrLogger.ntgrLog(CLASS_NAME, "vpnCountriesListCallback is null");
    }
    vpnCountriesListCallback = null;
  }

  /**
   * Last step for an error: picks the pending call by the record's API. With shouldRetry it calls
   * the same request method again with the stored callback, which builds a new retry record;
   * otherwise it reports failure and clears the callback. If that call's callback is already null,
   * nothing happens. Example: a VPN_CONNECT error with shouldRetry false calls
   * vpnConnectCallback.failure(message, code) and sets the field to null.
   */
  @Override
  public void handleError(@NonNull CommonSsoCifRetryValues retryValues, int errorCode, @Nullable String errorMessage, boolean shouldRetry) {
    NtgrLogger.ntgrLog(CLASS_NAME, "handleError -> API: " + retryValues.getUpCloudApi() +
        " -> ErrorCode: " + errorCode +
        "  -> Message: " + errorMessage +
        " -> Retry: " + shouldRetry);
    switch (retryValues.getUpCloudApi()) {
      case VPN_STATUS:
        if (vpnGetStatusCallback != null) {
          if (shouldRetry) {
            vpnGetStatus(vpnGetStatusCallback);
          } else {
            vpnGetStatusCallback.failure(errorMessage, errorCode);
            vpnGetStatusCallback = null;
          }
        }
        break;

      case VPN_ACTIVATE:
        if (vpnActivateCallback != null) {
          if (shouldRetry) {
            vpnActivate(vpnActivateCallback);
          } else {
            vpnActivateCallback.failure(errorMessage, errorCode);
            vpnActivateCallback = null;
          }
        }
        break;

      case VPN_CONNECT:
        if (vpnConnectCallback != null) {
          if (shouldRetry) {
            // The retry takes its connection type and country code from the stored retry state,
            // which vpnConnect fills from the original arguments.
            vpnConnect(retryValuesVpnConnect.getConnectionType(), retryValuesVpnConnect.getCountryCode(), vpnConnectCallback);
          } else {
            vpnConnectCallback.failure(errorMessage, errorCode);
            vpnConnectCallback = null;
          }
        }
        break;

      case VPN_DISCONNECT:
        if (vpnDisconnectCallback != null) {
          if (shouldRetry) {
            vpnDisconnect(vpnDisconnectCallback);
          } else {
            vpnDisconnectCallback.failure(errorMessage, errorCode);
            vpnDisconnectCallback = null;
          }
        }
        break;

      case VPN_COUNTRIES_LIST:
        if (vpnCountriesListCallback != null) {
          if (shouldRetry) {
            vpnCountriesList(vpnCountriesListCallback);
          } else {
            vpnCountriesListCallback.failure(errorMessage, errorCode);
            vpnCountriesListCallback = null;
          }
        }
        break;

      // APIs other than the five VPN calls are ignored here.
      default:
        break;
    }
  }

  /**
   * Status outcome: vpnGetStatusResponse calls at most one of the five state methods per answer,
   * and handleError calls failure.
   */
  public interface VPNGetStatusCallback {
    void activated(@NonNull VPNStatusResponse response);

    void renewed(@NonNull VPNStatusResponse response);

    void extended(@NonNull VPNStatusResponse response);

    void expired(@NonNull VPNStatusResponse response);

    void noSubscription(@NonNull VPNStatusResponse response);

    void failure(@NonNull String errorMessage, int errorCode);
  }

  /**
   * Activation outcome; success may also arrive for a response whose status is not 1 but whose
   * error code is 3000.
   */
  public interface VPNActivateCallback {
    void success(@NonNull BaseResModel response);

    void failure(@NonNull String errorMessage, int errorCode);
  }

  /**
   * Connect outcome; success carries the connection response.
   */
  public interface VPNConnectCallback {
    void success(@NonNull VPNConnectionResponse response);

    void failure(@NonNull String errorMessage, int errorCode);
  }

  /**
   * Disconnect outcome; success carries the base response model.
   */
  public interface VPNDisconnectCallback {
    void success(@NonNull BaseResModel response);

    void failure(@NonNull String errorMessage, int errorCode);
  }

  /**
   * Countries-list outcome; success carries the list response.
   */
  public interface VPNCountriesListCallback {
    void success(@NonNull VPNCountriesListResponse response);

    void failure(@NonNull String errorMessage, int errorCode);
  }
}
