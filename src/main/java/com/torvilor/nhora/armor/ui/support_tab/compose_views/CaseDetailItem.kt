/*
 * Renders one case-detail row in Compose: a label from a string resource on the left, a value
 * string after it, and an optional thin divider underneath. The label takes the spare width, so
 * the value is pushed to the row's end, and a flag switches the value to the theme's tertiary
 * color. A preview shows the row inside the app theme.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

@Composable
fun CaseDetailItem(@StringRes labelId: Int, value: String, highlighted: Boolean = false, hideDivider: Boolean = false) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The 16dp padding applies on all sides of the row, and the 8dp spacing keeps the label
        // and value apart.
        Row(modifier = Modifier.padding(dimensionResource(R.dimen._16dp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8dp), Alignment.Start),
            verticalAlignment = Alignment.CenterVertically) {

            Text(
                text = stringResource(labelId),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f),
                style = typography.headlineMedium
            )

            Text(
                text = value,
                color = if (highlighted) MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.onSecondary,
                textAlign = TextAlign.Start,
                style = typography.bodyMedium,
            )
        }

        // The divider is drawn by default; its 16dp start and end inset lines it up with the row's
        // text.
        if (!hideDivider) {
            Divider(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen._16dp),
                        end = dimensionResource(R.dimen._16dp)
                    )
                    .height(dimensionResource(R.dimen._1dp))
            )
        }
    }
}

@Preview
@Composable
fun CaseDetailItemPreview() {
    NetgearTheme {
        // Only the required arguments are passed, so the preview shows the non-highlighted value
        // with the divider visible.
        CaseDetailItem(R.string.case_id_hint, value = "LOREM IPSUM")
    }
}
