package com.instabug.apm.util

import android.util.DisplayMetrics
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Calculates a rectangle diagonal percentage out of a given screen
 *
 * @param screenDisplayMetrics the display metrics used to get the screen's width and height in pixels
 * @return the diagonal percentage
 */
internal fun rectangleDiagonalPercentage(width: Double, height: Double, screenDisplayMetrics: DisplayMetrics) =
    rectangleDiagonalPercentage(width, height, screenDisplayMetrics.widthPixels.toDouble(), screenDisplayMetrics.heightPixels.toDouble())

/**
 * Calculates a rectangle diagonal squared percentage out of a screen
 * with given reference dimensions.
 *
 * @param screenWidth screen width
 * @param screenHeight screen height
 * @return diagonal percentage squared
 */
internal fun rectangleDiagonalPercentageSquared(
    width: Double,
    height: Double,
    screenWidth: Double,
    screenHeight: Double
): Double {
    // Ratio of squared diagonals, e.g. 300x400 in 600x800 gives 250000/1000000 = 0.25; a 0x0
    // screen divides by zero and yields NaN or Infinity.
    return rectangleDiagonalSquared(width, height) / rectangleDiagonalSquared(screenWidth, screenHeight)
}

/**
 * Pythagorean diagonal without the square root, e.g. 3x4 gives 25.
 */
internal fun rectangleDiagonalSquared(width: Double, height: Double): Double {
    return width.pow(2) + height.pow(2)
}

/**
 * Calculates a rectangle diagonal percentage out of a screen
 * with given reference dimensions.
 *
 * @param screenWidth screen width
 * @param screenHeight screen height
 * @return diagonal percentage
 */
internal fun rectangleDiagonalPercentage(
    width: Double,
    height: Double,
    screenWidth: Double,
    screenHeight: Double
): Double {
    // Square root of the squared ratio, so a 300x400 rectangle on a 600x800 screen gives 0.5.
    return sqrt(rectangleDiagonalPercentageSquared(width, height, screenWidth, screenHeight))
}
