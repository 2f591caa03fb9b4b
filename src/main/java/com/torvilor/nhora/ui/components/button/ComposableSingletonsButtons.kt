/*
 * Supplies four button contents, each a composable lambda stored in a field of one object and
 * built once through composableLambdaInstance with a fixed integer key. Each lambda passes an
 * empty click handler, and those that use resources read their label and sizes at composition, so
 * the text follows the active locale.
 */
package com.torvilor.nhora.ui.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.torvilor.netgearup.R

// Composable lambdas held as singletons so they are created only once.
@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$ButtonsKt` {
  /**
   * Shows a text button with a literal label instead of a string resource, so this label is not
   * localized.
   */
  internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-591295386, false,
    @Composable {
        CustomTextButton({ }, "1234567")
    }) as Function2<Composer, Int, Unit>


  internal var `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(-2056837235, false,
    @Composable {
        // The size is set before the 16dp horizontal padding, so the padding insets the content
        // within the full-width, 56dp bounds.
        PrimaryButton(
            { },
            stringResource(R.string.install_armor_app),
            Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen._56dp))
                .padding(PaddingValues(start = dimensionResource(R.dimen._16dp), end =
                        dimensionResource(R.dimen._16dp))),
        )
    }) as Function2<Composer, Int, Unit>


  internal var `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1050950453,
      false, @Composable {
      // Padding comes before sizing here, the reverse of lambda-2.
      SecondaryButton({ }, stringResource(R.string.go_to_support), Modifier.padding(PaddingValues(start =
              dimensionResource(R.dimen._16dp), end = dimensionResource(R.dimen._16dp)))
          .fillMaxWidth().height(dimensionResource(R.dimen._56dp)))
  }) as Function2<Composer, Int, Unit>


  internal var `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1442311967,
      false, @Composable {
      val buttonText: String = stringResource(R.string.submit)
      val modifier: Modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen._56dp)).padding(PaddingValues(start =
          dimensionResource(R.dimen._16dp), end = dimensionResource(R.dimen._16dp)))
      // Passes enabled = false to show the disabled state.
      PrimaryButton({ }, buttonText, modifier, enabled = false)
  }) as Function2<Composer, Int, Unit>
}
