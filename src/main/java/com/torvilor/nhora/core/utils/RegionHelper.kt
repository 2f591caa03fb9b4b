/*
 * Maps two-letter region names to integer region codes and asks a service controller whether a
 * router needs a firmware upgrade. checkFwUpgradeStatus reads the model, firmware version, serial
 * number and region from a RouterStatusModel, turns the region into a code with
 * getRegionCodeFromRegionName, and calls the controller on the IO dispatcher. Success and failure
 * both report API events and pass the outcome to NtgrEventManager before logging it. The caller
 * gets the parsed response body, or null after a failed response or a caught IOException.
 */
package com.torvilor.nhora.core.utils

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.responses.fwupgrade.CheckFwUpgradeResponse
import com.torvilor.netgearup.core.rest_services.ApiConstants
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.seal.services.ServicesCHPApiController
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class RegionHelper {

    companion object {

        /**
         * Used as the logging tag in every log call of this class.
         */
        val CLASS_NAME = RegionHelper::class.simpleName
        /**
         * API name used when reporting the success, failure and exception events for this call.
         */
        const val CHECK_FW_UPGRADE_STATUS_NAME = "get_firmware_upgrade_status_Get"
        const val REGION_AP = "AP"
        const val REGION_AU = "AU"
        const val REGION_BZ = "BZ"
        const val REGION_CA = "CA"
        const val REGION_GR = "GR"
        const val REGION_IN = "IN"
        const val REGION_JP = "JP"
        const val REGION_KO = "KO"
        const val REGION_MX = "MX"
        const val REGION_NA = "NA"
        const val REGION_PA = "PA"
        const val REGION_PR = "PR"
        const val REGION_RU = "RU"
        const val REGION_US = "US"
        const val REGION_WW = "WW"

        /**
         * Returned for a null region or any name not listed in getRegionCodeFromRegionName.
         */
        const val REGION_DEFAULT = 0
        const val REGION_1 = 1
        const val REGION_2 = 2
        const val REGION_3 = 3
        const val REGION_4 = 4
        const val REGION_5 = 5
        const val REGION_6 = 6
        const val REGION_7 = 7
        const val REGION_8 = 8
        const val REGION_9 = 9
        const val REGION_10 = 10
        const val REGION_11 = 11
        const val REGION_12 = 12
        const val REGION_13 = 13
        const val REGION_14 = 14
        const val REGION_15 = 15


        /**
         * Matching ignores case, so "na" gives 1 and "Ca" gives 12; null or an unlisted name such
         * as "EU" gives 0.
         */
        fun getRegionCodeFromRegionName(regionString: String?): Int {
            NtgrLogger.ntgrLog(CLASS_NAME, "getRegionCodeFromRegionName : regionName is: $regionString")

            return when (regionString?.uppercase(Locale.ROOT)) {
                REGION_NA -> REGION_1
                REGION_WW -> REGION_2
                REGION_GR -> REGION_3
                REGION_PR -> REGION_4
                REGION_RU -> REGION_5
                REGION_BZ -> REGION_6
                REGION_IN -> REGION_7
                REGION_KO -> REGION_8
                REGION_JP -> REGION_9
                REGION_AU -> REGION_10
                REGION_US -> REGION_11
                REGION_CA -> REGION_12
                REGION_MX -> REGION_13
                REGION_AP -> REGION_14
                REGION_PA -> REGION_15
                else -> REGION_DEFAULT
            }
        }

        // Runs the firmware upgrade status call on the IO dispatcher and blocks until it completes
        fun checkFwUpgradeStatus(
            routerStatusModel: RouterStatusModel,
            servicesCHPApiController: ServicesCHPApiController): CheckFwUpgradeResponse? {
            // A new scope is created on each call; the result stays null unless the success branch
            // assigns the body.
            val deferred = CoroutineScope(Dispatchers.IO).async {
                var checkFwUpgradeResponse: CheckFwUpgradeResponse? = null
                try {
                    val model = routerStatusModel.model
                    val firmwareVersion = routerStatusModel.firmwareVersion
                    val serialNumber = routerStatusModel.serialNumber
                    val regionCode = getRegionCodeFromRegionName(routerStatusModel.region)
                    // The region is sent as its integer code, so an unknown region reaches the
                    // service as 0.
                    val response = servicesCHPApiController.getFwUpgradeStatus(
                        model,
                        firmwareVersion,
                        serialNumber,
                        regionCode,
                        ApiConstants.REASON_TO_CALL.toInt()
                    )
                    NtgrLogger.ntgrLog(
                        CLASS_NAME,
                        "response: $response, isResponseSuccessful: ${response.isSuccessful}"
                    )

                    // Both branches send the same event shape; on success with no body,
                    // null.toString() yields "null", matching the literal "null" sent on failure.
                    val fwUpdateDeferralResult = if (response.isSuccessful) {
                        checkFwUpgradeResponse = response.body()
                        servicesCHPApiController.sendAPIEvents(CHECK_FW_UPGRADE_STATUS_NAME, response)
                        NtgrEventManager.sendGetFwUpgradeRequired(
                            checkFwUpgradeResponse?.upgradeRequired.toString(),
                            checkFwUpgradeResponse?.errorCode.toString(),
                            checkFwUpgradeResponse?.status.toString(),
                            checkFwUpgradeResponse?.message
                        )
                        "FWUpdateDeferral Result = { upgradeRequired: ${checkFwUpgradeResponse?.upgradeRequired}, " +
                                "status: ${checkFwUpgradeResponse?.status}, errorCode: ${checkFwUpgradeResponse?.errorCode}, " +
                                "message: ${checkFwUpgradeResponse?.message} }"
                    } else {
                        // The parsed error may be null, so every field below is read with a safe
                        // call and becomes "null" in the event.
                        val errorResponse = servicesCHPApiController.parseErrorBody(response)
                        servicesCHPApiController.sendAPIFailureEvent(
                            CHECK_FW_UPGRADE_STATUS_NAME,
                            errorResponse,
                            response
                        )
                        NtgrEventManager.sendGetFwUpgradeRequired(
                            "null",
                            errorResponse?.errorCode.toString(),
                            errorResponse?.status.toString(),
                            errorResponse?.message
                        )
                        "FWUpdateDeferral Result = { upgradeRequired: null, " +
                                "status: ${errorResponse?.status}, errorCode: ${errorResponse?.errorCode}, " +
                                "message: ${errorResponse?.message} }"
                    }
                    NtgrLogger.ntgrLog(CLASS_NAME, fwUpdateDeferralResult)
                    NtgrLogger.ntgrLog(CLASS_NAME, "checkFwUpgradeResponse: $checkFwUpgradeResponse")
                } catch (exception: IOException) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Exception in checkFwUpgradeStatus" + exception.message)
                    servicesCHPApiController.handleException(CHECK_FW_UPGRADE_STATUS_NAME, exception)
                }
                checkFwUpgradeResponse
            }
            // runBlocking holds the calling thread until the network call ends, so the caller gets
            // a plain value rather than a Deferred.
            return runBlocking { deferred.await() }
        }
    }

}
