/*
 * Declares two onboarding checks. One reports its outcome to a result listener that must not be
 * null. The other returns a boolean directly.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding;

import org.jetbrains.annotations.NotNull;

public interface SSOMismatchOnboardingInterface {
    public void callCheckSSOMismatch(@NotNull SSOMismatchOnboardingResultInterface resultListener);
    public boolean checkSSOMismatchDuringOnboarding();
}
