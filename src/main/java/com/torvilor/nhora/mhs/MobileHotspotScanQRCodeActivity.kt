package com.torvilor.nhora.mhs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint

/** Host of the mobile hotspot QR code scan: NavController starts it directly, and it shows the scan fragment in its empty layout. */
@AndroidEntryPoint
class MobileHotspotScanQRCodeActivity : Hilt_MobileHotspotScanQRCodeActivity() {

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, MobileHotspotScanQRCodeFragment().apply { arguments = bundleOf(BACK_VISIBLE to true) }).commit()
        }
    }
}
