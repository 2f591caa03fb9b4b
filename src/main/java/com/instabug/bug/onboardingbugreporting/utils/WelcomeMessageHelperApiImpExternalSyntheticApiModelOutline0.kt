/*
 * Declares an empty final class with no members, fields or behavior.
 */
package com.instabug.bug.onboardingbugreporting.utils

public final class WelcomeMessageHelperApiImpExternalSyntheticApiModelOutline0 {
}
