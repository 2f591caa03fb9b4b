/*
 * Provides five ready-made composable lambdas, each drawing a full-width "continue" button with an
 * empty click handler, plus one getter per lambda. Every lambda reads the same string resource and
 * builds the same modifier chain; they differ only in which button composable they call and with
 * which options. The getters return whatever a field currently holds, so reassigning a `var`
 * changes what later callers receive.
 */
package com.torvilor.nhora.sso_mismatch.ui.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvilor.netgearup.R

// Composable lambdas shared by the button composables in Buttons.kt
internal object `ComposableSingletons$ButtonsKt` {
  /**
   * Renders the label through `CustomTextButton`; the empty click lambda means a tap does nothing.
   */
  @JvmField
  var lambda_1: @Composable () -> Unit = {
    val text = stringResource(R.string.continue_label)
    val modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen._56dp))
        .padding(PaddingValues(horizontal = dimensionResource(R.dimen._16dp), vertical = 0.dp))
    CustomTextButton({}, text, modifier)
  }

  /**
   * Same layout as `lambda_1`, but shows a `PrimaryButton` with `enabled = false`, i.e. the
   * disabled appearance.
   */
  @JvmField
  var lambda_2: @Composable () -> Unit = {
    val text = stringResource(R.string.continue_label)
    val modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen._56dp))
        .padding(PaddingValues(horizontal = dimensionResource(R.dimen._16dp), vertical = 0.dp))
    PrimaryButton({}, text, modifier, enabled = false)
  }

  /**
   * Shows a `PrimaryButton` with its default enabled state and colours.
   */
  @JvmField
  var lambda_3: @Composable () -> Unit = {
    val text = stringResource(R.string.continue_label)
    val modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen._56dp))
        .padding(PaddingValues(horizontal = dimensionResource(R.dimen._16dp), vertical = 0.dp))
    PrimaryButton({}, text, modifier)
  }

  /**
   * Shows the same label and modifier through `SecondaryButton`.
   */
  @JvmField
  var lambda_4: @Composable () -> Unit = {
    val text = stringResource(R.string.continue_label)
    val modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen._56dp))
        .padding(PaddingValues(horizontal = dimensionResource(R.dimen._16dp), vertical = 0.dp))
    SecondaryButton({}, text, modifier)
  }

  /**
   * Shows a `PrimaryButton` with theme-driven colours: `onPrimary` text on a `tertiaryContainer`
   * background, read from `MaterialTheme` at composition time.
   */
  @JvmField
  var lambda_5: @Composable () -> Unit = {
    val text = stringResource(R.string.continue_label)
    val modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen._56dp))
        .padding(PaddingValues(horizontal = dimensionResource(R.dimen._16dp), vertical = 0.dp))
    PrimaryButton(
        text = text,
        modifier = modifier,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        containerColor = MaterialTheme.colorScheme.tertiaryContainer,
        onCtaClicked = {})
  }

  /**
   * Returns the current value of `lambda_1`; since the field is `var`, this is not fixed.
   */
  fun `getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease`(): @Composable () -> Unit {
    return lambda_1
  }

  fun `getLambda_2$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease`(): @Composable () -> Unit {
    return lambda_2
  }

  fun `getLambda_3$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease`(): @Composable () -> Unit {
    return lambda_3
  }

  fun `getLambda_4$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease`(): @Composable () -> Unit {
    return lambda_4
  }

  /**
   * Returns the current value of `lambda_5`, like the other getters.
   */
  fun `getLambda_5$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease`(): @Composable () -> Unit {
    return lambda_5
  }
}
