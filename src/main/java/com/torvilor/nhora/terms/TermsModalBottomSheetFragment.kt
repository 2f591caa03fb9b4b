/*
 * Shows one legal document in a WebView, with a title and a progress bar. The "action_event"
 * argument picks the title, the document Type and which TermsViewModel URL to load. onViewCreated
 * must set the title first, because getTitle also records the Type that the TermsWebViewClient is
 * then built with. After that the chosen URL LiveData is read through observeOnce and loaded into
 * the WebView, whose progress drives the progress bar.
 */
package com.torvilor.nhora.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.TermsLayoutBinding
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.terms.TermsValues.Type
import com.torvilor.nhora.ui.util.setVisibleIf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsModalBottomSheetFragment : HiltComponentFragment() {
    private lateinit var webView: WebView
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var termsWebViewClient: TermsWebViewClient
    private val mViewModel by viewModels<TermsViewModel>()
    private var termsLayoutBinding: TermsLayoutBinding? = null
    /**
     * Defaults to TERMS, and getTitle overwrites it for PP and DP, so getTitle must run before
     * termsWebViewClient is constructed or the client gets the wrong Type.
     */
    private var type: Type = Type.TERMS

    /**
     * Evaluated on first access, after arguments are attached. A missing bundle or key falls back
     * to SHOWTERMS, which takes the terms branch in both getTitle and loadUrl.
     */
    private val actionEvent by lazy {
        arguments?.getParcelable("action_event") ?: ActionEvent.SHOWTERMS
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.termsLayoutBinding = TermsLayoutBinding.inflate(inflater, container, false)
        return termsLayoutBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = termsLayoutBinding ?: return

        binding.tvTermsConditionsTitle.text = getTitle(actionEvent)

        binding.tvTermsConditionsClose.setOnClickListener {
            (activity as? ComponentActivity)?.onBackPressed()
        }

        progressBar = binding.progressBarDeterminate
        webView = binding.wvTermsConditionsBody
        // Created only after the title has been set, so it receives the Type chosen by getTitle.
        termsWebViewClient = TermsWebViewClient(requireContext(), type)

        loadUrl(actionEvent)
    }

    private fun loadUrl(event: ActionEvent?) {
        webView.webViewClient = termsWebViewClient
        // PP and DP have their own URLs, and every other event, including null, loads the terms
        // URL.
        when (event) {
            ActionEvent.PP -> mViewModel.privacyUrl.observeOnce {
                loadUrl(it)
            }
            ActionEvent.DP -> mViewModel.dataPrivacyUrl.observeOnce { loadUrl(it) }
            else -> mViewModel.termsUrl.observeOnce {
                loadUrl(it)
            }
        }
    }

    private fun loadUrl(url: String) {
        // Passing true also drops disk-cached files, so each opening fetches the document again
        // rather than showing a stale copy.
        webView.clearCache(true)
        webView.loadUrl(url)
        webView.webViewClient = termsWebViewClient
        // Tells the client that a load has begun on this WebView, right after loadUrl starts it.
        termsWebViewClient.loadUrlStarted(webView)
        webView.webChromeClient = object : android.webkit.WebChromeClient() {
            override fun onProgressChanged(webView: WebView, i: Int) {
                progressBar.progress = i
                // For example, a reported progress of 40 shows the bar at 40, and at 100 the bar
                // is hidden.
                progressBar.setVisibleIf { i < 100 }
            }
        }
    }

    private fun getTitle(event: ActionEvent?): String {
        return when (event) {
            ActionEvent.PP -> {
                type = Type.PRIVACY
                getString(R.string.privacy_policy)
            }
            ActionEvent.DP -> {
                type = Type.DATA_PRIVACY
                getString(R.string.analytics_privacy_notice)
            }
            else -> getString(R.string.terms_and_conditions)
        }
    }

}
