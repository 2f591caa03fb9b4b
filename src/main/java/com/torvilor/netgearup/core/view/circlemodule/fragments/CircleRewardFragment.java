/*
 * Shows a managed circle profile's time-limit rewards as a list, and lets the user grant, change
 * or clear rewards through a bottom sheet and adapter callbacks. onCreateView builds the sheet and
 * either renders the list through initView or shows a loader until getCategoryListReceived
 * triggers initView. openRewardBtmSheet resets the sheet, handleRewardTimeLimitsClick fills it
 * with today's extendable limits, and handleSelRewardHeaderClick sends the picks through
 * addRewardList. The adapter reports edits through rewardUpdatedInterFace, which calls
 * addRewardList or hitClearRewardAPI. On success, each path updates the profile's reward data
 * through CircleUIHelper and redraws.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.BasicLayoutInfoDataClass;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.utils.BottomSheetDialogHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.adapter.CircleRewardTimeLimitAdapter;
import com.torvilor.netgearup.core.view.circlemodule.adapter.TimeLimitAdapter;
import com.torvilor.netgearup.databinding.FragmentCircleRewardBinding;
import com.torvilor.netgearup.databinding.LayoutRewardsBtmsheetBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CircleRewardFragment extends CircleBaseFragment<FragmentCircleRewardBinding> {

    /**
     * Tag passed to every NtgrLogger call in this class.
     */
    public static final String CLASS_NAME = "CircleRewardFragment";
    /**
     * Hosting activity, cast in onCreate; most methods check it for null before touching views or
     * dialogs.
     */
    @Nullable
    protected CircleProfileActivity parentActivity;
    /**
     * Display-ready rewards for today, built by prepareRewardsListData; null means initView has
     * not built it yet, which getCategoryListReceived relies on.
     */
    @Nullable
    protected ArrayList<TimeLimitReward> timeLimitRewardsList;
    @Nullable
    protected CircleRewardTimeLimitAdapter circleRewardTimeLimitAdapter;
    /**
     * Gates cancelLoader. Within this class it is only ever set to true, so once set, each
     * cancelLoader call dismisses the progress dialog.
     */
    protected boolean isLoaderShown;
    @Nullable
    protected RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;
    /**
     * Profile whose rewards are shown and sent to the API; refreshed from circleWizardController
     * when the content filter changes away from none.
     */
    @Nullable
    protected Profile rewardProfile;
    public BottomSheetBehavior<FrameLayout> rewardsBSBehavior;
    public BottomSheetDialog rewardsBSDialog;
    public LayoutRewardsBtmsheetBinding layoutRewardsBtmsheetBinding;
    /**
     * All of today's time limits for rewardProfile; when empty, initView shows the no-time-limits
     * message instead of the list.
     */
    @NonNull
    public List<TimeLimit> todayTimeLimit = new ArrayList<>();
    /**
     * Today's limits that can still be extended, recomputed each time the sheet opens; when empty,
     * the extend option shows an explanatory alert instead of the picker.
     */
    @NonNull
    public List<TimeLimit> todayApplicableTimeLimits = new ArrayList<>();
    /**
     * Set when the content-filter-none layout was shown, so onResume knows to rebuild the view if
     * the filter has since changed.
     */
    public boolean isFromNoNFilterChange;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (CircleProfileActivity) getActivity();
    }

    /**
     * Wraps the inflater in one of two circle profile themes before the base class inflates the
     * binding. It then wires the reward sheet. If the profile is not basic and the router's
     * parental-control category list is still null or empty, it shows a loader and leaves initView
     * to getCategoryListReceived. Otherwise it renders at once.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // applying the Orbi or NH circle profile theme based on product type
        Context contextThemeWrapper = ProductTypeUtils.isOrbi() ? new ContextThemeWrapper(parentActivity, R.style.CircleProfileOrbiTheme) : new ContextThemeWrapper(parentActivity, R.style.CircleProfileNHTheme);
        // clone the inflater using the ContextThemeWrapper
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        super.onCreateView(localInflater, container, savedInstanceState);
        // Expandable groups default to expanded, but setRewardListAdapter collapses them all right
        // after attaching, so the list first appears collapsed.
        recyclerViewExpandableItemManager =
                new RecyclerViewExpandableItemManager(savedInstanceState);
        recyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true);
        rewardProfile =
                circleWizardController.getManagedProfile();
        getBinding().tvGiveReward.setOnClickListener(v -> openRewardBtmSheet());
        // Must run before the next three lines, because it inflates the sheet binding that they
        // attach listeners to.
        setRewardsBSDialog();
        layoutRewardsBtmsheetBinding.backArrowSelRewardHeader.setOnClickListener(v -> cancelRewardBSDialog());
        layoutRewardsBtmsheetBinding.llRewardsTimeLimits.setOnClickListener(v -> handleRewardTimeLimitsClick());
        layoutRewardsBtmsheetBinding.txtBtnSelRewardHeader.setOnClickListener(view -> handleSelRewardHeaderClick());
        if (parentActivity != null && !circleHelper.isBasicProfile() && (routerStatusModel.getPcCategoryList() == null || routerStatusModel.getPcCategoryList().isEmpty())) {
            showLoader();
            isLoaderShown = true;
        } else {
            initView();
        }
        return getBinding().getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_reward;
    }

    /**
     * Builds a display list from the given rewards. It pulls out the first entry with category "T"
     * as the global daily reward and sorts the rest by resolved name. It then puts the global
     * entry back at the front. Returns an empty list if the activity or input is null. Example:
     * [B, T, A] becomes [T labelled daily time limits, A, B].
     */
    @NonNull
    public ArrayList<TimeLimitReward> prepareRewardsListData(@Nullable List<TimeLimitReward> todayRewardList) {
        ArrayList<TimeLimitReward> selectedRewardList = new ArrayList<>();
        if(parentActivity != null && todayRewardList!=null) {
            for (TimeLimitReward timeLimitReward : todayRewardList) {
                // Items are wrapped in new TimeLimitReward objects built from the inputs, and only
                // this list is reordered and trimmed; the caller's list keeps its order and
                // entries.
                TimeLimitReward timeLimitRewardSingle = new TimeLimitReward(timeLimitReward);
                selectedRewardList.add(timeLimitRewardSingle);
            }
            // Runs before sorting so the "T" entry is removed and never sorted among the category
            // rewards.
            final TimeLimitReward globalTimeLimitReward = getGlobalTimeLimit(selectedRewardList);
            // The comparator also assigns each item's display name from its category as a side
            // effect. If the left name is null, the pair counts as equal.
            Collections.sort(selectedRewardList, (left, right) -> {
                left.setName(parentActivity.getTimeRewardName(left.getCategory()));
                right.setName(parentActivity.getTimeRewardName(right.getCategory()));
                if (left.getName() != null) {
                    String rightName = right.getName() != null ? right.getName() : "";
                    return left.getName().compareTo(rightName);
                } else {
                    return 0;
                }
            });
            // A single-element list is never passed to the comparator, so its name would otherwise
            // stay unset.
            if (selectedRewardList.size() == 1) {
                NtgrLogger.ntgrLog(CLASS_NAME, "prepareRewardsListData one reward");
                selectedRewardList.get(0).setName(parentActivity.getTimeRewardName(selectedRewardList.get(0).getCategory()));
            }
            if (globalTimeLimitReward != null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "prepareRewardsListData global reward added");
                selectedRewardList.add(0, globalTimeLimitReward);
            }
        }
        return selectedRewardList;
    }

    /**
     * Confirms the picker. It closes the sheet, then merges the existing rewards with the picks
     * gathered in selectedRewardList. It re-prepares the merged list so the first "T" entry
     * returns to the front, then saves it with the success popup.
     */
    private void handleSelRewardHeaderClick() {
        cancelRewardBSDialog();
        isLoaderShown = true;
        if (timeLimitRewardsList != null && !timeLimitRewardsList.isEmpty()) {
            for (TimeLimitReward timeLimitReward : timeLimitRewardsList) {
                TimeLimitReward timeLimitRewardSingle = new TimeLimitReward(timeLimitReward);
                selectedRewardList.add(timeLimitRewardSingle);
            }
        }
        selectedRewardList = prepareRewardsListData(selectedRewardList);
        addRewardList(selectedRewardList, true);
    }

    /**
     * Picks from the extend-time sheet. The same list object is handed to TimeLimitAdapter, which
     * is why it is cleared rather than replaced when the sheet opens.
     */
    @NonNull
    protected ArrayList<TimeLimitReward> selectedRewardList = new ArrayList<>();

    /**
     * Handles the extend-time row in the sheet. It does nothing beyond logging when the profile is
     * null or its content filter is none.
     */
    public final void handleRewardTimeLimitsClick() {
        if (rewardProfile != null && !CircleUIHelper.isContentFilterTypeIsNone(rewardProfile)) {
            // Switches the sheet from the header view to the picker view. The header button is
            // greyed and made unclickable, and the TimeLimitAdapter receives the sheet binding.
            if (Boolean.TRUE.equals(rewardProfile.isTimeLimitsEnabled()) && !todayApplicableTimeLimits.isEmpty()) {
                layoutRewardsBtmsheetBinding.txtBtnSelRewardHeader.setTextColor(getResources().getColor(R.color.gray4));
                layoutRewardsBtmsheetBinding.txtBtnSelRewardHeader.setClickable(false);
                layoutRewardsBtmsheetBinding.llRewardsHeader.setVisibility(View.GONE);
                layoutRewardsBtmsheetBinding.llSelReward.setVisibility(View.VISIBLE);
                layoutRewardsBtmsheetBinding.txtSelRewardHeader.setText(getString(R.string.extend_time_limits_today));
                LinearLayoutManager manager = new LinearLayoutManager(parentActivity, RecyclerView.VERTICAL, false);
                layoutRewardsBtmsheetBinding.selRewardRecyclerView.setLayoutManager(manager);
                if (null != parentActivity) {
                    TimeLimitAdapter timeLimitAdapter = new TimeLimitAdapter(parentActivity, todayApplicableTimeLimits,
                            CircleUIHelper.getTodayTimeLimits(rewardProfile), rewardProfile,
                            selectedRewardList, layoutRewardsBtmsheetBinding);
                    layoutRewardsBtmsheetBinding.selRewardRecyclerView.setAdapter(timeLimitAdapter);
                }
            } else {
                // Closes the sheet and explains why nothing can be extended. Disabled time limits
                // take priority. Otherwise the message says no limits are defined for today or
                // that every limit already has a reward. The generic not-applicable text is the
                // fallback.
                cancelRewardBSDialog();
                // Show popup
                String message = getString(R.string.timelimit_rewards_not_applicable);
                if (!Boolean.TRUE.equals(rewardProfile.isTimeLimitsEnabled())) {
                    message = getString(R.string.global_timelimit_disabled_msg);
                } else if (CircleUIHelper.getTodayTimeLimits(rewardProfile).isEmpty()) {
                    message = getString(R.string.no_defined_timelimit_found_msg);
                } else if (todayApplicableTimeLimits.isEmpty()) {
                    message = getString(R.string.all_timelimit_rewards_provided_msg);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
                if (parentActivity != null) {
                    navController.showAlertDialog(parentActivity, message);
                }
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "handleRewardTimeLimitsClick -> rewardProfile might be null");
        }
    }

    /**
     * Chooses one of several screens. Basic profiles get the subscription up-sell. A none content
     * filter gets the change-filter prompt. Otherwise the rewards area shows either a
     * no-time-limits message, a no-rewards message with the profile name, or the reward list.
     */
    public void initView() {
        if (parentActivity != null) {
            if (circleHelper.isBasicProfile()) {
                CircleUIHelper.setBasicLayoutInfo(new BasicLayoutInfoDataClass(getBinding().iclBasicInfo.tvTabName, getBinding().iclBasicInfo.tvSubscription, getBinding().iclBasicInfo.tvNameBelowImage, getBinding().iclBasicInfo.tvInfoMessage, getBinding().iclBasicInfo.tvBottomButton, getBinding().iclBasicInfo.illustrationImage, getString(R.string.circle_profile_reward_tab), getString(R.string.subscription_required), getString(R.string.ed_screen_reward_header), getString(R.string.ed_screen_reward_desc, circleWizardController.getProfileName()), getString(R.string.active_smart_parental_controle), false, R.drawable.il_image_rewards, parentActivity, getBinding().llPremium, getBinding().llBasicInfo, getBinding().iclBasicInfo.llBasicHeaderStripe));
                NtgrLogger.ntgrLog(CLASS_NAME, "initView basic up-sell shown");
                // Up-sell button starts billing with the reward tab identifier as its source.
                getBinding().iclBasicInfo.tvBottomButton.setOnClickListener(view -> {
                    if (parentActivity != null)
                        parentActivity.handleCommonBilling("profile_rewardstab");
                });
            } else {
                // Dismisses the loader shown by onCreateView while category data was pending.
                cancelLoader();
                if (parentActivity != null && CircleUIHelper.isContentFilterTypeIsNone(rewardProfile)) {
                    getBinding().inclContentFilterNoneLayout.inclContentFilterNoneLayout.setVisibility(View.VISIBLE);
                    CircleUIHelper.setContentFilterNoneContent(parentActivity, 3, getBinding().inclContentFilterNoneLayout.tvHeading, getBinding().inclContentFilterNoneLayout.tvDesc);
                    // Marks that the filter prompt was shown so
                    // checkIfContentFilterIsUpdatedFromNoNe can rebuild on return from the filter
                    // screen.
                    isFromNoNFilterChange = true;
                    getBinding().tvGiveReward.setVisibility(View.GONE);
                    showRewardData(View.GONE);
                    NtgrLogger.ntgrLog(CLASS_NAME, " initView Content filter none executed");
                    getBinding().inclContentFilterNoneLayout.tvChangeFilter.setOnClickListener(e -> parentActivity.openCircleFilterScreen());
                } else {
                    if (isFromNoNFilterChange && !CircleUIHelper.isContentFilterTypeIsNone(rewardProfile)) {
                        isFromNoNFilterChange = false;
                    }
                    NtgrLogger.ntgrLog(CLASS_NAME, "getCategoryList list called");
                    // Requires a non-empty apps map from the activity and a managed profile;
                    // otherwise nothing is recomputed and the previous state stays on screen.
                    if (parentActivity != null && parentActivity.getApiAppsMap().size() > 0 && circleWizardController.getManagedProfile() != null) {
                        todayApplicableTimeLimits = CircleUIHelper.getTodayApplicableTimeLimits(circleWizardController.getManagedProfile(), routerStatusModel);
                        todayTimeLimit = CircleUIHelper.getTodayTimeLimits(rewardProfile);
                        getBinding().tvGiveReward.setVisibility(View.VISIBLE);
                        List<TimeLimitReward> todayRewardList = CircleUIHelper.getTodayApplicableTimeLimitRewards(rewardProfile);
                        timeLimitRewardsList = prepareRewardsListData(todayRewardList);
                        NtgrLogger.ntgrLog(CLASS_NAME, "initView Content filter premium executed " + timeLimitRewardsList.size());
                        getBinding().inclContentFilterNoneLayout.inclContentFilterNoneLayout.setVisibility(View.GONE);
                        // Missing time limits are checked before missing rewards, because rewards
                        // only apply to existing limits.
                        if (todayTimeLimit.isEmpty()) {
                            showRewardData(View.GONE);
                            getBinding().tvNoDataMessage.setText(getString(R.string.spc_reward_tab_no_time_limits));
                            NtgrLogger.ntgrLog(CLASS_NAME, "initView time limit list is empty");
                        } else if (timeLimitRewardsList.isEmpty()) {
                            showRewardData(View.GONE);
                            getBinding().tvNoDataMessage.setText(getString(R.string.circle_reward_tab_no_data_message, circleWizardController.getManagedProfile().getName()));
                            NtgrLogger.ntgrLog(CLASS_NAME, "initView reward list is empty");
                        } else {
                            showRewardData(View.VISIBLE);
                            setRewardListAdapter();
                            NtgrLogger.ntgrLog(CLASS_NAME, "initView reward list is not empty");
                        }
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "initView -> circleWizardController.getManagedProfile() might be null");
                    }
                }
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "Parent Activity null");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkIfContentFilterIsUpdatedFromNoNe();
    }

    /**
     * Called on resume. If the filter prompt was shown and the managed profile's filter is no
     * longer none, it picks up the refreshed profile and renders the normal reward view.
     */
    public final void checkIfContentFilterIsUpdatedFromNoNe() {
        if (isFromNoNFilterChange && parentActivity != null) {
            if (!CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
                rewardProfile =
                        circleWizardController.getManagedProfile();
                initView();
            }
        }
    }

    /**
     * Renders only if initView has not yet produced a reward list, which avoids rebuilding a view
     * that is already populated.
     */
    public void getCategoryListReceived() {
        if (timeLimitRewardsList == null) {
            initView();
        }
    }

    /**
     * Callback handed to CircleRewardTimeLimitAdapter. Clear and update requests from the list
     * come back here and reach the API. The flag is set first so the later cancelLoader call
     * dismisses the dialog.
     */
    @NonNull
    public RewardUpdatedInterFace rewardUpdatedInterFace = new RewardUpdatedInterFace() {
        @Override
        public void clearReward() {
            isLoaderShown = true;
            hitClearRewardAPI();
        }

        @Override
        public void updateReward(@NonNull List<TimeLimitReward> selectedRewardList) {
            isLoaderShown = true;
            // Edits from the list are saved without the success popup, unlike picks confirmed from
            // the sheet.
            addRewardList(selectedRewardList, false);
        }

        @Override
        public void noChangeDone() {

        }

        // Clears all of the profile's rewards on the server. On success it empties the local
        // picks, sets the profile's reward list to a new empty list through CircleUIHelper and the
        // profile setter, and redraws. On failure it shows an alert for the error code.
        public final void hitClearRewardAPI() {
            if (rewardProfile == null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "hitClearRewardAPI -> rewardProfile is null");
                return;
            }
            showLoader();
            NtgrLogger.ntgrLog(CLASS_NAME, "clearReward called");
            circleHelper.clearTimeLimitReward(rewardProfile.getId(), new CircleHelper.CircleClearTimeLimitRewardCallback() {
                @Override
                public void success() {
                    NtgrLogger.ntgrLog(CLASS_NAME, "clearReward successfully");
                    cancelLoader();
                    selectedRewardList.clear();
                    if (rewardProfile != null) {
                        ArrayList<TimeLimitReward> emptyRewardList = new ArrayList<>();
                        CircleUIHelper.updateProfileRewardList(rewardProfile, routerStatusModel, emptyRewardList);
                        rewardProfile.setTimeLimitRewards(emptyRewardList);
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "hitClearRewardAPI -> rewardProfile is null");
                    }
                    // With no rewards left, initView shows the no-rewards message when today has
                    // time limits.
                    initView();
                    if (parentActivity != null)
                        parentActivity.updateUsageData();
                }

                @Override
                public void failure(String error, int errorCode) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "clearReward list API failed");
                    cancelLoader();
                    navController.showAlertForUpCloud(parentActivity, errorCode);
                }
            });
        }
    };

    /**
     * First call creates the adapter and wraps it for expand and swipe: the expandable wrapper
     * sits inside the swipe wrapper. The expandable manager is attached and collapsed before the
     * swipe manager is attached. Later calls only push the new list into the existing adapter.
     */
    public final void setRewardListAdapter() {
        if (timeLimitRewardsList != null && !timeLimitRewardsList.isEmpty()) {
            if (circleRewardTimeLimitAdapter == null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "setSwipeableExpandableRecyclerViewData");
                if (!timeLimitRewardsList.isEmpty() && parentActivity != null && rewardProfile != null && recyclerViewExpandableItemManager != null) {
                    final RecyclerViewSwipeManager recyclerViewSwipeManager = new RecyclerViewSwipeManager();
                    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    circleRewardTimeLimitAdapter = new CircleRewardTimeLimitAdapter(parentActivity, timeLimitRewardsList, todayTimeLimit, parentActivity.getApiCategoryMap(), rewardProfile, rewardUpdatedInterFace, recyclerViewExpandableItemManager);
                    RecyclerView.Adapter adapterWrapper = recyclerViewSwipeManager.createWrappedAdapter(recyclerViewExpandableItemManager.createWrappedAdapter(circleRewardTimeLimitAdapter));
                    getBinding().recyclerView.setAdapter(adapterWrapper);
                    recyclerViewExpandableItemManager.attachRecyclerView(getBinding().recyclerView);
                    recyclerViewExpandableItemManager.collapseAll();
                    recyclerViewSwipeManager.attachRecyclerView(getBinding().recyclerView);
                }
            } else {
                circleRewardTimeLimitAdapter.updateData(timeLimitRewardsList);
            }
        }
    }

    /**
     * Removes and returns the first non-null reward whose category is "T", labelled as the daily
     * time limit. This modifies the argument list. It returns null when no such entry exists, and
     * any later "T" entries stay in the list.
     */
    @Nullable
    public final TimeLimitReward getGlobalTimeLimit(@NonNull ArrayList<TimeLimitReward> timeLimitRewards) {
        Iterator<TimeLimitReward> iterator = timeLimitRewards.iterator();
        while (iterator.hasNext()) {
            TimeLimitReward reward = iterator.next();
            if (reward != null) {
                if ("T".equals(reward.getCategory())) {
                    // Removal goes through the iterator so the list is not changed behind the
                    // loop.
                    iterator.remove();
                    reward.setName(getString(R.string.spc_reward_tab_daily_time_limits));
                    return reward;
                }
            }
        }
        return null;
    }

    /**
     * Opens the reward sheet in its header view. It first clears previous picks and recomputes
     * today's extendable limits so the picker reflects the current profile.
     */
    public final void openRewardBtmSheet() {
        NtgrLogger.ntgrLog(CLASS_NAME, "openRewardBtmSheet called");
        if (circleWizardController.getManagedProfile() != null) {
            if (!selectedRewardList.isEmpty()) {
                selectedRewardList.clear();
            }
            todayApplicableTimeLimits = CircleUIHelper.getTodayApplicableTimeLimits(circleWizardController.getManagedProfile(), routerStatusModel);
            layoutRewardsBtmsheetBinding.llRewardsHeader.setVisibility(View.VISIBLE);
            layoutRewardsBtmsheetBinding.llSelReward.setVisibility(View.GONE);
            // With a none content filter, the time-limit row shows a different label and no arrow;
            // tapping it then hits the early exit in handleRewardTimeLimitsClick.
            if (CircleUIHelper.isContentFilterTypeIsNone(circleWizardController.getManagedProfile())) {
                layoutRewardsBtmsheetBinding.txtTimeLimit.setText(getResources().getString(R.string.spc_setting_bed_time_limit_sub_title));
                layoutRewardsBtmsheetBinding.arrowTimeLimit.setVisibility(View.GONE);
            } else {
                layoutRewardsBtmsheetBinding.txtTimeLimit.setText(getResources().getString(R.string.extend_time_limits_today));
                layoutRewardsBtmsheetBinding.arrowTimeLimit.setVisibility(View.VISIBLE);
            }
            // Cancels any sheet still showing before showing it again.
            cancelRewardBSDialog();
            BottomSheetDialogHelper.showBottomSheetDialog(parentActivity, rewardsBSDialog, rewardsBSBehavior);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "openRewardBtmSheet -> circleWizardController.getManagedProfile() is null");
        }
    }

    /**
     * Inflates the sheet layout without a parent and builds the dialog once per view creation; the
     * behavior is kept for showing it. Nothing is created when the activity is null.
     */
    private void setRewardsBSDialog() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setAssignedProfileRecyclerView");
        if (parentActivity != null) {
            layoutRewardsBtmsheetBinding = DataBindingUtil.inflate(LayoutInflater.from(parentActivity), R.layout.layout_rewards_btmsheet, null, false);
            rewardsBSDialog = BottomSheetDialogHelper.createBottomSheetDialog(parentActivity, layoutRewardsBtmsheetBinding);
            rewardsBSBehavior = rewardsBSDialog.getBehavior();
        }
    }

    private void cancelRewardBSDialog() {
        BottomSheetDialogHelper.cancelBottomSheetDialog(parentActivity, rewardsBSDialog);
    }

    public void cancelLoader() {
        if (parentActivity != null && isLoaderShown) {
            navController.cancelProgressDialog();
            NtgrLogger.ntgrLog(CLASS_NAME, "cancelLoader called");
        }
    }

    public void showLoader() {
        if (parentActivity != null)
            navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
    }

    /**
     * Saves the given rewards for rewardProfile, sending an empty id if the profile is null. The
     * optional popup is shown only for sheet confirmations.
     */
    public void addRewardList(@NonNull final List<TimeLimitReward> selectedRewardList, final boolean showRewardsSuccessDialog) {
        showLoader();
        NtgrLogger.ntgrLog(CLASS_NAME, "addTimeLimitReward  size " + selectedRewardList.size());
        // On success the profile's reward data is updated through CircleUIHelper. Then the list is
        // rebuilt from the profile: an existing adapter gets the new data and collapses, while
        // without one initView builds the list, as happens for a first reward.
        circleHelper.addTimeLimitReward(selectedRewardList, rewardProfile == null ? "" : rewardProfile.getId(), new CircleHelper.CircleAddTimeLimitRewardCallback() {
            @Override
            public void success() {
                CircleUIHelper.updateProfileRewardList(rewardProfile, routerStatusModel, selectedRewardList);
                cancelLoader();
                NtgrLogger.ntgrLog(CLASS_NAME, "addTimeLimitReward Success");
                if (circleRewardTimeLimitAdapter != null) {
                    circleRewardTimeLimitAdapter.updateData(selectedRewardList);
                    if (recyclerViewExpandableItemManager != null) {
                        recyclerViewExpandableItemManager.collapseAll();
                    }
                    timeLimitRewardsList = prepareRewardsListData(CircleUIHelper.getTodayApplicableTimeLimitRewards(rewardProfile));
                    showRewardData(View.VISIBLE);
                } else {
                    initView();
                }
                // Usage data refresh and the popup run only while the fragment is still attached.
                if (parentActivity != null && isAdded() && rewardProfile != null) {
                    parentActivity.updateUsageData();
                    if (showRewardsSuccessDialog) {
                        navController.showRewardsSuccessPopUp(parentActivity, rewardProfile.getName());
                    }
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "addRewardList -> rewardProfile might be null");
                }
                // Clears the list that was passed in. For sheet confirmations this is the
                // selectedRewardList field, so the next sheet session starts empty.
                selectedRewardList.clear();
            }

            @Override
            public void failure(String error, int errorCode) {
                cancelLoader();
                NtgrLogger.ntgrLog(CLASS_NAME, "addTimeLimitReward failed");
                if (parentActivity != null) {
                    navController.showAlertForUpCloud(parentActivity, errorCode);
                }
            }
        });
    }

    /**
     * VISIBLE shows the list and extend section and hides the no-data message; any other value
     * does the reverse.
     */
    public void showRewardData(int Visibility) {
        if (Visibility == View.VISIBLE) {
            getBinding().tvNoDataMessage.setVisibility(View.GONE);
            getBinding().llRewardLayout.setVisibility(View.VISIBLE);
            getBinding().llExtendTodayTimeLimit.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvNoDataMessage.setVisibility(View.VISIBLE);
            getBinding().llRewardLayout.setVisibility(View.GONE);
            getBinding().llExtendTodayTimeLimit.setVisibility(View.GONE);
        }
    }

    /**
     * Contract the reward list adapter uses to report the user's edits back to this fragment.
     */
    public interface RewardUpdatedInterFace {
        void clearReward();

        void updateReward(@NonNull List<TimeLimitReward> selectedRewardList);

        void noChangeDone();
    }
}
