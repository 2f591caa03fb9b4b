/*
 * Renders one step of the physical setup flow: each subclass supplies a title, a description and a
 * drawable id, and setup writes them into the shared layout. bind then attaches the view model to
 * the binding so layout expressions can reach it.
 */
package com.torvilor.nhora.onboarding.cob.physicallysetup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentPhysicallySetupBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.Triple

@AndroidEntryPoint
abstract class PhysicallySetupBaseFragment : Hilt_PhysicallySetupBaseFragment() {

    override val newViewModel: PhysicallySetupViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_physically_setup

    /**
     * Destructured in order as title, description and drawable resource id.
     */
    abstract val content: Triple<String, String, Int>

    override fun setup() {
        super.setup()
        content.let { (title, description, drawable) ->
            binding.title.text = title
            binding.description.text = description
            // Sets a null drawable, leaving the image empty, when the fragment has no context.
            binding.image.setImageDrawable(drawable.let {
                context?.let { attachedContext ->
                    ContextCompat.getDrawable(
                        attachedContext, it
                    )
                }
            })
        }
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
    }
}
