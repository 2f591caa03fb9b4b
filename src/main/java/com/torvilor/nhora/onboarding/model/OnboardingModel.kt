/*
 * Immutable onboarding state: flags for whether the terms were accepted and sent, plus optional QR
 * code data and router customization, which stay null until supplied.
 */
package com.torvilor.nhora.onboarding.model

import com.torvilor.nhora.onboarding.customize.model.RouterCustomizationInfo
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo

data class OnboardingModel(
    val termsAccepted: Boolean, val termsSent: Boolean, val qrCodeInfo: QRCodeInfo? = null,
    val customizationInfo: RouterCustomizationInfo? = null,
)
