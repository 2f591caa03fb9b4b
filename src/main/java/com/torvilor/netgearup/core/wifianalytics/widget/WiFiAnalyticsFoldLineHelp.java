package com.torvilor.netgearup.core.wifianalytics.widget;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of one network on the Wi-Fi analytics charts: a line of RSSI samples on the signal
 * graph, or a bar at its channel on the channel graph.
 */
public class WiFiAnalyticsFoldLineHelp
{
    public List<Integer> pts;
    public String bssid;
    public String ssid;
    public int level;
    public int color;
    public int channel;
    public boolean isShow;
    public int lastLevel;
    public int lastChannel;

    /**
     * A line of the signal graph.
     *
     * @param pts     the RSSI samples plotted so far
     * @param bssid   the network's BSSID
     * @param ssid    the network's SSID
     * @param level   the current RSSI in dBm
     * @param color   the colour of the line
     * @param channel the network's channel
     */
    public WiFiAnalyticsFoldLineHelp(@NonNull List<Integer> pts, String bssid, String ssid, int level, int color, int channel)
    {
        this(bssid, ssid, level, color, channel, true, level, channel);
        this.pts = pts;
    }

    /**
     * A bar of the channel graph.
     *
     * @param bssid       the network's BSSID
     * @param ssid        the network's SSID
     * @param level       the current RSSI in dBm
     * @param color       the colour of the bar
     * @param channel     the network's channel
     * @param isShow      whether the bar is drawn
     * @param lastLevel   the RSSI the bar had before this one
     * @param lastChannel the channel the bar had before this one
     */
    public WiFiAnalyticsFoldLineHelp(String bssid, String ssid, int level, int color, int channel, boolean isShow, int lastLevel, int lastChannel)
    {
        this.pts = new ArrayList<>();
        this.bssid = bssid;
        this.ssid = ssid;
        this.level = level;
        this.color = color;
        this.channel = channel;
        this.isShow = isShow;
        this.lastLevel = lastLevel;
        this.lastChannel = lastChannel;
    }

    /**
     * Appends one RSSI sample to the line and makes it the current level.
     */
    public void addPTS(int rssi)
    {
        pts.add(rssi);
        level = rssi;
    }

    /**
     * Moves the bar to a new channel, keeping the old one as the last channel.
     */
    public void setChannel(int channel)
    {
        this.lastChannel = this.channel;
        this.channel = channel;
    }

    /**
     * Sets a new RSSI, keeping the old one as the last level.
     */
    public void setLevel(int level)
    {
        this.lastLevel = this.level;
        this.level = level;
    }
}
