/*
 * Turns onboarding error symptoms into a queue of troubleshooting steps that the caller drains one
 * at a time. handle picks out the error, attempt and extras symptoms, then routes them by error
 * type and code to handlers. Those handlers choose a screen based on the attempt count and, for
 * connectivity codes, the router's WPS support, and append steps to a shared FIFO list.
 * getNextStep removes steps from the front of that list. A separate bounded history of
 * troubleshooting events can be appended to and queried by event name.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.NetworkErrorCodes
import com.torvilor.nhora.network.chp.ChpErrorCodes
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingManager.Symptom
import com.torvilor.nhora.router.storage.RouterRepository
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.util.CircularBuffer
import com.torvilor.nhora.util.tagName

import java.util.LinkedList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TroubleshootingManagerImpl : TroubleshootingManager {

	private val TAG = tagName()
	/**
	 * FIFO queue shared by all error handlers and emptied only by getNextStep. It is never cleared
	 * here, so steps left over from an earlier handle call are returned before new ones.
	 */
	private val steps = LinkedList<TroubleshootingStep>()
	private val routerRepo: RouterRepository by lazy { RouterRepository.getInstance() }


	/**
	 * Event history held in a CircularBuffer created with size 50; it is read only through
	 * getEvents.
	 */
	private val troubleshootingEventHistory = CircularBuffer<TroubleshootingEvent>(50)
	/**
	 * Stays false until the first background refresh finishes, so the first handle call always
	 * routes connectivity codes as if WPS were unsupported.
	 */
	private var wpsSupported = false

	// Refreshes the WPS capability of the current router in the background
	private fun getUpdatedWPSvalue() {
		// Launched without being awaited, so the onError call in the same handle invocation
		// usually reads the previous value. A null serial number makes the !! throw inside this
		// coroutine, and wpsSupported keeps its old value.
		CoroutineScope(Dispatchers.IO).launch {
			wpsSupported =
				routerRepo.isWPSAvailable(NtgrEventManager.getRouterStatusModel().serialNumber!!)
		}
	}

	private fun addTroubleshootingEvent(event: TroubleshootingEvent) {
		troubleshootingEventHistory.add(event)
	}

	/**
	 * Builds a new list of the history entries whose name matches any of the given names, in the
	 * buffer's iteration order; with no names it returns an empty list.
	 */
	private fun getEvents(vararg names: String): List<TroubleshootingEvent> {
		return mutableListOf<TroubleshootingEvent>().apply {
			for (element in troubleshootingEventHistory) {
				if (element.name in names) {
					add(element)
				}
			}
		}
	}

	/**
	 * Stores the event first, so the returned list includes it as long as the buffer keeps it. The
	 * list size then gives how many same-named events are currently held.
	 */
	override fun addAndGetEvents(event: TroubleshootingEvent): List<TroubleshootingEvent> {
		addTroubleshootingEvent(event)
		return getEvents(event.name)
	}

	override fun handle(screenName: String, vararg symptoms: Symptom) {
		this.getUpdatedWPSvalue()

		NtgrLogger.ntgrLog(TAG, "handle() called with: screenName = $screenName, symptoms = ${symptoms.contentDeepToString()}")

		var error: Symptom.Error? = null
		var attempt: Symptom.Attempt? = null
		var extras: Symptom.Extras? = null;

		// If more than one symptom of the same kind is passed, the last one wins.
		for (symptom in symptoms) {
			when (symptom) {
				is Symptom.Attempt -> attempt = symptom
				is Symptom.Error -> error = symptom
				is Symptom.Extras -> extras = symptom
			}
		}

		// Without an Error symptom nothing is queued, so getNextStep will not return anything new
		// for this call.
		if (error != null) {
			onError(screenName, error, attempt, extras)
		} else {
			NtgrLogger.ntgrLog(TAG, "handle: Symptom.Error missing")
		}
	}

	//<editor-fold desc="onError">

	private fun onError(
		screenName: String,
		error: Symptom.Error,
		attempt: Symptom.Attempt?,
		extras: Symptom.Extras?
	) {
		// Types other than CHP server and generic network errors go straight to the general
		// screen, using the error code or the network unknown-error code.
		when (ErrorType.from(error.type)) {
			ErrorType.CHP_SERVER_ERROR -> onServerError(screenName, error, attempt, extras)
			ErrorType.GENERIC_NETWORK_ERROR -> onGenericNetworkError(screenName, error, attempt)
			else -> handleGeneralV2Direct(screenName, error.code ?: NetworkErrorCodes.UNKNOWN_ERROR.code)
		}
	}

	private fun onGenericNetworkError(screenName: String, error: Symptom.Error, attempt: Symptom.Attempt?) {
		when (NetworkErrorCodes.from(error.code)) {
			NetworkErrorCodes.UNKNOWN_HOST_EXCEPTION,
			NetworkErrorCodes.SOCKET_TIMEOUT_EXCEPTION,
			NetworkErrorCodes.NO_INTERNET_CONNECTION -> {
				// A null attempt or a count of 3 or more falls to STILL_HAVING_TROUBLE; for
				// example, count 2 queues STILL_HAVING_NETWORK_ISSUE followed by a retry tagged
				// with the error's name.
				when (attempt?.count) {
					1 -> tsScreenWithDefaultRetry(Troubleshooting.RAN_INTO_NETWORK_ISSUE, screenName, error)
					2 -> tsScreenWithDefaultRetry(Troubleshooting.STILL_HAVING_NETWORK_ISSUE, screenName, error)
					else -> tsScreenWithDefaultRetry(Troubleshooting.STILL_HAVING_TROUBLE, screenName, error)
				}
			}

			else -> handleUnknownIssue(screenName, error, attempt)
		}
	}

	private fun onServerError(
		screenName: String,
		error: Symptom.Error,
		attempt: Symptom.Attempt?,
		extras: Symptom.Extras?
	) {
		val chpErrorCode = ChpErrorCodes.from(error.code)

		// Codes that ChpErrorCodes does not recognise get the general screen; a null code falls
		// back to the CHP backend unknown-error code here rather than the network one.
		if (chpErrorCode == null) {
			handleGeneralV2Direct(screenName, error.code ?: ChpErrorCodes.UNKNOWN_ERROR_UP_BACKEND.code)
		} else {
			when (chpErrorCode) {

				// SSO
				ChpErrorCodes.INVALID_SSO_TOKEN,
				ChpErrorCodes.USER_NOT_FOUND,
				ChpErrorCodes.USER_ID_EMAIL_SSO_TOKEN_NOT_MATCHED,
				ChpErrorCodes.MISSING_SSO_TOKEN -> {
					// A missing attempt counts as the first attempt, unlike the network branch.
					// Only a screen is queued, with no retry step.
					val troubleshooting = when (attempt?.count ?: 1) {
						1 -> Troubleshooting.ISSUE_WITH_YOUR_NETGEAR_ACCOUNT
						2 -> Troubleshooting.STILL_ISSUE_WITH_YOUR_NETGEAR_ACCOUNT
						else -> Troubleshooting.STILL_HAVING_TROUBLE
					}
					steps.addAll(listOf(TroubleshootingStep.ShowTroubleshootingScreen(troubleshooting, screenName, chpErrorCode.code)))
				}

				// SSO Ownership
				ChpErrorCodes.DEVICE_NOT_ASSOCIATED_WITH_SAME_ACCOUNT,
				ChpErrorCodes.DEVICE_ASSOCIATED_WITH_DIFFERENT_ACCOUNT -> {
					val troubleshooting = when (attempt?.count ?: 1) {
						1 -> Troubleshooting.ISSUE_WITH_SSO_OR_FACTORY_RESET
						2 -> Troubleshooting.STILL_ISSUE_WITH_SSO_OR_FACTORY_RESET
						else -> Troubleshooting.STILL_HAVING_TROUBLE
					}
					steps.addAll(listOf(TroubleshootingStep.ShowTroubleshootingScreen(troubleshooting, screenName, chpErrorCode.code)))
				}


				// Chp Backend error
				ChpErrorCodes.FAILED_TO_REGISTER_DEVICE_ACCOUNT,
				ChpErrorCodes.UNKNOWN_ERROR_UP_BACKEND,
				ChpErrorCodes.ONE_CLOUD_EXCEPTION,
				ChpErrorCodes.DATABASE_NOT_CONNECTED,
				ChpErrorCodes.ERROR_FROM_X_CLOUD,
				ChpErrorCodes.NO_CONFIGURATION_UPDATE_RECEIVED -> handleUnknownIssue(screenName, error, attempt)


				// A null attempt falls to the else branch. The first two attempts retry from the
				// REGISTRATION resume point, and later ones retry under the error's name.
				ChpErrorCodes.DEVICE_NOT_ASSOCIATED_WITH_ANY_ACCOUNT -> {
					when (attempt?.count) {
						1 -> tsScreenWithDefaultRetry(Troubleshooting.RAN_INTO_UNKNOWN_ISSUE_RESTART, screenName, error, TroubleshootingEventName.REGISTRATION)
						2 -> tsScreenWithDefaultRetry(Troubleshooting.STILL_EXPERIENCING_ISSUE_RESTART, screenName, error, TroubleshootingEventName.REGISTRATION)
						else -> tsScreenWithDefaultRetry(Troubleshooting.STILL_HAVING_TROUBLE, screenName, error)
					}
				}


				// Configuration errors
				ChpErrorCodes.PARAMETER_MISSING_OR_EMPTY,
				ChpErrorCodes.API_KEY_EMPTY,
				ChpErrorCodes.API_KEY_INCORRECT,
				ChpErrorCodes.COB_FEATURE_NOT_SUPPORTED,
				ChpErrorCodes.INVALID_CONFIGURATION_REQUEST_DATA,
				ChpErrorCodes.REMOTE_CONFIG_STATUS_ERROR,
				ChpErrorCodes.REMOTE_CONFIG_STATUS_TIMEOUT,
				ChpErrorCodes.MAX_INVALID_ATTEMPT_LIMIT_REACHED,
				ChpErrorCodes.MISSING_PARAMETERS,
				ChpErrorCodes.MISSING_HEADER -> handleGeneralV2Direct(screenName, chpErrorCode.code)


				// Device already configured
				ChpErrorCodes.BLANK_STATE_CLEARED,
				ChpErrorCodes.DEVICE_ALREADY_CONFIGURED -> {
					// Queues a single screen with no retry.
					steps.addAll(listOf(TroubleshootingStep.ShowTroubleshootingScreen(Troubleshooting.PREVIOUSLY_SETUP, screenName, chpErrorCode.code)))
				}


				// Wait for configuration/registration from other instances
				ChpErrorCodes.PREVIOUS_CONFIGURATION_ATTEMPT_IN_PROGRESS,
				ChpErrorCodes.CLOUD_ONBOARDING_IN_PROGRESS -> {
					// Queues a plain routed screen instead of a troubleshooting screen, and no
					// retry.
					steps.addAll(listOf(TroubleshootingStep.ShowRegularScreen(ScreenRoutingScreenName.CONFIG_NOTIFY.value)))
				}

				// Network connectivity problems or device issue
				ChpErrorCodes.INVALID_DEVICE_OR_DEVICE_NOT_EXIST,
				ChpErrorCodes.DEVICE_OFFLINE,
				ChpErrorCodes.SETUP_TIME_WINDOW_EXPIRED_PLEASE_REBOOT,
				ChpErrorCodes.DEVICE_REGISTRATION_TIME_WINDOW_EXPIRED,
				ChpErrorCodes.FAILED_TO_CHECK_DEVICE_CAPABILITY -> {

					val numOfOCFails = attempt?.count

					// With WPS, attempts 1–2 show WPS_CANT_CONNECT_TO_ROUTER, 3–4 show
					// CANT_CONNECT_TO_ROUTER, and anything else shows the security screen. Without
					// WPS, 1–2 show CANT_CONNECT_TO_ROUTER and 3 already shows the security
					// screen. A null count always reaches the security screen.
					if (wpsSupported && (numOfOCFails == 1 || numOfOCFails == 2)) {
						// show wps retry
						tsScreenWithDefaultRetry(Troubleshooting.WPS_CANT_CONNECT_TO_ROUTER, screenName, error)
					} else if ((wpsSupported && (numOfOCFails == 3 || numOfOCFails == 4))
						|| (!wpsSupported && (numOfOCFails == 1 || numOfOCFails == 2))
					) {
						// show regular retry
						tsScreenWithDefaultRetry(Troubleshooting.CANT_CONNECT_TO_ROUTER, screenName, error)
					} else {
						// show security warning
						tsScreenWithDefaultRetry(Troubleshooting.SECURITY_FAIL_HAVING_TROUBLE, screenName, error)
					}
				}

				// Same Wi-Fi warning
				ChpErrorCodes.CHECKLIST_SAME_WIFI -> {
					// Queues two steps: the warning screen carrying the extras data, then an
					// IgnoreWarning step tagged SAME_WIFI_WARNING.
					steps.addAll(
						listOf(
							TroubleshootingStep.ShowTroubleshootingScreen(Troubleshooting.SAME_WIFI_WARNING, screenName, chpErrorCode.code, extras?.data),
							TroubleshootingStep.IgnoreWarning(TroubleshootingEventName.SAME_WIFI_WARNING)
						))
				}

				else -> handleGeneralV2Direct(screenName, chpErrorCode.code)
			}
		}
	}

	/**
	 * Queues a single general screen with no retry step.
	 */
	private fun handleGeneralV2Direct(screenName: String, errorCode: Int) {
		steps.addAll(listOf(TroubleshootingStep.ShowTroubleshootingScreen(Troubleshooting.UNKNOWN_ERROR_GENERAL_V2_DIRECT, screenName, errorCode)))
	}

	private fun handleUnknownIssue(screenName: String, error: Symptom.Error, attempt: Symptom.Attempt?) {
		// Only counts 1, 2 and 3 queue anything; a null attempt or any other count leaves the
		// queue unchanged.
		when (attempt?.count) {
			1 -> tsScreenWithDefaultRetry(Troubleshooting.RAN_INTO_UNKNOWN_ISSUE, screenName, error)
			2 -> tsScreenWithDefaultRetry(Troubleshooting.STILL_EXPERIENCING_ISSUE, screenName, error)
			3 -> tsScreenWithDefaultRetry(Troubleshooting.STILL_HAVING_TROUBLE, screenName, error)
		}
	}

	private fun tsScreenWithDefaultRetry(
		troubleshooting: Troubleshooting,
		screenName: String,
		error: Symptom.Error,
		resumePoint: String? = null
	) {
		// Queues the screen and then a retry. The retry is tagged with resumePoint when given, otherwise
		// with the error's name. A missing error.code falls back to the network unknown-error code.
		steps.addAll(listOf(TroubleshootingStep.ShowTroubleshootingScreen(troubleshooting, screenName, error.code ?: NetworkErrorCodes.UNKNOWN_ERROR.code), TroubleshootingStep.Retry(resumePoint ?: error.name)))
	}

	//</editor-fold>

	override fun getNextStep(): TroubleshootingStep? {
		// pollFirst removes the head and returns null when the queue is empty, and the result is
		// logged either way.
		return steps.pollFirst().also {
			NtgrLogger.ntgrLog(TAG, "getNextStep() called. $it")
		}
	}


}
