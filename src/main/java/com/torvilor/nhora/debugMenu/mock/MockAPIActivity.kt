package com.torvilor.nhora.debugMenu.mock

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint

/** Host of the debug menu's mock API screen: no route leads here, so it puts the mock API tool in its empty layout itself. */
@AndroidEntryPoint
class MockAPIActivity : Hilt_MockAPIActivity() {

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, MockAPIFragment())
                .commit()
        }
    }
}
