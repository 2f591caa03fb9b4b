/*
 * Supplies the composable body that shows SsoMismatchInfoScreen with filled-in state. Each run
 * formats three string resources (title, subtitle and description), inserting the app name plus a
 * full and a masked sample address. It wraps the three strings in SsoMismatchInfoScreenUiIState.
 * It then passes that state and three remembered callbacks to
 * SsoMismatchInfoScreenKt.SsoMismatchInfoScreen. ComposableSingletons$SsoMismatchInfoScreenKt
 * wraps the shared INSTANCE as lambda_1.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_info.compose_views;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.torvilor.nhora.sso_mismatch.ui.mismatch_info.SsoMismatchInfoScreenUiIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders SsoMismatchInfoScreen with sample account data and no-op callbacks.
 */
final class ComposableSingletons$SsoMismatchInfoScreenKt$1 implements Function2<Composer, Integer, Unit> {
    /**
     * Holds no state, so one shared instance serves every composition.
     */
    public static final ComposableSingletons$SsoMismatchInfoScreenKt$1 INSTANCE = new ComposableSingletons$SsoMismatchInfoScreenKt$1();

    public ComposableSingletons$SsoMismatchInfoScreenKt$1() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Bridges the boxed Function2 signature to the int overload. A null num fails here with
        // NullPointerException when unboxed.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // body is skipped and the previous output is kept. In every other case the screen is
        // rebuilt.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart here is paired with traceEventEnd after the screen call, and both
            // sit behind the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-478242124, i, -1, "com.torvilor.nhora.sso_mismatch.ui.mismatch_info.compose_views.ComposableSingletons$SsoMismatchInfoScreenKt.lambda-1.<anonymous> (SsoMismatchInfoScreen.kt:113)");
            }
            String strStringResource = StringResources_androidKt.stringResource(com.torvilor.netgearup.R.string.sso_mismatch_info_title, new Object[]{StringResources_androidKt.stringResource(com.clarisite.mobile.R.string.app_name, composer, 6)}, composer, 6);
            // Format arguments fill placeholders by position: full address, app name, then masked
            // address. Reordering the resource's placeholders requires the same reordering here.
            String strStringResource2 = StringResources_androidKt.stringResource(com.torvilor.netgearup.R.string.sso_mismatch_info_subtitle, new Object[]{"alex.sample@mail.example", StringResources_androidKt.stringResource(com.clarisite.mobile.R.string.app_name, composer, 6), "a***e@mail.example"}, composer, 6);
            // The description takes the masked address first, the app name twice, and the full
            // address last. The app name is looked up again for each slot.
            String strStringResource3 = StringResources_androidKt.stringResource(com.torvilor.netgearup.R.string.sso_mismatch_info_description, new Object[]{"a***e@mail.example", StringResources_androidKt.stringResource(com.clarisite.mobile.R.string.app_name, composer, 6), StringResources_androidKt.stringResource(com.clarisite.mobile.R.string.app_name, composer, 6), "alex.sample@mail.example"}, composer, 6);
            SsoMismatchInfoScreenUiIState ssoMismatchInfoScreenUiIState = new SsoMismatchInfoScreenUiIState(strStringResource, strStringResource2, strStringResource3);
            // Each callback gets its own replace group so remembered slots stay matched across
            // recompositions. The first composition finds the empty marker, creates the lambda and
            // stores it. Later compositions reuse the stored lambda, so the screen receives the
            // same callback objects each time.
            composer.startReplaceGroup(-153559062);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return ComposableSingletons$SsoMismatchInfoScreenKt$1.invoke$lambda$1$lambda$0();
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-153557878);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return ComposableSingletons$SsoMismatchInfoScreenKt$1.invoke$lambda$3$lambda$2();
                    }
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-153556598);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == companion.getEmpty()) {
                objRememberedValue3 = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return ComposableSingletons$SsoMismatchInfoScreenKt$1.invoke$lambda$5$lambda$4();
                    }
                };
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Every startReplaceGroup must be matched by this endReplaceGroup before the screen
            // call, or the slot table would become unbalanced.
            composer.endReplaceGroup();
            // State and callbacks are passed by position, so their order must follow the screen's
            // parameter list.
            SsoMismatchInfoScreenKt.SsoMismatchInfoScreen(ssoMismatchInfoScreenUiIState, function0, function02, (Function0) objRememberedValue3, composer, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * All three callbacks do nothing and return Unit, so actions on this screen have no effect.
     */
    public static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    public static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    public static final Unit invoke$lambda$5$lambda$4() {
        return Unit.INSTANCE;
    }
}
