/*
 * Shows a list of privacy categories, each row with a toggle and a collapsible description. Toggle
 * positions come from filtersStateMap, keyed by item id, rather than from the items themselves. A
 * toggle tap flips the item's state and hands the item to
 * CircleFilterV2Activity.updateCategoryFilterStatus; the list reflects stored states again when
 * the activity passes fresh data through notifyAdapter. Tapping a row body opens or closes its
 * description, and that change affects only the view.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleFilterV2Activity;
import com.torvilor.netgearup.databinding.CircleFilterPrivacyItemBinding;

import java.util.List;
import java.util.Map;

/**
 * @description This adapter class will provide views and data for parent list in Filter screen
 */
public class CircleFilterPrivacyAdapter extends RecyclerView.Adapter<CircleFilterPrivacyAdapter.ViewHolder> {

    public static final String CLASS_NAME = "CircleFilterPrivacyAdapter";
    public LayoutInflater layoutInflater;
    public List<CategoryFilterState> filterStates;
    /**
     * Passed to CircleUIHelper.getCategoryOrAppName to localize row titles.
     */
    public Map<String, String> localizedCategoryMap;
    /**
     * Maps category id to state string. Only the exact value "On" counts as enabled, so a missing
     * id or any other value shows the toggle off.
     */
    public Map<String, String> filtersStateMap;
    /**
     * Receives toggle changes and serves as the context for descriptions and drawables.
     */
    public CircleFilterV2Activity circleFilterV2Activity;

    /**
     * Creates the privacy filter adapter.
     * @param circleFilterV2Activity
     * @param filterStates
     * @param localizedCategoryMap
     * @param filtersStateMap
     */
    public CircleFilterPrivacyAdapter(@NonNull CircleFilterV2Activity circleFilterV2Activity,
                                      @NonNull List<CategoryFilterState> filterStates,
                                      @NonNull Map<String, String> localizedCategoryMap,
                                      @NonNull Map<String, String> filtersStateMap) {

        this.circleFilterV2Activity = circleFilterV2Activity;
        this.filterStates = filterStates;
        this.localizedCategoryMap = localizedCategoryMap;
        this.filtersStateMap = filtersStateMap;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Created once from the first parent's context and reused for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        CircleFilterPrivacyItemBinding circleFilterListItemBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.circle_filter_privacy_item, viewGroup, false);
        return new ViewHolder(circleFilterListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if ((position >= 0) && (position < filterStates.size())) {
            // The CategoryFilterState is read through its FilterState type, which is all this row
            // needs.
            FilterState item = filterStates.get(position);
            viewHolder.listItemContentLevelBinding.title.setText(
                    CircleUIHelper.getCategoryOrAppName(item, localizedCategoryMap, true));
            viewHolder.listItemContentLevelBinding.toggle.setChecked(
                    "On".equals(filtersStateMap.get(item.getId())));
            viewHolder.listItemContentLevelBinding.toggle.setOnClickListener(view -> {
                // The map is re-read at click time, so if notifyAdapter replaced it after binding,
                // the new map decides the flip. For example, an id mapped to "Off" or not present
                // sets the item to "On".
                boolean currentState = "On".equals(filtersStateMap.get(item.getId()));
                NtgrLogger.ntgrLog(CLASS_NAME, "toggle clicked " +item.getName() +" "+ (!currentState));
                if(!currentState) {
                    item.setState("On");
                }else {
                    item.setState("Off");
                }
                // The item is changed in place before the activity is told; its entry in the
                // id-keyed map is not touched here.
                circleFilterV2Activity.updateCategoryFilterStatus(item, true);
            });
            CircleUIHelper.setDescriptionText(circleFilterV2Activity, filterStates.get(position).getId(),
                    viewHolder.listItemContentLevelBinding.descText);
            // Each bind starts collapsed with the expand arrow, so a recycled row never shows
            // another item's open description.
            viewHolder.listItemContentLevelBinding.descContainer.setVisibility(View.GONE);
            viewHolder.listItemContentLevelBinding.arrow.setImageDrawable(
                    ContextCompat.getDrawable(circleFilterV2Activity, R.drawable.cam_ic_expand_more_black));
            viewHolder.listItemContentLevelBinding.container.setOnClickListener(view -> {
                // Expanded state lives only in the view and is reset to collapsed on every bind.
                if(viewHolder.listItemContentLevelBinding.descContainer.isShown()) {
                    viewHolder.listItemContentLevelBinding.descContainer.setVisibility(View.GONE);
                    viewHolder.listItemContentLevelBinding.arrow.setImageDrawable(
                            ContextCompat.getDrawable(circleFilterV2Activity, R.drawable.cam_ic_expand_more_black));
                }else {
                    viewHolder.listItemContentLevelBinding.descContainer.setVisibility(View.VISIBLE);
                    viewHolder.listItemContentLevelBinding.arrow.setImageDrawable(
                            ContextCompat.getDrawable(circleFilterV2Activity, R.drawable.ic_collapse_black));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return (filterStates != null) ? filterStates.size() : 0;
    }

    /**
     * Replaces both data sources and rebinds all rows. The localized map and the activity stay as
     * they were given at construction.
     */
    public void notifyAdapter(@NonNull List<CategoryFilterState> filterStates,
                              @NonNull Map<String, String> filtersStateMap) {
        this.filtersStateMap = filtersStateMap;
        this.filterStates = filterStates;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected final CircleFilterPrivacyItemBinding listItemContentLevelBinding;

        public ViewHolder(@NonNull CircleFilterPrivacyItemBinding view) {
            super(view.getRoot());
            this.listItemContentLevelBinding = view;
        }
    }
}
