/*
 * Shows a profile's visited-site history as an expandable, swipeable list grouped by date.
 * onCreateView builds a new expandable item manager, drops any earlier adapter and loads the
 * profile's cached history map into mProvider. When the content filter type is none, it shows an
 * empty list and hides pull-to-refresh. Otherwise it calls sendVisitedHistoryAPIBasedOnTimeStamp,
 * which is also the refresh action. That method shows the cache at once and fetches only when the
 * cache is missing or its timestamp has expired. A successful fetch goes through initListData,
 * which rebuilds mProvider, stores it in the controller and hands it to setVisitedAdapter, so
 * these methods all share the one mProvider map.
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
import com.torvilor.netgearup.core.model.responses.CircleVisitedHistoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleHistoryData;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleHistoryRecyclerAdapter;
import com.torvilor.netgearup.databinding.FragmentCircleVisitedHistoryBinding;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CircleVisitedHistoryFragment extends CircleSwipeBaseFragment<FragmentCircleVisitedHistoryBinding> {
    public static final String CLASS_NAME = "CircleVisitedHistoryFragment";
    @Nullable
    protected Map<String, List<CircleHistoryData>> mProvider = new LinkedHashMap<>();
    @Nullable
    protected CircleProfileActivity parentActivity;
    @Nullable
    public RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;
    @Nullable
    public CircleHistoryRecyclerAdapter circleHistoryRecyclerAdapter;

    /**
     * The function returns the layout ID of the fragment.
     *
     * @return The layout ID of the fragment.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_visited_history;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host activity is not a CircleProfileActivity.
        parentActivity = (CircleProfileActivity) getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Profile managedProfile;
        // Passing savedInstanceState lets the manager restore which groups were expanded; groups
        // with no saved state start expanded.
        recyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(savedInstanceState);
        recyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true);
        // Without this reset, setVisitedAdapter would push data into an adapter wired to the
        // previous view's RecyclerView.
        circleHistoryRecyclerAdapter = null;

        if ((managedProfile = circleWizardController.getManagedProfile()) != null) {
            mProvider = managedProfile.getVisitedHistoryData();
            // With filter type none, the cache is replaced by an empty map, so setVisitedAdapter
            // takes its empty branch and shows the no-data text, and no fetch is ever started.
            if (CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
                mProvider = new LinkedHashMap<>();
                setVisitedAdapter(mProvider);
                getBinding().llHeaderStripe.setVisibility(View.VISIBLE);
                getBinding().swipeRefreshLayout.setVisibility(View.GONE);
            } else {
                // Only sets the message text; whether tvNoData is visible is decided later by
                // setVisitedAdapter or showNoDataAvailable.
                getBinding().tvNoData.setText(getString(R.string.circle_visited_history_no_data_message, circleWizardController.getManagedProfile().getName()));
                Profile finalManagedProfile = managedProfile;
                sendVisitedHistoryAPIBasedOnTimeStamp(finalManagedProfile);
                getBinding().swipeRefreshLayout.setVisibility(View.VISIBLE);
                // A pull-to-refresh repeats the same cache and expiry check, so it reaches the
                // network only when the stamp has expired or no cache exists.
                getBinding().swipeRefreshLayout.setOnRefreshListener(() -> sendVisitedHistoryAPIBasedOnTimeStamp(finalManagedProfile));
            }
        }
        return getBinding().getRoot();
    }

    /**
     * The function sends a request to fetch visited history data from an API based on a timestamp.
     *
     * @param profile The "profile" parameter is a nullable object of type "Profile". It represents a
     *                user's profile and contains information such as their visited history data and the timestamp
     *                of the last time the visited history data was updated.
     */
    public final void sendVisitedHistoryAPIBasedOnTimeStamp(@Nullable final Profile profile) {
        if (profile != null) {
            // The expiry result matters only when a cache exists; with no cache the API is called
            // regardless.
            final boolean isTimeStampExpired = DateUtils.isTimeStampExpired(profile.getVisitedHistoryDataTimeStamp(), 1L);
            NtgrLogger.ntgrLog(CLASS_NAME, "visitedHistory   isTimeStampExpired " + isTimeStampExpired);
            if (mProvider != null) {
                // The cache is displayed before any request so the list is visible while it
                // refreshes.
                setVisitedAdapter(mProvider);
                NtgrLogger.ntgrLog(CLASS_NAME, "visitedHistory  cache true" + mProvider.size());
                if (isTimeStampExpired && parentActivity != null) {
                    sendGetVisitedHistoryStatusAPI(CircleUIHelper.getCurrentTime(parentActivity));
                } else {
                    // Nothing to fetch, so a running pull-to-refresh spinner is stopped here.
                    getBinding().swipeRefreshLayout.setRefreshing(false);
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "visitedHistory   cache false");
                if (parentActivity != null) {
                    sendGetVisitedHistoryStatusAPI(CircleUIHelper.getCurrentTime(parentActivity));
                }
            }
        }
    }

    public final void sendGetVisitedHistoryStatusAPI(@NonNull final String timezone) {
        if (circleWizardController.getManagedProfile() != null) {
            // The blocking dialog appears only when this is not a pull-to-refresh, which has its
            // own spinner, and there is no cached map to show meanwhile.
            if (!getBinding().swipeRefreshLayout.isRefreshing() && mProvider == null && parentActivity != null) {
                navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
                NtgrLogger.ntgrLog(CLASS_NAME, "visitedHistory loader shown");
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "visitedHistory ");
            circleHelper.getPCVisitedHistory(circleWizardController.getManagedProfile().getId(), "0", "1000", timezone, new CircleHelper.CircleVisitedHistoryCallback() {
                @Override
                public void success(@NonNull CircleVisitedHistoryResponse circleVisitedHistoryResponse) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetVisitedHistory success ");
                    // Cancelled before the isSafe check so the dialog is dismissed even when the
                    // view can no longer be touched.
                    navController.cancelProgressDialog();
                    if (isSafe()) {
                        getBinding().swipeRefreshLayout.setRefreshing(false);
                        if ((circleVisitedHistoryResponse != null) && (circleVisitedHistoryResponse.getVisitedHistory() != null) && (circleVisitedHistoryResponse.getVisitedHistory().getList() != null)) {
                            initListData(circleVisitedHistoryResponse.getVisitedHistory().getList());
                        } else {
                            showNoDataAvailable();
                        }

                        // The stamp is written after any successful response, even one with no
                        // list, so a failure keeps the old stamp and the next check retries.
                        final Timestamp currentTimeStamp = new Timestamp(System.currentTimeMillis());
                        if(circleWizardController.getManagedProfile() != null) {
                            circleWizardController.getManagedProfile().setVisitedHistoryDataTimeStamp(currentTimeStamp);
                        }else{
                            NtgrLogger.ntgrLog(CLASS_NAME,"sendGetVisitedHistoryStatusAPI ->  circleWizardController.getManagedProfile() is null");
                        }
                    }
                }

                @Override
                public void failure(int errorCode) {
                    navController.cancelProgressDialog();
                    if (isSafe()) {
                        getBinding().swipeRefreshLayout.setRefreshing(false);
                        NtgrLogger.ntgrLog(CLASS_NAME, "visitedHistory " + errorCode);
                        // On failure a non-empty cache stays on screen; an empty or null one falls
                        // back to the no-data text.
                        if (mProvider != null && mProvider.size() > 0) {
                            setVisitedAdapter(mProvider);
                            NtgrLogger.ntgrLog(CLASS_NAME, "visitedHistory  cache true" + mProvider.size());
                        } else {
                            showNoDataAvailable();
                        }
                    }
                }
            });
        }
    }

    //api not success not response //Empty Condition
    public void showNoDataAvailable() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showNoDataAvailable");
        // Only reveals the text; it does not hide the list, which setVisitedAdapter does when data
        // arrives.
        getBinding().tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * The function initializes a list of circle history data and sets up a map with sorted circle
     * history data based on the report date and site.
     * @param reportArrayList The parameter `reportArrayList` is a list of `Report` objects. Each `Report`
     *           object contains data for a specific day, including the domain, behind site, category, and site information.
     */
    public void initListData(@NonNull List<CircleVisitedHistoryResponse.Report> reportArrayList) {
        // The profile may have supplied a null map, so one is created before the rebuild.
        if (mProvider == null) {
            mProvider = new LinkedHashMap<>();
        }
        mProvider.clear();
        NtgrLogger.ntgrLog(CLASS_NAME,"Circle History visited data"+reportArrayList.size());
        // Walks report, then domain key, then behind-site key, then time entries, then site keys.
        // Each non-empty site key becomes one row holding the report start, the behind-site key
        // and the site key. For example, one domain entry with behind-site "a" holding two time
        // entries, each with sites "x" and "y", yields four rows under one date key.
        for (final CircleVisitedHistoryResponse.Report report : reportArrayList) {
            if (report != null) {
                final Map<String, HashMap<String, ArrayList<CircleVisitedHistoryResponse.Time>>> domainMap = report.getData();
                if (domainMap != null) {
                    for (final Map.Entry<String, HashMap<String, ArrayList<CircleVisitedHistoryResponse.Time>>> domainEntry : domainMap.entrySet()) {
                        final List<CircleHistoryData> visitedList = new ArrayList<>();
                        final HashMap<String, ArrayList<CircleVisitedHistoryResponse.Time>> behindSite = domainEntry.getValue();
                        // A domain entry with a null or empty behind-site map adds no group at
                        // all.
                        if ((behindSite != null) && (behindSite.size() > 0)) {
                            for (final Map.Entry<String, ArrayList<CircleVisitedHistoryResponse.Time>> behindSiteEntry : behindSite.entrySet()) {
                                final ArrayList<CircleVisitedHistoryResponse.Time> timeList = behindSiteEntry.getValue();
                                if (timeList != null) {
                                    for (final CircleVisitedHistoryResponse.Time time : timeList) {
                                        if (time != null) {
                                            final Map<String, ArrayList<String>> siteMap = time.getSites();
                                            if (siteMap != null) {
                                                for (final String key : siteMap.keySet()) {
                                                    if (!StringUtils.isEmpty(key)) {
                                                        visitedList.add(new CircleHistoryData(report.getStart(), behindSiteEntry.getKey(), key));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Rows are sorted in descending order by CircleHistoryData's own
                            // ordering, once per domain entry before grouping.
                            Collections.sort(visitedList, Collections.reverseOrder());
                            if (parentActivity != null) {
                                // The date key comes from the domain key and the report start; a
                                // duplicate key merges into the earlier group. With no parent
                                // activity, nothing is stored.
                                putOrMergeHistory(mProvider, CircleUIHelper.getCircleHistoryDate(parentActivity, domainEntry.getKey(), report.getStart()), visitedList);
                            }
                            NtgrLogger.ntgrLog(CLASS_NAME,"initListData visited data for "+domainEntry+" size "+visitedList.size());

                        }
                    }
                }
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "initListData visitedList data" + mProvider.size());
        if(circleWizardController.getManagedProfile() != null) {
            // Gives the rebuilt map to the controller under VISITED_HISTORY.
            circleWizardController.updateHistoryData(mProvider, CircleProfileFragmentType.VISITED_HISTORY);
        }
        setVisitedAdapter(mProvider);
    }

    /**
     * The function sets the visited adapter with the provided data and updates the UI accordingly.
     *
     * @param mProvider The parameter "mProvider" is a Map<String, List<CircleHistoryData>>>.
     */
    public void setVisitedAdapter(@NonNull final Map<String, List<CircleHistoryData>> mProvider) {
        // An empty map shows the no-data text and clears any adapter created earlier.
        if (mProvider.size() > 0) {
            getBinding().tvNoData.setVisibility(View.GONE);
            Map data = new HashMap<>();
            // The custom filters map reaches the adapter only when it is first built; later
            // updateData calls do not pass filters.
            if (parentActivity != null && circleWizardController.getManagedProfile() != null) {
                data = parentActivity.getCustomFiltersMap();
            }

            // Created once per view through the base-class helper; later calls only push the new map
            // to the existing adapter.
            if (circleHistoryRecyclerAdapter == null) {
                circleHistoryRecyclerAdapter = setSwipeAbleExpandableRecyclerViewData(parentActivity, mProvider, data, getBinding().recyclerView, recyclerViewExpandableItemManager, CircleProfileFragmentType.VISITED_HISTORY);
            } else {
                circleHistoryRecyclerAdapter.updateData(mProvider);
            }

        } else {
            if (circleHistoryRecyclerAdapter != null) {
                circleHistoryRecyclerAdapter.updateData(mProvider);
            }
            showNoDataAvailable();
        }
    }

    /**
     * Redraws the current rows without changing data; does nothing before an adapter exists.
     */
    public void updateList() {
        if(circleHistoryRecyclerAdapter != null) {
            circleHistoryRecyclerAdapter.notifyDataSetChanged();
        }
    }
}
