/*
 * Shows one row per app with its name, its formatted daily average usage time and its icon, plus a
 * three-dot menu for apps that have a filter state. Tapping the menu builds a CustomFilterState
 * for that app from its sites and from any entry in the app filter map. It then passes that state,
 * together with this adapter, to the fragment's listener. The row list is the caller's own list,
 * held by reference, and updateAppsList refills it in place before redrawing.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CircleAppUsageData;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsagePlatFormsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/**
 * Adapter class to render the platform sites
 */
public class CircleAppUsageAdapter extends RecyclerView.Adapter<CircleAppUsageAdapter.ChildViewHolder> {

    public static final String CLASS_NAME = "CircleAppUsageAdapter";
    /**
     * The list is held by reference, so when updateAppsList clears it, the list the caller passed
     * in is emptied too.
     */
    @NonNull
    protected List<CircleAppUsageData> platformList;
    @NonNull
    public ConcurrentMap<String, Category> categoriesAMap;
    @NonNull
    protected CircleUsagePlatFormsFragment.SwipedIteMClickListener swipedIteMClickListener;
    @Nullable
    protected final CircleProfileActivity circleProfileActivity;
    // Map below stores HashMap<appId, filterState>
    @Nullable
    protected final Map<String, FilterState> circleAppsFilterMap;
    /**
     * Maps a filter name to its state. getCustomFilter fills it on each menu tap and it is handed
     * to the listener; entries from earlier taps stay, since nothing here removes them.
     */
    @NonNull
    public HashMap<String, String> customFiltersMap = new HashMap<>();
    @NonNull
    public Map<String, String> localizedAppsMap;
    @NonNull
    public Map<String, String> apiAppsMap;

    public LayoutInflater layoutInflater;

    @Nullable
    public Map<String, FilterState> getCircleAppsFilterMap() {
        return circleAppsFilterMap;
    }

    public CircleAppUsageAdapter(@Nullable CircleProfileActivity circleProfileActivity,
                                 @NonNull List<CircleAppUsageData> platformList,
                                 @NonNull CircleUsagePlatFormsFragment.SwipedIteMClickListener swipedIteMClickListener,
                                 @NonNull Map<String, String> localizedAppsMap,
                                 @NonNull Map<String, String> apiAppsMap,
                                 @Nullable Map<String, FilterState> circleAppsFilterMap,
                                 @NonNull List<Category> circleCategoryList) {
        this.platformList = platformList;
        this.circleProfileActivity = circleProfileActivity;
        this.swipedIteMClickListener = swipedIteMClickListener;
        this.localizedAppsMap = localizedAppsMap;
        this.circleAppsFilterMap = circleAppsFilterMap;
        this.apiAppsMap = apiAppsMap;
        // The category map is built once here, and updateAppsList does not rebuild it, so menu
        // visibility is judged against the categories given at construction.
        this.categoriesAMap = CircleUIHelper.getCategoriesMap(circleCategoryList);
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        View view = layoutInflater.inflate(R.layout.circle_app_usage_list_item, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {

        // Rows outside the list, or bound while there is no activity, are left unbound, so a
        // recycled view keeps whatever it showed before.
        if (position >= 0 && position < platformList.size()) {
            final CircleAppUsageData circleAppUsageData = platformList.get(position);
            if (circleProfileActivity != null && circleAppUsageData != null) {
                holder.tvSite.setText(CircleUIHelper.getCategoryOrAppNameById(circleProfileActivity, circleAppUsageData.getAppId(), localizedAppsMap, apiAppsMap, true));
                holder.tvTime.setText(CircleUIHelper.getCircleUsageFormattedTime(circleProfileActivity, circleAppUsageData.getDailyAverage()));
                CircleUIHelper.setPlatformIcon(circleProfileActivity, circleAppUsageData.getAppId(), holder.appIcon);
                // Right swipe
                if (CircleUIHelper.isFilterStateExists(position, platformList, circleAppsFilterMap, categoriesAMap)) {
                    // The menu is shown only when the helper finds a filter state for this row,
                    // using the app filter map and the category map. Otherwise the menu is hidden
                    // and the row is logged.
                    holder.tvDotMenu.setVisibility(View.VISIBLE);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "History RightSwipe CTA Incompatible app scenario " + position + " " + circleAppUsageData);
                    holder.tvDotMenu.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return platformList.size();
    }

    /**
     * Holds one row's views; the menu view is the only one given a click listener.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvTime;
        public TextView tvSite;
        public ImageView appIcon;
        public TextView tvDotMenu;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDotMenu = itemView.findViewById(R.id.tv_menu);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvSite = itemView.findViewById(R.id.tv_url);
            appIcon = itemView.findViewById(R.id.img_app);
            tvDotMenu.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View v) {
            // getAdapterPosition can return -1 while the list is changing, so this range check
            // stops a stale tap from reading the list.
            if (circleProfileActivity != null && getAdapterPosition() >= 0 && getAdapterPosition() < platformList.size()) {
                circleProfileActivity.sendSpcApseeEvents("usage_3dotclicked", "SpcProfileCTA");
                // The listener receives the filter for the tapped app, the shared filter-name map,
                // the row index and this adapter, tagged as the usage-platform screen.
                swipedIteMClickListener.leftMenuClicked(getCustomFilter(platformList.get(getAdapterPosition())), null, customFiltersMap, getAdapterPosition(), -1, CircleAppUsageAdapter.this, CircleSwipeBaseFragment.CircleProfileFragmentType.USAGE_PLATFORM, swipedIteMClickListener);
                NtgrLogger.ntgrLog(CLASS_NAME, "History RightSwipe CTA  " + getAdapterPosition());
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "History RightSwipe CTA  invalid position" + getAdapterPosition());
            }
        }

        /**
         * @param circleAppUsageData app usage data of the clicked row
         * @return filter state built from the app's sites and its current filter state
         */
        @NonNull
        public final CustomFilterState getCustomFilter(@NonNull CircleAppUsageData circleAppUsageData) {
            // The state starts from the app's sites and id. It is set only when the map holds a
            // non-null entry for the app; otherwise it keeps the CustomFilterState default.
            CustomFilterState customFilterState = new CustomFilterState(circleAppUsageData.getSites(), "");
            customFilterState.setId(circleAppUsageData.getAppId());
            if (circleAppsFilterMap != null && circleAppsFilterMap.containsKey(circleAppUsageData.getAppId())) {
                FilterState filterState = circleAppsFilterMap.get(circleAppUsageData.getAppId());
                if (filterState != null) {
                    customFilterState.setState(filterState.getState());
                    // Recording the state under the filter's name makes it visible to the listener
                    // through customFiltersMap, which is passed alongside.
                    customFiltersMap.put(filterState.getName(), filterState.getState());
                }
            }
            return customFilterState;
        }
    }

    /**
     * Returns null for any position outside the list, for example -1 or a value equal to
     * getItemCount().
     */
    @Nullable
    public CircleAppUsageData getSelectedApp(int position) {
        if (position >= 0 && position < platformList.size()) {
            return platformList.get(position);
        } else return null;
    }

    public void updateAppsList(@Nullable List<CircleAppUsageData> circleAppUsageDataList) {
        // Because the list is cleared first, a null or empty argument leaves an empty list. Each
        // entry that is kept is added as a new CircleAppUsageData built from the given one.
        platformList.clear();
        if (circleAppUsageDataList != null && !circleAppUsageDataList.isEmpty()) {
            for (CircleAppUsageData circleAppUsageData : circleAppUsageDataList) {
                platformList.add(new CircleAppUsageData(circleAppUsageData));
            }
        }
        // This redraws every row, which also re-runs the menu-visibility check against the new
        // entries.
        notifyDataSetChanged();
    }
}
