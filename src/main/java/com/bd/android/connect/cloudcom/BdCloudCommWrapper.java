/*
 * Sends a JSON payload as an HTTP POST to a named service and turns the outcome into a
 * BdCloudCommResponse. request either tries each configured server once, in iteration order, until
 * one answers 200, or sends to the first server alone, with up to three extra attempts when
 * retries are on. ask performs the attempts, and getConnection opens each connection, through the
 * OkHttpClient held in BdCloudCommSettings when one is set. The client id and UUID headers come
 * from that settings singleton, so it must be initialised with a context before a wrapper is
 * built. Network and HTTP failures come back as a response whose body is {"error": <last status
 * text>}.
 */
package com.bd.android.connect.cloudcom;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bd.android.connect.BDUtils;
import com.squareup.okhttp.OkUrlFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

class BdCloudCommWrapper {
    private final static String TAG = "BdCloudCommWrapper";
    /**
     * Shared by all instances; each request takes the next value to tag its log lines.
     */
    private static int reqIndex = 0;

    private Set<String> mServers;
    /**
     * The client id and UUID are read once at construction, so later changes in settings do not
     * reach an existing wrapper.
     */
    private String mClientID = null;
    private String mNimbusUUID = null;
    /**
     * Used as both the connect and the read timeout, in milliseconds.
     */
    private int lTimeout = 30000;
    private boolean mUseRetries = false;
    private BdCloudCommSettings mSettings = null;

    BdCloudCommWrapper(Set<String> servers){
        mSettings = BdCloudCommSettings.getInstance();
        mClientID = mSettings.getNimbusClientID();
        mNimbusUUID = mSettings.getNimbusUUID();

        mServers = servers;
    }

    void setServers(Set<String> servers){
        mServers = servers;
    }

    void setUseRetries(boolean useRetries){
        mUseRetries = useRetries;
    }

    BdCloudCommResponse request(@NonNull String serviceName, String jsonPayload){
        int rIndex = reqIndex++;

        BdCloudCommResponse response = null;

        BDUtils.logDebugError("DISPATCH", "Request in BdCloudCommWrapper...");


        // Failover path: each server gets one attempt (retries 0), and the loop stops at the first
        // 200. If no server answers 200, the response from the last server is kept.
        if(mUseRetries == true && mServers.size() != 1){
            BDUtils.logDebugError("DISPATCH", " Dispatched request, mServers = " + mServers);
            for(String serverUrl : mServers){

                BDUtils.logDebugError("DISPATCH", " Making request on " + serverUrl + " ...");

                response = ask(rIndex, serverUrl, serviceName, jsonPayload, 0);

                if(response != null){
                    if(response.getHttpResponseCode() == 200){
                        break;
                    }
                }
            }
        }else{    //do a single try
            BDUtils.logDebugError("DISPATCH", " Single request, mUseRetries = " + mUseRetries + ", mServers = " + mServers);

            // Also taken when retries are on but only one server exists. With 3 retries ask makes
            // up to four attempts, with 0 just one. mServers must not be empty, because next() is
            // called without a check.
            response = ask(rIndex, mServers.iterator().next(), serviceName, jsonPayload, mUseRetries == true ? 3 : 0);
        }
        // ask always builds a response, so this report fires only when the failover loop ran over
        // an empty server set.
        if (response == null) BdCloudComm.report(new NullPointerException("Service : " + serviceName + ", request response is null"));
        return response;
    }

    void setCommTimeout(long timeout){
        lTimeout = (int)timeout;
    }

    private BdCloudCommResponse ask(int rIndex, String serverUrl, String serviceName, String jsonPayload, int retries){
        final String strURL = CloudCommUtils.createServiceURL(serverUrl, serviceName);

        // Holds the text of the most recent failure; it becomes the "error" value of the fallback
        // response at the end.
        String status = "";
        BdCloudCommLogger.logToFileInPrivateZone(Log.DEBUG, TAG, "making POST request ("+rIndex+") to: " + strURL + " \n with payload: "+jsonPayload);
        // Stays -1 until a status line is read, and -102 marks an unresolvable host. The fallback
        // response carries whichever value was set last.
        int respCode = -1;
        // Each pass uses up one retry: with retries = 3 the loop runs at 3, 2, 1 and 0, which is
        // four attempts. Every failure path ends in continue or falls through, so a non-200 answer
        // is retried as well.
        while(retries >= 0) {
            retries--;
            BdCloudCommLogger.logToFileInPrivateZone(Log.DEBUG, TAG, "attempt #" + ((mUseRetries ? 3 : 0) - retries) + " for query(" + rIndex + ")");
            HttpURLConnection con = getConnection(strURL);
            if (con != null) {
                con.setDoOutput(true);
                con.setDoInput(true);

                if (mClientID != null)
                    con.setRequestProperty("X-Nimbus-ClientId", mClientID);
                if (mNimbusUUID != null)
                    con.setRequestProperty("X-Nimbus-UUID", mNimbusUUID);
                con.setRequestProperty("Content-type", "application/json");
                String userAgent = CloudCommUtils.buildUserAgentHeader(BdCloudCommSettings.getInstance().getContext());
                if (userAgent != null)
                    con.setRequestProperty("User-Agent", userAgent);

                con.setConnectTimeout(lTimeout);
                con.setReadTimeout(lTimeout);

                if (BDUtils.DEBUG) {
                    Log.d(TAG, "===========Request Headers============");
                    Map<String, List<String>> requestHeaders;
                    requestHeaders = con.getRequestProperties();
                    for (String key : requestHeaders.keySet()) {
                        List<String> val;
                        val = requestHeaders.get(key);

                        Log.d(TAG, key + " : " + TextUtils.join(",", val));
                    }
                    Log.d(TAG, "======================================");
                }

                try {
                    OutputStream os = con.getOutputStream();
                    os.write(jsonPayload.getBytes());
                    os.close();

                    // Set before getResponseCode so that a failure there leaves a matching status,
                    // because that catch does not set one.
                    status = "IO exception when getting HTTP response code";
                } catch (SSLHandshakeException e) {
                    BdCloudCommLogger.logToFileInPrivateZone(Log.ERROR, TAG, e.toString());
                    status = "ssl handshake exception";
                    con.disconnect();
                    continue;
                } catch (UnknownHostException e) {
                    respCode = -102;
                    BdCloudCommLogger.logToFileInPrivateZone(Log.ERROR, TAG, e.toString());
                    status = "unable to resolve host";
                    con.disconnect();
                    continue;
                } catch (IOException e) {
                    BdCloudCommLogger.logToFileInPrivateZone(Log.ERROR, TAG, e.toString());
                    status = "IO exception when writing to server";
                    con.disconnect();
                    continue;
                }

                try {
                    respCode = con.getResponseCode();
                } catch (IOException e) {
                    con.disconnect();
                    continue;
                }

                byte[] buf = new byte[4096];
                // Only a 200 returns directly from inside the loop. The body is read in full in
                // 4096-byte chunks and decoded as UTF-8.
                if (respCode == HttpURLConnection.HTTP_OK) {
                    BufferedInputStream bfis;
                    ByteArrayOutputStream byteArrayOutputStream;

                    try {
                        status = "IO exception when getting URL input stream";
                        bfis = new BufferedInputStream(con.getInputStream());
                    } catch (IOException e) {
                        con.disconnect();
                        continue;
                    }
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    int readBytes = 0;

                    try {
                        status = "IO exception while reading server response";
                        while ((readBytes = bfis.read(buf, 0, buf.length)) != -1) {
                            byteArrayOutputStream.write(buf, 0, readBytes);
                        }

                        bfis.close();
                        byteArrayOutputStream.close();
                        if (con != null) {
                            con.disconnect();
                        }

                        String readLine = new String(byteArrayOutputStream.toByteArray(), "UTF-8");
                        BdCloudCommLogger.logToFileInPrivateZone(Log.DEBUG, TAG, "server answer for (" + rIndex + "): " + readLine);
                        return new BdCloudCommResponse(respCode, readLine);
                    } catch (IOException e) {
                        try {
                            bfis.close();
                        } catch (IOException ignored) {
                        }
                        con.disconnect();
                        continue;
                    }
                } else {
                    status = "error while reading http status line";
                    InputStream instream = null;
                    try {
                        // If the error stream cannot be read, the catch keeps the preceding status
                        // text.
                        instream = new BufferedInputStream(con.getErrorStream());
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        int readBytes = 0;
                        int messageLength = 0;
                        final int maxMessageLength = 1024;

                        // The read happens before the length test, so once 1024 or more bytes are
                        // kept, the loop ends after one further read whose bytes are dropped. The
                        // kept text can pass 1024 bytes by up to one buffer.
                        while ((readBytes = instream.read(buf, 0, buf.length)) != -1
                                && messageLength < maxMessageLength) {
                            messageLength += readBytes;
                            byteArrayOutputStream.write(buf, 0, readBytes);
                        }

                        instream.close();
                        byteArrayOutputStream.close();

                        // Example: on the last attempt, a 500 reply with body "Service down"
                        // leaves status as "Service down", so the final response has code 500 and
                        // body {"error":"Service down"}.
                        status = new String(byteArrayOutputStream.toByteArray(), "UTF-8").trim();
                    } catch (IOException e) {
                        if (instream != null) {
                            try {
                                instream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                    con.disconnect();
                }
            }else{
                // A malformed URL or a failed open leaves con null, and this still uses up an
                // attempt.
                status = "UNKNOWN error while getting HTTP url connection";
            }
        }

        // The status string is stored under "error", which BdCloudCommResponse.getErrorResponse
        // parses again as JSON when it can.
        JSONObject errorJson = new JSONObject();
        try{
            errorJson.put("error", status);
        }catch(JSONException e){}

        return new BdCloudCommResponse(respCode, errorJson.toString());
    }

    private HttpURLConnection getConnection(String urlString) {
        HttpURLConnection urlcon = null;
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            return urlcon;
        }
        try {
            // OkUrlFactory adapts the configured OkHttpClient to the HttpURLConnection interface;
            // without one, the platform URL connection is used.
            if(mSettings.getHttpClient()!=null){
                urlcon = new OkUrlFactory(mSettings.getHttpClient()).open(url);
            }else{
                urlcon = (HttpURLConnection) url.openConnection();
            }
        } catch (IOException e) {
            return urlcon;
        }
        return urlcon;
    }
}
