/*
 * Shows the devices attached to the router in a list, with sorting, filter chips, block or pause
 * toggles and a band-info dialog. Data comes in one of two ways. On the cloud path,
 * circleHelper.getCircleConnectedDevices fills the list. Otherwise the SOAP attach-device calls
 * run next to a native-armor pair-token login. Either way the result lands in
 * parentActivity.routerStatusModel's attached devices, and checkFilterAndSortType turns it into
 * filterDeviceArray for ConnectedDeviceAdapter. The applied filter is the shared string
 * filterType, whose labels are joined by a separator, and sortType holds the sort code. The bottom
 * sheet edits both and the removable filter labels shrink filterType. connDeviceTypeResponse
 * records which data sources have answered, so the progress dialog and swipe spinner close at the
 * right moment. onAttach must run before onCreateView, because almost every step goes through
 * parentActivity and context.
 */
package com.torvilor.netgearup.core.view.components;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantavia.csdklib.InitClass;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.adapter.ConnectedDeviceAdapter;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.ConnectionFilterType;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GridSpacingItemDecoration;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.ConnectedDeviceActivity;
import com.torvilor.netgearup.orbi.view.SatelliteInfoActivity;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.internet.InternetCheckResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Implements both controller callback interfaces and acts as the click listener for the header and
 * sheet buttons. The fragment registers itself with parentActivity.deviceAPIController under
 * CD_UP_CLOUD_CONNECTED_DEVICE_KEY, and the device adapter is also handed this fragment so rows
 * can reach its public methods.
 */
public class AttachedDeviceFragment extends Fragment implements DeviceAPIController.RouterCDCallbackHandler,
        DeviceAPIController.RouterExtraInfoCallbackHandler, View.OnClickListener {

    /**
     * Registration key for the extra-info and CD-status callbacks on deviceAPIController. The same
     * key is used to unregister in getCDUpdateStatusResult and isFilterDialogExpanded, and
     * getInfoCallbackHandlerKey returns it for other classes.
     */
    public static final String CD_UP_CLOUD_CONNECTED_DEVICE_KEY = "com.torvilor.netgearup.core.view.ConnectedDeviceActivity";
    /**
     * Callback key passed to circleHelper.getCircleConnectedDevices when the cloud
     * connected-device list is requested.
     */
    public static final String GET_CDILDEVICES_CALLBACKKEY = "com.torvilor.netgearup.core.view.components.AttachDeviceFragment";
    public static final String CLASS_NAME = "AttachedDeviceFragment";

    /**
     * MAC address of the device whose block/allow or pause request is in flight. updateDevice
     * toggles the matching row once the request succeeds. It is set by hitBlockUnblockApi and by
     * hitUpdateCDStatusApi.
     */
    public String selectedDeviceMac;
    /**
     * btnAZ, btnZA and btnConnetionType are the sort buttons on the sheet's left side. Their
     * colors always mirror azSortBoolean, zaSortBoolean and connectionTypeBoolean.
     */
    public TextView tvDeviceCount, iconClose, btnAZ, btnZA, btnConnetionType, tvBlockAllowLabel;
    public RecyclerView filterRecyclerView, attachDeviceRecyclerView;
    /**
     * transparentLayout is a mask made clickable while a pull-to-refresh runs, so it swallows
     * touches. Every path that stops the spinner sets it back to not clickable.
     */
    public LinearLayout llTopLayout, transparentLayout;
    public ImageView iconFilter;
    public RelativeLayout rLTotlaDevice;

    // UI Param
    @Nullable
    protected BaseActivity parentActivity;
    /**
     * Host context saved in onAttach. Many UI steps skip their color or text work when it is null.
     */
    @Nullable
    protected Context context;
    /**
     * filterType holds the applied filter labels joined by
     * CDManagmentHelper.getFilteTypeSeparator(), or the localized "all" string for no filter.
     * sortType is "0" for Z-A, "1" for A-Z and "2" for connection type, matching what
     * setSortButton and collectFilterAndSortType use.
     */
    @NonNull
    protected String filterType = "", sortType = "";

    // Adapter
    public ConnectedDeviceAdapter adapter;
    /**
     * Shows the applied filter labels as removable grid items in filterRecyclerView. It is created
     * lazily in setFilterList.
     */
    public FilterAdapter filterAdapter;

    /**
     * Labels parsed from filterType in initViews. getAllConnectionType marks the chips whose
     * labels appear here as selected when it rebuilds the chip model.
     */
    public ArrayList<String> filterList;
    /**
     * The list the adapter currently shows, after filtering and sorting. With the "all" filter, or
     * before a sort replaces it, this can be the very list held by
     * routerStatusModel.attachedDevices, because those paths assign the reference.
     */
    public List<AttachedDevice> filterDeviceArray = new ArrayList<>();

    // bottomsheet left side
    public ArrayList<ConnectionFilterType> connectionTypeArrayList = new ArrayList<>();
    /**
     * The Apply button on the sheet. Its click runs collectFilterAndSortType, which commits the
     * chip and sort choices.
     */
    public Button applyBtn;
    /**
     * Unapplied sort choice made on the sheet. collectFilterAndSortType maps these flags to
     * sortType, checking Z-A first, then A-Z, and falling back to "2".
     */
    public Boolean azSortBoolean = false, zaSortBoolean = false, connectionTypeBoolean = false;
    /**
     * Holds one Chip per connectionTypeArrayList entry, in the same order. setList rebuilds it.
     */
    public ChipGroup chipGroup;
    /**
     * Size of connectionTypeArrayList captured by addingFilterData. unSelectAll compares the count
     * of selected non-"all" chips against arraySize - 1, which is the number of such chips when
     * "all" is present.
     */
    public int arraySize;
    /**
     * The swipe layout that triggers handlePullToRefresh. Its spinner is stopped by each
     * completion path and by onStop.
     */
    public SwipeRefreshLayout connectedListSwipeRefreshLayout;
    /**
     * Records which data sources have answered the current load. loadData and handlePullToRefresh
     * clear it. SOAP is added by setData and updateAttachedDevices, and NATIVE_ARMOR by
     * cancelNativeAPIProgressDialog. The two cancel methods read it to decide whether to close the
     * progress dialog.
     */
    public EnumSet<CONNDEVICETYPE> connDeviceTypeResponse = EnumSet.of(CONNDEVICETYPE.SOAP);
    /**
     * Maps each connection-type label to the MAC of the first device of that type in the filtered
     * order. setConnTypeSorting rebuilds it in place, and the same map instance is passed to the
     * adapter at construction.
     */
    public HashMap<String, String> tempDeviceList = new HashMap<>();
    /**
     * Either "device_list", the default, or "network_map", read from the "list_type" argument. The
     * network-map mode hides the header and filters, polls, and lists only devices tied to
     * currentSattelite.
     */
    public String deviceListType = "device_list";
    /**
     * Band-info dialog, built on the first showBandInfo call and shown again on later calls.
     */
    public Dialog alertDialogBandsType = null;
    /**
     * Node whose devices the network-map mode lists through
     * CDManagmentHelper.findAttachedDevicesByMac. Only the one-argument constructor sets it.
     */
    public Satellite currentSattelite;
    /**
     * The sheet view. Its background is tinted while expanded and cleared while dragging.
     */
    @Nullable protected View bottomSheet;
    /**
     * The "no data" view. noConnectedDeviceView shows it, and setData and updateAttachedDevices
     * hide it once devices exist.
     */
    @Nullable protected TextView dataNotFount;
    /**
     * Created in setBottomSheetBehavior during initViews. onClick, addingFilterData and
     * isFilterDialogExpanded call it without a null check, so initViews must have run before any
     * of them.
     */
    public BottomSheetBehavior<View> mBottomSheetBehavior;

    /**
     * Public no-argument constructor, which the platform uses when it re-creates the fragment.
     * currentSattelite stays null in that case.
     */
    public AttachedDeviceFragment() {
    }

    /**
     * Used for the network-map mode, where the list is narrowed to devices of the given node.
     */
    public AttachedDeviceFragment(@NonNull Satellite mSattelite) {
        this.currentSattelite = mSattelite;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host is cast to BaseActivity, so a host of any other type throws ClassCastException
        // here. All later controller, model and navigation access goes through parentActivity.
        super.onAttach(context);
        this.context = context;
        parentActivity = (BaseActivity) context;
    }

    @Override
    public @NotNull View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list type is read before initViews, because initViews chooses header and filter
        // visibility from deviceListType.
        if (getArguments() != null && getArguments().getString("list_type") != null) {
            this.deviceListType = this.getArguments().getString("list_type");
        }
        View view = inflater.inflate(R.layout.fragment_attached_device, container, false);
        initViews(view);
        // With devices already cached in routerStatusModel, the list is drawn at once and a reload
        // runs quietly with no loader. With an empty or null cache, loadData(true) shows the
        // progress dialog while waiting.
        if ((parentActivity != null && parentActivity.routerStatusModel.getAttachedDevices() != null &&
             !parentActivity.routerStatusModel.getAttachedDevices().isEmpty()
        )) {
            NtgrLogger.ntgrLog(CLASS_NAME, "device size is:" + parentActivity.routerStatusModel.getAttachedDevices().size());
            setData();
            loadData(false);
        } else {
            loadData(true);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling runs only in the network-map mode. The update task is created with the
        // configured reset delay, while the plain list stops the task and clears the polling flag.
        if (deviceListType.equals("network_map")) {
            // start polling only for network map
            UtilityMethods.setNeedToStartPooling(true);

            if (parentActivity != null) {
                parentActivity.deviceAPIController.createUpdateTask(parentActivity.getConfigModel().getResetPollingDelay());
            }
        } else {
            // Stop polling
            if (parentActivity != null) {
                parentActivity.deviceAPIController.stopUpdateTask();
            }
            UtilityMethods.setNeedToStartPooling(false);
        }
        // Re-applies the current filter and sort on every resume, so the list reflects model
        // changes made while the fragment was paused.
        checkFilterAndSortType(filterType, sortType);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any progress dialog this screen opened, so it does not outlive the visible
        // fragment.
        if (parentActivity != null)
            parentActivity.navController.cancelProgressDialog();

        // checked if refresh swipe in progress in onStop() then disable the swipe
        if (connectedListSwipeRefreshLayout != null && connectedListSwipeRefreshLayout.isRefreshing()) {
            // A refresh still spinning at stop is ended here, and the mask is released so the list
            // takes touches again when the user returns.
            connectedListSwipeRefreshLayout.setRefreshing(false);
            transparentLayout.setClickable(false);
        }
    }

    /* ============================================================================================
     * Fragment Initialization Methods..
     * ============================================================================================
     * */

    /**
     * Initializing all the view instances.
     *
     * @param view {@link View}.
     */
    public final void initViews(@NonNull View view) {
        NtgrLogger.ntgrLog(CLASS_NAME, "initViews");
        // The default state is the localized "all" filter with the connection-type sort ("2").
        // Without a context the filter becomes empty.
        this.filterType = context != null ? context.getResources().getString(R.string.all) : "";
        this.sortType = "2";

        RelativeLayout headerLayout = view.findViewById(R.id.header_layout);
        attachDeviceRecyclerView = view.findViewById(R.id.attach_device_recycler_view);
        filterRecyclerView = view.findViewById(R.id.filter_recycler_view);
        rLTotlaDevice = view.findViewById(R.id.rr_total_device);
        tvDeviceCount = view.findViewById(R.id.tv_device_count);
        llTopLayout = view.findViewById(R.id.ll_top_layout);
        dataNotFount = view.findViewById(R.id.data_not_found);
        connectedListSwipeRefreshLayout = view.findViewById(R.id.connectedList_swipe_refresh_layout);
        iconFilter = view.findViewById(R.id.icon_filter);
        iconClose = view.findViewById(R.id.icon_close);
        btnAZ = view.findViewById(R.id.btn_az);
        btnZA = view.findViewById(R.id.btn_za);
        btnConnetionType = view.findViewById(R.id.btn_connection_type);
        bottomSheet = view.findViewById(R.id.bottom_sheet_layout);
        applyBtn = view.findViewById(R.id.apply_btn);
        chipGroup = view.findViewById(R.id.chip_group);
        transparentLayout = view.findViewById(R.id.ll_mask);
        tvBlockAllowLabel = view.findViewById(R.id.tv_block_allow_label);
        // Text in the block/allow label shrinks uniformly from 18 down to 10 dp, in 1 dp steps, to
        // fit its bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvBlockAllowLabel, 10, 18, 1, TypedValue.COMPLEX_UNIT_DIP);

        // if the CD type is network map then just hide the header layout and filter layout, NO Need to show filer button.
        if (this.deviceListType.equals("network_map")) {
            // In the network-map mode the header, the total-count row and the filter labels stay
            // hidden for the whole life of the view.
            headerLayout.setVisibility(View.GONE);
            rLTotlaDevice.setVisibility(View.GONE);
            filterRecyclerView.setVisibility(View.GONE);
        } else {
            headerLayout.setVisibility(View.VISIBLE);
            rLTotlaDevice.setVisibility(View.VISIBLE);
            filterRecyclerView.setVisibility(View.VISIBLE);
        }

        // Display the filter applied at filter side bar
        if (!TextUtils.isEmpty(filterType)) {
            // String.split treats the separator as a regular expression. The subList over the full
            // length simply copies the whole array into a mutable ArrayList.
            String arr[] = filterType.split(CDManagmentHelper.getFilteTypeSeparator());
            filterList = new ArrayList<>(Arrays.asList(arr).subList(0, arr.length));
        }

        // Setting of bottom sheet standard properties.
        setBottomSheetBehavior();
        // Setting of swipe pull to refresh listener.
        setPullToRefeshListener();
        // Setting of all click listener used in fragment.
        setClickListeners();
    }

    /**
     * Setting of bottom sheet standard properties.
     */
    public final void setBottomSheetBehavior() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setBottomSheetBehavior");
        if (bottomSheet != null) {
            // A peek height of 0 plus the hidden state keeps the sheet off screen until the filter
            // icon expands it.
            mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            mBottomSheetBehavior.setPeekHeight(0);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {

                    switch (newState) {

                        case BottomSheetBehavior.STATE_DRAGGING:

                            // While the sheet is being dragged, the translucent backdrop is
                            // removed.
                            AttachedDeviceFragment.this.bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                            break;

                        case BottomSheetBehavior.STATE_EXPANDED:

                            // On expansion the chips and sort buttons are reset from the applied
                            // filterType and sortType, so choices left unapplied last time are
                            // discarded. The view behind is then dimmed with a translucent
                            // backdrop color.
                            updateBottomSheetData();
                            AttachedDeviceFragment.this.bottomSheet.setBackgroundColor(Color.parseColor("#50000000"));
                            break;

                        case BottomSheetBehavior.STATE_COLLAPSED:

                            // Collapsing also resyncs the sheet with the applied filter, but
                            // leaves the background as it is.
                            updateBottomSheetData();
                            break;

                        default:
                            NtgrLogger.ntgrLog(CLASS_NAME, "onStateChanged: default case called, no action available.");
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }
    }

    /**
     * Setting of swipe pull to refresh listener.
     */
    public final void setPullToRefeshListener() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setPullToRefeshListener");
        // Each swipe calls handlePullToRefresh through this method reference.
        connectedListSwipeRefreshLayout.setOnRefreshListener(this::handlePullToRefresh);
    }

    /**
     * Handle pull to refresh.
     */
    public final void handlePullToRefresh() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setPullToRefreshListener");
        //Setting the clickable true to avoid further user actions during pull to refresh.
        transparentLayout.setClickable(true);
        // Clearing the answered-sources set makes the cancel methods wait again for fresh answers.
        connDeviceTypeResponse.clear();

        if (parentActivity != null && FeatureListHelper.isCDILAndCirclev2Supported(parentActivity.routerStatusModel, parentActivity.localStorageModel)) {
            // The cloud path runs without the progress dialog, because the swipe spinner already
            // shows activity.
            hitApiUpCloudConnectedDevices(false);
        } else {
            // The SOAP list and the native-armor login both run, and the spinner stops when the
            // cancel methods see the needed sources.
            hitSoapAPI();
            getNativeDeviceList();
        }
    }

    /**
     * Setting of all click listener used in fragment.
     */
    private void setClickListeners() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setClickListeners");
        // Every button routes to onClick in this fragment, which tells them apart by view id.
        this.iconClose.setOnClickListener(this);
        this.iconFilter.setOnClickListener(this);
        this.applyBtn.setOnClickListener(this);
        this.btnAZ.setOnClickListener(this);
        this.btnZA.setOnClickListener(this);
        this.btnConnetionType.setOnClickListener(this);
    }

    /* ============================================================================================
     * Click Listeners
     * ============================================================================================
     * */

    @Override
    public void onClick(@NonNull View v) {

        // Dispatches on the clicked view's id. Ids that match no branch are only logged.
        int id = v.getId();
        if (id == R.id.apply_btn) {
            collectFilterAndSortType();
        } else if (id == R.id.btn_az) {
            // Tapping the selected A-Z button turns it off. setSortButton never leaves A-Z and Z-A
            // both on, so zaSortBoolean is false here and the connection-type button becomes the
            // selected sort instead.
            if (Boolean.TRUE.equals(azSortBoolean)) {
                azSortBoolean = Boolean.FALSE;
                if (context != null) {
                    btnAZ.setTextColor(context.getResources().getColor(R.color.black));
                    btnAZ.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.connected_device_filter_unselect, context.getTheme()));
                }
                if (!(Boolean.TRUE.equals(zaSortBoolean) && Boolean.TRUE.equals(connectionTypeBoolean))) {
                    connectionTypeBoolean = true;
                    btnConnetionType.setTextColor(context.getResources().getColor(R.color.white));
                    btnConnetionType.setBackground(getDrawableForSelectedItem());
                }
            } else {
                // When A-Z was not selected, it becomes the only selected sort.
                setSortButton("1");
            }
        } else if (id == R.id.btn_za) {
            // Same toggle for Z-A. Because azSortBoolean is false whenever Z-A is on, switching
            // Z-A off falls back to the connection-type sort.
            if (Boolean.TRUE.equals(zaSortBoolean)) {
                zaSortBoolean = Boolean.FALSE;
                if (context != null) {
                    btnZA.setTextColor(context.getResources().getColor(R.color.black));
                    btnZA.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.connected_device_filter_unselect, context.getTheme()));
                }
                if (!(Boolean.TRUE.equals(azSortBoolean) && Boolean.TRUE.equals(connectionTypeBoolean))) {
                    connectionTypeBoolean = true;
                    btnConnetionType.setTextColor(context.getResources().getColor(R.color.white));
                    btnConnetionType.setBackground(getDrawableForSelectedItem());
                }
            } else
                setSortButton("0");

        } else if (id == R.id.btn_connection_type) {
            // Connection-type sorting is always selected directly. Tapping it again does not clear
            // it.
            setSortButton("2");

        } else if (id == R.id.icon_close) {
            // The close icon ends the host activity rather than only this fragment.
            if (parentActivity != null)
                parentActivity.finish();

        } else if (id == R.id.icon_filter) {
            // The filter icon toggles the sheet between expanded and hidden. Expanding triggers
            // the resync in the sheet callback.
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

            } else {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
        }
    }

    /* ============================================================================================
     * CD UPLOAD API-- CALL AND HANDLE
     * ============================================================================================
     * */

    /**
     * Load the connected device data from the UpCloud API or from the SOAP/native armor APIs.
     *
     * @param shouldShowLoader for showing/hiding the progress loader.
     */
    public final void loadData(boolean shouldShowLoader) {
        // Starts a full load and resets the answered-sources set so the progress dialog waits for
        // the new round.
        NtgrLogger.ntgrLog(CLASS_NAME, "loadData");
        connDeviceTypeResponse.clear();

        // The cloud path replaces both the SOAP and native-armor calls when CDIL with Circle v2 is
        // supported.
        if (parentActivity != null && FeatureListHelper.isCDILAndCirclev2Supported(parentActivity.routerStatusModel, parentActivity.localStorageModel)) {
            hitApiUpCloudConnectedDevices(shouldShowLoader);

        } else {
            if (parentActivity != null && shouldShowLoader) {
                // With a loader, the dialog opens and the fragment registers for extra-info
                // callbacks before the calls are sent, so their answers reach
                // updateAttachedDevices.
                parentActivity.navController.showProgressDialog(parentActivity, getString(R.string.loading_attach_devices));
                parentActivity.deviceAPIController.registerExtraInfoCallBackHandler(this, CD_UP_CLOUD_CONNECTED_DEVICE_KEY);
            }
            getNativeDeviceList();
            hitSoapAPI();
            // Builds the chips from whatever devices are already cached. Answers arriving later
            // rebuild them in updateAttachedDevices.
            addingFilterData();
        }
    }

    /**
     * Method used to get the native armor device list.
     */
    private void getNativeDeviceList() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getNativeDeviceList");
        // The pair-token login runs only when the armor status is 1 or 3 and both armor checks
        // pass. In every other case the native source is reported as answered at once, so the
        // dialog does not wait for it.
        if (parentActivity != null && (parentActivity.routerStatusModel.getArmorCurrentStatus() == 1
                                       || parentActivity.routerStatusModel.getArmorCurrentStatus() == 3)
            && ArmorUtils.isArmorEnabled(parentActivity.routerStatusModel.getBaseResponseModel())
            && ArmorUtils.isNativeArmorEnable(parentActivity.routerStatusModel.getFeatureList().getLantaVia(), parentActivity.routerStatusModel.getDeviceMode())) {
            hitGetPairtokenApi();
        } else {
            cancelNativeAPIProgressDialog();
        }
    }

    /**
     * Method used to get the pair token api from native armor.
     */
    private void hitGetPairtokenApi() {
        NtgrLogger.ntgrLog(CLASS_NAME, "hitGetPairtokenApi");
        // An empty access token, a missing device id, a failed token call or an uninitialized SDK
        // all end in cancelNativeAPIProgressDialog. Each of those outcomes counts as the native
        // source having answered.
        String ngAccessToken = CamWrapper.get().getAccessToken();
        if (!ngAccessToken.isEmpty() && parentActivity != null) {
            String ngDeviceId = parentActivity.localStorageModel.getDeviceId(parentActivity.routerStatusModel.getSerialNumber(), ngAccessToken);
            if (ngDeviceId != null && !ngDeviceId.isEmpty()) {
                parentActivity.armorHelper.hitGetNgPairTokenApi(ngAccessToken, ngDeviceId, new ArmorHelper.GetPairTokenCallback() {
                    @Override
                    public void success(String pairTokenResult) {
                        // The pair token is handed to the host's loginSetup only when the SDK
                        // reports it is initialized. Only the two host types checked below receive
                        // it, and other hosts merely log.
                        if (InitClass.isInited()) {
                            if (parentActivity instanceof ConnectedDeviceActivity) {
                                ((ConnectedDeviceActivity) parentActivity).loginSetup(parentActivity.getAppContext(), pairTokenResult);
                            } else if (parentActivity instanceof SatelliteInfoActivity) {
                                ((SatelliteInfoActivity) parentActivity).loginSetup(parentActivity.getAppContext(), pairTokenResult);
                            } else {
                                NtgrLogger.ntgrLog(CLASS_NAME, " No action required");
                            }
                        } else {
                            cancelNativeAPIProgressDialog();
                        }
                    }

                    @Override
                    public void failure(String errorMessage, int errorCode) {
                        cancelNativeAPIProgressDialog();
                    }
                });
            } else {
                cancelNativeAPIProgressDialog();
            }
        } else {
            cancelNativeAPIProgressDialog();
        }
    }

    /**
     * Method used to get the SOAP API device list.
     */
    public final void hitSoapAPI() {
        NtgrLogger.ntgrLog(CLASS_NAME, "hitSoapAPI");
        if (parentActivity != null) {
            // Registers before sending, so the list answers arrive through updateAttachedDevices
            // on this fragment.
            parentActivity.deviceAPIController.registerExtraInfoCallBackHandler(this, CD_UP_CLOUD_CONNECTED_DEVICE_KEY);
            // The second attach-device request is used for the specific device class string
            // "Orbi", for devices whose feature flags support it, and for extenders. All other
            // devices use the first request.
            if (parentActivity.routerStatusModel.deviceClass.equals("Orbi")) {
                parentActivity.deviceAPIController.sendGetAttachDevices2(false);
            } else if (FeatureListHelper.isGetAttachDevice2Supportted(parentActivity.routerStatusModel.getFeatureList().getDynamicQoS(), parentActivity.routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())
                    || ProductTypeUtils.isExtender(parentActivity.routerStatusModel)) {
                parentActivity.deviceAPIController.sendGetAttachDevices2(false);
            } else {
                parentActivity.deviceAPIController.sendGetAttachDevices(false);
            }
        }
    }

    /**
     * Method used to get the UpCloud connected device list.
     *
     * @param shouldShowLoader for showing/hiding the progress loader.
     */
    public final void hitApiUpCloudConnectedDevices(boolean shouldShowLoader) {
        NtgrLogger.ntgrLog(CLASS_NAME, "hitApiUpCloudConnectedDevices");
        // Uses the cloud access token and the stored device id for this router's serial number.
        // Without either, a toast is shown and the refresh is stopped with no request sent.
        String ngAccessToken = CamWrapper.get().getAccessToken();
        if (parentActivity != null && !ngAccessToken.isEmpty()) {
            String ngDeviceId = parentActivity.localStorageModel.getDeviceId(parentActivity.routerStatusModel.serialNumber, ngAccessToken);
            NtgrLogger.ntgrLog(CLASS_NAME, "hitApiUpCloudConnectedDevices: " + ngDeviceId);
            if (ngDeviceId == null || ngDeviceId.isEmpty()) {
                Toast.makeText(context, getResources().getString(R.string.device_id_blank), Toast.LENGTH_SHORT).show();
                connectedListSwipeRefreshLayout.setRefreshing(false);
                transparentLayout.setClickable(false);
                return;
            }

            // The dialog is skipped during a pull-to-refresh, since the spinner already shows
            // progress.
            if (!connectedListSwipeRefreshLayout.isRefreshing() && shouldShowLoader) {
                parentActivity.navController.showProgressDialog(parentActivity, getString(R.string.loading_attach_devices));
            }
            // The callback carries no data. On success the fresh list is read from
            // routerStatusModel.getAttachedDevices().
            parentActivity.circleHelper.getCircleConnectedDevices(GET_CDILDEVICES_CALLBACKKEY, new CircleHelper.GetCircleConnectedDeviceCallback() {
                @Override
                public void success() {
                    // An empty result shows the not-found view and empties an existing adapter.
                    if (!parentActivity.routerStatusModel.getAttachedDevices().isEmpty()) {
                        NtgrLogger.ntgrLog("hitApiUpCloudConnectedDevices() attached device size is " + parentActivity.routerStatusModel.getAttachedDevices().size());
                        // A non-empty result is rendered through getApiDataAndSet, which refilters
                        // an already built list or builds it the first time.
                        getApiDataAndSet();
                    } else {
                        parentActivity.navController.cancelProgressDialog();
                        connectedListSwipeRefreshLayout.setRefreshing(false);
                        transparentLayout.setClickable(false);
                        noConnectedDeviceView();
                        if (adapter != null) {
                            adapter.setmCdlList(parentActivity.routerStatusModel.getAttachedDevices());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void failure(@NonNull String message, int errorResponseCode) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "hitApiUpCloudConnectedDevices-->getCircleConnectedDevice Fail API in AttachDeviceFragment ");
                    connectedListSwipeRefreshLayout.setRefreshing(false);
                    transparentLayout.setClickable(false);
                    // On failure the spinner and mask are released and an error dialog is chosen
                    // from the response code. The cached list stays on screen.
                    parentActivity.navController.showUpCloudCDListError(errorResponseCode);
                }
            });
        } else {
            Toast.makeText(context, getResources().getString(R.string.device_token_blank), Toast.LENGTH_SHORT).show();
            connectedListSwipeRefreshLayout.setRefreshing(false);
            transparentLayout.setClickable(false);
        }
    }

    /**
     * Method used to update the device Block/Allow status.
     *
     * @param status     Block/Allow status as Integer value.
     * @param macAddress macAddress of the device.
     */
    public final void hitUpdateCDStatusApi(Integer status, String macAddress) {
        // Sends the pause/resume status for one device through the cloud update call. The outcome
        // comes back in getCDUpdateStatusResult, where the row is toggled or an error is shown.
        // handleInternetToggle passes the device's current cdBlockedStatus, which is sent as its
        // decimal string, so 1 becomes "1".
        NtgrLogger.ntgrLog(CLASS_NAME, "hitUpdateCDStatusApi");
        if (parentActivity != null) {
            parentActivity.navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
        }
        String ngAccessToken = CamWrapper.get().getAccessToken();
        if (parentActivity != null && !ngAccessToken.isEmpty()) {
            String ngDeviceId = parentActivity.localStorageModel.getDeviceId(parentActivity.routerStatusModel.serialNumber, ngAccessToken);
            NtgrLogger.ntgrLog(CLASS_NAME, "hitUpdateCDStatusApi: " + ngDeviceId);
            // This early return closes the "please wait" dialog shown above, and no callback
            // handler gets registered.
            if ((ngDeviceId == null || ngDeviceId.isEmpty()) || (macAddress == null || macAddress.isEmpty()) || (status == null)) {
                parentActivity.navController.cancelProgressDialog();
                return;
            }
            // The MAC is stored before the request, so updateDevice can find the row when the
            // success callback arrives.
            this.selectedDeviceMac = macAddress;

            // The CD callback handler is registered just before the call and is unregistered again
            // in getCDUpdateStatusResult.
            parentActivity.deviceAPIController.registerCDCallBackHandler(this, CD_UP_CLOUD_CONNECTED_DEVICE_KEY);
            parentActivity.deviceAPIController.hitDeviceUpdateApi(ngAccessToken, ngDeviceId, macAddress, String.valueOf(status), ApiConstants.UpCloudApi.GET_UPCLOUD_UPDATE_CONNECTED_DEVICE_STATUS);

        }
    }

    /**
     * Callback Method Call on Device tagging/customization/internet pause -resume success/failure.
     *
     * @param minorCode    response code of the api.
     * @param baseResModel {@link BaseResModel}
     * @param API_TYPE     {@link ApiConstants.UpCloudApi}
     */
    @Override
    public void getCDUpdateStatusResult(int minorCode, @NonNull BaseResModel baseResModel, @NonNull ApiConstants.UpCloudApi API_TYPE) {
        // Unregisters first, so a later status answer is not delivered here twice. The dialog is
        // then closed and the response handled, but only when a navController exists.
        NtgrLogger.ntgrLog(CLASS_NAME, "In getCDUpdateStatusResult");
        if (parentActivity != null) {
            parentActivity.deviceAPIController.unRegisterCDModeCallBackHandler(CD_UP_CLOUD_CONNECTED_DEVICE_KEY);
            if (parentActivity.navController != null) {
                parentActivity.navController.cancelProgressDialog();
                handleUpCloudApiResponse(minorCode, baseResModel, API_TYPE);
            }
        }
    }

    /* ============================================================================================
     * FILTER/SOAP /NATIVE-ARMOR-- CALL AND HANDLE
     * ============================================================================================
     * */

    /**
     * Rebuilding the connection type filter chips.
     */
    public final void setList() {
        // Rebuilds every chip from connectionTypeArrayList on the UI thread. The old chips are
        // removed first, so chip index i always matches list index i. An empty list leaves the
        // existing chips untouched.
        NtgrLogger.ntgrLog(CLASS_NAME, "setList");
        if (!connectionTypeArrayList.isEmpty()) {
            NtgrLogger.ntgrLog(CLASS_NAME, " setList cconnectionTypeArrayList-->" + connectionTypeArrayList.size());
            if (parentActivity != null)
                parentActivity.runOnUiThread(() -> {
                    if (chipGroup.getChildCount() > 0) {
                        chipGroup.removeAllViews();
                    }
                    for (int i = 0; i < connectionTypeArrayList.size(); i++) {
                        Chip mChip = this.getChip(i);
                        if (mChip != null)
                            chipGroup.addView(mChip);
                    }
                });
        }
    }

    /**
     * Builds one chip from the filter_device_chip resource for the entry at position, colored by
     * its selection flag. Returns null without a context, and setList then skips it.
     */
    public final Chip getChip(final int position) {
        if (context != null) {
            Chip chip = new Chip(context);
            chip.setChipDrawable(ChipDrawable.createFromResource(context, R.xml.filter_device_chip));
            // The dimension resource is already resolved to pixels for the screen density.
            int paddingDp = context.getResources().getDimensionPixelSize(R.dimen._10dp);
            chip.setClickable(true);
            chip.setCheckedIconVisible(false);
            chip.setChipIconVisible(false);
            chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
            if (!connectionTypeArrayList.isEmpty()) {
                ConnectionFilterType connectionFilterType = connectionTypeArrayList.get(position);
                NtgrLogger.ntgrLog(CLASS_NAME, "getChip:" + connectionFilterType.getFilterType() + "::" + connectionFilterType.getFilterSelectionType());
                chip.setText(connectionFilterType.getFilterType());

                if (!connectionFilterType.getFilterSelectionType()) {
                    // Un select icon
                    setChipUnselected(chip);
                } else {
                    // Select icon
                    setChipSelected(chip);
                }
            }
            // The click handler captures position and looks the entry up again at click time, so
            // it acts on whatever entry sits at that index then.
            chip.setOnClickListener(v -> setChipClickListener(position, chip));

            return chip;
        } else
            return null;

    }

    /**
     * Applies the chip selection rules. Tapping a selected non-"all" chip unselects it. Tapping an
     * unselected one selects it. Tapping "all" toggles it, and selecting it clears the others.
     * After any change to a non-"all" chip, unSelectAll decides whether "all" should take over.
     * Positions outside the list are ignored.
     */
    public final void setChipClickListener(int position, Chip chip) {

        NtgrLogger.ntgrLog(CLASS_NAME, "Temporary Icon Click selection  ");
        if (position >= 0 && position < connectionTypeArrayList.size()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Temporary Icon Click selection " + position + ":value :" + connectionTypeArrayList.get(position).getFilterType() + "::" + connectionTypeArrayList.get(position).getFilterSelectionType());
            ConnectionFilterType connectionFilterType = connectionTypeArrayList.get(position);
            if (connectionFilterType != null) {
                // A selected chip whose label is not "all" becomes unselected here. The flag
                // changes first, so unSelectAll counts the new state.
                if (connectionFilterType.getFilterSelectionType() && connectionFilterType.getFilterType() != null && !connectionFilterType.getFilterType().equalsIgnoreCase(getString(R.string.all))) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Temporary Icon Click selection inside if " + position + ":value :" + connectionTypeArrayList.get(position).getFilterType() + "::" + connectionTypeArrayList.get(position).getFilterSelectionType());
                    // Un select icon
                    connectionFilterType.setFilterSelectionType(false);
                    setChipUnselected(chip);
                    // If anyone is selected, then unselect the all and set all as unselected and then unselect the chip
                    unSelectAll();
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Temporary Icon Click selection inside else " + position + ":value :" + connectionTypeArrayList.get(position).getFilterType() + "::" + connectionTypeArrayList.get(position).getFilterSelectionType());
                    if (connectionFilterType.getFilterType() != null && connectionFilterType.getFilterType().equalsIgnoreCase(getString(R.string.all))) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "Temporary Icon Click selection inside else  string is all");
                        // Toggling "all" on clears every other entry through unSelectOther, so
                        // "all" never stays selected next to specific filters.
                        if (connectionFilterType.getFilterSelectionType()) {
                            NtgrLogger.ntgrLog(CLASS_NAME, "Temporary Icon Click selection inside else  string is all selection is true");
                            connectionFilterType.setFilterSelectionType(false);
                            setChipUnselected(chip);
                        } else {
                            NtgrLogger.ntgrLog(CLASS_NAME, "Temporary Icon Click selection inside else  string is all selection is false");
                            connectionFilterType.setFilterSelectionType(true);
                            setChipSelected(chip);
                            unSelectOther();
                        }


                    } else {
                        // Selecting a specific type clears "all", and if that makes every type
                        // selected, unSelectAll falls back to "all" alone.
                        connectionFilterType.setFilterSelectionType(true);
                        // Selct the icon
                        setChipSelected(chip);
                        // If anyone is selected, then unselect the all.
                        unSelectAll();
                    }
                }
            }
        }
    }

    /**
     * Selected look: primary-color background, plus white text when a context exists. The chip
     * drawable is cast to ChipDrawable, which matches how getChip creates each chip.
     */
    public final void setChipSelected(Chip chip) {
        if (chip != null) {
            ((ChipDrawable) chip.getChipDrawable()).setChipBackgroundColorResource(R.color.colorPrimary);
            if (context != null)
                chip.setTextColor(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
        }
    }

    /**
     * Unselected look: gray background and black text. Without a context the chip is left
     * unchanged.
     */
    public final void setChipUnselected(Chip chip) {
        if (chip != null && context != null) {
            ((ChipDrawable) chip.getChipDrawable()).setChipBackgroundColorResource(R.color.gray2);
            chip.setTextColor(ColorStateList.valueOf(context.getResources().getColor(R.color.black)));
        }
    }

    /**
     * Clears the look of every chip except the last child, which is the "all" chip. It then clears
     * the flag of every entry whose label is not "all".
     */
    public final void unSelectOther() {
        NtgrLogger.ntgrLog(CLASS_NAME, "unSelectOther  string is all" + chipGroup.getChildCount());
        for (int j = 0; j < chipGroup.getChildCount() - 1; j++) {
            Chip mChip = (Chip) chipGroup.getChildAt(j);
            setChipUnselected(mChip);
        }
        for (ConnectionFilterType connectionFilterType : connectionTypeArrayList) {
            if ((connectionFilterType != null && !TextUtils.isEmpty(connectionFilterType.getFilterType()) && connectionFilterType.getFilterType() != null && !connectionFilterType.getFilterType().equalsIgnoreCase(getString(R.string.all)))) {
                connectionFilterType.setFilterSelectionType(false);
            }

        }
    }

    public final void unSelectAll() {
        NtgrLogger.ntgrLog(CLASS_NAME, "unSelectAll");
        // The last child is taken as the "all" chip, matching getAllConnectionType, which appends
        // "all" last.
        Chip mChip = (Chip) chipGroup.getChildAt(connectionTypeArrayList.size() - 1);
        int count = 0;
        for (ConnectionFilterType connectionFilterType : connectionTypeArrayList) {
            if ((connectionFilterType != null && !TextUtils.isEmpty(connectionFilterType.getFilterType()) && connectionFilterType.getFilterType() != null && connectionFilterType.getFilterType().equalsIgnoreCase(getString(R.string.all)))) {
                connectionFilterType.setFilterSelectionType(false);
            } else if (connectionFilterType != null && connectionFilterType.getFilterSelectionType()) {
                count++;
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "unSelectAll No action required");
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "unSelectAll count is:" + count + " array size:" + arraySize);
        // Example with entries A, B, C and "all" (arraySize 4). Selecting A makes count 1, so only
        // the "all" chip is unselected. Selecting A, B and C makes count 3 = arraySize - 1, and
        // unselecting the last remaining type makes count 0. Both of those reset the chips to
        // "all" alone.
        if ((arraySize - 1 == count) || count == 0) {
            for (int i = 0; i < connectionTypeArrayList.size(); i++) {
                ConnectionFilterType connectionFilterType = connectionTypeArrayList.get(i);
                if (connectionFilterType != null) {
                    boolean isAll = !TextUtils.isEmpty(connectionFilterType.getFilterType()) && connectionFilterType.getFilterType() != null && connectionFilterType.getFilterType().equalsIgnoreCase(getString(R.string.all));
                    connectionFilterType.setFilterSelectionType(isAll);
                    Chip icon = (Chip) chipGroup.getChildAt(i);
                    if (!isAll) {
                        // Un select icon
                        setChipUnselected(icon);
                    } else {
                        setChipSelected(icon);
                    }
                }
            }
        } else {
            setChipUnselected(mChip);
        }
    }

    /**
     * Setting the sort button .
     *
     * @param type sort type (0-->zaSortBoolean,1-->azSortBoolean,2-->type)
     */
    public final void setSortButton(String type) {
        // Makes the sort named by type the only selected one, in both flags and button colors. "0"
        // is Z-A, "1" is A-Z and "2" is connection type. An empty or unknown code changes nothing.
        // The flags are set even without a context, while colors need one.
        NtgrLogger.ntgrLog(CLASS_NAME, "setSortButton");
        if (!TextUtils.isEmpty(type)) {

            if (type.equalsIgnoreCase("0")) {
                zaSortBoolean = true;
                if (context != null) {
                    btnZA.setTextColor(ContextCompat.getColor(context, R.color.white));
                    btnZA.setBackground(getDrawableForSelectedItem());

                    btnAZ.setTextColor(ContextCompat.getColor(context, R.color.black));
                    btnAZ.setBackground(ContextCompat.getDrawable(context, R.drawable.connected_device_filter_unselect));

                    btnConnetionType.setTextColor(ContextCompat.getColor(context, R.color.black));
                    btnConnetionType.setBackground(ContextCompat.getDrawable(context, R.drawable.connected_device_filter_unselect));
                }
                azSortBoolean = false;
                connectionTypeBoolean = false;

            } else if (type.equalsIgnoreCase("1")) {
                azSortBoolean = true;
                if (context != null) {
                    btnAZ.setTextColor(ContextCompat.getColor(context, R.color.white));
                    btnAZ.setBackground(getDrawableForSelectedItem());

                    btnZA.setTextColor(ContextCompat.getColor(context, R.color.black));
                    btnZA.setBackground(ContextCompat.getDrawable(context, R.drawable.connected_device_filter_unselect));

                    btnConnetionType.setTextColor(ContextCompat.getColor(context, R.color.black));
                    btnConnetionType.setBackground(ContextCompat.getDrawable(context, R.drawable.connected_device_filter_unselect));
                }
                zaSortBoolean = false;
                connectionTypeBoolean = false;

            } else if (type.equalsIgnoreCase("2")) {
                connectionTypeBoolean = true;
                // Chained assignment clears both name-sort flags in one statement.
                zaSortBoolean = azSortBoolean = false;

                if (context != null) {
                    btnConnetionType.setTextColor(ContextCompat.getColor(context, R.color.white));
                    btnConnetionType.setBackground(getDrawableForSelectedItem());

                    btnAZ.setTextColor(ContextCompat.getColor(context, R.color.black));
                    btnAZ.setBackground(ContextCompat.getDrawable(context, R.drawable.connected_device_filter_unselect));

                    btnZA.setTextColor(ContextCompat.getColor(context, R.color.black));
                    btnZA.setBackground(ContextCompat.getDrawable(context, R.drawable.connected_device_filter_unselect));
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, " No action required");
            }
        }
    }

    /**
     * Resolves the selected-button background from the first attribute of the CustomBackground
     * styleable in the current theme. The TypedArray is recycled after its id has been read, as
     * the platform requires.
     */
    public @Nullable Drawable getDrawableForSelectedItem() {
        if (context != null) {
            TypedArray backgroundBackgroundAttrs = context.obtainStyledAttributes(R.styleable.CustomBackground);
            final int backgroundResId = backgroundBackgroundAttrs.getResourceId(0, -1);
            Drawable selectedItemDrawable = ContextCompat.getDrawable(context, backgroundResId);
            backgroundBackgroundAttrs.recycle();
            return selectedItemDrawable;
        } else return null;

    }

    /**
     * Collecting the connection type filter options from the attached devices.
     */
    public final void getAllConnectionType() {

        // Rebuilds the chip model from routerStatusModel.attachedDevices. Each device contributes
        // the label of its connectionType, or of its type when connectionType is empty.
        // checkConnectionType drops repeat labels. Online and offline labels may follow, then
        // "all". Nothing is added when there are no devices or no host.
        NtgrLogger.ntgrLog(CLASS_NAME, "getAllConnectionType");
        connectionTypeArrayList.clear();
        if (parentActivity != null && !parentActivity.routerStatusModel.attachedDevices.isEmpty()) {
            //looping through all connected devices
            NtgrLogger.ntgrLog(CLASS_NAME, "getAllConnectionType-->attachedDevices.size() > 0");
            for (AttachedDevice attachedDevice : parentActivity.routerStatusModel.attachedDevices) {
                ConnectionFilterType connectionFilterType = new ConnectionFilterType();

                if (!TextUtils.isEmpty(attachedDevice.getConnectionType())) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "getAllConnectionType-->connection type is" + attachedDevice.getConnectionType());
                    if (!connectionTypeArrayList.isEmpty()) {
                        //checking that connection type is not already added
                        boolean isConnectionTypeUnqueue = checkConnectionType(CDManagmentHelper.getConnectionTypeFromResource(attachedDevice.getConnectionType(), context));
                        if (isConnectionTypeUnqueue) {
                            connectionFilterType.setFilterType(CDManagmentHelper.getConnectionTypeFromResource(attachedDevice.getConnectionType(), context));
                            connectionTypeArrayList.add(connectionFilterType);
                        }
                    } else {
                        connectionFilterType.setFilterType(CDManagmentHelper.getConnectionTypeFromResource(attachedDevice.getConnectionType(), context));
                        connectionTypeArrayList.add(connectionFilterType);
                    }

                } else if (!TextUtils.isEmpty(attachedDevice.getType())) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "getAllConnectionType-->connection type is" + attachedDevice.getType());
                    if (!connectionTypeArrayList.isEmpty()) {
                        boolean isConnectionTypeUnqueue = checkConnectionType(CDManagmentHelper.getConnectionTypeFromResource(attachedDevice.getType(), context));
                        if (isConnectionTypeUnqueue) {
                            connectionFilterType.setFilterType(CDManagmentHelper.getConnectionTypeFromResource(attachedDevice.getType(), context));
                            connectionTypeArrayList.add(connectionFilterType);
                        }
                    } else {
                        connectionFilterType.setFilterType(CDManagmentHelper.getConnectionTypeFromResource(attachedDevice.getType(), context));
                        connectionTypeArrayList.add(connectionFilterType);
                    }
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, " No action required");
                }
            }

            // Check if circle is supported then it will add online and offline filter tag
            ArrayList<String> arrayList = new ArrayList<>();
            // Online and offline chips exist only on the cloud path. "online" is added once if any
            // device has cdStatus 1 or cdBlockedStatus 1, and "offline" once if any has 0 in
            // either. The loop breaks as soon as both labels are present.
            if (parentActivity != null && FeatureListHelper.isCDILAndCirclev2Supported(parentActivity.routerStatusModel, parentActivity.localStorageModel)) {
                for (AttachedDevice attachedDevice : parentActivity.routerStatusModel.attachedDevices) {
                    //Only adding Online and  once not more than that
                    if (context != null && !arrayList.contains(context.getResources().getString(R.string.online))) {
                        if (attachedDevice.getCdStatus() == 1 || attachedDevice.getCdBlockedStatus() == 1) {
                            arrayList.add(context.getResources().getString(R.string.online));
                        }
                    }
                    if (context != null && !arrayList.contains(context.getResources().getString(R.string.offline))) {
                        // Only adding offline once not more than that
                        if (attachedDevice.getCdStatus() == 0 || attachedDevice.getCdBlockedStatus() == 0) {
                            arrayList.add(context.getResources().getString(R.string.offline));
                        }
                    } else if (context == null || arrayList.contains(context.getResources().getString(R.string.online))) {
                        break;
                    }
                }
            }

            if (!arrayList.isEmpty()) {
                for (String status : arrayList) {
                    ConnectionFilterType connectionFilterType = new ConnectionFilterType();
                    connectionFilterType.setFilterType(status);
                    connectionTypeArrayList.add(connectionFilterType);
                }
            }

            // "all" is appended last only when there are at least two entries, which keeps the
            // last-child rule used by unSelectAll and unSelectOther. Entries whose labels appear
            // in filterList are preselected. With a single entry there is no "all" chip, and that
            // entry is selected only if filterList names it.
            if (connectionTypeArrayList.size() > 1) {
                // If connection type array list size is greater than 1 then we will have to display all filter tag
                ConnectionFilterType connectionFilterType = new ConnectionFilterType();
                if (context != null)
                    connectionFilterType.setFilterType(context.getResources().getString(R.string.all));
                connectionTypeArrayList.add(connectionFilterType);

                for (ConnectionFilterType connectionFilterType1 : connectionTypeArrayList) {
                    if (filterList.contains(connectionFilterType1.getFilterType())) {
                        connectionFilterType1.setFilterSelectionType(true);
                    }
                }

            } else if (connectionTypeArrayList.size() == 1 && filterList.contains(connectionTypeArrayList.get(0).getFilterType())) {
                connectionTypeArrayList.get(0).setFilterSelectionType(true);
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, " No action required");
            }
        }
    }

    /**
     * Checking if connectionType is unquie or not .
     *
     * @param connectionType its a new connection type.
     * @return boolean if yes then return true
     */
    public final boolean checkConnectionType(String connectionType) {
        // Reports whether a label is new. An existing label counts as a match when it contains the
        // new one as a substring, so with "ABC" already present, "B" is treated as present too.
        // Empty or null labels in the list are skipped.
        NtgrLogger.ntgrLog(CLASS_NAME, "checkConnectionType");
        boolean isFilterArrayContains = false;
        for (ConnectionFilterType connectionFilterType : connectionTypeArrayList) {
            if (connectionFilterType != null && !TextUtils.isEmpty(connectionFilterType.getFilterType()) && connectionFilterType.getFilterType() != null && connectionFilterType.getFilterType().contains(connectionType)) {
                isFilterArrayContains = true;
                break;
            }
        }
        return !isFilterArrayContains;
    }

    /* ============================================================================================
     * Filter and Sorting methods...
     * ============================================================================================
     * */

    /**
     * In Filter dialog. if any of the chip ie right side items are on then get selected filter type ,
     * on/off arrow icon type and close the dialog dialog and call checkFilterAndSortType()
     */
    public final void collectFilterAndSortType() {
        // Commits the sheet. The selected labels are joined with the separator in list order, so A
        // and C selected give "A<separator>C". The sort flags map to "0", "1" or "2". If nothing
        // is selected the joined string is empty, and checkFilterAndSortType then keeps the
        // previous filterType. The sheet is hidden at the end.
        NtgrLogger.ntgrLog(CLASS_NAME, "collectFilterAndSortType");
        String filterOptionList = "";
        if (!connectionTypeArrayList.isEmpty()) {
            for (ConnectionFilterType connectionFilterType : connectionTypeArrayList) {
                if (connectionFilterType != null && connectionFilterType.getFilterSelectionType()) {

                    if (filterOptionList != null && filterOptionList.equals("")) {
                        filterOptionList = connectionFilterType.getFilterType();
                    } else {
                        filterOptionList = filterOptionList + CDManagmentHelper.getFilteTypeSeparator() + connectionFilterType.getFilterType();
                    }
                }
            }
        }
        if (Boolean.TRUE.equals(zaSortBoolean)) {
            sortType = "0";

        } else if (Boolean.TRUE.equals(azSortBoolean)) {
            sortType = "1";

        } else {
            sortType = "2";
        }

        if (filterOptionList != null) {
            checkFilterAndSortType(filterOptionList, sortType);
        }
        if (mBottomSheetBehavior != null)
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void getApiDataAndSet() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getApiDataAndSet");
        // A visible filter icon means setData has already built the list, so only the dialog is
        // closed and the filter re-applied. Otherwise the adapter is built now.
        if (iconFilter.getVisibility() == View.VISIBLE) {
            if (parentActivity != null)
                parentActivity.navController.cancelProgressDialog();
            checkFilterAndSortType(filterType, sortType);
        } else {
            setData();
        }
    }

    /**
     * Generating device adapter
     */
    private void setData() {
        // Builds or refreshes the device adapter from routerStatusModel.attachedDevices. With no
        // host or no devices, only the filter icon is hidden. It ends with
        // cancelSoapProgressDialog in all cases.
        NtgrLogger.ntgrLog(CLASS_NAME, "setData");
        // A new LinearLayoutManager is set on each call, which resets the list's layout state.
        attachDeviceRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        if (parentActivity != null && !parentActivity.routerStatusModel.attachedDevices.isEmpty()) {
            // Records that the SOAP source has answered, which cancelNativeAPIProgressDialog
            // checks.
            connDeviceTypeResponse.add(CONNDEVICETYPE.SOAP);
            llTopLayout.setVisibility(View.VISIBLE);
            iconFilter.setVisibility(View.VISIBLE);
            if (dataNotFount != null)
                dataNotFount.setVisibility(View.GONE);

            if (deviceListType.equals("network_map")) {
                // The network-map mode shows only the devices matched to currentSattelite. The
                // other mode starts from the full cached list.
                filterDeviceArray = CDManagmentHelper.findAttachedDevicesByMac(currentSattelite, parentActivity.routerStatusModel);
            } else {
                filterDeviceArray = parentActivity.routerStatusModel.attachedDevices;
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "setData-->after  setting filterArray::" + filterDeviceArray.size());
            if (filterDeviceArray.isEmpty()) {
                noConnectedDeviceView();
            }

            // In the plain list mode this replaces filterDeviceArray with the filtered and sorted
            // list before the adapter gets it. In the network-map mode it recomputes the node's
            // devices.
            checkFilterAndSortType(filterType, sortType);

            if (parentActivity.routerStatusModel == null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "before setting adapter parentActivity.routerStatusModel is null");
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "before setting adapter parentActivity.routerStatusModel is not  null");
            }
            // The adapter is created once and reused afterwards. It also receives sortType,
            // tempDeviceList and this fragment.
            if (adapter == null) {
                adapter = new ConnectedDeviceAdapter(filterDeviceArray, sortType, tempDeviceList, this, parentActivity, parentActivity.routerStatusModel, parentActivity.localStorageModel);
                attachDeviceRecyclerView.setAdapter(adapter);
            } else {
                adapter.setmCdlList(filterDeviceArray);
                adapter.notifyDataSetChanged();
            }
        } else {
            iconFilter.setVisibility(View.GONE);
        }
        cancelSoapProgressDialog();
    }

    /**
     * SOAP Api call back after soap result fetch and update the attach device list
     *
     * @param isSuccess             if attached device api got success.
     * @param updatedAttachedDevice updated attach device list.
     * @param isFromUpdateTask      boolean for identification of polling or not.
     */
    @Override
    public void updateAttachedDevices(boolean isSuccess, @NonNull List<AttachedDevice> updatedAttachedDevice, boolean isFromUpdateTask) {
        // Receives attach-device answers, including polled ones. Answers that arrive while the
        // fragment is not visible are dropped entirely, so the cache is not updated from them.
        NtgrLogger.ntgrLog(CLASS_NAME, "updateAttachedDevices" + isSuccess + ": isVisible::" + this.isVisible());

        if (this.isVisible()) {
            connDeviceTypeResponse.add(CONNDEVICETYPE.SOAP);
            // The chips are rebuilt before the list is stored, so they are built from the cached
            // devices. addingFilterData skips this while the sheet is open.
            addingFilterData();
            // An empty answer switches to the no-device view whether or not isSuccess is set. A
            // non-empty failed answer leaves the screen as it was.
            if (!updatedAttachedDevice.isEmpty()) {
                if (isSuccess) {
                    // Data is available so lets remove the data not found here.
                    if (dataNotFount != null)
                        dataNotFount.setVisibility(View.GONE);

                    llTopLayout.setVisibility(View.VISIBLE);
                    iconFilter.setVisibility(View.VISIBLE);

                    if (parentActivity != null)
                        parentActivity.routerStatusModel.setAttachedDevices(updatedAttachedDevice);
                    if (iconFilter.getVisibility() == View.VISIBLE) {
                        checkFilterAndSortType(filterType, sortType);
                        parentActivity.navController.cancelProgressDialog();
                    }
                    setData();
                }
            } else {
                // Data not available here so lets set visibility here
                noConnectedDeviceView();

                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }

            // Runs after every visible answer, so the SOAP side of the dialog logic is checked
            // even when the list was empty.
            cancelSoapProgressDialog();
        }
    }

    /**
     * Need to cancel progress dialog here
     */
    public final void cancelSoapProgressDialog() {
        // When native armor applies, the dialog and spinner close only once NATIVE_ARMOR is in
        // connDeviceTypeResponse, so both the SOAP and native answers are needed. Otherwise the
        // SOAP answer alone closes them.
        NtgrLogger.ntgrLog(CLASS_NAME, "cancelSoapProgressDialog");
        if (parentActivity != null && ArmorUtils.isNativeArmorEnable(parentActivity.routerStatusModel.getFeatureList().getLantaVia(), parentActivity.routerStatusModel.getDeviceMode())) {
            // Cancel the progress here when native armor api response is available
            if (connDeviceTypeResponse.contains(CONNDEVICETYPE.NATIVE_ARMOR)) {

                parentActivity.navController.cancelProgressDialog();

                if (connectedListSwipeRefreshLayout != null && connectedListSwipeRefreshLayout.isRefreshing()) {
                    connectedListSwipeRefreshLayout.setRefreshing(false);
                    transparentLayout.setClickable(false);
                }
            }
        } else {
            // Cancel the progress here when SOAP api response is only available
            parentActivity.navController.cancelProgressDialog();
            if (connectedListSwipeRefreshLayout != null && connectedListSwipeRefreshLayout.isRefreshing()) {
                connectedListSwipeRefreshLayout.setRefreshing(false);
                transparentLayout.setClickable(false);
            }
        }
    }

    /* ============================================================================================
     * UPDATE/Satellite/BLOCK UNBLOCK-- CALL AND HANDLE
     * ============================================================================================
     * */

    /**
     * Get the Router Satellites.
     *
     * @param isSuccess          Satellite API success or not.
     * @param routerSatellitesMap New satellite list.
     */
    @Override
    public void getCurrentSatellitesResult(boolean isSuccess, @NonNull List<Satellite> routerSatellitesMap) {
        // Both satellite callbacks lead to the same refresh, which removes satellite nodes from
        // the device list.
        NtgrLogger.ntgrLog(CLASS_NAME, "removeSatellites called from getCurrentSatellite");
        removeSatellitesAndUpdateUi(routerSatellitesMap);

    }

    /**
     * Get the Router Satellites name.
     *
     * @param isSuccess       Satellite API success or not.
     * @param satelliteLst    New satellite list.
     * @param isFromUpdateTask boolean for identification of polling or not.
     */
    @Override
    public void getAllSatelliteResult(boolean isSuccess, @NonNull List<Satellite> satelliteLst, boolean isFromUpdateTask) {
        NtgrLogger.ntgrLog(CLASS_NAME, "removeSatellites called from getAllSatellite");
        removeSatellitesAndUpdateUi(satelliteLst);
    }

    /**
     * Method used to Hit the Block Allow API.
     *
     * @param isBlocked to decide to do block operation or unblock
     * @param macAddress MacAddress of the device selected.
     * @param selectedDeviceMac Selected deviceMac used for UI setting.
     */
    public void hitBlockUnblockApi(boolean isBlocked, @NonNull String macAddress, @NonNull String selectedDeviceMac) {
        // Sends the block/allow request through securityHandler and shows a wait dialog. The
        // answer comes back in updateBlockUnblockResult. selectedDeviceMac is stored so
        // updateDevice can find the row later.
        NtgrLogger.ntgrLog(CLASS_NAME, "hitBlockUnblockApi" + macAddress);
        if (parentActivity != null) {
            parentActivity.securityHandler.allowOrBlockDevice(isBlocked, macAddress);
            parentActivity.navController.showProgressDialog(parentActivity, getResources().getString(R.string.please_wait));
        }
        this.selectedDeviceMac = selectedDeviceMac;
    }

    /**
     * CallBack after Block Allow api response.
     * @param successOfAPI block unblock api success or not.
     */
    public void updateBlockUnblockResult(boolean successOfAPI) {
        // A successful request flips the row locally in updateDevice. A failed one shows a retry
        // toast. The wait dialog is closed either way.
        NtgrLogger.ntgrLog(CLASS_NAME, "updateBlockUnblockResult:" + successOfAPI);

        if (successOfAPI) {
            updateDevice();
        } else {
            if (parentActivity != null)
                parentActivity.showToast(getString(R.string.please_try_again_later));
        }
        if (parentActivity != null)
            parentActivity.navController.cancelProgressDialog();

        // Again register deviceAPIController with their callBacks
        parentActivity.deviceAPIController.registerAllCallbackHandlers(
                parentActivity.wifiHandler,
                parentActivity.lanHandler,
                parentActivity.wanHandler,
                parentActivity.securityHandler
        );
        parentActivity.deviceAPIController.registerExtraInfoCallBackHandler(this, CD_UP_CLOUD_CONNECTED_DEVICE_KEY);
        parentActivity.navController.registerExtraInfoCallbackHandlerforDashboard();
    }

    /**
     * Update the device on the UI based on selected Mac Address Device.
     */
    public final void updateDevice() {
        // Does nothing until the adapter exists. The row change shows up through the notify at the
        // end.
        NtgrLogger.ntgrLog(CLASS_NAME, "updateDevice:");
        if (adapter != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "updateDevice:-->adapter!=null");
            // The matching entry is toggled locally instead of being reloaded: cdBlockedStatus
            // flips between 1 and 0 for CDIL, and status flips between "Allow" and "Block" for
            // SOAP. It matches on selectedDeviceMac, which hitBlockUnblockApi and
            // hitUpdateCDStatusApi set.
            for (int j = 0; j < adapter.getmCdlList().size(); j++) {
                if (selectedDeviceMac != null && selectedDeviceMac.equals(adapter.getmCdlList().get(j).getMacAddress())) {
                    if (parentActivity != null && FeatureListHelper.isCDILAndCirclev2Supported(parentActivity.routerStatusModel, parentActivity.localStorageModel)) {
                        if (adapter.getmCdlList().get(j).getCdBlockedStatus() == 1) {
                            adapter.getmCdlList().get(j).setCdBlockedStatus(0);
                        } else {
                            adapter.getmCdlList().get(j).setCdBlockedStatus(1);
                        }
                    } else {
                        if (adapter.getmCdlList().get(j).getStatus().equals("Allow")) {
                            adapter.getmCdlList().get(j).setStatus("Block");
                        } else {
                            adapter.getmCdlList().get(j).setStatus("Allow");
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /* ============================================================================================
     * FILTER DATA/ADVANCED ADAPTER--- CALL AND HANDLE
     * ============================================================================================
     * */

    /**
     * Applies the given filter and sort type to the device list and refreshes the adapter.
     *
     * @param selectedFilterType Selected Filter Type.
     * @param selectedSortType   Selected Sort Type.
     */
    @SuppressLint("SetTextI18n")
    public void checkFilterAndSortType(@NonNull String selectedFilterType, @NonNull String selectedSortType) {
        // In the plain list mode this updates filterType and sortType from the arguments, ignoring
        // empty ones, and builds filterDeviceArray from them. The network-map mode ignores both
        // arguments and lists only the node's devices. The result is pushed into the adapter.
        NtgrLogger.ntgrLog(CLASS_NAME, "checkFilterAndSortType" + selectedFilterType + "::" + selectedSortType);

        if (deviceListType.equals("network_map")) {
            // If the Connected Device fragment is launched from the node map window
            this.filterDeviceArray = parentActivity != null ? CDManagmentHelper.findAttachedDevicesByMac(this.currentSattelite, parentActivity.routerStatusModel) : new ArrayList<>();
            NtgrLogger.ntgrLog(CLASS_NAME, "checkFilterAndSortType-->CDManagmentHelper.LIST_TYPE_NETWORK_MAP" + filterDeviceArray.size());

        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "checkFilterAndSortType-->No CDManagmentHelper.LIST_TYPE_NETWORK_MAP");
            if (!TextUtils.isEmpty(selectedSortType))
                sortType = selectedSortType;

            if (!TextUtils.isEmpty(selectedFilterType))
                filterType = selectedFilterType;

            // Online and offline labels are turned into the values the helper filters on. On the
            // cloud path "online" becomes "1" and "offline" becomes "0". Otherwise they become
            // "Allow" and "Block". So "online<separator>A" on the cloud path yields ["1", "A"].
            String arr[] = filterType.split(CDManagmentHelper.getFilteTypeSeparator());

            for (int i = 0; i < arr.length; i++) {
                if (context != null && arr[i].equalsIgnoreCase(context.getResources().getString(R.string.online))) {
                    // To avoid the issue of changing class variable, toggling variable has been assigned to 1 and 0
                    if (parentActivity != null && FeatureListHelper.isCDILAndCirclev2Supported(parentActivity.routerStatusModel, parentActivity.localStorageModel)) {
                        // 1 is ONLINE
                        arr[i] = "1";
                    } else {
                        // Allow -ONLINE
                        arr[i] = "Allow";
                    }

                } else if (arr[i].equalsIgnoreCase(context.getResources().getString(R.string.offline))) {
                    // To avoid the issue of changing class variable, toggling variable has been assigned to 1 and 0
                    if (parentActivity != null && FeatureListHelper.isCDILAndCirclev2Supported(parentActivity.routerStatusModel, parentActivity.localStorageModel)) {
                        // 0 is OFFLINE
                        arr[i] = "0";
                    } else {
                        // BLOCK-OFFLINE
                        arr[i] = "Block";
                    }
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, " No action required");
                }
            }

            // The translated list is built from a copy, so filterType itself keeps the readable
            // labels that the sheet and the filter grid show.
            ArrayList<String> newFilterList = new ArrayList<>(Arrays.asList(arr).subList(0, arr.length));

            // Any filter without "all" hides the total row, filters the cached devices through the
            // helper and shows the active labels. Otherwise the full cached list is used, and the
            // total row reappears once the list has been built.
            if (context != null && !newFilterList.contains(context.getResources().getString(R.string.all))) {
                rLTotlaDevice.setVisibility(View.GONE);
                filterDeviceArray = parentActivity != null ? CDManagmentHelper.filterConnectedDevices(parentActivity.routerStatusModel.attachedDevices, newFilterList, parentActivity.routerStatusModel, context, parentActivity.localStorageModel) : new ArrayList<>();
                setFilterList();
            } else {
                if (iconFilter.getVisibility() == View.VISIBLE) {
                    rLTotlaDevice.setVisibility(View.VISIBLE);
                    filterRecyclerView.setVisibility(View.GONE);
                }
                filterDeviceArray = parentActivity != null ? parentActivity.routerStatusModel.attachedDevices : new ArrayList<>();
            }

            // Integer.valueOf parses the sort code, so "2" passes 2 to the helper, which sorts the
            // filtered list.
            if (!TextUtils.isEmpty(sortType))
                filterDeviceArray = CDManagmentHelper.sortFilterConnectedDevices(Integer.valueOf(sortType), filterDeviceArray);
            // The count text is formatted from the filtered size, so three matches with a count
            // format show 3. With no matches the previous text stays.
            if (filterDeviceArray != null && !filterDeviceArray.isEmpty() && context != null)
                tvDeviceCount.setText(String.format(context.getResources().getString(R.string.all_), filterDeviceArray.size()));

            // Recomputes which device heads each connection-type group after the sort, for the
            // adapter.
            setConnTypeSorting();

        }
        NtgrLogger.ntgrLog(CLASS_NAME, "checkFilterAndSortType-->device array size is:" + filterDeviceArray.size());

        if (adapter != null) {
            adapter.setmCdlList(filterDeviceArray);
            adapter.setmSortType(sortType);
            // The notify is posted to the UI message queue, so it runs after the current layout or
            // callback has finished.
            this.filterRecyclerView.post(() -> adapter.notifyDataSetChanged());
        }
    }

    /**
     * Setting the filter type data .
     */
    public final void setFilterList() {
        // Shows the applied filter labels in a three-column grid. The grid stays hidden in the
        // network-map mode and until the filter icon is visible.
        NtgrLogger.ntgrLog(CLASS_NAME, "setFilterList");
        if (!deviceListType.equals("network_map") && iconFilter.getVisibility() == View.VISIBLE) {
            filterRecyclerView.setVisibility(View.VISIBLE);
        }
        // The filterType is trimmed before splitting, so surrounding spaces do not create odd
        // labels.
        String arr[] = filterType.trim().split(CDManagmentHelper.getFilteTypeSeparator());
        ArrayList<String> list = new ArrayList<>(Arrays.asList(arr).subList(0, arr.length));

        if (filterAdapter == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setFilterList-->filterAdapter == null");

            GridLayoutManager gridLayoutManager = parentActivity != null ? new GridLayoutManager(parentActivity.getAppContext(), 3) : null;
            // The spacing decoration is added only with the first adapter, so repeated calls do
            // not stack extra gaps.
            filterRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 50, false));
            filterRecyclerView.setLayoutManager(gridLayoutManager);
            filterAdapter = new FilterAdapter();
            filterAdapter.listData(list);
            filterRecyclerView.setAdapter(filterAdapter);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "setFilterList-->else of filterAdapter == null");

            filterAdapter.listData(list);
            filterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Method used to Show/hide loader after native api call success.
     */
    public void cancelNativeAPIProgressDialog() {
        // Marks the native-armor source as answered. The dialog and spinner close only if the SOAP
        // or CDIL source has also answered. If not, cancelSoapProgressDialog closes them when the
        // SOAP answer lands.
        NtgrLogger.ntgrLog(CLASS_NAME, "cancelNativeAPIProgressDialog");
        connDeviceTypeResponse.add(CONNDEVICETYPE.NATIVE_ARMOR);
        if (connDeviceTypeResponse.contains(CONNDEVICETYPE.CDIL) || connDeviceTypeResponse.contains(CONNDEVICETYPE.SOAP)) {
            if (parentActivity != null)
                parentActivity.navController.cancelProgressDialog();
            if (connectedListSwipeRefreshLayout != null && connectedListSwipeRefreshLayout.isRefreshing()) {
                connectedListSwipeRefreshLayout.setRefreshing(false);
                transparentLayout.setClickable(false);
            }
        }
    }

    /**
     * Handling the UpCloudApi Response.
     *
     * @param minorResponseCode      Response code of the API.
     * @param baseResModelController {@link BaseResModel}
     * @param API_TYPE               {@link ApiConstants.UpCloudApi}
     */
    private void handleUpCloudApiResponse(int minorResponseCode, BaseResModel baseResModelController, ApiConstants.UpCloudApi API_TYPE) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleUpCloudApiResponse" + minorResponseCode + "::" + API_TYPE);
        // For the status-update call, minor code 1 means success and the row is toggled locally.
        // Any other code shows an error dialog with the body's error code. Other call types always
        // go to the error dialog.
        if (API_TYPE.equals(ApiConstants.UpCloudApi.GET_UPCLOUD_UPDATE_CONNECTED_DEVICE_STATUS)) {
            if (minorResponseCode == 1) {
                updateDevice();
            } else if (parentActivity != null) {
                if (baseResModelController.getErrorCode() == 450)
                    parentActivity.navController.showUpCloudUpdateStatusError(450);
                else if (baseResModelController.getErrorCode() == 470) {
                    parentActivity.navController.showUpCloudUpdateStatusError(470);
                } else {
                    parentActivity.navController.showUpCloudUpdateStatusError(baseResModelController.getErrorCode());
                }
            }

        } else if (parentActivity != null) {
            parentActivity.navController.showUpCloudUpdateStatusError(baseResModelController.getErrorCode());
        }
    }


    /* ============================================================================================
     * Unused method
     * ============================================================================================
     * */

    /**
     * Callback Method used for updating the UI.
     *
     * @param minorCode Response code of the API.
     * @param baseModelController {@link BaseResModel}
     * @param API_TYPE            {@link ApiConstants.UpCloudApi}.
     */
    @Override
    public void getCDCustomizeStatusResult(int minorCode, @NonNull BaseResModel baseModelController, @NonNull ApiConstants.UpCloudApi API_TYPE) {
        // Method not in usage
    }

    /**
     * Callback Method used for updating the UI.
     *
     * @param minorCode Response code of the API.
     * @param baseResModelController {@link BaseResModel}
     * @param API_TYPE               {@link ApiConstants.UpCloudApi}.
     */
    @Override
    public void getCDTaggingStatusResult(int minorCode, @NonNull BaseResModel baseResModelController, @NonNull ApiConstants.UpCloudApi API_TYPE) {
        // Method not in usage
    }

    /**
     * Method not in usage. After Edit the device name on Device name edit button.
     *
     * @param isSuccess edit device name api success or not.
     */
    @Override
    public void editDeviceNameResult(boolean isSuccess) {
        // Method not in usage
    }

    /**
     * Method not in usage. After Edit the router name on router name edit button.
     *
     * @param isSuccess is edit name api success or not.
     */
    @Override
    public void editRouterNameResult(boolean isSuccess) {
        // Method not in usage
    }

    /**
     * Method not in usage.
     *
     * @param isSuccess      {@link Boolean} true if Success
     * @param satellitesSize {int} satellite count.
     */
    @Override
    public void getSatelliteNumber(boolean isSuccess, int satellitesSize) {
        //No Implementation needed for this screen
    }

    /**
     * Method not in usage. Traffic Meter Callback after getting the value.
     *
     * @param isSuccess        if Traffic meter value get API success or not.
     * @param value            Traffic Meter value " values are 0/1/2".
     * @param isFromUpdateTask boolean for identification of polling or not.
     */
    @Override
    public void getTrafficMeterEnabledResults(boolean isSuccess, @NonNull String value, boolean isFromUpdateTask) {
        //No Implementation required for Connected Device Screen
    }

    /**
     * Method not in usage.
     *
     * @param isSuccess                if getTrafficMeterStatistics success or not
     * @param todayConnectionTime      today Connection time from the trafficMeter Api
     * @param todayDownload            traffic Meter today download
     * @param todayUpload              traffic Meter today upload
     * @param yesterdayConnectionTime  traffic Meter yesterday connection time.
     * @param yesterdayDownload        traffic Meter yesterday download
     * @param yesterdayUpload          traffic Meter yesterday upload
     * @param weekConnectionTime       traffic Meter week connection time
     * @param weekDownload             traffic Meter week download
     * @param weekUpload               traffic Meter week upload
     * @param monthConnectionTime      traffic Meter month connection time
     * @param monthDownload            traffic Meter month download
     * @param monthUpload              traffic Meter month upload
     * @param lastMonthConnectionTime  traffic Meter last month connection time
     * @param lastMonthDownload        traffic Meter last month download
     * @param lastMonthUpload          traffic Meter last month upload
     * @param isFromUpdateTask         boolean for identification of polling or not.
     */
    @Override
    public void getTrafficMeterStatisticsResults(boolean isSuccess, @NonNull String todayConnectionTime, @NonNull String todayDownload, @NonNull String todayUpload,
                                                 @NonNull String yesterdayConnectionTime, @NonNull String yesterdayDownload, @NonNull String yesterdayUpload,
                                                 @NonNull String weekConnectionTime, @NonNull String weekDownload, @NonNull String weekUpload,
                                                 @NonNull String monthConnectionTime, @NonNull String monthDownload, @NonNull String monthUpload,
                                                 @NonNull String lastMonthConnectionTime, @NonNull String lastMonthDownload,
                                                 @NonNull String lastMonthUpload, boolean isFromUpdateTask) {
        //NO implementation Required for Connected Device Screen - Method not in usage
    }

    /**
     * Method not in usage. Callback method after getting satellite Wps status .
     *
     * @param isSuccess   if getting Satellite wps status api success or not.
     * @param satellite   Selected Satellite.
     * @param responseCode Response code of the API call.
     */
    @Override
    public void getWPSStatusResult(boolean isSuccess, @NonNull Satellite satellite, @NonNull String responseCode) {
        //NOT IN USE
    }

    /**
     * Callback after update the cable modem Mac address in saved preference
     *
     * @param isSucces    cable modem Mac address api success or not.
     * @param cableModeMacAddress cable modem Mac address value.
     */
    @Override
    public void getCMMACAddressResults(boolean isSucces, @NonNull String cableModeMacAddress) {
        // No Implementation for Blocking/connected Devices.
    }

    /**
     * Callback after getting reading the details of cable modem connection
     *
     * @param isSucess      cable modem status api success or not.
     * @param status        cable modem status current status.
     * @param responseError cable modem error includes status/request error
     */
    @Override
    public void getCableStatusResults(boolean isSucess, @NonNull String status, @NonNull String responseError) {
        // No Implementation for Blocking/connected Devices.
    }

    /**
     * Method not in usage. Callback after Internet check api check all values .
     *
     * @param downloadFileResult Download File size/status.
     */
    @Override
    public void netgearFileDownloadResult(@NonNull InternetCheckResult downloadFileResult) {
        //No Implementation for AttachDeviceFragment
    }

    @Override
    public void wanIPInfoResult(boolean isSuccess, boolean internetDisableStatus) {
        // No Implementation required for Connected Device Screen
    }

    /**
     * Navigate to the device detail view of the given connected device.
     * @param item holding Attache device details.
     */
    public void navigateToDetailView(@NonNull AttachedDevice item) {
        // Opens the detail screen for one device, identified by its MAC address.
        if (parentActivity != null) {
            parentActivity.navController.navigateToDeviceDetail(parentActivity, item.getMacAddress(), parentActivity.localStorageModel);
        }
    }

    /**
     * Handle the internet pause/resume on clicking the pause button.
     * @param item holding Attache device details.
     */
    public void handleInternetToggle(@NonNull AttachedDevice item) {
        // On the cloud path the device's current blocked status is sent. On the SOAP path,
        // isBlocked is true when the device's status is "Allow", so an allowed device is blocked
        // and any other status is allowed. The same MAC is used both for the request and for
        // updating the row.
        if (parentActivity != null && FeatureListHelper.isCDILAndCirclev2Supported(parentActivity.routerStatusModel, parentActivity.localStorageModel)) {
            hitUpdateCDStatusApi(item.getCdBlockedStatus(), item.getMacAddress());
        } else {
            hitBlockUnblockApi(item.getStatus().equals("Allow"), item.getMacAddress(), item.getMacAddress());
        }
    }

    /**
     * Lets other classes register or unregister this screen's handler with the same key.
     */
    public static @NonNull String getInfoCallbackHandlerKey() {
        return CD_UP_CLOUD_CONNECTED_DEVICE_KEY;
    }

    public void showBandInfo() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showBandInfo");

        // The dialog is built once, on the first call with a host and context, and shown right
        // away. Later calls show the same instance again if it is not already showing.
        if (alertDialogBandsType == null && context != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MyDialog);

            if (parentActivity != null) {
                LayoutInflater li = (LayoutInflater) parentActivity.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                alertDialogBuilder.setTitle("");
                alertDialogBuilder.setCancelable(true);
                // Inflating with a null parent is what the dialog needs, since setView supplies
                // the layout's container.
                View customDialogView = li.inflate(R.layout.dialog_band_info, null);
                alertDialogBuilder.setView(customDialogView);
                alertDialogBandsType = alertDialogBuilder.create();

                final TextView okButton = customDialogView.findViewById(R.id.tv_ok_button);
                final TextView learnMoreView = customDialogView.findViewById(R.id.connected_device_learn_more);
                // The OK button gets an alternate gradient background when the product-type check
                // passes.
                if (ProductTypeUtils.isOrbi())
                    okButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.button_bg_gradient_orbi, context.getTheme()));

                okButton.setOnClickListener(v -> alertDialogBandsType.dismiss());

                learnMoreView.setOnClickListener(v -> {
                    // The learn-more link opens a fixed web page through an ACTION_VIEW intent,
                    // handled by whatever browser app is available.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://kb.example/wifi-band-difference"));
                    context.startActivity(browserIntent);
                });

                if (!alertDialogBandsType.isShowing())
                    alertDialogBandsType.show();
            }
        } else {
            if (alertDialogBandsType != null && !alertDialogBandsType.isShowing())
                alertDialogBandsType.show();
        }
    }

    /**
     * Updating the connectable type and sort data if the bottom sheet behaviour state is collapsed or hidden
     */
    public final void addingFilterData() {
        // The chips and sort buttons are rebuilt only while the sheet is collapsed or hidden.
        // Rebuilding resets selections from filterList, which would wipe choices a user is still
        // making on an open sheet.
        NtgrLogger.ntgrLog(CLASS_NAME, "addingFilterData");
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED ||
                mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            setSortButton(sortType);
            getAllConnectionType();
            if (!connectionTypeArrayList.isEmpty()) {
                arraySize = 0;
                // arraySize is recorded only when at least one chip entry exists, so unSelectAll
                // compares against the chip count that setList draws.
                arraySize = connectionTypeArrayList.size();
                setList();
            }
        }
    }

    /**
     * Resets the sheet to the applied state. The sort buttons follow sortType, and each chip is
     * selected when its label appears in filterType. A chip is tested against each applied label
     * in turn, and the inner break keeps a match from being overwritten by a later non-match.
     */
    public void updateBottomSheetData() {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateBottomSheetData");
        String arr[] = filterType.trim().split(CDManagmentHelper.getFilteTypeSeparator());
        ArrayList<String> list = new ArrayList<>(Arrays.asList(arr).subList(0, arr.length));
        //Updating left side sort data
        setSortButton(sortType);
        //Updating right side connection type filter
        for (int j = 0; j < connectionTypeArrayList.size(); j++) {
            ConnectionFilterType connectionFilterType = connectionTypeArrayList.get(j);
            // Chip j is read by index, which relies on chipGroup children matching
            // connectionTypeArrayList order.
            Chip icon = (Chip) chipGroup.getChildAt(j);
            if (!list.isEmpty()) {
                for (String listData : list) {
                    if (listData.equals(connectionFilterType.getFilterType())) {
                        connectionFilterType.setFilterSelectionType(true);
                        setChipSelected(icon);
                        break;
                    } else {
                        connectionFilterType.setFilterSelectionType(false);
                        setChipUnselected(icon);
                    }
                }
            } else {
                if (connectionFilterType.getFilterType() != null) {
                    boolean isAll = connectionFilterType.getFilterType().equalsIgnoreCase(getString(R.string.all));
                    connectionFilterType.setFilterSelectionType(isAll);
                }
                // With no applied labels, the last chip, which is "all", is shown as selected.
                Chip allIcon = (Chip) chipGroup.getChildAt(connectionTypeArrayList.size() - 1);
                setChipSelected(allIcon);
            }
        }
    }

    /**
     * Setting the connection type sorting wise.
     */
    public final void setConnTypeSorting() {
        // Example: filtered devices d1 of type A, d2 of type B and d3 of type A give {A: d1's MAC,
        // B: d2's MAC}. The map is cleared and refilled in place, so the adapter sees the change
        // through the shared instance.
        NtgrLogger.ntgrLog(CLASS_NAME, "setConnTypeSorting");
        tempDeviceList.clear();

        for (AttachedDevice attachedDevice : filterDeviceArray) {
            // keep the first device mac for each connection type
            String condType;
            if (attachedDevice.getConnectionType() != null && !attachedDevice.getConnectionType().isEmpty()) {
                // The same type label used for the chips is derived here, from connectionType or
                // from type when it is empty.
                condType = CDManagmentHelper.getConnectionTypeFromResource(attachedDevice.getConnectionType(), context);
            } else {
                condType =  CDManagmentHelper.getConnectionTypeFromResource(attachedDevice.getType(), context);
            }

            if (!tempDeviceList.containsKey(condType)) {
                tempDeviceList.put(condType, attachedDevice.getMacAddress());
            }
        }
    }

    /**
     * Runs when satellite lists arrive. New AttachedDevice objects are built from the cached ones,
     * the satellites are removed through CDManagmentHelper.removeSatellites, and the result
     * replaces the router model's cache. The list is then refreshed in its current mode. A null or
     * empty satellite list changes nothing.
     */
    private void removeSatellitesAndUpdateUi(List<Satellite> routerSatellitesMap) {
        NtgrLogger.ntgrLog(CLASS_NAME, "removeSatellitesAndUpdateUi");
        if (routerSatellitesMap != null && !routerSatellitesMap.isEmpty()) {
            List<AttachedDevice> devices = new ArrayList<>();
            if (parentActivity != null) {
                for (AttachedDevice device : parentActivity.routerStatusModel.getAttachedDevices()) {
                    devices.add(new AttachedDevice(device));
                }
            }

            // Here filter the connected devices by removing the satellites from the device list.
            if (parentActivity != null)
                devices = CDManagmentHelper.removeSatellites(parentActivity.routerStatusModel, parentActivity.getConfigModel(), devices);
            parentActivity.routerStatusModel.setAttachedDevices(devices);

            if (deviceListType.equals("network_map")) {
                devices = CDManagmentHelper.findAttachedDevicesByMac(currentSattelite, parentActivity.routerStatusModel);
            } else {
                // Keeps the active filter and sort on the refreshed list.
                checkFilterAndSortType(filterType, sortType);
                devices = filterDeviceArray;
            }

            NtgrLogger.ntgrLog(CLASS_NAME, " getAllSatelliteResult router data updated ");
            if (adapter != null) {
                adapter.setmCdlList(devices);
                adapter.notifyDataSetChanged();
                NtgrLogger.ntgrLog(CLASS_NAME, " getAllSatelliteResult adapter notified ");
            }
        }
    }

    /**
     * Checking if filter menu expanded or not.
     *
     * @return checking if bottom sheet expanded. return True if it is, and close the bottomSheet.
     */
    public boolean isFilterDialogExpanded() {
        // An expanded sheet is hidden and true is returned, with callbacks left registered.
        // Otherwise the extra-info callback is unregistered and false is returned.
        NtgrLogger.ntgrLog(CLASS_NAME, "isFilterDialogExpanded: " + mBottomSheetBehavior.getState());
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        } else {
            if (parentActivity != null)
                parentActivity.deviceAPIController.unRegisterExtraInfoCallBackHandler(CD_UP_CLOUD_CONNECTED_DEVICE_KEY);
            return false;
        }
    }

    /**
     * Setting the view if no connected device item available.
     */
    public final void noConnectedDeviceView() {
        // Shows the no-device message and hides the top row, the filter icon and the active-filter
        // grid. Hiding the filter icon makes later checks rebuild the list through setData.
        if (dataNotFount != null)
            dataNotFount.setVisibility(View.VISIBLE);
        llTopLayout.setVisibility(View.GONE);
        iconFilter.setVisibility(View.GONE);
        filterRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Enum class for soap/cdil/nativeArmor type of call status.
     */
    public enum CONNDEVICETYPE {
        /**
         * Added by setData and updateAttachedDevices when the device list is filled.
         */
        SOAP,
        CDIL,
        /**
         * Added by cancelNativeAPIProgressDialog whenever the native-armor path ends, whether it
         * worked or not.
         */
        NATIVE_ARMOR,

    }

    /**
     * FilterAdapter class handling all the click operation in case of adapter.
     */
    public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

        /**
         * Labels shown as removable items. listData stores the caller's list itself, and item
         * clicks remove entries from it directly.
         */
        public ArrayList<String> mFilterArrayList;

        /**
         * setFilterList always supplies a list before the adapter is attached, so getItemCount has
         * data to size.
         */
        public void listData(ArrayList<String> arrayList) {
            mFilterArrayList = arrayList;
        }

        @NotNull
        @Override
        public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            // Inflates each item with the fragment's context, so item views follow its theme.
            View view = LayoutInflater.from(context).inflate(R.layout.filter_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
            // The label for each position comes straight from mFilterArrayList, skipped only when
            // the list is null or empty.
            if (mFilterArrayList != null && !mFilterArrayList.isEmpty())
                holder.filterText.setText(mFilterArrayList.get(position));
        }

        @Override
        public int getItemCount() {
            // Called by RecyclerView to size the grid. It depends on listData having run first.
            return mFilterArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView filterText;

            public ViewHolder(View itemView) {
                super(itemView);
                filterText = itemView.findViewById(R.id.filterText);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(@NonNull View v) {
                // Removes the tapped label and rebuilds filterType from what remains. Removing "B"
                // from ["A", "B"] gives "A". Removing the last label resets filterType to the
                // localized "all". A position outside the list removes nothing.
                int pos = getAdapterPosition();

                if (pos >= 0 && pos < mFilterArrayList.size()) {
                    mFilterArrayList.remove(pos);
                }

                if (mFilterArrayList != null && !mFilterArrayList.isEmpty()) {
                    String filterOptionList = "";
                    for (String item : mFilterArrayList) {
                        if (filterOptionList.equals("")) {
                            filterOptionList = item;
                        } else {
                            filterOptionList = filterOptionList + CDManagmentHelper.getFilteTypeSeparator() + item;
                        }
                    }
                    filterType = filterOptionList;
                } else {
                    if (context != null)
                        filterType = context.getResources().getString(R.string.all);
                }

                // The sheet is resynced before the filter is re-applied, so the chips match the
                // reduced filterType when the sheet next opens.
                updateBottomSheetData();
                checkFilterAndSortType(filterType, sortType);
            }
        }
    }
}
