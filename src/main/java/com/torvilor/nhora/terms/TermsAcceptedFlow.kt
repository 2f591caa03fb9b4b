/*
 * Turns a flow of onboarding models into a flow of their termsAccepted values by collecting the
 * source through TermsAcceptedCollector.
 */
package com.torvilor.nhora.terms

import com.torvilor.nhora.onboarding.cob.model.OnboardingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TermsAcceptedFlow(private val flow: Flow<OnboardingModel>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(TermsAcceptedCollector(collector))
    }
}
