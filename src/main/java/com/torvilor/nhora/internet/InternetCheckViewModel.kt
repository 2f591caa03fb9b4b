/*
 * Runs three internet checks through InternetAPIProvider, each returning a new LiveData at once
 * and filling it later. Each check runs in viewModelScope on the io dispatcher and posts its
 * success flag, so callers must observe the LiveData rather than read it right away.
 */
package com.torvilor.nhora.internet

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvilor.nhora.core.DispatcherWrapper
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 1)
class InternetCheckViewModel(
  app: Application,
  private val dispatchers: DispatcherWrapper,
  private val internetAPIProvider: InternetAPIProvider
) : AndroidViewModel(app) {

  fun verifyInternetMicrosoft(): MutableLiveData<Boolean> {
    val data = MutableLiveData<Boolean>()
    // postValue is needed because this block runs off the main thread; each call builds its own
    // LiveData, so repeated calls start separate checks.
    viewModelScope.launch(dispatchers.io) {
      data.postValue(internetAPIProvider.microsoft.check().success)
    }
    return data
  }

  fun verifyInternetNetgear(): MutableLiveData<Boolean> {
    val data = MutableLiveData<Boolean>()
    viewModelScope.launch(dispatchers.io) {
      data.postValue(internetAPIProvider.netgear.check().success)
    }
    return data
  }

  fun verifyInternetNetgearICA(): MutableLiveData<Boolean> {
    val data = MutableLiveData<Boolean>()
    viewModelScope.launch(dispatchers.io) {
      data.postValue(internetAPIProvider.netgearICA.check().success)
    }
    return data
  }

}
