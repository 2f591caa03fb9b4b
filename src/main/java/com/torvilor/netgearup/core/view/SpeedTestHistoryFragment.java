/*
 * Shows a router's stored speed-test results either as a list of up to 50 rows or as a line chart
 * of daily upload and download averages, picked by a setting saved on the host activity.
 * updateHistory reads rows from the local database by the router's serial number, then on the UI
 * thread sets a new adapter, and updateHistoryUI shows the chart, the list or the no-data text. On
 * the chart path, getSpeedTestGraphData turns the full row list into daily entries sorted oldest
 * first. setDataUpload then fills days with no data with empty slots and writes one xAxisLabel per
 * slot, and the axis formatter set in onCreateView reads those labels. getHistoryDataFromDb must
 * run before getSpeedTestGraphData, because the graph is built from speedTestDataFullDb.
 */
package com.torvilor.netgearup.core.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.SpeedTestData;
import com.torvilor.netgearup.core.model.SpeedTestHistoryGraphData;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.SpeedTestUtil;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class SpeedTestHistoryFragment extends Fragment implements OnChartValueSelectedListener {

    /**
     * Tag passed to every NtgrLogger call in this class.
     */
    public static final String CLASS_NAME = "SpeedTestHistoryFragment";
    /**
     * This speedTestDataFullDb variable store all history of data from device database.
     */
    public final ArrayList<SpeedTestData> speedTestDataFullDb = new ArrayList<>();
    /**
     * Replaced with a new instance on each updateHistory call, so each run shows whatever
     * speedTestDataList holds at that time.
     */
    public SpeedTestHistoryAdapter speedTestHistoryAdapter;
    /**
     * This speedTestDataList variable contains limit of database data.
     */
    @NonNull
    public ArrayList<SpeedTestData> speedTestDataList = new ArrayList<>();
    /**
     * Daily averages, reassigned by getSpeedTestGraphData and kept sorted oldest first so the
     * gap-filling loop in setDataUpload can move forward through the dates.
     */
    @NonNull
    public List<SpeedTestHistoryGraphData> speedTestDataGraph = new ArrayList<>();
    /**
     * Holds one label per chart x slot, so the label at index i belongs to x = i; setDataUpload
     * clears it and rebuilds it in step with its entries.
     */
    @NonNull
    protected ArrayList<String> xAxisLabel = new ArrayList<>();
    /**
     * Every method that touches the activity checks this for null first, because getActivity() can
     * return null.
     */
    @Nullable
    protected SpeedTestActivity parentActivity;
    /**
     * Starts false, so the first onResume refreshes; after onPause sets it, the next onResume
     * skips the refresh and only clears the flag.
     */
    public boolean isPaused;
    public RecyclerView recyclerView;
    public LinearLayout llHeading, rltvGraph, llDownload, llUpload, llSpeedTest;
    public View viewDivider;
    public TextView txtNoData;
    public LineChart lineChartUploadDownload;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException if the host is not a SpeedTestActivity.
        parentActivity = (SpeedTestActivity) getActivity();
    }

    /**
     * @param inflater           layoutInflater.
     * @param container          viewGroup.
     * @param savedInstanceState bundle savedInstanceState.
     * @return View object.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_speed_test_history, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        viewDivider = view.findViewById(R.id.view_divider);
        llHeading = view.findViewById(R.id.ll_heading);
        rltvGraph = view.findViewById(R.id.rltv_graph);
        txtNoData = view.findViewById(R.id.tv_no_data);
        llDownload = view.findViewById(R.id.ll_down_load_legend);
        llUpload = view.findViewById(R.id.ll_up_load_legend);
        llSpeedTest = view.findViewById(R.id.ll_speedtest);
        LinearLayout llGraph = view.findViewById(R.id.ll_graph);

        if (parentActivity != null) {
            // Sets the graph container to two fifths of the screen height; a 2000 px display gives
            // 800 px.
            llGraph.getLayoutParams().height = ActivityUtils.getDisplayScreenHeight(parentActivity) * 2 / 5;
            llGraph.invalidate();
            recyclerView.setLayoutManager(new LinearLayoutManager(parentActivity));
        }

        lineChartUploadDownload = view.findViewById(R.id.line_chart_upload_download);
        // Maps an x value to its day label; the chart can ask for values outside the label range,
        // for example up to the padded maximum of the last index plus 0.1.
        lineChartUploadDownload.getXAxis().setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // A value of 3.0 returns xAxisLabel.get(3); a negative value or one past the end
                // returns an empty label instead of throwing.
                if (value >= 0 && value < xAxisLabel.size()) {
                    return xAxisLabel.get((int) value);
                }
                return "";
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (parentActivity != null && !isPaused) {
            // Posting runs the refresh after the current message; passing true takes the refresh
            // path, which skips initGraphView.
            new Handler().post(() -> updateHistory(true));
        }
        isPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        MoveViewJob.getInstance(null, 0.0F, 0.0F, null, null);
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        if (visible && parentActivity != null) {
            // Runs when the fragment is made visible, passing false so the graph is set up again
            // through initGraphView.
            new Handler().post(() -> updateHistory(false));
        }

    }

    /**
     * Rebuilds the graph data, styles both axes, then picks the series from two stored flags, each
     * meaning that series is hidden. With both flags false, both series are drawn. With only the
     * upload flag true, only download is drawn. With only the download flag true, only upload is
     * drawn. With both true, initialiseChart is not called.
     */
    public final void initGraphView() {
        // Set the listener
        lineChartUploadDownload.setOnChartValueSelectedListener(this);
        lineChartUploadDownload.setDrawGridBackground(false);
        getSpeedTestGraphData();
        initialiseXAxis(lineChartUploadDownload);
        initialiseYAxis(lineChartUploadDownload);
        if (parentActivity != null) {
            if (!parentActivity.localStorageModel.getChartUpload() && !parentActivity.localStorageModel.getChartDownLoad()) {
                initialiseChart(lineChartUploadDownload, true, true);

            } else if (!Boolean.TRUE.equals(parentActivity.localStorageModel.getChartUpload())) {
                initialiseChart(lineChartUploadDownload, true, false);
            } else if (!parentActivity.localStorageModel.getChartDownLoad()) {
                initialiseChart(lineChartUploadDownload, false, true);
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        }
    }

    /**
     * Negates the same two flags for setDataUpload; when both are true it passes false twice, and
     * no new data set is attached.
     */
    public final void upDateGraphView() {
        getSpeedTestGraphData();
        if (parentActivity != null) {
            setDataUpload(lineChartUploadDownload, !parentActivity.localStorageModel.getChartUpload(), !parentActivity.localStorageModel.getChartDownLoad(), speedTestDataGraph);
        }
    }

    /**
     * Clears speedTestDataFullDb first; with no serial number or no stored rows, the full list
     * stays empty and speedTestDataList is not reassigned.
     */
    public final void getHistoryDataFromDb() {
        speedTestDataFullDb.clear();
        try {
            if (parentActivity != null) {
                String deviceSerialNumber = parentActivity.routerStatusModel.getSerialNumber();
                if (deviceSerialNumber != null) {
                    if (!TextUtils.isEmpty(deviceSerialNumber) && DatabaseManager.getInstance(parentActivity).checkSpeedTestData(deviceSerialNumber)) {
                        speedTestDataFullDb.addAll(DatabaseManager.getInstance(parentActivity).getSpeedTestData(deviceSerialNumber));
                        // After this assignment both fields refer to the same list object, so the
                        // trim below also shortens speedTestDataFullDb, which
                        // getSpeedTestGraphData later reads.
                        speedTestDataList = speedTestDataFullDb;
                        // Keeps the first 50 rows in the order the database returned them; with 73
                        // rows, indices 50 to 72 are removed.
                        if (speedTestDataList.size() > 50) {
                            speedTestDataList.subList(50, speedTestDataList.size()).clear();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception is logged, and the lists stay as they were at the point it was thrown.
            NtgrLogger.ntgrLog(CLASS_NAME, "getHistoryDataFromDb -> Exception" + ex.getMessage(), ex);
        }
    }

    /**
     * Reads the database on the calling thread, then runs all view work through runOnUiThread.
     */
    public void updateHistory(boolean isClickedOnRefresh) {
        getHistoryDataFromDb();

        if (parentActivity != null) {
            parentActivity.runOnUiThread(() -> {
                if (!isClickedOnRefresh) {  //initialise the graph view only on parent tab click.
                    initGraphView();
                }
                speedTestHistoryAdapter = new SpeedTestHistoryAdapter(speedTestDataList);
                recyclerView.setAdapter(speedTestHistoryAdapter);
                updateHistoryUI(isClickedOnRefresh);
            });
        }
    }

    /**
     * The chart setting takes priority; the list appears only when the chart is off and there are
     * rows, and otherwise the no-data text is shown.
     */
    public void updateHistoryUI(boolean isClickedOnRefresh) {
        if (parentActivity != null) {
            if (parentActivity.localStorageModel.getHistorySettingChart()) {
                viewDivider.setVisibility(View.GONE);
                llHeading.setVisibility(View.GONE);
                rltvGraph.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // Checks the graph list from the previous build before upDateGraphView recomputes
                // it, so an empty earlier result means the chart is not redrawn on refresh.
                if (!speedTestDataGraph.isEmpty() && isClickedOnRefresh) {
                    upDateGraphView();
                }
            } else if (!speedTestDataList.isEmpty()) {
                txtNoData.setVisibility(View.GONE);
                viewDivider.setVisibility(View.VISIBLE);
                llHeading.setVisibility(View.VISIBLE);
                rltvGraph.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Covers callers that reach this method without updateHistory having set an
                // adapter.
                if (speedTestHistoryAdapter == null) {
                    speedTestHistoryAdapter = new SpeedTestHistoryAdapter(speedTestDataList);
                    recyclerView.setAdapter(speedTestHistoryAdapter);
                }
                speedTestHistoryAdapter.notifyDataSetChanged();

            } else {
                rltvGraph.setVisibility(View.GONE);
                txtNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starting at 0 with a granularity of 1 keeps one label per whole day slot, matching the
     * indices in xAxisLabel.
     */
    public final void initialiseXAxis(@NonNull LineChart charts) {
        XAxis xAxis = charts.getXAxis();
        xAxis.setAxisMinimum(0f); // Ensure the axis starts from 0
        xAxis.setTextColor(getResources().getColor(R.color.black));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.black));
        xAxis.setTextSize(12f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.black));
        xAxis.setGranularity(1f);
    }

    /**
     * Fixes the bottom of the left axis at zero; its top is set later in setDataUpload, and the
     * right axis is hidden.
     */
    public final void initialiseYAxis(@NonNull LineChart charts) {
        YAxis leftAxis = charts.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.black));
        leftAxis.setTextColor(getResources().getColor(R.color.black));
        leftAxis.setGridColor(getResources().getColor(R.color.black));
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(12f);
        leftAxis.setStartAtZero(true);

        YAxis rightAxis = charts.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * The chart's own legend is disabled; the layout's legend rows, switched by showLegendContent,
     * appear in its place.
     */
    public final void initialiseChart(@NonNull LineChart lineChart, boolean isDownUpload, boolean isDownDownload) {

        Description description = lineChart.getDescription();
        description.setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(true);

        Legend legend = lineChart.getLegend();
        legend.setTextColor(getResources().getColor(R.color.white));
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.LINE);

        setDataUpload(lineChart, isDownUpload, isDownDownload, speedTestDataGraph);
        lineChart.setExtraOffsets(5, 15f, 20f, 5f);
    }

    /**
     * Builds one x slot per calendar day from the first date to the last. For example, with dates
     * D-2 and D, the start moves back to D-6. Slots 0 to 3 become empty days, D-2 gets x = 4, D-1
     * is an empty slot at x = 5, and D gets x = 6, giving seven labels.
     */
    public final void setDataUpload(@NonNull LineChart chart, boolean isDownUpload, boolean isDownDownload, @Nullable List<SpeedTestHistoryGraphData> weeklyGraphData) {
        xAxisLabel.clear();
        ArrayList<Entry> uploadValues = new ArrayList<>();
        ArrayList<Entry> downloadValues = new ArrayList<>();
        float index = 0;
        if (weeklyGraphData != null && !weeklyGraphData.isEmpty()) {
            DateTime startDate = DateUtils.getDateTimeFromString2(weeklyGraphData.get(0).getDate());
            DateTime endDate = DateUtils.getDateTimeFromString2(weeklyGraphData.get(weeklyGraphData.size() - 1).getDate());
            // Pads the start back so the chart always covers at least seven days ending on the
            // last date.
            if (Days.daysBetween(startDate, endDate).getDays() < 7) {
                startDate = endDate.minusDays(6);
            }
            int currentX = 0;
            for (SpeedTestHistoryGraphData entry : weeklyGraphData) {
                //create empty points in between if data not present for date
                while (startDate.plusDays(currentX).isBefore(DateUtils.getDateTimeFromString2(entry.getDate()))) {

                    prepareXAxisLabel(startDate.plusDays(currentX).toString(getString(R.string.date_format)));
                    currentX++;
                }
                if (isDownUpload) {
                    uploadValues.add(new Entry(currentX, entry.getAverageUpload()));
                }

                if (isDownDownload) {
                    downloadValues.add(new Entry(currentX, entry.getAverageDownload()));
                }

                prepareXAxisLabel(entry.getDate());
                currentX++;
            }

            // The x value of the last entry; the list is not empty here, so it is at least 0.
            index = currentX - 1;
            // Sets the axis maximum 0.1 past the last point so the point is not cut off at the
            // edge.
            chart.getXAxis().setAxisMaximum(index + 0.1f);
            chart.moveViewToX(index);
            showLegendContent(View.VISIBLE);
            // Takes the top of the left axis from SpeedTestUtil, based on which series are shown.
            float yAxisMaxValue = SpeedTestUtil.getYAxisMaxValue(isDownUpload, isDownDownload);

            chart.getAxisLeft().setAxisMaximum(yAxisMaxValue);
            //prepared entries
            LineDataSet upload = new LineDataSet(uploadValues, null);
            LineDataSet download = new LineDataSet(downloadValues, null);

            if (isDownUpload) {
                upload.setLineWidth(1.5f);
                upload.setCircleRadius(4f);
                upload.setCircleHoleColor(getResources().getColor(R.color.insight));
                upload.setDrawValues(false);
                upload.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                upload.setColor(getResources().getColor(R.color.insight));
                upload.setCircleColors(new int[]{getResources().getColor(R.color.insight)});
                upload.setHighLightColor(Color.TRANSPARENT);
            }

            if (isDownDownload) {
                download.setLineWidth(1.5f);
                download.setCircleRadius(4f);
                download.setCircleHoleColor(getResources().getColor(R.color.dark_blue));
                download.setDrawValues(false);
                download.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                download.setColor(getResources().getColor(R.color.dark_blue));
                download.setCircleColors(new int[]{getResources().getColor(R.color.dark_blue)});
                download.setHighLightColor(Color.TRANSPARENT);
            }

            //Depending on selection from the checkbox filtered data filtered data will set
            if (isDownDownload && isDownUpload) {
                chart.setData(new LineData(upload, download));
            } else if (isDownUpload) {
                chart.setData(new LineData(upload));
            } else if (isDownDownload) {
                chart.setData(new LineData(download));
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
            txtNoData.setVisibility(View.GONE);
        } else {
            // Blanks the chart's own empty message so only txtNoData is shown.
            chart.setNoDataText("");
            txtNoData.setVisibility(View.VISIBLE);
            showLegendContent(View.GONE);

        }
        chart.invalidate();
        // Shows at most seven day slots at once; older days are reached by dragging.
        chart.setVisibleXRangeMaximum(7f);
    }

    public enum AverageData {

        UPLOAD,
        DOWNLOAD,
        PING
    }

    @Override
    public void onValueSelected(@NonNull Entry e, @NonNull Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Shows or hides the download, upload and speed-test legend rows together, using a View
     * visibility constant.
     */
    public final void showLegendContent(int visible) {
        llDownload.setVisibility(visible);
        llUpload.setVisibility(visible);
        llSpeedTest.setVisibility(visible);
    }

    public final void getSpeedTestGraphData() {
        // Without a serial number the previous graph list is kept as it is.
        if (parentActivity != null && !TextUtils.isEmpty(parentActivity.routerStatusModel.getSerialNumber())) {
            speedTestDataGraph = SpeedTestUtil.getGraphList(parentActivity, speedTestDataFullDb);
            // Oldest date first
            Collections.sort(speedTestDataGraph, (speedTestHistoryGraphData, t1) -> {
                DateTime dateTime = DateUtils.getDateTimeFromString2(speedTestHistoryGraphData.getDate());
                DateTime dateTime1 = DateUtils.getDateTimeFromString2(t1.getDate());
                if (dateTime.isBefore(dateTime1)) {
                    return -1;
                } else if (dateTime.isEqual(dateTime1)) {
                    return 0;
                } else {
                    return 1;
                }
            });
        }
    }

    public final void prepareXAxisLabel(@NonNull String date) {
        // Labels are shown without the year, so both the gap labels and the entry labels go
        // through the same conversion.
        date = DateUtils.updateDateFormatByRemovingYear(date);
        // Each call is one x slot, so the label is added even when the same day of another year
        // already has one; later labels stay aligned with their x slots.
        xAxisLabel.add(date);
    }

    /**
     * Binds one SpeedTestData row per list item, reading the list it was created with, so changes
     * to that list show after notifyDataSetChanged.
     */
    public class SpeedTestHistoryAdapter extends RecyclerView.Adapter<SpeedTestHistoryAdapter.ViewHolder> {

        public List<SpeedTestData> speedTestDataList;

        public SpeedTestHistoryAdapter(@NonNull List<SpeedTestData> speedTestDataList) {
            this.speedTestDataList = speedTestDataList;
        }

        @NonNull
        @Override
        public SpeedTestHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_speed_test_history, parent, false);
            return new SpeedTestHistoryAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SpeedTestHistoryAdapter.ViewHolder holder, int position) {
            SpeedTestData mSpeedTestData = speedTestDataList.get(position);
            if (null != mSpeedTestData.getTimestamp()) {
                holder.tvDateTime.setText(getFormattedTimeData(mSpeedTestData.getTimestamp()), TextView.BufferType.SPANNABLE);
            }
            // Values that cannot be parsed show as 0.00; "12.3" is shown as "12.30".
            holder.tvUploadSpeed.setText(String.format(Locale.getDefault(), "%.02f", StringUtils.parseFloat(mSpeedTestData.getUpload(), 0.0f)));
            holder.tvDownloadSpeed.setText(String.format(Locale.getDefault(), "%.02f", StringUtils.parseFloat(mSpeedTestData.getDownload(), 0.0f)));
            // Ping is rounded to a whole number, so "23.6" shows as 24.
            holder.tvPing.setText(String.valueOf(Math.round(StringUtils.parseFloat(mSpeedTestData.getLatency(), 0.0f))));
        }

        @Override
        public int getItemCount() {
            return speedTestDataList.size();
        }

        /**
         * Colours the last eight characters of the formatted time; a 20-character string gets the
         * span from 12 to 20, and the text must hold at least eight characters for the span start
         * to be valid.
         */
        @NonNull
        public final Spannable getFormattedTimeData(@NonNull String timeStamp) {
            String bStHistoryTime = SpeedTestUtil.getBStHistoryTime(parentActivity, timeStamp);
            Spannable spannableString = new SpannableString(bStHistoryTime);
            int positionStartFrom = bStHistoryTime.length() - 8;
            int positionEnd = bStHistoryTime.length();
            if (parentActivity != null) {
                // The colour span is only added when the activity is available to supply the
                // colour resource.
                spannableString.setSpan(new ForegroundColorSpan(parentActivity.getResources().getColor(R.color.textColorMediumLight)), positionStartFrom, positionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }

        /**
         * Looks up the four row TextViews once per inflated row so onBindViewHolder only sets
         * their text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            final protected TextView tvDateTime, tvDownloadSpeed, tvUploadSpeed, tvPing;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvDateTime = itemView.findViewById(R.id.tv_date_time);
                tvDownloadSpeed = itemView.findViewById(R.id.tv_download_speed);
                tvUploadSpeed = itemView.findViewById(R.id.tv_upload_speed);
                tvPing = itemView.findViewById(R.id.tv_ping);
            }
        }
    }

}
