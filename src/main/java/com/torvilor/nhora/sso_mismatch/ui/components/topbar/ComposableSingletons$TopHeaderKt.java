/*
 * Keeps the TopHeader composable lambda as one shared object. At class load, lambda_1 wraps
 * ComposableSingletons$TopHeaderKt$1.INSTANCE with composableLambdaInstance, under the same key
 * that the body uses for tracing. Every caller reuses that object, and the getter returns the
 * field.
 */
package com.torvilor.nhora.sso_mismatch.ui.components.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TopHeaderKt {
   @NotNull
   public static final ComposableSingletons$TopHeaderKt INSTANCE = new ComposableSingletons$TopHeaderKt();
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1249793958, false, ComposableSingletons$TopHeaderKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
      return lambda_1;
   }
}
