/*
 * Mutable holder for the SSO mismatch flow flags and the matching mismatch info. Every flag
 * defaults to false and the info fields to empty strings, so a new instance starts with everything
 * off.
 */
package com.torvilor.nhora.sso_mismatch.data.models

data class SSOMismatchDataModel(
    var isComingFromSSOMismatchLoginFlow: Boolean =false,
    var saveCheckSSOMismatchContinueFlow: Boolean =false,
    var saveCheckSSOMismatchDuringOnboardingDone: Boolean =false,
    var isSSOMismatchResetFlowVisible: Boolean = false,
    var isSSOMismatchResettingFlowVisible: Boolean = false,
    var isSSOMismatchOnboardingFlow: Boolean = false,
    var mismatchInfoModel: CheckSSOMismatchModel =  CheckSSOMismatchModel("","",""),
)
