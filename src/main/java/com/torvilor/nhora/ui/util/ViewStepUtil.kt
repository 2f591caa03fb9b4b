/*
 * Fills a step layout binding: the static setStepContent overloads, callable from Java as static
 * methods, delegate to matching setContent extensions, which show the body container and pass each
 * string with its target view to ViewUtil.makeVisibleText. The two overloads differ only in
 * whether the ctaMain view is filled.
 */
package com.torvilor.nhora.ui.util

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.netgearup.databinding.LayoutStepBinding
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
object ViewStepUtil {
    /**
     * Set the content of the repeatable step view (@layout/layout_step).
     * @param step = step view binding
     * @param icon
     * @param header
     * @param subtitle
     * @param description
     * @param cta
     */
    @JvmStatic
    fun setStepContent(
        step: LayoutStepBinding,
        icon: String,
        header: String,
        subtitle: String,
        description: String,
        cta: String
    ) {
        // Inside the object, this resolves to the member extension below with the same five-string
        // signature.
        step.setContent(icon, header, subtitle, description, cta)
    }

    fun LayoutStepBinding.setContent(
        icon: String,
        header: String,
        subtitle: String,
        description: String,
        cta: String
    ) {
        // The body container is made visible before its text views are set, whatever strings are
        // passed.
        rlBody.visibility = View.VISIBLE
        ViewUtil.makeVisibleText(tvIcon, icon)
        ViewUtil.makeVisibleText(tvHeader, header)
        ViewUtil.makeVisibleText(tvSubtitle, subtitle)
        ViewUtil.makeVisibleText(tvDescription, description)
        ViewUtil.makeVisibleText(this.cta, cta)
    }

    @JvmStatic
    fun setStepContent(
        step: LayoutStepBinding,
        icon: String,
        header: String,
        subtitle: String,
        description: String,
        cta: String,
        ctaMain: String
    ) {
        step.setContent(icon, header, subtitle, description, cta, ctaMain)
    }

    fun LayoutStepBinding.setContent(
        icon: String,
        header: String,
        subtitle: String,
        description: String,
        cta: String,
        ctaMain: String
    ) {
        rlBody.visibility = View.VISIBLE
        ViewUtil.makeVisibleText(tvIcon, icon)
        ViewUtil.makeVisibleText(tvHeader, header)
        ViewUtil.makeVisibleText(tvSubtitle, subtitle)
        ViewUtil.makeVisibleText(tvDescription, description)
        ViewUtil.makeVisibleText(this.cta, cta)
        // Only this overload touches ctaMain; the five-argument version leaves that view as it
        // was.
        ViewUtil.makeVisibleText(this.ctaMain, ctaMain)
    }
}
