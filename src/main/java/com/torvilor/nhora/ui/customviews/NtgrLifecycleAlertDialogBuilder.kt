/*
 * Builds dialogs with the standard AlertDialog.Builder and wraps the result in
 * NtgrLifecycleAlertDialog, so callers can tie showing it to a Lifecycle.
 */
package com.torvilor.nhora.ui.customviews

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog

class NtgrLifecycleAlertDialogBuilder (context: Context, @StyleRes theme: Int = 0): AlertDialog.Builder(context, theme) {

    var themeResId = theme

    constructor(context: Context) : this(context, 0)

    fun createDialog(): NtgrLifecycleAlertDialog{
        return NtgrLifecycleAlertDialog(super.create())
    }
}
