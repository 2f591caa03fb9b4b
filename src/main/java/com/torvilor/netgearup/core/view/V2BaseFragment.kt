/*
 * Base fragment that inflates the data-binding layout named by getLayoutId in onCreateView. It
 * gives out the binding only while the view exists, then unbinds and drops it in onDestroyView so
 * the fragment does not hold its views.
 */
package com.torvilor.netgearup.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class V2BaseFragment<DB : ViewDataBinding> : Fragment() {
    abstract fun getLayoutId(): Int

    private var _binding: DB? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding: DB
        get() {
            // Access outside the view lifetime throws instead of returning null, so misuse is
            // reported where it happens.
            return _binding ?: throw IllegalStateException(
                "Fragment $this binding cannot be accessed before onCreateView() or after onDestroyView()"
            )
        }

    /** True while the fragment is attached and its binding is present. */
    fun isSafe(): Boolean = isAdded && _binding != null

    fun init(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The null check is needed because the binding getter throws once _binding is null.
        if (_binding != null) binding.unbind()
        _binding = null
    }

}
