/*
 * Wraps one Optimizely experiment or feature key together with a fallback variation and the user
 * id it is evaluated for. Synchronous lookups go through static OptimizelyHelper methods, while
 * the LiveData variants go through the OptimizelyViewModelHelper singleton and fall back to a
 * constant false when that instance has not been set. The overloaded updateValue methods choose
 * between a remotely supplied value and a caller's default, including parsing a JSON list of
 * share-link steps and picking a banner text for the device language.
 */
package com.torvilor.netgearup.core.utils.optimizely;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.torvilor.netgearup.core.model.vo.armordevicelist.BDShareLinkInstruction;
import com.torvilor.netgearup.core.model.vo.optimizely.BannerLocalizationModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.optimizely.ab.config.Variation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptimizelyExp {

    @NonNull
    private static final String CLASS_NAME = "OptimizelyExp";

    @NonNull
    private String variation;
    @NonNull
    private String expKey;
    @NonNull
    private String userID;

    public OptimizelyExp(@NonNull String variation, @NonNull String expKey, @NonNull String userID) {

        this.variation = variation;
        this.expKey = expKey;
        this.userID = userID;
    }

    public OptimizelyExp( @NonNull String expKey) {
        // The user id is read once here, so later changes in OptimizelyHelper do not reach this
        // object unless setUserID is called.
        this("", expKey,OptimizelyHelper.getUserId());
    }
    public OptimizelyExp(@NonNull String variation, @NonNull String expKey) {
        this(variation,expKey,OptimizelyHelper.getUserId());
    }

    /**
     * This function tells if feature flag is enabled or not
     */
    @NonNull()
    public LiveData<Boolean> getFeatureEnabled() {
        // When the view-model helper is not initialised, an anonymous LiveData subclass holding
        // false stands in, so observers still receive a value instead of a null LiveData.
        if (OptimizelyViewModelHelper.instance != null)
            return OptimizelyViewModelHelper.instance.getFeatureEnabled(expKey, userID);
        else
            return new LiveData<Boolean>(false) {};
    }

    /**
     * this function returns live data if feature is enabled or not based on serial number
     */
    @NonNull()
    public LiveData<Boolean> getFeatureEnabledBasedOnSerialNumber(@NonNull String serialNumber) {
        if (OptimizelyViewModelHelper.instance != null)
            return OptimizelyViewModelHelper.instance.getFeatureEnabled(expKey, serialNumber);
        else
            return new LiveData<Boolean>(false) {};
    }


    /**
     * This function returns the feature variation
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull()
    public String runExperiment() {
        Variation variation = OptimizelyHelper.getVariation(expKey, userID);
        // A null variation falls back to the variation given at construction or set later through
        // setVariation.
        return variation != null ? variation.getKey() : this.variation;
    }

    /**
     * This function returns the live feature data for a given user ID
     */
    @NonNull()
    public LiveData<String> runExperimentLd() {
        final MediatorLiveData<String> _liveData = new MediatorLiveData<>();
        // MediatorLiveData only observes its source while it has active observers itself, so the
        // result must be observed for any value to arrive. The lambda reads this.variation at each
        // emission, so a later setVariation changes the fallback used for future null emissions.
        _liveData.addSource(OptimizelyViewModelHelper.getInstance().getVariation(expKey, userID), variation -> {
            if (variation != null) {
                _liveData.setValue(variation.getKey());
            } else {
                _liveData.setValue(this.variation);
            }
        });

        return _liveData;
    }

    public int getFeatureVariableInteger(@NonNull String variable) {
        return OptimizelyHelper.getFeatureVarInt(expKey, variable, userID);
    }

    @NonNull()
    public String getFeatureVariableString(@NonNull String variable, @NonNull String key) {
        // The raw string variable is fetched first, then passed with key to getFeatureVarStrJson,
        // which derives the returned value from both.
        String jsonVar = OptimizelyHelper.getFeatureVarStr(expKey, variable, userID);

        return OptimizelyHelper.getFeatureVarStrJson(jsonVar, key);
    }
    @NonNull()
    public String getFeatureVariableJSON(@NonNull String variable, @NonNull String key) {

        // Same two-step lookup as the string overload, but the raw value is read as a JSON
        // variable.
        String jsonVar = OptimizelyHelper.getFeatureVarJSON(expKey, variable, userID);

        return OptimizelyHelper.getFeatureVarStrJson(jsonVar, key);
    }


    @Nullable()
    public String getFeatureVariableJSON(@NonNull String variable) {

        // Returns the raw JSON variable without further processing, which may be null.
        return OptimizelyHelper.getFeatureVarJSON(expKey, variable, userID);
    }

    @NonNull()
    public String getFeatureVariableString(@NonNull String key) {
        // Here the single argument is used as the variable name, and the raw value goes through
        // the one-argument getFeatureVarStrJson without a key.
        String jsonVar = OptimizelyHelper.getFeatureVarStr(expKey, key, userID);

        return OptimizelyHelper.getFeatureVarStrJson(jsonVar);
    }

    @NonNull()
    public String getFeatureVariableStringBasedOnAttr(@NonNull String variable) {
        // Uses the attribute-based lookup in OptimizelyHelper, then post-processes the value the
        // same way as the single-argument string getter.
        String strVar = OptimizelyHelper.getFeatureVarStrBasedOnAttr(expKey, variable, userID);

        return OptimizelyHelper.getFeatureVarStrJson(strVar);
    }

    @Deprecated
    public boolean getFeatureVariableBoolean(@NonNull String variable) {
        return OptimizelyHelper.getFeatureVarBool(expKey, variable, userID);
    }

    public @NonNull LiveData<Boolean> getFeatureVariableBooleanLd(@NonNull String variable) {
        // Checks the instance field first and returns a constant false LiveData when it is absent,
        // like getFeatureEnabled.
        if(OptimizelyViewModelHelper.instance != null ){
          return  OptimizelyViewModelHelper.getInstance().getFeatureVarBool(expKey, variable, userID);
        }

        return new LiveData<Boolean>(false) {};
    }

    public @NonNull String getVariation() {
        return variation;
    }

    public void setVariation(@NonNull String variation) {
        this.variation = variation;
    }

    public @NonNull String getExpKey() {
        return expKey;
    }

    public void setExpKey(@NonNull String expKey) {
        this.expKey = expKey;
    }

    public @NonNull String getUserID() {
        return userID;
    }

    public void setUserID(@NonNull String userID) {
        this.userID = userID;
    }

    @NonNull
    public String updateValue(@Nullable String value, @NonNull String defaultValue) {
        // Null and empty strings both count as missing: updateValue(null, "x") and updateValue("",
        // "x") both return "x".
        return value != null && !value.isEmpty() ? value : defaultValue;
    }

    @Nullable
    public Boolean updateValue(@Nullable Boolean value, boolean defaultValue) {
        // The primitive default is autoboxed, so although the return is annotated Nullable this
        // method never returns null.
        return value != null ? value : defaultValue;
    }

    @NonNull
    public List<BDShareLinkInstruction> updateValue(@NonNull String json, @NonNull List<BDShareLinkInstruction> defaultValue) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateValue : json is" + json);
        // Expects an object such as {"steps":[{"Instruction":"...","underline text":"..."}]};
        // optString turns a missing key into an empty string rather than failing.
        List<BDShareLinkInstruction> bdShareLinkInstructionList = new ArrayList<>();
        // Malformed JSON, a missing steps array or a non-object element throws JSONException and
        // the whole default list is returned, while an empty steps array returns an empty list,
        // not the default.
        try {
            JSONObject root = new JSONObject(json);
            JSONArray array = root.getJSONArray("steps");
            NtgrLogger.ntgrLog(CLASS_NAME, "json array size is: " + array.length());
            for (int index = 0; index < array.length(); index++) {
                JSONObject temp = array.getJSONObject(index);
                bdShareLinkInstructionList.add(new BDShareLinkInstruction(temp.optString("Instruction"),
                        temp.optString("underline text")));
            }
        } catch (JSONException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "expection in parsing data: " + e.getLocalizedMessage(), e);
            return defaultValue;
        }
        return bdShareLinkInstructionList;
    }

    @NonNull
    public String updateValue(@Nullable BannerLocalizationModel bannerLocalizationModel, @NonNull String defaultValue) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateValue");

        // A null model returns the default without reading the device language.
        if (bannerLocalizationModel == null)
            return defaultValue;

        String text = defaultValue;
        final String deviceLanguage = UtilityMethods.getCurrentLanguage();
        NtgrLogger.ntgrLog(CLASS_NAME, "updateValue : bannerLocalizationModel = " + bannerLocalizationModel +
                " defaultValue = " + defaultValue + " deviceLanguage = " + deviceLanguage);

        // An empty language code skips the switch and returns defaultValue unchanged.
        if (!TextUtils.isEmpty(deviceLanguage)) {
            switch (deviceLanguage) {
                case "en":
                // Sharing the default label with "en" sends every unlisted code, for example "pt",
                // to the English text.
                default:
                    text = bannerLocalizationModel.getEn();
                    break;
                case "de":
                    text = bannerLocalizationModel.getDe();
                    break;
                case "es":
                    text = bannerLocalizationModel.getEs();
                    break;
                case "fr":
                    text = bannerLocalizationModel.getFr();
                    break;
                case "it":
                    text = bannerLocalizationModel.getIt();
                    break;
                case "ja":
                    text = bannerLocalizationModel.getJa();
                    break;
                case "ko":
                    text = bannerLocalizationModel.getKo();
                    break;
                case "zh-Hans":
                    // Simplified and Traditional Chinese are matched by their script subtags and
                    // map to the Cn and Tw getters.
                    text = bannerLocalizationModel.getCn();
                    break;
                case "zh-Hant":
                    text = bannerLocalizationModel.getTw();
                    break;
            }

            // TextUtils.isEmpty also treats null as empty, so a missing translation for the chosen
            // language falls back to defaultValue.
            if (TextUtils.isEmpty(text)) {
                text = defaultValue;
            }
        }

        return text;
    }
}
