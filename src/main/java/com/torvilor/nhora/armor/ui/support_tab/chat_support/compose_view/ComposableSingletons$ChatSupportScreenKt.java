/*
 * Holds one shared composable lambda, built in the static initializer from
 * ComposableSingletons$ChatSupportScreenKt$1.INSTANCE under key 1522296502, the same key the body
 * passes to traceEventStart. Callers read it through the getter.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support.compose_view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ChatSupportScreenKt {
   @NotNull
   public static final ComposableSingletons$ChatSupportScreenKt INSTANCE = new ComposableSingletons$ChatSupportScreenKt();
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1;

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
      return lambda_1;
   }

   static {
      // Runs once at class initialisation; the false argument is passed through to
      // composableLambdaInstance together with the key and body.
      lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1522296502, false, ComposableSingletons$ChatSupportScreenKt$1.INSTANCE);
   }
}
