/*
 * Sets view visibility from booleans, either directly or through data-binding adapters, and runs
 * alpha or translation animations on show and hide. The animated adapters keep the visibility an
 * animation is heading to in the view's tag keyed by the view's own id. setAutoCancel lets a newer
 * animator on the same property cancel one still running.
 */
package com.torvilor.nhora.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.BindingAdapter

inline fun View.setVisibleIf(crossinline predicate: () -> Boolean) {
  visibility = if (predicate()) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleIf")
fun View.showView(visible: Boolean) {
  when {
    visible -> visibility = View.VISIBLE
    else -> visibility = View.GONE
  }
}

/**
 * Like `animate().alpha(0).setDuration(duration).setListener(..)`, but animations started with
 * this method can be overridden by animations started with this method. In the case of an override the
 * listener of an overridden animation won't be invoked.
 */
@BindingAdapter("animatedVisibility")
fun View.animatedVisibility(isVisible: Boolean) {
  val visibilityTarget = if (isVisible) View.VISIBLE else View.GONE
  // The tag is non-null only while an animation started here is in flight, and it holds that
  // animation's destination; otherwise the real visibility is used.
  val visibilityTagged = getTag(id) as? Int
  val visibilitySafe = visibilityTagged ?: visibility

  // Skips the call when the view is already at the target or already heading there.
  if (visibilitySafe == visibilityTarget) {
    return
  }

  val currentlyAnimatingIn = visibilitySafe == View.VISIBLE
  val animatingIn = visibilityTarget == View.VISIBLE
  // Keeps the view visible during a fade-out so the fade can be seen.
  visibility = View.VISIBLE

  val alphaTarget = if (animatingIn) 1f else 0f
  val startAlphaTagged = visibilityTagged
  // Mid-animation, it continues from the current alpha; otherwise a VISIBLE view fades 1 to 0 and
  // a hidden one fades 0 to 1.
  val startAlphaSafe = if (startAlphaTagged != null) alpha else (if (currentlyAnimatingIn) 1f else 0f)

  ObjectAnimator
    .ofFloat(this, View.ALPHA, startAlphaSafe, alphaTarget)
    .apply {
      setAutoCancel(true)
      duration = 1000L
      addListener(object : AnimatorListenerAdapter() {
        var isCanceled = false
        override fun onAnimationStart(animation: Animator) {
          setTag(id, visibilityTarget)
        }

        override fun onAnimationCancel(animation: Animator) {
          isCanceled = true
        }

        // A cancelled animation does not apply its final state, so the newer animation decides
        // where the view ends up.
        override fun onAnimationEnd(animation: Animator) {
          setTag(id, null)
          if (!isCanceled) {
            // Alpha is reset to 1 after a fade-out, so a later plain VISIBLE shows the view fully
            // opaque.
            alpha = 1f
            visibility = visibilityTarget
          }
        }
      })
      start()
    }

}

/**
 * When made visible, shows the view and slides it up from 600px below into place.
 */
@BindingAdapter("bottomToTopAnimatedVisibility")
fun View.bottomToTopAnimatedVisibility(isVisible: Boolean) {
  // A false value does nothing, and the view keeps its current visibility.
  if (isVisible) {
    visibility = View.VISIBLE
    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 600f, 0f)
      .apply {
        setAutoCancel(true)
        duration = 1500L
        addListener(object : AnimatorListenerAdapter() {
          override fun onAnimationStart(animation: Animator) {
            setTag(id, View.VISIBLE)
          }

          override fun onAnimationEnd(animation: Animator) {
            setTag(id, null)
          }
        })
        start()
      }
  }
}

/**
 * When made visible, fades the view out while moving it up by 200px, then hides it.
 */
@BindingAdapter("bottomToTopFadeAnimatedVisibility")
fun View.bottomToTopFadeAnimatedVisibility(isVisible: Boolean) {
  if (isVisible) {
    visibility = View.VISIBLE
    // Despite the true argument, this fades the view from opaque to transparent and then hides it.
    ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
      .apply {
        setAutoCancel(true)
        duration = 1500L
        addListener(object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            setTag(id, View.GONE)
            visibility = View.GONE
          }
        })
      }.start()
    // Runs alongside the fade with the same 1500 ms duration, but without auto-cancel.
    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -200f)
      .apply {
        duration = 1500L
      }.start()
  }
}
