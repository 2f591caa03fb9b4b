/*
 * Hosts the QR auto-connect screen: it binds the layout to its view model, finishes the hosting
 * activity when closeActivity emits, and pops itself off the back stack when shown again after any
 * pause.
 */
package com.torvilor.nhora.onboarding.qr.autoConnect

import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentQrAutoConnectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QRAutoConnectFragment : Hilt_QRAutoConnectFragment<QRAutoConnectViewModel, FragmentQrAutoConnectBinding>() {
    override val newViewModel: QRAutoConnectViewModel by viewModels()

    companion object {
        private const val TAG = "QRAutoConnectFragment"
    }

    /**
     * Set by the first onPause and never cleared, so every later onResume pops the back stack,
     * whatever caused the pause.
     */
    private var isResumedFromBackground = false

    override fun getLayoutId() = R.layout.fragment_qr_auto_connect

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
    }

    override fun setup() {
        super.setup()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        if (isResumedFromBackground) {
            NtgrLog.log(TAG, "$TAG resumed from background, simply exit")
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumedFromBackground = true
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.closeActivity.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "$TAG: closeActivity")
            activity?.finish()
        }
    }
}
