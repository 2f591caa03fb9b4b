/*
 * Help overlay dialog that inflates its own data-binding layout with a custom theme. On Nighthawk
 * products it shows the router blur view and hides the Orbi one. Otherwise both keep their
 * layout-defined visibility. The close text dismisses it.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.beldalio.scan.ui.util.setVisible
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.databinding.FragmentPosSatHelpBinding

class PositionSatHelpFragment : DialogFragment() {

    private lateinit var binding: FragmentPosSatHelpBinding

    companion object {
        fun newInstance() = PositionSatHelpFragment()
    }

    override fun getTheme(): Int {
        return R.style.MyDialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pos_sat_help,
            container,
            false
        )

        // The swap happens once, when the view is created.
        if (ProductTypeUtils.isNighthawk()){
            binding.routerBlurView.setVisible(true)
            binding.orbiBlurView.setVisible(false)
        }

        binding.textViewClose.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        // Returns the inflated root, which the dialog uses as its content view.
        return binding.getRoot()

    }
}
