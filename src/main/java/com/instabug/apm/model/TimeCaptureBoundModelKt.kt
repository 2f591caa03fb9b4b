/*
 * Returns a new wrapper with the same model and capture, or null when model is null.
 */
@file:JvmName("TimeCaptureBoundModelKt")

package com.instabug.apm.model

internal fun<T> TimeCaptureBoundModel<T>.takeIfModelNotNull(): TimeCaptureBoundModel<T>? {
  return model?.let {
    TimeCaptureBoundModel(model, timeCapture)
  }
}
