/*
 * Shows a profile's usage as a bar chart with a two-page pager below it: page 0 holds the apps or
 * platforms view and page 1 the categories view, and a bottom sheet picks a daily, weekly or
 * monthly range. initView creates a CircleUsageDataHelper, loads cached usage from DatabaseManager
 * into it, and asks it which periods still need requests; refreshUsageData then sends one category
 * and one sites request per period. The two response counters gather the answers into categoryData
 * and sitesData, and once both kinds are done filterAppsAndCategoryData parses them through the
 * helper and redraws the chart or rebuilds the pager. prepareChartData fills four lists that must
 * stay index-aligned with the bars, and a tapped bar reads them to update the labels and the child
 * pages. fragmentMethods holds back the screen analytics event until both onResume and a visible
 * user hint have happened.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.BasicLayoutInfoDataClass;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.circle.util.CircleUsageDataHelper;
import com.torvilor.netgearup.core.circle.util.CircleUsageDataHelper.RequestParameter;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.vo.circle.CircleAppUsageData;
import com.torvilor.netgearup.core.model.vo.circle.CircleCategoryData;
import com.torvilor.netgearup.core.model.vo.circle.CircleHistoryData;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageSiteResponse;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.utils.BottomSheetDialogHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleUsageAdapter;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleUsageTimeFilterAdapter;
import com.torvilor.netgearup.databinding.FragmentCircleUsageBinding;
import com.torvilor.netgearup.databinding.LayoutUsageTimeFilterBottomsheetBinding;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Relies on members supplied by CircleBaseFragment and not declared here: getBinding(), isSafe(),
 * circleHelper, circleWizardController, routerStatusModel, localStorageModel and navController.
 * Every view access goes through getBinding(), so methods that touch views must run between
 * onCreateView and onDestroyView, and most callbacks check isSafe() or isAdded() first.
 */
public class CircleUsageFragment extends CircleBaseFragment<FragmentCircleUsageBinding> {

    @NonNull
    public static final String CLASS_NAME = "CircleUsageFragment";
    @NonNull
    public ArrayList<String> circleUsageFilterList = new ArrayList<>();
    @NonNull
    protected Map<String, HashMap<String, String>> categoryData = new HashMap<>();
    @NonNull
    protected Map<String, HashMap<String, HashMap<String, String>>> sitesData = new HashMap<>();
    @Nullable
    protected CircleProfileActivity parentActivity;
    @Nullable
    protected CircleUsageDataHelper circleUsageDataHelper;
    @Nullable
    public CircleUsageAdapter circleUsageAdapter;
    @Nullable
    protected Highlight previousHighlight;
    /**
     * Set to true whenever the content-filter-None upsell is shown. Once the profile's filter is
     * no longer None, this flag makes checkIfContentFilterIsUpdatedFromNoNe rerun initView and
     * makes setAdapter build a fresh adapter; after that it is set back to false.
     */
    public boolean isFromNoNFilterChange;
    /**
     * Count the finished responses of each kind in the current round, including failures and
     * placeholders. A kind counts as done once its counter reaches needAPICallList.size(). Both
     * are set to zero in refreshUsageData.
     */
    protected short categoryUsageCount, sitesUsageCount;
    /**
     * Goes up by one per request round. Each callback captures the value it was sent with and
     * ignores itself if the round has moved on, so late answers from an earlier filter or refresh
     * cannot add entries to the new maps or advance the new counters.
     */
    private int usageRequestRound;
    @Nullable
    private ViewPager.OnPageChangeListener usagePageChangeListener;
    /**
     * Set when both response kinds have finished but the helper has no category map yet.
     * getCategoryResponse checks it and resumes filterAppsAndCategoryData once the map arrives.
     */
    public boolean isWaitingForCategoryResponse;
    /**
     * The response kinds still outstanding. It starts full so that hideLoader cannot close a
     * progress dialog before any round has finished. The cache path in initView clears it directly
     * because no requests are pending.
     */
    public EnumSet<UsageApiResponse> currentApi = EnumSet.allOf(UsageApiResponse.class);
    @NonNull
    public SortedMap<String, List<CircleCategoryData>> circleCategoryMap = new TreeMap<>();
    @NonNull
    public SortedMap<String, List<CircleAppUsageData>> circleAppsUsageMap = new TreeMap<>();
    @NonNull
    public SortedMap<String, String> graphData = new TreeMap<>();
    @NonNull
    public String profileId = "";
    @NonNull
    public List<RequestParameter> needAPICallList = new ArrayList<>();
    /**
     * Index of the chosen time filter, in the same order as circleUsageFilterList. It is read from
     * and saved to DatabaseManager per profile.
     */
    public int prevSelectedPosition = 0;
    /**
     * Minutes for the bar currently shown as "today" or selected: the last bar after
     * prepareChartData, or the tapped bar in onValueSelected.
     */
    protected int todayTime = 0;
    /**
     * Starts as the sum of all bar minutes in prepareChartData. showAverageUI then replaces it
     * with the average, and setCurrentSelection compares against that average.
     */
    public int totalTime = 0;
    @NonNull
    protected ArrayList<String> xAxisLabel = new ArrayList<>();
    @NonNull
    public ArrayList<BarEntry> entries = new ArrayList<>();
    @NonNull
    protected ArrayList<Float> yAxisDataList = new ArrayList<>();
    @NonNull
    public ArrayList<String> appsUsageDate = new ArrayList<>();
    /**
     * Kept as a float because BarEntry takes a float x. It runs from 0 up to the bar count minus
     * one, so a bar's x value is also its list index.
     */
    public float xCounter = 0;
    /**
     * The chart's upper limit in hours. It never goes below 1, so a period with no usage still
     * gets a one-hour axis.
     */
    public float yAxisMaxHour = 1f;
    public BottomSheetDialog timeFilterBSDialog;
    @Nullable
    public CircleUsageTimeFilterAdapter timeFilterAdapter;
    public BottomSheetBehavior<FrameLayout> filterBSBehavior;
    protected boolean isUsageApiGotFailed = false;
    public Profile profile;
    public LayoutUsageTimeFilterBottomsheetBinding layoutTimeFilterBtmsheetBinding;
    @NonNull
    protected EnumSet<CircleProfileActivity.FragmentMethods> fragmentMethods = EnumSet.of(CircleProfileActivity.FragmentMethods.RESUME_CALLED, CircleProfileActivity.FragmentMethods.SET_USER_VISIBILITY);
    @NonNull
    protected UsageFilterType usageFilter = UsageFilterType.DAILY;
    @Nullable
    protected ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    /**
     * On every scroll, finds the fragment of the current pager page and asks the pager to measure
     * that page's view. This lets the pager's height follow whichever page is showing inside the
     * nested scroll view.
     */
    public CircleUsageFragment() {
        onScrollChangedListener = () -> {
            if (circleUsageAdapter != null && isSafe()) {
                Fragment currentFragment = circleUsageAdapter.getCurrentVisibleFragment(getBinding().usagePager.getCurrentItem());
                if (currentFragment != null && currentFragment.getView() != null) {
                    getBinding().usagePager.measureCurrentView(currentFragment.getView());
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_usage;
    }

    /**
     * The cast means this fragment works only inside CircleProfileActivity; any other host throws
     * ClassCastException here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (CircleProfileActivity) getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clones the inflater with a theme wrapper, so the layout takes the CircleProfileOrbiTheme
        // style when ProductTypeUtils.isOrbi() holds and the CircleProfileNHTheme style otherwise.
        // All getBinding() calls come after this super call.
        super.onCreateView(inflater.cloneInContext(ProductTypeUtils.isOrbi() ? new ContextThemeWrapper(parentActivity, R.style.CircleProfileOrbiTheme) : new ContextThemeWrapper(parentActivity, R.style.CircleProfileNHTheme)), container,
                savedInstanceState);

        if (parentActivity != null) {
            // Asks the activity to turn off swiping on the inner pager, so pages change only
            // through the tab layout.
            parentActivity.disableSwipeOfViewPager(getBinding().usagePager);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "onCreate " + usageFilter + " " + savedInstanceState);
        getBinding().nestedScrollView.setNestedScrollingEnabled(true);
        getBinding().nestedScrollView.setFillViewport(true);

        // initView runs before the chart height is set, and it decides between the basic upsell,
        // the None upsell and the usage layout.
        initView();
        if (parentActivity != null && isAdded()) {
            CircleUIHelper.setCircleUsageGraphHeight(parentActivity, getBinding().usageChart);
        }
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A pull to refresh requests new data only when the current filter's timestamp has
        // expired; otherwise isRefreshFilterDataRequired stops the spinner.
        getBinding().swipeRefreshLayout.setOnRefreshListener(this::isRefreshFilterDataRequired);
        getBinding().tvTime.setOnClickListener(v -> openTimeFilterSheet());
        // Closing the tooltip saves the shown flag, so showUsageToolTip keeps it hidden from now
        // on.
        getBinding().llUsageToolTipCancell.setOnClickListener(v -> {
            localStorageModel.saveSPCUsageTooltipShownShownFlag(true);
            getBinding().llToolTip.setVisibility(View.GONE);
        });
        getBinding().nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        getBinding().usageChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(@NonNull Entry e, Highlight h) {
                previousHighlight = h;
                // Bars are built with x values 0, 1, 2 and so on, so the x value is the index into
                // yAxisDataList, xAxisLabel and appsUsageDate.
                int position = (int) e.getX();
                // Valid positions are 0 to the bar count minus one: 0 to 6 for DAILY, 0 to 3 for
                // WEEKLY and 0 to 5 for MONTHLY.
                if (position >= 0 && position < usageFilter.getUSAGE_FILTER_TYPE()) {
                    if (null != parentActivity) {
                        parentActivity.sendSpcApseeEvents(CircleUIHelper.getUsageBarsEventString(usageFilter), "SpcProfileCTA");
                    }
                    if (null != circleUsageDataHelper && position < xAxisLabel.size()) {
                        circleUsageDataHelper.setSelectedXAxisLabel(xAxisLabel.get(position));
                    }
                    // Minutes for the tapped bar. For example, a bar of 90 minutes sets todayTime
                    // to 90, and setCurrentSelection then divides that by the number of days in
                    // the period to get the shown value.
                    float value = (yAxisDataList.get(position));
                    todayTime = (int) value;
                    setCurrentSelection(todayTime, position, usageFilter);

                    if (isSafe()) {
                        // Updates the label above the value, which changes depending on whether
                        // the tapped bar is the current period or an earlier one.
                        updateDailyUsage(usageFilter, getBinding().tvTodayTotalLabel, position);
                    }
                    // Sends the tapped period's category and app lists to the two child pages.
                    updateFragment(position);
                }
                NtgrLogger.ntgrLog(CLASS_NAME, "onValueSelected position " + position + " from " + yAxisDataList.size() + " " + todayTime);
            }

            @Override
            public void onNothingSelected() {
                // Tapping outside any bar would clear the highlight, so the last highlight is
                // applied again.
                if (previousHighlight != null && isSafe()) {
                    getBinding().usageChart.highlightValues(new Highlight[]{previousHighlight});
                }
                NtgrLogger.ntgrLog(CLASS_NAME, "onValueSelected noting selected ");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Removes the scroll listener before the view goes away. Setting the adapter to null makes
        // setAdapter build a new one, with a new child fragment manager, for the next view.
        getBinding().nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        circleUsageAdapter = null;
        super.onDestroyView();
    }

    /**
     * The last index of each filter is the current period and gets the "this day/week/month" text;
     * any other index gets the earlier-period text filled in with its x-axis label. For example,
     * WEEKLY at position 3 shows the this-week average label, while position 1 shows the
     * earlier-week label with xAxisLabel.get(1). A position past the end of the labels also falls
     * back to the current-period text.
     */
    public void updateDailyUsage(@NonNull UsageFilterType filter, @NonNull TextView tvDailyUsage, int position) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateDailyUsage: " + filter);
        switch (filter) {
            case DAILY:
                if (position == 6 || position >= xAxisLabel.size()) {
                    tvDailyUsage.setText(getString(R.string.circle_usage_today_total));
                } else {
                    tvDailyUsage.setText(getString(R.string.today_total, xAxisLabel.get(position)));
                }
                break;
            case WEEKLY:
                if (position == 3 || position >= xAxisLabel.size()) {
                    tvDailyUsage.setText(getString(R.string.circle_usage_daily_average_of_this_week_label));
                } else {
                    tvDailyUsage.setText(getString(R.string.circle_usage_daily_average_of_earlier_week_month_label, xAxisLabel.get(position)));
                }
                break;
            case MONTHLY:
                if (position == 5 || position >= xAxisLabel.size()) {
                    tvDailyUsage.setText(getString(R.string.circle_usage_monthly_average_of_this_month_label));
                } else {
                    tvDailyUsage.setText(getString(R.string.circle_usage_daily_average_of_earlier_week_month_label, xAxisLabel.get(position)));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the layout and starts loading. A basic profile gets only the subscription upsell. A
     * profile whose content filter is None gets the None upsell. Otherwise it sets up the chart
     * and time filter, loads cached data, and then either shows the cache or starts requests. It
     * is also run again when the content filter changes away from None.
     */
    public void initView() {
        if (parentActivity != null) {
            if (circleHelper.isBasicProfile()) {
                showBasicUpsellScreen();
            } else {
                if (ProductTypeUtils.isOrbi()) {
                    getBinding().inclTabLayout.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.orbi_blue));
                    getBinding().inclTabLayout.tabLayout.setTabTextColors(getResources().getColor(R.color.gray4), getResources().getColor(R.color.white));
                }

                // The helper is given the category and app maps from routerStatusModel. If those
                // maps are still empty, filterAppsAndCategoryData waits and getCategoryResponse
                // later sends them in.
                circleUsageDataHelper = new CircleUsageDataHelper(routerStatusModel.getApiCategoryMap(), routerStatusModel.getApiAppsMap());
                if (CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
                    showContentFilterNoneUpsellScreen();
                } else {
                    showContentFilterNoneLayout(View.GONE);
                    showUsageToolTip();
                    circleUsageDataHelper.initializeChart(parentActivity, getBinding().usageChart, xAxisLabel, yAxisMaxHour, totalTime, usageFilter);
                    if (circleWizardController.getManagedProfile() != null) {
                        profile = circleWizardController.getManagedProfile();
                        if (profile != null && !StringUtils.isEmpty(profile.getId())) {
                            getBinding().tvTime.setVisibility(View.VISIBLE);
                            profileId = profile.getId();
                            // Reads the saved filter index, which may change usageFilter before
                            // the database read and request list below use it.
                            setTimeFilterDialog();

                            NtgrLogger.ntgrLog(CLASS_NAME, "Database check " + profileId + " filter " + usageFilter.getUSAGE_FILTER_TYPE() + " profile " + profileId);
                            // Loads the cached rows into the helper first; the request list is
                            // then taken from the helper after that load.
                            fetchFromDataBase();
                            needAPICallList = circleUsageDataHelper.initializeCircleUsageFromDataBase(parentActivity, usageFilter);
                            // The cache is treated as complete when both stored maps hold 7
                            // periods and only one request is still listed. In that case the pager
                            // is shown right away with no pending responses, and data is refreshed
                            // in the background only if the daily usage timestamp is older than
                            // the interval passed to DateUtils.isTimeStampExpired. Any other state
                            // goes straight to refreshUsageData. The count of 7 is checked
                            // whatever the current filter is.
                            if (circleAppsUsageMap != null && circleAppsUsageMap.size() == 7 && circleCategoryMap != null && circleCategoryMap.size() == 7 && needAPICallList.size() == 1) {
                                currentApi.clear();
                                setAdapter();
                                NtgrLogger.ntgrLog(CLASS_NAME, "Usage  cache  true " + circleAppsUsageMap.size() + " " + circleCategoryMap.size());
                                Timestamp usageDataLastTimeStamp = profile.getUsageDataDailyTimeStamp();
                                long refreshUsageInterval = 5;
                                if (DateUtils.isTimeStampExpired(usageDataLastTimeStamp, refreshUsageInterval)) {
                                    NtgrLogger.ntgrLog(CLASS_NAME, "Usage  isTimeStampExpired true ");
                                    refreshUsageData(usageFilter);
                                }
                            } else {
                                NtgrLogger.ntgrLog(CLASS_NAME, "Usage  cache false ");
                                refreshUsageData(usageFilter);
                            }
                        } else {
                            NtgrLogger.ntgrLog(CLASS_NAME, "Profile Id is null");
                        }
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, " Circle Activity or Profile or profile Id is null");
                    }
                }
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "Parent Activity null");
        }
    }

    /**
     * When nothing needs requesting, it redraws the chart from the helper's stored maps. Otherwise
     * it may show a progress dialog, resets the maps, counters and outstanding flags, and sends
     * every request. The dialog appears only when isLoaderRequired says the cache is incomplete
     * and at least one of the usage and history education screens has not yet been shown.
     */
    public final void refreshUsageData(UsageFilterType USAGE_FILTER) {
        NtgrLogger.ntgrLog(CLASS_NAME, "refreshUsageData called " + USAGE_FILTER);
        if (parentActivity != null && isAdded()) {
            if (!needAPICallList.isEmpty()) {
                if (isLoaderRequired()) {
                    if (!circleHelper.isEducationScreenAlreadyShown(localStorageModel, "usage_fragment") || !circleHelper.isEducationScreenAlreadyShown(localStorageModel, "history_fragment")) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "refreshUsageData loader is shown");
                        navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
                    }
                }
                NtgrLogger.ntgrLog(CLASS_NAME, "API called of " + needAPICallList.size());
                categoryData.clear();
                sitesData.clear();
                sitesUsageCount = categoryUsageCount = 0;
                currentApi = EnumSet.allOf(UsageApiResponse.class);
                // Category calls are fired before sites calls, but the callbacks may finish in any
                // order. Completion is tracked through the two counters and currentApi, and answers
                // from an earlier round are ignored.
                usageRequestRound++;
                hitCategoryUsageApiGetUsage();
                hitSitesUsageApiGetUsage();
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No API called ");
                initDataFromCircleDataHelper();
                setChartData();
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, " Circle Activity is null");
        }
    }

    /**
     * hideLoader runs first but closes the dialog only when no responses are outstanding. A new
     * adapter is built when none exists, or when returning from a None content filter to a real
     * one, and only while the fragment is added. In every other case the existing pages stay and
     * only the chart is redrawn.
     */
    private void setAdapter() {
        hideLoader();

        if ((circleUsageAdapter == null || isFromNoNFilterChange && !CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) && isAdded()) {

            NtgrLogger.ntgrLog(CLASS_NAME, "setAdapter called " + categoryUsageCount);
            if (parentActivity != null && circleUsageDataHelper != null) {
                circleUsageAdapter = new CircleUsageAdapter(getChildFragmentManager(), parentActivity, circleUsageDataHelper);
            }
            // tvTime is set from the saved filter index only when circleUsageFilterList already
            // holds that index.
            getBinding().usagePager.setAdapter(circleUsageAdapter);
            if (prevSelectedPosition >= 0 && prevSelectedPosition < circleUsageFilterList.size()) {
                getBinding().tvTime.setText(circleUsageFilterList.get(prevSelectedPosition));
            }
            if (isFromNoNFilterChange && !CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
                isFromNoNFilterChange = false;
            }
            // Post an action to the message queue to ensure 'setChartData' is called after setting the adapter
            getBinding().usagePager.post(() -> {
                if (isSafe()) {
                    getBinding().inclTabLayout.tabLayout.setupWithViewPager(getBinding().usagePager);

                    NtgrLogger.ntgrLog(CLASS_NAME, "setAdapter setChartData called ");
                    setChartData();
                }
            });
            // A new page-change listener is added every time the adapter is rebuilt. The listener
            // from an earlier build is removed first.
            if (usagePageChangeListener != null) {
                getBinding().usagePager.removeOnPageChangeListener(usagePageChangeListener);
            }
            usagePageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Changing pages counts as a sign the fragment is visible again, so NONE is
                    // removed. sendAppseeEvent then reports the new page only if the set is empty.
                    if (fragmentMethods != null) {
                        fragmentMethods.remove(CircleProfileActivity.FragmentMethods.NONE);
                        sendAppseeEvent();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            getBinding().usagePager.addOnPageChangeListener(usagePageChangeListener);
        } else {
            setChartData();
        }
    }

    /**
     * Sends one category request for a single period and folds the answer into categoryData. Only
     * the first report in the response is used, and it is stored under its start time converted by
     * DateUtils. The counter goes up on every success or failure of the current round, even when
     * the report is empty. If any of the three strings is empty, nothing is sent and this period
     * does not advance the counter.
     */
    public final void getCircleUsageCategory(@NonNull String currentAPIday, @NonNull final String currentAPInDay, @NonNull String profileID) {
        if (parentActivity != null && !StringUtils.isEmpty(profileID)
                && !StringUtils.isEmpty(currentAPIday) && !StringUtils.isEmpty(currentAPInDay)) {
            final int requestRound = usageRequestRound;
            circleHelper.getCircleUsageCategory(profileID, currentAPIday, currentAPInDay, CLASS_NAME, new CircleHelper.CircleUsageCategoryCallback() {
                @Override
                public void success(@NonNull CircleUsageCategoryResponse categoryResponse, @NonNull String profileId, @NonNull String day, @NonNull String ndays) {
                    if (parentActivity != null && requestRound == usageRequestRound) {
                        if (categoryResponse.getCategoriesUsage() != null && categoryResponse.getCategoriesUsage().getReportList() != null && !categoryResponse.getCategoriesUsage().getReportList().isEmpty()) {
                            CircleUsageCategoryResponse.Report report = categoryResponse.getCategoriesUsage().getReportList().get(0);
                            if (report != null && report.getData() != null) {
                                NtgrLogger.ntgrLog(CLASS_NAME, "UsageCategory response received " + report.getStart());
                                categoryData.put(DateUtils.getTimeStampOfCircleUsage(parentActivity, report.getStart()), new HashMap<>(report.getData()));
                            }
                        }

                        NtgrLogger.ntgrLog(CLASS_NAME, "UsageCategory response count " + categoryUsageCount);
                        updateCategoryUsageCounter();
                        // Only a DAILY request with day "0" and an nDay of "1" also updates the
                        // profile header, by handing the whole response to
                        // updateProfileHeaderProgressBarData.
                        if (usageFilter == UsageFilterType.DAILY && !StringUtils.isEmpty(day) && !StringUtils.isEmpty(ndays) && day.equals("0") && currentAPInDay.equals("1")) {
                            updateProfileHeaderProgressBarData(categoryResponse);
                        }
                    }
                }

                @Override
                public void failure(int errorCode, @NonNull String profileId, @NonNull String day, @NonNull String nDay) {
                    if (requestRound != usageRequestRound) {
                        return;
                    }
                    // A failure marks the whole round as failed; parseCircleUsageData and
                    // updateCircleUsageData receive this flag. A failed period gets an empty
                    // placeholder entry only when the helper says monthly placeholder data is
                    // required for that timestamp.
                    isUsageApiGotFailed = true;
                    NtgrLogger.ntgrLog(CLASS_NAME, "UsageCategory response fail  " + day + " " + currentAPInDay);
                    if (circleUsageDataHelper != null && circleUsageDataHelper.isFakeMonthlyDataRequired(DateUtils.getCircleUsageTimeStampForDay(parentActivity, day))) {
                        categoryData.put(DateUtils.getCircleUsageTimeStampForDay(parentActivity, day), new HashMap<>());
                    }
                    updateCategoryUsageCounter();
                }
            });
        }
    }

    /**
     * Closes the progress dialog only after both response kinds have finished, so the first kind
     * to finish cannot close it early.
     */
    public final void hideLoader() {
        if (parentActivity != null && currentApi.isEmpty()) {
            navController.cancelProgressDialog();
        }
    }

    /**
     * Same flow as getCircleUsageCategory, but for sites data. Its callbacks advance
     * sitesUsageCount and never update the profile header.
     */
    public final void getCircleUsageAppsList(@NonNull String currentAPIday, @NonNull final String currentAPInDay, @NonNull final String profileID) {
        if (parentActivity != null && !StringUtils.isEmpty(profileID) && !StringUtils.isEmpty(currentAPIday) && !StringUtils.isEmpty(currentAPInDay)) {
            final int requestRound = usageRequestRound;
            circleHelper.getCircleUsageSites(profileID, currentAPIday, currentAPInDay, CLASS_NAME, new CircleHelper.CircleUsageSitesCallback() {
                @Override
                public void success(@NonNull CircleUsageSiteResponse sites, @NonNull String day, @NonNull String nDays) {
                    if (parentActivity != null && requestRound == usageRequestRound) {
                        if (sites.getSitesUsage() != null && sites.getSitesUsage().getReportList() != null && !sites.getSitesUsage().getReportList().isEmpty()) {
                            CircleUsageSiteResponse.Report report = sites.getSitesUsage().getReportList().get(0);
                            if (report != null && report.getData() != null) {
                                NtgrLogger.ntgrLog(CLASS_NAME, "UsageSites response received " + report.getStart());
                                sitesData.put(DateUtils.getTimeStampOfCircleUsage(parentActivity, report.getStart()), new HashMap<>(report.getData()));
                            }
                        }

                        NtgrLogger.ntgrLog(CLASS_NAME, "UsageSites response count " + sitesUsageCount);
                        updateSitesUsageCounter();
                    }
                }

                @Override
                public void failure(int errorCode, @NonNull String day, @NonNull String nDay) {
                    if (requestRound != usageRequestRound) {
                        return;
                    }
                    isUsageApiGotFailed = true;
                    NtgrLogger.ntgrLog(CLASS_NAME, "UsageSites response fail  " + day + " " + currentAPInDay);
                    if (circleUsageDataHelper != null && circleUsageDataHelper.isFakeMonthlyDataRequired(DateUtils.getCircleUsageTimeStampForDay(parentActivity, day))) {
                        sitesData.put(DateUtils.getCircleUsageTimeStampForDay(parentActivity, day), new HashMap<>());
                    }
                    updateSitesUsageCounter();
                }
            });
        }
    }

    /**
     * Runs once both response kinds are done. It needs the helper's category map to be non-empty;
     * without it, the method only sets isWaitingForCategoryResponse. Otherwise it parses the raw
     * maps for the profile and filter, pulls the helper's results into the fragment, and pushes
     * them to circleWizardController. If an adapter exists and no switch back from None is
     * pending, or the fragment is detached, it only redraws the chart; in every other case it
     * rebuilds the adapter.
     */
    public final void filterAppsAndCategoryData() {
        if (parentActivity != null && circleUsageDataHelper != null && circleUsageDataHelper.getApiCategoryMap() != null && circleUsageDataHelper.getApiCategoryMap().size() > 0) {
            NtgrLogger.ntgrLog(CLASS_NAME, "filterAppsAndCategoryData " + categoryData.size() + " " + sitesData.size() + " filter " + usageFilter + " " + circleUsageDataHelper.getApiCategoryMap().size() + " " + isUsageApiGotFailed);
            isWaitingForCategoryResponse = false;
            circleUsageDataHelper.parseCircleUsageData(parentActivity, sitesData, categoryData, profileId, usageFilter, isUsageApiGotFailed);
            initDataFromCircleDataHelper();
            circleWizardController.updateCircleUsageData(circleAppsUsageMap, circleCategoryMap, usageFilter, isUsageApiGotFailed);
            if (circleUsageAdapter != null && (!isFromNoNFilterChange || CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) || !isAdded()) {
                setChartData();
            } else {
                setAdapter();
                if (isFromNoNFilterChange && !CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
                    isFromNoNFilterChange = false;
                }
            }

        } else {
            isWaitingForCategoryResponse = true;
            NtgrLogger.ntgrLog(CLASS_NAME, "filterAppsAndCategoryData waiting for getCategoryResponse ");
        }
    }

    /**
     * Replaces the three maps with the ones the helper returns; the fragment and the helper then
     * work on the same map objects. Without a helper, the previous maps are kept.
     */
    public final void initDataFromCircleDataHelper() {
        if (circleUsageDataHelper != null) {
            circleCategoryMap = circleUsageDataHelper.getCircleCategoryUsageStoredDataList();
            circleAppsUsageMap = circleUsageDataHelper.getCircleAppUsageStoredDataList();
            graphData = circleUsageDataHelper.getGraphData();
            NtgrLogger.ntgrLog(CLASS_NAME, "initDataFromCircleDataHelper " + circleAppsUsageMap.size() + " " + circleCategoryMap.size());
        }
    }

    /**
     * Under MONTHLY, a period the helper marks as not needing a request gets an empty placeholder
     * and is counted at once, but only if isFakeMonthlyDataRequired agrees; other such periods add
     * no entry and do not advance the counter. Placeholders are counted synchronously, so if every
     * period is a placeholder, the category kind can finish inside this loop before any sites work
     * starts. DAILY and WEEKLY always send a request for every non-null item.
     */
    public final void hitCategoryUsageApiGetUsage() {
        for (int i = 0; i < needAPICallList.size(); i++) {
            RequestParameter item = needAPICallList.get(i);
            if (item != null) {
                if (usageFilter == UsageFilterType.MONTHLY) {
                    if (item.isHitAPi()) {
                        getCircleUsageCategory(item.getDay(), item.getnDay(), profileId);
                    } else {
                        if (circleUsageDataHelper != null && circleUsageDataHelper.isFakeMonthlyDataRequired(DateUtils.getTimeStampOfCircleUsage(parentActivity, item.getStartDate()))) {
                            categoryData.put(DateUtils.getTimeStampOfCircleUsage(parentActivity, item.getStartDate()), new HashMap<>());
                            updateCategoryUsageCounter();
                        }
                    }
                } else {
                    getCircleUsageCategory(item.getDay(), item.getnDay(), profileId);
                }
            }
        }
    }

    /**
     * Builds the sites side of the round with the same rules as hitCategoryUsageApiGetUsage,
     * feeding sitesData and sitesUsageCount.
     */
    public final void hitSitesUsageApiGetUsage() {
        for (int i = 0; i < needAPICallList.size(); i++) {
            RequestParameter item = needAPICallList.get(i);

            if (item != null) {
                if (usageFilter == UsageFilterType.MONTHLY) {
                    if (item.isHitAPi()) {
                        getCircleUsageAppsList(item.getDay(), item.getnDay(), profileId);
                    } else {
                        if (circleUsageDataHelper != null && circleUsageDataHelper.isFakeMonthlyDataRequired(DateUtils.getTimeStampOfCircleUsage(parentActivity, item.getStartDate()))) {
                            sitesData.put(DateUtils.getTimeStampOfCircleUsage(parentActivity, item.getStartDate()), new HashMap<>());
                            updateSitesUsageCounter();
                        }
                    }
                } else {
                    getCircleUsageAppsList(item.getDay(), item.getnDay(), profileId);
                }

            }
        }
    }

    /**
     * Pre-increments and compares with >=, so the kind finishes on the Nth call for N listed
     * periods, and any later call in the same round finishes it again. For example, with 3 periods
     * the third category answer removes CATEGORY_USAGE, and filterAppsAndCategoryData runs at once
     * if the sites answers are already done. If sites are still outstanding, the last sites answer
     * triggers it instead.
     */
    public void updateCategoryUsageCounter() {
        if (++categoryUsageCount >= needAPICallList.size()) {
            currentApi.remove(UsageApiResponse.CATEGORY_USAGE);
            NtgrLogger.ntgrLog(CLASS_NAME, "UsageCategory API completes execution" + categoryUsageCount);
            if (currentApi.isEmpty()) {
                filterAppsAndCategoryData();
            }
        }
    }

    /**
     * Sites counterpart of updateCategoryUsageCounter. Whichever kind finishes last starts the
     * parse.
     */
    public void updateSitesUsageCounter() {
        if (++sitesUsageCount >= needAPICallList.size()) {
            currentApi.remove(UsageApiResponse.SITES_USAGE);
            NtgrLogger.ntgrLog(CLASS_NAME, "UsageSites   API completes execution " + sitesUsageCount);
            if (currentApi.isEmpty()) {
                filterAppsAndCategoryData();
            }
        }
    }

    /**
     * Pull-to-refresh handler, active only after the first adapter exists. If the current filter's
     * timestamp has expired, it clears the failure flag, reloads the cache and request list, and
     * starts a new round; otherwise it only stops the spinner.
     */
    public final void isRefreshFilterDataRequired() {
        if (circleUsageAdapter != null) {
            if (circleUsageDataHelper != null && profile != null && circleUsageDataHelper.isFilterTimeStampExpired(usageFilter, profile)) {
                isUsageApiGotFailed = false;
                fetchFromDataBase();
                if (parentActivity != null) {
                    needAPICallList = circleUsageDataHelper.initializeCircleUsageFromDataBase(parentActivity, usageFilter);
                }
                refreshUsageData(usageFilter);
                NtgrLogger.ntgrLog(CLASS_NAME, "FilterType refreshUsageData for " + usageFilter);
            } else {
                getBinding().swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Because && binds tighter than ||, refresh is enabled when there is no parent activity, or
     * when the profile is not basic and its content filter is not None.
     */
    public final void enableRefreshLayoutIfRequired() {

        NtgrLogger.ntgrLog(CLASS_NAME, "enableRefreshLayoutIfRequired" + (parentActivity != null));

        getBinding().swipeRefreshLayout.setEnabled(parentActivity == null || !circleHelper.isBasicProfile() && !CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile()));
    }

    /**
     * Ignored until the first adapter exists. usageFilter is set first because fetchFromDataBase
     * and the request list are keyed by it. An expired filter triggers a new round; a fresh one is
     * drawn straight from the cached rows.
     */
    public void onFilterTypeChanged(@NonNull UsageFilterType curFilterType) {
        if (circleUsageAdapter != null) {
            usageFilter = curFilterType;
            if (circleUsageDataHelper != null && profile != null && circleUsageDataHelper.isFilterTimeStampExpired(curFilterType, profile)) {
                fetchFromDataBase();
                if (parentActivity != null) {
                    needAPICallList = circleUsageDataHelper.initializeCircleUsageFromDataBase(parentActivity, usageFilter);
                }
                refreshUsageData(usageFilter);
                NtgrLogger.ntgrLog(CLASS_NAME, "FilterType refreshUsageData for " + usageFilter);
            } else {
                fetchFromDataBase();
                setChartData();
            }
        }
    }

    /**
     * Sends the lists to page 1, but only when that page is a CircleUsageCategoryFragment that is
     * both added and visible; otherwise the update is dropped and only logged.
     */
    public final void upDateCategoryFragment(List<CircleCategoryData> TempCircleCategoryData, ArrayList<String> TempAppUsageDate, int prevSelectedPosition) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment category executed ");
        if (circleUsageAdapter != null) {
            Fragment mFragment1 = circleUsageAdapter.getCurrentVisibleFragment(1);
            if (mFragment1 instanceof CircleUsageCategoryFragment) {
                CircleUsageCategoryFragment categoryFragment = (CircleUsageCategoryFragment) mFragment1;
                NtgrLogger.ntgrLog(CLASS_NAME, "update category fragment is added " + categoryFragment.isAdded() + " " + categoryFragment.isVisible());
                if (categoryFragment.isAdded() && categoryFragment.isVisible()) {
                    categoryFragment.updateUsageCategoryData(TempCircleCategoryData, TempAppUsageDate, prevSelectedPosition, usageFilter);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "update category fragment null");
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, " update, not a instance   of categoryFragment ");
            }

        }
    }

    /**
     * Sends the lists to page 0, but only when it is a CircleUsagePlatFormsFragment that is added
     * and visible.
     */
    public final void upDateAppsFragment(List<CircleAppUsageData> tempCircleAppsUsageData, ArrayList<String> TempAppUsageDate, int prevSelectedPosition) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment APP executed ");
        if (circleUsageAdapter != null) {
            Fragment mFragment = circleUsageAdapter.getCurrentVisibleFragment(0);
            if (mFragment instanceof CircleUsagePlatFormsFragment) {
                CircleUsagePlatFormsFragment fragment1 = (CircleUsagePlatFormsFragment) mFragment;
                NtgrLogger.ntgrLog(CLASS_NAME, "update platformFragment is added fragment1 " + fragment1.isAdded() + " " + fragment1.isVisible());
                if (fragment1.isAdded() && fragment1.isVisible()) {
                    fragment1.updateUsageCategoryData(tempCircleAppsUsageData, TempAppUsageDate, prevSelectedPosition, usageFilter);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "update platformFragment null");
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, " update, not a instance   of platformFragment ");
            }
        }
    }

    /**
     * Builds the category and app lists for one bar index from the stored maps, using
     * appsUsageDate to map the index to a period key, and sends them to both pages. Both pages
     * receive the same appsUsageDate list object, not a copy.
     */
    public void updateFragment(int prevSelectedPosition) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateFragment called" + prevSelectedPosition + circleAppsUsageMap.size() + " " + circleCategoryMap.size());
        hideLoader();
        if (circleCategoryMap != null && circleAppsUsageMap != null) {
            final List<CircleCategoryData> TempCircleCategoryData = CircleUIHelper.getCategoryUsageList(circleCategoryMap, appsUsageDate, prevSelectedPosition);
            ArrayList<String> TempAppUsageDate = appsUsageDate;
            upDateCategoryFragment(TempCircleCategoryData, TempAppUsageDate, prevSelectedPosition);
            final List<CircleAppUsageData> tempCircleAppsUsageData = CircleUIHelper.getAppUsageList(circleAppsUsageMap, TempAppUsageDate, prevSelectedPosition);
            upDateAppsFragment(tempCircleAppsUsageData, TempAppUsageDate, prevSelectedPosition);
        }
    }

    /**
     * The value is the number of bars for each filter: 7 days, 4 weeks or 6 months. It also bounds
     * valid bar positions, marks the current period as the value minus one, and is the database
     * key for cached rows, as its string, for example "7".
     */
    public enum UsageFilterType {
        DAILY(7), WEEKLY(4), MONTHLY(6);
        private final int value;

        UsageFilterType(int value) {
            this.value = value;
        }

        public int getUSAGE_FILTER_TYPE() {
            return value;
        }
    }

    /**
     * The two response kinds a request round waits for; currentApi holds those still pending.
     */
    public enum UsageApiResponse {
        SITES_USAGE, CATEGORY_USAGE
    }

    /**
     * Becoming visible removes SET_USER_VISIBILITY and NONE, and sends the event if nothing else
     * is pending. Becoming visible also checks whether the content filter has left None while the
     * page was hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        NtgrLogger.ntgrLog(CLASS_NAME, "setUserVisibleHint called" + isVisibleToUser);
        if (fragmentMethods != null && isVisibleToUser) {
            fragmentMethods.remove(CircleProfileActivity.FragmentMethods.SET_USER_VISIBILITY);
            fragmentMethods.remove(CircleProfileActivity.FragmentMethods.NONE);
            if (fragmentMethods.isEmpty()) {
                sendAppseeEvent();
            }
        }
        if (isVisibleToUser) {
            checkIfContentFilterIsUpdatedFromNoNe();
        }
    }

    /**
     * Adding NONE on pause means a later onResume alone cannot send the event; a visible hint or a
     * page change must first remove NONE.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (fragmentMethods != null) {
            fragmentMethods.add(CircleProfileActivity.FragmentMethods.NONE);
        }
    }

    /**
     * Reports which pager page is showing: "usage_apps" for page 0 and "usage_cat" for page 1.
     * Nothing is sent for a basic profile, without an activity, or while any lifecycle step is
     * still pending.
     */
    public void sendAppseeEvent() {
        if (parentActivity == null || circleHelper.isBasicProfile()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendAppseeEvent not executed");
            return;
        }
        int pos = getBinding().usagePager.getCurrentItem();
        NtgrLogger.ntgrLog(CLASS_NAME, "sendAppseeEvent for " + pos);
        if (fragmentMethods != null && fragmentMethods.isEmpty()) {
            if (pos == 0) {
                parentActivity.sendSpcApseeEvents("usage_apps", "SpcProfileNav");
            } else if (pos == 1) {
                parentActivity.sendSpcApseeEvents("usage_cat", "SpcProfileNav");
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendAppseeEvent else executed");
            }
        }
    }


    /**
     * Besides the lifecycle gate, this handles a content filter changed on another screen: a None
     * filter shows the upsell and sets the return flag, while a filter that has left None runs
     * initView again. The refresh control's enabled state is updated afterwards, since the profile
     * may have changed.
     */
    @Override
    public void onResume() {
        super.onResume();
        NtgrLogger.ntgrLog(CLASS_NAME, " setUserVisibleHint called");
        if (fragmentMethods != null) {
            fragmentMethods.remove(CircleProfileActivity.FragmentMethods.RESUME_CALLED);
            if (fragmentMethods.isEmpty()) {
                sendAppseeEvent();
            }
        }
        if (CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
            isFromNoNFilterChange = true;
            showContentFilterNoneUpsellScreen();
        } else {
            checkIfContentFilterIsUpdatedFromNoNe();
        }
        enableRefreshLayoutIfRequired();
    }


    /**
     * Called when router category data arrives. It sends the new maps to the helper and, if a
     * finished round was waiting only on the category map, finishes parsing it now.
     */
    public void getCategoryResponse() {
        if (circleUsageDataHelper != null) {
            circleUsageDataHelper.setApiAppsMap(routerStatusModel.getApiAppsMap());
            circleUsageDataHelper.setApiCategoryMap(routerStatusModel.getApiCategoryMap());

            if (currentApi.isEmpty() && isWaitingForCategoryResponse) {
                filterAppsAndCategoryData();
            }
        }
    }

    /**
     * Reruns initView only after the None upsell has been shown and the profile's filter is
     * something else now.
     */
    private void checkIfContentFilterIsUpdatedFromNoNe() {
        if (isFromNoNFilterChange && !CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
            initView();
        }
    }

    /**
     * Returns true when the cached data cannot fill the chart: for DAILY, either stored map has
     * other than 7 periods; for WEEKLY, other than 4. MONTHLY is decided by request count instead.
     * A missing helper or missing stored maps also returns true.
     */
    public final boolean isLoaderRequired() {
        if (circleUsageDataHelper != null && circleUsageDataHelper.getCircleCategoryUsageStoredDataList() != null && circleUsageDataHelper.getCircleAppUsageStoredDataList() != null) {
            if (usageFilter == UsageFilterType.DAILY) {
                return circleUsageDataHelper.getCircleCategoryUsageStoredDataList().size() != 7 || circleUsageDataHelper.getCircleAppUsageStoredDataList().size() != 7;
            } else if (usageFilter == UsageFilterType.WEEKLY) {
                return circleUsageDataHelper.getCircleCategoryUsageStoredDataList().size() != 4 || circleUsageDataHelper.getCircleAppUsageStoredDataList().size() != 4;
            } else {
                return isLoaderNeedToShowForMonthly();
            }
        } else {
            return true;
        }
    }

    /**
     * Counts the monthly periods that need a real request. For example, 2 of 6 gives true and 1 of
     * 6 gives false, so refreshing only the current month shows no dialog.
     */
    public final boolean isLoaderNeedToShowForMonthly() {
        int counter = 0;
        if (!needAPICallList.isEmpty()) {
            for (RequestParameter item : needAPICallList) {
                if (item != null && item.isHitAPi()) {
                    counter++;
                }
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, " isLoaderNeedToShowForMonthly called " + counter);
        return counter > 1;
    }

    /**
     * The database row list is read by position: 0 holds the apps data, 1 the category data and 2
     * the category names, all for the current profile and filter. With fewer than three items, the
     * helper parses empty strings instead. The fragment maps are then synced from the helper.
     */
    public final void fetchFromDataBase() {
        List<String> categoryDataList = null;
        if (parentActivity != null) {
            categoryDataList = DatabaseManager.getInstance(parentActivity).getCircleUsageData(profileId, String.valueOf(usageFilter.getUSAGE_FILTER_TYPE()));
        }
        String circleUsageDB_CategoryData = "";
        String circleUsageDB_AppsData = "";
        String categoryName = "";
        if (categoryDataList != null && categoryDataList.size() >= 3) {
            circleUsageDB_AppsData = categoryDataList.get(0);
            circleUsageDB_CategoryData = categoryDataList.get(1);
            categoryName = categoryDataList.get(2);
        }
        if (circleUsageDataHelper != null) {
            circleUsageDataHelper.parseDBUsageDataToPOJO(circleUsageDB_AppsData, circleUsageDB_CategoryData, categoryName, usageFilter);
        }
        initDataFromCircleDataHelper();
        NtgrLogger.ntgrLog(CLASS_NAME, "Database cache " + circleAppsUsageMap.size());
    }

    /**
     * Builds the bottom sheet only once, guarded by the binding being null. The saved filter index
     * is read here, so it sets usageFilter before initView reads the cache.
     */
    public final void setTimeFilterDialog() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setTimeFilterDialog");
        if (parentActivity != null && layoutTimeFilterBtmsheetBinding == null) {
            layoutTimeFilterBtmsheetBinding = DataBindingUtil.inflate(LayoutInflater.from(parentActivity), R.layout.layout_usage_time_filter_bottomsheet, null, false);
            timeFilterBSDialog = BottomSheetDialogHelper.createBottomSheetDialog(parentActivity, layoutTimeFilterBtmsheetBinding);
            filterBSBehavior = timeFilterBSDialog.getBehavior();
            prevSelectedPosition = DatabaseManager.getInstance(parentActivity).getProfileUsageFilterIndex(profileId);

            // Set initial filter type
            initialiseUsageFilterType(prevSelectedPosition);

            // Setup time filter RecyclerView and adapter
            setTimeFilterAdapter(layoutTimeFilterBtmsheetBinding.llTimeFilter, prevSelectedPosition);

            // Set click listener for the save button
            layoutTimeFilterBtmsheetBinding.txtSaveFilter.setOnClickListener(v -> handleSaveFilterClick());
        }
    }

    /**
     * The order matters. usageFilter is updated before onFilterTypeChanged reloads data for it,
     * and prevSelectedPosition changes only after that, so the text and saved index match the new
     * filter. Pressing save without a change leaves everything as it was.
     */
    public final void handleSaveFilterClick() {
        NtgrLogger.ntgrLog(CLASS_NAME, "TimeFilter on click ");
        // Get selected filter type from adapter or use previous selection
        int selectedFilterType = (timeFilterAdapter != null) ? timeFilterAdapter.getSelectedFilterType() : prevSelectedPosition;
        // Check if filter has changed
        if (prevSelectedPosition != selectedFilterType) {
            initialiseUsageFilterType(selectedFilterType);
            sendUsageFilterChangedEvent(usageFilter);
            NtgrLogger.ntgrLog(CLASS_NAME, "TimeFilter changed for " + usageFilter.getUSAGE_FILTER_TYPE());
            onFilterTypeChanged(usageFilter);
            prevSelectedPosition = selectedFilterType;
            NtgrLogger.ntgrLog(CLASS_NAME, "TimeFilter changed " + selectedFilterType);
            // Update time filter text
            if (prevSelectedPosition >= 0 && prevSelectedPosition < circleUsageFilterList.size()) {
                getBinding().tvTime.setText(circleUsageFilterList.get(prevSelectedPosition));
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "TimeFilter changed " + selectedFilterType);
            // Reset adapter selection state
            if (timeFilterAdapter != null) {
                timeFilterAdapter.resetPrevSelectedPositionAndSaveButton(prevSelectedPosition);
            }

            // Cancel dialog and save preference
            cancelTimeFilterDialog();
            if (parentActivity != null) {
                DatabaseManager.getInstance(parentActivity).saveProfileUsageFilterIndex(profileId, prevSelectedPosition);
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "TimeFilter not changed " + selectedFilterType);
        }

    }

    /**
     * Makes the sheet's list show the given index as selected again.
     */
    public final void resetPreviousSelection(int position) {
        if (timeFilterAdapter != null) {
            timeFilterAdapter.notifyAdapter(position);
        }
    }

    /**
     * Goes through BottomSheetDialogHelper with the current dialog, which is null until
     * setTimeFilterDialog has run.
     */
    public final void cancelTimeFilterDialog() {
        BottomSheetDialogHelper.cancelBottomSheetDialog(parentActivity, timeFilterBSDialog);
    }

    /**
     * The first call fills the labels in the order daily, weekly, monthly, which is the order the
     * saved index uses, and hands the save button to the adapter. Later calls only reset the
     * selection and refresh the rows, so the labels are never added twice. Without an activity,
     * the list stays empty and no adapter is set.
     */
    public final void setTimeFilterAdapter(@NonNull RecyclerView rvViewFilter, int selectedPosition) {
        if (timeFilterAdapter == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setTimeFilterAdapter called");
            if (parentActivity != null) {
                circleUsageFilterList.add(getString(R.string.circle_usage_daily));
                circleUsageFilterList.add(getString(R.string.circle_usage_weekly));
                circleUsageFilterList.add(getString(R.string.circle_usage_monthly));
                timeFilterAdapter = new CircleUsageTimeFilterAdapter(parentActivity, circleUsageFilterList, layoutTimeFilterBtmsheetBinding.txtSaveFilter, selectedPosition);
                rvViewFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
            }

            if (timeFilterAdapter != null) {
                rvViewFilter.setAdapter(timeFilterAdapter);
            }
        } else {
            timeFilterAdapter.resetPrevSelectedPositionAndSaveButton(selectedPosition);
            timeFilterAdapter.notifyDataSetChanged();
            NtgrLogger.ntgrLog(CLASS_NAME, "setTimeFilterAdapter updated");
        }
    }

    /**
     * Closes any open sheet first, then shows it with the saved index selected again, so a choice
     * left unsaved in an earlier opening is discarded.
     */
    public final void openTimeFilterSheet() {
        NtgrLogger.ntgrLog(CLASS_NAME, "openTimeFilterSheet called");
        cancelTimeFilterDialog();
        if (timeFilterBSDialog != null && !timeFilterBSDialog.isShowing()) {
            if (parentActivity != null && !parentActivity.isFinishing()) {
                resetPreviousSelection(DatabaseManager.getInstance(parentActivity).getProfileUsageFilterIndex(profileId));
                BottomSheetDialogHelper.showBottomSheetDialog(parentActivity, timeFilterBSDialog, filterBSBehavior);
            }
        }
    }

    /**
     * Collects the upsell views and texts for a basic profile into one BasicLayoutInfoDataClass
     * for CircleUIHelper to fill in. The bottom button starts billing through the activity with
     * the "profile_usagetab" source.
     */
    public final void showBasicUpsellScreen() {
        TextView tvTabName = getBinding().iclBasicInfo.tvTabName;
        TextView tvSubscription = getBinding().iclBasicInfo.tvSubscription;
        TextView tvMainTitle = getBinding().iclBasicInfo.tvNameBelowImage;
        TextView tvDescription = getBinding().iclBasicInfo.tvInfoMessage;
        TextView tvEditBtn = getBinding().iclBasicInfo.tvBottomButton;
        ImageView img = getBinding().iclBasicInfo.illustrationImage;

        String tabName = getString(R.string.circle_profile_tab_usage);
        String subscription = getString(R.string.subscription_required);
        String mainTitle = getString(R.string.ed_screen_usage_header);
        String description = getString(R.string.ed_screen_usage_desc, circleWizardController.getProfileName());
        String editBtnText = getString(R.string.active_smart_parental_controle);
        boolean isGradientEditBtnColor = false;
        int bannerImage = R.drawable.il_image_usage;

        BasicLayoutInfoDataClass dataClass = new BasicLayoutInfoDataClass(tvTabName, tvSubscription, tvMainTitle, tvDescription,
                tvEditBtn, img, tabName, subscription, mainTitle, description, editBtnText, isGradientEditBtnColor,
                bannerImage, parentActivity, getBinding().llPremium, getBinding().llBasicInfo, getBinding().iclBasicInfo.llBasicHeaderStripe);

        CircleUIHelper.setBasicLayoutInfo(dataClass);

        NtgrLogger.ntgrLog(CLASS_NAME, "showBasicUpsellScreen called");
        getBinding().iclBasicInfo.tvBottomButton.setOnClickListener(v -> {
            if (parentActivity != null) {
                parentActivity.handleCommonBilling("profile_usagetab");
                NtgrLogger.ntgrLog(CLASS_NAME, "showBasicUpsellScreen activate called");
            }
        });
    }

    /**
     * Shows the None upsell in place of the chart, sets the return flag, and points the
     * change-filter button at the filter screen. setAdapter still runs so the pages below are
     * populated, and setChartData later skips drawing while the filter is None.
     */
    public final void showContentFilterNoneUpsellScreen() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showContentFilterNoneUpsellScreen called");
        showContentFilterNoneLayout(View.VISIBLE);
        CircleUIHelper.setContentFilterNoneContent(parentActivity, 1, getBinding().inclFilterLayout.tvHeading, getBinding().inclFilterLayout.tvDesc);
        isFromNoNFilterChange = true;

        getBinding().inclFilterLayout.tvChangeFilter.setOnClickListener(v -> {
            if (parentActivity != null) {
                parentActivity.openCircleFilterScreen();
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "showContentFilterNoneUpsellScreen change filter called");
        });

        setAdapter();
    }

    /**
     * VISIBLE shows the upsell and hides the usage views; any other value does the reverse. The
     * tooltip is not shown again here, because showUsageToolTip decides that.
     */
    public final void showContentFilterNoneLayout(int visibility) {
        if (visibility == View.VISIBLE) {
            getBinding().inclFilterLayout.inclContentFilterNoneLayout.setVisibility(View.VISIBLE);
            getBinding().llUsageFilterNoneLabel.setVisibility(View.VISIBLE);
            getBinding().llUsageFilter.setVisibility(View.GONE);
            getBinding().llTodayUsage.setVisibility(View.GONE);
            getBinding().llToolTip.setVisibility(View.GONE);
            getBinding().usageChart.setVisibility(View.GONE);
            getBinding().viewBelowGraph.setVisibility(View.GONE);
        } else {
            getBinding().inclFilterLayout.inclContentFilterNoneLayout.setVisibility(View.GONE);
            getBinding().llUsageFilterNoneLabel.setVisibility(View.GONE);
            getBinding().llUsageFilter.setVisibility(View.VISIBLE);
            getBinding().llTodayUsage.setVisibility(View.VISIBLE);
            getBinding().usageChart.setVisibility(View.VISIBLE);
            getBinding().viewBelowGraph.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws the chart, but only while the filter is not None and the fragment is safe to touch.
     * It clears and hides the chart, stops the refresh spinner, rebuilds the bar lists from
     * graphData, and then hands them to the helper to draw.
     */
    public final void setChartData() {
        if (!CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile()) && isSafe()) {
            getBinding().usageChart.clear();
            getBinding().usageChart.setVisibility(View.GONE);
            getBinding().swipeRefreshLayout.setRefreshing(false);
            prepareChartData(graphData, usageFilter);
            NtgrLogger.ntgrLog(CLASS_NAME, "setChartData size " + xAxisLabel.size() + yAxisMaxHour + " " + usageFilter);
            if (circleUsageDataHelper != null) {
                if (parentActivity != null) {
                    circleUsageDataHelper.refreshChart(parentActivity, getBinding().usageChart, xAxisLabel, yAxisMaxHour, totalTime, usageFilter);
                    circleUsageDataHelper.setBarChartData(parentActivity, getBinding().usageChart, entries, CircleUIHelper.getColors(parentActivity, usageFilter.getUSAGE_FILTER_TYPE()), usageFilter);
                }
            }
            hideLoader();
        }
    }

    /**
     * An empty or null graphData leaves the previous bars untouched. Otherwise each period in
     * ascending key order adds one bar. For example, a DAILY last value of "120" minutes sets
     * todayTime to 120, becomes 2.0 hours, raises yAxisMaxHour from 1 to 2.0, and adds BarEntry(6,
     * 2.0). totalTime collects the minutes of all bars before showAverageUI turns it into an
     * average.
     */
    public final void prepareChartData(@Nullable SortedMap<String, String> graphData, @NonNull UsageFilterType USAGE_FILTER) {
        if (graphData != null && graphData.size() > 0) {
            clearGraphData();
            NtgrLogger.ntgrLog(CLASS_NAME, "prepareChartData size " + graphData.size() + " " + appsUsageDate.size());
            Iterator<Map.Entry<String, String>> iterator = graphData.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> item = iterator.next();
                appsUsageDate.add(item.getKey());
                float value = com.torvilor.netgearup.core.utils.StringUtils.parseIntWithDefaultZero(graphData.get(item.getKey()));
                totalTime += (int) value;
                yAxisDataList.add(value);
                if (xCounter == (USAGE_FILTER.getUSAGE_FILTER_TYPE() - 1)) {
                    todayTime = (int) value;
                }
                float valueInHour = value / 60;
                if (yAxisMaxHour < valueInHour) {
                    yAxisMaxHour = valueInHour;
                }
                entries.add(new BarEntry(xCounter, valueInHour));

                if (!StringUtils.isEmpty(item.getKey()) && circleUsageDataHelper != null) {
                    switch (USAGE_FILTER) {
                        case WEEKLY:
                            xAxisLabel.add(circleUsageDataHelper.getXAxisWeeklyDate(parentActivity, item.getKey(), (int) xCounter));
                            break;
                        case MONTHLY:
                            xAxisLabel.add(circleUsageDataHelper.getXAxisMonthlyDate(parentActivity, item.getKey()));
                            break;
                        default:
                            xAxisLabel.add(circleUsageDataHelper.getXAxisDailyDate(parentActivity, item.getKey()));
                            break;
                    }
                }

                xCounter++;
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "prepareChartData today " + todayTime + " " + totalTime + " " + USAGE_FILTER.getUSAGE_FILTER_TYPE() + " " + appsUsageDate.size());
            showAverageUI(todayTime, totalTime);
        }
    }

    /**
     * Divides the summed minutes by the day count the helper returns for the whole range, and
     * stores the result back into totalTime. For example, 700 minutes over 7 days gives 100. A day
     * count of zero or less gives 0. The todayTime argument is only logged.
     */
    public final void showAverageUI(int todayTime, int totalAverage) {
        if (circleUsageDataHelper != null) {
            int totalDays = circleUsageDataHelper.getTotalNumberOfDays(parentActivity, CircleUsageDataHelper.AverageType.TOTAL_AVERAGE, usageFilter, "");
            int currentAverage = 0;
            if (totalDays > 0) {
                currentAverage = totalAverage / totalDays;
            }

            NtgrLogger.ntgrLog(CLASS_NAME, "showAverageUI totalAverage" + totalTime + " " + totalDays + "  " + currentAverage + " " + usageFilter.getUSAGE_FILTER_TYPE());
            totalTime = currentAverage;
            setAverageUsageLabel(currentAverage, usageFilter);

            totalDays = 0;
            currentAverage = 0;
            NtgrLogger.ntgrLog(CLASS_NAME, "showAverageUI todayAverage " + todayTime + " " + totalDays + " " + currentAverage + " " + usageFilter.getUSAGE_FILTER_TYPE());
        }
    }

    /**
     * Resets every per-bar list and counter together, keeping the four lists aligned; yAxisMaxHour
     * goes back to its minimum of 1.
     */
    public final void clearGraphData() {
        NtgrLogger.ntgrLog(CLASS_NAME, "clearGraphData called " + todayTime + " " + totalTime + " " + usageFilter.getUSAGE_FILTER_TYPE());
        appsUsageDate.clear();
        yAxisDataList.clear();
        entries.clear();
        xAxisLabel.clear();

        xCounter = 0f;
        todayTime = totalTime = 0;
        yAxisMaxHour = 1f;
    }

    /**
     * Shows the given minutes as the average value and sets both labels for the filter. The
     * default branch covers DAILY.
     */
    public final void setAverageUsageLabel(int total, @NonNull UsageFilterType USAGE_FILTER) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setAverageUsageLabel total " + totalTime + " " + USAGE_FILTER.getUSAGE_FILTER_TYPE());
        String timeFormatterResult = CircleUIHelper.getCircleUsageFormattedTime(parentActivity, String.valueOf(total));
        if (parentActivity != null) {
            CircleUIHelper.setUsageTime(parentActivity, timeFormatterResult, getBinding().tvAverageValue);
        }

        switch (USAGE_FILTER) {
            case WEEKLY:
                getBinding().tvTodayTotalLabel.setText(getString(R.string.circle_usage_daily_average_of_this_week_label));
                getBinding().tvDailyAverageLabel.setText(getString(R.string.circle_usage_daily_average_of_four_week_label));
                break;
            case MONTHLY:
                getBinding().tvTodayTotalLabel.setText(getString(R.string.circle_usage_monthly_average_of_this_month_label));
                getBinding().tvDailyAverageLabel.setText(getString(R.string.circle_usage_monthly_average_of_six_month_label));
                break;
            default:
                getBinding().tvTodayTotalLabel.setText(getString(R.string.circle_usage_today_total));
                getBinding().tvDailyAverageLabel.setText(getString(R.string.circle_usage_daily_average_of_seven_days_label));
                break;
        }
    }

    /**
     * Equal values hide both arrows. A selected value above the average leaves only
     * ivAverageArrowDown visible; a value below it leaves only ivAverageArrowUp visible.
     */
    public final void showHideAverageArrow(int todayAverage, int totalAverage) {
        if (todayAverage == totalAverage) {
            getBinding().ivAverageArrowDown.setVisibility(View.GONE);
            getBinding().ivAverageArrowUp.setVisibility(View.GONE);
        } else {
            getBinding().ivAverageArrowDown.setVisibility(View.VISIBLE);
            getBinding().ivAverageArrowUp.setVisibility(View.VISIBLE);
            if (todayAverage > totalAverage) {
                getBinding().ivAverageArrowUp.setVisibility(View.GONE);
            } else {
                getBinding().ivAverageArrowDown.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Divides the bar's minutes by the day count the helper gives for that bar's period. For
     * example, 420 minutes over 7 days shows 60. If the index has no period date, the count stays
     * 1 and the minutes are shown unchanged. The result is compared with totalTime, which holds
     * the range average after showAverageUI.
     */
    public void setCurrentSelection(int todayAverage, int barSelection, @NonNull UsageFilterType USAGE_FILTER) {
        int totalDays = 1;
        if (null != circleUsageDataHelper && barSelection >= 0 && barSelection < appsUsageDate.size()) {
            totalDays = circleUsageDataHelper.getTotalNumberOfDays(parentActivity, CircleUsageDataHelper.AverageType.CURRENT, USAGE_FILTER, appsUsageDate.get(barSelection));
        }

        int currentAverage = 0;
        if (totalDays != 0) {
            currentAverage = todayAverage / totalDays;
        }
        String timeFormatterResult = CircleUIHelper.getCircleUsageFormattedTime(parentActivity, String.valueOf(currentAverage));
        if (parentActivity != null) {
            CircleUIHelper.setUsageTime(parentActivity, timeFormatterResult, getBinding().tvTodayTotalValue);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "setCurrentSelection todayAverageTime " + todayAverage + " " + totalDays + " " + barSelection + " " + timeFormatterResult + " " + USAGE_FILTER.getUSAGE_FILTER_TYPE());
        showHideAverageArrow(currentAverage, totalTime);
    }

    /**
     * Shown only until the user closes it, and never while the content filter is None.
     */
    public final void showUsageToolTip() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showUsageToolTip  " + localStorageModel.isSPCUsageTooltipShown() + " " + CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile()));
        if (!localStorageModel.isSPCUsageTooltipShown() && !CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
            getBinding().llToolTip.setVisibility(View.VISIBLE);
        } else {
            getBinding().llToolTip.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the latest daily category response on the profile with the current time, clears its
     * dashboard flag, and asks the activity to update the header.
     */
    public void updateProfileHeaderProgressBarData(@NonNull CircleUsageCategoryResponse usageResponse) {
        if (profile != null) {
            profile.setCircleUsageCategoryResponse(usageResponse);
            profile.setLastVisitedSPCDashboard(new Timestamp(System.currentTimeMillis()));
            NtgrLogger.ntgrLog(CLASS_NAME, "updateProfileHeaderProgressBarData " + profile.getName());
            profile.setCatUsageAPICalledOnSPCDash(false);
            if (parentActivity != null) {
                parentActivity.updateUsageData();
            }
        }
    }

    /**
     * Sets the refresh control directly, unlike the no-argument overload, which works out the
     * state from the profile.
     */
    public void enableRefreshLayoutIfRequired(boolean isRefreshLayoutEnabledForHistory) {
        getBinding().swipeRefreshLayout.setEnabled(isRefreshLayoutEnabledForHistory);
    }

    /**
     * Sends the swipe result to page 1, but only while it is added; the result is cast to
     * CircleUsageCategoryFragment.
     */
    public void updateUsageCategorySwipeResult(@Nullable CircleHistoryData circleHistoryData, int groupPos, int position) {
        if (circleUsageAdapter != null) {
            CircleUsageCategoryFragment fragment = (CircleUsageCategoryFragment) circleUsageAdapter.getCurrentVisibleFragment(1);
            if (fragment != null && fragment.isAdded()) {
                fragment.updateUsageCategorySwipeResult(circleHistoryData, groupPos, position);
            }
        }
    }

    /**
     * Maps a list index to a filter using CircleHelper.UsageFilterPosition. An unknown index
     * leaves usageFilter unchanged.
     */
    public final void initialiseUsageFilterType(int position) {
        NtgrLogger.ntgrLog(CLASS_NAME, "initialiseUsageFilterType " + position);
        if (position == CircleHelper.UsageFilterPosition.DAILY.USAGE_FILTER_POSITION()) {
            usageFilter = UsageFilterType.DAILY;
        } else if (position == CircleHelper.UsageFilterPosition.WEEKLY.USAGE_FILTER_POSITION()) {
            usageFilter = UsageFilterType.WEEKLY;
        } else if (position == CircleHelper.UsageFilterPosition.MONTHLY.USAGE_FILTER_POSITION()) {
            usageFilter = UsageFilterType.MONTHLY;
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "initialiseUsageFilterType TimeFilter changed for unknown");
        }
    }

    /**
     * Sends one event name for each filter, and only while an activity is present and the fragment
     * is added.
     */
    public final void sendUsageFilterChangedEvent(@Nullable UsageFilterType USAGE_FILTER) {
        if (parentActivity != null && isAdded() && USAGE_FILTER != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendUsageFilterChangedEvent " + USAGE_FILTER);
            switch (USAGE_FILTER) {
                case DAILY:
                    parentActivity.sendSpcApseeEvents("usage_view_daily", "SpcProfileCTA");
                    break;
                case WEEKLY:
                    parentActivity.sendSpcApseeEvents("usage_view_weekly", "SpcProfileCTA");
                    break;
                case MONTHLY:
                    parentActivity.sendSpcApseeEvents("usage_view_monthly", "SpcProfileCTA");
                    break;
                default:
                    NtgrLogger.ntgrLog(CLASS_NAME, "sendUsageFilterChangedEvent TimeFilter changed for unknown");
            }
        }
    }
}
