/*
 * Shows a router drawable with a glow drawable beneath it, bottom-centred in one Box. A
 * LaunchedEffect decodes both drawables and passes each through DataBindingExtensions.trimBitmap,
 * then writes the bitmaps and their dp sizes into remembered state. That state change recomposes
 * the Box, which sizes the glow from the router's width and moves it down by a fraction of its own
 * height chosen from the router's aspect ratio. Until the effect has stored a bitmap, that image
 * is not drawn.
 */
package com.torvilor.nhora.sso_mismatch.ui.components

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.util.DataBindingExtensions

@Composable
fun RouterImageWithGlowEffects(
    @DrawableRes routerImageResId: Int,
    @DrawableRes bottomGlowResId: Int,
    modifier: Modifier = Modifier
) {
    val TAG = "RouterImageWithGlowEffects"
    val context = LocalContext.current
    val density = LocalDensity.current

    // These values start as null or 0.dp and survive recomposition, so the first frame draws
    // nothing and computes its sizes from zeros.
    var trimmedRouterBitmap by remember { mutableStateOf<Bitmap?>(null) }
    var trimmedGlowBitmap by remember { mutableStateOf<Bitmap?>(null) }
    var routerImageHeight by remember { mutableStateOf(0.dp) }
    var routerImageWidth by remember { mutableStateOf(0.dp) }
    var glowImageHeight by remember { mutableStateOf(0.dp) }
    var glowImageWidth by remember { mutableStateOf(0.dp) }

    // Keyed on both resources, so a new bottomGlowResId alone also re-decodes the
    // glow bitmap.
    LaunchedEffect(routerImageResId, bottomGlowResId) {

        // The router is decoded twice: this first bitmap only feeds the log of the untrimmed size,
        // and the trimmed bitmap comes from a second decode below.
        val trimmedRouter: Bitmap?
        val routerBitmap = BitmapFactory.decodeResource(context.resources, routerImageResId)

        if(routerBitmap!=null)
            NtgrLog.log(
            TAG,
            "Original Router Image: " + routerBitmap.width + "x" + routerBitmap.height,
        )
// AFTER trimming
        trimmedRouter = BitmapFactory.decodeResource(context.resources, routerImageResId)?.let { DataBindingExtensions.trimBitmap(it) }
        if(trimmedRouter!=null)
        NtgrLog.log(
            TAG,
            "Trimmed Router Image: " + trimmedRouter.width + "x" + trimmedRouter.height,
        )

        // If decoding or trimming yields null, the sizes keep their earlier values while the
        // bitmap state becomes null, so the router is simply not drawn.
        if (trimmedRouter != null) {
            // Bitmap pixel counts are converted to dp using the screen density, so the
            // image is drawn at its pixel size.
            routerImageHeight = with(density) { trimmedRouter!!.height.toDp() }
            routerImageWidth = with(density) { trimmedRouter!!.width.toDp() }
        }
        trimmedRouterBitmap = trimmedRouter

        var trimmedGlow: Bitmap?

// AFTER trimming
        trimmedGlow = BitmapFactory.decodeResource(context.resources, bottomGlowResId)?.let { DataBindingExtensions.trimBitmap(it) }
        if(trimmedGlow!=null)
        NtgrLog.log(
            TAG,
            "Trimmed Bottom Glow Image: " + trimmedGlow.width + "x" + trimmedGlow.height,
        )

        if (trimmedGlow != null) {
            glowImageHeight =  with(density) { trimmedGlow!!.height.toDp() }
            glowImageWidth =   with(density) { trimmedGlow!!.width.toDp() }
        }
        trimmedGlowBitmap = trimmedGlow
    }

    // Vertical offset for the glow, a fraction of its height chosen by the router's aspect ratio
    val aspectRatio = routerImageWidth / routerImageHeight
    // Dp divided by Dp gives a Float, and before the effect runs both sizes are 0.dp, so the ratio
    // is NaN. Every comparison with NaN is false, so the else branch is taken and the offset is
    // 0.dp. Example: a 300x100 dp router gives a ratio of 3, so a 90 dp glow is offset by 90/4.5 =
    // 20 dp. A 150x100 dp router gives 1.5, so the same glow is offset by 30 dp.
    val calculatedVerticalOffset = when {
        aspectRatio >= 2f -> glowImageHeight / 4.5f
        aspectRatio >= 1f -> glowImageHeight / 3f
        else -> glowImageHeight / 2f
    }

    // Children are drawn in order, so the glow declared first sits behind the router.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {


        // The glow is 1.3 times the router's width, for example 260 dp for a 200 dp router. Its
        // horizontal padding is zero when the router is wider than tall and _50dp otherwise. The y
        // offset shifts only where the glow is drawn, not the Box's measured size.
        trimmedGlowBitmap?.let { bitmap ->
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = if (routerImageWidth > routerImageHeight) dimensionResource(R.dimen._0dp) else dimensionResource(R.dimen._50dp)) // Apply padding here
                    .width((routerImageWidth.value * 1.3).toFloat().dp) // 1.3 times the router image width
                    .height(glowImageHeight)
                    .offset(y = calculatedVerticalOffset) // Apply the calculated offset
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.Fit
            )
        }

        // The router is sized to its trimmed pixel dimensions in dp, with _50dp horizontal padding
        // on both sides.
        trimmedRouterBitmap?.let { bitmap ->
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen._50dp)) // Apply padding here
                    .height(routerImageHeight)
                    .width(routerImageWidth)
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.Fit // Fit to honor aspect ratio
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun PreviewRouterImageWithGlowEffects() {
    // The preview fills the available space, so the bottom alignment is visible.
    RouterImageWithGlowEffects(
        routerImageResId = R.drawable.orbi,
        bottomGlowResId = R.drawable.ic_modem_bg,
        modifier = Modifier.fillMaxSize()
    )
}
