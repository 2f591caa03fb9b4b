/*
 * Connects a WebView account-management page to its host screen. It passes file-chooser results
 * back to the WebView's pending upload callback. It also turns JS bridge events into a
 * back-navigation signal or a logout, and passes any other event to HybridEventViewModel. Code
 * outside this class must set mFilePathCallback before a chooser result arrives.
 * handleActivityResult then answers that callback through setFileChooserResult, which clears it.
 */
package com.torvilor.commonaccount.Activity.accountmanagement

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.commonaccount.Activity.sso.HybridEventViewModel
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.singleton.PreferenceManager
import com.torvilor.commonaccount.util.JSBridge.JSEvent
import com.torvilor.commonaccount.util.Util
import com.torvilor.logging.NtgrLog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AccountManagementViewModel(
   private val cam: CommonAccountManager,
   private val state: SavedStateHandle,
    private val preferenceManager: PreferenceManager
) : HybridEventViewModel(cam, preferenceManager, state) {

    // -------------------- Event Holders ------------------------------ //
    /**
     * Note: to handle back press callback from webview.
     */
    private val _onWebViewBackPressed = Channel<Boolean>()
    /**
     * The default Channel has no buffer, so each send waits until a collector of this flow takes
     * the value.
     */
    val onWebViewBackPressed: Flow<Boolean> = _onWebViewBackPressed.receiveAsFlow()

    // -------------------- Variables ------------------------------ //
    var mFilePathCallback : ValueCallback<Array<Uri>>? = null

    // -------------------- Interface Methods ------------------------------ //

    fun handleActivityResult(result: ActivityResult)
    {
        // Stays null if neither the data string nor a Bitmap extra gives a Uri, so the WebView
        // then receives null.
        var results: Array<Uri>? = null
        if (result.resultCode == Activity.RESULT_OK) {
            val className = CLASS_NAME
            Util.showError(className, "onActivityResult: data: " + result.data)
            val path = result.data?.dataString

            // A Uri string in the result data is used directly; otherwise a Bitmap stored under
            // the "data" extra is turned into a Uri through Util.getImageUri.
            if (result.data == null || result.data!!.dataString == null) {
                if (result.data != null) {
                    val extras = result.data!!.extras
                    if (extras != null) {
                        val imageBitmap = extras["data"]
                        if (imageBitmap != null && imageBitmap is Bitmap) {
                            val util = Util()
                            val uri: Uri = util.getImageUri(className, imageBitmap)
                            results = arrayOf<Uri>(uri)
                        }
                    }
                }
            } else {
                val photoUri = Uri.parse(path)
                results = arrayOf<Uri>(photoUri)
            }

            Util.showError(className, "onActivityResult: results $results")
            setFileChooserResult(results)
        } else {
            // A cancelled or failed result still answers the callback with null, so the pending
            // WebView request is not left open.
            setFileChooserResult(null)
        }
    }

    fun setFileChooserResult(uri: Array<Uri>? = null) {
        if (mFilePathCallback != null)
            mFilePathCallback?.onReceiveValue(uri)
        // Clearing the callback means each assigned callback gets at most one answer; later calls
        // do nothing until a new callback is set.
        mFilePathCallback = null
    }

    override fun handleWebViewCallbacks(eventName: JSEvent, response: String?) {
        NtgrLog.log(
            CLASS_NAME, "handleWebViewCallbacks() eventName: " +
                    "${eventName.eventName} - response: $response"
        )
        // Runs in a coroutine because sending on the channel can wait until the UI collects.
        viewModelScope.launch {
            when (eventName) {
                JSEvent.GO_BACK_FROM_ACCOUNT_MANAGEMENT -> {
                    // trigger back flow
                    _onWebViewBackPressed.send(true)
                }

                JSEvent.LOGOUT -> {
                    // perform common account logout.
                    cam.logout()
                }

                else -> {
                    // Any event not handled above goes to the parent view model's handling.
                    super.handleWebViewCallbacks(eventName, response)
                }
            }
        }
    }

    // -------------------- Companion object ------------------------------ //
    companion object {
        private const val CLASS_NAME = "AccountManagementViewModel"
    }
}
