/*
 * Shows the mesh network as a tree (Internet, router, satellites) drawn by a local HTML page in a
 * WebView, and opens detail screens when nodes are tapped. On resume, apiHit fires the
 * router-info, satellite and connectivity requests, pauses polling and arms a delayed runnable
 * that restarts it. Satellite results go through getAllSatelliteResult, showSatelliteList and
 * renderSatellite. That path repairs parent MACs in addAllSatelliteRouter and reloads the page;
 * onPageFinished then builds the JSON with createMapInputJson and passes it to the page's
 * reloadData. routerStatusModel.allSatellites, satelliteModelArrayList and the
 * isRendered/isNeedToRendered flags are the state these steps share.
 */
package com.torvilor.netgearup.orbi.view;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.lte.BroadbandInfo;
import com.torvilor.netgearup.core.model.vo.networkmap.LineConnectors;
import com.torvilor.netgearup.core.model.vo.networkmap.NetworkMapInputJson;
import com.torvilor.netgearup.core.model.vo.networkmap.NetworkMapNodeStructure;
import com.torvilor.netgearup.core.model.vo.networkmap.NodeColor;
import com.torvilor.netgearup.core.model.vo.networkmap.NodeType;
import com.torvilor.netgearup.core.model.vo.networkmap.SatelliteChild;
import com.torvilor.netgearup.core.model.vo.networkmap.Style;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.networkmap.NetworkMapHtmlUtil;
import com.torvilor.netgearup.core.utils.networkmap.NetworkMapJSBridge;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.lte.handler.LteHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registers itself for satellite and router-info callbacks on Orbi-class devices, and for LTE
 * changes on LTE products; each registration is keyed by a fixed string so the matching unregister
 * call can find it.
 */
public class NetworkMapActivity extends BaseActivity implements DeviceAPIController.AllSatelliteCallbackHandler, LteHandler.LteDataChangeListener {

    private WebView webview;
    private ImageView imageView;
    private String routerMacAddress;
    private NetworkMapHtmlUtil networkMapHtmlUtil;
    private Runnable runnablePullToRefresh;
    private Handler handlerToPullToRefresh;


    /**
     * These flags are cleared in callAPIInParallel; the callbacks set a flag to true only when the
     * result did not come from the polling update task.
     */
    private Boolean isRouterInfoAPIFinish = Boolean.FALSE;
    private Boolean isInternetCheckAPIFinish = Boolean.FALSE;
    private Boolean isAllSatelliteAPIFinish = Boolean.FALSE;
    /**
     * Holds the latest satellite list that did not come from polling; it is replaced only in
     * getAllSatelliteResult.
     */
    private List<Satellite> satelliteArrayList = new ArrayList<>();
    /**
     * Normalised copies built by addAllSatelliteRouter, with formatted MACs and a repaired parent
     * MAC, which createMapInputJson turns into the tree; it is cleared at the start of each
     * rebuild.
     */
    private ArrayList<Satellite> satelliteModelArrayList = new ArrayList<>();
    /**
     * True once a map has been rendered or the fallback runnable has fired; while it is false,
     * getAllSatelliteResult draws nothing, and showSatelliteList redraws unconditionally.
     */
    private boolean isRendered = false;
    /**
     * Set just before the page is reloaded so the next onPageFinished pushes data exactly once;
     * the first page load from initialiseWebView runs with it false and pushes nothing.
     */
    private boolean isNeedToRendered = false;
    /**
     * True between onRestart/onResume and onPause/onStop.
     */
    private boolean isVisible = false;
    /**
     * Passed to openSatelliteDetailActivity so the detail screen knows it was opened from this
     * map.
     */
    private String fromTopologyActivity = SatelliteInfoActivity.FROM_TOPOLOGY_ACTIVITY;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_map);
        initView();
        initialiseWebView();
        // The progress dialog is shown only when the cached satellite list exists but is empty. It
        // is dismissed in getAllSatelliteResult or onPageFinished.
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            registerCallBacks();
            if (routerStatusModel.allSatellites != null && routerStatusModel.allSatellites.isEmpty()) {
                navController.showProgressDialog(this, getString(R.string.please_wait));
            }
        }
        NtgrLogger.ntgrLog("NetworkMapActivity", "onCreate: ");


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        NtgrLogger.ntgrLog("NetworkMapActivity", "onRestart()");
        // Clearing isRendered makes the showSatelliteList call in the following onResume redraw,
        // even when the cached list has not changed.
        isRendered = false;
        isVisible = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        NtgrLogger.ntgrLog("NetworkMapActivity", "onResume()");
        navController.registerNetworkMapActivity(this);
        isVisible = true;
        // The router MAC is recomputed on each resume before apiHit, because rendering uses it as
        // the router node id and as the fallback parent for orphaned satellites.
        routerMacAddress = NetworkUtils.getFormattedMacAddress(routerStatusModel.lanMacAddress);
        apiHit();
        routerStatusModel.topologyVisible = true;
        // The LTE listener key must match the one used in onStop, or the listener stays
        // registered.
        if (ProductTypeUtils.isLteProduct(routerStatusModel.getModelName()))
            lteHandler.registerLteDataChangeListener("com.torvilor.netgearup.core.view.NetworkMapActivity.LteCallbackHandler", this);
    }

    private void initView() {
        webview = findViewById(R.id.networkMapWebview);
        imageView = findViewById(R.id.close_image);
        // The close icon reuses the back path, so its callback unregistration also runs.
        imageView.setOnClickListener(view -> {
            onBackPressed();
        });

        networkMapHtmlUtil = new NetworkMapHtmlUtil(this);

    }


    @Override
    protected void onStop() {
        super.onStop();
        isVisible = false;
        routerStatusModel.topologyVisible = false;
        lteHandler.unRegisterLteDataChangeListener("com.torvilor.netgearup.core.view.NetworkMapActivity.LteCallbackHandler");
        // Together with LOAD_NO_CACHE and the clears in renderSatellite, this keeps the WebView
        // from reusing stale page data.
        webview.clearCache(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the satellite callback that onCreate registered; onBackPressed may already
        // have done this.
        navController.unRegisterNetworkMapActivity();
        unregisterCallBacks();
    }

    /**
     * Runs only for Orbi-class devices. The three finish flags are reset first so each fresh
     * (non-polling) result can set its own again.
     */
    private void callAPIInParallel() {
        NtgrLogger.ntgrLog("NetworkMapActivity", "callAPIInParallel, isRendered: " + isRendered);
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            isAllSatelliteAPIFinish = Boolean.FALSE;
            isRouterInfoAPIFinish = Boolean.FALSE;
            isInternetCheckAPIFinish = Boolean.FALSE;
            // When the LAN MAC is not known yet, it is requested as well, because both the router
            // node and parent matching depend on it.
            if (TextUtils.isEmpty(routerStatusModel.lanMacAddress))
                deviceAPIController.sendGetLANConfigSecurityInfo();
            // Polling is stopped before the one-off requests so their results are not mixed with
            // update-task results; the fallback runnable is what restarts it.
            deviceAPIController.stopUpdateTask();
            deviceAPIController.getRouterInfo(false);
            deviceAPIController.getAllSatelliteInfomation(false);
            deviceAPIController.sendGetConnectivityStatus();
            startHandlerToHandleCornerCase();
        }
    }


    /**
     * Fallback for results that never arrive: after the configured delay, it marks the map
     * rendered so later satellite results will draw, and restarts polling with the reset delay.
     */
    private void startHandlerToHandleCornerCase() {
        NtgrLogger.ntgrLog("NetworkMapActivity", "startHandlerToHandleCornerCase");
        // Removing any pending runnable first means repeated resumes leave only one timer armed.
        if (handlerToPullToRefresh != null) {
            handlerToPullToRefresh.removeCallbacks(runnablePullToRefresh);
        }
        // new Handler() binds to the calling thread's looper, which is the main thread here
        // because this runs from onResume.
        handlerToPullToRefresh = new Handler();
        runnablePullToRefresh = () -> {
            isRendered = true;
            NtgrEventManager.sendPollingDebug("SoapPollingStarted",
                    "NetworkMapActivity",
                    UtilityMethods.getLineNum(),
                    UtilityMethods.isNeedToStartPooling());
            deviceAPIController.createUpdateTask(getConfigModel().getResetPollingDelay());
            NtgrLogger.ntgrLog("NetworkMapActivity", "startHandlerToHandleCornerCase not successfully get result So, dialog stop forcefully");
        };
        handlerToPullToRefresh.postDelayed(runnablePullToRefresh, getConfigModel().getFinishPullToRefreshLoaderForceFully());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Both the extra-info and satellite callbacks are dropped on back; a failure during
        // unregistration is logged rather than thrown, so navigation back still completes.
        deviceAPIController.unRegisterExtraInfoCallBackHandler("com.torvilor.netgearup.orbi.view.NETWORKMAPACTIVITY_CALLBACK_KEY");
        try {
            unregisterCallBacks();
        } catch (Exception e) {
            NtgrLogger.ntgrLog("NetworkMapActivity", "onBackPressed " + e.getMessage(), e);
        }
    }


    @Override
    public void connectionTypeChange(boolean success) {
        NtgrLogger.ntgrLog("NetworkMapActivity", "Connection Type");
    }

    @Override
    public void deleteSatelliteResult(boolean success, String respondCode) {

    }

    @Override
    public void smsInfoChange(boolean success) {

    }

    @Override
    public void wirelessBroadbandInfoChange(boolean success, BroadbandInfo broadbandInfo) {

    }

    @Override
    public void currentInternetTypeChange(boolean success) {
        NtgrLogger.ntgrLog("NetworkMapActivity", "Current Internet Type");
    }

    @Override
    public void signalStrengthBarChange(boolean success) {
        NtgrLogger.ntgrLog("NetworkMapActivity", "Signal Strength bar");
    }

    @Override
    public void psServiceChange(boolean success) {
        NtgrLogger.ntgrLog("NetworkMapActivity", "psService");
    }

    private void registerCallBacks() {
        deviceAPIController.registerAllSatelliteCallBackHandler(this, "com.torvilor.netgearup.orbi.view.NETWORKMAPACTIVITY_CALLBACK_KEY");
    }

    private void unregisterCallBacks() {
        deviceAPIController.unRegisterAllSatelliteCallBackHandler("com.torvilor.netgearup.orbi.view.NETWORKMAPACTIVITY_CALLBACK_KEY");
    }

    /**
     * Fires the network requests first, then draws the cached satellite list straight away so the
     * map appears before fresh data arrives. That call sets isRendered, so later results can
     * update the map.
     */
    private void apiHit() {
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            NtgrLogger.ntgrLog("NetworkMapActivity", "apiHit, OrbiDeviceClass, isRendered: " + isRendered);
            callAPIInParallel();
            if (routerStatusModel.allSatellites != null)
                showSatelliteList(true, routerStatusModel.allSatellites);
        }
    }

    @Override
    public void getAllSatelliteResult(boolean success, List<Satellite> satelliteArrayList, boolean fromUpdateTask) {
        if (satelliteArrayList != null)
            NtgrLogger.ntgrLog("NetworkMapActivity", "getAllSatelliteResult, satelliteArrayListSize: " + satelliteArrayList.size());
        NtgrLogger.ntgrLog("NetworkMapActivity", "getAllSatelliteResult, satelliteArrayListSize: " + satelliteArrayList);
        navController.cancelProgressDialog();
        // Polling results do not mark the API finished or replace the stored list, but they still
        // redraw the map when it has been rendered.
        if (!Boolean.TRUE.equals(fromUpdateTask)) {
            isAllSatelliteAPIFinish = true;
            this.satelliteArrayList = satelliteArrayList;
        }
        // Example: the cached list of 2 is drawn in onResume, so isRendered is true; a fresh
        // result with 3 satellites then passes this check, and showSatelliteList redraws because
        // the sizes differ.
        if (isRendered && satelliteArrayList != null) {
            showSatelliteList(success, satelliteArrayList);
        }
    }


    /**
     * Compares the two lists by their Gson JSON, so they count as equal only when every serialised
     * field matches in the same order; the same satellites in a different order count as
     * different. Any exception, such as a null list, yields false, which forces a redraw.
     */
    private boolean checkEqualityArrayListObject(List<Satellite> newSatelliteList, List<Satellite> currentSatelliteList) {
        boolean isEquals;
        try {
            NtgrLogger.ntgrLog("NetworkMapActivity", "checkEqualityArrayListObject, newSatelliteListSize: " + newSatelliteList.size() + ", currentSatelliteListSize: " + currentSatelliteList.size());
            Gson gson = new Gson();
            String json1 = gson.toJson(newSatelliteList);
            String json2 = gson.toJson(currentSatelliteList);
            isEquals = json1.equals(json2);
        } catch (Exception e) {
            NtgrLogger.ntgrLog("NetworkMapActivity", "While try to compare object in Network map activity met this Exception", e);
            isEquals = false;
        }
        return isEquals;
    }


    @Override
    public void routerGetInfoResults(RouterInfoResult routerInfoResult) {
        NtgrLogger.ntgrLog("NetworkMapActivity", " routerGetInfoResults(): , fromUpdateTask: " + routerInfoResult.getFromUpdateTask() + "deviceName: " + routerInfoResult.getDeviceName());
        if (!Boolean.TRUE.equals(routerInfoResult.getFromUpdateTask())) {
            isRouterInfoAPIFinish = true;
        }
        // The device name is stored on the shared model whether or not the result came from
        // polling.
        routerStatusModel.deviceName = routerInfoResult.getDeviceName();
    }


    /**
     * Redraws in three cases. First, nothing has been drawn yet. Second, the size differs from the
     * shared model's list (for example 3 new against 2 known). Third, the sizes match but the JSON
     * comparison finds any field changed. Identical lists are only logged.
     */
    private void showSatelliteList(Boolean success, List<Satellite> satelliteArrayList) {
        NtgrLogger.ntgrLog("NetworkMapActivity", " showSatelliteList(): , success: " + success + ", isRendered: " + isRendered);
        if (!isRendered || (routerStatusModel.allSatellites != null && satelliteArrayList.size() != routerStatusModel.allSatellites.size())) {
            renderSatellite(success, satelliteArrayList);
            isRendered = true;
        } else if (!checkEqualityArrayListObject(satelliteArrayList, routerStatusModel.allSatellites)) {
            renderSatellite(success, satelliteArrayList);
        } else {
            NtgrLogger.ntgrLog("NetworkMapActivity", "ShowSatelliteList else of after check checkEqualityArrayListObject()");
        }
    }

    private void renderSatellite(Boolean success, List<Satellite> satelliteArrayList) {

        // Only a successful result replaces the shared list; on failure, the map is redrawn from
        // the list already in the model.
        isRendered = true;
        NtgrLogger.ntgrLog("BSB renderSatellite size  =" + satelliteArrayList.size());
        if (Boolean.TRUE.equals(success)) {
            routerStatusModel.allSatellites = satelliteArrayList;
        }
        NtgrLogger.ntgrLog("NetworkMapActivity", " BSB renderSatellite routerStatusModel.allSatellites size  = " + routerStatusModel.allSatellites.size());
        // This must run before createMapInputJson, which reads satelliteModelArrayList.
        addAllSatelliteRouter();

        NtgrLogger.ntgrLog("NetworkMapActivity", "   ** BSB renderSatellite size  = " + satelliteArrayList.size());
        NtgrLogger.ntgrLog("NetworkMapActivity", "**  renderSatellite:  tree size   " + routerStatusModel.allSatellites.size());

        // This JSON is only logged here; onPageFinished rebuilds it after the reload, once
        // reloadData exists on the page.
        String satelliteInputJS = createMapInputJson();

        webview.clearCache(true);
        // Set before loadUrl so that the onPageFinished callback for this reload sees it.
        isNeedToRendered = true;
        webview.loadUrl("file:///android_asset/networkmap/index.html");


        NtgrLogger.ntgrLog("NetworkMapActivity", "**  renderSatellite:  satelliteInputJS   " + satelliteInputJS);


    }


    private void initialiseWebView() {

        webview.clearCache(true);
        // JavaScript must be on because the map is drawn by script and talks to the app through
        // the bridge.
        webview.getSettings().setJavaScriptEnabled(true);


        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36");
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.computeScroll();

        webview.setScrollContainer(true);

        webview.clearCache(true);
        webview.clearHistory();

        // The explicit false matters: another screen can switch debugging on globally.
        final boolean debuggable = 0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
        // setWebContentsDebuggingEnabled exists only from API 19 (KitKat) on.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debuggable);
            if (debuggable) {
                NtgrLogger.ntgrLog("NetworkMapActivity", "onCreate: setWebContentsDebuggingEnabled ");
            }
        }


        // The page can call into the app through the object exposed as JSBridgePlugin.
        // nodeClickListner is a field initialiser, so it is already set when onCreate reaches this
        // line.
        webview.addJavascriptInterface(new NetworkMapJSBridge(this, webview, nodeClickListner), "JSBridgePlugin");
        webview.setWebChromeClient(new ChromeClient());

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                NtgrLogger.ntgrLog("NetworkMapActivity", "WebClient  onPageFinished: ");
                // Dismisses the please-wait dialog from onCreate once any page load finishes.
                navController.cancelProgressDialog();

                NetworkMapInputJson networkMapInputJson = new NetworkMapInputJson();
                NetworkMapNodeStructure networkMapNodeStructure = createNetworkMapNodeStructure();

                networkMapInputJson.setNetworkMapNodeStructure(networkMapNodeStructure);


                // Pushes data only for loads started by renderSatellite; clearing the flag stops
                // later page finishes from pushing it again.
                if (isNeedToRendered) {
                    String satelliteInputJS = createMapInputJson();
                    // The JSON is placed directly into the script as an object literal argument to
                    // the page's reloadData function.
                    runOnUiThread(() -> webview.loadUrl("javascript:reloadData(" + satelliteInputJS + ")"));
                    isNeedToRendered = false;
                    NtgrLogger.ntgrLog("NetworkMapActivity", " WebClient  onPageFinished: satelliteInputJS " + satelliteInputJS);
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                NtgrLogger.ntgrLog("NetworkMapActivity", "WebClient onPageCommitVisible: ");

            }
        });
        webview.loadUrl("file:///android_asset/networkmap/index.html");

        NtgrLogger.ntgrLog("NetworkMapActivity", "initialiseWebView: index html loaded ");

    }


    /**
     * Handles taps that the JS bridge reports. The Internet node is recognised by its localised
     * label, compared without case, and ignored. A tap on the router opens its detail with the
     * last flag true; a satellite opens with its raw MAC and false. A toast appears when no node
     * matches.
     */
    private NetworkMapJSBridge.NetworkMapNodeClickListener nodeClickListner = new NetworkMapJSBridge.NetworkMapNodeClickListener() {
        @Override
        public void onNetworkMapNodeCLick(String nodeMacAddress, String deviceName) {


            NtgrLogger.ntgrLog("NetworkMapActivity", " onNetworkMapNodeCLick  nodeMacAddress = " + nodeMacAddress);

            if (deviceName.equalsIgnoreCase(getString(R.string.internet)))
                return;

            boolean isAble = false;

            // The router is matched against the formatted MAC. Satellites are matched against
            // their formatted macAddress, and the first match wins.
            if (nodeMacAddress.equals(routerMacAddress)) {
                isAble = true;
                navController.openSatelliteDetailActivity(routerMacAddress, 0, fromTopologyActivity, true);
            } else {
                for (Satellite satellite : routerStatusModel.allSatellites) {

                    String macAddress = satellite.getMacAddress();
                    if (macAddress != null && NetworkUtils.getFormattedMacAddress(macAddress).equals(nodeMacAddress)) {
                        isAble = true;
                        navController.openSatelliteDetailActivity(satellite.getMacAddress(), 0, fromTopologyActivity, false);
                        break;
                    }
                }
            }
            if (!isAble) {
                Toast.makeText(NetworkMapActivity.this, getString(R.string.not_able_to_open), Toast.LENGTH_SHORT).show();
            }


        }
    };


    /**
     * Rebuilds satelliteModelArrayList from the shared list in two passes: the first repairs
     * missing parent MACs, and the second reattaches satellites whose parent is unknown to the
     * router, so every node can find a place in the tree.
     */
    private void addAllSatelliteRouter() {

        satelliteModelArrayList.clear();

        NtgrLogger.ntgrLog("NetworkMapActivity", "addAllSatelliteRouter Allowed  routerStatusModel.allSatellites  " + routerStatusModel.allSatellites.size() + " \n *  those satellite which are not connected to any parent need to attached to parent router as FW issue  of parent mac ");

        List<Satellite> satelliteList = routerStatusModel.allSatellites;

        if (satelliteList != null && satelliteList.size() > 0) {


            for (Satellite satellite : satelliteList) {

                // Cases, traced: a null MAC is skipped; an empty MAC with a parent is skipped; a
                // MAC with no parent gets the router MAC as parent; an empty MAC with no parent
                // also gets the router as parent and is kept.
                if (TextUtils.isEmpty(satellite.getMacAddress()) || TextUtils.isEmpty(satellite.getParentMac())) {
                    if (satellite.getMacAddress() == null || !TextUtils.isEmpty(satellite.getParentMac())) {
                        NtgrLogger.ntgrLog("NetworkMapActivity", " FW issue addAllSatelliteRouter not including   satellite don't have self mac " + satellite);
                        continue;
                    }

                    NtgrLogger.ntgrLog("NetworkMapActivity", "addAllSatelliteRouter FW issue parent mac == null " + satellite);
                    // This writes to the Satellite object inside routerStatusModel.allSatellites,
                    // so the repaired parent persists in the shared model.
                    satellite.setParentMac(routerMacAddress);
                }

                satelliteModelArrayList.add(getSatelliteModel(satellite));
            }


            NtgrLogger.ntgrLog("NetworkMapActivity", "addAllSatelliteRouter: try to find if any router don't have parent mac belongs to same list router or satellite mac   satelliteModelArrayList " + satelliteModelArrayList.size());


            if (satelliteModelArrayList.size() > 0) {

                // A model's parent is kept when it is the router, or when it equals (ignoring
                // case) the MAC of any satellite in the shared list.
                for (Satellite sate :
                        satelliteModelArrayList) {

                    if (sate.getParentMac().equals(routerMacAddress)) {
                        NtgrLogger.ntgrLog("NetworkMapActivity", " *** *** addAllSatelliteRouter: router connected  satellite " + sate);
                    } else {
                        for (int i = 0; i < routerStatusModel.allSatellites.size(); i++) {

                            if (sate.getParentMac().equalsIgnoreCase(routerStatusModel.allSatellites.get(i).getMacAddress())) {
                                break;
                            } else if (i == routerStatusModel.allSatellites.size() - 1) {

                                // Parent MAC matches no known satellite, so attach the satellite to the router
                                NtgrLogger.ntgrLog("NetworkMapActivity", "NTGRUP-6815] To handle such scenario where we got parentmac address does not match with any macAddress");
                                NtgrLogger.ntgrLog("NetworkMapActivity", " firmware issue satellite doesn't have parent mac matching to any existing satellites or router " + sate + " \n routerMacAddress " + routerMacAddress);

                                sate.setParentMac(routerMacAddress);
                            }
                        }
                    }


                }

            }
        }

        NtgrLogger.ntgrLog("NetworkMapActivity", "addAllSatelliteRouter, satelliteModelArrayListSize: " + satelliteModelArrayList.size());
        NtgrLogger.ntgrLog("NetworkMapActivity", "addAllSatelliteRouter, routerStatusModel.allSatellites.size : " + routerStatusModel.allSatellites.size());
    }


    /**
     * Builds a fresh Satellite, so formatting the MACs never changes the shared objects. An empty
     * or null device name falls back to the model name, and the device type is set to the
     * localised satellite label.
     */
    private Satellite getSatelliteModel(Satellite satellite) {
        Satellite satelliteModel = new Satellite();

        if (satellite.getDeviceName() == null || satellite.getDeviceName().isEmpty()) {
            satelliteModel.setDeviceName(satellite.getModelName());
        } else {
            satelliteModel.setDeviceName(satellite.getDeviceName());
        }
        satelliteModel.setDeviceType(getResources().getString(R.string.satellite));
        satelliteModel.setModelName(satellite.getModelName());

        // The attached-device count is looked up by the raw MAC before formatting, and then stored
        // as a string.
        Integer countAttachedDevice = CDManagmentHelper.findAttachedDeviceByMac(satellite.getMacAddress(), routerStatusModel);

        satelliteModel.setMacAddress(NetworkUtils.getFormattedMacAddress(satellite.getMacAddress()));
        satelliteModel.setParentMac(NetworkUtils.getFormattedMacAddress(satellite.getParentMac()));
        satelliteModel.setCountAttachedDevice(countAttachedDevice.toString());
        satelliteModel.setBHConnStatus(satellite.getBHConnStatus());
        satelliteModel.setFirmwareVersion(satellite.getFirmwareVersion());
        satelliteModel.setLightingLEDSupported(satellite.getLightingLEDSupported());
        satelliteModel.setBHConnType(satellite.getBHConnType());
        satelliteModel.setSerialNumber(satellite.getSerialNumber());
        satelliteModel.setSignalStrength(satellite.getSignalStrength());
        satelliteModel.setIpAddress(satellite.getIpAddress());
        satelliteModel.setDeviceNameUserSet(satellite.isDeviceNameUserSet());

        return satelliteModel;
    }


    /**
     * Builds the root Internet node with exactly one child, the router, coloured green or red by
     * internetAvailable. The router gets a red connector line only when the Internet is down.
     * createMapInputJson relies on the router being child 0.
     */
    private NetworkMapNodeStructure createNetworkMapNodeStructure() {


        NetworkMapNodeStructure networkMapNodeStructure = new NetworkMapNodeStructure();
        networkMapNodeStructure.setName(getString(R.string.internet));

        if (routerStatusModel.internetAvailable) {
            networkMapNodeStructure.setInnerHTML(networkMapHtmlUtil.getNodeInnerHtml(NodeType.internet, NodeColor.NODE_COLOR_GREEN.toString(), R.drawable.networkmap_internet, getString(R.string.internet)));

        } else {
            networkMapNodeStructure.setInnerHTML(networkMapHtmlUtil.getNodeInnerHtml(NodeType.internet, NodeColor.NODE_COLOR_RED.toString(), R.drawable.networkmap_no_internet, getString(R.string.internet)));
        }
        networkMapNodeStructure.setDrawLineThrough(Boolean.FALSE);
        networkMapNodeStructure.setCollapsed(false);

        SatelliteChild routerChild = new SatelliteChild();
        routerChild.setName(getString(R.string.router));
        routerChild.setParentMac("");
        // The router's selfMac uses the same formatting as the satellites' parent MACs, so the
        // exact-match lookup in initRoutersSatelliteChildren can succeed.
        routerChild.setSelfMac(NetworkUtils.getFormattedMacAddress(routerStatusModel.lanMacAddress));
        routerChild.setSatelliteChildren(new ArrayList<>());
        if (routerStatusModel.internetAvailable) {
            routerChild.setInnerHTML(networkMapHtmlUtil.getNodeInnerHtml(NodeType.router, NodeColor.NODE_COLOR_GREEN.toString(), routerStatusModel.getRouterHeroImage(), getString(R.string.router)));
        } else {
            routerChild.setInnerHTML(networkMapHtmlUtil.getNodeInnerHtml(NodeType.router, NodeColor.NODE_COLOR_RED.toString(), routerStatusModel.getRouterHeroImage(), getString(R.string.router)));
            LineConnectors lineConnectors = new LineConnectors();
            Style style = new Style();
            style.setStroke(NodeColor.NODE_COLOR_RED.toString());
            lineConnectors.setStyle(style);
            routerChild.setParentConnector(lineConnectors);
        }
        ArrayList<SatelliteChild> satelliteChildren = new ArrayList<>();

        satelliteChildren.add(routerChild);

        networkMapNodeStructure.setChildren(satelliteChildren);
        return networkMapNodeStructure;

    }


    /**
     * Serialises the Internet→router tree, with all satellites attached, into the JSON that
     * reloadData receives. Satellites are copied again into a working list because tree building
     * removes entries from it, which leaves satelliteModelArrayList intact for the next render.
     */
    private String createMapInputJson() {
        NetworkMapInputJson networkMapInputJson = new NetworkMapInputJson();
        NetworkMapNodeStructure networkMapNodeStructure = createNetworkMapNodeStructure();

        List<Satellite> satelliteArrayList = new ArrayList<>();
        for (Satellite satellite : satelliteModelArrayList) {
            // Last fallback: a model that still has an empty parent is hung off the router instead
            // of being left out of the tree.
            if (TextUtils.isEmpty(satellite.getParentMac())) {
                satellite.setParentMac(routerMacAddress);
                NtgrLogger.ntgrLog("NetworkMapActivity", "NTGRUP-6815] To handle such scenario where we got parentmac address does not match with any macAddress or it is null ");
                NtgrLogger.ntgrLog("NetworkMapActivity", " here router parent mac is null firmware issue satellite doesn't have parent mac matching to any existing satellites or router " + satellite + " \n routerMacAddress " + routerMacAddress);
            }
            NtgrLogger.ntgrLog("NetworkMapActivity", "createMapInputJson: adding  nodesatellite " + satellite);
            satelliteArrayList.add(getSatelliteModel(satellite));
        }


        // The cast relies on createNetworkMapNodeStructure passing an ArrayList to setChildren;
        // the returned tree is read back from the router child, not from the return value.
        initRoutersSatelliteChildren(((ArrayList<SatelliteChild>) networkMapNodeStructure.getChildren()).get(0), satelliteArrayList);


        networkMapInputJson.setNetworkMapNodeStructure(networkMapNodeStructure);
        Gson gson = new Gson();
        NtgrLogger.ntgrLog("NetworkMapActivity", "createMapInputJson: ");
        NtgrLogger.ntgrLog("NetworkMapActivity", "createMapInputJson: networkMapInputJson " + networkMapInputJson);
        return gson.toJson(networkMapInputJson);


    }

    /**
     * Builds the tree depth first. Each satellite whose parent exactly equals this node's selfMac
     * is moved from the pending list into this node's children, and the method then recurses into
     * those children while entries remain. Example: A (parent router) and B (parent A): the first
     * pass attaches A, and the recursion into A attaches B. Entries that no attached node claims,
     * such as two satellites naming each other as parent, stay in the list and are left out of the
     * output.
     */
    private SatelliteChild initRoutersSatelliteChildren(SatelliteChild routerSatelliteChild, List<Satellite> satelliteInputJsArray) {
        NtgrLogger.ntgrLog("NetworkMapActivity", "initRoutersSatelliteChildren: mapInputSatelliteList " + satelliteInputJsArray.size());

        for (Iterator<Satellite> iterator = satelliteInputJsArray.iterator(); iterator.hasNext(); ) {
            Satellite currentSatellite = iterator.next();

            if (!TextUtils.isEmpty(currentSatellite.getParentMac()) && currentSatellite.getParentMac().equals(routerSatelliteChild.getSelfMac())) {
                routerSatelliteChild.getSatelliteChildren().add(createSatelliteChildFromSatellite(currentSatellite));
                // Removing through the iterator avoids a ConcurrentModificationException and
                // ensures each satellite is attached at most once, which keeps the recursion
                // finite.
                iterator.remove();
            }
        }

        // The recursion stops early once every satellite has been placed.
        if (satelliteInputJsArray.size() > 0) {
            for (SatelliteChild satelliteChild : routerSatelliteChild.getSatelliteChildren()) {
                initRoutersSatelliteChildren(satelliteChild, satelliteInputJsArray);
            }

        }


        return routerSatelliteChild;
    }

    private SatelliteChild createSatelliteChildFromSatellite(Satellite currentSatellite) {

        SatelliteChild satelliteChild = new SatelliteChild();

        satelliteChild.setSelfMac(currentSatellite.getMacAddress());
        satelliteChild.setParentMac(currentSatellite.getParentMac());
        // The plain name goes into the node name, while the HTML label below is escaped because it
        // is embedded in the node's markup.
        satelliteChild.setName(currentSatellite.getDeviceName());

        satelliteChild.setSatelliteChildren(new ArrayList<>());

        // Status 3 draws an orange node with an orange connector, status 0 draws a red node with a
        // red connector, and any other value draws a green node with the default connector.
        switch (currentSatellite.getBHConnStatus()) {

            case 3:
                satelliteChild.setInnerHTML(networkMapHtmlUtil.getNodeInnerHtml(NodeType.satellite, NodeColor.NODE_COLOR_ORANGE.toString(), R.drawable.network_map_connected_wifi_signal_icon, htmlEncodeLabel(currentSatellite.getDeviceName())));
                LineConnectors lineConnectors = new LineConnectors();
                Style style = new Style();
                style.setStroke(NodeColor.NODE_COLOR_ORANGE.toString());
                lineConnectors.setStyle(style);
                satelliteChild.setParentConnector(lineConnectors);

                break;
            case 0:
                satelliteChild.setInnerHTML(networkMapHtmlUtil.getNodeInnerHtml(NodeType.satellite, NodeColor.NODE_COLOR_RED.toString(), R.drawable.network_map_disconnected_wifi_signal_icon, htmlEncodeLabel(currentSatellite.getDeviceName())));
                LineConnectors lineConnectors1 = new LineConnectors();
                Style style1 = new Style();
                style1.setStroke(NodeColor.NODE_COLOR_RED.toString());
                lineConnectors1.setStyle(style1);
                satelliteChild.setParentConnector(lineConnectors1);
                break;
            default:
                satelliteChild.setInnerHTML(networkMapHtmlUtil.getNodeInnerHtml(NodeType.satellite, NodeColor.NODE_COLOR_GREEN.toString(), R.drawable.network_map_connected_wifi_signal_icon, htmlEncodeLabel(currentSatellite.getDeviceName())));
                break;
        }

        return satelliteChild;
    }

    /**
     * Escapes markup characters for HTML node labels (for example "Den & Lab" becomes "Den &amp;
     * Lab"); a null label stays null instead of throwing.
     */
    private String htmlEncodeLabel(String label) {
        return label == null ? null : TextUtils.htmlEncode(label);
    }

    /**
     * Sends the page's console output to the app log and intercepts JavaScript confirm dialogs.
     */
    final class ChromeClient extends WebChromeClient {


        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

            NtgrLogger.ntgrLog("NetworkMapActivity", " FROMJS_CONSOLE  console message = " + consoleMessage.message() + "   line number " + consoleMessage.lineNumber() + "   sourceid  = " + consoleMessage.sourceId());
            // Returning true marks the message as handled, so WebView does not log it as well.
            return true;
        }


        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

            // Returning true tells WebView the app is handling the dialog, so WebView does not
            // show its own.
            NtgrLogger.ntgrLog("NetworkMapActivity", "onJsConfirm: url " + url + "   message " + message + "  JsResult " + result);

            return true;       // override the w3c confirm function with our own
        }
    }

}
