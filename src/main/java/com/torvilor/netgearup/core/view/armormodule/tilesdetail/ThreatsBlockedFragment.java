/*
 * Shows the blocked threats held in the host ShieldedThreatActivity's shieldedThreatDetailsList as
 * a swipeable list, and lets the user unblock one after confirming in a dialog. The list is built
 * lazily: updateBlockedURLsListAdapter creates the adapter through initializeList on its first
 * call and only refreshes it afterwards. A swipe stores the row in threatClickedPosition and opens
 * a dialog that answers through onThreatOkClicked; unblockURL then sends the rule through the
 * activity. Scrolling to the last row asks the activity for the next page, with
 * isMoreThreatsLoading and the progress bar set by loadMoreThreats and cleared by
 * updateBlockedThreatsList. After the first layout, a pending deep-linked threat is opened once.
 */
package com.torvilor.netgearup.core.view.armormodule.tilesdetail;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.armormodule.adapter.ShieldedThreatAdapter;
import com.torvilor.netgearup.databinding.FragmentThreatsBlockedUnblockedBinding;

import org.apache.commons.lang3.StringUtils;

public class ThreatsBlockedFragment extends Fragment implements ThreatsBlockUnblockInterface {

    public static final String CLASS_NAME = "ThreatsBlockedFragment";
    @Nullable
    protected FragmentThreatsBlockedUnblockedBinding threatsBlockedUnblockedBinding;
    @Nullable
    protected ShieldedThreatAdapter shieldedThreatAdapter;
    @Nullable
    protected LinearLayoutManager linearLayoutManager;
    @Nullable
    protected ShieldedThreatActivity parentActivity;
    /**
     * Row of the threat awaiting confirmation in the unblock dialog; -1 means none is pending, and
     * unblockURL only acts when it is 0 or more.
     */
    protected int threatClickedPosition = -1;

    /**
     * Is more threats loading
     */
    protected boolean isMoreThreatsLoading = false;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a ShieldedThreatActivity, or this cast throws ClassCastException; every
        // list, ID and navigation call in this fragment goes through this reference.
        parentActivity = (ShieldedThreatActivity) getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        threatsBlockedUnblockedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_threats_blocked_unblocked, container, false);
        initView();

        if (threatsBlockedUnblockedBinding != null) {
            // Runs after the list's layout pass so a deep-linked row can be opened once the list
            // is laid out; the listener removes itself at the end, so later layouts do not run it
            // again.
            threatsBlockedUnblockedBinding.shieldedDeviceList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Opens a threat only for an active deep link with a non-empty event ID and a
                    // stored position; resetting the position to -1 afterwards stops the same
                    // threat from opening again.
                    if (parentActivity != null && parentActivity.deepLinkStatus.getDeepLinkStatus() &&
                            !StringUtils.isEmpty(parentActivity.deepLinkStatus.getEventId()) &&
                            parentActivity.getThreatPosition() != -1) {
                        selectThreatAtPosition(parentActivity.getThreatPosition());
                        parentActivity.setThreatPosition(-1);
                    }
                    threatsBlockedUnblockedBinding.shieldedDeviceList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        return threatsBlockedUnblockedBinding.getRoot();
    }

    private void initView() {
        NtgrLogger.ntgrLog(CLASS_NAME, "initView called");
        updateEmptyListText();
    }

    /**
     * Does nothing when parentActivity or the binding is null. Each call makes a new adapter and
     * adds another scroll listener, so updateBlockedURLsListAdapter only calls it while no adapter
     * exists.
     */
    public final void initializeList() {

        if (parentActivity != null) {
            linearLayoutManager = new LinearLayoutManager(parentActivity, RecyclerView.VERTICAL, false);

            if (threatsBlockedUnblockedBinding != null) {

                threatsBlockedUnblockedBinding.shieldedDeviceList.setLayoutManager(linearLayoutManager);
                shieldedThreatAdapter = new ShieldedThreatAdapter(parentActivity, parentActivity.shieldedThreatDetailsList,
                        parentActivity.mapWithKeyDeviceList, false, parentActivity.routerStatusModel, parentActivity.boxDeviceId, parentActivity.fromActivity) {
                    @Override
                    public void clickedOnBlockedUnblocked(int position) {
                        // Ask the user for confirmation before unblocking the threat
                        NtgrLogger.ntgrLog(CLASS_NAME, "clickedOnBlockedUnblocked : AppId = " + parentActivity.shieldedThreatDetailsList.get(position).getAppId());

                        // Only threats whose app ID passes ArmorUtils.isThreatBlockedByBDAgent can
                        // be unblocked; for those the row is remembered and the confirmation
                        // dialog opens with this fragment as its callback. Any other threat has
                        // its swipe reverted and an error popup is shown.
                        if (ArmorUtils.isThreatBlockedByBDAgent(parentActivity.shieldedThreatDetailsList.get(position).getAppId())) {
                            threatClickedPosition = position;
                            isFromAddToUnBlocked = true;
                            parentActivity.navController.showThreatBlockedUnblockedDialog(parentActivity, getString(R.string.unblock), getString(R.string.unblock_url_msg),
                                    ThreatsBlockedFragment.this);
                        } else {
                            //Need to update the UI as the Other Threats are not allowed to be Unblocked
                            if (shieldedThreatAdapter != null) {
                                shieldedThreatAdapter.updateBlockedThreatsSwipe();
                            }
                            ArmorUtils.showArmorThreatVulErrorPopup(parentActivity, getString(R.string.armor_threat_unblock_alert_title),
                                    getString(R.string.armor_threat_unblock_alert_msg), getString(R.string.ok_btn), true, parentActivity.navController);
                        }
                    }
                };

                // The swipe manager wraps the adapter to add swipe handling; the wrapped adapter
                // is what the RecyclerView shows, and the manager is attached only after
                // setAdapter.
                RecyclerViewSwipeManager swipeManager = new RecyclerViewSwipeManager();
                RecyclerView.Adapter wrappedAdapter = null;
                if (shieldedThreatAdapter != null) {
                    wrappedAdapter = swipeManager.createWrappedAdapter(shieldedThreatAdapter);
                }
                threatsBlockedUnblockedBinding.shieldedDeviceList.setAdapter(wrappedAdapter);
                swipeManager.attachRecyclerView(threatsBlockedUnblockedBinding.shieldedDeviceList);

                threatsBlockedUnblockedBinding.shieldedDeviceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Loads more when ArmorUtils.isEligibleForThreatPagination accepts the
                        // device, the loading flag and the new scroll state, and the last fully
                        // visible row is the last list entry: with 20 threats, position 19 fully
                        // visible triggers loadMoreThreats, while position 18 does not.
                        if (ArmorUtils.isEligibleForThreatPagination(parentActivity.device, isMoreThreatsLoading, newState)) {
                            // load more once the last item is fully visible
                            if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == (parentActivity.shieldedThreatDetailsList.size() - 1)) {
                                loadMoreThreats();
                            }
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });

            }
        }

    }

    /**
     * Called when one needs to load more threats from the Backend
     */
    public void loadMoreThreats() {
        NtgrLogger.ntgrLog(CLASS_NAME, "loadMoreThreats");
        // Stays true until updateBlockedThreatsList clears it, and is passed into the pagination
        // check on every scroll state change.
        isMoreThreatsLoading = true;
        if (threatsBlockedUnblockedBinding != null) {
            threatsBlockedUnblockedBinding.progressBarThreats.setVisibility(View.VISIBLE);
        }
        if (parentActivity != null) {
            parentActivity.loadMoreThreats();
        }
    }

    /**
     * Called when the Updated Blocked Threats List is perfectly formulated
     */
    public void updateBlockedThreatsList() {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateBlockedThreatsList");
        //Hiding the progress bar when the fetching of threats is completed
        isMoreThreatsLoading = false;
        if (threatsBlockedUnblockedBinding != null) {
            threatsBlockedUnblockedBinding.progressBarThreats.setVisibility(View.GONE);
        }
        updateBlockedURLsListAdapter();
    }

    /**
     * Update blocked URLs list adapter
     */
    public void updateBlockedURLsListAdapter() {
        // The first call after the list data arrives builds the adapter; later calls hand the
        // activity's current list to the existing adapter. The empty-list text is refreshed either
        // way.
        if (parentActivity != null && shieldedThreatAdapter != null) {
            shieldedThreatAdapter.updateList(parentActivity.shieldedThreatDetailsList);
        } else {
            initializeList();
        }
        updateEmptyListText();
    }

    public final void updateEmptyListText() {

        if (threatsBlockedUnblockedBinding != null) {
            // A missing host counts as empty, so the placeholder text shows until the activity and
            // at least one threat are present.
            if (parentActivity == null || parentActivity.shieldedThreatDetailsList.isEmpty()) {
                threatsBlockedUnblockedBinding.tvNoShieldedThreat.setText(getString(R.string.no_shielded_threat_text));
                threatsBlockedUnblockedBinding.tvNoShieldedThreat.setVisibility(View.VISIBLE);
            } else {
                threatsBlockedUnblockedBinding.tvNoShieldedThreat.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onThreatOkClicked(boolean isOk) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onThreatOkClicked : isOk " + isOk);
        // Dialog callback: true confirms the unblock, while false means the user cancelled, so the
        // swiped row is put back through updateBlockedThreatsSwipe.
        if (isOk) {
            unblockURL();
        } else {
            //Need to update the UI as the User Cancelled the Swipe
            if (shieldedThreatAdapter != null) {
                shieldedThreatAdapter.updateBlockedThreatsSwipe();
            }
        }
    }

    @Override
    public void onThreatBlockedUnblockedOkClicked() {
        NtgrLogger.ntgrLog(CLASS_NAME, "onThreatBlockedUnblockedOkClicked : called");
    }

    private void unblockURL() {
        // Needs a host and a pending row set by clickedOnBlockedUnblocked; a position of -1 means
        // no swipe is waiting, so only a log line is written.
        if (parentActivity != null && threatClickedPosition >= 0) {

            if (!parentActivity.shieldedThreatDetailsList.isEmpty()) {

                // The analytics event depends on which screen opened the activity; any other
                // source sends no event, but the unblock still goes ahead.
                if (parentActivity.fromActivity.equalsIgnoreCase("armor_security")) {
                    NtgrEventManager.armorLandingCTAEvent("urlunblocked",
                            parentActivity.routerStatusModel.getSerialNumber());
                } else if (parentActivity.fromActivity.equalsIgnoreCase("connected_devices_security")) {
                    NtgrEventManager.setArmorDeviceSecurityCTA("urlunblocked",
                            parentActivity.routerStatusModel.getSerialNumber());
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }

                // The rule is sent only when the box ID, the threat's device ID and its ID are all
                // non-null; the pending position is cleared only after sending, so a missing ID
                // leaves it set.
                if (parentActivity.boxDeviceId != null) {
                    String deviceID = parentActivity.shieldedThreatDetailsList.get(threatClickedPosition).getDeviceId();
                    String nwThreatId = parentActivity.shieldedThreatDetailsList.get(threatClickedPosition).getId();
                    if (deviceID != null && nwThreatId != null) {
                        // The progress dialog is shown before the request is handed to the
                        // activity's setRule.
                        parentActivity.navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
                        parentActivity.setRule(parentActivity, parentActivity.boxDeviceId, deviceID, nwThreatId, true);
                        threatClickedPosition = -1;
                    }
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "unblockURL : shieldedThreatDetailsList is empty");
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "unblockURL : Threat details is null");
        }
    }

    /**
     * Select target threat to open details from directly
     *
     * @param threatPosition position of the threat in the list
     */
    public void selectThreatAtPosition(int threatPosition) {
        NtgrLogger.ntgrLog(CLASS_NAME, "selectThreatAtPosition : position " + threatPosition);
        if (parentActivity != null) {
            // Bounds check against the current list: with 5 threats, positions 0 to 4 open a
            // detail screen, and 5 or -1 only write a log line.
            if (threatPosition >= 0 && threatPosition < parentActivity.shieldedThreatDetailsList.size()) {
                // directly open the specific threat detail
                Handler enableOptionClickHandler = new Handler();
                enableOptionClickHandler.postDelayed(() -> parentActivity.navController
                        .showShieldedDevicesDetailsAct(parentActivity, parentActivity.shieldedThreatDetailsList.get(threatPosition),
                                parentActivity.boxDeviceId, parentActivity.fromActivity, ArmorUtils.getThreatDeviceName(parentActivity.deviceLists,
                                        parentActivity.shieldedThreatDetailsList.get(threatPosition), parentActivity.routerStatusModel)), 100);
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "selectThreatAtPosition : invalid " + threatPosition +
                        " threats are" + parentActivity.shieldedThreatDetailsList);
            }
        }
    }
}
