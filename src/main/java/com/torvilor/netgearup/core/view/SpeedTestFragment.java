/*
 * Runs a manual speed test through the hosting SpeedTestActivity and shows its progress and final
 * numbers. A tap on the button either starts a test, which clears the old details and arms a
 * 100-second stop timer, or, when the button reads the cancel text, asks the activity's wanHandler
 * to stop it. Public methods such as startSpeedTest, showIntermediateResult, showSpeedTestResult,
 * callSpeedTestFail and showCancelResult update the screen as a test starts, reports progress,
 * finishes, fails or is cancelled. The button's label doubles as state, and several methods branch
 * on it, together with the flags isStart, isByCancel, isTestActive and isResultReceived. Two
 * Timers run their tasks off the main thread and post back through Handlers before touching views.
 */
package com.torvilor.netgearup.core.view;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.SpeedTestData;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SpeedTestUtil;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class SpeedTestFragment extends Fragment {
    public static final String CLASS_NAME = "SpeedTestFragment";
    /**
     * Set in onCreate from getActivity(); most methods skip their work while it is null.
     */
    @Nullable
    protected SpeedTestActivity parentActivity;
    @Nullable
    protected Button speedTestButton;
    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so work posted
     * here from the watchdog Timer's background thread runs on that thread instead.
     */
    @NonNull
    protected Handler handler = new Handler();
    /**
     * Used only by the 100-second stop timer, for the same reason as handler.
     */
    @NonNull
    protected final Handler handlerStopTimer = new Handler();
    /**
     * Local asset pages loaded into loaderWebview while a test runs; which one is used depends on
     * the product type check.
     */
    @NonNull
    public String orbiUrlAnimation = "file:///android_asset/speedtest/orbi/demo.html";
    @NonNull
    public String routerUrlAnimation = "file:///android_asset/speedtest/router/demo.html";
    /**
     * One-shot timer armed on each start from the button; it fires after 100000 ms to force a stop
     * and is cleared by cancelSpeedTestTimer.
     */
    @Nullable
    public Timer speedTestStopTimer;
    /**
     * Watchdog armed by startChecking for tests that show a cancel button; after 60 s it resets
     * the screen if no result has arrived.
     */
    @Nullable
    public Timer speedTestTimer;
    /**
     * Assigned in onCreateView with at most two fraction digits; handleAnimatorUpdate skips
     * formatting while it is still null.
     */
    @Nullable
    /*A parse for decimal numbers that is locale-sensitive.*/ public DecimalFormat decimalFormat = null;
    /**
     * True when the last request was a start and false for a stop; onResume uses it to choose
     * between asking for a result and reporting failure.
     */
    protected boolean isStart = true;
    /**
     * Set when the user or the stop timer cancels; it suppresses the failure popup and makes
     * animation frames show placeholders instead of numbers.
     */
    protected boolean isByCancel = false;
    /**
     * Reset to false by startSpeedTest and set by intermediate or final results; the 60 s watchdog
     * resets the screen only while it is still false.
     */
    public boolean isResultReceived = false;
    /**
     * Set on a start tap and cleared by cancelFastAnimation; showIntermediateResult ignores
     * updates while it is false.
     */
    public boolean isTestActive = false;
    public View view;
    public ImageView loaderImageview;
    public WebView loaderWebview;
    public TextView downSpeedTv;
    public TextView upSpeedTv;
    public LinearLayout llLocation;
    public LinearLayout llIsp;
    public LinearLayout llServerLocation;
    public LinearLayout llPing;
    public LinearLayout llTakenTime;
    public LinearLayout llSpeedDescription;
    public View viewBelowLocation;
    public View viewBelowSpeedData;
    public View viewBnIspLocation;
    public View viewBelowDateTime;
    public TextView tvSpeedTestTakenOn;
    public TextView tvIsp;
    public TextView tvLocation;
    public TextView tvPing;
    public TextView tvInternet;
    public TextView tvInternetDocs;
    /**
     * Holds the most recent failure dialog built by showConfirmPopUp, so that dismissConfirmAlert
     * can close it.
     */
    @Nullable
    public AlertDialog alertDialogFail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException under any other host activity. Registering this
        // instance on wanHandler gives that object a reference back to the fragment, and onDetach
        // removes it.
        parentActivity = (SpeedTestActivity) getActivity();
        if (parentActivity != null) {
            parentActivity.wanHandler.speedTestFragment = this;
        }
    }

    @Override
    public @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView looks up child views in this inflated tree, so it must run after inflation, and
        // setButtonThemeOrbi needs the button that initView finds.
        view = inflater.inflate(R.layout.fragment_speed_test, container, false);
        initView();
        setButtonThemeOrbi();
        if (speedTestButton != null) {
            speedTestButton.setOnClickListener(view -> handleSpeedTestClick());
        }
        // NumberFormat.getInstance() uses the default locale, so separators follow the device:
        // 12.3456 shows as "12.35" or "12,35".
        decimalFormat = (DecimalFormat) NumberFormat.getInstance();
        decimalFormat.setMaximumFractionDigits(2);
        return view;
    }

    /**
     * Uses the button label to choose the action. The cancel text means a test is running, so the
     * tap stops it; any other label starts a new test.
     */
    public final void handleSpeedTestClick() {
        if (parentActivity != null) {
            if (speedTestButton != null && speedTestButton.getText().toString().equalsIgnoreCase(parentActivity.getString(R.string.cancel))) {
                // A stop request: isByCancel keeps callSpeedTestFail from showing its popup for
                // this user-initiated end.
                isStart = false;
                isByCancel = true;
                parentActivity.wanHandler.onSpeedTestClick(false);
            } else {
                // Start path: clears ISP, location, ping and speed description back to
                // placeholders before the new run reports anything.
                NtgrEventManager.startSpeedTestEvent();
                isTestActive = true;
                isStart = true;
                isByCancel = false;
                //Update fresh speed test
                tvIsp.setText(getString(R.string.txt_underscore));
                tvLocation.setText(getString(R.string.txt_underscore));
                tvPing.setText(getString(R.string.txt_underscore));
                tvInternet.setText("");
                tvInternetDocs.setText("");
                llSpeedDescription.setVisibility(View.GONE);
                viewBelowLocation.setVisibility(View.INVISIBLE);
                viewBelowSpeedData.setVisibility(View.INVISIBLE);
                viewBelowDateTime.setVisibility(View.INVISIBLE);
                llTakenTime.setVisibility(View.INVISIBLE);

                // The start request goes out first, then any earlier stop timer is cancelled so
                // that only one 100 s timer is ever pending.
                parentActivity.wanHandler.onSpeedTestClick(isStart);
                cancelSpeedTestTimer();
                speedTestStopTimer = new Timer();
                TimerTask stopTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask.run executes on the Timer's own thread, so the stop logic is
                        // posted to the main thread before it touches the button.
                        handlerStopTimer.post(() -> {
                            isStart = false;
                            isByCancel = true;
                            cancelSpeedTestTimer();
                            // A stop is sent only if the test still looks active, meaning the
                            // button shows cancel or is disabled. Once a result has set the
                            // enabled "again" label, the timer does nothing.
                            if (speedTestButton.getText().toString().equalsIgnoreCase(parentActivity.getString(R.string.cancel)) || !speedTestButton.isEnabled()) {
                                parentActivity.wanHandler.onSpeedTestClick(isStart);
                            }
                        });
                    }
                };
                // 100000 ms, which is 100 seconds after the start tap.
                speedTestStopTimer.schedule(stopTimerTask, 100000);
            }
        }
    }

    /**
     * Binds every view field and prepares the animation WebView; it must run before any method
     * that touches these fields.
     */
    private void initView() {
        speedTestButton = view.findViewById(R.id.button_speed_test);
        downSpeedTv = view.findViewById(R.id.download_speed);
        upSpeedTv = view.findViewById(R.id.upload_speed);
        loaderWebview = view.findViewById(R.id.loader_web_view);
        loaderImageview = view.findViewById(R.id.loader_imageview);
        llLocation = view.findViewById(R.id.lnr_location);
        llIsp = view.findViewById(R.id.ll_isp);
        llServerLocation = view.findViewById(R.id.ll_location);
        llPing = view.findViewById(R.id.lnr_ping);
        llTakenTime = view.findViewById(R.id.ll_date_time);
        llSpeedDescription = view.findViewById(R.id.ll_speed_description);
        viewBelowLocation = view.findViewById(R.id.view_below_location);
        viewBelowSpeedData = view.findViewById(R.id.view_below_lnr_cardVw);
        viewBnIspLocation = view.findViewById(R.id.view_horizontal_location);
        viewBelowDateTime = view.findViewById(R.id.view_date_time);
        tvSpeedTestTakenOn = view.findViewById(R.id.txt_date_time);
        tvIsp = view.findViewById(R.id.txt_isp);
        tvLocation = view.findViewById(R.id.txt_location);
        tvPing = view.findViewById(R.id.txt_ping_val);
        tvInternet = view.findViewById(R.id.txt_internet);
        tvInternetDocs = view.findViewById(R.id.txt_internet_decs);

        // The WebView stays hidden until startSpeedTest shows it. A color of 0 is fully
        // transparent, and JavaScript is enabled for the animation page.
        loaderWebview.setVisibility(View.GONE);
        loaderWebview.clearCache(true);
        loaderWebview.reload();
        loaderWebview.setBackgroundColor(0);
        loaderWebview.getSettings().setUseWideViewPort(false);
        loaderWebview.getSettings().setJavaScriptEnabled(true);
        loaderWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The static image shown while no test runs depends on the product type.
        if (ProductTypeUtils.isOrbi()) {
            loaderImageview.setImageResource(R.drawable.speedtest_orbi);
        } else {
            loaderImageview.setImageResource(R.drawable.speedtest_router);
        }
        // Fills in the last stored result, then applies the user's ISP, location and ping
        // visibility settings.
        initSetData();
        showSpeedTestLayout();
    }

    /**
     * With isStart true it sends the start configuration to the device. With false it sends the
     * feature list's speed-test value as a result request with isStart false.
     */
    public void startSpeedTest(boolean isStart) {
        this.isStart = isStart;
        // Swaps the static image for the animated WebView for the duration of the run.
        loaderImageview.setVisibility(View.INVISIBLE);
        loaderWebview.setVisibility(View.VISIBLE);
        if (this.parentActivity != null) {

            if (isStart) {
                parentActivity.deviceAPIController.sendStartConfig();
            } else {
                double speedTest = parentActivity.routerStatusModel.getFeatureList().getSpeedTest();
                parentActivity.deviceAPIController.sendSetSpeedTestResult(speedTest, isStart);
            }

            if (speedTestButton != null) {
                speedTestButton.setEnabled(true);
                // Tests that support the newer protocol get a cancel button and the 60 s watchdog;
                // otherwise the button is disabled and dimmed to 0.5 until a result re-enables it.
                if (FeatureListHelper.isSpeedTestV2Supported(parentActivity.routerStatusModel.getFeatureList().getSpeedTest())) {
                    // for speed test button V2 cancel button will be shown
                    speedTestButton.setText(parentActivity.getString(R.string.cancel));
                    startChecking();
                } else {
                    // Appending a trailing space means the label no longer equals the "again"
                    // string exactly. Without it, showSpeedTestResult would take its failure path
                    // for this run's result; showCancelResult trims, so it still matches there.
                    if (speedTestButton.getText().toString().equalsIgnoreCase(parentActivity.getString(R.string.bst_speed_test_manual_speed_test_again))) {
                        speedTestButton.setText(String.format("%s ", parentActivity.getString(R.string.bst_speed_test_manual_speed_test_again)));
                    }
                    speedTestButton.setFocusable(false);
                    speedTestButton.setEnabled(false);
                    speedTestButton.setAlpha(0.5f);
                }
            }
        }
        upSpeedTv.setText(getString(R.string.txt_underscore));
        downSpeedTv.setText(getString(R.string.txt_underscore));
        if (ProductTypeUtils.isOrbi()) {
            loaderWebview.loadUrl(orbiUrlAnimation);
        } else {
            loaderWebview.loadUrl(routerUrlAnimation);
        }
        // Cleared here so the watchdog can tell whether this particular run reported anything.
        isResultReceived = false;
        // For a stop request the button stays disabled until showCancelResult or a failure
        // re-enables it through disableCancelProgress.
        if (!isStart) {
            if (speedTestButton != null) {
                speedTestButton.setEnabled(false);
                speedTestButton.setAlpha(0.5f);
            }
        }

    }

    /**
     * Runs only while attached, because getString needs a context. The popup appears unless the
     * run was cancelled, and the button then offers another try.
     */
    public void callSpeedTestFail() {
        if (getActivity() != null && isAdded()) {

            if (!isByCancel) {
                showConfirmPopUp(getString(R.string.speed_test_fail_desc));
            }
            cancelFastAnimation();
            if (speedTestButton != null) {
                speedTestButton.setEnabled(true);
                speedTestButton.setFocusable(true);
                speedTestButton.setAlpha(1f);
                speedTestButton.setText(R.string.try_again);
            }
            disableCancelProgress();
        }
    }

    /**
     * Applies the alternate button style only for one product type; it needs speedTestButton, so
     * it runs after initView.
     */
    public void setButtonThemeOrbi() {
        if (ProductTypeUtils.isOrbi()) {
            if (speedTestButton != null) {
                speedTestButton.setBackgroundResource(R.drawable.white_button_bg_round_rect);
                speedTestButton.setTextColor(getResources().getColor(R.color.orbi_primary_text_color));
            }
        }
    }

    /**
     * Everything runs inside a try, so any exception, including a non-numeric latency, is logged
     * and skips the remaining updates.
     */
    public void showSpeedTestResult(@NonNull String uploadSpeed, @NonNull String downloadSpeed, @NonNull String ping, @NonNull String isp, @NonNull String location) {
        try {
            if (parentActivity != null && isAdded()) {
                isResultReceived = true;
                // If the label already equals the "again" string exactly, the result is treated as
                // a failure. This happens when a result was already shown or the watchdog has
                // reset the screen.
                if (speedTestButton != null && !speedTestButton.getText().toString().equalsIgnoreCase(parentActivity.getString(R.string.bst_speed_test_manual_speed_test_again))) {
                    upSpeedTv.setText(uploadSpeed);
                    downSpeedTv.setText(downloadSpeed);
                    speedTestButton.setEnabled(true);
                    speedTestButton.setFocusable(true);
                    speedTestButton.setAlpha(1f);
                    speedTestButton.setText(R.string.bst_speed_test_manual_speed_test_again);
                    cancelFastAnimation();
                    disableCancelProgress();
                    // Date.getTime() is epoch milliseconds whatever the calendar's zone, so the
                    // stored timestamp does not depend on the UTC choice.
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    Date currentLocalTime = calendar.getTime();
                    long date = currentLocalTime.getTime();
                    String deviceId = parentActivity.routerStatusModel.serialNumber;
                    // Without a serial number only the speeds and the button are updated; the
                    // details, description and storage are skipped.
                    if (deviceId != null && !deviceId.isEmpty()) {
                        SpeedTestData speedTestData = new SpeedTestData();
                        speedTestData.setSerialNumber(parentActivity.routerStatusModel.serialNumber);
                        speedTestData.setUpload(uploadSpeed);
                        speedTestData.setDownload(downloadSpeed);
                        speedTestData.setType("MANUAL");
                        speedTestData.setLatency(ping);
                        speedTestData.setIsp(isp);
                        speedTestData.setServerIp(location);
                        speedTestData.setTimestamp(String.valueOf(date));
                        // Update ISP data & Location data
                        float defaultFloat = Float.parseFloat("0.00");
                        // The ISP text is shown only when StringUtils.parseFloat yields more than
                        // 0.00. For example, "12" is shown, while "0" shows the underscore
                        // placeholder.
                        boolean isShowISPData = Float.compare(StringUtils.parseFloat(speedTestData.getIsp(), 0.00f), defaultFloat) > 0;
                        if (isShowISPData) {
                            tvIsp.setText(speedTestData.getIsp());
                        } else {
                            tvIsp.setText(getString(R.string.txt_underscore));
                        }

                        // A non-numeric or empty server value parses to the 0.00 default and
                        // shows the underscore placeholder instead.
                        boolean isShowLocationData = (speedTestData.getServerIp() != null) && (Float.compare(StringUtils.parseFloat(speedTestData.getServerIp(), 0.00f), defaultFloat) > 0);
                        if (isShowLocationData) {
                            tvLocation.setText(speedTestData.getServerIp());
                        } else {
                            tvLocation.setText(getString(R.string.txt_underscore));
                        }
                        tvSpeedTestTakenOn.setText(SpeedTestUtil.getManualSpeedTestTime(parentActivity, String.valueOf(speedTestData.getTimestamp())));
                        // Update ping data
                        if (speedTestData.getLatency() != null) {
                            float latency = Float.parseFloat(speedTestData.getLatency());
                            tvPing.setText(String.valueOf(Math.round(latency)));
                        }
                        llTakenTime.setVisibility(View.VISIBLE);
                        setTxtForDownload(downloadSpeed);
                        viewBelowSpeedData.setVisibility(View.VISIBLE);
                        viewBelowDateTime.setVisibility(View.VISIBLE);
                        showSpeedTestLayout();

                        // Update result from cloud data
                        if (parentActivity.routerStatusModel.getBST_CURRENT_STATE() == RouterStatusModel.BSTState.BST_USER_SETTING_ON) {
                            parentActivity.navController.showProgressDialog(parentActivity, getString(R.string.please_wait));
                            parentActivity.bstHandler.getBstHistory();
                        } else {
                            DatabaseManager.getInstance(parentActivity).addSpeedTestData(speedTestData);
                        }
                        parentActivity.updateHistory();
                    }
                } else {
                    callSpeedTestFail();
                }
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(SpeedTestFragment.CLASS_NAME, "showSpeedTestResult -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * Ends the active state and restores the static image. Cancelling the watchdog also stops a
     * pending reset; the field is not cleared, and startChecking cancels it again harmlessly.
     */
    public void cancelFastAnimation() {
        isTestActive = false;
        loaderWebview.setVisibility(View.GONE);
        loaderImageview.setVisibility(View.VISIBLE);
        if (speedTestTimer != null) speedTestTimer.cancel();
    }

    /**
     * After WebView.destroy() the loaderWebview instance must not be used again, although the
     * field still refers to it.
     */
    public void destroyLoaderView() {
        NtgrLogger.ntgrLog(CLASS_NAME, "destroyLoaderView : loaderWebview = " + loaderWebview);
        if (loaderWebview != null) {
            loaderWebview.destroy();
        }
    }

    /**
     * Progress is applied only while a test is active. The phase is inferred from which value is
     * non-zero. For example, ("8.1", "0", "12") animates upload, ("0", "35.2", "12") animates
     * download, and two zeros change nothing.
     */
    public void showIntermediateResult(@NonNull String uploadSpeed, @NonNull String downloadSpeed, @NonNull String ping) {
        if (isTestActive) {
            isResultReceived = true;
            float defaultFloat = 0.00f;
            float uploadSpeedFloat = StringUtils.parseFloat(uploadSpeed, defaultFloat);
            float downloadSpeedFloat = StringUtils.parseFloat(downloadSpeed, defaultFloat);
            float pingFloat = StringUtils.parseFloat(ping, defaultFloat);

            if (Float.compare(uploadSpeedFloat, defaultFloat) == 0 && Float.compare(downloadSpeedFloat, defaultFloat) == 0) {
                // No action required for default value
            } else if (Float.compare(uploadSpeedFloat, defaultFloat) > 0 && Float.compare(downloadSpeedFloat, defaultFloat) == 0) {
                // Start upload animation
                refreshDownloadTestValueAnimation(Float.valueOf(uploadSpeed), upSpeedTv);
            } else if (downloadSpeedFloat > defaultFloat) {
                // Start download animation
                refreshDownloadTestValueAnimation(Float.valueOf(downloadSpeed), downSpeedTv);
            } else {
                // Reached only when neither speed is above zero and they are not both zero, such
                // as a negative value.
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }

            // A ping at or below zero leaves the previous ping text in place.
            if (pingFloat > defaultFloat) {
                tvPing.setText(String.valueOf(Math.round(pingFloat)));
            }
        }
    }

    /**
     * Animates the shown number from 1 up to the target over 1000 ms. For a target of 35.2, the
     * text climbs from "1" to "35.2" through formatted frames.
     */
    public final void refreshDownloadTestValueAnimation(float doValue, @NonNull final TextView textView) {
        try {
            if (doValue != 1) {
                ValueAnimator speedAnimator = ValueAnimator.ofFloat(1, doValue);
                speedAnimator.setDuration(1000);
                speedAnimator.addUpdateListener(valueAnimator -> handleAnimatorUpdate(textView, valueAnimator));
                speedAnimator.start();
            } else {
                // Start from 0 when the target is 1 so the animation still shows a change.
                ValueAnimator speedAnimator = ValueAnimator.ofFloat(0, doValue);
                speedAnimator.setDuration(1000);
                speedAnimator.addUpdateListener(valueAnimator -> handleAnimatorUpdate(textView, valueAnimator));
                speedAnimator.start();
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(SpeedTestFragment.CLASS_NAME, "refreshDownloadTestValueAnimation -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * Each frame formats the animated value with at most two decimals. Once a cancel is flagged,
     * both speed fields are forced back to placeholders instead, so an animation still running
     * after a stop cannot leave a number behind.
     */
    public final void handleAnimatorUpdate(@Nullable TextView textView, @NonNull ValueAnimator valueAnimator) {
        if (textView != null) {
            try {
                if (decimalFormat != null) {
                    final String finalDownloadSpeed = decimalFormat.format(valueAnimator.getAnimatedValue());
                    textView.setTextColor(getResources().getColor(R.color.white));
                    if (!isByCancel) {
                        textView.setText(finalDownloadSpeed);
                    } else {
                        upSpeedTv.setText(getString(R.string.txt_underscore));
                        downSpeedTv.setText(getString(R.string.txt_underscore));
                    }
                }
            } catch (Exception e) {
                NtgrLogger.ntgrLog(SpeedTestFragment.CLASS_NAME, "refreshDownloadTestValueAnimation -> Exception" + e.getMessage(), e);
            }
        }
    }

    /**
     * Replaces any pending watchdog with a new one that fires once after 60000 ms.
     */
    public void startChecking() {
        try {
            if (speedTestTimer != null) {
                speedTestTimer.cancel();
                speedTestTimer = null;
            }
            speedTestTimer = new Timer();
            speedTestTimer.schedule(new TimerTask() {
                public void run() {
                    try {
                        // The task runs on the Timer's thread, so the view work is posted to the
                        // main thread.
                        handler.post(() -> handleStartChecking());
                    } catch (Exception e) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "startChecking -> Exception" + e.getMessage(), e);
                    } catch (Error e) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "startChecking -> Error " + e.getMessage(), e);

                    }
                }
            }, 60000);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(SpeedTestFragment.CLASS_NAME, "startChecking -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * When no intermediate or final result arrived since startSpeedTest, it clears the speeds and
     * sets the "again" label. That label makes a later showSpeedTestResult take its failure path.
     */
    public void handleStartChecking() {
        try {
            if (!isResultReceived) {
                upSpeedTv.setText(getString(R.string.txt_underscore));
                downSpeedTv.setText(getString(R.string.txt_underscore));
                cancelFastAnimation();
                if (speedTestButton != null) {
                    speedTestButton.setFocusable(true);
                    speedTestButton.setText(R.string.bst_speed_test_manual_speed_test_again);
                }

                disableCancelProgress();
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(SpeedTestFragment.CLASS_NAME, "startChecking -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * A successful cancel resets the speeds and the label. A failed one shows a toast, unless the
     * label already reads "again" after trimming. Both paths re-enable the button.
     */
    public void showCancelResult(boolean isSuccess) {
        if (isSuccess) {
            if (speedTestButton != null) {
                speedTestButton.setText(R.string.bst_speed_test_manual_speed_test_again);
            }
            if (isAdded()) {
                upSpeedTv.setText(getString(R.string.txt_underscore));
                downSpeedTv.setText(getString(R.string.txt_underscore));
            } else {
                NtgrLog.log(CLASS_NAME, "showCancelResult - context is null");
            }
            cancelFastAnimation();
        } else if (parentActivity != null) {
            if (speedTestButton != null && !speedTestButton.getText().toString().trim().equalsIgnoreCase(parentActivity.getString(R.string.bst_speed_test_manual_speed_test_again))) {
                Toast.makeText(parentActivity, parentActivity.getResources().getString(R.string.please_try_again_later), Toast.LENGTH_SHORT).show();
            }
        }
        disableCancelProgress();
    }

    /**
     * Clears only the 100 s stop timer; the 60 s watchdog is handled separately.
     */
    public void cancelSpeedTestTimer() {
        if (speedTestStopTimer != null) {
            speedTestStopTimer.cancel();
            speedTestStopTimer = null;
        }
    }

    /**
     * Enable the manual speed test button
     */
    public final void disableCancelProgress() {
        // Leaves the label unchanged and only undoes the disabled state and 0.5 dimming.
        if (speedTestButton != null) {
            speedTestButton.setEnabled(true);
            speedTestButton.setAlpha(1f);
        }
    }

    @Override
    public void onDetach() {
        // Stops the 100 s timer and the 60 s watchdog timer so they cannot post into a detached
        // fragment.
        cancelSpeedTestTimer();
        if (speedTestTimer != null) {
            speedTestTimer.cancel();
            speedTestTimer = null;
        }
        // The reference is cleared only if it still points here, so a newer fragment's
        // registration is left intact.
        if (parentActivity != null && parentActivity.wanHandler.speedTestFragment == this) {
            parentActivity.wanHandler.speedTestFragment = null;
        }
        super.onDetach();
    }

    /**
     * Hides all ISP and location rows first, then shows them from the stored settings. Both
     * settings show all five views; location alone shows the server location, location row and
     * divider; ISP alone shows the location row, ISP and divider; neither leaves them hidden. Ping
     * follows its own setting.
     */
    public void showSpeedTestLayout() {

        viewBnIspLocation.setVisibility(View.GONE);
        llLocation.setVisibility(View.GONE);
        llServerLocation.setVisibility(View.GONE);
        llIsp.setVisibility(View.GONE);
        viewBelowLocation.setVisibility(View.GONE);

        if (parentActivity != null) {

            if (parentActivity.localStorageModel.getSpeedTestLocationSettingData()
                    && parentActivity.localStorageModel.getSpeedTestIspSettingData()) {
                viewBnIspLocation.setVisibility(View.VISIBLE);
                llLocation.setVisibility(View.VISIBLE);
                llServerLocation.setVisibility(View.VISIBLE);
                llIsp.setVisibility(View.VISIBLE);
                viewBelowLocation.setVisibility(View.VISIBLE);

            } else if (parentActivity.localStorageModel.getSpeedTestLocationSettingData()) {
                llServerLocation.setVisibility(View.VISIBLE);
                llLocation.setVisibility(View.VISIBLE);
                viewBelowLocation.setVisibility(View.VISIBLE);

            } else if (parentActivity.localStorageModel.getSpeedTestIspSettingData()) {
                llLocation.setVisibility(View.VISIBLE);
                llIsp.setVisibility(View.VISIBLE);
                viewBelowLocation.setVisibility(View.VISIBLE);

            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }

            if (parentActivity.localStorageModel.getSpeedTestPingSettingData()) {
                llPing.setVisibility(View.VISIBLE);

            } else {
                llPing.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a non-cancelable failure dialog. Its try-again button calls onSpeedTestClick(true)
     * directly, so unlike a button tap it does not clear the fields or arm the 100 s stop timer.
     */
    public final void showConfirmPopUp(@NonNull String message) {
        if (parentActivity != null) {

            alertDialogFail = new AlertDialog.Builder(parentActivity)
                    .setMessage(message)
                    .setTitle(getString(R.string.connection_failed))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.cancel), (dialog, id) -> dismissConfirmAlert())
                    .setPositiveButton(getString(R.string.try_again), (dialog, id) -> {
                        if (parentActivity != null)
                            parentActivity.wanHandler.onSpeedTestClick(true);
                    })
                    .create();
            // The dialog is not shown on a finishing activity, since showing a window for one that
            // is going away can throw.
            if (!alertDialogFail.isShowing() && !parentActivity.isFinishing()) {
                alertDialogFail.show();
            }
        }
    }

    private void dismissConfirmAlert() {
        if (alertDialogFail != null && alertDialogFail.isShowing()) {
            alertDialogFail.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A cancel label on resume means a test was running while the fragment was away. A pending
        // start asks the device for its result, and a pending stop is reported as a failure.
        if (parentActivity != null && speedTestButton != null && speedTestButton.getText().toString().equalsIgnoreCase(parentActivity.getString(R.string.cancel))) {
            if (isStart) {
                parentActivity.deviceAPIController.sendGetSpeedTestResult();
            } else {
                callSpeedTestFail();
            }
        }
    }

    /**
     * Maps the download value to a label and description. For example, "2500" is super fast,
     * "2000" and "150" are very fast, "20" is moderate, and "-1" hides the section. Non-numeric
     * text is only logged, because parsing fails before the visibility change, so the previous
     * description stays.
     */
    public final void setTxtForDownload(@Nullable String downloadSpeed) {
        if (downloadSpeed != null) {
            double dSpeed;
            try {
                dSpeed = Double.parseDouble(downloadSpeed);
                NtgrLogger.ntgrLog(CLASS_NAME, "setTxtForDownload() dSpeed = " + dSpeed);

                llSpeedDescription.setVisibility(View.VISIBLE);
                if (dSpeed > 2000) {
                    tvInternet.setText(R.string.internet_speed_super_fast);
                    tvInternetDocs.setText(R.string.internet_speed_extremely_fast_desc);
                } else if (dSpeed > 100) {
                    tvInternet.setText(R.string.internet_speed_very_fast);
                    tvInternetDocs.setText(R.string.internet_speed_super_fast_desc);
                } else if (dSpeed > 50) {
                    tvInternet.setText(R.string.internet_speed_fast);
                    tvInternetDocs.setText(R.string.internet_speed_fast_desc);
                } else if (dSpeed > 20) {
                    tvInternet.setText(R.string.internet_speed_good);
                    tvInternetDocs.setText(R.string.internet_speed_good_desc);
                } else if (dSpeed >= 0) {
                    tvInternet.setText(R.string.internet_speed_moderate);
                    tvInternetDocs.setText(R.string.internet_speed_moderate_desc);
                } else {
                    tvInternet.setText("");
                    tvInternetDocs.setText("");
                    llSpeedDescription.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "setTxtForDownload", e);
            }
        } else {
            tvInternet.setText("");
            tvInternetDocs.setText("");
            llSpeedDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the first entry that DatabaseManager returns for the current serial number, with its
     * latency rounded and parsed with a default of 0. The layout settings are applied even when
     * there is no context or no stored entry.
     */
    public final void initSetData() {
        if (getContext() != null) {
            if (parentActivity != null) {
                List<SpeedTestData> listSpeedTestData = DatabaseManager.getInstance(getContext()).getSpeedTestData(parentActivity.routerStatusModel.serialNumber);
                if (!listSpeedTestData.isEmpty()) {
                    downSpeedTv.setText(listSpeedTestData.get(0).getDownload());
                    upSpeedTv.setText(listSpeedTestData.get(0).getUpload());
                    float latency = StringUtils.parseFloat(listSpeedTestData.get(0).getLatency(), 0f);
                    tvPing.setText(String.valueOf(Math.round(latency)));
                    viewBelowSpeedData.setVisibility(View.VISIBLE);
                    setTxtForDownload(listSpeedTestData.get(0).getDownload());
                    tvSpeedTestTakenOn.setText(SpeedTestUtil.getManualSpeedTestTime(parentActivity, String.valueOf(listSpeedTestData.get(0).getTimestamp())));
                    llTakenTime.setVisibility(View.VISIBLE);
                }
            }
        }
        showSpeedTestLayout();
    }
}
