package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.databinding.CircleUsageTimeSpinnerItemBinding;

import java.util.List;

/**
 * Custom Adapter used to set the time frame filters for usage
 *
 */

public class CircleUsageTimeFilterAdapter extends RecyclerView.Adapter<CircleUsageTimeFilterAdapter.ViewHolder> {

    public static final String CLASS_NAME = "CircleUsageTimeFilterAdapter";
    public List<String> timeFilter;
    public LayoutInflater mLayoutInflater;
    public CircleProfileActivity circleProfileActivity;
    public TextView tvSaveTimeFilter;
    public int defaultSelection;
    public int prevSelectedPosition;
    public int themeColor;

    public CircleUsageTimeFilterAdapter(@NonNull CircleProfileActivity circleProfileActivity,
                                        @NonNull List<String> timeFilter,
                                        @NonNull TextView tvSaveTimeFilter,
                                        int defaultSelection) {
        this.circleProfileActivity = circleProfileActivity;
        this.timeFilter = timeFilter;
        this.tvSaveTimeFilter = tvSaveTimeFilter;
        this.defaultSelection = defaultSelection;
        this.prevSelectedPosition = defaultSelection;
        // Computed once. Orbi builds use the primary colour and other builds use the insight
        // colour for an enabled save button.
        this.themeColor = ContextCompat.getColor(circleProfileActivity, ProductTypeUtils.isOrbi() ? R.color.colorPrimary : R.color.insight);
    }

    /**
     * Makes the given position both the baseline and the current selection, so the save button
     * goes grey until the user picks a different entry.
     */
    public void resetPrevSelectedPositionAndSaveButton (int defaultSelection) {
        this.defaultSelection = defaultSelection;
        this.prevSelectedPosition = defaultSelection;
        tvSaveTimeFilter.setTextColor(ContextCompat.getColor(circleProfileActivity, R.color.gray4));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        CircleUsageTimeSpinnerItemBinding circleUsageTimeSpinnerItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.circle_usage_time_spinner_item, parent, false);

         return new CircleUsageTimeFilterAdapter.ViewHolder(circleUsageTimeSpinnerItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.circleUsageTimeSpinnerItemBinding.txtTimeHeader.setText(timeFilter.get(position));

        // Exactly one row shows the tick: the one at prevSelectedPosition. If that index is out of
        // range, no row is ticked.
        if (prevSelectedPosition == position) {
            holder.circleUsageTimeSpinnerItemBinding.txtBtnTimeSelector.setText(circleProfileActivity.getResources().getString(R.string.round_tick_icon));
            holder.circleUsageTimeSpinnerItemBinding.txtBtnTimeSelector.setTextColor(circleProfileActivity.getResources().getColor(R.color.accent_green));
        } else {
            holder.circleUsageTimeSpinnerItemBinding.txtBtnTimeSelector.setText(circleProfileActivity.getResources().getString(R.string.round_deselected_icon));
            holder.circleUsageTimeSpinnerItemBinding.txtBtnTimeSelector.setTextColor(circleProfileActivity.getResources().getColor(R.color.gray4));
        }

        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so it stays
            // correct after rows move. The button colour compares it with defaultSelection, not
            // the previous pick, so returning to the original choice greys the save button again.
            setSaveFilterButtonColor(holder.getAbsoluteAdapterPosition());
            prevSelectedPosition = holder.getAbsoluteAdapterPosition();
            // Rebinds every row so the old tick is cleared and the new one is drawn.
            notifyDataSetChanged();
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        protected final CircleUsageTimeSpinnerItemBinding circleUsageTimeSpinnerItemBinding;

        public ViewHolder(@NonNull CircleUsageTimeSpinnerItemBinding circleUsageTimeSpinnerItemBinding) {
            super(circleUsageTimeSpinnerItemBinding.getRoot());
            this.circleUsageTimeSpinnerItemBinding = circleUsageTimeSpinnerItemBinding;
        }
    }

    /**
     * Updates the UI to reflect a new selection in the time filter list of the CircleUsageTimeFilterAdapter.
     *
     * @param selection The new selection index.
     */
    public void notifyAdapter(int selection) {
        // Used when the saved filter changes from outside. Unlike a click, it resets the baseline
        // as well, so the save button is disabled afterwards.
        NtgrLogger.ntgrLog(CLASS_NAME,"notifyAdapter  "+selection);
        resetPrevSelectedPositionAndSaveButton(selection);
        notifyDataSetChanged();
    }

    /**
     * Sets the text color of the save button based on the default selection and the given item position.
     * If the item position is different from the default selection, the button text color is set to the theme color.
     * If the item position is the same as the default selection, the button text color is set to a neutral color (gray).
     *
     * @param buttonPosition Position of the selected item
     */
    public final void setSaveFilterButtonColor(int buttonPosition) {
        if (circleProfileActivity != null) {
            NtgrLogger.ntgrLog(CLASS_NAME,"setSaveFilterButtonColor previousSelectedPosition: "+defaultSelection+", position: "+buttonPosition);
            // Example: with defaultSelection 0, tapping row 2 colours the save button, and tapping
            // row 0 again turns it grey.
            if (buttonPosition != defaultSelection) {
                tvSaveTimeFilter.setTextColor(themeColor);
            } else {
                tvSaveTimeFilter.setTextColor(ContextCompat.getColor(circleProfileActivity,R.color.gray4));
            }
        }
    }

    /**
     * Retrieves the previously selected filter type.
     *
     * @return The integer representing the previously selected filter type.
     * This value often corresponds to the position in the filter options list.
     */
    public int getSelectedFilterType() {
        // This is the current pick in the list, not necessarily the saved value, until
        // resetPrevSelectedPositionAndSaveButton moves the baseline.
        return prevSelectedPosition;
    }
    @Override
    public int getItemCount() {
        return timeFilter != null ? timeFilter.size() : 0;
    }
}
