/*
 * Shows the network topology map by loading a bundled HTML page into a WebView and feeding it
 * satellite data from the view model through JavaScript. The view model's loadSatellite string is
 * passed to the page's reloadData function, and websiteLoaded is set at the same time. When the
 * next page load finishes with that flag set, the WebViewClient calls viewModel.load() and clears
 * the flag. The uiState flow is collected only while the view is started: an error is shown as a
 * toast, and any other non-loading state is handed back to viewModel.updateUI. Resuming the
 * fragment and the swipe gesture both go through viewModel.refresh().
 */
package com.torvilor.nhora.dashboard.topology

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.networkmap.NetworkMapJSBridge
import com.torvilor.netgearup.databinding.FragmentNetworkMapBinding
import com.torvilor.nhora.core.TransitionTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class NetworkMapFragment : Hilt_NetworkMapFragment<NetworkMapViewModel, FragmentNetworkMapBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    companion object {
        // Class name for logging
        private const val CLASS_NAME = "NetworkMapFragment"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_network_map
    }

    /**
     * The view model is scoped to this fragment and is kept across configuration changes.
     */
    override val newViewModel: NetworkMapViewModel by viewModels()

    override fun bind() {
        super.bind()
        // Lets the layout's data-binding expressions read this view model.
        binding.viewModel=viewModel
        setObserver()
    }
    override fun start() {
        super.start()
        this.viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialiseWebView()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the map data is fetched again even without a
        // swipe.
        viewModel.refresh()
    }

    override fun onStop() {
        super.onStop()
        // Passing true clears the disk cache as well as the in-memory cache.
        binding.networkMapWebview.clearCache(true)
    }

    /**
     * Called by the SwipeRefreshLayout gesture that is registered in onViewCreated; it uses the
     * same refresh path as onResume.
     */
    override fun onRefresh() {
        NtgrLogger.ntgrLog(CLASS_NAME, "refresh called in fragment")
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.refresh()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun setObserver() {

        // A null resource id is logged but shows nothing.
        viewModel.showError.observe(viewLifecycleOwner, Observer { resourceId ->
            NtgrLog.log(CLASS_NAME, "showError: $resourceId")
            resourceId?.let {
                showError(it)
            }
        })

        // Every non-null string is pushed into the page after the cache is cleared. The flag that
        // is set afterwards makes the next finished page load call viewModel.load().
        viewModel.loadSatellite.observe(viewLifecycleOwner) {
            it?.let {
                NtgrLogger.ntgrLog(CLASS_NAME, "  reloading the html page ")
                binding.networkMapWebview.clearCache(true)
                loadSatelliteData(it)
                websiteLoaded = true
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return. The
            // coroutine ends when the view lifecycle is destroyed.
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                NtgrLogger.ntgrLog(CLASS_NAME,"observed uiState change, "+it.isLoading+", "+it.satellites.size)
                // Loading takes precedence over an error, and an error takes precedence over
                // updating the UI.
                if (it.isLoading) {
                    // Nothing to do while loading
                } else if (it.errorMessage != null) {
                    Toast.makeText(activity, it.errorMessage!!, Toast.LENGTH_LONG).show()
                } else{
                    // update the UI
                    viewModel.updateUI(it)

                }
            }

        }


    }

    // Set when new satellite data was pushed, so the next finished page load triggers a load
    private var websiteLoaded=false

    private fun loadSatelliteData(attachedDevices: String){
        // evaluateJavascript returns before the script runs, so the transition is ended once the
        // call is dispatched, not once the page has redrawn.
        lifecycleScope.launch {
            // JSONObject.quote turns the string into a quoted, escaped JS literal. For example,
            // {"a":1} becomes reloadData(JSON.parse("{\"a\":1}")), and the page parses it back
            // into an object.
            binding.networkMapWebview.evaluateJavascript(
                "reloadData(JSON.parse(${JSONObject.quote(attachedDevices)}))",
                null
            )
            TransitionTracker.get().end("Screen_NetworkMap")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initialiseWebView() {
        val webView= binding.networkMapWebview
        webView.clearCache(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            allowFileAccess = true
            allowContentAccess = true
            userAgentString = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36"
            domStorageEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            setSupportZoom(false)
            // Together with the clearCache calls, this keeps the asset page and its scripts from
            // being served from the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webView.computeScroll()
        webView.isScrollContainer = true
        webView.clearCache(true)
        webView.clearHistory()

        // DevTools debugging of WebView contents is switched on only when the app is built
        // debuggable. The setting applies to every WebView in the process.
        if ((webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            NtgrLogger.ntgrLog(CLASS_NAME, "onCreate: setWebContentsDebuggingEnabled ")
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // The page's scripts reach this bridge as the global JSBridgePlugin. The bridge is given
        // the view model's nodeClickListener.
        webView.addJavascriptInterface(NetworkMapJSBridge(webView.context,webView,viewModel.nodeClickListener), "JSBridgePlugin")
        webView.webChromeClient = ChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                NtgrLogger.ntgrLog(CLASS_NAME, "WebClient  onPageFinished: ")
                // The flag is consumed here: load() runs only if data was pushed since the last
                // finished page load, and the flag is reset either way.
                if(websiteLoaded)  viewModel.load()
                websiteLoaded=false
            }

            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
                NtgrLogger.ntgrLog(CLASS_NAME, "WebClient onPageCommitVisible: ")
            }
        }
        webView.loadUrl("file:///android_asset/networkmap/index.html")
        NtgrLogger.ntgrLog(CLASS_NAME, "initialiseWebView: index html loaded ")
    }



    /**
     * Shows the given string resource as a long toast
     */
    private fun showError(resourceId: Int) {
        Toast.makeText(activity,getString(resourceId), Toast.LENGTH_LONG).show()
    }



    /**
     * As a nested class rather than an inner one, it holds no reference to the fragment. It can
     * still use CLASS_NAME from the outer companion.
     */
    class ChromeClient : WebChromeClient() {
        override fun onConsoleMessage(msg: ConsoleMessage): Boolean {
            NtgrLogger.ntgrLog(
                CLASS_NAME," FRO_MJS_CONSOLE  console message = ${msg.message()}   line number ${msg.lineNumber()}   sourceId  = ${msg.sourceId()}")
            // Returning true marks the message as handled, so the page's console output goes only
            // to the app logger, together with its line and source.
            return  true
        }

        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            NtgrLogger.ntgrLog(CLASS_NAME, "onJsConfirm: url $url   message $message  JsResult $result")
            // Returning true tells the WebView the dialog is handled, so no confirm dialog is
            // shown and the result is cancelled here.
            result.cancel()
            return true
        }

    }


}
