/*
 * Hosts an embedded chat view inside this screen and reports back to the view model when the user
 * leaves it. Once the view exists, the fragment wires up the progress and error observers, builds
 * and loads the chat view, then intercepts the back button. The chat's loading callbacks close the
 * progress dialog opened before loading. Closing the chat or pressing back both lead to the same
 * subscriptions call on the view model. The chat view and the keep-screen-on flag are both
 * released when the fragment's view is destroyed.
 */
package com.torvilor.nhora.arincentive

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.deepconverse.android_sdk.DeepConverseSDK
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.databinding.FragmentChatSupportArIncentiveBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatSupportARIncentiveFragment :
    com.torvilor.nhora.arincentive.Hilt_ChatSupportARIncentiveFragment<com.torvilor.nhora.arincentive.ChatSupportARIncentiveViewModel,
            FragmentChatSupportArIncentiveBinding>(),
    DeepConverseSDK.WebViewCallback, DeepConverseSDK.WebViewLoadingCallback {

    /**
     * Tied to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed and it is
     * re-registered with each new view.
     */
    lateinit var callback: OnBackPressedCallback
    override val newViewModel: com.torvilor.nhora.arincentive.ChatSupportARIncentiveViewModel by viewModels()
    private var deepConverseSDK: DeepConverseSDK? = null

    companion object {
        private const val TAG = "ChatSupportARIncentiveFragment"
        private const val DOMAIN  = "netgear"
        private const val BOTNAME = "renewal"
    }

    @Inject
    lateinit var navController: NavController

    override fun getLayoutId(): Int = R.layout.fragment_chat_support_ar_incentive

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }


    /**
     * Observers are attached before loading, so progress and error states raised during the load
     * reach the UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        loadChatBot()
        initializeCallback()
    }

    private fun initializeCallback() {
        // The first back press only triggers the subscriptions call and disables this callback, so
        // a second press is no longer intercepted here.
        callback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.callSubscriptionsAPI()
            isEnabled = false
        }
        callback.isEnabled = true
    }

    private fun loadChatBot() {
        NtgrLog.log(TAG, "loadChatBot()")
        // This dialog stays up until onUrlLoaded cancels it.
        navController.showProgressDialog(requireActivity(), requireActivity().getString(R.string.please_wait))

        // Cleanup & remove any existing SDK instance
        deepConverseSDK?.also {
            binding.chatbotContainer.removeView(it)
            it.destroyView()
        }

        // The view model's metadata is passed at construction, so it is fixed for this instance; a
        // reload builds a new one.
        deepConverseSDK = DeepConverseSDK(
            requireContext(),
            DOMAIN,
            BOTNAME,
            viewModel.getMetaData()
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Both callbacks are set before load() so no loading event is missed.
            setWebViewCallback(this@ChatSupportARIncentiveFragment)
            setWebViewLoadingCallback(this@ChatSupportARIncentiveFragment)
            load()
        }

        binding.chatbotContainer.addView(deepConverseSDK)
        binding.chatbotContainer.apply {
            visibility = View.VISIBLE
            requestLayout()
        }
    }

    private fun setObservers() {
        viewModel.showProgress.observe(viewLifecycleOwner){
            // true shows the please-wait dialog and false cancels it.
            if(it){
                newViewModel.navController.showProgressDialog(
                    requireActivity(),
                    resources.getString(R.string.please_wait)
                )
            }else{
                newViewModel.navController.cancelProgressDialog()
            }

        }

        viewModel.showApiCallErrorPopup.observe(viewLifecycleOwner){
            // Only true shows the retry alert; false leaves any open alert alone.
            if(it){
                viewModel.navController.showAlertDialog(
                    requireActivity(),
                    resources.getString(R.string.try_again_msg)
                )
            }

        }
    }

    override fun start() {
        super.start()
        // The keep-screen-on flag is set on the activity window and is cleared when this
        // fragment's view is destroyed.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.start()
    }

    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The view is detached and destroyed while binding is still valid, which is why this runs
        // before super.onDestroyView().
        deepConverseSDK?.also {
            binding.chatbotContainer.removeView(it)
            it.destroyView()
        }
        // Clearing the field stops a later loadChatBot from removing or destroying a view that is
        // already gone.
        deepConverseSDK = null
        super.onDestroyView()
    }

    // webview callback methods
    override fun onViewClosed() {
        NtgrLog.log(TAG,"Chat Bot onViewClosed()")
        // Closing the chat does the same work as the first back press.
        viewModel.callSubscriptionsAPI()

    }

    override fun onUrlLoading() {
        NtgrLog.log(TAG,"Chat Bot onUrlLoading()")
    }

    override fun onUrlLoaded() {
        NtgrLog.log(TAG,"Chat Bot onUrlLoaded()")
        navController.cancelProgressDialog()
    }


}
