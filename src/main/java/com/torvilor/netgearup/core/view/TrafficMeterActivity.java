/*
 * Shows the router's traffic meter statistics and lets the user switch the meter on or off.
 * onCreate renders statistics already cached in routerStatusModel, or shows a progress dialog and
 * asks the controller whether the meter is enabled. If it is, getTrafficMeterEnabledResults
 * requests statistics. getTrafficMeterStatisticsResults stores them in the model, refreshes the
 * two-page ViewPager and syncs the checkbox. Toggling the checkbox goes through allowGoThrough,
 * which pauses polling and sends the new state. enableTrafficMeterResults then keeps or reverts
 * the checkbox, resumes polling and restores the general callback handlers.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.TrafficMeterOptions;
import com.torvilor.netgearup.core.model.vo.TrafficMeterStatistics;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.nhora.trafficmeter.AllowTrafficMeterOverRemoteFeatureExp;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the set and get traffic meter callback handler, registered with the controller
 * under TRAFFIC_METER_CALLBACK_KEY; every register and unregister call in this class uses that
 * same key.
 */
public class TrafficMeterActivity extends BaseActivity implements DeviceAPIController.TrafficMeterSetCallbackHandler, DeviceAPIController.TrafficMeterCallbackHandler {

    public static final String CLASS_NAME = "TrafficMeterActivity";

    public static final String TRAFFIC_METER_CALLBACK_KEY = "com.torvilor.netgearup.core.view.TrafficMeterActivity";

    /**
     * Its change listener is attached only at the end of onCreate, so the setChecked done by
     * updateUI(false) during onCreate does not send an enable request.
     */
    public CheckBox enableTrafficMeter;
    public ImageView ivSettings;


    public TabLayout tabLayout;

    public ViewPager viewPager;

    /**
     * May be absent from the layout, which is why changeVisibility checks it for null before use.
     */
    @Nullable
    protected View tabLayoutDivier;

    /**
     * Created once by the first setupViewPager call; later calls only notify it of data changes.
     */
    public TrafficMeterActivity.ViewPagerAdapter trafficMeterAdapter;

    /**
     * Set only when onCreate has no cached statistics; the first statistics reply not coming from
     * the update task uses it to sync the checkbox once, then clears it.
     */
    public boolean isFirstTimeDataLoad;
    @NonNull
    public View.OnClickListener onClickListener = (view) -> {
        switch (view.getId()) {
            case R.id.traffic_meter_settings:
                if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                    navController.showTrafficMeterSettingsScreen();
                    deviceAPIController.unRegisterTrafficMeterSetCallBackHandler(TRAFFIC_METER_CALLBACK_KEY);
                    deviceAPIController.unRegisterTrafficMeterCallBackHandler(TRAFFIC_METER_CALLBACK_KEY);
                } else {
                     navController.showRemoteFeatureNotAvailablePopup(this);
                }
                break;
            case R.id.traffic_meter_close:
                onBackPressed();
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
                break;
        }
    };

    @NonNull
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (compoundButton, isChecked) -> {
        boolean isRemoteEnabled = new AllowTrafficMeterOverRemoteFeatureExp().isFeatureEnabled();
        NtgrLog.log(CLASS_NAME , "onCheckedChangeListener AllowTrafficMeterOverRemoteFeatureExp isFeatureEnabled = "+ isRemoteEnabled);
        if(!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            allowGoThrough(isChecked);
        } else {
            if(isRemoteEnabled) { // only go through allowed after checking the Feature Experience.
               allowGoThrough(isChecked);
            } else {
                navController.showRemoteFeatureNotAvailablePopup(this);
                compoundButton.setChecked(!isChecked);
            }
        }
    };

    /**
     * Stops the update task and drops all other callback handlers so only this screen receives the
     * enable reply, then sends "1" or "0" and shows a progress dialog. enableTrafficMeterResults
     * is the counterpart that cancels the dialog, resumes polling and registers the general
     * handlers again.
     */
    public void allowGoThrough(boolean isChecked) {
        deviceAPIController.stopUpdateTask();
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.registertrafficMeterSetCallBackHandler(TrafficMeterActivity.this, TRAFFIC_METER_CALLBACK_KEY);
        deviceAPIController.registertrafficMeterCallBackHandler(TrafficMeterActivity.this, TRAFFIC_METER_CALLBACK_KEY);
        // Defaults to "0" (disable); checking the box turns it into "1".
        String enable = String.valueOf(0);
        if (isChecked) {
            enable = String.valueOf(1);
        }
        deviceAPIController.sendEnableTrafficMeter(enable);
        navController.showProgressDialog(TrafficMeterActivity.this, getResources().getString(R.string.please_wait));
    }

    /**
     * Static, so it keeps the last snapshot across instances of this activity; updateUI copies it
     * from the model, and the getValue(int) and getAverageValue(int) methods replace a null with
     * an empty TrafficMeterStatistics.
     */
    public static TrafficMeterStatistics mTrafficMeterStatistics;

    /**
     * Page restored after the adapter is refreshed; updateUI(true) saves the current page here,
     * and enableTrafficMeterResults resets it to the first page.
     */
    public int viewPagerPosition = 0;

    /**
     * Period indexes accepted by getValue(int) and getAverageValue(int); only week, month and last
     * month have an average value.
     */
    public static final int TODAY_UPLD_DNLD_IDX = 0;
    public static final int YESTERDAY_UPLD_DNLD_IDX = 1;
    public static final int THIS_WEEK_UPLD_DNLD_IDX = 2;
    public static final int THIS_MONTH_UPLD_DNLD_IDX = 3;
    public static final int LAST_MONTH_UPLD_DNLD_IDX = 4;

    @NonNull
    public Handler mHandler = new Handler(); // handle for stopping runnable status of polling

    @NonNull
    public Runnable mStatusChecker = () -> {
        if (routerStatusModel.trafficMeterStatistics != null) {
            updateUI(false);
            stopStatusCheckingTask();
        }
    };

    /**
     * return formatted value for Download/Upload calculation
     */
    public static float getValue(@NonNull String str, boolean getAverage) {
        // Empty input gives 0. A value containing a slash is split at its first slash: the total
        // is the part before it, the average is the part after it. Commas are then removed before
        // parsing, and a parse failure also gives 0. Example: "1,234.5/41.15" gives 1234.5 as a
        // total and 41.15 as an average.
        if (TextUtils.isEmpty(str)) {
            return 0.0f;
        }
        String value = str;
        if (value.contains("/")) {
            if (Boolean.TRUE.equals(getAverage)) {
                value = value.substring(value.indexOf("/") + 1);
            } else {
                value = value.substring(0, value.indexOf("/"));
            }
        }
        value = value.replace(",", "");
        // Catches a side that is empty after splitting, such as the average of "12/", which would
        // otherwise be parsed from an empty string.
        if (value.length() == 0) {
            return 0.0f;
        } else {
            return StringUtils.parseFloat(value, 0.0f);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so that the layout is inflated with the
        // product-specific theme.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_traffic_screen);
        applicationLifecycleHandler.registerWizardController(upController);

        // Initialize UI components
        enableTrafficMeter = (CheckBox)findViewById(R.id.enable_traffic_meter);
        ivSettings = (ImageView)findViewById(R.id.traffic_meter_settings);
        TextView ivClose = (TextView)findViewById(R.id.traffic_meter_close);
        viewPager = (ViewPager)findViewById(R.id.viewpager);
        tabLayout = (TabLayout)findViewById(R.id.tabs);
        tabLayoutDivier = findViewById(R.id.tab_layout_divider);

        ivClose.setOnClickListener(onClickListener);
        ivSettings.setOnClickListener(onClickListener);

        // With cached statistics, the screen renders at once. Otherwise the update task is stopped
        // while the enabled state is fetched; the reply in getTrafficMeterEnabledResults cancels
        // the dialog and resumes polling.
        if (routerStatusModel.trafficMeterStatistics != null) { //already data in model
            updateUI(false);
        } else {
            navController.showProgressDialog(TrafficMeterActivity.this, getResources().getString(R.string.please_wait));
            isFirstTimeDataLoad = true;
            deviceAPIController.stopUpdateTask();
            NtgrLogger.ntgrLog(CLASS_NAME+" -> onCreate : sendGetTrafficMeterEnabled called");
            deviceAPIController.sendGetTrafficMeterEnabled(false);
        }

        enableTrafficMeter.setOnCheckedChangeListener(onCheckedChangeListener);
    }


    /**
     * With updateData false (first render), it takes the checkbox state and view visibility from
     * the model. With true (refresh), it keeps the page the user is on. Either way it then
     * rebuilds or refreshes the pager and relinks the tabs. Any exception is logged and swallowed,
     * leaving the previous UI in place.
     */
    public void updateUI(boolean updateData) {
        try {
            mTrafficMeterStatistics = routerStatusModel.trafficMeterStatistics;
            if (!updateData) {
                enableTrafficMeter.setChecked(routerStatusModel.trafficMeterEnabled);
                if (routerStatusModel.trafficMeterEnabled) {
                    changeVisibility(View.VISIBLE);
                }
            } else {
                // Read before setupViewPager because notifyDataSetChanged recreates the pages, and
                // setCurrentItem below needs the old position.
                viewPagerPosition = viewPager.getCurrentItem();
            }
            setupViewPager(viewPager);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(viewPagerPosition);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(getClass().getSimpleName(), "--->Exception::" + e.getMessage(), e);
        }
    }

    /**
     * Press back button handled
     */
    @Override
    public void onBackPressed() {
        // Both traffic meter handlers are removed so no reply reaches a finishing activity.
        super.onBackPressed();
        deviceAPIController.unRegisterTrafficMeterSetCallBackHandler(TRAFFIC_METER_CALLBACK_KEY);
        deviceAPIController.unRegisterTrafficMeterCallBackHandler(TRAFFIC_METER_CALLBACK_KEY);
        finish();
    }

    public final void setTrafficMeterOptionVisibility(int visibility) {
        // The settings icon changes visibility only when the router firmware is at least the
        // minimum version for it; otherwise it keeps whatever the layout set. Boolean.TRUE.equals
        // also treats a null comparison result as false.
        if (Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.trafficMeterSettingIconMinVer))) {
            ivSettings.setVisibility(visibility);
        }
    }

    /**
     * A null pager with no adapter is ignored. Once the adapter exists, notifyDataSetChanged
     * together with getItemPosition returning POSITION_NONE makes both pages rebuild.
     */
    public final void setupViewPager(@Nullable ViewPager viewPager) {
        if (trafficMeterAdapter == null && viewPager != null) {
            trafficMeterAdapter = new TrafficMeterActivity.ViewPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(trafficMeterAdapter);
        } else if (trafficMeterAdapter != null) {
            trafficMeterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void enableTrafficMeterResults(boolean success) {
        NtgrLogger.ntgrLog(CLASS_NAME+" -> enableTrafficMeterResults : success == " + success);
        navController.cancelProgressDialog();

        if (success) {
            routerStatusModel.trafficMeterEnabled = enableTrafficMeter.isChecked();
            if (enableTrafficMeter.isChecked()) {
                changeVisibility(View.VISIBLE);
                deviceAPIController.sendGetTrafficMeterStatistics(false); //setter done, so safe to call get other params
            } else {
                changeVisibility(View.INVISIBLE);
                routerStatusModel.setTrafficMeterStatus(false);
            }
        } else {
            // Temporarily changing the listener, so onCheckedChangeListener does not get invoked while reverting the checkbox
            enableTrafficMeter.setOnCheckedChangeListener(null);
            enableTrafficMeter.setChecked(!enableTrafficMeter.isChecked());
            enableTrafficMeter.setOnCheckedChangeListener(onCheckedChangeListener);

            navController.showAlertDialog(TrafficMeterActivity.this, getString(R.string.failed_update_traffic_meter_enable_setting));
        }
        // Resets the page to the first one, so the next updateUI(true) reads the current page from
        // the pager again.
        viewPagerPosition = 0;
        NtgrEventManager.sendPollingDebug("SoapPollingResumed", CLASS_NAME, UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
        deviceAPIController.resumePolling();
        deviceAPIController.registerAllCallbackHandlers(this.wifiHandler, this.lanHandler, this.wanHandler, this.securityHandler);
    }

    @Override
    public void setTrafficMeterOptionsResults(boolean resultsAvailable, @NonNull String responseCodeString) {
        
    }

    @Override
    public void getTrafficMeterEnabledResults(boolean resultsAvailable, @NonNull String enabledString, boolean fromUpdateTask) {
        NtgrLogger.ntgrLog(CLASS_NAME+" -> getTrafficMeterEnabledResults : success == " + resultsAvailable + " isFromUpdateTask == " + fromUpdateTask);
        if (resultsAvailable) {
            if (enabledString.equals("1")) {
                routerStatusModel.trafficMeterEnabled = true;
                deviceAPIController.sendGetTrafficMeterStatistics(false); //getter done, safe to call other params
            } else {
                routerStatusModel.trafficMeterEnabled = false;
            }
        }
        if(!Boolean.TRUE.equals(fromUpdateTask)) {
            NtgrLogger.ntgrLog(CLASS_NAME+" -> getTrafficMeterEnabledResults : cancelProgressDialog called. It will be called only once");
            // The progress dialog is cancelled here, since the statistics results may not follow
            navController.cancelProgressDialog();
            NtgrEventManager.sendPollingDebug("SoapPollingResumed", CLASS_NAME, UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
            deviceAPIController.resumePolling();
        }
    }

    @Override
    public void getTrafficMeterStatisticsResults(boolean resultsAvailable, @NonNull String todayConnectionTime, @NonNull String todayDownload, @NonNull String todayUpload, @NonNull String yesterdayConnectionTime, @NonNull String yesterdayDownload, @NonNull String yesterdayUpload, @NonNull String weekConnectionTime, @NonNull String weekDownload, @NonNull String weekUpload, @NonNull String monthConnectionTime, @NonNull String monthDownload, @NonNull String monthUpload, @NonNull String lastMonthConnectionTime, @NonNull String lastMonthDownload, @NonNull String lastMonthUpload, boolean fromUpdateTask) {

        NtgrLogger.ntgrLog(CLASS_NAME+" -> getTrafficMeterStatisticsResults : success == " + resultsAvailable + " todayDownload == " + todayDownload + " todayUpload == " + todayUpload + " yesterdayDownload == " + yesterdayDownload + " yesterdayUpload == " + yesterdayUpload + " weekDownload == " + weekDownload + " weekUpload == " + weekUpload + " monthDownload " + monthDownload + " monthUpload == " + monthUpload + " lastMonthDownload == " + lastMonthDownload + " lastMonthUpload == " + lastMonthUpload);

        if (resultsAvailable) {
            routerStatusModel.trafficMeterStatistics = new TrafficMeterStatistics(todayConnectionTime, todayDownload, todayUpload, yesterdayConnectionTime, yesterdayDownload, yesterdayUpload, weekConnectionTime, weekDownload, weekUpload, monthConnectionTime, monthDownload, monthUpload, lastMonthConnectionTime, lastMonthDownload, lastMonthUpload);
            routerStatusModel.setTrafficMeterStatus(true);
        }
        updateUI(true);

        if (routerStatusModel.trafficMeterEnabled) {
            changeVisibility(View.VISIBLE);
        } else {
            changeVisibility(View.INVISIBLE);
        }

        // On the first data load, sync the checkbox with the router state without invoking the listener
        if(!Boolean.TRUE.equals(fromUpdateTask)) {
            // The flag limits this silent sync to the first load; later replies leave the user's
            // checkbox state alone.
            if(isFirstTimeDataLoad) {
                enableTrafficMeter.setOnCheckedChangeListener(null);
                enableTrafficMeter.setChecked(routerStatusModel.trafficMeterEnabled);
                enableTrafficMeter.setOnCheckedChangeListener(onCheckedChangeListener);
                isFirstTimeDataLoad = false;
            }
        }
    }

    @Override
    public void getTrafficMeterOptionsResults(boolean resultsAvailable, @NonNull String controlOption, @NonNull String monthlyLimit, @NonNull String restartHour, @NonNull String restartMinute, @NonNull String restartDay) {
        NtgrLogger.ntgrLog(CLASS_NAME+" -> getTrafficMeterOptionsResults : success == " + resultsAvailable);
        if (resultsAvailable) {
            routerStatusModel.trafficMeterOptions = new TrafficMeterOptions(controlOption, monthlyLimit, restartHour, restartMinute, restartDay);
        }
    }

    @NonNull
    public float[] getValue(int adapterPosition) {
        float downloadAndUploadValueArray[] = new float[] {0f, 0f};
        if (mTrafficMeterStatistics == null) {
            mTrafficMeterStatistics = new TrafficMeterStatistics();
        }
        switch (adapterPosition) {
            case TODAY_UPLD_DNLD_IDX:
                downloadAndUploadValueArray = new float[] {getValue(mTrafficMeterStatistics.getTodayDownload(), false), getValue(mTrafficMeterStatistics.getTodayUpload(), false)};
                break;

            case YESTERDAY_UPLD_DNLD_IDX:
                downloadAndUploadValueArray = new float[] {getValue(mTrafficMeterStatistics.getYesterdayDownload(), false), getValue(mTrafficMeterStatistics.getYesterdayUpload(), false)};
                break;

            case THIS_WEEK_UPLD_DNLD_IDX:
                downloadAndUploadValueArray = new float[] {getValue(mTrafficMeterStatistics.getWeekDownload(), false), getValue(mTrafficMeterStatistics.getWeekUpload(), false)};
                break;

            case THIS_MONTH_UPLD_DNLD_IDX:
                downloadAndUploadValueArray = new float[] {getValue(mTrafficMeterStatistics.getMonthDownload(), false), getValue(mTrafficMeterStatistics.getMonthUpload(), false)};
                break;

            case LAST_MONTH_UPLD_DNLD_IDX:
                downloadAndUploadValueArray = new float[] {getValue(mTrafficMeterStatistics.getLastMonthDownload(), false), getValue(mTrafficMeterStatistics.getLastMonthUpload(), false)};
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "getValue: default case called, no action available.");
                break;
        }
        return downloadAndUploadValueArray;
    }

    @NonNull
    public float[] getAverageValue(int adapterPosition) {
        float downloadAndUploadValueArray[] = new float[] {0f, 0f};
        if (mTrafficMeterStatistics == null) {
            mTrafficMeterStatistics = new TrafficMeterStatistics();
        }
        switch (adapterPosition) {
            case THIS_WEEK_UPLD_DNLD_IDX:
                downloadAndUploadValueArray = new float[] {getValue(mTrafficMeterStatistics.getWeekDownload(), true), getValue(mTrafficMeterStatistics.getWeekUpload(), true)};
                break;

            case THIS_MONTH_UPLD_DNLD_IDX:
                downloadAndUploadValueArray = new float[] {getValue(mTrafficMeterStatistics.getMonthDownload(), true), getValue(mTrafficMeterStatistics.getMonthUpload(), true)};
                break;

            case LAST_MONTH_UPLD_DNLD_IDX:
                downloadAndUploadValueArray = new float[] {getValue(mTrafficMeterStatistics.getLastMonthDownload(), true), getValue(mTrafficMeterStatistics.getLastMonthUpload(), true)};
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "getAverageValue: default case called, no action available.");
                break;
        }
        return downloadAndUploadValueArray;
    }

    @Override
    public void onResume() {
        super.onResume();
        applicationLifecycleHandler.registerWizardController(upController);
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.registertrafficMeterSetCallBackHandler(TrafficMeterActivity.this, TRAFFIC_METER_CALLBACK_KEY);
        deviceAPIController.registertrafficMeterCallBackHandler(TrafficMeterActivity.this, TRAFFIC_METER_CALLBACK_KEY);
    }

    /**
     * Applies one visibility to the tabs, the pager, the settings icon (subject to the firmware
     * check) and the divider when the layout has one.
     */
    public final void changeVisibility(int visibility) {
        tabLayout.setVisibility(visibility);
        viewPager.setVisibility(visibility);
        setTrafficMeterOptionVisibility(visibility);
        if (tabLayoutDivier != null) {
            tabLayoutDivier.setVisibility(visibility);
        }

    }

    public final void stopStatusCheckingTask() {
        mHandler.removeCallbacks(mStatusChecker);
    }

    /**
     * Two pages, titled total and average. The count comes from the title list, so adding a page
     * means adding a title here and a case in getItem.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(@NonNull FragmentManager manager) {
            super(manager);

            mFragmentTitleList.add(getString(R.string.traffic_meter_statistics_total));
            mFragmentTitleList.add(getString(R.string.traffic_meter_statistics_average));
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 get a plain empty Fragment instead of a statistics
            // page.
            Fragment fragment = new Fragment();
            switch (position) {
                case 0:
                    fragment = TrafficMeterFragment.newInstance(0);
                    break;

                case 1:
                    fragment = TrafficMeterFragment.newInstance(1);
                    break;
                default:
                    NtgrLogger.ntgrLog(CLASS_NAME, "getItem: default case called, no action available.");
                    break;
            }
            return fragment;

        }

        @Override
        public int getCount() {
            return mFragmentTitleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An out-of-range position gets an empty title instead of an index exception.
            if(position >= 0 && position < mFragmentTitleList.size()) {
                return mFragmentTitleList.get(position);
            }
            return "";
        }

        @Override
        public int getItemPosition(@NonNull Object item) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and recreate the pages,
            // instead of keeping fragments built from the older statistics.
            return POSITION_NONE;
        }
    }

}
