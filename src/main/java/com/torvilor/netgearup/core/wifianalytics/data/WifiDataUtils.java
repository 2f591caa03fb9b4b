/*
 * Fills the shared WifiDataInfo singleton from WifiManager data on a background thread. It stores
 * the connection RSSI and signal percentage, then the scan list: one entry per SSID with any
 * same-SSID access points attached as a sub-list. Each BSSID keeps a stable color across scans,
 * and each channel keeps a count of how often it appears. initData runs these steps under the
 * instance lock, in that order. Channels and the list are cleared only when a fresh scan is
 * non-empty, so an empty scan leaves the previous results in place.
 */
package com.torvilor.netgearup.core.wifianalytics.data;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.wifianalytics.bo.NetworkstatusInfo;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiChannel;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiColor;
import com.torvilor.netgearup.core.wifianalytics.bo.WifiDataInfo;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonString;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WifiDataUtils {
    public static final String CLASS_NAME = "WifiDataUtils";
    /**
     * Lock used by initData, so overlapping calls on the same instance run their steps one after
     * another.
     */
    public Object object;

    /**
     * Lazily filled by createInstance; the public constructor can still create separate instances,
     * each with its own lock.
     */
    public static WifiDataUtils wifiDataUtils;

    @NonNull
    public static WifiDataUtils createInstance() {
        if (wifiDataUtils == null) {
            wifiDataUtils = new WifiDataUtils();
        }
        return wifiDataUtils;
    }

    public WifiDataUtils() {
        object = new Object();
    }

    /**
     * 数据检索
     */
    public void initData() {
        // Each call starts a new thread and returns at once; results appear in WifiDataInfo later.
        new Thread(() -> {
            synchronized (object) {
                //init wifi rssi和单强度
                if (WifiInfoManager.getInstance().isWifiEnabled()) {
                    getWifiRSSI();
                    getWifiRSSIPer();
                }
                //init 所有Wifi
                getWiFiInfoList();
            }
        }).start();

    }

    /**
     * Stores the current connection's RSSI; any exception is only logged.
     */
    public final void getWifiRSSI() {
        try {
            if (WifiInfoManager.getInstance().getWifiManager() != null) {
                int rssi = WifiInfoManager.getInstance().getWifiManager().getConnectionInfo().getRssi();
                WifiDataInfo.createInstacnce().setRssi(rssi);
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getWifiRSSI -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * Uses the level from the first scan result whose SSID equals the current SSID. If the scan
     * list is non-empty but nothing matches, 0 is stored; the connection RSSI is used only when
     * the scan list is empty.
     */
    public final void getWifiRSSIPer() {
        try {
            if (WifiInfoManager.getInstance().getWifiManager() != null) {
                int rssi = WifiInfoManager.getInstance().getWifiManager().getConnectionInfo().getRssi();
                String SSID = WifiInfoManager.getInstance().getWifiSSID();
                int level = 0;
                if (!WifiInfoManager.getInstance().getWifiManager().getScanResults().isEmpty()) {
                    for (ScanResult result : WifiInfoManager.getInstance().getWifiManager().getScanResults()) {
                        if (result.SSID.equals(SSID)) {
                            level = WifiManager.calculateSignalLevel(result.level, 101);
                            break;
                        }
                    }
                } else {
                    level = WifiManager.calculateSignalLevel(rssi, 101);
                }
                WifiDataInfo.createInstacnce().setSingal(level);
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getWifiRSSIPer -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * wifiList
     */
    public final void getWiFiInfoList() {
        try {
            if (WifiInfoManager.getInstance().getWifiManager() != null) {
                List<ScanResult> scanResults = WifiInfoManager.getInstance().getWifiManager().getScanResults();
                // Returns before any clearing, so the previously published list and channels
                // remain untouched.
                if (scanResults == null || scanResults.isEmpty()) {
                    return;
                }
                WifiDataInfo.createInstacnce().getWifiChannels().clear();
                WifiDataInfo.createInstacnce().getWifilistClear();
                List<NetworkstatusInfo> list = new ArrayList<>();

                //遍历wifi基础数据
                for (ScanResult scanResult : scanResults) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Scanned Network : " + scanResult.toString());
                    // Results whose SSID CommonString.isEmpty2 accepts are skipped entirely and
                    // count toward no channel.
                    if (CommonString.isEmpty2(scanResult.SSID)) {
                        continue;
                    }
                    // Only ever sets the 5G support flag to true; it is never reset here.
                    issupport5G(scanResult.frequency);
                    NetworkstatusInfo info = NetworkstatusInfo.createInstacnce();
                    info.setSsid(scanResult.SSID);
                    info.setBssid(scanResult.BSSID);
                    info.setRssi(scanResult.level);
                    info.setSingal(WifiDataTools.getSignalLevel(scanResult.level));
                    info.setMac(scanResult.BSSID.toUpperCase(Locale.US));
                    info.setWpamode(WifiDataTools.getEncryptionMethod(scanResult.capabilities));
                    info.setChannel(WifiDataTools.analysisChannelByFrequency(scanResult.frequency));
                    info.setWifiBand(WifiDataTools.getWifiBand(scanResult.frequency));

                    //颜色赋值
                    if (!WifiDataInfo.createInstacnce().getColorkey().containsKey(info.getBssid())) {
                        info.setColor(WifiColor.getColor()[WifiDataInfo.createInstacnce().getCurrertcolorindex()]);
                        WifiDataInfo.createInstacnce().getColorkey().put(info.getBssid(), info.getColor());
                        WifiDataInfo.createInstacnce().setCurrertcolorindex();
                    } else {
                        Integer color = WifiDataInfo.createInstacnce().getColorkey().get(info.getBssid());
                        if (color != null) {
                            info.setColor(color);
                        }
                    }
                    //设置当前连接的bssid信息
                    if (scanResult.BSSID.equalsIgnoreCase(WifiDataInfo.createInstacnce().getCurrertbssid())) {
                        //可视化数据赋值
                        WifiDataInfo.createInstacnce().getCurrentChannel().setChannel(info.getChannel());
                        // The BSSID match ignores case; a match also records this entry's channel
                        // as the current channel.
                        info.setCurrertssid(true);
                    }
                    //判断重复的SSID
                    List<NetworkstatusInfo> arrnet = new ArrayList<>();
                    // Scans every result again to collect all access points with this SSID,
                    // including this one, so the work grows quadratically with the scan size.
                    for (ScanResult scanResult1 : scanResults) {
                        if (info.getSsid().equals(scanResult1.SSID)) {
                            NetworkstatusInfo info1 = NetworkstatusInfo.createInstacnce();
                            info1.setSsid(scanResult1.SSID);
                            info1.setRssi(scanResult1.level);
                            info1.setSingal(WifiDataTools.getSignalLevel(scanResult1.level));
                            info1.setMac(scanResult1.BSSID.toUpperCase(Locale.US));
                            info1.setWpamode(WifiDataTools.getEncryptionMethod(scanResult1.capabilities));
                            info1.setChannel(WifiDataTools.analysisChannelByFrequency(scanResult1.frequency));
                            info1.setWifiBand(WifiDataTools.getWifiBand(scanResult1.frequency));
                            arrnet.add(info1);
                        }
                    }

                    //设置wifi列表
                    if (!list.contains(info)) {
                        // The sub-list is attached only when at least two results share the SSID.
                        // Whether a later same-SSID entry is skipped depends on NetworkstatusInfo
                        // equality in list.contains.
                        if (arrnet.size() > 1) {
                            info.setSubwifilist(arrnet);
                        }
                        list.add(info);
                    }

                    //获取所有bssid channel
                    getAllChannels(info.getChannel());
                }
                //当前channel
                WifiDataInfo.createInstacnce().setCurrentChannel();
                //设置wifi 列表
                WifiDataInfo.createInstacnce().setWifilist(list);
            }
        } catch (Exception e) {
            // An exception partway through leaves the cleared channel and list state partly
            // rebuilt and unpublished.
            NtgrLogger.ntgrLog(CLASS_NAME, "getWiFiInfoList -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * 判断wifi能否支持5G
     */
    public final void issupport5G(int frequency) {
        // frequency/100 > 40 holds from 4100 MHz up. Example: 2437/100 = 24 is no, and 5180/100 =
        // 51 is yes.
        if (!WifiDataInfo.createInstacnce().issupport5G() && ((frequency / 100) > 40)) {
            WifiDataInfo.createInstacnce().setIssupport5G(true);
        }
    }

    /**
     * Counts channels through WifiChannel equality in indexOf: a new channel is appended, while a
     * repeat increments the existing entry. Example: channels 6, 6 and 11 give two entries, with
     * the channel 6 entry incremented once.
     */
    public final void getAllChannels(int channel) {
        WifiChannel info = WifiChannel.createInstacnce();
        info.setChannel(channel);
        int pos = WifiDataInfo.createInstacnce().getWifiChannels().indexOf(info);
        if (pos == -1) {
            WifiDataInfo.createInstacnce().getWifiChannels().add(info);
        } else {
            info = WifiDataInfo.createInstacnce().getWifiChannels().get(pos);
            info.setDevicenumber(info.getDevicenumber() + 1);
        }

    }

}
