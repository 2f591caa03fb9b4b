/*
 * Receives the boolean outcome of callCheckSSOMismatch from the onboarding interface.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding;

public interface SSOMismatchOnboardingResultInterface {
    public void ssoMismatchResult(boolean result);
}
