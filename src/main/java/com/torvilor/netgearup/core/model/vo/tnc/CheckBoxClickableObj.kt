package com.torvilor.netgearup.core.model.vo.tnc

import com.torvilor.netgearup.core.utils.TermsConditionsHelper

/**
 * Data Class to annotate the string details and selection state.
 */
data class CheckBoxClickableObj(var clickableStr: String?, var selectionState: TermsConditionsHelper.TermsConditionSelectionState)
