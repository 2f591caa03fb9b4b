/*
 * Records push events for tests while collection is switched on. processEvent reads the app_fields
 * object of each payload and stores a PushEvent holding an id, a timestamp and the fields
 * themselves. Notification-topic events take their id from notification_params and its subtype,
 * and all other events take it from the event key. startCollectingEvents must be called first, or
 * every payload is ignored. Stopping collection keeps the stored events until clearEvents is
 * called.
 */
package com.bd.android.connect.push

import com.bd.android.shared.BDUtils

import kotlin.jvm.JvmStatic

import org.json.JSONObject

internal object PushTestingManager {
    private const val TAG = "PushTestingManager"

    private val mEvents = mutableListOf<PushEvent>()
    private var mShouldCollect = false

    private const val JKEY_APP_FIELDS = "app_fields"
    private const val JKEY_TIMESTAMP = "timestamp"
    private const val JKEY_EVENT = "event"

    private const val JKEY_NOTIFICATION_SUBTYPE = "notification_subtype"
    private const val JKEY_NOTIFICATION_PARAMS = "notification_params"

    private const val JKEY_TOPIC = "topic"
    private const val JVAL_NOTIFICATION = "notification"



    @JvmStatic
    public fun startCollectingEvents() {
        mShouldCollect = true
    }

    @JvmStatic
    public fun stopCollectingEvents() {
        mShouldCollect = false
    }

    @JvmStatic
    public fun clearEvents() {
        mEvents.clear()
    }

    @JvmStatic
    public fun getEvents() : List<PushEvent>{
       // Returns the backing list itself, so callers see later additions and clears.
       return mEvents
    }

    internal data class PushEvent(val id: String, val timestamp: Long, val appFields: JSONObject)


    @JvmStatic
    public fun processEvent(content: JSONObject) {
        /**
         * Payloads that arrive while collection is off are dropped, not queued.
         */
        if (!mShouldCollect) return
        val appFields = content.optJSONObject(JKEY_APP_FIELDS)
        if(appFields == null) {
            BDUtils.logDebugError(TAG, "Error processing event for testing:$content")
            return
        }

        /**
         * A missing topic does not match the notification value, so it takes the generic branch.
         */
        if(appFields.optString(JKEY_TOPIC) == JVAL_NOTIFICATION) {
            val notificationParams = appFields.optJSONObject(JKEY_NOTIFICATION_PARAMS)
            if(notificationParams != null) {
                // A missing subtype or timestamp becomes the optString and optLong defaults, an
                // empty id and 0.
                mEvents.add(
                    PushEvent(
                        notificationParams.optString(JKEY_NOTIFICATION_SUBTYPE),
                        appFields.optLong(JKEY_TIMESTAMP),
                        appFields
                    )
                )
            }
            else {
                BDUtils.logDebugError(TAG, "Error processing notification event for testing:$content")
            }
        } else {
            mEvents.add(
                PushEvent(
                    appFields.optString(JKEY_EVENT),
                    appFields.optLong(JKEY_TIMESTAMP),
                    appFields
                )
            )

        }

    }

}
