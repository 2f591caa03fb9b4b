/*
 * Validates device and router names for models whose edit-device support level is 3.0 or higher,
 * returning a ValidatorResult that pairs a validity flag with a localized message. Both kinds of
 * name must be non-empty and stay within two limits: 32 characters and 63 encoded bytes. Router
 * names can also be rejected for their characters, but only while XML encoding is unsupported.
 * Unlike AttachedDevice2Validator it keeps no mutable state.
 */
package com.torvilor.nhora.core.utils

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.core.utils.ValidatorResult
import com.torvilor.nhora.ui.util.AndroidResourceProvider

class AttachedDevice3Validator(
    private val res: AndroidResourceProvider
) : ValidatorDelegate {

    private val attachedDeviceLowerBoundsInclusive = 3.0

    override fun handlesDevice(model: RouterStatusModel): Boolean {
        return model.featureList.editDeviceSupport >= attachedDeviceLowerBoundsInclusive
    }

    private val maxDeviceNameCharacterLimit = 32
    /**
     * This limit is separate from the character limit because multi-byte characters can exceed it
     * first. For example, 32 characters that each encode to two UTF-8 bytes make 64 bytes and
     * fail, even though the character check passes.
     */
    private val maxDeviceNameByteLimit = 63

    override fun validateDeviceName(s: String?): ValidatorResult {
        return when {
            s.isNullOrEmpty() -> ValidatorResult(
                false,
                res.getString(R.string.validation_deviceName_too_short)
            )

            s.tooManyCharacters() -> ValidatorResult(
                false,
                res.getString(R.string.validation_deviceName_too_long)
            )

            s.tooManyBytes() -> ValidatorResult(
                false,
                res.getString(R.string.validation_deviceName_too_long)
            )

            else -> {
                ValidatorResult(true, "")
            }
        }
    }

    override fun validateRouterName(s: String?, routerType: String): ValidatorResult {
        NtgrLogger.ntgrLog(CLASS_NAME, "validateRouterName: routerName = $s routerType = $routerType")
        // The character check applies only when XML encoding is unsupported. With encoding
        // supported, router names go straight to the length checks.
        if (!GlobalModeSetting.isXMLEncodingSupported() && Validator.checkIfSuperValidationValidate(
                s
            )
        ) {
            return ValidatorResult(
                false,
                res.getString(R.string.please_enter_english_string_generic, routerType)
            )
        } else {
            return when {
                s.isNullOrEmpty() -> ValidatorResult(
                    false,
                    res.getString(R.string.validation_routerName_too_short, routerType)
                )

                s.tooManyCharacters() -> ValidatorResult(
                    false,
                    res.getString(R.string.validation_deviceName_too_long)
                )

                s.tooManyBytes() -> ValidatorResult(
                    false,
                    res.getString(R.string.validation_deviceName_too_long)
                )

                else -> {
                    NtgrLogger.ntgrLog(CLASS_NAME, "validateRouterName: valid $routerType name")
                    ValidatorResult(true, "")
                }
            }
        }
    }

    /**
     * Ignores the device type and always returns 33, one past the character limit.
     */
    override fun getDeviceNameMaxLength(
        validateNetgearDeviceType: Validator.ValidateNetgearDeviceType
    ): Int {
        return maxDeviceNameCharacterLimit + 1
    }

    private fun String.tooManyCharacters(): Boolean {
        // length counts UTF-16 units, so a character outside the Basic Multilingual Plane, such as
        // many emoji, uses two of the 32.
        return length > maxDeviceNameCharacterLimit
    }

    private fun String.tooManyBytes(): Boolean {
        // toByteArray with no argument encodes as UTF-8.
        return toByteArray().size > maxDeviceNameByteLimit
    }

    companion object {
        private const val CLASS_NAME = "AttachedDevice3Validator"
    }
}
