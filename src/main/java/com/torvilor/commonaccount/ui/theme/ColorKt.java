/*
 * Holds theme colors as static long fields, each filled once in the static initializer and read
 * through its own getter. Every literal goes through Compose's Color(long), which reads the low 32
 * bits of its argument as ARGB. The stored long is Compose's packed Color value, not the ARGB
 * literal itself, so it belongs where Compose expects a Color, not where Android expects a color
 * int.
 */
package com.torvilor.commonaccount.ui.theme;

import static androidx.compose.ui.graphics.ColorKt.Color;

/**
 * The class is final and has only static members, so no instance is needed.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class ColorKt {
    private static final long OrbiBrand;
    private static final long OrbiBase;
    private static final long NHBrand;
    private static final long NHBase;
    private static final long NHLight;
    private static final long CardTextBGNH;
    private static final long CardTextBGOrbi;
    private static final long MeuralPrimary;
    private static final long MeuralSecondary;
    private static final long MeuralAccent;
    private static final long InsightPrimary;
    private static final long InsightSecondary;
    private static final long InsightAccent;
    private static final long GreyScale;
    private static final long TextDark;
    private static final long TextLight;
    private static final long CTATextDark;
    private static final long CTATextLight;
    private static final long White;
    private static final long Red;
    private static final long WhiteTransparent;
    private static final long CTAWhitePrimaryRipple;
    private static final long CTAWhiteSecondaryRipple;

    static {
        // Literals above the int range need the L suffix; without it Java rejects them as out of
        // range.
        OrbiBrand = Color(4278231518L);
        OrbiBase = Color(4278224844L);
        NHBrand = Color(4282149878L);
        // Same literal as the field above, so both fields hold one color; editing one literal
        // leaves the other unchanged.
        NHBase = Color(4282149878L);
        NHLight = Color(4285041912L);
        CardTextBGNH = Color(4292534518L);
        // A plain int literal, widened to long before the call; it is positive, so widening keeps
        // its value.
        CardTextBGOrbi = Color(637568972);
        // This field and the next two share one literal, and so one color.
        MeuralPrimary = Color(4290547560L);
        MeuralSecondary = Color(4290547560L);
        MeuralAccent = Color(4290547560L);
        InsightPrimary = Color(4287113665L);
        InsightSecondary = Color(4283760784L);
        // Same literal as the primary field two lines above.
        InsightAccent = Color(4287113665L);
        // This field, TextDark and CTATextDark share one literal.
        GreyScale = Color(4278324774L);
        TextDark = Color(4278324774L);
        // This field, CTATextLight and White share one literal.
        TextLight = Color(4294967295L);
        CTATextDark = Color(4278324774L);
        CTATextLight = Color(4294967295L);
        White = Color(4294967295L);
        Red = Color(4294912262L);
        WhiteTransparent = Color(2164260863L);
        // The two ripple literals differ, so the primary and secondary ripples are distinct
        // colors.
        CTAWhitePrimaryRipple = Color(4293783797L);
        CTAWhiteSecondaryRipple = Color(2161827557L);
    }

    public static final long getOrbiBrand() {
        return OrbiBrand;
    }

    public static final long getOrbiBase() {
        return OrbiBase;
    }

    public static final long getNHBrand() {
        return NHBrand;
    }

    public static final long getNHBase() {
        return NHBase;
    }

    public static final long getNHLight() {
        return NHLight;
    }

    public static final long getCardTextBGNH() {
        return CardTextBGNH;
    }

    public static final long getCardTextBGOrbi() {
        return CardTextBGOrbi;
    }

    public static final long getMeuralPrimary() {
        return MeuralPrimary;
    }

    public static final long getMeuralSecondary() {
        return MeuralSecondary;
    }

    public static final long getMeuralAccent() {
        return MeuralAccent;
    }

    public static final long getInsightPrimary() {
        return InsightPrimary;
    }

    public static final long getInsightSecondary() {
        return InsightSecondary;
    }

    public static final long getInsightAccent() {
        return InsightAccent;
    }

    public static final long getGreyScale() {
        return GreyScale;
    }

    public static final long getTextDark() {
        return TextDark;
    }

    public static final long getTextLight() {
        return TextLight;
    }

    public static final long getCTATextDark() {
        return CTATextDark;
    }

    public static final long getCTATextLight() {
        return CTATextLight;
    }

    public static final long getWhite() {
        return White;
    }

    public static final long getRed() {
        return Red;
    }

    public static final long getWhiteTransparent() {
        return WhiteTransparent;
    }

    public static final long getCTAWhitePrimaryRipple() {
        return CTAWhitePrimaryRipple;
    }

    public static final long getCTAWhiteSecondaryRipple() {
        return CTAWhiteSecondaryRipple;
    }
}
