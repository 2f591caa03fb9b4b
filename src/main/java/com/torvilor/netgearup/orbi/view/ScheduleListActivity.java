/*
 * Manages one outdoor satellite's LED lighting schedules, keyed by the MAC from the intent. The
 * checkbox and list are first seeded from the cached satellite. On each resume the screen
 * registers itself with the navigation controller and the outdoor-satellite callback handler, then
 * asks the device for the current schedule. Each user action shows a progress dialog and sends one
 * device request. updateEnableScheduleCheckbox and updateScheduleList apply device results to the
 * screen.
 */
package com.torvilor.netgearup.orbi.view;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.OutdoorSatelliteSchedule;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lighting schedules of an outdoor satellite ("mac" extra): turns "lights on by schedule" on or
 * off, lists the schedule periods, adds a period for every day and deletes one with a long press.
 * Each change goes to the satellite; the list is read again once it answers.
 */
public class ScheduleListActivity extends BaseActivity {
    public static final String CLASS_NAME = "ScheduleListActivity";
    public String mac;
    public CheckBox cbEnableSchedule;
    public EditText etLabel;
    public EditText etStartTime;
    public EditText etEndTime;
    /**
     * Same order as the adapter rows, so a list position indexes straight into it.
     * updateScheduleList rebuilds both together.
     */
    public final List<OutdoorSatelliteSchedule> schedules = new ArrayList<>();
    public ArrayAdapter<String> scheduleAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_schedule_list);
        mac = getIntent().getStringExtra("mac");

        cbEnableSchedule = findViewById(R.id.cb_enable_schedule);
        etLabel = findViewById(R.id.et_schedule_label);
        etStartTime = findViewById(R.id.et_start_time);
        etEndTime = findViewById(R.id.et_end_time);
        Button btnAdd = findViewById(R.id.btn_add_schedule);
        ListView listSchedules = findViewById(R.id.list_schedules);
        scheduleAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listSchedules.setAdapter(scheduleAdapter);

        Satellite satellite = navController.getSatellite(mac);
        // Checked only when a cached satellite exists and reports 1. Without a cached satellite
        // the box stays unchecked and the list stays empty until refreshSchedules is answered.
        cbEnableSchedule.setChecked(satellite != null && satellite.getLightingLEDConfigureOnBySchedule() == 1);
        if (satellite != null) {
            updateScheduleList(satellite.getOutdoorSatelliteSchedules());
        }
        cbEnableSchedule.setOnClickListener(view -> {
            navController.showProgressDialog(this, getString(R.string.please_wait));
            // The checkbox has already toggled when the click fires, so its new state is sent: 1
            // to enable, 0 to disable.
            deviceAPIController.sendSetLightingLEDsOnBySchedule(mac, cbEnableSchedule.isChecked() ? 1 : 0);
        });
        listSchedules.setOnItemLongClickListener((parent, view, position, id) -> {
            navController.showProgressDialog(this, getString(R.string.please_wait));
            // The device deletes by the schedule's own index string, parsed as an int, not by the
            // list position.
            deviceAPIController.sendDeleteLightingLEDOnPeriodByIndex(mac, Integer.parseInt(schedules.get(position).getIndex()));
            return true;
        });
        btnAdd.setOnClickListener(view -> addSchedule());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration comes before refreshSchedules, so the screen is registered by the time the
        // request goes out.
        navController.registerScheduleListActivity(this);
        outdoorSatelliteHandler.registerOutdoorOrbiCallBackHandler();
        refreshSchedules();
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only on destroy, so a paused screen stays registered.
        navController.unRegisterScheduleListActivity(this);
    }

    public void refreshSchedules() {
        navController.showProgressDialog(this, getString(R.string.please_wait));
        deviceAPIController.sendGetCurrentLightingLEDSchedule(mac);
    }

    /**
     * The new period takes the index after the highest one in use and the satellite's brightness.
     */
    public final void addSchedule() {
        String start = etStartTime.getText().toString().trim();
        String end = etEndTime.getText().toString().trim();
        // Both times are required; if either is blank, nothing is sent and no dialog appears. The
        // label may be empty.
        if (start.isEmpty() || end.isEmpty()) {
            return;
        }
        // The new index is one past the highest in use, starting from 1. Indexes 1, 2 and 5 give
        // 6; an empty list gives 1.
        int index = 1;
        for (OutdoorSatelliteSchedule schedule : schedules) {
            index = Math.max(index, Integer.parseInt(schedule.getIndex()) + 1);
        }
        Satellite satellite = navController.getSatellite(mac);
        // Falls back to "0" when the satellite is not cached.
        String brightness = satellite != null ? satellite.getLightingLEDBrightnessStatus() : "0";
        navController.showProgressDialog(this, getString(R.string.please_wait));
        // The eight 1 values after the end time are sent unchanged with every new period.
        deviceAPIController.sendSetLightingLEDOnPeriod(mac, index, start, end, 1, 1, 1, 1, 1, 1, 1, 1,
                brightness, etLabel.getText().toString().trim());
    }

    public void updateEnableScheduleCheckbox(boolean success) {
        Satellite satellite = navController.getSatellite(mac);
        // On failure the box is flipped back, undoing the click. On success the cached satellite
        // takes the new state, so a later onCreate seeds the box to match.
        if (!success) {
            cbEnableSchedule.setChecked(!cbEnableSchedule.isChecked());
        } else if (satellite != null) {
            satellite.setLightingLEDConfigureOnBySchedule(cbEnableSchedule.isChecked() ? 1 : 0);
        }
    }

    public void updateScheduleList(@NonNull Map<Integer, OutdoorSatelliteSchedule> scheduleArray) {
        schedules.clear();
        // Rows follow the map's own iteration order, and long-press positions depend on that same
        // order.
        schedules.addAll(scheduleArray.values());
        scheduleAdapter.clear();
        for (OutdoorSatelliteSchedule schedule : schedules) {
            scheduleAdapter.add(schedule.getScheduleLabel() + "  " + schedule.getPeriodStartTime() + " - " + schedule.getPeriodEndTime());
        }
        // The form is emptied every time a schedule list is applied, whether after an add or a
        // plain refresh.
        etLabel.setText("");
        etStartTime.setText("");
        etEndTime.setText("");
    }
}
