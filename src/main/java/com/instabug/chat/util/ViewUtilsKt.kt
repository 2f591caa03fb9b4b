/*
 * Extensions that grow a view's padding by window insets. Each overload records the view's current
 * padding and installs an insets listener that adds the enabled sides' insets to that recorded
 * padding. The shorter overloads forward to the full one with the combined keyboard, system-bar
 * and cutout mask, a null callback, or both.
 */
@file:JvmName("ViewUtilsKt")

package com.instabug.chat.util

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Bitmask of keyboard, system-bar and display-cutout insets, used by the overloads that take no
 * inset type.
 */
private val allInsetsTypeApplied = WindowInsetsCompat.Type.ime() or
        WindowInsetsCompat.Type.systemBars() or
        WindowInsetsCompat.Type.displayCutout()

/**
 * Adds the inset only for an enabled side and clamps negative insets to zero; for example,
 * 16.addInset(true, -4) gives 16 and 16.addInset(false, 24) gives 16.
 */
internal fun Int.addInset(applyInset: Boolean, insetValue: Int): Int {
    return this + if (applyInset) insetValue.coerceAtLeast(0) else 0
}

@RequiresApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
internal fun View.addSystemWindowInsetToPadding(
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false,
) = addSystemWindowInsetToPadding(
    applyLeft,
    applyTop,
    applyRight,
    applyBottom,
    allInsetsTypeApplied,
    null,
)

@RequiresApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
@Suppress("LongParameterList")
internal fun View.addSystemWindowInsetToPadding(
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false,
    onInsets: ((Insets) -> Unit)? = null,
) = addSystemWindowInsetToPadding(
    applyLeft,
    applyTop,
    applyRight,
    applyBottom,
    allInsetsTypeApplied,
    onInsets,
)

@RequiresApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
internal fun View.addSystemWindowInsetToPadding(
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false,
    insetType: Int,
) = addSystemWindowInsetToPadding(
    applyLeft,
    applyTop,
    applyRight,
    applyBottom,
    insetType,
    null,
)

@RequiresApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
@Suppress("LongParameterList")
internal fun View.addSystemWindowInsetToPadding(
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false,
    insetType: Int,
    onInsets: ((Insets) -> Unit)? = null,
) {
    // Padding is captured once, so each insets dispatch adds to the original values instead of
    // stacking onto padding set by an earlier dispatch.
    val initialLeftPadding = paddingLeft
    val initialTopPadding = paddingTop
    val initialRightPadding = paddingRight
    val initialBottomPadding = paddingBottom

    // ViewCompat keeps one such listener per view, so a second call replaces the first
    // configuration.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(insetType)

        view.setPadding(
            initialLeftPadding.addInset(applyLeft, insets.left),
            initialTopPadding.addInset(applyTop, insets.top),
            initialRightPadding.addInset(applyRight, insets.right),
            initialBottomPadding.addInset(applyBottom, insets.bottom),
        )
        // The callback gets the raw insets, unclamped, whichever sides were applied.
        onInsets?.invoke(insets)
        WindowInsetsCompat.CONSUMED
    }
}
