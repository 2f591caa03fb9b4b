/*
 * Backs an expandable list of scanned networks. Each group is a NetworkstatusInfo, and its
 * children are the entries of that item's getSubwifilist. A group row shows security, SSID,
 * channel, MAC, a signal percentage bar and text, dBm and a signal icon that accounts for
 * encryption. A group that has children also shows an expand arrow and hides its channel text.
 * Child rows show the same fields on a background color taken from the theme. Count and item
 * lookups catch index or null failures, log them and return 0 or null. setData replaces the
 * contents and notifies the list, while getDataList hands out the internal list itself.
 */
package com.torvilor.netgearup.core.wifianalytics.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.wifianalytics.bo.NetworkstatusInfo;

import java.util.ArrayList;
import java.util.List;

public class NetworkStatusListAdapter extends BaseExpandableListAdapter {

    public static final String CLASS_NAME = "NetworkStatusListAdapter";
    public Context context;
    /**
     * The adapter's own copy of the groups; every count, lookup and view method indexes into it.
     */
    public List<NetworkstatusInfo> list = new ArrayList<>();


    /**
     * A null list leaves the adapter empty instead of failing.
     */
    public NetworkStatusListAdapter(@Nullable Context context, @Nullable List<NetworkstatusInfo> list) {
        this.context = context;
        if (list != null) {
            this.list.addAll(list);
        }
    }


    /**
     * Starts with no groups; setData fills them later.
     */
    public NetworkStatusListAdapter(@Nullable Context context) {
        this.context = context;
    }


    /**
     * Clears before copying, so passing getDataList() back in would leave the adapter empty.
     */
    public void setData(@NonNull List<NetworkstatusInfo> list) {
        try {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setData -> Exception" + e.getMessage(), e);
        }

    }


    /**
     * Returns the internal list itself, not a copy, so a caller who edits it changes the adapter's
     * contents without notifying the list view.
     */
    @NonNull
    public List<NetworkstatusInfo> getDataList() {
        return list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    /**
     * A bad index or a null sub list is caught and reported as 0 children, which also makes
     * getGroupView hide the expand arrow.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        try {
            return list.get(groupPosition).getSubwifilist().size();
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getChildrenCount -> Exception" + e.getMessage(), e);
        }
        return 0;
    }

    @Nullable
    @Override
    public NetworkstatusInfo getGroup(int groupPosition) {
        try {
            return list.get(groupPosition);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getGroup -> Exception" + e.getMessage(), e);
        }
        return null;
    }

    @Nullable
    @Override
    public NetworkstatusInfo getChild(int groupPosition, int childPosition) {
        try {
            // This assumes every sub list entry is a NetworkstatusInfo; any other type fails
            // and this returns null.
            return list.get(groupPosition).getSubwifilist().get(childPosition);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getChild -> Exception" + e.getMessage(), e);
        }
        return null;
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Every child of a group gets the group's position as its id, so child ids are not unique
     * within a group.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition;
    }

    /**
     * Returning false tells the list view that ids do not identify items across data changes, so
     * it does not rely on them when data changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Nullable
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, @Nullable View convertView, @NonNull ViewGroup parent) {
        try {
            NetworkViewHolder holder;

            if (convertView == null) {
                // View.inflate with a null parent; recycled group views reuse the holder kept in
                // their tag.
                convertView = View.inflate(context, R.layout.item_network_status_listview, null);
                holder = new NetworkViewHolder();

                holder.networkStatusItemWifiIcon = (ImageView) convertView.findViewById(R.id.network_status_item_wifi_icon);
                holder.networkStatusItemWifiSecurity = (TextView) convertView.findViewById(R.id.network_status_item_wifi_security);
                holder.networkItemStatusItemSsid = (TextView) convertView.findViewById(R.id.network_item_status_item_ssid);
                holder.networkStatusItemChannel = (TextView) convertView.findViewById(R.id.network_status_item_channel);
                holder.networkStatusItemWifiMac = (TextView) convertView.findViewById(R.id.network_status_item_wifi_mac);

                holder.networkStatusItemSignalProgress = (ProgressBar) convertView.findViewById(R.id.network_status_item_signal_progress);
                holder.levelPercent = (TextView) convertView.findViewById(R.id.level_percent);
                holder.networkStatusItemSignalStrength = (TextView) convertView.findViewById(R.id.network_status_item_signal_strength);

                holder.networkStatusItemExt = (ImageView) convertView.findViewById(R.id.network_status_item_ext);

                convertView.setTag(holder);
            } else {
                holder = (NetworkViewHolder) convertView.getTag();
            }

            // Each field is set on every bind, because recycled group views still carry the text
            // of earlier rows.
            if (list != null && !list.isEmpty()) {
                NetworkstatusInfo bean = list.get(groupPosition);
                if (bean != null) {
                    holder.networkStatusItemWifiSecurity.setText(bean.getWpamode().toString());
                    holder.networkItemStatusItemSsid.setText(bean.getSsid());
                    // The channel is passed as a format argument to the string resource, which
                    // places it in the text.
                    holder.networkStatusItemChannel.setText(context.getResources().getString(R.string.wifi_analy_status_ch, bean.getChannel()));
                    // The MAC format string is read from resources and filled with String.format
                    // in the default locale.
                    holder.networkStatusItemWifiMac.setText(String.format(context.getString(R.string.network_mac_id), bean.getMac()));
                    holder.networkStatusItemSignalProgress.setProgress(bean.getSingal());
                    holder.levelPercent.setText(context.getString(R.string.percent, bean.getSingal()));
                    holder.networkStatusItemSignalStrength.setText(context.getResources().getString(R.string.wifi_analy_dbm_, bean.getRssi()));

                    // Groups with sub networks show an arrow, pointing down when expanded and to
                    // the side when collapsed, and hide their own channel text. Their children
                    // show their own channels instead.
                    if (getChildrenCount(groupPosition) > 0) {
                        holder.networkStatusItemExt.setVisibility(View.VISIBLE);
                        if (isExpanded) {
                            holder.networkStatusItemExt.setImageResource(R.mipmap.commongenie_down);
                        } else {
                            holder.networkStatusItemExt.setImageResource(R.mipmap.commongenie_next);
                        }
                        holder.networkStatusItemChannel.setVisibility(View.GONE);
                    } else {
                        holder.networkStatusItemChannel.setVisibility(View.VISIBLE);
                        // INVISIBLE keeps the arrow's space in the layout, so rows with and
                        // without children stay aligned.
                        holder.networkStatusItemExt.setVisibility(View.INVISIBLE);
                    }

                    // A network counts as locked whenever its encryption is anything other than
                    // NONE.
                    boolean isLock = bean.getWpamode() != NetworkstatusInfo.Encryption.NONE;

                    initSignalStrengthICO(holder.networkStatusItemWifiIcon, bean.getSingal(), isLock);
                }
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getGroupView -> Exception" + e.getMessage(), e);
        }

        return convertView;
    }


    @Nullable
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, @Nullable View convertView, @NonNull ViewGroup parent) {

        try {
            SubViewHoder holder;
            if (convertView == null) {
                // Inflated through LayoutInflater with a null parent, unlike the group rows.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_network_status_extender_listview, null);
                holder = new SubViewHoder();

                // The theme color is applied only when the view is first inflated. Recycled child
                // views keep it, because no other layout is used for children.
                Resources.Theme theme = context.getTheme();
                TypedValue typedValue = new TypedValue();
                theme.resolveAttribute(R.attr.wifi_analytics_connected_status_bar_color, typedValue, true);
                convertView.setBackgroundColor(typedValue.data);

                holder.extenderItemSignalIco = (ImageView) convertView.findViewById(R.id.extender_item_wifi_icon);
                holder.extenderItemWifiSecurity = (TextView) convertView.findViewById(R.id.extender_item_wifi_security);
                holder.extenderItemSsid = (TextView) convertView.findViewById(R.id.extender_item_ssid);
                holder.extenderItemChannel = (TextView) convertView.findViewById(R.id.extender_item_channel);
                holder.extenderItemWifiMac = (TextView) convertView.findViewById(R.id.extender_item_wifi_mac);
                holder.extenderItemSignalProgress = (ProgressBar) convertView.findViewById(R.id.extender_item_signal_progress);
                holder.extenderLevelPercent = (TextView) convertView.findViewById(R.id.extender_level_percent);
                holder.extenderItemSignalStrength = (TextView) convertView.findViewById(R.id.extender_item_signal_strength);

                convertView.setTag(holder);
            } else {
                holder = (SubViewHoder) convertView.getTag();
            }

            // The list is indexed directly here, so a bad group position or a null sub list throws
            // and is caught below.
            if (!list.get(groupPosition).getSubwifilist().isEmpty()) {

                // getChild returns null on any failure, and a null child leaves the recycled
                // view's old contents in place.
                NetworkstatusInfo subbean = getChild(groupPosition, childPosition);
                if (subbean != null) {
                    holder.extenderItemWifiSecurity.setText(subbean.getWpamode().toString());
                    holder.extenderItemSsid.setText(subbean.getSsid());
                    holder.extenderItemChannel.setText(context.getResources().getString(R.string.wifi_analy_status_ch, subbean.getChannel()));
                    // The child MAC is shown raw, without the network_mac_id format used for group
                    // rows.
                    holder.extenderItemWifiMac.setText(subbean.getMac());
                    holder.extenderItemSignalProgress.setProgress(subbean.getSingal());
                    holder.extenderLevelPercent.setText(context.getString(R.string.percent, subbean.getSingal()));
                    holder.extenderItemSignalStrength.setText(context.getResources().getString(R.string.wifi_analy_dbm_, subbean.getRssi()));

                    boolean isLock = subbean.getWpamode() != NetworkstatusInfo.Encryption.NONE;

                    initSignalStrengthICO(holder.extenderItemSignalIco, subbean.getSingal(), isLock);
                }
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getChildView -> Exception" + e.getMessage(), e);
        } catch (Error e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getChildView -> Error " + e.getMessage(), e);
        }
        return convertView;
    }


    /**
     * Maps a signal percentage to one of three icon levels: 40 or below is level 1, 41 to 79 is
     * level 2 and 80 or above is level 3. The lock variant is chosen when isLock is true, so a
     * signal of 55 on an encrypted network gets the level 2 lock icon. Negative values fall into
     * level 1.
     */
    public final void initSignalStrengthICO(ImageView ico, int signal, boolean isLock) {
        try {
            if (signal <= 40) {
                if (isLock) {
                    ico.setImageResource(R.mipmap.wa_wifi_signal_lock_1);
                } else {
                    ico.setImageResource(R.mipmap.wa_wifi_signal_1);
                }
            } else if (signal > 40 && signal < 80) {
                if (isLock) {
                    ico.setImageResource(R.mipmap.wa_wifi_signal_lock_2);
                } else {
                    ico.setImageResource(R.mipmap.wa_wifi_signal_2);
                }
            } else if (signal >= 80) {
                if (isLock) {
                    ico.setImageResource(R.mipmap.wa_wifi_signal_lock_3);
                } else {
                    ico.setImageResource(R.mipmap.wa_wifi_signal_3);
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getGroupView -> Exception" + e.getMessage(), e);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the expandable list deliver clicks on child rows.
        return true;
    }


    /**
     * Caches the child views of a group row between binds.
     */
    public class NetworkViewHolder {
        public ImageView networkStatusItemWifiIcon;
        public TextView networkStatusItemWifiSecurity;
        public TextView networkItemStatusItemSsid;
        public TextView networkStatusItemChannel;
        public TextView networkStatusItemWifiMac;
        public ProgressBar networkStatusItemSignalProgress;
        public TextView levelPercent;
        public TextView networkStatusItemSignalStrength;
        public ImageView networkStatusItemExt;

    }


    /**
     * Caches the child views of a sub network row between binds.
     */
    public class SubViewHoder {

        public ImageView extenderItemSignalIco;
        public TextView extenderItemWifiSecurity;
        public TextView extenderItemSsid;
        public TextView extenderItemChannel;
        public TextView extenderItemWifiMac;
        public ProgressBar extenderItemSignalProgress;
        public TextView extenderLevelPercent;
        public TextView extenderItemSignalStrength;
    }
}
