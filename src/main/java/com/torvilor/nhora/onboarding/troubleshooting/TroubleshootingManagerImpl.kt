/*
 * Turns an onboarding API failure into an ordered queue of UI steps, and keeps a bounded history
 * of troubleshooting events. handle picks the API error and the attempt count out of its symptoms.
 * onApiError then maps the error code, plus the transport error type when the code is OK, and the
 * attempt number to a screen whose wording escalates as attempts repeat; several cases also queue
 * a retry. Callers drain the queue with getNextStep, one step per call, in insertion order. The
 * queue is shared by handle and getNextStep and is never cleared here.
 */
package com.torvilor.nhora.onboarding.troubleshooting

import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.network.ChpErrorCodes
import com.torvilor.nhora.network.ChpErrorCodes.*
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.onboarding.troubleshooting.Troubleshooting.*
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName.CONFIG_NOTIFY
import com.torvilor.nhora.util.CircularBuffer
import java.util.LinkedList

class TroubleshootingManagerImpl : TroubleshootingManager {

    private val tag = TroubleshootingManagerImpl::class.java.simpleName
    /**
     * Pending steps in FIFO order: onApiError appends at the tail and getNextStep removes from the
     * head. Undrained steps from an earlier failure come out before those of a later one.
     */
    private val steps = LinkedList<TroubleshootingStep>()

    /**
     * Fixed at true, which selects the WPS escalation in the device-capability branch of
     * onApiError.
     */
    private val wpsSupported = true

    // Keeps only the most recent events.
    private val troubleshootingEventHistory = CircularBuffer<TroubleshootingEvent>(50)

    override fun addTroubleshootingEvent(event: TroubleshootingEvent) {
        troubleshootingEventHistory.add(event)
    }

    override fun getEventsForApi(vararg tags: String): List<TroubleshootingEvent> {
        // Keeps events whose name equals any given tag, in the buffer's iteration order; calling
        // with no tags returns an empty list.
        return troubleshootingEventHistory.filter { it.name in tags }
    }

    override fun handle(screenName: String, vararg symptoms: TroubleshootingManager.Symptom) {
        NtgrLogger.ntgrLog(tag, "handle() called with: screenName = $screenName, symptoms = ${symptoms.contentDeepToString()}")

        var apiError: TroubleshootingManager.Symptom.ApiError? = null
        var attempt: TroubleshootingManager.Symptom.Attempt? = null
        // If several symptoms of the same kind are passed, the last one wins; for example,
        // Attempt(1) followed by Attempt(2) leaves a count of 2.
        symptoms.forEach {
            if (it is TroubleshootingManager.Symptom.ApiError)
                apiError = it
            else if (it is TroubleshootingManager.Symptom.Attempt)
                attempt = it
        }
        // Without an ApiError nothing is queued, even when an Attempt is given; the failure is
        // only logged.
        apiError?.let {
            onApiError(screenName, it, attempt)
        } ?: run {
            NtgrLogger.ntgrLog(tag, "handle: Symptom.Error missing")
        }
    }

    private fun onApiError(
        screenName: String,
        symptom: TroubleshootingManager.Symptom.ApiError,
        attempt: TroubleshootingManager.Symptom.Attempt?
    ) {
        val errorCode =  ChpErrorCodes.from( symptom.code)
        // The status-derived type is only consulted in the OK branch, to pick out the network
        // exceptions.
        val errorType = ErrorType.from(symptom.status)
        when (errorCode) {
            ChpErrorCodes.OK -> {
                when (errorType) {
                    ErrorType.UNKNOWN_HOST_EXCEPTION,
                    ErrorType.SOCKET_TIMEOUT_EXCEPTION -> {
                        // Attempts 1, 2 and 3 escalate the wording, each with a retry of the
                        // failed api. A null attempt or any other count queues nothing, and so
                        // does any other error type under OK.
                        when (attempt?.count) {
                            1 -> {
                                tsScreenWithDefaultRetry(RAN_INTO_NETWORK_ISSUE, screenName, symptom)
                            }
                            2 -> {
                                tsScreenWithDefaultRetry(STILL_HAVING_NETWORK_ISSUE, screenName, symptom)
                            }
                            3 -> {
                                tsScreenWithDefaultRetry(STILL_HAVING_TROUBLE, screenName, symptom)
                            }
                        }

                    }
                    else -> {}
                }
            }

            INVALID_SSO_TOKEN,
            USER_NOT_FOUND,
            USER_ID_EMAIL_SSO_TOKEN_NOT_MATCHED,
            -> {
                // A missing attempt counts as 1, and any count other than 1 or 2 (3, 10, even 0)
                // falls to STILL_HAVING_TROUBLE. Only a screen is queued here, with no retry.
                val textLeftSide = when (attempt?.count ?: 1) {
                    1 -> ISSUE_WITH_YOUR_NETGEAR_ACCOUNT
                    2 -> STILL_ISSUE_WITH_YOUR_NETGEAR_ACCOUNT
                    else -> STILL_HAVING_TROUBLE
                }
                steps.addAll(
                    listOf(
                        TroubleshootingStep.ShowTroubleshootingScreen(textLeftSide, screenName, errorCode!!.code)
                    )
                )
            }

            DEVICE_NOT_ASSOCIATED_WITH_SAME_ACCOUNT,
            DEVICE_ASSOCIATED_WITH_DIFFERENT_ACCOUNT -> {
                // Same escalation as the previous branch (null or 1, then 2, then anything else),
                // again a screen with no retry.
                when (attempt?.count ?: 1) {
                    1 -> {
                        steps.addAll(
                            listOf(
                                TroubleshootingStep.ShowTroubleshootingScreen(ISSUE_WITH_SSO_OR_FACTORY_RESET, screenName, errorCode!!.code),
                            )
                        )
                    }
                    2 -> {
                        steps.addAll(
                            listOf(
                                TroubleshootingStep.ShowTroubleshootingScreen(STILL_ISSUE_WITH_SSO_OR_FACTORY_RESET, screenName, errorCode!!.code),
                            )
                        )
                    }
                    else -> {
                        steps.addAll(
                            listOf(
                                TroubleshootingStep.ShowTroubleshootingScreen(STILL_HAVING_TROUBLE, screenName, errorCode!!.code),
                            )
                        )
                    }
                }
            }

            NO_CONFIGURATION_UPDATE_RECEIVED,
            DATABASE_NOT_CONNECTED,
            ONE_CLOUD_EXCEPTION,
            FAILED_TO_REGISTER_DEVICE_ACCOUNT,
            ERROR_FROM_X_CLOUD,
            UNKNOWN_ERROR_UP_BACKEND,
            -> {
                // Unlike the account branches, a null attempt is not defaulted here, so a missing
                // count or one outside 1..3 queues nothing.
                when (attempt?.count) {
                    1 -> tsScreenWithDefaultRetry(RAN_INTO_UNKNOWN_ISSUE, screenName, symptom)
                    2 -> tsScreenWithDefaultRetry(STILL_EXPERIENCING_ISSUE, screenName, symptom)
                    3 -> tsScreenWithDefaultRetry(STILL_HAVING_TROUBLE, screenName, symptom)
                }
            }

            FAILED_TO_CHECK_DEVICE_CAPABILITY,
            SETUP_TIME_WINDOW_EXPIRED_PLEASE_REBOOT,
            INVALID_DEVICE_OR_DEVICE_NOT_EXIST,
            DEVICE_OFFLINE,
            DEVICE_REGISTRATION_TIME_WINDOW_EXPIRED,
            -> {
                // Each matching count returns early, so the later blocks cannot queue a second
                // screen. With wpsSupported true, count 1 or 2 gives WPS_CANT_CONNECT_TO_ROUTER, 3
                // or 4 gives CANT_CONNECT_TO_ROUTER, and 5 gives SECURITY_FAIL_HAVING_TROUBLE;
                // null or any other count queues nothing.
                if (wpsSupported) {
                    if (attempt?.count == 1) {
                        tsScreenWithDefaultRetry(WPS_CANT_CONNECT_TO_ROUTER, screenName, symptom)
                        return
                    } else if (attempt?.count == 2) {
                        tsScreenWithDefaultRetry(WPS_CANT_CONNECT_TO_ROUTER, screenName, symptom)
                        return
                    }
                }
                if (wpsSupported) {
                    if (attempt?.count == 3) {
                        tsScreenWithDefaultRetry(CANT_CONNECT_TO_ROUTER, screenName, symptom)
                        return
                    } else if (attempt?.count == 4) {
                        tsScreenWithDefaultRetry(CANT_CONNECT_TO_ROUTER, screenName, symptom)
                        return
                    }
                }
                // This ladder applies when wpsSupported is false: 1 or 2 gives
                // CANT_CONNECT_TO_ROUTER, and 3, in the else below, gives
                // SECURITY_FAIL_HAVING_TROUBLE.
                if (!wpsSupported) {
                    if (attempt?.count == 1) {
                        tsScreenWithDefaultRetry(CANT_CONNECT_TO_ROUTER, screenName, symptom)
                        return
                    } else if (attempt?.count == 2) {
                        tsScreenWithDefaultRetry(CANT_CONNECT_TO_ROUTER, screenName, symptom)
                        return
                    }
                }
                if (wpsSupported) {
                    if (attempt?.count == 5) {
                        tsScreenWithDefaultRetry(SECURITY_FAIL_HAVING_TROUBLE, screenName, symptom)
                    }
                } else {
                    if (attempt?.count == 3) {
                        tsScreenWithDefaultRetry(SECURITY_FAIL_HAVING_TROUBLE, screenName, symptom)
                    }
                }

            }

            PREVIOUS_CONFIGURATION_ATTEMPT_IN_PROGRESS,
            CLOUD_ONBOARDING_IN_PROGRESS -> {
                // In-progress conditions route to the regular CONFIG_NOTIFY screen on every
                // attempt, with no troubleshooting screen and no retry.
                steps.addAll(
                    listOf(
                        TroubleshootingStep.ShowRegularScreen(CONFIG_NOTIFY.value),
                    )
                )
            }

            DEVICE_NOT_ASSOCIATED_WITH_ANY_ACCOUNT -> {
                // The first two attempts resume from the REGISTRATION event name instead of the
                // failed api; the third retries symptom.api.
                when (attempt?.count) {
                    1 -> {
                        tsScreenWithDefaultRetry(RAN_INTO_UNKNOWN_ISSUE_RESTART, screenName, symptom, TroubleshootingEventName.REGISTRATION)
                    }
                    2 -> {
                        tsScreenWithDefaultRetry(STILL_EXPERIENCING_ISSUE_RESTART, screenName, symptom, TroubleshootingEventName.REGISTRATION)
                    }
                    3 -> {
                        tsScreenWithDefaultRetry(STILL_HAVING_TROUBLE, screenName, symptom)
                    }
                }
            }

            INVALID_CONFIGURATION_REQUEST_DATA,
            COB_FEATURE_NOT_SUPPORTED,
            MISSING_HEADER,
            PARAMETER_MISSING_OR_EMPTY,
            API_KEY_EMPTY,
            API_KEY_INCORRECT,
            MAX_INVALID_ATTEMPT_LIMIT_REACHED,
            -> {
                // Request and API key problems get one direct screen regardless of attempt count,
                // with no retry.
                steps.addAll(
                    listOf(
                        TroubleshootingStep.ShowTroubleshootingScreen(UNKNOWN_ERROR_GENERAL_V2_DIRECT, screenName, errorCode!!.code),
                    )
                )
            }

            DEVICE_ALREADY_CONFIGURED,
            BLANK_STATE_CLEARED,
            -> {
                // Already-configured states get the PREVIOUSLY_SETUP screen on any attempt,
                // without a retry.
                steps.addAll(
                    listOf(
                        TroubleshootingStep.ShowTroubleshootingScreen(PREVIOUSLY_SETUP, screenName, errorCode!!.code),
                    )
                )
            }

            else -> {
                // Unmapped codes are logged, and a generic dialog is queued that carries the raw
                // api, message, code and status through unchanged.
                NtgrLogger.ntgrLog(tag, "handle: errorCode ${symptom.code} not handled.")
                // Fallback also covers a null code.
                steps.addAll(
                    listOf(
                        TroubleshootingStep.ShowGenericDialog(
                            apiPath = symptom.api,
                            message = symptom.message,
                            code = symptom.code,
                            status = symptom.status,
                            extras = symptom.status
                        )
                    )
                )
            }
        }
    }

    // Queues the troubleshooting screen followed by a retry from resumePoint (or the failed api).
    private fun tsScreenWithDefaultRetry(troubleshootingUI: Troubleshooting, screenName: String, symptom: TroubleshootingManager.Symptom.ApiError, resumePoint: String? = null) {
        // Screen and retry are added in one call, so the screen comes out of getNextStep just
        // before its retry. symptom.code must be non-null here, or the !! throws
        // NullPointerException.
        steps.addAll(
            listOf(
                TroubleshootingStep.ShowTroubleshootingScreen(troubleshootingUI, screenName, symptom.code!!),
                TroubleshootingStep.Retry(resumePoint ?: symptom.api)
            )
        )
    }

    override fun getNextStep(): TroubleshootingStep? {
        // pollFirst returns null on an empty queue, so null means no pending step; each call
        // removes the step it returns.
        val poll: TroubleshootingStep? = steps.pollFirst()
        NtgrLogger.ntgrLog(tag, "getNextStep() called. $poll")
        return poll
    }
}
