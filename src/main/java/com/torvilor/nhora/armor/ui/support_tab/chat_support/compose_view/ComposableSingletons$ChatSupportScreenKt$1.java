/*
 * Renders ChatSupportScreen with a fixed state, a ChatSupportUiState built from true and an empty
 * LinkedHashMap, and two callbacks that do nothing. The boxed Function2 invoke unwraps the
 * composer and the change flags and forwards them to the typed invoke, which either draws or
 * skips. Each callback sits in its own replace group in the composer's remembered-value slot, so
 * recompositions reuse the same lambda objects instead of allocating new ones.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support.compose_view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.torvilor.nhora.armor.ui.support_tab.chat_support.ChatSupportUiState;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ChatSupportScreenKt$1 implements Function2 {
   /**
    * The class has no fields and captures nothing, so one shared object serves every call.
    */
   public static final ComposableSingletons$ChatSupportScreenKt$1 INSTANCE = new ComposableSingletons$ChatSupportScreenKt$1();

   public ComposableSingletons$ChatSupportScreenKt$1() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Function2 delivers the flags boxed as a Number; they are unboxed for the typed overload,
      // and Unit is returned to satisfy the generic signature.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // The body runs unless the low two bits of changed are exactly 2 and the composer also
      // reports that it may skip; in that case skipToGroupEnd keeps the output already composed.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1522296502, changed, -1, "com.torvilor.nhora.armor.ui.support_tab.chat_support.compose_view.ComposableSingletons$ChatSupportScreenKt.lambda-1.<anonymous> (ChatSupportScreen.kt:81)");
         }

         // The state object is rebuilt on every run of the body; only the two callbacks are
         // remembered.
         ChatSupportUiState state = new ChatSupportUiState(true, new LinkedHashMap());
         // Remembered no-op callbacks for the screen
         composer.startReplaceGroup(-207170228);
         Object firstRemembered = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // getEmpty marks a slot that holds nothing yet, so the lambda is created and stored only
         // on first composition.
         if (firstRemembered == companion.getEmpty()) {
            firstRemembered = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(firstRemembered);
         }
         Function0 firstCallback = (Function0) firstRemembered;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-207170100);
         Object secondRemembered = composer.rememberedValue();
         if (secondRemembered == companion.getEmpty()) {
            secondRemembered = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(secondRemembered);
         }
         Function0 secondCallback = (Function0) secondRemembered;
         composer.endReplaceGroup();
         ChatSupportScreenKt.ChatSupportScreen(state, firstCallback, secondCallback, composer, 432);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
