/*
 * Supplies ViewPager2 with one page per title resource id and builds a new fragment each time
 * createFragment runs. The title id picks the page: devices gives the attached-devices list,
 * sim_info gives the SIM info view, and any other id gives device details with the host's
 * arguments. The attached-devices page uses the CDIL or the SOAP implementation, depending on the
 * router status and local storage models.
 */
package com.torvilor.nhora.dashboard.deviceInfo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.view.RouterSIMInfoFragment
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilFragment
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapFragment
import com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsFragment

/**
 * Adapter that holds device information, attached devices and router sim info
 */
class DeviceInfoPagerAdapter(
    fragment: Fragment,
    private val titles: List<Int>,
    private val arguments: Bundle?,
    private val routerStatusModel: RouterStatusModel,
    private val localStorageModel: LocalStorageModel
) : FragmentStateAdapter(fragment) {

    /**
     * Page count follows titles, so its order and length decide which pages appear.
     */
    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        val fragment = when (titles[position]) {
            R.string.devices -> connectedDevice()
            R.string.sim_info -> routerSIMInfo()
            else -> DeviceDetailsFragment().apply { this.arguments = this@DeviceInfoPagerAdapter.arguments }
        }

        return fragment
    }

    private fun connectedDevice(): Fragment {
        val fragment: Fragment = if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
            AttachedDevicesCdilFragment()
        } else {
            AttachedDevicesSoapFragment()
        }
        NtgrLog.log(TAG, "create ${fragment::class.simpleName}")
        // Copying keeps list_type out of the bundle object that the details page receives.
        val bundle = Bundle(arguments).apply {
            putString("list_type", "network_map")
        }
        fragment.arguments = bundle

        return fragment
    }

    private fun routerSIMInfo(): RouterSIMInfoFragment {
        NtgrLog.log(TAG, "create RouterSIMInfoFragment")
        // Gets none of the adapter's arguments; its bundle only records that it was opened from
        // the satellite view.
        return RouterSIMInfoFragment().apply {
            arguments = Bundle().apply {
                putString(RouterSIMInfoFragment.fromActivity, RouterSIMInfoFragment.satelliteView)
            }
        }
    }

    companion object {
        private const val TAG = "DeviceInfoPagerAdapter"
    }
}
