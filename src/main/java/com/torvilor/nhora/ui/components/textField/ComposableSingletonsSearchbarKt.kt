/*
 * Holds three composable lambdas as properties of a singleton object, so each is built once and
 * reused wherever it is referenced. The first shows the search string resource in the theme's
 * bodyMedium style. The other two render SearchBarLayout at full width, with an empty string and
 * with "Devices" as its second argument. Each is wrapped by composableLambdaInstance under its own
 * fixed integer key with tracking set to false, then cast to a plain composable function type.
 */
package com.torvilor.nhora.ui.components.textField

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.theme.typography

@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$SearchbarKt` {
    /**
     * Lambda-1
     */
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            -184999576,
            false,
        ) @Composable {
            Text(
                text = stringResource(id = R.string.search),
                style = typography.bodyMedium,
            )
        } as @Composable () -> Unit

    /**
     * Lambda-2
     */
    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            1314559929,
            false,
        ) @Composable {
            val modifier = Modifier.fillMaxWidth(1f)
            // Both callback arguments are no-op lambdas, so this instance reacts to nothing passed
            // back through them.
            SearchBarLayout(modifier, "", {}, {})
        } as @Composable () -> Unit

    /**
     * Lambda-3
     */
    internal val lambda_3: @Composable () -> Unit =
        composableLambdaInstance(
            2032307783,
            false,
        ) @Composable {
            val modifier = Modifier.fillMaxWidth(1f)
            SearchBarLayout(modifier, "Devices", {}, {})
        } as @Composable () -> Unit
}
