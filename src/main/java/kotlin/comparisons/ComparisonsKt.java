/*
 * Static facade over Kotlin's comparison helpers: each public method forwards its arguments
 * unchanged to ComparisonsKt__ComparisonsKt or ComparisonsKt___ComparisonsJvmKt and returns that
 * result, so behaviour lives in those classes. The private constructor keeps the class from being
 * instantiated, since it holds no state.
 */
package kotlin.comparisons;

import java.util.Comparator;

import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComparisonsKt extends ComparisonsKt___ComparisonsKt {
    private ComparisonsKt() {
    }

    @NotNull
    public static Comparator compareBy(@NotNull Function1... selectors) {
        return ComparisonsKt__ComparisonsKt.compareBy(selectors);
    }

    public static int compareValues(@Nullable Comparable a, @Nullable Comparable b) {
        return ComparisonsKt__ComparisonsKt.compareValues(a, b);
    }

    @SinceKotlin(version = "1.4")
    public static float maxOf(float a, @NotNull float... b) {
        return ComparisonsKt___ComparisonsJvmKt.maxOf(a, b);
    }

    @SinceKotlin(version = "1.4")
    public static int maxOf(int a, @NotNull int... b) {
        return ComparisonsKt___ComparisonsJvmKt.maxOf(a, b);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Comparable maxOf(@NotNull Comparable a, @NotNull Comparable b) {
        return ComparisonsKt___ComparisonsJvmKt.maxOf(a, b);
    }

    @SinceKotlin(version = "1.4")
    public static float minOf(float a, @NotNull float... b) {
        return ComparisonsKt___ComparisonsJvmKt.minOf(a, b);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Comparable minOf(@NotNull Comparable a, @NotNull Comparable b) {
        return ComparisonsKt___ComparisonsJvmKt.minOf(a, b);
    }

    @NotNull
    public static Comparator naturalOrder() {
        return ComparisonsKt__ComparisonsKt.naturalOrder();
    }

    @NotNull
    public static Comparator reverseOrder() {
        return ComparisonsKt__ComparisonsKt.reverseOrder();
    }
}
