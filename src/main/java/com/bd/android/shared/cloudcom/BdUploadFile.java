/*
 * Uploads one file over HTTP, either synchronously with optional repeated attempts or
 * asynchronously with either retries against a single URL or fallback across a list of URLs. A
 * single OkHttp client adds identity, user-agent and optional benchmark headers to every request,
 * and Retrofit turns each upload into a Call. Both paths turn the outcome into a
 * BdCloudCommResponse. A server reply keeps its HTTP code and body. A thrown exception becomes a
 * negative code with a JSON error body. Asynchronous results reach the caller's ResponseCallback
 * exactly once per upload, after any retries or fallbacks.
 */
package com.bd.android.shared.cloudcom;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bd.android.shared.BDUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Singleton that owns the configured Retrofit service; the service is built once in the
 * constructor and reused for every upload.
 */
class BdUploadFile {

    private static final String TAG = "BdUploadFile";
    private IFileUploadService mService = null;
    private static BdUploadFile mInstance = null;
    /**
     * Shared counter that tags each synchronous request in the debug log so its attempts can be
     * grouped; it has no effect on the request itself.
     */
    private static int reqIndex = 0;

    private BdUploadFile() {
        //retrofit
        long readTimeOut = 30L;
        long connectTimeOut = 30L;
        long writeTimeOut = 30L;
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                .readTimeout(readTimeOut, TimeUnit.SECONDS)
                .writeTimeout(writeTimeOut, TimeUnit.SECONDS);

        // Runs for every request, so the settings singleton is read at send time and changes to
        // the client id, UUID or context apply to later uploads without rebuilding the client.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                BdCloudCommSettings settings = BdCloudCommSettings.getInstance();
                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder();
                // Each header is added only when its value is non-null, so a missing setting
                // leaves the header out instead of sending an empty one.
                if (settings.getNimbusClientID() != null) {
                    requestBuilder.addHeader("X-Nimbus-ClientId", settings.getNimbusClientID());
                }
                if (settings.getNimbusUUID() != null) {
                    requestBuilder.addHeader("X-Nimbus-UUID", settings.getNimbusUUID());
                }

                String userAgentHeader = CloudCommUtils.buildUserAgentHeader(settings.getContext());
                if (userAgentHeader != null) {
                    requestBuilder.addHeader("User-Agent", userAgentHeader);
                }

                // The benchmark header is added only when the caller has not already set one,
                // which avoids sending it twice.
                if(BDUtils.isVerboseLoggingEnabled() && original.header("x-benchmark") == null) {
                    requestBuilder.addHeader("x-benchmark", "true");
                }

                // Keeps the original method and body so only the headers differ from the incoming
                // request.
                requestBuilder.method(original.method(), original.body());
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });


        // The logging interceptor is added to the builder before build() produces the client
        // Retrofit uses, so it applies to that client.
        if(BDUtils.isVerboseLoggingEnabled()){
            // Added after the header interceptor, so the logged headers include the ones added
            // above.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            httpClient.addInterceptor(logging);
        }

        // retrofit will throw an exception if a path is absolute give we concatenate beforehand the hostname
        // adding a fake base url to satisfy retrofit's needs
        String baseUrl = CloudCommUtils.buildRetrofitBaseURL("http://www.this.is.fake.base.url/");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client( httpClient.build() ) //custom okhttp client
                .build();

        mService = retrofit.create(IFileUploadService.class);
    }


    /**
     * BdUploadFile Singleton implementation
     * @return BdUploadFile singleton instance
     */
    public static BdUploadFile getInstance() {
        if (mInstance == null) {
            mInstance = new BdUploadFile();
        }

        return mInstance;
    }


    /**
     * return request response synchronous upload
    * */
    public BdCloudCommResponse uploadFile(String url, File file, String contentType, boolean useRetries) {
        // Builds a fresh call and runs it on the calling thread; see executeRequest for how
        // retries end.
        return executeRequest(getBuiltCall(url, file, contentType), useRetries);
    }


    /**
     * perform async upload request
     * results are returned to BdCloudComm.ResponseCallback callback
     */
    public void uploadFileAsync(List<String> urls, File file, String contentType, BdCloudComm.ResponseCallback callback, boolean useRetries) {
        // With a null callback nothing is sent; urls must hold at least one entry because the
        // first URL is used without a size check.
        if (callback != null) {
            Call<ResponseBody> call = getBuiltCall(urls.get(0), file, contentType);
            executeRequestAsync(call, urls, 0, file, contentType, callback, useRetries);
        }
    }

    /**
     * perform async upload request
     * results are returned to BdCloudComm.ResponseCallback callback
     */
    public void uploadFileAsync(String url, File file, String contentType, BdCloudComm.ResponseCallback callback, boolean useRetries) {

        List<String> urls = new ArrayList<>();
        urls.add(url);
        uploadFileAsync(urls, file, contentType, callback, useRetries);
    }


    /**
     *  build Retrofit call request
     */
    private Call<ResponseBody> getBuiltCall(String url, File file, String contentType) {

        // A null content type falls back to a generic binary type, so the request body always has
        // a media type.
        if (contentType == null) {
            contentType = "application/octet-stream";
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), file);
        return mService.uploadFile(url, requestBody);
    }

    private void executeRequestAsync(Call<ResponseBody> call, List<String> urls, int index, File file, String contentType, BdCloudComm.ResponseCallback callback, boolean useRetries) {
        RetrofitCallback returnCallback = new RetrofitCallback(urls, index, file, contentType, callback, useRetries);
        call.enqueue(returnCallback);
    }

    /**
     * perform synchronous upload of a file
     */
    private BdCloudCommResponse executeRequest(Call<ResponseBody> call, boolean useRetries) {

        // With useRetries the loop makes at most 3 attempts (attempt 1, 2, 3; it stops once 3 > 3
        // is false); without it exactly one attempt is made.
        int attempt = 0;
        BdCloudCommResponse response;
        int req_i = reqIndex;
        reqIndex++;

        int numOfRetries = useRetries ? 3 : 0;

        do {
            attempt++;
            BdCloudCommLogger.logToFileInPrivateZone(Log.DEBUG, TAG, "attempt #" + attempt + " for query(" + req_i + ")");

            try {
                retrofit2.Response<ResponseBody> retrofit_response = call.execute();
                response = handleNimbusResponse(retrofit_response);
                // A 2xx reply returns at once; a non-2xx reply or an exception falls through and
                // may be tried again.
                if (retrofit_response.isSuccessful()) {
                    return response;
                }
            } catch (Exception e) {
                response = handleNetworkExceptions(e);
            }

            // build another clone to continue
            if (response.getErrorResponse() != null) {
                // An executed Retrofit call cannot be executed again, so a clone with the same
                // request is used for the next attempt.
                call = call.clone();
            }
        } while (numOfRetries > attempt);

        // After the last attempt this is the response from the final failed try, either the
        // server's error body or a mapped network error.
        return response;
    }

    private BdCloudCommResponse handleNimbusResponse(retrofit2.Response<ResponseBody> response) {

        BdCloudCommResponse r;
        try {
            if (response.isSuccessful()) {
                r = new BdCloudCommResponse(response.code(), response.body().string());
            } else {
                r = new BdCloudCommResponse(response.code(), response.errorBody().string());
            }
        } catch (IOException e) {
            // Reading the body itself failed, so the HTTP code is replaced by -107 and the
            // exception is wrapped as a JSON error.
            r = new BdCloudCommResponse(-107, getErrorBodyString(e));
        }
        return r;
    }

    private BdCloudCommResponse handleNetworkExceptions(Throwable t) {

        BdCloudCommResponse r;
        // Order matters: the timeout and SSL cases are all IOException subtypes and must be tested
        // before the generic IOException branch, which maps to -101.
        if (t instanceof UnknownHostException) {
            r = new BdCloudCommResponse(-102, getErrorBodyString(t));
        } else if (t instanceof SocketTimeoutException) {
            r = new BdCloudCommResponse(-103, getErrorBodyString(t));
        } else if (t instanceof ConnectTimeoutException) {
            r = new BdCloudCommResponse(-104, getErrorBodyString(t));
        } else if (t instanceof SSLHandshakeException) {
            r = new BdCloudCommResponse(-105, getErrorBodyString(t));
        } else if (t instanceof IOException) {
            r = new BdCloudCommResponse(-101, getErrorBodyString(t));
        } else if (t instanceof InvalidParameterException) {
            // InvalidParameterException is itself a RuntimeException, so both branches yield -106;
            // anything that is neither an IOException nor a RuntimeException falls back to -101.
            r = new BdCloudCommResponse(-106, getErrorBodyString(t));
        } else if (t instanceof RuntimeException) {
            r = new BdCloudCommResponse(-106, getErrorBodyString(t));
        } else {
            r = new BdCloudCommResponse(-101, getErrorBodyString(t));
        }

        return r;
    }

    /**
     * Produces a body shaped like {"error":{"message":"..."}}, with "UNKNOWN ERROR" as the message
     * when no throwable is given.
     */
    private String getErrorBodyString(Throwable t) {
        JSONObject error = new JSONObject();
        JSONObject content = new JSONObject();
        String msg = "UNKNOWN ERROR";
        if (t != null) {
            msg = t.toString();
        }
        try {
            content.put("message", msg);
            error.put("error", content);
        } catch (JSONException e) {
            BDUtils.logDebugError(TAG, "JSONException: " + Log.getStackTraceString(e));
        }
        return error.toString();
    }


    /**
     * Per-upload asynchronous handler that decides, after each reply or failure, whether to retry,
     * move to the next URL or report to the caller.
     */
    public class RetrofitCallback implements Callback<ResponseBody> {

        private BdCloudComm.ResponseCallback mBMSCallback;
        private boolean mUseRetries;
        private int mIndex;
        private List<String> mUrls;
        private File mFile;
        private String mContentType;
        /**
         * Counts retries for the single-URL case; the same instance is re-enqueued, so the count
         * carries across attempts.
         */
        int retry_ct = 0;

        public RetrofitCallback(List<String> urls, int index, File file, String contentType, BdCloudComm.ResponseCallback callback, boolean useRetries) {
            mBMSCallback = callback;
            mUseRetries = useRetries;
            mIndex = index;
            mUrls = urls;
            mFile = file;
            mContentType = contentType;
        }


        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                mBMSCallback.onResponseCallback( handleNimbusResponse(response));
            } else {
                // With one URL, useRetries allows 3 re-enqueues (retry_ct 0, 1, 2), so the upload
                // is tried up to 4 times before the last error body is delivered.
                if(mUrls.size() == 1){
                    int numOfRetries = mUseRetries ? 3 : 0;
                    if (retry_ct < numOfRetries) {
                        // Cloning gives a fresh call for the same request, because the finished
                        // one cannot be enqueued again.
                        Call<ResponseBody> newCall = call.clone();
                        newCall.enqueue(this);

                    } else {
                        mBMSCallback.onResponseCallback( handleNimbusResponse(response));
                    }
                    retry_ct++;
                }else{
                    //server dispatch - trying next server
                    int nextIndex = mIndex + 1;
                    // With several URLs there are no retries: each failure moves to the next URL
                    // once, e.g. with 3 URLs a failure at index 2 is reported to the caller.
                    if (nextIndex < mUrls.size()) {
                        BDUtils.logDebugDebug("DISPATCH", " RetrofitCallback, Dispatch server, trying - " + mUrls.get(nextIndex));
                        // A new call and a new callback are built for the next URL, so the index
                        // advances while the file, content type and caller callback are carried
                        // over.
                        Call<ResponseBody> uploadCall = getBuiltCall(mUrls.get(nextIndex), mFile, mContentType);
                        RetrofitCallback retCb = new RetrofitCallback(mUrls, nextIndex, mFile, mContentType, mBMSCallback, mUseRetries);
                        uploadCall.enqueue(retCb);
                    } else {
                        mBMSCallback.onResponseCallback(handleNimbusResponse(response));
                    }
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            // Same retry and fallback rules as onResponse, but the final report is a mapped
            // network error instead of the server's reply.
            if(mUrls.size() == 1){
                int numOfRetries = mUseRetries ? 3 : 0;
                if (retry_ct < numOfRetries) {
                    Call<ResponseBody> newCall = call.clone();
                    newCall.enqueue(this);

                } else {
                    mBMSCallback.onResponseCallback( handleNetworkExceptions(t));
                }
                retry_ct++;
            }else{
                //server dispatch - trying next server
                int nextIndex = mIndex + 1;
                if (nextIndex < mUrls.size()) {
                    BDUtils.logDebugDebug("DISPATCH", " RetrofitCallback, Dispatch server, trying - " + mUrls.get(nextIndex));
                    Call<ResponseBody> uploadCall = getBuiltCall(mUrls.get(nextIndex), mFile, mContentType);
                    RetrofitCallback retCb = new RetrofitCallback(mUrls, nextIndex, mFile, mContentType, mBMSCallback, mUseRetries);
                    uploadCall.enqueue(retCb);
                } else {
                    mBMSCallback.onResponseCallback(handleNetworkExceptions(t));
                }
            }
        }
    }
}
