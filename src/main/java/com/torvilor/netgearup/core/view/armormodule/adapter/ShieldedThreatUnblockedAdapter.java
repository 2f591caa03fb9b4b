/*
 * Shows shielded-threat rule entries in a RecyclerView as data-bound rows, each with an action
 * area behind it that a left swipe reveals through the advrecyclerview swipe library. Each row
 * binds one ShieldedThreatListRuleDetails, shows its URL when one can be extracted, and uses the
 * item's pinned flag to decide whether the row is drawn slid open. Starting a swipe, or replacing
 * the list, clears every pinned flag and refreshes all rows, so previously opened rows close. A
 * finished left swipe pins its item and any other result unpins it, and a tap on the revealed area
 * goes to the subclass's clickedOnBlockedUnblocked with that row's position.
 */
package com.torvilor.netgearup.core.view.armormodule.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.LinkedTreeMap;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatListRuleDetails;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.databinding.ShieldedThreatUnblockedRowBinding;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Abstract so that a subclass decides what a tap on the revealed area behind a row does.
 */
public abstract class ShieldedThreatUnblockedAdapter extends RecyclerView.Adapter<ShieldedThreatUnblockedAdapter.ShieldedThreatViewHolder> implements
        SwipeableItemAdapter<ShieldedThreatUnblockedAdapter.ShieldedThreatViewHolder> {

    public final Activity activity;
    /**
     * The list is held by reference, and swipes and refreshes change the pinned flag on its items
     * in place.
     */
    @NonNull
    protected List<ShieldedThreatListRuleDetails> shieldedThreatListRuleDetailsList;

    /**
     * A negative fraction of the row width, because rows open to the left: -0.2 on tablets, -0.25
     * elsewhere. It is both the furthest a row may be swiped and the offset at which a pinned row
     * is drawn.
     */
    public final float swipeWidth;
    /**
     * One-shot flag read by onSetSwipeBackground: when set, the next non-neutral background call
     * keeps the area behind the row hidden and then clears it.
     */
    public boolean isFromAddToBlocked = false;

    public static final String CLASS_NAME = "ShieldedThreatUnblockedAdapter";

    public ShieldedThreatUnblockedAdapter(@NonNull Activity activity, @NonNull List<ShieldedThreatListRuleDetails> shieldedThreatListRuleDetailsList) {
        this.activity = activity;
        this.shieldedThreatListRuleDetailsList = shieldedThreatListRuleDetailsList;
        // Item ids are the row positions (see getItemId).
        setHasStableIds(true);
        // For example, on a phone a pinned row is drawn shifted left by a quarter of its width.
        swipeWidth = activity.getResources().getBoolean(R.bool.isTablet) ? -0.2F : -0.25f;
    }

    @NonNull
    @Override
    public ShieldedThreatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed only for layout parameters; attachToParent is false because
        // RecyclerView attaches the row itself.
        ShieldedThreatUnblockedRowBinding shieldedThreatUnblockedRowBinding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.shielded_threat_unblocked_row, parent, false);
        return new ShieldedThreatViewHolder(shieldedThreatUnblockedRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShieldedThreatViewHolder holder, final int position) {
        
        // The binding variable is set first so that layout expressions read from the current item.
        holder.shieldedThreatUnblockedRowBinding.setShieldedThreatListRuleDetails(shieldedThreatListRuleDetailsList.get(position));

        // The first row has no top divider, and every other row shows it.
        holder.shieldedThreatUnblockedRowBinding.dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // The header label appears only above the first row. Both branches set visibility because
        // a recycled holder keeps its previous state.
        if (position == 0) {
            holder.shieldedThreatUnblockedRowBinding.riskDate.setText(activity.getString(R.string.unblocked_urls));
            holder.shieldedThreatUnblockedRowBinding.riskDate.setVisibility(View.VISIBLE);
        } else {
            holder.shieldedThreatUnblockedRowBinding.riskDate.setVisibility(View.GONE);
        }

        // The risk name view is shown only when the item has a threat type.
        if (shieldedThreatListRuleDetailsList.get(position).getThreatType() != null) {
            holder.shieldedThreatUnblockedRowBinding.riskName.setVisibility(View.VISIBLE);
        } else {
            holder.shieldedThreatUnblockedRowBinding.riskName.setVisibility(View.GONE);
        }

        // Only the last row shows the bottom divider. Every other row hides it, so a holder
        // recycled from the last row into a middle row does not keep it visible.
        if (position == getItemCount() - 1) {
            holder.shieldedThreatUnblockedRowBinding.dividerBottom.setVisibility(View.VISIBLE);
        } else {
            holder.shieldedThreatUnblockedRowBinding.dividerBottom.setVisibility(View.GONE);
        }

        // getBlockedUrl can return null when the item is a map without a "blocked_url" entry, and
        // StringUtils.isEmpty treats null and "" alike.
        String url = getBlockedUrl(shieldedThreatListRuleDetailsList.get(position).getObject());

        if (!StringUtils.isEmpty(url)) {
            holder.shieldedThreatUnblockedRowBinding.riskUrl.setVisibility(View.VISIBLE);
            holder.shieldedThreatUnblockedRowBinding.riskUrl.setText(url);
        } else {
            holder.shieldedThreatUnblockedRowBinding.riskUrl.setVisibility(View.GONE);
        }

        holder.setMaxLeftSwipeAmount(swipeWidth);

        float swipeamt;

        // Pinned rows are rebound at swipeWidth, so they stay open after a refresh. Unpinned rows
        // are rebound at 0, which closes them.
        swipeamt = shieldedThreatListRuleDetailsList.get(position).isPinned() ? swipeWidth : 0f;

        holder.setSwipeItemHorizontalSlideAmount(swipeamt);

        holder.shieldedThreatUnblockedRowBinding.rlBehindViews.setBackgroundColor(activity.getResources().
                getColor(R.color.pro_gaming_red));
        // The listener passes the position this row was bound at.
        holder.shieldedThreatUnblockedRowBinding.rlBehindViews.setOnClickListener(v ->
                clickedOnBlockedUnblocked(position));
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return shieldedThreatListRuleDetailsList.size();
    }

    @Override
    public void onSwipeItemStarted(@NonNull ShieldedThreatViewHolder holder, int position) {
        // Clears every pin and rebinds all rows, so a row left open closes as soon as another
        // swipe begins.
        updateUnblockedThreatsSwipe();
    }

    @Override
    public int onGetSwipeReactionType(@NonNull ShieldedThreatViewHolder holder, int position, int x, int y) {
        // Returns the same reaction type for every row, whatever the touch coordinates.
        return 2;
    }

    @Override
    public void onSetSwipeBackground(@NonNull ShieldedThreatViewHolder holder, int position, int type) {
        // type 0: neutral background, nothing behind the row is shown
        if (type == 0) {
            holder.shieldedThreatUnblockedRowBinding.rlBehindViews.setVisibility(View.GONE);
        } else {
            // The flag is consumed here, so only this one background call is suppressed and later
            // swipes show the area behind the row again.
            if (isFromAddToBlocked) {
                holder.shieldedThreatUnblockedRowBinding.rlBehindViews.setVisibility(View.GONE);
                isFromAddToBlocked = false;
            } else {
                holder.shieldedThreatUnblockedRowBinding.rlBehindViews.setVisibility(View.VISIBLE);
            }
        }
    }

    @Nullable
    @Override
    public SwipeResultAction onSwipeItem(@NonNull ShieldedThreatViewHolder holder, int position, int result) {
        // result 2: swiped left -- pin
        if (result == 2) {
            // Result 2 pins the row at this position and leaves it at the swiped offset.
            return new SwipeLeftResultAction(this, position);
        }
        // any other result -- unpin
        if (position != RecyclerView.NO_POSITION) {
            return new UnpinResultAction(this, position);
        }
        // null is returned when the position is NO_POSITION and the result is not 2.
        return null;
    }

    /**
     * Clears pins without notifying, so each caller must refresh the rows afterwards.
     */
    private void setAllShieldThreatsListPinnedFalse() {
        for (ShieldedThreatListRuleDetails details : shieldedThreatListRuleDetailsList) {
            details.setPinned(false);
        }
    }

    /**
     * Gson parses JSON objects into LinkedTreeMap, so map-shaped items yield their "blocked_url"
     * entry, which is null if the key is absent. A plain String is returned unchanged, and
     * anything else, null included, gives the empty string.
     */
    @Nullable
    public static String getBlockedUrl(@Nullable Object object) {

        String url = StringUtils.EMPTY;

        if (object instanceof LinkedTreeMap) {
            url = (String) ((LinkedTreeMap) object).get("blocked_url");
        } else if (StringUtils.isEmpty(url) && object instanceof String) {
            url = object.toString();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getBlockedUrl url " + url);
        return url;
    }

    /**
     * Called with the bound row position when the revealed area behind a row is tapped.
     */
    public abstract void clickedOnBlockedUnblocked(int position);

    /**
     * Swaps in the new list by reference, then clears its pins and rebinds every row, so no row of
     * the new data starts out open.
     */
    public void updateList(@NonNull List<ShieldedThreatListRuleDetails> shieldedThreatListRuleDetailsList) {
        this.shieldedThreatListRuleDetailsList = shieldedThreatListRuleDetailsList;
        updateUnblockedThreatsSwipe();
    }

    public void updateUnblockedThreatsSwipe() {
        setAllShieldThreatsListPinnedFalse();
        notifyDataSetChanged();
    }

    /**
     * Lets the row slide back. It unpins the item only if it was pinned, so an unpinned row
     * triggers no extra rebind.
     */
    public class UnpinResultAction extends SwipeResultActionDefault {

        public final int position;
        public final ShieldedThreatUnblockedAdapter shieldedThreatUnblockedAdapter;

        public UnpinResultAction(@NonNull ShieldedThreatUnblockedAdapter shieldedThreatUnblockedAdapter, int position) {
            this.position = position;
            this.shieldedThreatUnblockedAdapter = shieldedThreatUnblockedAdapter;
        }

        @Override
        public void onPerformAction() {
            super.onPerformAction();

            // Reads the item through the adapter reference given at construction, at the position
            // captured when the swipe ended.
            ShieldedThreatListRuleDetails shieldedThreatListRuleDetails = shieldedThreatUnblockedAdapter.
                    shieldedThreatListRuleDetailsList.get(position);

            if (shieldedThreatListRuleDetails.isPinned()) {
                shieldedThreatListRuleDetails.setPinned(false);
                // need to notify the item change to play the unpin animation
                shieldedThreatUnblockedAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Leaves the row at its swiped offset and pins the item, so later rebinds keep drawing it open
     * at swipeWidth.
     */
    public class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {

        public final int position;
        public final ShieldedThreatUnblockedAdapter shieldedThreatUnblockedAdapter;

        public SwipeLeftResultAction(@NonNull ShieldedThreatUnblockedAdapter shieldedThreatUnblockedAdapter, int position) {
            this.position = position;
            this.shieldedThreatUnblockedAdapter = shieldedThreatUnblockedAdapter;
        }

        @Override
        public void onPerformAction() {
            super.onPerformAction();

            // Reads the enclosing adapter's list directly, which is possible because this is an
            // inner class.
            ShieldedThreatListRuleDetails shieldedThreatListRuleDetails = shieldedThreatListRuleDetailsList.
                    get(position);

            if (!shieldedThreatListRuleDetails.isPinned()) {
                shieldedThreatListRuleDetails.setPinned(true);
                // need to notify the item change to play the pin animation
                shieldedThreatUnblockedAdapter.notifyItemChanged(position);
            }
        }
    }

    public static class ShieldedThreatViewHolder extends AbstractSwipeableItemViewHolder {
        protected final ShieldedThreatUnblockedRowBinding shieldedThreatUnblockedRowBinding;

        public ShieldedThreatViewHolder(@NonNull ShieldedThreatUnblockedRowBinding shieldedThreatUnblockedRowBinding) {
            super(shieldedThreatUnblockedRowBinding.getRoot());
            this.shieldedThreatUnblockedRowBinding = shieldedThreatUnblockedRowBinding;
        }

        @NonNull
        @Override
        public View getSwipeableContainerView() {
            // Only this container slides with the swipe, which uncovers the area behind it.
            return shieldedThreatUnblockedRowBinding.urlDetails;
        }
    }
}
