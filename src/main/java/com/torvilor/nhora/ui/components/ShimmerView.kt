/*
 * Shows either a shimmering placeholder box or the real content, chosen by a flag. The shimmer is
 * a private modifier that records the size of the node it decorates and slides a light-dark-light
 * linear gradient across it in an endless two-second linear loop. A preview renders one
 * placeholder on a dark background.
 */
package com.torvilor.nhora.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.theme.shapes
import com.torvilor.nhora.ui.theme.shimmerDark
import com.torvilor.nhora.ui.theme.shimmerLight

@Composable
fun ShimmerView(
  showShimmer: Boolean,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  // While showShimmer is true, content is not composed at all; the box gets only a fixed height,
  // so its width must come from the caller's modifier.
  if (showShimmer) {
    Box(
      modifier = modifier
        .shimmerEffect()
        .height(dimensionResource(id = R.dimen._16dp))
    )
  } else {
    content()
  }
}

private fun Modifier.shimmerEffect(shape: CornerBasedShape = shapes.large): Modifier {
  // composed gives each element that uses this modifier its own remembered size and transition.
  return composed {
    // Zero until the first layout pass reports the real size, so the first frame's animation spans
    // 0 to 0.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition =
      rememberInfiniteTransition("shimmerTransition")
    // For a 300 px wide box the start x runs from -600 to 300 over 2000 ms, so the one-width
    // gradient band enters from far left and leaves past the right edge before restarting.
    val startOffsetX by transition.animateFloat(
      initialValue = -2 * size.width.toFloat(),
      targetValue = 1 * size.width.toFloat(),
      animationSpec = infiniteRepeatable(
        animation = tween(durationMillis = 2000, easing = LinearEasing)
      ),
      label = ""
    )

    background(
      shape = shape,
      brush = Brush.linearGradient(
        colors = listOf(
          shimmerLight,
          shimmerDark,
          shimmerLight
        ),
        start = Offset(startOffsetX, 0f),
        end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
      )
    )
      .onGloballyPositioned {
        // Writing the new size into state makes the modifier recompose with the measured bounds.
        size = it.size
      }
  }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFF020E26)
fun PreviewShimmerPlaceholderExample() {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(dimensionResource(id = R.dimen._16dp)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    ShimmerView(
      showShimmer = true,
      modifier = Modifier
        .width(dimensionResource(id = R.dimen._200dp))
    ) {}
  }
}
