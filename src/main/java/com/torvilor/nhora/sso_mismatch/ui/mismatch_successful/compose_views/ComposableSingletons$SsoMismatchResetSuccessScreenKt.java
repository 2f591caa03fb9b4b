/*
 * Exposes the preview body of the reset-success screen as a shared composable lambda, created once
 * when the class is loaded.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_successful.compose_views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SsoMismatchResetSuccessScreenKt {
    @NotNull
    public static final ComposableSingletons$SsoMismatchResetSuccessScreenKt INSTANCE = new ComposableSingletons$SsoMismatchResetSuccessScreenKt();

    /**
     * Registers the stateless body under key -1841974971, the same key its trace events use, with
     * tracking turned off.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1841974971, false, ComposableSingletons$SsoMismatchResetSuccessScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
        return lambda_1;
    }
}
