/*
 * Builds and shows one reusable bottom sheet with three URL options (limited, unlimited,
 * restricted), each with a description, and passes the chosen setting back to the filter screen.
 * The first showUrlCtaBottomSheetDialog call inflates the layout, creates the dialog and its
 * behavior, builds the adapter and wires the save button. Later calls keep those objects, hand the
 * adapter the new FilterState and reopen the sheet. The binding, dialog, behavior and adapter
 * fields are filled during that first call, so cancelUrlCtaDialog and openFilterCtaBottomSheet
 * rely on it having run.
 */
package com.torvilor.netgearup.core.circle.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.utils.BottomSheetDialogHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleFilterV2Activity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleFilterCtaAdapter;
import com.torvilor.netgearup.databinding.LayoutUrlCtaBottomSheetBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Helper class to show the Url bottom sheet
 */
public class CircleUrlBottomSheetHelper {
    /**
     * Filter bottom sheet dialog
     */
    public BottomSheetDialog urlCtaBSDialog;
    /**
     * Tag passed to NtgrLogger for each log line in this class.
     */
    public static final String CLASS_NAME = "CircleUrlBottomSheetHelper";
    /**
     * Null until the first showUrlCtaBottomSheetDialog call, and that null check decides whether
     * the sheet is built or reused.
     */
    @Nullable
    public LayoutUrlCtaBottomSheetBinding layoutUrlCtaBottomSheetBinding;
    /**
     * Activity instance
     */
    public BaseActivity baseActivity;
    /**
     * Built once by setUrlCTAAdapter and afterwards updated in place through notifyDataSet.
     */
    @Nullable
    public CircleFilterCtaAdapter circleUrlCtaAdapter;
    /**
     * BottomSheetBehavior
     */
    public BottomSheetBehavior<FrameLayout> filterBSBehavior;
    /**
     * List of filter option strings
     */
    @NonNull
    public List<String> urlCtaOptions = new ArrayList<>();
    /**
     * List of filter option description strings
     */
    @NonNull
    public List<String> urlCtaDesc = new ArrayList<>();

    /**
     * The stored activity serves only as the context for the list's LinearLayoutManager; the other
     * calls use the activity passed to each method.
     */
    public CircleUrlBottomSheetHelper(@NonNull BaseActivity activity) {
        baseActivity = activity;
    }

    /**
     * Method to show the Url CTA bottom sheet dialog
     */
    public void showUrlCtaBottomSheetDialog(@NonNull final BaseActivity circleFilterV2Activity,
                                            @NonNull FilterState filterState, boolean isAppFilter) {

        NtgrLogger.ntgrLog(CLASS_NAME, "setTimeFilterDialog called");
        // First call builds the dialog and the list; the else branch reuses them.
        if (layoutUrlCtaBottomSheetBinding == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setTimeFilterDialog created ");
            layoutUrlCtaBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(circleFilterV2Activity), R.layout.layout_url_cta_bottom_sheet, null, false);
            urlCtaBSDialog = BottomSheetDialogHelper.createBottomSheetDialog(circleFilterV2Activity,
                    layoutUrlCtaBottomSheetBinding);
            // Kept so openFilterCtaBottomSheet can pass the same behavior to the show helper each
            // time.
            filterBSBehavior = urlCtaBSDialog.getBehavior();

            // The sheet is opened before the adapter is attached, and the list fills in once
            // setUrlCTAAdapter sets it.
            openFilterCtaBottomSheet(circleFilterV2Activity);
            setUrlCTAAdapter(circleFilterV2Activity,
                    layoutUrlCtaBottomSheetBinding.llTimeFilter,
                    filterState, isAppFilter);
            // The listener is wired only once, so it keeps the activity from the first call. App
            // filters go to updatePlateFormFilterStatus and category filters go to
            // updateCategoryFilterStatus with false. The sheet then closes even when no adapter
            // exists. For an activity that is not a CircleFilterV2Activity a tap does nothing.
            layoutUrlCtaBottomSheetBinding.txtSaveFilter.setOnClickListener(v -> {
                if (circleFilterV2Activity instanceof CircleFilterV2Activity) {
                    if (circleUrlCtaAdapter != null) {
                        if (circleUrlCtaAdapter.isApp()) {
                            ((CircleFilterV2Activity) circleFilterV2Activity).updatePlateFormFilterStatus
                                    (circleUrlCtaAdapter.getCustomFilter());
                        } else {
                            ((CircleFilterV2Activity) circleFilterV2Activity).updateCategoryFilterStatus
                                    (circleUrlCtaAdapter.getCustomFilter(),false);
                        }
                    }
                    cancelUrlCtaDialog(circleFilterV2Activity);
                }
            });

            // Runs only on the first build; on later openings the save button state is left to the
            // adapter.
            if (circleUrlCtaAdapter != null) {
                circleUrlCtaAdapter.enableSaveButton();
            }
        } else {
            // Reuse path: the adapter gets the new filter state before the sheet is shown, the
            // reverse of the first-build order.
            setUrlCTAAdapter(circleFilterV2Activity,
                    layoutUrlCtaBottomSheetBinding.llTimeFilter,
                    filterState, isAppFilter);
            openFilterCtaBottomSheet(circleFilterV2Activity);
        }
        // The header needs the localized category and app maps that CircleFilterV2Activity
        // provides; other activities keep the header the layout already shows.
        if (circleFilterV2Activity instanceof CircleFilterV2Activity) {
            CircleFilterV2Activity circleFilterActivity = (CircleFilterV2Activity) circleFilterV2Activity;
            //fetch the correct filter dialog header
            String categoryOrAppString = CircleUIHelper.getCategoryOrAppNameById(circleFilterV2Activity,
                    filterState.getId(), circleFilterActivity.getLocalizedCategoryMap(),
                    circleFilterActivity.getLocalizedApsMap(), isAppFilter);
            layoutUrlCtaBottomSheetBinding.txtSelFilterHeader.setText(categoryOrAppString);

        }
    }

    /**
     * Method to set the Url CTA Adapter
     */
    public void setUrlCTAAdapter(@Nullable final BaseActivity activity,
                          @NonNull RecyclerView recyclerView,
                          @NonNull FilterState timeLimitReward, boolean isApp) {
        if (activity != null) {
            if (circleUrlCtaAdapter == null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "setUrlCTAAdapter called");
                // Descriptions and options are added in the same order (limited, unlimited,
                // restricted), so index i of urlCtaDesc describes index i of urlCtaOptions.
                urlCtaDesc.add(activity.getString(R.string.url_cta_sub_text_limited));
                urlCtaDesc.add(activity.getString(R.string.url_cta_sub_text_un_limited));
                urlCtaDesc.add(activity.getString(R.string.url_cta_sub_text_restricted));

                //Added the Url CTA options
                urlCtaOptions.add(activity.getString(R.string.bottom_sheet_cta_limited));
                urlCtaOptions.add(activity.getString(R.string.bottom_sheet_cta_unlimited));
                urlCtaOptions.add(activity.getString(R.string.bottom_sheet_cta_restricted));

                // Without a binding the adapter stays null and the list is given a null adapter.
                if (layoutUrlCtaBottomSheetBinding != null) {
                    circleUrlCtaAdapter = new CircleFilterCtaAdapter(activity, urlCtaOptions,
                            urlCtaDesc, layoutUrlCtaBottomSheetBinding.txtSaveFilter,
                            timeLimitReward, isApp);
                }
                // The layout manager takes its context from the constructor's activity, not from
                // the activity argument.
                recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
                recyclerView.setAdapter(circleUrlCtaAdapter);
            } else {
                // Later calls keep the same option lists and pass only the new filter state and
                // app flag to the existing adapter.
                circleUrlCtaAdapter.notifyDataSet(timeLimitReward, isApp);
                NtgrLogger.ntgrLog(CLASS_NAME, "setUrlCTAAdapter updated " +
                        timeLimitReward + " "
                        + isApp);
            }

        }else {
            // A null activity skips both building and updating the adapter.
            NtgrLogger.ntgrLog(CLASS_NAME, "setUrlCTAAdapter activity null");
        }
    }

    /**
     * Cancel the Url CTA Dialog
     */
    public void cancelUrlCtaDialog(@NonNull BaseActivity baseActivity) {
        BottomSheetDialogHelper.cancelBottomSheetDialog(baseActivity, urlCtaBSDialog);
    }

    /**
     * Method is used to open Url CTA options bottom sheet screen
     */
    public void openFilterCtaBottomSheet(@NonNull BaseActivity circleProfileActivity) {
        NtgrLogger.ntgrLog(CLASS_NAME, "openTimeFilterSheet called");
        // The dialog is cancelled before it is shown, so the same instance is dismissed and then
        // displayed again with the stored behavior.
        cancelUrlCtaDialog(circleProfileActivity);
        BottomSheetDialogHelper.showBottomSheetDialog(circleProfileActivity,
                urlCtaBSDialog, filterBSBehavior);
    }
}
