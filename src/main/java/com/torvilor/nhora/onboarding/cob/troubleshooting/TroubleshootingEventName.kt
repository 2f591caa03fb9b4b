/*
 * Collects the string names used to key troubleshooting events. Eight come from the simple class
 * names of the network workers, so each one follows its worker's class name. Two are fixed
 * literals for conditions that have no worker behind them.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.nhora.network.chp.cob.CapabilitiesApiWorker
import com.torvilor.nhora.network.chp.cob.CheckApiWorker
import com.torvilor.nhora.network.chp.cob.GetRemoteConfigApiWorker
import com.torvilor.nhora.network.chp.cob.PostRemoteConfigApiWorker
import com.torvilor.nhora.network.chp.cob.RegisterForPushApiWorker
import com.torvilor.nhora.network.chp.cob.RegistrationApiWorker
import com.torvilor.nhora.network.chp.cob.RemoteConfigurationStatusApiWorker
import com.torvilor.nhora.network.chp.cob.SetUserDataApiWorker

@StabilityInferred(parameters = 1)
object TroubleshootingEventName {
    /**
     * Each value is computed when the object first loads, so these are not compile-time constants
     * and can't go where a const is required. Renaming a worker class changes its event name.
     */
    val SET_USER_DATA: String = SetUserDataApiWorker::class.java.simpleName
    val REGISTER_FOR_PUSH: String = RegisterForPushApiWorker::class.java.simpleName
    val CHECK: String = CheckApiWorker::class.java.simpleName
    val CAPABILITIES: String = CapabilitiesApiWorker::class.java.simpleName
    val REGISTRATION: String = RegistrationApiWorker::class.java.simpleName
    val GET_REMOTE_CONFIGURATION: String = GetRemoteConfigApiWorker::class.java.simpleName
    val POST_REMOTE_CONFIGURATION: String = PostRemoteConfigApiWorker::class.java.simpleName
    val REMOTE_CONFIGURATION_STATUS: String = RemoteConfigurationStatusApiWorker::class.java.simpleName
    val NO_INTERNET_CONNECTION = "NoInternetConnection"
    val SAME_WIFI_WARNING = "SameWiFi"
}
