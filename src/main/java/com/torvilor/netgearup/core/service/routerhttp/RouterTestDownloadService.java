package com.torvilor.netgearup.core.service.routerhttp;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.IOUtils;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
@Deprecated
public class RouterTestDownloadService extends IntentService {
    public static final String CLASS_NAME = "RouterTestDownloadService";

    public static final String ACTION_DOWNLOAD_TEST_FILE = "com.torvilor.netgearup.core.service.action.ACTION_DOWNLOAD_TEST_FILE";
    public static final String RESPONSE_DOWNLOAD_TEST_FILE = "com.torvilor.netgearup.core.service.action.RESPONSE_DOWNLOAD_TEST_FILE";
    public static final String RESPONSE_DOWNLOAD_TEST_FILE_FOR_OVERVIEW_ONLY = "com.torvilor.netgearup.core.service.action.RESPONSE_DOWNLOAD_TEST_FILE_FOR_OVERVIEW_ONLY";

    public static final String EXTRA_TIMEOUT = "com.torvilor.netgearup.core.service.routerhttp.RouterTestDownloadService.EXTRA_TIMEOUT";
    public static final String EXTRA_FOR_OVERVIEW_DISPLAY = "com.torvilor.netgearup.core.service.routerhttp.RouterTestDownloadService.EXTRA_FOR_OVERVIEW_DISPLAY";

    public static final String EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS";

    public static final int DEFAULT_TIMEOUT = 30000;

    // The check file's address; as in MicrosoftInternetService, a setting may point it elsewhere.
    public static String requestUrl = "http://updates1.torvilor.com/sw-apps/internet-check/connection-check.ntgr";

    protected static boolean completed = false;
    protected static boolean success = false;
    public static final String RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS_MICROSOFT = "com.torvilor.netgearup.core.service.RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS_MICROSOFT";

    public RouterTestDownloadService() {
        // The string passed to IntentService names its worker thread and is used as written.
        super("RouterTestDownladService");
    }

    /**
     * Starts this service to perform action ActionDownloadTestFile with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @param context  for service to be run
     * @param receiver to get service message back
     * @param timeout  limit for completion
     * @see IntentService
     */
    public static void startActionDownloadTestFile(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                   int timeout) {
        NtgrLogger.ntgrLog(CLASS_NAME, "startActionDownloadTestFile(2), called.");
        // Delegates with forOverviewDisplayOnly false, so the reply arrives as
        // RESPONSE_DOWNLOAD_TEST_FILE and the request is bound to the app network when one is set.
        startActionDownloadTestFile(context, receiver, timeout, false);
    }

    /**
     * Starts this service to perform action ActionDownloadTestFile with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @param context                   for service to be run
     * @param receiver                  to get service message back
     * @param timeout                   limit for completion
     * @param forOverviewDisplayOnly    for overview display only
     * @see IntentService
     */
    public static void startActionDownloadTestFile(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                   int timeout, boolean forOverviewDisplayOnly) {
        NtgrLogger.ntgrLog(CLASS_NAME, "startActionDownloadTestFile(3), called.");
        Intent intent = new Intent(context, RouterTestDownloadService.class);
        intent.setAction(ACTION_DOWNLOAD_TEST_FILE);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        // Selects both the response action name and whether the request is bound to the app
        // network.
        intent.putExtra(EXTRA_FOR_OVERVIEW_DISPLAY, forOverviewDisplayOnly);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onHandleIntent(), called.");
        if (intent != null) {
            final String action = intent.getAction();
            // Falls back to 30000 ms when the caller did not supply a timeout.
            final int timeout = intent.getIntExtra(EXTRA_TIMEOUT, DEFAULT_TIMEOUT);
            final Boolean forOverviewDisplayOnly = intent.getBooleanExtra(EXTRA_FOR_OVERVIEW_DISPLAY, false);
            if (ACTION_DOWNLOAD_TEST_FILE.equals(action)) {
                handleActionDownloadTestFile(timeout, forOverviewDisplayOnly);
            }
        }
    }

    /**
     * Handle action DownloadTestFile in the provided background thread with the provided
     * parameters.
     */
    public final void handleActionDownloadTestFile(final int timeout, final Boolean forOverviewDisplayOnly) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleActionDownloadTestFile(), called.");
        // These flags are static and shared by the worker thread and the timer thread, so every
        // run clears them before starting. Otherwise a previous run's result would leak into this
        // one.
        completed = false;
        success = false;
        // Watchdog: if the request has not finished within timeout ms, the timer task cancels the
        // call and sends the broadcast itself.
        final Timer timer = new Timer();
        long startTime = System.currentTimeMillis();
        long elapsedTime = 0;
        try {
            final OkHttpClient client = new OkHttpClient();
            // Connect and read each get the full timeout separately. With the default of 30000 ms,
            // a slow connect followed by a slow read can pass 30 s, so the timer is the real upper
            // bound.
            client.setConnectTimeout(timeout, TimeUnit.MILLISECONDS);
            client.setReadTimeout(timeout, TimeUnit.MILLISECONDS);

            //Bind to the app network unless the check is only for the overview display
            if ((!Boolean.TRUE.equals(forOverviewDisplayOnly)) && (ConnectivityController.getAppNetwork() != null)) {
                // Binds the sockets to the app network. Overview-only checks skip this and use the
                // default network.
                client.setSocketFactory(ConnectivityController.getAppNetwork().getSocketFactory());
            }

            //Create request
            final Call call = client.newCall(new Request.Builder()
                    .url(requestUrl).build());
            // The timer fires once after timeout ms. It reports whatever success holds at that
            // moment, which is normally false, then sets completed so the finally block does not
            // broadcast a second time.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (RouterTestDownloadService.class) {
                        if (!completed) {
                            call.cancel();
                            NtgrLogger.ntgrLog(CLASS_NAME, "timeout. Dispatching Event");
                            if (Boolean.TRUE.equals(forOverviewDisplayOnly)) {
                                // The action chosen here must match the one used in the finally block,
                                // so a receiver registered for one kind of check never receives the
                                // other kind.
                                dispatchResponseIntent(success, RESPONSE_DOWNLOAD_TEST_FILE_FOR_OVERVIEW_ONLY);
                            } else {
                                dispatchResponseIntent(success, RESPONSE_DOWNLOAD_TEST_FILE);
                            }
                            completed = true;
                        }
                    }
                }
            }, timeout);
            // This blocks the worker thread. If the watchdog cancels the call, execute throws and
            // control goes to the catch block.
            final Response response = call.execute();
            final int statusCode = response.code();
            long endTime = System.currentTimeMillis();
            elapsedTime = (endTime - startTime);
            String gaStatus;
            // Any 2xx or 3xx status counts as reachable. The check only passes if the body is
            // exactly "NETGEAR". Any other body is reported as err_parse, and other statuses as
            // err_http plus the code, for example "err_http404".
            if ((statusCode >= 200) && (statusCode <= 399)) {
                String body = IOUtils.toString(response.body().byteStream());
                NtgrLogger.ntgrLog(CLASS_NAME, "Status: " + statusCode + ", Body: " + body);
                if (body.equals("NETGEAR")) {
                    success = true;
                    gaStatus = "success";
                } else {
                    gaStatus = "err_parse";
                }
            } else {
                gaStatus = "err_http" + statusCode;
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "Status: " + statusCode + "elapsedTime: " + elapsedTime);
            // Elapsed time is reported only on success; failures report 0.
            NtgrEventManager.sendInternetCheckEvent(requestUrl, gaStatus, success ? elapsedTime : 0);
        } catch (Exception ex) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Cause: " + ex.getCause() + ", Message: " + ex.getMessage(), ex);
            // The event label comes from the exception class, for example
            // "err_SocketTimeoutException".
            NtgrEventManager.sendInternetCheckEvent(requestUrl, "err_" + ex.getClass().getSimpleName(), success ? elapsedTime : 0);
        } finally {
            // Runs on every path, including exceptions, so the caller gets exactly one reply
            // unless the watchdog has already sent it.
            synchronized (RouterTestDownloadService.class) {
                if (!completed) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Not completed. Dispatching event");
                    if (Boolean.TRUE.equals(forOverviewDisplayOnly)) {
                        dispatchResponseIntent(success, RESPONSE_DOWNLOAD_TEST_FILE_FOR_OVERVIEW_ONLY);
                    } else {
                        dispatchResponseIntent(success, RESPONSE_DOWNLOAD_TEST_FILE);
                    }
                    completed = true;
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Completed. NOT Dispatching event");
                }
            }
            // Stops the timer thread and any pending watchdog so neither outlives this run.
            timer.cancel();
        }
    }

    /**
     * Dispatch all status to the BroadcastReceiver that registers the action.
     *
     * @param success whether the test file was downloaded successfully
     * @param action  response action to broadcast
     */
    public void dispatchResponseIntent(boolean success, @NonNull String action) {
        completed = false;
        NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent() " + action);
        final Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS, success);
        sendBroadcast(intent);
    }
}
