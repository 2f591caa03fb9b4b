/*
 * Data-binding adapters usable from layout XML. They set a view's visibility from a boolean, set a
 * TextView's text from a string resource looked up by name, and set an ImageView's image from a
 * drawable looked up by name. Name lookups go through getIdentifier in the app's own package.
 */
package com.torvilor.nhora

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.torvilor.netgearup.R

object DataBindingExtensions {

    @BindingAdapter("isVisible")
    @JvmStatic
    fun setIsVisible(view: View, visible: Boolean) {
        // INVISIBLE still takes up layout space, unlike GONE.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    @BindingAdapter("app:text")
    fun TextView.setStringResourceByName(key: String): Unit {
        // Resolve the string resource by its name; a found string gets the app name as format argument
        val id =
            this.context.resources.getIdentifier(key, "string", context.packageName)
        // getIdentifier returns 0 for an unknown name, so the R.string.empty string is shown,
        // formatted with the key itself.
        this.text = if (id == 0) {
            context.resources.getString(R.string.empty, key)
        } else {
            // A found string takes the app name as its first format argument.
            context.resources.getString(id, context.resources.getString(R.string.app_name))
        }
    }

    @JvmStatic
    @BindingAdapter("app:imageResource")
    fun ImageView.getStringResourceByName(key: String): Unit {
        val id =
            this.context.resources.getIdentifier(key, "drawable", context.packageName)
        // An empty key leaves the current image as it is, though the lookup still runs first.
        if (key.isNotEmpty()) {
            this.setImageResource(id)
        }
    }


}
