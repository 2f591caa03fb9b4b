/*
 * Runs the Wi-Fi analytics screen on a scan set in Robolectric's Wi-Fi manager shadow.
 * openNetworkStatus puts two fixed networks, plus any extra ones, in the scan, opens the activity
 * and moves its pager to the network status tab. It then waits for the tab's adapter to fill,
 * pulling to refresh while the list is empty. The tests read that list as names with channels,
 * filter it by band through the band dialog, or check its order. tearDown stops the tabs' scan
 * timer after each test.
 */
package com.torvilor.netgearup.core.wifianalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.net.wifi.ScanResult;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.wifianalytics.api.SingalStringceAPI;
import com.torvilor.netgearup.core.wifianalytics.bo.NetworkstatusInfo;
import com.torvilor.netgearup.core.wifianalytics.fragment.NetworkStatusFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 33: Wi-Fi analytics lists the networks of the phone's own scan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WifiAnalyticsTest {

    @After
    public void tearDown() {
        SingalStringceAPI.createInstance().onPause(); // stops the scan timer of the tabs
    }

    /** Opens the network status tab on a scan of two networks (and any more) and waits until it lists them. */
    private static NetworkStatusFragment openNetworkStatus(ScanResult... more) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // Two fixed networks: HomeNet at 2437 MHz, channel 6 by (2437 - 2407) / 5, and Cafe at
        // 5180 MHz, channel 36 by (5180 - 5000) / 5.
        List<ScanResult> scan = new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "aa:bb:cc:dd:ee:01", "[WPA2-PSK-CCMP][ESS]", -45, 2437),
                ShadowScanResult.newInstance("Cafe", "aa:bb:cc:dd:ee:02", "[ESS]", -70, 5180)));
        scan.addAll(Arrays.asList(more));
        // The shadow returns this list to the app as the phone's scan results.
        shadowOf(wifi).setScanResults(scan);

        WifiAnalyticsMainActivity activity = Robolectric.buildActivity(WifiAnalyticsMainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.wifi_analytics_pager)).setCurrentItem(4);
        // Page 4 of the pager is the network status tab; idling lets its fragment be created.
        shadowOf(Looper.getMainLooper()).idle();
        // If more than one network status fragment were present, the last one found would be kept.
        NetworkStatusFragment tab = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NetworkStatusFragment) {
                tab = (NetworkStatusFragment) fragment;
            }
        }
        // The tab scans on its own when it opens with an empty list; the scan's data is read on a
        // thread of its own, so the user pulls to refresh until the list is in.
        for (int i = 0; i < 50 && tab.adapter.getDataList().isEmpty(); i++) {
            // Up to 50 rounds of 100 ms, about five seconds, for the scan that is read off the
            // main thread to reach the adapter.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            if (tab.adapter.getDataList().isEmpty()) {
                // A pull to refresh while the list is still empty starts another scan read.
                tab.swipeRefreshListener.onRefresh();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return tab;
    }

    private static List<String> shown(NetworkStatusFragment tab) {
        List<String> shown = new ArrayList<>();
        for (NetworkstatusInfo network : tab.adapter.getDataList()) {
            // Each network is shown as its SSID and channel, for example HomeNet ch6.
            shown.add(network.getSsid() + " ch" + network.getChannel());
        }
        return shown;
    }

    @Test
    public void networkStatusTabListsTheScannedNetworks() throws Exception {
        // Both networks, in the order the tab lists them.
        assertEquals(Arrays.asList("HomeNet ch6", "Cafe ch36"), shown(openNetworkStatus()));
    }

    @Test
    public void bandFilterListsOnlyTheNetworksOfThatBand() throws Exception {
        NetworkStatusFragment tab = openNetworkStatus();
        tab.getView().findViewById(R.id.network_status_filter).performClick();
        ListView bands = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wifi_band_list);
        // Row 1 of the band list: the 2.4 GHz HomeNet drops out and only Cafe on 5 GHz stays.
        bands.performItemClick(null, 1, 1); // 5 GHz
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Cafe ch36"), shown(tab));
    }

    @Test
    public void aSixGigahertzNetworkShowsItsChannel() throws Exception {
        // A 6 GHz network at 5955 MHz, which is channel 1 by (5955 - 5950) / 5.
        NetworkStatusFragment tab = openNetworkStatus(
                ShadowScanResult.newInstance("Six", "aa:bb:cc:dd:ee:03", "[ESS]", -60, 5955));
        // The list itself is the failure message, so a wrong channel is visible.
        assertTrue(shown(tab).toString(), shown(tab).contains("Six ch1"));
    }

    /** Issue 69 find 36: a scan of 64 networks, many with the same signal, is listed strongest first. */
    @Test
    public void aLargeScanIsListedStrongestFirst() throws Exception {
        String signals = "SSSSSwSwwwwSSSSwwSSwSSwSSwSwSwwSwwSwwwwSSSSwSwSwSSwSwwwwSwSSSS"; // S: -40 dBm, w: -60 dBm
        // The signal string has 62 letters, so the 62 extra networks plus the two fixed ones make
        // 64.
        ScanResult[] more = new ScanResult[signals.length()];
        for (int i = 0; i < more.length; i++) {
            // Each extra network is on 2412 MHz with its own BSSID built from its index; index 10,
            // for example, gives aa:bb:cc:dd:ef:0a.
            more[i] = ShadowScanResult.newInstance("Net" + i, String.format("aa:bb:cc:dd:ef:%02x", i), "[ESS]",
                    signals.charAt(i) == 'S' ? -40 : -60, 2412);
        }
        List<NetworkstatusInfo> listed = openNetworkStatus(more).adapter.getDataList();
        assertEquals(64, listed.size());
        // Order is checked pairwise as non-increasing signal, so networks of equal strength may
        // appear in any order among themselves.
        for (int i = 1; i < listed.size(); i++) {
            assertTrue("position " + i, listed.get(i - 1).getRssi() >= listed.get(i).getRssi());
        }
    }
}
