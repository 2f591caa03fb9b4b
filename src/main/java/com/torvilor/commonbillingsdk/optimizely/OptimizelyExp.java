/*
 * Binds one experiment key and user ID so callers can fetch feature-variable JSON from
 * BillingOptimizelyManager without repeating them. It also turns JSON strings into the two
 * auto-renewal toggle models with Gson. For null or empty JSON, those parsers return a model built
 * from four empty strings rather than null.
 */
package com.torvilor.commonbillingsdk.optimizely;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils;
import com.torvilor.commonbillingsdk.model.ArmorAutoToggleModel;
import com.torvilor.commonbillingsdk.model.ProSupportARToggleModel;

public class OptimizelyExp {
    private final String expKey;
    private final String userId;

    private static final String CLASS_NAME = "OptimizelyExp";

    public OptimizelyExp(@NonNull String expKey, @NonNull String userId) {
        this.expKey = expKey;
        this.userId = userId;
    }

    /**
     * Returns null when no Optimizely client is set or the variable has no value.
     */
    public String getFeatureVariableJSON(String variableKey) {
        return BillingOptimizelyManager.getFeatureVarJSON(expKey, variableKey, userId);
    }

    /**
     * Prefers the Optimizely value and falls back to the resource value only when it is null or
     * "". For example, updateValue("", "Renew") returns "Renew".
     */
    public String updateValue(String fromOptimizely, String fromValueResource) {
        return (TextUtils.isEmpty(fromOptimizely)) ? fromValueResource : fromOptimizely;
    }

    /**
     * Only null or empty input gets the empty-string fallback model. Any other text goes straight
     * to Gson, so malformed JSON makes Gson throw a JsonSyntaxException to the caller.
     */
    public ArmorAutoToggleModel getArmorToggleModel(String serverJson) {
        ArmorAutoToggleModel autoToggleAlertModel = new ArmorAutoToggleModel("","","","");
        if (TextUtils.isEmpty(serverJson)) {
            BillingUtils.showLog(CLASS_NAME, "getArmorToggleModel json is null or empty");
            return autoToggleAlertModel;
        } else return new Gson().fromJson(serverJson, ArmorAutoToggleModel.class);
    }

    /**
     * Follows the same input rules as getArmorToggleModel, and also logs the parsed model.
     */
    public ProSupportARToggleModel getProSupportToggleModel(String serverJson) {
        ProSupportARToggleModel ArToggleModel = new ProSupportARToggleModel("","","","");
        if (TextUtils.isEmpty(serverJson)) {
            BillingUtils.showLog(CLASS_NAME, "getProSupportToggleModel json is null or empty");
            return ArToggleModel;
        } else {
            ProSupportARToggleModel proSupportARToggleModel = new Gson().fromJson(serverJson, ProSupportARToggleModel.class);
            BillingUtils.showLog(CLASS_NAME, "getProSupportToggleModel: proSupportARToggleModel = " + proSupportARToggleModel);
            return proSupportARToggleModel;
        }
    }

}
