/*
 * When run, clears all app flow data held by the handler.
 */
package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.handler.AppFlowHandler

internal class DisabledUseCase(private val handler: AppFlowHandler) : UseCase<Unit, Unit> {

    override fun invoke(param: Unit) {
        handler.clear()
    }
}
