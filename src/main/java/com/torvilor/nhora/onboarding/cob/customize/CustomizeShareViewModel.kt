/*
 * Activity-wide keyboard-open flag that fragments sharing this view model can observe.
 */
package com.torvilor.nhora.onboarding.cob.customize

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvilor.nhora.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CustomizeShareViewModel @Inject constructor(): BaseViewModel() {

    private val _onKeyboardOpen: MutableLiveData<Boolean> = MutableLiveData()
    val onKeyboardOpen: LiveData<Boolean>
        get() = _onKeyboardOpen

    fun setKeyboardOpen(isKeyboardOpen: Boolean) {
        // postValue works from any thread; observers get the value later on the main thread, and
        // only the last of several quick posts.
        _onKeyboardOpen.postValue(isKeyboardOpen)
    }
}
