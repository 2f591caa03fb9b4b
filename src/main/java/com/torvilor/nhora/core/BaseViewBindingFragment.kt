/*
 * Base fragment that inflates a data-binding layout, takes its view model from the subclass, and
 * then runs setup, bind and start in that order once the view exists. The binding exists only
 * between onCreateView and onDestroyView, and reading it outside that window throws. bind routes
 * the view model's back and help events to the activity's back handling and to onHelpPressed. A
 * helper hides one or two buttons while the on-screen keyboard covers more than 15% of the root
 * view's height.
 */
package com.torvilor.nhora.core

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.torvilor.netgearup.R

@StabilityInferred(parameters = 0)
abstract class BaseViewBindingFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    private var _binding: DB? = null
    /**
     * Throws IllegalStateException while _binding is null, that is, before onCreateView or after
     * onDestroyView.
     */
    val binding get() = _binding ?: throw IllegalStateException("Fragment $this binding cannot be accessed before onCreateView() or after onDestroyView()")
    lateinit var viewModel: VM

    @CallSuper
    open fun setup() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    @CallSuper
    open fun bind() {
        viewModel.onBack.observe(viewLifecycleOwner, Observer {
            activity?.onBackPressed()
        })

        viewModel.onHelp.observe(viewLifecycleOwner, Observer {
            onHelpPressed()
        })
    }

    @CallSuper
    open fun start() {}

    open fun onHelpPressed() {
    }

    abstract fun getFragmentViewModel(): VM

    abstract fun getLayoutId(): Int

    private fun init(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToParent is false because the fragment returns the root and the container attaches
        // it.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewModel = getFragmentViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        init(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup runs first so the binding has its lifecycle owner before bind starts observing;
        // all three rely on viewLifecycleOwner, which is usable only from this point on.
        setup()
        bind()
        start()
    }

    fun setupStatusBarStyle(@ColorRes colourRes: Int = R.color.colorPrimaryDark) {
        val context = requireContext().applicationContext
        requireActivity().window.statusBarColor = ContextCompat.getColor(context, colourRes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.unbind()
        // Dropping the reference keeps the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    fun hideButtonsWhenKeyboardVisible(
        button1: Button,
        button2: Button?
    ) {
        val rootView = binding.root

        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!isAdded) return

                val currentView = view
                if (currentView == null) return

                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = rootView.rootView.height
                // Example: a root height of 2000 and a visible frame bottom of 1200 give 800,
                // above the 300 threshold, so the buttons are hidden; a bottom of 1900 gives 100
                // and shows them.
                val keypadHeight = screenHeight - rect.bottom

                val isKeyboardVisible = keypadHeight > screenHeight * 0.15

                if (isKeyboardVisible) {
                    button1.visibility = View.GONE
                    button2?.visibility = View.GONE
                } else {
                    button1.visibility = View.VISIBLE
                    button2?.visibility = View.VISIBLE
                }
            }
        }

        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // Clean up listener when fragment's view is destroyed
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Removing the listener when the view is destroyed stops it from changing buttons that
            // belong to a view that no longer exists.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            }
        })
    }
}
