/*
 * Holds time-window and threat-paging constants, plus helpers that turn API results into storage
 * entities. The day-window helpers return a two-element array of now and now minus the window;
 * hitThreatsDetailApi reads index 0 as the end time and index 1 as the start time. The table-model
 * builders wrap each API item together with the given serial number, keeping input order.
 */
package com.torvilor.netgearup.core.armor

import com.torvilor.netgearup.core.armor.storage.entity.ArmorDevice
import com.torvilor.netgearup.core.armor.storage.entity.ConnectedDevice
import com.torvilor.netgearup.core.model.vo.AttachedDevice
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList

object ArmorUtil {
    /**
     * 30*24*60*60 is 2,592,000 as an Int, and multiplying by 1000L makes a Long of 2,592,000,000,
     * which is above Int's limit; the 60-day value is 5,184,000,000.
     */
    const val days30InMilliSec = 30 * 24 * 60 * 60 * 1000L //(30*24*60*60*1000)
    const val days60InMilliSec = 60 * 24 * 60 * 60 * 1000L // (60*24*60*60*1000)

    // BD constants
    const val THREAT_DETAIL_OFFSET = 0
    const val MAX_THREAT_COUNT = 100
    const val SECOND_IN_MIN = 60
    const val MINES_IN_HOUR = 60
    const val HOURS_IN_DAY = 24
    const val MILLISECONDS_IN_SECOND = 1000

    /**
     * System.currentTimeMillis is read twice, so the two values can differ slightly; for example
     * index 0 = now and index 1 = now - 2,592,000,000.
     */
    fun get30DaysOldMillSec(): LongArray {
        return longArrayOf(System.currentTimeMillis(), System.currentTimeMillis() - ArmorUtil.days30InMilliSec)
    }

    fun get60DaysOldMillSec(): LongArray {
        return longArrayOf(System.currentTimeMillis(), System.currentTimeMillis() - ArmorUtil.days60InMilliSec)
    }

    /**
     * Gives one ConnectedDevice per attached device in the same order, and an empty list for empty
     * input.
     */
    fun createCdDeviceTableModel(serialNumber: String, attachedDevices: List<AttachedDevice>): List<ConnectedDevice> {
        val cdList: MutableList<ConnectedDevice> = ArrayList()
        attachedDevices.forEach { device ->
            cdList.add(ConnectedDevice(serialNumber, device))
        }
        return cdList
    }

    fun createBdDeviceTableModel(serialNumber: String, bdDevices: List<DeviceList>): List<ArmorDevice> {
        val bdList: MutableList<ArmorDevice> = ArrayList()
        bdDevices.forEach { device ->
            bdList.add(ArmorDevice(serialNumber, device))
        }
        return bdList
    }
}
