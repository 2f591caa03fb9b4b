/*
 * Holds the shared composable lambda for ChatCaseHistoryScreen in a static field, built once at
 * class load from ComposableSingletons$ChatCaseHistoryScreenKt$1 and exposed through a getter.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history.compose_view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ChatCaseHistoryScreenKt {
   @NotNull
   public static final ComposableSingletons$ChatCaseHistoryScreenKt INSTANCE = new ComposableSingletons$ChatCaseHistoryScreenKt();
   /**
    * The key passed here matches the one the body traces with, which ties the wrapper and its
    * content to one group identity.
    */
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1754409944, false, ComposableSingletons$ChatCaseHistoryScreenKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
      return lambda_1;
   }
}
