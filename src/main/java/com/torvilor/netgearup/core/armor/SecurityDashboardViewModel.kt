/*
 * Android ViewModel that starts the security dashboard's repository loads and acts as the
 * repository's callback under a fixed KEY. Each public trigger registers this instance before
 * starting its load, and onCleared removes the registration for the same key. The callback
 * overrides are empty, so delivered lists and errors are dropped here. The injected fields are
 * lateinit and set after construction; reading one before injection throws
 * UninitializedPropertyAccessException.
 */
package com.torvilor.netgearup.core.armor

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.torvilor.netgearup.core.armor.storage.ArmorRepoCallback
import com.torvilor.netgearup.core.armor.storage.ArmorRepository
import com.torvilor.netgearup.core.armor.storage.entity.ConnectedDevice
import com.torvilor.netgearup.core.armor.storage.entity.Threat
import com.torvilor.netgearup.core.armor.storage.entity.Vulnerability
import com.torvilor.netgearup.core.circle.util.CircleHelper
import com.torvilor.netgearup.core.handler.LantaViaHandler
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper
import com.torvilor.nhora.util.CommonExt

import javax.inject.Inject

class SecurityDashboardViewModel(application: Application) : AndroidViewModel(application), ArmorRepoCallback {

    /**
     * Obtained once at construction from ArmorRepository.getInstance with the Application.
     */
    var armorRepository: ArmorRepository = ArmorRepository.getInstance(getApplication())

    // Set by SecurityDashboardViewModel_MembersInjector.
    @Inject lateinit var routerStatusModel: RouterStatusModel
    @Inject lateinit var localStorageModel: LocalStorageModel
    @Inject lateinit var armorHelper: ArmorHelper
    @Inject lateinit var lantaViaHandler: LantaViaHandler
    @Inject lateinit var circleHelper: CircleHelper
    @Inject lateinit var bdAPIController: BdAPIController

    fun initAPICall() {
        // Registering before the call gives results from initAPICall a receiver under KEY.
        armorRepository.registerCallback(KEY, this)
        armorRepository.initAPICall()
    }

    fun getThreatsVulnerability() {
        armorRepository.registerCallback(KEY, this)
        armorRepository.getThreatsVulnerability()
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering under the same KEY keeps the repository from calling this cleared
        // ViewModel.
        armorRepository.unRegisterCallBack(KEY)
    }

    override fun attachDevices(devices: List<ConnectedDevice>) {
    }

    override fun armorDevices(devices: List<DeviceList>) {
    }

    override fun threatsList(threats: List<Threat>) {
    }

    override fun vulnerabilityList(vulnerabilities: List<Vulnerability>) {
    }

    override fun onError(method: String) {
    }

    companion object {
        val CLASS_NAME = CommonExt.tagName(this)
        /**
         * register and unregister both use this string, so it must stay the same for both.
         */
        const val KEY = "com.torvilor.netgearup.core.armor.SecurityDashboardViewModel"
    }
}
