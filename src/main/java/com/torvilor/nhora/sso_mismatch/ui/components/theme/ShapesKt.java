package com.torvilor.nhora.sso_mismatch.ui.components.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

public final class ShapesKt {
   /**
    * Corner radii grow with shape size: 4, 10, 12 and 16 dp. The trailing null, 16, null is the
    * Kotlin default-argument mask, so the fifth shape keeps its Material default.
    */
   @NotNull
   private static final Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16)), null, 16, null);

   @NotNull
   public static final Shapes getShapes() {
      return shapes;
   }
}
