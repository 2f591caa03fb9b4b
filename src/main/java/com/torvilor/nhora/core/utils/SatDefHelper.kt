/*
 * Holds one shared onboarding type, NONE until something assigns it.
 */
package com.torvilor.nhora.core.utils

class SatDefHelper {

    enum class OnboardingType {
        MANUAL,
        QR_CODE,
        NONE
    }

    companion object {
        var onboardingType = OnboardingType.NONE
    }

}
