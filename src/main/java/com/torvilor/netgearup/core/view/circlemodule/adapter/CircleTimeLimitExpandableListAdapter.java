/*
 * Shows filter entries grouped under titles in an expandable list, with each entry's time limit
 * beside it and a count of limited entries on each group header. Group titles index
 * expandableListDetail to find a group's FilterState children. timeLimitList is matched against
 * those children by comparing each TimeLimit category with a FilterState id. Tapping a child
 * reports the entry, its limit id, its minutes and whether its id is in apiCategoryMap to the
 * UpdateListener, which setUpdateListener must supply before any tap. The update methods swap data
 * without notifying the list, so the caller has to trigger the rebind.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.databinding.ListGroupContentLevelBinding;
import com.torvilor.netgearup.databinding.ListItemContentLevelBinding;
import com.torvilor.nhora.ui.util.AndroidResourceProvider;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CircleTimeLimitExpandableListAdapter extends AbstractExpandableItemAdapter<CircleTimeLimitExpandableListAdapter.GroupViewHolder, CircleTimeLimitExpandableListAdapter.ChildViewHolder> {
    /**
     * Receives a tapped entry with the id of the limit matched at bind time, or of a fresh
     * TimeLimit when none matched. Minutes are 0 unless that id is non-empty and minutes are set.
     */
    public interface UpdateListener {
        void updatedCategory(@NonNull FilterState category, @NonNull String id, int minutes, boolean isPlatForm);

    }

    public static final String CLASS_NAME = "CircleTimeLimitExpandableListAdapter";
    public Context context;
    /**
     * Group titles in display order, each also used as the key into expandableListDetail; a null
     * list gives zero groups.
     */
    public List<String> expandableListTitle;
    /**
     * Children per title; a title with no entry here gives a group with no children.
     */
    public Map<String, List<FilterState>> expandableListDetail;
    /**
     * Limits are matched to children by a category equal to a FilterState id; updateTimeLimitList
     * replaces the list.
     */
    public List<TimeLimit> timeLimitList;
    public Map<String, String> localizedAppsMap;
    public Map<String, String> localizedCategoryMap;
    /**
     * Whether a FilterState id is a key here decides whether the row is named from the category
     * map or the app map, and it is sent to the listener as isPlatForm.
     */
    public Map<String, String> apiCategoryMap;
    public UpdateListener updateListener;
    /**
     * Created lazily from the first parent seen and shared by both holder types.
     */
    public LayoutInflater layoutInflater;


    public CircleTimeLimitExpandableListAdapter(@NonNull Context context, @Nullable List<String> expandableListTitle,
                                                @Nullable Map<String, List<FilterState>> expandableListDetail,
                                                @NonNull List<TimeLimit> timeLimitList,
                                                @NonNull Map<String, String> localizedCategoryMap,
                                                @NonNull Map<String, String> localizedApsMap,
                                                @NonNull Map<String, String> apiCategoryMap) {
        // Ids come from getGroupId and getChildId, which return the positions themselves.
        setHasStableIds(true);
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
        this.timeLimitList = timeLimitList;
        this.localizedAppsMap = localizedApsMap;
        this.localizedCategoryMap = localizedCategoryMap;
        this.apiCategoryMap = apiCategoryMap;

    }

    @Override
    public int getGroupCount() {
        return expandableListTitle != null ? expandableListTitle.size() : 0;
    }

    @Override
    public int getChildCount(int groupPosition) {

        // Both the map and the titles are null-checked so an adapter built with null data shows no
        // children; a title missing from the map also gives 0.
        List<FilterState> dataArrayList = expandableListDetail != null && expandableListTitle != null ? expandableListDetail.get(expandableListTitle.get(groupPosition)) : null;
        return dataArrayList != null ? dataArrayList.size() : 0;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateGroupViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // Inflated against the parent, not attached, so the row's root layout params from the XML apply.
        ListGroupContentLevelBinding listGroupContentLevelBinding = DataBindingUtil.inflate( layoutInflater, R.layout.list_group_content_level, parent, false);

        return new GroupViewHolder(listGroupContentLevelBinding);
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ListItemContentLevelBinding listItemContentLevelBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_content_level, parent, false);
        // Set once when the holder is made rather than on each bind, since every child row here
        // shows the limit and never the status.
        listItemContentLevelBinding.status.setVisibility(View.GONE);
        listItemContentLevelBinding.timeLimit.setVisibility(View.VISIBLE);

        return new ChildViewHolder(listItemContentLevelBinding);
    }

    @Override
    public void onBindGroupViewHolder(@NonNull GroupViewHolder holder, int groupPosition, int viewType) {
        String listTitle = expandableListTitle.get(groupPosition);
        holder.listGroupContentLevelBinding.listTitle.setText(listTitle);
        // Like getChildCount, a null detail map gives no children here.
        List<FilterState> dataArrayList = expandableListDetail != null ? expandableListDetail.get(expandableListTitle.get(groupPosition)) : null;
        // Counts limits, not children: the inner break stops one limit from counting twice, but
        // two limits with the same category count as two. Example: limits for ids A, B and C
        // against children A and B give 2.
        int selection_num =0;

        for(TimeLimit timeLimit : timeLimitList){
            if (dataArrayList != null) {
                for (FilterState filterState : dataArrayList) {
                    if (timeLimit.getCategory().equals(filterState.getId())) {
                        selection_num++;
                        break;
                    }
                }
            }
        }
        holder.listGroupContentLevelBinding.tvNoOfSelection.setText(context.getString(R.string.no_selection, selection_num));
        // Hidden at zero, so a group with no limited entries shows no count.
        holder.listGroupContentLevelBinding.tvNoOfSelection.setVisibility(selection_num <= 0 ? View.GONE : View.VISIBLE);

        holder.itemView.setClickable(true);

        // The arrow drawable is swapped only when the library marks the expand state as updated,
        // not on every rebind.
        final ExpandableItemState expandState = holder.getExpandState();

        // check is it need to rebind group item
        if (expandState.isUpdated()) {
            boolean isExpanded = expandState.isExpanded();

            if (isExpanded) {
                holder.listGroupContentLevelBinding.arrow.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_collapse_black, context.getTheme()));
            } else {
                holder.listGroupContentLevelBinding.arrow.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.cam_ic_expand_more_black, context.getTheme()));
            }
        }
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildViewHolder holder, final int groupPosition, final int childPosition, int viewType) {
        final List<FilterState> dataArrayList = expandableListDetail.get(expandableListTitle.get(groupPosition));
        final FilterState pFilterState = dataArrayList != null ? dataArrayList.get(childPosition) : null;
        if (pFilterState != null) {
            // Cleared first so a recycled row shows no old limit when this entry has none.
            holder.listItemContentLevelBinding.timeLimit.setText("");
            // Ids that are apiCategoryMap keys are named from the localized category map, the rest
            // from the localized app map, so the third argument is true in the first branch and
            // false in the second.
            if(apiCategoryMap.containsKey(pFilterState.getId())){
                holder.listItemContentLevelBinding.expandedListItem.setText(CircleUIHelper.getCategoryOrAppName(pFilterState, localizedCategoryMap, apiCategoryMap.containsKey(pFilterState.getId())));
            }else{
                holder.listItemContentLevelBinding.expandedListItem.setText(CircleUIHelper.getCategoryOrAppName(pFilterState, localizedAppsMap, apiCategoryMap.containsKey(pFilterState.getId())));
            }

            // The loop does not break, so if several limits share this category the last one
            // decides the text, the id and the minutes. A 90-minute limit is formatted by
            // DateUtils and sent as 90; null minutes are shown and sent as 0.
            int minutes = 0;
            TimeLimit tL = new TimeLimit();
            for(TimeLimit timeLimit : timeLimitList){
                if(timeLimit.getCategory().equals(pFilterState.getId())){
                    tL = timeLimit;
                    minutes = (timeLimit.getMinutes() != null) ? timeLimit.getMinutes() : 0;
                    holder.listItemContentLevelBinding.timeLimit.setText(DateUtils.getHourMinuteFromMinutes(minutes, new AndroidResourceProvider(context)));
                }
            }
            final String id = tL.getId();
            // min is 0 whenever the matched limit has no id, which includes the case where nothing
            // matched and tL is still the fresh TimeLimit.
            final int min = (!StringUtils.isEmpty(id) && tL.getMinutes() != null) ? tL.getMinutes() : 0;

            // Positions, id and min are captured at bind time and stay as bound until the row is
            // rebound; only the FilterState is fetched at tap time.
            holder.listItemContentLevelBinding.container.setOnClickListener(view -> {
                // the list is looked up again at click time, since the detail map may have been replaced
                updateListener.updatedCategory(
                        expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition),
                        id,
                        min,
                        apiCategoryMap.containsKey(pFilterState.getId())
                );
            });

            final String category_id = pFilterState.getId();
            NtgrLogger.ntgrLog(CLASS_NAME, "onBindChildViewHolder() -> category_id: " + category_id);
            CircleUIHelper.setPlatformIcon(context, category_id, holder.listItemContentLevelBinding.defaultImg);
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: child 1 of every group reports 1.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(@NonNull GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Any tap on a group header toggles it.
        return true;
    }

    public static class GroupViewHolder extends AbstractExpandableItemViewHolder {
        /**
         * Binding for the header row: title, selection count and arrow.
         */
        protected final ListGroupContentLevelBinding listGroupContentLevelBinding;

        public GroupViewHolder(@NonNull ListGroupContentLevelBinding view) {
            super(view.getRoot());
            listGroupContentLevelBinding = view;
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        protected final ListItemContentLevelBinding listItemContentLevelBinding;

        public ChildViewHolder(@NonNull ListItemContentLevelBinding view) {
            super(view.getRoot());
            listItemContentLevelBinding = view;
        }
    }

    public void setUpdateListener(@NonNull UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void updateTimeLimitList(@NonNull List<TimeLimit> timeLimitList) {
        // Not notified; counts and limits on screen change only on the next bind.
        this.timeLimitList = timeLimitList;
    }

    /**
     * Also not notified. A null map makes getChildCount return 0, but a child bind run after that
     * would fail.
     */
    public void updateExpandableListDetail(@Nullable Map<String, List<FilterState>> expandableListDetail) {
        this.expandableListDetail = expandableListDetail;
    }
}
