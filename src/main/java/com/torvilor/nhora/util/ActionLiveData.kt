/*
 * A MutableLiveData for one-shot events: observe wraps the caller's observer in a null-filtering
 * one, and sendAction sets the value on the main thread for that wrapper to deliver.
 */
package com.torvilor.nhora.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

// Delivers each non-null value once to a single observer, then clears it
open class ActionLiveData<T> : MutableLiveData<T>() {

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            throw Throwable("Only one observer at a time may subscribe to a ActionLiveData")
        }
        super.observe(owner, Observer<T> { t ->
            if (t != null) {
                observer.onChanged(t)
                // Clearing the value dispatches null to the wrapper, which skips it, so an
                // observer that subscribes later gets no stale action.
                value = null
            }
        })
    }

    @MainThread
    fun sendAction(action: T) {
        value = action
    }

}
