/*
 * Holds the shared composable lambda built around
 * ComposableSingletons$SsoMismatchInfoScreenKt$1.INSTANCE and exposes it through a getter. The
 * lambda is created once at class load, with tracking off and the same key the body passes to
 * traceEventStart.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_info.compose_views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SsoMismatchInfoScreenKt {

    @NotNull
    public static final ComposableSingletons$SsoMismatchInfoScreenKt INSTANCE = new ComposableSingletons$SsoMismatchInfoScreenKt();

    /**
     * Initialized statically, so every caller of the getter receives the same wrapper object.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-478242124, false, ComposableSingletons$SsoMismatchInfoScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
        return lambda_1;
    }
}
