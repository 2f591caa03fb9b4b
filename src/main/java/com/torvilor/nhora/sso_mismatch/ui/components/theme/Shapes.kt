package com.torvilor.nhora.sso_mismatch.ui.components.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

/**
 * Corner radii grow with shape size: 4, 10, 12 and 16 dp; the fifth shape keeps its Material
 * default.
 */
val shapes = Shapes(
    RoundedCornerShape(4.dp),
    RoundedCornerShape(10.dp),
    RoundedCornerShape(12.dp),
    RoundedCornerShape(16.dp)
)
