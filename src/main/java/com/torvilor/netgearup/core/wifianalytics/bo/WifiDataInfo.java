/*
 * Keeps the shared state of a Wi-Fi scan: the scanned networks, the device counts per channel, the
 * connected channel and a filter list. createInstacnce returns one static instance, creating it on
 * the first call. clear replaces that static instance, so references obtained before the clear
 * keep the old data. The network getters return sorted copies with the current connection first,
 * then stronger RSSI. setCurrentChannel sorts the channel list and picks the matching entry, and
 * getRecomChannel lists the lightly used channels and may raise macdevicenumber.
 */
package com.torvilor.netgearup.core.wifianalytics.bo;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiDataInfo
{
    public static final String CLASS_NAME = "WifiDataInfo";

    /**
     * Null until the first createInstacnce call, and replaced by each clear() call.
     */
    public static WifiDataInfo wifiDataInfo;
    /**
     * 过滤wifi
     */
    public enum FilterSSID
    {
        WIFI_2_GHZ,
        WIFI_5_GHZ,
        WIFI_6_GHZ,
        ALL
    }

    public int rssi = -100;
    public int singal = 0;
    @NonNull
    public WifiChannel currertchannel = new WifiChannel();

    /**
     * Starts at 10 and is raised by getRecomChannel when any channel has more than 10 devices.
     */
    public int macdevicenumber = 10;
    public boolean issupport5G = false;
    public List<NetworkstatusInfo> wifilist = new ArrayList<>();
    public List<WifiChannel> wifiChannels = new ArrayList<>();
    /**
     * getWifilist() compares these entries with each network's BSSID.
     */
    public List<String> filterSSID = new ArrayList<>();
    //颜色索引
    public Map<String, Integer> colorkey = new HashMap<>();
    /**
     * Kept in the range 0 to 99 by setCurrertcolorindex.
     */
    public int currertcolorindex = 0;

    @NonNull
    public static WifiDataInfo createInstacnce()
    {
        if (wifiDataInfo == null)
        {
            wifiDataInfo = new WifiDataInfo();
        }
        return wifiDataInfo;
    }

    /**
     * Only the static reference changes; the instance this method is called on keeps its fields
     * and lists.
     */
    public void clear()
    {
        try
        {
            wifiDataInfo = new WifiDataInfo();
        }
        catch (Exception e)
        {
            NtgrLogger.ntgrLog(CLASS_NAME, "clear -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * 得到信号强度
     *
     * @return singal
     */
    public int getSingal()
    {
        return singal;
    }

    /**
     * 设置信号强度
     *
     * @param singal
     */
    public void setSingal(final int singal)
    {
        this.singal = singal;
    }

    /**
     * 得到强度
     *
     * @return rssi
     */
    public int getRssi()
    {
        return rssi;
    }

    /**
     * 设置强度
     *
     * @param rssi
     */
    public void setRssi(final int rssi)
    {
        this.rssi = rssi;
    }

    /**
     * 得到当前信道
     *
     * @return currertchannel
     */
    @NonNull
    public WifiChannel getCurrentChannel()
    {
        return currertchannel;
    }

    /**
     * 设置当前信道
     */
    public void setCurrentChannel()
    {
        ComparatorWifiChannelObj comp = new ComparatorWifiChannelObj();
        // After the ascending sort, the loop keeps the last entry whose channel number matches, so
        // with duplicates the later entry wins. If no entry matches, currertchannel stays as it
        // was.
        Collections.sort(wifiChannels, comp);
        //查找当前信道
        for (WifiChannel channel : wifiChannels)
        {
            if (channel.getChannel() == this.currertchannel.getChannel())
            {
                this.currertchannel = channel;
            }
        }
    }

    /**
     * 得到推荐信道 设备数小于3的
     *
     * @return String
     */
    @NonNull
    public String getRecomChannel()
    {
        StringBuilder builder = new StringBuilder();
        String strout = "";
        // Because max starts at 10, macdevicenumber changes only when some channel has more than
        // 10 devices.
        int max = 10;
        try
        {
            for (WifiChannel channel : wifiChannels)
            {
                if (channel.getDevicenumber() > max)
                {
                    max = channel.getDevicenumber();
                }

                // Channels with 0 to 2 devices are recommended, listed in the order of
                // wifiChannels. For example, channels 1, 6 and 11 with 1, 5 and 2 devices give
                // "1,11".
                if (channel.getDevicenumber() < 3)
                {
                    builder.append(channel.getChannel() + ",");
                }
            }

            strout = builder.toString();
            if (strout.length() > 0)
            {
                // Removes the trailing comma. When no channel qualifies, or the list is empty, the
                // result is an empty string.
                strout = strout.substring(0, strout.length() - 1);
            }

        }
        catch (Exception e)
        {
            NtgrLogger.ntgrLog(CLASS_NAME, "getRecomChannel -> Exception" + e.getMessage(), e);
        }

        if (max > 10)
        {
            // Leaves room above the busiest channel: a maximum of 14 devices sets macdevicenumber
            // to 17.
            setMacdevicenumber(max + 3);
        }
        return strout;
    }

    /**
     * 得到支持5G
     *
     * @return issupport5G
     */
    public boolean issupport5G()
    {
        return issupport5G;
    }

    /**
     * 设置支持5G
     *
     * @param issupport5G
     */
    public void setIssupport5G(final boolean issupport5G)
    {
        this.issupport5G = issupport5G;
    }

    /**
     * 按频段过滤wifi网络集合并排序
     *
     * @param type type
     */
    @NonNull
    public List<NetworkstatusInfo> getWifilist(@NonNull final WifiDataInfo.FilterSSID type)
    {
        List<NetworkstatusInfo> re = new ArrayList<>();
        try
        {
            // A null or empty wifilist yields a new empty list, never null.
            if (wifilist == null || wifilist.isEmpty())
            {
                return re;
            }
            // Each band case keeps only networks whose wifiBand code matches. A network with band
            // -1 is returned only by ALL.
            switch (type)
            {
                case WIFI_2_GHZ:
                    for (NetworkstatusInfo network : wifilist)
                    {
                        if (network.getWifiBand() == 0)
                        {
                            re.add(network);
                        }
                    }
                    break;
                case WIFI_5_GHZ:
                    for (NetworkstatusInfo network : wifilist)
                    {
                        if (network.getWifiBand() == 1)
                        {
                            re.add(network);
                        }
                    }
                    break;
                case WIFI_6_GHZ:
                    for (NetworkstatusInfo network : wifilist)
                    {
                        if (network.getWifiBand() == 2)
                        {
                            re.add(network);
                        }
                    }
                    break;
                case ALL:
                    default:
                    re.addAll(wifilist);
            }

            if (!re.isEmpty())
            {
                // The sort runs on the copy, so the order of wifilist itself is unchanged.
                Comparator<NetworkstatusInfo> comp = new ComparatorWifiNetwordObj();
                Collections.sort(re, comp);
            }

        }
        catch (Exception e)
        {
            NtgrLogger.ntgrLog(CLASS_NAME, "getWifilist -> Exception" + e.getMessage(), e);
        }
        return re;
    }

    /**
     * 得到wifi网络集合
     *
     * @return List<NetworkstatusInfo>
     */
    @NonNull
    public List<NetworkstatusInfo> getWifilist()
    {
        List<NetworkstatusInfo> re = new ArrayList<>();
        try
        {
            // Marks matching networks as selected on the shared objects themselves. Every network
            // is still returned, whether or not it matches.
            if (filterSSID != null && !filterSSID.isEmpty())
            {
                for (NetworkstatusInfo network : wifilist)
                {
                    if (this.filterSSID.contains(network.getBssid()))
                    {
                        network.setIsselect(true);
                    }
                }
                re.addAll(wifilist);
            }
            else
            {
                re.addAll(wifilist);
            }

            if (!re.isEmpty())
            {
                Comparator<NetworkstatusInfo> comp = new ComparatorWifiNetwordObj();
                Collections.sort(re, comp);
            }

        }
        catch (Exception e)
        {
            NtgrLogger.ntgrLog(CLASS_NAME, "getWifilist -> Exception" + e.getMessage(), e);
        }
        return re;
    }

    /**
     * 设置wifi网络集合
     *
     * @param wifilist wifilist
     */
    public void setWifilist(@NonNull final List<NetworkstatusInfo> wifilist)
    {
        // Stores the caller's list reference. The filtered getters copy from it on each call.
        this.wifilist = wifilist;
    }

    /**
     * 得到未排序的wifi网络集合
     *
     * @return wifilist
     */
    @NonNull
    public List<NetworkstatusInfo> getWifilistClear()
    {
        // Returns the live list, unsorted, so any change the caller makes alters this state
        // directly.
        return wifilist;
    }

    /**
     * 得到当前SSID
     *
     * @return ssid
     */
    @NonNull
    public String getCurrertssid()
    {
        // Asks CommonSystem at each call instead of reading a stored field.
        return CommonSystem.getWifiSSID();
    }

    /**
     * 得到当前过滤ssid
     *
     * @return filterSSID
     */
    @NonNull
    public List<String> getFilterSSID()
    {
        return filterSSID;
    }

    /**
     * 设置过滤
     *
     * @param filterSSID
     */
    public void setFilterSSID(@NonNull final List<String> filterSSID)
    {
        this.filterSSID = filterSSID;
    }

    /**
     * 当前手机信道网络信息
     *
     * @return List<WifiChannel>
     */
    @NonNull
    public List<WifiChannel> getWifiChannels()
    {
        return wifiChannels;
    }

    /**
     * 设置当前手机信道网络信息
     *
     * @param midChannelList
     */
    public void setWifiChannels(@NonNull final List<WifiChannel> midChannelList)
    {
        // Stores the given reference. setCurrentChannel later sorts this list in place.
        this.wifiChannels = midChannelList;
    }

    /**
     * 得到当前网络连接的mac
     *
     * @return mac
     */
    @NonNull
    public String getCurrertbssid()
    {
        // Like getCurrertssid, this is read from CommonSystem on each call.
        return CommonSystem.getWifiBSSID();
    }

    /**
     * 得到设备数量
     *
     * @return macdevicenumber
     */
    public int getMacdevicenumber()
    {
        return macdevicenumber;
    }

    /**
     * 设置设备数量
     *
     * @param macdevicenumber
     */
    public void setMacdevicenumber(final int macdevicenumber)
    {
        this.macdevicenumber = macdevicenumber;
    }

    /**
     * 得到颜色索引MAP
     *
     * @return colorkey
     */
    @NonNull
    public Map<String, Integer> getColorkey()
    {
        return colorkey;
    }

    public int getCurrertcolorindex()
    {
        return currertcolorindex;
    }

    public void setCurrertcolorindex()
    {
        // Increments first, then wraps: 99 becomes 100 and resets to 0, so the index stays between
        // 0 and 99.
        if (++currertcolorindex > 99)
        {
            currertcolorindex = 0;
        }
    }
}
