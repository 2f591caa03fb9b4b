/*
 * Keeps the last reported status of each named task in a private SharedPreferences file, keyed by
 * task name. init creates the single instance, opens the preferences and registers the instance on
 * the default EventBus, so a Logout or InvalidCredentials event wipes all stored statuses. init
 * must run before any instance method, because mPrefs is a lateinit companion field.
 */
package com.bd.android.connect.commands

import android.content.Context
import android.content.SharedPreferences

import com.bd.android.shared.eventbus.Events

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CommandsSettings {

    companion object {
        @Volatile
        private var mInstance: CommandsSettings? = null

        const val PREF_COMMANDS_SETTINGS = "PREF_COMMANDS_SETTINGS"

        lateinit var mPrefs: SharedPreferences

        @JvmStatic
        fun init(context: Context): CommandsSettings {
            // The first null check skips locking once the instance exists. The second check,
            // inside the lock, stops two threads from each creating and registering an instance.
            return mInstance ?: synchronized(this) {
                if (mInstance == null) {
                    mInstance = CommandsSettings()
                    mPrefs = context.getSharedPreferences(PREF_COMMANDS_SETTINGS, Context.MODE_PRIVATE)
                    // Registration only succeeds because the class declares @Subscribe methods.
                    // The bus then holds this instance for the life of the process.
                    EventBus.getDefault().register(mInstance)
                }
                mInstance!!
            }
        }
    }

    fun updateTask(taskName: String, taskStatus: String) {
        mPrefs.edit().putString(taskName, taskStatus).apply()
    }

    /**
     * Returns null for a task that was never recorded or was cleared.
     */
    fun getLastTaskStatus(taskName: String): String? {
        return mPrefs.getString(taskName, null)
    }

    fun clearData() {
        mPrefs.edit().clear().apply()
    }

    /**
     * With the default thread mode, the handler runs on whichever thread posted the event.
     */
    @Subscribe
    fun onLogout(logout: Events.Logout) {
        clearData()
    }

    @Subscribe
    fun onInvalidCredentials(data: Events.InvalidCredentials) {
        clearData()
    }
}
