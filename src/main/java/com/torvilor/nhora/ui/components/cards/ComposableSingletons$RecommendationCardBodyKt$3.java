/*
 * Renders a RecommendationCardBody using the label_guest_wifi_enabled and guest_wifi_desc2 strings
 * plus an enable action label, with the boolean flag false. When not skipped, the typed invoke
 * resolves the three strings, fetches or creates the remembered click callback, and calls the
 * card. The call matches the second card lambda except for the string resources and the group
 * keys.
 */
package com.torvilor.nhora.ui.components.cards;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.torvilor.netgearup.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: RecommendationCardBody.kt */
final class ComposableSingletons$RecommendationCardBodyKt$3 implements Function2 {
    public static final ComposableSingletons$RecommendationCardBodyKt$3 INSTANCE = new ComposableSingletons$RecommendationCardBodyKt$3();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int i) {
        // Skips only when the low two bits of the flags equal 2 and the composer can skip. For
        // example, i = 2 while skipping jumps to the group end, while i = 0 resolves the strings
        // and renders.
        if ((i & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(946151618, i, -1, "com.torvilor.nhora.ui.components.cards.ComposableSingletons$RecommendationCardBodyKt.lambda-3.<anonymous> (RecommendationCardBody.kt:123)");
            }
            String title = StringResources_androidKt.stringResource(R.string.label_guest_wifi_enabled, $composer, 6);
            String description = StringResources_androidKt.stringResource(R.string.guest_wifi_desc2, $composer, 6);
            String actionText = StringResources_androidKt.stringResource(R.string.enable, $composer, 6);
            $composer.startReplaceGroup(-1497038879);
            Object remembered = $composer.rememberedValue();
            // The Empty sentinel appears only on first composition, so the no-op callback is
            // allocated once and stored; later passes reuse it, so the card always receives the
            // same object.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return ComposableSingletons$RecommendationCardBodyKt$3.invoke$lambda$1();
                    }
                };
                $composer.updateRememberedValue(remembered);
            }
            Function0 onEnableClick = (Function0) remembered;
            $composer.endReplaceGroup();
            // Passes the same trailing arguments as the second card lambda, so only the displayed
            // text differs between the two.
            RecommendationCardBodyKt.RecommendationCardBody(title, description, actionText, false, onEnableClick, $composer, 24576, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    /**
     * Target of the remembered callback; it returns Unit and touches no state.
     */
    public static final Unit invoke$lambda$1() {
        return Unit.INSTANCE;
    }

    public ComposableSingletons$RecommendationCardBodyKt$3() {
    }
}
