/*
 * Plays a Lottie animation from a raw resource in an endless loop, cropped to fill the modifier's
 * bounds. The composition is loaded and remembered, a looping progress value is derived from it,
 * and both feed LottieAnimation, which draws the current frame.
 */
package com.torvilor.commonaccount.ui.widgets.animations

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun AnimationView(@RawRes animResourceFile: Int, modifier: Modifier = Modifier) {
    // While the resource is still being parsed this value is null, and LottieAnimation draws
    // nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animResourceFile))
    // restartOnPlay makes playback start again from the first frame whenever it resumes.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        restartOnPlay = true,
        iterations = LottieConstants.IterateForever
    )
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier,
        contentScale = ContentScale.Crop

    )
}
