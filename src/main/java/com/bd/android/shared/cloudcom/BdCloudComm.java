package com.bd.android.shared.cloudcom;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.bd.android.shared.BDUtils;
import com.bd.android.shared.cloudguardian.CircuitBreaker;
import com.bd.android.shared.crash.ICrashReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.joda.time.DateTimeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BdCloudComm {
    static final int DEFAULT_TIMEOUT_SECONDS = 30;
    private static final String HTTPS_PREFIX = "https://";

    public static final String HEADER_CLIENT_ID = "X-Nimbus-ClientId";
    public static final String HEADER_UUID = "X-Nimbus-UUID";
    /**
     * Ordered fallback list: the default server first, then the shuffled backup servers.
     */
    private volatile CopyOnWriteArrayList<String> mServerURLs = new CopyOnWriteArrayList<>();
    private boolean mUseCustomServer = false;
    private final BdCloudCommSettings mPrefs = BdCloudCommSettings.getInstance();

    public interface ResponseCallback {
        void onResponseCallback(BdCloudCommResponse resp);
    }

    private final BdCloudCommWrapper mBdCloudCommWrapper;
    private boolean mUseRetries;

    public BdCloudComm() {
        readServers();
        mBdCloudCommWrapper = new BdCloudCommWrapper();
        mBdCloudCommWrapper.setServers(mServerURLs);
        setUseRetries(true);
    }

    // crash reporter
    private static ICrashReporter sReporter;

    /**
     * @param context
     * @param clientID
     * @param reporter crash reporter, may be null
     */
    public static void initialize(Context context, String clientID, ICrashReporter reporter) {
        BdCloudComm.initialize(context, clientID);
        sReporter = reporter;
    }

    public static String getNimbusClientId() {
        return BdCloudCommSettings.getInstance().getNimbusClientID();
    }

    public static String getNimbusUUID() {
        return BdCloudCommSettings.getInstance().getNimbusUUID();
    }
    public static String buildUserAgentHeader() {
        return CloudCommUtils.buildUserAgentHeader(BdCloudCommSettings.getInstance().getContext());
    }

    public static void initialize(Context context, String clientID) {
        // Init method for circuit breaker
        CircuitBreaker.init();
        BdCloudCommSettings.getInstance(context).setNimbusClientID(clientID);
    }

    private void readServers() {
        // read the dispatch list from prefs.
        List<String> storedServerList = mPrefs.getDispatchList();
        // Copies the stored list so later clear and add calls do not change the preferences
        // object.
        mServerURLs = (storedServerList == null) ? new CopyOnWriteArrayList<String>() : new CopyOnWriteArrayList<>(storedServerList);
        if (mServerURLs.size() == 0) {
            mServerURLs.add(validateServerName(BdCloudCommSettings.getInstance().getDefaultServer()));
        }
    }

    public void refreshServers() {
        // BACKUP SERVERS
        // Refresh only if retries enabled and no custom server is set
        if (!mUseRetries) {
            return;
        }
        if (mUseCustomServer){
            return;
        }

        long lastRefreshTime = mPrefs.getLastRefreshTime();
        // check benchmark interval
        if (Math.abs(DateTimeUtils.currentTimeMillis() - lastRefreshTime)/1000 < mPrefs.getBenchmarkInterval()) {
            return;
        }
        BDUtils.logDebugDebug("DISPATCH","Servers set in BdCloudCommWrapper...");
        // This goes through the wrapper directly so it does not call refreshServers again.
        BdCloudCommResponse resp = mBdCloudCommWrapper.request("bdnc/config", new JSONObject().toString());
        if (resp == null || resp.getHttpResponseCode() != 200) {
            return;
        }

        JSONObject jresp = resp.getJsonRpcResponse();
        if (jresp == null) {
            return;
        }
        try {
            int benchmarkInterval = jresp.getInt("benchmarkInterval");
            BDUtils.logDebugDebug("DISPATCH"," benchmarkInterval = " + benchmarkInterval);

            // The interval is stored before the server list is parsed, so a missing "servers" key
            // still updates it, but the JSON exception then skips the refresh timestamp.
            mPrefs.setBenchmarkInterval(benchmarkInterval);
            JSONArray jservers = jresp.getJSONArray("servers");
            if (jservers != null ) {
                /* creaza lista temp shuffled si pune DUPA BdCloudCommSettings.getInstance().getDefaultServer()
                * */
                BDUtils.logDebugDebug("DISPATCH","Loading backup server list... ");
                // A new list is filled and then swapped in, so requests never see a partly built list.
                CopyOnWriteArrayList<String> serverURLs = new CopyOnWriteArrayList<>();
                // first server is always the default one
                String defaultServer = validateServerName(BdCloudCommSettings.getInstance().getDefaultServer());
                serverURLs.add(defaultServer);
                // the list gets unique entries
                List<String> tempList = new LinkedList<>();
                for (int i=0; i < jservers.length(); i++) {
                    String server = validateServerName(jservers.getString(i));
                    if (!tempList.contains(server) && !server.equals(defaultServer)) {
                        tempList.add(server);
                        BDUtils.logDebugDebug("DISPATCH"," server = " + server);
                    }
                }
                // shuffle the list
                Collections.shuffle(tempList);
                //add it after the defaultserver
                serverURLs.addAll(tempList);
                mServerURLs = serverURLs;
                mBdCloudCommWrapper.setServers(serverURLs);
                // save it to prefs
                mPrefs.setDispatchList(serverURLs);
            }

            // Written only after a successful parse, so a failed refresh is retried on the next
            // request.
            mPrefs.setLastRefreshTime(DateTimeUtils.currentTimeMillis());
        } catch (JSONException jsonException) {
            BDUtils.logDebugError("DISPATCH"," jsonException = " + jsonException);
        }
    }

    /**
     * Forwards the request for further processing to the cloud comm wrapper.
     * @param service JSON-RPC service to execute.
     * @param rpc JSON-RPC params to be passed to the service.
     * @return <code>BdCloudCommResponse</code> associated with the request.
     */
    public BdCloudCommResponse request(@Nullable String service, @NonNull JSONObject rpc) {
        // Runs synchronously and may make a network call, so it must not run on the main thread.
        refreshServers();
        return mBdCloudCommWrapper.request(service, rpc.toString());
    }

    public BdCloudCommResponse request(@Nullable String service, @NonNull JSONArray rpc, @NonNull String locale) {
        refreshServers();
        return mBdCloudCommWrapper.request(service, rpc.toString(), locale);
    }

    /**
     * Executes a request async
     *
     * @param service
     * @param params
     */
    public void requestAsync(@Nullable String service, @NonNull String params, @Nullable ResponseCallback responseCallback) {
        // The response callback runs on the main thread through onPostExecute.
        new AsyncWorker(service, params, responseCallback).execute(null, null);
    }

    /**
     * Forwards a generated JSON-RPC request for further processing to the cloud comm wrapper.
     * @param service JSON-RPC service to execute.
     * @param method The method associated with the JSON-RPC request.
     * @param params JSON-RPC request method parameters.
     * @param connectSource Connect Source.
     * @return <code>BdCloudCommResponse</code> associated with the request.
     */
    public BdCloudCommResponse request(@NonNull String service, @NonNull String method, @Nullable JSONObject params, @Nullable JSONObject connectSource) {
        refreshServers();
        JSONObject req = getRequestPayload(method, params, connectSource);
        return mBdCloudCommWrapper.request(service, req.toString());
    }

    /**
     * Forwards a generated JSON-RPC request for further processing to the cloud comm wrapper.
     * This method does not have a return value, the response is passed via a callback.
     * @param service JSON-RPC service to execute.
     * @param method The method associated with the JSON-RPC request.
     * @param params JSON-RPC request method parameters.
     * @param connectSource Connect Source.
     * @param responseCallback the callback in which the response from server is passed.
     */
    public void requestAsync(@NonNull String service, @NonNull String method, @Nullable JSONObject params, @Nullable JSONObject connectSource, @Nullable ResponseCallback responseCallback) {
        JSONObject req = getRequestPayload(method, params, connectSource);
        // The payload is built on the calling thread; refreshServers runs later on the worker
        // thread.
        new AsyncWorker(service, req.toString(), responseCallback).execute(null, null);
    }

    public BdCloudCommResponse requestbatch(@Nullable String service, @NonNull JSONObject connectSource, @NonNull List<Pair<String,Object[]>> paramsList) {
        refreshServers();
        JSONArray requestArray = new JSONArray();
        // JSON-RPC ids start at 1 and follow list order, so responses can be matched to paramsList
        // entries.
        int id = 1;
        for (Pair<String,Object[]> methodA : paramsList) {
            requestArray.put(getRequestdata(connectSource, methodA.first, id, methodA.second));
            id++;
        }
        return mBdCloudCommWrapper.request(service, requestArray.toString());
    }

    // backup servers. Keep Host name for config
    public void setServerName(String serverName) {
        // Setting the default server keeps the refreshed dispatch list and does not turn off
        // refresh.
        if (BdCloudCommSettings.getInstance().getDefaultServer().equals(serverName)) {
            // the default server is not a custom server
            return;
        }
        // Once set, the custom server disables backup refresh for the life of this instance.
        mUseCustomServer = true;
        // Always set only one server by the user
        mServerURLs.clear();
        mServerURLs.add(serverName);
        mBdCloudCommWrapper.setServers(mServerURLs);
    }

    public void setTimeout(int timeoutSec) {
        // Values outside 3 to 60 seconds fall back to 30; for example 90 gives 30000 ms and 10
        // gives 10000 ms.
        int tm = (timeoutSec < 3 || timeoutSec > 60) ? DEFAULT_TIMEOUT_SECONDS : timeoutSec;
        mBdCloudCommWrapper.setCommTimeout(tm * 1000);
    }

    // flag false to not use retry system
    public void setUseRetries(boolean flag) {
        mUseRetries = flag;
        mBdCloudCommWrapper.setUseRetries(flag);
    }

    private JSONObject getRequestdata(JSONObject connectSource, String method, int id, Object... params) {
        List<Object> paramList = new ArrayList<>(  );
        paramList.add("connect_source");
        paramList.add(connectSource);
        // The extra params must themselves alternate key and value after the connect_source pair.
        paramList.addAll(Arrays.asList(params));
        JSONObject paremsJson = build(paramList.toArray());
        return build("jsonrpc", "2.0", "id", id, "method", method, "params", paremsJson);
    }

    /**
     * Build JSONObject from sequence of params.
     * Order of params must be pairs of key test and value
     *
     * @param params objects
     * @return
     */
    private static JSONObject build(@NonNull Object... params) {
        JSONObject jsonObject = new JSONObject();
        // Params must contain pairs of key - value
        if (params.length % 2 != 0) {
            return new JSONObject();
        }
        try {
            for (int i = 0; i < params.length; i += 2) {
                // A non-String key throws ClassCastException, which is not caught.
                jsonObject.put((String) params[i], params[i + 1]);
            }
        } catch (JSONException e) {
            // Fail silently, this exceptions should never happen and we never know if we reached here
        }
        return jsonObject;
    }

    private JSONObject getRequestPayload(@NonNull String method, @Nullable JSONObject params, @Nullable JSONObject connectSource) {
        final JSONObject method_reqest = new JSONObject();
        final JSONObject cumulative_params = new JSONObject();
        try {
            method_reqest.put("id", 1);
            method_reqest.put("jsonrpc", "2.0");
            method_reqest.put("method", method);
        } catch (JSONException e) {}

        try {
            // Keys from params are copied first, so a "connect_source" key in params is replaced
            // by the connectSource argument.
            if(params!=null && params.length() > 0) {
                for(Iterator<String> iter = params.keys(); iter.hasNext();) {
                    final String k = iter.next();
                    cumulative_params.put(k, params.get(k));
                }
            }
        } catch (JSONException e) {}

        try {
            if(connectSource!=null && connectSource.length() > 0) {
                cumulative_params.put("connect_source", connectSource);
            }
        } catch (JSONException e) {}

        // The "params" member is left out entirely when both inputs are empty.
        if(cumulative_params.length() > 0) {
            try {
                method_reqest.put("params", cumulative_params);
            } catch (JSONException e) {}
        }
        return method_reqest;
    }

    public class AsyncWorker extends AsyncTask<Void, Void, BdCloudCommResponse> {
        private ResponseCallback callbackWorker;
        private String payload;
        private String service;

        public AsyncWorker(String service, String req, ResponseCallback responseCallback) {
            this.service = service;
            this.payload = req;
            this.callbackWorker = responseCallback;
        }

        @Override
        public BdCloudCommResponse doInBackground(Void... params) {
            // Refresh happens on the background thread, so async requests do not block the caller.
            refreshServers();
            return mBdCloudCommWrapper.request(this.service, this.payload);
        }

        @Override
        public void onPostExecute(BdCloudCommResponse bdCloudCommResponse) {
            if(callbackWorker != null) {
                callbackWorker.onResponseCallback(bdCloudCommResponse);
            }
        }
    }

    /**
     * Uploads a file, trying each dispatch server in turn.
     * @param service Server's service name
     * @param file File object to be uploaded
     * @return BdCloudCommResponse object
     */
    public BdCloudCommResponse request(String service, File file) {
        refreshServers();
        return requestUploadFile(service, file, null);
    }

    public BdCloudCommResponse request(String service, File file, String locale) {
        refreshServers();
        return requestUploadFile(service, file, locale);
    }

    /**
     * Uploads a file asynchronously to the dispatch servers.
     * @param service Server's service name
     * @param file File object to be uploaded
     * @param responseCallback the callback in which the response from server is passed.
     */
    public void requestAsync(String service, File file, ResponseCallback responseCallback) {
        refreshThenUploadAsync(service, file, null, responseCallback);
    }

    public void requestAsync(String service, File file, String locale, ResponseCallback responseCallback) {
        refreshThenUploadAsync(service, file, locale, responseCallback);
    }

    private void refreshThenUploadAsync(final String service, final File file, final String locale, final ResponseCallback responseCallback) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                refreshServers();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                requestUploadFileAsync(service, file, locale, responseCallback);
            }
        }.execute();
    }

    /**
     * Uploads a file to a particular URL.
     * @param url The server endpoint
     * @param file File object to be uploaded
     * @return BdCloudCommResponse object
     */
    public BdCloudCommResponse requestToNonDefaultUrl(String url, File file) {
        return BdUploadFile.getInstance().uploadFile(url, file, null, mUseRetries);
    }

    public BdCloudCommResponse requestToNonDefaultUrl(String url, File file, String locale) {
        return BdUploadFile.getInstance().uploadFile(url, file, locale, mUseRetries);
    }

    /**
     * Uploads a file to a particular URL, asynchronous
     * @param url The server endpoint
     * @param file File object to be uploaded
     * @param responseCallback the callback in which the response from server is passed.
     */
    public void requestToNonDefaultUrlAsync(String url, File file, ResponseCallback responseCallback) {
        BdUploadFile.getInstance().uploadFileAsync(url, file, null, responseCallback, mUseRetries);
    }

    public void requestToNonDefaultUrlAsync(String url, File file, String locale, ResponseCallback responseCallback) {
        BdUploadFile.getInstance().uploadFileAsync(url, file, locale, responseCallback, mUseRetries);
    }

    private BdCloudCommResponse requestUploadFile(String service, File file, String locale) {

        BdCloudCommResponse resp = null;
        BDUtils.logDebugDebug("DISPATCH","BdCloudComm requestUploadFile() call...");

        // Servers are tried in order until one returns 200; if none does, the last response is
        // returned, and an empty list returns null.
        for (String server : mServerURLs) {
            BDUtils.logDebugDebug("DISPATCH"," Dispatch server, trying - " + server);

            // create the fullpath. This uses serverName/service format. validate full path
            final String fullPath = CloudCommUtils.createServiceURL(server, service);

            resp = BdUploadFile.getInstance().uploadFile(fullPath, file, locale, mUseRetries);
            // Assumes uploadFile never returns null.
            if (resp.getHttpResponseCode() == 200) {
                break;
            }
        }
        return resp;
    }

    private void requestUploadFileAsync(String service, File file, String locale, ResponseCallback responseCallback) {

        ArrayList<String> urlList = new ArrayList<>();

        for (String server : mServerURLs) {
            // create the fullpath. This uses serverName/service format. validate full path
            final String fullPath = CloudCommUtils.createServiceURL(server, service);
            urlList.add(fullPath);
        }

        BdUploadFile.getInstance().uploadFileAsync(urlList, file, locale, responseCallback, mUseRetries);
    }
    /*
        Ensures that the <code>serverName</code> is a valid representation.
        server name must have http or https at start.
    */
    static public String validateServerName(String server) {

        // Null or empty input falls back to the built-in host.
        if (server == null || server.isEmpty()) {
            return "https://service.example";
        }
        // assert that server contains http or https
        // assuming https if none of them. Enough to check string start.
        if (!server.startsWith("http")) {
            server = HTTPS_PREFIX + server;
        }
        // also the '/' has to be stripped from end. otherwise can make url bad
        int len = server.length();
        // Only one trailing slash is removed; "host//" becomes "host/".
        if (server.endsWith("/")) server = server.substring(0, len - 1);
        return server;
    }

    // crash reporter
    public static void reporterLog(String mes) {
        if (sReporter != null) {
            sReporter.log(mes);
        }
    }
    // crash reporter
    public static void report(Throwable th) {
        if (sReporter != null) {
            sReporter.report(th);
        }
    }
}
