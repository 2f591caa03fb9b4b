package com.torvilor.nhora.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for a view model that takes constructor arguments: every create() calls [vmFactory],
 * whatever class is asked for.
 */
class BaseViewModelFactory<VM : ViewModel>(private val vmFactory: () -> VM) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = vmFactory() as T
}
