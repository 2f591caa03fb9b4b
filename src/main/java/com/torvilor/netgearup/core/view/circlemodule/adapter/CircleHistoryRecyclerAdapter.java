/*
 * Shows history entries in an expandable RecyclerView. Each group is one key of dataMap, a date
 * string shown in the header, and each child is one CircleHistoryData row with its time, site and
 * a menu button. dateList copies the keys in map iteration order so that group positions resolve
 * to keys, which means dataMap and dateList must be changed together, as updateData does before
 * notifying. A site tap calls swipedIteMClickListener.browseURL, and a menu tap passes an
 * "Unmanaged" CustomFilterState plus the row, positions and this adapter to leftMenuClicked. Both
 * taps first send an event through circleProfileActivity.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.circle.CircleHistoryData;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Expandable list of history entries grouped by date key; group order is the iteration order of
 * the map passed to the constructor or to updateData.
 */
public class CircleHistoryRecyclerAdapter extends AbstractExpandableItemAdapter<CircleHistoryRecyclerAdapter.GroupViewHolder,
        CircleHistoryRecyclerAdapter.ChildViewHolder> implements ExpandableItemAdapter<CircleHistoryRecyclerAdapter.GroupViewHolder,
        CircleHistoryRecyclerAdapter.ChildViewHolder> {

    /**
     * Created from the first parent's context on whichever view holder is created first, then
     * reused for all rows.
     */
    public LayoutInflater layoutInflater;
    /**
     * Filled in the constructor and rebuilt by updateData from the keys of the new dataMap.
     */
    public ArrayList<String> dateList = new ArrayList<>();
    /**
     * May be null; group and child counts treat a null map as empty.
     */
    public Map<String, List<CircleHistoryData>> dataMap;

    @Nullable
    public final CircleProfileActivity circleProfileActivity;
    /**
     * Not read by the adapter itself; it is forwarded to leftMenuClicked.
     */
    public CircleSwipeBaseFragment.CircleProfileFragmentType historyType;
    public final static String CLASS_NAME = "CircleHistoryRecyclerAdapter";
    public CircleSwipeBaseFragment.SwipedIteMClickListener swipedIteMClickListener;

    /**
     * @param circleProfileActivity instance of CircleProfileActivity
     * @param dataMap               history data to show
     */
    public CircleHistoryRecyclerAdapter(@Nullable CircleProfileActivity circleProfileActivity, @Nullable Map<String, List<CircleHistoryData>> dataMap,@NonNull Map<String,String> customFiltersMap,@NonNull CircleSwipeBaseFragment.SwipedIteMClickListener swipedIteMClickListener,@NonNull CircleSwipeBaseFragment.CircleProfileFragmentType HISTORY_TYPE) {
        this.dataMap = dataMap;
        this.circleProfileActivity = circleProfileActivity;
        historyType =   HISTORY_TYPE;
        // ExpandableItemAdapter requires stable ID, and also
        // have to implement the getGroupId()/getChildId() methods appropriately.
        setHasStableIds(true);

        // Keys are copied in the map's iteration order, which becomes the group order; a null map
        // leaves the list empty.
        if (dataMap != null) dateList.addAll(dataMap.keySet());
        this.customFiltersMap =  customFiltersMap;
        this.swipedIteMClickListener =  swipedIteMClickListener;
    }


    /**
     * Forwarded unchanged to leftMenuClicked when a row's menu is tapped.
     */
    public Map<String, String> customFiltersMap;

    @Override
    public int getGroupCount() {
        // Counts map entries, which matches dateList's size because dateList is built from the
        // same key set.
        return dataMap != null ? dataMap.size() : 0;
    }

    @Override
    public int getChildCount(int groupPosition) {
        int child = 0;
        // Returns 0 for an out-of-range group, a null key or a missing list; for example, with two
        // keys, group 2 yields 0.
        if (dataMap != null && dateList != null && groupPosition>=0 && groupPosition<dateList.size() && dateList.get(groupPosition) != null && dataMap.get(dateList.get(groupPosition)) != null) {
            List<CircleHistoryData> circleHistoryDateDataList = dataMap.get(dateList.get(groupPosition));
            if (circleHistoryDateDataList != null) child = circleHistoryDateDataList.size();
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getChildCount for groupPosition " + groupPosition + " child" + child);
        return child;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the index within its group, so child 0 of every group reports id 0.
        return childPosition;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateGroupViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        // Inflated without attaching to parent, since RecyclerView attaches the view itself.
        View v = layoutInflater.inflate(com.torvilor.netgearup.R.layout.header_layout, parent, false);
        return new GroupViewHolder(v);

    }

    @NonNull
    @Override
    public ChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(com.torvilor.netgearup.R.layout.circle_history_item, parent, false);

        return new ChildViewHolder(view);

    }

    @Override
    public void onBindGroupViewHolder(@NonNull GroupViewHolder holder, int groupPosition, int viewType) {
        // The header text is the raw key string from dateList.
        if (groupPosition >= 0 && groupPosition < dateList.size()) {
            holder.tvDate.setText(dateList.get(groupPosition));
        }
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // A row is bound only when the activity is present and both indices resolve to an existing
        // item; otherwise the holder is left untouched.
        if (groupPosition >= 0 && groupPosition < dateList.size()) {
            List<CircleHistoryData> circleHistoryDateDataList = getCircleHistoryDataList(groupPosition);
            if (circleProfileActivity != null && circleHistoryDateDataList != null && childPosition >= 0 && childPosition < circleHistoryDateDataList.size()) {
                CircleHistoryData circleHistoryData = circleHistoryDateDataList.get(childPosition); //TODO could throw null pointer exception
                // The time is formatted through DateUtils with the format string taken from the
                // activity's resources.
                holder.tvTime.setText(DateUtils.getFormattedTimeAccordingToLocal(circleProfileActivity, circleProfileActivity.getResources().getString(R.string.circle_bed_time_time_format), circleHistoryData.getTime()));
                holder.tvSite.setText(circleHistoryData.getSites());
                // The menu button is shown only for sites that pass the activity's isValidateURL
                // check, so the filter menu cannot be opened for other entries.
                if(!circleProfileActivity.isValidateURL(circleHistoryData.getSites())) holder.tvDotMenu.setVisibility(View.GONE);
                else {
                    holder.tvDotMenu.setVisibility(View.VISIBLE);
                    // The lambda captures this row's data and positions at bind time; a later
                    // rebind of the holder replaces the listener.
                    holder.tvDotMenu.setOnClickListener(view -> {
                        if (circleProfileActivity instanceof CircleProfileActivity) {
                            circleProfileActivity.sendSpcApseeEvents("history_3dotclicked","SpcProfileCTA");
                            // The filter state pairs the row's site with the "Unmanaged" label.
                            swipedIteMClickListener.leftMenuClicked(getCustomFilter(circleHistoryData,"Unmanaged"), circleHistoryData,customFiltersMap,groupPosition,childPosition,this,historyType,swipedIteMClickListener);
                            NtgrLogger.ntgrLog(CLASS_NAME,"History RightSwipe CTA  Unmanaged");
                        }
                    });
                }
                // The site text is clickable for every bound row, whether or not the menu button
                // is shown.
                holder.tvSite.setOnClickListener(view -> {
                    if (circleProfileActivity instanceof CircleProfileActivity) {
                        circleProfileActivity.sendSpcApseeEvents("history_visiturl","SpcProfileCTA");
                        swipedIteMClickListener.browseURL(circleHistoryData.getSites());
                        NtgrLogger.ntgrLog(CLASS_NAME, "History Url clicked");
                    }
                });
            }
        }
    }

    /**
     * Returns null for a null map, an out-of-range index or an empty key; otherwise returns the
     * map lookup, which can itself be null.
     */
    public final List<CircleHistoryData> getCircleHistoryDataList(int groupPosition) {
        if (dataMap != null && dateList != null && groupPosition >= 0 && groupPosition < dateList.size() && !StringUtils.isEmpty(dateList.get(groupPosition))) {
            return dataMap.get(dateList.get(groupPosition));
        }
        return null;
    }

    /**
     * Wraps the row's site together with the given cta label.
     */
    public final CustomFilterState getCustomFilter( CircleHistoryData circleHistoryData, String cta) {
        return new CustomFilterState(circleHistoryData.getSites(),cta);
    }


    /**
     * update History data
     *
     * @param dataMap history data to show
     */
    public void updateData(@Nullable Map<String, List<CircleHistoryData>> dataMap) {
        // The map is replaced and dateList is rebuilt from its keys.
        this.dataMap = dataMap;
        // Clearing first ensures no keys from the previous map survive into the new group order.
        dateList.clear();
        if (dataMap != null) dateList.addAll(dataMap.keySet());
        // A full refresh is used because group positions may all have shifted.
        notifyDataSetChanged();
    }

    /**
     * Finds the menu, time and URL views once per holder so that binding only sets their content.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDotMenu;
        public TextView tvTime, tvSite;


        public ChildViewHolder(View itemView) {
            super(itemView);
            tvDotMenu = itemView.findViewById(com.torvilor.netgearup.R.id.tv_menu);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvSite = itemView.findViewById(R.id.tv_url);
        }
    }

    /**
     * Finds the header title and group container views once per holder.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDate;
        public LinearLayout groupView;

        public GroupViewHolder(View itemView) {
            super(itemView);

            tvDate = itemView.findViewById(R.id.group_title);
            groupView = itemView.findViewById(R.id.ll_group);
        }

    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(@NonNull GroupViewHolder groupViewHolder, int groupPosition, int x, int y, boolean expand) {
        // Returning false means taps on a header do not expand or collapse its group.
        return false;
    }
}
