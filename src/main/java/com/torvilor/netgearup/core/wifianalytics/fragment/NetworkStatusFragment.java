/*
 * Lists nearby Wi-Fi networks from WifiDataInfo, filtered by band, with pull-to-refresh, an
 * auto-scan checkbox driven by a typed interval, and a band selection dialog. initMain binds views
 * and wires listeners, then initWifiList loads the list for currentFilterSSIDType into the
 * adapter. Scans start through WifiInfoManager after the activity's callback receivers are
 * registered. onSuccess and onFailed unregister them and reload the list and banner on the UI
 * thread. The checkbox, the interval text watcher and onChange share isStartAutoScan and
 * intervalTime, and from them decide the period passed to SingalStringceAPI.
 */
package com.torvilor.netgearup.core.wifianalytics.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.wifianalytics.WifiAnalyticsMainActivity;
import com.torvilor.netgearup.core.wifianalytics.adapter.NetworkStatusListAdapter;
import com.torvilor.netgearup.core.wifianalytics.adapter.WiFIBandListAdapter;
import com.torvilor.netgearup.core.wifianalytics.api.SingalStringceAPI;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiDataInfo;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiDataInfo.FilterSSID;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonString;
import com.torvilor.netgearup.core.wifianalytics.common.widget.CommonCustomDialog;
import com.torvilor.netgearup.core.wifianalytics.common.widget.CommonSwipeRefreshLayout;
import com.torvilor.netgearup.core.wifianalytics.data.WifiInfoManager;
import com.torvilor.netgearup.core.wifianalytics.widget.NestedListView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The Network Status Fragment is used to show Wi-Fi Networks around. It provides options to refresh
 * the list manually and scan it every X seconds. Also provides the ability to filter the list
 * by Wi-Fi band.
 */
public class NetworkStatusFragment extends BaseVisibleFragment {
    protected static final String CLASS_NAME = "NetworkStatusFragment";

    public NetworkStatusListAdapter adapter;
    /**
     * Only the auto-scan checkbox changes this flag. The text watcher and onChange read it to
     * decide whether a custom period applies.
     */
    protected boolean isStartAutoScan = false;
    /**
     * The interval in seconds, multiplied by 1000 before being passed to setTime. It starts at 0,
     * and that 0 is written into the edit text at startup.
     */
    protected int intervalTime = 0;

    @Nullable protected EditText networkStatusScanTime;
    /**
     * Band labels used by the dialog adapter and the banner. Their order must match the switch in
     * handleWiFiBandListClick, where positions 0, 1 and 2 map to 2.4, 5 and 6 GHz.
     */
    public String[] wifiBandsArray = null;

    public CommonSwipeRefreshLayout networkStatusRefreshLayout;
    public TextView networkStatusSsid;
    public TextView wifiBandsView;

    /**
     * The active band filter. It starts as ALL and changes only on a dialog selection.
     */
    public FilterSSID currentFilterSSIDType = FilterSSID.ALL;

    public WifiAnalyticsMainActivity activity;

    /**
     * Kept as a field so onChange can start a refresh itself, not only on a swipe gesture.
     */
    public SwipeRefreshLayout.OnRefreshListener swipeRefreshListener;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a WifiAnalyticsMainActivity or this cast throws ClassCastException.
        this.activity = (WifiAnalyticsMainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // initMain must run first, because initWifiList fills the adapter and stops the spinner
        // that initMain creates.
        final View view = View.inflate(this.activity, R.layout.fragment_network_status, null);

        initMain(view);
        initWifiList();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here is paired with unregistering in onPause.
        this.activity.registerCallbackReceivers();
        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();

        this.activity.unRegisterCallbackReceivers();
    }

    private void initMain(final View view) {
        NtgrLog.log(NetworkStatusFragment.CLASS_NAME, "initMain");

        this.networkStatusRefreshLayout =
                (CommonSwipeRefreshLayout) view.findViewById(R.id.network_status_refresh_layout);

        this.wifiBandsArray = getResources().getStringArray(R.array.wifianalytics_arr_wifitype);
        this.wifiBandsView = view.findViewById(R.id.wifi_status_filter);
        this.networkStatusSsid = view.findViewById(R.id.wifi_status_ssid);
        final AppCompatCheckBox networkStatusScanNow = view.findViewById(R.id.network_auto_scan);
        this.networkStatusScanTime = view.findViewById(R.id.network_status_scan_time);
        final NestedListView networkStatusListview = view.findViewById(R.id.network_status_listview);
        final Button btnwifibandsview = view.findViewById(R.id.network_status_filter);

        // The banner receives the filter label view together with the current filter, so it can
        // show which band is selected.
        updateWifiStatusBanner(this.networkStatusSsid, new Pair<>(
                this.wifiBandsView, this.currentFilterSSIDType), this.wifiBandsArray, CLASS_NAME);

        networkStatusListview.setGroupIndicator(null);
        this.adapter = new NetworkStatusListAdapter(this.activity);

        networkStatusListview.setAdapter(this.adapter);

        this.networkStatusRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        btnwifibandsview.setOnClickListener(v -> {
            openWifiBandDialog();
        });

        // Registers receivers, then starts a scan. The result arrives through onSuccess or
        // onFailed, which reload the list. Exceptions are logged so a failing scan request does
        // not escape the gesture.
        this.swipeRefreshListener = () -> {
            try {
                NtgrLog.log(NetworkStatusFragment.CLASS_NAME, "swipeRefreshListener");

                this.activity.registerCallbackReceivers();
                WifiInfoManager.getInstance().startScan();
            } catch (Exception exc) {
                NtgrLog.log(NetworkStatusFragment.CLASS_NAME,
                        "swipeRefreshListener: Error when showing scanning time", exc);
            }
        };

        this.networkStatusRefreshLayout.setOnRefreshListener(this.swipeRefreshListener);

        // When checked, the current interval becomes the period, so 5 seconds gives setTime(5000)
        // and the default 0 gives setTime(0). When unchecked, onPause is called on the API
        // instead.
        networkStatusScanNow.setOnClickListener(v -> {
            NtgrLog.log(NetworkStatusFragment.CLASS_NAME,
                    "swipeRefreshListener: networkStatusScanNow.setOnClickListener");
            if (networkStatusScanNow.isChecked()) {
                this.isStartAutoScan = true;

                SingalStringceAPI.createInstance().setTime(this.intervalTime * 1000);
            } else {
                this.isStartAutoScan = false;

                SingalStringceAPI.createInstance().onPause();
            }
        });

        if (this.networkStatusScanTime != null) {
            this.networkStatusScanTime.setText(String.valueOf(this.intervalTime));

            // Done hides the soft keyboard and consumes the action. Any other action returns
            // false, so the default handling still runs.
            this.networkStatusScanTime.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    final InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    return true;
                }

                return false;
            });

            this.networkStatusScanTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        final int curValue =
                                CommonString.stringToInt(networkStatusScanTime.getText().toString().trim());

                        if (isStartAutoScan && (intervalTime != curValue)) {
                            SingalStringceAPI.createInstance().setTime(curValue * 1000);
                        }

                        // If parsing throws, the exception is logged and intervalTime keeps its
                        // old value.
                        intervalTime = curValue;
                    } catch (Exception exc) {
                        NtgrLog.log(NetworkStatusFragment.CLASS_NAME,
                                "Error when detecting the new time interval value: ", exc);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Builds the band picker from wifiBandsArray. A touch outside does not dismiss it, so it
     * closes only through an item click. If the list view is absent, no click handler is set.
     */
    public final void openWifiBandDialog() {
        NtgrLog.log(NetworkStatusFragment.CLASS_NAME, "openWifiBandDialog");

        final CommonCustomDialog dialogWifiBand = CommonCustomDialog.create(this.activity);
        dialogWifiBand.setTitle(R.string.wifi_analy_selectwifiband);
        dialogWifiBand.setContentView(R.layout.dialog_select_wifi_band);
        dialogWifiBand.setCanceledOnTouchOutside(false);

        final ListView dialogWifiBandList = dialogWifiBand.findViewById(R.id.dialog_wifi_band_list);
        final WiFIBandListAdapter dialogWifiBandListAdapter =
                new WiFIBandListAdapter(this.activity, this.wifiBandsArray);

        if (dialogWifiBandList != null) {
            dialogWifiBandList.setAdapter(dialogWifiBandListAdapter);
            dialogWifiBandList.setOnItemClickListener(
                    (parent, view, position, id) -> {
                        handleWiFiBandListClick(dialogWifiBand, position);
                    });
        }

        dialogWifiBand.setShowContentViewDefaultMargin(false);
        dialogWifiBand.showDialog();
    }

    /**
     * Handles a click on an item of the Wi-Fi band dialog.
     * Applies the selected band filter to the list and starts a new scan.
     *
     * @param customDialog custom dialog.
     * @param position     Position in the list of selected item
     */
    public final void handleWiFiBandListClick(final CommonCustomDialog customDialog, final int position) {
        NtgrLog.log(NetworkStatusFragment.CLASS_NAME,
                "handleWiFiBandListClick: position = " + position);

        try {
            // The dialog closes first. The list is then refiltered at once from the stored data,
            // e.g. position 1 selects WIFI_5_GHZ and position 3 or higher selects ALL. A new scan
            // then follows so the callbacks can reload it with the same filter.
            customDialog.closeDialog();
            switch (position) {
                case 0:
                    this.currentFilterSSIDType = FilterSSID.WIFI_2_GHZ;
                    this.adapter.setData(WifiDataInfo.createInstacnce().getWifilist(this.currentFilterSSIDType));
                    break;
                case 1:
                    this.currentFilterSSIDType = FilterSSID.WIFI_5_GHZ;
                    this.adapter.setData(WifiDataInfo.createInstacnce().getWifilist(this.currentFilterSSIDType));
                    break;
                case 2:
                    this.currentFilterSSIDType = FilterSSID.WIFI_6_GHZ;
                    this.adapter.setData(WifiDataInfo.createInstacnce().getWifilist(this.currentFilterSSIDType));
                    break;
                default:
                    this.currentFilterSSIDType = FilterSSID.ALL;
                    this.adapter.setData(WifiDataInfo.createInstacnce().getWifilist(this.currentFilterSSIDType));
                    break;
            }

            // Receivers are registered again before scanning because the callbacks unregister
            // them.
            this.activity.registerCallbackReceivers();
            WifiInfoManager.getInstance().startScan();
        } catch (Exception exc) {
            NtgrLog.log(NetworkStatusFragment.CLASS_NAME,
                    "handleWiFiBandListClick: Error when clicking on the item in dialogWifiBandList: ",
                    exc);
        }
    }

    /**
     * Reloads the adapter from WifiDataInfo for the current filter and stops the spinner. Both are
     * null-checked, and any exception is logged, so callers on the UI thread never see it.
     */
    private void initWifiList() {
        NtgrLog.log(NetworkStatusFragment.CLASS_NAME, "initWifiList");

        try {
            final List wifiList =
                    WifiDataInfo.createInstacnce().getWifilist(this.currentFilterSSIDType);
            NtgrLog.log(NetworkStatusFragment.CLASS_NAME, "initWifiList: wifiList = " +
                    wifiList + " currentFilterSSIDType = " + this.currentFilterSSIDType);

            if (this.adapter != null) {
                this.adapter.setData(wifiList);
            }

            if (this.networkStatusRefreshLayout != null) {
                this.networkStatusRefreshLayout.setRefreshing(false);
            }
        } catch (Exception exc) {
            NtgrLog.log(NetworkStatusFragment.CLASS_NAME,
                    "initWifiList: Error when initializing the WiFi list: ", exc);
        }
    }

    @Override
    public void onSuccess(final int key) {
        NtgrLog.log(NetworkStatusFragment.CLASS_NAME, "onSuccess: " + " key = " + key);

        this.activity.unRegisterCallbackReceivers();
        // requireActivity() throws IllegalStateException if the fragment is detached. The list and
        // banner are updated on the UI thread.
        requireActivity().runOnUiThread(() -> {
            initWifiList();
            updateWifiStatusBanner(this.networkStatusSsid, new Pair<>(
                    this.wifiBandsView, this.currentFilterSSIDType), this.wifiBandsArray, CLASS_NAME);
        });
    }

    @Override
    public void onFailed() {
        NtgrLog.log(NetworkStatusFragment.CLASS_NAME, "onFailed");

        this.activity.unRegisterCallbackReceivers();
        requireActivity().runOnUiThread(() -> {
            initWifiList();
            updateWifiStatusBanner(this.networkStatusSsid, new Pair<>(
                    this.wifiBandsView, this.currentFilterSSIDType), this.wifiBandsArray, CLASS_NAME);
        });
    }

    @Override
    public void onChange() {
        try {
            // A custom period applies only with auto-scan on and a positive interval; e.g. 5 gives
            // setTime(5000) and shows the spinner. A checked box with interval 0 falls through to
            // the 1000 default instead.
            if (this.isStartAutoScan && (this.intervalTime > 0)) {
                SingalStringceAPI.createInstance().setTime(this.intervalTime * 1000);

                // post() queues the spinner change on the view's message queue rather than setting
                // it inline.
                this.networkStatusRefreshLayout.post(() -> {
                    this.networkStatusRefreshLayout.setRefreshing(true);
                });
            } else {
                SingalStringceAPI.createInstance().setTime(1000);

                // With Wi-Fi enabled and an empty list, the spinner is shown and the stored
                // refresh listener is run, which starts a scan as if the user had pulled.
                // getDataList() must not return null here.
                if (WifiInfoManager.getInstance().isWifiEnabled()) {
                    if ((this.adapter != null) && this.adapter.getDataList().isEmpty()) {
                        this.networkStatusRefreshLayout.post(() -> {
                            this.networkStatusRefreshLayout.setRefreshing(true);

                            if (this.swipeRefreshListener != null) {
                                this.swipeRefreshListener.onRefresh();
                            }
                        });
                    }
                }
            }
        } catch (Exception exc) {
            NtgrLog.log(NetworkStatusFragment.CLASS_NAME,
                    "onChange: Error when changing the data : ", exc);
        }
    }
}
