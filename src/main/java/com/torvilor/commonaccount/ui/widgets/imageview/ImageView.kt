/*
 * Shows a Painter unscaled as a Compose Image, leaving its size and placement to the caller's
 * modifier.
 */
package com.torvilor.commonaccount.ui.widgets.imageview

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun ImageView(painter: Painter, modifier: Modifier = Modifier) {
  // ContentScale.None keeps the painter's intrinsic size, centered by the default alignment.
  Image(
      painter = painter,
      contentDescription = "",
      modifier = modifier,
      contentScale = ContentScale.None,
  )
}
