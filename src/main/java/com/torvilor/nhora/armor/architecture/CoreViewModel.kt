/*
 * Base ViewModel that reads its screen name from saved state and turns token-expiry events into an
 * SSO close action for that screen. It also exposes back and info clicks as one-shot flows.
 * emitTokenExpired emits into a shared flow that the collector started in init watches for the
 * ViewModel's whole lifetime.
 */
package com.torvilor.nhora.armor.architecture

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class CoreViewModel(val savedStateHandle : SavedStateHandle) : ViewModel() {
    companion object {
        private const val TAG: String = "CoreViewModel"
    }

    /**
     * There is no replay or buffer, so emit waits until every current subscriber has taken the
     * event. An event emitted while nobody is subscribed is lost.
     */
    private val _tokenEvent = MutableSharedFlow<TokenEvent>()
    val tokenEvent: SharedFlow<TokenEvent> = _tokenEvent

    /**
     * CONFLATED keeps only the latest unread value, so several clicks made before collection
     * produce a single delivery.
     */
    private val _onBack = Channel<Boolean>(Channel.CONFLATED)
    val onBack: Flow<Boolean> = _onBack.receiveAsFlow()

    private val _onInfo = Channel<Boolean>(Channel.CONFLATED)
    val onInfo: Flow<Boolean> = _onInfo.receiveAsFlow()

    val screenName : String

    init {
        viewModelScope.launch {
            tokenEvent.collect {
                NtgrLog.log(TAG, "tokenExpiredEvent received")
                // The close action is not dispatched while isCamSSOLaunched is true.
                if (!CamWrapper.get().isCamSSOLaunched) {
                    ScreenRouterService.dispatchAction(
                        screenName,
                        ActionEvent.SSO,
                        bundleOf("targetedAction" to "CLOSE")
                    )
                }
            }
        }
        // screenName is assigned after the collector is launched, but the collector reads it only
        // when an event arrives. A missing "target" entry gives an empty string.
        screenName = savedStateHandle.get<String>("target")?:""
    }

    fun emitTokenExpired() {
        viewModelScope.launch {
            _tokenEvent.emit(TokenEvent.TokenExpired)
        }
    }

    /**
     * A missing or null back_visible entry counts as false.
     */
    fun getBackVisible() = savedStateHandle.get<Boolean>("back_visible") == true

    /**
     * Call when back button is clicked
     */
    fun onBackClicked() {
        // The channel is conflated, so trySend always succeeds and the latest click waits for a
        // collector of onBack.
        _onBack.trySend(true)
    }

    /**
     * Call when info button is clicked
     */
    fun onInfoClicked(){
        // Conflated like the back channel, so only the latest uncollected click is kept.
        _onInfo.trySend(true)
    }
}
