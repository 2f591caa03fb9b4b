package com.torvilor.netgearup.core.view;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;


/**
 * <h1>File description for TrafficMeterFragment.java file</h1>
 * <p>This class is used to display a graph that shows the sent and received bytes values as a stacked bar graph</p>
 */
public class TrafficMeterFragment extends Fragment {
    /**
     * Integer flag to determine {@link TrafficMeterFragment} total fragment
     */
    public static final int TOTAL_FRAGMENT = 0;
    /**
     * Integer flag to determine {@link TrafficMeterFragment} average fragment
     */
    public static final int AVERAGE_FRAGMENT = 1;

    public static final String CLASS_NAME = "TrafficMeterFragment";

    @NonNull
    protected ArrayList<Integer> colors = new ArrayList<>();

    /**
     * True is Average fragment; false if Totals fragment
     */
    public boolean isAverage;

    /**
     * Static instance to get the fragment
     * @param mDataGraphFragmentTag TrafficMeterFragment.TOTAL_FRAGMENT Or TrafficMeterFragment.AVERAGE_FRAGMENT
     * @return Returns instance of {@link TrafficMeterFragment}
     */
    @NonNull
    public static TrafficMeterFragment newInstance(int mDataGraphFragmentTag){
        TrafficMeterFragment trafficMeterFragment = new TrafficMeterFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentType", mDataGraphFragmentTag);
        trafficMeterFragment.setArguments(args);
        return trafficMeterFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument bundle or any other type value falls back to the totals chart.
        isAverage = getArguments() != null && getArguments().getInt("fragmentType") == AVERAGE_FRAGMENT;
        NtgrLogger.ntgrLog(CLASS_NAME," onCreate() isAverage: "+isAverage);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View trafficMeterFragment = inflater.inflate(R.layout.fragment_traffic_meter,container,false);

        if(!isAverage){
            TextView graphTitle = trafficMeterFragment.findViewById(R.id.graph_title);
            graphTitle.setText(R.string.data_transferred1);
        }

        BarChart barChart = trafficMeterFragment.findViewById(R.id.chart);
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);

        // Disable all touch interaction with the chart
        barChart.setScaleEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setTouchEnabled(false);
        barChart.setExtraBottomOffset(20);
        barChart.setDrawValueAboveBar(true);

        setUpMPChart(barChart, isAverage);
        return trafficMeterFragment;
    }

    /**
     * SetUp of the whole chart
     * @param barChart instance of the chart
     */
    public final void setUpMPChart(@NonNull BarChart barChart,boolean isAverage){
        NtgrLogger.ntgrLog(CLASS_NAME," setUpMPChart() called");
        if(getActivity()!=null) {
            // The cast assumes the host is TrafficMeterActivity; any other host throws
            // ClassCastException. If the fragment is detached, the chart is left without data.
            TrafficMeterActivity trafficMeterActivity = (TrafficMeterActivity) getActivity();

            initialiseXAxis(barChart, trafficMeterActivity,isAverage);
            initialiseYAxis(barChart, trafficMeterActivity);

            // The renderers are installed before setData so the custom label and value drawing is
            // in effect for the first draw.
            barChart.setXAxisRenderer(new CustomXAxisRenderer(barChart.getViewPortHandler(),barChart.getXAxis(),barChart.getTransformer(YAxis.AxisDependency.LEFT)));
            barChart.setRenderer(new BarChartCustomRenderer(barChart,barChart.getAnimator(),barChart.getViewPortHandler()));

            barChart.setData(getData(trafficMeterActivity,isAverage));
            barChart.getLegend().setEnabled(false);
            barChart.setFitBars(true);
            barChart.invalidate();
        }
    }

    /**
     * Initialisation of Y - Axes
     * @param barChart chart instance
     * @param context context of the {@link TrafficMeterActivity}
     */
    public final void initialiseYAxis(@NonNull BarChart barChart, @NonNull TrafficMeterActivity context){
        NtgrLogger.ntgrLog(CLASS_NAME," initialiseYAxis() called");
        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setAxisLineColor(context.getResources().getColor(R.color.black));
        yAxis.setTextColor(context.getResources().getColor(R.color.black));
        yAxis.setTextSize(11f);
        // The axis is pinned at zero so byte counts always start from the baseline.
        yAxis.setAxisMinimum(0);

        // Disables the right y-axis
        barChart.getAxisRight().setEnabled(false);
    }

    /**
     * Initialisation of X - Axes
     * @param barChart chart instance
     * @param context context of the {@link TrafficMeterActivity}
     * @param isAverage if true sets x values to averages week , month and last month; else sets today, yesterday week month and last month
     */
    public final void initialiseXAxis(@NonNull BarChart barChart, @NonNull TrafficMeterActivity context, boolean isAverage){
        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.black));
        xAxis.setTextColor(context.getResources().getColor(R.color.black));
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setTextSize(11f);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // The label count matches the number of bars, three by default and raised to five for
        // totals; granularity 1 stops the index formatter from repeating labels.
        xAxis.setLabelCount(3);
        ArrayList<String> xVals = new ArrayList<>();
        final String weekString = context.getString(R.string.traffic_meter_statistics_week);
        final String monthString = context.getString(R.string.traffic_meter_statistics_mnth);
        final String lastMonth = context.getString(R.string.traffic_meter_statistics_lmnth);

        // A newline is inserted after each space so multi-word labels wrap; CustomXAxisRenderer
        // draws only the first two lines, so a third word would be dropped.
        String monthStr = weekString.replace(" "," \n");
        String mnthStr = monthString.replace(" "," \n");
        String lastMnthStr = lastMonth.replace(" "," \n");

        // The totals chart has five labels, with today and yesterday first, in the same order as
        // the five values from getValue(0..4) in getData. The averages chart has only the last
        // three labels.
        if(!isAverage) {
            xAxis.setLabelCount(5);
            xVals.add(context.getString(R.string.traffic_meter_statistics_label_today));
            xVals.add(context.getString(R.string.traffic_meter_statistics_label_yesterday));
        }

        xVals.add(monthStr);
        xVals.add(mnthStr);
        xVals.add(lastMnthStr);

        NtgrLogger.ntgrLog(CLASS_NAME," initialiseXAxis() called" );
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
    }

    /**
     * Method to get the data to be displayed in chart for sent and received byte value
     * @param context context of the {@link TrafficMeterActivity}
     * @param isAverage if true sets x values to averages week , month and last month; else sets today, yesterday week month and last month
     * @return {@link BarData} data points to be displayed in the chart with the given values
     */
    @NonNull
    public final BarData getData(@NonNull TrafficMeterActivity context,boolean isAverage){
        ArrayList<BarEntry> entries = new ArrayList<>();


        int count;
        if(!isAverage) {
            count = 5;
            for (int i = 0; i < count; i++) {
                BarEntry barEntry = new BarEntry(i, context.getValue(i));
                entries.add(barEntry);
            }
        } else{
            count = 3;
            for (int i = 0; i < count; i++) {
                // Average indices start at 2, so positions 0..2 read getAverageValue(2..4) and
                // line up with the week, month and last month labels.
                BarEntry barEntry = new BarEntry(i, context.getAverageValue(i+2));
                entries.add(barEntry);
            }
        }
        // A new list replaces the field, so the renderer reads the colours of the most recent
        // data.
        colors = new ArrayList<>();
        colors.add(context.getResources().getColor(R.color.medium_light_blue));
        colors.add(context.getResources().getColor(R.color.insight));

        BarDataSet barDataSet = new BarDataSet(entries, "");

        barDataSet.setColors(colors);
        barDataSet.setValueFormatter(new MyFormatter(entries));


        ArrayList dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData data = new BarData(dataSets);
        data.setBarWidth(0.6f);
        data.setValueTextColors(colors);

        NtgrLogger.ntgrLog(CLASS_NAME," Data for the bars: "+barDataSet);

        return data;
    }

    /**
     * Static class holds text to be drawn above the top of the bar for that entry
     */
    public static final class MyFormatter implements IValueFormatter {
        public ArrayList<BarEntry> text;
        @Nullable
        private Entry pendingEntry;
        public MyFormatter(@NonNull ArrayList<BarEntry> text){
            this.text=text;
        }
        @NonNull
        @Override
        public String getFormattedValue(float value, @NonNull Entry entry, int dataSetIndex, @NonNull ViewPortHandler viewPortHandler) {
            // Index the original entry list by the entry's x value; x runs 0..4 for totals or 0..2
            // for averages, so it matches the list position. Each entry is expected to carry a
            // two-element stack, since values[1] is read before the length check below.
            float [] values = text.get((int)(entry).getX()).getYVals();
            NtgrLogger.ntgrLog(CLASS_NAME, " drawValue() values[0]: "+values[0]+", values[1] : "+values[1]+", entry.getX(): "+entry.getX());
            // When both segments hold the same non-zero value the two calls for the entry are
            // identical, so only the second of them gets the label
            if(value == values[1] && value == values[0] && value != 0) {
                if(entry != pendingEntry) {
                    pendingEntry = entry;
                    return "";
                }
                pendingEntry = null;
            }
            // This check prevents plotting the same value twice if there is no downstream value for that entry
            if(value == values[1]) {
                if(values.length >= 2) {
                    // The result is "bottom,top" joined by a comma; BarChartCustomRenderer splits
                    // on that comma, so the formatted numbers themselves must never contain one.
                    return getFormattedString(values[0]) + "," + getFormattedString(values[1]);
                } else {
                    return "0.0" + "," + "0.0";
                }
            }
            return "";
        }

        /**
         * Gets the formatted String to draw the string over the Bars
         * @param tmpValue the cumulative value above the upstream and downstream axis
         * @return The formatted String for Data byte values
         */
        @NonNull
        public final String getFormattedString(float tmpValue){
            // Values of 1000 or more keep at least one decimal place instead of two. The pattern
            // still caps at two decimals, so 1234.567 formats as "1234.57" and 12.3 as "12.30".
            int decimalPointsToDisplay = 2;
            if(tmpValue>=1000)
                decimalPointsToDisplay = 1;
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
            // The decimal separator is forced to '.' because a locale comma would break the comma
            // split in the renderer.
            decimalFormatSymbols.setDecimalSeparator('.');
            DecimalFormat df = new DecimalFormat("###.##", decimalFormatSymbols);
            df.setMinimumFractionDigits(decimalPointsToDisplay);
            return df.format(tmpValue);
        }
    }
    /**
     * A Custom XAxisRenderer that handles the multiple lines of text for a single label i.e '\n' character
     */
    public static final class CustomXAxisRenderer extends XAxisRenderer {

        public CustomXAxisRenderer(@NonNull ViewPortHandler viewPortHandler, @NonNull XAxis xAxis, @NonNull Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        public void drawLabel(@NonNull Canvas c, @NonNull String formattedLabel, float x, float y, @NonNull MPPointF anchor, float angleDegrees) {

            NtgrLogger.ntgrLog(CLASS_NAME, " formattedLabel: "+formattedLabel+" X and Y : "+x+" and "+y+" mAxisLabelPaint.getTextSize(): "+mAxisLabelPaint.getTextSize());

            String []tmpString = formattedLabel.split("\n");
            // The label is split on '\n' to get at most two lines, placed one text size apart.
            Utils.drawXAxisValue(c, tmpString[0], x , y, mAxisLabelPaint, anchor, angleDegrees);
            if(tmpString.length >= 2) {
                // Second line is drawn one text height below the first
                Utils.drawXAxisValue(c, tmpString[1], x, y + mAxisLabelPaint.getTextSize(), mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }

    /**
     *  Custom Renderer for Drawing Individual Stacked Value Text and Stack Value Alone
     */
    public final class BarChartCustomRenderer extends BarChartRenderer {

        public BarChartCustomRenderer(@NonNull BarDataProvider chart, @NonNull ChartAnimator animator, @NonNull ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @SuppressLint("LambdaLast")
        @Override
        public void drawValue(@NonNull Canvas c, @NonNull IValueFormatter formatter, float value, @NonNull Entry entry, int dataSetIndex, float x, float y, int color) {
            // String to be drawn
            String text = formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler);
            NtgrLogger.ntgrLog(CLASS_NAME, " drawValue() text: "+text+" X and Y : "+x+" and "+y+" value: "+value);
            // If the text does not contain "," it is Stacked Individual Value so we don't need to draw it
            if(text.contains(",")) {
                String[] tmpString = text.split(",");

                Paint paintTop = new Paint(mValuePaint);
                Paint paintBottom = new Paint(mValuePaint);
                // colors is the fragment field replaced in getData; index 1 colours the top value
                // and index 0 the bottom one, matching the stack segment colours. getData must run
                // before drawing, or get(1) fails on the empty initial list.
                paintTop.setColor(colors.get(1));
                paintBottom.setColor(colors.get(0));
                // Copies of the value paint are used so that changing size and colour here does
                // not alter the shared paint. The size is 26 pixels, and the top text is lifted by
                // the same 26 so the two lines do not overlap.
                paintTop.setTextSize(26);
                paintBottom.setTextSize(26);
                c.drawText(tmpString[1], x, y - 26, paintTop);
                c.drawText(tmpString[0], x, y, paintBottom);
            }
        }
    }
}
