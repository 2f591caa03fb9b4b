/*
 * Wraps the Glassbox recording SDK behind one lazily created process-wide instance. initGlassbox
 * reads the opt-out flag from GlassboxPreferences and, unless the user opted out, starts the SDK
 * with a session callback and then reports the app start and any saved termination. When a session
 * starts, the callback replays push notification events saved in preferences through
 * NtgrEventManager and clears them. The preferences field is set lazily from a context by
 * initGlassbox or saveDataAnalyticsOptOut. Writes to preferences run on fresh IO coroutines, so
 * callers never wait for them.
 */
package com.torvilor.nhora.glassbox

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.webkit.WebView
import com.clarisite.mobile.Glassbox
import com.clarisite.mobile.Glassbox.ActionCallback
import com.clarisite.mobile.SessionCallback
import com.clarisite.mobile.StartupSettings
import com.clarisite.mobile.exceptions.GlassboxRecordingException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.gcm.NotificationEventModel
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.Constants.NotiEventType
import com.torvilor.netgearup.core.utils.ValHelper
import com.torvilor.nhora.util.tagName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GlassboxWrapper {

    /**
     * Set on first use by initGlassbox or saveDataAnalyticsOptOut; saveAppTerminatedValue skips
     * its write until then.
     */
    private lateinit var glassboxPreferences: GlassboxPreferences

    private val TAG = tagName()

    /**
     * Keeps the AppStart event to at most one per instance, even if sendAppStartEvent runs again.
     */
    private var appStartEventSent = false

    companion object {
        private lateinit var instance: GlassboxWrapper

        @JvmStatic
        fun get(): GlassboxWrapper {
            // Double-checked creation: the outer check skips the lock once the instance exists,
            // and the inner check stops two threads that both passed the outer one from each
            // making an instance.
            if (!::instance.isInitialized) {
                synchronized(this) {
                    if (!::instance.isInitialized) {
                        instance = GlassboxWrapper()
                    }
                }
            }
            return instance
        }
    }


    /**
     * Returns true if the SDK was already running or started without a GlassboxRecordingException,
     * and false on opt-out or failure; it suspends while reading the first stored values of the
     * preference flows.
     */
    suspend fun initGlassbox(context: Context): Boolean {

        if (Glassbox.isStarted()) {
            NtgrLog.log(TAG, "initGlassbox -> Was already started")
            return true
        }

        if (!::glassboxPreferences.isInitialized) {
            glassboxPreferences = GlassboxPreferences.getInstance(context)
        }

        val isDataAnalyticsOptOut = glassboxPreferences.dataAnalyticsOptOut.first()

        // If opt-out, do not init
        if (isDataAnalyticsOptOut) {
            NtgrLog.log(TAG, "glassboxInit -> User Opted out")
            return false
        }

        try {
            val settings = StartupSettings.StartupSettingsBuilder.aSettingsBuilder()
                .withAppId(ValHelper.getInstance().valGetGBK())
                .withReportUrl(ValHelper.getInstance().valGetGBU())
                .withApplicationCtx(context.applicationContext)
                .configPath("glassbox/glassbox_offline_configuration.json")
                .permitOfflineExecution()
                .hybridMode()
                .build()

            // Registered before start, so the callback is in place when the session begins.
            Glassbox.setSessionCallback(sessionCallback)

            Glassbox.start(settings)

            NtgrLog.log(TAG, "glassboxInit -> No error")

            // A non-zero saved timestamp is reported as a Terminated session event and then reset
            // to 0 inside sendAppStartEvent.
            val appTerminatedTimestamp = glassboxPreferences.appTerminatedTimestamp.first()

            sendAppStartEvent(appTerminatedTimestamp)

        } catch (e: GlassboxRecordingException) {
            NtgrLog.log(
                TAG, "glassboxInit -> Failed: " + e.message
            )
            return false
        }
        return true
    }


    private val sessionCallback: SessionCallback = object : SessionCallback {

        override fun onSessionInitialized() {
            NtgrLog.log(TAG, "onSessionInitialized")
        }

        override fun onSessionStopped() {
            NtgrLog.log(TAG, "onSessionStopped")
        }

        override fun onSessionStarted(map: Map<String, Any>) {
            NtgrLog.log(TAG, "onSessionStarted")
            // Saved notification events are replayed from this callback only, once a session has
            // started and the preferences are set.
            sendSavedGlassboxEvent()
        }

        override fun onConfigurationUpdated(map: Map<String?, Any?>?) {
            NtgrLog.log(TAG, "onConfigurationUpdated")
        }

        override fun onSessionFailed(throwable: Throwable) {
            NtgrLog.log(TAG, "onSessionFailed : throwable = $throwable")
        }

        override fun onSessionWarning(s: String) {
            NtgrLog.log(TAG, "onSessionWarning : s = $s")
        }

        override fun onSessionExcluded(s: String, map: Map<String, Any>) {
            NtgrLog.log(TAG, "onSessionExcluded : s = $s")
        }
    }

    fun glassboxSendEvent(eventlabel: String?, map: Map<String?, Any?>?) {
        Glassbox.reportCustomEvent(eventlabel, map)
    }

    /**
     * The flush runs asynchronously and its outcome is only logged, so the returned true says
     * nothing about whether it succeeded.
     */
    fun startGlassBoxFlushSession(): Boolean {
        flushAllGlassboxSession(object : ActionCallback {
            override fun onSuccess() {
                //Successfully completed
                NtgrLog.log(TAG,
                    "flushAllGlassboxSession: Flush Glassbox session successfully"
                )
            }

            override fun onFailure(throwable: Throwable) {
                NtgrLog.log(TAG,
                    "flushAllGlassboxSession: Flush Glassbox session failure. throwable: $throwable"
                )
            }
        })
        return true
    }

    //flush all glass box data.
    fun flushAllGlassboxSession(callback: ActionCallback?) {
        if (Glassbox.isStarted()) {

            // A new thread is made for each call; quitSafely still lets the already posted flush
            // run before the looper stops, so the thread ends after that one task.
            val backgroundThread = HandlerThread("background_GB")
            backgroundThread.start()
            val backgroundHandler = Handler(backgroundThread.looper)
            backgroundHandler.post { Glassbox.flushEvents(callback) }

            backgroundThread.quitSafely()
        } else {
            NtgrLog.log(TAG, "Trying to flush on a session that is not started")
        }
    }


    /**
     * A GlassboxRecordingException from tracking the web view is logged and swallowed, so the
     * caller carries on.
     */
    fun onBillingWebviewGlassboxCallbackDef(webview: WebView?) {
        try {
            Glassbox.trackView(webview)
        } catch (e: GlassboxRecordingException) {
            NtgrLog.log(TAG, "Exception in onBillingWebviewGlassboxCallbackDef")
        }
    }


    /**
     * Each saved event is routed by type. A received event with an armor report deeplink becomes
     * an armor report event, and other received events are reported as notification-received with
     * source Terminated. Dismiss events become notification-dismissed, and any other type is
     * reported as a CTA.
     */
    private fun sendSavedGlassboxEvent() {
        val eventModel = getPushNotificationEvent()
        eventModel.forEach {
            when (it.notiEventType) {

                NotiEventType.NOTI_RECEIVED_EVENT -> {
                    if(ArmorUtils.isArmorReportDeepLink(it.deeplink)) {
                        NtgrEventManager.sendArmorReportNotificationEvent(
                            "NotificationReceived",
                            "",
                            "System",
                            it.deeplink)
                    } else {
                        NtgrEventManager.setNotificationReceived(
                            it.pushType,
                            it.deeplink,
                            it.eventId,
                            it.notificationId,
                            "Terminated"
                        )
                    }
                }


                NotiEventType.NOTI_DISMISS_EVENT -> {
                    NtgrEventManager.setNotificationDismissed(
                        it.pushType,
                        it.deeplink, it.eventId,
                        it.notificationId,
                        "System"
                    )
                }

                else -> {
                    NtgrEventManager.setNotificationCTA(
                        it.pushType,
                        it.deeplink, it.eventId,
                        it.notificationId,
                        "System"
                    )
                }

            }

        }
    }

    /**
     * Reads the saved push notification events and clears them from storage
     */
    private fun getPushNotificationEvent(): List<NotificationEventModel> {
        // This waits for the first stored value of the flow. A null or empty string gives an
        // empty list.
        val data = runBlocking { glassboxPreferences.gbPushNotificationEventFlow.first() }

        var pushNotificationEventList: List<NotificationEventModel> = arrayListOf()

        // The TypeToken keeps the generic element type, so Gson builds NotificationEventModel
        // objects rather than raw maps.
        val token = object : TypeToken<List<NotificationEventModel>>() {}

        if (!TextUtils.isEmpty(data)) {
            pushNotificationEventList = Gson().fromJson(data, token.type)
        }
        // Storage is cleared only when something was read, in a separate IO coroutine, so the
        // returned list does not wait for the clear.
        if (pushNotificationEventList.isNotEmpty()) {
            //clear data
            CoroutineScope(Dispatchers.IO).launch {
                glassboxPreferences.clearPushNotificationEvent()
            }
        }

        return pushNotificationEventList
    }

    /**
     * Creates the preferences if needed and writes the flag asynchronously, so this returns before
     * the value is stored; initGlassbox reads it on its next run.
     */
    fun saveDataAnalyticsOptOut(isDataAnalyticsOptOut: Boolean, context: Context) {
        if (!::glassboxPreferences.isInitialized) {
            glassboxPreferences = GlassboxPreferences.getInstance(context)
        }
        CoroutineScope(Dispatchers.IO).launch {
            glassboxPreferences.saveDataAnalyticsOptOut(isDataAnalyticsOptOut)
        }
    }

    /**
     * Example: with a saved timestamp of 5000, Terminated is sent with 5000 and the stored value
     * is reset to 0; with 0, nothing is sent for termination. AppStart then follows on the first
     * call only.
     */
    fun sendAppStartEvent(appTerminatedTimestamp: Long) {

        NtgrLog.log(TAG, "sendAppStartEvent : appStartEventSent = $appStartEventSent")

        // Report a saved termination timestamp, then reset it
        if (appTerminatedTimestamp != 0L) {
            NtgrEventManager.sendAppSessionEvent(
                "Terminated",
                appTerminatedTimestamp
            )

            // Resetting to 0 stops the same termination from being reported on the next start.
            saveAppTerminatedValue(0)
        }

        if (!appStartEventSent) {
            appStartEventSent = true
            NtgrEventManager.sendAppSessionEvent("AppStart")
        }
    }


    /**
     * Before the preferences exist the value is dropped; otherwise it is written on a new IO
     * coroutine without waiting.
     */
    fun saveAppTerminatedValue(appTerminatedTimestamp: Long) {
        if (::glassboxPreferences.isInitialized) {
            CoroutineScope(Dispatchers.IO).launch {
                glassboxPreferences.saveAppTerminatedTimestamp(appTerminatedTimestamp)
            }
        }
    }
}
