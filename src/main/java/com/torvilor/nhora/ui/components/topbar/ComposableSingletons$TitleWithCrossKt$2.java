/*
 * Draws TitleWithCrossIcon titled with the call_support string and given a click handler that does
 * nothing. The handler is stored in the composition on the first run and reused afterwards, so
 * each recomposition passes the same instance. The stateless INSTANCE becomes lambda_2 in
 * ComposableSingletons$TitleWithCrossKt under key 974395869.
 */
package com.torvilor.nhora.ui.components.topbar;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.torvilor.netgearup.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$TitleWithCrossKt$2 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$TitleWithCrossKt$2 INSTANCE = new ComposableSingletons$TitleWithCrossKt$2();

    public ComposableSingletons$TitleWithCrossKt$2() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(974395869, i, -1, "com.torvilor.nhora.ui.components.topbar.ComposableSingletons$TitleWithCrossKt.lambda-2.<anonymous> (TitleWithCross.kt:69)");
        }
        // The title is read on each run of the body and is not remembered.
        String title = StringResources_androidKt.stringResource(R.string.call_support, composer, 6);
        // The group key ties the remembered slot to this call site; endReplaceGroup below must
        // close the group before the icon is drawn.
        composer.startReplaceGroup(-1131406502);
        Object next = composer.rememberedValue();
        // Empty comes back only when nothing was stored yet, so the lambda is created once and
        // later runs reuse it.
        if (next == Composer.Companion_2.getEmpty()) {
            // Remembered no-op click handler
            next = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(next);
        }
        Function0 function0 = (Function0) next;
        composer.endReplaceGroup();
        TitleWithCrossKt.TitleWithCrossIcon(title, function0, composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
