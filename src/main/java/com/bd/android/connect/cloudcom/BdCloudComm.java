package com.bd.android.connect.cloudcom;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.bd.android.connect.BDUtils;
import com.bd.android.connect.crash.ICrashReporter;
import com.lantavia.connect.R;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTimeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cloud request client: keeps an ordered set of dispatch servers, refreshes it from the backend,
 * and sends JSON-RPC or file uploads through the wrapper.
 */
public class BdCloudComm {

    private static ICrashReporter sReporter;

    public interface ResponseCallback {
        void onResponseCallback(BdCloudCommResponse response);
    }

    private static String TAG = "BdCloudComm";

    private Set<String> mServerURLs;
    private BdCloudCommWrapper mBdCloudCommWrapper;
    private boolean mUseCustomServer;
    private JSONObject mNimbusSource;
    private BdCloudCommSettings mPrefs;
    private boolean mUseRetries;

    public BdCloudComm() {
        // This set is replaced straight away by readServers; the wrapper gets whichever set
        // results.
        mServerURLs = new LinkedHashSet<>();
        mUseCustomServer = false;
        mNimbusSource = new JSONObject();
        mPrefs = BdCloudCommSettings.getInstance();
        readServers();
        mBdCloudCommWrapper = new BdCloudCommWrapper(mServerURLs);
        // Goes through the setter so the wrapper's retry flag matches the field from the start.
        setUseRetries(true);
    }

    /**
     * Settings must be created with a context here before the no-argument getInstance used by the
     * constructor is called.
     */
    public static void initialize(Context context, String clientId, ICrashReporter reporter) {
        BdCloudCommSettings cloudCommSettings = BdCloudCommSettings.getInstance(context);
        cloudCommSettings.setNimbusClientID(clientId);
        sReporter = reporter;
    }

    public static String getNimbusClientId() {
        return BdCloudCommSettings.getInstance().getNimbusClientID();
    }

    public static String getNimbusUUID() {
        return BdCloudCommSettings.getInstance().getNimbusUUID();
    }

    /**
     * This method should be used to initialize the NimbusSource, required by all the requests made to the cloud.
     *
     * @param clientId specifies the clientId available to the application. It can contain ids like :
     * <p>
     * a.DeviceID - for consumer devices
     * <p>
     * b.IOTDeviceID - for IOT devices
     * <p>
     * c.EnterpriseID - for identification of a company
     * <p>
     * d.AppID - for the application. // this is required!!
     */
    public static void initialize(Context context, String clientId) {
        BdCloudCommSettings cloudCommSettings = BdCloudCommSettings.getInstance(context);
        cloudCommSettings.setNimbusClientID(clientId);
    }

    /**
     * This method should be used to initialize the NimbusSource, required by all the requests made to the cloud.
     *
     * @param clientId specifies the clientId available to the application. It can contain ids like :
     *
     * a.DeviceID - for consumer devices
     *
     * b.IOTDeviceID - for IOT devices
     *
     * c.EnterpriseID - for identification of a company
     *
     * d.AppID - for the application. // this is required!!
     *
     * @param client the http client configured as required by the application. It is only used
     * if no client is already set in that context.
     */
    public static void initialize(Context context, String clientId, OkHttpClient client) {
        initialize(context, clientId);
        BdCloudCommSettings cloudCommSettings = BdCloudCommSettings.getInstance(context);
        // An HTTP client that is already set is never replaced.
        if (client != null && cloudCommSettings.getHttpClient() == null) {
            BdCloudCommSettings.getInstance(context).setHttpClient(client);
        }
    }

    private void readServers() {
        mServerURLs = mPrefs.getDispatchList();
        if (mServerURLs == null) {
            mServerURLs = new LinkedHashSet<>();
        }

        // Guarantees at least one server, the configured default, so iterator().next() in
        // requestUploadFile does not fail.
        if (mServerURLs.size() == 0) {
            mServerURLs.add(validateServerName(BdCloudCommSettings.getInstance().getContext().getString(R.string.NIMBUS_TARGET)));
        }
    }

    private void refreshServers() {
        // A custom server set by setServerName is never overwritten by the fetched list.
        if (mUseRetries && !mUseCustomServer) {
            long lastError = mPrefs.getLastRefreshTime();
            long diff = DateTimeUtils.currentTimeMillis() - lastError;
            // abs lets a clock set backwards also count as recent. For example, with a 3600 s
            // interval, a refresh 1800 s ago in either direction is skipped.
            if (Math.abs(diff) / 1000 < mPrefs.getBenchmarkInterval()) {
                return;
            }

            BDUtils.logDebugError("DISPATCH", "Servers set in BdCloudCommWrapper...");
            // Try get servers:
            BdCloudCommResponse response = mBdCloudCommWrapper.request("bdnc/config", new JSONObject().toString());
            if (response != null && response.getHttpResponseCode() == 200) {
                JSONObject cloudCommConfig = response.getJsonRpcResponse();
                if (cloudCommConfig != null) {
                    try {
                        int benchmarkInterval = cloudCommConfig.getInt("benchmarkInterval");
                        BDUtils.logDebugError("DISPATCH", " benchmarkInterval = " + benchmarkInterval);
                        mPrefs.setBenchmarkInterval(benchmarkInterval);
                        JSONArray serverList = cloudCommConfig.getJSONArray("servers");
                        if (serverList != null) {
                            BDUtils.logDebugError("DISPATCH", "Loading backup server list... ");
                            // The default target always comes first, ahead of the fetched servers,
                            // because the set keeps insertion order and drops duplicates.
                            mServerURLs = new LinkedHashSet<>();
                            mServerURLs.add(validateServerName(BdCloudCommSettings.getInstance().getContext().getString(R.string.NIMBUS_TARGET)));
                            for (int index = 0; index < serverList.length(); index++) {
                                String server = validateServerName(serverList.getString(index));
                                if (server != null) {
                                    mServerURLs.add(server);
                                    BDUtils.logDebugError("DISPATCH", " server = " + server);
                                }
                            }
                            mBdCloudCommWrapper.setServers(mServerURLs);
                            mPrefs.setDispatchList(mServerURLs);
                        }
                        // Recorded only after benchmarkInterval and servers have been parsed; a
                        // JSONException leaves the old time, so the next request tries again.
                        mPrefs.setLastRefreshTime(DateTimeUtils.currentTimeMillis());
                    } catch (JSONException e) {
                        BDUtils.logDebugError("DISPATCH", " jsonException = " + e);
                    }
                }
            }
        }
    }


    /**
     * Exchanges data with the backend
     *
     * @param service        the name of the service which will receive the request on the server side
     * @param data           the data to be sent to the server. It is recommended to use an encoded request object.
     *                       This should be a JSON blob.
     * @return A BdCloudCommResponse the interface of the object that will contain both data received as response, the
     *         needed error details and the method to retrieve the data send through this call
     **/
    public BdCloudCommResponse request(String service, JSONObject data) {
        refreshServers();
        return mBdCloudCommWrapper.request(service, data.toString());
    }

    /**
     * Exchanges data with the backend
     *
     * @param service        the name of the service which will receive the request on the server side
     * @param data           the data to be sent to the server. It is recommended to use an encoded request object.
     *                       This should be a JSON blob.
     * @param callbackWorker callback implementation which can be used to know when the request finished; it is
     *                       called on the main thread with the response.
     */
    public void requestAsync(String service, String data, ResponseCallback callbackWorker) {
        // onPostExecute delivers the response on the main thread; refreshServers runs inside
        // doInBackground.
        new AsyncWorker(service, data, callbackWorker).execute(null, null);
    }


    /**
     * Performs a JsonRpc formated request targeted at the selected service
     *
     * @param service  The name of the service which will receive this request
     * @param method   The name of the method which will receive java a object as request
     * @param request  the request that will be sent. Its fields are placed in the 'params' property of the
     *                 JSON RPC envelope of the request
     * @param metadata addition data that needs to be sent to the server. The {@param metadata} object will be
     *                 included in the 'params' property of the JSON RPC envelope as 'connect_source'
     * @return the response can be obtained through this object, once the request is finished
     **/
    public BdCloudCommResponse request(@NonNull String service,
                                       @NonNull String method,
                                       @Nullable JSONObject request,
                                       @Nullable JSONObject metadata) {
        refreshServers();
        JSONObject requestData = getRequestPayload(method, request, metadata);
        return mBdCloudCommWrapper.request(service, requestData.toString());
    }


    /**
     * Performs a JsonRpc formated request targeted at the selected service
     *
     * @param service        The name of the service which will receive this request
     * @param method         The name of the method which will receive the request
     * @param request        The request object
     * @param metadata       The requested metadata used on a request
     * @param callbackWorker callback worker implementation used by the user to get the return obj at the end of
     *                       the request.
     **/
    public void requestAsync(@NonNull String service,
                             @NonNull String method,
                             @Nullable JSONObject request,
                             @Nullable JSONObject metadata,
                             @Nullable ResponseCallback callbackWorker) {
        JSONObject requestData = getRequestPayload(method, request, metadata);
        new AsyncWorker(service, requestData.toString(), callbackWorker).execute(null, null);
    }

    /**
     * Ids count up from 1 in list order, so responses can be matched to requests by id.
     */
    public BdCloudCommResponse requestbatch(String service, JSONObject metadata, List<Pair<String, Object[]>> requests) {
        refreshServers();
        JSONArray dataArray = new JSONArray();
        int randomId = 1;
        for (Pair<String, Object[]> request : requests) {
            JSONObject requestData = getRequestdata(metadata, request.first, randomId, request.second);
            dataArray.put(requestData);
            randomId++;
        }
        return mBdCloudCommWrapper.request(service, dataArray.toString());
    }


    /**
     * Allows the setting of the cloudcom server to which all the requests are sent
     */
    public void setServerName(String serverUrl) {
        // Turns off automatic server refresh for the rest of this instance's life.
        mUseCustomServer = true;
        Set<String> serverSet = new LinkedHashSet<>();
        serverSet.add(serverUrl);
        // The set shared with the wrapper is changed in place and then handed over again.
        mServerURLs.clear();
        mServerURLs.addAll(serverSet);
        mBdCloudCommWrapper.setServers(mServerURLs);
    }

    /**
     * Sets the communication timeout in seconds. Values outside the 3..60 range fall back to 30.
     *
     * @param timeout
     */
    public void setTimeout(int timeout) {
        // Examples: 5 becomes 5000 ms, while 2 or 90 become 30000 ms.
        if (timeout < 3 || timeout > 60) {
            timeout = 30;
        }
        mBdCloudCommWrapper.setCommTimeout(timeout * 1000);
    }

    /**
     * Enables or disables retrying requests.
     *
     * @param enabled
     */
    public void setUseRetries(boolean enabled) {
        mUseRetries = enabled;
        mBdCloudCommWrapper.setUseRetries(enabled);
    }

    /** Updates a specified field in the mNimbusSource object.
     * For example:
     * updateSourceInfo("clientld", "new value")
     *
     * @param key the field name
     * @param val the new value
     */
    public void updateSourceInfo(String key, Object val) {
        try {
            mNimbusSource.put(key, val);
        } catch (JSONException e) {
            if (BDUtils.DEBUG) {
                Log.e(TAG, "JSONException : ", e);
            }
        }
    }


    private JSONObject getRequestdata(JSONObject metadata, String method, int id, Object... paramsList) {
        List<Object> params = new ArrayList<>();

        // connect_source is put first, so a key in paramsList with that name replaces the
        // metadata.
        params.add("connect_source");
        params.add(metadata);
        params.addAll(Arrays.asList(paramsList));

        JSONObject paramsField = build(params.toArray());
        JSONObject request = build("jsonrpc", "2.0", "id", id,
                "method", method, "params", paramsField);

        return request;
    }

    /**
     * Takes alternating key/value pairs; an odd count gives an empty object, and a non-String key
     * throws ClassCastException, which is not caught.
     */
    private static JSONObject build(@NonNull Object... params) {
        JSONObject json = new JSONObject();

        if (params.length % 2 != 0) {
            return new JSONObject();
        }

        try {
            for (int i = 0; i < params.length; i += 2) {
                String key = (String) params[i];
                json.put(key, params[i + 1]);
            }
        } catch (JSONException e) {
            // ignore
        }
        return json;
    }


    private JSONObject getRequestPayload(@NonNull String method, @Nullable JSONObject request, @Nullable JSONObject metadata) {
        JSONObject requestData = new JSONObject();
        JSONObject paramsField = new JSONObject();

        try {
            // The id is always 1, because each call sends a single request.
            requestData.put("id", 1);
            requestData.put("jsonrpc", "2.0");
            requestData.put("method", method);
        } catch (JSONException e) {
            // ignore
        }

        try {
            if (request != null) {
                if (request.length() > 0) {
                    for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        paramsField.put(key, request.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            //ignore
        }


        try {
            // Added after the request fields, so metadata overrides any request key named
            // connect_source.
            if (metadata != null && metadata.length() > 0) {
                paramsField.put("connect_source", metadata);
            }
        } catch (JSONException e) {
            // ignore
        }

        // params is left out completely when empty rather than sent as {}.
        if (paramsField.length() > 0) {
            try {
                requestData.put("params", paramsField);
            } catch (JSONException e) {
                //ignore
            }
        }

        return requestData;
    }

    /**
     * Upload the file data to the backend
     *
     * @param service      the name of the service that will receive the request on the server side
     * @param uploadedFile the file that needs to be uploaded
     * @return A BdCloudCommResponse the interface of the object that will contain both data received as response, the
     *         needed error details and the method to retrieve the data send through this call
     **/
    public BdCloudCommResponse request(String service, File uploadedFile) {
        refreshServers();
        return requestUploadFile(service, uploadedFile, null);
    }

    /**
     * Upload the file data to the backend
     *
     * @param service   the name of the service that will receive this data on the server side
     * @param file      the file that needs to be uploaded
     * @param extension the added extension to the file path
     * @return A BdCloudCommResponse the interface of the object that will contain both data received as response, the
     *         needed error details and the method to retrieve the data send through this call
     **/
    public BdCloudCommResponse request(String service, File file, String extension) {
        refreshServers();
        return requestUploadFile(service, file, extension);
    }

    /**
     * Upload the file data to the backend
     *
     * @param service         the name of the service that will receive this data on the server side
     * @param uploadedFile    the file needed to upload
     * @param callbackHandler callback implementation which can be used to know when the request finished
     **/
    public void requestAsync(String service, File uploadedFile, ResponseCallback callbackHandler) {
        refreshThenUploadAsync(service, uploadedFile, null, callbackHandler);
    }

    /**
     * Upload the file data to the backend
     *
     * @param service         the name of the service which will receive this on the server side
     * @param uploadedFile    the file needed to upload
     * @param extension       the added extension to the file path
     * @param callbackHandler callback implementation which can be used to know when the request finished
     **/
    public void requestAsync(String service, File uploadedFile, String extension, ResponseCallback callbackHandler) {
        refreshThenUploadAsync(service, uploadedFile, extension, callbackHandler);
    }

    private void refreshThenUploadAsync(final String service, final File uploadedFile, final String extension, final ResponseCallback callbackHandler) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                refreshServers();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                requestUploadFileAsync(service, uploadedFile, extension, callbackHandler);
            }
        }.execute();
    }

    /**
     * Upload the file data to the backend to a non-default URL
     *
     * @param url          the url where the uploaded file can reach the server
     * @param uploadedFile the file needed to upload
     * @return A BdCloudCommResponse the interface of the object that will contain both data received as response, the
     *         needed error details and the method to retrieve the data send through this call
     **/
    public BdCloudCommResponse requestToNonDefaultUrl(String url, File uploadedFile) {
        return BdUploadFile.getInstance().uploadFile(url, uploadedFile, null, mUseRetries); // don't use extension.
    }

    /**
     * Upload the file data to the backend  to a non-default URL
     *
     * @param url          the url where the uploaded file can reach the server
     * @param uploadedFile the file needed to upload
     * @param extension    the added extension to the file path
     * @return A BdCloudCommResponse the interface of the object that will contain both data received as response, the
     *         needed error details and the method to retrieve the data send through this call
     **/
    public BdCloudCommResponse requestToNonDefaultUrl(String url, File uploadedFile, String extension) {
        return BdUploadFile.getInstance().uploadFile(url, uploadedFile, extension, mUseRetries);
    }

    /**
     * Upload the file data to the backend to a non-default URL
     *
     * @param url             the url where the uploaded file can reach the server
     * @param uploadedFile    the file needed to upload
     * @param callbackHandler callback implementation which can be used to know when the request finished
     **/
    public void requestToNonDefaultUrlAsync(String url, File uploadedFile, ResponseCallback callbackHandler) {
        BdUploadFile.getInstance().uploadFileAsync(url, uploadedFile, null, callbackHandler, mUseRetries); // don't use extension.
    }

    /**
     * Upload the file data to the backend  to a non-default URL
     *
     * @param url             the url where the uploaded file can reach the server
     * @param uploadedFile    the file needed to upload
     * @param extension       the added extension to the file path
     * @param callbackHandler callback implementation which can be used to know when the request finished
     **/
    public void requestToNonDefaultUrlAsync(String url, File uploadedFile, String extension, ResponseCallback callbackHandler) {
        BdUploadFile.getInstance().uploadFileAsync(url, uploadedFile, extension, callbackHandler, mUseRetries);
    }

    private BdCloudCommResponse requestUploadFile(String service, File uploadedFile, String extension) {
        BDUtils.logDebugError("DISPATCH", "BdCloudComm requestUploadFile() call...");
        BdCloudCommResponse uploadResponse = null;
        // With retries on and several servers, each is tried in order until one returns HTTP 200;
        // otherwise the last failed response is returned.
        if (mUseRetries && mServerURLs.size() != 1) {
            for (String server : mServerURLs) {
                BDUtils.logDebugError("DISPATCH", " Dispatch server, trying - " + server);
                server = CloudCommUtils.createServiceURL(server, service);
                uploadResponse = BdUploadFile.getInstance().uploadFile(server, uploadedFile, extension, mUseRetries);
                if (uploadResponse.getHttpResponseCode() == 200) {
                    return uploadResponse;
                }
            }
        } else {
            // Uses only the first server, even when there are several and retries are off.
            BDUtils.logDebugError("DISPATCH", " Single server, trying - " + mServerURLs.iterator().next());
            String server = CloudCommUtils.createServiceURL(mServerURLs.iterator().next(), service);
            uploadResponse = BdUploadFile.getInstance().uploadFile(server, uploadedFile, extension, mUseRetries);
        }

        return uploadResponse;
    }

    private void requestUploadFileAsync(String service, File uploadedFile, String extension, ResponseCallback callbackHandler) {
        ArrayList<String> serviceUrls = new ArrayList<>();
        for (String server : mServerURLs) {
            String serviceUrl = CloudCommUtils.createServiceURL(server, service);
            serviceUrls.add(serviceUrl);
        }

        // The whole ordered URL list is passed, so fallback order follows mServerURLs.
        BdUploadFile.getInstance().uploadFileAsync(serviceUrls, uploadedFile, extension, callbackHandler, mUseRetries);
    }

    private String validateServerName(String server) {
        // validate the server name (scheme, last slash, etc.)
        String scheme = "https://";
        String baseUrl;

        if (server == null || server.isEmpty()) {
            baseUrl = scheme + "api.cloudcomm.example";
        } else {
            baseUrl = server;
        }

        if (!baseUrl.startsWith("http")) {
            baseUrl = scheme + baseUrl;
        }

        if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }

        return baseUrl;
    }

    private class AsyncWorker extends AsyncTask<Void, Void, BdCloudCommResponse> {

        private String service = null;
        private String payload = null;
        private ResponseCallback callbackWorker = null;

        public AsyncWorker(String service, String payload, ResponseCallback callbackWorker) {
            this.service = service;
            this.payload = payload;
            this.callbackWorker = callbackWorker;
        }

        @Override
        protected BdCloudCommResponse doInBackground(Void... params) {
            refreshServers();
            return mBdCloudCommWrapper.request(this.service, this.payload);
        }

        @Override
        protected void onPostExecute(BdCloudCommResponse response) {
            if (this.callbackWorker != null) {
                callbackWorker.onResponseCallback(response);
            }
        }
    }

    static void reporterLog (String message) {
        if (sReporter != null) {
            sReporter.log(message);
        }
    }

    static void report (Throwable throwable) {
        if (sReporter != null) {
            sReporter.report(throwable);
        }
    }

}
