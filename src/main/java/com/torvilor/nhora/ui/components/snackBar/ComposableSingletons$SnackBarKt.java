/*
 * Keeps one shared composable lambda wrapping the snack bar body, created once when the class
 * loads and exposed through a getter.
 */
package com.torvilor.nhora.ui.components.snackBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SnackBarKt {

    @NotNull
    public static final ComposableSingletons$SnackBarKt INSTANCE = new ComposableSingletons$SnackBarKt();

    /**
     * Built with tracking off and key 69169592, which must match the key the wrapped body traces
     * with.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(69169592, false, ComposableSingletons$SnackBarKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
        return lambda_1;
    }
}
