/*
 * Wraps the Room cache database so callers can read, insert and delete cached router data by
 * serial number. The suspend methods each forward one call to the DAO. The update methods launch
 * their own coroutine on the IO dispatcher, replace or add rows there, and log what is stored.
 * They return before that work finishes.
 */
package com.torvilor.netgearup.core.armor.storage

import android.content.Context
import androidx.room.Room
import androidx.room.withTransaction
import com.torvilor.netgearup.core.armor.storage.entity.ArmorDevice
import com.torvilor.netgearup.core.armor.storage.entity.ConnectedDevice
import com.torvilor.netgearup.core.armor.storage.entity.Threat
import com.torvilor.netgearup.core.armor.storage.entity.Vulnerability
import com.torvilor.netgearup.core.utils.NtgrLogger.ntgrLogLongStr
import com.torvilor.nhora.util.CommonExt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArmorDBManager(context: Context) {

    /**
     * Built once per manager; Room opens the underlying file on the first DAO query rather than
     * here.
     */
    var db: ArmorCacheDatabase = Room.databaseBuilder(
        context,
        ArmorCacheDatabase::class.java,
        ArmorCacheDatabase.NAME
    ).build()

    suspend fun insertCDList(connectedDevices: List<ConnectedDevice>)
    {
        db.armorCacheDao().insertCDList(connectedDevices)
    }

    suspend fun getAllConnectedDevices(serial: String): List<ConnectedDevice>
    {
        val dao = db.armorCacheDao()
        ntgrLogLongStr(CLASS_NAME,"getAllConnectedDevices on failure: ")

        // The DAO result is asserted non-null, so a null from it throws NullPointerException here
        // instead of returning an empty list.
        return dao.getAllCD(serial)!!
    }

    suspend fun deleteAllCD(serial: String)
    {
        db.armorCacheDao().deleteAll(serial)
    }

    fun updateCDList(serial: String, items: List<ConnectedDevice>) {

        // The delete, the insert and both reads share one transaction. Other readers therefore
        // never see this serial's list empty between the delete and the insert, and a failing
        // insert rolls the delete back.
        CoroutineScope(Dispatchers.IO).launch { db.withTransaction {

            // delete all connected device for the serial before update the new list
            deleteAllCD(serial)
            val list = getAllConnectedDevices(serial)
            ntgrLogLongStr(CLASS_NAME,"getConnectedDevices after Delete: $list")

            insertCDList(items)
            val list3 = getAllConnectedDevices(serial)
            ntgrLogLongStr(CLASS_NAME,"getConnectedDevices from Database: $list3")

        } }
    }

    suspend fun insertBdDevices(bdDevices: List<ArmorDevice>)
    {
        db.armorCacheDao().insertBdDevices(bdDevices)
    }

    suspend fun getAllBdDevices(serial: String): List<ArmorDevice>
    {
        val list = db.armorCacheDao().getAllBdDevices(serial)
        return list!!
    }

    suspend fun deleteAllBdDevices(serial: String)
    {
        db.armorCacheDao().deleteAllBdDevices(serial)
    }

    fun updateBdDevicesList(serial: String, items: List<ArmorDevice>) {
        // These steps run outside a transaction, unlike the connected-device update, so another
        // reader can see the emptied list between the delete and the insert.
        CoroutineScope(Dispatchers.IO).launch {

            deleteAllBdDevices(serial)
            val list = getAllBdDevices(serial)
            ntgrLogLongStr(CLASS_NAME,"BD Devices after Delete: $list")

            insertBdDevices(items)

            val list3 = getAllBdDevices(serial)
            ntgrLogLongStr(CLASS_NAME,"BD Devices from Database: $list3")
        }
    }

    suspend fun insertVulnerabilities(vulnerabilityList: List<Vulnerability>) {
        db.armorCacheDao().insertVulnerabilities(vulnerabilityList)
    }

    suspend fun getAllVulnerabilities(serial: String): List<Vulnerability> {
        val list = db.armorCacheDao().getAllVulnerabilities(serial)
        return list!!
    }

    suspend fun deleteAllVulnerabilities(serial: String) {
        db.armorCacheDao().deleteAllVulnerabilities(serial)
    }

    suspend fun insertThreats(threats: List<Threat>) {
        db.armorCacheDao().insertThreats(threats)
    }

    suspend fun getAllThreats(serial: String): List<Threat> {
        val list = db.armorCacheDao().getAllThreats(serial)
        return list!!
    }


    fun updateThreatsInDB(serial: String, items: List<Threat>) {
        CoroutineScope(Dispatchers.IO).launch {
            // Threats are inserted without first deleting this serial's existing rows, so what
            // happens to matching rows depends on the DAO's insert conflict rule.
            insertThreats(items)
            val list = getAllThreats(serial)
            ntgrLogLongStr(CLASS_NAME, "Threat list from Database: $list")
        }
    }

    companion object {
        /**
         * Log tag passed with every message this class writes.
         */
        val CLASS_NAME = CommonExt.tagName(Companion)
    }
}
