/*
 * Checks whether the internet can be reached by fetching a text file with OkHttp on the
 * IntentService worker thread, then broadcasts a true or false result.
 * startActionDownloadTestFileMicrosoft starts the service with a timeout, and onHandleIntent
 * passes it on to handleActionDownloadTestFileMicrosoft. That method races the HTTP call against a
 * Timer set to the same timeout. Whichever side first finds completed false under the class lock
 * broadcasts, then sets completed, so each run sends one broadcast. The method also reports an
 * outcome code and the elapsed time to NtgrEventManager.
 */
package com.torvilor.netgearup.core.service.routerhttp;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.io.IOUtils;

/**
 * An {@link IntentService} subclass for handling the tests for the Internet connection with Microsoft.
 */
@Deprecated
public class MicrosoftInternetService extends IntentService {

    public static final String CLASS_NAME = "MicrosoftInternetService";
    /**
     * Reset at the start of each run and set true only when the body matches. The timer and the
     * finally block read it to choose the broadcast value.
     */
    protected boolean success = false;
    /**
     * Static and shared by all instances. It is read and written under the
     * MicrosoftInternetService.class lock in the timer and in the finally block.
     */
    protected static boolean completed;
    /**
     * 30 * 1000 = 30000 ms, used when the intent carries no EXTRA_TIMEOUT.
     */
    public static final int DEFAULT_TIMEOUT = 30 * 1000;
    public static final String ACTION_DOWNLOAD_TEST_FILE_MICROSOFT = "com.torvilor.netgearup.core.service.action.ACTION_DOWNLOAD_TEST_FILE_MICROSOFT";
    public static final String RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS_MICROSOFT = "com.torvilor.netgearup.core.service.RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS_MICROSOFT";
    public static final String EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS";
    public static final String EXTRA_TIMEOUT = "com.torvilor.netgearup.core.service.routerhttp.MicrosoftInternetService.EXTRA_TIMEOUT";

    /**
     * Static and changed through setRequestUrl. It is read both when the request is built and when
     * the event is sent.
     */
    public static String requestUrl = "http://www.msftncsi.com/ncsi.txt";



    public MicrosoftInternetService() {
        super(CLASS_NAME);
    }

    public static void startActionDownloadTestFileMicrosoft(@NonNull Context context, @NonNull BroadcastReceiver receiver, final int timeout) {
        NtgrLogger.ntgrLog(CLASS_NAME, "startActionDownloadTestFileMicrosoft(), called.");
        // Cleared here and again at the start of the handler, so a flag left from an earlier run
        // cannot block this run's broadcast.
        completed = false;
        Intent downloadTestFileMicrosoftIntent = new Intent(context, MicrosoftInternetService.class);
        downloadTestFileMicrosoftIntent.setAction(ACTION_DOWNLOAD_TEST_FILE_MICROSOFT);
        downloadTestFileMicrosoftIntent.putExtra(EXTRA_TIMEOUT,timeout);
        ActivityUtils.startService(context, receiver, downloadTestFileMicrosoftIntent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onHandleIntent(), called.");
        if (intent != null) {
            final String action = intent.getAction();
            // Milliseconds. The same value sets the connect timeout, the read timeout and the
            // timer delay.
            final int timeout = intent.getIntExtra(EXTRA_TIMEOUT, DEFAULT_TIMEOUT);
            if (ACTION_DOWNLOAD_TEST_FILE_MICROSOFT.equals(action)) {
                handleActionDownloadTestFileMicrosoft(timeout);
            }
        }
    }

    /**
     * Downloads the Microsoft test file on the background thread and reports whether it succeeded.
     */
    public void handleActionDownloadTestFileMicrosoft(final int timeout) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleActionDownloadTestFileMicrosoft(), called.");
        completed = false ;
        success = false;
        Timer htmlRequestTimer = new Timer();
        String code;
        String body = "";
        Response response = null;
        final long startTime = System.currentTimeMillis();
        long elapsedTime = 0L;

        try {
            OkHttpClient okHttpClient;
            // Connect and read timeouts each bound a single phase. The timer bounds the whole
            // blocking execute() call to the same duration.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .build();
            Request request = new Request.Builder()
                    .cacheControl(new CacheControl.Builder().noCache().build())
                    .url(getRequestUrl())
                    .build();
            final Call call = okHttpClient.newCall(request);
            htmlRequestTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (MicrosoftInternetService.class) {
                        if (!completed) {
                            NtgrLogger.ntgrLog(CLASS_NAME, "timeout. Dispatching Event");
                            // Broadcasts the current success value, which is still false unless
                            // the body has already matched. Cancelling makes execute() throw, and
                            // the finally block then finds completed true and skips a second
                            // broadcast.
                            dispatchResponseIntent(success);
                            call.cancel();
                            completed = true;
                        }
                    }
                }
            }, timeout);
            response = call.execute();
            int statusCode = response.code();
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                // The return still runs the finally block, so the broadcast goes out with success
                // false.
                return;
            }
            body = IOUtils.toString(responseBody.byteStream());
            long endTime = System.currentTimeMillis();
            elapsedTime = endTime - startTime;
            // Any status from 200 to 399 counts as an HTTP success. For example, 404 gives
            // "err_http404", and 204 with an empty body gives "err_parse".
            if ((statusCode >= 200) && (statusCode <= 399)) {
                // Exact, case-sensitive match with no trimming, so a trailing newline gives
                // "err_parse".
                if (body.equals("Microsoft NCSI")) {
                    success = true;
                    code = "success";
                } else {
                    code = "err_parse";
                }
            } else {
                code = "err_http" + statusCode;
            }
            NtgrLogger.ntgrLog(CLASS_NAME,"Status: " + statusCode + ", Body: " + body + "elapsedTime: " + elapsedTime);
            // Elapsed time is reported only on success; any other outcome reports 0.
            NtgrEventManager.sendInternetCheckEvent(MicrosoftInternetService.this.getRequestUrl(), code, success ? elapsedTime : 0L);

        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME,"Cause: " + e.getCause() + ", Message: " + e.getMessage(), e);
            // The code is built from the exception's simple class name, for example
            // "err_SocketTimeoutException".
            String tag2 = "err_" + e.getClass().getSimpleName();
            code = tag2;
            NtgrEventManager.sendInternetCheckEvent(MicrosoftInternetService.this.getRequestUrl(), code, success ? elapsedTime : 0L);
        } finally {
            // Closing the response releases its connection.
            if (response != null && response.body() != null) {
                response.close();
            }
            //end of the circle - dispatch the intent just in case
            synchronized (MicrosoftInternetService.class) {
                if (!completed){
                    NtgrLogger.ntgrLog(CLASS_NAME, "Not completed. Dispatching event");
                    dispatchResponseIntent(success);
                    completed = true;

                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Completed. NOT Dispatching event");
                }
            }
            // Stops the timer from firing after the handler returns. A task that has already run
            // is not affected.
            htmlRequestTimer.cancel();
        }
    }

    /**
     * Dispatches response from HTTP request.
     *
     * @param success indication whether HTTP request was successful
     */
    public void dispatchResponseIntent(boolean success) {
        // Clears the flag, so both callers set completed to true after this returns, while still
        // holding the lock.
        completed = false;
        NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent() com.torvilor.netgearup.core.service.RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS_MICROSOFT");
        Intent responseIntent = new Intent();
        responseIntent.setAction(RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS_MICROSOFT);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        responseIntent.putExtra(EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS, success);
        try {
            sendBroadcast(responseIntent);
        } catch (NullPointerException exception) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Error when dispatching response intent" , exception);
        }
    }


    /**
     * Instance getter for the static URL.
     */
    @NonNull public String getRequestUrl() {
        return requestUrl;
    }

    /**
     * Sets the URL to request
     *
     * @param requestUrlParam The URL we need to request
     */
    public static void setRequestUrl(@NonNull String requestUrlParam) {
        requestUrl = requestUrlParam;
    }

}
