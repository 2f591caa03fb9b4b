/*
 * Shows the URLs the user has unblocked, held in the host ShieldedThreatActivity's
 * shieldedThreatListRuleDetailsList, as a swipeable list, and lets the user block one again after
 * confirming. A swipe stores the row in threatClickedPosition and opens a dialog whose answer
 * comes back through onThreatOkClicked; confirming calls blockURL, which asks the activity to
 * remove the rule by its exception ID. updateUnblockedURLsListAdapter builds the list on its first
 * call and only refreshes it afterwards.
 */
package com.torvilor.netgearup.core.view.armormodule.tilesdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.armormodule.adapter.ShieldedThreatUnblockedAdapter;
import com.torvilor.netgearup.databinding.FragmentThreatsBlockedUnblockedBinding;

public class ThreatsUnBlockedFragment extends Fragment implements ThreatsBlockUnblockInterface {

    public static final String CLASS_NAME = "ThreatsUnBlockedFragment";
    public FragmentThreatsBlockedUnblockedBinding threatsBlockedUnblockedBinding;
    public ShieldedThreatUnblockedAdapter shieldedThreatUnblockedAdapter;
    @Nullable
    protected ShieldedThreatActivity parentActivity;
    /**
     * Row awaiting confirmation; -1 means none is pending, and blockURL ignores negative values.
     */
    protected int threatClickedPosition = -1;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a ShieldedThreatActivity, or this cast throws ClassCastException.
        parentActivity = (ShieldedThreatActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        threatsBlockedUnblockedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_threats_blocked_unblocked, container, false);
        initView();
        return threatsBlockedUnblockedBinding.getRoot();
    }

    private void initView() {
        NtgrLogger.ntgrLog(CLASS_NAME, "initView called");
        updateEmptyListText();
    }

    private void updateEmptyListText() {

        // Without a host the text is left unchanged but still made visible; with one, it reads
        // no_url_unblocked whenever the rule list is empty.
        if (parentActivity == null || parentActivity.shieldedThreatListRuleDetailsList.isEmpty()) {
            if (parentActivity != null) {
                threatsBlockedUnblockedBinding.tvNoShieldedThreat.setText(parentActivity.getResources().getString(R.string.no_url_unblocked));
            }
            threatsBlockedUnblockedBinding.tvNoShieldedThreat.setVisibility(View.VISIBLE);
        } else {
            threatsBlockedUnblockedBinding.tvNoShieldedThreat.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is built only when a host exists, while wrapping, setting and attaching the
     * swipe manager run either way, in that order.
     */
    private void initializeList() {
        threatsBlockedUnblockedBinding.shieldedDeviceList.setLayoutManager(new LinearLayoutManager(parentActivity, LinearLayoutManager.VERTICAL, false));
        threatsBlockedUnblockedBinding.shieldedDeviceList.setHasFixedSize(true);
        if (parentActivity != null) {
            shieldedThreatUnblockedAdapter = new ShieldedThreatUnblockedAdapter(parentActivity, parentActivity.shieldedThreatListRuleDetailsList) {
                @Override
                public void clickedOnBlockedUnblocked(int position) {
                    // Ask the user for confirmation before removing the URL from the unblocked list
                    NtgrLogger.ntgrLog(CLASS_NAME, "clickedOnBlockedUnblocked : called position == " + position);
                    // Remembers the row and shows the remove-from-unblocked confirmation with this
                    // fragment as the callback; nothing changes until the user answers.
                    threatClickedPosition = position;
                    isFromAddToBlocked = true;
                    parentActivity.navController.showThreatBlockedUnblockedDialog(parentActivity, getString(R.string.title_remove_from_unblock),
                            getString(R.string.remove_unblock_url_message), ThreatsUnBlockedFragment.this);
                }
            };
        }

        RecyclerViewSwipeManager swipeManager = new RecyclerViewSwipeManager();
        RecyclerView.Adapter wrappedAdapter = swipeManager.createWrappedAdapter(shieldedThreatUnblockedAdapter);
        threatsBlockedUnblockedBinding.shieldedDeviceList.setAdapter(wrappedAdapter);
        swipeManager.attachRecyclerView(threatsBlockedUnblockedBinding.shieldedDeviceList);

    }

    public final void blockURL() {
        if (parentActivity != null && threatClickedPosition >= 0) {

            if (!parentActivity.shieldedThreatListRuleDetailsList.isEmpty()) {

                // The analytics event depends on the screen that opened the activity; any other
                // source sends none, but the block still goes ahead.
                if (parentActivity.fromActivity.equalsIgnoreCase("armor_security")) {
                    NtgrEventManager.armorLandingCTAEvent("urlblocked",
                            parentActivity.routerStatusModel.getSerialNumber());
                } else if (parentActivity.fromActivity.equalsIgnoreCase("connected_devices_security")) {
                    NtgrEventManager.setArmorDeviceSecurityCTA("urlblocked",
                            parentActivity.routerStatusModel.getSerialNumber());
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }


                // The pending row indexes the current rule list; the position is reset only once a
                // non-null exception ID has been sent, so a null ID leaves it set.
                String exceptionID = parentActivity.shieldedThreatListRuleDetailsList.get(threatClickedPosition).getExceptionId();
                if (exceptionID != null) {
                    parentActivity.navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
                    parentActivity.removeRule(parentActivity, exceptionID);
                    threatClickedPosition = -1;
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "blockURL : shieldedThreatListRuleDetailsList is empty");
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "blockURL : Threat details is null");
        }
    }

    /**
     * Update unblocked URLs list adapter
     */
    public void updateUnblockedURLsListAdapter() {
        // The first call builds the adapter through initializeList; later calls pass the current
        // rule list to the existing adapter, and the empty-list text is refreshed either way.
        if (parentActivity != null && shieldedThreatUnblockedAdapter != null) {
            shieldedThreatUnblockedAdapter.updateList(parentActivity.shieldedThreatListRuleDetailsList);
        } else {
            initializeList();
        }
        updateEmptyListText();
    }

    @Override
    public void onThreatOkClicked(boolean isOk) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onThreatOkClicked : isOk " + isOk);
        // True confirms blocking the URL again; false reverts the swiped row through
        // updateUnblockedThreatsSwipe.
        if (isOk) {
            blockURL();
        } else {
            //Need to update the UI as the User Cancelled the Swipe
            shieldedThreatUnblockedAdapter.updateUnblockedThreatsSwipe();
        }
    }

    @Override
    public void onThreatBlockedUnblockedOkClicked() {
        NtgrLogger.ntgrLog(CLASS_NAME, "onThreatBlockedUnblockedOkClicked : called");
    }

}
