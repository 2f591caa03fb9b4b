package com.torvilor.nhora.core

import androidx.databinding.ViewDataBinding

/**
 * Data-bound fragment whose view model is the subclass's [newViewModel] (often `by viewModels()`),
 * handed to [BaseViewBindingFragment] when the view is created.
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseViewBindingFragment<VM, B>() {

    abstract val newViewModel: VM

    override fun getFragmentViewModel(): VM = newViewModel
}
