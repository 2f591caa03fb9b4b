/*
 * Supplies a composable body that renders ChatCaseHistoryScreen with a fixed string and a
 * do-nothing callback, shared as a single instance wrapped by
 * ComposableSingletons$ChatCaseHistoryScreenKt. The Compose runtime calls invoke with a Composer
 * and change flags, and the boxed overload unwraps them and forwards them to the typed one.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history.compose_view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ChatCaseHistoryScreenKt$1 implements Function2 {
   public static final ComposableSingletons$ChatCaseHistoryScreenKt$1 INSTANCE = new ComposableSingletons$ChatCaseHistoryScreenKt$1();

   public ComposableSingletons$ChatCaseHistoryScreenKt$1() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // Runs the body unless the change flags report no changed inputs and the composer allows
      // skipping; in that case skipToGroupEnd keeps the previous output.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1754409944, changed, -1, "com.torvilor.nhora.armor.ui.support_tab.chat_case_history.compose_view.ComposableSingletons$ChatCaseHistoryScreenKt.lambda-1.<anonymous> (ChatCaseHistoryScreen.kt:68)");
         }

         // The replace group brackets the remembered slot so the callback is looked up at the same
         // position on every recomposition.
         composer.startReplaceGroup(-1157728215);
         Object remembered = composer.rememberedValue();
         Object callback = remembered;
         // Only the first composition finds the empty marker and stores the callback, and later
         // passes reuse the stored instance, so the screen gets the same argument each time.
         if (remembered == Composer.Companion.getEmpty()) {
            // No-op callback kept across recompositions
            callback = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(callback);
         }

         composer.endReplaceGroup();
         ChatCaseHistoryScreenKt.ChatCaseHistoryScreen("portal.example", (Function0)callback, composer, 54);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
