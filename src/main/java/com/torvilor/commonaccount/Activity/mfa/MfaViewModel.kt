/*
 * Declares the MFA view model with no members of its own, passing the manager, preferences and
 * saved state to HybridEventViewModel.
 */
package com.torvilor.commonaccount.Activity.mfa

import androidx.lifecycle.SavedStateHandle
import com.torvilor.commonaccount.Activity.sso.HybridEventViewModel
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.singleton.PreferenceManager

class MfaViewModel(
    private val cam: CommonAccountManager,
    private val state: SavedStateHandle,
    private val preferenceManager: PreferenceManager
) : HybridEventViewModel(cam, preferenceManager, state)
