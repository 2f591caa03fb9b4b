/*
 * Draws a map of the home network and keeps it in step with router data. When
 * ProductTypeUtils.isOrbiDeviceClassORNHMeshSupported holds, it asks DeviceAPIController for
 * router info, all satellites and connectivity in parallel, builds a list of at most five nodes
 * (ISP, router, up to three satellites) and hands it to CustomNetworkMapRender; otherwise it runs
 * detection against the extender addresses in routerStatusModel.extServiceHashMap and draws them
 * through CustomNetworkMapRenderExt. Three finish flags collect the parallel replies, so the
 * pull-to-refresh spinner stops and polling restarts once all have arrived, and a delayed Runnable
 * serves as fallback. The isRendered flag and a Gson JSON comparison decide whether a new result
 * redraws, and LTE listener callbacks restyle the WAN icons and lines.
 */
package com.torvilor.netgearup.orbi.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.BlankStateResult;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.lte.BroadbandInfo;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.CustomDimension;
import com.torvilor.netgearup.core.view.components.CustomNetworkMapRender;
import com.torvilor.netgearup.core.view.components.CustomNetworkMapRenderExt;
import com.torvilor.netgearup.lte.handler.LteHandler;
import com.torvilor.netgearup.lte.util.LteUIHelper;
import com.torvilor.nhora.internet.InternetCheckResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself with DeviceAPIController for satellite, router-info and detection callbacks and
 * with LteHandler for LTE changes; the interface methods this screen does not use are implemented
 * with empty bodies near the end.
 */
public class TopologyActivity extends BaseActivity implements DeviceAPIController.AllSatelliteCallbackHandler, DeviceAPIController.RouterExtraInfoCallbackHandler,
        DeviceAPIController.DetectRouterCallBackHandler, LteHandler.LteDataChangeListener {

    /**
     * Tag passed to every NtgrLog call in this class.
     */
    public static final String CLASS_NAME = "TopologyActivity";
    /**
     * Key under which onResume registers this activity with lteHandler and onStop removes it; both
     * calls must use the same key.
     */
    public static final String LTE_CALLBACK_KEY = "com.torvilor.netgearup.core.view.TopologyActivity.LteCallbackHandler";
    /**
     * Shared key for the satellite, router-info and detection handlers registered on
     * deviceAPIController; every matching unregister call passes this same key.
     */
    public static final String TOPOLOGYACTIVITY_CALLBACK_KEY = "com.torvilor.netgearup.core.view.TOPOLOGYACTIVITY_CALLBACK_KEY";
    /**
     * Container that receives the map view; every render call adds a newly built
     * CustomNetworkMapRender or CustomNetworkMapRenderExt to it.
     */
    public LinearLayout linearLayoutCustomView;
    public CustomNetworkMapRender customNetworkMapRender;
    public CustomNetworkMapRenderExt customNetworkMapRenderExt;
    /**
     * Node list for the satellite map, rebuilt from scratch by addAllSatelliteRouter: index 0 is
     * the ISP, 1 the router, 2 to 4 satellites. openDetailScreen reads a tapped position from it.
     */
    public ArrayList<Satellite> satelliteModelArrayList = new ArrayList<>();
    /**
     * Shared by both render paths: false only before the first map view is built, which gets false
     * as its third constructor argument plus an LTE icon update; every later view gets true.
     */
    public boolean isFirstTimeSetAdapter = false;

    public SwipeRefreshLayout swipeRefreshLayout;

    public LinearLayout linearLayoutSatelliteBanner;

    /**
     * Number of satellites with backhaul status 1, 2 or 3, refreshed by renderSatellite before
     * addAllSatelliteRouter uses it to size the offline budget.
     */
    public int onlineConnectedSatellite = 0;

    public ImageView imageView;

    /**
     * Fallback timer created by startHandlerToHandleCornerCase; kept in fields so a newer refresh
     * or a completed one can cancel the pending runnable.
     */
    public Handler handlerToPullToRefresh;
    public Runnable runnablePullToRefresh;
    /**
     * Completion flags for one collective refresh: callAPIInParallel clears all three;
     * getAllSatelliteResult and routerGetInfoResults set theirs only for replies not from the
     * update task, while netgearFileDownloadResult sets its flag on every call.
     */
    public Boolean isAllSatelliteAPIFinish = false, isRouterInfoAPIFinish = false, isInternetCheckAPIFinish = false;
    /**
     * Last satellite list from a reply that did not come from the update task;
     * updateUiPullToRefreshResult draws this list once all three flags are set.
     */
    public List<Satellite> satelliteArrayList = new ArrayList<>();
    /**
     * True once a map has been drawn; while false, showSatelliteList and showExtenderList redraw
     * without comparing. Reset by onRestart and by pull to refresh, set by either show method and
     * by the fallback runnable.
     */
    public boolean isRendered = false;
    /**
     * Node list for the extender map, rebuilt by addAllExtenderRouter: ISP and router entries
     * first, then up to three extenders taken by reference from
     * routerStatusModel.extServiceHashMap.
     */
    public ArrayList<Extender> extenderModelArrayList = new ArrayList<>();
    /**
     * True while getMDNSData is filling in extenders whose model is empty; in that mode
     * extenderFoundResults writes each reply into the matching map entry instead of drawing.
     * callDetectionOnGatewayIpAddress clears it.
     */
    public boolean isRefreshing = false;
    /**
     * Set in onRestart and onResume, cleared in onPause and onStop; updateUIAccToExtenderHashmap
     * starts detection only while it is true.
     */
    public boolean isVisible = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topology);
        // Views must be looked up before setClickListener attaches listeners to imageView,
        // swipeRefreshLayout and the banner.
        initXMLView();
        // The satellite callback is registered here only for isOrbiDeviceClass systems; it stays
        // registered until onBackPressed removes it.
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            registerCallBacks();
            // show progress dialog while the satellite list is still empty
            if (routerStatusModel.allSatellites != null && routerStatusModel.allSatellites.isEmpty())
                navController.showProgressDialog(this, getString(R.string.please_wait));
        }
        setClickListener();
    }

    /**
     * Looks for the gateway once extenders are resolved. If the address from
     * NetworkUtils.getIpAdress is a key of extServiceHashMap, the extender map is drawn at once
     * with no detection data; otherwise a detection is sent with an empty address and its reply
     * arrives in extenderFoundResults. Clearing isRefreshing first makes that reply draw the map
     * rather than update an entry. With an empty address it only closes the progress dialog.
     */
    public final void callDetectionOnGatewayIpAddress() {
        NtgrLog.log(CLASS_NAME, "callDetectionOnGatewayIpAddress");
        isRefreshing = false;
        String currentHostAddress = NetworkUtils.getIpAdress(this);
        if (!currentHostAddress.isEmpty()) {
            NtgrLog.log(CLASS_NAME, "callDetectionOnGatewayIpAddress, currentConnectedIpAddress: " + currentHostAddress);
            if (routerStatusModel.extServiceHashMap != null && routerStatusModel.extServiceHashMap.size() > 0 &&
                    routerStatusModel.extServiceHashMap.containsKey(currentHostAddress)) {
                NtgrLog.log(CLASS_NAME, "callDetectionOnGatewayIpAddress, app is connected with extender's IP");
                navController.cancelProgressDialog();
                // No detection response is passed, so the ISP and router entries built by
                // addAllExtenderRouter carry only this host address and a false isNetgearExtender
                // flag.
                showExtenderList(null, currentHostAddress, false);
            } else {
                upController.unregisterUPCallbackHandler();
                // extenderFoundResults removes this handler again once it has drawn the map.
                deviceAPIController.registerDetectRouterCallBackHandler(this, TOPOLOGYACTIVITY_CALLBACK_KEY);
                NtgrLog.log(CLASS_NAME, "callDetectionOnGatewayIpAddress startActionFindExtender " + currentHostAddress);
                // Records the event source before the request; the same "cs_nwmap" tag is passed
                // to the detection call.
                NtgrEventManager.setPostDetectionSource("cs_nwmap");
                deviceAPIController.sendDetectCurrentSettingsExtIpAddr("", false, "cs_nwmap");
            }
        } else {
            NtgrLog.log(CLASS_NAME, "callDetectionOnGatewayIpAddress, currentHostAddress is null or empty");
            navController.cancelProgressDialog();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        NtgrLog.log(CLASS_NAME, "onRestart()");
        // Makes the next showSatelliteList or showExtenderList after resuming redraw even when the
        // data has not changed.
        isRendered = false;
        isVisible = true;

    }

    /**
     * Starts the API calls for the network map.
     * <p>
     * isRendered is false until the first result has been rendered; after that it is set to true and
     * showSatelliteList() only calls renderSatellite() again when the new list differs from the current one.
     * </p>
     */
    @Override
    public void onResume() {
        super.onResume();
        NtgrLog.log(CLASS_NAME, "onResume()");
        // Paired with unRegisterTopologyActivity in onDestroy.
        navController.registerTopologyActivity(this);
        isVisible = true;
        // apiHit covers systems for which isOrbiDeviceClassORNHMeshSupported holds; the branch
        // below starts extender detection for those where isOrbiDeviceClass is false.
        apiHit();
        if (!ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            navController.showProgressDialog(this, getString(R.string.please_wait));
            getMDNSData();
        }
        // Registered on each resume and removed in onBackPressed; routerGetInfoResults arrives
        // through it.
        deviceAPIController.registerExtraInfoCallBackHandler(this, TOPOLOGYACTIVITY_CALLBACK_KEY);
        routerStatusModel.topologyVisible = Boolean.TRUE;
        // Clears a spinner left over from before the activity went to the background.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);


        // The LTE listener is added only for LTE models, but onStop removes the key in every case.
        if (ProductTypeUtils.isLteProduct(routerStatusModel.getModelName())) {
            lteHandler.registerLteDataChangeListener(LTE_CALLBACK_KEY, this);
        }
    }

    private void setClickListener() {
        // The close icon behaves like the back key, so it also runs the handler removal in
        // onBackPressed.
        imageView.setOnClickListener(view -> onBackPressed());
        swipeRefreshLayout.setOnRefreshListener(() -> {
            /* set isRendered false on pull to refresh event
             * so that the satellite devices are rendered again,
             * then call the APIs in parallel */
            isRendered = false;
            callAPIInParallel();
        });
        // The banner, shown when more than three satellites or extenders exist, opens the full
        // system view with source tag "from_topology".
        linearLayoutSatelliteBanner.setOnClickListener(view -> navController.showOrbiSystemView("from_topology"));
    }


    /**
     * Starts one collective refresh: for mesh-capable systems it clears the three completion
     * flags, pauses polling, fires the router-info, satellite and connectivity requests and arms
     * the fallback timer; other systems go to getMDNSData.
     */
    public final void callAPIInParallel() {
        NtgrLog.log(CLASS_NAME, "callAPIInParallel, isRendered: " + isRendered);
        //  when user pull page then we refresh all page so that's why we hit below API in parallel
        if (ProductTypeUtils.isOrbiDeviceClassORNHMeshSupported(routerStatusModel)) {
            // Cleared before the requests so updateUiPullToRefreshResult waits for all three
            // replies to set them again.
            isAllSatelliteAPIFinish = false;
            isRouterInfoAPIFinish = false;
            isInternetCheckAPIFinish = false;
            if (TextUtils.isEmpty(routerStatusModel.lanMacAddress)) // fetch the router's LAN MAC address when it is not known yet
                deviceAPIController.sendGetLANConfigSecurityInfo();
            //below update tasks must be called while parallel api calling of collective refresh
            deviceAPIController.stopUpdateTask();
            deviceAPIController.getRouterInfo(false);
            deviceAPIController.getAllSatelliteInfomation(false);
            deviceAPIController.sendGetConnectivityStatus();
            startHandlerToHandleCornerCase();
        } else
            getMDNSData();
    }

    /**
     * Sends one detection per extender whose model is still empty and sets isRefreshing, so
     * extenderFoundResults fills those entries and, when the last of them replies, moves on to
     * callDetectionOnGatewayIpAddress. If every entry already has a model, or the map is empty, it
     * goes to the gateway detection directly. Example: entries A (model known), B and C (empty),
     * in that iteration order, send two detections; B's reply only updates B, while C's reply also
     * triggers the gateway step.
     */
    private void getMDNSData() {
        NtgrLog.log(CLASS_NAME, "getMDNSData");
        if (routerStatusModel.extServiceHashMap.size() > 0) {
            for (Extender ext : routerStatusModel.extServiceHashMap.values()) {
                if (TextUtils.isEmpty(ext.model)) {
                    isRefreshing = true;
                    upController.unregisterUPCallbackHandler();
                    deviceAPIController.registerDetectRouterCallBackHandler(this, TOPOLOGYACTIVITY_CALLBACK_KEY);
                    NtgrLog.log(CLASS_NAME, "getMDNSData startActionFindExtender " + ext.hostAddress);
                    NtgrEventManager.setPostDetectionSource("cs_nwmap");
                    deviceAPIController.sendDetectCurrentSettingsExtIpAddr(ext.hostAddress, false, "cs_nwmap");
                }
            }
            if (!isRefreshing) { // if detection htm not hit even once then look for gateway ip address if found show IP
                NtgrLog.log(CLASS_NAME, "getMDNSData, no currentsettings.htm hit for each IP");
                callDetectionOnGatewayIpAddress();
            }
        } else { // if no IP in list then look at gateway ip address if found show IP
            NtgrLog.log(CLASS_NAME, "getMDNSData, no extender found");
            callDetectionOnGatewayIpAddress();
        }
    }

    /**
     * Arms the fallback that ends a refresh when not all three replies arrive in time. Any earlier
     * pending runnable is cancelled first, so only one is pending. After
     * getFinishPullToRefreshLoaderForceFully milliseconds, if the spinner is still showing it is
     * stopped, isRendered is set and polling restarts; if the spinner is already gone the runnable
     * does nothing. updateUiPullToRefreshResult removes it on normal completion.
     */
    public final void startHandlerToHandleCornerCase() {
        NtgrLog.log(CLASS_NAME, "startHandlerToHandleCornerCase");
        if ((handlerToPullToRefresh != null) && (runnablePullToRefresh != null))
            handlerToPullToRefresh.removeCallbacks(runnablePullToRefresh);
        // The no-argument Handler binds to the Looper of the calling thread.
        handlerToPullToRefresh = new Handler();
        runnablePullToRefresh = () -> {
            if (swipeRefreshLayout != null) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                    isRendered = true;
                    //SoapPollingStarted
                    NtgrEventManager.sendPollingDebug("SoapPollingStarted", "TopologyActivity", UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
                    deviceAPIController.createUpdateTask(getConfigModel().getResetPollingDelay());
                    NtgrLog.log(CLASS_NAME, "startHandlerToHandleCornerCase not successfully get result So, dialog stop forcefully");
                }
            }

        };
        handlerToPullToRefresh.postDelayed(runnablePullToRefresh, getConfigModel().getFinishPullToRefreshLoaderForceFully());
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible = false;
        if (customNetworkMapRender != null) //release bitmap that's why method of releaseBitmapMemory() calling
            customNetworkMapRender.releaseBitmapMemory();
        // Pairs with setting topologyVisible in onResume.
        routerStatusModel.topologyVisible = Boolean.FALSE;
        lteHandler.unRegisterLteDataChangeListener(LTE_CALLBACK_KEY);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (customNetworkMapRenderExt != null) //release bitmap that's why method of releaseBitmapMemory() calling
            customNetworkMapRenderExt.releaseBitmapMemory();
        isVisible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerTopologyActivity in onResume.
        navController.unRegisterTopologyActivity();
    }

    /**
     * Only the satellite handler is registered here; the router-info handler is added in onResume
     * and the detection handler just before each detection.
     */
    public final void registerCallBacks() {
        deviceAPIController.registerAllSatelliteCallBackHandler(this, TOPOLOGYACTIVITY_CALLBACK_KEY);
    }

    /**
     * Called from onBackPressed inside a try block, so a failure here is only logged.
     */
    public final void unregisterCallBacks() {
        deviceAPIController.unRegisterAllSatelliteCallBackHandler(TOPOLOGYACTIVITY_CALLBACK_KEY);
    }

    /**
     * API which needs to hit for network Map
     */
    public final void apiHit() {
        if (ProductTypeUtils.isOrbiDeviceClassORNHMeshSupported(routerStatusModel)) {
            NtgrLog.log(CLASS_NAME, "apiHit, OrbiDeviceClass, isRendered: " + isRendered);
            // After the requests go out, the cached routerStatusModel.allSatellites is drawn at
            // once so the map shows before fresh replies arrive; once isRendered is true,
            // comparing that list with itself redraws nothing.
            callAPIInParallel();
            //force show the data.
            showSatelliteList(true, routerStatusModel.allSatellites);
        }
    }

    /**
     * initialize all views
     */
    public final void initXMLView() {
        imageView = findViewById(R.id.close_image);
        linearLayoutCustomView = findViewById(R.id.custom_view);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.orbi_blue);
        linearLayoutSatelliteBanner = findViewById(R.id.satellite_banner);
        TextView satelliteBannerText = findViewById(R.id.satellite_banner_text);
        RelativeLayout relativeLayoutVoiceActivity = findViewById(R.id.activity_voice_orbi_lwa);
        // When ProductTypeUtils.isOrbi() is false, the root layout gets the alternative background
        // color.
        if (!ProductTypeUtils.isOrbi())
            relativeLayoutVoiceActivity.setBackgroundColor(getResources().getColor(R.color.nighthawk_bg_color));
        // In extender mode the banner text points to additional extenders instead of satellites.
        if (!ProductTypeUtils.isOrbiDeviceClass(routerStatusModel))
            satelliteBannerText.setText(R.string.tap_here_to_see_additional_extenders);
    }


    /**
     * prepare satellite and router modal to render adapter
     */
    public final void addAllSatelliteRouter() {
        // Fills satelliteModelArrayList with at most five nodes. With more than three satellites
        // it walks down one branch: the router's children, then children of entry 2, then of entry
        // 3, stopping at five; offline children (status 0) fit only while the offline budget
        // lasts. Remaining slots are then filled with unlisted satellites of any status.
        satelliteModelArrayList.clear();
        // the first two entries are the ISP and the router
        satelliteModelArrayList.add(getSatelliteModel("ISP"));
        satelliteModelArrayList.add(getSatelliteModel("ROUTER"));
        // number of offline satellites that may still be shown: 3 minus the online satellites
        int offlineSatelliteAllowed = 3 - onlineConnectedSatellite;
        NtgrLog.log(CLASS_NAME, "Number of offlineSatellite Allowed" + offlineSatelliteAllowed);
        // Example: router R, S1 (parent R, status 1), S2 (parent R, 0), S3 (parent S1, 2), S4
        // (parent S3, 1), S5 (parent R, 0). The online count of 3 makes the budget 0. The first
        // loop adds S1 and skips S2 and S5, the second adds S3 as the child of S1, and the third
        // adds S4 as the child of S3, giving ISP, R, S1, S3, S4.
        if (routerStatusModel.allSatellites != null && routerStatusModel.allSatellites.size() > 3) {
            //In the case of linear arrangement for ROOT_AP and RE1
            for (Satellite satellite : routerStatusModel.allSatellites) {
                // Index 1 is the router entry, whose formatted LAN MAC is matched against each
                // satellite's parent MAC.
                Satellite satelliteModel = satelliteModelArrayList.get(1);
                if (satelliteModel.getMacAddress() != null && satelliteModel.getMacAddress().equalsIgnoreCase(satellite.getParentMac())) {
                    if (checkOffLineAllowed(offlineSatelliteAllowed, satellite)) {
                        if (satellite.getMacAddress() != null && satellite.getParentMac() != null)
                            satelliteModelArrayList.add(getSatelliteModel(satellite));
                        // The budget drops only for offline children that passed
                        // checkOffLineAllowed; once it reaches 0, further offline children are
                        // skipped.
                        if (satellite.getBHConnStatus() == 0)
                            offlineSatelliteAllowed--;
                        if (satelliteModelArrayList.size() >= 5)
                            break;
                    }
                }
            }
            //If Depth is remaining & connected to RE1 device with OFF line
            if (satelliteModelArrayList.size() == 3) {
                // Runs only when the router loop added exactly one child; that child's children
                // fill the next level.
                for (int i = 0; i < routerStatusModel.allSatellites.size(); i++) {
                    Satellite satelliteModel = satelliteModelArrayList.get(2);
                    if (satelliteModel.getMacAddress() != null && satelliteModel.getMacAddress().equalsIgnoreCase(routerStatusModel.allSatellites.get(i).getParentMac())) {
                        if (checkOffLineAllowed(offlineSatelliteAllowed, routerStatusModel.allSatellites.get(i))) {
                            if (routerStatusModel.allSatellites.get(i).getMacAddress() != null && routerStatusModel.allSatellites.get(i).getParentMac() != null)
                                satelliteModelArrayList.add(getSatelliteModel(routerStatusModel.allSatellites.get(i)));
                            if (routerStatusModel.allSatellites.get(i).getBHConnStatus() == 0)
                                offlineSatelliteAllowed--;
                            if (satelliteModelArrayList.size() >= 5)
                                break;
                        }
                    }
                }
            }
            //If Depth is remaining & connected to RE2 device with OFF line
            if (satelliteModelArrayList.size() == 4) {
                // Index 3 holds either a second router child or a child of index 2; its children
                // fill the last slot.
                for (int i = 0; i < routerStatusModel.allSatellites.size(); i++) {
                    Satellite satelliteModel = satelliteModelArrayList.get(3);
                    if (satelliteModel.getMacAddress() != null && satelliteModel.getMacAddress().equalsIgnoreCase(routerStatusModel.allSatellites.get(i).getParentMac())) {
                        if (checkOffLineAllowed(offlineSatelliteAllowed, routerStatusModel.allSatellites.get(i))) {
                            if (routerStatusModel.allSatellites.get(i).getMacAddress() != null && routerStatusModel.allSatellites.get(i).getParentMac() != null)
                                satelliteModelArrayList.add(getSatelliteModel(routerStatusModel.allSatellites.get(i)));
                            if (routerStatusModel.allSatellites.get(i).getBHConnStatus() == 0)
                                offlineSatelliteAllowed--;
                            if (satelliteModelArrayList.size() >= 5)
                                break;
                        }
                    }
                }
            }
            //Start populating the remaining parent as root device
            if (satelliteModelArrayList.size() < 5 && routerStatusModel.allSatellites.size() > 3) {
                // Fills leftover slots with satellites not yet listed, matched by MAC; unlike the
                // steps above it ignores the offline budget and adds the Satellite objects
                // themselves without getSatelliteModel. The size check runs before the add, so the
                // list never exceeds five.
                for (Satellite satellite : routerStatusModel.allSatellites) {
                    boolean foundInArray = false;
                    for (int i = 0; i < satelliteModelArrayList.size(); i++) {
                        if ((satellite.getMacAddress() != null && satellite.getMacAddress().equalsIgnoreCase(satelliteModelArrayList.get(i).getMacAddress()))) {
                            foundInArray = true;
                            break;
                        }
                    }
                    // Add this one
                    if (satelliteModelArrayList.size() >= 5)
                        break;
                    if (!foundInArray) {
                        satelliteModelArrayList.add(satellite);
                    }
                }
            }
        } else {
            // 3 or fewer satellites: add all of them
            for (Satellite satellite : routerStatusModel.allSatellites) {
                // Entries lacking a MAC or parent MAC are still skipped; no offline limit applies
                // on this branch.
                if (satellite.getMacAddress() != null && satellite.getParentMac() != null)
                    satelliteModelArrayList.add(getSatelliteModel(satellite));
            }
        }
        NtgrLog.log(CLASS_NAME, "addAllSatelliteRouter, satelliteModelArrayListSize: " + satelliteModelArrayList.size());
    }

    /**
     * True when offline slots remain or the satellite's status is not 0: budget 1 with status 0
     * gives true, budget 0 with status 0 gives false, budget 0 with status 2 gives true. A
     * negative budget behaves like 0.
     */
    public final boolean checkOffLineAllowed(int offlineSatelliteAllowed, Satellite satellite) {
        return offlineSatelliteAllowed > 0 || satellite.getBHConnStatus() != 0;
    }

    /**
     * adapter first object data set using this method
     *
     * @param deviceType this means isp or router to show data on first object of adapter
     */
    public final Satellite getSatelliteModel(String deviceType) {
        // Builds the first two entries from routerStatusModel: ISP and ROUTER carry the same
        // router name, model, formatted LAN MAC, IP, firmware and attached count, and differ only
        // in deviceType. The name falls back to modelName when deviceName is null or empty.
        Satellite satelliteModelTemp = new Satellite();
        if (routerStatusModel.deviceName != null && !routerStatusModel.deviceName.isEmpty())
            satelliteModelTemp.setDeviceName(routerStatusModel.deviceName);
        else if (routerStatusModel.modelName != null) {
            satelliteModelTemp.setDeviceName(routerStatusModel.modelName);
        }
        satelliteModelTemp.setModelName(routerStatusModel.modelName);
        satelliteModelTemp.setDeviceType(deviceType);
        // This formatted MAC is what addAllSatelliteRouter compares child parent MACs against and
        // what openDetailScreen passes on for position 1.
        satelliteModelTemp.setMacAddress(NetworkUtils.getFormattedMacAddress(routerStatusModel.lanMacAddress));
        satelliteModelTemp.setIpAddress(routerStatusModel.lanIpAddress);
        satelliteModelTemp.setFirmwareVersion(routerStatusModel.firmwareVersion);
        satelliteModelTemp.setCountAttachedDevice(Integer.toString(CDManagmentHelper.findAttachedDeviceByMac(routerStatusModel.lanMacAddress, routerStatusModel)));

        return satelliteModelTemp;
    }


    /**
     * adapter second object to last object set data using this method
     *
     * @param satellite satellite object which is used to prepare a modal for adapter
     */
    public final Satellite getSatelliteModel(Satellite satellite) {
        // Copies a satellite into a new display model: the name falls back to the model name, the
        // type becomes the localized satellite string, both MACs are formatted, and the attached
        // count is looked up by the raw MAC, staying 0 when the MAC is null.
        Satellite satelliteModelTemp = new Satellite();
        if (satellite.getDeviceName() != null && !satellite.getDeviceName().isEmpty())
            satelliteModelTemp.setDeviceName(satellite.getDeviceName());
        else if (satellite.getModelName() != null) {
            satelliteModelTemp.setDeviceName(satellite.getModelName());
        }
        satelliteModelTemp.setDeviceType(getResources().getString(R.string.satellite));
        if (satellite.getModelName() != null) {
            satelliteModelTemp.setModelName(satellite.getModelName());
        }
        int attachedDeviceCount = 0;
        if (satellite.getMacAddress() != null) {
            attachedDeviceCount = CDManagmentHelper.findAttachedDeviceByMac(satellite.getMacAddress(), routerStatusModel);
        }
        satelliteModelTemp.setMacAddress(NetworkUtils.getFormattedMacAddress(satellite.getMacAddress()));
        if (satellite.getParentMac() != null) {
            satelliteModelTemp.setParentMac(NetworkUtils.getFormattedMacAddress(satellite.getParentMac()));
        }
        satelliteModelTemp.setCountAttachedDevice(Integer.toString(attachedDeviceCount));

        satelliteModelTemp.setBHConnStatus(satellite.getBHConnStatus());
        satelliteModelTemp.setFirmwareVersion(satellite.getFirmwareVersion());
        satelliteModelTemp.setLightingLEDSupported(satellite.getLightingLEDSupported());
        if (satellite.getBHConnType() != null) {
            satelliteModelTemp.setBHConnType(satellite.getBHConnType());
        }
        if (satellite.getSerialNumber() != null) {
            satelliteModelTemp.setSerialNumber(satellite.getSerialNumber());
        }
        satelliteModelTemp.setSignalStrength(satellite.getSignalStrength());
        satelliteModelTemp.setIpAddress(satellite.getIpAddress());
        satelliteModelTemp.setDeviceNameUserSet(satellite.isDeviceNameUserSet());
        return satelliteModelTemp;
    }


    /**
     * <p>{@link DeviceAPIController.AllSatelliteCallbackHandler}</p>
     * Results that are not from the update task complete the pull to refresh; once rendered, the list is shown again.
     *
     * @param success           is the operation success?
     * @param allSatelliteArray the satellites returned by the router
     * @param fromUpdateTask    whether the result comes from the polling update task
     */

    @Override
    public void getAllSatelliteResult(boolean success,@NonNull List<Satellite> allSatelliteArray, boolean fromUpdateTask) {
        // The progress dialog from onCreate or onResume closes on any satellite reply, polling
        // replies included.
        navController.cancelProgressDialog();
        if (!fromUpdateTask) {
            isAllSatelliteAPIFinish = true;
            updateUiPullToRefreshResult();
            this.satelliteArrayList = allSatelliteArray;
        }
        // Before the first drawing, replies are not shown from here; showSatelliteList itself
        // compares with routerStatusModel.allSatellites and skips identical lists.
        if (isRendered) {
            // check for list is identical with pre List for network map
            showSatelliteList(success, allSatelliteArray);
        }
    }

    /**
     * Completes a collective refresh for isOrbiDeviceClass systems. Each of the three reply
     * callbacks calls it, so only the last to arrive passes the check: for example, the satellite
     * and router replies leave it a no-op, and the connectivity reply then stops the spinner,
     * draws satelliteArrayList, restarts polling and cancels the fallback runnable. The first two
     * flags are unboxed, so they must not be null.
     */
    public final void updateUiPullToRefreshResult() {
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            NtgrLog.log(CLASS_NAME, "updateUiPullToRefreshResult, OrbiDeviceClass, isAllSatelliteAPIFinish: " + isAllSatelliteAPIFinish + ", isRouterInfoAPIFinish: " + isRouterInfoAPIFinish + ", isInternetCheckAPIFinish: " + isInternetCheckAPIFinish);
            if (isAllSatelliteAPIFinish && isRouterInfoAPIFinish && Boolean.TRUE.equals(isInternetCheckAPIFinish)) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                showSatelliteList(true, satelliteArrayList);
                //SoapPollingStarted
                NtgrEventManager.sendPollingDebug("SoapPollingStarted", "TopologyActivity", UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
                deviceAPIController.createUpdateTask(getConfigModel().getResetPollingDelay());
                if ((handlerToPullToRefresh != null) && (runnablePullToRefresh != null))
                    handlerToPullToRefresh.removeCallbacks(runnablePullToRefresh);
            }
        }
    }

    /**
     * Rebuilds extenderModelArrayList and redraws when nothing is drawn yet, when the size
     * changed, or when the JSON of the old and new lists differs; otherwise it only logs.
     */
    public final void showExtenderList(DetectionResponse detectionResponse, String hostAddress, boolean isNetgearExtender) {
        NtgrLog.log(CLASS_NAME, "showExtenderList");
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The old list is copied because addAllExtenderRouter clears and refills the same list
        // object; comparing against it directly would always find the lists equal. The copy is
        // shallow, so extender entries shared with extServiceHashMap look identical in both lists
        // and changes to their fields are not detected.
        ArrayList<Extender> oldExtenderList = new ArrayList<>(extenderModelArrayList);
        addAllExtenderRouter(detectionResponse, hostAddress, isNetgearExtender);
        if (!isRendered || (extenderModelArrayList != null && oldExtenderList.size() != extenderModelArrayList.size())) {
            renderExtender();
            isRendered = true;
        } else {
            if (!checkEqualityExtenderArrayListObject(oldExtenderList, extenderModelArrayList)) {
                renderExtender();
            } else {
                NtgrLog.log(CLASS_NAME, "showExtenderList else of after check checkEqualityExtenderArrayListObject()");
            }
        }
    }

    /**
     * Compares two lists by serializing each with Gson and comparing the JSON text, so entries
     * must match field by field and in the same order; the same extenders in another order count
     * as different. Any exception during serialization returns false, which makes the caller
     * redraw.
     */
    public final boolean checkEqualityExtenderArrayListObject(ArrayList<Extender> localExtServiceArrayList, ArrayList<Extender> extServiceArrayList) {
        NtgrLog.log(CLASS_NAME, "checkEqualityExtenderArrayListObject");
        try {
            Gson gson = new Gson();
            String firstString = gson.toJson(localExtServiceArrayList);
            String secondString = gson.toJson(extServiceArrayList);
            return firstString.equals(secondString);
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "While try to compare object in TopologyActivity met this Exception", e);
        }
        return false;
    }

    /**
     * Redraws the satellite map when nothing is drawn yet, when the new list's size differs from
     * routerStatusModel.allSatellites, or when their JSON differs. Example: 2 cached satellites
     * and a reply of 3 redraw on size alone. On success renderSatellite stores the new list as
     * allSatellites, so the next call compares against it.
     */
    public final void showSatelliteList(Boolean success, List<Satellite> bsArray) {
        NtgrLog.log(CLASS_NAME, " showSatelliteList(): " + " , success: " + success + ", isRendered: " + isRendered);
        if (!isRendered || (routerStatusModel.allSatellites != null && bsArray.size() != routerStatusModel.allSatellites.size())) {
            renderSatellite(success, bsArray);
            isRendered = true;
        } else {
            if (!checkEqualityArrayListObject(bsArray, routerStatusModel.allSatellites)) {
                renderSatellite(success, bsArray);
            } else {
                NtgrLog.log(CLASS_NAME, "ShowSatelliteList else of after check checkEqualityArrayListObject()");
            }
        }

    }

    /**
     * Same Gson JSON comparison as checkEqualityExtenderArrayListObject, applied to satellites;
     * entry order matters and any exception yields false.
     */
    public final boolean checkEqualityArrayListObject(List<Satellite> newBSArray, List<Satellite> baseBSArray) {
        try {
            NtgrLog.log(CLASS_NAME, "checkEqualityArrayListObject, newSatelliteListSize: " + newBSArray.size() + ", currentSatelliteListSize: " + baseBSArray.size());
            Gson gson = new Gson();
            String oldString = gson.toJson(newBSArray);
            String newString = gson.toJson(baseBSArray);
            return oldString.equals(newString);
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "While try to compare object in TopologyActivity met this Exception", e);
        }
        return false;
    }


    /**
     * Rebuilds the node list and adds a new map view; the first build passes false and also
     * refreshes the LTE icons, later builds pass true.
     */
    public final void renderSatellite(Boolean success, List<Satellite> bsArray) {
        NtgrLog.log(CLASS_NAME, "BSB renderSatellite");
        // Only a successful, non-null list replaces routerStatusModel.allSatellites; otherwise the
        // map is rebuilt from the cached list.
        if (Boolean.TRUE.equals(success) && bsArray != null)
            routerStatusModel.allSatellites = bsArray;
        // The online count must be computed before addAllSatelliteRouter, which derives its
        // offline budget from it.
        onlineConnectedSatellite = getOnlineConnectedSatellite(routerStatusModel.allSatellites);
        renderBanner(routerStatusModel.allSatellites);
        addAllSatelliteRouter();
        if (!isFirstTimeSetAdapter) { // first render of the network map view
            customNetworkMapRender = new CustomNetworkMapRender(this, satelliteModelArrayList,false, routerStatusModel);
            isFirstTimeSetAdapter = true;
            runOnUiThread(() -> linearLayoutCustomView.addView(customNetworkMapRender));
            updateLteIcon();
        } else {
            customNetworkMapRender = new CustomNetworkMapRender(this, satelliteModelArrayList, true, routerStatusModel);
            linearLayoutCustomView.addView(customNetworkMapRender);
        }
    }


    /**
     * Shows the banner only when there are more than three satellites, more than the three
     * satellite slots in the map: 4 satellites show it, 3 or a null list hide it.
     */
    public final void renderBanner(List<Satellite> bsArray) {
        NtgrLog.log(CLASS_NAME, "renderBanner");
        if (bsArray != null && bsArray.size() > 3) {
            NtgrLog.log(CLASS_NAME, "renderBanner, more than 2 satellites");
            linearLayoutSatelliteBanner.setVisibility(View.VISIBLE);
        } else {
            linearLayoutSatelliteBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Counts satellites whose backhaul status is 1, 2 or 3; any other value counts as offline.
     * Example: statuses [1, 0, 3, 2, 0] give 3, leaving addAllSatelliteRouter an offline budget of
     * 0.
     */
    public final int getOnlineConnectedSatellite(List<Satellite> bsArray) {
        int onlineConnectedSatellite = 0;
        for (int i = 0; i < bsArray.size(); i++) {
            if (bsArray.get(i).getBHConnStatus() == 1
                    || bsArray.get(i).getBHConnStatus() == 2
                    || bsArray.get(i).getBHConnStatus() == 3) {
                ++onlineConnectedSatellite;
            }
        }
        NtgrLog.log(CLASS_NAME, "getOnlineConnectedSatellite: " + onlineConnectedSatellite);
        return onlineConnectedSatellite;
    }

    /**
     * <p>{@link DeviceAPIController.RouterExtraInfoCallbackHandler}</p>
     * Stores the device name from the router info response and completes the pull to refresh step.
     *
     * @param result router info result
     */
    @Override
    public void routerGetInfoResults(@NonNull RouterInfoResult result) {
        NtgrLog.log(CLASS_NAME, " routerGetInfoResults():" + " , fromUpdateTask: " + result.getFromUpdateTask() + "deviceName: " + result.getDeviceName());
        // Stored even for polling replies, so the next getSatelliteModel build shows the newest
        // router name on the ISP and router entries.
        routerStatusModel.deviceName = result.getDeviceName();
        if (!Boolean.TRUE.equals(result.getFromUpdateTask())) {
            isRouterInfoAPIFinish = true;
            updateUiPullToRefreshResult();
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, which finishes the activity by default; the router-info and satellite
        // handlers registered in onResume and onCreate are then removed, and a failure while
        // removing the satellite handler is only logged.
        super.onBackPressed();
        deviceAPIController.unRegisterExtraInfoCallBackHandler(TOPOLOGYACTIVITY_CALLBACK_KEY);
        try {
            unregisterCallBacks();
        } catch (Exception exception) {
            NtgrLog.log(CLASS_NAME, "onBackPressed " + exception.getMessage(), exception);
        }
    }

    @Override
    public void netgearFileDownloadResult(@NonNull InternetCheckResult internetCheckResult) {
        NtgrLog.log(CLASS_NAME, "netgearFiledownloadResult, success: " + internetCheckResult.getSuccess());
        // Set whatever success says, so a failed connectivity check still completes a refresh.
        isInternetCheckAPIFinish = true;
        updateUiPullToRefreshResult();
    }


    /**
     * Handles a tap on a map node. For isOrbiDeviceClass systems the position indexes
     * satelliteModelArrayList: position 1, the router, opens the detail screen with true as the
     * last argument, any other entry with a MAC passes false, and an entry without a MAC shows a
     * toast. Otherwise the position indexes extenderModelArrayList.
     */
    public void openDetailScreen(int position) {
        NtgrLog.log(CLASS_NAME, "openDetailScreen, position: " + position);
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            NtgrLog.log(CLASS_NAME, "openDetailScreen, position: " + position + ", satelliteModelArrayListSize: " + satelliteModelArrayList.size());
            Satellite satelliteModel = satelliteModelArrayList.get(position);
            if (satelliteModel.getMacAddress() != null && position == 1) {
                navController.openSatelliteDetailActivity(satelliteModel.getMacAddress(), 0, SatelliteInfoActivity.FROM_TOPOLOGY_ACTIVITY, true);
            } else if ((satelliteModel.getMacAddress() != null && position < satelliteModelArrayList.size())) {
                navController.openSatelliteDetailActivity(satelliteModel.getMacAddress(), 0, SatelliteInfoActivity.FROM_TOPOLOGY_ACTIVITY, false);
            } else {
                Toast.makeText(this, getString(R.string.not_able_to_open), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Position 1 is the router entry from detection: for deviceClass "Router" (exact case)
            // or "CableRouter" (any case) it opens the detail screen, otherwise it offers to
            // switch to that device; both happen only when its model is non-empty.
            if (position == 1) {
                String model = extenderModelArrayList.get(position).model;
                if (routerStatusModel.deviceClass.equals("Router") ||
                        routerStatusModel.deviceClass.equalsIgnoreCase("CableRouter")) {
                    if (extenderModelArrayList.get(position).model != null && model != null && !model.isEmpty())
                        navController.openSatelliteDetailActivity("", 0, SatelliteInfoActivity.FROM_TOPOLOGY_ACTIVITY, true);
                } else {
                    if (extenderModelArrayList.get(position).model != null && model != null && !model.isEmpty())
                        navController.showExtSwitchViewDialog(this, extenderModelArrayList.get(position).model, upController, extenderModelArrayList.get(position).hostAddress);
                }
            } else {
                // Other positions open the detail screen when the entry's host address equals the
                // current SOAP address or its MAC matches per isMacAddressMatchedForExt; position
                // 0 takes this branch too.
                if (extenderModelArrayList.get(position).hostAddress.equals(RouterBaseSoapService.getAddress())
                        || UtilityMethods.isMacAddressMatchedForExt(routerStatusModel, extenderModelArrayList.get(position).macAddress)) {
                    navController.openSatelliteDetailActivity("", 0, SatelliteInfoActivity.FROM_TOPOLOGY_ACTIVITY, false);
                } else { // another extender: offer to switch to it
                    navController.showExtSwitchViewDialog(this, extenderModelArrayList.get(position).model, upController, extenderModelArrayList.get(position).hostAddress);
                }

            }
        }
    }

    @Override
    public void extenderFoundResults(@NonNull DetectionResponse detectionResponse, @NonNull String hostAddress) {
        if (detectionResponse.detectionError != null) {
            NtgrLog.log(CLASS_NAME, "extenderFoundResults, hostAddress: " + hostAddress + ", detectionResponse: " + detectionResponse.detectionError.name());
        }
        // The last empty-model extender in map iteration order, found before this reply updates
        // anything; when its reply arrives, the fill-in round is over.
        String currentHostAddress = "";
        if (isRefreshing) {
            for (Extender ext : routerStatusModel.extServiceHashMap.values()) {
                if (TextUtils.isEmpty(ext.model)) {
                    currentHostAddress = ext.hostAddress;
                }
            }
        }
        // A null error is mapped to PD_NULL, which falls into the default branch.
        switch (detectionResponse.detectionError != null ? detectionResponse.detectionError : DetectionResponse.DetectionError.PD_NULL) {
            // A minimum-firmware error is handled exactly like success.
            case PD_SUCCESS:
            case PD_ERROR_MIN_FW_CHECK:
                if (isRefreshing) {
                    if (routerStatusModel.extServiceHashMap != null) {
                        // Only an entry already keyed by this host address is updated; nothing is
                        // added to the map and nothing is drawn.
                        Extender extender = routerStatusModel.extServiceHashMap.get(hostAddress);
                        if (extender != null) {
                            extender.model = detectionResponse.model;
                            if (detectionResponse.firmware != null)
                                extender.fwVersion = detectionResponse.firmware;
                            if (detectionResponse.region != null)
                                extender.region = detectionResponse.region;
                            if (detectionResponse.regionTag != null)
                                extender.regionTag = detectionResponse.regionTag;
                            if (detectionResponse.internetConnectionStatus != null)
                                extender.internetConnectionStatus = detectionResponse.internetConnectionStatus;
                            if (detectionResponse.soapVersion != null)
                                extender.soapVersion = detectionResponse.soapVersion;
                        }
                    }
                } else {
                    // Outside fill-in mode the reply becomes the source for the ISP and router
                    // entries.
                    showExtenderList(detectionResponse, hostAddress, true);
                }
                break;
            default:
                if (!isRefreshing) {
                    // A failed detection still draws the map, with the first two entries holding
                    // only the host address.
                    showExtenderList(null, hostAddress, false);
                }
                break;
        }
        // Outside fill-in mode a single reply ends detection: the dialog closes and the handler is
        // removed.
        if (!isRefreshing) {
            navController.cancelProgressDialog();
            deviceAPIController.unRegisterDetectRouterCallbackHandler(TOPOLOGYACTIVITY_CALLBACK_KEY);
        } else {
            // During fill-in each reply is passed with the shared model to
            // RouterDetectionHelper.removeExtenderIfNotSupported.
            RouterDetectionHelper.removeExtenderIfNotSupported(detectionResponse, hostAddress, routerStatusModel);
            if (currentHostAddress.equals(hostAddress)) { // last extender without a model has answered, continue with the gateway
                NtgrLog.log(CLASS_NAME, "getMDNSData extenderFoundResults lastHostAddress: " + currentHostAddress);
                deviceAPIController.unRegisterDetectRouterCallbackHandler(TOPOLOGYACTIVITY_CALLBACK_KEY);
                callDetectionOnGatewayIpAddress();
            }
        }
    }

    /**
     * Builds an ISP or router entry for the extender map. With a null response only host address,
     * type, the isNetgearExtender flag and the device name are set; fields that are null in a
     * response are left at the Extender defaults.
     */
    public final Extender createExtenderModel(DetectionResponse detectionResponse, String hostAddress, boolean isNetgearExtender, String type) {
        NtgrLog.log(CLASS_NAME, "createExtenderModel");
        Extender extender = new Extender();
        extender.hostAddress = hostAddress;
        if (detectionResponse != null) {
            if (!ProductTypeUtils.isExtender(detectionResponse.deviceClass))
                extender.model = detectionResponse.model; // model name is only taken from non-extender detection results
            if (detectionResponse.firmware != null)
                extender.fwVersion = detectionResponse.firmware;
            if (detectionResponse.region != null)
                extender.region = detectionResponse.region;
            if (detectionResponse.regionTag != null)
                extender.regionTag = detectionResponse.regionTag;
            if (detectionResponse.internetConnectionStatus != null)
                extender.internetConnectionStatus = detectionResponse.internetConnectionStatus;
            if (detectionResponse.soapVersion != null)
                extender.soapVersion = detectionResponse.soapVersion;
        }
        extender.setDeviceType(type); // here set manually
        extender.setNetgearRouter(isNetgearExtender);
        extender.setDeviceName(isNetgearExtender ? routerStatusModel.getRouterDeviceName() : "");  //setting router device name
        NtgrLog.log(CLASS_NAME, "createExtenderModel extender = " + new Gson().toJson(extender));
        return extender;
    }

    /**
     * Re-runs extender detection only when the activity is visible and isOrbiDeviceClass is false;
     * in any other case it does nothing.
     */
    public void updateUIAccToExtenderHashmap() {
        if (!ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            if (isVisible) {
                NtgrLog.log(CLASS_NAME, "updateUIAccToExtenderHashmap");
                getMDNSData();
            }
        }
    }

    /**
     * Sets the banner first, then builds the extender map view on the UI thread.
     */
    public final void renderExtender() {
        NtgrLog.log(CLASS_NAME, "BSB renderExtender");
        renderBannerForExt();
        runOnUiThread(this::handleExtenderRendering);
    }

    /**
     * Same first-or-later split as renderSatellite and the same isFirstTimeSetAdapter flag, so
     * whichever map is built first takes the false argument and the LTE icon update.
     */
    public final void handleExtenderRendering() {
        if (!isFirstTimeSetAdapter) {
            customNetworkMapRenderExt = new CustomNetworkMapRenderExt(this, extenderModelArrayList, false, routerStatusModel);
            isFirstTimeSetAdapter = true;
            linearLayoutCustomView.addView(customNetworkMapRenderExt);
            updateLteIcon();
        } else {
            customNetworkMapRenderExt = new CustomNetworkMapRenderExt(this, extenderModelArrayList, true, routerStatusModel);
            linearLayoutCustomView.addView(customNetworkMapRenderExt);
        }
    }

    /**
     * The banner shows when more than three extenders are known, matching the three extender slots
     * after the ISP and router entries.
     */
    public final void renderBannerForExt() {
        NtgrLog.log(CLASS_NAME, "renderBannerForExt");
        runOnUiThread(() -> {
            if (routerStatusModel.extServiceHashMap != null && routerStatusModel.extServiceHashMap.size() > 3) {
                linearLayoutSatelliteBanner.setVisibility(View.VISIBLE);
            } else {
                linearLayoutSatelliteBanner.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Rebuilds extenderModelArrayList: ISP and router entries from the same detection response,
     * then extenders in the iteration order of extServiceHashMap. With more than three the loop
     * stops at five entries; six extenders, for example, give ISP, router and the first three. The
     * map's Extender objects are added by reference and their device type is overwritten in place.
     */
    public final void addAllExtenderRouter(DetectionResponse detectionResponse, String hostAddress, boolean isNetgearExtender) {
        extenderModelArrayList.clear();
        extenderModelArrayList.add(createExtenderModel(detectionResponse, hostAddress, isNetgearExtender, "ISP"));
        extenderModelArrayList.add(createExtenderModel(detectionResponse, hostAddress, isNetgearExtender, "ROUTER"));
        if (routerStatusModel.extServiceHashMap != null && routerStatusModel.extServiceHashMap.size() > 3) {
            for (Extender extender : routerStatusModel.extServiceHashMap.values()) {
                extender.setDeviceType(getString(R.string.extender_caps).toUpperCase(Locale.getDefault())); // here set manually
                extenderModelArrayList.add(extender);
                if (extenderModelArrayList.size() == 5)
                    break;
            }
        } else {
            if (routerStatusModel.extServiceHashMap != null) {
                for (Extender extender : routerStatusModel.extServiceHashMap.values()) {
                    extender.setDeviceType(getString(R.string.extender_caps).toUpperCase(Locale.getDefault())); // here set manually
                    extenderModelArrayList.add(extender);
                }
            }
        }
        NtgrLog.log(CLASS_NAME, "addAllExtenderRouter, extenderModelArrayListSize: " + extenderModelArrayList);
    }

    /**
     * Each of the four LTE listener callbacks below ignores success and calls updateLteIcon, which
     * also invalidates the current map view so it is drawn again.
     */
    @Override
    public void connectionTypeChange(boolean success) {
        NtgrLog.log(CLASS_NAME, "Connection Type");
        updateLteIcon();
    }

    @Override
    public void currentInternetTypeChange(boolean success) {
        NtgrLog.log(CLASS_NAME, "Current Internet Type");
        updateLteIcon();
    }

    @Override
    public void signalStrengthBarChange(boolean success) {
        NtgrLog.log(CLASS_NAME, "Signal Strength bar");
        updateLteIcon();
    }

    @Override
    public void psServiceChange(boolean success) {
        NtgrLog.log(CLASS_NAME, "psService");
        updateLteIcon();
    }

    public void setLineBetweenISPandRouter(@NonNull Canvas canvas, int width, float endTopPositionNetworkISPImage, @NonNull Paint paint, @NonNull Paint dottedPaint, @NonNull Paint transparentPaint, @NonNull Paint transparentDottedPaint) {
        NtgrLog.log(CLASS_NAME, "Show line between ISP and router");
        switch (routerStatusModel.getWanAccessType()) {
            case LteUIHelper.FAILOVER:
                Path failoverPairLine1 = getPathToShow((width / 2f) + 20f, endTopPositionNetworkISPImage, (width / 2f) + 20f, CustomDimension.topPoint);
                Path failoverPairLine2 = getPathToShow((width / 2f) - 20f, endTopPositionNetworkISPImage, (width / 2f) - 20f, CustomDimension.topPoint);
                switch (routerStatusModel.getCurrentInternetType()) {
                    case LteUIHelper.CURRENT_INTERNET_TYPE_NONE:
                        canvas.drawPath(failoverPairLine1, transparentPaint);
                        canvas.drawPath(failoverPairLine2, transparentDottedPaint);
                        break;
                    case LteUIHelper.CURRENT_INTERNET_TYPE_ETHERNET:
                        canvas.drawPath(failoverPairLine1, paint);
                        canvas.drawPath(failoverPairLine2, transparentDottedPaint);
                        break;
                    case LteUIHelper.CURRENT_INTERNET_TYPE_LTE:
                        canvas.drawPath(failoverPairLine1, transparentPaint);
                        canvas.drawPath(failoverPairLine2, dottedPaint);
                        break;
                    default:
                        NtgrLog.log(CLASS_NAME, "setLineBetweenISPandRouter: inner switch default case called, no action available.");
                        break;
                }
                break;
            case LteUIHelper.ETH_ONLY:
                Path singleCableAsWAN1 = getPathToShow(width / 2f, endTopPositionNetworkISPImage, width / 2f, CustomDimension.topPoint);
                // On a single WAN link the line is drawn strong only when the current internet
                // type is "1"; otherwise it is drawn faint. WAN2 uses the dotted style.
                if (routerStatusModel.getCurrentInternetType().equals(LteUIHelper.CURRENT_INTERNET_TYPE_ETHERNET))
                    canvas.drawPath(singleCableAsWAN1, paint);
                else
                    canvas.drawPath(singleCableAsWAN1, transparentPaint);
                break;
            case LteUIHelper.LTE_ONLY:
                // LTE_ONLY draws one dotted centre line, opaque only when the current type equals
                // CURRENT_INTERNET_TYPE_LTE.
                Path singleCableAsWAN2 = getPathToShow(width / 2f, endTopPositionNetworkISPImage, width / 2f, CustomDimension.topPoint);
                if (routerStatusModel.getCurrentInternetType().equals(LteUIHelper.CURRENT_INTERNET_TYPE_LTE))
                    canvas.drawPath(singleCableAsWAN2, dottedPaint);
                else
                    canvas.drawPath(singleCableAsWAN2, transparentDottedPaint);
                break;
            default:
                NtgrLog.log(CLASS_NAME, "setLineBetweenISPandRouter: outer switch default case called, no action available.");
                break;
        }
    }

    /**
     * Returns one straight segment from (xPoint, endTopPositionNetworkISPImage) to (xPoint2,
     * networkLeftHeightISPImageDrawable); the fourth argument is the end y, so (540, 200) to (540,
     * topPoint) gives a vertical line.
     */
    @NonNull
    public Path getPathToShow(float xPoint, float endTopPositionNetworkISPImage, float xPoint2, float networkLeftHeightISPImageDrawable) {
        Path verticalLine = new Path();
        verticalLine.moveTo(xPoint, endTopPositionNetworkISPImage);
        verticalLine.lineTo(xPoint2, networkLeftHeightISPImageDrawable);
        return verticalLine;
    }

    /**
     * Restyles the ethernet and signal-bar icons of whichever map view matches the mode. If that
     * view has not been built yet, both icons stay null and only the log line and nothing else
     * runs.
     */
    public void updateLteIcon() {
        NtgrLog.log(CLASS_NAME, "Update Lte Icons in Network Map");
        ImageView signalStrengthImageView = null, signalStrengthBarImageView = null;
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            if (customNetworkMapRender != null) {
                signalStrengthImageView = customNetworkMapRender.getEthernetImage();
                signalStrengthBarImageView = customNetworkMapRender.getSignalStrengthBarImage();
                customNetworkMapRender.invalidate();
            }
        } else {
            if (customNetworkMapRenderExt != null) {
                signalStrengthImageView = customNetworkMapRenderExt.getEthernetImage();
                signalStrengthBarImageView = customNetworkMapRenderExt.getSignalStrengthBarImage();
                customNetworkMapRenderExt.invalidate();
            }
        }
        if (signalStrengthImageView != null && signalStrengthBarImageView != null) {

            // LTE_ONLY hides the ethernet icon and ETH_ONLY hides the bar icon; INVISIBLE keeps
            // their layout space. FAILOVER and any unknown value show both.
            switch (routerStatusModel.getWanAccessType()) {
                case LteUIHelper.LTE_ONLY:
                    signalStrengthImageView.setVisibility(View.INVISIBLE);
                    signalStrengthBarImageView.setVisibility(View.VISIBLE);
                    break;
                case LteUIHelper.ETH_ONLY:
                    signalStrengthImageView.setVisibility(View.VISIBLE);
                    signalStrengthBarImageView.setVisibility(View.INVISIBLE);
                    break;
                case LteUIHelper.FAILOVER:
                default:
                    signalStrengthImageView.setVisibility(View.VISIBLE);
                    signalStrengthBarImageView.setVisibility(View.VISIBLE);
                    break;
            }

            //need to call this method after changing visibility of ethernet and lte icon
            switch (routerStatusModel.getCurrentInternetType()) {
                // Alpha by current internet type: "0" dims both icons to 0.6, "1" keeps the
                // ethernet icon at 1.0 and dims the bar, "2" does the reverse, and any other value
                // leaves both at 1.0.
                case "0":
                    signalStrengthBarImageView.setAlpha(0.6f);
                    signalStrengthImageView.setAlpha(0.6f);
                    break;
                case "1":
                    signalStrengthBarImageView.setAlpha(0.6f);
                    signalStrengthImageView.setAlpha(1.0f);
                    break;
                case "2":
                    signalStrengthBarImageView.setAlpha(1.0f);
                    signalStrengthImageView.setAlpha(0.6f);
                    break;
                default:
                    signalStrengthBarImageView.setAlpha(1.0f);
                    signalStrengthImageView.setAlpha(1.0f);
                    break;
            }

            // A PS service equal to PS_SERVICE_NONE shows the no-signal drawable; otherwise
            // LteUIHelper.getSignalIcon picks the bar image from routerStatusModel.
            if (routerStatusModel.getPsService() != null && routerStatusModel.getPsService().equals(LteUIHelper.PS_SERVICE_NONE))
                signalStrengthBarImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bar_no_signal, this.getTheme()));
            else
                signalStrengthBarImageView.setImageDrawable(LteUIHelper.getSignalIcon(this, routerStatusModel));
        }
    }

    /**
     * From here on, the remaining interface callbacks have empty bodies, so those results are
     * ignored on this screen.
     */
    @Override
    public void blankStateResult(@NonNull BlankStateResult result) {}

    @Override
    public void deleteSatelliteResult(boolean success, @NonNull String respondCode) {}

    @Override
    public void editDeviceNameResult(boolean success) {}

    @Override
    public void editRouterNameResult(boolean success) {}

    @Override
    public void get2gInfoResults(boolean success, @NonNull BandStatus band2GStatus) {}

    @Override
    public void getCMMACAddressResults(boolean success, @NonNull String cmMACAddress) {}

    @Override
    public void getCableStatusResults(boolean success, @NonNull String cmStatus, @NonNull String responseCode) {}

    @Override
    public void getCurrentSatellitesResult(boolean success, @NonNull List<Satellite> satellitesArray) {}

    @Override
    public void getSatelliteNumber(boolean success, int size) {}

    @Override
    public void getSerialResult(@NonNull RouterInfoResult routerInfoResult) {}

    @Override
    public void getSupportFeatureListXMLResults(boolean success, @NonNull FeatureList featureList) {}

    @Override
    public void getTrafficMeterEnabledResults(boolean success, @NonNull String value, boolean isFromUpdateTask) {}

    @Override
    public void getTrafficMeterStatisticsResults(boolean success, @NonNull String todayConnectionTime,
            @NonNull String todayDownload, @NonNull String todayUpload, @NonNull String yesterdayConnectionTime,
            @NonNull String yesterdayDownload, @NonNull String yesterdayUpload, @NonNull String weekConnectionTime,
            @NonNull String weekDownload, @NonNull String weekUpload, @NonNull String monthConnectionTime,
            @NonNull String monthDownload, @NonNull String monthUpload, @NonNull String lastMonthConnectionTime,
            @NonNull String lastMonthDownload, @NonNull String lastMonthUpload, boolean isFromUpdateTask) {}

    @Override
    public void getWPSStatusResult(boolean success, @NonNull Satellite satellite, @NonNull String responseCode) {}

    @Override
    public void routerAuthenticateResults(boolean success, boolean accessDenied, @NonNull String errorCode) {}

    /**
     * Detection replies for this screen arrive through extenderFoundResults; this router variant
     * is ignored.
     */
    @Override
    public void routerFoundResults(@NonNull DetectionResponse detectionResponse) {}

    @Override
    public void routerSsoLoginResults(boolean success, boolean accessDenied, @NonNull String errorCode,
            boolean isBlankState) {}

    @Override
    public void smsInfoChange(boolean success) {}

    @Override
    public void updateAttachedDevices(boolean success, @NonNull List<AttachedDevice> attachedDevices,
            boolean fromUpdateTask) {}

    @Override
    public void wanIPInfoResult(boolean success, boolean validPublicIp) {}

    @Override
    public void wirelessBroadbandInfoChange(boolean success, @NonNull BroadbandInfo broadbandInfo) {}

}
