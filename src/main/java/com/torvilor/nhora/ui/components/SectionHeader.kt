/*
 * Renders a one-row section header: a title that takes all spare width on the left and a clickable
 * action label on the right, both in the headline style but in different colors. The caller
 * supplies both string resource ids, the row's modifier and the click callback.
 */
package com.torvilor.nhora.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.theme.onSurfaceVariant
import com.torvilor.nhora.ui.theme.typography

/**
 * The [SectionHeader] App component used to display section headers.
 * @param titleRes the section title string res to be displayed in Header
 */
@Composable
fun SectionHeader(
  @StringRes titleRes: Int,
  @StringRes actionRes: Int,
  modifier: Modifier, onTextClicked: () -> Unit
) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(
      dimensionResource(id = R.dimen._0dp),
      Alignment.Start
    ),
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier,
  ) {
    Text(
      text = stringResource(id = titleRes),
      modifier = Modifier.weight(1f),
      style = typography.headlineMedium,
      color = onSurfaceVariant
    )
    Text(
      text = stringResource(id = actionRes),
      modifier = Modifier.clickable { onTextClicked() },
      style = typography.headlineMedium,
      color = MaterialTheme.colorScheme.primary
    )
  }
}
