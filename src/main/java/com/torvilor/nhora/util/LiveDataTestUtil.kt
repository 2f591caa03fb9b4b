package com.torvilor.nhora.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 *  "getOrAwaitValue" Waits for LiveData to emit a value before continuing.
 *  "observeForTesting" Observes LiveData without a lifecycleOwner while the block runs.
 */

fun <T> LiveData<T>.getOrAwaitValue(
  time: Long = 2,
  timeUnit: TimeUnit = TimeUnit.SECONDS
): T {
  // Stays null only if the observer never fires; the latch makes its write visible to the waiting
  // thread.
  var data: T? = null
  val latch = CountDownLatch(1)
  val observer = object : Observer<T> {
    override fun onChanged(t: T) {
      data = t
      latch.countDown()
      // Detaches after the first value so later emissions can't overwrite the result.
      removeObserver(this)
    }
  }
  observeForever(observer)

  // Don't wait indefinitely if the LiveData is not set.
  if (!latch.await(time, timeUnit)) {
    removeObserver(observer)
    throw TimeoutException("LiveData value was never set.")
  }

  @Suppress("UNCHECKED_CAST")
  return data as T
}

fun <T> LiveData<T>.getOrAwaitNextValue(
  time: Long = 2,
  timeUnit: TimeUnit = TimeUnit.SECONDS
): T {
  // Captured before observing so the replayed current value can be told apart from a new one.
  val oldValue = this.value
  var data: T? = null
  val latch = CountDownLatch(1)
  val observer = object : Observer<T> {
    override fun onChanged(t: T) {
      // Skips emissions equal to the value present at call time, including the immediate replay of
      // that current value on observeForever.
      if(t != oldValue) {
        data = t
        latch.countDown()
        removeObserver(this)
      }
    }
  }
  observeForever(observer)

  // Don't wait indefinitely if the LiveData is not set.
  if (!latch.await(time, timeUnit)) {
    removeObserver(observer)
    throw TimeoutException("LiveData value was never set.")
  }

  @Suppress("UNCHECKED_CAST")
  return data as T
}

fun <T> LiveData<T>.observeForTesting(block: () -> Unit) {
  // An empty observer keeps the LiveData active so transformations compute while the block runs.
  val observer = Observer<T> { }
  try {
    observeForever(observer)

    block()
  } finally {
    // Runs even if the block throws, so the observer never leaks into later tests.
    removeObserver(observer)
  }
}
