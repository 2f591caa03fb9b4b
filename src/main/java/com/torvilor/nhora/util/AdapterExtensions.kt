package com.torvilor.nhora.util

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.torvilor.netgearup.R

/**
 * Binds an adapter to the AutoCompleteTextView with the specified entries.
 * @param entries The array of entries to be displayed in the adapter.
 * @param itemLayout The optional layout resource for the items in the adapter.
 * @param textViewId The optional ID of the TextView within the item layout.
 */
@BindingAdapter("entries", "itemLayout", "textViewId", requireAll = false)
fun AutoCompleteTextView.bindAdapter(
    entries: Array<Any>,
    @LayoutRes itemLayout: Int?,
    @IdRes textViewId: Int?
) {
    // With no item layout, the Wi-Fi encryption item layout is the default; the textViewId is used
    // only when a layout is also given.
    val newAdapter = if (itemLayout == null) ArrayAdapter(
        context,
        R.layout.wifi_encryption_list_item,
        entries
    ) else if (textViewId == null) ArrayAdapter(context, itemLayout, entries) else ArrayAdapter(
        context, itemLayout, textViewId,
        entries
    )
    // Replaces any previous adapter, so stored positions may point at different entries.
    setAdapter(newAdapter)
}

/**
 * Sets an inverse binding listener to the AutoCompleteTextView for two-way data binding.
 * @param listener The inverse binding listener to be set.
 */
@BindingAdapter("valueAttrChanged")
fun AutoCompleteTextView.setListener(listener: InverseBindingListener?) {
    // Set the item click listener
    val itemListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        // Store the selected position in the tag and notify the listener
        setTag(id, position)
        // The position is stored under the view's own id, so getSelectedValue reads the same key.
        listener?.onChange()
    }
    // Set the item click listener to the AutoCompleteTextView
    onItemClickListener = if (listener == null) null else itemListener
}

/**
 * Converts the selected value stored in the tag to an Integer or returns null.
 * @return The selected value as an Integer or null.
 */
@InverseBindingAdapter(attribute = "value")
fun AutoCompleteTextView.getSelectedValue(): Int? {
    // A missing tag, a non-Int tag or -1 all read back as no selection.
    return (getTag(id) as? Int)?.takeIf { it != -1 }
}

/**
 * Sets the selected value to the AutoCompleteTextView and updates the display text.
 * @param value The value to be set as the selected value.
 */
@BindingAdapter("value")
fun AutoCompleteTextView.setSelectedValue(value: Int?) {
    // Skipped while the adapter is unset; an out-of-range value makes getItem throw.
    if (adapter != null && value != null) {
        // Passing false sets the text without filtering or opening the dropdown.
        setText(adapter.getItem(value).toString(), false)
        // Set the selection in the list as well
        listSelection = value
    }

}
