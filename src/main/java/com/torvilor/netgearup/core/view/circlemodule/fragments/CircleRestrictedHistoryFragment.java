/*
 * Shows a managed profile's restricted-site history as an expandable, swipe-refreshable list
 * grouped by date label. At view creation the profile picks the mode: with no content filter only
 * a header stripe is shown; otherwise the profile's cached history is shown, and a fetch is made
 * when there is no cache or its timestamp has expired. A fetch result is flattened by initListData
 * into mProvider, handed back to the wizard controller, and drawn by setVisitedAdapter, which
 * builds the adapter once and afterwards only updates it. mProvider is the state shared by the
 * fetch, failure and render paths, and a null mProvider is what counts as "nothing cached".
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.responses.CircleFilteredHistoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleHistoryData;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleHistoryRecyclerAdapter;
import com.torvilor.netgearup.databinding.FragmentCircleRestrictedHistoryBinding;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CircleRestrictedHistoryFragment extends CircleSwipeBaseFragment<FragmentCircleRestrictedHistoryBinding> {

    /**
     * Set by a cast in onCreate, so hosting this fragment in any other activity type throws
     * ClassCastException there; it stays null if there is no activity yet.
     */
    @Nullable
    protected CircleProfileActivity parentActivity;
    @Nullable
    public RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;
    public static final String CLASS_NAME = "CircleRestrictedHistoryFragment";
    @Nullable
    public CircleHistoryRecyclerAdapter circleHistoryRecyclerAdapter;
    /**
     * Date label to history rows; a LinkedHashMap keeps groups in insertion order, but
     * onCreateView may replace it with whatever the profile returns, including null.
     */
    @Nullable
    protected Map<String, List<CircleHistoryData>> mProvider = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_restricted_history;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (CircleProfileActivity) getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Restores expand/collapse state from savedInstanceState when there is one; new groups
        // start expanded.
        recyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(
                savedInstanceState);
        recyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true);
        // The view and its RecyclerView are new, so the adapter is dropped and the next
        // setVisitedAdapter call builds one bound to this binding's list.
        circleHistoryRecyclerAdapter = null;

        Profile managedProfile = this.circleWizardController.getManagedProfile();
        if (managedProfile != null) {
            //no content filter: show the header stripe instead of the history list
            if (CircleUIHelper.isContentFilterTypeIsNone(this.circleWizardController.getManagedProfile())) {
                mProvider = new LinkedHashMap<>();
                setVisitedAdapter(mProvider);
                getBinding().llHeaderStripe.setVisibility(View.VISIBLE);
                getBinding().swipeRefreshLayout.setVisibility(View.GONE);
            } else {
                getBinding().tvNoData.setText(getString(R.string.circle_restricted_history_no_data_message));
                mProvider = managedProfile.getRestrictedHistoryData();
                // Cached rows are drawn right away inside this call; the network is hit only if
                // the cache is null or stale.
                sendFilteredHistoryAPIBasedOnTimestamp(managedProfile);

                getBinding().swipeRefreshLayout.setVisibility(View.VISIBLE);
                // The listener keeps the profile read at view creation, so a pull-to-refresh
                // reuses that same profile object.
                getBinding().swipeRefreshLayout.setOnRefreshListener(() -> sendFilteredHistoryAPIBasedOnTimestamp(managedProfile));
            }
        }
        return getBinding().getRoot();
    }

    /**
     * Shows any cached history data first, then calls the api for fresh data
     * if nothing is cached or the cached timestamp has expired.
     */
    public final void sendFilteredHistoryAPIBasedOnTimestamp(@Nullable Profile managedProfile) {
        // isSafe guards the getBinding calls below, which need a live view.
        if (managedProfile == null || !isSafe()) {
            return;
        }
        //check if the cached data's time stamp has expired
        boolean isTimeStampExpired = DateUtils.isTimeStampExpired(managedProfile.getRestrictedHistoryDataTimeStamp(), 1L);

        NtgrLogger.ntgrLog(CLASS_NAME, "restrictedHistory   isTimeStampExpired " + isTimeStampExpired);
        // Any non-null map counts as a cache, even an empty one, so an empty cache is drawn
        // (showing the no-data text) and refetched only once stale.
        if (mProvider != null) {
            setVisitedAdapter(mProvider);
            NtgrLogger.ntgrLog(CLASS_NAME, "restrictedHistory  cache true " + mProvider.size());
            if (isTimeStampExpired) {
                if (parentActivity != null) {
                    sendGetFilteredHistoryAPI(CircleUIHelper.getCurrentTime(parentActivity));
                }
            } else {
                // Nothing is fetched, so a spinner started by pull-to-refresh must be stopped here
                // or it would keep spinning.
                getBinding().swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "restrictedHistory  cache false ");
            if (parentActivity != null) {
                sendGetFilteredHistoryAPI(CircleUIHelper.getCurrentTime(parentActivity));
            }
        }
    }

    /**
     * This method will call api to get the Filtered history
     */
    public final void sendGetFilteredHistoryAPI(@NonNull String currentTime) {
        if (this.circleWizardController.getManagedProfile() == null) {
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "restrictedHistory ");
        // The blocking dialog is shown only on a first load with nothing on screen; a
        // pull-to-refresh already has its own spinner, and cached rows are already visible.
        if (!getBinding().swipeRefreshLayout.isRefreshing() && mProvider == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "restrictedHistory loader shown");
            if (parentActivity != null) {
                navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
            }
        }
        // The wizard controller's current profile id is used, not the profile passed to the
        // caller.
        this.circleHelper.getPCFilteredHistory(this.circleWizardController.getManagedProfile().getId(), "0", "1000", currentTime, new CircleHelper.CircleFilteredHistoryCallback() {
            @Override
            public void success(@NonNull CircleFilteredHistoryResponse circleFilteredHistoryResponse) {
                NtgrLogger.ntgrLog(CLASS_NAME, "GetFilteredHistory success ");
                // The dialog is cancelled before the isSafe check so it cannot stay up when the
                // fragment has gone away in the meantime.
                navController.cancelProgressDialog();
                if (!isSafe() || CircleRestrictedHistoryFragment.this.circleWizardController.getManagedProfile() == null) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "circleWizardController.getManagedProfile() might be null");
                    return;
                }
                getBinding().swipeRefreshLayout.setRefreshing(false);
                if (null == circleFilteredHistoryResponse
                        || null == circleFilteredHistoryResponse.getFilteredHistory()
                        || null == circleFilteredHistoryResponse.getFilteredHistory().getReportList()) {
                    showNoDataAvailable();
                } else {
                    initListData(circleFilteredHistoryResponse.getFilteredHistory().getReportList());
                }
                // The timestamp is refreshed after any successful reply, even an empty one, so
                // later calls inside the expiry window reuse the cache instead of refetching.
                Timestamp ts = new Timestamp(System.currentTimeMillis());
                CircleRestrictedHistoryFragment.this.circleWizardController.getManagedProfile().setRestrictedHistoryDataTimeStamp(ts);

            }

            @Override
            public void failure(int errorCode) {
                navController.cancelProgressDialog();
                if (!isSafe()) {
                    return;
                }
                getBinding().swipeRefreshLayout.setRefreshing(false);
                NtgrLogger.ntgrLog(CLASS_NAME, "FilteredHistory fail" + errorCode);

                // On failure, rows already held are kept on screen; only when there are none is
                // the no-data text shown.
                if (mProvider != null && mProvider.size() > 0) {
                    setVisitedAdapter(mProvider);
                    NtgrLogger.ntgrLog(CLASS_NAME, "FilteredHistory cache true" + mProvider.size());
                } else {
                    showNoDataAvailable();
                }
            }
        });

    }

    /**
     * Only shows the message; the list is not hidden here, and the text is hidden again by
     * setVisitedAdapter once rows exist.
     */
    public void showNoDataAvailable() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showNoDataAvailable");
        getBinding().tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * This method will organize the response data in form of key (String:date) and value (List of CircleHistoryData)
     */
    public void initListData(@NonNull List<CircleFilteredHistoryResponse.Report> list) {
        // Reuses the existing map so groups are rebuilt in place; it is created only when the
        // cache was null.
        if (mProvider == null) {
            mProvider = new LinkedHashMap<String, List<CircleHistoryData>>();
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "CircleHistory restricted data" + list.size());
        mProvider.clear();

        for (CircleFilteredHistoryResponse.Report report : list) {
            if (null == report) {
                continue;
            }
            // Each level of the reply is walked with null entries skipped: report data key, then
            // time key, then Time items, then site keys. For example, a time key k whose list
            // holds one Time with sites {"a", "b"} yields two rows (report start, k, "a") and
            // (report start, k, "b"); empty site keys are dropped.
            Map<String, HashMap<String, ArrayList<CircleFilteredHistoryResponse.Time>>> reportDataMap = report.getData();
            if (null == reportDataMap) {
                continue;
            }
            for (Map.Entry<String, HashMap<String, ArrayList<CircleFilteredHistoryResponse.Time>>>
                    reportDataEntrySet : reportDataMap.entrySet()) {
                HashMap<String, ArrayList<CircleFilteredHistoryResponse.Time>> timeMap = reportDataEntrySet.getValue();
                List<CircleHistoryData> circleHistoryDataList = new ArrayList<>();

                if (null == timeMap || timeMap.size() <= 0) {
                    continue;
                }
                for (Map.Entry<String, ArrayList<CircleFilteredHistoryResponse.Time>> timeMapEntry : timeMap.entrySet()) {

                    ArrayList<CircleFilteredHistoryResponse.Time> timeList = timeMapEntry.getValue();
                    if (null == timeList) {
                        continue;
                    }
                    for (CircleFilteredHistoryResponse.Time time : timeList) {
                        if (null == time) {
                            continue;
                        }
                        Map<String, String> siteMap = time.getSites();
                        if (null == siteMap) {
                            continue;
                        }
                        for (String site : siteMap.keySet()) {
                            if (!StringUtils.isEmpty(site)) {
                                // One row per site key; the values of the sites map are not read.
                                circleHistoryDataList.add(new CircleHistoryData(report.getStart(), timeMapEntry.getKey(), site));
                            }
                        }
                    }

                }

                //sort to see the latest on top
                Collections.sort(circleHistoryDataList, Collections.reverseOrder());
                // Without the activity no date label can be built, so the rows of this entry are
                // left out of mProvider.
                if (null != parentActivity) {
                    // Group keys are formatted date labels. If two entries map to the same label,
                    // their lists are merged, while the group keeps the position where that label
                    // was first inserted.
                    putOrMergeHistory(mProvider, CircleUIHelper.getCircleHistoryDate(parentActivity, reportDataEntrySet.getKey(), report.getStart()), circleHistoryDataList);
                }
                NtgrLogger.ntgrLog(CLASS_NAME, "initListData restricted data for " + reportDataEntrySet + " size " + circleHistoryDataList.size());
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "initListData restrictedList data" + mProvider.size());

        // The rebuilt map is pushed back through the controller tagged as restricted history, so
        // the profile's cache can be refreshed from it.
        if (this.circleWizardController.getManagedProfile() != null) {
            this.circleWizardController.updateHistoryData(mProvider, CircleProfileFragmentType.RESTRICTED_HISTORY);
        }
        setVisitedAdapter(mProvider);
    }

    /**
     * This method will set the adapter to show the list of restricted sites.
     */
    public void setVisitedAdapter(@NonNull Map<String, List<CircleHistoryData>> mProvider) {
        // The parameter shadows the field of the same name; only the argument is read here.
        if (mProvider.size() > 0) {
            getBinding().tvNoData.setVisibility(View.GONE);
            // Raw map that stays empty unless both the activity and a managed profile exist; it is
            // only used when the adapter is first built.
            Map filtersProfileMap = new HashMap<>();
            // this map will help to get the custom filter category details
            if (circleHistoryRecyclerAdapter == null) {
                if (null != this.parentActivity && null != this.circleWizardController.getManagedProfile()) {
                    filtersProfileMap = this.parentActivity.getCustomFiltersMap();
                }
                circleHistoryRecyclerAdapter =
                        setSwipeAbleExpandableRecyclerViewData(this.parentActivity,
                                mProvider,
                                filtersProfileMap,
                                getBinding().recyclerView,
                                recyclerViewExpandableItemManager,
                                CircleProfileFragmentType.RESTRICTED_HISTORY);
            } else {
                // Later calls reuse the one adapter, so the RecyclerView and item manager are not
                // set up again.
                circleHistoryRecyclerAdapter.updateData(mProvider);
            }
        } else {
            // An empty map still goes to an existing adapter so stale rows are cleared before the
            // no-data text shows.
            if (circleHistoryRecyclerAdapter != null) {
                circleHistoryRecyclerAdapter.updateData(mProvider);
            }
            showNoDataAvailable();
        }
    }

    public void updateList() {
        // No-op before setVisitedAdapter has built an adapter; otherwise the list is redrawn from
        // the data the adapter already holds.
        if (null != circleHistoryRecyclerAdapter) {
            circleHistoryRecyclerAdapter.notifyDataSetChanged();

        }
    }
}
