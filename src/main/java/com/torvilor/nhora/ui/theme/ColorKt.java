/*
 * Defines color constants as static fields computed once when the class loads, each exposed by a
 * getter of the same name. Every field is built by Compose's Color factory and stored as the
 * packed long behind Color, an inline value class, so a getter's result is that packed form rather
 * than the number passed in and should be read back as a Color. Several fields are built from
 * identical arguments and so are equal, but each is a separate constant.
 */
package com.torvilor.nhora.ui.theme;

public final class ColorKt {
    /**
     * Arguments above the int range are written as long literals and go to the long overload of
     * Color, which reads the low 32 bits as ARGB.
     */
    private static final long OrbiBase = androidx.compose.ui.graphics.ColorKt.Color(4278224844L);
    /**
     * Same argument as TextWhite, so the two are equal; changing one does not change the other.
     */
    private static final long OnPrimaryLight = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    private static final long OnBackgroundLight = androidx.compose.ui.graphics.ColorKt.Color(4284968573L);
    private static final long Surface = androidx.compose.ui.graphics.ColorKt.Color(4278324774L);
    private static final long Background = androidx.compose.ui.graphics.ColorKt.Color(4293783797L);
    private static final long OrbiPrimary = androidx.compose.ui.graphics.ColorKt.Color(4281301676L);
    /**
     * Same argument as OrbiGradientLight, so the two start equal and must both be edited to stay
     * so.
     */
    private static final long OrbiBrand = androidx.compose.ui.graphics.ColorKt.Color(4278231518L);
    /**
     * Same argument as NHGradientLight; edit both to keep them equal.
     */
    private static final long NHBrand = androidx.compose.ui.graphics.ColorKt.Color(4282149878L);
    private static final long NHBase = androidx.compose.ui.graphics.ColorKt.Color(4281017900L);
    private static final long TextGrey = androidx.compose.ui.graphics.ColorKt.Color(4285625230L);
    private static final long TextWhite = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    private static final long IconTintGrey = androidx.compose.ui.graphics.ColorKt.Color(4287076525L);
    private static final long IconTintWhite = androidx.compose.ui.graphics.ColorKt.Color(4292533989L);
    private static final long TextGreen = androidx.compose.ui.graphics.ColorKt.Color(4288013749L);
    private static final long ScoreHigh = androidx.compose.ui.graphics.ColorKt.Color(4280519758L);
    private static final long SignalGreen = androidx.compose.ui.graphics.ColorKt.Color(4281774696L);
    private static final long ScoreMedium = androidx.compose.ui.graphics.ColorKt.Color(4293240656L);
    private static final long ScoreLow = androidx.compose.ui.graphics.ColorKt.Color(4294083982L);
    /**
     * Fits in an int, so the int overload of Color is chosen; for a non-negative value this gives
     * the same color as the long overload.
     */
    private static final long ChevronTint = androidx.compose.ui.graphics.ColorKt.Color(1711410726);
    private static final long OnSurfaceVariant = androidx.compose.ui.graphics.ColorKt.Color(4285561228L);
    private static final long TextGrey2 = androidx.compose.ui.graphics.ColorKt.Color(2567048742L);
    private static final long ScoreGood = androidx.compose.ui.graphics.ColorKt.Color(4294938897L);
    private static final long ShimmerDark = androidx.compose.ui.graphics.ColorKt.Color(2580009178L);
    /**
     * Also an int literal, built the same way as ChevronTint.
     */
    private static final long ShimmerLight = androidx.compose.ui.graphics.ColorKt.Color(1153945818);
    private static final long UnselectedTabTitle = androidx.compose.ui.graphics.ColorKt.Color(4289508287L);
    private static final long CloseCaseRed = androidx.compose.ui.graphics.ColorKt.Color(4288223010L);
    private static final long OrbiGradientDark = androidx.compose.ui.graphics.ColorKt.Color(4278206302L);
    private static final long OrbiGradientLight = androidx.compose.ui.graphics.ColorKt.Color(4278231518L);
    private static final long NHGradientDark = androidx.compose.ui.graphics.ColorKt.Color(4280500112L);
    private static final long NHGradientLight = androidx.compose.ui.graphics.ColorKt.Color(4282149878L);

    /**
     * Each getter only returns its field, so every call yields the same value for the life of the
     * process.
     */
    public static final long getOrbiBase() {
        return OrbiBase;
    }

    public static final long getOnPrimaryLight() {
        return OnPrimaryLight;
    }

    public static final long getOnBackgroundLight() {
        return OnBackgroundLight;
    }

    public static final long getSurface() {
        return Surface;
    }

    public static final long getBackground() {
        return Background;
    }

    public static final long getOrbiPrimary() {
        return OrbiPrimary;
    }

    public static final long getOrbiBrand() {
        return OrbiBrand;
    }

    public static final long getNHBrand() {
        return NHBrand;
    }

    public static final long getNHBase() {
        return NHBase;
    }

    public static final long getTextGrey() {
        return TextGrey;
    }

    public static final long getTextWhite() {
        return TextWhite;
    }

    public static final long getIconTintGrey() {
        return IconTintGrey;
    }

    public static final long getIconTintWhite() {
        return IconTintWhite;
    }

    public static final long getTextGreen() {
        return TextGreen;
    }

    /**
     * ScoreHigh, ScoreMedium, ScoreLow and ScoreGood are four independent constants; nothing here
     * picks among them by score.
     */
    public static final long getScoreHigh() {
        return ScoreHigh;
    }

    public static final long getSignalGreen() {
        return SignalGreen;
    }

    public static final long getScoreMedium() {
        return ScoreMedium;
    }

    public static final long getScoreLow() {
        return ScoreLow;
    }

    public static final long getChevronTint() {
        return ChevronTint;
    }

    public static final long getOnSurfaceVariant() {
        return OnSurfaceVariant;
    }

    public static final long getTextGrey2() {
        return TextGrey2;
    }

    public static final long getScoreGood() {
        return ScoreGood;
    }

    /**
     * ShimmerDark and ShimmerLight use different arguments, one a long and one an int literal;
     * both are plain constants with nothing animated here.
     */
    public static final long getShimmerDark() {
        return ShimmerDark;
    }

    public static final long getShimmerLight() {
        return ShimmerLight;
    }

    public static final long getUnselectedTabTitle() {
        return UnselectedTabTitle;
    }

    public static final long getCloseCaseRed() {
        return CloseCaseRed;
    }

    public static final long getOrbiGradientDark() {
        return OrbiGradientDark;
    }

    public static final long getOrbiGradientLight() {
        return OrbiGradientLight;
    }

    /**
     * The NH gradient pair, like the Orbi pair, is only stored here; nothing in this class builds
     * a gradient from them.
     */
    public static final long getNHGradientDark() {
        return NHGradientDark;
    }

    public static final long getNHGradientLight() {
        return NHGradientLight;
    }
}
