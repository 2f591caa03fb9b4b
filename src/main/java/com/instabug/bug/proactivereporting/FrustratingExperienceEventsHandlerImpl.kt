package com.instabug.bug.proactivereporting

import android.app.Activity
import com.instabug.bug.LiveBugManager
import com.instabug.bug.di.ServiceLocator
import com.instabug.bug.network.ProactiveReportsBugsUploaderJob
import com.instabug.bug.proactivereporting.configs.ProactiveReportingConfigProvider
import com.instabug.bug.proactivereporting.ui.ProactiveReportingDialogActivity
import com.instabug.library.PresentationManager
import com.instabug.library.frustratingexperience.FrustratingExperienceEvent
import com.instabug.library.tracking.InstabugInternalTrackingDelegate
import com.instabug.library.util.TimeUtils
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.TimeUnit

internal class FrustratingExperienceEventsHandlerImpl(
    private val configsProvider: ProactiveReportingConfigProvider
) : FrustratingExperienceEventsHandler {

    /**
     * Key: internalId of the frustrating experience event
     * Value: externalId of the frustrating experience event
     *
     * This map is used to store the external ids of the frustrating experience events
     * until their bug reports are saved.
     */
    private val pendingFrustratingExperienceReportsIds = mutableMapOf<Long, String>()

    /**
     * Dispatches the event to the handler for its type on an IO thread
     * @param event represents the incoming FrustratingExperienceEvent encapsulating a type and a triggering Id
     */
    override fun handle(event: FrustratingExperienceEvent) {
        // All handlers run on an IO task, so callers never do database work on their own thread.
        PoolProvider.postIOTask {
            when (event) {
                is FrustratingExperienceEvent.Detected -> handleFrustratingExperienceDetected(event)
                is FrustratingExperienceEvent.Synced -> handleFrustratingExperienceSynced(event)
                is FrustratingExperienceEvent.BugReportSaved -> handleFrustratingExperienceSaved(event)
            }
        }
    }

    /**
     * Handles the [FrustratingExperienceEvent.Detected] event
     * @param event represents the incoming FrustratingExperienceEvent encapsulating a type and a triggering Id
     */
    private fun handleFrustratingExperienceDetected(event: FrustratingExperienceEvent.Detected) {
        // The modal gap is checked when the event arrives; the dialog then waits detectionGap
        // seconds, for example 5 seconds gives a 5000 ms delay.
        if (shouldShow()) {
            PoolProvider.postDelayedTask({
                PresentationManager.getInstance().show {
                    // If no activity is current when the presentation runs, the dialog is silently
                    // skipped.
                    InstabugInternalTrackingDelegate.getInstance().currentActivity?.let {
                        it.startActivity(
                            ProactiveReportingDialogActivity.getIntent(
                                it, event.type, event.internalId
                            )
                        )
                    }
                }
            }, TimeUnit.SECONDS.toMillis(configsProvider.detectionGap))
        }
    }

    /**
     * Handles the [FrustratingExperienceEvent.Synced] event
     * @param event represents the incoming FrustratingExperienceEvent encapsulating a type and a triggering Id
     */
    private fun handleFrustratingExperienceSynced(event: FrustratingExperienceEvent.Synced) {
        when (val externalId = event.externalId) {
            null -> {
                // frustrating experience sync is skipped
            }

            else -> {
                // When the matching bug is still being reported
                if (LiveBugManager.getInstance().bug != null && LiveBugManager.getInstance().bug?.frustratingExperienceInternalId == event.internalId) {
                    LiveBugManager.getInstance().bug?.frustratingExperienceExternalId = externalId
                } else if (!ServiceLocator.getBugReportsDbHelper().updateFrustratingExperienceExternalId(
                        event.internalId, externalId
                    )
                ) {
                    // No stored row was updated, so the id is parked until BugReportSaved arrives
                    // for the same internal id.
                    pendingFrustratingExperienceReportsIds[event.internalId] = externalId
                } else {
                    // The row now has its external id, so the pending proactive uploads can start.
                    ProactiveReportsBugsUploaderJob.getInstance().start()
                }
            }
        }
    }

    /**
     * Handles the [FrustratingExperienceEvent.BugReportSaved] event
     * @param event represents the incoming FrustratingExperienceEvent encapsulating a type and a triggering Id
     */
    private fun handleFrustratingExperienceSaved(event: FrustratingExperienceEvent.BugReportSaved) {
        when {
            pendingFrustratingExperienceReportsIds.containsKey(event.internalId) -> {
                val externalId = pendingFrustratingExperienceReportsIds[event.internalId]
                when {
                    externalId != null -> {
                        // The update result is ignored here; the entry is removed and the upload
                        // job starts either way.
                        ServiceLocator.getBugReportsDbHelper().updateFrustratingExperienceExternalId(
                            event.internalId, externalId
                        )
                        pendingFrustratingExperienceReportsIds.remove(event.internalId)
                        ProactiveReportsBugsUploaderJob.getInstance().start()
                    }
                }
            }
        }
    }

    /**
     * @return true if proactive reporting is enabled and the time between the last displayed modal and the current time is greater than the modal gap
     */
    private fun shouldShow(): Boolean =
        configsProvider.isEnabled && TimeUtils.hasXHoursPassed(
            configsProvider.lastModalTime,
            TimeUnit.SECONDS.toMillis(configsProvider.modalsGap)
        )
}
