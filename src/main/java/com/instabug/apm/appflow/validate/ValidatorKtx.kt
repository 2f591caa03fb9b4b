/*
 * Validates only the wrapped model; the time capture plays no part in the result.
 */
package com.instabug.apm.appflow.validate

import com.instabug.apm.model.TimeCaptureBoundModel
import com.instabug.apm.sanitization.Validator

internal fun <T : Any> Validator<T>.isBoundModelValid(model: TimeCaptureBoundModel<T>): Boolean {
    return this.isValid(model.model)
}
