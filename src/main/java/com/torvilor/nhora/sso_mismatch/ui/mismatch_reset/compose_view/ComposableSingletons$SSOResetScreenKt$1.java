/*
 * Renders SSOResetScreen with three do-nothing callbacks, packaged as a composable function object
 * with one shared instance. The Function2 bridge unboxes the composer and change flags and passes
 * them to the typed invoke. The typed invoke either skips the group or builds the screen. Each
 * callback is created once per composition slot and reused on every later recomposition.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset.compose_view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SSOResetScreenKt$1 implements Function2 {
    public static final ComposableSingletons$SSOResetScreenKt$1 INSTANCE = new ComposableSingletons$SSOResetScreenKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // allows skipping; with $changed of 0, for example, the screen is composed.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Trace start and end each run only while tracing is active; the key here matches the
            // one given to composableLambdaInstance for this lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-456493241, $changed, -1, "com.torvilor.nhora.sso_mismatch.ui.mismatch_reset.compose_view.ComposableSingletons$SSOResetScreenKt.lambda-1.<anonymous> (SSOResetScreen.kt:123)");
            }
            // No-op callbacks, remembered across recompositions
            $composer.startReplaceGroup(-1542191035);
            // On first composition rememberedValue returns the Empty marker, so a new lambda is
            // stored; later passes read the stored lambda back.
            Object firstCallback = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (firstCallback == companion.getEmpty()) {
                firstCallback = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(firstCallback);
            }
            Function0 firstFunction = (Function0) firstCallback;
            $composer.endReplaceGroup();
            // Each callback has its own replace group with a distinct key, so the three remembered
            // slots stay separate.
            $composer.startReplaceGroup(-1542190011);
            Object secondCallback = $composer.rememberedValue();
            if (secondCallback == companion.getEmpty()) {
                secondCallback = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(secondCallback);
            }
            Function0 secondFunction = (Function0) secondCallback;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1542191995);
            Object thirdCallback = $composer.rememberedValue();
            if (thirdCallback == companion.getEmpty()) {
                thirdCallback = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(thirdCallback);
            }
            Function0 thirdFunction = (Function0) thirdCallback;
            $composer.endReplaceGroup();
            // The same three lambda objects arrive on each recomposition, so SSOResetScreen sees
            // unchanged callback arguments.
            SSOResetScreenKt.SSOResetScreen(firstFunction, secondFunction, thirdFunction, $composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass the composer jumps over this group and keeps what it emitted last
            // time.
            $composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$SSOResetScreenKt$1() {
    }
}
