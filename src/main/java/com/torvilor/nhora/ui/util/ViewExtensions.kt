/*
 * Provides View visibility helpers: plain show/hide switches and data-binding adapters that fade,
 * slide or fade-and-lift a view, plus an image tint adapter. The animated adapters use
 * auto-cancelling ObjectAnimators and store a target visibility in the view's tag, keyed by the
 * view's own id, while they run.
 */
package com.torvilor.nhora.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * Evaluates predicate once per call; false gives GONE, so the view also gives up its layout space.
 */
inline fun View.setVisibleIf(predicate: () -> Boolean) {
    visibility = if (predicate()) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleIf")
fun View.showView(visible: Boolean) {
    if (visible) visibility = View.VISIBLE else visibility = View.GONE
}

@BindingAdapter("animatedVisibility")
fun View.animatedVisibility(visible: Boolean) {
    val targetVisibility = if (visible) View.VISIBLE else View.GONE
    // A pending target visibility is kept in the view's tag while the fade runs
    val value = getTag(id) as? Int
    val currentVisibility = value ?: this.visibility

    // Compares against the pending target while a fade runs, so repeating the same value mid-fade
    // starts nothing new.
    if (currentVisibility == targetVisibility) return

    val shouldShow = currentVisibility == View.VISIBLE
    val showing = targetVisibility == View.VISIBLE

    visibility = View.VISIBLE

    val startAlpha = if (shouldShow) 1f else 0f
    // When reversing a running fade, starting from the current alpha avoids a jump; e.g. reversing
    // a fade-out at alpha 0.4 animates 0.4 to 1 instead of restarting at 0.
    val finalAlpha = if (value != null) alpha else startAlpha
    val endAlpha = if (showing) 1f else 0f

    val fadeAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, finalAlpha, endAlpha)
    fadeAnimator.setAutoCancel(true)
    fadeAnimator.duration = 1000L

    fadeAnimator.addListener(object : AnimatorListenerAdapter() {
        private var isCanceled = false

        override fun onAnimationStart(animation: Animator) {
            setTag(id, targetVisibility)
        }

        // A fade replaced by a newer one through auto-cancel still receives onAnimationEnd, and
        // this flag stops it from applying its outdated visibility.
        override fun onAnimationCancel(animation: Animator) {
            isCanceled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            setTag(id, null)

            if (!isCanceled) {
                alpha = 1f
                visibility = targetVisibility
            }
        }
    })

    fadeAnimator.start()
}

@BindingAdapter("bottomToTopAnimatedVisibility")
fun View.bottomToTopAnimatedVisibility(visible: Boolean) {
    // Only true animates: the view slides up from 600 px below its layout position over 1.5 s;
    // false leaves the view as it is.
    if (visible) {
        visibility = View.VISIBLE
        val transAnimator = ObjectAnimator.ofFloat(
            this,
            View.TRANSLATION_Y,
            600f, 0f
        )
        transAnimator.setAutoCancel(true)
        transAnimator.duration = 1500L

        transAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                setTag(id, View.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animator) {
                setTag(id, null)
            }
        })

        transAnimator.start()
    }
}

@BindingAdapter("bottomToTopFadeAnimatedVisibility")
fun View.bottomToTopFadeAnimatedVisibility(visible: Boolean) {
    if (visible) {
        visibility = View.VISIBLE

        val fadeAnimator = ObjectAnimator.ofFloat(
            this,
            View.ALPHA,
            1f, 0f
        )
        fadeAnimator.setAutoCancel(true)
        fadeAnimator.duration = 1500L

        // Unlike animatedVisibility, the tag stays at GONE after the end, and alpha stays 0 and
        // translationY -200.
        fadeAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setTag(id, View.GONE)
                visibility = View.GONE
            }
        })

        fadeAnimator.start()

        val transAnimator = ObjectAnimator.ofFloat(
            this,
            View.TRANSLATION_Y,
            0f, -200f
        )
        // Runs alongside the fade without auto-cancel, lifting the view 200 px over the same 1.5
        // s.
        transAnimator.duration = 1500L

        transAnimator.start()
    }
}

@BindingAdapter("app:tint")
fun ImageView.setImageTint(@ColorRes colorRes: Int) {
    // The resource id is resolved to a colour value before being passed to setColorFilter.
    this.setColorFilter(ContextCompat.getColor(context, colorRes))
}
