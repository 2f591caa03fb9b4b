/*
 * Draws the resetting screen with a fixed state. It resolves a title string and a description
 * string, each formatted with the app_name string, and builds the UI state from them. It then
 * passes that state and a remembered no-op callback to SsoMismatchResettingScreen. The boxed
 * invoke unwraps the Integer and hands off to the composable invoke. That method does no work when
 * Compose reports that nothing changed.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.compose_views;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.SsoMismatchResettingScreenUiIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class SsoMismatchResettingScreenLambda1 implements Function2<Composer, Integer, Unit> {
    /**
     * The class holds no state, so this one shared instance serves every call.
     */
    public static final SsoMismatchResettingScreenLambda1 INSTANCE = new SsoMismatchResettingScreenLambda1();

    public SsoMismatchResettingScreenLambda1() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed = 2 while skipping goes to skipToGroupEnd. With changed =
        // 0, 0 & 3 is 0, which is not 2, so the body runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The start and end of the trace are guarded by the same check, so the events stay
            // paired while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1967473418, changed, -1, "com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.compose_views.ComposableSingletons$SsoMismatchResettingScreenKt.lambda-1.<anonymous> (SsoMismatchResettingScreen.kt:181)");
            }
            String title = StringResources_androidKt.stringResource(com.torvilor.netgearup.R.string.sso_mismatch_resetting_title, new Object[]{StringResources_androidKt.stringResource(com.clarisite.mobile.R.string.app_name, composer, 6)}, composer, 6);
            String description = StringResources_androidKt.stringResource(com.torvilor.netgearup.R.string.sso_mismatch_resetting_description, new Object[]{StringResources_androidKt.stringResource(com.clarisite.mobile.R.string.app_name, composer, 6)}, composer, 6);
            SsoMismatchResettingScreenUiIState ssoMismatchResettingScreenUiIState = new SsoMismatchResettingScreenUiIState(title, description, 0, 2000);
            // The remembered lookup sits between startReplaceGroup and endReplaceGroup, so it
            // finds the same slot on every recomposition.
            composer.startReplaceGroup(1777890082);
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel means nothing is stored yet. The no-op callback is then created
            // and saved once, and later recompositions reuse that same object.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // No-op callback
                rememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            SsoMismatchResettingScreenKt.SsoMismatchResettingScreen(ssoMismatchResettingScreenUiIState, (Function0) rememberedValue, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
