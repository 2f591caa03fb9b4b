/*
 * Shows a marker above a tapped bar in the armor report chart, with a threat count and a date
 * range. The text comes from the view model, and the offset centers the marker over the point.
 */
package com.torvilor.nhora.armor.armor_report

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.torvilor.netgearup.R

/**
 * JvmOverloads also makes a constructor that takes only a context, which leaves viewModel null.
 */
class ArmorReportMarkerView @JvmOverloads constructor(
    context: Context,
    private val viewModel: ArmorReportViewModel? = null
) : MarkerView(context, R.layout.layout_armor_report_bar_chart_marker_view) {

    private var txtMarkerThreatCount: TextView? = null
    private var txtMarkerThreatDateRange: TextView? = null

    init {
        txtMarkerThreatCount = findViewById(R.id.txt_marker_threat_count)
        txtMarkerThreatDateRange = findViewById(R.id.txt_marker_threat_date_range)
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the content (user-interface)
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // With no view model this returns before super.refreshContent, so nothing is refreshed.
        if (viewModel == null) return
        // Entries must be BarEntry, or this cast throws.
        val entry = e as BarEntry
        if (highlight != null) {
            // The pair's first value is the date range text and its second is the count text.
            val markerValue = viewModel.getMarkerValue(entry)
            txtMarkerThreatCount?.text = markerValue.second
            txtMarkerThreatDateRange?.text = markerValue.first
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Moves the marker left by half its width and up by its full height, so a 100 by 40 marker
        // is offset by (-50, -40).
        return MPPointF(-(width / 2f), -height.toFloat())
    }
}
