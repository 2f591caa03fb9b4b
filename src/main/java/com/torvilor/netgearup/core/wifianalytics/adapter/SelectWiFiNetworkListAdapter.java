/*
 * Shows a list of Wi-Fi networks with a checkbox per SSID and keeps a two-stage selection.
 * Checkbox clicks and the Select All button edit only tempSelectedWifiList, and each row's checked
 * state is drawn from that list. determineSelected commits the pending list into selectedWifiList,
 * and cancelSelected clears the pending list. setDataList reloads the rows and resets the pending
 * list to the last committed one, so a new data load drops unconfirmed edits. getSelectedWifiList
 * falls back to the SSID of the current connection when nothing has been committed yet.
 */
package com.torvilor.netgearup.core.wifianalytics.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.wifianalytics.bo.NetworkstatusInfo;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiDataInfo;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonString;

import java.util.ArrayList;
import java.util.List;

/**
 *  Setting - select wifi network list Adapter
 *  reference to  {@link BaseAdapter}.
 */
public class SelectWiFiNetworkListAdapter extends BaseAdapter {

    /**
     * Tag passed to NtgrLogger by every catch block in this adapter.
     */
    public static final String CLASS_NAME = "SelectWiFiNetworkListAdapter";

    public Context context;
    public List<NetworkstatusInfo> networkstatusInfoList;
    /**
     * Only read and written through getSelectname and setSelectname; the row rendering here never
     * uses it.
     */
    public String selectname = "";
    public List<String> selectedWifiList = new ArrayList<>();//Selected value on the current interface
    public List<String> tempSelectedWifiList = new ArrayList<>();//Interface temporary value
    /**
     * Holds the one-entry fallback list that getSelectedWifiList builds from the current SSID.
     */
    public List<String> ownlist = new ArrayList<>();

    /**
     * SelectWiFiNetworkListAdapter class constructor
     *
     * @param context context
     * @param networkstatusInfoList network status information data
     */
    public SelectWiFiNetworkListAdapter(@Nullable Context context, @NonNull List<NetworkstatusInfo> networkstatusInfoList) {
        this.context = context;
        this.networkstatusInfoList = networkstatusInfoList;
    }

    /**
     * Replace the list data
     *
     * @param networkstatusInfoList list of network status information
     */
    public void setDataList(@NonNull List<NetworkstatusInfo> networkstatusInfoList) {
        try {
            // The adapter's own list is emptied and refilled rather than replaced; the incoming
            // rows are copied first so a caller passing that same list keeps its rows.
            List<NetworkstatusInfo> newList = new ArrayList<>(networkstatusInfoList);
            this.networkstatusInfoList.clear();
            tempSelectedWifiList.clear();
            // Resetting the pending list to the committed one means checkboxes ticked but never
            // confirmed are dropped when new rows arrive.
            tempSelectedWifiList.addAll(selectedWifiList);//Select the confirmed value on the current interface
            this.networkstatusInfoList.addAll(newList);
            notifyDataSetChanged();
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception: " + e.getLocalizedMessage(), e);
        }
    }

    /**
     * The Select All / Unselect All button updates the data
     *
     * @param isselected select status
     */
    public void selectOrUnselectAll(boolean isselected) {
        try {
            // Clearing first means false leaves no row selected; true adds one SSID per row in
            // list order, so two rows with the same SSID add it twice.
            tempSelectedWifiList.clear();
            if (isselected){
                for (NetworkstatusInfo networkstatusInfo : networkstatusInfoList){
                    tempSelectedWifiList.add(networkstatusInfo.getSsid());
                }
            }
            notifyDataSetChanged();
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception: " + e.getLocalizedMessage(), e);
        }
    }

    /**
     *  Confirm to select
     */
    public void determineSelected(){
        try {
            // Copies the pending entries rather than sharing the list, so later toggles in
            // tempSelectedWifiList do not change the committed selection.
            selectedWifiList.clear();
            selectedWifiList.addAll(tempSelectedWifiList);
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception: " + e.getLocalizedMessage() ,e);
        }
    }

    public void cancelSelected(){
        try {
            // Only the pending list is cleared and no redraw is requested, so visible checkboxes
            // keep their state until the next notifyDataSetChanged.
            tempSelectedWifiList.clear();
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception: " + e.getLocalizedMessage() ,e);
        }
    }

    /**
     * Get Selected value
     *
     * @return list of selected value
     */
    @NonNull
    public List<String> getSelectedWifiList(){
        // With nothing committed and a non-empty current SSID, for example "Home", both ownlist
        // and selectedWifiList become ["Home"]; later calls then skip this branch because
        // selectedWifiList is no longer empty.
        if (selectedWifiList.isEmpty() && !CommonString.isEmpty2(WifiDataInfo.createInstacnce().getCurrertssid())){
            ownlist.clear();
            ownlist.add(WifiDataInfo.createInstacnce().getCurrertssid());
            selectedWifiList.addAll(ownlist);
            return ownlist;
        }

        return selectedWifiList;
    }

    /**
     * set WiFi Name to list
     *
     * @param networkstatusInfo Network status info
     */
    public void setSelected(@Nullable NetworkstatusInfo networkstatusInfo) {
        try {
            if (networkstatusInfo != null) {
                // Toggles the SSID: remove(Object) drops only the first matching entry, and a
                // missing SSID is appended.
                if (tempSelectedWifiList.contains(networkstatusInfo.getSsid())) {
                    tempSelectedWifiList.remove(networkstatusInfo.getSsid());
                } else {
                    tempSelectedWifiList.add(networkstatusInfo.getSsid());
                }
            }
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception: " + e.getLocalizedMessage(), e);
        }
    }

    /**
     * Get selected network name
     *
     * @return selected network name
     */
    @NonNull
    public String getSelectname() {
        return selectname;
    }

    /**
     *set selected network name
     *
     * @param selectname selected network name
     */
    public void setSelectname(@NonNull String selectname) {
        this.selectname = selectname;
    }

    @Override
    public int getCount() {
        return networkstatusInfoList.size();
    }

    @Override
    @Nullable
    public NetworkstatusInfo getItem(int position) {
        try {
            // Indexes outside 0..size-1, for example -1 or size, return null instead of throwing.
            if (position > -1 && position < networkstatusInfoList.size()) {
                return networkstatusInfoList.get(position);
            }
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception: " + e.getLocalizedMessage(), e);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, whatever its position.
        return 0;
    }

    @Override
    @Nullable
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        SelectWiFiNetworkListAdapterViewHolder viewHolder;
        try {
            // The click listener is attached once per inflated view and reads the checkbox tag at
            // click time, so a recycled view toggles whichever network it currently shows.
            if(convertView == null) {
                convertView = View.inflate(context, R.layout.item_select_wifi_network, null);
                viewHolder = new SelectWiFiNetworkListAdapterViewHolder();
                viewHolder.selectedCheckbox = convertView.findViewById(R.id.item_select_wifi_network_checkbox);
                viewHolder.selectedCheckbox.setOnClickListener(v -> {
                    try {
                        // The tag is null until the row has been bound, so a click before binding
                        // changes nothing.
                        if (v.getTag() != null)
                            setSelected((NetworkstatusInfo) v.getTag());
                    } catch (Exception e) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "Exception: " + e.getLocalizedMessage(), e);
                    }
                });

                viewHolder.selectedSsid = convertView.findViewById(R.id.item_select_network_ssid);
                viewHolder.selectedMac = convertView.findViewById(R.id.item_select_network_mac);

                convertView.setTag(viewHolder);
            }else{
                viewHolder = (SelectWiFiNetworkListAdapterViewHolder) convertView.getTag();
            }

            if (networkstatusInfoList != null && !networkstatusInfoList.isEmpty()) {
                NetworkstatusInfo networkstatusInfo = getItem(position);
                if (networkstatusInfo !=null){
                    viewHolder.selectedSsid.setText(networkstatusInfo.getSsid());
                    // The checked state comes from the pending list, so after
                    // selectOrUnselectAll(true) and a redraw, every row shows as checked.
                    viewHolder.selectedCheckbox.setChecked(tempSelectedWifiList.contains(networkstatusInfo.getSsid()));
                    // Storing the row's network on the checkbox is what lets the shared click
                    // listener know which SSID to toggle.
                    viewHolder.selectedCheckbox.setTag(networkstatusInfo);
                }
            }
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception: " + e.getLocalizedMessage(), e);
        }

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is inflated.
     */
    public class SelectWiFiNetworkListAdapterViewHolder {
        public TextView selectedSsid, selectedMac;
        public AppCompatCheckBox selectedCheckbox;
    }
}
