/*
 * A composable lambda body that emits no UI. When invoked it either skips or opens and closes a
 * trace section. Compose calls it through the generic two-argument invoke, which unboxes the
 * change flags.
 */
package com.torvilor.nhora.sso_mismatch.ui.components.topbar;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$TopHeaderKt$1 implements Function2 {
   public static final ComposableSingletons$TopHeaderKt$1 INSTANCE = new ComposableSingletons$TopHeaderKt$1();

   public ComposableSingletons$TopHeaderKt$1() {
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // The body is skipped only when the low two bits of $changed equal 2 and the composer allows
      // skipping. For example, $changed 2 with skipping true goes to skipToGroupEnd, while
      // $changed 3 runs the body.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1249793958, $changed, -1, "com.torvilor.nhora.sso_mismatch.ui.components.topbar.ComposableSingletons$TopHeaderKt.lambda-1.<anonymous> (TopHeader.kt:41)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
