/*
 * Shows a document in a WebView inside a bottom sheet dialog that opens fully expanded. The type
 * picks the title, and together with the url it configures the TermsWebViewClient that starts the
 * load. Type and url are written to the saved state in onSaveInstanceState and read back in
 * onCreate. The view binding lives from onCreateView to onDestroyView, where it and the listeners
 * are released.
 */
package com.torvilor.nhora.terms

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.instabug.all.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.TermsLayoutBinding
import com.torvilor.nhora.startup.terms.TermsValues
import com.torvilor.nhora.startup.terms.webview.TermsWebViewClient
import com.torvilor.nhora.ui.util.setVisibleIf
import com.torvilor.nhora.util.CommonExt

/**
 * The default type gives the no-argument constructor the system uses to recreate the sheet; the
 * recreated sheet takes the shown type and url back from its saved state.
 */
@StabilityInferred(parameters = 0)
class TermsModalBottomSheet(private var type: TermsValues = TermsValues.TERMS,
                            private var url: String? = null) : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window the let blocks
     * below simply skip.
     */
    private var termsLayoutBinding: TermsLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null on first creation, so the constructor arguments are kept
        // then.
        savedInstanceState?.let {
            // The cast relies on onSaveInstanceState having written the TYPE key, which it does on
            // every save.
            type = it.getSerializable(TYPE) as TermsValues
            url = it.getString(URL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        termsLayoutBinding = TermsLayoutBinding.inflate(inflater, container, false)
        return termsLayoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        termsLayoutBinding?.let { viewBinding ->

            viewBinding.tvTermsConditionsTitle.setText(getTitle())

            val progressBarDeterminate = viewBinding.progressBarDeterminate
            viewBinding.wvTermsConditionsBody.apply {
                // The client is set before loadUrlStarted is called, so it is in place when
                // loading begins.
                webViewClient = TermsWebViewClient(requireContext(), type, url)
                // With true, disk files are cleared too, so the document is not served from an
                // earlier cache.
                clearCache(true)
                (webViewClient as TermsWebViewClient).loadUrlStarted(this)
                webChromeClient = object : WebChromeClient() {
                    // newProgress runs from 0 to 100. At 40 the bar reads 40 and the visibility
                    // condition is true; at 100 it is false.
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        progressBarDeterminate.progress = newProgress
                        progressBarDeterminate.setVisibleIf { newProgress < 100 }
                    }
                }
            }

            viewBinding.tvTermsConditionsClose.setOnClickListener {
                dismiss()
            }

            // Done on show so that the sheet container is looked up once the dialog is showing.
            dialog?.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as Dialog
                val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                // The non-null assertion throws if the dialog has no view with that id.
                val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
                // With skipCollapsed set, hiding from expanded goes straight to hidden instead of
                // stopping at collapsed.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Keep the sheet fully expanded whenever the user starts dragging it
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING)
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
    }

    /**
     * The when returns a value with no else branch, so its branches cover every TermsValues case;
     * a new case needs its own title here.
     */
    private fun getTitle(): String {
        return when (type) {
            TermsValues.TERMS -> {
                getString(com.torvilor.netgearup.R.string.terms_and_conditions)
            }

            TermsValues.PRIVACY -> {
                getString(com.torvilor.netgearup.R.string.privacy_policy)
            }

            TermsValues.DATA_PRIVACY -> {
                getString(com.torvilor.netgearup.R.string.analytics_privacy_notice)
            }

            TermsValues.OPEN_SRC -> {
                getString(com.torvilor.netgearup.R.string.open_source_license_button)
            }

            TermsValues.OPEN_KB -> {
                getString(com.torvilor.netgearup.R.string.router_not_found_primary)
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys that onCreate reads, so type and url are restored together.
        outState.putSerializable(TYPE, type)
        outState.putString(URL, url)
    }

    override fun onDestroyView() {
        NtgrLogger.ntgrLog(TAG, "onDestroyView")
        // Detaching the chrome client drops the anonymous object that holds
        // progressBarDeterminate, a view of the layout being released.
        termsLayoutBinding?.wvTermsConditionsBody?.webChromeClient = null
        // Removed so the dialog no longer keeps the listener and its behavior setup once the view
        // is gone.
        dialog?.setOnShowListener(null)
        termsLayoutBinding = null
        // Reset for every type, not only OPEN_KB.
        NavController.isKbArticleShowing = false
        super.onDestroyView()
    }

    companion object {
        /**
         * Used both as the fragment tag by TermsAndConditions and as the log tag in onDestroyView.
         */
        val TAG: String = CommonExt.tagName(this)
        private const val TYPE = "type"
        private const val URL = "url"
    }
}
