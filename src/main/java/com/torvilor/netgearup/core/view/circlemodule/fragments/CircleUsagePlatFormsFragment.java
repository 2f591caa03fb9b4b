/*
 * Shows a profile's per-app usage list in a swipeable, expandable recycler view and lets the user
 * change an app's filter state or add a time limit to it. A parent usage screen pushes data in
 * through updateUsageCategoryData, which deep-copies the list and passes through initView to
 * setSwipeAbleRecyclerViewData, where the list is sorted and the adapter is built once and
 * afterwards only refreshed. Swipe-menu actions from the adapter reach swipedIteMClickListener,
 * which either adds the app to the profile's platform filters or updates its state through
 * circleHelper, then unpins the row or opens the add-time-limit screen. The map
 * circleAppsFilterList, reloaded from the parent activity in onResume and handed to the adapter,
 * decides whether an app is added or updated. The time-limit path needs weekdays and weekends,
 * which this file sets only in onResume.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.responses.PlatformFilterUpdateResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleAppUsageData;
import com.torvilor.netgearup.core.model.vo.circle.CircleHistoryData;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleAppUsageAdapter;
import com.torvilor.netgearup.databinding.FragmentCirclePlatformUsageBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Apps tab related layout and functionalities handles here.
 * Note - URL layout and its functionalities handled in {@link CircleSwipeBaseFragment} class
 *
 * @see CircleSwipeBaseFragment
 */
public class CircleUsagePlatFormsFragment extends CircleSwipeBaseFragment<FragmentCirclePlatformUsageBinding> {
    /**
     * Tag passed to every NtgrLogger call in this class; it differs from the class's own name, so
     * log searches must use this string.
     */
    public static final String CLASS_NAME = "CirclePlatFormsFragment";
    /**
     * The filter states of the apps, keyed by app id.
     */
    @NonNull
    protected Map<String, FilterState> circleAppsFilterList = new HashMap<>();

    /**
     * Static, so one flag is shared by every instance: newInstance sets it and the next
     * onCreateView clears it after building the expandable item manager, so a view recreated
     * without a new newInstance call skips that setup.
     */
    public static boolean isCreate;

    /**
     * The provider for apps related usage.
     */
    @NonNull
    public ArrayList<CircleAppUsageData> circleAppsUsageDataArrayList = new ArrayList<>();

    /**
     * The Recycler view apps related usage.
     */
    @Nullable
    public RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;
    /**
     * The adapter responsible for displaying feature interface details related to apps.
     */
    public CircleAppUsageAdapter circleAppUsageAdapter;

    /**
     * The parent activity {@link CircleProfileActivity }
     */
    @Nullable
    protected CircleProfileActivity parentActivity;

    /**
     * The Week days time limit {@link TimeLimit }
     * The weekends time limit {@link TimeLimit }
     */
    public TimeLimit weekdays, weekends;
    /**
     * Swiped items listener
     * This listener is implemented for listening user specific url item listener.
     *
     * @see SwipedIteMClickListener
     */
    @NonNull
    public SwipedIteMClickListener swipedIteMClickListener = new SwipedIteMClickListener() {

        /**
         *  Left menu clicked.
         */
        @Override
        public void leftMenuClicked(@NonNull CustomFilterState filterState, CircleHistoryData circleHistoryData,
                                    @Nullable Map<String, String> customFiltersMap, int position, int filterPosition, @NonNull RecyclerView.Adapter<?> adapter, @NonNull CircleProfileFragmentType FRAGMENT_TYPE, @NonNull CircleSwipeBaseFragment.SwipedIteMClickListener swipedIteMClickListener) {

            // The history argument is not forwarded; null goes in its place, and the parent
            // activity hosts the URL bottom sheet.
            showUrlCtaBottomSheetDialog(parentActivity, filterState, null, customFiltersMap, position, filterPosition, adapter, FRAGMENT_TYPE, swipedIteMClickListener);

        }

        /**
         * Url filter changed.
         */
        @Override
        public void urlFilterChanged(@NonNull CustomFilterState filterState, CircleHistoryData circleHistoryData, int popupPosition, int
                previousPosition, @NonNull RecyclerView.Adapter<?> currentRecyclerViewAdapter, @NonNull CircleProfileFragmentType FRAGMENT_TYPE) {


        }

        /**
         * Url filter deleted.
         */
        @Override
        public void urlFilterDeleted(@NonNull CustomFilterState
                                             filterState, @NonNull RecyclerView.Adapter adapter, int
                                             filterPosition, int fromAdapterPosition, @NonNull CircleProfileFragmentType circleProfileFragmentType) {


        }

        /**
         * Browse url.
         */
        @Override
        public void browseURL(@NonNull String site) {


        }


        /**
         * Change app filter clicked.
         */
        @Override
        public void changeAppFilterClicked(@NonNull CircleAppUsageData categoryData, int fAdapterPosition, @Nullable String state) {

            // An app already in circleAppsFilterList needs an update call, one missing from it
            // must first be added to the profile's platforms; both pass false as the last
            // argument, so success only refreshes the row and never navigates.
            if (!CircleUIHelper.isProfilePlatformContainsApp(categoryData.getAppId(), circleAppsFilterList)) {
                addAppToProfilePlatform(categoryData, state, fAdapterPosition, false);
            } else {
                updatedAppPlatform(categoryData, state, fAdapterPosition, false);
            }

        }

        /**
         * Add time limit clicked.
         */
        @Override
        public void addTimeLimitClicked(@NonNull CircleAppUsageData circleAppUsageData, int fAdapterPosition) {

            // Both guards keep dialog and view work away from a fragment that is detached or has
            // no host activity.
            if (parentActivity != null && isAdded()) {

                // A new app is added with state "On" and isTimeLimit true; on success
                // addAppToProfilePlatform puts it into circleAppsFilterList and calls
                // checkIfGlobalTimeLimitIsDisabled, which then finds it present with state "On"
                // and goes straight to the add-time-limit screen.
                if (!CircleUIHelper.isProfilePlatformContainsApp(circleAppUsageData.getAppId(), circleAppsFilterList)) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "SwipedIteMClickListener add to app " + circleAppUsageData.getAppId());
                    addAppToProfilePlatform(circleAppUsageData, "On", fAdapterPosition, true);
                } else {
                    checkIfGlobalTimeLimitIsDisabled(circleAppUsageData, fAdapterPosition);
                }

                // Runs as soon as the request is started, not on its result, so the bottom sheet
                // closes while the server call is still pending.
                cancelUrlCtaDialog(parentActivity);
            }

        }


    };


    @NonNull
    public static CircleUsagePlatFormsFragment newInstance() {
        // Arms the static isCreate flag so the first onCreateView after this call builds the
        // expandable item manager.
        isCreate = true;
        NtgrLogger.ntgrLog(CLASS_NAME, "newInstance true");
        return new CircleUsagePlatFormsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is cast to CircleProfileActivity, so hosting this fragment in any other
        // activity throws ClassCastException here; every later parentActivity != null check tests
        // this result.
        parentActivity = (CircleProfileActivity) getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (isCreate) {
            // The saved bundle is handed to the manager, and groups start collapsed by default.
            recyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(savedInstanceState);
            recyclerViewExpandableItemManager.setDefaultGroupsExpandedState(false);
            // Switches between the no-data and data layouts before any usage data arrives.
            checkContentFilter();
            isCreate = false;
        }
        return getBinding().getRoot();
    }

    /**
     * Initialize data UI related fields. ( Ex : add view list, adapter etc )
     */
    public void initView(int filterTypePosition, @Nullable List<String> appsUsageDate) {

        // Nothing is drawn unless the fragment is attached and has its host activity.
        if (parentActivity != null && isAdded()) {
            if (circleAppsUsageDataArrayList != null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "initView showView " + circleAppsUsageDataArrayList.size() + " " + filterTypePosition + " " + circleAppsFilterList.size());
                // The date list must hold an entry at filterTypePosition; with a null list or a
                // position out of range, e.g. three dates and position 3, the no-data state is
                // shown with a single space as the date, which setNoDataAvailable counts as
                // non-empty and so still updates the views.
                if (appsUsageDate == null || filterTypePosition < 0 || filterTypePosition >= appsUsageDate.size()) {
                    setNoDataAvailable(circleAppsUsageDataArrayList, " ");
                    NtgrLogger.ntgrLog(CLASS_NAME, "initView  appsUsageDate is null/0 or inconsistent");
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "initView appsUsageDate size " + appsUsageDate.size());
                    if (!circleAppsUsageDataArrayList.isEmpty()) {
                        // The date at the selected position is forwarded so the visibility logic
                        // runs with that date.
                        setSwipeAbleRecyclerViewData(circleAppsUsageDataArrayList, appsUsageDate.get(filterTypePosition));
                    } else {
                        setNoDataAvailable(circleAppsUsageDataArrayList, appsUsageDate.get(filterTypePosition));
                        NtgrLogger.ntgrLog(CLASS_NAME, "initView  category size is 0");
                    }
                }
            } else {
                setNoDataAvailable(null, " ");
                NtgrLogger.ntgrLog(CLASS_NAME, "showView circleAppsUsage size 0");
            }
        }
    }


    /**
     * Sets swipe able recycler view data.
     */
    public final void setSwipeAbleRecyclerViewData(@Nullable ArrayList<CircleAppUsageData> circleAppsUsageDataArrayList, String usageDate) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setSwipeableExpandableRecyclerViewData");

        // Lists of zero or one entry need no sorting.
        if (circleAppsUsageDataArrayList != null && circleAppsUsageDataArrayList.size() > 1) {
            // Sort by daily average usage, highest first
            Collections.sort(circleAppsUsageDataArrayList, (firstApp, secondApp) -> {
                int firstUsage = 0;
                if (firstApp != null && !StringUtils.isEmpty(firstApp.getDailyAverage()) && secondApp != null && !StringUtils.isEmpty(secondApp.getDailyAverage())) {
                    // Each daily average is reduced to its digits and parsed, e.g. "1h 30m"
                    // becomes 130 and "45m" becomes 45; a value with no digits leaves an empty
                    // string, which Integer.parseInt rejects with NumberFormatException.
                    firstUsage = Integer.parseInt(firstApp.getDailyAverage().replaceAll("\\D", ""));
                    int secondAppUsaage = 0;

                    if (secondApp.getDailyAverage() != null) {
                        secondAppUsaage = Integer.parseInt(secondApp.getDailyAverage().replaceAll("\\D", ""));
                    }

                    // Highest first: with the first app at 45 and the second at 130 this returns
                    // 85, a positive result, so the second app sorts ahead.
                    return secondAppUsaage - firstUsage;
                }
                // Reached when either app or either average is null or empty; firstUsage is still
                // 0 here, so the pair counts as equal.
                return 0 - firstUsage;
            });
        }

        if (circleAppsUsageDataArrayList != null && parentActivity != null) {
            // The recycler, its layout manager and both item managers are wired only when the
            // current recycler view has no adapter yet. Later calls only hand the new list to the
            // existing adapter. The adapter must be set before the item managers attach to the
            // recycler view.
            if (circleAppUsageAdapter == null || getBinding().inclUsage.usageRecycler.getAdapter() == null) {
                // An adapter exists from an earlier view but the current recycler has none: the
                // old manager is released and replaced by a fresh one with no saved state and
                // collapsed groups before it is attached to the new recycler.
                if (circleAppUsageAdapter != null && recyclerViewExpandableItemManager != null) {
                    recyclerViewExpandableItemManager.release();
                    recyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
                    recyclerViewExpandableItemManager.setDefaultGroupsExpandedState(false);
                }
                // A new swipe manager is made on every full wiring and is held only in this local
                // variable.
                RecyclerViewSwipeManager recyclerViewSwipeManager = new RecyclerViewSwipeManager();

                getBinding().inclUsage.usageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

                // The adapter receives the sorted list, this listener, the activity's localized
                // and API app maps, the current filter map and
                // routerStatusModel.getPcCategoryList().
                circleAppUsageAdapter = new CircleAppUsageAdapter(parentActivity, circleAppsUsageDataArrayList, swipedIteMClickListener,
                        parentActivity.getLocalizedAppsMap(), parentActivity.getApiAppsMap(), circleAppsFilterList, routerStatusModel.getPcCategoryList());

                getBinding().inclUsage.usageRecycler.setAdapter(circleAppUsageAdapter);

                if (recyclerViewExpandableItemManager != null) {
                    // The expandable manager is null if onCreateView never built it, in which case
                    // only swiping is attached.
                    recyclerViewExpandableItemManager.attachRecyclerView(getBinding().inclUsage.usageRecycler);
                }

                recyclerViewSwipeManager.attachRecyclerView(getBinding().inclUsage.usageRecycler);

                // The recycler is kept out of nested scrolling with its parent.
                getBinding().inclUsage.usageRecycler.setNestedScrollingEnabled(false);

            } else {
                // Later calls keep the wiring and only hand the freshly sorted list to the
                // existing adapter.
                circleAppUsageAdapter.updateAppsList(circleAppsUsageDataArrayList);
            }

            // Runs on both paths so the data and no-data layouts match the new list.
            setNoDataAvailable(circleAppsUsageDataArrayList, usageDate);

        }
    }

    /**
     * Check if global time limit is disable
     */
    public void checkIfGlobalTimeLimitIsDisabled(@NonNull CircleAppUsageData categoryData, int fAdapterPosition) {
        // Without weekdays, weekends or a managed profile the request stops here with only a log
        // line.
        if (weekdays != null && weekends != null && circleWizardController.getManagedProfile() != null) {
            //Check if timeLimit is enabled or not
            if (CircleUIHelper.isProfileTimeLimitEnabled(circleWizardController.getManagedProfile().getTimeLimits())) {
                NtgrLogger.ntgrLog(CLASS_NAME, "checkIfGlobalTimeLimitIsDisabled time limit enabled " + categoryData.getAppId());
                checkIfFilterIsSupported(categoryData, fAdapterPosition);

            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "checkIfGlobalTimeLimitIsDisabled time limit disabled " + categoryData.getAppId());
                // With the profile time limit off, the user is asked to enable it; this fragment,
                // the app and its row position are passed to the dialog.
                navController.showEnableTimeLimitAlertDialog(parentActivity, this, categoryData, fAdapterPosition);
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "checkIfGlobalTimeLimitIsDisabled ->  circleWizardController.getManagedProfile() might be null");
        }
    }

    /**
     * Checking filter id supported
     * if Unmanaged or Off then updateing the filter state to limited
     * otherwise directly navigating to add time limit screen
     */
    public void checkIfFilterIsSupported(@NonNull CircleAppUsageData categoryData, int fAdapterPosition) {
        NtgrLogger.ntgrLog(CLASS_NAME, "checkIfFilterIsSupported called for  " + fAdapterPosition);
        if (parentActivity != null && isAdded()) {
            // Only apps already in circleAppsFilterList go further; others end with a log line.
            if (circleAppsFilterList.containsKey(categoryData.getAppId())) {

                FilterState filterState = circleAppsFilterList.get(categoryData.getAppId());

                if (filterState != null && !StringUtils.isEmpty(filterState.getState())) {

                    // "Unmanaged" and "Off" apps are first updated to "On" with navigation
                    // enabled, so the add-time-limit screen opens only after the server accepts
                    // the change; any other state, e.g. "On", opens the screen at once.
                    if ("Unmanaged".equals(filterState.getState()) || "Off".equals(filterState.getState())) {
                        //Updating the app state to limited
                        NtgrLogger.ntgrLog(CLASS_NAME, "checkIfFilterIsSupported of filter set to limited" + fAdapterPosition + " " + categoryData.getAppId());
                        updatedAppPlatform(categoryData, "On", fAdapterPosition, true);

                    } else {
                        //Navigating to add time limit screen
                        NtgrLogger.ntgrLog(CLASS_NAME, "checkIfFilterIsSupported add time limit called" + fAdapterPosition + " " + categoryData.getAppId());
                        navigateToAddTimeLimitScreen(fAdapterPosition, categoryData.getAppId());

                    }
                } else {
                    // A null or empty state stops the flow with only a log entry.
                    NtgrLogger.ntgrLog(CLASS_NAME, "checkIfFilterIsSupported of filter state is null " + fAdapterPosition);
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "checkIfFilterIsSupported of filter state is null " + fAdapterPosition);
            }
        }
    }


    /**
     * Update app usage data.
     */
    public void updateUsageCategoryData(List<CircleAppUsageData> circleAppsUsageData, ArrayList<String> usageDateList, int fromPostion, CircleUsageFragment.UsageFilterType usageFilterType) {

        // Data is replaced only when the profile's content filter is not None; otherwise
        // checkContentFilter has already shown the no-data layout and the old list stays.
        if (!checkContentFilter()) {
            // The old list is emptied before the field points to a deep copy, so sorting in
            // setSwipeAbleRecyclerViewData works on the copy rather than the caller's list.
            clearData();
            this.circleAppsUsageDataArrayList = getDeepCopyList(circleAppsUsageData);
            // fromPostion picks the entry of usageDateList used as the usage date.
            initView(fromPostion, usageDateList);
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "updateUsageAppData of size " + circleAppsUsageDataArrayList.size());
    }


    /**
     * Clearing all the data
     */
    private void clearData() {
        this.circleAppsUsageDataArrayList.clear();
    }

    /**
     * @return true if content is none
     */
    private boolean checkContentFilter() {

        NtgrLogger.ntgrLog(CLASS_NAME, "checkContentFilter called");

        // Without a parent activity the None check is not made and the data layout is shown.
        if (parentActivity != null && CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
            getBinding().inclUsage.llNoData.setVisibility(View.VISIBLE);
            getBinding().inclUsage.tvNoData.setText(getResources().getString(R.string.no_data_available));
            getBinding().inclUsage.llData.setVisibility(View.GONE);

            return true;
        }
        // Any other case shows the data layout and lets callers go on loading data.
        getBinding().inclUsage.llNoData.setVisibility(View.GONE);
        getBinding().inclUsage.llData.setVisibility(View.VISIBLE);

        return false;
    }

    /**
     * Manage view visibility if no data available
     */
    public final void setNoDataAvailable(@Nullable ArrayList<CircleAppUsageData> circleAppsUsageDataArrayList, String usageDate) {

        // StringUtils.isEmpty is false for " ", so callers pass a single space to update
        // visibility without a real date; a null or empty date leaves the views untouched.
        if (isAdded() && parentActivity != null && !StringUtils.isEmpty(usageDate)) {
            // No data is shown for a null or empty list, and also when the content filter is None
            // even if the list has entries.
            if (circleAppsUsageDataArrayList == null || circleAppsUsageDataArrayList.isEmpty() || CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
                getBinding().inclUsage.llNoData.setVisibility(View.VISIBLE);
                getBinding().inclUsage.llData.setVisibility(View.GONE);

                // The period text comes from the parent CircleUsageFragment's selected x-axis
                // label; with another parent or no helper it stays empty and the message still
                // formats.
                String usagePeriod = "";
                if (getParentFragment() instanceof CircleUsageFragment && ((CircleUsageFragment) getParentFragment()).circleUsageDataHelper != null) {
                    usagePeriod = ((CircleUsageFragment) getParentFragment()).circleUsageDataHelper.getSelectedXAxisLabel();
                }

                if (circleWizardController.getManagedProfile() != null) {
                    // The message is filled with the profile's name and the period; without a
                    // managed profile the old text stays.
                    getBinding().inclUsage.tvNoData.setText(getString(R.string.circle_app_usage_no_data_message, circleWizardController.getManagedProfile().getName(), usagePeriod));
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "setNoDataAvailable ->  circleWizardController.getManagedProfile() is null");
                }
            } else {
                getBinding().inclUsage.llData.setVisibility(View.VISIBLE);
                getBinding().inclUsage.llNoData.setVisibility(View.GONE);

            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "setNoDataAvailable called not added");
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "setNoDataAvailable called ");
    }


    /**
     * Get the list items as a deep copy
     */
    @NonNull
    public final ArrayList<CircleAppUsageData> getDeepCopyList(@Nullable List<CircleAppUsageData> appsDetails) {
        // Always returns a new list, empty for null or empty input; each element is rebuilt with
        // the CircleAppUsageData constructor that takes another instance.
        ArrayList<CircleAppUsageData> deepCopyList = new ArrayList<>();

        if (appsDetails != null && !appsDetails.isEmpty()) {
            for (CircleAppUsageData circleAppUsageData : appsDetails) {
                deepCopyList.add(new CircleAppUsageData(circleAppUsageData));
            }
        }

        return deepCopyList;
    }

    /**
     * To update app filter
     */
    public void updatedAppPlatform(@NonNull CircleAppUsageData categoryData, @Nullable String newState, int itemPosition, boolean isNavigation) {

        NtgrLogger.ntgrLog(CLASS_NAME, "updatedPlatform API called");

        // A managed profile is needed because its id selects which profile the server updates.
        if (parentActivity != null && circleWizardController.getManagedProfile() != null && isAdded()) {
            navController.showProgressDialog(parentActivity, getString(R.string.please_wait));

            // The request carries the app's sites as its platform, its id and the new state.
            PlatformFilterState platformdata = new PlatformFilterState();
            platformdata.setPlatform(categoryData.getSites());
            platformdata.setId(categoryData.getAppId());
            platformdata.setState(newState);
            circleHelper.updatePlatform(circleWizardController.getManagedProfile().getId(), platformdata, new CircleHelper.CircleUpdatePlatformCallback() {
                @Override
                public void success() {
                    NtgrLogger.ntgrLog(CLASS_NAME, "updatedPlatform -> success");
                    navController.cancelProgressDialog();

                    // The local filter map changes only after the server confirms, so on failure
                    // the app keeps its old state in circleAppsFilterList.
                    FilterState updateCategory = circleAppsFilterList.get(platformdata.getId());
                    if (updateCategory != null)
                        updateCategory.setState(platformdata.getState());

                    // isNavigation true, as passed from checkIfFilterIsSupported, continues to the
                    // add-time-limit screen, which also unpins the row; false only unpins it.
                    if(isNavigation){
                        navigateToAddTimeLimitScreen(itemPosition,categoryData.getAppId());
                    } else {
                        unPinSwippedRow(itemPosition);
                    }
                }

                @Override
                public void failure(int errorCode) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "updatedPlatform -> failure -> " + errorCode);

                    navController.cancelProgressDialog();
                    // Failure shows a short toast with the localized backend error and changes no
                    // local state.
                    Toast.makeText(parentActivity, UtilityMethods.getLocalizedUpBackendError(errorCode, parentActivity), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "updatedAppPlatform ->  circleWizardController.getManagedProfile() might be null");
        }

    }

    public void unPinSwippedRow(int position) {
        // Redraws only when the position lies inside the fragment's list and an adapter exists;
        // the whole adapter is refreshed, which redraws the swiped row along with the rest.
        if (position >= 0 && position < circleAppsUsageDataArrayList.size() && circleAppUsageAdapter != null) {
            circleAppUsageAdapter.notifyDataSetChanged();
            NtgrLogger.ntgrLog(CLASS_NAME, "unPinSwippedRow ->  -> " + position);
        }
    }

    public void navigateToAddTimeLimitScreen(int itemPosition, @Nullable String appId) {
        // The row is unpinned before leaving, and the screen opens only for a non-null app id.
        unPinSwippedRow(itemPosition);

        /* Adding new time limit to selected app/category
         */
        if (appId != null) {
            navController.openAddTimeLimitToUsageAppScreen(appId);
        }
    }

    /**
     * Add app to profile platform
     */
    public void addAppToProfilePlatform(@NonNull CircleAppUsageData categoryData, @Nullable String newState, int itemPosition, boolean isTimeLimit) {

        NtgrLogger.ntgrLog(CLASS_NAME, "addAppToProfilePlatform API called " + newState + " " + categoryData.getAppId());

        // A managed profile is needed because its id selects which profile receives the new app.
        if (parentActivity != null && circleWizardController.getManagedProfile() != null && isAdded()) {
            navController.showProgressDialog(parentActivity, getString(R.string.please_wait));

            PlatformFilterState platformdata = new PlatformFilterState();
            platformdata.setPlatform(categoryData.getSites());
            platformdata.setId(categoryData.getAppId());
            platformdata.setState(newState);
            circleHelper.addAppToPlatform(circleWizardController.getManagedProfile().getId(), platformdata, new CircleHelper.CircleAddToAppsCallback() {
                @Override
                public void success(@NonNull PlatformFilterUpdateResponse response) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "addAppToProfilePlatform -> success");
                    if (parentActivity != null) {
                        navController.cancelProgressDialog();

                        // The app enters circleAppsFilterList under its id with the state sent, so
                        // later clicks on it take the update path instead of the add path.
                        FilterState filterState = new FilterState();
                        filterState.setId(platformdata.getId());
                        filterState.setState(platformdata.getState());
                        filterState.setName(platformdata.getName());

                        circleAppsFilterList.put(platformdata.getId(), filterState);

                        if (circleWizardController.getManagedProfile() != null) {
                            // The request object is also appended to the managed profile's
                            // platform filters unless an equal entry is already there; a null
                            // filter list is left as is.
                            if (circleWizardController.getManagedProfile().getPlatformFilters() != null &&
                                    !circleWizardController.getManagedProfile().getPlatformFilters().contains(platformdata)) {
                                circleWizardController.getManagedProfile().getPlatformFilters().add(platformdata);
                            }
                        }

                        // isTimeLimit true re-enters checkIfGlobalTimeLimitIsDisabled, which now
                        // finds the app in the map; otherwise the row is only unpinned.
                        if (isTimeLimit) {
                            NtgrLogger.ntgrLog(CLASS_NAME, "addAppToProfilePlatform -> success and navigated " + platformdata.getState());
                            checkIfGlobalTimeLimitIsDisabled(categoryData, itemPosition);
                        } else {
                            unPinSwippedRow(itemPosition);
                        }
                    }
                }

                @Override
                public void failure(int errorCode) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "updatedPlatform -> failure -> " + errorCode);

                    if (parentActivity != null) {
                        navController.cancelProgressDialog();
                        // Unlike updatedAppPlatform, failures here show an alert dialog that also
                        // receives the error code, rather than a toast.
                        navController.showAlertDialog(parentActivity, UtilityMethods.getLocalizedUpBackendError(errorCode, parentActivity), errorCode);
                    }
                }
            });

        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "addAppToProfilePlatform ->  circleWizardController.getManagedProfile() might be null");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // When the content filter is not None, visibility is refreshed for the current list; the
        // single space passes the non-empty date check in setNoDataAvailable.
        if (!checkContentFilter()) {
            setNoDataAvailable(circleAppsUsageDataArrayList, " ");
        }

        // The filter map is replaced by a fresh one from the parent activity on each resume.
        getAppsFilterList();

        NtgrLogger.ntgrLog(CLASS_NAME, "updatedPlatform -> success");

        if (isAdded()) {
            // Keys "weekdays" and "weekend" fill the two fields that
            // checkIfGlobalTimeLimitIsDisabled requires before any time-limit request proceeds.
            weekdays = circleWizardController.getGlobalTimeLimit("weekdays");
            weekends = circleWizardController.getGlobalTimeLimit("weekend");

            if (circleAppUsageAdapter != null) {
                // The rows are redrawn once the filter map and limits have been reloaded.
                circleAppUsageAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void getAppsFilterList() {
        if (parentActivity != null && isAdded()) {
            // The field is replaced with the activity's map, not filled in place.
            circleAppsFilterList = parentActivity.initializeAppsFilter();
        }
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout resource id that the base fragment asks for.
        return R.layout.fragment_circle_platform_usage;
    }

    /**
     * Adds two app-row callbacks, changing an app's filter and adding a time limit, to the base
     * swipe listener's URL callbacks.
     */
    public interface SwipedIteMClickListener extends CircleSwipeBaseFragment.SwipedIteMClickListener {
        /**
         * On clicked left menu for Selected URL.
         */
        @Override
        void leftMenuClicked(@NonNull CustomFilterState filterState, @Nullable CircleHistoryData circleHistoryData, @Nullable Map<String, String> customFiltersMap, int position, int filterPosition, @NonNull RecyclerView.Adapter<?> adapter, @NonNull CircleProfileFragmentType fragmentType, @NonNull CircleSwipeBaseFragment.SwipedIteMClickListener swipedIteMClickListener);


        /**
         * state is the filter state chosen for the app and may be null; appPosition is the row's
         * adapter position, used later to unpin it.
         */
        void changeAppFilterClicked(@NonNull CircleAppUsageData circleAppUsageData, int appPosition, @Nullable String state);

        void addTimeLimitClicked(@NonNull CircleAppUsageData circleAppUsageData, int appPosition);
    }
}
