/*
 * Holds the two title-with-cross composable lambdas as static fields built once at class load,
 * each wrapping a stateless body under the same key that body traces with, and exposes them
 * through getters.
 */
package com.torvilor.nhora.ui.components.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TitleWithCrossKt {
    @NotNull
    public static final ComposableSingletons$TitleWithCrossKt INSTANCE = new ComposableSingletons$TitleWithCrossKt();

    /**
     * Wraps the cross icon body under key 450527676 with tracking off.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(450527676, false, ComposableSingletons$TitleWithCrossKt$1.INSTANCE);

    /**
     * Wraps the call_support title body under key 974395869 with tracking off.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(974395869, false, ComposableSingletons$TitleWithCrossKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
        return lambda_2;
    }
}
