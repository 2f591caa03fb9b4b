/*
 * Keeps the three recommendation card lambdas as static fields. Each is created once at class
 * initialization by wrapping the matching body singleton ($1, $2, $3) with its group key, and that
 * key is the same one each body passes to its trace start. The getters return these shared
 * instances, so call sites reuse one object per lambda rather than allocating per composition.
 */
package com.torvilor.nhora.ui.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: RecommendationCardBody.kt */
public final class ComposableSingletons$RecommendationCardBodyKt {
    @NotNull
    public static final ComposableSingletons$RecommendationCardBodyKt INSTANCE = new ComposableSingletons$RecommendationCardBodyKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-36815825, false, ComposableSingletons$RecommendationCardBodyKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1813052488, false, ComposableSingletons$RecommendationCardBodyKt$2.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(946151618, false, ComposableSingletons$RecommendationCardBodyKt$3.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
        // Returns the shared instance, so no new lambda is created per call; the same holds for
        // the two getters below.
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$com_torvilor_netgearup_v_2_50_0_5135_productionReleaseRelease() {
        return lambda_3;
    }
}
