/*
 * Bundles six troubleshooting use cases into one injectable value, so a consumer can take them all
 * through a single constructor parameter rather than six separate ones.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting

import com.torvilor.nhora.onboarding.cob.troubleshooting.useCases.TroubleshootDetectDeviceUseCase
import com.torvilor.nhora.onboarding.cob.troubleshooting.useCases.TroubleshootFactoryResetUseCase
import com.torvilor.nhora.onboarding.cob.troubleshooting.useCases.TroubleshootRestartUseCase
import com.torvilor.nhora.onboarding.cob.troubleshooting.useCases.TroubleshootRetryUseCase
import com.torvilor.nhora.onboarding.cob.troubleshooting.useCases.TroubleshootSignInUseCase
import com.torvilor.nhora.onboarding.cob.troubleshooting.useCases.TroubleshootToDashboardUseCase

import javax.inject.Inject

data class TroubleshootUseCases @Inject constructor(
    val troubleshootToDashboardUseCase: TroubleshootToDashboardUseCase,
    val troubleshootRetryUseCase: TroubleshootRetryUseCase,
    val troubleshootRestartUseCase: TroubleshootRestartUseCase,
    val troubleshootFactoryResetUseCase: TroubleshootFactoryResetUseCase,
    val troubleshootSignInUseCase: TroubleshootSignInUseCase,
    val troubleshootDetectDeviceUseCase: TroubleshootDetectDeviceUseCase,
)
