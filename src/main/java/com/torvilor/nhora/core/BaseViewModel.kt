package com.torvilor.nhora.core

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.router.storage.RouterRepository
import com.torvilor.nhora.screenrouting.ScreenRoutingResumeRepository
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.SingleLiveEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
abstract class BaseViewModel(
    val screenRoutingResumeRepository: ScreenRoutingResumeRepository = ScreenRoutingResumeRepository.getInstance()
) : ViewModel() {
    /**
     * A plain LiveData, unlike onHelp, so a newly registered observer receives the last posted
     * value.
     */
    val _onBack: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val onBack: LiveData<Boolean> = _onBack
    val onHelp = SingleLiveEvent<Boolean>()
    /**
     * Starts as an empty string, not null, so bound views show nothing until a model is loaded.
     */
    val routerModel: ObservableField<String?> = ObservableField("")

    val routerRepo: RouterRepository by lazy {  RouterRepository.getInstance() }

    fun initializeRouterStatusModel(){
        viewModelScope.launch {
            // Takes a single emission only, so later router changes do not update routerModel.
            // With no routers the model becomes an empty string.
            val routerStorage = routerRepo.modelFlow.first()
            val currentRouter = routerStorage.routers.firstOrNull()
            routerModel.set(currentRouter?.modelNumber ?: "")
        }
    }

    fun onBackClicked(screenName: String) {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) { put("Result", "cta_back") }
        // postValue may be called from any thread. Several posts before the main thread dispatches
        // are delivered as only the last one.
        _onBack.postValue(true)
    }

    fun onHelpClicked(screenName: String) {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) { put("Result", "cta_help") }
        onHelp.postValue(true)
    }

    fun sendAnalyticsEvent(screenName: String,result:String){
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) { put("Result", result) }
    }

    /**
     * Projects a [StateFlow] to another [StateFlow]. The [transform] function maps the state in
     * the receiver [StateFlow] to a new state
     *
     * @param T The input state
     * @param R The segment of state to project to
     * @param transform function used to transform the state of the receiver to a new state
     */
    fun <T, R> StateFlow<T>.mapState(
        transform: (T) -> R
    ): StateFlow<R> {
        // The initial value is computed synchronously from the receiver's current value, so the
        // result is correct at once. mapLatest cancels a transform still running when a newer
        // value arrives. Eagerly keeps collecting until viewModelScope is cancelled.
        return this
            .mapLatest { transform(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, transform(this.value))
    }

    /**
     * Projects a [StateFlow] to another [StateFlow]. The [transform] function maps the state in
     * the receiver [StateFlow] to a new state
     *
     * @param T The input state
     * @param R The segment of state to project to
     * @param defaultValue initial value of the resulting [StateFlow]
     * @param transform function used to transform the state of the receiver to a new state
     */
    fun <T, R> StateFlow<T>.mapState(
        defaultValue: R,
        transform: suspend (T) -> R
    ): StateFlow<R> {
        // defaultValue is exposed until the first suspend transform completes.
        return this
            .mapLatest { transform.invoke(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, defaultValue)
    }


    @StabilityInferred(parameters = 0)
    open class State(val toolbarState: ToolbarState)

    companion object {
        /** Toolbar of a screen that shows none: no title, no back or help button. */
        val emptyToolbarState = ToolbarState("", false, null, false, null)
    }
}
