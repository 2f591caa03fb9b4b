/*
 * Converts between the stored onboarding protobuf messages and the app's Kotlin models. Reading
 * maps a whole OnboardingProtoModel into an OnboardingModel and turns each unset nested message
 * into null. Writing is offered only for the QR code info, which is turned back into a
 * QrCodeProto.
 */
@file:JvmName("OnboardingStoreRepositoryImplKt")

package com.torvilor.nhora.onboarding.cob

import com.torvilor.nhora.datastore.onboarding.GlassboxInfoProto
import com.torvilor.nhora.datastore.onboarding.OnboardingProtoModel
import com.torvilor.nhora.datastore.onboarding.QrCodeProto
import com.torvilor.nhora.glassbox.model.GlassboxInfo
import com.torvilor.nhora.onboarding.cob.model.OnboardingModel
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import com.torvilor.nhora.router.storage.toDataModel as toRouterDataModel

/**
 * Terms are read without a has-check, so when no terms message is set, both flags come back false,
 * because protobuf getters return a default instance.
 */
fun OnboardingProtoModel.toDataModel() = OnboardingModel(
    termsAccepted = this.terms.accepted,
    termsSent = this.terms.sent,
    qrCodeInfo = if (this.hasQrCodeInfo()) this.qrCodeInfo.toDataModel() else null,
    customizationInfo = if (this.hasRouterCustomizationInfo()) this.routerCustomizationInfo.toRouterDataModel() else null,
    glassboxInfo = if (this.hasGlassboxInfo()) this.glassboxInfo.toDataModel() else null
)

private fun QrCodeProto.toDataModel() = QRCodeInfo(
    ssid = this.ssid,
    pin = this.pin,
    passphrase = this.passphrase,
    serialNumber = this.serialNumber,
    macAddress = this.macAddress,
    sku = this.sku,
    model = this.model,
    noOfSatellites = this.noOfSatellites,
    isProductTypeValid = this.isProductTypeValid
)

/**
 * A null pin is stored as an empty string, so a QR info saved with a null pin reads back with pin
 * "" rather than null.
 */
fun QRCodeInfo.toProto() = QrCodeProto.newBuilder()
    .setSsid(this.ssid)
    .setPin(this.pin ?: "")
    .setPassphrase(this.passphrase)
    .setSerialNumber(this.serialNumber)
    .setMacAddress(this.macAddress)
    .setSku(this.sku)
    .setNoOfSatellites(this.noOfSatellites)
    .setIsProductTypeValid(this.isProductTypeValid)
    .setModel(this.model)
    .build()

private fun GlassboxInfoProto.toDataModel() = GlassboxInfo(
    setupID = this.setupId,
    completedSetupID = this.completedSetupId
)
