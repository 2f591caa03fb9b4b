/*
 * Reports an operation's outcome: the single Success object, or a Failure carrying an Error.
 */
package com.torvilor.nhora.data

import com.torvilor.nhora.network.Error

sealed class ActionResult {
    object Success : ActionResult()
    class Failure(val error: Error) : ActionResult()
}
