package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.handler.AppFlowHandler

/**
 * App Launch Use Case
 *
 * Drops dangling flows on app launch.
 */
internal class AppFLowAppLaunchUseCase(
    private val handler: AppFlowHandler
) : UseCase<Unit, Unit> {

    /**
     * Runs unconditionally, regardless of whether app flows are enabled in configuration.
     */
    override fun invoke(param: Unit) {
        handler.dropDanglingFlows()
    }
}
