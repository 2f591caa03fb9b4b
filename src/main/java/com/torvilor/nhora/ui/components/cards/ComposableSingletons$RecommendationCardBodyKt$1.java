/*
 * Renders a RecommendationCardBody whose title and description come from the security_on_the_go
 * and install_netgear_on_family_device string resources, with no action text and the boolean flag
 * set to true. When not skipped, the typed invoke resolves both strings, fetches or creates the
 * remembered click callback, and then calls the card. The callback does nothing but return Unit.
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
final class ComposableSingletons$RecommendationCardBodyKt$1 implements Function2 {
    public static final ComposableSingletons$RecommendationCardBodyKt$1 INSTANCE = new ComposableSingletons$RecommendationCardBodyKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int i) {
        // Skips only when the low two bits of the flags equal 2 and the composer can skip. For
        // example, i = 6 has low bits 2, so it skips if skipping is allowed; i = 1 always renders.
        if ((i & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-36815825, i, -1, "com.torvilor.nhora.ui.components.cards.ComposableSingletons$RecommendationCardBodyKt.lambda-1.<anonymous> (RecommendationCardBody.kt:97)");
            }
            String title = StringResources_androidKt.stringResource(R.string.security_on_the_go, $composer, 6);
            String description = StringResources_androidKt.stringResource(R.string.install_netgear_on_family_device, $composer, 6);
            // The replace group scopes the remembered slot so that the stored callback stays tied
            // to this call site.
            $composer.startReplaceGroup(-217199745);
            Object remembered = $composer.rememberedValue();
            // On first composition the slot holds the Empty sentinel, so the callback is created
            // and stored. Later recompositions read back the same instance, which keeps the
            // argument passed to the card identical across recompositions.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return ComposableSingletons$RecommendationCardBodyKt$1.invoke$lambda$1();
                    }
                };
                $composer.updateRememberedValue(remembered);
            }
            Function0 onEnableClick = (Function0) remembered;
            $composer.endReplaceGroup();
            // Passes null for the action text and true for the flag. The second and third card
            // lambdas pass an enable label and false instead.
            RecommendationCardBodyKt.RecommendationCardBody(title, description, null, true, onEnableClick, $composer, 27648, 4);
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

    public ComposableSingletons$RecommendationCardBodyKt$1() {
    }
}
