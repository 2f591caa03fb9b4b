/*
 * Stores traffic meter data reported by the router and asks navController to refresh the bubble
 * view. Callbacks arrive from DeviceAPIController once registerTrafficMeterDataCallbacks has put
 * this handler under its key, and stop after unRegisterTrafficMeterDataCallbacks. An enabled reply
 * leads to a statistics request, whose reply fills routerStatusModel and triggers the refresh.
 * Option replies are only stored. Failed replies change nothing.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.TrafficMeterOptions;
import com.torvilor.netgearup.core.model.vo.TrafficMeterStatistics;

import javax.inject.Inject;

public class TrafficMeterDataHandler extends BaseHandler implements DeviceAPIController.TrafficMeterCallbackHandler {

    // Traffic Meter Data Handler Callback Key
    public static final String TRAFFIC_METER_DATA_HANDLER_CALLBACK_KEY= "com.torvilor.netgearup.core.handler.TrafficMeterDataHandler";


    @Inject
    public TrafficMeterDataHandler(final @NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
            final @NonNull Context appContext, final @NonNull UpController upController,
            final @NonNull DeviceAPIController deviceAPIController, final @NonNull NavController navController,
            final @NonNull ConnectivityController connectivityController,
            final @NonNull RouterStatusModel routerStatusModel, final @NonNull LocalStorageModel localStorageModel) {
        super(appContext, applicationLifecycleHandler, connectivityController, localStorageModel, deviceAPIController,
                navController, routerStatusModel, upController);
    }

    /**
     * Empty override: resuming the app after leaving starts no traffic meter work here.
     */
    @Override
    public void resumeAppAfterLeaving() {

    }

    /**
     * Registers traffic meter handler callbacks.
     */
    public void registerTrafficMeterDataCallbacks() {
        // unRegisterTrafficMeterDataCallbacks uses the same key, so both must match for removal to
        // work.
        deviceAPIController.registertrafficMeterCallBackHandler(this, TRAFFIC_METER_DATA_HANDLER_CALLBACK_KEY);
    }

    /**
     * UnRegisters traffic meter handler callbacks.
     */
    public void unRegisterTrafficMeterDataCallbacks() {
        deviceAPIController.unRegisterTrafficMeterCallBackHandler(TRAFFIC_METER_DATA_HANDLER_CALLBACK_KEY);
    }

    @Override
    public void getTrafficMeterEnabledResults(final boolean success, final @NonNull String enabled, final boolean isFromUpdateTask) {
        if (success) {
            // Only the exact string "1" counts as enabled. "0", "" or any other value is treated
            // as disabled.
            if (enabled.equals("1")) {
                routerStatusModel.trafficMeterEnabled = true;
                // Requests statistics at once, so the bubble refresh happens in
                // getTrafficMeterStatisticsResults rather than here.
                deviceAPIController.sendGetTrafficMeterStatistics(true);
            } else {
                routerStatusModel.trafficMeterEnabled = false;
                // With the meter off no statistics are requested, so the refresh is triggered here
                // instead.
                navController.updateBubbleUp();
            }
        }
    }

    @Override
    public void getTrafficMeterStatisticsResults(final boolean success, final @NonNull String todayTime,
            final @NonNull String todayDownload, final @NonNull String todayUpload, final @NonNull String yesterdayTime,
            final @NonNull String yesterdayDownload, final @NonNull String yesterdayUpload, final @NonNull String weekTime,
            final @NonNull String weekDownload, final @NonNull String weekUpload, final @NonNull String monthTime,
            final @NonNull String monthDownload, final @NonNull String monthUpload, final @NonNull String lastMonthTime,
            final @NonNull String lastMonthDownload, final @NonNull String lastMonthUpload, final boolean isFromUpdateTask) {
        if (success) {
            // Replaces the stored statistics with a new object built from the fifteen strings.
            // There are three per period (time, download, upload) for today, yesterday, week,
            // month and last month.
            routerStatusModel.trafficMeterStatistics = new TrafficMeterStatistics(todayTime, todayDownload,
                    todayUpload, yesterdayTime, yesterdayDownload, yesterdayUpload, weekTime, weekDownload, weekUpload,
                    monthTime, monthDownload, monthUpload, lastMonthTime, lastMonthDownload, lastMonthUpload);
            routerStatusModel.setTrafficMeterStatus(true);
            // The refresh comes last, after both the statistics and the status flag are in the
            // model.
            navController.updateBubbleUp();
        }
    }

    @Override
    public void getTrafficMeterOptionsResults(final boolean success, final @NonNull String controlOption,
            final @NonNull String monthLimit, final @NonNull String restartHour, final @NonNull String restartMin,
            final @NonNull String restartDay) {
        if (success) {
            // Options are stored without a bubble refresh. A failed reply keeps whatever options
            // the model already had.
            routerStatusModel.trafficMeterOptions = new TrafficMeterOptions(controlOption, monthLimit, restartHour, restartMin, restartDay);
        }
    }
}
