package com.torvilor.nhora.ui.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

public final class ShapesKt {

    /**
     * The arguments are, in order, extraSmall 4, small 10, medium 12 and large 16 dp. The mask 16
     * leaves extraLarge at its Material default.
     */
    @NotNull
    private static final Shapes shapes = new Shapes(
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16)),
            null, 16, null);

    @NotNull
    public static final Shapes getShapes() {
        return shapes;
    }
}
