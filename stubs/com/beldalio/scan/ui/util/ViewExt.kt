// Stand-in for the missing view helper of the in-tree vendor scan SDK (com.beldalio, not served):
// shows a view or takes it out of the layout.
package com.beldalio.scan.ui.util

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
