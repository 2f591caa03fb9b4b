package com.torvilor.nhora.onboarding.qr.scan

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.torvilor.netgearup.R

class FocusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint()
    private val strokePaint = Paint()
    private val overlayPath = Path()
    private val cutoutPath = Path()
    
    // Size of the square cutout (in dp)
    private val squareSizeDp = 225f
    private val cornerRadiusDp = 26f
    private val strokeWidthDp = 9f

    init {
        // Make background transparent
        backgroundPaint.color = Color.TRANSPARENT

        // Use light gray for the border
        strokePaint.color = ContextCompat.getColor(context, R.color.bil_light_gray3)
        strokePaint.strokeWidth = dpToPx(strokeWidthDp)
        strokePaint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Clear previous paths
        cutoutPath.reset()
        overlayPath.reset()

        val squareSize = dpToPx(squareSizeDp)
        val cornerRadius = dpToPx(cornerRadiusDp)

        // width is an Int, so width / 2 truncates before the Float subtraction; the cutout stays
        // centred on the view, and on an odd width it sits half a pixel left of true centre.
        val left = width / 2 - squareSize / 2
        val top = height / 2 - squareSize / 2
        val right = width / 2 + squareSize / 2
        val bottom = height / 2 + squareSize / 2

        // Create rounded rectangle path for the border
        overlayPath.addRoundRect(
            left,
            top,
            right,
            bottom,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        overlayPath.fillType = Path.FillType.EVEN_ODD

        // Create inverse path for cutout (everything except the rounded rectangle)
        cutoutPath.addRoundRect(
            left,
            top,
            right,
            bottom,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        // The inverse fill covers everything outside the rounded rectangle, so clipping to this
        // path leaves the square itself untouched and see-through.
        cutoutPath.fillType = Path.FillType.INVERSE_EVEN_ODD

        // Clip canvas to cutout path and ensure inside is fully transparent
        val saveCount = canvas.save()
        canvas.clipPath(cutoutPath)
        // Fill the area outside the rounded rectangle with the theme background color
        canvas.drawColor(getThemeBackgroundColor())
        canvas.restoreToCount(saveCount)

        // Drawn after the fill, outside the clip, so the full stroke is visible; half of it falls
        // inside the square and would otherwise be clipped away.
        canvas.drawPath(overlayPath, strokePaint)
    }

    // Convert dp to pixels
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }
    
    // Get theme background color
    private fun getThemeBackgroundColor(): Int {
        val typedValue = context.obtainStyledAttributes(
            intArrayOf(android.R.attr.windowBackground)
        )
        // Falls back to 0, fully transparent, when windowBackground is not a colour, for example a
        // drawable.
        val color = typedValue.getColor(0, 0)
        // The TypedArray must be recycled after reading; this runs on every draw.
        typedValue.recycle()
        return color
    }
    
    // Method to change the stroke color dynamically
    fun setStrokeColor(valueOf: ColorStateList) {
        // Only the default colour is used, so state-specific colours in the list are ignored.
        strokePaint.color = valueOf.defaultColor
        invalidate()
    }
}
