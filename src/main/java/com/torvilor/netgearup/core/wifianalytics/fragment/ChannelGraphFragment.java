/*
 * Shows nearby Wi-Fi networks as lines on a histogram of signal strength (dBm) against wireless
 * channel, with a 12-channel window that a slider moves. The view is built in onCreateView, and
 * then onActivityCreated sets the slider range and centres it on the connected network. Refreshes
 * arrive through onSuccess and onChange, which start a background thread running handleRun.
 * handleRun filters the scan list by the chosen band and the networks picked in the selection
 * dialog, and posts the result back to the UI thread. The band filter, the selection adapter, the
 * plotted list and a single dialog field are shared across these paths.
 */
package com.torvilor.netgearup.core.wifianalytics.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.wifianalytics.WifiAnalyticsMainActivity;
import com.torvilor.netgearup.core.wifianalytics.adapter.SelectWiFiNetworkListAdapter;
import com.torvilor.netgearup.core.wifianalytics.adapter.SsidNameAdapter;
import com.torvilor.netgearup.core.wifianalytics.adapter.WiFIBandListAdapter;
import com.torvilor.netgearup.core.wifianalytics.api.SingalStringceAPI;
import com.torvilor.netgearup.core.wifianalytics.bo.NetworkstatusInfo;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiDataInfo;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonSystem;
import com.torvilor.netgearup.core.wifianalytics.common.widget.CommonCustomDialog;
import com.torvilor.netgearup.core.wifianalytics.common.widget.MaterialProgressBar;
import com.torvilor.netgearup.core.wifianalytics.data.WifiInfoManager;
import com.torvilor.netgearup.core.wifianalytics.widget.WiFiAnalyticsFoldLineHelp;
import com.torvilor.netgearup.core.wifianalytics.widget.WiFiAnalyticsNewHistogramView;
import com.rey.material.widget.Slider;

import java.util.ArrayList;
import java.util.List;

public class ChannelGraphFragment extends BaseVisibleFragment {
    
    public final static String CLASS_NAME = "ChannelGraphFragment";
    /**
     * Refresh interval in seconds; onChange multiplies it by 1000 before passing it to the API.
     */
    public final static int INTERVAL_TIME = 3;
    /**
     * Set in onCreate by casting the host, so hosting this fragment in any other activity throws
     * ClassCastException there; onCreateView needs it already set to inflate.
     */
    public WifiAnalyticsMainActivity activity;
    
    public TextView wifiBandsView;
    public WiFiAnalyticsNewHistogramView channelGraphChartView;
    public TextView channelGraphSsid;
    public Slider channelGraphSliderBar;
    /**
     * Band labels loaded in onCreateView; shared by the filter dialog and the status banner, so
     * both show the same band names.
     */
    public String[] wifiBandsArray = null;
    /**
     * One field holds whichever dialog is open, either the network selector or the band filter;
     * each opener dismisses the previous one first.
     */
    public CommonCustomDialog dialog = null;
    public SelectWiFiNetworkListAdapter selectWiFiNetworkListAdapter;
    /**
     * Band filter applied to every list read; starts as ALL and is changed only by
     * handleWifiBandListClick.
     */
    public WifiDataInfo.FilterSSID currentFilterSSIDType = WifiDataInfo.FilterSSID.ALL;
    public MaterialProgressBar graphLoading;
    /**
     * The line objects last plotted; handleRun snapshots it to reuse objects and then replaces it.
     */
    public List<WiFiAnalyticsFoldLineHelp> channelGraphDataList = new ArrayList<>();
    public RecyclerView recyclerWifiNames;
    public SsidNameAdapter ssidNameAdapter;

    public ImageView icPrev;
    public ImageView icNext;

    public GridLayoutManager gridLayoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (WifiAnalyticsMainActivity) getActivity();
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = View.inflate(activity, R.layout.fragment_channel_graph, null);
        
        wifiBandsArray = getResources().getStringArray(R.array.wifianalytics_arr_wifitype);

        wifiBandsView = v.findViewById(R.id.wifi_status_filter);
        channelGraphChartView = v.findViewById(R.id.channel_graph_chartview);
        channelGraphSsid = v.findViewById(R.id.wifi_status_ssid);
        channelGraphSliderBar =  v.findViewById(R.id.channel_graph_slider_bar);
        recyclerWifiNames = v.findViewById(R.id.recycler_wifi_names);
        icPrev = v.findViewById(R.id.ic_prev);
        icNext = v.findViewById(R.id.ic_next);

        // Must run before recyclerWifiNames is used, because it sets the layout manager and
        // adapter that handleRun later passes to setSsidNames.
        initRecyclerView();

        updateWifiStatusBanner(channelGraphSsid,new Pair<>(wifiBandsView,currentFilterSSIDType),wifiBandsArray,CLASS_NAME);

        // Moves the 12-channel window so it starts at the slider value, as in the initial call
        // below (0 to 12); for example, value 36 shows channels 36 to 48.
        channelGraphSliderBar.setOnPositionChangeListener((slider, fromUser, oldPos, newPos, oldValue, newValue) -> {
            try{
                if (channelGraphChartView != null){
                    channelGraphChartView.setXLables(newValue + 12, newValue, 12, false);
                }
            }catch (Exception e){
                NtgrLog.log(CLASS_NAME, "onCreateView: Error when setting up new position of the channelGraphChartView: ",e);
            }
        });
    
        Button channelGraphSelecteNetwork =  v.findViewById(R.id.channel_graph_select_network);
        Button channelGraphFilterBtn = v.findViewById(R.id.channel_graph_filter_btn);
        
        // The Y axis runs from -10 down to -100 dBm; -100 is also the value that new lines in
        // handleRun are given.
        channelGraphChartView.setYLables(-10, -100, 9);
        channelGraphChartView.setXLables(12, 0, 12, false);
    
        channelGraphChartView.setxTitle(getResources().getString(R.string.wifi_analy_wirelesschannel));
        channelGraphChartView.setyTitle(getString(R.string.wifi_analy_signal_strength) + "(" + getString(R.string.wifi_analy_dbm) + ")");
    
        channelGraphFilterBtn.setOnClickListener(view -> openFilterDialog());
    
    
        channelGraphSelecteNetwork.setOnClickListener(view -> openSelectWiFiDialog());

        // The adapter is created here with the current list so initWifiList and handleRun have
        // selection state before the dialog is ever opened; the null check keeps an existing
        // adapter and its selection when the view is rebuilt.
        List<NetworkstatusInfo> wifilist = WifiDataInfo.createInstacnce().getWifilist(currentFilterSSIDType);
        if (selectWiFiNetworkListAdapter == null ){
            selectWiFiNetworkListAdapter = new SelectWiFiNetworkListAdapter(getContext(),wifilist);
        }
        
        graphLoading = v.findViewById(R.id.channel_graph_loading);

        return v;
    }
    
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the views exist: the slider range is set first, so the value chosen in
        // initWifiList falls inside it.
        initSelectChannelBar();
        initWifiList();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here stops a showing dialog from outliving the fragment; clearing the field
        // drops the reference to it.
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        dialog = null;
    }
    
    
    public final void initWifiList(){
        NtgrLog.log(CLASS_NAME, "initWifiList");
        try{
            // Filtered by the current band only to seed the adapter. The connected network is
            // searched for below in the unfiltered list.
            List<NetworkstatusInfo> wifilist = WifiDataInfo.createInstacnce().getWifilist(currentFilterSSIDType);
            if (selectWiFiNetworkListAdapter == null ){
                selectWiFiNetworkListAdapter = new SelectWiFiNetworkListAdapter(getContext(),wifilist);
            }
            List<NetworkstatusInfo> networkstatusInfos = WifiDataInfo.createInstacnce().getWifilist(WifiDataInfo.FilterSSID.ALL);
            // Scroll the slider to the channel of the currently connected network
            for (NetworkstatusInfo networkstatusInfo : networkstatusInfos){
                NtgrLog.log(CLASS_NAME,"initWifiList: getSsid = " + networkstatusInfo.getSsid() + " getChannel = " + networkstatusInfo.getChannel());
                // Only the first SSID that equals the connected SSID is used; if none matches, the
                // slider stays where it was.
                if (networkstatusInfo.getSsid().equals(WifiInfoManager.getInstance().getWifiSSID())){
                    int xLables = networkstatusInfo.getChannel();
                    if (channelGraphSliderBar != null){
                        // A channel above 12 is moved 6 to the left so it sits mid-window; for
                        // example, channel 36 gives slider 30, showing 30 to 42. Channels 1 to 12
                        // fit the first window, so they use 0; channel 13 gives 7.
                        if (xLables > 12){
                            xLables = xLables - 6;
                        } else {
                            xLables = 0;
                        }
                        channelGraphSliderBar.setValue(xLables,true);
                    }
                         
                    break;
                }
            }
        }catch (Exception e){
            NtgrLog.log(CLASS_NAME, "initWifiList: Error when initializing the WiFi list: ",e);
        }
        
    }
    
    
    public final void openSelectWiFiDialog(){
        NtgrLog.log(CLASS_NAME, "openSelectWiFiDialog");
        try{
            if (dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
            // Receivers are registered before the scan starts so the scan results can reach the
            // activity; the same pair runs again when OK is pressed.
            activity.registerCallbackReceivers();
            WifiInfoManager.getInstance().startScan();
            dialog = CommonCustomDialog.create(activity);
            dialog.setTitle(R.string.wifi_analy_wifiInfoSet);
            dialog.setContentView(R.layout.dialog_selecte_network);
            CheckBox selectNetworkSelectAll = dialog.findViewById(R.id.select_network_select_all);
            ListView selectNetworkWifiListview = dialog.findViewById(R.id.select_network_wifi_listview);
            // The adapter is reused and given fresh data each time the dialog opens, so any
            // selections it holds carry over between openings.
            List<NetworkstatusInfo> wifilist = WifiDataInfo.createInstacnce().getWifilist(currentFilterSSIDType);
            if (selectWiFiNetworkListAdapter == null ){
                selectWiFiNetworkListAdapter = new SelectWiFiNetworkListAdapter(getContext(),wifilist);
            }else {
                selectWiFiNetworkListAdapter.setDataList(wifilist);
            }
            if (selectNetworkWifiListview != null){
                selectNetworkWifiListview.setAdapter(selectWiFiNetworkListAdapter);
            }
            if (selectNetworkSelectAll != null ){
                selectNetworkSelectAll.setOnClickListener(v->{
                    NtgrLog.log(CLASS_NAME, "openSelectWiFiDialog: selectNetworkSelectAll.setOnClickListener");
                    try{
                        if (selectWiFiNetworkListAdapter != null){
                            selectWiFiNetworkListAdapter.selectOrUnselectAll(selectNetworkSelectAll.isChecked());
                        }
                    }catch (Exception e){
                        NtgrLog.log(CLASS_NAME, "openSelectWiFiDialog: Error when clicking on the selectNetworkSelectAll button: ",e);
                    }
                });
            }

            // With no networks, the list gets a fixed height of 100 dp.
            if (wifilist.isEmpty() && (getContext() != null) && (selectNetworkWifiListview != null)) {
                //No AP found
                selectNetworkWifiListview.getLayoutParams().height = CommonSystem.dipTopx(getContext(), 100);
            }
            
            if (selectNetworkWifiListview != null ){
                selectNetworkWifiListview.setOnItemClickListener((parent, view, position, id) -> {
                    NtgrLog.log(CLASS_NAME, "openSelectWiFiDialog: selectNetworkWifiListview.setOnItemClickListener position = " + position);
                    try{
                        // A tap only calls setSelected on the adapter and redraws the list;
                        // nothing is plotted until OK calls determineSelected.
                        NetworkstatusInfo item = selectWiFiNetworkListAdapter.getItem(position);
                        selectWiFiNetworkListAdapter.setSelected(item);
                        selectWiFiNetworkListAdapter.notifyDataSetChanged();
                    }catch (Exception e){
                        NtgrLog.log(CLASS_NAME, "openSelectWiFiDialog: Error when clicking on item in selectNetworkWifiListview: ",e);
                    }
                });
               
            }
            dialog.setLeftButtonOnClickListener(R.string.cancel, (dialog, which) -> {
                NtgrLog.log(CLASS_NAME, "openSelectWiFiDialog: Cancel clicked");
                if (selectWiFiNetworkListAdapter != null){
                    // Cancel calls cancelSelected, whereas OK calls determineSelected and rescans;
                    // the next refresh plots whatever getSelectedWifiList then returns.
                    selectWiFiNetworkListAdapter.cancelSelected();
                }
            });
            dialog.setRightButtonOnClickListener(R.string.commongenie_ok, (dialog, which) -> {
                NtgrLog.log(CLASS_NAME, "openSelectWiFiDialog: OK clicked");
                if (selectWiFiNetworkListAdapter != null){
                    selectWiFiNetworkListAdapter.determineSelected();
                    //call wifi scan
                    activity.registerCallbackReceivers();
                    WifiInfoManager.getInstance().startScan();
                }
            });
            
            dialog.setShowContentViewDefaultMargin(false);
            dialog.showDialog();
            
            // Set after the dialog is shown. Select-all is checked only if every SSID in the list
            // is in the selected list; an empty list leaves it unchecked. For example, if 3
            // networks are listed and 2 are selected, it stays unchecked.
            if (selectNetworkSelectAll != null ){
                if (wifilist.isEmpty()){
                    selectNetworkSelectAll.setChecked(false);
                }else {
                    selectNetworkSelectAll.setChecked(true);
                    List<String> selectedWifiList = selectWiFiNetworkListAdapter.getSelectedWifiList();
                    for (NetworkstatusInfo networkstatusInfo : wifilist){
                        if (!selectedWifiList.contains(networkstatusInfo.getSsid())){
                            selectNetworkSelectAll.setChecked(false);
                            break;
                        }
                    }
                }
            }
        }catch (Exception e){
            NtgrLog.log(CLASS_NAME, "openSelectWiFiDialog: Error when opening WiFi dialog: ",e);
        }
    }
    
    private void openFilterDialog(){
        NtgrLog.log(CLASS_NAME, "openFilterDialog");
        try{
            if (dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
            dialog = CommonCustomDialog.create(activity);
            dialog.setTitle(R.string.wifi_analy_selectwifiband);
            dialog.setContentView(R.layout.dialog_select_wifi_band);
            // Touching outside does not close this dialog, so it is dismissed either by picking a
            // band, which calls closeDialog in handleWifiBandListClick, or by any default handling
            // of CommonCustomDialog.
            dialog.setCanceledOnTouchOutside(false);
            ListView listView = dialog.findViewById(R.id.dialog_wifi_band_list);
            WiFIBandListAdapter adapter = new WiFIBandListAdapter(activity, wifiBandsArray);
            if (listView != null){
                listView.setAdapter(adapter);
                listView.setOnItemClickListener((parent, view, position, id) -> handleWifiBandListClick(position));
            }
            dialog.setShowContentViewDefaultMargin(false);
            dialog.showDialog();
        }catch (Exception e){
            NtgrLog.log(CLASS_NAME, "openFilterDialog: Error when opening filter dialog: ",e);
        }
       
    }
    
    public final void handleWifiBandListClick(int position){
        NtgrLog.log(CLASS_NAME, "handleWifiBandListClick: position = " + position);
        // Relies on dialog being the filter dialog that raised the click; this method is reached
        // only from that dialog's list.
        dialog.closeDialog();
        // Positions 0, 1 and 2 map to 2.4, 5 and 6 GHz in the order of wifiBandsArray; any other
        // position, such as a fourth "all" row, gives ALL. Nothing is redrawn here: the new filter
        // is read on the next banner update or handleRun.
        switch (position) {
            case 0:
                currentFilterSSIDType = WifiDataInfo.FilterSSID.WIFI_2_GHZ;
                break;
            case 1:
                currentFilterSSIDType = WifiDataInfo.FilterSSID.WIFI_5_GHZ;
                break;
            case 2:
                currentFilterSSIDType = WifiDataInfo.FilterSSID.WIFI_6_GHZ;
                break;
            default:
                currentFilterSSIDType = WifiDataInfo.FilterSSID.ALL;
                break;
        }
    }
    
    
    
    public final void initSelectChannelBar(){
        NtgrLog.log(CLASS_NAME, "initSelectChannelBar");
        if (channelGraphSliderBar != null ){
            // With 5 GHz support the slider reaches 162, so the last window is 162 to 174; without
            // it the range is 0 to 12, which reaches channel 24 at most.
            if (WifiDataInfo.createInstacnce().issupport5G()){
                channelGraphSliderBar.setValueRange(0, 162, true);
            }else {
                channelGraphSliderBar.setValueRange(0, 12, true);
            }
        }
    }
    
    
    public final void initChannelGraph(){
        NtgrLog.log(CLASS_NAME, "initChannelGraph");
        try {
            // Each call starts a new thread, so handleRun must not touch views directly; it posts
            // its updates to the UI thread.
            new Thread(() -> handleRun()).start();
        }catch (Exception e){
            NtgrLog.log(CLASS_NAME, "Error when initializing the Thread: ",e);
        }
       
    }
    
    public final void handleRun() {
        NtgrLog.log(CLASS_NAME, "handleRun");
        try {
            if (selectWiFiNetworkListAdapter != null) {
                // The previous list is snapshotted and a new list is built so existing line objects
                // can be reused per SSID; this keeps each network's object (and its colour) stable
                // across refreshes instead of recreating it every scan.
                List<WiFiAnalyticsFoldLineHelp> lastDargenList = new ArrayList<>(channelGraphDataList);
                List<WiFiAnalyticsFoldLineHelp> newDataList = new ArrayList<>();
                // The band filter is applied first; the selected-SSID check below then narrows the
                // list further.
                List<NetworkstatusInfo> wifilist = WifiDataInfo.createInstacnce().getWifilist(currentFilterSSIDType);
                for (int i = 0; i < wifilist.size(); i++) {
                    NetworkstatusInfo networkstatusInfo = wifilist.get(i);
                    NtgrLog.log(CLASS_NAME, "handleRun: getSsid = " + networkstatusInfo.getSsid() + " getRssi = " + networkstatusInfo.getRssi());
                    // Selection is by SSID, so every access point with a selected SSID is plotted.
                    if (selectWiFiNetworkListAdapter.getSelectedWifiList().contains(networkstatusInfo.getSsid())) {
                        WiFiAnalyticsFoldLineHelp data = null;
                        for (WiFiAnalyticsFoldLineHelp lastData : lastDargenList) {
                            // Matching is by SSID ignoring case, not by BSSID; a reused object is
                            // taken out of the snapshot, so two access points sharing one SSID get
                            // separate objects within a refresh.
                            if (lastData.ssid != null && lastData.ssid.equalsIgnoreCase(networkstatusInfo.getSsid())) {
                                data = lastData;
                                lastDargenList.remove(lastData);
                                break;
                            }
                        }
                        // Only entries with no unused match from the previous refresh get a new
                        // object, starting at -100, the bottom of the Y axis set in onCreateView.
                        if (data == null) {
                            //新加的
                            data = new WiFiAnalyticsFoldLineHelp(networkstatusInfo.getBssid(),
                                    networkstatusInfo.getSsid(),
                                    networkstatusInfo.getRssi(),
                                    networkstatusInfo.getColor(),
                                    networkstatusInfo.getChannel(),
                                    true, -100, networkstatusInfo.getChannel());

                        } else {
                            // A reused object keeps the BSSID and colour it was created with; only
                            // its channel and level follow the new scan.
                            data.setChannel(networkstatusInfo.getChannel());
                            data.setLevel(networkstatusInfo.getRssi());
                          
                        }
                        newDataList.add(data);
                    }
                }
                // Replaced before the UI post, so the next refresh snapshots this list even if it
                // runs before the drawing happens.
                channelGraphDataList = newDataList;
                // requireActivity throws if the fragment has been detached; the catch below logs
                // that, and nothing is drawn.
                requireActivity().runOnUiThread(() -> {
                    setSsidNames(newDataList, ssidNameAdapter, recyclerWifiNames, gridLayoutManager, icNext, icPrev);
                    channelGraphChartView.setHistogramHelpData(newDataList);
                });
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "handleRun: Error when initializing channel graph: ", e);
        } finally {
            // Runs on success or failure, so the spinner that onChange shows is always hidden.
            // getActivity with a null check is used here so that this step cannot throw once the
            // fragment has been detached.
            FragmentActivity hostActivity = getActivity();
            if (hostActivity != null) {
                hostActivity.runOnUiThread(() -> {
                    if (graphLoading != null && graphLoading.getVisibility() == View.VISIBLE) {
                        graphLoading.setVisibility(View.GONE);
                    }
                });
            }
        }

    }


    public void initRecyclerView() {
        NtgrLog.log(CLASS_NAME, "initRecyclerView");
        // requireActivity means this only works while the fragment is attached, which holds during
        // onCreateView.
        ssidNameAdapter = new SsidNameAdapter(requireActivity());
        // Two rows scrolling horizontally, so SSID names fill columns of two.
        gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        recyclerWifiNames.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off so this list does not pass its scrolls on to an enclosing
        // scrolling parent.
        recyclerWifiNames.setNestedScrollingEnabled(false);
        recyclerWifiNames.setAdapter(ssidNameAdapter);
    }


    @Override
    public void onSuccess(int key) {
        NtgrLog.log(CLASS_NAME, "onSuccess:  key = " + key);
        // The banner is updated on the UI thread because the callback may arrive on another
        // thread; the graph is then rebuilt in the background.
        requireActivity().runOnUiThread(() -> updateWifiStatusBanner(channelGraphSsid, new Pair<>(wifiBandsView, currentFilterSSIDType), wifiBandsArray, CLASS_NAME));
        initChannelGraph();
    }

    @Override
    public void onFailed() {
        NtgrLog.log(CLASS_NAME, "onFailed");
        // On failure only the banner is refreshed; the last plotted lines stay on the chart.
        requireActivity().runOnUiThread(() -> updateWifiStatusBanner(channelGraphSsid, new Pair<>(wifiBandsView, currentFilterSSIDType), wifiBandsArray, CLASS_NAME));
    }

    
    @Override
    public void onChange(){
        try {
            // Resets the polling interval to 3000 ms on each change.
            SingalStringceAPI.createInstance().setTime(INTERVAL_TIME * 1000);
            List<NetworkstatusInfo> wifilist = WifiDataInfo.createInstacnce().getWifilist(currentFilterSSIDType);
            // With data, the graph is rebuilt. With none, the spinner is shown only while Wi-Fi is
            // on, and handleRun hides it after the next successful refresh.
            if (!wifilist.isEmpty()){
                initChannelGraph();
            } else { 
                if (WifiInfoManager.getInstance().isWifiEnabled() && graphLoading != null){
                    graphLoading.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            NtgrLog.log(CLASS_NAME, "onChange: Error when changing data: ",e);
        }
    }
}
