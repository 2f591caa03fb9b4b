package com.torvilor.netgearup.core.wifianalytics.fragment;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.wifianalytics.adapter.SsidNameAdapter;
import com.torvilor.netgearup.core.wifianalytics.api.SingalStringceAPI;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiDataInfo;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonString;
import com.torvilor.netgearup.core.wifianalytics.data.WifiBroadcastInterface;
import com.torvilor.netgearup.core.wifianalytics.data.WifiInfoManager;
import com.torvilor.netgearup.core.wifianalytics.widget.WiFiAnalyticsFoldLineHelp;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Base for the Wi-Fi analytics fragments. Each one acts as the broadcast callback while it is
 * visible.
 */
public abstract class BaseVisibleFragment extends Fragment implements WifiBroadcastInterface {
    public final String className = getClass().getSimpleName();

    /**
     * Called when the fragment is shown. Passes this fragment as the WifiBroadcastInterface callback
     * to the SingalStringceAPI class so we can know the result from it.
     */
    public void onVisible() {
        try {
            // Only one fragment can be the listener at a time, so the visible fragment takes over
            // from whichever registered before it.
            SingalStringceAPI.createInstance().setWifiBroadcastInterface(this);
        } catch (Exception e) {
            NtgrLog.log(className, "Error when setting the WifiBroadcastInterface", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        /**
         * Very important to set the WifiBroadcastInterface to null when we are done, as it's
         * a singleton class!
         */
        if (SingalStringceAPI.createInstance().getWifiBroadcastInterface() == this) {
            SingalStringceAPI.createInstance().setWifiBroadcastInterface(null);
        }
    }

    /**
     * Update the WiFi status banner at the top of the screen so that it shows the current WiFi status
     * according to the selected filters.
     *
     * @param wifiStatusSsid TextView - The main textview to set the WiFi status string
     * @param statusFilter Pair<TexView, Object> - The extra filter to show (not used for the
     *                     HomeTest & Channel Interference fragments)
     * @param wifiBandsArray String[] - The String array of WiFi bands names specific to the
     *                       current selected model
     * @param fragmentClassName String - The fragment class name currently visible to the user
     */
    public void updateWifiStatusBanner(@NonNull final TextView wifiStatusSsid,
                                       @Nullable final Pair<TextView, Object> statusFilter,
                                       @Nullable final String[] wifiBandsArray,
                                       @NonNull final String fragmentClassName) {
        NtgrLog.log(className, "updateWifiStatusBanner: fragmentClassName = " + fragmentClassName);

        try {
            // Dispatch is by simple class name, so renaming one of these fragments silently moves
            // it to the unrecognized branch. Home Test and Channel Interference show only the
            // SSID. Signal Strength also shows a time interval, and the graph and status screens
            // also show a band.
            if (fragmentClassName.equals(HomeTestFragment.class.getSimpleName()) ||
                    fragmentClassName.equals(ChannelInterferenceFragment.class.getSimpleName())) {
                setWiFiStatus(wifiStatusSsid);
            } else if (fragmentClassName.equals(SignalStrengthFragment.class.getSimpleName())) {
                setWiFiStatus(wifiStatusSsid);
                setIntervalFilter(statusFilter);
            } else if (fragmentClassName.equals(NetworkStatusFragment.class.getSimpleName()) ||
                    fragmentClassName.equals(ChannelGraphFragment.class.getSimpleName()) ||
                    fragmentClassName.equals(SignalGraphFragment.class.getSimpleName())) {
                setWiFiStatus(wifiStatusSsid);
                setWifiBandsFilter(statusFilter, wifiBandsArray);
            } else {
                NtgrLog.log(className, "updateWifiStatusBanner: Unrecognized fragment class - " + fragmentClassName);
            }
        } catch (Exception e) {
            NtgrLog.log(fragmentClassName, "updateWifiStatusBanner: Error when updating the WiFi status banner", e);
        }
    }

    /**
     * Update the WiFi status string at the TextView.
     * @param wifiStatusSsid TextView
     */
    public final void setWiFiStatus(final TextView wifiStatusSsid) {
        // An empty SSID, returned when Wi-Fi is off or on failure, is shown as "not connected".
        String ssid = WifiInfoManager.getInstance().getWifiSSID();

        if(wifiStatusSsid != null) {
            if (CommonString.isEmpty2(ssid)) {
                wifiStatusSsid.setText(R.string.wifi_analy_wifi_not_connected);
            } else {
                wifiStatusSsid.setText(ssid);
            }
        }
    }

    /**
     * Update the interval filter string at the TextView.
     * @param statusFilter Pair<TextView, Object>
     */
    public final void setIntervalFilter(@Nullable final Pair<TextView, Object> statusFilter) {
        if(statusFilter != null && statusFilter.first != null) {
            // statusFilter.second holds the interval in seconds. With an interval of 5 the text
            // reads: interval label, space, "5", then the seconds suffix.
            String filterString = String.format("%s %s%s", getString(R.string.wifi_analy_time_interval), statusFilter.second, getString(R.string.wifi_analy_s));

            statusFilter.first.setText(filterString);
        }
    }

    /**
     * Update the WiFi bands filter string at the TextView.
     * @param statusFilter Pair<TextView, Object>
     */
    public final void setWifiBandsFilter(@Nullable final Pair<TextView, Object> statusFilter, @Nullable final String[] wifiBandsArray) {
        if (statusFilter != null && statusFilter.first != null && wifiBandsArray != null) {
            String wifiBands;

            // Bands are compared by reference to the FilterSSID constants. wifiBandsArray must
            // have at least four entries: index 0 for 2.4 GHz, 1 for 5 GHz, 2 for 6 GHz, and 3 for
            // any other value, including null. A shorter array throws an exception, which
            // updateWifiStatusBanner catches and logs.
            if (statusFilter.second == WifiDataInfo.FilterSSID.WIFI_2_GHZ) {
                wifiBands = ": " + wifiBandsArray[0];
            } else if (statusFilter.second == WifiDataInfo.FilterSSID.WIFI_5_GHZ) {
                wifiBands = ": " + wifiBandsArray[1];
            } else if (statusFilter.second == WifiDataInfo.FilterSSID.WIFI_6_GHZ) {
                wifiBands = ": " + wifiBandsArray[2];
            } else {
                wifiBands = ": " + wifiBandsArray[3];
            }

            String filterString = getString(R.string.wifi_analy_filter) + wifiBands;

            statusFilter.first.setText(filterString);
        }
    }

    /**
     * Set the SSID names at the given RecyclerView and set up its scrolling arrows.
     *
     * @param graphDataList List<WiFiAnalyticsFoldLineHelp> - The list of SSIDs and their respective data
     * @param ssidNameAdapter SsidNameAdapter - The SsidNameAdapter, for submitting the graphDataList
     * @param recyclerWifiNames RecyclerView - The RecyclerView showing the SSID names
     * @param gridLayoutManager GridLayoutManager - The GridLayoutManager, for checking visible item size
     * @param icNext ImageView - The WiFi name arrow that points to the right (next)
     * @param icPrev ImageView - The WiFi name arrow that points to the left (prev)
     */
    public void setSsidNames(@NonNull final List<WiFiAnalyticsFoldLineHelp> graphDataList,
                             @NonNull final SsidNameAdapter ssidNameAdapter,
                             @NonNull final RecyclerView recyclerWifiNames,
                             @NonNull final GridLayoutManager gridLayoutManager,
                             @NonNull final ImageView icNext,
                             @NonNull final ImageView icPrev) {
        ssidNameAdapter.submitList(graphDataList);
        // The adapter gets the list first so the scroll checks compare positions against this same
        // list.
        setScrolling(graphDataList, recyclerWifiNames, gridLayoutManager, icNext, icPrev);
    }

    /**
     * Set the scrolling rules of the RecyclerView showing the SSID names.
     *
     * @param graphDataList List<WiFiAnalyticsFoldLineHelp> - The list of SSIDs and their respective data
     * @param recyclerWifiNames RecyclerView - The RecyclerView showing the SSID names
     * @param gridLayoutManager GridLayoutManager - The GridLayoutManager, for checking visible item size
     * @param icNext ImageView - The WiFi name arrow that points to the right (next)
     * @param icPrev ImageView - The WiFi name arrow that points to the left (prev)
     */
    @SuppressLint("NewApi")
    public final void setScrolling(@NonNull final List<WiFiAnalyticsFoldLineHelp> graphDataList,
                              @NonNull final RecyclerView recyclerWifiNames,
                              @NonNull final GridLayoutManager gridLayoutManager,
                              @NonNull final ImageView icNext,
                              @NonNull final ImageView icPrev) {
        // Arrow states are reevaluated only on scroll, so they do not change when the list is
        // submitted until the first scroll happens. Both arrows reuse the right-arrow drawables,
        // and the shade for a disabled arrow is swapped between Nighthawk and other products.
        // getContext() is called inside the listener, so it must only run while the fragment is
        // attached.
        recyclerWifiNames.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The next arrow is disabled when the last item is fully visible. With an empty list,
            // size - 1 is -1, which matches the "no position" result, so the arrow is disabled.
            if (gridLayoutManager.findLastCompletelyVisibleItemPosition() == graphDataList.size() - 1) {
                icNext.setEnabled(false);

                if (ProductTypeUtils.isNighthawk()) {
                    icNext.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_dark_gray, getContext().getTheme()));
                } else {
                    icNext.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_gray, getContext().getTheme()));
                }
            } else {
                icNext.setEnabled(true);

                if (ProductTypeUtils.isNighthawk()) {
                    icNext.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_gray, getContext().getTheme()));
                } else {
                    icNext.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_dark_gray, getContext().getTheme()));
                }
            }

            if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                icPrev.setEnabled(false);

                if (ProductTypeUtils.isNighthawk()) {
                    icPrev.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_dark_gray, getContext().getTheme()));
                } else {
                    icPrev.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_gray, getContext().getTheme()));
                }
            } else {
                icPrev.setEnabled(true);

                if (ProductTypeUtils.isNighthawk()) {
                    icPrev.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_gray, getContext().getTheme()));
                } else {
                    icPrev.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_dark_gray, getContext().getTheme()));
                }
            }
        });

        icPrev.setOnClickListener(v -> {
            // If item 0 is only partly visible, it scrolls to item 0 itself; otherwise it scrolls
            // one before the first visible item. When item 0 is fully visible, that target stays
            // at 0.
            if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() != 0
                    && gridLayoutManager.findFirstVisibleItemPosition() == 0) {
                recyclerWifiNames.getLayoutManager().smoothScrollToPosition(recyclerWifiNames,
                        new RecyclerView.State(),
                        gridLayoutManager.findFirstVisibleItemPosition());
            } else {
                recyclerWifiNames.getLayoutManager().smoothScrollToPosition(recyclerWifiNames,
                        new RecyclerView.State(),
                        Math.max(0, gridLayoutManager.findFirstVisibleItemPosition() - 1));
            }
        });

        icNext.setOnClickListener(v -> {
            // This mirrors the previous arrow: if the last item is partly visible, it is scrolled
            // fully into view; otherwise the target is one past the last visible item, which can
            // equal size when the last item is already fully visible.
            if (gridLayoutManager.findLastCompletelyVisibleItemPosition() < graphDataList.size() - 1
                    && gridLayoutManager.findLastVisibleItemPosition() == graphDataList.size() - 1) {
                recyclerWifiNames.getLayoutManager().smoothScrollToPosition(recyclerWifiNames,
                        new RecyclerView.State(),
                        gridLayoutManager.findLastVisibleItemPosition());
            } else {
                recyclerWifiNames.getLayoutManager().smoothScrollToPosition(recyclerWifiNames,
                        new RecyclerView.State(),
                        gridLayoutManager.findLastVisibleItemPosition() + 1);
            }
        });
    }

    /**
     * Called when the fragment is hidden. Does nothing by default.
     */
    public void onInvisible() {}
}
