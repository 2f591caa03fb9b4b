/*
 * Builds the list of selectable wireless countries and regions for a router, and decides whether
 * its region tag marks an AP SKU. wirelessRegionListUpdate splits the router's comma-separated
 * region codes and gets a catalogue, either from APACCountryListHelper or from a bundled JSON
 * asset through generateLocalCountryList. It keeps only the catalogue entries whose codes appear
 * in the input and stores them on the RouterStatusModel. getFileNameToGetCountryList picks the
 * 2-letter or 3-letter asset. All methods are static and the class holds only constants.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.config.file_helper.FileHelper;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.CountryList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CountryRegionUtils {

    public static final String CLASS_NAME = "CountryRegionUtils";
    public static final String COUNTRY_COUNTRY_CODE = "countryCode";
    public static final String COUNTRY_TITLE = "title";
    public static final String COUNTRY_FLAG = "flag";
    public static final String COUNTRY_FLAG_TYPE = "flagType";
    /**
     * Key of the top-level JSON array in the asset; each of its objects is read with the four
     * COUNTRY_ keys above.
     */
    public static final String COUNTRY_CODE_LIST = "country_code_list";
    public static final String COUNTRY_FILE_NAME_2_LETTER = "json/country_codes_flags_2l.json";
    public static final String COUNTRY_FILE_NAME_3_LETTER = "json/country_codes_flags_3l.json";
    /**
     * Suffix after the last underscore of a region tag that isApsSkuSupport looks for, compared
     * ignoring case.
     */
    public static final String REGION_AP = "AP";

    private CountryRegionUtils() {
    }


    /**
     * Turns each object of the chosen asset's country_code_list array into a CountryList, in file
     * order; keys missing from an object become empty strings through optString. A JSONException
     * stops parsing and returns the entries read so far, so a malformed file yields a partial or
     * empty list.
     */
    @NonNull
    public static List<CountryList> generateLocalCountryList(@NonNull Context context,
                                                             @NonNull RouterStatusModel routerStatusModel,
                                                             int regionCodeLength) {
        NtgrLog.log(CLASS_NAME, "generateLocalCountryList");
        List<CountryList> localCountryList = new ArrayList<>();
        FileHelper fileHelper = new FileHelper(context);
        String jsonFileContent = fileHelper.readJsonFileFromAssets(getFileNameToGetCountryList(routerStatusModel,
                regionCodeLength));
        try {
            JSONObject jsonObject = new JSONObject(jsonFileContent);
            final JSONArray jsonArray = jsonObject.getJSONArray(COUNTRY_CODE_LIST);
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject countryObject = jsonArray.getJSONObject(i);
                CountryList countryList = new CountryList();
                countryList.setCountryName(countryObject.optString(COUNTRY_TITLE));
                countryList.setCountryCode(countryObject.optString(COUNTRY_COUNTRY_CODE));
                countryList.setCountryFlag(countryObject.optString(COUNTRY_FLAG));
                countryList.setFlagType(countryObject.optString(COUNTRY_FLAG_TYPE));
                localCountryList.add(countryList);
            }
        } catch (JSONException e) {
            NtgrLog.log(CLASS_NAME, "generateLocalCountryList : Exception: ", e);
        }
        String log = "generateLocalCountryList country list being returned is: " + localCountryList;
        NtgrLog.log(CLASS_NAME, log);
        return localCountryList;
    }

    /**
     * True only when manual wireless region selection is supported, the router is in the BLANK
     * configuration state and its region tag ends in an underscore followed by AP.
     */
    public static boolean isApsSkuSupport(@NonNull RouterStatusModel routerStatusModel) {

        NtgrLog.log(CLASS_NAME, "isApsSkuSupport: regionTag = " + routerStatusModel.getRegionTag()
                + " getBlankState = " + routerStatusModel.getBlankState()
                + " UnifiedWirelessRegion " +
                routerStatusModel.getFeatureList().getUnifiedWirelessRegionSupported());
        boolean isAPSupports = false;
        int lastUnderScore;
        String result;

        if (FeatureListHelper.isManualWirelessRegionSupported(
                routerStatusModel.getFeatureList().getUnifiedWirelessRegionSupported())
                && routerStatusModel.getBlankState().equals(RouterStatusModel.ConfigStatus.BLANK)
                && !TextUtils.isEmpty(routerStatusModel.getRegionTag())) {
            // Example: US_AP gives lastIndexOf 2, plus one is 3, and substring(3) is AP, so true.
            // A tag with no underscore gives -1 plus one, 0, and is rejected here; US_ leaves an
            // empty suffix and gives false.
            lastUnderScore = routerStatusModel.getRegionTag().lastIndexOf("_") + 1;
            if (lastUnderScore != 0) {
                result = routerStatusModel.getRegionTag().substring(lastUnderScore);
                NtgrLog.log(CLASS_NAME, "isApsSkuSupport: result = " + result);
                if (!TextUtils.isEmpty(result) && result.equalsIgnoreCase(REGION_AP)) {
                    isAPSupports = true;
                }
            }
        }
        NtgrLog.log(CLASS_NAME, "isApsSkuSupport: isAPSupports = " + isAPSupports);
        return isAPSupports;
    }

    /**
     * Replaces the model's region name list with the catalogue entries matching the given codes.
     * Null or empty input changes nothing, and any exception is logged and leaves the previous
     * list in place, because setRegionNameList is the last step.
     */
    public static void wirelessRegionListUpdate(@Nullable String wirelessRegionList, @NonNull Context context, @NonNull RouterStatusModel routerStatusModel) {
        NtgrLog.log(CLASS_NAME, "wirelessRegionListUpdate");
        if (wirelessRegionList != null && !wirelessRegionList.isEmpty()) {
            try {

                final String[] regionList = wirelessRegionList.split(",");

                // The length comes from the first element only, before trimming. A string of only
                // commas such as "," splits into an empty array, because split drops trailing
                // empty strings, hence the guard giving 0.
                final int regionCodeLength = (regionList.length > 0 ? regionList[0].length() : 0);
                NtgrLog.log(CLASS_NAME, "Is getApacCountryListExp experiment enabled " + APACCountryListHelper.getApacCountryListExp().isFeatureEnabled() + " and wirelessRegionListUpdate regionList size is: " + regionList.length);
                List<CountryList> countryList;
                // The experiment's catalogue is used only when the experiment is on and carries
                // its JSON variable; otherwise the bundled asset is read.
                if (APACCountryListHelper.getApacCountryListExp().isFeatureEnabled() && APACCountryListHelper.getApacCountryListExp().getFeatureVariableJSON() != null) {
                    countryList = APACCountryListHelper.getApacCountryListModel(context, routerStatusModel, APACCountryListHelper.getApacCountryListExp().getFeatureVariableJSON().toString(), regionCodeLength);
                } else {
                    countryList = generateLocalCountryList(context, routerStatusModel, regionCodeLength);
                }
                List<CountryList> tempCountryList = new ArrayList<>();
                List<CountryList> tempRegionList = new ArrayList<>();
                // For each code the first catalogue entry matching it, trimmed and ignoring case,
                // is copied. Unmatched codes are dropped, and a code repeated in the input is
                // added each time.
                for (String region : regionList) {
                    NtgrLog.log(CLASS_NAME, "region is: " + region);

                    CountryList countryObj = null;
                    for (int i = 0; i < countryList.size(); i++) {
                        if (countryList.get(i).getCountryCode().equalsIgnoreCase(region.trim())) {
                            countryObj = new CountryList();
                            countryObj.setCountryName(countryList.get(i).getCountryName());
                            countryObj.setCountryFlag(countryList.get(i).getCountryFlag());
                            countryObj.setCountryCode(countryList.get(i).getCountryCode());
                            countryObj.setFlagType(countryList.get(i).getFlagType());
                            break;
                        }
                    }
                    if (countryObj != null) {
                        // Countries go to one list and every other flag type to the other, so
                        // after the merge countries come first and regions follow, each group in
                        // input order. Example: EU,US with EU typed as a region yields US then EU.
                        if (countryObj.getFlagType().equalsIgnoreCase("country")) {
                            tempCountryList.add(countryObj);
                        } else {
                            tempRegionList.add(countryObj);
                        }
                    }
                }

                tempCountryList.addAll(tempRegionList);
                countryList = tempCountryList;

                NtgrLog.log(CLASS_NAME, "wirelessRegionListUpdate countryList is: " + countryList);
                routerStatusModel.setRegionNameList(countryList);
            } catch (
                    Exception e) {
                NtgrLog.log(CLASS_NAME, "wirelessRegionListUpdate : Exception: ", e);
            }
        }
    }

    /**
     * With unified wireless regions the 2-letter file is always used. Otherwise only a length of
     * exactly 2 picks it; 3, 0 or any other length gives the 3-letter file.
     */
    public static String getFileNameToGetCountryList(@NonNull RouterStatusModel routerStatusModel,
                                                     int regionCodeLength) {
        NtgrLog.log(CLASS_NAME, "getFileNameToGetCountryList regionLength: " + regionCodeLength);
        String fileName;
        if (FeatureListHelper.isUnifiedWirelessRegionSupported(
                routerStatusModel.getFeatureList().getUnifiedWirelessRegionSupported())) {
            NtgrLog.log(CLASS_NAME, "getFileNameToGetCountryList -> unifiedWirelessKey supported ");
            fileName = COUNTRY_FILE_NAME_2_LETTER;
        } else {
            NtgrLog.log(CLASS_NAME, "getFileNameToGetCountryList -> unifiedWirelessKey not supported ");
            if (regionCodeLength == 2) {
                // 2 letter region code used
                fileName = COUNTRY_FILE_NAME_2_LETTER;
            } else {
                // 3 letter region code used
                fileName = COUNTRY_FILE_NAME_3_LETTER;
            }
        }
        return fileName;
    }
}
