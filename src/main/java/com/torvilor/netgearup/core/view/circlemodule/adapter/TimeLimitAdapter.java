/*
 * Shows today's applicable time limits as rows in the reward bottom sheet, each with a category
 * label, the limit plus any chosen reward as hours and minutes, and a hidden picker of reward
 * options. Tapping a row or its header expands it, and previousOpenPosition makes sure the open
 * row collapses when another one opens. Tapping the header of an open row saves the picked minutes
 * into rewardMinutesArray and adds or removes a TimeLimitReward in both the caller's
 * selectedRewardList and bufferRewardMap. These changes also enable or grey out the bottom sheet's
 * own header button. On each rebind, bufferRewardMap is passed to CircleUIHelper.getRewardTimeList
 * and is used to preselect the picker.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.LayoutRewardsBtmsheetBinding;
import com.torvilor.netgearup.databinding.RowRewardListBinding;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.ui.util.AndroidResourceProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter to display today Time Limits
 * In Reward Bottom Sheet
 *
 */
public class TimeLimitAdapter  extends RecyclerView.Adapter<TimeLimitAdapter.ViewHolder> {
    public static final String CLASS_NAME = "TimeLimitAdapter";
    /**
     * Marks that no row is expanded, as a value of previousOpenPosition.
     */
    public static final int NO_SELECTION = -1;
    public LayoutInflater mLayoutInflater;
    /**
     * Row source; each item's isExpanded flag decides whether its row is drawn open with the
     * picker.
     */
    public List<TimeLimit> todayApplicableTimeLimits;
    public List<TimeLimit> todayLimits;
    /**
     * The caller's list, changed in place by addRewardToList and removeRewardIfExist, so the
     * caller sees the selected rewards without a return value.
     */
    public List<TimeLimitReward> selectedRewardList;
    public final ResourceProvider resourceProvider;
    /**
     * Extra reward minutes saved per row, indexed by adapter position; each entry is 0 until its
     * row is saved.
     */
    public int[] rewardMinutesArray;
    public Profile rewardProfile;
    public BaseActivity baseActivity;
    public LayoutRewardsBtmsheetBinding layoutRewardsBtmsheetBinding;
    /**
     * Adapter position of the currently expanded row, or NO_SELECTION.
     */
    public int previousOpenPosition = NO_SELECTION;
    public int themeColor;
    //Following map is to contain the reward categories in the selected state.
    public HashMap<String, TimeLimitReward> bufferRewardMap = new HashMap<>();


    public TimeLimitAdapter(@NonNull BaseActivity baseActivity, @NonNull List<TimeLimit> todayApplicableTimeLimits,
                            @NonNull List<TimeLimit> todayLimits, @NonNull Profile rewardProfile, @NonNull List<TimeLimitReward> selectedRewardList,
                            @NonNull LayoutRewardsBtmsheetBinding layoutRewardsBtmsheetBinding) {
        NtgrLogger.ntgrLog(CLASS_NAME, "->RewardAdapter");
        this.todayApplicableTimeLimits = todayApplicableTimeLimits;
        this.baseActivity = baseActivity;
        this.resourceProvider = new AndroidResourceProvider(baseActivity);
        this.layoutRewardsBtmsheetBinding = layoutRewardsBtmsheetBinding;
        this.todayLimits = todayLimits;
        this.rewardProfile = rewardProfile;
        this.selectedRewardList = selectedRewardList;
        // Sized from the list at construction, so every row starts with zero reward minutes.
        rewardMinutesArray = new int[todayApplicableTimeLimits.size()];
        this.themeColor = ContextCompat.getColor(baseActivity, ProductTypeUtils.isOrbi() ? R.color.orbi_blue : R.color.insight);
        // Starts with the enabled items collapsed; items whose enabled flag is false or null keep
        // their flag.
        unPinAll();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected final RowRewardListBinding rowRewardListBinding;

        public ViewHolder(@NonNull RowRewardListBinding binding) {
            super(binding.getRoot());
            rowRewardListBinding= binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for later rows.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowRewardListBinding listItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.row_reward_list, parent, false);
        return new ViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.rowRewardListBinding.txtSelRewardHeader.setText(CircleUIHelper.getCategoryName(baseActivity.routerStatusModel,
                todayApplicableTimeLimits.get(position)));
        // A null limit counts as 0 minutes.
        int timeLimitMins= 0;
        if(todayApplicableTimeLimits.get(position).getMinutes()!=null){
            timeLimitMins= todayApplicableTimeLimits.get(position).getMinutes();
        }
        // For example, a 90-minute limit with a saved 30-minute reward gives 120, which the
        // formatter turns into an hours-and-minutes string.
        long totalMins= timeLimitMins + rewardMinutesArray[position];
        holder.rowRewardListBinding.txtBtnSelRewardHeader.setText(DateUtils.getHourMinuteFromMinutes(totalMins, resourceProvider));


        // Rows whose category is "T" hide the icon view; every other category gets a platform icon
        // set into it.
        if (todayApplicableTimeLimits.get(position).getCategory().equals("T"))
            holder.rowRewardListBinding.backArrowSelRewardRow.setVisibility(View.GONE);
        else {
            holder.rowRewardListBinding.backArrowSelRewardRow.setVisibility(View.VISIBLE);
            CircleUIHelper.setPlatformIcon(baseActivity, todayApplicableTimeLimits.get(position).getCategory(),
                    holder.rowRewardListBinding.backArrowSelRewardRow);
        }
        // The weekend flag of the profile selects which global limit applies; the global limit and
        // the buffered rewards shape the option labels for this row.
        TimeLimit maxLimit = CircleUIHelper.getGlobalTimeLimit(todayLimits, rewardProfile.getWeekend());
        List<String> rewardTimeList = CircleUIHelper.getRewardTimeList(todayApplicableTimeLimits.get(position),
                todayLimits,maxLimit, baseActivity.routerStatusModel, rewardProfile,bufferRewardMap);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(baseActivity.getAppContext(),
                android.R.layout.simple_spinner_item, rewardTimeList );
        // Preselection: if a reward is buffered for this category, its minutes are looked up in
        // the reward minute list and that index becomes the picker value. For example, if 15 sat
        // at index 1, a buffered 15 selects value 1; minutes not found, or no buffer, select 0.
        int currentSelectedReward= 0;
        if(bufferRewardMap.get(todayApplicableTimeLimits.get(position).getCategory())!=null){
            TimeLimitReward timeLimitReward= bufferRewardMap.get(todayApplicableTimeLimits.get(position).getCategory());
            if(timeLimitReward.getMinutes()!=null){
                currentSelectedReward= timeLimitReward.getMinutes();
            }
        }
        ArrayList<Integer> rewardTimeMinutes = new ArrayList<>(CircleUIHelper.getRewardTimeMinutes());
        int selected_value= 0;
        if (rewardTimeMinutes.contains(currentSelectedReward)) {
            selected_value = rewardTimeMinutes.indexOf(currentSelectedReward);
        }
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A recycled holder may still carry another row's labels, so they are cleared before the
        // range changes and the new labels are set after it.
        holder.rowRewardListBinding.timeSpinner.setDisplayedValues(null);
        holder.rowRewardListBinding.timeSpinner.setMinValue(0);
        // With an empty option list the maximum is left unchanged.
        if (!rewardTimeList.isEmpty()) {
            holder.rowRewardListBinding.timeSpinner.setMaxValue(rewardTimeList.size() - 1);
        }
        NtgrLogger.ntgrLog(CLASS_NAME,"Reward size "+rewardTimeList.size()+" position "+position+" selectedValue "+selected_value+rewardTimeList.size());
        // time array to display
        if(!rewardTimeList.isEmpty()) {
            holder.rowRewardListBinding.timeSpinner.setDisplayedValues(rewardTimeList.toArray(new String[rewardTimeList.size()]));
        }
        holder.rowRewardListBinding.timeSpinner.setWrapSelectorWheel(true);
        holder.rowRewardListBinding.timeSpinner.setValue(selected_value);
        // The listener only logs; the picked value is read from the picker when the header is
        // tapped to save.
        holder.rowRewardListBinding.timeSpinner.setOnValueChangedListener((picker, oldVal, newVal) -> {
            NtgrLogger.ntgrLog(CLASS_NAME, "index selected is " + newVal + "::" + (newVal < rewardTimeList.size() ? rewardTimeList.get(newVal) : ""));
        });
        // An open row replaces the total set above with the save label in the theme colour; a
        // closed row keeps the total in gray.
        if (todayApplicableTimeLimits.get(position).isExpanded()) {
            holder.rowRewardListBinding.txtBtnSelRewardHeader.setText(baseActivity.getString(R.string.save));
            holder.rowRewardListBinding.txtBtnSelRewardHeader.setTextColor(themeColor);
            holder.rowRewardListBinding.llTimeSpinner.setVisibility(View.VISIBLE);
        } else {
            holder.rowRewardListBinding.txtBtnSelRewardHeader.setTextColor(baseActivity.getResources().getColor(R.color.gray4));
            holder.rowRewardListBinding.llTimeSpinner.setVisibility(View.GONE);
        }
        // Both listeners capture the position as it was at bind time.
        holder.rowRewardListBinding.txtBtnSelRewardHeader.setOnClickListener(v -> {
            handleSelRewardHeaderClick(holder, position, rewardTimeMinutes);
        });
        holder.rowRewardListBinding.getRoot().setOnClickListener(v -> {
            handleRewardRowClick(holder, position);
        });

    }

    /**
     * Uses the picker's visibility as the row's current state. Closing through the row discards
     * the picked value, because rewardMinutesArray and the reward lists are left alone. Opening
     * first collapses and redraws the previously open row, so at most one row stays expanded.
     */
    public final void handleRewardRowClick(final @NotNull ViewHolder holder, final int position) {
        if (  holder.rowRewardListBinding.llTimeSpinner.getVisibility() == View.VISIBLE) {
            // The bounds check keeps a stale position from throwing; the row is redrawn either
            // way.
            if (position >= 0 && position < todayApplicableTimeLimits.size()) {
                todayApplicableTimeLimits.get(position).setExpanded(false);
            }
            notifyItemChanged(position);
            previousOpenPosition = NO_SELECTION;
        } else {
            if (previousOpenPosition != NO_SELECTION ) {
                unPinAtPosition(previousOpenPosition);
                notifyItemChanged(previousOpenPosition);
            }
            if (position >= 0 && position < todayApplicableTimeLimits.size()) {
                todayApplicableTimeLimits.get(position).setExpanded(true);
                previousOpenPosition = position;
            }
            notifyItemChanged(position);
        }
    }

    /**
     * Same open/close toggle as handleRewardRowClick, except that closing through the header saves
     * the picker choice. The minutes are mapped from the picker index through rewardTimeMinutes,
     * the total is written straight into this holder, and the category's reward entry is updated.
     */
    public final void handleSelRewardHeaderClick(final @NotNull ViewHolder holder, final int position,
                                                 ArrayList<Integer> rewardTimeMinutes) {
        if (holder.rowRewardListBinding.llTimeSpinner.getVisibility() == View.VISIBLE) {
            todayApplicableTimeLimits.get(position).setExpanded(false);
            int selSpinnerIndex = holder.rowRewardListBinding.timeSpinner.getValue();
            NtgrLogger.ntgrLog(CLASS_NAME, " spinner selected index " + selSpinnerIndex);
            // The picker index is converted to minutes with the same list that chose the
            // preselected index at bind time.
            int selectedMinutes = CircleUIHelper.getRewardMinuteSelected(selSpinnerIndex, rewardTimeMinutes);
            rewardMinutesArray[position] = selectedMinutes;
            int time= 0;
            if(todayApplicableTimeLimits.get(position).getMinutes()!=null){
                time= todayApplicableTimeLimits.get(position).getMinutes();
            }
            long totalMinutes= time+rewardMinutesArray[position];
            // The text and visibility are set on the holder directly instead of through
            // notifyItemChanged, so the row redraws without a rebind.
            holder.rowRewardListBinding.txtBtnSelRewardHeader.setText(DateUtils.getHourMinuteFromMinutes( totalMinutes,resourceProvider));
            holder.rowRewardListBinding.txtBtnSelRewardHeader.setTextColor(baseActivity.getResources().getColor(R.color.gray4));
            holder.rowRewardListBinding.llTimeSpinner.setVisibility(View.GONE);
            // A positive choice is stored. A zero choice is stored only when the option list has a
            // single entry; any other zero removes the category's reward.
            if (selectedMinutes > 0 || (selectedMinutes == 0 && rewardTimeMinutes.size() == 1)) {
                addRewardToList(todayApplicableTimeLimits.get(position).getCategory(), selectedMinutes);
            } else {
                removeRewardIfExist(todayApplicableTimeLimits.get(position).getCategory());
            }
            previousOpenPosition=NO_SELECTION;
        } else {
            // Opening path: the previously open row is collapsed and redrawn first. Unlike the row
            // click, this path has no bounds check on position.
            if (previousOpenPosition != NO_SELECTION ) {
                unPinAtPosition(previousOpenPosition);
                notifyItemChanged(previousOpenPosition);
            }
            todayApplicableTimeLimits.get(position).setExpanded(true);
            previousOpenPosition=position;
            notifyItemChanged(position);
        }
    }


    @Override
    public int getItemCount() {
        NtgrLogger.ntgrLog(CLASS_NAME,"->getItemCount" +todayApplicableTimeLimits.size());
        return todayApplicableTimeLimits.size();
    }

    /**
     * This method is to add reward to bottom list
     * @param minutesSelected time selected for particular category
     */
    public final void addRewardToList(String category, int minutesSelected) {
        // Any added reward makes the bottom sheet's header button clickable and gives it the theme
        // colour.
        layoutRewardsBtmsheetBinding.txtBtnSelRewardHeader.setTextColor(this.themeColor);
        layoutRewardsBtmsheetBinding.txtBtnSelRewardHeader.setClickable(true);
        TimeLimitReward timeLimitReward = new TimeLimitReward();
        timeLimitReward.setCategory(category);
        timeLimitReward.setMinutes( minutesSelected);
        timeLimitReward.setDate( DateUtils.getCurrentDateYYYYMMDD());
        NtgrLogger.ntgrLog(CLASS_NAME, "spinner selected index : size " + selectedRewardList.size());
        // If the category already has a reward, that entry is updated in place and re-put into the
        // buffer, and the method returns early, so the new object built above is never stored and
        // no duplicate is added.
        if (!selectedRewardList.isEmpty()) {
            for (TimeLimitReward timeLimitRewardItem : selectedRewardList) {
                if (timeLimitRewardItem.getCategory().equals(category)) {
                    timeLimitRewardItem.setMinutes(minutesSelected);
                    bufferRewardMap.put(category,timeLimitRewardItem);
                    NtgrLogger.ntgrLog(CLASS_NAME, "spinner selected index : size at end " + selectedRewardList.size());
                    return;
                }
            }
        }
        // No entry existed for this category, so the new reward is appended and buffered.
        selectedRewardList.add(timeLimitReward);
        bufferRewardMap.put(category,timeLimitReward);
        NtgrLogger.ntgrLog(CLASS_NAME, "spinner selected index : size at end " + selectedRewardList.size());
    }

    /**
     * * This method is to remove reward from bottom list
     * @param category category from categorylist
     */
    public final void removeRewardIfExist(String category) {
        NtgrLogger.ntgrLog(CLASS_NAME, "NO reward spinner selected index : size " + selectedRewardList.size());
        if(!selectedRewardList.isEmpty()) {
            // Only the first entry with a matching category is removed; the break stops the loop
            // right after the remove shifts the indexes.
            for(int index= 0; index<selectedRewardList.size(); index++) {
                if (selectedRewardList.get(index).getCategory().equals(category)) {
                    selectedRewardList.remove(index);
                    break;
                }
            }
        }
        if(bufferRewardMap.containsKey(category)) {
            bufferRewardMap.remove(category);
        }
        // Once no rewards remain, the bottom sheet's header button is greyed out and no longer
        // clickable, the reverse of addRewardToList.
        if (selectedRewardList.isEmpty()) {
            layoutRewardsBtmsheetBinding.txtBtnSelRewardHeader.setTextColor(baseActivity.getResources().getColor(R.color.gray4));
            layoutRewardsBtmsheetBinding.txtBtnSelRewardHeader.setClickable(false);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "NO reward spinner selected index : size at end " + selectedRewardList.size());
    }

    /**
     * This method resets the IsExpanded flag of the enabled time limits.
     */
    public final void unPinAll() {
        // Collapses only items whose enabled flag is Boolean.TRUE.
        for (TimeLimit item : todayApplicableTimeLimits) {
            if (Boolean.TRUE.equals(item.isEnabled())) {
                item.setExpanded(false);
            }
        }
    }

    /**
     * This method collapses the item at the given position,
     * if the position is in range
     * @param remainingOpenPosition position of the item to collapse
     */
    public final void unPinAtPosition(int remainingOpenPosition) {
        NtgrLogger.ntgrLog(CLASS_NAME, "spinner unPinAtPosition " + remainingOpenPosition);
        // Positions outside the list, including NO_SELECTION, and a null list are ignored.
        if (remainingOpenPosition >= 0 && (todayApplicableTimeLimits != null && remainingOpenPosition < todayApplicableTimeLimits.size())) {
            todayApplicableTimeLimits.get(remainingOpenPosition).setExpanded(false);
        }
    }
}
