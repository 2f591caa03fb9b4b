package com.torvilor.netgearup.core.armor.storage

import android.content.Context

object DbManagerBuilder
{
    private var instance: ArmorDBManager? = null

    // Only the first context passed is used, and later calls get the same manager.
    fun getInstance(context: Context): ArmorDBManager {
        if (instance == null) {
            // The null check happens outside the lock and is not repeated inside it.
            synchronized(ArmorDBManager::class) {
                instance = ArmorDBManager(context)
            }
        }
        return instance!!
    }
}
