/*
 * Gives the circle profile list fragments their shared swipe behaviour: it builds swipeable,
 * optionally expandable RecyclerViews whose adapters report row actions through one shared
 * listener, opens a reused bottom sheet of access options for the swiped row, and sends the chosen
 * filter to the backend. On Save, control runs from the listener to showUrlCtaBottomSheetDialog,
 * then handleSaveFilterClick, urlFilterChanged and addCustomFilter, ending in setCustomFilterData
 * and showBanner on success; deletes go through deleteCustomFilterFromUrl instead. Fields carry
 * the state these calls share: the activity, the lazily built sheet binding, dialog, behavior and
 * options adapter, and the option lists. The sheet objects are created by
 * showUrlCtaBottomSheetDialog, which must run before the header, adapter and open helpers touch
 * them.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.vo.circle.CircleAppUsageData;
import com.torvilor.netgearup.core.model.vo.circle.CircleHistoryData;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.utils.BottomSheetDialogHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleAppUsageAdapter;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleHistoryRecyclerAdapter;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleUrlCtaAdapter;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleUrlManagerRecyclerAdapter;
import com.torvilor.netgearup.databinding.LayoutUrlCtaBottomSheetBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public abstract class CircleSwipeBaseFragment<DB extends ViewDataBinding> extends CircleBaseFragment<DB> {
    /**
     * Log tag passed to every NtgrLogger call in this class.
     */
    public static final String CLASS_NAME = "CircleSwipeBaseFragment";
    /**
     * Set by setActivity and overwritten by each setSwipeAbleExpandableRecyclerViewData call. The
     * shared listener and showBanner read it, so a null value makes banners and row actions run
     * without an activity.
     */
    @Nullable
    protected CircleProfileActivity activity;
    /**
     * Options adapter of the bottom sheet, created once by setUrlCTAAdapter and only refreshed on
     * later calls; it stays null until the first sheet is shown.
     */
    @Nullable
    public CircleUrlCtaAdapter circleUrlCtaAdapter;
    /**
     * Behavior of the reused sheet dialog, captured when the dialog is built and handed to the
     * show helper on every open.
     */
    public BottomSheetBehavior<FrameLayout> filterBSBehavior;
    /**
     * Option titles kept index for index with urlCtaDesc, so entry i of both lists describes the
     * same choice.
     */
    @NonNull
    public ArrayList<String> urlCtaOptions = new ArrayList<>();
    @NonNull
    public ArrayList<String> urlCtaDesc = new ArrayList<>();
    /**
     * Reused bottom sheet dialog, built on the first sheet request and then only cancelled and
     * shown again.
     */
    public BottomSheetDialog urlCtaBSDialog;
    /**
     * Null until the first sheet is shown; showUrlCtaBottomSheetDialog treats its nullness as the
     * sign that the sheet still has to be built.
     */
    public LayoutUrlCtaBottomSheetBinding layoutUrlCtaBottomSheetBinding;
    /**
     * Shared listener handed to every list and option adapter built here; each callback forwards
     * to a method of this class using the activity field, not an activity passed in.
     */
    @NonNull
    protected SwipedIteMClickListener swipedItemClickListener = new SwipedIteMClickListener() {
        @Override
        public void urlFilterDeleted(@NonNull CustomFilterState circleCustomFilterData, @NonNull RecyclerView.Adapter<?> mAdapter, int groupPosition, int childPos, @NonNull CircleProfileFragmentType FRAGMENT_TYPE) {
            // A delete needs only the row's group position, so childPos and the fragment type are
            // not passed on.
            deleteCustomFilterFromUrl(activity, circleCustomFilterData, mAdapter, groupPosition);
        }

        @Override
        public void leftMenuClicked(@NonNull CustomFilterState circleCustomFilterData,
                                    @Nullable CircleHistoryData circleHistoryData,
                                    @Nullable Map<String, String> circleUrlNewData,
                                    int groupPosition, int childPos,
                                    @NonNull RecyclerView.Adapter<?> mAdapter,
                                    @NonNull CircleProfileFragmentType FRAGMENT_TYPE,
                                    @NonNull SwipedIteMClickListener swipedIteMClickListener) {
            // The listener itself is passed along, so the sheet's Save click can later call
            // urlFilterChanged on the same object.
            showUrlCtaBottomSheetDialog(activity, circleCustomFilterData, circleHistoryData, circleUrlNewData,
                    groupPosition, childPos, mAdapter, FRAGMENT_TYPE, swipedIteMClickListener);
        }

        @Override
        public void urlFilterChanged(@NonNull CustomFilterState circleCustomFilterData,
                                     @Nullable CircleHistoryData circleHistoryData,
                                     int groupPosition, int childPos,
                                     @NonNull RecyclerView.Adapter<?> mAdapter,
                                     @NonNull CircleProfileFragmentType FRAGMENT_TYPE) {
    // Sends the filter to the backend and, on success, updates the row according to the fragment
    // type.
    addCustomFilter(activity, circleCustomFilterData, circleHistoryData, mAdapter, groupPosition, childPos, FRAGMENT_TYPE);
        }

        @Override
        public void browseURL(@NonNull String url) {
            // Logs the raw url and the current activity before the url is normalised.
            NtgrLogger.ntgrLog(CLASS_NAME, "url: " + url + " activity: " + activity);
            String validUrl = url;
            if (!validUrl.startsWith("http://") && !validUrl.startsWith("https://")) {
                validUrl = "http://" + url;
            }
            CircleUIHelper.browseUrlInBottomSheet(activity, validUrl);
        }
    };

    /**
     * Stores the hosting activity that the shared listener, banners and sheet helpers use.
     */
    public void setActivity(@NonNull CircleProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Only logs after the superclass has set up the view; subclasses add their own view work.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NtgrLogger.ntgrLog(CLASS_NAME, "onViewCreated method called");

    }

    /**
     * Only logs after the superclass creation step.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NtgrLogger.ntgrLog(CLASS_NAME, "onCreate method called");

    }

    /**
     * this method will be used by the subclass to disable the view for recycler view and show the
     * tv_no_data welcome message if the data is not available from historyData.
     */
    public void showNoDataAvailable(@NonNull RecyclerView rvCircleList, @NonNull TextView tvNoData) {
        // Hides the list and shows the no-data text, leaving the text's content unchanged.
        rvCircleList.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
        NtgrLogger.ntgrLog(CLASS_NAME, "no data available " + rvCircleList);

    }

    /**
     * When size equals View.GONE the empty text is shown and the list hidden; any other value
     * shows the list and hides the text.
     */
    public void showNoDataAvailable(@Nullable CircleProfileActivity activity, @NonNull RecyclerView rvCircleList, @NonNull TextView tvNoData, int size) {
        if (View.GONE == size) {
            rvCircleList.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            if (null != activity) {
                // The no-data text is replaced only when the managed profile's content filter type
                // is not none; otherwise, or with no activity, the text already in the view stays.
                boolean isContentFilterTypeIsNone =
                        CircleUIHelper.isContentFilterTypeIsNone(activity.circleWizardController.getManagedProfile());
                if (!isContentFilterTypeIsNone){
                    tvNoData.setText(getString(R.string.circle_sites_manager_no_data_message));
                }
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "no data available ");
        } else {
            rvCircleList.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            NtgrLogger.ntgrLog(CLASS_NAME, "show recyclerView ");

        }

    }

    @Nullable
    public CircleHistoryRecyclerAdapter setSwipeAbleExpandableRecyclerViewData(CircleProfileActivity activity,
                                                                               @Nullable Map<String, List<CircleHistoryData>> historyData,
                                                                               @NonNull Map<String, String> circleUrlNewData,
                                                                               @NonNull RecyclerView rvCircleHistoryList,
                                                                               @Nullable RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager,
                                                                               @NonNull CircleProfileFragmentType CIRCLE_PROFILE_FRAGMENT_TYPE) {
        // Builds the history list only when there is at least one group; otherwise the
        // RecyclerView is left untouched and null is returned.
        NtgrLogger.ntgrLog(CLASS_NAME, "setSwipeableExpandableRecyclerViewData");
        // Overwrites the activity field, so the shared listener acts on the activity of the latest
        // list setup.
        this.activity = activity;
        RecyclerViewSwipeManager mRecyclerViewSwipeManager;
        CircleHistoryRecyclerAdapter mAdapter = null;
        RecyclerView.Adapter mWrappedAdapter;
        if (null != historyData && historyData.size() > 0) {
            mRecyclerViewSwipeManager = new RecyclerViewSwipeManager();
            // Each setup installs a fresh vertical LinearLayoutManager before the adapter is set.
            rvCircleHistoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new CircleHistoryRecyclerAdapter(this.activity, historyData,
                    circleUrlNewData, swipedItemClickListener, CIRCLE_PROFILE_FRAGMENT_TYPE);
            // With an expandable manager, the adapter is wrapped for expansion first and that
            // result is wrapped for swiping, so the RecyclerView gets the outermost swipe wrapper.
            if (null != mRecyclerViewExpandableItemManager) {
                mWrappedAdapter =
                        mRecyclerViewExpandableItemManager.createWrappedAdapter(mAdapter);
                mWrappedAdapter = mRecyclerViewSwipeManager.createWrappedAdapter(mWrappedAdapter);
                rvCircleHistoryList.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
                // The expandable manager is attached only after the wrapped adapter is set on the
                // RecyclerView.
                mRecyclerViewExpandableItemManager.attachRecyclerView(rvCircleHistoryList);

            } else {
                // Without an expandable manager the list is swipeable but flat.
                mWrappedAdapter = mRecyclerViewSwipeManager.createWrappedAdapter(mAdapter);
                rvCircleHistoryList.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
            }
            // The swipe manager is attached last, after the adapter, in both branches.
            mRecyclerViewSwipeManager.attachRecyclerView(rvCircleHistoryList);
        }
        // Returns the unwrapped adapter so callers can reach its data directly; null means no list
        // was built.
        return mAdapter;
    }


    @Nullable
    public CircleUrlManagerRecyclerAdapter setSwipeAbleExpandableRecyclerViewData(@Nullable CircleProfileActivity activity, @Nullable List<CustomFilterState> mAdapterDatSet, @NonNull RecyclerView rvCircleHistoryList, @NonNull CircleProfileFragmentType CIRCLE_PROFILE_FRAGMENT_TYPE) {
        // Builds the URL manager list; a null or empty list or a null activity returns null and
        // leaves the RecyclerView as it was.
        NtgrLogger.ntgrLog(CLASS_NAME, "setSwipeableRecyclerViewData");
        this.activity = activity;
        RecyclerViewSwipeManager mRecyclerViewSwipeManager;
        CircleUrlManagerRecyclerAdapter mAdapter;
        RecyclerView.Adapter mWrappedAdapter;
        if (null != mAdapterDatSet && !mAdapterDatSet.isEmpty() && null != activity) {
            // Both branches build the same adapter with the same arguments; the fragment type is
            // passed in either way.
            if(CIRCLE_PROFILE_FRAGMENT_TYPE==CircleProfileFragmentType.URL_MANAGER_UNLIMITED){
              mAdapter = new CircleUrlManagerRecyclerAdapter(this.activity, mAdapterDatSet, swipedItemClickListener, CIRCLE_PROFILE_FRAGMENT_TYPE);
            } else{
                mAdapter = new CircleUrlManagerRecyclerAdapter(this.activity, mAdapterDatSet, swipedItemClickListener, CIRCLE_PROFILE_FRAGMENT_TYPE);
            }

            mRecyclerViewSwipeManager = new RecyclerViewSwipeManager();
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            rvCircleHistoryList.setLayoutManager(layoutManager);

            // The plain adapter is wrapped for swiping, and the RecyclerView gets the wrapper
            // rather than the adapter itself.
            mWrappedAdapter = mRecyclerViewSwipeManager.createWrappedAdapter(mAdapter);      // wrap for swiping
            rvCircleHistoryList.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
            mRecyclerViewSwipeManager.attachRecyclerView(rvCircleHistoryList);
            // The unwrapped adapter goes back to the caller, which later hands it to the filter
            // callbacks.
            return mAdapter;
        } else {
            return null;
        }
    }

    public void addCustomFilter(@Nullable final CircleProfileActivity activity, @NonNull final CustomFilterState circleCustomFilterData,
                                @Nullable final CircleHistoryData circleHistoryData, @NonNull final RecyclerView.Adapter<?> mAdapter,
                                final int groupPosition, final int childPos, @NonNull final CircleProfileFragmentType FRAGMENT_TYPE) {
        // Saves one filter for the managed profile and then updates the row and banner that match
        // the fragment type.
        NtgrLogger.ntgrLog(CLASS_NAME, "AddCircleCustomFilterToUrl " + circleCustomFilterData);
        // With no managed profile nothing happens: no progress dialog, no request and no callback.
        if (circleWizardController.getManagedProfile() != null) {
            if (null != activity) {
                // The progress dialog is shown only when there is an activity, but both callbacks
                // below cancel it unconditionally.
                navController.showProgressDialogBackEnable(activity, getString(R.string.please_wait));
            }
            // The request uses the managed profile's id, and its result arrives in either the
            // success or the failure callback below.
            circleHelper.addCustomFilterToUrl(circleCustomFilterData, circleWizardController.getManagedProfile().getId(),
                    new CircleHelper.CircleAddCustomFilterUrlCallback() 
                    {
                        @Override
                        public void success(@NonNull BaseResModel circleFilteredHistoryResponse) {
                            navController.cancelProgressDialog();
                            NtgrLogger.ntgrLog(CLASS_NAME, "AddCircleCustomFilterToUrl " + circleFilteredHistoryResponse);
                            // A usage category result is handed to the activity with both
                            // positions, while history and other types update the row in this
                            // class.
                            if (FRAGMENT_TYPE == CircleProfileFragmentType.USAGE_CATEGORY) {
                                if (null != circleHistoryData)
                                    circleHistoryData.setCurrentSwipeState(SwipeState.NONE);
                                if (null != activity) {
                                    activity.updateUsageCategorySwipeResult(circleCustomFilterData, circleHistoryData, groupPosition, childPos);
                                }
                            } else if (FRAGMENT_TYPE == CircleProfileFragmentType.VISITED_HISTORY ||
                                    FRAGMENT_TYPE == CircleProfileFragmentType.RESTRICTED_HISTORY) {
                                // History fragments reset both the filter's and the history item's
                                // swipe state through the four-argument overload.
                                setCustomFilterData(circleCustomFilterData, circleHistoryData, mAdapter, groupPosition);
                            } else {
                                // URL manager types and USAGE_PLATFORM end here, with a banner for
                                // a change rather than a delete.
                                setCustomFilterData(circleCustomFilterData, mAdapter, groupPosition, false);
                            }
                        }

                        @Override
                        public void failure(int errorCode) {
                            navController.cancelProgressDialog();
                            NtgrLogger.ntgrLog(CLASS_NAME, "AddCircleCustomFilterToUrl fail " + errorCode);
                            if (null != activity) {
                                // Converts the backend error code into a localized message; the
                                // alert is shown only when there is an activity.
                                String appError = UtilityMethods.getLocalizedUpBackendError(errorCode, activity);
                                navController.showAlertDialog(activity, appError, errorCode);
                            }
                        }
                    });
        }
    }

    public void deleteCustomFilterFromUrl(@Nullable final CircleProfileActivity activity, @NonNull final CustomFilterState circleCustomFilterData,
                                          @NonNull final RecyclerView.Adapter<?> mAdapter, final int groupPosition) {
        NtgrLogger.ntgrLog(CLASS_NAME, "deleteCustomFilterFromUrl " + circleCustomFilterData);
        if (circleWizardController.getManagedProfile() != null) {
            if (null != activity) {
                navController.showProgressDialogBackEnable(activity, getString(R.string.please_wait));
            }
            circleHelper.deleteCustomFilterFromUrl(circleCustomFilterData, circleWizardController.getManagedProfile().getId(),
                    new CircleHelper.CircleDeleteCustomFilterUrlCallback() {
                        @Override
                        public void success(@NonNull BaseResModel circleFilteredHistoryResponse) {
                            navController.cancelProgressDialog();
                            NtgrLogger.ntgrLog(CLASS_NAME, "deleteCustomFilterFromUrl " + circleFilteredHistoryResponse);
                            // Passing true makes showBanner pick the delete success text for the
                            // filter's state.
                            setCustomFilterData(circleCustomFilterData, mAdapter, groupPosition, true);
                        }

                        @Override
                        public void failure(int errorCode) {
                            navController.cancelProgressDialog();
                            NtgrLogger.ntgrLog(CLASS_NAME, "deleteCustomFilterFromUrl fail " + errorCode);
                            if (null != activity) {
                                String appError = UtilityMethods.getLocalizedUpBackendError(errorCode, activity);
                                navController.showAlertDialog(activity, appError, errorCode);
                            }
                        }
                    });
        }
    }

    /**
     * Resets the filter's swipe state and shows the success banner; a null filter does nothing.
     */
    public void setCustomFilterData(@Nullable CustomFilterState circleMRCustomFilterData,
                                    @NonNull final RecyclerView.Adapter<?> mAdapter, final int groupPosition, boolean isDeleted) {
        if(null !=circleMRCustomFilterData) {
            circleMRCustomFilterData.setCurrentSwipeState(SwipeState.NONE);
            // Only a URL manager adapter gets its row at groupPosition swiped back, and this
            // happens for changes as well as deletes.
            if (mAdapter instanceof CircleUrlManagerRecyclerAdapter) {
                ((CircleUrlManagerRecyclerAdapter) mAdapter).swipeRightAfterDelete(groupPosition);
                showBanner(circleMRCustomFilterData.getState(), circleMRCustomFilterData.getSite(), isDeleted);
            }else {
                showBanner(circleMRCustomFilterData.getState(), circleMRCustomFilterData.getSite(), isDeleted);
            }
        }
    }
    /**
     * History variant: updates the filter as a change, then also resets the history item's swipe
     * state when one is given.
     */
    public void setCustomFilterData(@NonNull CustomFilterState circleCustomFilterData,
                                    @Nullable CircleHistoryData circleHistoryData,
                                    @NonNull final RecyclerView.Adapter<?> mAdapter, final int groupPosition) {
        setCustomFilterData(circleCustomFilterData, mAdapter, groupPosition, false);
        if (null != circleHistoryData) {
            circleHistoryData.setCurrentSwipeState(SwipeState.NONE);
        }
    }
    /**
     * Chooses the banner text from the filter state and the delete flag; without an activity
     * nothing is shown.
     */
    public final void showBanner(@NonNull String status, @NonNull String site, boolean isDeleted) {
        NtgrLogger.ntgrLog(CLASS_NAME, "CustomFilter success " + status + " isDelete " + isDeleted);
        if (null != activity) {
            // "On" maps to the limited text, "Off" to restricted and "Unmanaged" to unlimited; for
            // example "Off" with isDeleted true gives the restricted delete success text. Any
            // other state is only logged, and a null status would throw from the string switch.
            switch (status) {
                case "On":
                    activity.showBanner(activity.getResources().getString(isDeleted ? R.string.circle_history_limited_cta_delete_success : R.string.circle_history_limited_cta_success),
                            site, status, isDeleted);
                    break;
                case "Off":
                    activity.showBanner(activity.getResources().getString(isDeleted ? R.string.circle_history_restricted_cta_delete_success : R.string.circle_history_restricted_cta_success),
                            site, status, isDeleted);
                    break;
                case "Unmanaged":
                    activity.showBanner(activity.getResources().getString(isDeleted ? R.string.circle_history_unlimited_cta_delete_success : R.string.circle_history_unlimited_cta_success),
                            site, status, isDeleted);
                    break;
                default:
                    NtgrLogger.ntgrLog(CLASS_NAME, "showBanner: default case called, no action available.");
                    break;
            }
        }
    }

    // internal swiped item click listener interface
    public interface SwipedIteMClickListener {
        /**
         * Called when a swiped row asks to delete its filter; the base listener passes only the
         * group position on.
         */
        void urlFilterDeleted(@NonNull CustomFilterState circleCustomFilterData,
                              @NonNull RecyclerView.Adapter<?> mAdapter, int groupPosition, int childPos,
                              @NonNull CircleProfileFragmentType CIRCLE_PROFILE_FRAGMENT_TYPE);

        /**
         * Called to open the option sheet for a swiped row; the listener passed in is the one Save
         * later reports back to.
         */
        void leftMenuClicked(@NonNull CustomFilterState circleCustomFilterData,
                             @Nullable CircleHistoryData circleHistoryData,
                             @Nullable Map<String, String> circleUrlNewData,
                             int groupPosition, int childPos,
                             @NonNull RecyclerView.Adapter<?> mAdapter,
                             @NonNull CircleProfileFragmentType CIRCLE_PROFILE_FRAGMENT_TYPE,
                             @NonNull SwipedIteMClickListener swipedIteMClickListener);

        /**
         * Called with the option chosen in the sheet; the base listener sends it to the backend
         * through addCustomFilter.
         */
        void urlFilterChanged(@NonNull CustomFilterState circleCustomFilterData,
                              @Nullable CircleHistoryData circleHistoryData,
                              int groupPosition, int childPos,
                              @NonNull RecyclerView.Adapter<?> mAdapter, @NonNull CircleProfileFragmentType CIRCLE_PROFILE_FRAGMENT_TYPE);

        void browseURL(@NonNull String site);

    }

    /**
     * Tells the shared code which list the row came from, which decides the casts, the success
     * branch, the analytics prefix and the sheet header.
     */
    public enum CircleProfileFragmentType {
        VISITED_HISTORY, RESTRICTED_HISTORY, URL_MANAGER_RESTRICTED, URL_MANAGER_LIMITED, URL_MANAGER_UNLIMITED,
        USAGE_PLATFORM, USAGE_CATEGORY
    }

    /**
     * Swipe position of a row; successful filter updates set it back to NONE.
     */
    public enum SwipeState {
        LEFT, RIGHT, NONE
    }

    /**
     * create and show bottom sheet dialog for the url cta
     */

    public void showUrlCtaBottomSheetDialog(@NonNull CircleProfileActivity activity, @NonNull CustomFilterState circleCustomFilterData,
                                            @Nullable CircleHistoryData circleHistoryData,
                                            @Nullable Map<String, String> circleUrlNewData,
                                            int groupPosition, int childPos, @NonNull RecyclerView.Adapter<?> mAdapter,
                                            @NonNull CircleProfileFragmentType CIRCLE_PROFILE_FRAGMENT_TYPE,
                                            @NonNull SwipedIteMClickListener swipedIteMClickListener) {

        // The log text names a time filter dialog but marks this url option sheet request.
        NtgrLogger.ntgrLog(CLASS_NAME, "setTimeFilterDialog called");
        // The sheet binding, dialog, behavior and options adapter are built once and reused, so
        // every later swipe only rebinds the adapter to the new row and reopens the same dialog.
        // The save click listener is set again on every call, so it follows the latest row.
        if (null == layoutUrlCtaBottomSheetBinding) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setTimeFilterDialog created "+CIRCLE_PROFILE_FRAGMENT_TYPE);
            // Inflated with no parent, since the binding's root becomes the content of the bottom
            // sheet dialog.
            layoutUrlCtaBottomSheetBinding = (LayoutUrlCtaBottomSheetBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_url_cta_bottom_sheet, null, false);
            urlCtaBSDialog = BottomSheetDialogHelper.createBottomSheetDialog(activity, layoutUrlCtaBottomSheetBinding);
            // The behavior comes from the dialog just built and is kept for the open helper.
            filterBSBehavior = urlCtaBSDialog.getBehavior();
            // On first creation the sheet is opened before its adapter exists, while the reuse
            // branch refreshes the adapter first and then reopens the sheet.
            openFilterCtaBottomSheet(activity);
            setUrlCTAAdapter(activity, layoutUrlCtaBottomSheetBinding.llTimeFilter, circleCustomFilterData.getSite(),
                    circleUrlNewData, groupPosition, mAdapter, CIRCLE_PROFILE_FRAGMENT_TYPE, swipedIteMClickListener);
        } else {
            setUrlCTAAdapter(activity, layoutUrlCtaBottomSheetBinding.llTimeFilter, circleCustomFilterData.getSite(),
                    circleUrlNewData, groupPosition, mAdapter, CIRCLE_PROFILE_FRAGMENT_TYPE, swipedIteMClickListener);
            openFilterCtaBottomSheet(activity);
        }
        // This lambda captures the history item, positions, adapter and fragment type of this
        // call. Setting it makes Save clickable, so enableSaveButton runs after it to restore
        // the Save state for the current filter.
        layoutUrlCtaBottomSheetBinding.txtSaveFilter.setOnClickListener(view ->
                handleSaveFilterClick(activity, circleHistoryData, groupPosition, childPos, mAdapter,
                        CIRCLE_PROFILE_FRAGMENT_TYPE, swipedIteMClickListener));
        // The adapter is null only if setUrlCTAAdapter had no activity, in which case the Save
        // state is left as it is.
        if (null != circleUrlCtaAdapter) {
            circleUrlCtaAdapter.enableSaveButton();
        }
        // The header is set last, after the binding is sure to exist.
        setUrlCtaBottomSheetHeader(activity, circleCustomFilterData, CIRCLE_PROFILE_FRAGMENT_TYPE);
    }

    /**
     * applies the option selected in the url cta bottom sheet and closes it.
     */
    public final void handleSaveFilterClick(CircleProfileActivity activity, CircleHistoryData circleHistoryData,
                                            int groupPosition, int childPos, @NonNull RecyclerView.Adapter<?> mAdapter,
                                            @NonNull CircleProfileFragmentType CIRCLE_PROFILE_FRAGMENT_TYPE,
                                            @NonNull SwipedIteMClickListener swipedIteMClickListener) {
        // Usage platform rows save through the app-specific listener; every other type saves
        // through urlFilterChanged.
        if(CIRCLE_PROFILE_FRAGMENT_TYPE == CircleProfileFragmentType.USAGE_PLATFORM){
            // For USAGE_PLATFORM the adapter must be a CircleAppUsageAdapter and the listener a
            // CircleUsagePlatFormsFragment listener, or these casts throw.
            CircleAppUsageData appUsageData = ((CircleAppUsageAdapter) mAdapter).getSelectedApp(groupPosition);
            if(null!=appUsageData){
                if(null!=circleUrlCtaAdapter){
                    // Reads the option currently selected in the sheet; null means nothing was
                    // chosen and nothing is saved.
                    CustomFilterState circleCustomFilterData1 = circleUrlCtaAdapter.getCustomFilter();
                    if(null!=circleCustomFilterData1){
                        // The analytics event is sent before the change is handed to the listener.
                        sendAppSeeEvents(activity,CIRCLE_PROFILE_FRAGMENT_TYPE,circleCustomFilterData1);
                        ((CircleUsagePlatFormsFragment.SwipedIteMClickListener)swipedIteMClickListener).changeAppFilterClicked(appUsageData,groupPosition, circleCustomFilterData1.getState());
                    }

                }else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "setTimeFilterDialog saves null ");
                }


            }else {
                NtgrLogger.ntgrLog(CLASS_NAME, "setTimeFilterDialog saves null ");
            }
        }else {
            if (null != circleUrlCtaAdapter) {
                CustomFilterState circleCustomFilterData1 = circleUrlCtaAdapter.getCustomFilter();
                if(null!=circleCustomFilterData1) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "setTimeFilterDialog saves "+ circleCustomFilterData1.getSite() +" "+ circleCustomFilterData1.getState());
                    sendAppSeeEvents(activity,CIRCLE_PROFILE_FRAGMENT_TYPE,circleCustomFilterData1);
                    // With the base listener this leads to addCustomFilter using the positions and
                    // adapter captured when the sheet opened.
                    swipedIteMClickListener.urlFilterChanged(circleCustomFilterData1,circleHistoryData, groupPosition, childPos, mAdapter, CIRCLE_PROFILE_FRAGMENT_TYPE);
                }

            }
        }
        // The sheet closes after every Save click, including those where nothing was saved.
        cancelUrlCtaDialog(activity);
    }

    public final void sendAppSeeEvents(@Nullable CircleProfileActivity activity, @Nullable CircleProfileFragmentType type,
                                  @Nullable CustomFilterState circleCustomFilterData) {
        // Sends nothing unless the activity, type and filter are all present.
        if (type != null && circleCustomFilterData != null && activity != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendAppSeeEvents called "+circleCustomFilterData.getSite()+" "+circleCustomFilterData.getState());

            // The event name is the list's prefix plus "_set" plus a level: "On" gives limited,
            // "Off" restricted and "Unmanaged" unlimited, so VISITED_HISTORY with "Off" sends
            // "history_setrestricted". Every event uses the same "SpcProfileCTA" label.
            switch (type) {
                case USAGE_PLATFORM:
                case USAGE_CATEGORY:
                    switch (circleCustomFilterData.getState()) {
                        case "On":
                            activity.sendSpcApseeEvents("usage_setlimited", "SpcProfileCTA");
                            break;
                        case "Off":
                            activity.sendSpcApseeEvents("usage_setrestricted", "SpcProfileCTA");
                            break;
                        case "Unmanaged":
                            activity.sendSpcApseeEvents("usage_setunlimited", "SpcProfileCTA");
                            break;
                        default:
                            NtgrLogger.ntgrLog(CLASS_NAME, "sendAppSeeEvents: inner switch, default case called, no action available.");
                            break;
                    }
                    break;
                case RESTRICTED_HISTORY:
                case VISITED_HISTORY:
                    switch (circleCustomFilterData.getState()) {
                        case "On":
                            activity.sendSpcApseeEvents("history_setlimited", "SpcProfileCTA");
                            break;
                        case "Off":
                            activity.sendSpcApseeEvents("history_setrestricted", "SpcProfileCTA");
                            break;
                        case "Unmanaged":
                            activity.sendSpcApseeEvents("history_setunlimited", "SpcProfileCTA");
                            break;
                        default:
                            NtgrLogger.ntgrLog(CLASS_NAME, "sendAppSeeEvents: inner switch, default case called, no action available.");
                            break;
                    }
                    break;
                case URL_MANAGER_UNLIMITED:
                case URL_MANAGER_LIMITED:
                case URL_MANAGER_RESTRICTED:
                    switch (circleCustomFilterData.getState()) {
                        case "On":
                            activity.sendSpcApseeEvents("urlmgr_setlimited", "SpcProfileCTA");
                            break;
                        case "Off":
                            activity.sendSpcApseeEvents("urlmgr_setrestricted", "SpcProfileCTA");
                            break;
                        case "Unmanaged":
                            activity.sendSpcApseeEvents("urlmgr_setunlimited", "SpcProfileCTA");
                            break;
                        default:
                            NtgrLogger.ntgrLog(CLASS_NAME, "sendAppSeeEvents: inner switch, default case called, no action available.");
                            break;
                    }
                    break;
                default:
                    NtgrLogger.ntgrLog(CLASS_NAME, "sendAppSeeEvents: outer switch, default case called, no action available.");
                    break;
            }
        }
    }

    /**
     * this method will set the text at header of the url cta bottom sheet:
     * the app name for usage platforms, otherwise the selected site.
     */
    public final void setUrlCtaBottomSheetHeader(@Nullable CircleProfileActivity activity, @Nullable CustomFilterState item, CircleProfileFragmentType type) {
        // Uses the binding field, so it must run after showUrlCtaBottomSheetDialog has built the
        // sheet.
        NtgrLogger.ntgrLog(CLASS_NAME, "setUrlCtaBottomSheetHeader  " + item+" "+type);
        if (null != activity) {
            // Usage platform filters name the app looked up by id in the activity's app maps;
            // other types show the site, and an empty value falls back to the generic title.
            if (type == CircleProfileFragmentType.USAGE_PLATFORM) {
                if (null != item && !StringUtils.isEmpty(item.getId())) {
                    layoutUrlCtaBottomSheetBinding.txtSelFilterHeader.setText(CircleUIHelper.getCategoryOrAppNameById(activity, item.getId(), activity.getLocalizedAppsMap(),
                            activity.getApiAppsMap(), true));
                } else {
                    layoutUrlCtaBottomSheetBinding.txtSelFilterHeader.setText(activity.getResources().getString(R.string.url_cta_bottomsheet_title));
                }
            }else {
                if (null != item && !StringUtils.isEmpty(item.getSite())) {
                    layoutUrlCtaBottomSheetBinding.txtSelFilterHeader.setText(item.getSite());
                } else {
                    layoutUrlCtaBottomSheetBinding.txtSelFilterHeader.setText(activity.getResources().getString(R.string.url_cta_bottomsheet_title));
                }
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "setUrlCtaBottomSheetHeader null " + item+" "+type);
        }

    }


    /**
     * this method will set the url cta options adapter in the recyclerview of bottom sheet,
     * or update it if it already exists.
     *
     * @param activity       instance of current activity
     * @param rvUrlCta       the options will be shown in this RecyclerView.
     * @param site           the selected site
     */
    public final void setUrlCTAAdapter(@Nullable CircleProfileActivity activity, @NonNull RecyclerView rvUrlCta,
                                  String site, @Nullable Map<String, String> circleUrlData,
                                  int groupPosition, @NonNull RecyclerView.Adapter<?> mAdapter,
                                  CircleProfileFragmentType FRAGMENT_TYPE,
                                  @NonNull SwipedIteMClickListener swipedIteMClickListener) {
        // Without an activity neither the option lists nor the adapter are touched.
        if (null != activity) {
            CircleAppUsageData appUsageData = null;
            // Only USAGE_PLATFORM rows have a selected app, read from the usage adapter at the
            // group position.
            if( FRAGMENT_TYPE == CircleProfileFragmentType.USAGE_PLATFORM){
                appUsageData  = ((CircleAppUsageAdapter) mAdapter).getSelectedApp(groupPosition);
            }
            // The option lists are filled only when the adapter is first built, so later calls
            // reuse the same lists whatever their fragment type.
            if (null == circleUrlCtaAdapter) {
                NtgrLogger.ntgrLog(CLASS_NAME, "setUrlCTAAdapter called");

                // Descriptions are added in the order limited, unlimited, restricted, matching the
                // option titles below.
                urlCtaDesc.add(activity.getString(R.string.url_cta_sub_text_limited));
                urlCtaDesc.add(activity.getString(R.string.url_cta_sub_text_un_limited));
                urlCtaDesc.add(activity.getString(R.string.url_cta_sub_text_restricted));
                urlCtaOptions.add(activity.getString(R.string.bottom_sheet_cta_limited));
                urlCtaOptions.add(activity.getString(R.string.bottom_sheet_cta_unlimited));
                urlCtaOptions.add(activity.getString(R.string.bottom_sheet_cta_restricted));
                // A usage platform first call adds a fourth time-limit option with an empty
                // description, which keeps both lists the same length.
                if(FRAGMENT_TYPE==CircleProfileFragmentType.USAGE_PLATFORM){
                    urlCtaOptions.add(activity.getString(R.string.set_a_time_limit));
                    urlCtaDesc.add("");
                }
                // The adapter gets the Save button so it can set the button's state from the
                // selection.
                circleUrlCtaAdapter = new CircleUrlCtaAdapter(activity, urlCtaOptions, urlCtaDesc,
                        layoutUrlCtaBottomSheetBinding.txtSaveFilter, site, circleUrlData,
                        groupPosition, FRAGMENT_TYPE, appUsageData,swipedIteMClickListener
                );
                rvUrlCta.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvUrlCta.setAdapter(circleUrlCtaAdapter);

            } else {
                // Later calls keep the same adapter and lists and only pass in the new row's site,
                // data, app and position.
                circleUrlCtaAdapter.notifyDataSet(site, circleUrlData, appUsageData, groupPosition, FRAGMENT_TYPE);
                NtgrLogger.ntgrLog(CLASS_NAME, "setUrlCTAAdapter updated "+site+" "+FRAGMENT_TYPE);
            }

        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "setUrlCTAAdapter activity null");
        }

    }

    /**
     * Cancels the shared sheet dialog through the helper, using the given activity.
     */
    public void cancelUrlCtaDialog(@Nullable BaseActivity activity) {
        BottomSheetDialogHelper.cancelBottomSheetDialog(activity, urlCtaBSDialog);
    }

    /**
     * this method cancels the url cta bottom sheet if shown and shows it again.
     * @param circleProfileActivity instance of current activity
     */
    public final void openFilterCtaBottomSheet(CircleProfileActivity circleProfileActivity) {
        NtgrLogger.ntgrLog(CLASS_NAME, "openTimeFilterSheet called");
        // Cancels before showing, so each open starts from a freshly shown sheet; the dialog and
        // behavior must already be built.
        cancelUrlCtaDialog(circleProfileActivity);
        BottomSheetDialogHelper.showBottomSheetDialog(circleProfileActivity, urlCtaBSDialog, filterBSBehavior);

    }

    /**
     * Stores the list under the date key, or merges it into the list already there and sorts that
     * list in reverse order, so the group keeps the position where the key was first inserted.
     */
    protected static void putOrMergeHistory(@NonNull Map<String, List<CircleHistoryData>> provider,
                                            @NonNull String dateKey, @NonNull List<CircleHistoryData> list) {
        // The stored list is changed in place, so it must be modifiable.
        List<CircleHistoryData> existing = provider.get(dateKey);
        if (existing != null) {
            existing.addAll(list);
            // Sorts by CircleHistoryData's natural ordering, reversed; for example with two items
            // ordered a before b, the merged list ends as b, a.
            Collections.sort(existing, Collections.reverseOrder());
        } else {
            // A new key stores the caller's list itself, unsorted, and later merges for that key
            // add to that same list.
            provider.put(dateKey, list);
        }
    }

}
