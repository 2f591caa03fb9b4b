/*
 * Supplies the body of a single shared composable lambda that shows ResetExtenderScreen with a
 * callback that does nothing. The Object-typed invoke unboxes the composer and change flags and
 * forwards them to the typed invoke. The typed invoke either skips the group or emits the screen.
 * The no-op callback is kept in the composer's remembered slots, so every recomposition reuses one
 * instance.
 */
package com.torvilor.nhora.onboarding.resetExtender.compose_views;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ResetExtenderScreenKt$1 implements Function2 {
   public static final ComposableSingletons$ResetExtenderScreenKt$1 INSTANCE = new ComposableSingletons$ResetExtenderScreenKt$1();

   public ComposableSingletons$ResetExtenderScreenKt$1() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Unboxes the change mask; a second argument that is not a Number throws ClassCastException,
      // and the result is always Unit.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(Composer composer, int changed) {
      // Skip when nothing changed and the composer allows skipping
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-436587267, changed, -1, "com.torvilor.nhora.onboarding.resetExtender.compose_views.ComposableSingletons$ResetExtenderScreenKt.lambda-1.<anonymous> (ResetExtenderScreen.kt:93)");
         }

         composer.startReplaceGroup(-1205467936);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The sentinel empty value means nothing is stored in this slot yet, so only the first
         // composition creates the callback; later passes read the same object back.
         if (remembered == empty) {
            remembered = new Function0<Unit>() {
               public final Unit invoke() {
                  return Unit.INSTANCE;
               }
            };
            composer.updateRememberedValue(remembered);
         }

         Function0 onReset = (Function0)remembered;
         // Closes the replace group opened above; start and end calls must pair, or the composer's
         // group structure no longer matches between compositions.
         composer.endReplaceGroup();
         ResetExtenderScreenKt.ResetExtenderScreen(onReset, composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
