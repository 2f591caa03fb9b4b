/*
 * Lists the account's cloud-registered devices next to the device reached on the local network and
 * the extenders found by service discovery, and lets the user switch to any of them. On resume it
 * checks the account token and, if valid, fetches the remote list through RemoteHelper; outside
 * the isOrbi() case it first runs model lookups for discovered extenders, then detects the
 * connected device. DeviceAPIController reports back through routerFoundResults and
 * extenderFoundResults, which prune or extend a local copy of the discovered services and redraw
 * the lists. The progress dialog closes only once API_RESPONSE_STATUS has been emptied by those
 * callbacks, and routerStatusModel is both read and changed here.
 */
package com.torvilor.netgearup.core.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.isAccessTokenValidCallback;
import com.torvilor.netgearup.OnboardingImages;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.remote.RemoteAPI;
import com.torvilor.netgearup.core.remote.RemoteDeviceInfo;
import com.torvilor.netgearup.core.remote.RemoteHelper;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers itself as the detection callback handler, the account SDK listener and the
 * pull-to-refresh listener, so results from all three arrive in this activity.
 */
public class RemoteDeviceListActivity extends BaseActivity implements DeviceAPIController.DetectRouterCallBackHandler, CamSdkEvents, SwipeRefreshLayout.OnRefreshListener {
    private final static String TAG = "RemoteDeviceListActivity";
    private ImageView localStatus, localCheck, localHero;
    private TextView localDevice, localDeviceStatus, backBtn;
    private View localCheckView;
    private LinearLayout localConnectionRl;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ListView deviceList;
    private ListView extDeviceListView;
    private RemoteDeviceListAdapter remoteDeviceListAdapter;
    /**
     * Read from the "fromWizard" intent extra; decides whether back re-initialises local mode and
     * finishes instead of doing the default back.
     */
    private Boolean fromWizard;
    private LinearLayout noDevice;
    /**
     * Set once the login prompt has been launched for an expired token; on the next resume
     * handleSSO leaves the screen instead of checking again, and onResume skips getMDNSData.
     */
    private boolean ssoShown = false;
    private LinearLayout remoteBackground;
    /**
     * Snapshot of extenderHashMap values rebuilt by showExtenderList; the extender item click
     * indexes into it, so it must be the same list the adapter holds.
     */
    private ArrayList<Extender> extList = new ArrayList<>();
    /**
     * Keyed by host address; filled by createHashMap as a copy of
     * routerStatusModel.extServiceHashMap and then pruned or extended by the detection callbacks
     * without touching the shared map.
     */
    private HashMap<String, Extender> extenderHashMap = new HashMap<>();
    private ExtDeviceListAdapter extDeviceAdapter;
    /**
     * Outstanding detection phases; starts with ROUTER_FOUND, routerFoundResults removes it and
     * may add EXTENDER_FOUND, and cancelProgress closes the dialog only when the set is empty.
     */
    private EnumSet<API_PROGRESS_STATUS> API_RESPONSE_STATUS = EnumSet.of(API_PROGRESS_STATUS.ROUTER_FOUND);
    /**
     * Key under which this activity's detection callback is registered and later unregistered.
     */
    public static final String REMOTE_DETECT_ROUTER_CALLBACK_KEY = "com.torvilor.netgearup.core.view.RemoteDeviceListActivity";

    private enum API_PROGRESS_STATUS {
        ROUTER_FOUND,
        EXTENDER_FOUND
    }

    /**
     * True while model lookups started by getMDNSData are outstanding; it sends
     * extenderFoundResults into the lookup branch instead of the list-update branch.
     */
    private boolean isGetMDNSDataHit = false;

    /**
     * Number of model lookups started by getMDNSData that have not answered yet.
     */
    private int pendingMDNSRequests = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it.
        if (ProductTypeUtils.isOrbi())
            setTheme(R.style.OrbiAppTheme_NoTitle);
        else
            setTheme(R.style.NighthawkAppTheme_NoTitle);

        setContentView(R.layout.activity_remote_device_list);
        // Makes this activity the account SDK listener, so onLoginSuccess and
        // onRegistrationSuccess below are delivered here.
        CommonAccountManager.getInstance().setCamSDKEvents(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromWizard = extras.getBoolean("fromWizard");
        }

        // In local mode the current serial is recorded as the locally connected device;
        // removeCurrentDevice uses it to drop that device from the remote list.
        if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.LOCAL)) {
            routerStatusModel.setLocalConnectedDeviceSN(routerStatusModel.serialNumber);
        }


        remoteBackground = (LinearLayout) findViewById(R.id.remote_bg);
        localConnectionRl = (LinearLayout) findViewById(R.id.local);
        deviceList = (ListView) findViewById(R.id.device_list);
        extDeviceListView = (ListView) findViewById(R.id.nsd_device_list);
        localDevice = (TextView) findViewById(R.id.local_remote_model);
        localDeviceStatus = (TextView) findViewById(R.id.local_status);
        noDevice = (LinearLayout) findViewById(R.id.no_device);
        localHero = (ImageView) findViewById(R.id.local_remote_hero);
        localHero.setImageResource(routerStatusModel.getRouterHeroImage());
        localStatus = (ImageView) findViewById(R.id.local_remote_online_icon);
        localCheck = (ImageView) findViewById(R.id.local_check);
        backBtn = (TextView) findViewById(R.id.tv_back);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        localCheckView = findViewById(R.id.keep_check);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        if (ProductTypeUtils.isOrbi())
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        else
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorDark);

        // Tapping a local row starts local switching to that entry's host address; position
        // indexes extList, which backs the adapter.
        extDeviceListView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                //Start Local Switching
                navController.localSwitching(RemoteDeviceListActivity.this, upController, extList.get(position).hostAddress);
            }
        });

        // Runs before the adapter is built so the locally connected device is not shown again
        // among the remote rows.
        removeCurrentDevice();

        // The adapter wraps routerStatusModel's list itself, so removals from that list change
        // what the rows show.
        remoteDeviceListAdapter = new RemoteDeviceListAdapter(this, routerStatusModel.remoteDeviceInfoArrayList);
        deviceList.setAdapter(remoteDeviceListAdapter);

        deviceList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                final RemoteDeviceInfo remoteDeviceInfo = routerStatusModel.remoteDeviceInfoArrayList.get(position);
                // Online is a string; only "true" counts as online, any other value shows the
                // offline toast.
                if (remoteDeviceInfo.getOnline().equals("true")) {
                    // Switching order: set the device id, drop this screen's callback, stop
                    // polling and close the overview, clear model state, then store the new device
                    // class before initialize(REMOTE) so remote setup sees it.
                    RemoteAPI.setDeviceId(remoteDeviceInfo.getId());
                    deviceAPIController.unRegisterExtraInfoCallBackHandler(REMOTE_DETECT_ROUTER_CALLBACK_KEY);
                    deviceAPIController.stopUpdateTask();
                    navController.finishOverviewActivity();
                    routerStatusModel.clear();
                    routerStatusModel.extServiceHashMap.clear();
                    // The device class comes from the model name matched against the configured
                    // supported routers.
                    routerStatusModel.deviceClass = ProductTypeUtils.getDeviceClass(remoteDeviceInfo.getModel(), configModel.supportedRouters);
                    routerStatusModel.model = remoteDeviceInfo.getModel();
                    localStorageModel.saveDeviceClass(routerStatusModel.deviceClass);
                    upController.initialize(GlobalModeSetting.MODE.REMOTE);
                } else {
                    showToast(getString(R.string.device_offline1));
                }
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        localConnectionRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a remote or offline session is switched back to local; in local mode the
                // click just closes this screen.
                if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)
                        || GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.OFFLINE)) {
                    navController.setLocalSwitching(true);
                    upController.setRemotePrimary(false);
                    upController.initialize(GlobalModeSetting.MODE.LOCAL);
                }
                finish();
            }
        });
    }

    /**
     * Replaces the local map with a fresh copy of the shared discovered-services map, discarding
     * earlier pruning.
     */
    private void createHashMap() {
        extenderHashMap.clear();
        extenderHashMap.putAll(routerStatusModel.extServiceHashMap);
    }

    @Override
    public void onResume() {
        super.onResume();
        navController.registerRemoteDeviceListActivity(this);
        navController.showProgressDialog(RemoteDeviceListActivity.this, getResources().getString(R.string.updating_device));
        // All other detection handlers are dropped first so detection results reach only this
        // activity.
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.registerDetectRouterCallBackHandler(RemoteDeviceListActivity.this, REMOTE_DETECT_ROUTER_CALLBACK_KEY);
        // The token check runs before any detection; an invalid token sets ssoShown and opens the
        // login prompt.
        handleSSO();

        // The isOrbi() case skips the extender lookups and detects at the stored host address; the
        // flag is cleared so extender answers take the list-update branch.
        if (ProductTypeUtils.isOrbi()) {
            isGetMDNSDataHit = false;
            deviceAPIController.sendDetectCurrentSettings(routerStatusModel.getHostAddress(), "cs_devicelist");
        } else if (!ssoShown) {
            getMDNSData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // navController stops routing to this activity while it is in the background; the
        // detection handler stays registered.
        navController.unRegisterRemoteDeviceListActivity();
    }

    @Override
    public void onBackPressed() {
        // Drops the detection callback so results no longer reach this screen after it leaves.
        deviceAPIController.unRegisterExtraInfoCallBackHandler(REMOTE_DETECT_ROUTER_CALLBACK_KEY);
        // Coming from the wizard, back re-initialises a local session and finishes; otherwise the
        // default back behaviour applies.
        if (fromWizard) {
            upController.initialize(GlobalModeSetting.MODE.LOCAL);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the progress dialog so it does not outlive this activity's window.
        navController.cancelProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // After login the list screen is shown again with the same fromWizard value, and the
        // session user id is set from the cloud id.
        navController.showRemoteDeviceListActivity(fromWizard);
        navController.setAppseeUserIdToXCloudId();
    }

    @Override
    public void onRegistrationSuccess() {
        super.onRegistrationSuccess();
        navController.showRemoteDeviceListActivity(fromWizard);
        navController.setAppseeUserIdToXCloudId();
    }

    @Override
    public void onNetworkError(Throwable t) {
        // A network error from the account SDK only closes the progress dialog; the lists are left
        // as they are.
        navController.cancelProgressDialog();
    }

    /**
     * Row adapter for remote devices; every row shows model, online dot, serial, and either the
     * current-device check or the info button.
     */
    public class RemoteDeviceListAdapter extends ArrayAdapter<RemoteDeviceInfo> {
        public RemoteDeviceListAdapter(Context context, ArrayList<RemoteDeviceInfo> remoteDeviceInfoArrayList) {
            super(context, 0, remoteDeviceInfoArrayList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final RemoteDeviceInfo remoteDeviceInfo = getItem(position);

            // Rows are recycled, so every field below is reset on each bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_remote_device, parent, false);
            }

            TextView model = convertView.findViewById(R.id.remote_model);
            TextView status = convertView.findViewById(R.id.remote_status);
            TextView serialNumber = convertView.findViewById(R.id.remote_serial);
            ImageView onlineImage = convertView.findViewById(R.id.remote_online_icon);
            ImageView hero = convertView.findViewById(R.id.remote_hero);
            ImageView check = convertView.findViewById(R.id.remote_check);
            ImageView info = convertView.findViewById(R.id.remote_info);
            View keepRemoteCheck = convertView.findViewById(R.id.keep_remote_check);

            // The default image is set first so a row with a null item does not keep a recycled
            // hero image.
            hero.setImageResource(OnboardingImages.getRouterImage());
            if (remoteDeviceInfo != null) {
                hero.setImageResource(routerStatusModel.getRouterHeroImage(remoteDeviceInfo.getModel()));
                model.setText(remoteDeviceInfo.getModel());
                // Online "true" shows the available text and a green dot, anything else the
                // unavailable text and a magenta dot.
                status.setText(remoteDeviceInfo.getOnline().equals("true") ? getString(R.string.remote_connection_available) : getString(R.string.remote_connection_unavailable));
                onlineImage.setImageDrawable(remoteDeviceInfo.getOnline().equals("true") ? getResources().getDrawable(R.drawable.circle_shape_green) : getResources().getDrawable(R.drawable.circle_shape_magenta));
                serialNumber.setText(getString(R.string.remote_serial_number, remoteDeviceInfo.getHardwareID()));
                // The row whose hardware ID equals the current serial in remote mode is marked
                // current: check shown, info and keep-check hidden.
                if (remoteDeviceInfo.getHardwareID().equals(routerStatusModel.serialNumber) && GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                    status.setText(getString(R.string.remote_connection));
                    check.setVisibility(View.VISIBLE);
                    info.setVisibility(View.GONE);
                    keepRemoteCheck.setVisibility(View.GONE);
                } else {
                    keepRemoteCheck.setVisibility(View.VISIBLE);
                    check.setVisibility(View.GONE);
                    info.setVisibility(View.VISIBLE);
                }
            }

            // The listener is replaced on every bind so a recycled row opens the removal dialog
            // for its current device id.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRemoveDialog(remoteDeviceInfo.getId());
                }
            });
            return convertView;
        }
    }

    /**
     * Three outcomes: prompt already shown leaves the screen; with internet the token is checked;
     * without internet a toast and the empty-state check run.
     */
    private void handleSSO() {
        if (ssoShown) {
            onBackPressed();
        } else {
            if (routerStatusModel.internetAvailable) {
                NtgrLogger.ntgrLog(TAG, "handleSSO() :: isTokenValid Call");
                // The start time is stored under the same key that logOneCloudApiEvent reports in
                // the callback.
                routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocAccessTokenValidate_MFA", System.currentTimeMillis());
                CommonAccountManager.getInstance().isTokenValid(CommonAccountManager.getInstance().getAccessToken(), new isAccessTokenValidCallback() {

                    @Override
                    public void isValid(boolean isValid) {
                        deviceAPIController.logOneCloudApiEvent("ocAccessTokenValidate_MFA", true, "-1");
                        NtgrLogger.ntgrLog(TAG, "handleSSO():: isTokenValid: " + isValid);
                        // An invalid token closes the dialog, sets ssoShown and opens the login
                        // flow; a valid one fetches the remote device list.
                        if (!isValid) {
                            navController.cancelProgressDialog();
                            ssoShown = true;
                            NtgrEventManager.ssoPromptEvent("other", "tokenExpired");
                            CommonAccountManager.getInstance().initLoginAuthentication();
                        } else {
                            sendGetRemoteDevices();
                        }
                    }
                });
            } else {
                // Without internet the remote list is not fetched; only the isOrbi() case closes
                // the dialog here, otherwise it is left to cancelProgress.
                showToast("Check your Internet Connection!!!");
                showNoDeviceIfNeeded();
                if (ProductTypeUtils.isOrbi())
                    navController.cancelProgressDialog();
            }
        }
    }

    /**
     * Runs through runOnUiThread so network callbacks can call it; it runs at once when already on
     * the UI thread.
     */
    private void showNoDeviceIfNeeded() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The empty placeholder shows only when both lists are empty and the model is not
                // claimed; one row in either list hides it.
                if (remoteDeviceListAdapter.getCount() == 0 && extList.size() == 0 && !routerStatusModel.isClaimed)
                    noDevice.setVisibility(View.VISIBLE);
                else
                    noDevice.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Stops the pull-to-refresh spinner on the UI thread; called from each sendGetRemoteDevices
     * outcome.
     */
    private void cancelSwipeRefresh() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Confirms removal of one remote device; removing sends the release request and closes the
     * dialog.
     */
    private void showRemoveDialog(final String deviceID) {
        try {
            final Dialog dialog = new Dialog(RemoteDeviceListActivity.this, R.style.MyDialog);
            dialog.setTitle(null);
            dialog.setCancelable(true);

            ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
            // Alpha 150 of 255 gives a dim, partly see-through black behind the dialog.
            colorDrawable.setAlpha(150);
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(colorDrawable);
            LayoutInflater inflater = LayoutInflater.from(this);
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_remove_device, null);
            Button removeDevice = dialogView.findViewById(R.id.remove_device_btn);
            LinearLayout dialogFreeSpace = dialogView.findViewById(R.id.dialog_free_space);

            removeDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendDeviceRelease(deviceID);
                    dialog.dismiss();
                }
            });

            // Tapping the empty area around the content closes the dialog without removing
            // anything.
            dialogFreeSpace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.setContentView(dialogView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The account SDK callbacks below need no action on this screen.
     */
    @Override
    public void onChangeEmailSuccess() {
    }

    @Override
    public void onChangePasswordSuccess() {
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onCAMExit2FAScreen() {

    }

    @Override
    public void onRefresh() {
        sendGetRemoteDevices();
        if (!(ProductTypeUtils.isOrbi())) {
            getMDNSData();
        }
    }

    @Override
    public void routerFoundResults(DetectionResponse detectionResponse) {
        if (detectionResponse.detectionError.equals(DetectionResponse.DetectionError.PD_SUCCESS)) {
            // For an "Ext" device, connectedExtIP is the address the SOAP service is using,
            // compared with the phone's own IP.
            if (detectionResponse.deviceClass.equals("Ext")) {
                String connectedExtIP = RouterBaseSoapService.getAddress();
                String phoneIPAddress = NetworkUtils.getIpAdress(this);
                // When the two differ, an EXTENDER_FOUND phase is opened and a detection is sent
                // to the phone's IP; its answer arrives in extenderFoundResults.
                if (!connectedExtIP.equalsIgnoreCase(phoneIPAddress)) {
                    API_RESPONSE_STATUS.add(API_PROGRESS_STATUS.EXTENDER_FOUND);
                    deviceAPIController.sendDetectCurrentSettingsExtIpAddr(phoneIPAddress, false, "cs_devicelist");
                }
                // The connected extender is removed from the local map so it is not listed both as
                // the local row and as an extender; if its address is not a key, the first entry
                // whose MAC matches is removed.
                if (extenderHashMap.containsKey(connectedExtIP)) {
                    extenderHashMap.remove(connectedExtIP);
                } else {
                    for (Extender extender : extenderHashMap.values()) {
                        if (UtilityMethods.isMacAddressMatchedForExt(routerStatusModel, extender.macAddress)) {
                            extenderHashMap.remove(extender.hostAddress);
                            // The break is required: removing from the map while iterating its
                            // values would throw ConcurrentModificationException on the next step.
                            break;
                        }
                    }
                }
            }

            setLocalConnectionData(detectionResponse);
        } else {
            localConnectionRl.setVisibility(View.GONE);
        }
        // The router phase is finished; showExtenderList redraws and closes the dialog if no phase
        // remains.
        API_RESPONSE_STATUS.remove(API_PROGRESS_STATUS.ROUTER_FOUND);
        showExtenderList();
    }

    @Override
    public void extenderFoundResults(DetectionResponse detectionResponse, String extenderHostAddress) {
        if (!isGetMDNSDataHit) {
            // Any extender answer closes the EXTENDER_FOUND phase, whether or not detection
            // succeeded.
            if (API_RESPONSE_STATUS.contains(API_PROGRESS_STATUS.EXTENDER_FOUND))
                API_RESPONSE_STATUS.remove(API_PROGRESS_STATUS.EXTENDER_FOUND);
            if (detectionResponse.detectionError.equals(DetectionResponse.DetectionError.PD_SUCCESS)) {

                // A successful answer for a non-extender device adds it under its host address; an
                // answer classed as an extender removes that address from the list.
                if (!ProductTypeUtils.isExtender(detectionResponse.deviceClass)) {
                    final Extender extender = new Extender();
                    extender.model = detectionResponse.model;
                    extender.setDeviceType(detectionResponse.deviceClass);
                    extender.fwVersion = detectionResponse.firmware;
                    extender.region = detectionResponse.region;
                    extender.region = detectionResponse.regionTag;
                    extender.internetConnectionStatus = detectionResponse.internetConnectionStatus;
                    extender.soapVersion = detectionResponse.soapVersion;
                    extenderHashMap.put(extenderHostAddress, extender);
                } else {
                    if (extenderHashMap.containsKey(extenderHostAddress))
                        extenderHashMap.remove(extenderHostAddress);
                }
            }
            showExtenderList();
        } else {
            // Finds the last extender in iteration order that still has no model, for logging.
            // The lookup phase ends when every lookup started by getMDNSData has answered.
            String lastExtender = "";
            for (Extender extender : routerStatusModel.extServiceHashMap.values()) {
                if (TextUtils.isEmpty(extender.model))
                    lastExtender = extender.hostAddress;
            }

            // Both PD_SUCCESS and PD_ERROR_MIN_FW_CHECK copy the response fields into the shared
            // entry; other errors leave it as it was.
            switch (detectionResponse.detectionError) {
                case PD_SUCCESS:
                case PD_ERROR_MIN_FW_CHECK:
                    // This local variable hides the field of the same name; it is the shared
                    // routerStatusModel map, not the activity's copy.
                    ConcurrentHashMap<String, Extender> extenderHashMap = routerStatusModel.extServiceHashMap;
                    if (extenderHashMap != null && extenderHashMap.size() > 0 && extenderHashMap.get(extenderHostAddress) != null) {
                        Extender extByKey = extenderHashMap.get(extenderHostAddress);
                        if (detectionResponse != null) {
                            extByKey.model = detectionResponse.model;
                            extByKey.fwVersion = detectionResponse.firmware;
                            extByKey.region = detectionResponse.region;
                            extByKey.region = detectionResponse.regionTag;
                            extByKey.internetConnectionStatus = detectionResponse.internetConnectionStatus;
                            extByKey.soapVersion = detectionResponse.soapVersion;
                        }
                    }
                default:
                    break;
            }

            // Called for every lookup answer, whatever its error, with the shared model so it can
            // act on the shared map.
            RouterDetectionHelper.removeExtenderIfNotSupported(detectionResponse, extenderHostAddress, routerStatusModel);

            // The copy is taken only after the last pending lookup has answered. Then the
            // flag is reset so later callbacks go through the list-update branch.
            if (--pendingMDNSRequests <= 0) {
                pendingMDNSRequests = 0;
                NtgrLogger.ntgrLog(TAG, "getMDNSData extenderFoundResults lastHostAddress: " + lastExtender);
                // With three models missing, the counter goes 3, 2, 1, 0; only the third answer
                // reaches here, so the copy includes models from all three.
                createHashMap();
                isGetMDNSDataHit = false;
                // The detection of the connected device then arrives in routerFoundResults, which
                // closes the ROUTER_FOUND phase.
                deviceAPIController.sendDetectCurrentSettings(RouterBaseSoapService.getAddress(), "cs_devicelist");
            }
        }
    }

    @Override
    public void routerSsoLoginResults(Boolean success, Boolean isAgreeReq, String sessionId, Boolean lpRequired) {

    }

    @Override
    public void routerAuthenticateResults(Boolean isLoggedInAfterClaim, Boolean isLpAlreadyLogged, String sessionId) {

    }

    @Override
    public void blankStateResult(Boolean success, Boolean isClaimed, String sessionId, String hostAddress) {

    }

    @Override
    public void get2gInfoResults(Boolean success, BandStatus bandStatus) {
    }

    @Override
    public void getSerialResult(boolean success, String serialNumber, String model) {
    }

    @Override
    public void getSupportFeatureListXMLResults(Boolean success, FeatureList features) {
    }

    /**
     * Row adapter for locally discovered devices; it reuses the remote row layout but hides the
     * serial and the info button.
     */
    private class ExtDeviceListAdapter extends ArrayAdapter<Extender> {

        public ExtDeviceListAdapter(Context context, ArrayList<Extender> extenderArrayList) {
            super(context, 0, extenderArrayList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Extender extenderInfo = getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_remote_device, parent, false);
            }
            TextView model = convertView.findViewById(R.id.remote_model);
            TextView status = convertView.findViewById(R.id.remote_status);
            TextView serialNumber = convertView.findViewById(R.id.remote_serial);
            ImageView onlineImage = convertView.findViewById(R.id.remote_online_icon);
            ImageView hero = convertView.findViewById(R.id.remote_hero);
            ImageView check = convertView.findViewById(R.id.remote_check);
            ImageView info = convertView.findViewById(R.id.remote_info);
            // The default image is set first so a null item does not keep a recycled hero image.
            hero.setImageResource(OnboardingImages.getRouterImage());
            serialNumber.setVisibility(View.GONE);

            if (extenderInfo != null) {
                hero.setImageResource(routerStatusModel.getRouterHeroImage(extenderInfo.model));
                model.setText(extenderInfo.model);
                status.setText(getString(R.string.connect_locally));
                // The class is derived from the model name, so an entry with an unknown model is
                // not treated as an extender.
                String deviceType = ProductTypeUtils.getDeviceClass(extenderInfo.model, configModel.supportedRouters);
                // Extenders get a grey dot and their device name when one is set; other devices
                // get green or magenta from routerStatusModel.internetAvailable.
                if (ProductTypeUtils.isExtender(deviceType)) {
                    onlineImage.setImageDrawable(getResources().getDrawable(R.drawable.circle_shape_grey));
                    if (!TextUtils.isEmpty(extenderInfo.getDeviceName())) {
                        model.setText(extenderInfo.getDeviceName());
                    }

                } else {
                    boolean isInternetConnection2 = routerStatusModel.internetAvailable;
                    onlineImage.setImageDrawable(getResources().getDrawable(isInternetConnection2 ? R.drawable.circle_shape_green : R.drawable.circle_shape_magenta));
                }
                // Hiding info means local rows never open the removal dialog.
                info.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Outside isOrbi() the extender list is rebuilt from the current map with a new adapter on
     * each call; the dialog check runs in every case.
     */
    private void showExtenderList() {
        if (!ProductTypeUtils.isOrbi()) {
            extList = new ArrayList<>(extenderHashMap.values());
            extDeviceAdapter = new ExtDeviceListAdapter(RemoteDeviceListActivity.this, extList);
            extDeviceListView.setAdapter(extDeviceAdapter);
            // A non-empty map hides the placeholder directly; an empty one defers to the combined
            // check across both lists.
            if (extenderHashMap.size() > 0)
                noDevice.setVisibility(View.GONE);
            else
                showNoDeviceIfNeeded();
        }
        cancelProgress();
    }

    /**
     * Fills the local row from a successful detection and stores whether the device supports cloud
     * access.
     */
    private void setLocalConnectionData(DetectionResponse detectionResponse) {
        routerStatusModel.xCloudSupported = detectionResponse.xCloudSupported;
        localConnectionRl.setVisibility(View.VISIBLE);
        localDevice.setText(detectionResponse.model);
        localHero.setImageResource(routerStatusModel.getRouterHeroImage(detectionResponse.model));
        // Extenders take the dot colour from the phone-side internet flag; other devices use the
        // response status, green only for "UP" in any case.
        if (ProductTypeUtils.isExtender(detectionResponse.deviceClass)) {
            localStatus.setImageDrawable(routerStatusModel.internetAvailable ?
                    getResources().getDrawable(R.drawable.circle_shape_green) :
                    getResources().getDrawable(R.drawable.circle_shape_magenta));
        } else {
            localStatus.setImageDrawable(detectionResponse.internetConnectionStatus.equalsIgnoreCase("UP") ?
                    getResources().getDrawable(R.drawable.circle_shape_green) :
                    getResources().getDrawable(R.drawable.circle_shape_magenta));
        }
        // In local mode the row is marked as the current connection with a check; otherwise it
        // offers a local connection.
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

    /**
     * Example: routerFoundResults removes ROUTER_FOUND but may have added EXTENDER_FOUND, so the
     * dialog stays until extenderFoundResults removes that too.
     */
    private void cancelProgress() {
        if (API_RESPONSE_STATUS.isEmpty())
            navController.cancelProgressDialog();
    }

    // Detects extenders that have no model yet, otherwise detects the connected device directly
    private void getMDNSData() {
        if (routerStatusModel.extServiceHashMap.size() > 0) {
            // The counter is reset on each run so answers from an earlier run do not affect this
            // count.
            pendingMDNSRequests = 0;
            for (Extender extender : routerStatusModel.extServiceHashMap.values()) {
                if (TextUtils.isEmpty(extender.model)) {
                    // Flag and counter are set before each request so an early answer is already
                    // counted.
                    isGetMDNSDataHit = true;
                    pendingMDNSRequests++;
                    NtgrLogger.ntgrLog(TAG, "getMDNSData startActionFindExtender " + extender.hostAddress);
                    deviceAPIController.sendDetectCurrentSettingsExtIpAddr(extender.hostAddress, false, "cs_devicelist");
                }
            }
            // When every discovered entry already has a model, no lookup is sent; the map is
            // copied and the connected device detected at once.
            if (!isGetMDNSDataHit) {
                NtgrLogger.ntgrLog(TAG, "getMDNSData, no currentsettings.htm hit for each IP");
                createHashMap();
                deviceAPIController.sendDetectCurrentSettings(RouterBaseSoapService.getAddress(), "cs_devicelist");
            }
        } else {
            // With no discovered services the local map is emptied by the copy and the connected
            // device is detected directly.
            NtgrLogger.ntgrLog(TAG, "getMDNSData, no extender found");
            createHashMap();
            isGetMDNSDataHit = false;
            deviceAPIController.sendDetectCurrentSettings(RouterBaseSoapService.getAddress(), "cs_devicelist");
        }
    }

    /**
     * Re-runs the extender lookups outside isOrbi(); in the isOrbi() case it does nothing.
     */
    public void updateUIAccToExtenderHashmap() {
        if (!ProductTypeUtils.isOrbi()) {
            getMDNSData();
        }
    }

    /**
     * Removes remote entries whose hardware ID equals the locally connected serial, but only when
     * both serials are non-empty.
     */
    private void removeCurrentDevice() {
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // would throw ConcurrentModificationException.
        ArrayList<RemoteDeviceInfo> deleteDeviceInfo = new ArrayList<>();

        for (RemoteDeviceInfo remoteDeviceInfo : routerStatusModel.remoteDeviceInfoArrayList) {
            if (!TextUtils.isEmpty(routerStatusModel.getSerialNumber()) &&
                    !TextUtils.isEmpty(routerStatusModel.getLocalConnectedDeviceSN()) &&
                    routerStatusModel.getLocalConnectedDeviceSN().equals(remoteDeviceInfo.getHardwareID())) {
                deleteDeviceInfo.add(remoteDeviceInfo);
            }
        }
        routerStatusModel.remoteDeviceInfoArrayList.removeAll(deleteDeviceInfo);
    }

    /**
     * Fetches the account's remote devices into routerStatusModel; each outcome stops the refresh
     * spinner.
     */
    private void sendGetRemoteDevices() {
        RemoteHelper.sendGetRemoteDevices(localStorageModel, routerStatusModel, configModel, new RemoteHelper.RemoteDeviceListAPICallback() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog(TAG, "sendGetRemoteDevices: success");
                // Clears the expired pop-up flag on the controller after a successful fetch.
                deviceAPIController.setExpiredPopUpActive(false);
                cancelProgress();
                cancelSwipeRefresh();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The fetched list can again contain the local device, so it is removed
                        // before a new adapter is built.
                        removeCurrentDevice();
                        remoteDeviceListAdapter = new RemoteDeviceListAdapter(getAppContext(), routerStatusModel.remoteDeviceInfoArrayList);
                        deviceList.setAdapter(remoteDeviceListAdapter);
                        remoteDeviceListAdapter.notifyDataSetChanged();
                        showNoDeviceIfNeeded();
                    }
                });
            }

            @Override
            public void failure() {
                NtgrLogger.ntgrLog(TAG, "sendGetRemoteDevices: failure");
                // On failure the existing rows stay, an error toast is shown and the empty-state
                // check runs again.
                cancelProgress();
                showToast(getResources().getString(R.string.generic_error_desc));
                showNoDeviceIfNeeded();
                cancelSwipeRefresh();
            }

            @Override
            public void ssoFailure() {
                NtgrLogger.ntgrLog(TAG, "sendGetRemoteDevices: ssoFailure");
                // An SSO failure opens the login flow instead of showing an error.
                cancelSwipeRefresh();
                NtgrEventManager.ssoPromptEvent("other", "tokenExpired");
                CommonAccountManager.getInstance().initLoginAuthentication();
            }
        });
    }

    /**
     * Releases one remote device under a progress dialog; success reports it and fetches the list
     * again, and the dialog is not closed in that branch.
     */
    public void sendDeviceRelease(String deviceId) {
        navController.showProgressDialog(this, getString(R.string.updating));
        RemoteHelper.sendDeviceRelease(deviceId, new RemoteHelper.RemoteDeviceListAPICallback() {
            @Override
            public void success() {
                showToast(getResources().getString(R.string.remote_disabled));
                sendGetRemoteDevices();
            }

            @Override
            public void failure() {
                // Failure and SSO failure close the dialog; the SSO case also opens the login
                // flow.
                navController.cancelProgressDialog();
                showToast(getResources().getString(R.string.generic_error_desc));
            }

            @Override
            public void ssoFailure() {
                navController.cancelProgressDialog();
                NtgrEventManager.ssoPromptEvent("other", "tokenExpired");
                CommonAccountManager.getInstance().initLoginAuthentication();
            }
        });
    }
}
