/*
 * Holds the data for one scanned Wi-Fi network as public mutable fields with matching accessors.
 * WifiDataInfo keeps lists of these objects and filters them by wifiBand, and
 * ComparatorWifiNetwordObj sorts them by currertssid and rssi. Defaults are empty strings, channel
 * 1, RSSI -100, no encryption and an unknown band (-1). Two entries are equal when their SSIDs
 * match, while the hash code combines SSID and MAC and is cached in hash after it is first
 * computed.
 */
package com.torvilor.netgearup.core.wifianalytics.bo;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.ArrayList;
import java.util.List;

public class NetworkstatusInfo
{
    public static final String CLASS_NAME = "NetworkstatusInfo";

    @NonNull
    public String ssid = "";
    @NonNull
    public String bssid = "";
    @NonNull
    public String mac = "";
    public int channel = 1;
    /**
     * Starts at -100, so any network scanned with a stronger RSSI sorts ahead of an entry that was
     * never updated.
     */
    public int rssi = -100;
    public int singal = 0;

    @NonNull
    public List<NetworkstatusInfo> subwifilist = new ArrayList<>();

    @NonNull
    public Encryption wpamode = Encryption.NONE;

    /**
     * Holds an Android drawable resource id for the signal icon, not an image. It starts as a
     * resource id from the design library until it is set.
     */
    public int singalbimap = R.drawable.design_fab_background;

    public int frequency = 2;
    /**
     * When true, ComparatorWifiNetwordObj places this entry ahead of every entry that is not
     * flagged.
     */
    public boolean currertssid = false;
    //过滤选中标识
    public boolean isselect = false;
    //颜色标识
    public int color = 0;

    // 0 for 2.4 GHz, 1 for 5.0 GHz, 2 for 6 GHz
    // (-1) for unknown/not found
    public int wifiBand = -1;

    /**
     * Encryption types a network can report. wpamode starts at NONE.
     */
    public enum Encryption
    {
        NONE,
        WPA3,
        WPA2,
        WPA,
        WEP
    }

    /**
     * Cache for hashCode(); a value of 0 means the hash has not been computed yet.
     */
    public int hash;

    /**
     * Returns a new object on every call, unlike WifiDataInfo.createInstacnce, which reuses one
     * shared instance.
     */
    @NonNull
    public static NetworkstatusInfo createInstacnce()
    {
        return new NetworkstatusInfo();
    }

    /**
     * 得到ssid
     *
     * @return ssid
     */
    @NonNull
    public String getSsid()
    {
        return ssid;
    }

    /**
     * 设置ssid
     *
     * @param ssid
     */
    public void setSsid(@NonNull final String ssid)
    {
        this.ssid = ssid;
    }

    /**
     * 得到Mac
     *
     * @return mac
     */
    @NonNull
    public String getMac()
    {
        return mac;
    }

    /**
     * 设置mac
     *
     * @param mac
     */
    public void setMac(@NonNull final String mac)
    {
        this.mac = mac;
    }

    /**
     * 得到信道
     *
     * @return channel
     */
    public int getChannel()
    {
        return channel;
    }

    /**
     * 设置信道
     *
     * @param channel
     */
    public void setChannel(final int channel)
    {
        this.channel = channel;
    }

    /**
     * 得到rssi
     *
     * @return rssi
     */
    public int getRssi()
    {
        return rssi;
    }

    /**
     * 设置rssi
     *
     * @param rssi
     */
    public void setRssi(final int rssi)
    {
        this.rssi = rssi;
    }

    /**
     * 得到singal
     *
     * @return singal singal
     */
    public int getSingal()
    {
        return singal;
    }

    /**
     * 设置singal
     *
     * @param singal singal
     */
    public void setSingal(final int singal)
    {
        this.singal = singal;
    }

    /**
     * 得到 子网络
     *
     * @return subwifilist
     */
    @NonNull
    public List<NetworkstatusInfo> getSubwifilist()
    {
        return subwifilist;
    }

    /**
     * 设置子wifi
     *
     * @param subwifilist subwifilist
     */
    public void setSubwifilist(@NonNull final List<NetworkstatusInfo> subwifilist)
    {
        // The list reference is stored directly, so later changes the caller makes to that list
        // show up here.
        this.subwifilist = subwifilist;
    }

    /**
     * 得到加密方式
     *
     * @return wpamode wpamode
     */
    @NonNull
    public Encryption getWpamode()
    {
        return wpamode;
    }

    /**
     * 设置 wpamode
     *
     * @param wpamode wpamode
     */
    public void setWpamode(@NonNull final Encryption wpamode)
    {
        this.wpamode = wpamode;
    }

    /**
     * 得到信号强度图标
     *
     * @return singalbimap singalbimap
     */
    public int getSingalbimap()
    {
        return singalbimap;
    }

    /**
     * 设置信号强度图标
     *
     * @param singalbimap singalbimap
     */
    public void setSingalbimap(final int singalbimap)
    {
        this.singalbimap = singalbimap;
    }

    /**
     * 得到频率
     *
     * @return frequency frequency
     */
    public int getFrequency()
    {
        return frequency;
    }

    /**
     * 设置频率
     *
     * @param frequency frequency
     */
    public void setFrequency(final int frequency)
    {
        this.frequency = frequency;
    }

    /**
     * 是否为当前连接wifi
     *
     * @return currertssid currertssid
     */
    public boolean isCurrertssid()
    {
        return currertssid;
    }

    /**
     * 设置当前连接wifi
     *
     * @param currertssid currertssid
     */
    public void setCurrertssid(final boolean currertssid)
    {
        this.currertssid = currertssid;
    }

    public boolean isselect()
    {
        return isselect;
    }

    public void setIsselect(boolean isselect)
    {
        this.isselect = isselect;
    }

    /**
     * 得到bssid
     *
     * @return bssid
     */
    @NonNull
    public String getBssid()
    {
        return bssid;
    }

    /**
     * 设置bssid
     *
     * @param bssid bssid
     */
    public void setBssid(@NonNull final String bssid)
    {
        this.bssid = bssid;
    }

    public int getColor()
    {
        return color;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    public int getWifiBand()
    {
        return wifiBand;
    }

    public void setWifiBand(int wifiBand)
    {
        this.wifiBand = wifiBand;
    }

    /**
     * Two entries with the same SSID are equal even when their BSSID, MAC or channel differ.
     * Objects of another type, and any exception during the comparison, give false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        try
        {
            if (obj instanceof NetworkstatusInfo)
            {
                NetworkstatusInfo other = (NetworkstatusInfo) obj;
                if (this.ssid.equals(other.getSsid()))
                {
                    return true;
                }
            }
            else
            {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        }
        catch (Exception e)
        {
            NtgrLogger.ntgrLog(CLASS_NAME, "equals -> Exception" + e.getMessage(), e);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Computed once from ssid and mac and then kept in hash. For ssid "A" and an empty mac:
        // 31*0+65 = 65, then 31*65+0 = 2015. The cached value stays the same after later setSsid
        // or setMac calls, and a result of 0 is recomputed on each call.
        int h = hash;
        if (h == 0)
        {
            int result = 0;
            result = 31 * result + (ssid == null ? 0 : ssid.hashCode());
            result = 31 * result + (mac == null ? 0 : mac.hashCode());
            hash = result;
        }
        return hash;
    }
}
