/*
 * Bundles a wizard step, its content and the wizard activity's state into one immutable value
 * compared by its fields.
 */
package com.torvilor.nhora.debugMenu

import com.torvilor.netgearup.core.model.vo.WizardStep
import com.torvilor.netgearup.core.model.vo.WizardStepContent
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity

data class OnboardingScreenContents(
    val wizardStepContent: WizardStepContent,
    val wizardStep: WizardStep,
    val state: OrbiWizardActivity.OrbiWizardActivityState
)
