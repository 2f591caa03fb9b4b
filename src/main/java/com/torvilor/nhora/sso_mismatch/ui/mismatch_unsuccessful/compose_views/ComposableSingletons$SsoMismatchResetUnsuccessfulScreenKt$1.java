/*
 * Holds the preview body for the reset-unsuccessful screen as a single stateless Compose function
 * object. When invoked, it creates a placeholder UI state from 0 and two callbacks that do
 * nothing, then calls SsoMismatchResetUnsuccessfulScreen with them. Both callbacks are kept in the
 * composer's slot table, so later recompositions reuse the same instances. The class in the next
 * file wraps INSTANCE as its lambda_1.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful.compose_views;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful.SsoMismatchResetUnsuccessfulScreenUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Has no fields, so the single INSTANCE can be shared by every caller.
 */
final class ComposableSingletons$SsoMismatchResetUnsuccessfulScreenKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$SsoMismatchResetUnsuccessfulScreenKt$1 INSTANCE = new ComposableSingletons$SsoMismatchResetUnsuccessfulScreenKt$1();

    public ComposableSingletons$SsoMismatchResetUnsuccessfulScreenKt$1() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer and forwards, so the Function2 bridge and direct calls run the same
        // body.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    // Renders the unsuccessful screen with a default state and no-op callbacks.
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Skips only if the low two bits equal 2, meaning no change was reported, and the composer
        // permits skipping; otherwise it composes.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Key -550850702 matches the key used to register this object in
                // ComposableSingletons$SsoMismatchResetUnsuccessfulScreenKt.
                ComposerKt.traceEventStart(-550850702, $changed, -1, "com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful.compose_views.ComposableSingletons$SsoMismatchResetUnsuccessfulScreenKt.lambda-1.<anonymous> (SsoMismatchResetUnsuccessfulScreen.kt:173)");
            }
            SsoMismatchResetUnsuccessfulScreenUIState previewState = new SsoMismatchResetUnsuccessfulScreenUIState(0);
            // A fixed group key ties this remembered slot to one position, so the lambda is
            // created once and read back afterwards.
            $composer.startReplaceGroup(-1670981909);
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
            // Reusing the stored instance keeps the callback identical across recompositions, so
            // the screen does not treat it as a new argument.
            Function0 onConfirm = (Function0) value$iv;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1670982869);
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
            // 432 is binary 110110000: bits 4–6 and 7–9 hold 011 for the two callbacks, and bits
            // 1–3 for the state are zero, so the state is compared.
            SsoMismatchResetUnsuccessfulScreenKt.SsoMismatchResetUnsuccessfulScreen(previewState, onConfirm, onCancel, $composer, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reuses the previous output for this group without running the body.
            $composer.skipToGroupEnd();
        }
    }
}
