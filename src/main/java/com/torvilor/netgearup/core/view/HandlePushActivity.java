/*
 * Resolves a push-notification deep link into a device screen, then closes itself. onCreate reads
 * the MAC address, target screen and type from the intent, and the first onResume calls
 * handlePushNotification. For the "deviceDetails" screen it loads connected devices from the cloud
 * or the router, then opens device details if the MAC is online. Otherwise it falls back to the
 * native armor device list and may fetch it through a chain: armor status check, token validation,
 * optional CAM login or CIF registration, pair token, SDK login, device list. The shared
 * routerStatusModel carries device lists between these steps, and most end states call
 * finishActivity.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantavia.csdklib.DataError;
import com.lantavia.csdklib.TasksRequests;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.callback_interfaces.CommonCIFmoduleCallback;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.CIFResponseModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDK;
import com.torvilor.netgearup.core.view.components.OrbiBlurView;
import com.torvilor.netgearup.core.view.components.RouterBlurView;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.internet.InternetCheckResult;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

/**
 * purpose: This is a middle screen where we handle deep link from push notification.
 * It loads the connected devices and opens the details screen of the device from the deep link.
 */
@SuppressWarnings("SpellCheckingInspection")
public class HandlePushActivity extends NativeArmorSDK implements DeviceAPIController.RouterExtraInfoCallbackHandler, CommonCIFmoduleCallback, CamSdkEvents {
  /**
   * Constants
   */
  public static final String CLASS_NAME = "HandlePushActivity";
  public static final String MAC_ADDRESS_KEY = "MAC_ADDRESS";
  public static final String DEEP_LINK_SCREEN_KEY = "DEEPLINK_SCREEN";
  public static final String DEEP_LINK_FROM_DASHBOARD_KEY = "DEEPLINK_FROM_DASHBOARD";
  /**
   * Both callback keys equal the fully qualified class name; each is used only with its own
   * registry (the extra-info handler here, the circle helper below).
   */
  public static final String EXTRAINFO_CALLBACK_KEY = HandlePushActivity.class.getName();
  public static final String GET_CDILDEVICES_CALLBACKKEY = HandlePushActivity.class.getName();//unique callback key
  /**
   * ui variables
   */
  public OrbiBlurView orbiBlurView;
  public RouterBlurView routerBlurView;

  /**
   * onCreate overwrites this with the extra's value, which is null if the bundle lacks the key.
   */
  public String macAddress = "";
  public String deepLinkScreen = "";
  public boolean isFromDashboard = false;
  public String type = "";
  /**
   * Becomes true after the single 10-second wait, so a second pass through fetchNativeList with an
   * unresolved status shows an error instead of waiting again.
   */
  public boolean waitForArmorstausDone = false;
  /**
   * Built with the no-argument constructor, so delayed retries run on the looper of the thread
   * that created the activity; onDestroy removes any pending one.
   */
  private final Handler armorStatusHandler = new Handler();
  /**
   * Guards against starting the fetch chain more than once per activity instance.
   */
  private boolean pushHandlingStarted = false;

  /**
   * These getters expose the extras keys so launching code can use the same names that onCreate
   * reads.
   */
  @NonNull
  public static String getMacAddresKey() {
    return MAC_ADDRESS_KEY;
  }

  @NonNull
  public static String getDeepLinScreenKey() {
    return DEEP_LINK_SCREEN_KEY;
  }

  @NonNull
  public static String getDeepLinFromDashboardKey() {
    return DEEP_LINK_FROM_DASHBOARD_KEY;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_handle_push);

    //getting MAC address
    Bundle b = getIntent().getExtras();
    if (b != null) {
      macAddress = b.getString(MAC_ADDRESS_KEY);
      deepLinkScreen = b.getString(DEEP_LINK_SCREEN_KEY);
      // Defaults to false when the extra is absent.
      isFromDashboard = b.getBoolean(DEEP_LINK_FROM_DASHBOARD_KEY);
      // Passed on unchanged to navigateToSecurityActivity when the device is found in the native
      // list.
      type = b.getString(ConnectedDeviceSecurityActivity.getType());
    }

    // The blur views must be bound here because handlePushNotification, which toggles them, runs
    // later from onResume.
    orbiBlurView = findViewById(R.id.orbi_blur_view);
    routerBlurView = findViewById(R.id.router_blur_view);
  }

  /**
   * purpose: For the device details deep link, fetches the connected devices either from the cloud
   * or from the router (registering a callback for the router response).
   */
  public final void handlePushNotification() {
    NtgrLogger.ntgrLog(CLASS_NAME, "handlePushNotification()");
    // Only one of the two blur views is shown, matching the product family.
    if (ProductTypeUtils.isOrbi()) {
      routerBlurView.setVisibility(View.GONE);
      orbiBlurView.setVisibility(View.VISIBLE);
    } else {
      orbiBlurView.setVisibility(View.GONE);
      routerBlurView.setVisibility(View.VISIBLE);
    }
    // Any other screen value starts no fetch and leaves the screen as it is.
    if ("deviceDetails".equals(deepLinkScreen)) {
      navController.showProgressDialog(this, getString(R.string.please_wait));
      if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
        getCircleCloudConnectedDevices();
      } else {
        // Uses GetAttachDevices2 when the router flag or the feature list allows it; otherwise it
        // uses the older call.
        if (routerStatusModel.getAttachDevice2Support) {
          deviceAPIController.sendGetAttachDevices2(true);
        } else {
          if (FeatureListHelper.isGetAttachDevice2Supportted(routerStatusModel.getFeatureList().getDynamicQoS(), routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            deviceAPIController.sendGetAttachDevices2(true);
          } else {
            deviceAPIController.sendGetAttachDevices(true);
          }
        }
        // The same key is used in updateAttachedDevices to unregister, so the handler receives
        // only one response.
        deviceAPIController.registerExtraInfoCallBackHandler(this, EXTRAINFO_CALLBACK_KEY);// registered to receive the attached devices response in updateAttachedDevices
        NtgrLogger.ntgrLog(CLASS_NAME, "Fetching soap data for pushhandling");
      }
    }
  }

  public void getCircleCloudConnectedDevices() {
    String ssoToken = CamWrapper.get().getAccessToken();
    // With no token or no stored device id, the native armor list is checked as on a failed
    // request.
    if (!ssoToken.isEmpty()) {
      // The stored device id is looked up by router serial number and token; a null or empty id
      // skips the cloud call.
      String deviceId = localStorageModel.getDeviceId(routerStatusModel.serialNumber, ssoToken);
      if (deviceId != null && !deviceId.isEmpty()) {
        circleHelper.getCircleConnectedDevices(GET_CDILDEVICES_CALLBACKKEY, new CircleHelper.GetCircleConnectedDeviceCallback() {
          @Override
          public void success() {
            // On success the cloud list is checked again for this MAC in openDeviceDetaiScreen
            // before navigating.
            openDeviceDetaiScreen();
          }

          @Override
          public void failure(@NonNull String error, int errorCode) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getCircleConnectedDevice Fail API in HandlePushActivity ");
            checkForNativeList();
          }
        });
      } else {
        NtgrLogger.ntgrLog(CLASS_NAME, "for hitApiUpCloudConnectedDevices in HandlePushActivity deviceId is not available");
        checkForNativeList();
      }
    } else {
      NtgrLogger.ntgrLog(CLASS_NAME, "for hitApiUpCloudConnectedDevices in HandlePushActivity ssoToken is not available");
      checkForNativeList();
    }
  }

  @Override
  public void updateAttachedDevices(boolean isSuccess, @NonNull List<AttachedDevice> deviceList, boolean loadDevices) {
    NtgrLogger.ntgrLog(CLASS_NAME, "updateAttachedDevices" + isSuccess + ":" + routerStatusModel.getAttachedDevices().size());
    // Unregisters before acting so that a later response does not restart navigation.
    deviceAPIController.unRegisterExtraInfoCallBackHandler(EXTRAINFO_CALLBACK_KEY);
    // Success is judged by the shared model's attached-device list, not by the deviceList
    // argument.
    if (isSuccess && !routerStatusModel.getAttachedDevices().isEmpty()) {
      openDeviceDetaiScreen();
    } else {
      // now we are checking availability for native armor sdk
      checkForNativeList();
    }
  }

  /**
   * Purpose: Checks whether the device is present in the connected devices list.
   * If it is, we redirect to the device details screen, otherwise we check the native armor list.
   */
  public void openDeviceDetaiScreen() {
    NtgrLogger.ntgrLog(CLASS_NAME, "openDeviceDetaiScreen()");
    if ("deviceDetails".equals(deepLinkScreen)) {
      if (CDManagmentHelper.isDeviceOnline(macAddress, routerStatusModel.getAttachedDevices())) {
        // Navigates to the detail screen, then finishes so this middle screen leaves the back
        // stack.
        navController.navigateToDeviceDetail(this, macAddress, localStorageModel, isFromDashboard);
        finishActivity();
      } else {
        NtgrLogger.ntgrLog(CLASS_NAME, "openDeviceDetaiScreen else()");
        checkForNativeList();
      }
    }
  }

  public void checkForNativeList() {
    // here we are checking is the device present in the native list or not? if yes then redirect to the security page otherwise get the native list.
    if (ArmorUtils.isNativeArmorEnable(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode())) {
      // The list is null until it has been fetched, so it is checked before the MAC lookup.
      if ((routerStatusModel.getNativeArmorSdkDeviceList() != null) && CDManagmentHelper.isDevicePresentInNativeList(macAddress, routerStatusModel.getNativeArmorSdkDeviceList())) {
        NtgrLogger.ntgrLog(CLASS_NAME, "device found in native list");
        navController.navigateToSecurityActivity(this, macAddress, type);
        finishActivity();
      } else {
        NtgrLogger.ntgrLog(CLASS_NAME, "device not found in native list");
        fetchNativeList();
      }
    } else {
      NtgrLogger.ntgrLog(CLASS_NAME, "For NDN deeplink device not found in soap list and native armor is not suported so opening BDPortal");
      navController.showErrorMessage(getString(R.string.msg_not_applicable_desc));
      finishActivity();
    }
  }

  /**
   * This method is used to get native device list if router support armor.
   */
  public final void fetchNativeList() {
    NtgrLogger.ntgrLog(CLASS_NAME, "Inside fetchNativeList armror current status" + routerStatusModel.getArmorCurrentStatus());
    NtgrLogger.ntgrLog(CLASS_NAME, "fetchNativeList armor support:" + FeatureListHelper.isLantaViaSupported(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode()));
    // Example: status -1 on the first call skips the switch and schedules a wait. Ten seconds
    // later, if the status is 1 the pair-token flow starts; if it is still -1 the enable-armor
    // message is shown.
    if (FeatureListHelper.isLantaViaSupported(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode())) {
      int armorCurrentStatus = routerStatusModel.getArmorCurrentStatus();
      // A status of -1 skips the switch and goes straight to the wait-and-retry logic below.
      if (armorCurrentStatus != -1) {
        switch (armorCurrentStatus) {
          case 0:
            navController.showErrorMessage(getString(R.string.alert_enable_armor_first));
            finishActivity();
            return;
          case 1:
            // Statuses 1 and 3 continue to the pair-token flow. Statuses 0 and 2 ask the user to
            // enable armor. Status 5 breaks out to the wait logic, like -1.
            hitGetPairtokenApi();
            return;
          case 2:
            navController.showErrorMessage(getString(R.string.alert_enable_armor_first));
            finishActivity();
            return;
          case 3:
            hitGetPairtokenApi();
            return;
          case 5:
            break;
          // Any status not listed ends with the not-applicable message.
          default:
            navController.showErrorMessage(getString(R.string.msg_not_applicable_desc));
            finishActivity();
            return;
        }
      }
      if (!waitForArmorstausDone) {
        waitToFetchArmorStatus();
      }else{
        navController.showErrorMessage(getString(R.string.alert_enable_armor_first));
        finishActivity();
      }
    } else {
      navController.showErrorMessage(getString(R.string.msg_not_applicable_desc));
      finishActivity();
    }
  }

  public final void waitToFetchArmorStatus() {
    NtgrLogger.ntgrLog(CLASS_NAME,"Inside waitToFetchArmorStatus" +waitForArmorstausDone);
    armorStatusHandler.postDelayed(() -> {
      // The flag is set before re-entering fetchNativeList, so this retry cannot schedule another
      // wait.
      waitForArmorstausDone = true;
      fetchNativeList();
    }, 10000);
  }

  /**
   * purpose: This method is used for hitting pair token api here we are calling is token valid and if true the we are checking for device id if device id not null we are hitting getPairtokenApi(...) else startCIF(...)
   * else start CAMLogin UI and on success calls the same method again.
   */
  private void hitGetPairtokenApi() {
    // Clears this activity's CAM event registration; openCamLogin sets it again just before
    // showing the login UI.
    CamWrapper.get().getCAM().setCamSDKEvents(null);
    NtgrLogger.ntgrLog(CLASS_NAME, "Inside hitGetPairtokenApi");
    String ssoToken = CamWrapper.get().getAccessToken();
    if (!ssoToken.isEmpty()) {
      NtgrLogger.ntgrLog(CLASS_NAME, "hitGetPairtokenApi() :: isTokenValid Call");
      // The start time is stored under the same name that handleIsTokenValidCallback later logs
      // with logOneCloudApiEvent.
      routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocAccessTokenValidate_MFA", System.currentTimeMillis());
      // The checked token is captured in the lambda so the callback looks up the device id with
      // the same token.
      CamWrapper.get().getCAM().isTokenValid(ssoToken, (isValid, errorCode) -> handleIsTokenValidCallback(ssoToken, isValid, errorCode));
    } else {
      // Opening Login Activity
      openCamLogin(true);
    }
  }

  public final void handleIsTokenValidCallback(String ssoToken, boolean isValid, @Nullable Integer errorCode) {
    // A null error code is logged as "-1" through Objects.toString.
    deviceAPIController.logOneCloudApiEvent("ocAccessTokenValidate_MFA", isValid, Objects.toString(errorCode, "-1"));
    NtgrLogger.ntgrLog(CLASS_NAME, "hitGetPairtokenApi():: isTokenValid: " + isValid);
    if (isValid) {
      String deviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), ssoToken);
      if (deviceId != null && !deviceId.isEmpty()) {//isDeviceRegistered is not false
        NtgrLogger.ntgrLog(CLASS_NAME, "hitting getPairtoken api");
        armorHelper.hitGetNgPairTokenApi(ssoToken, deviceId, new ArmorHelper.GetPairTokenCallback() {
          @Override
          public void success(String pairToken) {
            // loginResponseI then requests the device list, and deviceListI completes the
            // navigation.
            loginSetup(getAppContext(), pairToken);
          }

          @Override
          public void failure(String errorMessage, int errorCode) {
            // A pair-token failure closes the screen without an error message.
            finishActivity();
          }
        });
      } else { // start CIF to re register user
        startCIF(CLASS_NAME);
      }
    } else {
      // An invalid token reopens login with the "tokenExpired" reason, while a blank token reports
      // "tokenBlank".
      openCamLogin(false);
    }
  }

  /**
   * Opens the CAM login UI, reporting whether the sso token was blank or expired.
   */
  public final void openCamLogin(boolean noSSOToken) {
    // Registering this activity makes onLoginSuccess and onRegistrationSuccess re-enter
    // hitGetPairtokenApi after the user logs in.
    CamWrapper.get().getCAM().setCamSDKEvents(this);
    NtgrEventManager.ssoPromptEvent("other", noSSOToken ? "tokenBlank" : "tokenExpired");
    CamWrapper.get().getCAM().newShowLoginUI();
  }

  /**
   * this method is called when no device id is stored for the router
   * CIF Engine will register the user
   *
   * @param screenName - caller screen name
   */
  private void startCIF(String screenName) {
    NtgrLogger.ntgrLog(CLASS_NAME, "CIF Common Module: " + "startCIF:");
    // getCifResponse unregisters this callback first, so each CIF run delivers one response here.
    cifEngine.registerCIFmoduleCallback(this);
    cifEngine.startCIFEngine(screenName, "CIF");
  }

  @Override
  public void getCifResponse(@Nullable CIFResponseModel cifResponseModel) {
    cifEngine.unRegisterCIFmoduleCallback();
    // A missing response or fail reason is replaced by UNKNOWN_ERROR, which falls to the default
    // branch and shows the unknown-error message.
    if (cifResponseModel == null || cifResponseModel.getFailReason() == null) {
      cifResponseModel = new CIFResponseModel();
      cifResponseModel.setFailReason(CifCommonModuleActivity.CommonCIFState.UNKNOWN_ERROR);
    }

    if (cifResponseModel.getFailReason() != null) {
      switch (cifResponseModel.getFailReason()) {
        case CIF_SUCCESS: {
          // After a successful registration, the token check and pair-token request run again from
          // the start.
          hitGetPairtokenApi();
          break;
        }
        case NO_INTERNET:
        case NO_SSO_TOKEN:
        case SET_USERDATA_FAILED:
        case DEVICE_REGISTRATION_FAILED:
        case INVALID_SSO_TOKEN: {
          navController.showErrorMessage(getString(R.string.msg_action_unavailable_desc));
          finishActivity();
          NtgrLogger.ntgrLog(CLASS_NAME, "reUse cif failed with " + cifResponseModel.getFailReason());
          break;
        }
        default:
          navController.showErrorMessage(getString(R.string.unknow_error));
          finishActivity();
          NtgrLogger.ntgrLog(CLASS_NAME, "CIF Common Module: " + "default case:");
          break;
      }
    }
  }

  @Override
  public void loginResponseI(@NonNull Object responseResult) {
    // The login result itself is not inspected; the next step is requesting the device list.
    deviceList(getAppContext());
  }

  @Override
  public void deviceListI(@NonNull Object responseResult) {
    NtgrLogger.ntgrLog(CLASS_NAME, "deviceListI " + responseResult.toString());
    // A TypeToken keeps the generic element type, which Gson needs in order to build DeviceList
    // objects rather than maps.
    Type listType = new TypeToken<List<DeviceList>>() {
    }.getType();
    List<DeviceList> deviceLists = new Gson().fromJson(responseResult.toString(), listType);
    // The parsed list is stored in the shared model before the lookup, so the MAC check reads the
    // new list.
    routerStatusModel.setNativeArmorSdkDeviceList(deviceLists);
    if ((routerStatusModel.getNativeArmorSdkDeviceList() != null) && CDManagmentHelper.isDevicePresentInNativeList(macAddress, routerStatusModel.getNativeArmorSdkDeviceList())) {
      navController.navigateToSecurityActivity(this, macAddress, type);
    } else {
      navController.showErrorMessage(getString(R.string.msg_action_unavailable_desc));
    }
    // The activity finishes whether or not the device was found.
    finishActivity();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs only on the first resume, so returning from the CAM login UI does not start the fetch
    // again while an earlier one is still pending.
    if (!pushHandlingStarted) {
      pushHandlingStarted = true;
      handlePushNotification();
    }
  }

  @Override
  public void onDestroy() {
    // Drops a pending 10-second retry so it cannot run after the activity is destroyed.
    armorStatusHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  @Override
  public void onErrorI(@NonNull Object throwable, @NonNull String CLASS_NAME) {
    // An SDK error closes the screen without showing a message.
    finishActivity();
  }

  public void finishActivity() {
    // Dismisses the progress dialog shown when the device fetch started.
    navController.cancelProgressDialog();
    finish();
  }

  @Override
  public void onLoginSuccess() {
    super.onLoginSuccess();
    hitGetPairtokenApi();
  }

  @Override
  public void onCAMExitCallback() {
    // Leaving the CAM UI only hides the dialog; this activity stays open.
    navController.cancelProgressDialog();
  }

  @Override
  public void onRegistrationSuccess() {
    super.onRegistrationSuccess();
    hitGetPairtokenApi();
  }

  /**
   * The callbacks from here to the end are required by the implemented interfaces but unused by
   * this flow; each is empty.
   */
  @Override
  public void editRouterNameResult(boolean isSuccess) {

  }

  @Override
  public void editDeviceNameResult(boolean isSuccess) {

  }

  @Override
  public void getAllSatelliteResult(boolean isSuccess, @NonNull List<Satellite> mAllSatellite, boolean carrySatdetailSoap) {

  }

  @Override
  public void getCMMACAddressResults(boolean isSuccess, @NonNull String cmMacAddress) {

  }

  @Override
  public void getCableStatusResults(boolean isSuccess, @NonNull String message, @NonNull String response) {

  }

  @Override
  public void getCurrentSatellitesResult(boolean isResult, @NonNull List<Satellite> satellitesArray) {

  }

  @Override
  public void getSatelliteNumber(boolean isSuccess, int getNumber) {

  }

  @Override
  public void getScanReportSummary(@NonNull Object object, @NonNull TasksRequests.TASKS taskScanReportSummary) {

  }

  @Override
  public void setRuleI(@NonNull Object result, boolean setTimeRule) {

  }

  @Override
  public void listRuleI(@NonNull Object result) {

  }

  @Override
  public void netgearFileDownloadResult(@NonNull InternetCheckResult result) {

  }

  @Override
  public void getTaskSummaryI(@NonNull Object eventScanReportSummary, @NonNull TasksRequests.TASKS type, @NonNull DeviceList deviceList) {

  }

  @Override
  public void removeRuleI(@NonNull Object result) {

  }

  @Override
  public void activeDevicesI(@NonNull Object result) {

  }

  @Override
  public void getTrafficMeterEnabledResults(boolean isSuccess, @NonNull String trafficMeterEnabled, boolean carryregSrcData) {

  }

  @Override
  public void getTrafficMeterStatisticsResults(boolean isSuccess, @NonNull String todayConnectionTime, @NonNull String todayDownload, @NonNull String todayUpload, @NonNull String yesterdayConnectionTime, @NonNull String yesterdayDownload, @NonNull String yesterdayUpload, @NonNull String thisWeekConnectionTime, @NonNull String thisWeekDownload, @NonNull String thisWeekUpload, @NonNull String thisMonthConnectionTime, @NonNull String thisMonthDownload, @NonNull String thisMonthUpload, @NonNull String lastMonthConnectionTime, @NonNull String lastMonthDownload, @NonNull String lastMonthUpload, boolean isCarryInfo) {

  }

  @Override
  public void getWPSStatusResult(boolean isSuccess, @NonNull Satellite satellite, @NonNull String wpsStatus) {

  }

  @Override
  public void wanIPInfoResult(boolean isPublicIPAvailable, boolean isPublicIPAddressChanged) {

  }

  @Override
  public void getThreatGroupInfoI(@NonNull Object eventThreatGroupInfo) {

  }

  @Override
  public void getThreatsInfoI(@NonNull Object eventThreatsInfo) {

  }

  @Override
  public void getThreatI(@NonNull Object eventThreat) {

  }

  @Override
  public void onScanReportError(@NonNull DataError dataError, @NonNull TasksRequests.TASKS taskScanReportSummary, boolean isFirstTryToGetSummary) {

  }

  @Override
  public void onErrorI(@NonNull Object throwable, @NonNull String CLASS_NAME, @NonNull TasksRequests.TASKS task, @NonNull DeviceList deviceList) {

  }

  @Override
  public void startScanReportResult(@NonNull Object result, @NonNull TasksRequests.TASKS taskStartScanReport) {

  }
}
