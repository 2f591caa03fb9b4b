/*
 * Sorts WifiChannel objects by channel number, lowest first, and returns -1 when either argument
 * is null.
 */
package com.torvilor.netgearup.core.wifianalytics.bo;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.Comparator;

public class ComparatorWifiChannelObj implements Comparator<WifiChannel>
{
    public static final String CLASS_NAME = "ComparatorWifiChannelObj";

    @Override
    public int compare(@Nullable WifiChannel obj1, @Nullable WifiChannel obj2)
    {
        int status = -1;
        if (obj2 == null || obj1 == null)
        {
            return status;
        }

        try
        {
            // Equal channels return 1, not 0, so comparing channel 6 with channel 6 gives 1. Only
            // a strictly smaller first channel keeps the -1 default.
            if (obj1.getChannel() >= obj2.getChannel())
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
