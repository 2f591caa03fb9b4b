/*
 * Lists either apps or categories from a map of lists keyed "app" and "category", choosing the
 * list by isApps and sorting it by name before display. Each row shows a localized title, an icon
 * and a state label read from filtersStateMap by item id; app rows can also show a parent category
 * line. Tapping the status area hands the item to an UpdateListener on the app or category path.
 * Tapping the row toggles a description and swaps the icon. The owning screen switches modes or
 * refreshes states through the two notifyAdapter overloads, which reselect the list and rebind
 * every row.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleFilterV2Activity;
import com.torvilor.netgearup.databinding.CircleFilterv2AppCategoryListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * @description This adapter class will provide views and data for app/category list in Filter screen
 */
public class CircleFilterV2AppsCategoryAdapter extends RecyclerView.Adapter<CircleFilterV2AppsCategoryAdapter.ChildViewHolder> {

    public static final String CLASS_NAME = "CircleFilterV2AppsCategoryAdapter";

    public LayoutInflater layoutInflater;
    /**
     * The list currently shown, taken by reference from appsCategoryMAp, so sorting it also
     * reorders the list held in the map.
     */
    public List<FilterState> filterStates;
    /**
     * Holds the "app" and "category" lists. It may be null, in which case initListItems keeps the
     * previous list in use.
     */
    public Map<String, ArrayList<FilterState>> appsCategoryMAp;
    /**
     * Maps item id to the state string shown in each row's status label.
     */
    public Map<String, String> filtersStateMap;
    @NonNull
    public Map<String, String> localizedCategoryMap;
    @NonNull
    public Map<String, String> localizedApsMap;
    /**
     * Selects the list, the localization map used for titles, and which listener method a status
     * tap calls.
     */
    public boolean isApps;
    /**
     * Must be set through setUpdateListener before any user taps a status area, because tap
     * handling calls it directly.
     */
    public CircleFilterV2Activity.UpdateListener updateListener;
    @NonNull
    public final BaseActivity baseActivity;

    public CircleFilterV2AppsCategoryAdapter(@NonNull BaseActivity baseActivity,
                                             @Nullable Map<String, ArrayList<FilterState>> appsCategoryMAp,
                                             boolean isApps,
                                             @NonNull Map<String, String> filtersStateMap,
                                             @NonNull Map<String, String> localizedCategoryMap,
                                             @NonNull Map<String, String> localizedApsMap) {
        this.baseActivity = baseActivity;
        this.localizedCategoryMap = localizedCategoryMap;
        this.localizedApsMap = localizedApsMap;
        this.isApps = isApps;
        this.appsCategoryMAp = appsCategoryMAp;
        this.filtersStateMap = filtersStateMap;
        // Runs after the map and the mode are stored, because initListItems reads both.
        initListItems(isApps);
        NtgrLogger.ntgrLog(CLASS_NAME, "constructor -> cat " + CircleUIHelper.getCategoryFilterList().size() +
                " apps " + CircleUIHelper.getAppsFilterList().size() + " "+ isApps);
    }

    public void setUpdateListener(@NonNull CircleFilterV2Activity.UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public int getItemCount() {
        return (filterStates != null) ? filterStates.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify slots rather than items and shift whenever the
        // sorted list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so a single view type is returned.
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    @NonNull
    @Override
    public CircleFilterV2AppsCategoryAdapter.ChildViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup, int viewType) {
        if (layoutInflater == null) {
            // Inflates with the activity as context rather than the parent's; the inflater is
            // created once and reused.
            layoutInflater = LayoutInflater.from(baseActivity);
        }
        CircleFilterv2AppCategoryListBinding circleFilterListItemBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.circle_filterv2_app_category_list, viewGroup, false);
        return new ChildViewHolder(circleFilterListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder childViewHolder, int position) {
        // A bind only happens when getItemCount is above zero, which guarantees filterStates is
        // not null here.
        if ((position >= 0) && (position < filterStates.size())) {
            FilterState item = filterStates.get(position);
            NtgrLogger.ntgrLog(CLASS_NAME, "onBindChildViewHolder -> "+item.toString());
            String itemId = item.getId();
            // Each bind starts collapsed. handleExpandCollapseBtnClick decides its direction from
            // visibility, so a recycled view must not carry the previous item's open description.
            childViewHolder.listItemContentLevelBinding.descContainer.setVisibility(View.GONE);
            // set description text and app icons for child items
            CircleUIHelper.setDescriptionText(baseActivity, itemId, childViewHolder.listItemContentLevelBinding.descText);
            // The platform icon is reset on every bind, which also replaces a collapse icon left
            // behind by an expanded recycled row.
            CircleUIHelper.setPlatformIcon(baseActivity, itemId, childViewHolder.listItemContentLevelBinding.appIcon);
            //Set categories and apps title
            if (isApps) {
                childViewHolder.listItemContentLevelBinding.title
                        .setText(CircleUIHelper.getCategoryOrAppName(item, localizedApsMap,
                                false));
                // Apps show their parent category when one resolves. An empty result hides that
                // line, so a recycled row does not keep stale text.
                String parentCategoryName = CircleUIHelper.getParentCategoryName(item, localizedCategoryMap,
                        baseActivity.routerStatusModel);
                if(!TextUtils.isEmpty(parentCategoryName)) {
                    childViewHolder.listItemContentLevelBinding.parentCategoryName.setVisibility(View.VISIBLE);
                    childViewHolder.listItemContentLevelBinding.parentCategoryName.setText(parentCategoryName);
                } else {
                    childViewHolder.listItemContentLevelBinding.parentCategoryName.setVisibility(View.GONE);
                }
            } else {
                childViewHolder.listItemContentLevelBinding.title
                        .setText(CircleUIHelper.getCategoryOrAppName(item, localizedCategoryMap,
                                true));
                childViewHolder.listItemContentLevelBinding.parentCategoryName.setVisibility(View.GONE);
            }
            // The label reflects the value stored in filtersStateMap, not the item's own state
            // field.
            String itemState = filtersStateMap.get(item.getId());
            // An empty or missing state clears the status text.
            if((itemState != null) && !StringUtils.isEmpty(filtersStateMap.get(item.getId()))) {
                CircleUIHelper.setCircleFilterText(
                        baseActivity, childViewHolder.listItemContentLevelBinding.status, itemState);
            } else {
                childViewHolder.listItemContentLevelBinding.status.setText("");
            }
            // The path is chosen by isApps when the tap happens, not when the row is bound,
            // because the lambda reads the field.
            childViewHolder.listItemContentLevelBinding.llStatus.setOnClickListener(view -> {
                NtgrLogger.ntgrLog(CLASS_NAME, "onBindChildViewHolder() -> status tapped " );
                if(isApps) {
                    updateListener.updatedPlatform(item);
                }else {
                    updateListener.updatedCategory(item);
                }
            });
            // The whole row toggles the description; the status area has its own click handler.
            childViewHolder.listItemContentLevelBinding.getRoot().setOnClickListener(view ->
                    handleExpandCollapseBtnClick(childViewHolder, item));
        }
    }

    public final void handleExpandCollapseBtnClick(ChildViewHolder childViewHolder, FilterState filterState){
        // Visibility decides the direction. While the description is open, the icon slot shows the
        // collapse drawable; closing it restores the platform icon through setPlatformIcon.
        if(childViewHolder.listItemContentLevelBinding.descContainer.isShown()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "onBindChildViewHolder() -> item collapsed");
            childViewHolder.listItemContentLevelBinding.descContainer.setVisibility(View.GONE);
            CircleUIHelper.setPlatformIcon(baseActivity, filterState.getId(), childViewHolder.listItemContentLevelBinding.appIcon);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "onBindChildViewHolder() -> item expanded");
            childViewHolder.listItemContentLevelBinding.descContainer.setVisibility(View.VISIBLE);
            childViewHolder.listItemContentLevelBinding.appIcon.setImageDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.ic_collapse_black));
        }
    }

    /**
     * initialize list items
     * @param isApps
     */
    public final void initListItems(boolean isApps) {

        // A null map leaves filterStates untouched. A map without the wanted key sets filterStates
        // to null, which empties the list.
        if (appsCategoryMAp != null) {
            if (isApps) {
                filterStates = appsCategoryMAp.get("app");
            } else {
                filterStates = appsCategoryMAp.get("category");
            }

            if (filterStates != null) {
                // Sorts in place with FilterState.Comparators.NAME, so each call re-sorts the same
                // list the map holds.
                Collections.sort(filterStates, FilterState.Comparators.NAME);
                NtgrLogger.ntgrLog(CLASS_NAME, "initListItems " +isApps +" " + filterStates.size());
            }
        }
    }

    /**
     * This method will notify data changes in category/app maps
     *
     * @param appsCategoryMAp
     * @param filterStatesMAp
     * @param isApps
     */
    public void notifyAdapter(@Nullable Map<String, ArrayList<FilterState>> appsCategoryMAp,
                              @NonNull Map<String, String> filterStatesMAp,
                              boolean isApps) {
        NtgrLogger.ntgrLog(CLASS_NAME, "notifyAdapter -> "+isApps + " "+ filterStatesMAp.size());
        // Replaces the map, the states and the mode, then reselects and re-sorts the list before
        // rebinding all rows.
        this.isApps = isApps;
        this.filtersStateMap = filterStatesMAp;
        this.appsCategoryMAp = appsCategoryMAp;
        initListItems(isApps);
        notifyDataSetChanged();
    }

    /**
     * This method will notify data changes in filter states
     *
     * @param filterStatesMAp
     * @param isApps
     */
    public void notifyAdapter(@NonNull Map<String, String> filterStatesMAp, boolean isApps) {
        NtgrLogger.ntgrLog(CLASS_NAME, "notifyAdapter -> "+isApps + " "+ filterStatesMAp.size());
        // Keeps the current appsCategoryMAp, so switching isApps here picks the other list from
        // the map already held. With a null map the old list stays on screen even if the mode
        // changed.
        this.isApps = isApps;
        this.filtersStateMap = filterStatesMAp;
        initListItems(isApps);
        notifyDataSetChanged();
    }

    /**
     * @description View holder for an app/category list item
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {

        /**
         * ChildViewHolder is a non-static inner class, so each holder keeps a reference to this
         * adapter.
         */
        protected final CircleFilterv2AppCategoryListBinding listItemContentLevelBinding;

        public ChildViewHolder(@NonNull CircleFilterv2AppCategoryListBinding locationView) {
            super(locationView.getRoot());
            this.listItemContentLevelBinding = locationView;

        }
    }

}
