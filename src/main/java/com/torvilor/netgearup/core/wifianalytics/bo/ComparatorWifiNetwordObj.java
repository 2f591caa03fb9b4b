/*
 * Orders scanned networks for display. The network flagged as the current connection comes first,
 * and the rest follow from strongest to weakest RSSI.
 */
package com.torvilor.netgearup.core.wifianalytics.bo;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.Comparator;

public class ComparatorWifiNetwordObj implements Comparator<NetworkstatusInfo>
{
    public static final String CLASS_NAME = "ComparatorWifiNetwordObj";

    @Override
    public int compare(@Nullable NetworkstatusInfo obj1, @Nullable NetworkstatusInfo obj2)
    {
        // A null argument returns this -1 default. An exception during the checks also leaves it
        // as the result.
        int status = -1;
        if (obj1 == null || obj2 == null)
        {
            return status;
        }

        try
        {
            // obj1 is checked first, so when both networks are flagged as current the result is
            // -1.
            if (obj1.isCurrertssid())
            {
                return -1;
            }

            if (obj2.isCurrertssid())
            {
                return 1;
            }

            // Stronger RSSI sorts first, so -40 precedes -70; equal RSSI returns 0.
            if (obj1.getRssi() > obj2.getRssi())
            {
                status = -1;
            }
            else if (obj1.getRssi() == obj2.getRssi())
            {
                status = 0;
            }
            else
            {
                status = 1;
            }

        }
        catch (Exception e)
        {
            NtgrLogger.ntgrLog(CLASS_NAME, "compare -> Exception" + e.getMessage(), e);
        }
        return status;
    }
}
