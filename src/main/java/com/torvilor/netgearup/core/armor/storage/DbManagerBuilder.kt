package com.torvilor.netgearup.core.armor.storage

import android.content.Context

object DbManagerBuilder
{
    @Volatile
    private var instance: ArmorDBManager? = null

    // Only the first context passed is used, and later calls get the same manager.
    fun getInstance(context: Context): ArmorDBManager {
        if (instance == null) {
            // The null check happens outside the lock and is repeated inside it.
            synchronized(ArmorDBManager::class) {
                if (instance == null) {
                    instance = ArmorDBManager(context)
                }
            }
        }
        return instance!!
    }
}
