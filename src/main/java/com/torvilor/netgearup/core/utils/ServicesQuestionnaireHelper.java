/*
 * Holds shared state for a services questionnaire: a questionnaire model created lazily and kept
 * in a static field, and an experiment holder that extends OptimizelyExp with an enabled flag and
 * optional feature JSON. The start check only logs the stored shown flag and whether a scanned SKU
 * and a CamWrapper access token are present, then returns false.
 */
package com.torvilor.netgearup.core.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.ServicesQuestionnaireModel;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.nhora.cam.CamWrapper;
import com.optimizely.ab.optimizelyjson.OptimizelyJSON;

public final class ServicesQuestionnaireHelper {
    public static final int ANSWER_NOTHING = -1;
    public static final int ANSWER_NO = 0;
    public static final int ANSWER_YES = 1;
    public static final String QUESTION_TYPE_ARMOR = "Armor";
    public static final String QUESTION_TYPE_GAME_BOOSTER = "GameBooster";
    public static final String QUESTION_TYPE_SPC = "SPC";
    public static final String CLASS_NAME = "ServicesQuestionnaireHelper";

    /**
     * Static and shared by every caller. It stays null until the first
     * getServicesQuestionnaireModel call. It is public and not final, so setting it back to null
     * makes the next get build a fresh model.
     */
    @Nullable
    public static ServicesQuestionnaireModel servicesQuestionnaireModel;

    public static ServicesQuestionnaireExp servicesQuestionnaireExp;

    @NonNull
    public static ServicesQuestionnaireModel getServicesQuestionnaireModel(){
        NtgrLogger.ntgrLog(CLASS_NAME, "getServicesQuestionnaireModel");
        // Lazy creation: the first call builds the model and every later call returns that same
        // instance until the field is cleared.
        if(servicesQuestionnaireModel == null){
            servicesQuestionnaireModel = new ServicesQuestionnaireModel();
            NtgrLogger.ntgrLog(CLASS_NAME, "getServicesQuestionnaireModel: servicesQuestionnaireModel = " + servicesQuestionnaireModel);
        }
        return servicesQuestionnaireModel;
    }

    /**
     * Returns false on every call. Both arguments and CamWrapper.get() are used only to build log
     * text, so CamWrapper must already be usable when this runs.
     */
    public static boolean startServiceQuestionnaireFlow(@NonNull LocalStorageModel localStorageModel, @NonNull RouterStatusModel routerStatusModel){
        NtgrLogger.ntgrLog(CLASS_NAME, "startServiceQuestionnaireFlow: routerStatusModel.scannedModelName = " + routerStatusModel.scannedSKU);
        NtgrLogger.ntgrLog(CLASS_NAME, "startServiceQuestionnaireFlow: QuestionnaireShown = " + localStorageModel.getServicesQuestionnaireShown() + " isRouterScanned = " + !TextUtils.isEmpty(routerStatusModel.scannedSKU) + " isSSOLoggedIn = " + !TextUtils.isEmpty(CamWrapper.get().getAccessToken()));
        return false;
    }


    /**
     * Adds a feature flag to the experiment base. The flag defaults to false until
     * setFeatureEnabled is called. The protected, nullable JSON of feature variables has no setter
     * here and is left for subclasses to fill.
     */
    public static class ServicesQuestionnaireExp extends OptimizelyExp{
        protected boolean isFeatureEnabled;
        @Nullable
        protected OptimizelyJSON featureVariableJSON;

        public ServicesQuestionnaireExp(@NonNull String expKey) {
            super(expKey);
        }

        public boolean isFeatureEnabled() {
            return isFeatureEnabled;
        }

        public void setFeatureEnabled(boolean featureEnabled) {
            isFeatureEnabled = featureEnabled;
        }
    }
}
