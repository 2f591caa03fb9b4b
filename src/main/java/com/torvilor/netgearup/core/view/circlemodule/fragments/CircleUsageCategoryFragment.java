package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.circle.util.CircleUsageDataHelper;
import com.torvilor.netgearup.core.model.vo.circle.CircleCategoryData;
import com.torvilor.netgearup.core.model.vo.circle.CircleHistoryData;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleUsageCategoryAdapter;
import com.torvilor.netgearup.databinding.FragmentCircleCategoryUsageBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment showing per-category usage for the managed profile in a swipeable, expandable list; the
 * list holds a private deep copy of the data passed in, so sorting and clearing never touch the
 * caller's list.
 */
public class CircleUsageCategoryFragment extends CircleSwipeBaseFragment<FragmentCircleCategoryUsageBinding> {

    public static final String CLASS_NAME = "CircleCategoryFragment";
    /**
     * Static, so it is shared by every instance; newInstance sets it and the next onCreateView
     * consumes it, which means only the first view built after newInstance gets an expandable item
     * manager.
     */
    public static boolean isCreate= false;
    @NonNull
    public List<CircleCategoryData> circleCategoryDataArrayList = new ArrayList<>();
    public CircleUsageCategoryAdapter circleUsageCategoryAdapter;
    @Nullable
    public RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;
    @Nullable
    public CircleProfileActivity parentActivity;
    /**
     * The function returns a new instance of the CircleUsageCategoryFragment class.
     *
     * @return The method is returning an instance of the CircleUsageCategoryFragment class.
     */
    @NonNull
    public static CircleUsageCategoryFragment newInstance() {
        final CircleUsageCategoryFragment circleUsageCategoryFragment = new CircleUsageCategoryFragment();
        // A fragment re-created by the system without this factory leaves the flag false, so its
        // view skips the manager setup in onCreateView.
        isCreate = true;
        NtgrLogger.ntgrLog(CLASS_NAME," newInstance"+isCreate);
        return circleUsageCategoryFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is always a CircleProfileActivity; any other host throws
        // ClassCastException here.
        parentActivity = (CircleProfileActivity) getActivity();
    }

    /**
     * The function returns the layout Id.
     *
     * @return The method is returning the layout ID of the fragment.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_category_usage;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The manager is created only when the static flag is set; later calls leave
        // recyclerViewExpandableItemManager as it was, possibly null.
        if(isCreate) {
            checkContentFilter();
            isCreate = false;
            recyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(savedInstanceState);
            // Groups start collapsed in this list, unlike the visited history list, whose groups
            // start expanded.
            recyclerViewExpandableItemManager.setDefaultGroupsExpandedState(false);
        }
        return getBinding().getRoot();
    }

    /**
     * The function initializes a list of circle usage category data and sets up a recycler view for
     * displaying the data.
     *
     * @param position       The position parameter is an integer that represents the position of the data set in the
     *                       appsUsage ArrayList. or this function
     * @param appsUsageDate  appsUsageDate is an ArrayList of strings that represents the dates of app usage. It is
     *                       used to determine the range of data to be used for initializing the view.
     */
    public final void initView(int position ,@Nullable ArrayList<String> appsUsageDate) {
        if(isAdded()) {
            NtgrLogger.ntgrLog(CLASS_NAME,"circleCategoryUsage size " + circleCategoryDataArrayList.size()+" "+position);
            // The position must index into appsUsageDate; a null list or an out-of-range position
            // falls through to the no-data view even when category data exists.
            if (appsUsageDate != null && position >= 0 && position < appsUsageDate.size()) {
                if (!circleCategoryDataArrayList.isEmpty()) {
                    setSwipeAbleExpandableRecyclerViewData(circleCategoryDataArrayList);
                } else {
                    setNoDataAvailable(circleCategoryDataArrayList);
                    NtgrLogger.ntgrLog(CLASS_NAME,"initView  aapp list size is 0");
                }
            } else {
                setNoDataAvailable(circleCategoryDataArrayList);
                NtgrLogger.ntgrLog(CLASS_NAME,"initView  appsUsageDate is null/0 or inconsistent");
            }
        }
    }

    /**
     * This function sets data for a swipeable expandable RecyclerView, including sorting the data and
     * filtering it based on parental controls.
     *
     * @param circleCategories  A list of CircleCategoryData objects that will be used to populate the
     *                          RecyclerView.
     */
    public final void setSwipeAbleExpandableRecyclerViewData(@Nullable List<CircleCategoryData> circleCategories) {
        NtgrLogger.ntgrLog(CLASS_NAME,"setSwipeableExpandableRecyclerViewData");
        if (circleCategories != null && circleCategories.size() > 1) {
            // Sorts in place, largest time first. Only digits are kept, so "1h 05m" becomes 105
            // and "45m" becomes 45. A time with no digits parses "" and throws
            // NumberFormatException, and a digit run longer than int range overflows.
            Collections.sort(circleCategories, (o1, o2) -> {
                int o1Value = Integer.parseInt(o1.getTime().replaceAll("\\D", ""));
                int o2Value = Integer.parseInt(o2.getTime().replaceAll("\\D", ""));
                // Subtraction is safe here because both values are non-negative ints, so the
                // difference cannot overflow.
                return o2Value - o1Value;
            });
        }
        Map data = new HashMap<>();
        // Custom filters are used only when a managed profile exists; otherwise the adapter gets
        // an empty map.
        if (parentActivity != null && circleWizardController.getManagedProfile() != null) {
            data = parentActivity.getCustomFiltersMap();
        }
        if (circleCategories != null && parentActivity!=null) {
            // The adapter is built once; later calls only replace its list, so the layout manager
            // and wrappers are set up a single time.
            if(circleUsageCategoryAdapter == null || getBinding().inclUsage.usageRecycler.getAdapter() == null) {
                setActivity(parentActivity);
                final RecyclerViewSwipeManager mRecyclerViewSwipeManager = new RecyclerViewSwipeManager();
                final RecyclerView.Adapter wrappedAdapter;

                getBinding().inclUsage.usageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                // A recreated view gets a new manager, as the old one stays bound to the old list.
                if (circleUsageCategoryAdapter != null && recyclerViewExpandableItemManager != null) {
                    recyclerViewExpandableItemManager.release();
                    recyclerViewExpandableItemManager = null;
                }
                circleUsageCategoryAdapter = new CircleUsageCategoryAdapter(parentActivity, circleCategories, swipedItemClickListener, CircleProfileFragmentType.USAGE_CATEGORY, parentActivity.getLocalizedCategoryMap(), parentActivity.getApiCategoryMap(), data);

                if (recyclerViewExpandableItemManager == null) {
                    recyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
                    recyclerViewExpandableItemManager.setDefaultGroupsExpandedState(false);
                }
                // The expandable wrapper must wrap the raw adapter before the swipe wrapper
                // wraps it, and the RecyclerView gets the outermost wrapper.
                RecyclerView.Adapter wrappedExpandableitemAdapter = recyclerViewExpandableItemManager.createWrappedAdapter(circleUsageCategoryAdapter);
                wrappedAdapter = mRecyclerViewSwipeManager.createWrappedAdapter(wrappedExpandableitemAdapter);
                getBinding().inclUsage.usageRecycler.setAdapter(wrappedAdapter);  // requires *wrapped* adapter
                recyclerViewExpandableItemManager.attachRecyclerView(getBinding().inclUsage.usageRecycler);
                mRecyclerViewSwipeManager.attachRecyclerView(getBinding().inclUsage.usageRecycler);
                getBinding().inclUsage.usageRecycler.setNestedScrollingEnabled(false);
            }else{
                circleUsageCategoryAdapter.updateCategoryList(circleCategories);
            }
            // Shows the data view or the no-data message to match the list that was just applied.
            setNoDataAvailable(circleCategories);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks on every resume so the no-data state follows content-filter changes made while
        // the fragment was paused.
        if (!checkContentFilter()) {
            setNoDataAvailable(circleCategoryDataArrayList);
        }
    }

    /**
     * The function updates the usage category data for a specific date and position, and displays it
     * in the view.
     *
     * @param circleCategoryDataList The list of CircleCategoryData objects that represents the categories.
     * @param appsUsageDate          An ArrayList of strings representing the dates of app usage.
     * @param position               The position parameter is an integer that represents the position of the data set in the
     *                               appsUsage ArrayList that this function
     * @param usageFilterType        The type of filter applied to the usage data.
     */
    public void updateUsageCategoryData(List<CircleCategoryData> circleCategoryDataList,
                                        ArrayList<String> appsUsageDate, int position,
                                        CircleUsageFragment.UsageFilterType usageFilterType) {

        // When the profile has no content filter, incoming data is ignored and the previous copy
        // is kept.
        if (!checkContentFilter()) {
            clearData();
            // clearData empties the old list first; the new list is a fresh deep copy, so the
            // adapter's reference to the old list sees it emptied.
            circleCategoryDataArrayList = getDeepCopyList(circleCategoryDataList);
            initView(position, appsUsageDate);
        }
        NtgrLogger.ntgrLog(CLASS_NAME,"updateUsageCategoryData  " + circleCategoryDataArrayList.size());
    }

    /**
     * The function "clearData" clears the data in the "circleCategoryDataArrayList".
     */
    public final void clearData() {
        NtgrLogger.ntgrLog(CLASS_NAME,"clearData called ");
        circleCategoryDataArrayList.clear();
    }


    /**
     * Checks the content filter type of the managed profile and shows the no-data view when it is none.
     *
     * @return true if the content filter type is none.
     */
    public final boolean checkContentFilter() {
        NtgrLogger.ntgrLog(CLASS_NAME,"checkContentFilter called");
        if (CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
            getBinding().inclUsage.llNoData.setVisibility(View.VISIBLE);
            getBinding().inclUsage.tvNoData.setText(getResources().getString(R.string.no_data_available));
            getBinding().inclUsage.llData.setVisibility(View.GONE);
            return true;
        } else {
            getBinding().inclUsage.llNoData.setVisibility(View.GONE);
            getBinding().inclUsage.llData.setVisibility(View.VISIBLE);
        }
        return false;
    }

    /**
     * Shows the data view if the list has entries, otherwise shows the no-data message.
     */
    public final void setNoDataAvailable(@Nullable final List<CircleCategoryData> circleHistoryData) {

        if(isAdded()) {
            if ((circleHistoryData != null) && (!circleHistoryData.isEmpty())) /* Has data on category */{
                getBinding().inclUsage.llNoData.setVisibility(View.GONE);
                getBinding().inclUsage.llData.setVisibility(View.VISIBLE);
            } else /* No Data on Category */ {
                getBinding().inclUsage.llNoData.setVisibility(View.VISIBLE);
                getBinding().inclUsage.llData.setVisibility(View.GONE);
                String xAxisDate = "";
                if (getParentFragment() != null) {
                    // The cast assumes the parent fragment is always a CircleUsageFragment; the
                    // selected chart label is put into the no-data message.
                    CircleUsageDataHelper circleUsageDataHelper = ((CircleUsageFragment) getParentFragment()).circleUsageDataHelper;
                    if (circleUsageDataHelper != null) {
                        xAxisDate = circleUsageDataHelper.getSelectedXAxisLabel();
                    }
                }
                if (circleWizardController.getManagedProfile() != null) {
                    getBinding().inclUsage.tvNoData.setText(getString(R.string.circle_app_usage_no_data_message, circleWizardController.getManagedProfile().getName(), xAxisDate));
                }else{
                    NtgrLogger.ntgrLog(CLASS_NAME , "setNoDataAvailable -> circleWizardController.getManagedProfile() is null");
                }
            }
        } else{
            NtgrLogger.ntgrLog(CLASS_NAME , "setNoDataAvailable called not added");
        }
        NtgrLogger.ntgrLog(CLASS_NAME , "setNoDataAvailable called");
    }

    /**
     * The function returns a deep copy of a given list of CircleCategoryData objects.
     *
     * @param categoryData It is a nullable List of CircleCategoryData objects.
     * @return The method is returning a new List of CircleCategoryData objects.
     */
    @NonNull
    public final List<CircleCategoryData> getDeepCopyList(@Nullable List<CircleCategoryData> categoryData) {
        final List<CircleCategoryData> reportList = new ArrayList<>();
        if (categoryData != null && !categoryData.isEmpty()) {
            for (final CircleCategoryData p : categoryData) {
                // Each entry is copied with the copy constructor, so later changes to the source
                // objects do not reach this list.
                reportList.add(new CircleCategoryData(p));
            }
        }
        return reportList;
    }

    public void updateUsageCategorySwipeResult(@Nullable CircleHistoryData circleHistoryData, int groupPosition,
                                               int childPosition) {
        // The group position is checked against this fragment's list, not the adapter's, before
        // the group is unpinned.
        if (circleUsageCategoryAdapter != null && isAdded() && (groupPosition >= 0 && groupPosition < circleCategoryDataArrayList.size())) {
            circleUsageCategoryAdapter.unpinCircleCategoryList(groupPosition);
            circleUsageCategoryAdapter.notifyDataSetChanged();
        }
    }
}
