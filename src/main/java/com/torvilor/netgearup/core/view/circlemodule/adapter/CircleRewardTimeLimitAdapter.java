/*
 * Backs an expandable list of time-limit rewards where each reward is one group row and every
 * group has exactly one child row holding a NumberPicker of reward durations. Binding a child
 * fills the picker for that group and stores its options, minute values, current index and the
 * user's last pick in adapter fields shared by all groups. The save button in the group row reads
 * those fields to build a new reward list and hands it to the reward callback. A child must
 * therefore be bound before a save click, and only the most recently bound child's picker state
 * counts.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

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
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleRewardFragment;
import com.torvilor.nhora.ui.util.AndroidResourceProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CircleRewardTimeLimitAdapter extends AbstractExpandableItemAdapter<CircleRewardTimeLimitAdapter.GroupViewHolder, CircleRewardTimeLimitAdapter.ChildViewHolder>
        implements ExpandableSwipeableItemAdapter<CircleRewardTimeLimitAdapter.GroupViewHolder, CircleRewardTimeLimitAdapter.ChildViewHolder> {
    /**
     * Tag passed to every log call in this adapter.
     */
    public static final String CLASS_NAME = "CircleRewardTimeLimitAdapter";
    /**
     * Created lazily from the first parent's context and then reused for both group and child
     * rows.
     */
    public LayoutInflater layoutInflater;

    public RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;
    public CircleProfileActivity circleProfileActivity;
    /**
     * Group data source; may be null, in which case the list shows no groups.
     */
    public List<TimeLimitReward> timeLimitRewardArrayList ;
    /**
     * Picker labels from the most recent child bind; handleSaveBtnClick reads its size.
     */
    public List<String> rewardList;
    public Profile rewardProfile;
    public List<TimeLimit> todayTimeLimits;
    /**
     * Picker index that matches the stored minutes of the last bound reward; a save happens only
     * when the pick differs from it.
     */
    public int defaultSelection;
    /**
     * Reused output list: cleared and refilled before each updateReward call, so the callback gets
     * this same object each time.
     */
    public ArrayList<TimeLimitReward> selectedRewardArrayList=new ArrayList<>();
    /**
     * Index chosen in the picker since the last child bind, or -1 when the wheel has not moved.
     */
    public int selSpinnerIndex=-1;
    /**
     * Minute values matched to picker indexes, used to turn selSpinnerIndex into a duration on
     * save.
     */
    public ArrayList<Integer>  rewardTimeMinutes=new ArrayList<>();
    /**
     * Categories whose keys appear here get the default icon instead of a platform icon.
     */
    public Map<String,String> apiCategoryMap;

    public CircleRewardFragment.RewardUpdatedInterFace rewardUpdatedInterFace;


    public CircleRewardTimeLimitAdapter(@NonNull CircleProfileActivity circleProfileActivity,
                                        @Nullable List<TimeLimitReward> timeLimitRewardArrayList,
                                        @NonNull List<TimeLimit> todayTimeLimits,
                                        @NonNull Map<String,String> apiCategoryMap,
                                        @NonNull Profile rewardProfile,
                                        @NonNull CircleRewardFragment.RewardUpdatedInterFace rewardUpdatedInterFace,
                                        @NonNull  RecyclerViewExpandableItemManager recyclerViewExpandableItemManager) {
        this.timeLimitRewardArrayList=timeLimitRewardArrayList;
        this.circleProfileActivity = circleProfileActivity;
        this.recyclerViewExpandableItemManager=recyclerViewExpandableItemManager;
        this.rewardProfile=rewardProfile;
        this.apiCategoryMap=apiCategoryMap;
        this.todayTimeLimits=todayTimeLimits;
        setHasStableIds(true); // this is required for expandable feature.
        this.rewardUpdatedInterFace=rewardUpdatedInterFace;

    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups rather than failing.
        if(timeLimitRewardArrayList != null)
            return timeLimitRewardArrayList.size();
        else
            return  0;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateGroupViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        final View v = layoutInflater.inflate(R.layout.cirle_time_limit_reward_list_item, viewGroup, false);
        return new CircleRewardTimeLimitAdapter.GroupViewHolder(v);
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        final View v = layoutInflater.inflate(R.layout.circle_time_limit_reward_child_item, viewGroup, false);
        return new CircleRewardTimeLimitAdapter.ChildViewHolder(v);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a reward's id changes whenever rows before it are added or
        // removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0 in practice, since each group has a single child.
        return childPosition;
    }

    @Override
    public int getChildCount(int groupPosition) {
        // Every group has exactly one child: the duration picker panel.
        return 1;
    }

    @Override
    public void onBindGroupViewHolder(@NonNull GroupViewHolder holder, final int groupPosition, int viewType) {


        // Out-of-range positions or a null list leave the recycled holder as it was.
        if(timeLimitRewardArrayList!=null && groupPosition>=0 && groupPosition<timeLimitRewardArrayList.size()) {

            final TimeLimitReward item = timeLimitRewardArrayList.get(groupPosition);
            final ExpandableItemState expandState = holder.getExpandState();

            // Visibility is only switched when the expand state changed since the last bind:
            // expanded rows show Save in place of the time text.
            if (expandState.isUpdated()) {
                if (expandState.isExpanded()) {
                    holder.tvTime.setVisibility(View.GONE);
                    holder.tvSave.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTime.setVisibility(View.VISIBLE);
                    holder.tvSave.setVisibility(View.GONE);

                }
            }

            // A category missing from apiCategoryMap that is not "T" gets a platform icon; any
            // other category gets the default drawable.
            if(!apiCategoryMap.containsKey(item.getCategory()) && !"T".equals(item.getCategory())){
                CircleUIHelper.setPlatformIcon(circleProfileActivity, item.getCategory(), holder.appIcon);
            } else {
                holder.appIcon.setImageDrawable(ResourcesCompat.getDrawable(circleProfileActivity.getResources(), R.drawable.default_icon, circleProfileActivity.getTheme()));
            }
            holder.tvRewardName.setText(item.getName());
            // Shows the reward's total time, computed from the item, today's limits and the
            // profile, formatted as hours and minutes.
            holder.tvTime.setText(DateUtils.getHourMinuteFromMinutes(CircleUIHelper.getTotalTimeLimitReward(item,todayTimeLimits,rewardProfile),
                    new AndroidResourceProvider(circleProfileActivity)));

            // Only a "T" reward in the first row swaps the image for the text icon; a "T" reward
            // lower down keeps the image view with the default drawable.
            if (groupPosition==0 && "T".equals(item.getCategory())){
                holder.appIcon.setVisibility(View.GONE);
                holder.tvIcon.setVisibility(View.VISIBLE);
            } else {
                holder. appIcon.setVisibility(View.VISIBLE);
                holder.tvIcon.setVisibility(View.GONE);
            }

            // The listener captures this bind's position and item, so a click acts on the values
            // seen when the row was last bound.
            holder.tvSave.setOnClickListener(v -> {
                handleSaveBtnClick(groupPosition,item);

            });
        }

    }
    /**
     * Saves only if the picker moved to an index other than defaultSelection, or if there is a
     * single option at index 0; otherwise it just collapses the group. Example: defaultSelection
     * 3, user scrolls to 5 then back to 3, so selSpinnerIndex is 3 and the group collapses with no
     * update.
     */
    public final void handleSaveBtnClick(int groupPosition,TimeLimitReward item ){

        NtgrLogger.ntgrLog(CLASS_NAME,"TimeLimitReward Clicked selSpinnerIndex "+selSpinnerIndex+" defaultSelection " +defaultSelection+ " "+rewardList.size());
         int rewardMinutes=0;
        if ((selSpinnerIndex!=-1 && defaultSelection!=selSpinnerIndex) || (defaultSelection==0  && rewardList.size()==1)){
                rewardMinutes = CircleUIHelper.getRewardMinuteSelected(selSpinnerIndex, rewardTimeMinutes);
                if (rewardMinutes == 0) {
                    // Picking zero minutes on the only reward clears all rewards; with other
                    // rewards, only this category is removed.
                    if (timeLimitRewardArrayList.size() == 1) {
                        rewardUpdatedInterFace.clearReward();
                        NtgrLogger.ntgrLog(CLASS_NAME, "TimeLimitReward Clicked clear reward called " + rewardMinutes);

                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "TimeLimitReward Clicked remove reward called " + rewardMinutes);
                        // Removes the category from the adapter's own list in place, without a
                        // refresh notification, then sends copies of what is left.
                        removeRewardList(item.getCategory());
                        selectedRewardArrayList.clear();
                        for (TimeLimitReward timeLimitReward : timeLimitRewardArrayList) {
                            selectedRewardArrayList.add(new TimeLimitReward(timeLimitReward));
                        }
                        rewardUpdatedInterFace.updateReward(selectedRewardArrayList);
                    }
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "TimeLimitReward Clicked update reward called " + rewardMinutes);

                    // Cleared first because getUpdateRewardList only appends.
                    selectedRewardArrayList.clear();
                    getUpdateRewardList(item.getCategory(), rewardMinutes);
                    rewardUpdatedInterFace.updateReward(selectedRewardArrayList);

                }

        } else {
            recyclerViewExpandableItemManager.collapseGroup(groupPosition);
        }


    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildViewHolder holder, final int groupPosition, final int childPosition, int viewType) {

        // Rebuilt on every child bind, so picker options follow the current group and list.
        final TimeLimitReward item = timeLimitRewardArrayList.get(groupPosition);

        TimeLimitReward globalTimeLimitReward = CircleUIHelper.getGlobalTimeLimitReward(timeLimitRewardArrayList);

        // Replaces the shared option list; the picker range below is sized from it.
        rewardList = CircleUIHelper.getExtendedRewardTimeList(item, timeLimitRewardArrayList, globalTimeLimitReward, todayTimeLimits,circleProfileActivity.routerStatusModel);
        // Sized array that toArray fills for the picker's displayed values.
        String[] REWARDTIME_ARRAY = new String[rewardList.size()];
        ArrayAdapter<String> arrayAdapterTimeInput = new ArrayAdapter<String>(circleProfileActivity.getAppContext(), android.R.layout.simple_spinner_item, rewardList);
        // Copied so later changes to the helper's list do not shift the minutes matched to each
        // index.
        rewardTimeMinutes= new ArrayList<Integer>(CircleUIHelper.getRewardTimeMinutes());
        int selectedMinutes = 0;
        TimeLimitReward timeLimitReward = timeLimitRewardArrayList.get(groupPosition);
        if (timeLimitReward != null) {
            // Null minutes count as 0; if the reward is null, defaultSelection keeps the value
            // from the previous bind.
            selectedMinutes = timeLimitReward.getMinutes() != null ? timeLimitReward.getMinutes().intValue() : 0;
            defaultSelection = CircleUIHelper.getSelectedPosition(selectedMinutes);
        }
        arrayAdapterTimeInput.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Old labels are detached first so the range can change freely; new labels are attached
        // only once the range matches their count.
        holder.timeSpinner.setDisplayedValues(null);
        holder.timeSpinner.setMinValue(0);
        // rewardList must be non-empty: an empty list would give a max of -1, which NumberPicker
        // rejects.
        holder.timeSpinner.setMaxValue(rewardList.size() - 1);
        holder.timeSpinner.setDisplayedValues(rewardList.toArray(REWARDTIME_ARRAY));
        holder.timeSpinner.setWrapSelectorWheel(true);
        // defaultSelection must fall between 0 and rewardList.size() - 1 for this call to succeed.
        holder.timeSpinner.setValue(defaultSelection);
        // Reset so a pick made in a previously bound group is not mistaken for a pick in this one.
        selSpinnerIndex =-1;
        // Each wheel change overwrites the shared index; only the last value is kept.
        holder.timeSpinner.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selSpinnerIndex = newVal;
        });
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(@NonNull GroupViewHolder groupViewHolder, int groupPosition, int x, int y, boolean expand) {
        // Any group may expand or collapse wherever the touch lands.
        return true;
    }


    @Override
    public int onGetGroupItemSwipeReactionType(@NonNull GroupViewHolder groupViewHolder, int groupPosition, int x, int y) {
        return 0;

    }


    @Override
    public int onGetChildItemSwipeReactionType(@NonNull ChildViewHolder childViewHolder, int groupPosition, int childPosition, int x, int y) {
        return 0;

    }


    @Override
    public void onSetGroupItemSwipeBackground(@NonNull GroupViewHolder holder, int groupPosition, int type) {

        // 0 is the neutral (not swiping) background
        if(type == 0){
            // The behind view is hidden at rest so it cannot show through the row.
            holder.behindRightView.setVisibility(View.GONE);
        }else {
            holder.behindRightView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onSetChildItemSwipeBackground(@NonNull ChildViewHolder holder, int groupPosition, int  childPosition, int type) {

    }

    @Nullable
    @Override
    public SwipeResultAction onSwipeGroupItem(@NonNull GroupViewHolder holder, int groupPosition, int result) {
        // 2 is the swiped-left result
        if (result == 2) {
            return new SwipeGroupLeftResultAction(holder);
        }
        // Any other result at a valid position snaps back with the default action; position -1
        // gets no action.
        if (groupPosition != -1) {
            return new UnpinGroupResultAction();
        }
        return null;
    }

    @Nullable
    @Override
    public SwipeResultAction onSwipeChildItem(@NonNull ChildViewHolder holder, int groupPosition, int  childPosition, int result) {
        return null;
    }

    @Override
    public void onSwipeGroupItemStarted(@NonNull GroupViewHolder holder, int groupPosition) {
        // Rebinds every row when a group swipe begins.
        notifyDataSetChanged();

    }

    @Override
    public void onSwipeChildItemStarted(@NonNull ChildViewHolder holder, int groupPosition, int  childPosition) {

    }

    /**
     * Group row views; onBindGroupViewHolder sets the name, icon, time text and the Save button.
     */
    public class GroupViewHolder extends AbstractExpandableItemViewHolder{
        public  LinearLayout groupView;
        public TextView tvRewardName;
        public ImageView appIcon;
        public TextView tvTime;
        public FrameLayout container;
        public LinearLayout behindRightView;
        public TextView tvIcon;
        public LinearLayout llDelete;
        public TextView tvSave;

        public GroupViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            tvRewardName = itemView.findViewById(R.id.tv_reward_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            appIcon = itemView.findViewById(R.id.default_img);
            behindRightView = itemView.findViewById(R.id.behind_right_views);
            llDelete=itemView.findViewById(R.id.ll_delete);
            tvIcon=itemView.findViewById(R.id.tv_icon);
            tvSave=itemView.findViewById(R.id.tv_save);
        }
    }

    /**
     * Child row holding the duration picker filled by onBindChildViewHolder.
     */
    public class ChildViewHolder extends AbstractSwipeableItemViewHolder{

        public FrameLayout container;
        public NumberPicker timeSpinner;
         public ChildViewHolder(View itemView) {
            super(itemView);
            timeSpinner = itemView.findViewById(R.id.time_spinner);
        }

        @NonNull
        @Override
        public View getSwipeableContainerView() {
            return container;
        }
    }

    /**
     * Default swipe result with no extra behaviour, used for every non-left group swipe.
     */
    public class UnpinGroupResultAction extends SwipeResultActionDefault {
    }


    /**
     * Left-swipe result that moves the row off in the swipe direction and keeps the swiped holder.
     */
    public class SwipeGroupLeftResultAction extends SwipeResultActionMoveToSwipedDirection{
        public GroupViewHolder holder;

        public SwipeGroupLeftResultAction(GroupViewHolder holder){
            this.holder = holder;
        }
    }

    /**
     * Clears and refills the list object passed to the constructor (or a new list if that was
     * null), so the caller's list is changed too. Entries are stored as new TimeLimitReward
     * copies, and a null argument leaves
     * the list empty.
     */
    public void updateData(@Nullable final List<TimeLimitReward> updatedTimeLimitRewardArrayList) {
        if (timeLimitRewardArrayList == null) {
            timeLimitRewardArrayList = new ArrayList<>();
        }
        timeLimitRewardArrayList.clear();
        if (updatedTimeLimitRewardArrayList != null) {
            for (TimeLimitReward timeLimitReward : updatedTimeLimitRewardArrayList) {
                timeLimitRewardArrayList.add(new TimeLimitReward(timeLimitReward));
            }
        }
        // A full refresh is needed because ids are positions and can all shift after a reload.
        notifyDataSetChanged();
    }

    /**
     * Appends one entry per non-null reward to selectedRewardArrayList: the matching category gets
     * a fresh entry with the new minutes, its old name and today's date, others are copied.
     * Example: [A 30, B 60] with category B and 90 gives [A 30, B 90 dated today]. An empty
     * category id adds nothing.
     */
    public final void getUpdateRewardList(String categoryId,int rewardsMinutes) {
        if (!StringUtils.isEmpty(categoryId)){
            for (TimeLimitReward timeLimitReward:timeLimitRewardArrayList) {
                if (timeLimitReward!=null) {
                    if (!StringUtils.isEmpty(timeLimitReward.getCategory()) && categoryId.equals(timeLimitReward.getCategory())) {
                        TimeLimitReward updatedTimeLimitReward=new TimeLimitReward();
                        updatedTimeLimitReward.setCategory(categoryId);
                        updatedTimeLimitReward.setMinutes(rewardsMinutes);
                        updatedTimeLimitReward.setName(timeLimitReward.getName());
                        updatedTimeLimitReward.setDate(DateUtils.getCurrentDateYYYYMMDD());
                        selectedRewardArrayList.add(updatedTimeLimitReward);
                    } else {
                        TimeLimitReward newTimeLimitReward = new TimeLimitReward(timeLimitReward) ;
                        selectedRewardArrayList.add(newTimeLimitReward);
                    }
                }
            }
        }
    }
    /**
     * Deletes every entry with this category through the iterator, so the list can shrink during
     * the loop; an empty id leaves the list unchanged. The same list object is returned.
     */
    public final List<TimeLimitReward> removeRewardList(String categoryId) {
        if (!StringUtils.isEmpty(categoryId)){
            Iterator<TimeLimitReward> i=timeLimitRewardArrayList.iterator();
               while (i.hasNext()) {
                   TimeLimitReward timeLimitReward=i.next();
                   if (timeLimitReward!=null && !StringUtils.isEmpty(timeLimitReward.getCategory()) && (categoryId.equals(timeLimitReward.getCategory()))) {
                       i.remove();
                   }
            }
        }
        return timeLimitRewardArrayList;
    }
}
