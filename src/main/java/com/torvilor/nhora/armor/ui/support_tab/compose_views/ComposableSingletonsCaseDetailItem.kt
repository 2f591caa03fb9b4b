/*
 * Holds one composable lambda rendering CaseDetailItem with a string resource label and a fixed
 * value.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable
import com.torvilor.netgearup.R

object ComposableSingletonsCaseDetailItem {
    val lambda1: @Composable () -> Unit = {
        CaseDetailItem(
            labelId = R.string.case_number,
            value = "043319202"
        )
    }
}
