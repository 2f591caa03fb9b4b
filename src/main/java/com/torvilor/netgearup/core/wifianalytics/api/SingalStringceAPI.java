/*
 * Polls Wi-Fi scans on a java.util.Timer and passes the scan results on to one registered
 * listener. setTime with a new positive period starts polling through startTimer. Each run asks
 * WifiInfoManager to scan, with this object handed in through getInstance2, and onSuccess and
 * onFailed forward to the current listener. Replacing the listener, onChange and onPause all stop
 * polling and reset time to -1. Polling state is shared through the one instance returned by
 * createInstance.
 */
package com.torvilor.netgearup.core.wifianalytics.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.wifianalytics.data.WifiBroadcastInterface;
import com.torvilor.netgearup.core.wifianalytics.data.WifiInfoManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Singal Stringce API, for set up relating and get data of signal stringce.
 * reference to {@link WifiBroadcastInterface}.
 */
public class SingalStringceAPI implements WifiBroadcastInterface {
    public static final String CLASS_NAME = "SingalStringceAPI";

    public static SingalStringceAPI singalStringceAPI = null;
    protected volatile boolean isstoptime = true;//false once polling is cancelled, so a pending task skips its scan
    /**
     * Polling period in milliseconds; -1 means no polling.
     */
    public int time = -1;
    public volatile Timer timer = null;
    public WifiBroadcastInterface wifiBroadcastInterface;

    /**
     * get instance for Singal Stringce API
     *
     * @return Signal stringce API
     */
    @NonNull
    public static SingalStringceAPI createInstance() {
        if (singalStringceAPI == null) {
            singalStringceAPI = new SingalStringceAPI();
        }
        return singalStringceAPI;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        // Only a changed positive value restarts polling. A non-positive value is stored without
        // touching a timer that is already running.
        if (this.time != time) {// Forward upgrade polling mode
            if (time > 0) {
                this.time = time;
                startTimer();
            }
        }

        this.time = time;
    }

    /**
     * Start polling to query WI-Fi
     */
    public final void startTimer() {
        try {
            if (timer != null) {
                // The flag is cleared before cancelling, so a task that already started on the old
                // timer returns without scanning.
                isstoptime = false;
                timer.cancel();
                timer = null;
            }

            if (time > 0) {
                // Each run compares its own timer with the current field, so a task from an
                // earlier timer stays inactive even after the flag is set back to true.
                final Timer current = new Timer();
                timer = current;
                isstoptime = true;
                TimerTask task = new TimerTask() {
                    public void run() {
                        if (!isstoptime || timer != current){
                            return;
                        }
                        WifiInfoManager.getInstance2(SingalStringceAPI.this).startScan();

                    }
                };

                // Runs at once, then repeats every time milliseconds; for example, setTime(5000)
                // scans at start and then every 5 seconds.
                current.schedule(task, 0,time);
            }
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME,"startTimer -> Exception" + e.getMessage(),e);
        }
    }

    /**
     * Stop polling to query WI-Fi
     */
    private void stopTimer() {
        try {
            if(timer != null) {
                isstoptime = false;
                timer.cancel();
                timer = null;
            }
            // Resetting to -1 means a later setTime with any positive value counts as a change and
            // restarts polling.
            time = -1;
        }catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME,"stopTimer -> Exception" + e.getMessage(),e);
        }
    }

    @Nullable
    public WifiBroadcastInterface getWifiBroadcastInterface() {
        return wifiBroadcastInterface;
    }

    public void setWifiBroadcastInterface(@Nullable WifiBroadcastInterface wifiBroadcastInterface) {
        // A different listener, including null, stops polling first, so the old period does not
        // carry over to the new listener.
        if (wifiBroadcastInterface != this.wifiBroadcastInterface){//If it's not the same, stop polling immediately.
            onChange();
        }

        this.wifiBroadcastInterface = wifiBroadcastInterface;
        if (wifiBroadcastInterface != null) {
            // The new listener's onChange is called right away so it can begin its own setup.
            wifiBroadcastInterface.onChange();
        }
    }

    @Override
    public void onSuccess(int changetype) {
        if (this.wifiBroadcastInterface!= null){
            wifiBroadcastInterface.onSuccess(changetype);
        }
    }

    @Override
    public void onFailed() {
        if (this.wifiBroadcastInterface!= null){
            wifiBroadcastInterface.onFailed();
        }
    }

    /**
     *stop polling to query  WI-Fi
     */
    @Override
    public void onChange() {
        // Stopping here also resets time, so polling stays off until setTime is called again with
        // a positive value.
        stopTimer();
    }

    public void onPause() {
        stopTimer();
    }

    public void onResume() {
        // Polling is not restarted here; only the listener's onChange is called.
        if (wifiBroadcastInterface != null){
            wifiBroadcastInterface.onChange();
        }
    }
}
