/*
 * Holds the toolbar colour and title as LiveData for observers. The state is created lazily on
 * first access, with the toolbar_background colour from resourceProvider and an empty title.
 * setTitle replaces only the title. The factory builds this model with an AndroidResourceProvider
 * on the application context and passes every other class to the activity's default factory.
 */
package com.torvilor.nhora.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvilor.netgearup.R
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.util.AndroidResourceProvider

class ToolbarViewModel(private val resourceProvider: ResourceProvider) : ViewModel() {

    private val stateLD by lazy {
        MutableLiveData(
            State(
                resourceProvider.getColor(R.color.toolbar_background),
                ""
            )
        )
    }

    val state: LiveData<State>
        get() = stateLD

    data class State(
        val color: Int,
        val title: String
    )

    fun setTitle(title: String) {
        /**
         * The !! holds because the lazy initializer always sets a value. Assigning value must
         * happen on the main thread.
         */
        stateLD.value = stateLD.value!!.copy(title = title)
    }

    companion object {
        fun getFactory(activity: AppCompatActivity) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return when (modelClass) {
                    ToolbarViewModel::class.java -> ToolbarViewModel(
                        AndroidResourceProvider(activity.applicationContext)
                    )
                    else -> activity.defaultViewModelProviderFactory.create(modelClass)
                } as T
            }
        }
    }
}
