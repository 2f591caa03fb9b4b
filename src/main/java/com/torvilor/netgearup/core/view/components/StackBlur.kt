/*
 * Blurs a bitmap in software by averaging every pixel with its neighbours along rows, then along
 * columns, and runs both passes twice. blurView copies the pixels into one array, hands that array
 * to blurLines once per direction, and builds a new ARGB_8888 bitmap from the result, so the
 * source bitmap is left as it was.
 */
package com.torvilor.netgearup.core.view.components

import android.graphics.Bitmap

/** Software blur for the blur views below API 31: a box blur run twice over rows and columns. */
object StackBlur {

    @JvmStatic
    fun blurView(source: Bitmap, radius: Int): Bitmap {
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        // A radius below 1 skips blurring, so the result is an unblurred copy.
        if (radius >= 1) {
            repeat(2) {
                blurLines(pixels, width, height, radius, 1, width)
                // Here the same array is read as columns: step width walks down a column, and
                // lineStep 1 moves on to the next column.
                blurLines(pixels, height, width, radius, width, 1)
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Averages each pixel with its neighbours within radius along lines of [length] pixels. */
    private fun blurLines(pixels: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            val start = l * lineStep
            for (i in 0 until length) {
                // The line is copied first so that each average uses the values from before this
                // pass, not ones already rewritten in it.
                line[i] = pixels[start + i * step]
            }
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                var count = 0
                // At the ends the window is cut short and count shrinks with it. With radius 1,
                // pixel 0 averages pixels 0 and 1, and pixel 2 averages pixels 1 to 3; each
                // channel's sum is divided with truncation.
                for (j in maxOf(0, i - radius)..minOf(length - 1, i + radius)) {
                    val c = line[j]
                    a += c ushr 24
                    r += (c shr 16) and 0xff
                    g += (c shr 8) and 0xff
                    b += c and 0xff
                    count++
                }
                pixels[start + i * step] =
                    ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
            }
        }
    }
}
