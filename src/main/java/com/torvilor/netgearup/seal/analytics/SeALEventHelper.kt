/*
 * Turns a router's discovery results and dumaos subscription state into analytics events through
 * NtgrEventManager, and writes diagnostic lines through NtgrLogger along the way. Discovery
 * handling has two parts: eventOnDiscoveryCallValidation reports why a discovery call came back
 * without an SSO token or device id, and eventOnDiscoveryResponse joins the discovered service
 * names into a comma list and reports AP mode, SSO mismatch or plain support. eventForDumaStatus
 * tries three sources in turn: the subscription status held by RouterStatusModel, then the CEP
 * contract plan type, then the billing SDK's available plans. The remaining functions forward
 * billing-close, activation, trial-creation and web-app download/unzip outcomes, and the
 * activation and trial ones read the shared netDumasStartSource.
 */
package com.torvilor.netgearup.seal.analytics

import android.text.TextUtils
import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse
import com.torvilor.netgearup.core.circle.util.CircleSupportedHelper
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.CIFResponseModel
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.cam.AvailableContracts
import com.torvilor.netgearup.core.model.vo.cam.Data
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.view.CifCommonModuleActivity
import com.torvilor.netgearup.seal.services.model.SubscriptionDetail

/**
 * Every member sits in the companion object, so callers use SeALEventHelper.someMethod(...)
 * without creating an instance.
 */
class SeALEventHelper {

    companion object {

        /**
         * Nullable simpleName used as the log tag on every NtgrLogger call in this class.
         */
        val CLASS_NAME = SeALEventHelper::class.simpleName
        /**
         * Set by SeALServiceWebappActivity, the way in to the web app, before any activation or
         * trial event below is sent. Reading it while unset throws UninitializedPropertyAccessException.
         */
        lateinit var netDumasStartSource: String

        /**
         * This method will responsible to handle all error or fail case of
         * discovery API
         * refer device id is null condition for all scenario.
         */
        fun eventOnDiscoveryCallValidation(
            localStorageModel: LocalStorageModel,
            routerStatusModel: RouterStatusModel,
            cifResponseModel: CIFResponseModel,
            ssoToken: String,
            deviceId: String?
        ) {
            // The when takes only the first true branch, so exactly one outcome is reported. An
            // empty token wins even if the device id is also missing, and when both are present
            // nothing is sent. TextUtils.isEmpty treats null as empty, so a null deviceId takes
            // the second branch.
            when {
                TextUtils.isEmpty(ssoToken) ->
                    NtgrEventManager.serviceSupportDebugLogEvent(
                        "hidden_nosso",
                        ""
                    )
                TextUtils.isEmpty(deviceId) ->
                    servicesEventForDeviceRegFailOrSsoMis(
                        cifResponseModel,
                        localStorageModel,
                        routerStatusModel
                    )
            }

        }

        /**
         * This method will take care of all services events not subscribed scenario from
         * discovery API
         * discovery error
         * failure due to set user data API
         * failure due to product reg API
         */
        private fun servicesEventForDeviceRegFailOrSsoMis(
            cifModel: CIFResponseModel,
            localStorageModel: LocalStorageModel,
            routerStatusModel: RouterStatusModel
        ) {
            NtgrLogger.ntgrLog(
                CLASS_NAME,
                "servicesEventForDeviceRegFailOrSsoMis()"
            )

            // Branches are tested in order, so an SSO mismatch hides any fail reason. For example,
            // a product not registered under the current SSO while PRODUCT_REG is in the progress
            // set reports supported_hidden_ssomismatch even when failReason is
            // DEVICE_REGISTRATION_FAILED.
            when {
                !CircleSupportedHelper.checkProductRegWithCurrentSSO(routerStatusModel, localStorageModel)
                        && CircleSupportedHelper.getSpcCriteriaProgressEnumSet()
                    .contains(CircleSupportedHelper.SPCCriteriaProgress.PRODUCT_REG) -> {
                    NtgrEventManager.serviceSupportDebugLogEvent(
                        "supported_hidden_ssomismatch",
                        ""
                    )
                }
                // The error code is concatenated into the event name itself, so errorCode 500
                // yields the event hidden_devregerror_500.
                cifModel.failReason != null
                        && cifModel.failReason == CifCommonModuleActivity.CommonCIFState.DEVICE_REGISTRATION_FAILED -> {
                    NtgrEventManager.serviceSupportDebugLogEvent(
                        "hidden_devregerror_" + cifModel.errorCode,
                        ""
                    )
                }
                cifModel.failReason != null
                        && cifModel.failReason == CifCommonModuleActivity.CommonCIFState.SET_USERDATA_FAILED -> {
                    NtgrEventManager.serviceSupportDebugLogEvent(
                        "hidden_setusererror_" + cifModel.errorCode,
                        ""
                    )
                }
                else -> {
                    // Any other reason is only logged and produces no analytics event.
                    NtgrLogger.ntgrLog(
                        CLASS_NAME,
                        "Device id doesn't exist with some other reason"
                    )
                }
            }
        }

        /*
         * This method will responsible to handle services discovery API event
         * */
        fun eventOnDiscoveryResponse(routerStatusModel: RouterStatusModel, localStorageModel: LocalStorageModel) {
            // Both stay empty unless services are found; serviceNetduma is set only when an entry
            // is named exactly dumaos.
            var serviceNetduma = ""
            var finalServiceList = ""

            // A null or empty service list sends no event at all, not even a debug event.
            if (routerStatusModel.discoveredServices != null && routerStatusModel.discoveredServices.size > 0) {
                val serviceCollectionString = StringBuilder()
                for (ds in 0 until routerStatusModel.discoveredServices.size) {
                    // A comma goes before every name, so the builder starts with one extra comma
                    // that drop(1) removes below. For example, names a and dumaos build
                    // ",a,dumaos", which becomes "a,dumaos".
                    serviceCollectionString.append(",")
                    serviceCollectionString.append(routerStatusModel.discoveredServices[ds].name)
                    if (routerStatusModel.discoveredServices[ds].name == "dumaos") {
                        serviceNetduma = routerStatusModel.discoveredServices[ds].name
                    }
                }

                if (!TextUtils.isEmpty(serviceCollectionString)) {
                    finalServiceList = serviceCollectionString.toString().drop(1)
                }
                sendEventOnDiscoveryResp(serviceNetduma, routerStatusModel, localStorageModel, finalServiceList)
            }
        }

        private fun sendEventOnDiscoveryResp(
            serviceNetduma: String,
            routerStatusModel: RouterStatusModel,
            localStorageModel: LocalStorageModel,
            finalServiceList: String
        ) {
            // AP mode is checked before SSO mismatch, and each path sends exactly one debug event
            // carrying the service list. The per-service dumaos event is added only on the AP-mode
            // and mismatch paths.
            if (ProductTypeUtils.isAPDeviceMode(routerStatusModel.deviceMode)) {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendEventOnDiscoveryResp() SERVICE_HIDDEN_AP_MODE")

                NtgrEventManager.serviceSupportDebugLogEvent("hidden_apmode", finalServiceList)

                // The model event is sent only when dumaos was among the discovered services.
                if (!TextUtils.isEmpty(serviceNetduma)) {
                    NtgrEventManager.serviceModelSupportEvent(serviceNetduma, "supported_hidden_apmode")
                }

            } else if (!CircleSupportedHelper.checkProductRegWithCurrentSSO(routerStatusModel, localStorageModel)
                && CircleSupportedHelper.getSpcCriteriaProgressEnumSet()
                    .contains(CircleSupportedHelper.SPCCriteriaProgress.PRODUCT_REG)
            ) {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendEventOnDiscoveryResp() SERVICE_HIDDEN_AP_MODE")
                sendEventForSsoMismatch(serviceNetduma, finalServiceList)
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendEventOnDiscoveryResp() SERVICE SUPPORT")
                // Neither AP mode nor SSO mismatch applies, so the router is reported as supported
                // with its full service list.
                NtgrEventManager.serviceSupportDebugLogEvent("supported", finalServiceList)
            }
        }

        private fun sendEventForSsoMismatch(serviceNetduma: String, finalServiceList: String) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForSsoMismatch() service name $serviceNetduma")
            NtgrEventManager.serviceSupportDebugLogEvent("supported_hidden_ssomismatch", finalServiceList)

            // The caller passes either an empty string or "dumaos", so this check amounts to
            // whether dumaos was discovered.
            if (serviceNetduma.length > 0 && serviceNetduma == "dumaos") {
                NtgrEventManager.serviceModelSupportEvent(serviceNetduma, "supported_hidden_ssomismatch")
            }
        }

        /**
         * Only entries named dumaos are evaluated, and each matching entry sends its own event.
         * The statuses activated, renewed and extended must match exactly in lower case, while
         * cancelled and expired match in any case.
         */
        fun eventForDumaStatus(routerStatusModel: RouterStatusModel, billingSdkHandler: BillingSdkHandler) {
            if (routerStatusModel.discoveredServices != null && routerStatusModel.discoveredServices.size > 0) {
                for (e in routerStatusModel.discoveredServices) {
                    if (e.name == "dumaos") {
                        val subscriptionDetail = routerStatusModel.getServicesSubscriptionStatus(e.name)
                        if (subscriptionDetail != null && ("activated" == subscriptionDetail.status
                                    || "renewed" == subscriptionDetail.status
                                    || "extended" == subscriptionDetail.status)
                        ) {
                            NtgrLogger.ntgrLog(CLASS_NAME, "eventForDumaStatus(): plan available " + "****")
                            // method which discriminate between activated status
                            sendEventForActivatedStatus(subscriptionDetail, billingSdkHandler, e.name, routerStatusModel)
                        } else if (subscriptionDetail != null
                            && "cancelled".equals(subscriptionDetail.status, ignoreCase = true)
                        ) {
                            val planType = subscriptionDetail.serviceType
                            NtgrLogger.ntgrLog(CLASS_NAME, "eventForDumaStatus(): cancelled " + subscriptionDetail.status + " ****")
                            NtgrEventManager.serviceModelSupportEvent(e.name, "cancelled")
                        } else if (subscriptionDetail != null
                            && "expired".equals(subscriptionDetail.status, ignoreCase = true)
                        ) {
                            NtgrLogger.ntgrLog(CLASS_NAME, "eventForDumaStatus(): expired " + subscriptionDetail.status + " ****")
                            NtgrEventManager.serviceModelSupportEvent(e.name, "expired")
                        } else {
                            // CEP check here
                            NtgrLogger.ntgrLog(CLASS_NAME, "eventForDumaStatus(): status not avail at CHP" + subscriptionDetail?.status + " ****")
                            // A null subscription or any other status falls back to the CEP
                            // contract check.
                            sendEventForDumaStatusFromCep(billingSdkHandler, e.name, routerStatusModel)
                        }
                    }
                }
            }
        }

        private fun sendEventForActivatedStatus(
            subscriptionDetail: SubscriptionDetail,
            billingSdkHandler: BillingSdkHandler,
            serviceName: String,
            routerStatusModel: RouterStatusModel
        ) {
            // A null or DEACTIVATED activation status reports purchased_not_activated whatever the
            // agent status. After that, agentStatus ENABLED or DISABLED is paired with serviceType
            // paid or trial, ignoring case. For example, "enabled" with "Trial" gives
            // in_trial_activated. Any other combination falls through to the CEP check.
            if (subscriptionDetail.activationStatus == null || "DEACTIVATED".equals(subscriptionDetail.activationStatus, ignoreCase = true)) {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForActivatedStatus(): not activated " + "****")
                NtgrEventManager.serviceModelSupportEvent(serviceName, "purchased_not_activated")
            } else if ("ENABLED".equals(subscriptionDetail.agentStatus, ignoreCase = true) && subscriptionDetail.serviceType.equals("paid", ignoreCase = true)) {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForActivatedStatus(): activated + enabled " + "****")
                NtgrEventManager.serviceModelSupportEvent(serviceName, "active")
            } else if ("DISABLED".equals(subscriptionDetail.agentStatus, ignoreCase = true) && subscriptionDetail.serviceType.equals("paid", ignoreCase = true)) {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForActivatedStatus(): activated + disabled " + "****")
                NtgrEventManager.serviceModelSupportEvent(serviceName, "activated_disabled")
            } else if ("ENABLED".equals(subscriptionDetail.agentStatus, ignoreCase = true) && subscriptionDetail.serviceType.equals("trial", ignoreCase = true)) {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForActivatedStatus(): in-trial activated + enabled " + "****")
                NtgrEventManager.serviceModelSupportEvent(serviceName, "in_trial_activated")
            } else if ("DISABLED".equals(subscriptionDetail.agentStatus, ignoreCase = true) && subscriptionDetail.serviceType.equals("trial", ignoreCase = true)) {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForActivatedStatus(): in-trial activated disabled + enabled " + "****")
                NtgrEventManager.serviceModelSupportEvent(serviceName, "in_trial_activated_disabled")
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForActivatedStatus(): not-activated " + subscriptionDetail.status + " ****")
                sendEventForDumaStatusFromCep(billingSdkHandler, serviceName, routerStatusModel)
            }
        }

        private fun sendEventForDumaStatusFromCep(
            billingSdkHandler: BillingSdkHandler,
            serviceName: String,
            routerStatusModel: RouterStatusModel
        ) {
            // A null contract gives a null planType through the safe call. Kotlin's String?.equals
            // then returns false for both comparisons, so a missing contract goes to the
            // available-plans fallback.
            val contractsBean: CustomerGetContractMFAResponse.DataBean.ContractsBean? =
                routerStatusModel.getContractForService(serviceName)
            if (contractsBean?.planType.equals("paid", ignoreCase = true)) {
                NtgrEventManager.serviceModelSupportEvent(serviceName, "in_paid")
            } else if (contractsBean?.planType.equals("trial", ignoreCase = true)) {
                NtgrEventManager.serviceModelSupportEvent(serviceName, "in_trial")
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForDumaStatusFromCep() getCepContracts return empty fallback to getAvailableContract API")
                sendEventFromAvailableContract(billingSdkHandler, serviceName)
            }
        }

        private fun sendEventFromAvailableContract(billingSdkHandler: BillingSdkHandler, serviceName: String) {
            // The event is sent from inside this callback, so when it fires depends on
            // getAvailablePlans, not on this method's return.
            billingSdkHandler.getAvailablePlans { availableContracts: AvailableContracts? ->
                val dataList: List<Data>? = availableContracts?.data
                var paidAvailable = false
                // A null response or null data list sends nothing. Only entries whose type reads
                // dumaos, in any case, are considered. For example, a dumaos paid plan followed by
                // a dumaos trial plan yields only ready_for_trial.
                if (dataList != null) {
                    for (e in dataList) {
                        if (e.type.toString().equals("dumaos", ignoreCase = true)) {
                            if (e.planType.equals("trial", ignoreCase = true)) {
                                NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForDumaStatusFromCep() ready_for_trial")
                                // a trial plan wins over any paid plan, so no purchase event follows
                                NtgrEventManager.serviceModelSupportEvent(serviceName, "ready_for_trial")
                                // This returns from the lambda only, skipping the paid check
                                // below.
                                return@getAvailablePlans
                            } else if (e.planType.equals("paid", ignoreCase = true)) {
                                paidAvailable = true
                            } else {
                                NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForDumaStatusFromCep() Plan type neither trail nor paid")
                            }
                        }
                    }
                    // ready_for_purchase is sent only after the whole list is scanned without
                    // finding a trial. If no dumaos paid or trial plan exists, no event is sent.
                    if (paidAvailable) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForDumaStatusFromCep() ready_for_purchased")
                        NtgrEventManager.serviceModelSupportEvent(serviceName, "ready_for_purchase")
                    }
                }
            }
        }


        /**
         * Only non-empty codes for dumaos are reported. Three codes map to fixed reasons, and any
         * other code, such as "2001", is sent with reason "other_2001".
         */
        fun sendEventForBillingClosed(errorCode: String, routerStatusModel: RouterStatusModel, serviceName: String) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForBillingClosed()...$errorCode")
            if (errorCode.length > 0 && "dumaos".equals(serviceName, ignoreCase = true)) {
                when (errorCode) {
                    "1016" ->
                        NtgrEventManager.serviceBillingEvent(
                            serviceName, "closed",
                            "closed", routerStatusModel.serialNumber
                        )
                    "1017" ->
                        NtgrEventManager.serviceBillingEvent(
                            serviceName, "closed",
                            "purchaseOk", routerStatusModel.serialNumber
                        )
                    "1019" ->
                        NtgrEventManager.serviceBillingEvent(
                            serviceName, "closed",
                            "webViewErr", routerStatusModel.serialNumber
                        )
                    else -> {
                        NtgrEventManager.serviceBillingEvent(
                            serviceName, "closed",
                            "other_$errorCode", routerStatusModel.serialNumber
                        )
                        NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForBillingClosed() default error case ")
                    }
                }
            }
        }

        /**
         * Services other than dumaos send nothing, and the reason field is empty for a start
         * event.
         */
        fun sendEventForStartActService(serviceName: String, routerStatusModel: RouterStatusModel) {
            if ("dumaos".equals(serviceName, ignoreCase = true)) {
                NtgrEventManager.serviceActivationEvent(serviceName, "started", "", netDumasStartSource, routerStatusModel.serialNumber)
            }
        }

        fun sendEventForEndActService(
            serviceName: String,
            routerStatusModel: RouterStatusModel,
            success: Boolean,
            code: Int?,
            errorCode: Int?
        ) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForEndActService() success $success errorCode $errorCode serviceName $serviceName")
            // Success takes precedence. On failure errorCode is used before code, and if both are
            // null no event is sent. The reason keeps the caller's casing, so "DumaOS" with
            // errorCode 409 gives "DumaOS_activateService_post_409".
            if ("dumaos".equals(serviceName, ignoreCase = true)) {
                if (success) {
                    NtgrEventManager.serviceActivationEvent(serviceName, "success", "", netDumasStartSource, routerStatusModel.serialNumber)
                } else {
                    if (errorCode != null) {
                        NtgrEventManager.serviceActivationEvent(serviceName, "fail", serviceName + "_activateService_post_" + errorCode, netDumasStartSource, routerStatusModel.serialNumber)
                    } else if (code != null) {
                        NtgrEventManager.serviceActivationEvent(serviceName, "fail", serviceName + "_activateService_post_" + code, netDumasStartSource, routerStatusModel.serialNumber)
                    }
                }
            }
        }

        fun sendEventForStartTrialCreate(serviceName: String, routerStatusModel: RouterStatusModel) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForStartTrialCreate() serviceName $serviceName")
            if ("dumaos".equals(serviceName, ignoreCase = true)) {
                NtgrEventManager.serviceTrialActivationEvent(serviceName, "started", "", netDumasStartSource, routerStatusModel.serialNumber)
            }
        }

        fun sendEventForEndTrialCreate(
            serviceName: String,
            routerStatusModel: RouterStatusModel,
            success: Boolean,
            errorCode: Int?
        ) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendEventForEndTrialCreate() success $success errorCode $errorCode serviceName $serviceName")
            // As with activation, only dumaos is reported. A failure with a null errorCode sends
            // nothing, and errorCode 12 gives the reason "ocCreateCHPService_12".
            if ("dumaos".equals(serviceName, ignoreCase = true)) {
                if (success) {
                    NtgrEventManager.serviceTrialActivationEvent(serviceName, "success", "", netDumasStartSource, routerStatusModel.serialNumber)
                } else if (errorCode != null) {
                    NtgrEventManager.serviceTrialActivationEvent(serviceName, "fail", "ocCreateCHPService_$errorCode", netDumasStartSource, routerStatusModel.serialNumber)
                }
            }
        }

        /**
         * Download events carry the new and old versions and leave the reason blank.
         */
        fun zipDownloadSuccessEvent(serviceName: String, newVersion: String, oldVersion: String) {
            NtgrEventManager.sendWebAppDownloadUnzipEvents("DownloadSuccess", serviceName, newVersion, oldVersion, "")
        }

        fun zipDownloadFailEvent(serviceName: String, newVersion: String, oldVersion: String) {
            NtgrEventManager.sendWebAppDownloadUnzipEvents("DownloadFail", serviceName, newVersion, oldVersion, "")

        }


        /**
         * Unzip events leave both version fields blank.
         */
        fun unZipSuccessEvent(serviceName: String) {
            NtgrEventManager.sendWebAppDownloadUnzipEvents("UnzipSuccess", serviceName, "", "", "")

        }

        /**
         * The reason is passed through as given, including null.
         */
        fun unZipFailEvent(serviceName: String, reason: String?) {
            NtgrEventManager.sendWebAppDownloadUnzipEvents("UnzipFail", serviceName, "", "", reason)
        }

    }
}
