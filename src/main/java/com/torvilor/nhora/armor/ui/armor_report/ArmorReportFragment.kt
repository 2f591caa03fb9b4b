/*
 * Drives the armor report screen by connecting view-model LiveData to alerts, a feedback thank-you
 * dialog, analytics events and three charts. When updateViews emits true, the report sections
 * inside the main ConstraintLayout are reordered by re-anchoring each section's top edge. The
 * devices pie chart is then configured and gets its data once devicesGraphVisibility turns true. A
 * non-empty blocked-threats list fills the real threats bar chart, while a placeholder bar chart
 * with blank axis labels is set up on every view creation. Feedback visibility is posted to
 * feedbackGroupVisibility from a stored "feedback submitted" flag and is set to GONE when the
 * thank-you dialog is closed.
 */
package com.torvilor.nhora.armor.ui.armor_report

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.FragmentArmorReportBinding
import com.torvilor.netgearup.databinding.LayoutArmorReportFeedbackPopupBinding
import com.torvilor.nhora.storage.local.ArmorReportFeedbackPreferences
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment's dependencies; the generated base class is parameterized with the
 * view model type and the data-binding type.
 */
@AndroidEntryPoint
class ArmorReportFragment : Hilt_ArmorReportFragment<ArmorReportViewModel, FragmentArmorReportBinding>() {

    companion object {
        private const val TAG = "ArmorReportFragment"
    }

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes and is
     * created lazily on first access.
     */
    override val newViewModel: ArmorReportViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_armor_report

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Using the view lifecycle lets binding expressions that read LiveData stop updating once
        // the fragment's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun setup() {
        super.setup()
        // Startup extras come from the hosting activity's intent, not the fragment arguments; the
        // value is null when there is no activity or no extras, and that null is passed on
        // unchanged.
        val startUpBundle = activity?.intent?.extras
        viewModel.setup(startUpBundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer here uses viewLifecycleOwner, so observers are removed with the view and
        // a re-created view does not receive duplicate callbacks.
        newViewModel.showAlertForArmor.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "observe: $it")
            showAlertForArmor(it)
        }

        newViewModel.showAlertAndDismissActivity.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "observe: $it")
            showAlertAndDismissActivity(it)
        }

        newViewModel.showFeedbackThankYouDialog.observe(viewLifecycleOwner) {
            showFeedBackThankYouAlertDialog()
        }

        // Only a true emission sends an event; the positive and negative handlers send the same
        // arguments except the final "Positive" or "Negative" value.
        viewModel.feedbackPositive.observe(viewLifecycleOwner) {
            if (it) {
                NtgrEventManager.sendArmorReportEvent(
                    "ArmorSummaryReportCTA",
                    ArmorUtils.getHardwareBundle(),
                    viewModel.from.toString(),
                    ArmorUtils.getArmorReportDeepLinkNotification(viewModel.routerStatusModel),
                    "",
                    "FeedbackSection",
                    "Positive"
                )
            }
        }

        viewModel.feedbackNegative.observe(viewLifecycleOwner) {
            if (it) {
                NtgrEventManager.sendArmorReportEvent(
                    "ArmorSummaryReportCTA",
                    ArmorUtils.getHardwareBundle(),
                    viewModel.from.toString(),
                    ArmorUtils.getArmorReportDeepLinkNotification(viewModel.routerStatusModel),
                    "",
                    "FeedbackSection",
                    "Negative"
                )
            }
        }

        // Feedback visibility is recomputed only when the state reports dataUpdated; other state
        // emissions are ignored here.
        newViewModel.state.observe(viewLifecycleOwner) {
            if (it.dataUpdated) {
                showHideFeedbackView()
            }
        }

        // Each true emission reorders the sections, rebuilds the pie chart setup and sends a
        // "shown" event that includes the elapsed time from the view model.
        newViewModel.updateViews.observe(viewLifecycleOwner) {
            if (it) {
                updateViews()
                NtgrLog.log(TAG, " deeplinkFromFragment: ${viewModel.from}")
                NtgrEventManager.sendArmorReportEvent(
                    "ArmorSummaryReportShown",
                    ArmorUtils.getHardwareBundle(),
                    viewModel.from.toString(),
                    ArmorUtils.getArmorReportDeepLinkNotification(viewModel.routerStatusModel),
                    viewModel.getTimeElapsed().toString(),
                    "",
                    ""
                )
            }
        }

        // A null or empty list leaves the real threats chart untouched, so only the placeholder
        // chart set up below has content.
        viewModel.blockedThreatsList.observe(viewLifecycleOwner) { list ->
            if (list?.isNotEmpty() == true) {
                setBarChartWithData(binding.lytMain.llThreats.threatsGraphSection.threatsChart, list)
            }
        }
        // Runs on every view creation, whatever data arrives later.
        setNoDataBarChart(binding.lytMain.llThreats.threatsGraphSection.noDataThreatsChart)
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
    }

    fun updateViews() {
        NtgrLog.log(TAG, "updateViews")
        // A null total counts as zero threats, which selects the vulnerabilities-only branch or
        // neither branch.
        val hasThreats = (newViewModel.totalThreats.value ?: 0) > 0
        val hasVulnerabilities = newViewModel.routerStatusModel.vulnerabilityCount > 0
        // Threats found: order the sections as threats, devices, vulnerabilities
        if (hasThreats) {
            // Each section's params are mutated and then reassigned, because reassigning
            // layoutParams is what triggers a new layout pass. For example, with threats present
            // the chain is counts, then threats, then devices, then vulnerabilities. When there
            // are neither threats nor vulnerabilities, neither branch runs and the constraints
            // from the XML layout stay in place.
            val layoutParams = binding.lytMain.llThreatsParent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = binding.lytMain.llCountsParent.id
            binding.lytMain.llThreatsParent.layoutParams = layoutParams

            val layoutParams2 = binding.lytMain.llDevicesParent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.topToBottom = binding.lytMain.llThreatsParent.id
            binding.lytMain.llDevicesParent.layoutParams = layoutParams2

            val layoutParams3 = binding.lytMain.llVulnerabilitiesParent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams3.topToBottom = binding.lytMain.llDevicesParent.id
            binding.lytMain.llVulnerabilitiesParent.layoutParams = layoutParams3
        }
        // Only vulnerabilities found: order the sections as devices, vulnerabilities, threats, staying safer
        if (!hasThreats && hasVulnerabilities) {
            val layoutParams2 = binding.lytMain.llDevicesParent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.topToBottom = binding.lytMain.llCountsParent.id
            binding.lytMain.llDevicesParent.layoutParams = layoutParams2

            val layoutParams3 = binding.lytMain.llVulnerabilitiesParent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams3.topToBottom = binding.lytMain.llDevicesParent.id
            binding.lytMain.llVulnerabilitiesParent.layoutParams = layoutParams3

            val layoutParams4 = binding.lytMain.llThreatsParent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams4.topToBottom = binding.lytMain.llVulnerabilitiesParent.id
            binding.lytMain.llThreatsParent.layoutParams = layoutParams4

            // Only this branch re-anchors the staying-safer section, below the threats section
            // that now sits last.
            val layoutParams6 = binding.lytMain.llStayingSaferParent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams6.topToBottom = binding.lytMain.llThreatsParent.id
            binding.lytMain.llStayingSaferParent.layoutParams = layoutParams6
        }
        // Called on every updateViews, so the pie chart styling is reapplied and another
        // devicesGraphVisibility observer is registered each time.
        initializePieChart(binding.lytMain.llDevices.pieChart)
    }

    private fun showAlertForArmor(errorCode: Int) {
        NtgrLog.log(TAG,"showAlertForArmor errorCode: $errorCode")
        // The error code is passed unchanged to the view model's navController, which shows the
        // alert on the hosting activity.
        newViewModel.navController.showAlertForArmor(requireActivity(), errorCode)
    }

    private fun showFeedBackThankYouAlertDialog() {
        NtgrLog.log(TAG, " showFeedBackThankYouAlertDialog ")
        // Inflated with the root as parent so layout params resolve, but not attached, because the
        // dialog takes ownership of the view.
        val feedbackBinding = DataBindingUtil.inflate<LayoutArmorReportFeedbackPopupBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.layout_armor_report_feedback_popup, binding.root as ViewGroup, false
        )
        feedbackBinding.viewModel = viewModel

        // Because the dialog is not cancelable, back presses and outside taps do not close it;
        // only the cross icon dismisses it.
        val dialog = AlertDialog.Builder(requireActivity(), R.style.armor_feedback_dialog)
                .setCancelable(false)
                .setTitle("")
                .setView(feedbackBinding.root)
                .create()

        feedbackBinding.ivCross.setOnClickListener {
            dialog.dismiss()
            // postValue delivers the value asynchronously on the main thread, hiding the feedback
            // section after the dialog closes.
            newViewModel.feedbackGroupVisibility.postValue(View.GONE)
        }
        dialog.show()
        // The submitted flag is saved only if the dialog actually showed. The write is deferred
        // until the lifecycle is resumed and is skipped if the fragment has no activity by then.
        if (dialog.isShowing) {
            lifecycleScope.launchWhenResumed {
                activity?.let { activity ->
                    ArmorReportFeedbackPreferences.getInstance(activity).saveArmorReportFeedbackSubmitted(true)
                }
            }
        }
    }

    private fun showHideFeedbackView() {
        NtgrLog.log(TAG, "showHideFeedbackView()")
        // Only a stored value of true hides the feedback group; false or null shows it.
        ArmorReportFeedbackPreferences.getInstance(requireActivity()).armorReportFeedBackSubmittedLiveData.observeOnce {
            NtgrLog.log(TAG, "isArmorFeedBackSubmitted = $it")
            if (it == true) {
                newViewModel.feedbackGroupVisibility.postValue(View.GONE)
            } else {
                newViewModel.feedbackGroupVisibility.postValue(View.VISIBLE)
            }
        }
    }

    private fun showAlertAndDismissActivity(message: String) {
        NtgrLog.log(TAG, "showAlertAndDismissActivity")
        newViewModel.navController.showAlertAndDismissActivity(requireActivity(), message)
    }

    private fun initializePieChart(pieChart: PieChart) {
        // Slices use percentage values. The hole radius of 58 is a percentage of the chart radius,
        // which leaves a ring with room for the center count. Tap highlighting and rotation are
        // turned off, so the chart is display-only.
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.dragDecelerationFrictionCoef = 0.95f
        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)
        pieChart.holeRadius = 58f
        pieChart.rotationAngle = 0f
        pieChart.isRotationEnabled = false
        pieChart.isHighlightPerTapEnabled = false
        pieChart.legend.isEnabled = false
        pieChart.setDrawEntryLabels(false)
        pieChart.setDrawCenterText(false)
        pieChart.setDrawCenterText(true)
        pieChart.setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.armor_report_sub_header_text_color))
        pieChart.setCenterTextSize(13f)
        pieChart.setCenterTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.roboto_bold))
        // The center text is the number of active armor devices; for example, three protected
        // devices show "3". A false value leaves the chart without data and only logs.
        viewModel.devicesGraphVisibility.observe(viewLifecycleOwner) {
            if (it) {
                pieChart.setCenterText(viewModel.routerStatusModel.activeArmorDeviceList.size.toString())

                setChartData(pieChart)
            } else {
                NtgrLog.log(TAG, "No Device Protected hence hiding graph")
            }
        }
    }

    private fun setChartData(pieChart: PieChart) {
        val devicesChartData = viewModel.calculateDataForPieChart()
        // If the view model returns null chart data, the shimmer placeholder stays visible and the
        // chart and legends stay hidden.
        val pieData = viewModel.getChartData(devicesChartData)
        if (pieData != null) {
            pieChart.data = pieData
            // Slice value labels are turned off and any previous highlight is cleared before
            // redrawing with invalidate.
            pieChart.data.setDrawValues(false)
            pieChart.highlightValues(null)
            pieChart.invalidate()
            setLegends(devicesChartData)

            binding.lytMain.llDevices.devicesSectionShimmerPieChart.visibility = View.GONE
            binding.lytMain.llDevices.pieChart.visibility = View.VISIBLE
            binding.lytMain.llDevices.rcvLegends.visibility = View.VISIBLE
        }
    }

    /**
     * The same list feeds two adapters, one for the device-type legend and one for the matching
     * counts, so the rows line up by index.
     */
    private fun setLegends(devicesChartData: ArrayList<ArmorReportPieChartData>) {
        val armorReportDeviceTypeListDataAdapter =
                ArmorReportDeviceTypeListDataAdapter(devicesChartData)
        binding.lytMain.llDevices.rcvLegends.adapter = armorReportDeviceTypeListDataAdapter

        val armorReportDeviceCountListDataAdapter =
                ArmorReportDeviceCountListDataAdapter(devicesChartData)
        binding.lytMain.llDevices.rcvLegendsCounts.adapter = armorReportDeviceCountListDataAdapter
    }

    /**
     * Returns the same chart instance so callers can chain setup. The right axis is disabled,
     * which is why only the left-axis renderer is replaced later.
     */
    private fun initializeBarChart(barChart: BarChart): BarChart {
        barChart.setFitBars(false)
        barChart.setTouchEnabled(true)
        barChart.setPinchZoom(true)
        barChart.isDoubleTapToZoomEnabled = false
        barChart.axisRight.isEnabled = false
        barChart.setDrawValueAboveBar(true)
        barChart.isDragEnabled = false
        barChart.legend.isEnabled = false
        return barChart
    }

    private fun setBarChartWithData(barChart: BarChart, list: List<ShieldedThreatDetail>) {
        val barChartLocal = initializeBarChart(barChart)
        //Get Y Axis
        val yAxis = barChartLocal.axisLeft
        // The view model configures the left axis from the threat list and returns the axis that
        // the custom renderer then draws.
        val leftYAxis = viewModel.getYAxisOfThreatsBarChart(yAxis, list)

        val yAxisRenderer = CustomYAxisRenderer(barChartLocal.viewPortHandler, leftYAxis, barChartLocal.getTransformer(YAxis.AxisDependency.LEFT))
        barChartLocal.setRendererLeftYAxis(yAxisRenderer)

        val xAxis = barChartLocal.xAxis
        viewModel.getXAxisOfThreatsBarChart(xAxis)
        // The false flag selects real data built from the list; the placeholder chart passes true
        // with an empty list.
        val threatsBarData = viewModel.getThreatsChartBarData(false, list)
        barChartLocal.data = threatsBarData
        barChartLocal.setScaleEnabled(false)
        barChartLocal.description.isEnabled = false

        // A custom renderer with radius 12 replaces the default bar renderer after the data is
        // set.
        val customBarChartRender = CustomBarChartRender(barChartLocal, barChartLocal.animator, barChartLocal.viewPortHandler)
        customBarChartRender.setRadius(12)
        barChartLocal.renderer = customBarChartRender

        // chart on select listeners
        barChartLocal.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (h != null && e != null) {
                    val barEntry = e as? BarEntry
                    if (barEntry != null) {
                        val yVals = barEntry.yVals
                        if (yVals != null) {
                            // Show the marker only for a non-zero value in the first stack
                            barChartLocal.setDrawMarkers(yVals[0] > 0f && h.stackIndex == 0)
                        }
                    }
                }
            }
            override fun onNothingSelected() {
                NtgrLog.log(TAG, "NothingSelected")
            }
        })
        // The marker view receives the view model so it can build its text from report data.
        barChartLocal.marker = ArmorReportMarkerView(requireContext(), viewModel)

        // The left label shows the previous month, derived from the week pairs covering the last
        // thirty days.
        binding.lytMain.llThreats.threatsGraphSection.txtLeftLabel.text = viewModel.getPreviousMonth(viewModel.getWeekPairListLastThirtyDays())
        barChartLocal.invalidate()
    }

    /**
     * Builds the placeholder chart with the same base setup, using small-bar drawables and empty
     * labels instead of threat data.
     */
    private fun setNoDataBarChart(barChart: BarChart) {
        //Initialize bar chart
        val barChartLocal = initializeBarChart(barChart)
        //Get Y Axis
        val yAxis = barChartLocal.axisLeft
        val leftYAxis = viewModel.getYAxisOfThreatsBarChart(yAxis, listOf())

        //render Y axis (Left)
        val yAxisRenderer = CustomYAxisRenderer(barChartLocal.viewPortHandler, leftYAxis, barChartLocal.getTransformer(YAxis.AxisDependency.LEFT))
        // The y-axis renderer is given a drawable to paint in place of the usual axis labels.
        yAxisRenderer.setYAxisDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bar_chart_small_bars))
        barChartLocal.setRendererLeftYAxis(yAxisRenderer)

        barChartLocal.setScaleEnabled(false)
        // Every left-axis value is formatted as an empty string, so no numbers appear beside the
        // placeholder bars.
        leftYAxis.valueFormatter = IAxisValueFormatter {
            _: Float, _: AxisBase? -> ""
        }

        val xAxis = barChartLocal.xAxis
        val bottomXAxis = viewModel.getXAxisOfThreatsBarChart(xAxis)
        val xAxisRenderer = CustomXAxisRenderer(barChartLocal.viewPortHandler,
                bottomXAxis, barChartLocal.getTransformer(YAxis.AxisDependency.LEFT),
                ContextCompat.getDrawable(requireContext(), R.drawable.bar_chart_small_bars)!!)
        barChartLocal.setXAxisRenderer(xAxisRenderer)

        // The x-axis labels are blanked in the same way as the y-axis labels.
        bottomXAxis.valueFormatter = IAxisValueFormatter {
            _: Float, _: AxisBase? -> ""
        }

        barChartLocal.description.isEnabled = false
        // The true flag with an empty list asks the view model for the placeholder bar data.
        val threatsBarData = viewModel.getThreatsChartBarData(true, listOf())
        barChartLocal.data = threatsBarData
        val customBarChartRender = CustomBarChartRender(barChartLocal, barChartLocal.animator, barChartLocal.viewPortHandler)
        customBarChartRender.setRadius(12)
        barChartLocal.renderer = customBarChartRender
        barChartLocal.invalidate()
    }
}
