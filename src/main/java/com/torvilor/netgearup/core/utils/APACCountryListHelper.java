/*
 * Builds the list of selectable countries from an Optimizely JSON string and a country file in app
 * assets. getApacCountryListModel picks a region key (2-letter or 3-letter codes) and a file name,
 * and getApacCountryList checks that the key exists. parseAndReturnApacCountryList then turns each
 * child key of that region object into a CountryList, and getCountryListModel matches the code
 * against the file's country_code_list array to add the flag and flag type. JSON errors are logged
 * and give an empty or partial result instead of an exception. A lazily created experiment object
 * holds the feature flag and its JSON variable.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.config.file_helper.FileHelper;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.CountryList;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.optimizely.ab.optimizelyjson.OptimizelyJSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APACCountryListHelper {
    public static final String CLASS_NAME = "APACCountryListHelper";
    public static final String COUNTRY_CODE_LIST = "country_code_list";
    public static final String COUNTRY_FILE_NAME_2_LETTER = "json/country_codes_flags_2l.json";
    public static final String COUNTRY_FILE_NAME_3_LETTER = "json/country_codes_flags_3l.json";
    public static final String TWO_LETTER_CODES = "2-letter codes";
    public static final String THREE_LETTER_CODES = "3-letter codes";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String COUNTRY_FLAG = "flag";
    public static final String COUNTRY_FLAG_TYPE = "flagType";
    /**
     * Shared cache filled by getApacCountryListExp; it is null until that first call.
     */
    public static APACCountryListExp apacCountryListExp;

    /**
     * Static-only helper; creating an instance throws.
     */
    public APACCountryListHelper() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public static List<CountryList> getApacCountryListModel(@Nullable Context context, @Nullable RouterStatusModel routerStatusModel,
                                                            @NonNull String optimizelyCountryListString, int regionLength) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getApacCountryListModel");
        List<CountryList> apaCCountryListArray = new ArrayList<>();
        // A null context, a null model or an empty string returns the empty list without any
        // parsing.
        if (context != null && routerStatusModel != null && !TextUtils.isEmpty(optimizelyCountryListString)) {
            try {
                // The region key and the asset file name both come from the same model and region
                // length; a malformed optimizely string throws here, which leaves the list empty.
                apaCCountryListArray = APACCountryListHelper.getApacCountryList(new JSONObject(optimizelyCountryListString), getJsonKeyToGetCountryList(routerStatusModel, regionLength), new FileHelper(context).readJsonFileFromAssets(CountryRegionUtils.getFileNameToGetCountryList(routerStatusModel, regionLength)));
            } catch (JSONException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getApacCountryListModel -> Exception" + e.getMessage(), e);
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "country array list: " + apaCCountryListArray);
        }
        return apaCCountryListArray;
    }

    /**
     * Get countryList array
     *
     * @param optimizelyJson       country codes JSON from optimizely
     * @param jsonKeyToGetCountry  The first or second key based on region
     * @param fileDetailsString content of the JSON country list file with country codes and flags details.
     * @return ArrayList<CountryList>
     */
    @NonNull
    public static ArrayList<CountryList> getApacCountryList(
            @Nullable JSONObject optimizelyJson, @NonNull String jsonKeyToGetCountry,
            @NonNull String fileDetailsString) {

        NtgrLogger.ntgrLog(CLASS_NAME, "getApacCountryList");
        ArrayList<CountryList> apaCCountryListArray = new ArrayList<>();

        // A missing region key is not an error and just yields an empty list, for example key
        // "3-letter codes" against JSON that holds only "2-letter codes".
        if (optimizelyJson == null || TextUtils.isEmpty(jsonKeyToGetCountry)
                || TextUtils.isEmpty(fileDetailsString) ||
                !optimizelyJson.has(jsonKeyToGetCountry)) {
            return apaCCountryListArray;
        }

        return parseAndReturnApacCountryList(optimizelyJson, fileDetailsString, jsonKeyToGetCountry);
    }

    /**
     * Parse the JSON and return the APAC country list.
     *
     * @param optimizelyJson       country codes JSON from optimizely
     * @param fileDetailsString    content of the JSON country list file with country codes and flags details.
     * @param jsonKeyToGetCountry  The first or second key based on region
     * @return ArrayList<CountryList>
     */
    @NonNull
    public static ArrayList<CountryList> parseAndReturnApacCountryList(@Nullable JSONObject optimizelyJson, @NonNull String fileDetailsString, @NonNull String jsonKeyToGetCountry) {
        ArrayList<CountryList> apaCCountryListArray = new ArrayList<>();
        // The checks are repeated because this method is public and can be called directly.
        if (optimizelyJson == null || TextUtils.isEmpty(jsonKeyToGetCountry) || TextUtils.isEmpty(fileDetailsString)) {
            return apaCCountryListArray;
        }
        try {
            // This throws if the value under the key is not an object; the catch then returns the
            // list, which is still empty at that point.
            JSONObject jsonObject = optimizelyJson.getJSONObject(jsonKeyToGetCountry);
            // names() returns null for an empty object, which gives an empty list.
            JSONArray keysForCountries = jsonObject.names();
            if (keysForCountries != null) {
                for (int j = 0; j < keysForCountries.length(); j++) {
                    // Each index adds exactly one entry even when its flag lookup fails, so the
                    // list length equals the number of keys.
                    apaCCountryListArray.add(APACCountryListHelper.getCountryListModel(fileDetailsString, j, keysForCountries, jsonObject));
                }
            }
        } catch (JSONException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "parseAndReturnApacCountryList -> Exception" + e.getMessage(), e);
        }
        return apaCCountryListArray;
    }

    /**
     * Get countryList model
     *
     * @param fileDetailsString    content of the JSON country list file with country codes and flags details.
     * @param i                    index to iterate the loop of keys
     * @param keysForCountries     all the child keys into the countryList object
     * @param jsonObject           The first or second object based on the key
     * @return CountryList
     */
    @NonNull
    public static CountryList getCountryListModel(@NonNull String fileDetailsString, int i, @NonNull JSONArray keysForCountries, @NonNull JSONObject jsonObject) {

        CountryList apaCCountryListModel = new CountryList();

        try {
            // Each child key is a country code and its value the display name, so {"XX":"Name"}
            // yields code XX and name Name.
            String key = keysForCountries.getString(i);
            apaCCountryListModel.setCountryName(jsonObject.getString(key));
            apaCCountryListModel.setCountryCode(key);
            // The asset text is parsed again for every key and must be an object holding a
            // country_code_list array; otherwise the catch leaves the model with only its code and
            // name.
            JSONArray countries = new JSONObject(fileDetailsString).getJSONArray(COUNTRY_CODE_LIST);
            for (int c = 0; c < countries.length(); c++) {
                JSONObject objectCountry = countries.getJSONObject(c);
                // optString returns an empty string for a missing code, so entries without one
                // never match; the loop does not stop at a match, so a later duplicate code
                // overwrites the flag.
                if (objectCountry.optString(COUNTRY_CODE).equals(key)) {
                    apaCCountryListModel.setCountryFlag(objectCountry.optString(COUNTRY_FLAG));
                    apaCCountryListModel.setFlagType(objectCountry.optString(COUNTRY_FLAG_TYPE));
                }
            }
        } catch (JSONException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getCountryListModel -> Exception" + e.getMessage(), e);
        }
        return apaCCountryListModel;
    }

    public static String getJsonKeyToGetCountryList(@NonNull RouterStatusModel routerModel, int countryCodeLength) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getJsonKeyToGetCountryList regionLength: " + countryCodeLength);
        // With unified wireless region support the key is always 2-letter codes, whatever length
        // is passed.
        if (FeatureListHelper.isUnifiedWirelessRegionSupported(routerModel.getFeatureList().getUnifiedWirelessRegionSupported())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getJsonKeyToGetCountryList -> unifiedWirelessKey supported ");
            return TWO_LETTER_CODES;
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "getJsonKeyToGetCountryList -> unifiedWirelessKey not supported ");
            // Otherwise only a length of exactly 2 picks 2-letter codes; any other value, such as
            // 3 or 0, picks 3-letter codes.
            return (countryCodeLength == 2) ? TWO_LETTER_CODES : THREE_LETTER_CODES;
        }
    }

    @NonNull
    public static APACCountryListExp getApacCountryListExp() {
        // The experiment is created once with key app_apac_region_list and then reused, so its
        // flag and JSON reflect the state at first use.
        if (apacCountryListExp == null) {
            apacCountryListExp = new APACCountryListExp("app_apac_region_list");
        }
        return apacCountryListExp;
    }

    public static class APACCountryListExp extends OptimizelyExp {

        public boolean isFeatureEnabled;
        @Nullable
        public OptimizelyJSON featureVariableJSON;

        public APACCountryListExp(@NonNull String expKey) {
            super(expKey);

            // The enabled state is read once, here; this instance does not pick up later changes.
            setFeatureEnabled(OptimizelyHelper.isAPACRegionListEnabled());
            if (isFeatureEnabled()) {
                // The JSON variable is fetched only when the feature is enabled, so it stays null
                // when the feature is off.
                featureVariableJSON = OptimizelyHelper.getFeatureVarFromJson(getExpKey(),
                        "APAC_Region_List", getUserID());
            }
        }

        public boolean isFeatureEnabled() {
            return isFeatureEnabled;
        }

        public void setFeatureEnabled(boolean featureEnabled) {
            isFeatureEnabled = featureEnabled;
        }

        @Nullable
        public OptimizelyJSON getFeatureVariableJSON() {
            return featureVariableJSON;
        }
    }

}
