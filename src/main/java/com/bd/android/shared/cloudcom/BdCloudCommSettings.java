/*
 * Keeps the CloudComm library's settings. A singleton is created lazily; it keeps the first
 * Context it receives, opens the private "bd.connect" preferences file, and reads the default
 * server from a string resource. The client ID, a per-app UUID generated on first request, the
 * dispatch server list, a benchmark interval and a last refresh time are all stored in and read
 * back from that file. getInstance(Context) must run before the no-argument getInstance, which
 * BdCloudCommLogger and BdCloudCommWrapper call.
 */
package com.bd.android.shared.cloudcom;

import android.content.Context;
import android.content.SharedPreferences;

import com.bd.android.shared.R;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Class which provides settings for CloudComm Lib
 */
class BdCloudCommSettings {

    /* Shared preferences keys */
    private static final String PREF_NIMBUS_CLIENT_ID = "client_id";
    private static final String PREF_NIMBUS_UUID = "client_uuid";
    private static final String PREF_DISPATCH_LIST = "dispatch_list";
    private static final String PREF_DISPATCH_BENCHMARK_INTERVAL = "dispatch_benchmark_interval";
    private static final String PREF_DISPATCH_LAST_REFRESH_TIME = "dispatch_last_refresh_time";



    private static final String PREF_CLOUD_COMM_FILE = "bd.connect";

    /* Private  Members */
    private static BdCloudCommSettings mInstance = null;
    private SharedPreferences mPrefs = null;
    private Context mContext;
    private String mDefaultServer;


    /**
     * Class constructor
     */
    private BdCloudCommSettings(Context context) {
        mContext = context;
        mPrefs = mContext.getSharedPreferences(PREF_CLOUD_COMM_FILE, Context.MODE_PRIVATE);
        mDefaultServer = context.getString(R.string.NIMBUS_TARGET);
    }

    /* Public Methods */

    /**
     * Singleton
     *
     * @param context Android context
     * @return instance of BdCloudCommSettings
     */
    public static synchronized BdCloudCommSettings getInstance(Context context) {
        if (mInstance == null) {
            // Only the first caller's context is kept; contexts passed on later calls are ignored.
            mInstance = new BdCloudCommSettings(context);
        }
        return mInstance;
    }


    public static synchronized BdCloudCommSettings getInstance() {
        // Returns null until getInstance(Context) has run once, so callers of this overload depend
        // on that earlier setup.
        return mInstance;
    }

    public String getDefaultServer() {
        return mDefaultServer;
    }

    /**
     * Sets the Nimbus Client ID
     *
     * @param clientId the Nimbus Client ID
     */
    public void setNimbusClientID(String clientId) {
        mPrefs.edit().putString(PREF_NIMBUS_CLIENT_ID, clientId).apply();
    }

    /**
     * retrieves Nimbus Client ID from shared preferences
     *
     * @return the Nimbus Client ID
     */
    public String getNimbusClientID() {
        return mPrefs.getString(PREF_NIMBUS_CLIENT_ID, null);
    }

    /**
     * Nimbus UUID per app.
     * Auto generated and stored the first time it is requested.
     *
     * @return the Nimbus UUID
     */
    public synchronized String getNimbusUUID() {
        // Synchronized so concurrent first calls cannot both find the key missing and return
        // different UUIDs. apply updates the in-memory value at once, so the read below sees the
        // value just stored.
        if (!mPrefs.contains(PREF_NIMBUS_UUID)) {
            String uuidString = UUID.randomUUID().toString();
            mPrefs.edit().putString(PREF_NIMBUS_UUID, uuidString).apply();

        }

        return mPrefs.getString(PREF_NIMBUS_UUID, null);
    }

    /**
     * Returns the context used to initialized this object
     *
     * @return current context
     */
    public Context getContext() {
        return mContext;
    }


    public void setBenchmarkInterval(int seconds) {
        mPrefs.edit().putInt(PREF_DISPATCH_BENCHMARK_INTERVAL, seconds).apply();
    }



    public int getBenchmarkInterval() {
        // With nothing stored, the interval defaults to one hour, which is 3600 seconds.
        return mPrefs.getInt(PREF_DISPATCH_BENCHMARK_INTERVAL, (int) TimeUnit.HOURS.toSeconds(1));
    }

    public void setLastRefreshTime(long millis) {
        mPrefs.edit().putLong(PREF_DISPATCH_LAST_REFRESH_TIME, millis).apply();
    }

    public long getLastRefreshTime() {
        // Returns 0 until a refresh time has been stored.
        return mPrefs.getLong(PREF_DISPATCH_LAST_REFRESH_TIME, 0);
    }

    public void setDispatchList(CopyOnWriteArrayList<String> dispatchList) {
        // The list is stored as one JSON array string, for example ["a","b"], which
        // getDispatchList parses back into the same order.
        JSONArray json = new JSONArray(dispatchList);
        mPrefs.edit().putString(PREF_DISPATCH_LIST, json.toString()).apply();
    }

    public List<String> getDispatchList() {
        List<String> serverList = new LinkedList<>();
        try {
            // With nothing stored, the "[]" default yields an empty list. Null is returned only
            // when the stored string does not parse as a JSON array.
            JSONArray jsonArr = new JSONArray(mPrefs.getString(PREF_DISPATCH_LIST, "[]"));
            for(int i = 0; i < jsonArr.length(); i++) {
                try {
                    // An element that cannot be read as a string is reported and skipped, so the
                    // result can be shorter than the stored array.
                    serverList.add(jsonArr.getString(i));
                } catch (JSONException e) {
                    BdCloudComm.reporterLog("jsonException when reading server list from prefs: " + e.getMessage());
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return serverList;
    }
}
