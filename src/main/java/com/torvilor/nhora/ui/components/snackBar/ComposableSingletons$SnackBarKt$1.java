/*
 * Draws SnackBarLayout with a fixed failure message and padding read from dimension resources. The
 * stateless shared INSTANCE is handed to ComposableSingletons$SnackBarKt, which wraps it as a
 * composable lambda under the same key 69169592 that this body uses when tracing.
 */
package com.torvilor.nhora.ui.components.snackBar;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import com.torvilor.netgearup.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SnackBarKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$SnackBarKt$1 INSTANCE = new ComposableSingletons$SnackBarKt$1();

    public ComposableSingletons$SnackBarKt$1() {
    }

    /**
     * Boxed entry point: unboxes the flags and runs the composable body, so a null flag would
     * throw on unboxing.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the flags equal 2 and the composer allows skipping, the earlier
        // output is kept and nothing new is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(69169592, i, -1, "com.torvilor.nhora.ui.components.snackBar.ComposableSingletons$SnackBarKt.lambda-1.<anonymous> (SnackBar.kt:89)");
        }
        // Padding is given in the order start, top, end, bottom: the _24dp resource at the start,
        // _16dp at top and end, and _112dp at the bottom.
        SnackBarKt.SnackBarLayout("We couldn't submit your request. Please try again.", PaddingKt.padding_qDBjuR0(Modifier.Companion_2, PrimitiveResources_androidKt.dimensionResource(R.dimen._24dp, composer, 6), PrimitiveResources_androidKt.dimensionResource(R.dimen._16dp, composer, 6), PrimitiveResources_androidKt.dimensionResource(R.dimen._16dp, composer, 6), PrimitiveResources_androidKt.dimensionResource(R.dimen._112dp, composer, 6)), null, composer, 6, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
