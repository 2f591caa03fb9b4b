/*
 * Hosts six Wi-Fi analytics tabs in a ViewPager tied to a TabLayout, and publishes the open screen
 * through a static instance so the tab fragments can reach it. onCreate sets up the shared
 * CommonContext and WifiInfoManager before building the pager. The scan and connectivity receivers
 * are registered and unregistered on request, with receiversRegistered keeping the two calls
 * paired. onDestroy unregisters them and clears the instance.
 */
package com.torvilor.netgearup.core.wifianalytics;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonContext;
import com.torvilor.netgearup.core.wifianalytics.common.wifi.WifiConnectivityChangeReceiver;
import com.torvilor.netgearup.core.wifianalytics.data.WifiInfoManager;
import com.torvilor.netgearup.core.wifianalytics.data.WifiReceiver;
import com.torvilor.netgearup.core.wifianalytics.fragment.ChannelGraphFragment;
import com.torvilor.netgearup.core.wifianalytics.fragment.ChannelInterferenceFragment;
import com.torvilor.netgearup.core.wifianalytics.fragment.HomeTestFragment;
import com.torvilor.netgearup.core.wifianalytics.fragment.NetworkStatusFragment;
import com.torvilor.netgearup.core.wifianalytics.fragment.SignalGraphFragment;
import com.torvilor.netgearup.core.wifianalytics.fragment.SignalStrengthFragment;

/**
 * <h>WifiAnalyticsMainActivity</h><br>
 * Wi-Fi analytics of the phone's own scans, one tab each: signal strength, its graph, the channel
 * graph, channel interference, the networks around and the signal test per room. The tabs ask it
 * to listen for scan results and Wi-Fi changes while they scan.
 */
public class WifiAnalyticsMainActivity extends BaseActivity {
    public static final String CLASS_NAME = "WifiAnalyticsMainActivity";

    /**
     * Titles are in tab order. Their count sets the page count, so the array must stay in step
     * with the positions handled in getItem.
     */
    private static final int[] TAB_TITLES = {R.string.wifi_analytics_tab_signal, R.string.wifi_analytics_tab_signal_graph,
            R.string.wifi_analytics_tab_channel_graph, R.string.wifi_analytics_tab_interference,
            R.string.wifi_analytics_tab_network_status, R.string.wifi_analytics_tab_home_test};

    /**
     * Holds the screen between onCreate and onDestroy; because it is static, it is cleared there
     * so the finished activity is not kept reachable.
     */
    @Nullable
    private static WifiAnalyticsMainActivity instance;

    /**
     * Guards both calls so each receiver is registered at most once and unregistered only after it
     * was registered; Android rejects unregistering a receiver it does not hold.
     */
    protected boolean receiversRegistered;

    /** The screen while it is open, else null. */
    @Nullable
    public static WifiAnalyticsMainActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Both are set up with the application context, which outlives this screen.
        CommonContext.createInstance(getApplicationContext());
        WifiInfoManager.createInstance(getApplicationContext());
        setContentView(R.layout.activity_wifi_analytics_main);
        ViewPager pager = findViewById(R.id.wifi_analytics_pager);
        // Only the visible tab's fragment reaches the resumed state; the others stay started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 1:
                        return new SignalGraphFragment();
                    case 2:
                        return new ChannelGraphFragment();
                    case 3:
                        return new ChannelInterferenceFragment();
                    case 4:
                        return new NetworkStatusFragment();
                    case 5:
                        return new HomeTestFragment();
                    // Position 0, and any position not listed, shows signal strength.
                    default:
                        return new SignalStrengthFragment();
                }
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @NonNull
            @Override
            public CharSequence getPageTitle(int position) {
                // TabLayout reads these titles through setupWithViewPager below.
                return getString(TAB_TITLES[position]);
            }
        });
        ((TabLayout) findViewById(R.id.wifi_analytics_tabs)).setupWithViewPager(pager);
        // Closing only finishes the screen; onDestroy then unregisters the receivers.
        findViewById(R.id.wifi_analytics_close).setOnClickListener(v -> finish());
    }

    /** Listens for scan results and Wi-Fi changes; a second call does nothing. */
    public void registerCallbackReceivers() {
        if (!receiversRegistered) {
            NtgrLog.log(CLASS_NAME, "registerCallbackReceivers");
            // The receivers come from the createInstance factories. unRegisterCallbackReceivers
            // calls the same factories, so they must hand back the very receivers registered here.
            registerReceiver(WifiReceiver.createInstance(this), new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            registerReceiver(WifiConnectivityChangeReceiver.createInstance(),
                    new IntentFilter(WifiConnectivityChangeReceiver.CONNECTIVITY_CHANGE_ACTION));
            receiversRegistered = true;
        }
    }

    /**
     * Stops listening for scan results and Wi-Fi changes; without a prior registration it does
     * nothing.
     */
    public void unRegisterCallbackReceivers() {
        if (receiversRegistered) {
            NtgrLog.log(CLASS_NAME, "unRegisterCallbackReceivers");
            unregisterReceiver(WifiReceiver.createInstance(this));
            unregisterReceiver(WifiConnectivityChangeReceiver.createInstance());
            receiversRegistered = false;
        }
    }

    /** Scans need location on: offers the location settings. */
    public void openLocationDialog(@NonNull Activity activity) {
        // The dialog is built on the activity passed in, which need not be this screen. OK opens
        // the system location settings from that activity; Cancel only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.wifi_analytics_location_off)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so the receivers do not outlive the screen.
        unRegisterCallbackReceivers();
        // The instance is cleared only if it still points here, so a newer screen created before
        // this one is destroyed keeps its entry.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
