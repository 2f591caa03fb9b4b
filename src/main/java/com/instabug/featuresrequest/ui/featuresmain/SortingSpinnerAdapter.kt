/*
 * Shows a list of strings in a spinner. The collapsed view puts the text in a plain text view.
 * Each drop-down row puts it in a radio button, which is checked only at the position last given
 * to setSelectedPosition. With no recycled view, each method inflates its own layout, and it uses
 * the base adapter's view only if that gives nothing.
 */
package com.instabug.featuresrequest.ui.featuresmain

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.instabug.featuresrequest.R

class SortingSpinnerAdapter(
    private val context: Context,
    @param:LayoutRes private val resource: Int,
    @param:LayoutRes private val dropDownResource: Int,
    private val items: ArrayList<String>
) :
    ArrayAdapter<String>(context, resource, items) {
    /**
     * Starts at the first item and changes only through setSelectedPosition, so callers must keep
     * it in step for the drop-down to mark the current choice.
     */
    private var selectedPosition = 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(dropDownResource, parent, false)
        }
        if (view != null) {
            val textView = view.findViewById<RadioButton>(R.id.spinnerDropDownItemRadioButton)
            if (textView != null) {
                textView.text = items[position]
                // Recycled rows are checked or unchecked again here, so a reused row never keeps a
                // stale check.
                textView.isChecked = position == selectedPosition
            }
        }
        if (view == null) {
            view = super.getView(position, null, parent)
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(resource, parent, false)
        }
        val textView =
            if (view != null) view.findViewById<TextView>(R.id.spinnerItemTextView) else null
        if (textView != null) {
            textView.text = items[position]
        }
        if (view == null) {
            view = super.getView(position, null, parent)
        }
        return view
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}
