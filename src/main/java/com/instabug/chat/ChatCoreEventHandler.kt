/*
 * Routes SDK core events to the chat feature's cache, sync and upload work, and ignores every
 * event while in-app messaging is not enabled. Network activation and session end both dump the
 * cache and queue a check for offline items to upload. The first then syncs and the second stops
 * syncing. Session start prepares the cache, syncs and sends the push token. Login syncs with
 * true, and logout resets the last chat time.
 */
package com.instabug.chat

import android.content.Context
import com.instabug.chat.cache.CacheUtility
import com.instabug.chat.cache.ChatsCacheManager
import com.instabug.chat.network.InstabugMessageUploaderJob
import com.instabug.chat.settings.ChatSettings
import com.instabug.chat.synchronization.SynchronizationManager
import com.instabug.library.Feature
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.util.threading.PoolProvider

object ChatCoreEventHandler {
    @JvmStatic
    fun handleCoreEvents(context: Context?, coreEvent: IBGSdkCoreEvent) {

        // The feature state is read again for each event, so a change takes effect from the next
        // event on.
        if (!isChatFeatureEnabled) return

        when (coreEvent) {
            IBGSdkCoreEvent.NetworkActivated -> handleNetworkActivated()
            IBGSdkCoreEvent.Session.SessionStarted -> handleSessionStart(context)
            IBGSdkCoreEvent.Session.SessionFinished -> handleSessionFinished()
            IBGSdkCoreEvent.User.LoggedIn -> handleUserLogin()
            IBGSdkCoreEvent.User.LoggedOut -> handleUserLogout()
            IBGSdkCoreEvent.EncryptionStateChanged -> handleEncryptionStateChange()
            else -> {} // ignored
        }
    }

    private fun handleEncryptionStateChange() {
        ChatsCacheManager.migrateOnEncryptionStateChange()
    }

    private fun handleNetworkActivated() {
        CacheUtility.dumpCache()
        startBackgroundTasks()
        SynchronizationManager.getInstance().sync(false)
    }

    private fun handleSessionFinished() {
        CacheUtility.dumpCache()
        startBackgroundTasks()
        SynchronizationManager.getInstance().stop()
    }

    private fun handleSessionStart(context: Context?) {
        // A null context only skips cache preparation. Sync and the push token send still run.
        context?.let { CacheUtility.prepareCache(it) }
        SynchronizationManager.getInstance().sync(false)
        ChatPluginWrapper.sendPushNotificationToken(false)
    }

    private fun handleUserLogin() {
        SynchronizationManager.getInstance().sync(true)
    }

    private fun handleUserLogout() {
        // Logout clears only the stored last chat time, setting it to 0.
        ChatSettings.setLastChatTime(0L)
    }

    private fun startBackgroundTasks() {
        // The offline cache reads run as an IO pool task, off the thread that delivered the event.
        PoolProvider.postIOTask(Runnable {
            val offlineChats = ChatsCacheManager.getOfflineChats()
            val offlineMessages = ChatsCacheManager.getOfflineMessages()
            // The uploader job starts only when at least one offline chat or offline message is
            // pending.
            if (offlineChats.isNotEmpty() || offlineMessages.isNotEmpty()) {
                InstabugMessageUploaderJob.getInstance().start()
            }
        })
    }

    /**
     * The getter has no backing field, so each access queries InstabugCore again.
     */
    private val isChatFeatureEnabled: Boolean
        get() = InstabugCore.getFeatureState("IN_APP_MESSAGING") == Feature.State.ENABLED


}
