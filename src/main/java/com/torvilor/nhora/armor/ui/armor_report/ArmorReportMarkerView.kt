/*
 * Draws the popup over a highlighted bar of an MPAndroidChart bar chart. For each highlight it
 * gets a text pair from the view model, putting the second text in the count view and the first in
 * the date-range view. It then lets the base class lay the popup out above the bar.
 */
package com.torvilor.nhora.armor.ui.armor_report

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.torvilor.netgearup.R

@SuppressLint("ViewConstructor")
class ArmorReportMarkerView @JvmOverloads constructor(
    context: Context,
    private val viewModel: ArmorReportViewModel? = null
) : MarkerView(
    context,
    R.layout.layout_armor_report_bar_chart_marker_view
) {

    private var txtMarkerThreatCount: TextView? = findViewById(R.id.txt_marker_threat_count)
    private var txtMarkerThreatDateRange: TextView? = findViewById(R.id.txt_marker_threat_date_range)

    override fun refreshContent(
        entry: Entry?,
        highlight: Highlight?
    ) {
        // With no view model, both the text update and the base layout pass are skipped.
        viewModel ?: return
        // The cast throws if the entry is null or not a BarEntry.
        val barEntry = entry as BarEntry
        highlight?.let {
            viewModel.getMarkerValue(
                barEntry
            ).apply {
                txtMarkerThreatCount?.text = second
                txtMarkerThreatDateRange?.text = first
            }
        }
        super.refreshContent(
            entry,
            highlight
        )
    }

    override fun getOffset(): MPPointF {
        // Moves the popup left by half its width and up by its full height, centring it above the
        // touched point. For example, a 100x40 popup is drawn at (-50, -40) from that point.
        return MPPointF(
            -(width / 2f),
            -height.toFloat()
        )
    }

}
