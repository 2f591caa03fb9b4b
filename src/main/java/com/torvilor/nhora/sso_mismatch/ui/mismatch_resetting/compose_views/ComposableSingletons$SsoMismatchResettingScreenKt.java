/*
 * Holds one shared composable lambda that draws the resetting screen with fixed text. The lambda
 * is built once when the class loads, and the getter hands out that same object each time.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.compose_views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SsoMismatchResettingScreenKt {

    @NotNull
    public static final ComposableSingletons$SsoMismatchResettingScreenKt INSTANCE = new ComposableSingletons$SsoMismatchResettingScreenKt();

    /**
     * lambda_1 is not final, so the getter returns whatever value it holds at the moment it is
     * called.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1967473418, false, SsoMismatchResettingScreenLambda1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
        return lambda_1;
    }
}
