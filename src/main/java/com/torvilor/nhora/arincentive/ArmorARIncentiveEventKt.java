/*
 * Holds string constants for ARArmor incentive analytics. The first eight, prefixed Screen_, name
 * screens in the flow, and the last four name outcomes such as enrollment or cancellation.
 */
package com.torvilor.nhora.arincentive;

import org.jetbrains.annotations.NotNull;

public final class ArmorARIncentiveEventKt {
   @NotNull public static final String ARMOR_AR_INCENTIVE_FLOW_DECISION = "Screen_ARArmorFlowDecision";
   @NotNull public static final String ARMOR_AR_INCENTIVE_OFFER = "Screen_ARArmorOffer";
   @NotNull public static final String ARMOR_AR_INCENTIVE_CANCEL_REASON = "Screen_ARArmorCancelReason";
   @NotNull public static final String ARMOR_AR_INCENTIVE_OFFER_CANCEL_PROMPT = "Screen_ARArmorOfferCancelPrompt";
   @NotNull public static final String ARMOR_AR_INCENTIVE_SUBSCRIPTION_REACTIVATE_POPUP = "Screen_ARArmorSubscriptionReactivatePopup";
   @NotNull public static final String ARMOR_AR_INCENTIVE_OFFER_REACTIVATE_POPUP = "Screen_ARArmorOfferReactivatePopup";
   @NotNull public static final String ARMOR_AR_INCENTIVE_OFFER_ACCEPT_PROMPT = "Screen_ARArmorOfferAcceptPrompt";
   @NotNull public static final String ARMOR_AR_INCENTIVE_CONTRACT_DETAIL = "Screen_ARArmorContractDetail";
   /**
    * From here on the values are lower-case outcome labels without the Screen_ prefix. They cover
    * offer and subscription cancellation, enrollment and a shown contract.
    */
   @NotNull public static final String ARMOR_AR_INCENTIVE_OFFER_CANCELLED = "offer_cancelled";
   @NotNull public static final String ARMOR_AR_INCENTIVE_SUBSCRIPTION_CANCELLED = "subscription_cancelled";
   @NotNull public static final String ARMOR_AR_INCENTIVE_ENROLLED = "enrolled";
   @NotNull public static final String ARMOR_AR_INCENTIVE_CONTRACT_SHOWN = "contract_shown";
}
