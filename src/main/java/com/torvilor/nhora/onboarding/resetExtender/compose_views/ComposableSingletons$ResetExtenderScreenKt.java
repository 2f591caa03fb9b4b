/*
 * Holds one shared composable lambda that wraps ComposableSingletons$ResetExtenderScreenKt$1. It
 * is built once in the static initializer and handed out by the getter.
 */
package com.torvilor.nhora.onboarding.resetExtender.compose_views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ResetExtenderScreenKt {
   @NotNull
   public static final ComposableSingletons$ResetExtenderScreenKt INSTANCE = new ComposableSingletons$ResetExtenderScreenKt();
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1;

   static {
      // Runs when the class is first loaded, so every later read of lambda_1 sees the same
      // wrapper; the key is the same number the body passes to traceEventStart.
      lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-436587267, false, ComposableSingletons$ResetExtenderScreenKt$1.INSTANCE);
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
      return lambda_1;
   }
}
