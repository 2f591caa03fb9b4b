/*
 * Notifies Observable observers repeatedly on a timer: start creates a Timer whose task fires at
 * once and then every interval milliseconds, marking the object changed before calling
 * notifyObservers on the timer's thread; stop cancels that timer and resets state to IDLE so start
 * can schedule again.
 */
package com.torvilor.netgearup.core.utils;

import androidx.annotation.Nullable;

import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

public class WatchDog extends Observable
{
    @Nullable
    public Timer timer;
    public final int interval;

    @Nullable
    protected STATE state;

    public enum STATE{IDLE, RUNNING}

    public WatchDog(int interval)
    {
        this.state = STATE.IDLE;
        this.interval = interval;
    }

    public void start()
    {
        // A null state blocks start just like RUNNING, so a second start never adds a second
        // timer.
        if(this.state == null || this.state.equals(STATE.RUNNING))
        {
            NtgrLogger.ntgrLog("WatchDog", "Watch dog already running");
            return;
        }

        NtgrLogger.ntgrLog ("WatchDog", "Starting watch dog");
        this.state = STATE.RUNNING;
        this.timer = new Timer();
        this.timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                setChanged();
                notifyObservers();
            }
        }, 0, this.interval);

    }

    public void stop()
    {
        if (timer != null)
        {
            this.timer.cancel();
            this.timer = null;
        }

        if(this.state != null)
        {
            this.state = STATE.IDLE;
        }
    }

    @Nullable
    public STATE getState()
    {
        return state;
    }
}
