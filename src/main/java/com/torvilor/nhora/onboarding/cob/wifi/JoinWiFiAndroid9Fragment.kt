/*
 * Supplies getNewViewModel() with a fragment-scoped, Hilt-injected JoinWiFiAndroid9ViewModel.
 */
package com.torvilor.nhora.onboarding.cob.wifi

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JoinWiFiAndroid9Fragment : Hilt_JoinWiFiAndroid9Fragment() {
    override fun getNewViewModel(): JoinWiFiAndroid9ViewModel = newViewModel
    /**
     * Renames the getter so it doesn't clash with getNewViewModel() on the JVM.
     */
    @get:JvmName("getNewViewModelProperty")
    private val newViewModel: JoinWiFiAndroid9ViewModel by viewModels()
}
