package com.torvilor.nhora.ui.customviews

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Wrapper class around AlertDialog instances that helps streamline management of the lifecycle of
 * the dialog and preventing issues.
 */
class NtgrLifecycleAlertDialog(val alertDialog: AlertDialog) {
    /**
     * Read from the wrapped dialog on each access, so it follows later show, cancel or dismiss
     * calls.
     */
    val isShowing: Boolean get() = alertDialog.isShowing

    /**
     * Shows the dialog and observes the provided [Lifecycle] in order to cancel the dialog when
     * the owner is destroyed.
     *
     * When showing the dialog in kotlin, using apply to invoke this function will make it read
     * nicer - eg.
     *
     * ...
     * NtgrLifecycleAlertDialogBuilder(...)
     *     .apply{}
     *     .createDialog()
     *     .apply {
     *          setOnCancelListener ...
     *
     *          show (this@Activity.lifecycle)
     *          getButton(...)
     *     }
     *
     * ...
     *
     */
    fun show(lifecycle: Lifecycle){
        // The observer is registered before showing, so a dialog that is still up when the owner
        // is destroyed is cancelled rather than left attached to a dead window.
        lifecycle.addObserver(object: LifecycleObserver{
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun dismissDialog(){
                // Cancelling only while showing leaves a dialog the user already closed untouched
                // and does not fire the cancel listener a second time.
                if (alertDialog.isShowing){
                    // cancel rather than dismiss, so a listener set through setOnCancelListener
                    // also runs on destroy.
                    alertDialog.cancel()
                }
            }
        })

        alertDialog.show()
    }

    /**
     * Returns a the specified button if it is displayed in the dialog or null if it is not. Mainly
     * used for customizing button text appearance.
     */
    fun getButton(whichButton: Int) = alertDialog.getButton(whichButton)

    /**
     * Sets a listener to be invoked when the dialog is canceled.
     *
     * This will only be invoked when the dialog is canceled, if [.setCancelable] is set to
     * true. This will not be invoked when the dialog is dismissed.
     *
     *
     * If you are interested in listening for all cases where the dialog is dismissed and not just
     * when it is canceled, see [DialogInterface.OnDismissListener].
     *
     * @see .setCancelable
     * @see .setOnDismissListener
     * @see .setOnShowListener
     */
    fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?){
        // Passing null removes any listener that was set earlier.
        alertDialog.setOnCancelListener(onCancelListener)
    }
}
