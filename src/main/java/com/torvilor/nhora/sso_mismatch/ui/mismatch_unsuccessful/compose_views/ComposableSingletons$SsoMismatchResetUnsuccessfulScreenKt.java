/*
 * Exposes the preview body of the reset-unsuccessful screen as a shared composable lambda, created
 * once when the class loads.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful.compose_views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SsoMismatchResetUnsuccessfulScreenKt {
    @NotNull
    public static final ComposableSingletons$SsoMismatchResetUnsuccessfulScreenKt INSTANCE = new ComposableSingletons$SsoMismatchResetUnsuccessfulScreenKt();

    /**
     * Registers the stateless body under key -550850702, matching its trace events, with tracking
     * disabled.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-550850702, false, ComposableSingletons$SsoMismatchResetUnsuccessfulScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
        return lambda_1;
    }
}
