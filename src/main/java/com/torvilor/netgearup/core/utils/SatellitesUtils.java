package com.torvilor.netgearup.core.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.vo.Satellite;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SatellitesUtils to get satellites information from QR code and to find out satellite required or not.
 *
 */
public final class SatellitesUtils {

    public static final String CLASS_NAME = "SatellitesUtils";
    public static SatellitesUtils satellitesUtils;

    /**
     * Example: "RBK53-100NAS" is cut at "-" to "RBK53". The letters are "RBK" and the last digit
     * is 3. With Orbi's two-letters-then-K kit pattern, that gives 3-1 = 2 satellites. A kit digit
     * of 0 gives 1. A SKU that is not a kit gives 0. The method returns -1 for null or unmatched
     * input.
     */
    public static int getNoOfSatellites(@Nullable String deviceSkuNo) {
        String sku = deviceSkuNo;
        int satelliteCount = -1;
        if (sku != null) {
            if (sku.length() > 0 && sku.contains("-")) {
                sku = sku.substring(0, sku.indexOf('-'));
            }
            sku = sku.toUpperCase(Locale.US);
            // Leading model letters followed by the digits; the last digit gives the extension count
            Pattern pattern = Pattern.compile("^\\S{2,3}E?\\d{2,4}");
            Matcher matcher = pattern.matcher(sku);
            if (matcher.find()) {
                StringBuilder skuBuilder = new StringBuilder();
                int extensionCount = -1;
                String skuMatch = matcher.group();
                // The match is anchored at index 0, so indexing sku by position stays within the
                // matched text. Each digit overwrites extensionCount, so only the last matched
                // digit counts.
                for (int i = 0; i < skuMatch.length(); i++) {
                    if (Character.isAlphabetic(sku.charAt(i)))
                        skuBuilder.append(sku.charAt(i));
                    else if (Character.isDigit(sku.charAt(i)))
                        extensionCount = StringUtils.parseInt(String.valueOf(sku.charAt(i)));
                }

                // Orbi kit SKUs need two letters before "K". Other products need one.
                if (ProductTypeUtils.isOrbi()) {
                    pattern = Pattern.compile("^[A-Z]{2}K");
                } else {
                    pattern = Pattern.compile("^[A-Z]K");
                }
                matcher = pattern.matcher(skuBuilder);
                if (matcher.find()) {
                    if (extensionCount == 0) {
                        satelliteCount = 1;
                    } else if (extensionCount > 0) {
                        satelliteCount = extensionCount - 1;
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                    }
                } else {
                    satelliteCount = 0;
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "QRCODE: SKU Name not found through Regex");
            }
        }
        // This override is applied after uppercasing and cutting at "-", so "rbk52w-xxx" also
        // yields 2, whatever the regex gave.
        if (sku != null && sku.equals("RBK52W")) {
            satelliteCount = 2;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "QRCODE: SKU: " + sku + ", Satellite: " + satelliteCount);
        return satelliteCount;
    }

    /**
     * Indoor mode is available or not based on the country code.
     *
     * @param countryCode the country code
     * @return true if it is available.
     */
    public static boolean isIndoorModeAvailable(@NonNull String countryCode) {
        // This is an exact, case-sensitive match on three-letter codes.
        return (countryCode.equals("AUS") || countryCode.equals("GER"));
    }

    /**
     * Remove offline satellites.
     *
     * @param satelliteArrayList the satellite array list
     * @return the satelliteRemovedOffline array list
     */
    @NonNull
    public static List<Satellite> removeOfflineSatellites(@NonNull List<Satellite> satelliteArrayList) {

        // Returns a new list in the original order. The input list is not modified.
        List<Satellite> satelliteRemovedOffline = new ArrayList<>();
        for (int i = 0; i < satelliteArrayList.size(); i++) {
            if (isSatelliteOnline(satelliteArrayList.get(i)))
                satelliteRemovedOffline.add(satelliteArrayList.get(i));
        }
        return satelliteRemovedOffline;
    }

    /**
     * get satellite is online or not based on Backhaul status.
     *
     * @param satellite the satellite
     * @return true if it is online else false.
     */
    public static boolean isSatelliteOnline(@NonNull Satellite satellite) {
        // Only backhaul status values 1, 2 and 3 count as online. Any other value, including 0, is
        // treated as offline.
        return satellite.getBHConnStatus() == 1 || satellite.getBHConnStatus() == 2 || satellite.getBHConnStatus() == 3;
    }
}
