/*
 * Fills the given Dialog with a Wi-Fi connection steps modal bound to a ConnectToWiFiScreen, then
 * shows it. The screen drives everything: its state supplies the step list, the close button and
 * step buttons report to onButtonPressed, and its actions flow is collected on the main dispatcher
 * so that a Dismiss action closes the dialog. That collector is cancelled when the modal content
 * detaches from the window.
 */
package com.torvilor.nhora.core

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ModalConnectWifiBinding
import com.torvilor.nhora.dashboard.ConnectToWiFiScreen
import com.torvilor.nhora.dashboard.ConnectToWiFiStepAdapter
import com.torvilor.nhora.ui.util.SimpleDividerItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConnectToWiFiModal(private val dialog: Dialog, private val screen: ConnectToWiFiScreen) {

    fun show() {
        dialog.apply {
            // This must come first, because the binding inflates into modal_content from this
            // container and the findViewById calls below search it.
            setContentView(R.layout.layout_modal_container)
            ModalConnectWifiBinding.inflate(
                layoutInflater,
                findViewById(R.id.modal_content),
                true
            ).apply {
                this.screen = this@ConnectToWiFiModal.screen
            }

            // This scope has no lifecycle of its own, so only the detach listener below stops this
            // collection.
            val job = CoroutineScope(DispatcherWrapper.getInstance().main).launch {
                screen.actions.collect { action ->
                    when (action) {
                        ConnectToWiFiScreen.Action.Dismiss -> dismiss()
                    }
                }
            }
            // The collector lives only as long as this content is in the dialog's window.
            findViewById<View>(R.id.modal_content)!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) { job.cancel() }
            })

            findViewById<View>(R.id.close)!!.setOnClickListener { screen.onButtonPressed(ConnectToWiFiScreen.ActionId.DISMISS) }

            findViewById<RecyclerView>(R.id.rv_steps)!!.apply {
                addItemDecoration(
                    SimpleDividerItemDecoration(
                        dialog.context,
                        R.drawable.line_divider_neutral_gray
                    )
                )
                // Every step button press goes through the same screen handler as the close
                // button.
                adapter = ConnectToWiFiStepAdapter(screen.state.steps) {
                    screen.onButtonPressed(it)
                }
            }

            // Removing the window background leaves only the container layout's own drawing
            // visible.
            window?.setBackgroundDrawable(null)
            show()
        }
    }
}
