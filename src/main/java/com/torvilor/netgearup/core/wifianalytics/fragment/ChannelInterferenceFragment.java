/*
 * Shows interference details for the current Wi-Fi channel, with a per-channel list, all read from
 * WifiDataInfo.createInstacnce(). onCreate caches the host activity, then onCreateView inflates
 * the layout, binds views in initMain and fills them in initData. Pull-to-refresh registers the
 * activity's callback receivers and starts a scan through WifiInfoManager. onSuccess and onFailed
 * unregister those receivers, then refresh the banner and channel list on the UI thread. onResume
 * and onPause register and unregister the same receivers.
 */
package com.torvilor.netgearup.core.wifianalytics.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.wifianalytics.WifiAnalyticsMainActivity;
import com.torvilor.netgearup.core.wifianalytics.adapter.ChannelInterferenceListAdapter;
import com.torvilor.netgearup.core.wifianalytics.api.SingalStringceAPI;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiDataInfo;
import com.torvilor.netgearup.core.wifianalytics.common.widget.CommonSwipeRefreshLayout;
import com.torvilor.netgearup.core.wifianalytics.data.WifiInfoManager;

import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;
import org.jetbrains.annotations.NotNull;

public class ChannelInterferenceFragment extends BaseVisibleFragment {
    public static final String CLASS_NAME = "ChannelInterferenceFragment";

    public WifiAnalyticsMainActivity activity;
    public CommonSwipeRefreshLayout channelRefreshLayout;

    public ChannelInterferenceListAdapter channelInterferenceListAdapter;

    public TextView channelInterferenceSsid;
    public TextView channelInterferenceCurrentChannel;
    public ProgressBar channelConnectedProgress;
    public TextView channelInterferenceConnectedNumbers;
    public TextView recommendedChannels;
    public TextView channelInterferenceCurrentChannelState;
    public ListView channelsListview;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a WifiAnalyticsMainActivity or this cast throws ClassCastException.
        // Inflation and receiver registration use this field.
        this.activity = (WifiAnalyticsMainActivity) getActivity();
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public View onCreateView(@NotNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The cached activity and a null parent are used, so the given inflater and container are
        // ignored. initMain must run before initData, because initData reads every view field that
        // initMain assigns.
        final View view = View.inflate(this.activity, R.layout.fragment_channel_interference, null);

        initMain(view);
        initData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here is paired with unregistering in onPause, so receivers stay active only
        // while the fragment is resumed.
        this.activity.registerCallbackReceivers();
        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();

        this.activity.unRegisterCallbackReceivers();
    }

    private void initData() {
        NtgrLog.log(ChannelInterferenceFragment.CLASS_NAME, "initData");

        updateWifiStatusBanner(channelInterferenceSsid, null, null, CLASS_NAME);

        this.channelInterferenceListAdapter = new ChannelInterferenceListAdapter(this.activity,
                WifiDataInfo.createInstacnce().getWifiChannels());

        this.channelInterferenceCurrentChannel
                .setText(String.valueOf(WifiDataInfo.createInstacnce().getCurrentChannel().getChannel()));
        // The bar's maximum is getMacdevicenumber() and its progress is the current channel's
        // device count. For example, 10 and 3 fill it to 30%, and the count 3 is also shown as
        // text below.
        this.channelConnectedProgress.setMax(WifiDataInfo.createInstacnce().getMacdevicenumber());
        this.channelConnectedProgress
                .setProgress(WifiDataInfo.createInstacnce().getCurrentChannel().getDevicenumber());
        this.channelInterferenceConnectedNumbers
                .setText(String.valueOf(WifiDataInfo.createInstacnce().getCurrentChannel().getDevicenumber()));

        NtgrLog.log(ChannelInterferenceFragment.CLASS_NAME,
                "Recommended Channels: " + WifiDataInfo.createInstacnce().getRecomChannel());

        // An empty recommendation is shown as the N/A string in the same format. getRecomChannel()
        // must not return null, since isEmpty is called on it.
        if (WifiDataInfo.createInstacnce().getRecomChannel().isEmpty()) {
            this.recommendedChannels.setText(
                    String.format(getString(R.string.wifi_analy_s_recommendchannel), getString(R.string.na)));
        } else {
            this.recommendedChannels.setText(
                    String.format(getString(R.string.wifi_analy_s_recommendchannel), WifiDataInfo.createInstacnce().getRecomChannel()));
        }

        // The status comes as a string resource id. It is lowercased and then each word is
        // capitalized, so "HIGH INTERFERENCE" becomes "High Interference".
        this.channelInterferenceCurrentChannelState.setText(
                WordUtils.capitalize(getString(WifiDataInfo.createInstacnce().getCurrentChannel().getChannelStatusString()).toLowerCase(
                        Locale.getDefault())));

        // mutate() keeps the tint from spreading to other views that share this drawable. SRC_IN
        // keeps the background's shape and replaces its colour with the status colour.
        Drawable background = this.channelInterferenceCurrentChannelState.getBackground().mutate();
        background.setColorFilter(ContextCompat.getColor(requireContext(), WifiDataInfo.createInstacnce().getCurrentChannel().getChannelStatusColor()),
                PorterDuff.Mode.SRC_IN);

        this.channelInterferenceCurrentChannelState.setBackground(background);
        this.channelsListview.setAdapter(this.channelInterferenceListAdapter);
    }

    public final void initMain(final View view) {
        NtgrLog.log(ChannelInterferenceFragment.CLASS_NAME, "initMain");

        this.channelRefreshLayout = view.findViewById(R.id.channel_refresh_layout);
        this.channelInterferenceSsid = view.findViewById(R.id.wifi_status_ssid);
        this.channelInterferenceCurrentChannel =
                view.findViewById(R.id.channel_interference_current_channel);
        this.channelConnectedProgress = view.findViewById(R.id.channel_connected_progress);
        this.channelInterferenceConnectedNumbers =
                view.findViewById(R.id.channel_interference_connected_numbers);
        this.recommendedChannels = view.findViewById(R.id.recomended_channels);
        this.channelInterferenceCurrentChannelState =
                view.findViewById(R.id.channel_interference_current_channel_state);
        this.channelsListview = view.findViewById(R.id.channels_listview);

        // If either view is missing from the layout, no refresh listener is attached and
        // pull-to-refresh does nothing.
        if ((this.channelRefreshLayout != null) && (this.channelsListview != null)) {
            this.channelRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            this.channelRefreshLayout.setScrollView(this.channelsListview);

            // Receivers are registered again before each scan because onSuccess and onFailed
            // unregister them.
            this.channelRefreshLayout.setOnRefreshListener(() -> {
                this.activity.registerCallbackReceivers();
                WifiInfoManager.getInstance().startScan();
            });
        }
    }

    /**
     * Pushes the latest channel list into the adapter and stops the refresh spinner. Any
     * exception, for example from a missing refresh layout, is logged rather than thrown.
     */
    private void refreshData() {
        NtgrLog.log(ChannelInterferenceFragment.CLASS_NAME, "refreshData");

        try {
            if (this.channelInterferenceListAdapter != null) {
                this.channelInterferenceListAdapter.setData(WifiDataInfo.createInstacnce().getWifiChannels());
            }

            this.channelRefreshLayout.setRefreshing(false);
        } catch (Exception exc) {
            NtgrLog.log(ChannelInterferenceFragment.CLASS_NAME,
                    "refreshData: Error when refreshing data in channelInterferenceListAdapter: ",
                    exc);
        }
    }

    @Override
    public void onSuccess(final int key) {
        NtgrLog.log(ChannelInterferenceFragment.CLASS_NAME, "onSuccess: key = " + key);

        this.activity.unRegisterCallbackReceivers();

        // requireActivity() throws IllegalStateException if the fragment is detached. Views are
        // only touched on the UI thread. Only the banner and list are updated here; the
        // current-channel fields keep the values set in initData.
        requireActivity().runOnUiThread(() -> {
            updateWifiStatusBanner(this.channelInterferenceSsid, null, null, CLASS_NAME);

            refreshData();
        });
    }

    @Override
    public void onFailed() {
        NtgrLog.log(ChannelInterferenceFragment.CLASS_NAME, "onFailed");

        this.activity.unRegisterCallbackReceivers();

        requireActivity().runOnUiThread(() -> {
            updateWifiStatusBanner(this.channelInterferenceSsid, null, null, CLASS_NAME);

            refreshData();
        });
    }

    @Override
    public void onChange() {
        // Sets the period to 1000, the unit NetworkStatusFragment uses for seconds times 1000.
        SingalStringceAPI.createInstance().setTime(1000);
    }
}
