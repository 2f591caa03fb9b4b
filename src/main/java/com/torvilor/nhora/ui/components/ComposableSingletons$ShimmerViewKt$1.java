/*
 * Body of the shimmer view's first shared composable lambda. The untyped invoke unboxes the
 * composer and the change flags and forwards them to the typed invoke. When not skipped, the typed
 * invoke only opens and closes a trace section while tracing is on, and adds nothing else to the
 * composition.
 */
package com.torvilor.nhora.ui.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: ShimmerView.kt */
final class ComposableSingletons$ShimmerViewKt$1 implements Function2 {
    public static final ComposableSingletons$ShimmerViewKt$1 INSTANCE = new ComposableSingletons$ShimmerViewKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int i) {
        // The body is skipped through skipToGroupEnd only when the low two bits of the flags equal
        // 2 and the composer allows skipping. For example, i = 2 while skipping leads to a skip,
        // and i = 0 always runs the body.
        if ((i & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the group key this body is wrapped with in
                // ComposableSingletons$ShimmerViewKt.
                ComposerKt.traceEventStart(1596610958, i, -1, "com.torvilor.nhora.ui.components.ComposableSingletons$ShimmerViewKt.lambda-1.<anonymous> (ShimmerView.kt:97)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    public ComposableSingletons$ShimmerViewKt$1() {
    }
}
