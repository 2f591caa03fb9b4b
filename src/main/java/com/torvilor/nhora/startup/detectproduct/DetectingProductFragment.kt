/*
 * Hosts the product-detection screen by binding its view model into the layout and, once setup
 * runs, watching that view model's close signal. When the signal fires, the fragment removes
 * itself by popping the activity's fragment back stack.
 */
package com.torvilor.nhora.startup.detectproduct

import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentDetectProductBinding
import dagger.hilt.android.AndroidEntryPoint

// Lets the user pick between connecting remotely and setting up a new product
@AndroidEntryPoint
class DetectingProductFragment : Hilt_DetectingProductFragment<DetectingProductViewModel?, FragmentDetectProductBinding?>() {
    override val newViewModel: DetectingProductViewModel by viewModels<DetectingProductViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_detect_product

    override fun bind() {
        super.bind()
        // The binding is asserted non-null, so this throws if the layout has not been bound yet.
        binding!!.setViewModel(viewModel)
    }

    override fun setup() {
        super.setup()
        setObservers()
    }

    private fun setObservers() {
        // Tied to the view lifecycle, so close events stop arriving once the view is destroyed.
        newViewModel.getCloseFragment().observe(viewLifecycleOwner) {
            // A false value is ignored.
            if (it) {
                NtgrLog.log(TAG, "Close fragment")
                // If the fragment has no activity, nothing is popped.
                getActivity()?.getSupportFragmentManager()?.popBackStack()
            }
        }
    }

    companion object {
        private const val TAG = "DetectingProductFragment"
    }
}
