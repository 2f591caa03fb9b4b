/*
 * Shows the detail screen for one connected device, picked by the MAC address in the intent extra
 * "connected_device_mac". The device is looked up twice: as an AttachedDevice in
 * routerStatusModel, and as a DeviceList entry in the native armor device list. onResume registers
 * the callback handlers and the survey listener, then calls setValues to fill the views, and calls
 * showProtectionStatus when native armor is enabled. The internet access switch works one of two
 * ways. With CDIL and Circle v2 support it calls the cloud update API and gets the answer in
 * getCDUpdateStatusResult; otherwise it goes through securityHandler and gets the answer in
 * updateBlockUnblockResult. Either way the local status is flipped and the switch redrawn. One
 * bottom sheet holds both the edit layout and the protect layout, and the button that opens it
 * decides which one is visible.
 */
package com.torvilor.netgearup.core.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.lantavia.csdklib.DataError;
import com.lantavia.csdklib.TasksRequests;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.armormodule.armorsurvey.ArmorSurveyHandler;
import com.torvilor.netgearup.core.view.armormodule.armorsurvey.SurveyCtaClickListener;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDK;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSdkCalculation;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.internet.InternetCheckResult;
import com.torvilor.nhora.util.SignalStrengthUtils;

import java.util.List;
import java.util.Locale;

public class ConnectedDeviceDetailActivity
    extends NativeArmorSDK
      implements View.OnClickListener,
        DeviceAPIController.RouterExtraInfoCallbackHandler, DeviceAPIController.RouterCDCallbackHandler,
        SurveyCtaClickListener {

  /**
   * Used as the log tag and as the key under which this screen registers and unregisters its
   * survey CTA listener.
   */
  public static final String CLASS_NAME = "ConnectedDeviceDetailActivity";
  public ImageView internetAccessSwitch;
  public TextView tempHero;
  public TextView connectedDeviceName, ipAddress, macAddress, dataLink;
  public LinearLayout dataLinkLayout;
  public TextView connectedDeviceType;
  public TextView tvHeading;
  public TextView deviceConnectedTo;
  public FrameLayout deviceConnectedToLayout;
  /**
   * Compared with attachedDevice.getType() on the non-CDIL path to pick the wired or wireless
   * label when the connection type is empty.
   */
  public static final String WIRED = "wired";
  public View onlineStatus;
  public LinearLayout editDeviceLayout, protectDeviceLayout;
  public RelativeLayout internetAccessLayout;
  public Context context;
  public ImageView connectionStatusImg;
  /**
   * Set once in initViews and compared case-insensitively with the shown device's MAC in
   * setValues; on a match the internet access row is hidden.
   */
  public String currentDeviceMacAddress;
  /**
   * Looked up again from routerStatusModel in onCreate, setValues, the edit click and
   * updateAttachedDevices; after a successful toggle its status or cdBlockedStatus is flipped
   * locally, not reloaded.
   */
  public AttachedDevice attachedDevice;
  public ContentLoadingProgressBar prgressBar;
  /**
   * Key for the extra-info callback handler; it is registered in onResume and unregistered in both
   * onBackPressed and onDestroy.
   */
  public static final String CD_UP_CLOUD_CONNECTED_DEVICE_KEY
      = "com.torvilor.netgearup.core.view.ConnectedDeviceDetailActivity";
  /**
   * Key for the CD callback handler; it is registered just before each update request and
   * unregistered as the first step of handling the response.
   */
  public static final String CD_UP_CLOUD_CONNECTED_DEVICE_UPDATE_KEY
      = "com.torvilor.netgearup.core.view.ConnectedDeviceAlertActivity";

  /**
   * Holds null if the intent had no extra, so read it through getMACAddress, which turns null into
   * an empty string.
   */
  public String mMACAddress = "";

  public Button deviceSecurityStatusBtn;
  /**
   * Native armor entry for this MAC; it can be null, and every use in setValues, onClick and
   * showProtectionStatus checks for that first.
   */
  public DeviceList device;
  public NativeArmorSdkCalculation nativeArmorSdkCalculation;
  public RelativeLayout shareInfoClick;
  public TextView tvUnprotectedBSDesc;
  /***
   * Bottom sheet holding the edit device and protect device layouts
   */
  @Nullable
  protected View editBottomSheet;

  /**
   * Controls the single sheet that shows either the edit layout or the protect layout, depending
   * on which click expanded it.
   */
  public BottomSheetBehavior<View> mEditBottomSheetBehavior;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The theme is applied after super.onCreate but before setContentView, so the layout is
    // inflated with the Orbi or Nighthawk styles.
    super.onCreate(savedInstanceState);
    if (ProductTypeUtils.isOrbi()) {
      setTheme(R.style.OrbiAppTheme_NoTitle);
    } else {
      setTheme(R.style.NighthawkAppTheme_NoTitle);
    }
    context = this;
    nativeArmorSdkCalculation = new NativeArmorSdkCalculation();
    setContentView(R.layout.activity_connected_device_detail_);
    // initViews does not need the MAC, so it can run before the intent is read.
    initViews();
    Intent intent = getIntent();
    if (intent != null) {
      mMACAddress = intent.getStringExtra("connected_device_mac");
    }
    // This can be null if the device is gone; setValues, called from onResume, looks it up again
    // and finishes the activity when it is still missing.
    attachedDevice = CDManagmentHelper.
                         getAttachDeviceFromMACAddress(getMACAddress(), routerStatusModel);
    device = CDManagmentHelper.getDeviceListObject(getMACAddress(),
        routerStatusModel.getNativeArmorSdkDeviceList());

    // A pending deep link is reported as a notification landing only when it targets
    // deviceDetails, and it is reset right after, so the same link is not reported again.
    if (deepLinkStatus.getDeepLinkStatus()) {
      if("deviceDetails".equals(deepLinkStatus.getDeepLinkCurrentScreen())) {
        NtgrEventManager.setNotificationLanding("SOAPDeviceDetail", deepLinkStatus.getDeepLink(), deepLinkStatus.getEventId(), deepLinkStatus.getFrom());
        resetDeepLinkStatus();
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Pairs with the registration in onResume, so survey CTA callbacks reach this screen only
    // between resume and stop.
    ArmorSurveyHandler.INSTANCE.unRegisterCTACallbackListener(CLASS_NAME);
  }

  /**
   * Initialize views and UI Stuff.
   */
  private void initViews() {
    // Worked out once from the attached device list at creation and not refreshed when
    // updateAttachedDevices replaces that list.
    currentDeviceMacAddress = CDManagmentHelper.getCurrentDeviceMacAddress(context, routerStatusModel.getAttachedDevices());
    findViewById(R.id.icon_close).setOnClickListener(this);
    TextView editButton = (TextView) findViewById(R.id.edit_button);
    editButton.setOnClickListener(this);
    internetAccessSwitch = (ImageView) findViewById(R.id.internetAccessSwitch);
    internetAccessSwitch.setOnClickListener(this);
    tempHero = (TextView) findViewById(R.id.temp_hero);
    connectionStatusImg = (ImageView) findViewById(R.id.connectionStatusImg);
    LinearLayout rrAlerts = (LinearLayout) findViewById(R.id.rr_alerts);
    rrAlerts.setOnClickListener(this);
    LinearLayout rrSecurity = (LinearLayout) findViewById(R.id.rr_security);
    rrSecurity.setOnClickListener(this);
    deviceSecurityStatusBtn = findViewById(R.id.deviceSecurityStatusBtn);
    deviceSecurityStatusBtn.setOnClickListener(this);
    Button protectDeviceBtn = findViewById(R.id.protectDeviceBtn);
    protectDeviceBtn.setOnClickListener(this);

    shareInfoClick = findViewById(R.id.shareInfoClick);
    shareInfoClick.setOnClickListener(this);
    View crossButton = findViewById(R.id.cross_btn);
    crossButton.setOnClickListener(this);


    connectedDeviceName = (TextView) findViewById(R.id.connected_devices_name);
    ipAddress = (TextView) findViewById(R.id.ip_address);
    macAddress = (TextView) findViewById(R.id.mac_address);
    dataLink = (TextView) findViewById(R.id.data_link);
    dataLinkLayout = (LinearLayout) findViewById(R.id.data_link_layout);
    onlineStatus = findViewById(R.id.online_status);
    prgressBar = findViewById(R.id.prgress_bar);
    connectedDeviceType = (TextView) findViewById(R.id.connected_devices_type);
    tvHeading = (TextView) findViewById(R.id.tv_heading);
    ImageView iconFilter = (ImageView) findViewById(R.id.icon_filter);
    iconFilter.setOnClickListener(this);
    TextView tvEditDevice = (TextView) findViewById(R.id.tv_edit_device);
    tvEditDevice.setOnClickListener(this);

    deviceConnectedTo = (TextView) findViewById(R.id.device_connected_to);
    deviceConnectedToLayout = (FrameLayout) findViewById(R.id.device_connected_to_layout);
    protectDeviceLayout = findViewById(R.id.protect_device_layout);
    editDeviceLayout = findViewById(R.id.edit_device_layout);
    internetAccessLayout = findViewById(R.id.internet_access_layout);
    tvUnprotectedBSDesc = findViewById(R.id.tv_vpn_connected);

    // With peek height 0 and state hidden, the sheet starts fully off screen and appears only when
    // a click sets it to expanded.
    mEditBottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_edit_layout));
    editBottomSheet = findViewById(R.id.bottom_sheet_edit_layout);
    mEditBottomSheetBehavior.setPeekHeight(0);
    mEditBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    mEditBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      // Expanded puts a translucent dark scrim behind the sheet and dragging clears it. Every
      // other state, hidden included, leaves the color as it was, so onBackPressed clears the
      // scrim itself.
      @Override
      public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
        // Adjust background opacity based on bottom sheet state
        switch (newState) {
          case BottomSheetBehavior.STATE_EXPANDED:
            editBottomSheet.setBackgroundColor(Color.parseColor("#50000000"));
            break;
          case BottomSheetBehavior.STATE_DRAGGING:
            editBottomSheet.setBackgroundColor(Color.TRANSPARENT);
            break;
          default:
            NtgrLogger.ntgrLog(CLASS_NAME, "onStateChanged: default case called, no action available.");
            break;
        }
      }

      @Override
      public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
        // No action required here
      }
    });

    // The original bottom padding is captured once, so each inset pass adds the navigation bar
    // height to that base instead of stacking. For example, 16px plus a 48px bar always gives
    // 64px.
    if (editBottomSheet != null) {
      final int paddingBottom = editBottomSheet.getPaddingBottom();
      ViewCompat.setOnApplyWindowInsetsListener(editBottomSheet, (view, windowInsets) -> {
        final Insets inset =
            windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
            paddingBottom + inset.bottom);
        return windowInsets;
      });
    }

    // Only non-Orbi products repaint the background, header, type text and five dividers; Orbi
    // keeps the colors from the layout.
    if(!ProductTypeUtils.isOrbi()) {
      LinearLayout backgroundLayoutConnectedDevice = (LinearLayout) findViewById(R.id.background_layout_connected_device);
      RelativeLayout headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
      View dividerView= findViewById(R.id.dividerView);
      View dividerView1= findViewById(R.id.dividerView1);
      View dividerView2= findViewById(R.id.dividerView2);
      View dividerView3= findViewById(R.id.dividerView3);
      View dividerView4= findViewById(R.id.dividerView4);

      backgroundLayoutConnectedDevice.setBackgroundColor(getResources().getColor(R.color.nighthawk_bg_color));
      headerLayout.setBackgroundColor(getResources().getColor(R.color.nighthawk_bg_color));
      connectedDeviceType.setTextColor(getResources().getColor(R.color.white));
      dividerView.setBackgroundColor(getResources().getColor(R.color.white));
      dividerView1.setBackgroundColor(getResources().getColor(R.color.white));
      dividerView2.setBackgroundColor(getResources().getColor(R.color.white));
      dividerView3.setBackgroundColor(getResources().getColor(R.color.white));
      dividerView4.setBackgroundColor(getResources().getColor(R.color.white));
    }

    // The alerts row is shown only when the router reports device tagging support.
    if (FeatureListHelper.isDeviceTaggingSupported(
        routerStatusModel.getFeatureList().getDeviceTagging())) {
      rrAlerts.setVisibility(View.VISIBLE);
    } else {
      rrAlerts.setVisibility(View.GONE);
    }

		/*Show device armor security if native armor is enabled*/
    if (FeatureListHelper.isLantaViaSupported(
        routerStatusModel.getFeatureList().getLantaVia(),
        routerStatusModel.getDeviceMode())
        && ArmorUtils.isNativeArmorEnable(
        routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode())) {
      // The same two-part check in onResume decides whether showProtectionStatus runs at all.
      rrSecurity.setVisibility(View.VISIBLE);
    } else {
      rrSecurity.setVisibility(View.GONE);
    }

    // Extenders and routers without edit support hide both the edit button and the filter icon,
    // which is the icon that opens the edit sheet.
    if (FeatureListHelper.isEditDeviceSupported(
        routerStatusModel.getFeatureList().getEditDeviceSupport())
        && !ProductTypeUtils.isExtender(routerStatusModel)) {
      editButton.setVisibility(View.VISIBLE);

      iconFilter.setVisibility(View.VISIBLE);
    }
    else {
      editButton.setVisibility(View.GONE);

      iconFilter.setVisibility(View.GONE);
    }
  }

  /**
   * Picks the hero icon by feature level. V3 sets an icon font on tempHero and shows a glyph; V2
   * uses the newer image mapping; anything else uses the legacy mapping. setValues hands in a
   * deviceType already mapped for the same level.
   */
  public final void setEditImageCDIL(String deviceType) {
    if (FeatureListHelper.isDeviceTypeV3Supported(
        routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
      NtgrLogger.ntgrLog(CLASS_NAME, "setEditImageCDIL: isDeviceTypeV3Supported = true");

      DeviceTypeIconFingHelper.setTTFFileFing(context, tempHero);
      tempHero.setText(DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(context,
                                                                                deviceType));
    } else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList()
                                                                 .getSupportDeviceTypeIcon())) {

      tempHero.setText(CDManagmentHelper.getDeviceTypeToImageNewerVersion(context, deviceType));
    } else {
      tempHero.setText(CDManagmentHelper.getDeviceTypeToImage(context, deviceType));
    }

  }

  /**
   * Uses the same three-level choice as setEditImageCDIL, but is fed the raw attached device type
   * from the non-CDIL path.
   */
  public final void setEditImageSoap(String deviceType) {
    if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
      NtgrLogger.ntgrLog(CLASS_NAME, "setEditImageSoap: isDeviceTypeV3Supported = true");
      DeviceTypeIconFingHelper.setTTFFileFing(context, tempHero);
      tempHero.setText(DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(context, deviceType));
    } else {
      if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
        tempHero.setText(CDManagmentHelper.getDeviceTypeToImageNewerVersion(context, deviceType));
      } else {
        tempHero.setText(CDManagmentHelper.getDeviceTypeToImage(context, deviceType));
      }
    }
  }

  /**
   * Set device related stuff.
   */
  private void setValues() {

    // Looked up on every call because this row is written only inside setValues.
    TextView connectionStatus = (TextView) findViewById(R.id.device_connectionStatus);
    // Reloaded here so that each resume or device-list update shows the latest router data.
    attachedDevice = CDManagmentHelper.getAttachDeviceFromMACAddress(getMACAddress(),
        routerStatusModel);
    if (attachedDevice != null) {
      connectedDeviceType.setText(CDManagmentHelper.getBrandWithType(context,
          attachedDevice,
          CircleUIHelper.isConnectedToGuest(attachedDevice.getConnectionType()),
          connectedDeviceType,
          (int) (getResources().getDimension(R.dimen._20dp))));
      // An empty name shows the N/A string; getName() is dereferenced directly, so it must not be
      // null.
      connectedDeviceName.setText(attachedDevice.getName().equals("") ?
          getString(R.string.na) : attachedDevice.getName());
      // The connected-to row and its divider are hidden when the AP MAC is empty or the helper
      // gives an empty string; otherwise the helper is called a second time for the text.
      if (TextUtils.isEmpty(attachedDevice.getConnAPMAC()) ||
          TextUtils.isEmpty(CDManagmentHelper.getConnectionString(this, attachedDevice,
              routerStatusModel,
              localStorageModel))) {
        deviceConnectedToLayout.setVisibility(View.GONE);
        findViewById(R.id.dividerView1).setVisibility(View.GONE);
      } else {
        deviceConnectedTo.setText(CDManagmentHelper.getConnectionString(this, attachedDevice,
            routerStatusModel, localStorageModel));
      }

      // Returns a drawable resource id, chosen from the signal strength, connection type and
      // device type, and that id is loaded with the current theme.
      int signalStrengthNonCDIL = SignalStrengthUtils.getSignalStrengthNonCDIL(
          attachedDevice.getSignalStrength(),
          attachedDevice.getConnectionType(),
          attachedDevice.getType());
      connectionStatusImg.setImageDrawable(ResourcesCompat
          .getDrawable(getResources(),
              signalStrengthNonCDIL,
              getTheme()));
      // An empty name leaves the heading at its layout default.
      if (!TextUtils.isEmpty(attachedDevice.getName())) {
        tvHeading.setText(attachedDevice.getName());
      }
      CircleUIHelper.setConnectedDeviceStatusColor(this, attachedDevice, onlineStatus, null);

      if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {

        // On this path the blocked flag is numeric, so 0 or 1 is passed as the string "0" or "1",
        // which setOnlineButtonStatus maps to on or off.
        setOnlineButtonStatus(String.valueOf(attachedDevice.getCdBlockedStatus()));
        if (!TextUtils.isEmpty(attachedDevice.getCdIp())) {
          ipAddress.setText(attachedDevice.getCdIp());
        }

        if (!TextUtils.isEmpty(attachedDevice.getMacAddress())) {
          macAddress.setText(attachedDevice.getMacAddress().toUpperCase(Locale.US));
        }

        if (!TextUtils.isEmpty(attachedDevice.getConnectionType())){
          connectionStatus.setText(attachedDevice.getConnectionType());
        }

        // A rate of "0" shows N/A, any other rate such as "866" is formatted with the Mbps string,
        // and an empty rate hides the whole row.
        if (!TextUtils.isEmpty(attachedDevice.getLinkRate())) {
          String value = context.getString(R.string.data_unit_mbps,
              attachedDevice.getLinkRate());
          dataLink.setText(attachedDevice.getLinkRate()
                                       .equals("0") ? context.getString(R.string.na) : value);
        } else {
          dataLinkLayout.setVisibility(View.GONE);
        }

        // The type is mapped to match the branch setEditImageCDIL will take, so V3 gets the raw
        // value and V2 or older get their own mapped form.
        String deviceType = "";
        if (FeatureListHelper.isDeviceTypeV3Supported(
            routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
          NtgrLogger.ntgrLog(CLASS_NAME, "setValues: isDeviceTypeV3Supported = true");
          deviceType = attachedDevice.getDeviceType();
        } else {

          if (FeatureListHelper.isDeviceTypeV2Supported(
              routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {
            deviceType = CDManagmentHelper.mapDeviceNameToDeviceTypeNewerVersion(this,
                attachedDevice.getDeviceType());
          } else {
            deviceType = CDManagmentHelper.mapDeviceNameToDeviceType(this,
                attachedDevice.getDeviceType());
          }
        }

        setEditImageCDIL(deviceType);
      } else {

        // This path uses the status strings "Allow" and "Block" instead of the numeric blocked
        // flag.
        ipAddress.setText(attachedDevice.getIpAddress());
        macAddress.setText(attachedDevice.getMacAddress().toUpperCase(Locale.US));
        if (!TextUtils.isEmpty(attachedDevice.getLinkRate())) {
          String value = context.getString(R.string.data_unit_mbps,
              attachedDevice.getLinkRate());
          dataLink.setText(attachedDevice.getLinkRate()
                                       .equals("0") ? context.getString(R.string.na) : value);
        } else {
          dataLinkLayout.setVisibility(View.GONE);
        }

        // When the connection type is empty, only a type equal to "wired" gets the wired label;
        // any other value is shown as wireless.
        if (TextUtils.isEmpty(attachedDevice.getConnectionType())) {
          connectionStatus.setText(getString(attachedDevice.getType()
              .equals(WIRED) ? R.string.conn_type_wired : R.string.conn_type_wireless));
        } else {
          connectionStatus.setText(CDManagmentHelper.getConnectionTypeFromDevice(attachedDevice
              .getConnectionType(), context));
        }
        setOnlineButtonStatus(attachedDevice.getStatus());
        setEditImageSoap(attachedDevice.getAttachedDeviceType());
        // When the router reports access control of zero or less, the switch is disabled and
        // dimmed to 20% alpha; this happens only on the non-CDIL path.
        if (routerStatusModel.getAccessControl() <= 0) {
          internetAccessSwitch.setEnabled(false);
          internetAccessSwitch.setAlpha(0.2f);
        }
      }
      tempHero.setTextColor(ContextCompat.getColor(context, R.color.white));
      // The internet access row is hidden when the shown device's MAC matches
      // currentDeviceMacAddress.
      if (attachedDevice.getMacAddress() != null &&
          attachedDevice.getMacAddress().equalsIgnoreCase(currentDeviceMacAddress)) {
        internetAccessLayout.setVisibility(View.GONE);
      } else {
        internetAccessLayout.setVisibility(View.VISIBLE);
      }
      // This runs after the check above, so a null status hides the row even when the MACs did not
      // match.
      if (attachedDevice.getStatus() == null) {
        internetAccessLayout.setVisibility(View.GONE);
      }

    } else {
      // finish() does not return from this method, so the extender, access-control and OS checks
      // below still run.
      showDeviceOfflineToast();
      finish();
    }
    if (ProductTypeUtils.isExtender(routerStatusModel)) {
      connectedDeviceType.setVisibility(View.GONE);
    }
    // Without access control support the row is hidden and the status dot is forced green,
    // replacing any color set earlier in this method.
    if (!CDManagmentHelper.isAccessControlSupported(routerStatusModel)) {
      internetAccessLayout.setVisibility(View.GONE);
      onlineStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_shape_green, getTheme()));
    }
    // The unprotected sheet text is built from the armor device's OS, with an empty string when
    // the OS is null.
    if (this.device != null) {
      tvUnprotectedBSDesc.setText(CDManagmentHelper.getUnprotectedBottomSheetDesc(this,
          this.device.getDeviceOs() != null ? this.device.getDeviceOs(): ""));
    }

  }

  @Override
  public void onBackPressed() {
    // The first back press only closes an expanded sheet and clears its scrim; leaving the screen
    // takes another press.
    if (mEditBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
      mEditBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      if (editBottomSheet != null) {
        editBottomSheet.setBackgroundColor(Color.TRANSPARENT);
      }
    } else {
      ArmorSurveyHandler surveyHandler = ArmorSurveyHandler.INSTANCE;
      // When the survey is pending and its deep link is deviceDetails, back starts the survey
      // instead of leaving the screen.
      if (surveyHandler.isSurveyRequired() &&
          "deviceDetails".equalsIgnoreCase(surveyHandler.getDeepLink())) {
        surveyHandler.startSurvey(this);
      } else {
        super.onBackPressed();
        // Unregistered after super.onBackPressed; onDestroy unregisters the same handlers again.
        navController.unRegisterConnectedDeviceDetailProgressActivity();
        deviceAPIController.unRegisterExtraInfoCallBackHandler(CD_UP_CLOUD_CONNECTED_DEVICE_KEY);
      }
    }
  }

  @Override
  public void onClick(@NonNull View v) {
    // Each clickable view registered in initViews is told apart by its id here.
    if (v.getId() == R.id.icon_close) {
      onBackPressed();
    } else if (v.getId() == R.id.edit_button) {
      // The device is looked up again before navigating, so one that has dropped off shows the
      // offline toast instead.
      attachedDevice = CDManagmentHelper.
                           getAttachDeviceFromMACAddress(getMACAddress(), routerStatusModel);
      if (attachedDevice != null) {
        navController.navigateToCustomizeActivity(this,
            getMACAddress());
      } else {
        showDeviceOfflineToast();
      }

    } else if (v.getId() == R.id.internetAccessSwitch) {
      // The toggle uses the cloud update API on CDIL/Circle v2 routers, and otherwise the
      // allow-or-block call with the current status.
      if (FeatureListHelper.isCDILAndCirclev2Supported(
          routerStatusModel, localStorageModel)) {
        hitUpdateCDStatusApi();
      } else {
        if (attachedDevice != null) {
          // The flag passed is whether the device's status currently reads "Allow"; getStatus() is
          // dereferenced without a null check.
          hitBlockUnblockApi(attachedDevice.getStatus()
                             .equals("Allow"), attachedDevice.getMacAddress());
        } else {
          showDeviceOfflineToast();
        }
      }
    } else if (v.getId() == R.id.rr_alerts) {
      navController.navigateToAlertActivity(this,
          getMACAddress());
    } else if (v.getId() == R.id.rr_security) {
      CDManagmentHelper
          .tappedCDSecurityRow(this, routerStatusModel, device,
                               navController,
                               getMACAddress(),
                               bestBuyHelper,
                               billingSdkHandler);
    } else if (v.getId() == R.id.deviceSecurityStatusBtn) {
      // What this button does depends on the text showProtectionStatus last gave it, compared
      // case-insensitively with the localized strings. The add-protection text toggles the sheet
      // with the protect layout, the protection-on text opens the security screen, and any other
      // text does nothing.
      if (deviceSecurityStatusBtn.getText()
          .toString()
          .equalsIgnoreCase(getString(R.string.add_device_protection))) {
        if (mEditBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
          mEditBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
          mEditBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
          /* Show Protect Device  */
          protectDeviceLayout.setVisibility(View.VISIBLE);
          // Expanding the sheet from here shows the protect layout and hides the edit layout; the
          // filter icon does the opposite.
          editDeviceLayout.setVisibility(View.GONE);
        }
      } else if (deviceSecurityStatusBtn.getText()
          .toString()
          .equalsIgnoreCase(getString(R.string.protection_on))) {
        if (device != null) {
          navController.navigateToSecurityActivity(this,
              getMACAddress(), "devicedetail");
        } else {
          Toast.makeText(this, getString(R.string.security_details_unavailable), Toast.LENGTH_SHORT).show();
        }
      } else {
        NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
      }
    } else if (v.getId() == R.id.protectDeviceBtn) {
      // The badge and the banner both log the same metric with a different source label, then
      // start the same share-link flow.
      String deviceTypeForMetrics = CDManagmentHelper.getDeviceType(this.attachedDevice,this.device);
      NtgrEventManager.setArmorSharedLocalProtection("devicedetailsbadge", routerStatusModel.getSerialNumber(), deviceTypeForMetrics);
      ArmorUtils.getLinkToShareAndProceed(getMACAddress(), this, this,navController);
    } else if (v.getId() == R.id.shareInfoClick) {
      String deviceTypeForMetrics = CDManagmentHelper.getDeviceType(this.attachedDevice,this.device);
      NtgrEventManager.setArmorSharedLocalProtection("devicedetailsbanner",routerStatusModel.getSerialNumber(),deviceTypeForMetrics);
      ArmorUtils.getLinkToShareAndProceed(getMACAddress(), this, this,navController);
    } else if (v.getId() == R.id.cross_btn) {
      // The dismissal is saved to local storage, so showProtectionStatus keeps the banner hidden
      // on later visits.
      shareInfoClick.setVisibility(View.GONE);
      // Save if user dismiss the banner
      localStorageModel.saveDeviceUnprotectedBannerStatus(true);
    } else if (v.getId() == R.id.icon_filter) {
      // The filter icon toggles the same sheet, this time showing the edit layout.
      if (mEditBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
        mEditBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      } else {
        mEditBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        /* Show Edit Device  */
        protectDeviceLayout.setVisibility(View.GONE);
        editDeviceLayout.setVisibility(View.VISIBLE);
      }
    } else if (v.getId() == R.id.tv_edit_device) {
      // The sheet is hidden before navigating, so it is already closed when the user comes back.
      mEditBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      navController.navigateToCustomizeActivity(this, getMACAddress());
    } else {
      NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
    }
  }

  /**
   * This and the following empty overrides satisfy the callback interfaces; this screen does
   * nothing with those results.
   */
  @Override
  public void editRouterNameResult(boolean result) {
    //Do nothing
  }

  @Override
  public void editDeviceNameResult(boolean result) {
    //Do nothing
  }

  @Override
  public void netgearFileDownloadResult(@NonNull InternetCheckResult internetCheckResult) {
    // Do Nothing
  }

  @Override
  public void wanIPInfoResult(boolean isGatewayReachable, boolean isPublicIP) {
    // Do Nothing
  }

  @Override
  public void activeDevicesI(@NonNull Object dataFromNdk) {
    // Not required, do nothing
  }

  public void productNotRegisteredCallBack(){

    NtgrLogger.ntgrLog(CLASS_NAME, "productNotRegisteredCallBack()");
    // Opens the BD cart through the billing handler when the product is reported as not
    // registered.
    billingSdkHandler.openBdCart(this);
  }

  /**
   * Codes 1018, 1019 and 1024 return to the overview. Code 1017 first refreshes the armor
   * subscription and blanks the armor status, then returns to the overview with the flag and the
   * caller tag. Any other code keeps the user on this screen.
   */
  public void finishBillingCallBack(@NonNull String error, @Nullable String errorDescription, @Nullable String from){

    NtgrLogger.ntgrLog(CLASS_NAME, "finishBillingCallBack()...errorCode= "+error+", callbackType= "+from);
    switch (error) {

      case "1018":
      case "1019":
      case "1024":
        navController.showOverview(routerStatusModel.deviceClass);
        break;
      case "1017":
        billingSdkHandler.refreshArmorSubscriptionData();
        routerStatusModel.setArmorStatusToBlank();
        navController.showOverview(routerStatusModel.deviceClass,true,from);
        break;
      default:
        NtgrLogger.ntgrLog(CLASS_NAME, "finishBillingCallBack() default case, User coming by press back button... stop on the same last screen");
        break;
    }
  }


  public void errorBillingInitializationCallBack(@NonNull String error, @NonNull String errorDescription) {

    NtgrLogger.ntgrLog(CLASS_NAME, "errorBillingInitializationCallBack()..."+error);
    // Hands the billing error code and description to the navigation controller to show.
    navController.showBillingInitializationError(this, error, errorDescription);
  }

  @Override
  public void listRuleI(@NonNull Object dataFromNdk) {
    // Not required, do nothing
  }

  @Override
  public void deviceListI(@NonNull Object dataFromNdk) {
    // Not required, do nothing
  }

  @Override
  public void getScanReportSummary(@NonNull Object dataFromNdk, @NonNull TasksRequests.TASKS task) {
    // Not required, do nothing
  }

  @Override
  public void onErrorI(@NonNull Object dataFromNdk, @NonNull String message, @NonNull TasksRequests.TASKS task, @NonNull DeviceList deviceList) {
    // Not required, do nothing
  }

  @Override
  public void loginResponseI(@NonNull Object dataFromNdk) {
    // Do nothing
  }

  @Override
  public void setRuleI(@NonNull Object dataFromNdk, boolean isAllow) {
    // Not required, do nothing
  }

  @Override
  public void removeRuleI(@NonNull Object dataFromNdk) {
    // Not required, do nothing
  }

  @Override
  public void startScanReportResult(@NonNull Object dataFromNdk, @NonNull TasksRequests.TASKS task) {
    // Not required, do nothing
  }

  @Override
  public void onScanReportError(@NonNull DataError dataError, @NonNull TasksRequests.TASKS task, boolean isInternalError) {

    // Not required, do nothing
  }

  @Override
  public void getThreatsInfoI(@NonNull Object dataFromNdk) {
    // Not required, do nothing
  }

  @Override
  public void getThreatI(@NonNull Object dataFromNdk) {
    // Not required, do nothing
  }

  @Override
  public void getThreatGroupInfoI(@NonNull Object dataFromNdk) {
    // Not required, do nothing
  }

  @Override
  public void getTaskSummaryI(@NonNull Object dataFromNdk, @NonNull TasksRequests.TASKS task, @NonNull DeviceList deviceList) {
    // Not required, do nothing
  }

  @Override
  public void onErrorI(@NonNull Object dataFromNdk, @NonNull String message) {
    // Not required, do nothing
  }

  public final void hitUpdateCDStatusApi() {
    // Nothing is sent, and no progress is shown, unless the access token is non-empty, a device id
    // is stored for this serial and token, and the attached device has a non-empty MAC.
    String accessToken = CamWrapper.get().getAccessToken();
    if (!accessToken.isEmpty()) {
      String deviceId = localStorageModel.getDeviceId(
          routerStatusModel.serialNumber, accessToken);
      NtgrLogger.ntgrLog(CLASS_NAME, "hitApiUpCloudConnectedDevices: deviceId :: " + deviceId);
      if (deviceId != null &&
          !deviceId.isEmpty() &&
          attachedDevice != null &&
          !attachedDevice.getMacAddress().isEmpty()) {
        prgressBar.setVisibility(View.VISIBLE);
        // The handler is registered before the request so the response can reach
        // getCDUpdateStatusResult; handleUpCloudApiResponse removes it again.
        deviceAPIController.registerCDCallBackHandler(this, CD_UP_CLOUD_CONNECTED_DEVICE_UPDATE_KEY);
        // The current blocked flag is sent as a string, for example "0" for a device that is
        // allowed now.
        deviceAPIController.hitDeviceUpdateApi(accessToken, deviceId, attachedDevice.getMacAddress(),
            String.valueOf(attachedDevice.getCdBlockedStatus()),
            ApiConstants.UpCloudApi.GET_UPCLOUD_UPDATE_CONNECTED_DEVICE_STATUS);
      }
    }
  }

  public final void setOnlineButtonStatus(String status) {
    // Accepts both status formats: "Allow" or "0" shows switch_on with the online color, "Block"
    // or "1" shows switch_off with the blocked color, and any other value leaves the view
    // unchanged. A null status would throw here.
    if (status.equals("Allow") || status.equals("0")) {
      internetAccessSwitch.setImageDrawable(ResourcesCompat.
                                                    getDrawable(getResources(),
                                                        R.drawable.switch_on, getTheme()));
      changeTheShape(onlineStatus,R.color.online_status_color);
    } else if (status.equals("Block") || status.equals("1")) {
      internetAccessSwitch.setImageDrawable(ResourcesCompat
                                                    .getDrawable(getResources(),
                                                        R.drawable.switch_off,
                                                        getTheme()));
      changeTheShape(onlineStatus,R.color.blocked_status_color);
    }else {
      NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The update task and polling flag are turned off on every resume, before this screen
    // registers itself.
    deviceAPIController.stopUpdateTask();
    UtilityMethods.setNeedToStartPooling(false);
    ArmorSurveyHandler.INSTANCE.registerCTACallbackListener(this, CLASS_NAME);
    navController.registerConnectedDeviceDetailProgressActivity(this);
    deviceAPIController.registerExtraInfoCallBackHandler(this, CD_UP_CLOUD_CONNECTED_DEVICE_KEY);
    // setValues runs after the handlers are registered, and it may finish the activity if the
    // device is no longer present.
    setValues();

    if (FeatureListHelper.isLantaViaSupported(
        routerStatusModel.getFeatureList().getLantaVia(),
        routerStatusModel.getDeviceMode())
        && ArmorUtils.isNativeArmorEnable(
        routerStatusModel.getFeatureList().getLantaVia(),
        routerStatusModel.getDeviceMode())) {
      showProtectionStatus();
    }
  }

  @Override
  public void getCDUpdateStatusResult(int status, @NonNull BaseResModel baseResModel, @NonNull ApiConstants.UpCloudApi apiType) {
    // The progress bar is hidden before the response is handled, whether the request succeeded or
    // failed.
    prgressBar.setVisibility(View.GONE);
    handleUpCloudApiResponse(status, baseResModel, apiType);
  }

  private void handleUpCloudApiResponse(int status, BaseResModel baseResModel, ApiConstants.UpCloudApi upCloudAPIType) {
    // Removed first, so each toggle registers a fresh handler in hitUpdateCDStatusApi.
    deviceAPIController.unRegisterCDModeCallBackHandler(CD_UP_CLOUD_CONNECTED_DEVICE_UPDATE_KEY);
    if (upCloudAPIType == ApiConstants.UpCloudApi.GET_UPCLOUD_UPDATE_CONNECTED_DEVICE_STATUS) {
      switch (status) {
        // On success the blocked flag is flipped locally instead of reloaded: 0 becomes 1 and the
        // switch shows off, 1 becomes 0 and it shows on.
        case 1:
          if(attachedDevice.getCdBlockedStatus() == 0){
            attachedDevice.setCdBlockedStatus(1);
          } else {
            attachedDevice.setCdBlockedStatus(0);
          }
          setOnlineButtonStatus(String.valueOf(attachedDevice.getCdBlockedStatus()));
          break;
        // Statuses 450 and 470 are passed on as they are; any other status uses the error code
        // from the response body.
        case 450:
          navController.showUpCloudUpdateStatusError(450);
          break;
        case 470:
          navController.showUpCloudUpdateStatusError(470);
          break;
        default:
          navController.showUpCloudUpdateStatusError(baseResModel.getErrorCode());
          break;
      }
    } else {
      // Any response for a different API type is handled as an error.
      navController.showUpCloudUpdateStatusError(baseResModel.getErrorCode());
    }
  }

  public void hitBlockUnblockApi(boolean status, @NonNull String macAddress) {
    // Call Allow Or Block Device API
    securityHandler.allowOrBlockDevice(status, macAddress);
    // The progress dialog stays up until updateBlockUnblockResult cancels it.
    navController.showProgressDialog(this, getResources()
        .getString(R.string.please_wait));
  }

  /**
   * Callback in response of hitting allow or block service api
   */
  public void updateBlockUnblockResult(boolean isSuccessfull) {
    // On success the status is flipped locally; any status other than "Allow" becomes "Allow". A
    // failure or a missing device shows a retry toast instead.
    if (isSuccessfull && attachedDevice != null) {
      if (attachedDevice.getStatus().equals("Allow")) {
        attachedDevice.setStatus("Block");
      } else {
        attachedDevice.setStatus("Allow");
      }
      setOnlineButtonStatus(attachedDevice.getStatus());
    } else {
      Toast.makeText(this, getString(R.string.please_try_again_later), Toast.LENGTH_LONG).show();
    }
    // Whatever the result, the dialog is closed and all four callback handlers are registered
    // again.
    navController.cancelProgressDialog();
    deviceAPIController.registerAllCallbackHandlers(wifiHandler, lanHandler, wanHandler, securityHandler);
  }

  public final void showProtectionStatus() {
    // The button is changed only when every nested check passes. The device must be protectable,
    // have a protection status, armor status must be 1 or 3, and BD status must be 1. Otherwise
    // the button keeps its current visibility and text.
    if (nativeArmorSdkCalculation.isDeviceProtectable(device, getMACAddress())) {
      // This local copy hides the field of the same name for the rest of the block.
      DeviceList device = this.device;
      if (device != null && device.getProtectionStatus() != null) {
        if (routerStatusModel.getArmorCurrentStatus() == 1 ||
            routerStatusModel.getArmorCurrentStatus() == 3) {
          if (routerStatusModel.getBaseResponseModel() != null &&
              routerStatusModel.getBaseResponseModel().getBDStatus() == 1) {
            deviceSecurityStatusBtn.setVisibility(View.VISIBLE);
            // A protected device gets the green protection-on button and no banner. An unprotected
            // one gets the red add-protection button, and the banner is shown only if the user has
            // not dismissed it before.
            if (nativeArmorSdkCalculation.isDeviceProtected(device)) {
              // if device protected, do not show crossIcon
              shareInfoClick.setVisibility(View.GONE);
              deviceSecurityStatusBtn.setText(R.string.protection_on);
              deviceSecurityStatusBtn.setBackgroundResource(R.drawable.round_green_rectacle);
            } else {
              if (!localStorageModel.getDeviceUnprotectedBannerStatus()) {
                shareInfoClick.setVisibility(View.VISIBLE);
              } else {
                shareInfoClick.setVisibility(View.GONE);
              }
              deviceSecurityStatusBtn.setText(R.string.add_device_protection);
              deviceSecurityStatusBtn.setBackgroundResource(R.drawable.round_red_rectacle);
            }
          }
        }
      }
    }
  }

  @NonNull
  public String getMACAddress() {
    // Gives an empty string when the intent had no MAC, so lookups and navigation never receive
    // null.
    return mMACAddress == null ? "" : mMACAddress;
  }

  @Override
  public void getCableStatusResults(boolean isSuccessful, @NonNull String status, @NonNull String errorCode) {

  }

  @Override
  public void getCMMACAddressResults(boolean isSuccessful, @NonNull String macAddr) {

  }

  @Override
  public void getCDCustomizeStatusResult(int status, @NonNull BaseResModel baseResModel, @NonNull ApiConstants.UpCloudApi apiType) {

  }

  @Override
  public void getCDTaggingStatusResult(int status, @NonNull BaseResModel baseResModel, @NonNull ApiConstants.UpCloudApi apiType) {

  }

  @Override
  public void getCurrentSatellitesResult(boolean result, @NonNull List<Satellite> satelliteArrayList) {

  }

  @Override
  public void getAllSatelliteResult(boolean result, @NonNull List<Satellite> satelliteArrayList,  boolean isFromUpdateTask) {

  }


  @Override
  public void getSatelliteNumber(boolean result, int satelliteNumber) {

  }

  @Override
  public void getWPSStatusResult(boolean isAdmin, @NonNull Satellite satelliteModel, @NonNull String responseCode) {

  }

  @Override
  public void getTrafficMeterEnabledResults(boolean isSuccess, @NonNull String responseCode, boolean isFromUpdateTask) {

  }

  @Override
  public void getTrafficMeterStatisticsResults(boolean isSuccess,
                                               @NonNull String todayConnectionTime,
                                               @NonNull String todayDownload,
                                               @NonNull String todayUpload,
                                               @NonNull String yesterdayConnectionTime,
                                               @NonNull String yesterdayDownload,
                                               @NonNull String yesterdayUpload,
                                               @NonNull String weekConnectionTime,
                                               @NonNull String weekDownload,
                                               @NonNull String weekUpload,
                                               @NonNull String monthConnectionTime,
                                               @NonNull String monthDownload,
                                               @NonNull String monthUpload,
                                               @NonNull String lastMonthConnectionTime,
                                               @NonNull String lastMonthDownload,
                                               @NonNull String lastMonthUpload,
                                               boolean isFromUpdateTask) {

  }

  @Override
  public void updateAttachedDevices(boolean result, @NonNull List<AttachedDevice> attachedDevicesArray, boolean isFromUpdateTask) {
    // On success the new list replaces routerStatusModel's list, and the screen is refilled only
    // if the device is still in it; a device that has gone is simply left on screen.
    if (result) {
      NtgrLogger.ntgrLog(CLASS_NAME, "updateAttachedDevices() success");
      routerStatusModel.attachedDevices = attachedDevicesArray;
      attachedDevice = CDManagmentHelper.getAttachDeviceFromMACAddress(getMACAddress(), routerStatusModel);
      if (attachedDevice != null) {
        setValues();
      }
    } else {
      NtgrLogger.ntgrLog(CLASS_NAME, "updateAttachedDevices() failed");
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // These are also unregistered here, because leaving the screen does not always go through
    // onBackPressed.
    navController.unRegisterConnectedDeviceDetailProgressActivity();
    // Also covers exits that do not go through onBackPressed, such as the activity being finished
    // directly.
    deviceAPIController.unRegisterExtraInfoCallBackHandler(CD_UP_CLOUD_CONNECTED_DEVICE_KEY);
  }

  public final void showDeviceOfflineToast() {
    // Used whenever the device cannot be found in routerStatusModel.
    Toast.makeText(this,
                   R.string.device_no_longer_connected, Toast.LENGTH_LONG).show();
  }

  @Override
  public void surveyCtaClicked(int progressValue, @Nullable ArmorSurveyHandler.SurveyScreen screen) {
    // Do nothing
  }

  @Override
  public void surveyCrossIconClicked(@Nullable ArmorSurveyHandler.SurveyScreen screen) {
    // Closing the survey runs the same back logic, so an expanded sheet is closed first.
    onBackPressed();
  }
}
