/*
 * Holds one shared composable lambda that wraps the SSOResetScreen content object; the lambda is
 * created once when the class loads and is returned by the accessor.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset.compose_view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SSOResetScreenKt {
    @NotNull
    public static final ComposableSingletons$SSOResetScreenKt INSTANCE = new ComposableSingletons$SSOResetScreenKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-456493241, false, ComposableSingletons$SSOResetScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
        return lambda_1;
    }
}
