/*
 * Drives the splash screen by merging LiveData from the onboarding store and the screen-routing
 * resume repository into Action values, then folding them with scan into one State. Each fold
 * records the new input, recomputes the version label and whether to show it, and then checks
 * whether both inputs are present. Once they are, it dispatches a single routing action chosen
 * from terms acceptance and the checkpoint's screen name. The two sources may emit in either
 * order, because each action fills only its own field.
 */
package com.torvilor.nhora.startup

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.scan
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.cob.model.OnboardingModel
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRouterCheckpoint
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.CommonExt

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val onboardingRepository: OnboardingStoreRepository,
    private val res: ResourceProvider,
) : BaseToolbarNavViewModel<SplashViewModel.State>(savedStateHandle) {
    private val TAG = CommonExt.tagName(this)
    init {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "started"
        }
    }
    /**
     * Starting point for the scan: blank toolbar, hidden version, and both inputs null until their
     * sources emit.
     */
    private val initialState: State by lazy {
        State(_toolbarState = ToolbarState("", false, null, false, null), showVersion = false, version = "")
    }

    sealed class Action {
        data class Onboarding(val onboardingModel: OnboardingModel): Action()
        data class ResumePoint(val checkpointPoint: ScreenRouterCheckpoint): Action()
    }

    /**
     * onboardingModel and checkpoint stay null until their sources deliver, and routing waits on
     * both.
     */
    data class State(
        val _toolbarState: ToolbarState,
        val showVersion: Boolean,
        val version: String,
        val onboardingModel: OnboardingModel? = null,
        val checkpoint: ScreenRouterCheckpoint? = null
    ) : BaseViewModel.State(_toolbarState)

    /**
     * Each emission becomes an Action, and scan feeds it with the previous State into
     * makeNextState, starting from initialState.
     */
    override fun getStateLd(): LiveData<State> =
        mergeLiveDataSources(
            onboardingRepository.firstAsLiveData().map {
                Action.Onboarding(it)
            },
            screenRoutingResumeRepository.firstAsLiveData().map {
                Action.ResumePoint(it)
            }
        ).scan(initialState, this::makeNextState)

    override fun start() {
        super.start()
        NtgrLogger.ntgrLog(TAG, "ViewModel Started")
    }
    /**
     * Only the field named by the action changes, so a model that arrived earlier survives when
     * the checkpoint arrives later.
     */
    private fun makeNextState(action: Action, state: State): State {
        NtgrLogger.ntgrLog(TAG, "scan called with: action = $action, state = $state")
        val newState: State = when(action) {
            is Action.Onboarding -> {
                state.copy(onboardingModel = action.onboardingModel)
            }
            is Action.ResumePoint -> {
                state.copy(checkpoint = action.checkpointPoint)
            }
        }
        // showVersion is false while the model is null or terms are unaccepted. The version text
        // is the resource prefix joined directly to the version name.
        return newState.copy(
            showVersion = newState.onboardingModel?.termsAccepted ?: false,
            version = res.getString(R.string.application_version) + ProductTypeUtils.getVersionName()
        ).also {
            // Runs on every fold, so routing fires on the first state where both inputs are set.
            checkDone(it)
        }
    }
    // Routes onward only once both the onboarding model and the resume checkpoint are known.
    private fun checkDone(newState: State) {
        newState.onboardingModel?.let { onboardingModel ->
            newState.checkpoint?.let {checkpoint ->
                if(!onboardingModel.termsAccepted) {
                    ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOWTERMS)
                } else {
                    // A checkpoint equal to the LEGACY value goes to DASHBOARD, any other
                    // non-empty name goes to RESUME_SETUP, and an empty name goes to
                    // NEW_SYSTEM_SETUP.
                    if(checkpoint.screenName == ScreenRoutingScreenName.LEGACY.value) {
                        ScreenRouterService.dispatchAction(screenName, ActionEvent.DASHBOARD)
                    } else if(checkpoint.screenName.isNotEmpty()) {
                        ScreenRouterService.dispatchAction(screenName,
                            ActionEvent.RESUME_SETUP
                        )
                    } else {
                        ScreenRouterService.dispatchAction(screenName,
                            ActionEvent.NEW_SYSTEM_SETUP
                        )
                    }
                }
            }
        }
    }
}
