/*
 * Base fragment for Compose screens that makes the system back action finish the whole activity
 * and pads the root view sideways for the system bars. onAttach registers the back callback for
 * this fragment's lifecycle, and onViewCreated installs the insets listener before the superclass
 * runs.
 */
package com.torvilor.nhora.armor.architecture

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * Base Fragment class for implementation using Android Jetpack Compose
 */
open class ComposeBaseFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        // Passing this fragment as the lifecycle owner keeps the callback active only while the
        // fragment is started and removes it once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.applyInsets()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun View.applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val currentInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the left and right system-bar insets become padding, with top and bottom forced
            // to 0. Returning CONSUMED stops the insets from reaching child views.
            view.setPadding(currentInsets.left, 0, currentInsets.right, 0)
            WindowInsetsCompat.CONSUMED
        }
    }
}
