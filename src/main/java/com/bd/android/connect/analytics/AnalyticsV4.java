/*
 * Wraps Google Analytics behind static calls. initialize builds one instance, and its constructor
 * fills the shared static GoogleAnalytics and Tracker fields. Every other method reads those
 * statics, so initialize must run first. Before that, the activity and dispatch methods are
 * skipped by null checks, and the hit-sending methods fail inside their try blocks and send
 * nothing.
 */
package com.bd.android.connect.analytics;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsV4
{
    private static AnalyticsV4 mInstance;
    private static GoogleAnalytics mAnalytics;
    private static Tracker mTracker;

    /**
     * initAnalytics must run before initTracker, since initTracker only builds a tracker once
     * mAnalytics is set.
     */
    private AnalyticsV4(Application context, int trackingId)
    {
        initAnalytics(context);
        initTracker(trackingId);

    }



    public static AnalyticsV4 initialize (Application context, int trackingId)
    {
        // Later calls return the first instance and ignore their arguments, so the tracking id
        // cannot change after the first call.
        if (mInstance != null)
            return mInstance;

        mInstance = new AnalyticsV4(context, trackingId);
        return mInstance;
    }

    private  void initAnalytics (Application context)
    {
        if (mAnalytics == null) {
            mAnalytics = GoogleAnalytics.getInstance(context);
            mAnalytics.enableAutoActivityReports(context);
        }
    }

    private void initTracker (int trackingId)
    {
        // Both statics are created at most once, and a tracker is never replaced once set.
        if (mAnalytics != null && mTracker == null) {
            mTracker = mAnalytics.newTracker(trackingId);
            mTracker.enableAutoActivityTracking(true);
        }
    }

    public static void enable (boolean enable)
    {
        // The library takes an opt-out flag, so enable(true) clears opt-out and enable(false) sets
        // it.
        if (mAnalytics != null)
            mAnalytics.setAppOptOut(!enable);
    }

    public static void trackEvent (String category, String action, String label)
    {
        // Any exception is swallowed and the hit is dropped, including the null pointer from a
        // tracker not yet created.
        try {
            mTracker.send(new HitBuilders.EventBuilder(category, action)
                    .setLabel(label)
                    .build());
        } catch (Exception ignored){

        }
    }

    public static void trackEvent (String category, String action, String label, long value)
    {
        try {
            mTracker.send(new HitBuilders.EventBuilder(category, action)
                    .setLabel(label)
                    .setValue(value)
                    .build());
        } catch (Exception ignored){

        }
    }

    public static void trackTimingEvent (String category, long time, String name, String label)
    {
        try{
            mTracker.send(new HitBuilders.TimingBuilder(category, name, time)
                    .setLabel(label)
                    .build());
        } catch (Exception ignored){

        }
    }

    public static void trackScreen (String screenName)
    {
        try {
            // The screen name stays on the tracker, so later hits also carry it until it is set
            // again.
            mTracker.setScreenName(screenName);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception ignored){

        }

    }

    public static void set (String key, String value)
    {
        try {
            // The value stays on the tracker for later hits, and a screen view hit is sent right
            // after it.
            mTracker.set(key, value);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception ignored){

        }
    }




    public static void trackActivityStart (Activity activity)
    {
        if (mAnalytics != null)
            mAnalytics.reportActivityStart(activity);
    }

    public static void trackActivityStop (Activity activity)
    {
        if (mAnalytics != null)
            mAnalytics.reportActivityStop(activity);
    }

    public static void dispatchLocalHits()
    {
        if (mAnalytics != null)
            mAnalytics.dispatchLocalHits();
    }

    public static void enableAdvertisingIdCollection (boolean enable)
    {
        if (mTracker != null)
            mTracker.enableAdvertisingIdCollection(enable);

    }

    public static Tracker getTracker()
    {
        return mTracker;
    }
}
