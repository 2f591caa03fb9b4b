package com.torvilor.uicomponents.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * One LiveData that emits every value of each source.
 */
fun <T> mergeLiveDataSources(vararg sources: LiveData<out T>): LiveData<T> =
    MediatorLiveData<T>().apply {
        sources.forEach { source -> addSource(source) { value = it } }
    }

/**
 * Folds each value into an accumulated one, starting from [initial], and emits every result.
 */
fun <T, R> LiveData<T>.scan(initial: R, accumulator: (T, R) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        var current = initial
        addSource(this@scan) {
            current = accumulator(it, current)
            value = current
        }
    }
