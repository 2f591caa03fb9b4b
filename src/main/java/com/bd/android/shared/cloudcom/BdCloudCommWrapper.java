package com.bd.android.shared.cloudcom;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bd.android.shared.BDUtils;
import com.bd.android.shared.cloudguardian.CircuitBreaker;
import com.bd.android.shared.cloudguardian.IsServiceAliveResponse;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

import kotlin.Pair;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class which wraps all functionality needed for Request and response over HTTPS
 */
class BdCloudCommWrapper {

    /* Constants */
    static final int MAX_RETRIES = 3;
    private static final int MAX_ERR_BUFF_READ = 1024;
    private static final int BUFF_SIZE = 4096;
    static final int DEFAULT_MAX_RETRIES = 0;

    private volatile CopyOnWriteArrayList<String> mServers;

    private int lTimeout = 30000;

    private boolean mUseRetries = false;


    /* Nimbus Client ID */
    private String mClientID = null;

    /* Nimbus UUID */
    private String mNimbusUUID = null;

    private static final String TAG = BdCloudCommWrapper.class.getSimpleName();
    /**
     * Static counter incremented without synchronization, so concurrent requests may share or skip
     * ids; it only tags log lines.
     */
    private static int reqIndex = 0;
    /**
     * constructor which loads the Nimbus client id and UUID from settings
     */
    public BdCloudCommWrapper() {
        // Reads the settings singleton, so it must already be initialised with a context or this
        // throws.
        mClientID = BdCloudCommSettings.getInstance().getNimbusClientID();
        mNimbusUUID = BdCloudCommSettings.getInstance().getNimbusUUID();
    }


    /**
     * Set list of servers to try calling into.
     * @param servers server addresses, tried in order
     */
    public void setServers(List<String> servers) {
        // A new list is swapped in, so requests never see a cleared or partly filled list.
        mServers = new CopyOnWriteArrayList<>(servers);
    }

    /**
     * Will or will not retry call to host.
     * @param useRetries whether failed calls are retried
     */
    public void setUseRetries(boolean useRetries) {
        mUseRetries = useRetries;
    }

    /**
     * Make a synchronous call on the calling thread, trying each server until one answers with HTTP OK.
     * @param serviceName service name, may be null
     * @param postParams request payload
     * @param contentType default content type for json will be "application/json"
     * @return the response from the last server tried
     */
    public BdCloudCommResponse request(@Nullable String serviceName, String postParams, String contentType) {
        int currentReqId = reqIndex++;
        BDUtils.logDebugDebug("DISPATCH", "Request in BdCloudCommWrapper...");

        BDUtils.logDebugDebug("DISPATCH", " Dispatched request, mServers = " + mServers);

        BdCloudCommResponse response_result = null;

        // Throws if setServers was never called; with an empty list no request is made and null is
        // returned.
        for (String server : mServers) {
            BDUtils.logDebugDebug("DISPATCH", " Making request on "+ server + " ...");
            response_result = ask(currentReqId, server, serviceName, postParams, contentType);
            // Any non-200 result, including the circuit breaker's cached reply, moves on to the
            // next server; the last one's response is returned.
            if (response_result.getHttpResponseCode() == HttpsURLConnection.HTTP_OK) {                //when code is OK we exit
                break;
            }
        }

        if(response_result == null){
            // response should never be null
            BdCloudComm.report(new NullPointerException("Service : "+ serviceName +", request response is null"));
        }

        return response_result;
    }

    /**
     * Make a synchronous call on the calling thread using the "application/json" content type.
     * @param serviceName service name, may be null
     * @param postParams request payload
     * @return the response from the last server tried
     */
    public BdCloudCommResponse request(@Nullable String serviceName, String postParams) {
        return request(serviceName, postParams, "application/json");
    }


    /**
     * Method used for setting a timeout for the for server requests
     * This value has to be set before calling the post method.
     *
     * @param timeout timeout value in milliseconds
     */
    public void setCommTimeout(long timeout) {
        // Narrowed to int; values above Integer.MAX_VALUE wrap.
        lTimeout = (int) timeout;
    }

    /**
     * Method used to send a JSON RPC POST request to the server
     *
     * @param postParams JSON format list of parameters
     * @return BdCloudCommResponse object containing HTTP response code and
     * JSON-RPC response from server
     */
    private BdCloudCommResponse ask(int reqId, String server, @Nullable String serviceName, String postParams, String contentType) {

        // The method name is the circuit breaker key together with the service name.
        String methodName = getMethodFrom(postParams);

        if(serviceName != null) {
            IsServiceAliveResponse aliveResponse = CircuitBreaker.getInstance().isServiceAlive(serviceName, methodName);
            if (!aliveResponse.isServiceAlive()) {
                Pair<Integer, String> lastResponse = aliveResponse.getLastResponse();
                // A blocked service is short-circuited only if a complete cached response exists;
                // otherwise the request goes out anyway.
                if (lastResponse != null && lastResponse.getSecond() != null && lastResponse.getFirst() != null){
                    BdCloudCommLogger.logToFileInPrivateZone(Log.DEBUG, TAG, "answer for (" + reqId +"); --blocked by cloud guardian with last response-- :" + lastResponse.getSecond());
                    return new BdCloudCommResponse(lastResponse.getFirst(), lastResponse.getSecond());
                }
            }
        }

        // Building URL
        String requestURL = CloudCommUtils.createServiceURL(server, serviceName);
        BdCloudCommLogger.logToFileInPrivateZone(Log.DEBUG, TAG, "making POST request (" + reqId +") to: " + requestURL + " \n with payload: " + postParams);
        // With retries there are 4 attempts in all (3 + 1); without, exactly one, since the loop
        // runs while the counter is still 0 or more.
        int maxRetries = mUseRetries ? MAX_RETRIES : DEFAULT_MAX_RETRIES;
        String error = "";
        int httpCode = -1;
        while (maxRetries >= 0) {
            maxRetries--;
            // Counts 1, 2, ... because the counter was already decremented above.
            BdCloudCommLogger.logToFileInPrivateZone(Log.DEBUG, TAG,"attempt #" + ((mUseRetries ? MAX_RETRIES : DEFAULT_MAX_RETRIES) - maxRetries) + " for query(" + reqId +")");

            HttpsURLConnection httpsUrlConnection = null;

            if ((httpsUrlConnection = getConnection(requestURL)) == null) {
                error = "UNKNOWN error while getting HTTP url connection";
                continue;
            }

            // Set all headers and stream settings
            httpsUrlConnection.setDoOutput(true);
            httpsUrlConnection.setDoInput(true);

            if (mClientID != null) {
                httpsUrlConnection.setRequestProperty("X-Nimbus-ClientId", mClientID);
            }

            if (mNimbusUUID != null) {
                httpsUrlConnection.setRequestProperty("X-Nimbus-UUID", mNimbusUUID);
            }

            httpsUrlConnection.setRequestProperty("Content-type", contentType);

            String user_agent = CloudCommUtils.buildUserAgentHeader(BdCloudCommSettings.getInstance().getContext());

            if (user_agent != null)
                httpsUrlConnection.setRequestProperty("User-Agent", user_agent);

            httpsUrlConnection.setConnectTimeout(lTimeout);
            httpsUrlConnection.setReadTimeout(lTimeout);

            if (BDUtils.isVerboseLoggingEnabled()) {
                BDUtils.logDebugDebug(TAG, "===========Request Headers============");
                Map<String, List<String>> requestProps = httpsUrlConnection.getRequestProperties();
                for (String key : requestProps.keySet()) {
                    List<String> keyValues = requestProps.get(key);
                    BDUtils.logDebugDebug(TAG, key + " : " + TextUtils.join(",", keyValues));
                }
                BDUtils.logDebugDebug(TAG, "======================================");
            }

            // Write content to http connection
            try {
                OutputStream outputStream = httpsUrlConnection.getOutputStream();
                outputStream.write(postParams.getBytes());
                outputStream.close();
            } catch (SSLHandshakeException e) {
                BdCloudCommLogger.logToFileInPrivateZone(Log.ERROR, TAG, e.toString());
                error = "ssl handshake exception";
                httpsUrlConnection.disconnect();
                continue;
            } catch (UnknownHostException e) {
                BdCloudCommLogger.logToFileInPrivateZone(Log.ERROR, TAG, e.toString());
                // -102 marks DNS failure; other failures keep the previous httpCode, -1 on the
                // first attempt.
                httpCode = -102;
                error = "unable to resolve host";
                httpsUrlConnection.disconnect();
                continue;
            } catch (IOException e) {
                BdCloudCommLogger.logToFileInPrivateZone(Log.ERROR, TAG, e.toString());
                error = "IO exception when writing to server";
                httpsUrlConnection.disconnect();
                continue;
            }

            // Check HTTP response
            try {
                httpCode = httpsUrlConnection.getResponseCode();
            } catch (IOException e) {
                BDUtils.logDebugError(TAG, Log.getStackTraceString(e));
                error = "IO exception when getting HTTP response code";
                httpsUrlConnection.disconnect();
                continue;
            }

            byte[] buff = new byte[BUFF_SIZE];
            // Only 200 returns from inside the loop; any other status, such as 500, is read as an
            // error and retried.
            if (httpCode == HttpsURLConnection.HTTP_OK) {

                // Create InputStream for HTTP connection
                InputStream responseInputStream;
                try {
                    responseInputStream = new BufferedInputStream(httpsUrlConnection.getInputStream());
                } catch (IOException e) {
                    BDUtils.logDebugError(TAG, Log.getStackTraceString(e));
                    error = "IO exception when getting URL input stream";
                    httpsUrlConnection.disconnect();
                    continue;
                }

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                int bytesRead;
                try {
                    while ((bytesRead = responseInputStream.read(buff, 0, BUFF_SIZE)) != -1) {
                        outputStream.write(buff, 0, bytesRead);
                    }
                    responseInputStream.close();
                    outputStream.close();
                    // Disconnect on success; failed attempts disconnect before the next attempt.
                    httpsUrlConnection.disconnect();
                    String jsonResponse = new String(outputStream.toByteArray(), "UTF-8");
                    BdCloudCommLogger.logToFileInPrivateZone(Log.DEBUG, TAG, "server answer for (" + reqId +"): " + jsonResponse);

                    BdCloudCommResponse response = new BdCloudCommResponse(httpCode, jsonResponse);
                    if(serviceName != null) {
                        // A 200 with a JSON-RPC error object still counts as a failure for the
                        // circuit breaker.
                        if (response.getErrorResponse() != null) {
                            CircuitBreaker.getInstance().addErrorEvent(serviceName, methodName,
                                    DateTime.now().getMillis(), jsonResponse, response.getErrorCodeFromJsonRPC(),
                                    null);
                        } else {
                            CircuitBreaker.getInstance().addSuccessEvent(serviceName, methodName,
                                    DateTime.now().getMillis());
                        }
                    }

                    return response;
                } catch (IOException e) {
                    error = "IO exception while reading server response";
                }
            } else {
                try {
                    InputStream errorInputStream = new BufferedInputStream(httpsUrlConnection.getErrorStream());
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    int bytesRead, totalRead = 0;
                    // The cap is checked before each write, so up to 1024 + 4095 bytes may be
                    // kept; for example 1000 + 4096 bytes read gives 5096.
                    while ((bytesRead = errorInputStream.read(buff, 0, BUFF_SIZE)) != -1 && totalRead < MAX_ERR_BUFF_READ) {
                        totalRead += bytesRead;
                        outputStream.write(buff, 0, bytesRead);
                    }
                    errorInputStream.close();
                    outputStream.close();
                    // The trimmed error body replaces earlier error text and ends up under "error"
                    // in the final response.
                    error = new String(outputStream.toByteArray(), "UTF-8").trim();
                } catch (IOException e) {
                    error = "error while reading http status line";

                }
            }
            httpsUrlConnection.disconnect();
        }

        //if we reach here we should return some bdconnecterror
        JSONObject json = new JSONObject();
        try {
            // The error is put as a string, so getErrorResponse on this response returns null
            // unless the string itself holds a JSON object.
            json.put("error", error);
        } catch (JSONException ex) {
            //nothing we couldn't add an error code;
        }

        if(serviceName != null) {
            CircuitBreaker.getInstance().addErrorEvent(serviceName, methodName,
                    DateTime.now().getMillis(), error,
                    null, httpCode);
        }

        // httpCode is the last status seen, -1 if none was received, or -102 after a DNS failure.
        return new BdCloudCommResponse(httpCode, json.toString());
    }

    private HttpsURLConnection getConnection(String address) {
        HttpsURLConnection urlConnection;
        URL url;

        try {
            url = new URL(address);
        } catch (MalformedURLException e) {
            BDUtils.logDebugError(TAG, Log.getStackTraceString(e));
            return null;
        }

        try {
            // The cast throws ClassCastException for a non-https URL.
            urlConnection = (HttpsURLConnection) url.openConnection();
        } catch (IOException e) {
            BDUtils.logDebugError(TAG, Log.getStackTraceString(e));
            return null;
        }
        return urlConnection;
    }

    private String getMethodFrom(String postParams){
        if(TextUtils.isEmpty(postParams)){
            return "";
        }
        // The first "method" string value is used, anywhere in the payload; names with characters
        // outside letters, digits, '-' and '_' give "".
        Pattern p = Pattern.compile("\"method\"\\s*:\\s*\"([a-zA-Z0-9-_]*)\".*");
        Matcher m = p.matcher(postParams);
        if(m.find() && m.groupCount() > 0){
            return m.group(1);
        } else {
            return "";
        }
    }
}
