package com.torvilor.netgearup.core.model.vo.tnc

import com.torvilor.netgearup.core.utils.TermsConditionsHelper

/**
 * Data Class to annotate the string details and selection state.
 */
data class CheckBoxContentSubString(var subString: String?, var isClickable: Boolean, var selectionState: TermsConditionsHelper.TermsConditionSelectionState)
