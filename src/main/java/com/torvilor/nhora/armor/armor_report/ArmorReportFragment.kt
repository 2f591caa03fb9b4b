/*
 * Shows the armor report screen: it binds the layout to the view model, watches that model's
 * LiveData and turns the changes into alerts, a feedback dialog, analytics events and
 * MPAndroidChart charts. The order of calls is bind, then setup, which passes the hosting
 * activity's intent extras to the view model, then start, which calls viewModel.start. The
 * observers registered in onViewCreated then drive the screen. One emission reorders the report
 * sections and sets up the device pie chart. Another draws the blocked-threats bar chart, and a
 * placeholder bar chart with no data is set up at the same time. Feedback state is kept in
 * ArmorReportFeedbackPreferences, so the feedback section stays hidden after the thank-you dialog
 * has been shown once.
 */
package com.torvilor.nhora.armor.armor_report

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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

@AndroidEntryPoint
class ArmorReportFragment : Hilt_ArmorReportFragment() {
    /**
     * Created through viewModels(), so the instance is scoped to this fragment and survives
     * configuration changes.
     */
    override val newViewModel : ArmorReportViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_armor_report

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Using viewLifecycleOwner lets binding expressions observe LiveData only while the view
        // exists, not for the fragment's longer lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun setup() {
        super.setup()
        // Extras are null when the fragment is detached or the intent carries none, and that null
        // goes straight to the view model.
        viewModel.setup(activity?.intent?.extras)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer here uses viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again on the next onViewCreated.
        newViewModel.showAlertForArmor.observe(viewLifecycleOwner) { errorCode ->

            NtgrLog.log(TAG, "observe: $errorCode")
            showAlertForArmor(errorCode)
        }
        newViewModel.showAlertAndDismissActivity.observe(viewLifecycleOwner) { errorCode ->

            NtgrLog.log(TAG, "observe: $errorCode")
            showAlertAndDismissActivity(errorCode)
        }
        newViewModel.showFeedbackThankYouDialog.observe(viewLifecycleOwner) {
            showFeedBackThankYouAlertDialog()
        }
        // Only true emissions send an event; a false value is ignored. The fifth argument, which
        // the report-shown event fills with timeElapsed, stays empty for these CTA events.
        viewModel.getFeedbackPositive().observe(viewLifecycleOwner){
            if(it){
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
        viewModel.getFeedbackNegative().observe(viewLifecycleOwner){
            if (it){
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
        newViewModel.getState().observe(viewLifecycleOwner){
            // Feedback visibility is re-evaluated only when the state reports updated data.
            if(it.dataUpdated){
                showHideFeedbackView()
            }
        }

        newViewModel.getUpdateViews().observe(viewLifecycleOwner){
            // Each true emission reorders the sections, sets up the pie chart and logs a
            // report-shown event that includes the elapsed time.
            if (it){
                updateViews()
                NtgrLog.log(TAG," deeplinkFromFragment: "+viewModel.from)
                NtgrEventManager.sendArmorReportEvent("ArmorSummaryReportShown" ,
                    ArmorUtils.getHardwareBundle() ,
                    viewModel.from.toString(),
                    ArmorUtils.getArmorReportDeepLinkNotification(viewModel.routerStatusModel),
                    viewModel.timeElapsed.toString(), "" , "");
            }
        }

        // blocked threats list
        viewModel.getBlockedThreatsList().observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()){
                // A null or empty list leaves this chart untouched, while the separate no-data
                // chart below is configured regardless.
                val barChart = binding.lytMain.llThreats.threatsGraphSection.threatsChart
                setBarChartWithData(barChart, list)
            }
        }

        val barChart = binding.lytMain.llThreats.threatsGraphSection.noDataThreatsChart
        // Runs once per view creation, independently of whether any threat data ever arrives.
        setNoDataBarChart(barChart)

    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Reorders the section blocks by rewiring each block's topToBottom constraint. A null threat
     * total counts as 0. Example: threats 5 gives threats, devices, vulnerabilities, whatever the
     * vulnerability count. Threats 0 with vulnerabilities 3 gives devices, vulnerabilities,
     * threats, staying safer. When both are 0, no constraint changes and the layout's own order
     * remains.
     */
    fun updateViews() {
        NtgrLog.log(TAG,"updateViews")
        val isThreatSummaryBlockVisible = (newViewModel.getTotalThreats().value ?: 0) > 0
        val isVulnerabilitiesSummaryBlockVisible = newViewModel.getRouterStatusModel().vulnerabilityCount > 0
        if(isThreatSummaryBlockVisible) {
            // Order below the counts: threats, devices, vulnerabilities
            val threatBlockLayoutParams = binding.lytMain.llThreatsParent.layoutParams as ConstraintLayout.LayoutParams
            threatBlockLayoutParams.topToBottom = binding.lytMain.llCountsParent.id
            // Assigning layoutParams back calls requestLayout, so the changed constraint takes
            // effect; mutating the params object alone would not trigger a relayout.
            binding.lytMain.llThreatsParent.layoutParams = threatBlockLayoutParams

            val devicesBlockLayoutParams = binding.lytMain.llDevicesParent.layoutParams as ConstraintLayout.LayoutParams
            devicesBlockLayoutParams.topToBottom = binding.lytMain.llThreatsParent.id
            binding.lytMain.llDevicesParent.layoutParams = devicesBlockLayoutParams
            val vulnerabilitiesBlockLayoutParams =
                binding.lytMain.llVulnerabilitiesParent.layoutParams as ConstraintLayout.LayoutParams
            vulnerabilitiesBlockLayoutParams.topToBottom = binding.lytMain.llDevicesParent.id
            binding.lytMain.llVulnerabilitiesParent.layoutParams = vulnerabilitiesBlockLayoutParams
        }
        if (!isThreatSummaryBlockVisible && isVulnerabilitiesSummaryBlockVisible){
            // Order below the counts: devices, vulnerabilities, threats, staying safer
            val threatBlockLayoutParams = binding.lytMain.llDevicesParent.layoutParams as ConstraintLayout.LayoutParams
            threatBlockLayoutParams.topToBottom = binding.lytMain.llCountsParent.id
            binding.lytMain.llDevicesParent.layoutParams = threatBlockLayoutParams

            val devicesBlockLayoutParams = binding.lytMain.llVulnerabilitiesParent.layoutParams as ConstraintLayout.LayoutParams
            devicesBlockLayoutParams.topToBottom = binding.lytMain.llDevicesParent.id
            binding.lytMain.llVulnerabilitiesParent.layoutParams = devicesBlockLayoutParams


            val vulnerabilitiesBlockLayoutParams =
                binding.lytMain.llThreatsParent.layoutParams as ConstraintLayout.LayoutParams
            vulnerabilitiesBlockLayoutParams.topToBottom = binding.lytMain.llVulnerabilitiesParent.id
            binding.lytMain.llThreatsParent.layoutParams = vulnerabilitiesBlockLayoutParams

            val offlineTimeBlockLayoutParams =
                binding.lytMain.llStayingSaferParent.layoutParams as ConstraintLayout.LayoutParams
            // The staying-safer block is re-anchored only in this branch, where threats move down
            // the page.
            offlineTimeBlockLayoutParams.topToBottom = binding.lytMain.llThreatsParent.id
            binding.lytMain.llStayingSaferParent.layoutParams = offlineTimeBlockLayoutParams
        }

        val pieChart = binding.lytMain.llDevices.pieChart
        // The pie chart is set up after the ordering, and its data fills in later through the
        // devicesGraphVisibility observer.
        initializePieChart(pieChart)
    }

    private fun showAlertForArmor(errorCode: Int) {
        NtgrLog.log(TAG,"showAlertForArmor errorCode: $errorCode")
        // Delegates to the navigation controller held by the view model, which needs the activity
        // to show the alert.
        newViewModel.getNavController().showAlertForArmor(requireActivity(), errorCode)
    }

    private fun showFeedBackThankYouAlertDialog() {
        NtgrLog.log(TAG,(" showFeedBackThankYouAlertDialog "))
        val layoutInflater = LayoutInflater.from(requireActivity())
        // The root view is passed as parent only so the popup's layout params resolve;
        // attachToRoot is false because the dialog owns the inflated view.
        val parent = binding.root as ViewGroup
        val dialogBinding = DataBindingUtil.inflate<LayoutArmorReportFeedbackPopupBinding>(
            layoutInflater,
            R.layout.layout_armor_report_feedback_popup,
            parent,
            false
        )
        dialogBinding.viewModel = viewModel
        // Create the dialog
        val dialogBuilder = AlertDialog.Builder(requireActivity(), R.style.armor_feedback_dialog)
            .setCancelable(false)
            .setTitle("").setView(dialogBinding.root)
        val dialog = dialogBuilder.create()
        dialogBinding.ivCross.setOnClickListener {
            dialog.dismiss()
            // Closing the dialog also hides the feedback group on the report behind it.
            newViewModel.getFeedbackGroupVisibility().postValue(View.GONE)
        }
        dialog.show()

        // The submitted flag is stored as soon as the dialog is showing, not when it is closed;
        // launchWhenResumed delays the write until the fragment is resumed, and a null activity
        // skips it.
        if (dialog.isShowing) {
            lifecycleScope.launchWhenResumed {
                activity?.let {
                    ArmorReportFeedbackPreferences.getInstance(it).saveArmorReportFeedbackSubmitted(true)
                }
            }
        }
    }
    private fun showHideFeedbackView() {
        NtgrLog.log(TAG,"showHideFeedbackView()")
        // Reads the stored flag once. Only an explicit true hides the group, so false or null
        // shows it; postValue lets the change apply on the main thread even from a background
        // callback.
        ArmorReportFeedbackPreferences.getInstance(requireActivity()).armorReportFeedBackSubmittedLiveData.observeOnce { isArmorFeedBackSubmitted ->
            NtgrLog.log(TAG,"isArmorFeedBackSubmitted = $isArmorFeedBackSubmitted")
            if (isArmorFeedBackSubmitted == true) {
                newViewModel.getFeedbackGroupVisibility().postValue(View.GONE)
            } else {
                newViewModel.getFeedbackGroupVisibility().postValue(View.VISIBLE)
            }
        }
    }

    private fun showAlertAndDismissActivity(errorMessage: String) {
        NtgrLog.log(TAG,"showAlertAndDismissActivity")
        newViewModel.getNavController().showAlertAndDismissActivity(requireActivity(), errorMessage)
    }

    private fun initializePieChart(pieChart: PieChart) {

        pieChart.apply {
            // With percent values on, slices are drawn as shares of the total. A hole radius of 58
            // is a percentage of the chart radius. The later setDrawCenterText(true) overrides the
            // false call, so the center text is drawn.
            setUsePercentValues(true)
            description.isEnabled = false
            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            holeRadius = 58f
            rotationAngle = 0f
            isRotationEnabled = false
            isHighlightPerTapEnabled = false
            legend.isEnabled = false
            setDrawEntryLabels(false)
            setDrawCenterText(false)
            setDrawCenterText(true)
            setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.armor_report_sub_header_text_color))
            setCenterTextSize(13f)
            setCenterTextTypeface(
                Typeface.createFromAsset(
                    requireContext().assets,
                    "fonts/roboto_bold.ttf"
                )
            )
        }
        // On true, the center text becomes the active armor device count, for example 4 devices
        // gives "4". On false, only a log line is written and the chart stays as it was.
        viewModel.devicesGraphVisibility.observe(viewLifecycleOwner){
            if(it){
                pieChart.setCenterText(viewModel.getRouterStatusModel().activeArmorDeviceList.size.toString())
                setChartData(pieChart)
            }else{
                NtgrLog.log(TAG,"No Device Protected hence hiding graph")
            }
        }

    }


    private fun setChartData(pieChart: PieChart) {
        // If getChartData returns null, the shimmer stays and the chart and legend remain hidden.
        // Otherwise values are turned off, any selection is cleared and the chart is redrawn.
        val entries = viewModel.calculateDataForPieChart()
        val data = viewModel.getChartData(entries)
        if (data != null) {
            pieChart.data = data
            pieChart.data.setDrawValues(false)
            pieChart.highlightValues(null)
            pieChart.invalidate()
            setLegends(entries)
            binding.lytMain.llDevices.devicesSectionShimmerPieChart.visibility = View.GONE
            binding.lytMain.llDevices.pieChart.visibility = View.VISIBLE
            binding.lytMain.llDevices.rcvLegends.visibility = View.VISIBLE
        }
    }

    /**
     * Both recycler views get adapters built from the same entries list, in the same order.
     */
    private fun setLegends(armorReportPieChartData: ArrayList<ArmorReportPieChartData>) {
        binding.lytMain.llDevices.rcvLegends.adapter =
            ArmorReportDeviceTypeListDataAdapter(armorReportPieChartData)
        binding.lytMain.llDevices.rcvLegendsCounts.adapter =
            ArmorReportDeviceCountListDataAdapter(armorReportPieChartData)
    }

    /**
     * Shared setup for both bar charts. Touch stays on so bars can be selected for the marker, but
     * each caller later turns scaling off with setScaleEnabled(false).
     */
    private fun initializeBarChart(barChart: BarChart): BarChart {
        barChart.apply {
            setFitBars(false)
            setTouchEnabled(true)
            setPinchZoom(true)
            setDoubleTapToZoomEnabled(false)
            axisRight.isEnabled = false
            setDrawValueAboveBar(true)
            setDragEnabled(false)
            legend.isEnabled = false
        }
        return barChart
    }

    private fun setBarChartWithData(
        barChart: BarChart,
        shieldedThreatDetails: List<ShieldedThreatDetail>
    ) {
        // initialize barChart
        val barChartInitializedBarChart = initializeBarChart(barChart)

        val viewPortHandler = barChartInitializedBarChart.viewPortHandler

        // y axis of bar Chart
        val yAxis = viewModel.getYAxisOfThreatsBarChart(
            barChartInitializedBarChart.axisLeft,
            shieldedThreatDetails
        )


        val transformer = barChartInitializedBarChart.getTransformer(YAxis.AxisDependency.LEFT)
        // override y axis renderer
        barChartInitializedBarChart.rendererLeftYAxis =
            CustomYAxisLeftRenderer(viewPortHandler, yAxis, transformer)

        // x axis of bar Chart
        val xAxis = barChartInitializedBarChart.xAxis
        // Configures the x axis in place, and the returned axis is not used here.
        viewModel.getXAxisOfThreatsBarChart(xAxis)

        // The false flag and the real details produce the live data set; the placeholder chart
        // passes true and an empty list.
        barChartInitializedBarChart.data = viewModel.getThreatsChartBarData(false, shieldedThreatDetails)

        barChartInitializedBarChart.setScaleEnabled(false)

        barChartInitializedBarChart.description.isEnabled = false

        // Set up a custom renderer for the BarChart with rounded bars
        val animator = barChartInitializedBarChart.animator
        val viewPortHandler1 = barChartInitializedBarChart.viewPortHandler
        val barChartRender =
            CustomBarChartRender(barChartInitializedBarChart, animator, viewPortHandler1)
        // Each bar is drawn by the custom renderer with a corner radius of 12.
        barChartRender.setRadius(12)
        barChartInitializedBarChart.renderer = barChartRender


        barChartInitializedBarChart.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (h != null && e != null) {
                    val data = (e as? BarEntry)?.yVals

                    data?.let {
                        // only show the marker for the first stack entry when it has data
                        val bool: Boolean = data[0] > 0 && (h.stackIndex == 0)
                        barChartInitializedBarChart.setDrawMarkers(bool)
                    }
                }
            }

            override fun onNothingSelected() {
                NtgrLog.log(TAG, "NothingSelected")
            }
        })

        // The marker gets the view model so it can read report data for the selected bar.
        barChartInitializedBarChart.marker = ArmorReportMarkerView(requireContext(), viewModel)

        // The left label comes from the view model, computed from the week pairs of the last
        // thirty days.
        binding.lytMain.llThreats.threatsGraphSection.txtLeftLabel.text =
            viewModel.getPreviousMonth(viewModel.getWeekPairListLastThirtyDays())

        barChartInitializedBarChart.invalidate()
    }

    /**
     * Builds the placeholder chart from an empty threat list. Both axes use drawable-based custom
     * renderers, and their value labels are blanked.
     */
    private fun setNoDataBarChart(barChart: BarChart) {
        // initialize barChart
        val barChartInitializedBarChart = initializeBarChart(barChart)


        // y axis of bar Chart
        val yAxis = viewModel.getYAxisOfThreatsBarChart(barChartInitializedBarChart.axisLeft, listOf())

        val viewPortHandler1 = barChartInitializedBarChart.viewPortHandler

        val transformer = barChartInitializedBarChart.getTransformer(YAxis.AxisDependency.LEFT)
        // override y axis renderer
        val leftYAxisRenderer = CustomYAxisRenderer(viewPortHandler1, yAxis, transformer)

        // The drawable may be null, and it is passed through as it is to the left-axis renderer.
        leftYAxisRenderer.setYAxisDrawable(ContextCompat.getDrawable(requireContext(),
            R.drawable.bar_chart_small_bars))
        barChartInitializedBarChart.rendererLeftYAxis = leftYAxisRenderer


        barChartInitializedBarChart.setScaleEnabled(false)

        // Every left-axis value is formatted as an empty string, so no numbers are printed on that
        // axis.
        yAxis.valueFormatter = IAxisValueFormatter { _: Float, _: AxisBase? -> "" }


        // x axis of bar Chart
        val barChartXAxis = viewModel.getXAxisOfThreatsBarChart(barChartInitializedBarChart.xAxis)

        val viewPortHandler = barChartInitializedBarChart.viewPortHandler

        val transformer1 = barChartInitializedBarChart.getTransformer(YAxis.AxisDependency.LEFT)
        // The x-axis renderer also uses the small-bars drawable; the !! throws if that resource
        // cannot be loaded.
        barChartInitializedBarChart.setXAxisRenderer(CustomXAxisRenderer(viewPortHandler, barChartXAxis,
            transformer1, ContextCompat.getDrawable(requireContext(),R.drawable.bar_chart_small_bars)!!))


        barChartXAxis.valueFormatter = IAxisValueFormatter { _: Float, _: AxisBase? -> "" }

        barChartInitializedBarChart.description.isEnabled = false

        // The true flag with an empty list asks the view model for the placeholder data set.
        barChartInitializedBarChart.data = viewModel.getThreatsChartBarData(true, listOf())

        // Set up a custom renderer for the BarChart with rounded bars
        val animator = barChartInitializedBarChart.animator
        val viewPortHandler2 = barChartInitializedBarChart.viewPortHandler
        val barChartRender =
            CustomBarChartRender(barChartInitializedBarChart, animator, viewPortHandler2)
        // Uses the same rounded-bar renderer and radius as the data chart, so both charts look
        // alike.
        barChartRender.setRadius(12)

        barChartInitializedBarChart.renderer = barChartRender

        barChartInitializedBarChart.invalidate()
    }


    companion object {
        private const val TAG = "ArmorReportFragment"
    }
}
