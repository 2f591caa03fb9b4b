/*
 * Saved-state ViewModel factory that delegates creation to a caller-supplied lambda, passing along
 * the SavedStateHandle built from the owner and optional default bundle.
 */
package com.torvilor.commonaccount.core

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class NtgrViewModelFactory<out T>(
    owner: SavedStateRegistryOwner, bundle: Bundle? = null,
    val creator: (SavedStateHandle) -> T,
) : AbstractSavedStateViewModelFactory(owner, bundle) {

    /**
     * Key and modelClass are not consulted, so every request returns the creator's result cast to
     * the requested type.
     */
    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ) = creator(handle) as T
}
