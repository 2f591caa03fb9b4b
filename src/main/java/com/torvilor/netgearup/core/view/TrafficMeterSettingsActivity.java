/*
 * Edits the traffic meter options. onCreate loads the choices from the model and prefills the
 * fields from the cached options. save validates four fields with number, pauses polling, swaps in
 * this activity as the only callback handler and sends the request. setTrafficMeterOptionsResults
 * undoes that swap, resumes polling and, on success, updates the cached options before closing.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.vo.TrafficMeterOptions;

import java.util.List;

/**
 * <h>TrafficMeterSettingsActivity</h><br>
 * The traffic meter options (NavController.showTrafficMeterSettingsScreen, from TrafficMeterActivity):
 * which traffic counts against the limit (routerStatusModel's control option values), the monthly
 * limit and when the counter restarts. Save sends them with DeviceAPIController.sendSetTrafficMeterOptions
 * while polling waits, as TrafficMeterActivity does for the on/off switch.
 */
public class TrafficMeterSettingsActivity extends BaseActivity implements DeviceAPIController.TrafficMeterSetCallbackHandler {
    public static final String CLASS_NAME = "TrafficMeterSettingsActivity";
    private Spinner controlOption;
    private EditText monthlyLimit, restartHour, restartMinute, restartDay;
    private List<String> controlOptions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_meter_settings);
        controlOption = findViewById(R.id.traffic_settings_control_option);
        monthlyLimit = findViewById(R.id.traffic_settings_monthly_limit);
        restartHour = findViewById(R.id.traffic_settings_restart_hour);
        restartMinute = findViewById(R.id.traffic_settings_restart_minute);
        restartDay = findViewById(R.id.traffic_settings_restart_day);
        controlOptions = routerStatusModel.getControlOPtionValueList();
        controlOption.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, controlOptions));
        TrafficMeterOptions options = routerStatusModel.trafficMeterOptions;
        if (options != null) {
            // indexOf gives -1 when the stored option is not in the list, and max turns that into
            // 0. For example, an unknown stored value selects the first entry.
            controlOption.setSelection(Math.max(0, controlOptions.indexOf(options.getControlOption())));
            monthlyLimit.setText(options.getMonthlyLimit());
            restartHour.setText(options.getRestartHour());
            restartMinute.setText(options.getRestartMinute());
            restartDay.setText(options.getRestartDay());
        }
        findViewById(R.id.traffic_settings_back).setOnClickListener(v -> finish());
        findViewById(R.id.traffic_settings_save).setOnClickListener(v -> save());
    }

    /** The field's number when it lies in [min, max]; otherwise the field shows an error and -1 comes back. */
    private long number(@NonNull EditText field, long min, long max) {
        try {
            // Trimming lets " 12 " parse as 12. An empty or non-numeric field throws, and the
            // catch falls through to the error path.
            long value = Long.parseLong(field.getText().toString().trim());
            if (value >= min && value <= max) {
                field.setError(null);
                return value;
            }
        } catch (NumberFormatException e) {
            NtgrLog.log(CLASS_NAME, "not a number: " + field.getText());
        }
        // The error shows the allowed range, such as "0 - 23". Every min passed here is at least
        // 0, so -1 can never be a valid result.
        field.setError(min + " - " + max);
        return -1;
    }

    private void save() {
        // All four calls run before the check, so each bad field gets its error at once. Because
        // hour and minute are bounded, the int casts below cannot overflow.
        long limit = number(monthlyLimit, 0, Integer.MAX_VALUE);
        long hour = number(restartHour, 0, 23);
        long minute = number(restartMinute, 0, 59);
        long day = number(restartDay, 1, 31);
        if (limit < 0 || hour < 0 || minute < 0 || day < 0) {
            return;
        }
        String option = controlOptions.get(controlOption.getSelectedItemPosition());
        navController.showProgressDialog(this, getString(R.string.please_wait));
        // Polling is stopped and its handlers dropped so no status traffic runs during the set.
        // The result handler is registered before the request goes out, so its reply cannot be
        // missed.
        deviceAPIController.stopUpdateTask();
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.registertrafficMeterSetCallBackHandler(this, CLASS_NAME);
        deviceAPIController.sendSetTrafficMeterOptions(option, limit, (int) hour, (int) minute, String.valueOf(day));
    }

    @Override
    public void setTrafficMeterOptionsResults(boolean result, @NonNull String code) {
        NtgrLog.log(CLASS_NAME, "setTrafficMeterOptionsResults " + result + " " + code);
        // This restore runs on both success and failure: the dialog closes, the result handler is
        // removed, and polling resumes with the four handlers inherited from BaseActivity.
        navController.cancelProgressDialog();
        deviceAPIController.unRegisterTrafficMeterSetCallBackHandler(CLASS_NAME);
        deviceAPIController.resumePolling();
        deviceAPIController.registerAllCallbackHandlers(wifiHandler, lanHandler, wanHandler, securityHandler);
        if (result) {
            // The cache is rebuilt from the trimmed field texts, not the parsed numbers, so "07"
            // stays "07". The option is read again from the spinner's current position.
            routerStatusModel.trafficMeterOptions = new TrafficMeterOptions(controlOptions.get(controlOption.getSelectedItemPosition()),
                    monthlyLimit.getText().toString().trim(), restartHour.getText().toString().trim(),
                    restartMinute.getText().toString().trim(), restartDay.getText().toString().trim());
            finish();
        } else {
            navController.showAlertDialog(this, getString(R.string.please_try_again_later));
        }
    }

    /**
     * Only the options result is used here; the on/off result is ignored.
     */
    @Override
    public void enableTrafficMeterResults(boolean result) {
    }
}
