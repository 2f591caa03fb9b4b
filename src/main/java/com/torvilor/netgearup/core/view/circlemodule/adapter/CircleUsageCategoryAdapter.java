/*
 * Shows usage history as an expandable list in which each group is a category with its formatted
 * time and each child is one of that category's sites. The list given to the constructor, or
 * refilled through updateCategoryList, is the only data source, and every child lookup goes
 * through getCircleCategorySitesList. Binding a group stores it in categoryData, which the
 * expand-state handler then reads to name its analytics event. Children with a valid URL get a
 * menu tap and a browse tap, both forwarded to swipedIteMClickListener. Children without a valid
 * URL are greyed out and get no handlers. unpinCircleCategoryList resets the swipe state of one
 * group's sites in the stored data.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.CircleCategoryData;
import com.torvilor.netgearup.core.model.vo.circle.CircleHistoryData;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CircleUsageCategoryAdapter extends AbstractExpandableItemAdapter<CircleUsageCategoryAdapter.GroupViewHolder, CircleUsageCategoryAdapter.ChildViewHolder> implements ExpandableItemAdapter<CircleUsageCategoryAdapter.GroupViewHolder, CircleUsageCategoryAdapter.ChildViewHolder> {
    /**
     * Tag passed to NtgrLogger for each log line written by this adapter.
     */
    public static final String CLASS_NAME = "CircleUsagePlatformAdapter";

    /**
     * Backing list of groups. It is the constructor's list itself, not a copy, and
     * updateCategoryList empties and refills it in place, so the caller's list changes too. A
     * group position indexes straight into it.
     */
    public List<CircleCategoryData> circleCategoryData;
    public LayoutInflater layoutInflater;
    public CircleProfileActivity circleProfileActivity;
    /**
     * Group most recently bound in onBindGroupViewHolder, not tied to any one holder.
     * handleExpandedStateViewUpdate and the child log read it, so it holds whichever group was
     * bound last.
     */
    public CircleCategoryData categoryData;
    public CircleSwipeBaseFragment.CircleProfileFragmentType historyType;
    /**
     * Passed unchanged to leftMenuClicked on each menu tap; this adapter does not read it itself.
     */
    public Map<String, String> customFiltersMap;
    /**
     * Both this map and apiCategoryMap go to CircleUIHelper.getCategoryOrAppNameById to turn a
     * category id into the group title.
     */
    public Map<String, String> localizedCategoryMap;
    public Map<String, String> apiCategoryMap;
    /**
     * Listener for the menu and browse actions on a site.
     */
    public CircleSwipeBaseFragment.SwipedIteMClickListener swipedIteMClickListener;

    public CircleUsageCategoryAdapter(@Nullable CircleProfileActivity circleProfileActivity,
                                      @NonNull List<CircleCategoryData> circleCategoryData, @NonNull CircleSwipeBaseFragment.SwipedIteMClickListener swipedIteMClickListener, @NonNull CircleSwipeBaseFragment.CircleProfileFragmentType HISTORY_TYPE, @NonNull Map<String, String> localizedAppsMap, @NonNull Map<String, String> apiAppsMap, @NonNull Map<String, String> customFiltersMap) {
        this.circleCategoryData = circleCategoryData;
        this.circleProfileActivity = circleProfileActivity;
        this.historyType = HISTORY_TYPE;
        this.customFiltersMap = customFiltersMap;

        // With stable ids, RecyclerView uses getGroupId and getChildId to match items across a
        // notifyDataSetChanged refresh.
        setHasStableIds(true);
        this.localizedCategoryMap = localizedAppsMap;
        this.apiCategoryMap = apiAppsMap;
        this.swipedIteMClickListener = swipedIteMClickListener;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so a group's id shifts when a group before it is added or removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child id is its position within its group alone; for example, the first site of every
        // group gets id 0.
        return childPosition;
    }

    /**
     * Resets the swipe state of every site in the given group.
     *
     * @param groupPosition The position of the group to be unpinned.
     */
    public void unpinCircleCategoryList(int groupPosition) {
        // The list returned is the category's own sites list when one exists, so the resets below
        // change the stored data. For a bad position it is a new empty list and nothing changes.
        List<CircleHistoryData> circlePlatformSiteList = getCircleCategorySitesList(groupPosition);

        if (circlePlatformSiteList != null) {
            for (CircleHistoryData circleCategorySites : circlePlatformSiteList) {
                // Reset swipe state of each site to NONE
                circleCategorySites.setCurrentSwipeState(CircleSwipeBaseFragment.SwipeState.NONE);
            }
        }
    }

    @Override
    public int getGroupCount() {
        // A null backing list counts as zero groups.
        return (circleCategoryData != null) ? circleCategoryData.size() : 0;
    }

    @Override
    public int getChildCount(int groupPosition) {
        int numberOfChildren = 0;
        // Out-of-range positions and null categories give 0. For example, a category with three
        // sites gives 3, and one with a null sites list gives 0.
        if (circleCategoryData != null && groupPosition >= 0 && groupPosition < circleCategoryData.size() && circleCategoryData.get(groupPosition) != null) {
            List<CircleHistoryData> circleCategoryDataList = getCircleCategorySitesList(groupPosition);
            if (circleCategoryDataList != null && !circleCategoryDataList.isEmpty()) {
                numberOfChildren = circleCategoryDataList.size();
            }
        }
        return numberOfChildren;
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(@NonNull GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Always true, so a tap anywhere on a group, whatever x and y are, toggles it.
        return true; // allow expand or collapse
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateGroupViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and then reused for both
        // group and child holders.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        View circlePlatformUsageFirstItemView = layoutInflater.inflate(R.layout.circle_category_item, parent, false);
        return new GroupViewHolder(circlePlatformUsageFirstItemView);
    }

    @Override
    @NonNull
    public ChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        View circlePlatformUsageChildItemView = layoutInflater.inflate(R.layout.circle_category_usage_child_item, parent, false);
        return new ChildViewHolder(circlePlatformUsageChildItemView);
    }

    @Override
    public void onBindGroupViewHolder(@NonNull GroupViewHolder holder, int groupPosition, int viewType) {
        // Positions outside the list bind nothing, leaving whatever the recycled holder showed
        // before.
        if (groupPosition >= 0 && groupPosition < circleCategoryData.size()) {

            // Must be assigned before handleExpandedStateViewUpdate runs, because that method
            // reads it to build the analytics event name.
            categoryData = circleCategoryData.get(groupPosition);

            final ExpandableItemState expandState = holder.getExpandState();
            // Arrows and background are changed only when the library flags this holder's expand
            // state as updated.
            if (expandState.isUpdated()) {
                handleExpandedStateViewUpdate(holder, expandState);
            }

            NtgrLogger.ntgrLog(CLASS_NAME, "CircleUsageCategoryAdapter Group item  " + categoryData);
            if (categoryData != null) {
                // The title comes from the category id resolved through the two maps; the time
                // goes through getCircleUsageFormattedTime.
                holder.tvCategory.setText(CircleUIHelper.getCategoryOrAppNameById(circleProfileActivity, categoryData.getCategoryId(), localizedCategoryMap, apiCategoryMap, false));
                holder.tvTime.setText(CircleUIHelper.getCircleUsageFormattedTime(circleProfileActivity, categoryData.getTime()));

            }
        }
    }

    /**
     * When expanded, sends a usage_expand_ event named after categoryData's category, shows the up
     * arrow and paints a gray background. When collapsed, paints white and shows the down arrow.
     * Both the colors and the event need circleProfileActivity, so with it null only the arrows
     * change.
     */
    private void handleExpandedStateViewUpdate(@NonNull GroupViewHolder holder, ExpandableItemState expandState) {
        if (expandState.isExpanded()) {
            if (circleProfileActivity != null && categoryData != null) {
                circleProfileActivity.sendSpcApseeEvents("usage_expand_" + categoryData.getCategory(), "SpcProfileCTA");
            }
            holder.imgDownArrow.setVisibility(View.GONE);
            holder.imgUpArrow.setVisibility(View.VISIBLE);

            if (circleProfileActivity != null) {
                holder.llContainer.setBackgroundColor(circleProfileActivity.getResources().getColor(R.color.gray_9));
            }
        } else { // not in-expanded state currently (collapsed)
            if (circleProfileActivity != null) {
                holder.llContainer.setBackgroundColor(circleProfileActivity.getResources().getColor(R.color.white));
            }
            holder.imgDownArrow.setVisibility(View.VISIBLE);
            holder.imgUpArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // Never null: a bad group position yields an empty list, and the check below then skips
        // binding.
        List<CircleHistoryData> circleCategorySites = getCircleCategorySitesList(groupPosition);

        if (childPosition >= 0 && circleCategorySites != null && childPosition < circleCategorySites.size()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "CircleUsageCategoryAdapter child item  " + categoryData);
            final CircleHistoryData circleCategorySite = circleCategorySites.get(childPosition);

            holder.tvSite.setText(circleCategorySite.getSites());

            // Both branches set the menu's visibility and the site's text color, so a recycled
            // holder never keeps the look of its previous site.
            if (!circleProfileActivity.isValidateURL(circleCategorySite.getSites())) {
                holder.tvDotMenu.setVisibility(View.GONE);
                holder.tvSite.setTextColor(circleProfileActivity.getResources().getColor(R.color.gray4));
                holder.tvDotMenu.setOnClickListener(null);
                holder.tvSite.setOnClickListener(null);
            } else {
                holder.tvDotMenu.setVisibility(View.VISIBLE);
                holder.tvSite.setTextColor(circleProfileActivity.getResources().getColor(R.color.orbi_blue_1));
                // The listener is set only in the valid branch; the invalid branch clears it, so
                // a recycled holder bound to an invalid site keeps no old listener.
                holder.tvDotMenu.setOnClickListener(v -> {
                    if (circleProfileActivity != null) {
                        circleProfileActivity.sendSpcApseeEvents("usage_3dotclicked", "SpcProfileCTA");
                        // Sends a CustomFilterState for this site with state Unmanaged, plus this
                        // adapter and the positions captured when the row was bound. The full
                        // refresh in updateCategoryList rebinds rows, so these captured positions
                        // are renewed with the new data.
                        swipedIteMClickListener.leftMenuClicked(getCustomFilter(circleCategorySite, "Unmanaged"), circleCategorySite, customFiltersMap, groupPosition, childPosition, this, historyType, swipedIteMClickListener);
                        NtgrLogger.ntgrLog(CLASS_NAME, "Usage Category RightSwipe CTA  Unmanaged");
                    }
                });
                holder.tvSite.setOnClickListener(v -> {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Usage category browse  CTA tapped " + childPosition);
                    // StringUtils.isEmpty treats both null and an empty string as empty, so
                    // neither reaches browseURL.
                    if (!StringUtils.isEmpty(circleCategorySite.getSites())) {
                        circleProfileActivity.sendSpcApseeEvents("usage_visiturl", "SpcProfileCTA");
                        swipedIteMClickListener.browseURL(circleCategorySite.getSites());
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "Url manager browse  CTA tapped null " + circleCategorySite);
                    }

                });
            }
        }

    }

    /**
     * Returns the category's own list, not a copy, so callers that change it change the stored
     * data. A null backing list, a null category, a null sites list or an out-of-range position
     * each give a new empty list, so callers never get null.
     */
    public final List<CircleHistoryData> getCircleCategorySitesList(int groupPosition) {
        if (circleCategoryData != null && groupPosition >= 0 && groupPosition < circleCategoryData.size()) {
            CircleCategoryData categoryData = circleCategoryData.get(groupPosition);
            if (categoryData != null && categoryData.getSitesList() != null) {
                return categoryData.getSitesList();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Single view holder item for parent group.
     */
    public class GroupViewHolder extends AbstractExpandableItemViewHolder {

        public TextView tvCategory, tvTime;
        public ImageView imgUpArrow, imgDownArrow;
        public FrameLayout llContainer;

        public GroupViewHolder(View view) {
            super(view);
            // The category title goes into the view with id tv_site in the circle_category_item
            // layout.
            tvCategory = view.findViewById(R.id.tv_site);
            tvTime = view.findViewById(R.id.tv_time);
            imgUpArrow = view.findViewById(R.id.arrow_up);
            imgDownArrow = view.findViewById(R.id.arrow_down);
            llContainer = view.findViewById(R.id.container);
        }
    }

    /**
     * Single view holder item for single child item.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSite, tvTime, tvDotMenu;

        public ChildViewHolder(View view) {
            super(view);
            tvDotMenu = view.findViewById(R.id.tv_menu);
            tvTime = view.findViewById(R.id.tv_time);
            tvSite = view.findViewById(R.id.tv_url);
        }

    }

    /**
     * This method is responsible for updating the category list.
     * It clears the existing category data, and if a new non-empty list of categories is provided,
     * it adds a copy of each category to the category data list, then refreshes the adapter.
     *
     * @param newCategoryList The new list of categories to be set. This list can be null or empty.
     */
    public void updateCategoryList(@Nullable List<CircleCategoryData> newCategoryList) {
        // update dataset in adapter
        circleCategoryData.clear();
        if (newCategoryList != null && !newCategoryList.isEmpty()) {
            for (CircleCategoryData categoryData : newCategoryList) {
                // Each entry is wrapped in a new CircleCategoryData built from it, so the adapter
                // holds its own objects rather than the caller's.
                circleCategoryData.add(new CircleCategoryData(categoryData));
            }
        }
        // A full refresh is needed because the group count, child counts and contents may all
        // change. It also rebinds every child, renewing its click listeners and captured
        // positions.
        notifyDataSetChanged();
    }

    /**
     * Creates a custom filter for the site of a CircleHistoryData item with the given state.
     *
     * @param circleHistoryData The CircleHistoryData object whose site is used.
     * @param status            new state of profile
     */
    private CustomFilterState getCustomFilter(CircleHistoryData circleHistoryData, String status) {
        return new CustomFilterState(circleHistoryData.getSites(), status);
    }

}
