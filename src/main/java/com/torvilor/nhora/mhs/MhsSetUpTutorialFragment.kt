/*
 * Hosts the hotspot setup tutorial screen by giving its Hilt base class a layout id and a
 * fragment-scoped view model, and it extends the base's bind and start hooks.
 */
package com.torvilor.nhora.mhs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentMhsSetupTutorialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MhsSetUpTutorialFragment : Hilt_MhsSetUpTutorialFragment<MhsSetUpTutorialViewModel, FragmentMhsSetupTutorialBinding>() {

    override fun getLayoutId() = R.layout.fragment_mhs_setup_tutorial

    /**
     * viewModels() creates the instance lazily on first access and keeps it for this fragment's
     * lifetime.
     */
    override val newViewModel: MhsSetUpTutorialViewModel by viewModels()

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Without a lifecycle owner, data-binding expressions that read LiveData would not refresh
        // when the view model's state changes.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun start() {
        super.start()
        // The activity may be null while the fragment is detached, and then the screen-on flag is
        // simply not set.
        activity?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.start()
    }
}
