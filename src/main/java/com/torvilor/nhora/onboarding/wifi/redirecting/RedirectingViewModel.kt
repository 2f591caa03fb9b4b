/*
 * Holds the redirecting screen's state as one LiveData value, built once from the router status
 * model and string resources, and exposes it read-only to the fragment and its bound layout.
 */
package com.torvilor.nhora.onboarding.wifi.redirecting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RedirectingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    routerStatusModel: RouterStatusModel
) : BaseToolbarNavViewModel<RedirectingViewModel.RedirectingState>(savedStateHandle) {
    /**
     * Lazy, so the state is built on first read: the hero image is whatever routerStatusModel
     * holds at that moment, and the description fills the one-more-stop string with the app name.
     * Nothing in this class posts a new value afterwards.
     */
    private val _state: MutableLiveData<RedirectingState> by lazy {
        MutableLiveData(
            RedirectingState(
                ToolbarState("", false, toolbarHelpButtonVisible = false),
                routerStatusModel.routerHeroImage,
                resourceProvider.getString(
                R.string.one_more_stop_before_the_dashboard,
                resourceProvider.getString(com.clarisite.mobile.R.string.app_name))
            )
        )
    }

    override fun getStateLd(): LiveData<RedirectingState>
         = _state

    /**
     * The toolbar state is passed through to the base State.
     */
    data class RedirectingState(
        val _toolbarState: ToolbarState, val heroImage: Int, val description: String): BaseViewModel.State(_toolbarState)
}
