/*
 * Holds the preview body for the reset-success screen as a single stateless Compose function
 * object. When called, it builds a placeholder UI state and two do-nothing callbacks and hands
 * them to SsoMismatchResetSuccessScreen. Each callback is stored in the composer's slot table, so
 * every recomposition reuses the same instance. The class in the next file wraps INSTANCE as its
 * lambda_1.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_successful.compose_views;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.torvilor.nhora.sso_mismatch.ui.mismatch_successful.SsoMismatchResetSuccessScreenUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps no fields, so the one shared INSTANCE can serve every call site.
 */
final class ComposableSingletons$SsoMismatchResetSuccessScreenKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$SsoMismatchResetSuccessScreenKt$1 INSTANCE = new ComposableSingletons$SsoMismatchResetSuccessScreenKt$1();

    public ComposableSingletons$SsoMismatchResetSuccessScreenKt$1() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer and delegates, so the Function2 bridge and direct callers share one
        // body.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    // Renders the success screen with a default state and no-op callbacks.
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the low two bits equal 2, meaning the caller reports no change, and the
        // composer also allows skipping; otherwise it draws.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The event key -1841974971 matches the key this object is registered under in
                // ComposableSingletons$SsoMismatchResetSuccessScreenKt.
                ComposerKt.traceEventStart(-1841974971, $changed, -1, "com.torvilor.nhora.sso_mismatch.ui.mismatch_successful.compose_views.ComposableSingletons$SsoMismatchResetSuccessScreenKt.lambda-1.<anonymous> (SsoMismatchResetSuccessScreen.kt:128)");
            }
            SsoMismatchResetSuccessScreenUIState previewState = new SsoMismatchResetSuccessScreenUIState(0);
            // The group key gives this remembered slot a fixed identity, so the first composition
            // stores the lambda and later ones read it back.
            $composer.startReplaceGroup(927613360);
            Object value$iv = $composer.rememberedValue();
            if (value$iv == Composer.Companion.getEmpty()) {
                value$iv = new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(value$iv);
            }
            // Reading back the stored instance keeps the callback identical between
            // recompositions, so the screen does not see a changed argument.
            Function0 onConfirm = (Function0) value$iv;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(927614736);
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == Composer.Companion.getEmpty()) {
                value$iv2 = new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(value$iv2);
            }
            Function0 onCancel = (Function0) value$iv2;
            $composer.endReplaceGroup();
            // 432 is binary 110110000: bits 4–6 and 7–9 are 011 for the two callbacks, and bits
            // 1–3 for the state are zero, leaving the state to be compared.
            SsoMismatchResetSuccessScreenKt.SsoMismatchResetSuccessScreen(previewState, onConfirm, onCancel, $composer, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
