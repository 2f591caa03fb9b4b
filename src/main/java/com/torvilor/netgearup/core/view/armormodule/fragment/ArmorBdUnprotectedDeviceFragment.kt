/*
 * Hilt-injected screen for an unprotected device, with a list of actions and a send-link button.
 * bind puts the view model into the layout and passes send-link clicks from its state to the
 * hosting UnprotectedListActivity. start restyles the button for Orbi products, then fills the
 * action list from the screen info. onViewCreated records an analytics event for the install
 * screen.
 */
package com.torvilor.netgearup.core.view.armormodule.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.view.armormodule.UnprotectedListActivity
import com.torvilor.netgearup.databinding.FragmentArmorBdUnprotectedDeviceBinding
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.cam.CamWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArmorBdUnprotectedDeviceFragment :
    Hilt_ArmorBdUnprotectedDeviceFragment<ArmorBdUnprotectedDeviceViewModel, FragmentArmorBdUnprotectedDeviceBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_armor_bd_unprotected_device
    override val newViewModel: ArmorBdUnprotectedDeviceViewModel by viewModels()

    override fun bind() {
        super.bind()
        binding.viewModel = newViewModel
        // Acts on each state emission whose onSendLinkClick flag is set. The cast throws
        // ClassCastException if the host activity is not an UnprotectedListActivity.
        newViewModel.state.observe(viewLifecycleOwner) { output ->
            if (output.onSendLinkClick) {
                NtgrLogger.ntgrLog(
                    ArmorBdUnprotectedDeviceFragment::class.simpleName,
                    " onSendLinkClick "
                )
                (activity as UnprotectedListActivity).onSendLinkClick()
            }
        }
    }

    override fun start() {
        super.start()
        setButtonThemeOrbi()
        initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the install-screen event with result "started", tagged with the entry source,
        // the account xid and the router serial number.
        viewModel.analytics.track(ScreenName("netgear_armor_install").analyticsKey) {
            put("From", viewModel.from)
            put("Result", "started")
            put("Xid", CamWrapper.get().xid)
            put("SerialNumber", viewModel.routerStatusModel.serialNumber)
        }
    }

    private fun initView() {
        newViewModel.bdUnprotectedScreenInfoLiveData.observe(viewLifecycleOwner) {
            // Each new screen-info value replaces the adapter with a new one built from its
            // bdActions list.
            binding.rvBdActions.adapter = ArmorBdActionsInfoAdapter(it.bdActions)
        }
    }

    private fun setButtonThemeOrbi() {
        if (ProductTypeUtils.isOrbi()) {
            binding.tvSendLink.setBackgroundResource(R.drawable.white_button_bg_round_rect)
            binding.tvSendLink.setTextColor(resources.getColor(R.color.orbi_primary_text_color))
        }
    }

}
