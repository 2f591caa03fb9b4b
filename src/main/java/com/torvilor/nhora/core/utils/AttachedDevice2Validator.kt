/*
 * Validates device and router names for models whose edit-device support level is below 3.0,
 * returning a ValidatorResult that pairs a validity flag with a localized message. Device names go
 * through empty, length and XML-symbol checks and then a broader character check. Router names get
 * a length limit chosen from the router type string. validateRouterName and getDeviceNameMaxLength
 * both overwrite the shared maxRouterNameLimit field, so its value reflects whichever of them ran
 * last.
 */
package com.torvilor.nhora.core.utils

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.core.utils.ValidatorResult
import com.torvilor.nhora.ui.util.AndroidResourceProvider
import com.torvilor.nhora.util.isTooLong

class AttachedDevice2Validator(
    private val res: AndroidResourceProvider
) : ValidatorDelegate {

    /**
     * Exclusive bound: a model reporting 2.9 is handled here, while 3.0 goes to
     * AttachedDevice3Validator, whose inclusive bound is the same number.
     */
    private val attachedDeviceUpperBoundsExclusive = 3.0

    override fun handlesDevice(model: RouterStatusModel): Boolean {
        return model.featureList.editDeviceSupport < attachedDeviceUpperBoundsExclusive
    }

    private val maxDeviceNameLimit = 32
    /**
     * Mutable because validateRouterName and getDeviceNameMaxLength reassign it on each call; the
     * starting 15 matches their non-satellite branches.
     */
    private var maxRouterNameLimit = 15

    override fun validateDeviceName(s: String?): ValidatorResult {
        // A failure from the basic checks is returned unchanged. Only a name that passes them
        // reaches the second check, whose message lists the characters outside printable ASCII
        // (space through tilde).
        return validateDeviceNameWithoutSuperValidation(s).takeIf { !it.valid } ?: run {
            if (Validator.checkIfSuperValidationValidate(s))
                ValidatorResult(
                    false,
                    res.getString(
                        R.string.unsupported_characters_found,
                        Validator.extractEmojisAndSpecialCharFromString(
                            s, "[^\\x20-\\x7E]"
                        )
                    )
                )
            else
                ValidatorResult(true, "")
        }
    }

    private fun validateDeviceNameWithoutSuperValidation(s: String?): ValidatorResult {
        return when {
            s.isNullOrEmpty() -> ValidatorResult(
                false,
                res.getString(R.string.validation_deviceName_too_short)
            )

            s.isTooLong(maxDeviceNameLimit) -> ValidatorResult(
                false,
                res.getString(R.string.validation_deviceName_at_most_32_characters)
            )

            // The extraction pattern covers the symbols that containsUnsupportedXml tests for plus
            // any non-ASCII character, so the message can list more characters than the ones that
            // triggered this branch.
            containsUnsupportedXml(s) -> {
                ValidatorResult(false, res.getString(
                            R.string.unsupported_characters_found,
                            Validator.extractEmojisAndSpecialCharFromString(
                                s, "([\u00a5\u00a3\u20ac<&>'\"])|[^\\x00-\\x7F]"
                            )
                        ))
            }

            else -> {
                ValidatorResult(true, "")
            }
        }
    }

    override fun validateRouterName(s: String?, routerType: String): ValidatorResult {
        NtgrLogger.ntgrLog(CLASS_NAME, "validateRouterName: routerName = $s routerType = $routerType")
        // This character check runs before the length checks, so a name it rejects gets the
        // English-string message even if it is also too long.
        if (Validator.checkIfSuperValidationValidate(s)) {
            return ValidatorResult(
                false,
                res.getString(R.string.please_enter_english_string_generic, routerType)
            )
        } else {
            // The type is matched against localized labels, so routerType must be one of those
            // exact strings. A satellite allows 32 characters; every other label, including an
            // unrecognized one, allows 15.
            maxRouterNameLimit = when (routerType) {
                res.getString(R.string.connected_device_extender) -> 15
                res.getString(R.string.connected_device_router) -> 15
                res.getString(R.string.satellite) -> 32
                else -> 15
            }
            return when {
                s.isNullOrEmpty() -> ValidatorResult(
                    false,
                    res.getString(R.string.validation_routerName_too_short, routerType)
                )

                s.isTooLong(maxRouterNameLimit) -> ValidatorResult(
                    false,
                    res.getString(R.string.validation_satelliteName_too_long, routerType)
                )

                Validator.isNotSupportSpecialChar(s) -> ValidatorResult(
                    false,
                    res.getString(R.string.acceptable_characters_include_az_AZ_09_underscore)
                )

                else -> {
                    NtgrLogger.ntgrLog(CLASS_NAME, "validateRouterName: valid $routerType name")
                    ValidatorResult(true, "")
                }
            }
        }
    }

    /**
     * Also reassigns maxRouterNameLimit, then returns one more than it: 16 for EXTENDER and
     * ROUTER, 33 for SATELLITE.
     */
    override fun getDeviceNameMaxLength(
        validateNetgearDeviceType: Validator.ValidateNetgearDeviceType
    ): Int {
        maxRouterNameLimit = when (validateNetgearDeviceType) {
            Validator.ValidateNetgearDeviceType.EXTENDER -> 15
            Validator.ValidateNetgearDeviceType.ROUTER -> 15
            Validator.ValidateNetgearDeviceType.SATELLITE -> 32
        }
        return maxRouterNameLimit + 1
    }

    companion object {
        private const val CLASS_NAME = "AttachedDevice2Validator"
    }

    /**
     * The symbols count only when XML encoding is reported as unsupported. With encoding supported
     * this always returns false.
     */
    private fun containsUnsupportedXml(s: String): Boolean {
        return (s.contains("¥")
                || s.contains("£")
                || s.contains("€")
                || s.contains("<")
                || s.contains(">")
                || s.contains("\"")
                || s.contains("'")
                || s.contains("&")
              ) && !GlobalModeSetting.isXMLEncodingSupported()
    }
}
