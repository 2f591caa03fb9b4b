/*
 * Draws the ic_circle_cross vector as an icon with an empty description and an unspecified tint.
 * Its one stateless INSTANCE is wrapped as lambda_1 in ComposableSingletons$TitleWithCrossKt under
 * key 450527676, the same key this body traces with.
 */
package com.torvilor.nhora.ui.components.topbar;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.torvilor.netgearup.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$TitleWithCrossKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$TitleWithCrossKt$1 INSTANCE = new ComposableSingletons$TitleWithCrossKt$1();

    public ComposableSingletons$TitleWithCrossKt$1() {
    }

    /**
     * Boxed entry point: unboxes the flags, runs the composable body and returns Unit.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips recomposition when the low two bits of the flags equal 2 and the composer allows
        // it.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(450527676, i, -1, "com.torvilor.nhora.ui.components.topbar.ComposableSingletons$TitleWithCrossKt.lambda-1.<anonymous> (TitleWithCross.kt:54)");
        }
        // Unspecified is passed as the tint, so no tint is applied and the vector keeps its own
        // colors.
        IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_circle_cross, composer, 54), "", null, Color.Companion.getUnspecified_0d7_KjU(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
