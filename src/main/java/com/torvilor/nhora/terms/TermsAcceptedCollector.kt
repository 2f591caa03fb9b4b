/*
 * Adapts a collector of booleans to accept onboarding models by forwarding each model's
 * termsAccepted value.
 */
package com.torvilor.nhora.terms

import com.torvilor.nhora.onboarding.cob.model.OnboardingModel
import kotlinx.coroutines.flow.FlowCollector

class TermsAcceptedCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<OnboardingModel>  {
    override suspend fun emit(value: OnboardingModel) {
        collector.emit(value.termsAccepted)
    }
}
