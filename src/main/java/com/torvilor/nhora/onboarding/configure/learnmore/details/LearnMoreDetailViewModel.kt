/*
 * Holds the screen title and a resource provider for the layout, and turns back taps into LiveData
 * the fragment observes.
 */
package com.torvilor.nhora.onboarding.configure.learnmore.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.util.ResourceProvider

class LearnMoreDetailViewModel(val resourceProvider: ResourceProvider, val title: String?) : BaseViewModel() {

    private val _backButtonClick = MutableLiveData<Boolean>()
    val backButtonClick: LiveData<Boolean> = _backButtonClick

    // region UI Event Handlers
    fun onBackButtonClick() {
        // postValue is delivered on the main thread, and each tap posts the same true value.
        _backButtonClick.postValue(true)
    }
    // endregion
}
