/*
 * Data-binding adapters that make an AutoCompleteTextView work as a dropdown whose "value" is the
 * selected position. The entries fill an ArrayAdapter. A click stores the position as a tag keyed
 * by the view's own id and notifies binding. The inverse getter reads that tag back, and the
 * setter shows the item text for a given position.
 */
package com.torvilor.nhora.ui.util

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.torvilor.netgearup.R

@BindingAdapter(
    value = ["entries", "itemLayout", "textViewId"],
    requireAll = false
)
fun AutoCompleteTextView.bindAdapter(
    entries: Array<Any>,
    @LayoutRes itemLayout: Int?,
    @IdRes textViewId: Int?
) {
    setAdapter(
        when {
            // With no itemLayout, the built-in list item layout is used and any textViewId is
            // ignored.
            itemLayout == null -> ArrayAdapter(context, R.layout.wifi_encryption_list_item, entries)
            textViewId == null -> ArrayAdapter(context, itemLayout, entries)
            else -> ArrayAdapter(context, itemLayout, textViewId, entries)
        }
    )
}

@BindingAdapter("valueAttrChanged")
fun AutoCompleteTextView.setListener(listener: InverseBindingListener?) {
    setOnItemClickListener(
        listener?.let {
            AdapterView.OnItemClickListener { _, _, position, _ ->
                setTag(id, position)
                listener.onChange()
            }
        }
    )
}

@InverseBindingAdapter(attribute = "value")
fun AutoCompleteTextView.getSelectedValue(): Int? {
    // A missing tag and a stored -1 both become null, so no selection reads as null.
    return (getTag(id) as? Int ?: -1).let { if (it != -1) it else null }
}

@BindingAdapter("value")
fun AutoCompleteTextView.setSelectedValue(value: Int?) {
    if (adapter != null && value != null) {
        // Passing false as the filter flag sets the text without opening a filtered dropdown.
        setText(adapter.getItem(value).toString(), false)
        setListSelection(value)
    }
}
