/*
 * Top-level Gson model for the credit card screen, holding header text, two call-to-action labels,
 * two captions, services, two survey models, a CreditCard entry and optional bottom sheets.
 */
package com.torvilor.netgearup.core.view.armormodule.costcocreditcard

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Fields from services on have no default, so there is no no-argument constructor. Gson then
 * builds the object without running a constructor, and any key missing from the JSON leaves its
 * field null, even a non-null one.
 */
data class CostcoCCDataModel(
    @SerializedName("HeaderBarTitle")
    val headerBarTitle: String = "",
    @SerializedName("PrimaryCTA")
    val primaryCTA: String = "",
    @SerializedName("SecondaryCTA")
    val secondaryCTA: String = "",
    @SerializedName("BottomCaption")
    val bottomCaption: String? = "",
    @SerializedName("BottomCaption2")
    val bottomCaption2: String? = "",
    @SerializedName("Services")
    val services: ArrayList<CostcoService>,
    @SerializedName("SurveyIntreseted")
    val surveyIntreseted: CostcoSurveyModel,
    @SerializedName("SurveyNotIntreseted")
    val surveyNotIntreseted: CostcoSurveyModel,
    @SerializedName("CreditCard")
    val creditCard: CreditCard,
    @SerializedName("BottomSheets")
    val bottomSheets: ArrayList<CostcoBottomSheet>?
)
