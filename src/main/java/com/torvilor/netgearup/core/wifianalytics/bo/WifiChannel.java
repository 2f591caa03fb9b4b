/*
 * Represents one Wi-Fi channel and the number of devices seen on it, and rates the channel from
 * that count. getChannelStatus derives the rating and stores it in channelStatus.
 * getChannelStatusString refreshes the rating before mapping it to a string resource, while
 * getChannelStatusColor maps the stored value as it is. Equality matches on channel number, and an
 * Integer holding the same number also counts as equal.
 */
package com.torvilor.netgearup.core.wifianalytics.bo;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;

public class WifiChannel
{
    public int channel = 1;
    public int devicenumber = 1;
    /**
     * The last computed rating. It starts at GOOD and is overwritten on each getChannelStatus
     * call.
     */
    @NonNull
    public ChannelStatus channelStatus = ChannelStatus.GOOD;

    public int hash;

    @NonNull
    public static WifiChannel createInstacnce()
    {
        return new WifiChannel();
    }


    public enum ChannelStatus
    {
        GOOD,
        GREAT,
        BEST,
        AVERAGE,
        POOR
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
     * 得到设备数量
     *
     * @return devicenumber
     */
    public int getDevicenumber()
    {
        return devicenumber;
    }

    /**
     * 设置设备数量
     *
     * @param devicenumber
     */
    public void setDevicenumber(final int devicenumber)
    {
        this.devicenumber = devicenumber;
    }

    @NonNull
    public ChannelStatus getChannelStatus()
    {
        // Thresholds on devicenumber: 7 or more gives POOR, 4 to 6 gives AVERAGE, 3 gives GOOD, 2
        // gives GREAT, and 1 or fewer (including 0 or a negative count) gives BEST. For example, 5
        // devices give AVERAGE.
        if (devicenumber > 6)
        {
            channelStatus = ChannelStatus.POOR;
            return channelStatus;
        }

        if (devicenumber > 3)
        {
            channelStatus = ChannelStatus.AVERAGE;
            return channelStatus;
        }

        if (devicenumber > 2)
        {
            channelStatus = ChannelStatus.GOOD;
            return channelStatus;
        }

        if (devicenumber > 1)
        {
            channelStatus = ChannelStatus.GREAT;
            return channelStatus;
        }

        channelStatus = ChannelStatus.BEST;
        return channelStatus;
    }

    public int getChannelStatusString()
    {
        int statusID = R.string.wifi_analy_s_label_good;

        // Refreshes channelStatus before the switch reads it, so the label matches the current
        // devicenumber.
        getChannelStatus();

        switch (channelStatus)
        {
            case GREAT:
                statusID = R.string.wifi_analy_s_label_great;
                break;
            case BEST:
                statusID = R.string.wifi_analy_s_label_best;
                break;
            case AVERAGE:
                statusID = R.string.wifi_analy_s_label_average;
                break;
            case POOR:
                statusID = R.string.wifi_analy_s_label_poor;
                break;
            case GOOD:
                break;
        }

        return statusID;
    }

    public int getChannelStatusColor()
    {
        int colorID = R.color.channel_status_default_color;

        // Reads channelStatus without recomputing it. After changing devicenumber, call
        // getChannelStatus or getChannelStatusString first, or the color shows the previous
        // rating.
        switch (channelStatus)
        {
            case GREAT:
                colorID = R.color.channel_status_great_color;
                break;
            case BEST:
                colorID = R.color.channel_status_best_color;
                break;
            case AVERAGE:
                colorID = R.color.channel_status_average_color;
                break;
            case POOR:
                colorID = R.color.channel_status_poor_color;
                break;
            case GOOD:
                break;
        }
        return colorID;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;

        if ( obj instanceof WifiChannel)
        {
            WifiChannel other = (WifiChannel) obj;
            return other.getChannel() == this.channel;
        }
        else if (obj instanceof Integer)
        {
            Integer other = (Integer) obj;
            return other == this.channel;
        }
        else
        {
            NtgrLogger.ntgrLog("No action required");
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Combines channel and devicenumber once and caches the result. Channel 6 with 2 devices
        // gives 31*6+2 = 188. Setter calls made after the first hashCode call do not change the
        // cached value.
        int h = hash;
        if (h == 0)
        {
            int result = 0;
            result = 31 * result + channel;
            result = 31 * result + devicenumber;
            hash = result;
        }
        return hash;
    }
}
