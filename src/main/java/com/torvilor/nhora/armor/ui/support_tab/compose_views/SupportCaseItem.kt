/*
 * Renders one support case as a tappable list row: a case ID label, a status label and a
 * right-arrow icon. The whole column is clickable and hands the same SupportCaseModel back through
 * onItemClick, so the caller decides what a tap does. The status text is looked up from the string
 * resource id in status.mappedStatus, and its color depends only on whether the status is Closed.
 * Two preview functions wrap NetgearTheme for the IDE preview.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseStatus
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

/**
 * Composable function to display a list item representing a support case.
 *
 * @param supportCaseModel The model containing details about the support case.
 * @param onItemClick Callback for when the item is clicked.
 */
@Composable
fun SupportCaseItem(
    supportCaseModel: SupportCaseModel,
    onItemClick: (SupportCaseModel) -> Unit
) {
    // Modifiers apply outer to inner, so clickable sits outside padding and the touch area and
    // ripple include the 16dp padding. animateContentSize is outermost and animates any size
    // change of the whole row, such as a longer status label.
    Column(
        modifier = Modifier
            .animateContentSize()
            .clickable {
                // Trigger onItemClick with the supportCaseModel when the item is clicked
                onItemClick(supportCaseModel)
            }
            .padding(dimensionResource(R.dimen._16dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Row for case details
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8dp), Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text for case ID
            Text(
                text = stringResource(R.string.case_, supportCaseModel.caseID),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                style = typography.headlineMedium,
            )

            // Text for case status
            val statusTxt = stringResource(supportCaseModel.status.mappedStatus)
            // Only CaseStatus.Closed gets onSecondary. Every other status, including any value
            // added to CaseStatus later, falls into the tertiary branch.
            val textColor =
                if (supportCaseModel.status != CaseStatus.Closed) MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.onSecondary

            // This Text has no weight, so it is measured at its natural width before the weighted
            // ID Text. A long case ID then wraps or shrinks instead of squeezing the status, the
            // arrow or the spacer.
            Text(
                text = statusTxt,
                color = textColor,
                textAlign = TextAlign.End,
                style = typography.bodyMedium,
            )

            // Icon for navigation
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_right_arrow),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )

            // Spacer for layout adjustment
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16dp)))
        }
    }
}

/**
 * showBackground = true draws a default background behind the composable in the IDE preview pane.
 */
@Preview(showBackground = true)
@Composable
fun SupportItemPreview() {
    NetgearTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun ClosedSupportItemPreview() {
    NetgearTheme {
    }
}
