package com.torvilor.nhora.sso_mismatch.ui.components.theme;

public final class ColorKt {
   /**
    * Each value packs alpha, red, green and blue into one long with alpha in the top byte; for
    * example 4294967295 is 0xFFFFFFFF, opaque white.
    */
   private static final long OrbiBase = androidx.compose.ui.graphics.ColorKt.Color(4278224844L);
   private static final long NhBase = androidx.compose.ui.graphics.ColorKt.Color(4285041912L);
   private static final long OnPrimary = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
   private static final long OnSecondary = androidx.compose.ui.graphics.ColorKt.Color(4278324774L);
   private static final long Background = androidx.compose.ui.graphics.ColorKt.Color(4281017900L);
   private static final long Tertiary = androidx.compose.ui.graphics.ColorKt.Color(4293783797L);
   private static final long Secondary = androidx.compose.ui.graphics.ColorKt.Color(4292533989L);
   private static final long Error = androidx.compose.ui.graphics.ColorKt.Color(4294083982L);
   private static final long OnSurfaceVariant = androidx.compose.ui.graphics.ColorKt.Color(4289508287L);
   private static final long TertiaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4288223010L);
   private static final long SecondaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4282994267L);
   private static final long OutlineVariant = androidx.compose.ui.graphics.ColorKt.Color(4292335836L);
   private static final long ErrorContainer = androidx.compose.ui.graphics.ColorKt.Color(4285812511L);
   /**
    * Zero gives alpha 0, so this color is fully transparent whatever its channels are.
    */
   private static final long Transparent = androidx.compose.ui.graphics.ColorKt.Color(0);
   private static final long ProgressIndicatorColor = androidx.compose.ui.graphics.ColorKt.Color(4281683343L);
   private static final long BoxBackground = androidx.compose.ui.graphics.ColorKt.Color(4294047997L);

   /**
    * Getters hand out the packed color value; each is stored once when the class loads, not
    * rebuilt on every call.
    */
   public static final long getOrbiBase() {
      return OrbiBase;
   }

   public static final long getNhBase() {
      return NhBase;
   }

   public static final long getOnPrimary() {
      return OnPrimary;
   }

   public static final long getOnSecondary() {
      return OnSecondary;
   }

   public static final long getBackground() {
      return Background;
   }

   public static final long getTertiary() {
      return Tertiary;
   }

   public static final long getSecondary() {
      return Secondary;
   }

   public static final long getError() {
      return Error;
   }

   public static final long getOnSurfaceVariant() {
      return OnSurfaceVariant;
   }

   public static final long getTertiaryContainer() {
      return TertiaryContainer;
   }

   public static final long getSecondaryContainer() {
      return SecondaryContainer;
   }

   public static final long getOutlineVariant() {
      return OutlineVariant;
   }

   public static final long getErrorContainer() {
      return ErrorContainer;
   }

   public static final long getTransparent() {
      return Transparent;
   }

   public static final long getProgressIndicatorColor() {
      return ProgressIndicatorColor;
   }

   public static final long getBoxBackground() {
      return BoxBackground;
   }
}
