/*
 * Builds the filter screen from the wizard's managed profile. loadFilterStates turns the profile's
 * category and platform filters into filtersStateMap and picks, for the current level, the
 * supported app and category states. The privacy adapter and the app and category fragments read
 * these maps through the public getters. A tap on an app or category goes through updateListener
 * to the bottom sheet, and the choice comes back through updatePlateFormFilterStatus or
 * updateCategoryFilterStatus. Each update edits the profile in place, then saveFilterStates
 * reloads the maps, pushes them to every list and asks the wizard to save.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.circle.util.CircleUrlBottomSheetHelper;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleFilterPrivacyAdapter;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleFilterV2PagerAdapter;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleFilterV2AppsCategoryFragment;
import com.torvilor.netgearup.databinding.ActivityCircleFilterV2Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <h>CircleFilterV2Activity</h><br>
 * The content filter of the managed profile, opened from its profile screen: the filter level
 * (kid, teen, adult or none, saved through CircleWizardController.contentSelectionNext), the
 * privacy filters with their switches, and the apps and categories that the level supports, each
 * with its state; a tap on a state offers the choices in CircleUrlBottomSheetHelper's sheet. A new
 * state is kept in the profile's platform or category filters and both lists are saved through
 * CircleWizardController.updatePlatformAndCategoryFilterList.
 */
public class CircleFilterV2Activity extends BaseActivity {
    public static final String CLASS_NAME = "CircleFilterV2Activity";

    /** Told by the app and category lists when the state of an app or a category is tapped. */
    public interface UpdateListener {
        void updatedPlatform(@NonNull FilterState filterState);

        void updatedCategory(@NonNull FilterState filterState);
    }

    protected ActivityCircleFilterV2Binding binding;
    protected CircleUrlBottomSheetHelper urlBottomSheetHelper;
    protected CircleFilterPrivacyAdapter privacyAdapter;
    @NonNull
    protected Map<String, String> localizedCategoryMap = new HashMap<>();
    @NonNull
    protected Map<String, String> localizedAppsMap = new HashMap<>();
    @NonNull
    protected Map<String, String> filtersStateMap = new HashMap<>();
    @Nullable
    protected Map<String, ArrayList<FilterState>> appsCategoryMap;

    public final UpdateListener updateListener = new UpdateListener() {
        @Override
        public void updatedPlatform(@NonNull FilterState filterState) {
            // The boolean is true for an app (platform) and false for a category; it is the only
            // difference between the two paths.
            urlBottomSheetHelper.showUrlCtaBottomSheetDialog(CircleFilterV2Activity.this, filterState, true);
        }

        @Override
        public void updatedCategory(@NonNull FilterState filterState) {
            urlBottomSheetHelper.showUrlCtaBottomSheetDialog(CircleFilterV2Activity.this, filterState, false);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_filter_v2);
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        urlBottomSheetHelper = new CircleUrlBottomSheetHelper(this);
        // Both localized maps are built and cached together on first use, keyed on the category
        // map being empty; later openings reuse the cache.
        if (routerStatusModel.getLocalizeCategoryMap().isEmpty()) {
            routerStatusModel.setLocalizeAppsMap(CircleUIHelper.getLocalizedCategoryORAppsMap(this, true));
            routerStatusModel.setLocalizeCategoryMap(CircleUIHelper.getLocalizedCategoryORAppsMap(this, false));
        }
        localizedAppsMap = routerStatusModel.getLocalizeAppsMap();
        localizedCategoryMap = routerStatusModel.getLocalizeCategoryMap();
        // Must run before the privacy adapter is built, because the adapter takes filtersStateMap
        // as it stands at that moment.
        loadFilterStates();
        privacyAdapter = new CircleFilterPrivacyAdapter(this, CircleUIHelper.getPrivacyFilterList(), localizedCategoryMap, filtersStateMap);
        binding.privacyRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.privacyRecycler.setAdapter(privacyAdapter);
        binding.appCategoryPager.setAdapter(new CircleFilterV2PagerAdapter(getSupportFragmentManager(), getApplicationContext()));
        binding.inclTabLayout.tabLayout.setupWithViewPager(binding.appCategoryPager);
        String[] levels = getResources().getStringArray(R.array.age);
        String[] labels = getResources().getStringArray(R.array.age_to_show);
        // The four views line up by index with the first four entries of "age" and "age_to_show",
        // so both arrays need at least four entries in that order. For example, when the current
        // level equals levels[2], only the adult view is selected.
        TextView[] levelViews = {binding.child, binding.teen, binding.adult, binding.none};
        String currentLevel = circleWizardController.getProfileFilter().getId();
        for (int i = 0; i < levelViews.length; i++) {
            // Copied into locals because the click lambda can capture only effectively final
            // variables, not the loop counter i.
            String level = levels[i];
            String label = labels[i];
            levelViews[i].setText(label);
            levelViews[i].setSelected(level.equals(currentLevel));
            levelViews[i].setOnClickListener(v -> {
                NtgrLog.log(CLASS_NAME, "filter level: " + level);
                navController.showProgressDialog(this, getString(R.string.please_wait));
                // A level tap saves at once through the wizard, with no separate confirmation
                // step.
                circleWizardController.contentSelectionNext(level, label, circleWizardController.getManagedProfile());
            });
        }
    }

    /** Reads the filter states of the managed profile and the apps and categories its level supports. */
    private void loadFilterStates() {
        Profile profile = circleWizardController.getManagedProfile();
        // Without a managed profile the state map is empty, so the lists get no stored states.
        filtersStateMap = profile == null ? new HashMap<>()
                : CircleUIHelper.getProfileFilterStates(profile.getCategoryFilters(), profile.getPlatformFilters());
        appsCategoryMap = CircleUIHelper.getSupportedFilterStates(routerStatusModel.getPcCategoryList(), filtersStateMap)
                .get(circleWizardController.getProfileFilter().getId());
    }

    @NonNull
    public Map<String, String> getLocalizedCategoryMap() {
        return localizedCategoryMap;
    }

    @NonNull
    public Map<String, String> getLocalizedApsMap() {
        return localizedAppsMap;
    }

    @NonNull
    public Map<String, String> getFiltersStateMap() {
        return filtersStateMap;
    }

    @Nullable
    public Map<String, ArrayList<FilterState>> getAppsCategoryMap() {
        return appsCategoryMap;
    }

    public void updatePlateFormFilterStatus(@NonNull FilterState filterState) {
        Profile profile = circleWizardController.getManagedProfile();
        if (profile == null) {
            return;
        }
        // A profile with no platform list gets a new one, which is why the list is set back on the
        // profile afterwards.
        List<PlatformFilterState> platformFilters = profile.getPlatformFilters() == null ? new ArrayList<>() : profile.getPlatformFilters();
        PlatformFilterState changed = null;
        // There is no break, so if several entries share the id, the last one is changed.
        for (PlatformFilterState platformFilter : platformFilters) {
            if (platformFilter.getId().equals(filterState.getId())) {
                changed = platformFilter;
            }
        }
        // An app not yet in the list is added with the chosen state. For example, the first change
        // to an app turns an absent entry into one holding that state.
        if (changed == null) {
            changed = new PlatformFilterState().id(filterState.getId());
            platformFilters.add(changed);
        }
        changed.setState(filterState.getState());
        profile.setPlatformFilters(platformFilters);
        saveFilterStates();
    }

    /** isPrivacy tells a privacy switch from a category state chosen in the sheet. */
    public void updateCategoryFilterStatus(@NonNull FilterState filterState, boolean isPrivacy) {
        Profile profile = circleWizardController.getManagedProfile();
        if (profile == null) {
            return;
        }
        NtgrLog.log(CLASS_NAME, "updateCategoryFilterStatus: " + filterState.getId() + " privacy = " + isPrivacy);
        // The same find-or-add as for platform filters, applied to the category list. Privacy
        // switches and sheet choices both land here, and isPrivacy only affects the log line.
        List<CategoryFilterState> categoryFilters = profile.getCategoryFilters() == null ? new ArrayList<>() : profile.getCategoryFilters();
        CategoryFilterState changed = null;
        for (CategoryFilterState categoryFilter : categoryFilters) {
            if (filterState.getId().equals(categoryFilter.getId())) {
                changed = categoryFilter;
            }
        }
        if (changed == null) {
            changed = new CategoryFilterState();
            changed.setId(filterState.getId());
            categoryFilters.add(changed);
        }
        changed.setState(filterState.getState());
        profile.setCategoryFilters(categoryFilters);
        saveFilterStates();
    }

    /** Shows the changed states and saves the profile's platform and category filters. */
    private void saveFilterStates() {
        // Runs first so that filtersStateMap and appsCategoryMap reflect the edits just made to
        // the profile; the views below are then updated from the new map.
        loadFilterStates();
        privacyAdapter.notifyAdapter(CircleUIHelper.getPrivacyFilterList(), filtersStateMap);
        // Every attached app or category fragment is refreshed, each with its own isApp flag, so
        // both tabs show the new states even when only one changed.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CircleFilterV2AppsCategoryFragment) {
                ((CircleFilterV2AppsCategoryFragment) fragment).updateAppsOrCategoryListState(filtersStateMap,
                        ((CircleFilterV2AppsCategoryFragment) fragment).isApp);
            }
        }
        navController.showProgressDialog(this, getString(R.string.please_wait));
        // The whole platform and category filter lists of the profile are sent, not only the
        // changed entry, and the progress dialog covers the request.
        circleWizardController.updatePlatformAndCategoryFilterList();
    }
}
