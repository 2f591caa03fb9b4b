/*
 * Displays attached-device rows in a RecyclerView and lets each non-admin row be swiped left to
 * uncover the views behind it. Items, the swipe width and each position's slide amount come from
 * AttachedDevicesCdilViewModel, so rebinding a row restores its swipe offset. During a swipe the
 * library first asks onGetSwipeReactionType whether the row may move, then onSwipeItemStarted
 * unpins every item and onSetSwipeBackground toggles the behind views. Finally onSwipeItem returns
 * an action that pins or unpins the UI model bound to that row.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper
import com.torvilor.netgearup.databinding.ItemCircleDmDeviceListBinding

@StabilityInferred(parameters = 0)
class AttachedDevicesCdilAdapter(private val viewModel: AttachedDevicesCdilViewModel) :
    ListAdapter<AttachedDevicesCdilUIModel, AttachedDevicesCdilAdapter.ViewHolder>(DeviceListDiffUtil()),
    SwipeableItemAdapter<AttachedDevicesCdilAdapter.ViewHolder> {

    companion object {
        private const val TAG = "AttachedDevicesCdilAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * Binds the item and restores its swipe state: left swipe up to the swipe width,
     * no right swipe, and the slide amount the view model keeps for this position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read from the view model, not from the ListAdapter's submitted list; a null
        // item leaves the earlier data in place, but the swipe state below is still reset.
        val item = viewModel.getItem(position)
        if (item != null) {
            holder.bind(viewModel, item)
        }

        // With proportional mode off, the limits below are absolute offsets rather than fractions
        // of the row width.
        holder.setProportionalSwipeAmountModeEnabled(false)
        // Left swipes use negative amounts, so a swipe width of 200 allows the container to slide
        // from 0 to -200.
        holder.setMaxLeftSwipeAmount(-viewModel.swipeWidth)
        holder.setMaxRightSwipeAmount(0f)
        // Recycled holders lose their offset, so a pinned row would show closed unless its stored
        // amount is applied here.
        holder.swipeItemHorizontalSlideAmount =
            viewModel.getSwipeItemHorizontalSlideAmount(position).toFloat()
        NtgrLog.log(TAG, "onBindViewHolder::position $position, ${holder.swipeItemHorizontalSlideAmount}")
    }

    /**
     * we are supplying the unique id of the item, or 0 if the position is out of range.
     */
    override fun getItemId(position: Int): Long {
        // An empty list or a position at or past the end yields 0 instead of an index error.
        return if (viewModel.getItems().isNotEmpty() && position < viewModel.getItems().size) {
            viewModel.getItems()[position].uniqueID
        } else
            0
    }

    override fun onGetSwipeReactionType(holder: ViewHolder, position: Int, x: Int, y: Int): Int {
        NtgrLog.log(TAG, "onGetSwipeReactionType::position - $position")
        // A row with no bound device is not treated as admin and stays swipeable.
        return if (holder.binding.device?.isAdminDevice == true) {
            0 //  the admin device can't be swiped
        } else {
            2 //  swipe left only
        }
    }

    /**
     * we unpin all items when a new swipe is applied.
     */
    override fun onSwipeItemStarted(holder: ViewHolder, position: Int) {
        NtgrLog.log(TAG, "onSwipeItemStarted::position $position")
        // Pinned state on all items is cleared before this swipe goes on.
        viewModel.unpinAllItems()
    }

    /**
     * shows or hides the views behind the swiped item.
     */
    override fun onSetSwipeBackground(holder: ViewHolder, position: Int, type: Int) {
        // Type 0 means no swipe background is needed, so the behind views are hidden and do not
        // show through the row.
        if (type == 0) {
            holder.binding.behindViews.visibility = View.GONE
        } else {
            holder.binding.behindViews.visibility = View.VISIBLE
        }
    }

    /**
     * a left swipe pins the item, any other result unpins it.
     */
    override fun onSwipeItem(holder: ViewHolder, position: Int, result: Int): SwipeResultAction? {
        return when (result) {
            // This is the swiped-left result, as the log states; the container stays slid open and
            // the row's UI model is marked pinned.
            2 -> object : SwipeResultActionMoveToSwipedDirection() {
                override fun onPerformAction() {
                    NtgrLog.log(TAG, "onSwipeItem::item[$position] has result RESULT_SWIPED_LEFT")
                    holder.binding.device?.pinned = true
                }
            }

            else -> {
                // Without a valid position no action is returned, so nothing is unpinned.
                if (position == RecyclerView.NO_POSITION) {
                    null
                } else object : SwipeResultActionDefault() {
                    override fun onPerformAction() {
                        NtgrLog.log(TAG, "onSwipeItem::item[$position] has result default")
                        holder.binding.device?.pinned = false
                    }
                }
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemCircleDmDeviceListBinding) :
        AbstractSwipeableItemViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView attaches item views itself.
                val binding = ItemCircleDmDeviceListBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

        fun bind(viewModel: AttachedDevicesCdilViewModel, item: AttachedDevicesCdilUIModel) {
            // The icon font is applied only when the view model reports V3 device types.
            if (viewModel.isDeviceTypeV3Supported)
                binding.connectedDeviceImage.let { imageView ->
                    DeviceTypeIconFingHelper.setTTFFileFing(
                        itemView.context,
                        imageView
                    )
                }
            binding.viewModel = viewModel
            binding.device = item
            // Pending bindings run now, so the type text set next is not overwritten by a later
            // binding pass.
            binding.executePendingBindings()
            binding.connectedDevicesType.let { textView ->
                textView.text = viewModel.getBrandWithType(textView, item)
            }
        }

        /**
         * Only this container slides; the behind views stay fixed underneath it.
         */
        override fun getSwipeableContainerView(): View = binding.container
    }
}
