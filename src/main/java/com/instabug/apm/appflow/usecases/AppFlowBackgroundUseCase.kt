package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.configuration.AppFlowConfigurationProvider
import com.instabug.apm.appflow.handler.AppFlowHandler

/**
 * App Flow Background Use Case
 *
 * The App Flow Background Use Case class is responsible for updating the state of active flows when the application goes to the background.
 * It sets the end reason of the active flows to abandonment.
 */
internal class AppFlowBackgroundUseCase(
    private val handler: AppFlowHandler,
    private val configurationProvider: AppFlowConfigurationProvider
) : UseCase<Unit, Unit> {

    /**
     * Nothing is changed when the feature is disabled. The second argument's meaning is defined by
     * the handler.
     */
    override fun invoke(param: Unit) {
        // 1 is the abandonment end reason
        handler.takeIf { configurationProvider.enabled }
            ?.setActiveFlowsEndReason(1, true)
    }
}
