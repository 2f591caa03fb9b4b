/*
 * Keeps CloudCom client settings in the private "bd.connect" SharedPreferences file: the client
 * id, a UUID generated on first use, dispatch timing values, and a server list stored as a JSON
 * array string. The first getInstance(Context) call creates one process-wide instance. The
 * no-argument getInstance returns null until then, and BdCloudCommWrapper's constructor relies on
 * it. The OkHttpClient is held only in memory and is not written to preferences.
 */
package com.bd.android.connect.cloudcom;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.okhttp.OkHttpClient;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Class used to save and load CloudCom settings
 */

class BdCloudCommSettings {
    private static BdCloudCommSettings mInstance = null;
    private Context mContext = null;
    private SharedPreferences mPrefs = null;
    private OkHttpClient mHttpClient = null;

    private BdCloudCommSettings(Context context){
        mContext = context;
        mPrefs = context.getSharedPreferences("bd.connect", Context.MODE_PRIVATE);
    }

    synchronized static BdCloudCommSettings getInstance(Context context){
        if(mInstance==null){
            // Only the first caller's context is stored; contexts passed in later calls are
            // ignored.
            mInstance = new BdCloudCommSettings(context);
        }
        return mInstance;
    }

    synchronized static BdCloudCommSettings getInstance(){
        return mInstance;
    }


    void setNimbusClientID(String clientID){
        mPrefs.edit().putString("client_id", clientID).apply();
    }

    String getNimbusClientID(){
        String clientId = mPrefs.getString("client_id", null);
        return clientId;
    }

    synchronized String getNimbusUUID() {
        // Generated once and then persisted; synchronized so that two concurrent first calls
        // cannot write two different UUIDs. apply updates the in-memory preferences at once, so
        // the read below sees the new value.
        if(!mPrefs.contains("client_uuid")){
            String generatedUUID = UUID.randomUUID().toString();
            mPrefs.edit().putString("client_uuid", generatedUUID).apply();
        }
        String clientUUID = mPrefs.getString("client_uuid", null);
        return clientUUID;
    }

    public Context getContext(){
        return mContext;
    }

    OkHttpClient getHttpClient() {
        return mHttpClient;
    }

    void setHttpClient(OkHttpClient httpClient) {
        mHttpClient = httpClient;
    }

    void setBenchmarkInterval(int value) {
        mPrefs.edit().putInt("dispatch_benchmark_interval", value).apply();
    }

    int getBenchmarkInterval() {
        // 3600 is returned as long as no interval has been saved.
        return mPrefs.getInt("dispatch_benchmark_interval", 3600);
    }

    void setLastRefreshTime(long value) {
        mPrefs.edit().putLong("dispatch_last_refresh_time", value).apply();
    }

    long getLastRefreshTime() {
        return mPrefs.getLong("dispatch_last_refresh_time", 0);
    }

    void setDispatchList(Set<String> mDispatchList) {
        JSONArray jsonArray = new JSONArray(mDispatchList);
        mPrefs.edit().putString("dispatch_list", jsonArray.toString()).apply();
    }

    Set<String> getDispatchList() {
        Set<String> set = new LinkedHashSet<>();
        try{
            // A missing key reads as "[]" and gives an empty set; null is returned only when the
            // stored text is not a JSON array. Entries that cannot be read as strings are reported
            // and skipped, and the LinkedHashSet keeps the stored order.
            JSONArray jsonArray = new JSONArray(mPrefs.getString("dispatch_list", "[]"));
            for (int i = 0; i < jsonArray.length(); i++){
                try {
                    set.add(jsonArray.getString(i));
                } catch (JSONException e) {
                    BdCloudComm.reporterLog("jsonException when reading server list from prefs: " + e.getMessage());
                }
            }

        } catch (JSONException e) {
            return null;
        }
        return set;
    }
}
