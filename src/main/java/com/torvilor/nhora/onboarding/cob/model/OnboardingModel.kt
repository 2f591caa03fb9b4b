/*
 * Immutable onboarding state with two required flags for terms acceptance and sending, plus
 * optional QR code, router customization and Glassbox data that are null unless supplied.
 */
package com.torvilor.nhora.onboarding.cob.model

import com.torvilor.nhora.glassbox.model.GlassboxInfo
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationInfo
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo

data class OnboardingModel(
    val termsAccepted: Boolean,
    val termsSent: Boolean,
    val qrCodeInfo: QRCodeInfo? = null,
    val customizationInfo: RouterCustomizationInfo? = null,
    val glassboxInfo: GlassboxInfo? = null,
)
