package com.torvilor.netgearup.core.view.components

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View

abstract class BaseBlurView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Abstract properties that subclasses must implement
    abstract val blurRadius: Float
    abstract val overlayColor: Int

    // True while the window is drawn into the snapshot, which draws this view again
    private var snapshotting = false

    init { init() }

    fun init() {
        // Redraw before every frame so the blurred background follows what is behind the view
        viewTreeObserver.addOnPreDrawListener {
            invalidate()
            true
        }
    }

    @SuppressLint("DrawAllocation", "UseKtx")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (snapshotting) return

        val activity = getActivityFromContext(context) ?: return
        val currentWidth = width
        val currentHeight = height

        // A view not yet laid out has nothing to blur, so drawing is skipped until it has a size.
        if (currentWidth <= 0 || currentHeight <= 0) return

        val rootView = activity.window?.decorView ?: return
        val rootWidth = rootView.width
        val rootHeight = rootView.height

        // The decor view can be unmeasured on the first frames; retrying after about one frame (16
        // ms) avoids drawing from a zero-size bitmap.
        if (rootWidth <= 0 || rootHeight <= 0) {
            postInvalidateDelayed(16)
            return
        }

        val bitmap = Bitmap.createBitmap(rootWidth, rootHeight, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)
        // Snapshots the whole window into a full-size ARGB bitmap on every draw; this view draws
        // nothing into it.
        snapshotting = true
        try { rootView.draw(bitmapCanvas) } finally { snapshotting = false }

        // The crop starts where this view lies in the window snapshot: its place on the screen less
        // the window's.
        val viewOnScreen = IntArray(2).also { getLocationOnScreen(it) }
        val windowOnScreen = IntArray(2).also { rootView.getLocationOnScreen(it) }
        val startX = (viewOnScreen[0] - windowOnScreen[0]).coerceAtLeast(0)
        val startY = (viewOnScreen[1] - windowOnScreen[1]).coerceAtLeast(0)
        // Clamps the crop to the snapshot, e.g. a 300 px wide view at left 900 in a 1080 px window
        // is cut to 180 px.
        val cropWidth = currentWidth.coerceAtMost(bitmap.width - startX)
        val cropHeight = currentHeight.coerceAtMost(bitmap.height - startY)

        // A view lying fully outside the window leaves nothing to crop; the snapshot is still
        // released.
        if (cropWidth <= 0 || cropHeight <= 0) {
            bitmap.recycle()
            return
        }

        val croppedBitmap = Bitmap.createBitmap(bitmap, startX, startY, cropWidth, cropHeight)
        bitmap.recycle()

        val radius = blurRadius
        val color = overlayColor

        // On API 31+ the blur is applied to the whole view by the render effect, including the
        // overlay colour drawn after it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Use hardware-accelerated blur for Android 12+
            setRenderEffect(
                RenderEffect.createBlurEffect(
                    radius,
                    radius,
                    Shader.TileMode.CLAMP
                )
            )
            canvas.drawBitmap(croppedBitmap, 0f, 0f, null)
            canvas.drawColor(color)
        } else {
            // Use software blur for Android 11 and below
            val blurredBitmap = StackBlur.blurView(croppedBitmap, radius.toInt())
            canvas.drawBitmap(blurredBitmap, 0f, 0f, null)
            canvas.drawColor(color)
            blurredBitmap.recycle()
        }

        croppedBitmap.recycle()
    }

    /**
     * Walks ContextWrapper layers until an Activity is found; returns null for application or
     * other non-activity contexts, which stops drawing.
     */
    fun getActivityFromContext(context: Context?): Activity? {
        return when (context) {
            null -> null
            is Activity -> context
            is ContextWrapper -> getActivityFromContext(context.baseContext)
            else -> null
        }
    }
}
