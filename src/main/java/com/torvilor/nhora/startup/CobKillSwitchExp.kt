/*
 * Declares an Optimizely experiment for the key "app_cob_control", built with the device's Android
 * ID, and logs that ID whenever an instance is created.
 */
package com.torvilor.nhora.startup

import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.nhora.util.tagName

class CobKillSwitchExp: OptimizelyExp(
    "",
    EXP_KEY,
    GlobalModeSetting.getAndroidID()
){

    private val TAG = this.tagName()
    init {
        NtgrLogger.ntgrLog(TAG, "DeviceID = ${GlobalModeSetting.getAndroidID()}" )
    }

    companion object{
        private const val EXP_KEY = "app_cob_control"
    }

}
