/*
 * Sanitizes the wrapped model but reuses the original time capture, so the timestamp is unaffected
 * by sanitization.
 */
package com.instabug.apm.appflow.validate

import com.instabug.apm.model.TimeCaptureBoundModel
import com.instabug.apm.sanitization.Sanitizer

internal fun <T:Any> Sanitizer<T>.sanitizeBoundModel(model: TimeCaptureBoundModel<T?>): TimeCaptureBoundModel<T?> {
    return TimeCaptureBoundModel(
        model = this.sanitize(model.model),
        timeCapture = model.timeCapture
    )
}
