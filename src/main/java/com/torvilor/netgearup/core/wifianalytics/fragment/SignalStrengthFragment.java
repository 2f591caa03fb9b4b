/*
 * Shows the current Wi-Fi signal as a graph, a bold dBm value and a percentage, and lets the user
 * choose how often the signal is sampled. The view is inflated and bound first, then initData
 * reads RSSI and signal percent from WifiDataInfo and writes them into the widgets. initData runs
 * again on the UI thread whenever onSuccess or onFailed is called. The scanning-time button opens
 * a dialog of interval options. A choice sets intervalTime, refreshes the screen and passes the
 * interval in milliseconds to SingalStringceAPI, which onChange also resends.
 */
package com.torvilor.netgearup.core.wifianalytics.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.wifianalytics.WifiAnalyticsMainActivity;
import com.torvilor.netgearup.core.wifianalytics.api.SingalStringceAPI;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiDataInfo;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonSystem;
import com.torvilor.netgearup.core.wifianalytics.common.widget.CommonCustomDialog;
import com.torvilor.netgearup.core.wifianalytics.widget.SignalStrengthGraphView;

public class SignalStrengthFragment extends BaseVisibleFragment{

    public static final String CLASS_NAME = "SignalStrengthFragment";
    public SignalStrengthGraphView viewSignalGraph;

    public TextView txtSignalValue, txtSignalPercent, txtInterval, txtSsid;
    /**
     * Set in onCreate and dereferenced in onResume, so the host must be attached and of this exact
     * type.
     */
    public WifiAnalyticsMainActivity activity;
    /**
     * Interval in seconds, shared by the banner, the dialog handler and the API calls; it is
     * multiplied by 1000 before setTime, so the default sends 1000.
     */
    public int intervalTime = 1;

    public SignalStrengthFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        activity = (WifiAnalyticsMainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes are not resolved against
        // container.
        View viewMain = inflater.inflate(R.layout.fragment_signal_strength, null);

        // initMain must run before initData, because initData writes into the views that initMain
        // looks up.
        initMain(viewMain);
        initData();
        return viewMain;
    }


    @Override
    public void onResume() {
        super.onResume();
        activity.registerCallbackReceivers();
        onVisible();
    }



    private void initMain(View parentView) {
        NtgrLog.log(CLASS_NAME, "initMain");

        viewSignalGraph = parentView.findViewById(R.id.signal_strength_signal_graph);
        txtSignalValue = parentView.findViewById(R.id.signal_strength_signal_value);
        txtSignalPercent = parentView.findViewById(R.id.signal_strength_signal_perc);

        Button btnScanningTime = parentView.findViewById(R.id.signal_strength_btn_scanningtime);
        txtInterval = parentView.findViewById(R.id.wifi_status_filter);
        txtSsid = parentView.findViewById(R.id.wifi_status_ssid);

        // The button only opens the interval dialog; the interval changes when a list item is
        // picked.
        btnScanningTime.setOnClickListener(view -> showScanningTime());

    }


    private void initData() {
        final String METHOD_NAME = "initData";
        NtgrLog.log(CLASS_NAME, METHOD_NAME);

        try {
            /* Step-1: Update view */
            updateWifiStatusBanner(txtSsid, new Pair<>(txtInterval, intervalTime), null, CLASS_NAME);

            /* Step-2: get values from model */
            int signalValue = WifiDataInfo.createInstacnce().getRssi();
            // Both readings are fetched on every call, so rerunning initData is how the screen
            // refreshes.
            int signalPercent = WifiDataInfo.createInstacnce().getSingal();

            NtgrLog.log(CLASS_NAME, METHOD_NAME + ": rssi = " + signalValue + " signalPercent = " + signalPercent);
            if (viewSignalGraph != null) {
                viewSignalGraph.setSignalValue(signalValue, true);
            }

            if (txtSignalValue != null && getActivity() != null) {
                // For an RSSI of -55 this builds "<b>-55</b> " followed by the dBm unit string,
                // with only the number in bold.
                String signalHtml = "<b>" + signalValue + "</b> " + getActivity().getString(R.string.wifi_analy_dbm);
                // On API 24 and later the two-argument fromHtml is used; older devices fall back
                // to the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtSignalValue.setText(Html.fromHtml(signalHtml, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    txtSignalValue.setText(Html.fromHtml(signalHtml));
                }
            }
            if (txtSignalPercent != null) {
                txtSignalPercent.setText(getString(R.string.percent, signalPercent));
            }

        } catch (Exception e) {
            // Any failure is logged and swallowed, so widgets already set keep their values.
            NtgrLog.log(CLASS_NAME, METHOD_NAME + ": Error when initializing the data", e);
        }
    }



    /**
     * Builds the dialog content in code: a 0.5 dp divider above a list of the interval strings
     * from a resource array, inside a vertical layout at least 320 dp wide.
     */
    public final void showScanningTime() {
        NtgrLog.log(CLASS_NAME, "showScanningTime");

        // E1: Display the AlertDialog
        try {
            CommonCustomDialog mDialog = CommonCustomDialog.create(getActivity());

            // E1-1: Set up the title
            mDialog.setTitle(R.string.wifi_analy_title_scantime);

            // E1-2: Set up the content view
            if (getContext() == null)
                return;

            // Reached only while a context exists; otherwise the method returned before anything
            // was shown.
            LinearLayout content = new LinearLayout(getContext());
            content.setOrientation(LinearLayout.VERTICAL);
            content.setMinimumWidth(CommonSystem.dipTopx(getContext(), 320));

            // E1-2-1: Top horizontal line
            View view = new View(getContext());
            view.setBackgroundResource(R.color.gray2);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonSystem.dipTopx(getContext(), 0.5f));
            content.addView(view, layoutParams);

            // E1-2-2: Scanning Time List
            String[] values = getResources().getStringArray(R.array.wifi_analy_optionstime_interval);
            ListView listView = new ListView(getContext());
            listView.setDividerHeight(CommonSystem.dipTopx(getContext(), 0.5f));

            // The array order must match the positions handled in handleListViewClick, because the
            // index picks the interval.
            final ScanTimeOptionAdapter adapter = new ScanTimeOptionAdapter(getActivity(), values);
            listView.setAdapter(adapter);
            // The dialog is passed along so the handler can close it after a choice.
            listView.setOnItemClickListener((parent, view1, position, id) -> handleListViewClick(mDialog, position));

            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A weight of 1 lets the list take the remaining height of the vertical layout.
            layoutParams3.weight = 1;
            content.addView(listView, layoutParams3);

            mDialog.setContentView(content);

            // E1-3: Set up dialog properties
            mDialog.setShowContentViewDefaultMargin(false);

            // E1-4: Show the dialog
            mDialog.showDialog();

        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "showScanningTime: Error when showing scanning time", e);
        }
    }

    /**
     * Maps list positions 0 to 3 to intervals of 1, 2, 5 and 10 seconds; any other position keeps
     * the previous value. Position 2, for example, sets 5 and sends setTime(5000).
     */
    public final void handleListViewClick(CommonCustomDialog mDialog, int position) {
        final String METHOD_NAME = "handleListViewClick";
        NtgrLog.log(CLASS_NAME, METHOD_NAME + ": position = " + position);

        try {
            switch (position) {
                case 0:
                    intervalTime = 1;
                    break;
                case 1:
                    intervalTime = 2;
                    break;
                case 2:
                    intervalTime = 5;
                    break;
                case 3:
                    intervalTime = 10;
                    break;
                default:
                    NtgrLog.log(CLASS_NAME, METHOD_NAME + ": default case called, no action available.");
                    break;
            }

            // The display refreshes first, so the banner shows the new interval before the API
            // receives it in milliseconds.
            initData();
            SingalStringceAPI.createInstance().setTime(intervalTime * 1000);

        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "handleListViewClick:Error when clicking on the item in listview", e);

        } finally {
            // The dialog closes even if the refresh or the API call throws.
            mDialog.closeDialog();
        }
    }

    @Override
    public void onSuccess(int key) {
        NtgrLog.log(CLASS_NAME, "onSuccess: key = " + key);
        // initData touches views, so the callback is moved onto the UI thread; requireActivity
        // throws IllegalStateException if the fragment is detached.
        requireActivity().runOnUiThread(this::initData);
    }

    @Override
    public void onFailed() {
        NtgrLog.log(CLASS_NAME, "onFailed");
        requireActivity().runOnUiThread(this::initData);
    }

    @Override
    public void onChange() {
        NtgrLog.log(CLASS_NAME, "onFailed");
        // Sends the current interval again without refreshing the views.
        SingalStringceAPI.createInstance().setTime(intervalTime * 1000);
    }

    /*******************
     *
     *  ScanTimeOptionAdapter Class for displaying the options on the list dialog
     *
     *******************/
    public static class ScanTimeOptionAdapter extends BaseAdapter {

        /**
         * Option strings, where each row's position is its index in this array.
         */
        public final String[] list;
        public final Context context;

        public ScanTimeOptionAdapter(Context context, String[] list) {
            super();
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns null only for an empty array; a position outside a non-empty array throws
            // ArrayIndexOutOfBoundsException.
            if (list.length > 0)
                return list[position];
            else
                return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row is reused, and a new one is inflated only when none is supplied.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.wifi_analytics_scantime_select_item, null);
            }

            TextView contentTxt = convertView.findViewById(R.id.wifi_analytics_scantime_select_item_textview);
            contentTxt.setText(list[position].trim());
            // The trimmed option text is also stored as the row's tag.
            convertView.setTag(list[position].trim());
            return convertView;
        }
    }
}
