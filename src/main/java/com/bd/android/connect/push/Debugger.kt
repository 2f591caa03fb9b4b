/*
 * Shows each raw push payload through whichever outputs its DebugModeConfig enables: a capped
 * on-screen log, a toast and a system notification. log sends the payload to each enabled output.
 * Toast and log-view work is posted to a main-looper handler created on first use, while the
 * notification is built and sent on the calling thread. logList keeps entries newest first and is
 * read in full on every append.
 */
package com.bd.android.connect.push

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.R

import com.bd.android.shared.SharedUtils

import java.util.ArrayDeque

class Debugger(val config: DebugModeConfig) {

    private var mMainThreadHandler: Handler? = null
    private val logList = ArrayDeque<String>()

    fun log(rawText: String, ctx: Context) {
        // A cap of zero disables the console even when a view is set.
        if (config.maxLogs > 0 && config.debugTextView != null) {
            appendToTextView("Push=${rawText}")
        }

        if (config.onPushShowToast) {
            showToast(rawText, ctx)
        }

        config.channelId?.let {
            showNotification(rawText, ctx, it)
        }

    }

    private fun showToast(text: String, context: Context) {
        if (mMainThreadHandler == null) {
            mMainThreadHandler = Handler(Looper.getMainLooper())
        }
        mMainThreadHandler?.post {
            // For a longer length, a CountDownTimer re-shows the toast once per TOAST_MILLIS until
            // that length runs out, so 10000 ms gives several toasts in a row.
            if (config.pushCustomLengthMillis > TOAST_MILLIS) {
                object : CountDownTimer(config.pushCustomLengthMillis.toLong(), TOAST_MILLIS) {
                    override fun onTick(millisUntilFinished: Long) {
                        SharedUtils.makeToast(context, text, true, false)

                    }

                    override fun onFinish() {
                    }

                }.start()
            }
            else {
                SharedUtils.makeToast(context, text, true, false)
            }
        }

    }

    private fun showNotification(text: String, context: Context, channelId: String) {
        // Build the notification using NotificationCompat
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSubText("NewPushReceived")
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setSmallIcon(R.drawable.notification_bg)
            .setShowWhen(true)

        // Send the notification
        val notificationManager = NotificationManagerCompat.from(context)
        // The current time truncated to Int is the notification id, so each call usually posts a
        // new notification instead of replacing the last one.
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
    }

    private fun appendToTextView(text: String) {
        if (mMainThreadHandler == null) {
            mMainThreadHandler = Handler(Looper.getMainLooper())
        }
        // The list and the view are only touched on the main looper.
        mMainThreadHandler?.post {
            // Drops the oldest entry once the cap is reached; with maxLogs 3, the fourth message
            // evicts the first.
            if(logList.size == config.maxLogs) {
                logList.removeLast()
            }
            logList.addFirst(text)

            // The text is rebuilt from the whole list on each append, newest first, with a
            // separator after each entry.
            val sb = StringBuilder()
            logList.forEach {
                sb.append(it).append("\n-----\n")
            }
            config.debugTextView?.text = sb.toString()
        }

    }



    companion object {
        private const val TOAST_MILLIS = 3500L
    }

}
