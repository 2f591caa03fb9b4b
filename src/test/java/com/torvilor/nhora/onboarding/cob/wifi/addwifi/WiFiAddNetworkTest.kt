/*
 * Hosts WiFiAddNetworkFragment, picks a security type through the choose helper, and checks the
 * password layout's visibility after each pick. It picks no security first, then the first entry
 * of the encryption list.
 */
package com.torvilor.nhora.onboarding.cob.wifi.addwifi

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.os.bundleOf
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The add-network screen: the password field follows the security type chosen in its menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WiFiAddNetworkTest {

    @Test
    fun passwordFieldHidesForNoSecurityAndShowsForAnother() {
        val host = Robolectric.buildActivity(CheckInternetStatusActivity::class.java).setup() // a host of routed screens
        val screen = WiFiAddNetworkFragment().apply { arguments = bundleOf("target" to "addNetwork") }
        host.get().supportFragmentManager.beginTransaction().replace(R.id.fragment_container, screen).commitNow()
        // Looked up once; the same view is expected to change visibility in place.
        val password = screen.requireView().findViewById<View>(R.id.input_layout_password)!!

        choose(screen, screen.getString(R.string.encryption_key_none))
        assertEquals(View.GONE, password.visibility)
        // Relies on the first entry of the encryption list not being the no-security option.
        choose(screen, screen.resources.getStringArray(R.array.wifi_encryption_list)[0])
        assertEquals(View.VISIBLE, password.visibility)
    }

    /** Picks the given security type in the screen's menu. */
    private fun choose(screen: WiFiAddNetworkFragment, security: String) {
        // Passing false as the filter argument sets the text without filtering or showing the
        // dropdown.
        screen.requireView().findViewById<AutoCompleteTextView>(R.id.security_method)!!.setText(security, false)
        // Both picks pass position 0 with null parent and view, yet expect different results, so
        // the fragment must decide from the field's text.
        screen.onItemClick(null, null, 0, 0)
        // idleFor also advances the paused clock by 100 ms, so delayed posts run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the binding's next frame
    }
}
