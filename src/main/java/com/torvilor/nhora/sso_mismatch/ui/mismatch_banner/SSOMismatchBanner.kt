/*
 * Shows an SSO mismatch banner inside a ConstraintLayout, using child views from a view-binding
 * that is created lazily on first use. Callers register click handlers for the cancel icon and the
 * description text, then call showBannerViewWithType to put the banner in one of two states. INFO
 * shows an orange-tinted error icon, a title formatted with the app name, the description and the
 * cancel button. SUCCESS resizes and restyles the icon and title, centres the title and hides the
 * description and cancel button.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_banner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.annotation.ArrayRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ViewSsoMismatchBannerBinding
import com.clarisite.mobile.R as CommonR

class SSOMismatchBanner @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    @ArrayRes defStyle: Int = 0,
) : ConstraintLayout(context, set, defStyle) {
    /**
     * Inflation attaches the layout to this view, so the child views exist only after the first
     * access, which any public method triggers.
     */
    private val binding by lazy {
        ViewSsoMismatchBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun onCancelIconClick(onCancelClick: () -> Unit) {
        // Each call replaces the cancel button's previous listener rather than adding another.
        binding.btnCancel.setOnClickListener { onCancelClick() }
    }

    fun onFixMeTextClick(onFixMeTextClick: () -> Unit) {
        // The description text is the tap target for the fix action, and it stops taking taps once
        // SUCCESS sets it to GONE.
        binding.tvBannerDescription.setOnClickListener { onFixMeTextClick() }
    }

    /**
     * Shows the banner view with the specified type.
     *
     * @param type The type of banner to show, either TYPE.INFO or TYPE.SUCCESS.
     */
    fun showBannerViewWithType(type: TYPE) {
        when (type) {
            TYPE.INFO -> {
                binding.run {
                    icInfo.apply {
                        // The tint list stays on the view, so it also colours the drawable that is
                        // set just after it.
                        ImageViewCompat.setImageTintList(
                            this,
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this@SSOMismatchBanner.context,
                                    R.color.warning_orange
                                )
                            )
                        )
                        setImageResource(R.drawable.ic_error)
                    }
                    // The title string takes the app name as its format argument.
                    tvBannerTitle.text =
                        context.getString(
                            R.string.sso_mismatch_banner_title,
                            context.getString(CommonR.string.app_name)
                        )
                    tvBannerDescription.apply {
                        visibility = VISIBLE
                        text = this@SSOMismatchBanner.context.getString(R.string.sso_mismatch_banner_description)
                    }
                    btnCancel.visibility = VISIBLE
                }
            }

            // Hide the fix me text and cancel button, and update the rest of the views accordingly
            TYPE.SUCCESS -> {
                // Change the style and layout if fix me button is gone
                binding.run {
                    // Converts the dp constant to pixels with the screen density and truncates the
                    // result, so 2 × 3.0 gives 6 px on a density-3.0 screen.
                    val contentPadding =
                        (CONTENT_PADDING_FOR_ICON * context.resources.displayMetrics.density).toInt()
                    // Same dp-to-pixel conversion done through TypedValue: 40 dp becomes 120 px at
                    // density 3.0, truncated to an int and used for both sides of the icon.
                    val heightWeightForIcon =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            HEIGHT_WEIGHT_FOR_ICON,
                            resources.displayMetrics,
                        )
                            .toInt()

                    // Update the icon and icon background
                    icInfo.let {
                        ImageViewCompat.setImageTintList(
                            it,
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    it.context,
                                    R.color.white
                                )
                            )
                        )
                        // Changes the existing params in place, and the requestLayout call at the
                        // end makes the new size take effect.
                        it.layoutParams.apply {
                            height = heightWeightForIcon
                            width = heightWeightForIcon
                        }
                        // Equal padding on all four sides insets the tick inside the green
                        // background.
                        it.setContentPadding(
                            contentPadding,
                            contentPadding,
                            contentPadding,
                            contentPadding
                        )
                        it.setImageResource(R.drawable.white_tick)
                        it.setBackgroundColor(
                            ContextCompat.getColor(
                                it.context,
                                R.color.success_green
                            )
                        )
                    }

                    // Update the title view accordingly
                    tvBannerTitle.apply {
                        text =
                            context.getString(
                                R.string.sso_mismatch_success_banner_title,
                                context.getString(CommonR.string.app_name)
                            )
                        // A text appearance can carry its own colour, so the explicit colour set
                        // after it takes precedence.
                        setTextAppearance(R.style.TextAppearance_Netgear_BodySmall)
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.gray_19
                            )
                        )
                        // Update the title view layout params
                        layoutParams = (layoutParams as LayoutParams).apply {
                            // Constraining both the top and the bottom to the root centres the
                            // title vertically, because the description is hidden in this state.
                            topToTop = root.id
                            bottomToBottom = root.id
                        }
                    }

                    // Hide the fix me text and cancel button
                    tvBannerDescription.visibility = GONE
                    btnCancel.visibility = GONE
                }
            }
        }
        // Re-measures the banner so the changed layout params and visibilities are applied.
        requestLayout()
    }

    /**
     * Selects the state that showBannerViewWithType renders; the banner does not store it.
     */
    enum class TYPE {
        INFO,
        SUCCESS
    }

    companion object {
        /**
         * Padding around the success icon's content, in dp.
         */
        const val CONTENT_PADDING_FOR_ICON = 2
        /**
         * Side length of the square success icon, in dp, used for both width and height.
         */
        const val HEIGHT_WEIGHT_FOR_ICON = 40f
    }
}
