/*
 * Adds LiveData helpers that deliver one value, race a value against a timer, keep only a first
 * emission, fold values, merge sources, emit after a delay, and block a thread until a value
 * arrives. The one-shot helpers attach a forever observer that removes itself from inside its own
 * callback. The timeout variant shares an emitted flag and a timer reference between that observer
 * and a CountDownTimer, so a late timer finish is ignored. The blocking helpers pair an observer
 * with a CountDownLatch and throw TimeoutException when the latch is not released in time.
 */
package com.torvilor.netgearup.core.utils

import android.os.CountDownTimer
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.liveData
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.core.DispatcherWrapper
import com.torvilor.nhora.util.NtgrError
import com.torvilor.nhora.util.Result
import com.torvilor.nhora.TimeoutError
import com.torvilor.nhora.util.toFailure
import com.torvilor.nhora.util.toSuccess
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch

const val TAG = "LiveDataExtensions"

/**
 * Null values are skipped, so the observer stays attached until the first non-null value, which it
 * passes on before detaching.
 */
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    val wrappedObservable = object: Observer<T> {
        override fun onChanged(t: T) {
            t?: return
            observer.onChanged(t)
            this@observeOnce.removeObserver(this)
        }
    }
    (NetgearUpApp.getContext() as NetgearUpApp).applicationScope.launch(DispatcherWrapper.getInstance().main){
        // Registration is posted to the application scope on the main dispatcher, so it happens
        // after this function returns, whatever thread called it.
        observeForever(wrappedObservable)
    }
}

/** The call form the screens use: observeOnce(liveData) { value -> ... }. */
fun <T> observeOnce(liveData: LiveData<T>, observer: (T) -> Unit) = liveData.observeOnce(Observer(observer))


/**
 * Observes once in-place of using two functions
 * Seems like duplicate of observeOnce but returns Success of Result type
 * Difference from observeOnce is, It doesn't wait for timeout to complete, If data is emited we will cancel timer and emit same data.
 */
fun <T> LiveData<T>.observeOnceWithTimeout(timeout: Long, timeUnit: TimeUnit, observer: Observer<Result<NtgrError, T>>) {
    // Both flags are captured by the observer and by the timer; timer is still null if a value
    // arrives during observeForever below, and then only emitted stops the later timeout.
    var emitted = false
    var timer: CountDownTimer? = null
    val wrappedObservable = object: Observer<T> {
        override fun onChanged(t: T) {
            t?: return
            observer.onChanged(t.toSuccess())
            this@observeOnceWithTimeout.removeObserver(this)
            emitted = true
            timer?.cancel()
            NtgrLogger.ntgrLog(TAG, "observeOnceWithTimeout - Timeout canceled")
        }
    }

    // If the LiveData already holds a non-null value, observeForever delivers it at once, so
    // success is reported before the timer exists.
    observeForever(wrappedObservable)

    // Countdown and tick interval are both the timeout, e.g. 5 SECONDS gives 5000 ms; onTick does
    // nothing.
    timer = object : CountDownTimer(timeUnit.toMillis(timeout), timeUnit.toMillis(timeout)) {
        override fun onFinish() {
            if (!emitted) {
                NtgrLogger.ntgrLog(TAG, "observeOnceWithTimeout - Timeout reached")
                this@observeOnceWithTimeout.removeObserver(wrappedObservable)
                observer.onChanged(TimeoutError().toFailure())
            }
        }

        override fun onTick(millisUntilFinished: Long) {

        }

    }
    NtgrLogger.ntgrLog(TAG, "observeOnceWithTimeout - Timer started")
    timer.start()
}

/**
 * Forwards only the first non-null value: a source emitting null, 3, 4 gives the output just 3. As
 * with any MediatorLiveData, the source is only observed while the output has active observers.
 */
fun <T> LiveData<T>.first(): LiveData<T> {
    val outputLiveData = MediatorLiveData<T>()
    outputLiveData.addSource(this, object : Observer<T> {
        var emittedValue: T? = null
        override fun onChanged(value: T) {
            if (value == null)
                return
            if (emittedValue == null) {
                emittedValue = value
                outputLiveData.value = value
            }
        }

    })
    return outputLiveData
}

/**
 * A null is forwarded but leaves emittedValue null, so the next value is forwarded too: null, 3, 4
 * gives null then 3.
 */
fun <T> LiveData<T>.firstOrNull(): LiveData<T> {
    val outputLiveData = MediatorLiveData<T>()
    outputLiveData.addSource(this, object : Observer<T> {
        var emittedValue: T? = null
        override fun onChanged(value: T) {
            if (emittedValue == null) {
                emittedValue = value
                outputLiveData.value = value
            }
        }

    })
    return outputLiveData
}

/**
 * The accumulator lives in this closure and carries across emissions, e.g. element 0 with fn
 * summing and values 1, 2 gives 1 then 3.
 */
fun <T,R> LiveData<T>.scan(element: R, fn : (T, R) -> R): LiveData<R> {
    var accumulator: R = element
    return this@scan.map { value ->
        accumulator = fn(value, accumulator)
        accumulator
    }
}


/**
 * The latest value from any source overwrites the output, whichever source it came from.
 */
@MainThread
fun <T> mergeLiveDataSources(vararg liveData: LiveData<out T>): LiveData<T> {
    val data = MediatorLiveData<T>()
    for (source in liveData) {
        data.addSource(source, { newValue -> data.value = newValue })
    }
    return data
}

/**
 * The delay starts when the builder block runs on the first active observer, not when this is
 * called; 0 is emitted once.
 */
fun timerLiveData(delay: Long, timeUnit: TimeUnit): LiveData<Long> = liveData {
    kotlinx.coroutines.delay(timeUnit.toMillis(delay))
    emit(0)
}

/**
 * A value already set is delivered by observeForever at once, null included, so it returns without
 * waiting.
 */
fun <T> LiveData<T?>.getOrAwaitValue(
    time: Long = 2,
    timeUnit: TimeUnit = TimeUnit.SECONDS
): T? {
    // The latch's countDown and await order the write to data before the read after await.
    var data: T? = null
    val latch = CountDownLatch(1)
    val observer = object : Observer<T?> {
        override fun onChanged(element: T?) {
            data = element
            latch.countDown()
            this@getOrAwaitValue.removeObserver(this)
        }
    }

    this.observeForever(observer)

    // Don't wait indefinitely if the LiveData is not set.
    if (!latch.await(time, timeUnit)) {
        // The observer is removed before throwing so it is not left attached after a timeout.
        this.removeObserver(observer)
        throw TimeoutException("LiveData value was never set.")
    }


    return data
}

@Throws(InterruptedException::class, TimeoutException::class)
fun <T> LiveData<T?>.getOrAwaitNextValue(
    time: Long = 2,
    timeUnit: TimeUnit = TimeUnit.SECONDS
): T? {
    // Values equal to the one held at call time are ignored, including the immediate redelivery:
    // holding 5, a new 5 is skipped and a later 6 is returned.
    val oldValue: T? = value
    var data: T? = null
    val latch = CountDownLatch(1)
    val observer = object : Observer<T?> {
        override fun onChanged(element: T?) {
            if (element == oldValue) return
            data = element
            latch.countDown()
            this@getOrAwaitNextValue.removeObserver(this)
        }
    }

    this.observeForever(observer)

    // Don't wait indefinitely if the LiveData is not set.
    if (!latch.await(time, timeUnit)) {
        this.removeObserver(observer)
        throw TimeoutException("LiveData value was never set.")
    }


    return data
}
