/*
 * Exposes a provider's virtual children to accessibility services. Hit tests, the list of visible
 * ids and the node contents all come from the provider. This helper adds a select click action to
 * each node and sends performed clicks back to the provider by virtual id.
 */
package com.instabug.survey.ui.custom

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import com.instabug.survey.R

/**
 * A custom implementation of the [ExploreByTouchHelper].
 * @param provider the [VirtualViewsInfoProvider] which resembles a virtual-view parent
 */
class CustomExploreByTouchHelper(private val provider: VirtualViewsInfoProvider) :
    ExploreByTouchHelper(provider.view) {

    /**
     * Lazy, so the label is read from resources only when the first node is populated, and one
     * action instance is then shared by every node.
     */
    private val actionClick by lazy {
        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
            AccessibilityNodeInfo.ACTION_CLICK,
            provider.view.resources.getString(R.string.ib_action_select)
        )
    }

    override fun getVirtualViewAt(x: Float, y: Float): Int =
        provider.getPositionAt(x, y)

    override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>?) {
        // A null list is skipped without error.
        virtualViewIds?.addAll(provider.virtualViews)
    }

    override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        when (action) {
            // Only click is handled; returning false for any other action reports it as not
            // performed.
            AccessibilityNodeInfo.ACTION_CLICK -> {
                provider.onClickActionForPosition(virtualViewId)
                true
            }
            else -> false
        }

    override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
        provider.populateNodeForVirtualView(virtualViewId, node)
        // Applied after the provider fills the node, so these settings replace whatever the
        // provider set for focus and importance.
        node.apply {
            addAction(actionClick)
            isImportantForAccessibility = true
            isFocusable = true
        }
    }
}
