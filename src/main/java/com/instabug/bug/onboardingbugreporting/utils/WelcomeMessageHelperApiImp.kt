/*
 * Decides whether and when to show the onboarding welcome message, then hands the display to
 * PresentationManager. showIntroMessage waits ten seconds, re-reads the settings and invocation
 * events, and calls showWelcomeMessage. That method checks that the SDK is enabled, the state is
 * not 2, and an invocation event other than NONE is set. If the app is in the background, it
 * subscribes to core events until a session event arrives. If the foreground is busy, it waits for
 * ForegroundAvailable and checks again one second later. The field welcomeMessageIBGDisposable is
 * the shared state: non-null means a subscription is pending, which blocks a second one, and
 * unsubscribing resets it to null.
 */
package com.instabug.bug.onboardingbugreporting.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.instabug.bug.invocation.InvocationManager
import com.instabug.bug.settings.BugSettings
import com.instabug.library.Instabug
import com.instabug.library.PresentationManager
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider

/**
 * Shows the onboarding welcome message when the SDK state allows it.
 */
internal class WelcomeMessageHelperApiImp : WelcomeMessageHelperApiContract {
    /**
     * Packs the state and this helper into an OpenOnBoardingRunnable, so openOnBoardingActivity
     * can queue it with PresentationManager.
     */
    private fun openOnBoardingRunnable(state: Int): Runnable {
        return OpenOnBoardingRunnable(state, this)
    }

    /**
     * Null means no subscription is pending. showWelcomeMessage only subscribes while this is
     * null, so it keeps at most one subscription. unsubscribeFromIBGWelcomeMessageEvents disposes
     * it and sets it back to null.
     */
    private var welcomeMessageIBGDisposable: IBGDisposable? = null

    /**
     * The exception is created here to carry the report; it is never thrown or caught. Its message
     * goes after the state text, or an empty string is used when the message is null.
     */
    internal fun reportOnBoardingError(state: Int) {
        val error = ActivityNotFoundException("OnboardingActivity")
        IBGDiagnostics.reportNonFatal(
            error,
            "Failed to show welcome message with state: $state\ndue to error at: " + "\n" + (error.message ?: "")
        )
    }

    /**
     * Checks if the given intent can be resolved to an activity.
     *
     * @param mContext the given activity
     * @param intent   the intent
     * @return true if the activity can be opened, false otherwise
     */
    internal fun resolveActivity(mContext: Activity, intent: Intent?): Boolean {
        // API 33 (TIRAMISU) and above use the ResolveInfoFlags overload; older versions use the
        // int-flag overload. A null package manager or a null resolve result gives false. The
        // intent must not be null, because of the !! operator.
        val packageManager: PackageManager? = mContext.packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (packageManager?.resolveActivity(
                    intent!!,
                    PackageManager.ResolveInfoFlags.of(0L)
                ) == null
            ) {
                return false
            }
        } else {
            if (packageManager?.resolveActivity(
                    intent!!,
                    0
                ) == null
            ) {
                return false
            }
        }
        return true
    }

    fun handleCoreEvents(state: Int, event: IBGSdkCoreEvent?) {
        // Other event types are ignored, and the subscription stays active for them. For
        // ForegroundAvailable, the busy check runs 1000 ms after the event.
        if (event is IBGSdkCoreEvent.ForegroundAvailable) {
            PoolProvider.postDelayedTask(
                { handleForegroundAvailable(state) },
                1000
            )
        }
    }

    fun handleForegroundAvailable(state: Int) {
        if (InstabugCore.isForegroundBusy()) {
            /*
             * if the foreground is busy, then the subscription will persist from earlier, so it's safe to return
            */
            return
        }
        // The open call is posted to the main thread. Unsubscribing right after means later
        // ForegroundAvailable events cannot show the message a second time.
        PoolProvider.postMainThreadTask { this.openOnBoardingActivity(state) }
        unsubscribeFromIBGWelcomeMessageEvents()
    }

    /**
     * checks if current Invocation Event sent by the user does exists and not NONE
     *
     * @return true if there is a valid Invocation Event, false otherwise
     */
    fun isCurrentInvocationEventNotNone(): Boolean {
        val invocationEvents =
            InvocationManager.getInstance().currentInstabugInvocationEvents
        // Returns false for a null list and for a list that is exactly [NONE]. A two-event list
        // that contains NONE returns true. An empty list also returns true, which is why callers
        // check for emptiness first.
        return invocationEvents != null && (invocationEvents.size != 1 || invocationEvents[0] != InstabugInvocationEvent.NONE)
    }

    fun openOnBoardingActivity(state: Int) {
        // If getInstance returns null, nothing is shown and no error is reported.
        val presentationManager: PresentationManager? = PresentationManager.getInstance()
        presentationManager?.show(this.openOnBoardingRunnable(state))
    }

    override fun showIntroMessage() {
        val shouldShowOnboarding: Boolean =
            SettingsManager.getInstance().shouldAutoShowOnboarding()
        InstabugSDKLogger.v(
            "IBG-BR",
            "Checking if should show welcome message, \n" +
                    "Should show $shouldShowOnboarding, \nWelcome message state " + BugSettings.getInstance().welcomeMessageState
        )
        if (shouldShowOnboarding) {
            // Runs on the current thread's looper, or on the main looper if that thread has none,
            // after 10000 ms. The settings are read again when the task runs, so a state change
            // made during the wait takes effect.
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed(
                {
                    val events =
                        InvocationManager.getInstance().currentInstabugInvocationEvents
                    // 2 is the DISABLED welcome message state
                    if (BugSettings.getInstance().welcomeMessageState == 2) {
                        return@postDelayed
                    }
                    // This check is needed because isCurrentInvocationEventNotNone returns true
                    // for an empty list.
                    if (events == null || events.size == 0) {
                        return@postDelayed
                    }
                    if (this.isCurrentInvocationEventNotNone()) {
                        InstabugSDKLogger.v(
                            "IBG-BR",
                            "get welcome message " + BugSettings.getInstance().welcomeMessageState
                        )
                        // showWelcomeMessage repeats every check itself, so this call is only an
                        // early filter.
                        this.showWelcomeMessage(BugSettings.getInstance().welcomeMessageState)
                    }
                },
                10000
            )
        }
    }

    /**
     * Shows the onboarding message for the given state, waiting for the app to be
     * in the foreground and not busy if needed.
     *
     * @param state the welcome message state
     */
    override fun showWelcomeMessage(state: Int) {
        // The checks run in order: SDK enabled, state not 2, event list non-empty, and not only
        // NONE. Each failed check logs an error and returns before any subscription is made.
        if (!Instabug.isEnabled()) {
            InstabugSDKLogger.e(
                "IBG-BR", "Cannot show intro message while SDK is Disabled"
            )
            return
        }

        if (state == 2) {
            InstabugSDKLogger.e(
                "IBG-BR", "Cannot show onboarding message while WelcomeMessageState is DISABLED"
            )
            return
        }
        val invocationEvents =
            InvocationManager.getInstance().currentInstabugInvocationEvents
        if (invocationEvents == null || invocationEvents.size == 0) {
            InstabugSDKLogger.e(
                "IBG-BR",
                "Cannot show onboarding message while invocation event is NONE"
            )
            return
        }
        if (!this.isCurrentInvocationEventNotNone()) {
            InstabugSDKLogger.e(
                "IBG-BR",
                "Cannot show onboarding message while invocation event is NONE"
            )
            return
        }
        // If a subscription already exists, this first branch is skipped and the later conditions
        // are checked instead.
        if (!InstabugCore.isAppOnForeground() && welcomeMessageIBGDisposable == null) {
            //wait for the session to start before showing the message
            welcomeMessageIBGDisposable =
                IBGCoreEventSubscriber.subscribe { ibgSdkCoreEvent ->
                    if (ibgSdkCoreEvent.type == "session") {
                        // Any session event ends this subscription. The message opens only on
                        // SessionStarted when the foreground is not busy; otherwise this attempt
                        // is dropped.
                        if (ibgSdkCoreEvent is IBGSdkCoreEvent.Session.SessionStarted && !InstabugCore.isForegroundBusy()) {
                            this.openOnBoardingActivity(state)
                        }
                        unsubscribeFromIBGWelcomeMessageEvents()
                    }
                }
        } else if (InstabugCore.isForegroundNotBusy()) {
            openOnBoardingActivity(state)
        } else if (welcomeMessageIBGDisposable == null) {
            // The subscription lasts until handleForegroundAvailable finds the foreground not
            // busy.
            welcomeMessageIBGDisposable =
                IBGCoreEventSubscriber.subscribe { coreEvent ->
                    handleCoreEvents(state, coreEvent)
                }
        }
    }

    /**
     * Does nothing when there is no subscription. Clearing the field lets a later
     * showWelcomeMessage call subscribe again.
     */
    fun unsubscribeFromIBGWelcomeMessageEvents() {
        if (welcomeMessageIBGDisposable != null) {
            welcomeMessageIBGDisposable!!.dispose()
            welcomeMessageIBGDisposable = null
        }
    }
}
