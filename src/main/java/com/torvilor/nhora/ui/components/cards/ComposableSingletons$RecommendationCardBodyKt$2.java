/*
 * Renders a RecommendationCardBody using the noti_recc_title and notification_desc strings plus an
 * enable action label, with the boolean flag false. When not skipped, the typed invoke resolves
 * the three strings, fetches or creates the remembered click callback, and calls the card. It
 * follows the same skip and remember steps as the first card lambda; only the strings, keys and
 * trailing arguments differ.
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
final class ComposableSingletons$RecommendationCardBodyKt$2 implements Function2 {
    public static final ComposableSingletons$RecommendationCardBodyKt$2 INSTANCE = new ComposableSingletons$RecommendationCardBodyKt$2();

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
                ComposerKt.traceEventStart(-1813052488, i, -1, "com.torvilor.nhora.ui.components.cards.ComposableSingletons$RecommendationCardBodyKt.lambda-2.<anonymous> (RecommendationCardBody.kt:110)");
            }
            String title = StringResources_androidKt.stringResource(R.string.noti_recc_title, $composer, 6);
            String description = StringResources_androidKt.stringResource(R.string.notification_desc, $composer, 6);
            String actionText = StringResources_androidKt.stringResource(R.string.enable, $composer, 6);
            $composer.startReplaceGroup(1290364256);
            Object remembered = $composer.rememberedValue();
            // The Empty sentinel appears only on first composition, so the no-op callback is
            // allocated once and then reused, keeping the card's click argument the same object on
            // every recomposition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return ComposableSingletons$RecommendationCardBodyKt$2.invoke$lambda$1();
                    }
                };
                $composer.updateRememberedValue(remembered);
            }
            Function0 onEnableClick = (Function0) remembered;
            $composer.endReplaceGroup();
            // Unlike the first card lambda, this passes a non-null action text and false for the
            // flag.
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

    public ComposableSingletons$RecommendationCardBodyKt$2() {
    }
}
