/*
 * Declares the Room database that caches five entity tables behind one DAO. The schema is at
 * version 1, so changing any listed entity needs a new version number for Room to accept it.
 */
package com.torvilor.netgearup.core.armor.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torvilor.netgearup.core.armor.storage.entity.ArmorDevice
import com.torvilor.netgearup.core.armor.storage.entity.ConnectedDevice
import com.torvilor.netgearup.core.armor.storage.entity.RouterSummary
import com.torvilor.netgearup.core.armor.storage.entity.Threat
import com.torvilor.netgearup.core.armor.storage.entity.Vulnerability

@Database(
    entities = [ArmorDevice::class, ConnectedDevice::class, RouterSummary::class,
        Threat::class, Vulnerability::class],
    version = 1
)

abstract class ArmorCacheDatabase : RoomDatabase() {

    abstract fun armorCacheDao() : ArmorCacheDao

    companion object {
        /**
         * Passed as the database file name when the database is built, so it fixes where the cache
         * lives on disk.
         */
        const val NAME = "com.torvilor.netgearup.core.armor.storage.ArmorCacheDatabase"
    }

}
