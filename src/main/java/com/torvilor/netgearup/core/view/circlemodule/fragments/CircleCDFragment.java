/*
 * Shows connected devices as a swipeable, expandable list: each group is a profile and its
 * children are the devices stored under that profile's id. A bottom sheet sets the sort and the
 * profile filter. The list_type argument picks one of three modes: the device manager list, one
 * managed profile's devices tab, or one satellite's devices for the network map, which is the only
 * mode that polls. setData rebuilds profileList and profileDeviceHashMap from the router model,
 * and notifyAdapter reruns it and refreshes both adapters. Fetch and pause/unpause callbacks end
 * in notifyAdapter, and swipes keep a row open by setting a pinned flag on its model object.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableSwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.utils.BottomSheetDialogHelper;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleCDActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.databinding.CircleProfileLayoutBinding;
import com.torvilor.netgearup.databinding.FragmentCircleCdBinding;
import com.torvilor.netgearup.databinding.LayoutFilterBottomsheetBinding;
import com.torvilor.netgearup.databinding.RowCircleDmDevicelistBinding;
import com.torvilor.netgearup.databinding.RowCircleDmProfileBinding;
import com.torvilor.netgearup.databinding.RowFilterItemProfileBinding;
import com.torvilor.netgearup.orbi.view.SatelliteInfoActivity;
import com.torvilor.nhora.core.TransitionTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * getBinding, isSafe, circleHelper, circleWizardController, navController, localStorageModel and
 * routerStatusModel come from the base fragment. Every method below reads or writes the shared
 * list, map and sort fields, so the adapters always show whatever the last setData call left
 * there.
 */
public class CircleCDFragment extends CircleBaseFragment<FragmentCircleCdBinding> {

    /**
     * Log tag passed to every NtgrLogger call in this class and its inner adapters.
     */
    public static final String CLASS_NAME = "CircleCDFragment";
    /**
     * Registration key for getConnectedDevices callbacks; onDestroyView clears callbacks with the
     * same key, so the two strings must stay identical.
     */
    public static final String GET_CDILDEVICES_CALLBACKKEY = "com.torvilor.netgearup.core.view.circlemodule.fragments.CircleCDFragment";

    /**
     * Assigned in onAttach and null before that, which is why most UI paths check it before
     * showing dialogs, loading drawables or navigating.
     */
    @Nullable
    protected BaseActivity parentActivity;
    /**
     * Created only by setSwipeableExpandableRecyclerViewData, and only once profiles and devices
     * exist. While it is null, notifyAdapter keeps retrying the setup instead of notifying.
     */
    @Nullable
    public CircleCDAdapter circleCDAdapter;
    /**
     * Non-null while a network map poll is pending. scheduleNextAPICall will not arm a second
     * timer then, and setData skips its own fetch.
     */
    @Nullable
    protected CountDownTimer pollingTimer;
    @NonNull
    protected List<Profile> profileList = new ArrayList<>();
    @NonNull
    protected ConcurrentMap<String, List<AttachedDevice>> profileDeviceHashMap = new ConcurrentHashMap<>();
    @NonNull
    protected List<String> filteredProfileIdList = new ArrayList<>();
    @NonNull
    protected String sortTypeSelected = "";

    @Nullable
    public CircleCDFragment.FilterItemAdapter filterItemAdapter;
    /**
     * Created in setFilterBSDialog only when the activity is attached and the binding is usable;
     * the behavior below comes from this dialog.
     */
    public BottomSheetDialog filterBSDialog;
    public BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;
    /**
     * Inflated at the start of setFilterBSDialog, before setData, because every sort path calls
     * setCorrectSortSelected, which styles views in this binding.
     */
    public LayoutFilterBottomsheetBinding layoutFilterBottomsheetBinding;
    /**
     * Read only in network map mode, where findAttachedDevicesByMac picks this satellite's
     * devices; only the one-argument constructor sets it.
     */
    public Satellite currentSatellite;
    @Nullable
    public RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;
    @NonNull
    protected String deviceListType = "device_list";
    public static final int NETWORK_MAP_PROGRESS_DELAY = 2; // delay in milliseconds before showing progress on network map
    /**
     * Poll interval used when no activity is attached to supply the configured one: 30 * 1000 =
     * 30000 ms.
     */
    public final int defaultResetPollingDelay =  30*1000; //30 sec by default
    /**
     * Set when the screen has to wait for a fetch. onResume then skips the cached-data tracking
     * end, and trackEndIfNeeded ends tracking once after the fetch and clears the flag.
     */
    public boolean trackAfterSpinner = false;
    /**
     * Leaves currentSatellite null; the satellite constructor is the one that supplies it for
     * network map lists.
     */
    public CircleCDFragment() {}

    public CircleCDFragment(@NonNull Satellite satellite) {
        currentSatellite = satellite;
    }

    /**
     * The host must be a BaseActivity; any other context makes the cast throw ClassCastException
     * during attach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        parentActivity = (BaseActivity) context;
    }

    /**
     * Stops any pending network map poll so its onFinish cannot trigger a fetch after the fragment
     * has left its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (pollingTimer != null)
            pollingTimer.cancel();
    }

    /**
     * Fills the header total with the count, formatted through the string resource; callers pass
     * the size of the list they just built.
     */
    public void setDeviceCount(final int finalConnectedCount) {
        @SuppressLint({"StringFormatInvalid", "LocalSuppress"}) String str =
                getString(R.string.cirlce_total_device_count_str, String.valueOf(finalConnectedCount));
        getBinding().deviceCount.setText(str);
    }

    /**
     * Ends screen tracking if it is still waiting for a fetch, so leaving the screen early still
     * closes the transition.
     */
    @Override
    public void onPause() {
        super.onPause();
        trackEndIfNeeded();
    }

    /**
     * Order matters here: the filter sheet binding must exist before setData styles its sort
     * buttons, and setData must fill profileList before setFilterList and the list adapter check
     * it.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A missing argument bundle or a null list_type keeps the "device_list" default.
        if ((getArguments() != null) && (getArguments().getString("list_type") != null))
            deviceListType = getArguments().getString("list_type", "device_list");

        setFilterBSDialog();
        setData();
        // Runs after setData because it builds the filter adapter only when profileList is
        // non-empty.
        setFilterList();

        // Groups start expanded, and onCheckCanExpandOrCollapseGroup blocks taps from collapsing
        // them, so every device row stays visible.
        recyclerViewExpandableItemManager =
                new RecyclerViewExpandableItemManager(savedInstanceState);
        recyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true);
        // Builds the list adapter only if setData produced profiles and devices; otherwise the
        // first successful notifyAdapter builds it.
        setSwipeableExpandableRecyclerViewData();

        setPullToRefreshData();
        // The add/continue button appears only on a profile screen for a profile that is not the
        // home profile. In MyTime mode its text becomes "continue", and handleAddDeviceClick
        // decides what that does.
        if (parentActivity instanceof CircleProfileActivity && !CDManagmentHelper.isHomeProfile(circleWizardController.getManagedProfile())) {

            getBinding().tvAddDevice.setVisibility(View.VISIBLE);
            if (circleWizardController.isProfileMyTimeMode()) {
                getBinding().tvAddDevice.setText(getString(R.string.continue_label));
            } else
                getBinding().tvAddDevice.setText(getString(R.string.add_new_device));

        } else {
            getBinding().tvAddDevice.setVisibility(View.GONE);
        }

        showDevicesTabMyTimeToolTip();

        getBinding().iconFilter.setOnClickListener(v -> handleFilterBtnClick());

        // Closing with the cross throws away unsaved choices: it reloads the stored sort and
        // filter for this router's serial number and re-highlights the stored sort before closing.
        layoutFilterBottomsheetBinding.tvCrossIcon.setOnClickListener(v -> {
            // Cross clicked
            sortTypeSelected = localStorageModel.getSavedSortType(routerStatusModel.getSerialNumber());
            NtgrLogger.ntgrLog(CLASS_NAME, "old sort type found  is: " + sortTypeSelected);
            filteredProfileIdList = localStorageModel.getSavedFilterdList(routerStatusModel.getSerialNumber());
            setCorrectSortSelected(sortTypeSelected);
            closeBottomSheet();
        });

        layoutFilterBottomsheetBinding.tvDone.setOnClickListener(v -> handleDoneBtnClick());

        // Clears the selection only in memory; the empty filter is stored only if Done is then
        // pressed, otherwise the cross restores the old one.
        layoutFilterBottomsheetBinding.tvReset.setOnClickListener(v -> {
            // resetting the filtered list, and will show all profiles again.
            NtgrLogger.ntgrLog(CLASS_NAME, "Reset clicked on filter list");
            filteredProfileIdList.clear();
            if (filterItemAdapter != null) filterItemAdapter.notifyDataSetChanged();
        });

        // Each sort button changes only the in-memory sort and its highlight; nothing is stored or
        // re-sorted until Done.
        layoutFilterBottomsheetBinding.sortTypeAZ.setOnClickListener(v -> {
            // A-Z sorting
            sortTypeSelected = "A-Z";
            setCorrectSortSelected("A-Z");
        });

        layoutFilterBottomsheetBinding.sortTypeZA.setOnClickListener(v -> {
            // Z-A sorting
            sortTypeSelected = "Z-A";
            setCorrectSortSelected("Z-A");
        });

        layoutFilterBottomsheetBinding.sortTypeStatus.setOnClickListener(v -> {
            // sort by status
            sortTypeSelected = "Status";
            setCorrectSortSelected("Status");
        });

        // Every mode shares this button, and handleAddDeviceClick branches on the wizard mode.
        getBinding().tvAddDevice.setOnClickListener(v -> handleAddDeviceClick());

        return getBinding().getRoot();
    }

    /**
     * MyTime onboarding restarts the wizard in ONBOARDING mode behind a progress dialog. MyTime
     * create closes this activity and the intro, promo and congrats screens. Otherwise the click
     * logs an event and, only on a profile screen, opens the device picker or the limit warning.
     */
    public final void handleAddDeviceClick() {
        if (circleWizardController.isProfileMyTimeOnboardingMode()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Continue CTA, MyTime_Onboarding mode");
            circleWizardController.initialize(CircleWizardController.MODE.ONBOARDING);
            showProgressDialog();
        } else if (circleWizardController.isProfileMyTimeCreateMode()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Continue CTA, MyTime_Create mode");
            if (parentActivity != null) {
                parentActivity.finish();
            }
            navController.closeCreateProfileIntroActivity();
            navController.closeCircleMyTimePromoActivity();
            navController.closeCongratsActivity();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "Add new device CTA");
            NtgrEventManager.setSpcNavigationOrCtaEvent("devices_add", routerStatusModel.getSerialNumber(), "SpcProfileCTA");
            if (parentActivity instanceof CircleProfileActivity) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Add new device CTA");
                // An empty id is passed on when the wizard has no managed profile, so the device
                // list lookup still runs.
                String profileId = "";
                Profile profile = circleWizardController.getManagedProfile();
                if (profile != null) {
                    profileId = profile.getId();
                }
                List<AttachedDevice> profileDeviceList = CDManagmentHelper.getProfileDeviceList(profileId, routerStatusModel);
                // A basic profile is capped at 20 devices: with 20 or more already assigned the
                // warning opens, with 19 the picker opens.
                if (circleHelper.isBasicProfile() && profileDeviceList.size() >= 20) {
                    navController.openCircleDeviceLimitWarningScreen(profileId);
                } else {
                    navController.openCircleDevicesScreen(false);
                }
            }

        }
    }

    /**
     * Stores the sheet's choices and then rebuilds the list. The order matters because
     * setDeviceManagerData reads the sort and filter back from storage, not from the fields.
     */
    private void handleDoneBtnClick() {
        // applying filter
        NtgrLogger.ntgrLog(CLASS_NAME, "Done clicked on filter list");

        // The profile tab and network map store only the sort; the filter list is stored only for
        // the device manager list, the one mode where the filter section can appear.
        if (deviceListType.equals("profile_detail") || deviceListType.equals("network_map")) {
            localStorageModel.saveSortTypeString(routerStatusModel.getSerialNumber(), sortTypeSelected);
        } else {
            localStorageModel.saveSortTypeString(routerStatusModel.getSerialNumber(), sortTypeSelected);
            localStorageModel.saveFilterString(routerStatusModel.getSerialNumber(), filteredProfileIdList);
        }
        closeBottomSheet();
        notifyAdapter();
    }

    /**
     * The filter section is shown only in CircleCDActivity when the router has at least one custom
     * profile; other hosts get sort options only. Open swipe reveals are closed first, the stored
     * filter replaces any unsaved selection, and the sheet opens with the stored sort highlighted.
     */
    public final void handleFilterBtnClick() {
        if (parentActivity instanceof CircleCDActivity) {
            ((CircleCDActivity) parentActivity).setAddButtonVisibility(false);
            boolean isCustomProfilePresent = !circleHelper.getCustomProfileList(routerStatusModel.getPcProfileList()).isEmpty();
            showFilterByOption(isCustomProfilePresent);
        } else{
            showFilterByOption(false);
        }
        // Unpinning every profile and device before the full refresh closes any revealed pause
        // button behind the sheet.
        if (circleCDAdapter != null) {
            circleCDAdapter.setAllDeviceListPinnedFalse();
            circleCDAdapter.notifyDataSetChanged();
        }
        filteredProfileIdList = localStorageModel.getSavedFilterdList(routerStatusModel.getSerialNumber());
        if (filterItemAdapter != null)
            filterItemAdapter.notifyDataSetChanged();
        BottomSheetDialogHelper.showBottomSheetDialog(parentActivity, filterBSDialog, mBottomSheetBehavior);
        setCorrectSortSelected(localStorageModel.getSavedSortType(routerStatusModel.getSerialNumber()));
    }

    /**
     * Toggles the filter list together with both separators, so the sheet never shows a separator
     * without its section.
     */
    public final void showFilterByOption(boolean needToShowFilterByOption) {
        if (needToShowFilterByOption) {
            layoutFilterBottomsheetBinding.rlFilterLayout.setVisibility(View.VISIBLE);
            layoutFilterBottomsheetBinding.llFilterRecParent.setVisibility(View.VISIBLE);
            layoutFilterBottomsheetBinding.filterBySeparator.setVisibility(View.VISIBLE);
            layoutFilterBottomsheetBinding.sortBySeparator.setVisibility(View.VISIBLE);
        } else {
            layoutFilterBottomsheetBinding.rlFilterLayout.setVisibility(View.GONE);
            layoutFilterBottomsheetBinding.llFilterRecParent.setVisibility(View.GONE);
            layoutFilterBottomsheetBinding.filterBySeparator.setVisibility(View.GONE);
            layoutFilterBottomsheetBinding.sortBySeparator.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on deviceListType. The profile tab and network map use cached devices when the
     * CDIL list is non-empty and otherwise fetch with a spinner; the device manager list always
     * rebuilds from the cached router model.
     */
    private void setData() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setData, deviceListType: " + deviceListType);
        if (deviceListType.equals("profile_detail")) {
            getBinding().flFilter.setVisibility(View.GONE);
            getBinding().tvSortType.setVisibility(View.GONE);
            if (CDManagmentHelper.isNonEmptyDeviceListFromCDIL(routerStatusModel)) {
                setDevicesTabData();
            } else {
                // Marks tracking to end after the fetch rather than on resume, because the screen
                // opened without cached data.
                trackAfterSpinner = true;
                showProgressDialog();
                getConnectedDevices();
            }
        } else if (deviceListType.equals("network_map")){
            // set data for network map devices tab
            getBinding().rlTopLayout.setVisibility(View.GONE);
            if (CDManagmentHelper.isNonEmptyDeviceListFromCDIL(routerStatusModel)) {
                setNetworkMapDevicesData();
            } else {
                trackAfterSpinner = true;
                // The spinner is posted to the main looper, a NETWORK_MAP_PROGRESS_DELAY of 2 ms
                // later, instead of being shown inside this call.
                new Handler(Looper.getMainLooper()).postDelayed(() -> showProgressDialog(), NETWORK_MAP_PROGRESS_DELAY);
            }
            // The network map fetches, even with cached data, unless a poll is already pending.
            // That fetch also starts the polling loop.
            if (pollingTimer == null) getConnectedDevices();
        } else {
            getBinding().flFilter.setVisibility(View.VISIBLE);
            getBinding().tvSortType.setVisibility(View.VISIBLE);
            // The device manager list shows the filter icon and sort label and has no fetch of its
            // own; it works from whatever the router model holds.
            setDeviceManagerData();
        }
    }

    /**
     * Highlights one of the three sort buttons with the selected drawable and white text, and
     * greys the other two with null backgrounds. "Z-A" and "Status" pick their own buttons, and
     * any other value, including "" and "None", highlights A-Z.
     */
    public void setCorrectSortSelected(@NonNull final String sortType) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setCorrectSortSelected: " + sortType);
        if (sortType.equals("Z-A")) {
            // Z-A sorting
            if (parentActivity != null) {
                layoutFilterBottomsheetBinding.sortTypeZA.setBackground(ContextCompat.getDrawable(parentActivity, R.drawable.connected_device_filter_select));
            }
            layoutFilterBottomsheetBinding.sortTypeZA.setTextColor(getResources().getColor(R.color.white));
            layoutFilterBottomsheetBinding.sortTypeStatus.setTextColor(getResources().getColor(R.color.gray4));
            layoutFilterBottomsheetBinding.sortTypeAZ.setTextColor(getResources().getColor(R.color.gray4));

            layoutFilterBottomsheetBinding.sortTypeAZ.setBackground(null);
            layoutFilterBottomsheetBinding.sortTypeStatus.setBackground(null);
        } else if (sortType.equals("Status")) {
            // sort by status
            if (parentActivity != null) {
                layoutFilterBottomsheetBinding.sortTypeStatus.setBackground(ContextCompat.getDrawable(parentActivity, R.drawable.connected_device_filter_select));
            }
            layoutFilterBottomsheetBinding.sortTypeStatus.setTextColor(getResources().getColor(R.color.white));
            layoutFilterBottomsheetBinding.sortTypeAZ.setTextColor(getResources().getColor(R.color.gray4));
            layoutFilterBottomsheetBinding.sortTypeZA.setTextColor(getResources().getColor(R.color.gray4));

            layoutFilterBottomsheetBinding.sortTypeZA.setBackground(null);
            layoutFilterBottomsheetBinding.sortTypeAZ.setBackground(null);
        } else {
            if (parentActivity != null) {
                layoutFilterBottomsheetBinding.sortTypeAZ.setBackground(ContextCompat.getDrawable(parentActivity, R.drawable.connected_device_filter_select));
            }
            layoutFilterBottomsheetBinding.sortTypeAZ.setTextColor(getResources().getColor(R.color.white));
            layoutFilterBottomsheetBinding.sortTypeStatus.setTextColor(getResources().getColor(R.color.gray4));
            layoutFilterBottomsheetBinding.sortTypeZA.setTextColor(getResources().getColor(R.color.gray4));

            layoutFilterBottomsheetBinding.sortTypeZA.setBackground(null);
            layoutFilterBottomsheetBinding.sortTypeStatus.setBackground(null);
        }
        // The header label shows the key as given except "None" in any case, which shows blank:
        // "Status" shows "Status", "none" shows "".
        if (isSafe()) //Safety check for null of binding
            getBinding().tvSortType.setText(sortType.equalsIgnoreCase("None") ? "" : sortType);
    }

    /**
     * With no profiles yet the adapter stays null, and notifyAdapter tries again on the next
     * refresh. The list comes from getProfileLisWOHomeUnmanaged, not from profileList.
     */
    private void setFilterList() {
        NtgrLogger.ntgrLog(CLASS_NAME, "->setFilterList()");
        if (!profileList.isEmpty()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "->setFilterList()-->profileList.size()>0");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parentActivity, RecyclerView.HORIZONTAL, false);
            layoutFilterBottomsheetBinding.filterRecyclerView.setLayoutManager(linearLayoutManager);
            filterItemAdapter = new FilterItemAdapter(CDManagmentHelper.getProfileLisWOHomeUnmanaged(routerStatusModel));
            layoutFilterBottomsheetBinding.filterRecyclerView.setAdapter(filterItemAdapter);
        }
    }

    /**
     * The central refresh: it returns early unless the fragment is visible and attached. Otherwise
     * it rebuilds the data through setData, then notifies the existing list adapter or builds it
     * for the first time, and does the same for the filter adapter, before clearing the spinners.
     */
    public void notifyAdapter() {
        if (parentActivity == null || !isVisible()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "fragment is nul / not added/ not visible");
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, ":notifyAdapter()");
        // In network map mode setData also fetches when no poll is pending; the success callback
        // arms the timer before calling here, which keeps this call from starting another fetch.
        this.setData();
        if (circleCDAdapter == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, ":notifyAdapter() circleCDAdapter==null");
            setSwipeableExpandableRecyclerViewData();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "adapter is not null");
            circleCDAdapter.notifyDataSetChanged();
        }

        // The filter adapter gets a fresh profile list from the router model each time, so profile
        // additions and removals reach the sheet.
        if (filterItemAdapter == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "filterItemAdapter is  null");
            this.setFilterList();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "filterItemAdapter is not null");
            this.filterItemAdapter.setProfileListforFilterAdapter(CDManagmentHelper.getProfileLisWOHomeUnmanaged(this.routerStatusModel));
            this.filterItemAdapter.notifyDataSetChanged();
        }

        // Runs on every successful refresh, so both the progress dialog and the pull-to-refresh
        // spinner are dismissed here.
        closeRefresLoader();
    }

    /**
     * Used by notifyAdapter and by the fetch failure path; the refresh indicator is touched only
     * while the binding is usable.
     */
    public void closeRefresLoader() {
        NtgrLogger.ntgrLog(CLASS_NAME, "closeRefresLoader");
        navController.cancelProgressDialog();
        if (isSafe())
            getBinding().connectedListSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Skips setup until the item manager exists and setData has produced at least one profile and
     * one map entry. Each call that passes builds a new adapter and wrappers and attaches them to
     * the RecyclerView again.
     */
    public final void setSwipeableExpandableRecyclerViewData() {

        NtgrLogger.ntgrLog(CLASS_NAME, "setSwipeableExpandableRecyclerViewData");

        if (recyclerViewExpandableItemManager != null && !profileList.isEmpty() && profileDeviceHashMap.size() > 0) {

            RecyclerViewSwipeManager recyclerViewSwipeManager = new RecyclerViewSwipeManager();
            getBinding().attachDeviceRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            circleCDAdapter = new CircleCDAdapter(recyclerViewExpandableItemManager);
            // The expandable wrapper sits inside the swipe wrapper, and both managers are attached
            // to the same RecyclerView after the adapter is set.
            RecyclerView.Adapter wrappedAdapter = recyclerViewSwipeManager.createWrappedAdapter(
                    recyclerViewExpandableItemManager.createWrappedAdapter(
                            circleCDAdapter)
            );
            getBinding().attachDeviceRecyclerView.setAdapter(wrappedAdapter);
            recyclerViewExpandableItemManager.attachRecyclerView(getBinding().attachDeviceRecyclerView);
            recyclerViewSwipeManager.attachRecyclerView(getBinding().attachDeviceRecyclerView);

        }
    }


    /**
     * Pull-to-refresh calls getConnectedDevices in every mode except the profile tab, where the
     * gesture is disabled entirely.
     */
    private void setPullToRefreshData() {

        if (!deviceListType.equals("profile_detail")) {
            getBinding().connectedListSwipeRefreshLayout.setOnRefreshListener(() -> {
                if (isSafe()) {
                    getBinding().connectedListSwipeRefreshLayout.setRefreshing(true);
                    getConnectedDevices();
                }
            });
        } else
            getBinding().connectedListSwipeRefreshLayout.setEnabled(false);
    }

    /**
     * Builds the profile tab. The managed profile's devices are collected and sorted by status,
     * then re-stored under a fresh Profile that carries only that id, so the list has a single
     * group. The sort is forced to "Status" whatever is stored. With no managed profile nothing
     * changes.
     */
    public final void setDevicesTabData() {
        if (circleWizardController.getManagedProfile() != null) {
            profileList.clear();
            profileList.add(circleWizardController.getManagedProfile());
            NtgrLogger.ntgrLog(CLASS_NAME, " Managed profile is: " + circleWizardController.getManagedProfile().getId()
                    + "::: name::" + circleWizardController.getManagedProfile().getName());
            profileDeviceHashMap = CDManagmentHelper.getSyncedProfileDeviceHashMap(profileList, routerStatusModel.getAttachedDevices());
            filteredProfileIdList.clear();
            filteredProfileIdList.add(circleWizardController.getManagedProfile().getId());
            List<AttachedDevice> devicesToSortByStatus = CDManagmentHelper.getDevicesToSortByStatus(profileDeviceHashMap,
                    filteredProfileIdList, routerStatusModel);
            // Forced so that onBindChildViewHolder draws status separators and the header label
            // reads "Status" on this tab.
            sortTypeSelected = "Status";
            setDeviceCount(devicesToSortByStatus.size());
            if (!devicesToSortByStatus.isEmpty()) {
                getBinding().dataNotFound.setVisibility(View.GONE);
                // all devices of the managed profile are shown under a single group
                profileDeviceHashMap.clear();
                profileList.clear();
                // The replacement profile carries only the id. Its header is hidden in
                // profile_detail mode anyway, and getChildCount finds the devices through that id.
                Profile profile = new Profile();
                profile.setId(circleWizardController.getManagedProfile().getId());
                profileList.add(profile);
                profileDeviceHashMap.put(profile.getId(), CDManagmentHelper.sortCirlceConnectedDevices("Status", devicesToSortByStatus));
                setCorrectSortSelected(sortTypeSelected);
            } else {
                // The named empty message is set only on a profile screen for a non-home profile;
                // elsewhere the layout's own empty text is shown.
                if (!StringUtils.isEmpty(deviceListType) && deviceListType.equals("profile_detail")
                        && parentActivity instanceof CircleProfileActivity
                        && !CDManagmentHelper.isHomeProfile(circleWizardController.getManagedProfile())) {
                    getBinding().dataNotFound.setText(getString(R.string.circle_connected_device_no_data_message,
                            circleWizardController.getManagedProfile().getName()));
                }
                getBinding().dataNotFound.setVisibility(View.VISIBLE);
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "setDevicesTabData -> circleWizardController.getManagedProfile() is null");
        }
    }

    /**
     * Builds the device manager list from the stored sort and filter, and does nothing while the
     * router has no profiles. "Status" flattens all filtered devices into one "default" group.
     * "Z-A" and the A-Z fallback sort the profiles, then distribute a device list sorted the same
     * way among them.
     */
    public final void setDeviceManagerData() {
        if (!routerStatusModel.getPcProfileList().isEmpty()) {
            sortTypeSelected = localStorageModel.getSavedSortType(routerStatusModel.getSerialNumber());
            NtgrLogger.ntgrLog(CLASS_NAME, "old sort type found  is: " + sortTypeSelected);
            filteredProfileIdList = localStorageModel.getSavedFilterdList(routerStatusModel.getSerialNumber());
            // A stored filter that fails isFilterValid for the current router profiles is emptied
            // and the empty list is stored, so later loads start unfiltered.
            if (!CDManagmentHelper.isFilterValid(routerStatusModel, filteredProfileIdList)) {
                filteredProfileIdList.clear();
                localStorageModel.saveFilterString(routerStatusModel.getSerialNumber(), filteredProfileIdList);
            }
            profileList = CDManagmentHelper.getFilteredProfileList(routerStatusModel.getPcProfileList(), filteredProfileIdList);
            // The total comes from the flattened status list, before the map is cleared and
            // refilled under the single "default" key.
            if (sortTypeSelected.equals("Status")) {
                profileDeviceHashMap = CDManagmentHelper.getSyncedProfileDeviceHashMap(profileList, routerStatusModel.getAttachedDevices());
                List<AttachedDevice> devicesToSortByStatus = CDManagmentHelper.getDevicesToSortByStatus(profileDeviceHashMap,
                        filteredProfileIdList, routerStatusModel);
                setDeviceCount(devicesToSortByStatus.size());
                // status sorting shows all devices under a single default group
                profileDeviceHashMap.clear();
                profileList.clear();
                Profile profile = new Profile();
                profile.setId("default");
                profileList.add(profile);
                profileDeviceHashMap.put(profile.getId(), CDManagmentHelper.sortCirlceConnectedDevices("Status", devicesToSortByStatus));
            } else if (sortTypeSelected.equals("Z-A")) {
                profileList = CDManagmentHelper.sortProfileList(profileList, sortTypeSelected, parentActivity);
                profileDeviceHashMap = CDManagmentHelper.getSyncedProfileDeviceHashMap(profileList,
                        CDManagmentHelper.sortCirlceConnectedDevices("Z-A", routerStatusModel.getAttachedDevices()));
                setDeviceCount(CDManagmentHelper.getDeviceCount(profileDeviceHashMap, profileList));
            } else {
                // Every sort key other than "Status" and "Z-A" uses A-Z here, so an empty stored
                // sort still gives a sorted list.
                profileList = CDManagmentHelper.sortProfileList(profileList, "A-Z", parentActivity);
                profileDeviceHashMap = CDManagmentHelper.getSyncedProfileDeviceHashMap(profileList,
                        CDManagmentHelper.sortCirlceConnectedDevices("A-Z", routerStatusModel.getAttachedDevices()));
                setDeviceCount(CDManagmentHelper.getDeviceCount(profileDeviceHashMap, profileList));
            }
            setCorrectSortSelected(sortTypeSelected);
            // The "applied" badge is hidden only when the filter is empty and the sort equals
            // "None" ignoring case; an empty filter with sort "A-Z" still shows it.
            if (filteredProfileIdList.isEmpty() && sortTypeSelected.equalsIgnoreCase("None")) {
                getBinding().sortFilterApplied.setVisibility(View.GONE);
            } else {
                getBinding().sortFilterApplied.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds one dummy group holding the devices whose MAC matches currentSatellite, sorted by the
     * stored sort key with A-Z as the fallback. The total is shown even when zero, and the filter
     * is always cleared because this mode has no filter section.
     */
    public final void setNetworkMapDevicesData() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setNetworkMapDevicesData");
        profileList.clear();
        profileDeviceHashMap.clear();
        Profile profile = CDManagmentHelper.geDummyProfile();
        profileList.add(profile);
        List<AttachedDevice> satelliteDeviceList = CDManagmentHelper.findAttachedDevicesByMac(currentSatellite, routerStatusModel);
        filteredProfileIdList.clear();
        sortTypeSelected = localStorageModel.getSavedSortType(routerStatusModel.getSerialNumber());
        setDeviceCount(satelliteDeviceList.size());
        if (!satelliteDeviceList.isEmpty()) {
            getBinding().dataNotFound.setVisibility(View.GONE);
            if (sortTypeSelected.equals("Status")) {
                profileDeviceHashMap.put(profile.getId(), CDManagmentHelper.sortCirlceConnectedDevices("Status", satelliteDeviceList));
            } else if (sortTypeSelected.equals("Z-A")) {
                profileDeviceHashMap.put(profile.getId(), CDManagmentHelper.sortCirlceConnectedDevices("Z-A", satelliteDeviceList));
            } else {
                profileDeviceHashMap.put(profile.getId(), CDManagmentHelper.sortCirlceConnectedDevices("A-Z", satelliteDeviceList));
            }
            setCorrectSortSelected(sortTypeSelected);
        } else {
            getBinding().dataNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_cd;
    }

    /**
     * On a profile screen it refreshes the devices tab red dot and asks the activity to reload kid
     * devices. It then rebuilds the list if devices are cached, and ends screen tracking as CACHED
     * only when no fetch spinner is pending.
     */
    @Override
    public void onResume() {
        super.onResume();
        NtgrLogger.ntgrLog(CLASS_NAME, "onResume()");
        if (parentActivity != null && parentActivity instanceof CircleProfileActivity) {
            boolean isShownRedDotOnDevicesTab = CircleUIHelper.isSPCDevicesToolTipNeedToBeShown(parentActivity,
                    circleHelper,
                    localStorageModel, circleWizardController,
                    routerStatusModel);
            ((CircleProfileActivity) parentActivity).updateDevicesTabRedDot(isShownRedDotOnDevicesTab);
            ((CircleProfileActivity) parentActivity).hitListKidDevicesAPI();
        }
        // Skipped while the router model has no attached devices, so an empty first resume does
        // not build empty adapters.
        if (parentActivity != null && !routerStatusModel.getAttachedDevices().isEmpty()) {
            notifyAdapter();
        }
        showDevicesTabMyTimeToolTip();
        // When trackAfterSpinner is set, the fetch callbacks end tracking through trackEndIfNeeded
        // instead.
        if (!trackAfterSpinner) {
            TransitionTracker.get().end("Screen_DeviceManager", TransitionTracker.TransitionType.Screen.INSTANCE, TransitionTracker.DataState.CACHED);
        }
    }


    /**
     * Reads profileList, profileDeviceHashMap, sortTypeSelected and deviceListType straight from
     * the fragment on every bind, so the fragment only needs to replace the data and notify.
     * Groups can be swiped but not collapsed.
     */
    public class CircleCDAdapter extends AbstractExpandableItemAdapter<CircleCDAdapter.GroupViewHolder, CircleCDAdapter.ChildViewHolder> implements
            ExpandableSwipeableItemAdapter<CircleCDAdapter.GroupViewHolder, CircleCDAdapter.ChildViewHolder> {

        public LayoutInflater layoutInflater;
        public float swipeWidth;
        public RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;

        /**
         * The swipe width is a fraction of the row width, negative for a leftward reveal: -0.2 on
         * phones slides a row a fifth of its width, -0.10 on tablets a tenth.
         */
        public CircleCDAdapter(RecyclerViewExpandableItemManager recyclerViewExpandableItemManager) {
            this.recyclerViewExpandableItemManager = recyclerViewExpandableItemManager;
            setHasStableIds(true);
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            swipeWidth = isTablet ? -0.10f : -0.2f;
        }

        @Override
        public int getGroupCount() {
            return profileList.size();
        }

        /**
         * Looks up the group's device list by profile id, so a profile without an entry yields 0
         * rather than an error.
         */
        @Override
        public int getChildCount(int groupPosition) {
            List<AttachedDevice> deviceSetForProfile = profileDeviceHashMap.get(profileList.get(groupPosition).getId());
            return deviceSetForProfile != null ? deviceSetForProfile.size() : 0;
        }

        /**
         * The stable ids are positions, so an item's id changes when items are inserted or
         * reordered; setDeviceManagerData replaces the data and the list is then notified as a
         * whole.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Rows are inflated without a parent, so the root's layout params are not resolved against
         * the RecyclerView; the inflater is created once from the first parent's context.
         */
        @NonNull
        @Override
        public GroupViewHolder onCreateGroupViewHolder(@NonNull ViewGroup parent, int viewType) {
            RowCircleDmProfileBinding bindingProfile;
            if (layoutInflater == null)
                layoutInflater = LayoutInflater.from(parent.getContext());
            bindingProfile = DataBindingUtil.inflate(layoutInflater, R.layout.row_circle_dm_profile, null, false);
            return new GroupViewHolder(bindingProfile);
        }

        @NonNull
        @Override
        public ChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
            RowCircleDmDevicelistBinding connectedDeviceBinding;
            if (layoutInflater == null)
                layoutInflater = LayoutInflater.from(parent.getContext());
            connectedDeviceBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_circle_dm_devicelist, null, false);
            return new ChildViewHolder(connectedDeviceBinding);
        }

        /**
         * Binds a profile header. Headers are hidden in status sort and in the profile and network
         * map modes, where the single group is synthetic. Otherwise the header shows picture,
         * name, device count, pause ring, the pinned swipe offset and the click handlers.
         */
        @Override
        public void onBindGroupViewHolder(@NonNull final GroupViewHolder holder, final int groupPosition, int viewType) {

            // In these modes the header root itself stays visible; only its container, its behind
            // views and its separator are hidden.
            if (sortTypeSelected.equals("Status") || deviceListType.equals("profile_detail") || deviceListType.equals("network_map")) {
                holder.rowCircleDmProfileBinding.llContainer.setVisibility(View.GONE);
                holder.rowCircleDmProfileBinding.behindViews.setVisibility(View.GONE);
                holder.rowCircleDmProfileBinding.profileSeparator.setVisibility(View.GONE);
            } else {
                String id = profileList.get(groupPosition).getId();

                // A basic-profile "unmanaged" group with no device entry hides its whole root.
                if (id.contains("unmanaged") && profileDeviceHashMap.get(id) == null && circleHelper.isBasicProfile()) {
                    holder.rowCircleDmProfileBinding.getRoot().setVisibility(View.GONE);
                    holder.rowCircleDmProfileBinding.llContainer.setVisibility(View.GONE);
                    holder.rowCircleDmProfileBinding.behindViews.setVisibility(View.GONE);
                } else {
                    // The first visible group has no separator above it, and every later group
                    // shows one.
                    if (groupPosition == 0) {
                        holder.rowCircleDmProfileBinding.profileSeparator.setVisibility(View.GONE);
                    } else {
                        holder.rowCircleDmProfileBinding.profileSeparator.setVisibility(View.VISIBLE);
                    }
                    // Holders are recycled, so visibility is restored here after an unmanaged row
                    // may have hidden the root.
                    holder.rowCircleDmProfileBinding.getRoot().setVisibility(View.VISIBLE);
                    holder.rowCircleDmProfileBinding.llContainer.setVisibility(View.VISIBLE);
                    holder.rowCircleDmProfileBinding.behindViews.setVisibility(View.VISIBLE);
                    holder.rowCircleDmProfileBinding.llContainer.setBackgroundColor(getResources().getColor(R.color.white));
                    // Views set to visible
                    holder.rowCircleDmProfileBinding.llProfilePic.setVisibility(View.VISIBLE);
                    holder.rowCircleDmProfileBinding.profileName.setVisibility(View.VISIBLE);
                    holder.rowCircleDmProfileBinding.profileButton.setVisibility(View.VISIBLE);
                    holder.rowCircleDmProfileBinding.proficPic.tvProfilePic.setVisibility(View.VISIBLE);
                    holder.rowCircleDmProfileBinding.proficPic.profileImage.setVisibility(View.GONE);
                    if (parentActivity != null) {
                        circleHelper.fetchAndShowProfilepic(parentActivity.getAppContext(), profileList.get(groupPosition), parentActivity,
                                holder.rowCircleDmProfileBinding.proficPic.tvProfilePic, holder.rowCircleDmProfileBinding.proficPic.profileImage);
                    }
                    // the profile text view is resized dynamically, so its font size is recalculated from pixels
                    holder.rowCircleDmProfileBinding.proficPic.tvProfilePic.setTextSize(CircleUIHelper.convertPxToSp((int) getResources().getDimension(R.dimen.text_size_xlarge), parentActivity));

                    holder.rowCircleDmProfileBinding.profileName.setText(profileList.get(groupPosition).getName());

                    holder.rowCircleDmProfileBinding.proficPic.profileProgressbar.setProgress(100);
                    List<AttachedDevice> deviceSetForProfile = profileDeviceHashMap.get(profileList.get(groupPosition).getId());

                    String count = String.valueOf(0);
                    if (deviceSetForProfile != null) {
                        count = String.valueOf(deviceSetForProfile.size());
                    }
                    @SuppressLint({"StringFormatInvalid", "LocalSuppress"}) String str =
                            getString(R.string.cirlce_profile_device_count_str, count);
                    holder.rowCircleDmProfileBinding.deviceCount.setText(str);


                    // Unmanaged groups get a transparent picture and no pause ring. Home uses the
                    // primary or dark text colour, and other profiles a grey circle; both show an
                    // amber ring when paused and a green one when not.
                    if (id.contains("unmanaged")) {
                        holder.rowCircleDmProfileBinding.proficPic.tvProfilePic.setBackgroundColor(getResources().getColor(R.color.transparent));
                        holder.rowCircleDmProfileBinding.proficPic.profileProgressbar.setVisibility(View.GONE);
                        int textColor = ProductTypeUtils.isOrbi() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorDark);
                        holder.rowCircleDmProfileBinding.proficPic.tvProfilePic.setTextColor(textColor);
                        holder.rowCircleDmProfileBinding.proficPic.profileProgressbar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_green_ring, requireActivity().getTheme()));
                    } else {

                        if (id.contains("home")) {
                            int tvTextColor = ProductTypeUtils.isOrbi() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorDark);
                            holder.rowCircleDmProfileBinding.proficPic.tvProfilePic.setTextColor(tvTextColor);
                            holder.rowCircleDmProfileBinding.proficPic.tvProfilePic.setBackgroundColor(getResources().getColor(R.color.transparent));
                        } else {
                            holder.rowCircleDmProfileBinding.proficPic.tvProfilePic.setTextColor(getResources().getColor(R.color.gray4));
                            holder.rowCircleDmProfileBinding.proficPic.tvProfilePic.setBackgroundResource(R.drawable.circle_gray1_color);
                        }


                        holder.rowCircleDmProfileBinding.proficPic.profileProgressbar.setVisibility(View.VISIBLE);
                        // isPaused is a Boolean that may be null; Boolean.TRUE.equals treats null
                        // as not paused.
                        if (Boolean.TRUE.equals(profileList.get(groupPosition).isPaused())) {
                            holder.rowCircleDmProfileBinding.proficPic.profileProgressbar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_amber_ring, requireActivity().getTheme()));
                        } else {
                            holder.rowCircleDmProfileBinding.proficPic.profileProgressbar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_green_ring, requireActivity().getTheme()));
                        }
                    }

                    // A pinned profile is bound already slid to swipeWidth, so its revealed pause
                    // button survives rebinds and full refreshes.
                    holder.setMaxLeftSwipeAmount(swipeWidth);
                    holder.setSwipeItemHorizontalSlideAmount(
                            profileList.get(groupPosition).isPinned() ? swipeWidth : 0);

                    holder.rowCircleDmProfileBinding.behindViews.setOnClickListener(v -> handlePauseUnpauseProfile(groupPosition));

                    // The icon shows the action on offer: a paused profile shows internet_unpaused
                    // and an active one internet_paused.
                    if (Boolean.TRUE.equals(profileList.get(groupPosition).isPaused())) {
                        holder.rowCircleDmProfileBinding.ivPaused.setImageResource(R.drawable.internet_unpaused);
                    } else {
                        holder.rowCircleDmProfileBinding.ivPaused.setImageResource(R.drawable.internet_paused);
                    }
                    holder.rowCircleDmProfileBinding.llContainer.setOnClickListener(v -> handleProfileClick(groupPosition, id));
                }
            }
        }

        /**
         * When SPC settings must be shown first, every profile tap goes there; otherwise the tap
         * logs an event and opens the update wizard for the tapped profile.
         */
        public final void handleProfileClick(int groupPosition, String id) {
            NtgrLogger.ntgrLog(CLASS_NAME, "onClick of Profile: id :" + id);
            if (circleHelper.needToShowSPCSetting()) {
                navController.showParentalControlSettingsScreen();
            } else {
                NtgrEventManager.parentalControlV2Event(routerStatusModel.getSerialNumber(),
                        "devicemgr");
                Profile selectedProfile = profileList.get(groupPosition);
                if (selectedProfile != null) {
                    circleWizardController.initializeUpdateWizardFlow(profileList.get(groupPosition), CircleWizardController.MODE.UPDATE);
                }
            }
        }

        /**
         * Closes the reveal first, then goes to SPC settings if required, or logs an event and
         * asks the helper to set the opposite of the current paused state. A profile whose
         * isPaused is null counts as not paused, so tapping it requests a pause.
         */
        public final void handlePauseUnpauseProfile(int groupPosition) {
            Profile profile = profileList.get(groupPosition);
            if (profile != null) {
                profile.setPinned(false);
                recyclerViewExpandableItemManager.notifyGroupItemChanged(groupPosition);
            }
            if (parentActivity != null && isSafe()) {
                if (circleHelper.needToShowSPCSetting()) {
                    navController.showParentalControlSettingsScreen();
                } else {
                    // This check runs after profileList.get has already been called with the same
                    // position.
                    if (groupPosition < 0 || groupPosition >= profileList.size() || profile == null) {
                        return;
                    }
                    if (Boolean.TRUE.equals(profile.isPaused())) {
                        NtgrEventManager.setSpcNavigationOrCtaEvent
                                ("profile_unpause", routerStatusModel.getSerialNumber(),"SpcProfileCTA");
                    } else {
                        NtgrEventManager.setSpcNavigationOrCtaEvent
                                ("profile_pause", routerStatusModel.getSerialNumber(),"SpcProfileCTA");
                    }
                    // Example: isPaused() true gives isPaused true and a request with false
                    // (unpause); null or false sends true (pause).
                    boolean isPaused = Boolean.TRUE.equals(profile.isPaused()); // null safe
                    pauseUnpauseProfile(profile.getId(), !isPaused);
                }
            }
        }

        /**
         * Binds a device row: it chooses the status separator, fills the common row data, sets kid
         * setup state, the swipe offset, the click handlers and the pause icon, and sets a left
         * margin that depends on the mode. The device is looked up by group profile id and child
         * index.
         */
        @Override
        public void onBindChildViewHolder(@NonNull final ChildViewHolder holder, final int groupPosition, final int childPosition, int viewType) {

            List<AttachedDevice> deviceSetForProfile = profileDeviceHashMap.get(profileList.get(groupPosition).getId());
            @Nullable AttachedDevice attachedDevice = null;
            if (deviceSetForProfile != null) {
                attachedDevice = deviceSetForProfile.get(childPosition);
            }
            //setup the dot separator only if status mode is active.
            if (sortTypeSelected.equals("Status")) {
                // In status sort the last row has no separator. When this row and the next both
                // have cdStatus 1, a separator marks a change in blocked status; otherwise it
                // marks a change in cdStatus. Example with cdStatus/blocked [1/0, 1/1, 0/0]: row 0
                // shows a separator, row 1 shows one, and row 2 is last and shows none.
                if (deviceSetForProfile != null && childPosition == deviceSetForProfile.size() - 1) {
                    holder.rowCircleDmDevicelistBinding.statusSeparatorView.setVisibility(View.GONE);
                } else if (attachedDevice != null && attachedDevice.getCdStatus() == 1
                        && deviceSetForProfile.get(childPosition + 1).getCdStatus() == 1) {
                    if (attachedDevice.getCdBlockedStatus() != deviceSetForProfile.get(childPosition + 1).getCdBlockedStatus()) {
                        holder.rowCircleDmDevicelistBinding.statusSeparatorView.setVisibility(View.VISIBLE);
                    } else {
                        holder.rowCircleDmDevicelistBinding.statusSeparatorView.setVisibility(View.GONE);
                    }
                } else if (deviceSetForProfile != null && attachedDevice != null &&
                        attachedDevice.getCdStatus() != deviceSetForProfile.get(childPosition + 1).getCdStatus()) {
                    holder.rowCircleDmDevicelistBinding.statusSeparatorView.setVisibility(View.VISIBLE);
                } else {
                    holder.rowCircleDmDevicelistBinding.statusSeparatorView.setVisibility(View.GONE);
                }
            } else {
                holder.rowCircleDmDevicelistBinding.statusSeparatorView.setVisibility(View.GONE);
            }
            if (attachedDevice != null && parentActivity != null) {
                CircleUIHelper.setCommonDataOnConnectedDeviceRow(attachedDevice, holder.rowCircleDmDevicelistBinding, parentActivity, routerStatusModel);
            }

            // Applied after the common row setup, so this grey overrides any colour
            // setCommonDataOnConnectedDeviceRow gave the device image.
            holder.rowCircleDmDevicelistBinding.connectedDeviceImage.setTextColor(getResources().getColor(R.color.gray4));
            final AttachedDevice finalAttachedDevice = attachedDevice;


            updateKidsStatusForDevicesTab(holder, attachedDevice);

            //need to set swap values
            holder.setMaxLeftSwipeAmount(swipeWidth);
            // A pinned device is bound slid open by swipeWidth; an unpinned one is bound closed.
            if (deviceSetForProfile != null) {
                holder.setSwipeItemHorizontalSlideAmount(
                        deviceSetForProfile.get(childPosition).isPinned() ? swipeWidth : 0);
            }

            // The click handlers capture the list from bind time; they act on the device at the
            // same child position in that list.
            holder.rowCircleDmDevicelistBinding.behindViews.setOnClickListener(v -> {
                if (deviceSetForProfile != null) {
                    handlePauseUnpauseDevice(groupPosition, childPosition, deviceSetForProfile.get(childPosition));
                }
            });

            // The kid setup tap passes the status stored by updateKidsStatusForDevicesTab during
            // the last bind, together with the device's MAC.
            holder.rowCircleDmDevicelistBinding.tvKidsSetup.setOnClickListener(v -> {
                NtgrEventManager.setSpcNavigationOrCtaEvent
                        ("devices_kidsetup", routerStatusModel.getSerialNumber(),"SpcProfileCTA");
                if (deviceSetForProfile != null && deviceSetForProfile.get(childPosition) != null) {
                    CircleUIHelper.kidSetupCTAIfNotBasic(circleHelper,
                            holder.currentKidsAppStatus, navController,
                            deviceSetForProfile.get(childPosition).getMacAddress(),
                            circleWizardController);
                }
            });

            // A blocked status of 1 shows internet_unpaused; any other value shows
            // internet_paused.
            if (finalAttachedDevice != null && finalAttachedDevice.getCdBlockedStatus() == 1) {
                holder.rowCircleDmDevicelistBinding.ivPaused.setImageResource(R.drawable.internet_unpaused);
            } else {
                holder.rowCircleDmDevicelistBinding.ivPaused.setImageResource(R.drawable.internet_paused);
            }

            // Device details never open in MyTime mode or without an attached activity.
            holder.rowCircleDmDevicelistBinding.container.setOnClickListener(v -> {
                if (parentActivity == null || circleWizardController.isProfileMyTimeMode()) {
                    return;
                }
                if (deviceSetForProfile == null || deviceSetForProfile.get(childPosition) == null) {
                    return;
                }
                NtgrEventManager.setSpcNavigationOrCtaEvent
                        ("devices_view", routerStatusModel.getSerialNumber(),"SpcProfileCTA");
                navController.showCircleCDDetailActivity(parentActivity, deviceSetForProfile.get(childPosition).getMacAddress());
            });

            // In the device list the margin is 10dp plus half the profile frame minus half the
            // type dot, so the dot's centre sits 10dp plus half a frame from the edge. Example: a
            // 40px frame and an 8px dot give 10dp + 20 - 4 px. Other modes use a flat 15dp.
            if (deviceListType.equals("device_list")) {
                int conDeviceLeftMargin = (int) getResources().getDimension(R.dimen._10dp) +
                        getResources().getDimensionPixelSize(R.dimen.conndevice_profile_frame_size) / 2 -
                        getResources().getDimensionPixelSize(R.dimen.conndevice_type_dot_size) / 2;
                NtgrLogger.ntgrLog(CLASS_NAME, "left margin is:" + conDeviceLeftMargin);
                CircleUIHelper.setMargins(holder.rowCircleDmDevicelistBinding.connectedDeviceLayout, conDeviceLeftMargin, 0, 0, 0);
            } else {
                CircleUIHelper.setMargins(holder.rowCircleDmDevicelistBinding.connectedDeviceLayout,
                        (int) getResources().getDimension(R.dimen._15dp), 0, 0, 0);
            }
        }

        /**
         * When the guest-Wi-Fi SPC check passes for this device, the tap only logs the event and
         * shows an alert, with no pause. Otherwise the row is unpinned, SPC settings open if
         * required, and else the device's current blocked status is sent to pauseUnpauseDevice.
         */
        public final void handlePauseUnpauseDevice(int groupPosition, int childPosition,
                                              @NonNull AttachedDevice attachedDevice) {
            if (parentActivity != null && CircleUIHelper.isGuestWifiSpcFeatureEnabled
                    (routerStatusModel.getSerialNumber(), attachedDevice.getConnectionType(),
                            circleHelper.isBasicProfile(), routerStatusModel)) {
                //Tech: Guest Wifi guest workaround
                NtgrEventManager.sendScreenEventWithSource("SPCGuestWifiWorkaround", "pause_device");
                navController.showAlertDialog(parentActivity, getString(R.string.spc_wifi6_guest_workaround_pause_device_message));
            } else {
                // The device is re-read from the map by group and child position, so the unpin
                // acts on the row at that position in the current data.
                List<AttachedDevice> deviceSetForProfile = profileDeviceHashMap.get(profileList.get(groupPosition).getId());
                if (deviceSetForProfile != null) {
                    AttachedDevice deviceItem = deviceSetForProfile.get(childPosition);
                    if (deviceItem.isPinned()) {
                        deviceItem.setPinned(false);
                        recyclerViewExpandableItemManager.notifyChildItemChanged(groupPosition, childPosition);
                    }
                }

                // SPC settings take priority over pausing, as for profiles.
                if (parentActivity != null && circleHelper.needToShowSPCSetting()) {
                    navController.showParentalControlSettingsScreen();
                } else {
                    if (deviceSetForProfile != null) {
                        pauseUnpauseDevice(deviceSetForProfile.get(childPosition).getProfileId(),
                                deviceSetForProfile.get(childPosition).getMacAddress(),
                                deviceSetForProfile.get(childPosition).getCdBlockedStatus());
                    }

                }
            }
        }

        /**
         * Groups whose id contains "unmanaged" cannot be swiped, which keeps the pause action away
         * from them.
         */
        @Override
        public int onGetGroupItemSwipeReactionType(@NonNull GroupViewHolder holder, int groupPosition, int x, int y) {
            String id = profileList.get(groupPosition).getId();
            // 0: can not swipe left, 2: can swipe left
            return id.contains("unmanaged") ? 0 : 2;
        }

        /**
         * A device is swipeable only when isPauseUnpauseValid passes for it and its profile, and
         * never in MyTime mode. A group with no device list returns -1.
         */
        @Override
        public int onGetChildItemSwipeReactionType(@NonNull ChildViewHolder holder, int groupPosition,
                                                   int childPosition, int x, int y) {
            NtgrLogger.ntgrLog(CLASS_NAME, "premium profile::" +
                    !circleHelper.isBasicProfile());

            List<AttachedDevice> deviceSetForProfile =
                    profileDeviceHashMap.get(profileList.get(groupPosition).getId());

            if (deviceSetForProfile != null) {
                AttachedDevice attachedDevice = deviceSetForProfile.get(childPosition);
                Profile profile = profileList.get(groupPosition);
                // 2: can swipe left, 0: can not swipe left
                return (CDManagmentHelper.isPauseUnpauseValid(circleHelper, parentActivity,
                        routerStatusModel, attachedDevice, profile) &&
                        (!circleWizardController.isProfileMyTimeMode()
                        )) ? 2 : 0;
            } else
                return -1;
        }

        /**
         * Starting any swipe unpins every row and redraws, so at most one profile or device stays
         * revealed at a time.
         */
        @Override
        public void onSwipeGroupItemStarted(@NonNull GroupViewHolder holder, int groupPosition) {
            //Setting others pinned false for profile group.
            setAllDeviceListPinnedFalse();
            notifyDataSetChanged();
        }

        /**
         * Clears the pinned flag on every profile and on every device in every group;
         * handleFilterBtnClick also uses it before opening the sheet.
         */
        public void setAllDeviceListPinnedFalse() {
            for (int i = 0; i < profileList.size(); i++) {
                profileList.get(i).setPinned(false);
            }
            for (List<AttachedDevice> deviceList : profileDeviceHashMap.values()) {
                for (int i = 0; i < deviceList.size(); i++) {
                    deviceList.get(i).setPinned(false);
                }

            }
        }

        /**
         * Returning false blocks tap-to-toggle, so the groups stay as
         * setDefaultGroupsExpandedState left them: expanded.
         */
        @Override
        public boolean onCheckCanExpandOrCollapseGroup(@NonNull GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
            return false;
        }

        @Override
        public void onSwipeChildItemStarted(@NonNull ChildViewHolder holder, int groupPosition, int childPosition) {
            //Setting others pinned false for profile group and children
            setAllDeviceListPinnedFalse();
            notifyDataSetChanged();
        }

        /**
         * The pause controls behind a row are shown only while a non-neutral swipe background is
         * requested; type 0 hides them.
         */
        @Override
        public void onSetGroupItemSwipeBackground(@NonNull GroupViewHolder holder, int groupPosition, int type) {
            // 0: neutral background
            if (type == 0) {
                holder.rowCircleDmProfileBinding.behindViews.setVisibility(View.GONE);
            } else {
                holder.rowCircleDmProfileBinding.behindViews.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSetChildItemSwipeBackground(@NonNull ChildViewHolder holder, int groupPosition, int childPosition, int type) {
            // 0: neutral background
            if (type == 0) {
                holder.rowCircleDmDevicelistBinding.behindViews.setVisibility(View.GONE);
            } else {
                holder.rowCircleDmDevicelistBinding.behindViews.setVisibility(View.VISIBLE);
            }
        }

        /**
         * A left swipe (result 2) pins the group open. Any other result unpins it, unless the
         * position is NO_POSITION, in which case no action is returned.
         */
        @Nullable
        @Override
        public SwipeResultAction onSwipeGroupItem(@NonNull GroupViewHolder holder, int groupPosition, int result) {
            switch (result) {
                case 2: // swiped left
                    return new SwipeGroupLeftResultAction(this, groupPosition, holder);
                default:
                    if (groupPosition != RecyclerView.NO_POSITION) {
                        return new UnpinGroupResultAction(this, groupPosition);
                    }
            }
            return null;
        }

        @Nullable
        @Override
        public SwipeResultAction onSwipeChildItem(@NonNull ChildViewHolder holder, int groupPosition, int childPosition, int result) {
            switch (result) {
                case 2: // swiped left
                    return new SwipeChildLeftResultAction(this, groupPosition, childPosition, holder);
                default:
                    if (childPosition != RecyclerView.NO_POSITION) {
                        return new UnpinChildResultAction(this, groupPosition, childPosition);
                    }
            }
            return null;
        }

        /**
         * Runs after the library's move-to-swiped-direction step and then marks the profile
         * pinned. The bind code relies on that flag to keep the row slid open.
         */
        public class SwipeGroupLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
            public GroupViewHolder holder;
            public CircleCDAdapter circleCDAdapter;
            public int groupPosition;

            public SwipeGroupLeftResultAction(CircleCDAdapter circleCDAdapter, int groupPosition, GroupViewHolder holder) {
                this.circleCDAdapter = circleCDAdapter;
                this.groupPosition = groupPosition;
                this.holder = holder;
            }

            @Override
            public void onPerformAction() {
                super.onPerformAction();

                // The profile is read by the group position captured when the action was created.
                Profile profile = profileList.get(groupPosition);
                if (!profile.isPinned()) {
                    profile.setPinned(true);
                    circleCDAdapter.recyclerViewExpandableItemManager.notifyGroupItemChanged(groupPosition);
                }
            }
        }

        /**
         * Undoes a pin after a cancelled or non-left swipe; it notifies only when the flag
         * actually changes.
         */
        public class UnpinGroupResultAction extends SwipeResultActionDefault {
            public CircleCDAdapter circleCDAdapter;
            public int groupPosition;

            public UnpinGroupResultAction(CircleCDAdapter circleCDAdapter, int groupPosition) {
                this.circleCDAdapter = circleCDAdapter;
                this.groupPosition = groupPosition;
            }

            @Override
            public void onPerformAction() {
                super.onPerformAction();

                Profile profile = profileList.get(groupPosition);
                if (profile.isPinned()) {
                    profile.setPinned(false);
                    circleCDAdapter.recyclerViewExpandableItemManager.notifyGroupItemChanged(groupPosition);
                }
            }
        }

        /**
         * The device version of the group pin. A missing device list for the group makes it a
         * no-op after the library step.
         */
        public class SwipeChildLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
            public ChildViewHolder holder;
            public CircleCDAdapter circleCDAdapter;
            public int groupPosition;
            public int childPosition;

            public SwipeChildLeftResultAction(CircleCDAdapter circleCDAdapter, int groupPosition, int childPosition, ChildViewHolder holder) {
                this.circleCDAdapter = circleCDAdapter;
                this.childPosition = childPosition;
                this.groupPosition = groupPosition;
                this.holder = holder;
            }

            @Override
            public void onPerformAction() {
                super.onPerformAction();

                List<AttachedDevice> deviceSet = profileDeviceHashMap.get(profileList.get(groupPosition).getId());
                if (deviceSet != null) {
                    AttachedDevice deviceItem = deviceSet.get(childPosition);
                    if (!deviceItem.isPinned()) {
                        deviceItem.setPinned(true);
                        circleCDAdapter.recyclerViewExpandableItemManager.notifyChildItemChanged(groupPosition, childPosition);
                    }
                }
            }
        }

        /**
         * Clears a device pin after a non-left swipe result, only notifying when the flag was set.
         */
        public class UnpinChildResultAction extends SwipeResultActionDefault {
            public CircleCDAdapter circleCDAdapter;
            public int groupPosition;
            public int childPosition;

            public UnpinChildResultAction(CircleCDAdapter circleCDAdapter, int groupPosition, int childPosition) {
                this.circleCDAdapter = circleCDAdapter;
                this.childPosition = childPosition;
                this.groupPosition = groupPosition;
            }

            @Override
            public void onPerformAction() {
                super.onPerformAction();

                List<AttachedDevice> deviceSet = profileDeviceHashMap.get(profileList.get(groupPosition).getId());
                if (deviceSet != null) {
                    AttachedDevice deviceItem = deviceSet.get(childPosition);
                    if (deviceItem.isPinned()) {
                        deviceItem.setPinned(false);
                        circleCDAdapter.recyclerViewExpandableItemManager.notifyChildItemChanged(groupPosition, childPosition);
                    }
                }
            }
        }

        /**
         * llContainer is the part that slides, and behindViews underneath holds the pause control
         * revealed by the swipe.
         */
        public class GroupViewHolder extends AbstractSwipeableItemViewHolder {
            @NonNull
            public RowCircleDmProfileBinding rowCircleDmProfileBinding;

            public GroupViewHolder(@NonNull RowCircleDmProfileBinding rowBinding) {
                super(rowBinding.getRoot());
                rowCircleDmProfileBinding = rowBinding;
                profileImageSetttings(this.rowCircleDmProfileBinding.proficPic);
            }

            @NonNull
            @Override
            public View getSwipeableContainerView() {
                return rowCircleDmProfileBinding.llContainer;
            }

            /**
             * Sizes the profile picture frame and image from the device-list dimensions once, when
             * the holder is created.
             */
            private void profileImageSetttings(@NonNull CircleProfileLayoutBinding proficPic) {
                int frameLayoutWidth = (int) getResources().getDimension(R.dimen.conndevice_profile_frame_size);
                int imgSizeHeightWidth = (int) getResources().getDimension(R.dimen.conndevice_profile_pic_size);
                CircleUIHelper.setCustomWidthHeightProfileImagePx(proficPic, frameLayoutWidth, imgSizeHeightWidth);
            }
        }

        public class ChildViewHolder extends AbstractSwipeableItemViewHolder {
            @NonNull
            public RowCircleDmDevicelistBinding rowCircleDmDevicelistBinding;
            /**
             * Starts as UNKNOWN and is overwritten only by updateKidsStatusForDevicesTab; the kid
             * setup tap reads whatever the last bind stored.
             */
            @NonNull
            public CircleUIHelper.CompleteKidsAppStatus currentKidsAppStatus = CircleUIHelper.CompleteKidsAppStatus.UNKNOWN;

            public ChildViewHolder(@NonNull RowCircleDmDevicelistBinding rowBinding) {
                super(rowBinding.getRoot());
                rowCircleDmDevicelistBinding = rowBinding;
            }

            @NonNull
            @Override
            public View getSwipeableContainerView() {
                return rowCircleDmDevicelistBinding.container;
            }
        }

        /**
         * Only for a non-basic profile on the profile tab, with a device able to run MyTime that
         * is not the current device: the row swaps its switch and status icon for the kid setup
         * text when the status is NOT_AUTHORIZED. Every other case falls through to the default
         * controls, which also resets recycled rows.
         */
        public final void updateKidsStatusForDevicesTab(@NonNull ChildViewHolder holder, @Nullable AttachedDevice attachedDevice) {
            if (!circleHelper.isBasicProfile() && deviceListType.equals("profile_detail")
                    && attachedDevice != null && parentActivity != null &&
                    CDManagmentHelper.isDeviceTypeMyTimeCapable(parentActivity, attachedDevice)){
                String deviceMacAddress = attachedDevice.getMacAddress();
                String currentDeviceMacAddress = CDManagmentHelper.
                        getCurrentDeviceMacAddress(parentActivity, routerStatusModel.getAttachedDevices());
                // The device whose MAC matches getCurrentDeviceMacAddress is excluded, compared
                // ignoring case, and keeps the default controls.
                if (!deviceMacAddress.equalsIgnoreCase(currentDeviceMacAddress)) {
                    holder.currentKidsAppStatus = CircleUIHelper.setCurrentKidsAppStatus(routerStatusModel,
                            circleHelper, attachedDevice, attachedDevice.getMacAddress());

                    int mediumDarkColor = ProductTypeUtils.isOrbi() ? getResources().getColor(R.color.colorPrimary)
                            : getResources().getColor(R.color.colorDark);
                    holder.rowCircleDmDevicelistBinding.tvKidsSetup.setVisibility(View.VISIBLE);
                    holder.rowCircleDmDevicelistBinding.internetAccessSwitch.setVisibility(View.GONE);
                    holder.rowCircleDmDevicelistBinding.connectionStatusImg.setVisibility(View.GONE);

                    //  Complete Status
                    if (holder.currentKidsAppStatus == CircleUIHelper.CompleteKidsAppStatus.NOT_AUTHORIZED) {
                        // Only NOT_AUTHORIZED gets the install prompt; any other status restores
                        // the switch and status icon before returning.
                        CircleUIHelper.updateKidSetupText(parentActivity,
                                getString(R.string.install_my_time),
                                holder.rowCircleDmDevicelistBinding.tvKidsSetup,
                                mediumDarkColor, holder.currentKidsAppStatus,
                                circleHelper.isBasicProfile());
                    } else {
                        holder.rowCircleDmDevicelistBinding.tvKidsSetup.setVisibility(View.GONE);
                        holder.rowCircleDmDevicelistBinding.internetAccessSwitch.setVisibility(View.VISIBLE);
                        holder.rowCircleDmDevicelistBinding.connectionStatusImg.setVisibility(View.VISIBLE);
                    }
                    return;

                }
            }
            // Default layout for every row that did not return above.
            holder.rowCircleDmDevicelistBinding.tvKidsSetup.setVisibility(View.GONE);
            holder.rowCircleDmDevicelistBinding.internetAccessSwitch.setVisibility(View.VISIBLE);
            holder.rowCircleDmDevicelistBinding.connectionStatusImg.setVisibility(View.VISIBLE);

        }
    }

    /**
     * isPaused is the requested new state. On success the profile's internet status is updated in
     * the router model and the list is rebuilt from it. On failure the dialog is dismissed and an
     * error alert is shown.
     */
    public void pauseUnpauseProfile(@NonNull final String profileId, final boolean isPaused) {

        NtgrLogger.ntgrLog(CLASS_NAME, "pauseUnpauseProfile: profileId = " + profileId + " isPaused = " + isPaused);
        showProgressDialog();
        circleHelper.pauseProfile(profileId, isPaused, new CircleHelper.CirclePauseProfileCallback() {
            @Override
            public void success() {
                navController.cancelProgressDialog();
                CircleUIHelper.updateProfileInternetStatus(profileId, isPaused, routerStatusModel);
                notifyAdapter();
            }

            @Override
            public void failure(String message, int error) {
                navController.cancelProgressDialog();
                if (parentActivity != null) {
                    navController.showAlertForUpCloud(parentActivity, error);
                }
            }
        });
    }

    /**
     * The requested state is the opposite of the current block: currentBlockStatus 1 sends
     * isPaused false, and 0 sends true. On success the old status is passed to
     * updateDeviceInternetStatus before the list is rebuilt.
     */
    public void pauseUnpauseDevice(@NonNull String profileId, @NonNull final String macAddress, final int currentBlockStatus) {
        showProgressDialog();
        boolean isPaused = (currentBlockStatus != 1);// isPaused is false when currentBlockStatus is 1

        circleHelper.pauseUnpauseConnectedDevice(profileId, macAddress, isPaused, new CircleHelper.CirlcePauseConnectedDeviceCallback() {
            @Override
            public void success() {
                navController.cancelProgressDialog();
                CDManagmentHelper.updateDeviceInternetStatus(macAddress, currentBlockStatus, routerStatusModel);
                notifyAdapter();
            }

            @Override
            public void failure(String message, int error) {
                navController.cancelProgressDialog();
                if (parentActivity != null) {
                    navController.showAlertForUpCloud(parentActivity, error);
                }
            }
        });
    }

    /**
     * Dismisses the sheet and, in CircleCDActivity, shows the add button again that
     * handleFilterBtnClick hid.
     */
    public void closeBottomSheet() {
        cancelFilterBSDialog();
        if (parentActivity instanceof CircleCDActivity)
            ((CircleCDActivity) parentActivity).setAddButtonVisibility(true);
    }

    /**
     * Lists the profiles that can be filtered on. Its selection lives in the fragment's
     * filteredProfileIdList rather than in the adapter.
     */
    public class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.ViewHolder> {

        public List<Profile> allProfileList;
        public LayoutInflater mLayoutInflater;

        /**
         * The list reference is kept as given; notifyAdapter later swaps it with
         * setProfileListforFilterAdapter and notifies.
         */
        public FilterItemAdapter(List<Profile> profileList) {
            NtgrLogger.ntgrLog(CLASS_NAME, "->FilterItemAdapter");
            this.allProfileList = profileList;   // allProfileList is the list of profiles except the unmanaged
        }

        public void setProfileListforFilterAdapter(List<Profile> updatedProfileList) {
            this.allProfileList = updatedProfileList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (mLayoutInflater == null) {
                mLayoutInflater = LayoutInflater.from(parent.getContext());
            }
            RowFilterItemProfileBinding rowFilterItemProfileBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.row_filter_item_profile, parent, false);
            return new ViewHolder(rowFilterItemProfileBinding);
        }

        /**
         * Each item shows name and picture without a pause ring. The frame is drawn selected when
         * the id is in the filter, with no selection on an empty filter.
         */
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            String profileName = allProfileList.get(position).getName();
            holder.rowFilterItemProfileBinding.profileName.setText(profileName);

            circleHelper.fetchAndShowProfilepic((parentActivity != null) ? parentActivity.getAppContext() : null, allProfileList.get(position), parentActivity,
                    holder.rowFilterItemProfileBinding.proficPic.tvProfilePic, holder.rowFilterItemProfileBinding.proficPic.profileImage);
            holder.rowFilterItemProfileBinding.proficPic.tvProfilePic.setTextColor(getResources().getColor(R.color.gray4));
            holder.rowFilterItemProfileBinding.proficPic.profileProgressbar.setVisibility(View.GONE);
            if (parentActivity != null) {
                // An empty filter means no profile is drawn selected.
                if (!filteredProfileIdList.isEmpty() && CDManagmentHelper.isAFilteredProfile(allProfileList.get(position).getId(), filteredProfileIdList)) {
                    holder.rowFilterItemProfileBinding.proficPic.profileImageFrameLayout.setBackground(ContextCompat.getDrawable(parentActivity, R.drawable.circle_profile_selected));
                } else {
                    holder.rowFilterItemProfileBinding.proficPic.profileImageFrameLayout.setBackground(ContextCompat.getDrawable(parentActivity, R.drawable.circle_profile_unselected));
                }
            }
            holder.rowFilterItemProfileBinding.llContainer.setOnClickListener(view -> handleFilterProfileClick(holder, position));
        }

        /**
         * Toggles one profile id in or out of filteredProfileIdList and repaints only this item's
         * frame. The list itself is not re-filtered until Done.
         */
        public final void handleFilterProfileClick(@NotNull ViewHolder holder, int position) {
            NtgrLogger.ntgrLog(CLASS_NAME, "item clicked " + allProfileList.get(position).getName() + "::" +
                    CDManagmentHelper.isAFilteredProfile(allProfileList.get(position).getId(), filteredProfileIdList));
            // Despite its name this local holds the profile id, which is what the filter list
            // stores.
            String profileName = allProfileList.get(position).getId();
            boolean isAFilteredProfile = CDManagmentHelper.isAFilteredProfile(profileName, filteredProfileIdList);

            if (isAFilteredProfile) {  //current item is a filtered profile
                CDManagmentHelper.removeProfileFromFilteredList(profileName, filteredProfileIdList);
                holder.rowFilterItemProfileBinding.proficPic.profileImageFrameLayout.setBackground(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.circle_profile_unselected,
                                getContext() != null ? getContext().getTheme() : null));
            } else {      // current item is NOT a filtered profile
                {
                    CDManagmentHelper.addProfileToFilteredList(profileName, filteredProfileIdList);
                    holder.rowFilterItemProfileBinding.proficPic.profileImageFrameLayout.setBackground(
                            ResourcesCompat.getDrawable(getResources(), R.drawable.circle_profile_selected,
                                    getContext() != null ? getContext().getTheme() : null));
                }
            }
        }

        @Override
        public int getItemCount() {
            NtgrLogger.ntgrLog(CLASS_NAME, "->getItemCount " + allProfileList.size());
            return allProfileList.size();
        }

        /**
         * Sizes the picture in the constructor, so every recycled item keeps the filter-specific
         * frame size.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @NonNull
            protected RowFilterItemProfileBinding rowFilterItemProfileBinding;

            public ViewHolder(@NonNull RowFilterItemProfileBinding rowBinding) {
                super(rowBinding.getRoot());
                setCustomWidthHeight(rowBinding);
                rowFilterItemProfileBinding = rowBinding;
            }

            private void setCustomWidthHeight(@NonNull RowFilterItemProfileBinding profileItemCircleLayoutRowBinding) {

                int frameLayoutWidth = (int) getResources().getDimension(R.dimen.device_filter_profile_frame_size);
                int imgSizeHeightWidth = (int) getResources().getDimension(R.dimen.device_filter_profile_pic_size);
                CircleUIHelper.setCustomWidthHeightProfileImagePx(profileItemCircleLayoutRowBinding.proficPic, frameLayoutWidth, imgSizeHeightWidth);
            }
        }

    }

    /**
     * Inflates the sheet binding in every case, but creates the dialog and behavior only while
     * attached and the binding is usable. Dragging restores the stored sort highlight, and hiding
     * or cancelling the sheet goes through closeBottomSheet to bring the add button back.
     */
    public final void setFilterBSDialog() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setFilterBSDialog");
        layoutFilterBottomsheetBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_filter_bottomsheet, null, false);

        if (parentActivity != null && isSafe()) {
            filterBSDialog = BottomSheetDialogHelper.createBottomSheetDialog(parentActivity, layoutFilterBottomsheetBinding);
            mBottomSheetBehavior = filterBSDialog.getBehavior();
            mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    switch (newState) {
                        case BottomSheetBehavior.STATE_DRAGGING:
                            // A drag re-highlights the stored sort, not the unsaved one the user
                            // tapped.
                            setCorrectSortSelected(localStorageModel.getSavedSortType(routerStatusModel.getSerialNumber()));
                            break;
                        case BottomSheetBehavior.STATE_HIDDEN:
                            closeBottomSheet();
                            break;
                        default:
                            NtgrLogger.ntgrLog(CLASS_NAME, "onStateChanged: default case called, no action available.");
                            break;
                    }

                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "onslide of bottomsheet");
                }
            });
        }
        // Back press or outside tap cancels the dialog, and this listener restores the add button
        // as the cross and Done paths do.
        filterBSDialog.setOnCancelListener(dialog -> closeBottomSheet());
    }

    public final void cancelFilterBSDialog() {
        BottomSheetDialogHelper.cancelBottomSheetDialog(parentActivity, filterBSDialog);
    }


    /**
     * One fetch of connected devices through the helper. Success dismisses the spinner, schedules
     * the next poll before notifyAdapter so that setData sees a pending timer and does not fetch
     * again, then ends tracking. Failure clears the loaders, shows an alert, reschedules and ends
     * tracking, leaving the list unchanged.
     */
    public void getConnectedDevices() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getConnectedDevices");
        circleHelper.getCircleConnectedDevices(GET_CDILDEVICES_CALLBACKKEY, new CircleHelper.GetCircleConnectedDeviceCallback() {
            @Override
            public void success() {
                navController.cancelProgressDialog();
                NtgrLogger.ntgrLog(CLASS_NAME, "getConnectedDevices success");
                // The poll delay comes from the activity's config, with 30000 ms used when no
                // activity is attached.
                scheduleNextAPICall(parentActivity == null ? defaultResetPollingDelay :
                        parentActivity.getConfigModel().getResetPollingDelay());
                notifyAdapter();
                trackEndIfNeeded();
            }

            @Override
            public void failure(@NonNull String msg, int errorCode) {
                closeRefresLoader();
                NtgrLogger.ntgrLog(CLASS_NAME, "getConnectedDevices failure error:" + errorCode);
                showAlertForGetConnectedDevicesFailure(errorCode);
                scheduleNextAPICall(parentActivity == null ? defaultResetPollingDelay :
                        parentActivity.getConfigModel().getResetPollingDelay());
                trackEndIfNeeded();
            }
        });
    }

    /**
     * Alerts only while visible. Inside SatelliteInfoActivity the alert appears only when the
     * selected tab holds a CircleCDFragment, so hidden tabs stay silent.
     */
    public void showAlertForGetConnectedDevicesFailure(int errorCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getConnectedDevice failure, errorCode: " + errorCode);
        if (parentActivity != null && isVisible()) {
            if (parentActivity instanceof SatelliteInfoActivity) {
                if (((SatelliteInfoActivity) parentActivity).getFragmentAdapter() != null) {
                    Fragment currentFragmentInfo = ((SatelliteInfoActivity) parentActivity)
                            .getFragmentAdapter()
                            .getFragmentSparseArray()
                            .get(((SatelliteInfoActivity) parentActivity).getSelectedTabPosition());
                    if (currentFragmentInfo instanceof CircleCDFragment) {
                        navController.showAlertForUpCloud(parentActivity, errorCode, deviceListType);
                    }
                }
                else{
                    NtgrLogger.ntgrLog(CLASS_NAME, "getConnectedDevice failure, fragmentAdapter is null");
                }
            } else {
                navController.showAlertForUpCloud(parentActivity, errorCode, deviceListType);
            }

        }
    }

    /**
     * Only the network map polls. A new one-shot timer is armed only when none is pending, so
     * repeated calls within a cycle keep the first delay.
     */
    public void scheduleNextAPICall(long delayInMillis) {
        NtgrLogger.ntgrLog(CLASS_NAME, "scheduleNextAPICall-> delay in milliseconds is:" + delayInMillis);
        if (deviceListType.equals("network_map")) {
            if (pollingTimer == null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "scheduleNextAPICall polling timer is null");
                // Countdown interval equals the total, and onTick is empty; the timer is used only
                // for its onFinish.
                CountDownTimer countDownTimer = new CountDownTimer(delayInMillis, delayInMillis) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        NtgrLogger.ntgrLog(CLASS_NAME, "scheduleNextAPICall on finish of polling");
                        getConnectedDevices();
                        // Clearing the field lets a later scheduleNextAPICall arm the next timer
                        // and keeps the polling loop going.
                        pollingTimer = null;
                    }
                };
                pollingTimer = countDownTimer.start();
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "scheduleNextAPICall polling timer is not null");
            }
        }
    }

    /**
     * The tooltip shows only on a profile screen when isSPCDevicesToolTipNeedToBeShown agrees.
     * Closing it stores that it was shown, hides it, logs an event and clears the devices tab red
     * dot.
     */
    public void showDevicesTabMyTimeToolTip() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showDevicesTabMyTimeToolTip");
        if (parentActivity instanceof CircleProfileActivity) {
            if (CircleUIHelper.isSPCDevicesToolTipNeedToBeShown(parentActivity, circleHelper,
                    localStorageModel, circleWizardController,
                    routerStatusModel)) {
                getBinding().llToolTip.setVisibility(View.VISIBLE);
            } else {
                getBinding().llToolTip.setVisibility(View.GONE);
            }
        } else {
            getBinding().llToolTip.setVisibility(View.GONE);
        }

        getBinding().ivCross.setOnClickListener(v -> {
            localStorageModel.saveSPCDevicesMyTimeTooltipShown(true);
            if (isSafe()) getBinding().llToolTip.setVisibility(View.GONE);
            NtgrEventManager.setSpcNavigationOrCtaEvent
                    ("devices_closekidbanner", routerStatusModel.getSerialNumber(),"SpcProfileCTA");
            if (parentActivity instanceof CircleProfileActivity) {
                ((CircleProfileActivity) parentActivity).updateDevicesTabRedDot(false);
            }
        });
    }

    /**
     * Needs an attached activity; before attach or after detach no dialog is shown.
     */
    private void showProgressDialog() {
        if (parentActivity != null) {
            navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
        }
    }

    /**
     * Clearing by key keeps a fetch that finishes later from calling back into a destroyed view's
     * binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        circleHelper.clearGetCDILDevicesCallbacks(GET_CDILDEVICES_CALLBACKKEY); //To avoid calling callbacks from background task
    }

    /**
     * Ends the transition without a data state, at most once per spinner, because the flag is
     * cleared after ending.
     */
    public void trackEndIfNeeded() {
        if (trackAfterSpinner) {
            TransitionTracker.get().end("Screen_DeviceManager");
            trackAfterSpinner = false;
        }
    }
}
