/*
 * Renders one user-consent row: a checkbox bound to a UserConsent, a required marker shown only
 * for mandatory consents, and the consent's description. bind drives the row. It syncs the
 * checkbox with the item and attaches a listener that writes the checked state back into the item,
 * notifying the callback for mandatory consents. It then sets visibility, row-click toggling and
 * theming. Views are looked up lazily once per holder and reused when the holder is rebound to
 * another item.
 */
package com.instabug.bug.view.reporting

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.instabug.bug.R
import com.instabug.bug.userConsent.UserConsent
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.IBGTheme
import com.instabug.library.util.ThemeApplier

class ConsentItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private val consentRootView by lazy { view.findViewById<LinearLayout>(R.id.consent_root_layout) }
    private val requiredLayout by lazy { view.findViewById<LinearLayout>(R.id.layout_required) }
    private val consentCheckBox by lazy { view.findViewById<CheckBox>(R.id.cb_consent) }
    private val checkBoxTextView by lazy { view.findViewById<TextView>(R.id.tv_checkbox) }
    private val requiredImage by lazy { view.findViewById<AppCompatImageView>(R.id.required_iv) }
    private val requiredTextView by lazy { view.findViewById<TextView>(R.id.required_tv) }

    private fun applyTheme(theme: IBGTheme?, checkBoxTextView: TextView, requiredTextView: TextView, requiredImage: ImageView) {
        ThemeApplier.applySecondaryTextStyle(checkBoxTextView, theme)
        ThemeApplier.applySecondaryTextStyle(requiredTextView, theme)
        // A secondary text color of 0 is treated as unset, and the required icon keeps its own
        // tint.
        theme?.secondaryTextColor?.takeIf { it != 0 }?.let { color ->
            requiredImage.setColorFilter(color)
        }
    }

    private fun renderConsentCheckBox(userConsent: UserConsent, onCheckedStateChanged: OnMandatoryCheckStateChanged): UserConsent {
        consentCheckBox.apply {
            // Rebuilds the checkbox drawable on every bind, so primary-color changes show on the
            // next bind.
            setIBGSelectorDrawable(this)
            // The listener is cleared before isChecked is set. Otherwise a recycled holder's old
            // listener would fire and write this state into the previous consent or invoke the
            // callback.
            setOnCheckedChangeListener(null)
            isChecked = userConsent.isChecked
            // Optional consents only update their model; the callback runs only when a mandatory
            // consent changes.
            setOnCheckedChangeListener { _, isChecked ->
                userConsent.isChecked = isChecked
                if (userConsent.isMandatory) {
                    onCheckedStateChanged.invoke()
                }
            }
        }
        return userConsent
    }

    private fun setIBGSelectorDrawable(cb: CheckBox) {
        val stateListDrawable = StateListDrawable()
        // The negated attribute selects the not-checked state, which shows the untinted unchecked
        // icon.
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_checked),
            ContextCompat.getDrawable(cb.context, R.drawable.ic_unchecked)
        )
        val d = ContextCompat.getDrawable(cb.context, R.drawable.ic_checked)
        d?.let {
            // Only the checked icon is tinted, using the library's primary color.
            DrawableCompat.setTintList(it, ColorStateList.valueOf(InstabugCore.getPrimaryColor()))
        }
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), d)
        cb.buttonDrawable = stateListDrawable
    }

    fun bind(item: UserConsent, onMandatoryCheckStateChanged: OnMandatoryCheckStateChanged, theme: IBGTheme?) {
        renderConsentCheckBox(item, onMandatoryCheckStateChanged)
        requiredLayout.visibility = if (item.isMandatory) View.VISIBLE else View.GONE
        // A tap anywhere on the row flips the checkbox, which fires the listener above, so row
        // taps and box taps follow the same path.
        consentRootView.setOnClickListener { consentCheckBox.isChecked = !consentCheckBox.isChecked }
        // A null description falls back to the default consent text resource.
        checkBoxTextView.text = item.description ?: view.context.getText(R.string.ibg_consent_default_description)

        applyTheme(theme, checkBoxTextView, requiredTextView, requiredImage)
    }
}
