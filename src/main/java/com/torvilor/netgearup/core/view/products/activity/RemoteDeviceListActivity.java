/*
 * Lists the user's remote devices, the locally connected router and any local extenders, and lets
 * the user switch to one of them. On each resume it checks the cloud access token, then fetches
 * the remote device list and runs local detection. Detection results come back through the
 * DetectRouterCallBackHandler methods, which fill extenderHashMap and push it into
 * routerStatusModel before the shared list adapter is refreshed. The progress dialog is dismissed
 * only once apiResponseStatus is empty and no local fetch is pending. DeviceManagerTrack ends the
 * "Screen_YourProducts" transition once every loading task it tracks has completed.
 */
package com.torvilor.netgearup.core.view.products.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.BlankStateResult;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.detection.DataModelLocalStorage;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.remote.RemoteAPI;
import com.torvilor.netgearup.core.remote.RemoteDeviceInfo;
import com.torvilor.netgearup.core.remote.RemoteHelper;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.products.adapter.ProductListAdapter;
import com.torvilor.netgearup.core.view.products.adapter.UpdateProductListAdapterInterface;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.TransitionTracker;

import java.util.EnumSet;
import java.util.HashMap;

public class RemoteDeviceListActivity extends BaseActivity implements DeviceAPIController.DetectRouterCallBackHandler, CamSdkEvents, SwipeRefreshLayout.OnRefreshListener, UpdateProductListAdapterInterface {

    public static final String CLASS_NAME = RemoteDeviceListActivity.class.getSimpleName();
    /**
     * Key under which this activity registers as the detection callback handler in onResume, and
     * which it unregisters before switching devices or going back.
     */
    public static final String REMOTE_DETECT_ROUTER_CALLBACK_KEY = "com.torvilor.netgearup.core.view.productListModule.activity.RemoteDeviceListActivity";

    public enum ApiProgressStatus {
        ROUTER_FOUND,
        EXTENDER_FOUND
    }

    /**
     * Bitmask of screen-loading tasks still outstanding. It starts as RESUME | LOCAL_ROUTER =
     * 0x03, and handleSSO adds REMOTE_ROUTER (0x04) while a cloud call is in flight, giving 0x07.
     */
    public class DeviceManagerTrack {
        public static final int NONE = 0x00;
        protected static final int RESUME = 0x01;
        protected static final int LOCAL_ROUTER = 0x02;
        protected static final int REMOTE_ROUTER = 0x04;

        public int pendingTasks = RESUME | LOCAL_ROUTER;
        /**
         * Indicate that a screen loading task has completed.
         * Once all tasks have been completed end the transition.
         *
         * @param task which was completed.
         */
        public void taskCompleted(int task) {
            // Once the mask has reached zero the transition has already been ended, so later
            // completions are ignored and end() is not called twice.
            if (pendingTasks == NONE) {
                return;
            }

            // Clearing a bit that is not set changes nothing. For example, 0x02 & ~0x04 stays
            // 0x02, so completing REMOTE_ROUTER when it was never started does not end the
            // transition early.
            pendingTasks &= ~task;
            if (pendingTasks == NONE) {
                TransitionTracker.get().end("Screen_YourProducts");
            }
        }

        public void taskStarted(int task) {
            pendingTasks |= task;
        }
    }

    @Nullable
    protected ListView allDeviceListView;
    @Nullable
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Detections whose results are still awaited. It starts with ROUTER_FOUND because onResume
     * always requests a router detection, and EXTENDER_FOUND is added only when routerFoundResults
     * sends a follow-up request. cancelProgress waits for this set to be empty.
     */
    protected final EnumSet<ApiProgressStatus> apiResponseStatus = EnumSet.of(ApiProgressStatus.ROUTER_FOUND);

    @Nullable
    protected ProductListAdapter<Object> productListAdapter;
    /**
     * Working copy of the extenders to display, keyed by host address. createHashMap fills it from
     * routerStatusModel.extServiceHashMap, the detection callbacks add or remove entries, and
     * showExtenderList pushes it back to the model.
     */
    public final HashMap<String, Extender> extenderHashMap = new HashMap<>();

    @Nullable
    protected DeviceManagerTrack tracker = new DeviceManagerTrack();

    /**
     * Set once the login UI has been launched after an invalid token, so the next onResume
     * (returning from that UI) goes back instead of fetching again.
     */
    public boolean ssoShown = false;

    /**
     * Read from the launching intent. It stays null when there are no extras, which onBackPressed
     * treats as false.
     */
    public Boolean fromWizard;

    /**
     * True while per-extender detections started by getMDNSData are outstanding.
     * extenderFoundResults uses it to tell those responses apart from the single extender request
     * made in routerFoundResults.
     */
    public boolean isGetMDNSDataHit = false;

    /**
     * True from sending a local detection request until its result arrives. While set,
     * cancelProgress and handleSSO keep the progress dialog open.
     */
    public boolean isLocalDeviceFetching = false;

    public LinearLayout localConnectionRl;
    public TextView localDevice;
    public TextView localDeviceStatus;
    public ImageView localStatus;
    public ImageView localHero;
    public ImageView localCheck;
    public View localCheckView;
    public LinearLayout noDevice;
    public boolean isFirstTime = true;

    /**
     * The item at the position is expected to be an Extender, as checked by the click listener.
     * The switch is delegated to navController with that extender's host address and
     * remote-primary turned off.
     */
    public final void switchToExtenderDevice(@NonNull final AdapterView<?> parent, final int position) {
       NtgrLog.log(CLASS_NAME, "switchToExtenderDevice");
        Extender extender = (Extender) parent.getItemAtPosition(position);
        routerStatusModel.clear();
        navController.setLocalSwitching(true);
        upController.setRemotePrimary(false);
        resetDeepLinkStatus();
        navController.localSwitching(upController, extender.hostAddress);
    }

    public final void switchToRemoteDevice(@NonNull final AdapterView<?> parent, final int position) {
        NtgrLog.log(CLASS_NAME, "switchToRemoteDevice()");
        RemoteDeviceInfo remoteDeviceInfo = (RemoteDeviceInfo) parent.getItemAtPosition(position);
        // A device counts as online only when its online field is the exact string "true" and the
        // phone has internet. Otherwise the pending transition is cancelled and a toast tells the
        // user which condition failed.
        if (remoteDeviceInfo.getOnline().equals("true") && routerStatusModel.internetAvailable) {
            NtgrLog.log(CLASS_NAME, "switchToRemoteDevice() remoteDeviceInfo online");
            RemoteAPI.setDeviceId(remoteDeviceInfo.getId());
            resetDeepLinkStatus();
            // The detection callback and the periodic update task are stopped before the model is
            // cleared, so that late results do not refill the model for the device being left.
            deviceAPIController.unRegisterExtraInfoCallBackHandler(REMOTE_DETECT_ROUTER_CALLBACK_KEY);
            deviceAPIController.stopUpdateTask();
            navController.finishOverviewActivity();
            routerStatusModel.clear();
            routerStatusModel.extServiceHashMap.clear();
            routerStatusModel.deviceClass = ProductTypeUtils.getDeviceClass(remoteDeviceInfo.getModel(), getConfigModel().getSupportedRouters());
            routerStatusModel.model = remoteDeviceInfo.getModel();
            // The chosen device's class and hardware ID are saved locally before
            // initialize(REMOTE) runs, with the ID stored as the last connected device.
            localStorageModel.saveDeviceClass(routerStatusModel.deviceClass);
            localStorageModel.saveLastRemoteConnected(remoteDeviceInfo.getHardwareID());
            DataModelLocalStorage.saveLastConnectedSerialNum(getAppContext(), remoteDeviceInfo.getHardwareID());
            detectionController.setLaunchedTimestamp(DateUtils.getTimeStamp());
            upController.showProgressScreen(true);
            navController.setRemoteSwitching(true);
            NtgrLog.log(CLASS_NAME, "switchToRemoteDevice: initialize");
            upController.initialize(GlobalModeSetting.MODE.REMOTE);
        } else {
            NtgrLog.log(CLASS_NAME, "switchToRemoteDevice() remoteDeviceInfo offline");
            TransitionTracker.get().cancelPendingTransition(TransitionTracker.TransitionType.Screen.INSTANCE, "Screen_YourProducts");
            if (isThisActivityOnTopOfTheStack(RemoteDeviceListActivity.class.getName())) {
                showToast(getString(routerStatusModel.internetAvailable ? R.string.device_offline1 : R.string.check_interenet_cnn));
            }
        }
    }

    public final void switchToLocalDevice() {
        TransitionTracker.get().begin("Screen_YourProducts");

        // Re-initialisation happens only when the app is not already in LOCAL mode. The screen is
        // closed in either case, so tapping the local card while already local just returns.
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.LOCAL)) {
            routerStatusModel.clear();
            navController.setLocalSwitching(true);
            routerStatusModel.setHostAddress("");
            upController.setRemotePrimary(false);
            detectionController.setLaunchedTimestamp(DateUtils.getTimeStamp());
            resetDeepLinkStatus();
            upController.initialize(GlobalModeSetting.MODE.LOCAL);
        }
        finish();
    }

    /**
     * Replaces the working map with the model's current extenders. Since putAll copies references,
     * the Extender objects themselves are shared with the model.
     */
    public final void createHashMap() {
        extenderHashMap.clear();
        extenderHashMap.putAll(routerStatusModel.extServiceHashMap);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before setContentView so the inflated layout picks up the Orbi or
        // Nighthawk styling.
        if (ProductTypeUtils.isOrbi()) {
           setTheme(R.style.OrbiAppTheme_NoTitle);
        }
        else {
           setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_remote_device_list);
        CamWrapper.get().getCAM().setCamSDKEvents(this);

        Bundle bundle = getIntent().getExtras();
      if (bundle != null) {
         fromWizard = bundle.getBoolean("fromWizard");
      }

      // The serial of the locally connected device is recorded only in LOCAL mode. In remote mode
      // it is cleared, so no list entry matches a local connection.
      if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.LOCAL)) {
         routerStatusModel.setLocalConnectedDeviceSN(routerStatusModel.serialNumber);
      }
      else {
         routerStatusModel.setLocalConnectedDeviceSN("");
      }

        localConnectionRl = findViewById(R.id.local);
        allDeviceListView = findViewById(R.id.device_list);
        localDevice = findViewById(R.id.local_remote_model);
        localDeviceStatus = findViewById(R.id.local_status);
        noDevice = findViewById(R.id.no_device);
        localHero = findViewById(R.id.local_remote_hero);
        localHero.setImageResource(routerStatusModel.getRouterHeroImage());
        localStatus = findViewById(R.id.local_remote_online_icon);
        localCheck = findViewById(R.id.local_check);

        TextView backView = findViewById(R.id.tv_back);
        mSwipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout);
        localCheckView = findViewById(R.id.keep_check);

      if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
            if (ProductTypeUtils.isOrbi()) {
               mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            }
            else {
               mSwipeRefreshLayout.setColorSchemeResources(R.color.colorDark);
            }
        }

        routerStatusModel.removeCurrentDevice(); // we dont need current router/extender/module info in this screen

        // The adapter reads routerStatusModel's device list directly, so refreshing the screen
        // means calling setAllDeviceList on the model and then notifyDataSetChanged.
        productListAdapter = new ProductListAdapter<Object>(this, routerStatusModel.getAllDeviceList(), getConfigModel(), routerStatusModel, this);
        if (allDeviceListView != null) {
            allDeviceListView.setAdapter(productListAdapter);
            allDeviceListView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                // The switching flag is set before dispatching on item type. The transition is
                // begun only for the two known types, and unknown items are just logged.
                routerStatusModel.setSwitchingRouter(true);
                if (parent.getItemAtPosition(position) instanceof Extender) {
                    NtgrLog.log(CLASS_NAME, "setOnItemClickListener: calling switchToExtenderDevice");
                    TransitionTracker.get().begin("Screen_YourProducts");
                    switchToExtenderDevice(parent, position);
                } else if (parent.getItemAtPosition(position) instanceof RemoteDeviceInfo) {
                    NtgrLog.log(CLASS_NAME, "setOnItemClickListener: calling switchToRemoteDevice");
                    TransitionTracker.get().begin("Screen_YourProducts");
                    switchToRemoteDevice(parent, position);
                } else {
                    NtgrLog.log(CLASS_NAME, "unknown device");
                }
            });
          allDeviceListView.setOnScrollListener(new AbsListView.OnScrollListener() {
             @Override
             public void onScroll(@Nullable AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Swipe-to-refresh is enabled only when the list is scrolled to the very top. For
                // example, a first row whose top is -20 disables it so an upward drag scrolls the
                // list, while 0 re-enables it.
                int topRowVerticalPosition = (view == null || view.getChildCount() == 0) ?
                        0 : allDeviceListView.getChildAt(0).getTop();
                mSwipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
             }

             @Override
             public void onScrollStateChanged(AbsListView absListView, int i) {

             }
          });
            // The model list is rebuilt once here, after removeCurrentDevice above, so the first
            // draw shows the stored devices before any fetch returns.
            routerStatusModel.setAllDeviceList();
            productListAdapter.notifyDataSetChanged();
        }

      backView.setOnClickListener(v -> onBackPressed());

      localConnectionRl.setOnClickListener(v -> switchToLocalDevice());
    }

  @Override
  public void onResume() {
    super.onResume();
    navController.registerRemoteDeviceListActivity(this);
    navController.showProgressDialog(this, getResources().getString(R.string.updating_device));

    // All callback handlers are removed first, so detection results arrive only at this activity
    // while it is in front.
    deviceAPIController.unRegisterAllCallbackHandlers();
    deviceAPIController.registerDetectRouterCallBackHandler(this, REMOTE_DETECT_ROUTER_CALLBACK_KEY);  // for routerFoundResults and extenderFoundResults
    // handleSSO may call onBackPressed when the login UI was already shown. In that case the Orbi
    // branch below still runs, while the non-Orbi branch is skipped by the ssoShown check.
    handleSSO();
    if (ProductTypeUtils.isOrbi()){
      // Orbi: fetch the local device data directly.
      isGetMDNSDataHit = false;
      NtgrEventManager.setPostDetectionSource("cs_productlist");
      isLocalDeviceFetching = true;
      deviceAPIController.sendDetectCurrentSettings(routerStatusModel.getHostAddress(), "cs_productlist");
    }
    else {
      if (!ssoShown) {
        getMDNSData();
      }
    }
    // Completes RESUME. The transition then ends only after LOCAL_ROUTER, and REMOTE_ROUTER if it
    // was started, are also completed.
    tracker.taskCompleted(DeviceManagerTrack.RESUME);
  }

  @Override
  public void onPause() {
    super.onPause();
    navController.unRegisterRemoteDeviceListActivity();
    // Leaving the screen marks the outstanding loads as done, so the transition does not stay open
    // while the activity is paused.
    tracker.taskCompleted(DeviceManagerTrack.LOCAL_ROUTER);
    tracker.taskCompleted(DeviceManagerTrack.REMOTE_ROUTER);
  }

    @Override
    public void onBackPressed() {
        NtgrLog.log(CLASS_NAME, "onBackPressed() fromWizard = " + fromWizard);
        deviceAPIController.unRegisterExtraInfoCallBackHandler(REMOTE_DETECT_ROUTER_CALLBACK_KEY);
        //comes from wizard screens
      if (Boolean.TRUE.equals(fromWizard)) {
          upController.initialize(GlobalModeSetting.MODE.LOCAL);
         finish();
      } else {
         super.onBackPressed();
      }
   }

  @Override
  public void onDestroy() {
    navController.cancelProgressDialog();
    super.onDestroy();
  }

  @Override
  public void onLoginSuccess() {
    super.onLoginSuccess();
    navController.closeTokenExpiredDialogActivity();
    // After a successful login or registration, the list screen is shown again with the same
    // fromWizard value so it reloads with the new token.
    navController.showRemoteDeviceListActivity(fromWizard);
    navController.setAppseeUserIdToXCloudId();
  }

  @Override
  public void onRegistrationSuccess() {
    super.onRegistrationSuccess();
    navController.closeTokenExpiredDialogActivity();
    navController.showRemoteDeviceListActivity(fromWizard);
    navController.setAppseeUserIdToXCloudId();
  }

  @Override
  public void onLogout() {
    super.onLogout();
  }

  @Override
  public void onChangeEmailSuccess() {
    // Not required for this activity.
  }

  @Override
  public void onChangePasswordSuccess() {
    // Not required for this activity.
  }

  @Override
  public void onNetworkError(@NonNull Throwable detail) {
    // A network error ends the loading transition and drops the progress dialog, whatever tasks
    // the tracker still holds.
    TransitionTracker.get().end("Screen_YourProducts");
    navController.cancelProgressDialog();
  }

  @Override
  public void onNetworkErrorSkipHandle() {
    super.onNetworkErrorSkipHandle();
    NtgrLog.log(CLASS_NAME, "onNetworkErrorSkipHandle");
    CamWrapper.get().closeAllCamScreens();
  }

  @Override
  public void onCAMExit2FAScreen() {

  }

  @Override
  public void onRefresh() {
    //Swipe refresh, reload the remote device list
    sendGetRemoteDevices();

    // On Orbi, local detection runs only from onResume, so a swipe refreshes just the remote list.
    if (!ProductTypeUtils.isOrbi()) {
      getMDNSData();
    }
  }

    @Override
    public void showRemoveDialog(@Nullable final String deviceID) {
       try {
         // The window background is black with alpha 150 of 255, dimming the screen behind the
         // dialog.
         final Dialog dialog = new Dialog(this, R.style.MyDialog);
         dialog.setTitle(null);
         dialog.setCancelable(true);

          Drawable colorDrawable = new ColorDrawable(android.graphics.Color.BLACK);
          colorDrawable.setAlpha(150);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(colorDrawable);
            }

            View view = LayoutInflater.from(this).inflate(R.layout.dialog_remove_device, null);

            Button remoteDisableBtn = view.findViewById(R.id.remove_device_btn);
            LinearLayout dialogRootLayout = view.findViewById(R.id.dialog_free_space);

            remoteDisableBtn.setOnClickListener(v -> {
                sendDeviceRelease(deviceID);
                dialog.dismiss();
            });

            // Tapping the empty area of the dialog layout dismisses it without releasing the
            // device.
            dialogRootLayout.setOnClickListener(v -> {
                dialog.dismiss();
            });

            // Any failure while building or showing the dialog is logged and swallowed, so no
            // dialog appears.
            dialog.show();
            dialog.setContentView(view);
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "showRemoveDialog -> Exception" + e.getMessage(), e);
        }
    }

   /**
    * Function to handle sso login callbacks.
    * With internet available, validates the access token; otherwise shows the offline state.
    */
   private void handleSSO() {
      // A true ssoShown means onResume is running after the login UI that this screen launched, so
      // the screen backs out instead of checking the token again.
      if (ssoShown) {
         this.onBackPressed();
         return;
      }

      if (routerStatusModel.internetAvailable) {
         NtgrLog.log(CLASS_NAME, "handleSSO() :: isTokenValid Call");
         //Record the start time of the token validation call
         routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocAccessTokenValidate_MFA", System.currentTimeMillis());
         try {
            // REMOTE_ROUTER is added before the async call. The catch below completes it if the
            // call throws, so the transition is not left waiting for a callback that will never
            // come.
            tracker.taskStarted(DeviceManagerTrack.REMOTE_ROUTER);
            CamWrapper.get().getCAM().isTokenValid(CamWrapper.get().getAccessToken(), this::handleIsTokenValidCallback);
         } catch (NullPointerException e) {
            tracker.taskCompleted(DeviceManagerTrack.REMOTE_ROUTER);
            NtgrLog.log(CLASS_NAME, "Attempt to invoke virtual method getToken() on a null object reference", e);
         }
      }
      else {
         if (isThisActivityOnTopOfTheStack(RemoteDeviceListActivity.class.getName())) {
            showToast(getString(R.string.check_interenet_cnn));
         }
         // Without internet no remote list is fetched. On Orbi the dialog is dropped unless the
         // local detection started by onResume is still pending.
         showNoDeviceIfNeeded();
         if (!isLocalDeviceFetching && ProductTypeUtils.isOrbi()) {
            navController.cancelProgressDialog();
         }
      }
   }

   /**
    * Handle the isTokenValid callback
    *
    * @param isValid      whether the current OCAPI access token is valid or not
    * @param clientStatus error code reported by the token check
    */
   private void handleIsTokenValidCallback(final boolean isValid, @Nullable final Integer clientStatus) {
      // The token check is logged first, whatever the result.
      deviceAPIController.logOneCloudApiEvent("ocAccessTokenValidate_MFA", true, "-1");
      NtgrLog.log(CLASS_NAME, "handleSSO():: isTokenValid: " + isValid);

      if (!isValid) {
         tracker.taskCompleted(DeviceManagerTrack.REMOTE_ROUTER);
         // isFirstTime starts true and is only ever cleared inside this branch, so this block runs
         // only the first time.
         if (isFirstTime) {
            navController.cancelProgressDialog();
            isFirstTime = false;
         }
         // The flag is set before the login UI opens, so the next onResume backs out through
         // handleSSO.
         ssoShown = true;
         NtgrEventManager.ssoPromptEvent("other", "tokenExpired");
         navController.closeTokenExpiredDialogActivity();
         CamWrapper.get().setCamSSOLaunched(true);
         CamWrapper.get().getCAM().newShowLoginUI();
      } else {
         // With a valid token the remote device list is fetched, and REMOTE_ROUTER is completed in
         // that request's callbacks.
         sendGetRemoteDevices();
     }
   }



   public void cancelSwipeRefresh() {
        // Posted to the UI thread because the remote list callbacks may not run on it.
        runOnUiThread(() -> {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

   public void cancelProgress() {
      // The dialog is dismissed only when no local detection is pending and every awaited
      // detection result has arrived. For example, after routerFoundResults removes ROUTER_FOUND
      // but added EXTENDER_FOUND, the dialog stays until extenderFoundResults clears it.
      if (!isLocalDeviceFetching && apiResponseStatus.isEmpty()) {
            navController.cancelProgressDialog();
        }
    }

   public void showNoDeviceIfNeeded() {
      runOnUiThread(() -> {
          // The empty view appears only when the adapter and the model list are both empty and
          // routerStatusModel.isClaimed is false. Any of these being otherwise hides it.
          if (productListAdapter != null && productListAdapter.getCount() == 0 && routerStatusModel.getAllDeviceList().isEmpty() && !routerStatusModel.isClaimed) {
             noDevice.setVisibility(View.VISIBLE);
          }
          else {
             noDevice.setVisibility(View.GONE);
         }
      });
   }

   @Override
   public void blankStateResult(@NonNull BlankStateResult blankStateResult) {

   }

   /**
    * Show the local extender list (non-Orbi only).
    */
    public final void showExtenderList() {
        // On Orbi the extender map is not used for the list, but the progress check below still
        // runs.
        if (!ProductTypeUtils.isOrbi()) {

           routerStatusModel.setExtenderDevice(extenderHashMap);
            routerStatusModel.setAllDeviceList();
            if (productListAdapter != null) {
              productListAdapter.notifyDataSetChanged();
            }

            if (extenderHashMap.size() > 0) {
                noDevice.setVisibility(View.GONE);
            } else {
                showNoDeviceIfNeeded();
            }
        }
        cancelProgress();
    }

    public final void setLocalConnectionData(@NonNull DetectionResponse detectionResponse) {
        // Clearing the fetch flag lets cancelProgress dismiss the dialog once the awaited
        // detections are done.
        isLocalDeviceFetching = false;
        routerStatusModel.xCloudSupported = detectionResponse.xCloudSupported;
        // show local connection UI to user
        localConnectionRl.setVisibility(View.VISIBLE);
        localDevice.setText(detectionResponse.model);
        localHero.setImageResource(routerStatusModel.getRouterHeroImage(detectionResponse.model));
        // An extender's status dot follows the phone's internet availability. A router's follows
        // its own reported internet status, which must be "UP" in any letter case to show as
        // online.
        if (ProductTypeUtils.isExtender(detectionResponse.deviceClass)) {
            if (routerStatusModel.internetAvailable) {
                changeTheShape(localStatus, R.color.online_status_color);
            } else {
                changeTheShape(localStatus, R.color.offline_status_color);
            }
        } else {
            if (detectionResponse.internetConnectionStatus != null && detectionResponse.internetConnectionStatus.equalsIgnoreCase("UP")) {
                changeTheShape(localStatus, R.color.online_status_color);
            } else {
                changeTheShape(localStatus, R.color.offline_status_color);
            }
        }

        // In LOCAL mode the card is marked as the current connection with a check. Otherwise it is
        // offered as an available local connection.
        if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.LOCAL)) {
            localDeviceStatus.setText(getString(R.string.local_connection));
            localCheck.setVisibility(View.VISIBLE);
            localCheckView.setVisibility(View.GONE);
        } else {
            localCheckView.setVisibility(View.VISIBLE);
            localDeviceStatus.setText(getString(R.string.local_connection_available));
            localCheck.setVisibility(View.GONE);
        }
    }

   public final void getMDNSData() {

      // Every known extender whose model is still empty gets its own detection request. Their
      // responses are handled in the isGetMDNSDataHit branch of extenderFoundResults, which starts
      // router detection once the last one is done.
      if (routerStatusModel.extServiceHashMap.size() > 0) {
         for (Extender extender : routerStatusModel.extServiceHashMap.values()) {
            if (TextUtils.isEmpty(extender.model)) {
               isGetMDNSDataHit = true;
               NtgrLog.log(CLASS_NAME, "getMDNSData startActionFindExtender " + extender.hostAddress);
              NtgrEventManager.setPostDetectionSource("cs_productlist");
              isLocalDeviceFetching = true;
               deviceAPIController.sendDetectCurrentSettingsExtIpAddr(extender.hostAddress, false, "cs_productlist");
            }
         }
         if (!isGetMDNSDataHit) {
          //if above loop does not call the sendDetectCurrentSettingsExtIpAddr function then show router info on local card.
            NtgrLog.log(CLASS_NAME, "getMDNSData, no currentsettings.htm hit for each IP");
            createHashMap();
            NtgrEventManager.setPostDetectionSource("cs_productlist");
           isLocalDeviceFetching = true;
            deviceAPIController.sendDetectCurrentSettings(RouterBaseSoapService.getAddress(), "cs_productlist");
        }
    } else {
         NtgrLog.log(CLASS_NAME, "getMDNSData, no extender found");
         createHashMap();
         isGetMDNSDataHit = false;
        NtgrEventManager.setPostDetectionSource("cs_productlist");
        isLocalDeviceFetching = true;
         deviceAPIController.sendDetectCurrentSettings(RouterBaseSoapService.getAddress(), "cs_productlist");
      }
   }

    /**
     * Non-Orbi only. Detection is re-run against the model's current extender list.
     */
    public void updateUIAccToExtenderHashmap() {
      if (!ProductTypeUtils.isOrbi()) {
          getMDNSData();
        }
    }

   @Override
   public void routerFoundResults(@NonNull DetectionResponse detectionResponse) {
      NtgrLog.log(CLASS_NAME, "routerFoundResults");
      // Only a PD_SUCCESS result fills the local card. Any other or missing result hides the card
      // and clears the fetch flag.
      if (detectionResponse.detectionError != null && detectionResponse.detectionError.equals(DetectionResponse.DetectionError.PD_SUCCESS)) {
         if (detectionResponse.deviceClass != null) {
            final String deviceClass = detectionResponse.deviceClass;
            switch (deviceClass) {
               case "Ext":
                  String ipAddress = RouterBaseSoapService.getAddress();
                  // When the detected device is an extender whose SOAP address differs from the
                  // phone's own IP, EXTENDER_FOUND is awaited and one extra extender detection is
                  // sent with an empty address. Its result arrives in the non-mDNS branch of
                  // extenderFoundResults.
                  if (!ipAddress.equalsIgnoreCase(NetworkUtils.getIpAdress(this))) {
                     apiResponseStatus.add(ApiProgressStatus.EXTENDER_FOUND);
                    NtgrEventManager.setPostDetectionSource("cs_productlist");
                    isLocalDeviceFetching = true;
                     deviceAPIController.sendDetectCurrentSettingsExtIpAddr("", false, "cs_productlist");
                  }
                  // The device just detected is shown on the local card, so it is dropped from the
                  // extender list. The lookup is by IP when the address is a key, and otherwise
                  // the first entry whose MAC matches the model is removed. The loop breaks right
                  // after removing, so the map is not changed while iteration continues.
                  if (!extenderHashMap.containsKey(ipAddress)) {
                     for (Extender ext : extenderHashMap.values()) {
                        if (UtilityMethods.isMacAddressMatchedForExt(routerStatusModel, ext.macAddress)) {
                           extenderHashMap.remove(ext.hostAddress);
                           break;
                        }
                     }
                  } else {
                     extenderHashMap.remove(ipAddress);
                  }
                  break;
            }
         }
         setLocalConnectionData(detectionResponse);
      }
      else {
         isLocalDeviceFetching = false;
         localConnectionRl.setVisibility(View.GONE);
      }

        // ROUTER_FOUND is cleared on success and failure alike, so the dialog is not left waiting
        // for the router result.
        apiResponseStatus.remove(ApiProgressStatus.ROUTER_FOUND);
        showExtenderList();

      // Detection request complete
      tracker.taskCompleted(DeviceManagerTrack.LOCAL_ROUTER);
   }

  @Override
  public void routerAuthenticateResults(boolean success, boolean accessDenied, @NonNull String responseCode) {
    // Not required for this activity.
  }

  @Override
  public void routerSsoLoginResults(boolean success, boolean accessDenied, @NonNull String errorCode, boolean isBlankState) {
  }

  @Override
  public void getSerialResult(@NonNull RouterInfoResult routerInfoResult) {
    // Not required for this activity.
  }

  @Override
  public void extenderFoundResults(@NonNull DetectionResponse detectionResponse, @NonNull String hostAddr) {

      // Two kinds of result arrive here. The per-extender results requested by getMDNSData go to
      // the first branch, and the single result requested by routerFoundResults goes to the
      // second.
      NtgrLog.log(CLASS_NAME, "extenderFoundResults: isGetMDNSDataHit = " + isGetMDNSDataHit);

      if (isGetMDNSDataHit) {
       isLocalDeviceFetching = false;
         String lastHostAddress = "";

      // lastHostAddress is the last entry still without a model, in map iteration order, found
      // before this response's data is written. For example, with extenders A and B both empty it
      // is B, so a response for B starts router detection whichever order the responses arrive in.
      for (Extender extender : routerStatusModel.extServiceHashMap.values()) {
         if (TextUtils.isEmpty(extender.model)) {
            lastHostAddress = extender.hostAddress;
         }
      }

         // Adding remote detection data in extender model.
         if (detectionResponse.detectionError != null) {
         switch (detectionResponse.detectionError) {
               case PD_SUCCESS:
               // A result that only fails the minimum firmware check still identifies the device,
               // so its details are copied into the model's entry just like on success.
               case PD_ERROR_MIN_FW_CHECK:

                  Extender tmpExtender = routerStatusModel.extServiceHashMap.get(hostAddr);

                  if (routerStatusModel.extServiceHashMap.size() > 0 && tmpExtender != null) {
                     tmpExtender.model = detectionResponse.model;

                     if (detectionResponse.firmware != null) {
                        tmpExtender.fwVersion = detectionResponse.firmware;
                     }

                     if (detectionResponse.region != null) {
                        tmpExtender.region = detectionResponse.region;
                     }

                     if (detectionResponse.regionTag != null) {
                        tmpExtender.regionTag = detectionResponse.regionTag;
                     }

                     if (detectionResponse.internetConnectionStatus != null) {
                        tmpExtender.internetConnectionStatus = detectionResponse.internetConnectionStatus;
                     }
                     if (detectionResponse.soapVersion != null) {
                        tmpExtender.soapVersion = detectionResponse.soapVersion;
                     }
                  }

                  break;
               default:
                  break;
            }
         }

         RouterDetectionHelper.removeExtenderIfNotSupported(detectionResponse, hostAddr, routerStatusModel);

         // Once the response for lastHostAddress arrives, the map is re-copied and the router
         // detection runs, whose result reaches routerFoundResults.
         if (lastHostAddress.equals(hostAddr)) {
            // Currentsettings.htm hit for this IP is done.
            NtgrLog.log(CLASS_NAME, "getMDNSData extenderFoundResults lastHostAddress: " + lastHostAddress);

            createHashMap();
            isGetMDNSDataHit = false;
           NtgrEventManager.setPostDetectionSource("cs_productlist");
           isLocalDeviceFetching = true;
            deviceAPIController.sendDetectCurrentSettings(RouterBaseSoapService.getAddress(), "cs_productlist");
         }
      } else {
         isLocalDeviceFetching = false;
         // This is the reply to the request from routerFoundResults, so EXTENDER_FOUND is cleared
         // for cancelProgress.
         apiResponseStatus.remove(ApiProgressStatus.EXTENDER_FOUND);
         if (detectionResponse.detectionError != null && detectionResponse.detectionError.equals(DetectionResponse.DetectionError.PD_SUCCESS)) {
            // When the device answering at hostAddr is not an extender, such as an upstream router
            // behind the connected extender, it is added to the displayed list as an Extender
            // entry keyed by that address. An extender reply removes that address instead.
            if (!ProductTypeUtils.isExtender(detectionResponse.deviceClass)) {
               final Extender tempExtender = new Extender();
               tempExtender.model = detectionResponse.model;
               if (detectionResponse.deviceClass != null) {
                  tempExtender.setDeviceType(detectionResponse.deviceClass);
               }
               if (detectionResponse.firmware != null) {
                  tempExtender.fwVersion = detectionResponse.firmware;
               }
               if (detectionResponse.region != null) {
                  tempExtender.region = detectionResponse.region;
               }
               if (detectionResponse.regionTag != null) {
                  tempExtender.regionTag = detectionResponse.regionTag;
               }
               if (detectionResponse.internetConnectionStatus != null) {
                  tempExtender.internetConnectionStatus = detectionResponse.internetConnectionStatus;
               }
               if (detectionResponse.soapVersion != null) {
                  tempExtender.soapVersion = detectionResponse.soapVersion;
               }
               extenderHashMap.put(hostAddr, tempExtender);
            } else {
               extenderHashMap.remove(hostAddr);
            }
         }

         showExtenderList();
      }
   }

	@Override
	public void showDetectionIndicatorForResume( ) {
		// Not required for this activity.
	}


	/**
	 * Fetches the user's remote devices through RemoteHelper. Each callback stops the swipe
	 * spinner and completes REMOTE_ROUTER, the task added in handleSSO.
	 */
	public void sendGetRemoteDevices() {

        RemoteHelper.sendGetRemoteDevices(localStorageModel, routerStatusModel, getConfigModel(), new RemoteHelper.RemoteDeviceListAPICallback() {
            @Override
            public void success() {
              NtgrLog.log(CLASS_NAME, "sendGetRemoteDevices: success");

                // A successful fetch shows the token works, so the expired-token popup flag is
                // cleared.
                deviceAPIController.setExpiredPopUpActive(false);

                cancelProgress();
                cancelSwipeRefresh();

                runOnUiThread(() -> {
                    // The model is rebuilt on the UI thread before notifying the adapter, so the
                    // list never draws from a half-updated model.
                    routerStatusModel.removeCurrentDevice();
                    routerStatusModel.setAllDeviceList();
                    if (productListAdapter != null) {
                      productListAdapter.notifyDataSetChanged();
                    }
                    showNoDeviceIfNeeded();
                  tracker.taskCompleted(DeviceManagerTrack.REMOTE_ROUTER);
                });
            }

            @Override
            public void failure() {

              NtgrLog.log(CLASS_NAME, "sendGetRemoteDevices: failure");
                cancelProgress();
                if (isThisActivityOnTopOfTheStack(RemoteDeviceListActivity.class.getName())) {
                 showToast(getResources().getString(R.string.generic_error_desc));
                }
                showNoDeviceIfNeeded();
                cancelSwipeRefresh();
               tracker.taskCompleted(DeviceManagerTrack.REMOTE_ROUTER);
            }

            @Override
            public void ssoFailure() {

              NtgrLog.log(CLASS_NAME, "sendGetRemoteDevices: ssoFailure");
                cancelSwipeRefresh();
                // Unlike handleIsTokenValidCallback, ssoShown is not set here, so the next
                // onResume checks the token again instead of backing out.
                NtgrEventManager.ssoPromptEvent("other", "tokenExpired");
                navController.closeTokenExpiredDialogActivity();
                CamWrapper.get().setCamSSOLaunched(true);
                CamWrapper.get().getCAM().newShowLoginUI();
               tracker.taskCompleted(DeviceManagerTrack.REMOTE_ROUTER);
            }
        });
    }

    public void sendDeviceRelease(@Nullable String deviceId) {

       // The dialog stays up through the follow-up list fetch, which ends it through
       // cancelProgress.
       navController.showProgressDialog(RemoteDeviceListActivity.this, getString(R.string.updating));
        RemoteHelper.sendDeviceRelease(deviceId, new RemoteHelper.RemoteDeviceListAPICallback() {
            @Override
            public void success() {
                if (isThisActivityOnTopOfTheStack(RemoteDeviceListActivity.class.getName())) {
                  showToast(getResources().getString(R.string.remote_disabled));
                }
                // After a successful release, the remote list is fetched again so the released
                // device disappears.
                sendGetRemoteDevices();
            }

            @Override
            public void failure() {
                // On failure the dialog is dismissed directly, because no list fetch follows.
                navController.cancelProgressDialog();
                if (isThisActivityOnTopOfTheStack(RemoteDeviceListActivity.class.getName())) {
                  showToast(getResources().getString(R.string.generic_error_desc));
                }

            }

            @Override
            public void ssoFailure() {
                navController.cancelProgressDialog();
                NtgrEventManager.ssoPromptEvent("other", "tokenExpired");
                navController.closeTokenExpiredDialogActivity();
                CamWrapper.get().setCamSSOLaunched(true);
                CamWrapper.get().getCAM().newShowLoginUI();
            }
        });
    }

  @Override
  public void getSupportFeatureListXMLResults(boolean status, @NonNull FeatureList featureList) {
    // Not required for this activity.
  }

  @Override
  public void get2gInfoResults(boolean status, @NonNull BandStatus bandStatus) {
    // Not required for this activity.
  }
}
