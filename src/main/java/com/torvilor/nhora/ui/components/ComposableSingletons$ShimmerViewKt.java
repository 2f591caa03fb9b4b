/*
 * Holds the shimmer view's shared composable lambda as a static field, so every use reuses one
 * wrapped instance instead of allocating a new lambda per composition.
 */
package com.torvilor.nhora.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: ShimmerView.kt */
public final class ComposableSingletons$ShimmerViewKt {
    @NotNull
    public static final ComposableSingletons$ShimmerViewKt INSTANCE = new ComposableSingletons$ShimmerViewKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1596610958, false, ComposableSingletons$ShimmerViewKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
        return lambda_1;
    }
}
