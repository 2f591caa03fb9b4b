package com.torvilor.netgearup.core.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;

import java.util.List;
import java.util.Locale;

/**
 * Helper to compare router versions
 */
public class RouterVersionHelper {

    public static final String CLASS_NAME = "RouterVersionHelper";
    public static final String FW_VERSION_NOT_SUPPORTED_REGEX = "[A-Za-z]";

    public RouterVersionHelper() {
        throw new UnsupportedOperationException();
    }

    /**
     * Retrieves router by router model
     *
     * @param model             Router model
     * @param supportedRouterList List of {@link SupportedRouter} items
     * @return single {@link SupportedRouter} item matching the provided model, null otherwise
     */
    @Nullable
    public static SupportedRouter getSupportedRouter(@Nullable final String model, @Nullable final List<SupportedRouter> supportedRouterList) {
        if (supportedRouterList == null) {
            return null;
        }

        for (int i = 0; i < supportedRouterList.size(); i++) {
            SupportedRouter supportedRouter = supportedRouterList.get(i);
            if (supportedRouter.getModel() != null && supportedRouter.getModel().equals(model)) {
                return supportedRouter;
            }
        }

        return null;
    }

    /**
     * Compares router versions to determine if the first is equal to or greater than the second.
     *
     * @param versionStringToEvaluate     Version string to check
     * @param verisonStringToCompareAgainst Version string to compare against
     * @return true if versionStringToEvaluate is equal to or newer than verisonStringToCompareAgainst; otherwise, false
     */
    @NonNull
    public static Boolean isVersionStringEqualOrGreater(@Nullable final String versionStringToEvaluate, @Nullable final String verisonStringToCompareAgainst) {

        NtgrLog.log(CLASS_NAME, "isVersionStringEqualOrGreater versionString: " + StringUtils.getStringSafe(versionStringToEvaluate)
                + " comparisonString: " + StringUtils.getStringSafe(verisonStringToCompareAgainst));

        if ((versionStringToEvaluate == null) || (verisonStringToCompareAgainst == null)) {
            return false;
        }

        String versionString1;
        String modelStringToCompare;
        String[] versions1;
        String[] verisons2;
        int count;

        // Only the first "v" is removed, wherever it appears. Lowercasing first makes a leading
        // "V" count too.
        versionString1 = versionStringToEvaluate.toLowerCase(Locale.US).replaceFirst("v", "");
        modelStringToCompare = verisonStringToCompareAgainst.toLowerCase(Locale.US).replaceFirst("v", "");

        versions1 = versionString1.split("\\.");
        verisons2 = modelStringToCompare.split("\\.");

        count = Math.min(versions1.length, verisons2.length);
        for (int i = 0; i < count; i++) {

            String versionStringToEvaluateSubstring = stripTertiaryVersionAndStrings(versions1[i]);
            String verisonStringToCompareSubstring = stripTertiaryVersionAndStrings(verisons2[i]);

            // A part that fails to parse counts as 0, so an unreadable part compares equal to a
            // zero part rather than failing the whole check.
            int versionStringToEvaluateInt = 0;
            if (versionStringToEvaluateSubstring != null) {
                try {
                    versionStringToEvaluateInt = Integer.parseInt(versionStringToEvaluateSubstring);
                } catch (Exception e) {
                    NtgrLog.log(CLASS_NAME, "isVersionStringEqualOrGreater() Parse Int Error" + e.getMessage(), e);
                }
            }

            int modelToCompareInt = 0;
            if (verisonStringToCompareSubstring != null) {
                try {
                    modelToCompareInt = Integer.parseInt(verisonStringToCompareSubstring);
                } catch (Exception e) {
                    NtgrLog.log(CLASS_NAME, "isVersionStringEqualOrGreater() Parse Int Error" + e.getMessage(), e);
                }
            }

            if (versionStringToEvaluateInt > modelToCompareInt) {
                return true;
            } else if (versionStringToEvaluateInt < modelToCompareInt) {
                return false;
            }

        }

        // Extra parts of the version compared against must all be "0"
        for (int i = count; i < verisons2.length; i++) {
            if (!"0".equals(verisons2[i])) {
                return false;
            }
        }

        return true;
    }

    /**
     * Removes any tertiary (third: "Z") and strings from a secondary version, such that "2_08" becomes "2"
     *
     * @param secondaryVersion Second version string (ie, "2_08")
     * @return secondary version, stripped of any tertiary, as a string
     */
    @Nullable
    public static String stripTertiaryVersionAndStrings(@Nullable final String secondaryVersion) {

        if (secondaryVersion == null) {
            return "";
        }

        if (secondaryVersion.contains("_")) {
            String[] versionArray = secondaryVersion.split("_");
            return versionArray[0];
        }

        // Removes any characters other than digits and periods
        return secondaryVersion.replaceAll("[^\\d.]", "");
    }

    /**
     * Removes the region from the Firmware Version
     *
     * @param version Firmware version
     * @return the Firmware version sans the region
     */
    @NonNull
    public static String removeFWRegion(@NonNull final String version) {
        String fwVersionWithoutRegion = version.toUpperCase(Locale.US);
        return "v" + fwVersionWithoutRegion.replaceFirst("V", "").replace("NA", "")
                .replace("WW", "").replace("PR", "")
                .replace("US", "").replace("CA", "")
                .replace("AU", "");
    }

    /**
     * Removes alpha characters from the Firmware Version
     * @param fwVersion - Router Firmware Version
     * @return - Numeric Router Firmware Version
     */
    @NonNull
    public static String getNumericFwVersion(@NonNull final String fwVersion){

        // Everything from the first "_" on is dropped. Then every ASCII letter is removed, in all
        // its occurrences. Example: "V1.1.2_2.1.17" becomes "1.1.2".
        String fwVersionWithoutAlpha = fwVersion.split("_")[0];

        for(String s : fwVersionWithoutAlpha.split("")){
            if(s.matches(FW_VERSION_NOT_SUPPORTED_REGEX)){
                fwVersionWithoutAlpha = fwVersionWithoutAlpha.replace(s,"");
            }
        }
        return fwVersionWithoutAlpha;
    }

    /** Pads each part of the numeric Firmware Version to three digits
     *
     * @param fwVersion Firmware version value for Eg. 1.1.2_2.1.17
     * @return Formatted Firmware Version value for Eg. 001001002
     */
    @NonNull
    public static String getFormattedFwVersion(@NonNull final String fwVersion){

        String[] fwVersionArr = getNumericFwVersion(fwVersion).split("\\.");

        StringBuilder formattedFwVersion = new StringBuilder();

        // Parts of one or two digits are zero-padded to three. Longer parts are appended
        // unchanged, so the output width is fixed only when every part has three digits or fewer.
        for(String s : fwVersionArr){
            if(s.length() == 1){
                s = "00" + s;
            }else if(s.length() == 2){
                s = "0" + s;
            }else {
                NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
            }
            formattedFwVersion.append(s);
        }

        return formattedFwVersion.toString();
    }
}
