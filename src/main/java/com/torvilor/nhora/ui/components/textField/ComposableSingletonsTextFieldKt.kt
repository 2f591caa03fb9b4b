/*
 * Keeps four composable lambdas in a singleton object so each is created once and reused. Every
 * one renders TextFieldWithCountingCounter at full width with a no-op onValueChange, so edits
 * never feed back into the shown value. They differ in which of value, label, supportingText,
 * error and readOnly they set. The last two also fix the field's height from a dimension resource.
 */
package com.torvilor.nhora.ui.components.textField

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.torvilor.netgearup.R

@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$TextFieldKt` {
    /**
     * Lambda-1
     */
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            446082455,
            false,
        ) @Composable {
            val modifier = Modifier.fillMaxWidth(1f)
            // Sets error to an empty string and leaves supportingText unset, the reverse of the
            // next lambda.
            TextFieldWithCountingCounter(
                modifier = modifier,
                value = "RBR860 not turning on",
                label = stringResource(id = R.string.subject),
                error = "",
                readOnly = true,
                onValueChange = {},
            )
        } as @Composable () -> Unit

    /**
     * Lambda-2
     */
    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            -1489638083,
            false,
        ) @Composable {
            val modifier = Modifier.fillMaxWidth(1f)
            // Leaves value empty and takes supportingText from the invalid_subject resource,
            // passing no error argument.
            TextFieldWithCountingCounter(
                modifier = modifier,
                value = "",
                label = stringResource(id = R.string.subject),
                supportingText = stringResource(id = R.string.invalid_subject),
                readOnly = true,
                onValueChange = {},
            )
        } as @Composable () -> Unit

    /**
     * Lambda-3
     */
    internal val lambda_3: @Composable () -> Unit =
        composableLambdaInstance(
            1117307916,
            false,
        ) @Composable {
            // The height comes from the top_center_icon_max_height dimension, so this field and
            // the next get that fixed height rather than sizing to their content.
            val modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .height(dimensionResource(id = R.dimen.top_center_icon_max_height))
            // readOnly is not passed, so the default applies. The error text formats
            // remaining_characters with 250 and 1000 as its two format arguments, in that order.
            TextFieldWithCountingCounter(
                modifier = modifier,
                value = "",
                label = stringResource(id = R.string.message),
                error = stringResource(id = R.string.remaining_characters, 250, 1000),
                onValueChange = {},
            )
        } as @Composable () -> Unit

    /**
     * Lambda-4
     */
    internal val lambda_4: @Composable () -> Unit =
        composableLambdaInstance(
            -1355480626,
            false,
        ) @Composable {
            val modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .height(dimensionResource(id = R.dimen.top_center_icon_max_height))
            // Supplies a non-empty value, a literal supportingText and the same formatted error as
            // the previous lambda, so both texts are given at once. readOnly is again left to its
            // default.
            TextFieldWithCountingCounter(
                modifier = modifier,
                value = "fdsjafdsflkkdfkdsfkklkfdfhdjsfcldfl",
                label = stringResource(id = R.string.message),
                supportingText = "hfkjdshfhd",
                error = stringResource(id = R.string.remaining_characters, 250, 1000),
                onValueChange = {},
            )
        } as @Composable () -> Unit
}
