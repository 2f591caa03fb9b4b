/*
 * Shows a legal document in a WebView in a bottom sheet. The URL and document type come from the
 * fragment arguments. start() loads the URL and attaches a TermsWebViewClient that swaps in the
 * type's local copy on errors or when no page finishes in time. A chrome client drives the
 * progress bar. The companion keys are shared with the view model, which reads the title and event
 * name from the same arguments.
 */
package com.torvilor.nhora.startup.terms.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.TermsBottomSheetBinding
import com.torvilor.nhora.startup.terms.TermsValues
import com.torvilor.nhora.ui.util.setVisibleIf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegalDocumentsWebViewFragment :
    Hilt_LegalDocumentsWebViewFragment<LegalDocumentWebViewViewModel, TermsBottomSheetBinding>() {

    private val url: String by lazy {
        arguments?.getString(URL) ?: ""
    }

    /**
     * The TYPE argument must hold a TermsValues, because this cast has no fallback, unlike url.
     */
    private val type: TermsValues by lazy {
        arguments?.getSerializable(TYPE) as TermsValues
    }

    override fun getLayoutId(): Int = R.layout.terms_bottom_sheet

    override val newViewModel: LegalDocumentWebViewViewModel by viewModels()

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
    }

    override fun start() {
        super.start()

        setWebView()
    }

    private fun setWebView() {
        NtgrLog.log(TAG, "setWebView: $url")
        binding.apply {
            progressBarDeterminate.let { progressBar ->
                wvTermsConditionsBody.apply {
                    // Built without a url, so the client's timeout fallback loads type.local.
                    val termsClient = TermsWebViewClient(requireContext(), type)
                    webViewClient = termsClient
                    clearCache(true)
                    loadUrl(this@LegalDocumentsWebViewFragment.url)
                    // Called right after loadUrl so the client's timer covers this load.
                    termsClient.loadUrlStarted(this)
                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                            NtgrLog.log(TAG, "progress: $newProgress")
                            progressBar.progress = newProgress
                            // Visible while progress is below 100, and hidden once the load
                            // reports 100.
                            progressBar.setVisibleIf { newProgress < 100 }
                        }
                    }

                }
            }
        }
    }

    companion object {
        private const val TAG = "LegalDocumentsWebViewFragment"

        const val URL = "url"
        const val TYPE = "type"
        const val TITLE = "title"
        const val EVENT_NAME = "event_name"
    }
}
