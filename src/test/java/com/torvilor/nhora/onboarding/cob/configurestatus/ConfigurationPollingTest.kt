/*
 * Checks how ConfigurationSharedViewModel turns configuration replies into a PollingResult on
 * configComplete: null means polling goes on, and Success or Error means it has ended. Each test
 * builds a fresh view model with an empty SavedStateHandle and feeds it replies through the event
 * helper. That helper runs processEventStatus, drains the paused main looper and reads
 * configComplete. The cases cover which statuses and failures are tolerated, how many times, and
 * which end the polling at once.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.AppStartTest
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.network.NetworkManager.RequestStatus
import com.torvilor.nhora.network.chp.ChpErrorCodes
import com.torvilor.nhora.network.chp.cob.ConfigStatus
import com.torvilor.nhora.onboarding.cob.configurestatus.ConfigurationSharedViewModel.ConfigurationStatusEvent
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * How the configuration screens read the replies of the remote configuration calls: which replies
 * end the polling with a result, and which only schedule the next poll.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ConfigurationPollingTest {

    /**
     * The action names the view model echoes back as the action of the PollingResult that ends the
     * polling.
     */
    private val statusCall = TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS
    private val postCall = TroubleshootingEventName.POST_REMOTE_CONFIGURATION

    @Before
    fun deviceHasAnId() {
        // The phone as the start sets it up: its id keys the feature flags the view model reads.
        AppStartTest.setUpPhone(ApplicationProvider.getApplicationContext<NetgearUpApp>())
    }

    /**
     * STATUS carries the ConfigStatus constant's ordinal, an Int, not its name.
     */
    private fun status(value: ConfigStatus) = RequestStatus.Succeeded(mapOf("STATUS" to value.ordinal))

    private fun ConfigurationSharedViewModel.reply(call: String, reply: RequestStatus): PollingResult<String>? =
        event(ConfigurationStatusEvent.NetworkStatusEvent(call to reply))

    /**
     * In paused looper mode, work queued on the main looper runs only when idled, so the result is
     * read after idling.
     */
    private fun ConfigurationSharedViewModel.event(event: ConfigurationStatusEvent): PollingResult<String>? {
        processEventStatus(event)
        shadowOf(Looper.getMainLooper()).idle()
        // Stays null until the polling ends; after that, later events read back the same ended
        // result unless something replaces it.
        return configComplete.value
    }

    @Test
    fun pendingRepliesWaitForTheNextPollAndSuccessEndsIt() {
        val polling = ConfigurationSharedViewModel(SavedStateHandle())
        assertNull(polling.reply(statusCall, status(ConfigStatus.PENDING)))
        assertNull(polling.reply(statusCall, status(ConfigStatus.IN_PROGRESS)))
        // A successful post with empty data also waits rather than ending the polling.
        assertNull(polling.reply(postCall, RequestStatus.Succeeded(mapOf())))
        assertEquals(PollingResult.Success(statusCall), polling.reply(statusCall, status(ConfigStatus.SUCCESS)))
    }

    @Test
    fun theTimeLimitAfterASuccessLeavesTheSuccess() {
        val polling = ConfigurationSharedViewModel(SavedStateHandle())
        polling.reply(statusCall, status(ConfigStatus.SUCCESS))
        // The time limit arriving after a success does not replace it with a timeout error.
        assertEquals(PollingResult.Success(statusCall), polling.event(ConfigurationStatusEvent.MaxPollingTimeoutEvent))
    }

    @Test
    fun anUnexpectedStatusIsPolledOnceMoreThenFails() {
        val polling = ConfigurationSharedViewModel(SavedStateHandle())
        // The first ERROR status is tolerated and only schedules another poll.
        assertNull(polling.reply(statusCall, status(ConfigStatus.ERROR)))
        // SKIPPED after that counts as unexpected too and ends the polling with an Error.
        val error = polling.reply(statusCall, status(ConfigStatus.SKIPPED)) as PollingResult.Error
        assertEquals(statusCall, error.action)
        assertEquals(ChpErrorCodes.REMOTE_CONFIG_STATUS_ERROR.code, error.data["ERROR_CODE"])
    }

    @Test
    fun aMissingConfigurationRequestIsPostedTwiceMoreOtherFailuresAndTheTimeoutEndAtOnce() {
        val noRequest = RequestStatus.Failed(mapOf("ERROR_CODE" to ChpErrorCodes.NO_CONFIGURATION_REQUEST_ATTEMPT.code))
        val polling = ConfigurationSharedViewModel(SavedStateHandle())
        assertNull(polling.reply(statusCall, noRequest))
        assertNull(polling.reply(statusCall, noRequest))
        // The third such failure ends the polling, and the Error carries the reply's data
        // unchanged.
        assertEquals(PollingResult.Error(statusCall, noRequest.data), polling.reply(statusCall, noRequest))

        val refused = RequestStatus.Failed(mapOf("ERROR_CODE" to ChpErrorCodes.INVALID_SSO_TOKEN.code))
        // A refused token on the post ends the polling on the first reply.
        assertEquals(PollingResult.Error(postCall, refused.data),
            ConfigurationSharedViewModel(SavedStateHandle()).reply(postCall, refused))

        // A time limit with no result yet ends with the timeout code.
        val timedOut = ConfigurationSharedViewModel(SavedStateHandle())
            .event(ConfigurationStatusEvent.MaxPollingTimeoutEvent) as PollingResult.Error
        assertEquals(ChpErrorCodes.REMOTE_CONFIG_STATUS_TIMEOUT.code, timedOut.data["ERROR_CODE"])
    }
}
