/*
 * Feeds a two-level expandable, swipeable RecyclerView from the advrecyclerview library with
 * filter rows. Group titles come from a list, and each group's children are the FilterState list
 * stored under that title in a map. Each child row shows its On, Off or Unmanaged state. Behind a
 * sliding container sit two option buttons, whose labels and requested states depend on that state
 * and on whether the group is the privacy group. Starting any swipe unpins every row, a completed
 * left swipe then pins the swiped row, and each bind slides a pinned row open by swipeWidth.
 * Option taps become a new CategoryFilterState or PlatformFilterState handed to the
 * UpdateListener.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableSwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.databinding.ListGroupContentLevelBinding;
import com.torvilor.netgearup.databinding.ListItemContentLevelBinding;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The expandable base class drives group expand and collapse, and the
 * ExpandableSwipeableItemAdapter callbacks below decide how child rows swipe; groups never swipe.
 */
public class CircleContentLevelExpandableListAdapter extends AbstractExpandableItemAdapter<CircleContentLevelExpandableListAdapter.GroupViewHolder, CircleContentLevelExpandableListAdapter.ChildViewHolder>
        implements ExpandableSwipeableItemAdapter<CircleContentLevelExpandableListAdapter.GroupViewHolder, CircleContentLevelExpandableListAdapter.ChildViewHolder> {

    /**
     * Tag passed to every NtgrLogger call in this adapter.
     */
    public static final String CLASS_NAME = "CircleContentLevelExpandableListAdapter";

    /**
     * Used by the swipe result actions to refresh the one child row whose pinned flag they
     * changed.
     */
    @NonNull
    protected RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;

    /**
     * Its order gives the group positions. Each entry is also the key into expandableListDetail,
     * and is compared with the privacy and platform strings to choose a group's behaviour. The
     * caller's list object is kept as is, so clearAllItems empties the caller's list too.
     */
    @Nullable
    protected List<String> expandableListTitle;

    /**
     * Children per group title; a title with no key here yields zero children.
     */
    @Nullable
    protected Map<String, List<FilterState>> expandableListDetail;

    /**
     * Created lazily from the first parent's context and shared by group and child row creation.
     */
    public LayoutInflater layoutInflater;

    public Context context;

    /**
     * Slide fraction for pinned rows, rewritten on every child bind and read right after. It is
     * -0.5 for ordinary groups, and -0.10 on tablet or -0.15 on phone for the privacy group, so
     * between binds it holds the value of the last bound row.
     */
    public float swipeWidth;

    /**
     * Passed to CircleUIHelper.getCategoryOrAppName for rows of group position 1.
     */
    public Map<String, String> localizedAppsMap;

    /**
     * Passed to CircleUIHelper.getCategoryOrAppName for rows of group position 2.
     */
    public Map<String, String> localizedCategoryMap;

    /**
     * update calls this without a null check, so it has to be set before the first option tap.
     */
    public UpdateListener updateListener;

    /**
     * Receives each requested change as a fresh object; the bound FilterState itself is not
     * modified by update.
     */
    public interface UpdateListener{
        void updatedCategory(@NonNull CategoryFilterState category);
        void updatedPlatform(@NonNull PlatformFilterState platform);
    }

    public void setUpdateListener(@NonNull UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Stores the given references without copying. swipeWidth starts at -0.5, the value used for
     * non-privacy rows, and the inflater is created later on first use.
     */
    public CircleContentLevelExpandableListAdapter(@NonNull Context context, @NonNull RecyclerViewExpandableItemManager recyclerViewExpandableItemManager, @Nullable List<String> expandableListTitle, @Nullable Map<String, List<FilterState>> expandableListDetail, @NonNull Map<String, String> localizedCategoryMap, @NonNull Map<String, String> localizedAppsMap) {

        setHasStableIds(true);
        this.context = context;
        this.recyclerViewExpandableItemManager = recyclerViewExpandableItemManager;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
        this.localizedAppsMap = localizedAppsMap;
        this.localizedCategoryMap = localizedCategoryMap;
        this.swipeWidth = -0.5f;
    }

    @Override
    public int getGroupCount() {
        // A null title list means no groups.
        return this.expandableListTitle != null ? this.expandableListTitle.size() : 0;
    }

    @Override
    public int getChildCount(int groupPosition) {
        List<FilterState> expandableListDetailChildItems = null;
        if (this.expandableListTitle != null && this.expandableListDetail != null) {
            // The group's title is the key; a missing key, or a null list or map, gives a count of
            // 0.
            expandableListDetailChildItems = this.expandableListDetail.get(this.expandableListTitle.get(groupPosition));
        }
        return expandableListDetailChildItems != null ? expandableListDetailChildItems.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are plain positions, so the third group has id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are indexes within their own group, so the first child of every group has id
        // 0.
        return childPosition;
    }

    @Override
    public @NonNull GroupViewHolder onCreateGroupViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListGroupContentLevelBinding listGroupContentLevelBinding;
        // The same lazily created inflater serves both group and child rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // The view is inflated against the parent, for its layout params, without attaching it.
        // The library's RecyclerView adds the view itself.
        listGroupContentLevelBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_group_content_level, parent,false);
        return new GroupViewHolder(listGroupContentLevelBinding);
    }

    @Override
    public void onBindGroupViewHolder(@NonNull GroupViewHolder holder, int groupPosition, int viewType) {
        // With no title list the group shows an empty title.
        String listTitle = this.expandableListTitle != null ? this.expandableListTitle.get(groupPosition) : "";
        holder.listGroupContentLevelBinding.listTitle.setText(listTitle);

        holder.itemView.setClickable(true);
        final ExpandableItemState expandState = holder.getExpandState();
        // The arrow is swapped only when the library flags the expand state as updated; otherwise
        // the drawable already on the recycled holder stays. An expanded group shows
        // ic_collapse_black, a collapsed one cam_ic_expand_more_black.
        if (expandState.isUpdated()) {
            if (expandState.isExpanded()) {
                holder.listGroupContentLevelBinding.arrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_collapse_black));
            } else {
                holder.listGroupContentLevelBinding.arrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cam_ic_expand_more_black));
            }
        }
    }

    @Override
    public @NonNull ChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemContentLevelBinding listItemContentLevelBinding;
        if (layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // Inflated against the parent for layout params but not attached, as for group rows.
        listItemContentLevelBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_content_level, parent,false);
        return new ChildViewHolder(listItemContentLevelBinding);
    }

    @Override
    public void onBindChildViewHolder(@NonNull final ChildViewHolder holder, final int groupPosition, int childPosition, int viewType) {
        List<FilterState> expandedListDetailChildList = null;
        if (this.expandableListDetail != null &&  this.expandableListTitle != null) {
            // Same title-keyed lookup as getChildCount, so childPosition is expected to fall
            // within this list.
            expandedListDetailChildList = this.expandableListDetail.get(this.expandableListTitle.get(groupPosition));
        }

        if (expandedListDetailChildList != null) {
            final FilterState expandedListChild = expandedListDetailChildList.get(childPosition);

            NtgrLogger.ntgrLog(CLASS_NAME, "onBindChildViewHolder -> " + expandedListChild.toString());

            // The display name is chosen by fixed positions 1 and 2, not by the group title. Those
            // two pass different maps and flags, and every other group shows the raw name.
            if (groupPosition == 1) { //App usage
                holder.listItemContentLevelBinding.expandedListItem.setText(CircleUIHelper.getCategoryOrAppName(expandedListChild, localizedAppsMap,false));
            } else if (groupPosition == 2) { //category usage
                holder.listItemContentLevelBinding.expandedListItem.setText(CircleUIHelper.getCategoryOrAppName(expandedListChild, localizedCategoryMap, true));
            } else {
                holder.listItemContentLevelBinding.expandedListItem.setText(expandedListChild.getName());
            }

            // Both options are made visible again first, because a privacy bind hides one of them
            // and holders are recycled across groups.
            setVisibilityOn(holder.listItemContentLevelBinding.optionA, holder.listItemContentLevelBinding.optionB);

            // This exact-case match gives each state a status icon and tint. It also labels the
            // two buttons with the other two states; for "On" that is B red "set_restricted" and A
            // gray "set_unlimited". These labels mirror the transitions in the two option click
            // handlers.
            switch (expandedListChild.getState()) {
                case "On":
                    holder.listItemContentLevelBinding.status.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selected));
                    holder.listItemContentLevelBinding.status.setColorFilter(context.getResources().getColor(R.color.accent_green));

                    holder.listItemContentLevelBinding.optionB.setBackgroundColor(context.getResources().getColor(R.color.accent_red));
                    holder.listItemContentLevelBinding.tvOptionB.setText(context.getString(R.string.set_restricted));

                    holder.listItemContentLevelBinding.optionA.setBackgroundColor(context.getResources().getColor(R.color.gray3));
                    holder.listItemContentLevelBinding.tvOptionA.setText(context.getString(R.string.set_unlimited));
                    break;
                case "Off":
                    holder.listItemContentLevelBinding.status.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.restricted));
                    holder.listItemContentLevelBinding.status.setColorFilter(context.getResources().getColor(R.color.accent_red));

                    holder.listItemContentLevelBinding.optionB.setBackgroundColor(context.getResources().getColor(R.color.accent_green));
                    holder.listItemContentLevelBinding.tvOptionB.setText(context.getString(R.string.set_allowed));

                    holder.listItemContentLevelBinding.optionA.setBackgroundColor(context.getResources().getColor(R.color.gray3));
                    holder.listItemContentLevelBinding.tvOptionA.setText(context.getString(R.string.set_unlimited));
                    break;
                case "Unmanaged":
                    holder.listItemContentLevelBinding.status.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unlimited));
                    holder.listItemContentLevelBinding.status.setColorFilter(context.getResources().getColor(R.color.gray4));

                    holder.listItemContentLevelBinding.optionB.setBackgroundColor(context.getResources().getColor(R.color.accent_green));
                    holder.listItemContentLevelBinding.tvOptionB.setText(context.getString(R.string.set_allowed));

                    holder.listItemContentLevelBinding.optionA.setBackgroundColor(context.getResources().getColor(R.color.accent_red));
                    holder.listItemContentLevelBinding.tvOptionA.setText(context.getString(R.string.set_restricted));
                    break;
            }

            // Privacy rows relabel the buttons to on and off and show only the button that changes
            // the state: "On" hides B and "Off" hides A, ignoring case. Any other state leaves
            // both buttons visible.
            if (isPrivacy(groupPosition)) {
                holder.listItemContentLevelBinding.optionB.setBackgroundColor(context.getResources().getColor(R.color.accent_green));
                holder.listItemContentLevelBinding.tvOptionB.setText(context.getString(R.string.circle_on));
                holder.listItemContentLevelBinding.optionA.setBackgroundColor(context.getResources().getColor(R.color.accent_red));
                holder.listItemContentLevelBinding.tvOptionA.setText(context.getString(R.string.circle_off));

                if("On".equalsIgnoreCase(expandedListChild.getState())) {
                    holder.listItemContentLevelBinding.optionB.setVisibility(View.GONE);
                    holder.listItemContentLevelBinding.optionA.setVisibility(View.VISIBLE);
                } else if("Off".equalsIgnoreCase(expandedListChild.getState())) {
                    holder.listItemContentLevelBinding.optionB.setVisibility(View.VISIBLE);
                    holder.listItemContentLevelBinding.optionA.setVisibility(View.GONE);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }

                if(context != null) // check on tablet and phone
                    swipeWidth = context.getResources().getBoolean(R.bool.isTablet)? -0.10f : -0.15f;
            } else {
                // Non-privacy rows open to half the row width when pinned.
                swipeWidth = -0.5f;
            }

            // This is where the pinned flag set by the swipe actions becomes visible: pinned rows
            // bind slid by swipeWidth, unpinned rows at 0.
            holder.setSwipeItemHorizontalSlideAmount(expandedListChild.isPinned() ? swipeWidth : 0);

            // Listeners are set again on every bind and capture this bind's group position and
            // FilterState, so a recycled holder acts on its current row.
            holder.listItemContentLevelBinding.optionB.setOnClickListener(view -> handleContentLevelOptionBClick(groupPosition, expandedListChild));

            holder.listItemContentLevelBinding.optionA.setOnClickListener(view -> handleContentLevelOptionAClick(groupPosition, expandedListChild));

            // This id selects both the description text and the platform icon below.
            final String categoryID = expandedListChild.getId();
            NtgrLogger.ntgrLog(CLASS_NAME, "onBindChildViewHolder() -> categoryId: " + categoryID);

            // Every bind starts with the description closed, whatever its state was on the
            // recycled holder.
            holder.listItemContentLevelBinding.descContainer.setVisibility(View.GONE);
            CircleUIHelper.setDescriptionText(context, categoryID, holder.listItemContentLevelBinding.descText);

            // The description starts closed, so privacy rows show the expand arrow. Other rows show
            // their platform icon here, which a tap switches to the collapse arrow while the
            // description is open.
            if(isPrivacy(groupPosition)) {
                holder.listItemContentLevelBinding.defaultImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cam_ic_expand_more_black));
            } else {
                CircleUIHelper.setPlatformIcon(context, categoryID, holder.listItemContentLevelBinding.defaultImg);
            }

            // A tap on the sliding container toggles this row's description.
            holder.listItemContentLevelBinding.container.setOnClickListener(view -> handleContentLevelListClick(holder, groupPosition, categoryID));
        }
    }

    /**
     * Option A sends "Off" for privacy rows. Otherwise "On" or "Off" becomes "Unmanaged" and
     * "Unmanaged" becomes "Off", matching the A labels bound for each state; any other state is
     * only logged.
     */
    public final void handleContentLevelOptionAClick(int groupPosition, FilterState expandedListChild) {
        if (isPrivacy(groupPosition)) {
            update(expandedListChild, "Off", isPlatform(groupPosition));
        } else {
            switch (expandedListChild.getState()) {
                case "On":
                    update(expandedListChild, "Unmanaged", isPlatform(groupPosition));
                    break;

                case "Off":
                    update(expandedListChild, "Unmanaged", isPlatform(groupPosition));
                    break;

                case "Unmanaged":
                    update(expandedListChild, "Off", isPlatform(groupPosition));
                    break;
                default:
                    NtgrLogger.ntgrLog(CLASS_NAME, "onClick: optionA default called");
            }
        }
    }

    /**
     * Option B sends "On" for privacy rows. Otherwise "On" becomes "Off", and "Off" or "Unmanaged"
     * becomes "On"; any other state sends nothing.
     */
    public final void handleContentLevelOptionBClick(int groupPosition, FilterState expandedListChild) {
        if (isPrivacy(groupPosition)) {
            update(expandedListChild, "On", isPlatform(groupPosition));
        } else {
            switch (expandedListChild.getState()) {
                case "On":
                    update(expandedListChild, "Off", isPlatform(groupPosition));
                    break;
                case "Off":
                    update(expandedListChild, "On", isPlatform(groupPosition));
                    break;
                case "Unmanaged":
                    update(expandedListChild, "On", isPlatform(groupPosition));
                    break;
            }
        }
    }

    /**
     * The description's open state lives only in the view, and each bind closes it again before
     * the next item is shown.
     */
    public final void handleContentLevelListClick(@NotNull ChildViewHolder holder, int groupPosition, String categoryID) {
        // expand or collapse the description
        if (holder.listItemContentLevelBinding.descContainer.isShown()) {
            // isShown is true only when the container and all its ancestors are visible. Closing
            // restores the bind-time icon: the expand arrow for privacy rows, the platform icon
            // for others.
            holder.listItemContentLevelBinding.descContainer.setVisibility(View.GONE);
            if(isPrivacy(groupPosition)) {
                holder.listItemContentLevelBinding.defaultImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cam_ic_expand_more_black));
            } else {

                CircleUIHelper.setPlatformIcon(context, categoryID, holder.listItemContentLevelBinding.defaultImg);
            }
        } else {
            // Opening shows the collapse arrow for every kind of row.
            holder.listItemContentLevelBinding.descContainer.setVisibility(View.VISIBLE);
            holder.listItemContentLevelBinding.defaultImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_collapse_black));
        }
    }

    @Override
    public @Nullable SwipeResultAction onSwipeChildItem(@NonNull ChildViewHolder holder, int groupPosition, int childPosition, int result) {
        // 2: swiped left
        if (result == 2) {
            // A left swipe pins the row; the pinning happens in the returned action's
            // onPerformAction.
            return new SwipeLeftResultAction(this, groupPosition, childPosition);
        }
        // Any other result unpins the row, unless a position is -1, RecyclerView's no-position
        // value, in which case no action is returned.
        if(childPosition != -1 && groupPosition != -1) {
            return new UnpinResultAction(this, groupPosition, childPosition);
        }
        return null;
    }

    /**
     * Every child gets the same reaction, whatever its group or touch point.
     */
    @Override
    public int onGetChildItemSwipeReactionType(@NonNull ChildViewHolder holder, int groupPosition, int childPosition, int x, int y) {
        // 2: can swipe left
        return 2;
    }

    @Override
    public void onSetChildItemSwipeBackground(@NonNull ChildViewHolder holder, int groupPosition, int childPosition, int swipeReaction) {
        // 0: normal background
        if(swipeReaction == 0) {
            holder.listItemContentLevelBinding.behindViews.setVisibility(View.GONE);
        } else {
            holder.listItemContentLevelBinding.behindViews.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSwipeChildItemStarted(@NonNull ChildViewHolder holder, int groupPosition, int childPosition) {
        // Unpinning everything before a swipe leaves at most one pinned row, the one whose left
        // swipe then completes. The full refresh rebinds open rows at slide 0.
        setAllPinnedFalse();
        notifyDataSetChanged();
    }

    public final void setAllPinnedFalse() {
        // Walks every group's child list; a null map does nothing.
        if(this.expandableListDetail != null) {
            for (List<FilterState> filterStateList : this.expandableListDetail.values()) {
                for(FilterState child : filterStateList) {
                    child.setPinned(false);
                }
            }
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(@NonNull GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Any tap on any group may expand or collapse it.
        return true;
    }

    @Override
    public @Nullable SwipeResultAction onSwipeGroupItem(@NonNull GroupViewHolder holder, int groupPosition, int result) {
        // Groups never swipe, so no result action is needed.
        return null;
    }

    @Override
    public int onGetGroupItemSwipeReactionType(@NonNull GroupViewHolder holder, int groupPosition, int x, int y) {
        // 0: group items cannot be swiped
        return 0;
    }

    @Override
    public void onSetGroupItemSwipeBackground(@NonNull GroupViewHolder holder, int groupPosition, int swipeReaction) {}

    @Override
    public void onSwipeGroupItemStarted(@NonNull GroupViewHolder holder, int groupPosition) {}

    /**
     * The privacy group is recognised by comparing its title with the localized privacy_safety
     * string. It therefore follows the title text rather than the position, unlike the name lookup
     * in onBindChildViewHolder.
     */
    public final boolean isPrivacy(int groupPosition) {
        String platformStr = context.getString(R.string.privacy_safety);
        String groupTitle = expandableListTitle != null ? expandableListTitle.get(groupPosition) : "";
        return platformStr.equals(groupTitle);
    }

    public final boolean isPlatform(int groupPosition) {
        // Same title comparison with circle_usage_platforms; a true result makes update send a
        // platform change instead of a category change.
        String platformStr = context.getString(R.string.circle_usage_platforms);
        String groupTitle = expandableListTitle != null ? expandableListTitle.get(groupPosition) : "";
        return platformStr.equals(groupTitle);
    }

    /**
     * Copies the row's name and id into a new object with the requested state. For example, a
     * platform row named "Web" with id "5", tapped to "Off", sends a PlatformFilterState with
     * platform "Web", id "5" and state "Off".
     */
    public final void update(FilterState child, String state, boolean isPlatform) {
        NtgrLogger.ntgrLog(CLASS_NAME, "update -> filter ->" + child.toString() + " -> isPlatform -> " + isPlatform);

        if (isPlatform) {
            PlatformFilterState platform = new PlatformFilterState();
            platform.setPlatform(child.getName());
            platform.setId(child.getId());
            platform.setState(state);
            updateListener.updatedPlatform(platform);
        } else {
            CategoryFilterState category = new CategoryFilterState();
            category.setCategory(child.getName());
            category.setId(child.getId());
            category.setState(state);
            updateListener.updatedCategory(category);
        }
    }

    /**
     * Keeps the binding so the bind can set the title and arrow without view lookups.
     */
    public static class GroupViewHolder extends AbstractExpandableItemViewHolder {
        protected final ListGroupContentLevelBinding listGroupContentLevelBinding;

        public GroupViewHolder(@NonNull ListGroupContentLevelBinding listGroupContentLevelBinding) {
            super(listGroupContentLevelBinding.getRoot());
            this.listGroupContentLevelBinding = listGroupContentLevelBinding;
        }
    }

    /**
     * Swipeable child holder; the library reads its slide amount, set during bind.
     */
    public static class ChildViewHolder extends AbstractSwipeableItemViewHolder {
        protected final ListItemContentLevelBinding listItemContentLevelBinding;

        public ChildViewHolder(@NonNull ListItemContentLevelBinding listItemContentLevelBinding) {
            super(listItemContentLevelBinding.getRoot());
            this.listItemContentLevelBinding = listItemContentLevelBinding;
        }

        @Override
        public @NonNull View getSwipeableContainerView() {
            // Only this container slides; behindViews with the option buttons stay beneath it.
            return listItemContentLevelBinding.container;
        }
    }

    /**
     * Replaces only the child map and keeps the titles. Everything in the new map is unpinned so
     * fresh data shows closed rows, then every row is rebound.
     */
    public void notifyAdapter(@Nullable Map<String, List<FilterState>> expandableListDetail) {
        NtgrLogger.ntgrLog(CLASS_NAME, "notifyAdapter");
        this.expandableListDetail = expandableListDetail;
        setAllPinnedFalse();
        notifyDataSetChanged();
    }

    /**
     * For clearing all items
     */
    public void clearAllItems() {
        // Clears in place only when both collections exist; the caller's own list and map are
        // emptied with them.
        if (this.expandableListTitle != null && this.expandableListDetail != null) {
            this.expandableListTitle.clear();
            this.expandableListDetail.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * For updating group and subgroup list
     * @param expandableListTitle List
     * @param expandableListDetail Map
     */
    public void updateGroupsAndSubgroupsList(@Nullable List<String> expandableListTitle, @Nullable Map<String, List<FilterState>> expandableListDetail) {
        // Replaces both collections without unpinning, so pinned flags carried by the new
        // FilterState objects show as they are.
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
        notifyDataSetChanged();
    }

    public final void setVisibilityOn(LinearLayout... linearLayouts) {
    // A null or empty argument does nothing.
    if (linearLayouts != null && linearLayouts.length > 0) {
            for (LinearLayout linearLayout : linearLayouts) {
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * As an inner class it reads the outer adapter's title list and child map directly, but
     * refreshes through the adapter passed to the constructor.
     */
    public class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
        public final int groupPosition;
        public final int childPosition;
        public final CircleContentLevelExpandableListAdapter circleContentLevelExpandableListAdapter;

        public SwipeLeftResultAction(CircleContentLevelExpandableListAdapter circleContentLevelExpandableListAdapter, int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
            this.circleContentLevelExpandableListAdapter = circleContentLevelExpandableListAdapter;
        }

        @Override
        public void onPerformAction() {
            // The parent class's handling of the move to the swiped direction runs before the row
            // is pinned.
            super.onPerformAction();
            List<FilterState> expandableListDetailChildItems = null;
            if (expandableListDetail != null && expandableListTitle != null) {
                expandableListDetailChildItems = expandableListDetail.get(expandableListTitle.get(groupPosition));
            }

            if (expandableListDetailChildItems != null) {
                final FilterState expandedListChild = expandableListDetailChildItems.get(childPosition);
                // pin the swiped row
                if (!expandedListChild.isPinned()) {
                    expandedListChild.setPinned(true);

                    // refresh the swiped row
                    this.circleContentLevelExpandableListAdapter.recyclerViewExpandableItemManager.notifyChildItemChanged(groupPosition, childPosition);
                }
            }
        }
    }

    /**
     * Returned for every non-left swipe result with valid positions.
     */
    public class UnpinResultAction extends SwipeResultActionDefault {
        public final int groupPosition;
        public final int childPosition;
        public final CircleContentLevelExpandableListAdapter circleContentLevelExpandableListAdapter;

        public UnpinResultAction(CircleContentLevelExpandableListAdapter circleContentLevelExpandableListAdapter, int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
            this.circleContentLevelExpandableListAdapter = circleContentLevelExpandableListAdapter;
        }

        @Override
        public void onPerformAction() {
            super.onPerformAction();

            List<FilterState> expandableListDetailChildItems = null;
            if (expandableListDetail != null && expandableListTitle != null) {
                expandableListDetailChildItems = expandableListDetail.get(expandableListTitle.get(groupPosition));
            }

            if (expandableListDetailChildItems != null) {
                final FilterState expandedListChild = expandableListDetailChildItems.get(childPosition);
                // unpin the row
                if (expandedListChild.isPinned()) {
                    expandedListChild.setPinned(false);

                    // need to refresh row view that would be unpinned
                    this.circleContentLevelExpandableListAdapter.recyclerViewExpandableItemManager.notifyChildItemChanged(groupPosition, childPosition);
                }
            }
        }
    }
}
