/*
 * Sizes and positions two glow ImageViews around a router image, based on the area the drawable
 * actually fills inside routerImageView once it is scaled to fit. Both recalculations run once
 * after the first global layout, and again after every setImageResource. alignBottomGlow always
 * runs before adjustHeightForBackgroundGlow, and both derive their numbers from
 * calculateImageDimensions. Both write ConstraintLayout.LayoutParams, so each glow view must sit
 * directly in a ConstraintLayout or the cast fails. routerGlow is optional; when it is null, only
 * the bottom glow is adjusted.
 */
package com.torvilor.nhora.util

import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.util.DataBindingExtensions

class RouterImageWithGlowEffects @JvmOverloads constructor(
    private val routerImageView: ImageView,
    private val bottomGlow: ImageView,
    private val routerGlow: ImageView? = null
) {

    companion object {
        private const val TAG = "RouterImageWithGlowEffects"
    }

    init {
        routerImageView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this run once; a permanent listener would fire
                // again after the layout that the new layoutParams cause.
                routerImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                alignBottomGlow()
                adjustHeightForBackgroundGlow()
            }
        })
    }

    /**Based on the Image height space for background glow
     * is adjusted*/
    private fun adjustHeightForBackgroundGlow() {
        routerGlow?.apply {
            val (_, imageHeight) = calculateImageDimensions()
            val viewHeight = routerImageView.height
            val imageSpace = viewHeight - imageHeight
            // Example: viewHeight 500, imageHeight 300 gives imageSpace 200, glowHeight 200 + 480
            // = 680, extraSpace 180 and bottomMargin -90, so half the extra height hangs below the
            // view's bottom edge.
            val glowHeight = imageSpace + (imageHeight * 1.6).toInt()
            val extraSpace = glowHeight - (imageSpace + imageHeight)
            val bottomMargin = -(extraSpace / 2)
            NtgrLog.log(
                TAG,
                "adjustHeightForBackgroundGlow -> viewHeight:" + viewHeight + " imageHeight: " + imageHeight +
                        " glowHeight: " + glowHeight + " bottomMargin " + bottomMargin
            )
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = glowHeight
            layoutParams.bottomMargin = bottomMargin
            this.layoutParams = layoutParams
        }
    }

    private fun alignBottomGlow() {
        val (imageWidth, imageHeight) = calculateImageDimensions()
        // The bottom glow is a third of the image height; its width is the image width plus the
        // _60dp dimension in pixels, but never less than 66% of the view width.
        val glowHeight = imageHeight / 3
        val viewHeight = routerImageView.height
        NtgrLog.log(
            TAG,
            "alignBottomGlow -> viewHeight: " + viewHeight + " imageHeight: " + imageHeight +
                    " imageWidth: " + imageWidth
        )
        val marginFromBottom =
            getMarginFromBottom(imageHeight, routerImageView.height, glowHeight)
        val glowWidth = imageWidth + bottomGlow.context.resources.getDimension(R.dimen._60dp)
        var updatedGlowWidth = glowWidth.toInt()
        // Example: view width 600 and glowWidth 390 gives 390 < 396, so the width becomes 396.
        if (glowWidth < (routerImageView.width * 0.66)) {
            updatedGlowWidth = (routerImageView.width * 0.66).toInt()
        }
        NtgrLog.log(
            TAG,
            "alignBottomGlow-> marginFromBottom: " + marginFromBottom + " glowHeight: " + glowHeight +
                    " glowWidth" + glowWidth + " updatedGlowWidth " + updatedGlowWidth
        )
        val layoutParams = bottomGlow.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = updatedGlowWidth
        layoutParams.height = glowHeight
        layoutParams.bottomMargin = marginFromBottom
        bottomGlow.layoutParams = layoutParams
    }

    /** Calculates the bottom margin that aligns
     * the glow appropriately based on the image and
     * view dimensions and glow height. */
    private fun getMarginFromBottom(
        imageHeight: Int,
        viewHeight: Int,
        glowHeight: Int
    ): Int {
        // Example: glowHeight 100 gives static 50 and offset 50; viewHeight 500 with imageHeight
        // 300 gives (200 - 50) / 2 = 75. When the image fills the full height, the margin is -50
        // instead.
        val static = (glowHeight * 0.5).toInt()
        NtgrLog.log(TAG, " getMarginFromBottom->GlowHeight $glowHeight glowSpace$static")
        val offset = glowHeight - static
        val margin: Int
        // Only an image wider in ratio than the view leaves vertical space; otherwise
        // calculateImageDimensions returns imageHeight equal to viewHeight.
        if (imageHeight < viewHeight) {
            val imageSpace = viewHeight - imageHeight
            NtgrLog.log(TAG, "getMarginFromBottom->imageSpace $imageSpace offset $offset")
            margin = (imageSpace - static) / 2
        } else {
            margin = -offset
        }
        return margin
    }

    /**
     * Returns the fit-inside size of the drawable, or (0, 0) when no drawable is set. Example: a
     * 400x200 drawable (ratio 2) in a 600x500 view (ratio 1.2) is width-limited, giving 600x300. A
     * view with zero height makes the view ratio Infinity or NaN, so the else branch yields 0 for
     * the height.
     */
    private fun calculateImageDimensions(): Pair<Int, Int> {
        val drawable = routerImageView.drawable ?: return Pair(0, 0)

        val imageAspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
        val viewWidth = routerImageView.width
        val viewHeight = routerImageView.height
        val viewAspectRatio = viewWidth.toFloat() / viewHeight

        val (imageWidth, imageHeight) = if (imageAspectRatio > viewAspectRatio) {
            viewWidth to (viewWidth / imageAspectRatio).toInt()
        } else {
            (viewHeight * imageAspectRatio).toInt() to viewHeight
        }
        return Pair(imageWidth, imageHeight)
    }

    fun setImageResource(@DrawableRes resId: Int) {
        NtgrLog.log(TAG, "setImageResource")
        with(DataBindingExtensions) { routerImageView.setTrimmedBitmapImage(resId) }
        // post queues the recalculation on the UI thread to run after this call returns, instead
        // of running it inline.
        routerImageView.post {
            alignBottomGlow()
            adjustHeightForBackgroundGlow()
        }
    }
}
