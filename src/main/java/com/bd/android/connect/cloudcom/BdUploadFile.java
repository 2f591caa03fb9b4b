/*
 * Uploads a file's bytes to a full URL through one shared Retrofit service. Its OkHttp client adds
 * client id, UUID, user agent and, in debug builds, benchmark headers to each request. The
 * synchronous path runs the call, cloning it to try again after an error. It turns the HTTP reply
 * or the thrown exception into a BdCloudCommResponse, using negative codes for local failures. The
 * asynchronous path takes a list of URLs: with one URL it retries through the same callback, and
 * with several it moves to the next URL after each failure and reports only the final outcome.
 */
package com.bd.android.connect.cloudcom;

import android.util.Log;

import com.bd.android.connect.BDUtils;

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

class BdUploadFile {
    private final static String TAG = BdUploadFile.class.getSimpleName();
    /**
     * Created lazily on the first getInstance call and then reused, so every upload shares one
     * OkHttp client and its interceptors.
     */
    private static BdUploadFile mInstance = null;
    private IFileUploadService mService = null;
    /**
     * Only numbers the synchronous queries in the log lines; it grows by one for each
     * executeRequest call.
     */
    private static int reqIndex = 0;

    public static BdUploadFile getInstance() {
        if (mInstance == null) {
            mInstance = new BdUploadFile();
        }

        return mInstance;
    }

    private BdUploadFile() {
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // Settings are read inside intercept, so a client id or UUID set after construction still
        // reaches later requests, and a null value just leaves that header out.
        okhttpBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                BdCloudCommSettings settings = BdCloudCommSettings.getInstance();

                Request.Builder requestBuilder = original.newBuilder();
                if (settings.getNimbusClientID() != null) {
                    requestBuilder.addHeader("X-Nimbus-ClientId", settings.getNimbusClientID());
                }
                if (settings.getNimbusUUID() != null) {
                    requestBuilder.addHeader("X-Nimbus-UUID", settings.getNimbusUUID());
                }

                String userAgent = CloudCommUtils.buildUserAgentHeader(settings.getContext());
                if (userAgent != null) {
                    requestBuilder.addHeader("User-Agent", userAgent);
                }

                // The header is added only when the caller has not already set it, so a request
                // never carries two x-benchmark values.
                if (BDUtils.DEBUG && original.header("x-benchmark") == null) {
                    requestBuilder.addHeader("x-benchmark", "true");
                }

                requestBuilder.method(original.method(), original.body());

                return chain.proceed(requestBuilder.build());
            }
        });

        // This runs before okhttpBuilder.build() is handed to Retrofit, so the logging interceptor
        // reaches the client in use.
        if (BDUtils.DEBUG) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

            // Interceptors run in the order they are added, so this logger runs after the header
            // interceptor and logs the headers it added.
            okhttpBuilder.addInterceptor(logging);
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // placeholder base url, every upload call supplies its full url
        String baseServiceUrl = CloudCommUtils.buildRetrofitBaseURL("http://www.this.is.fake.base.url/");

        // Retrofit rejects a base URL that does not end in "/", which buildRetrofitBaseURL
        // guarantees.
        retrofitBuilder = retrofitBuilder.baseUrl(baseServiceUrl).client(okhttpBuilder.build());
        Retrofit retrofit = retrofitBuilder.build();
        mService = retrofit.create(IFileUploadService.class);
    }

    /**
     * Blocks until the request and any retries finish, so it must not run on the main thread.
     */
    BdCloudCommResponse uploadFile(String pathname, File uploadedFile, String contentType, boolean isRetry) {
        Call<okhttp3.ResponseBody> call = getBuiltCall(pathname, uploadedFile, contentType);

        return executeRequest(call, isRetry);
    }

    void uploadFileAsync(List<String> pathname, File uploadedFile, String contentType, BdCloudComm.ResponseCallback responseCallback, boolean isRetry) {
        // With a null callback nothing is built or sent; an empty list makes get(0) throw.
        if (responseCallback != null) {
            Call<ResponseBody> call = getBuiltCall(pathname.get(0), uploadedFile, contentType);
            executeRequestAsync(call, pathname,0, uploadedFile, contentType, responseCallback, isRetry);
        }
    }

    /**
     * Wraps the single path in a one-element list, which selects the retry branch of
     * RetrofitCallback instead of the server-dispatch branch.
     */
    void uploadFileAsync(String pathname, File uploadedFile, String contentType, BdCloudComm.ResponseCallback responseCallback, boolean isRetry) {
        List<String> pathnames = new ArrayList<String>();
        pathnames.add(pathname);
        uploadFileAsync(pathnames, uploadedFile, contentType, responseCallback, isRetry);
    }

    private Call<okhttp3.ResponseBody> getBuiltCall(String pathname, File uploadedFile, String contentType) {
        // A null content type falls back to a generic binary type; an unparseable string leaves
        // MediaType.parse returning null, so the body has no content type.
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        MediaType mediaType = null;
        RequestBody fileBody = null;
        mediaType = MediaType.parse(contentType);
        fileBody = RequestBody.create(mediaType, uploadedFile);
        return mService.uploadFile(pathname, fileBody);
    }

    private void executeRequestAsync(Call<ResponseBody> call, List<String> pathnames, int ind, File uploadedFile,  String contentType, BdCloudComm.ResponseCallback responseCallback, boolean rfu) {
        call.enqueue(new RetrofitCallback(pathnames, ind, uploadedFile, contentType, responseCallback, rfu));
    }

    private BdCloudCommResponse executeRequest(Call<okhttp3.ResponseBody> call, boolean useRetries) {
        BdCloudCommResponse resp;
        // The post-increment gives the first query index 0, the next 1, and so on.
        int index = reqIndex++;

        int attempt = 0;

        // Local to this call. With retries the loop makes at most 3 attempts in total, not 1 +
        // 3; without retries it makes exactly one.
        int numOfRetries = (useRetries) ? 3 : 0;

        do {
          BdCloudCommLogger.logToFileInPrivateZone(Log.DEBUG, TAG, "attempt #" + (++attempt) + " for query(" + index + ")");
          try {
            retrofit2.Response<okhttp3.ResponseBody> response = call.execute();
            // Set on every attempt, even for an error status, so the last attempt's result is what
            // gets returned.
            resp = handleNimbusResponse(response); //can be an error

            if (response.isSuccessful()) {
              break;
            }
          } catch (Exception e) {
            resp = handleNetworkExceptions(e);
          }

          if (resp.getErrorResponse() != null) {
            // A Retrofit Call can be executed only once, so the next attempt runs on a fresh copy
            // of the same request.
            call = call.clone();
          }
        } while (numOfRetries > attempt);

        return resp;
    }

    private BdCloudCommResponse handleNimbusResponse(retrofit2.Response<okhttp3.ResponseBody> response) {
        BdCloudCommResponse res;
        try {
            if (response.isSuccessful()) {
                // string() reads and closes the body, so this response's body cannot be read again
                // afterwards.
                res = new BdCloudCommResponse(response.code(), response.body().string());
            } else { //any other response will be handled as an error
                res = new BdCloudCommResponse(response.code(), response.errorBody().string());
            }
        } catch (IOException e) {
            // -107 marks a reply that arrived but whose body could not be read, as distinct from
            // the network codes in handleNetworkExceptions.
            res = new BdCloudCommResponse(-107, getErrorBodyString(e));
        }

        return res;
    }

    /**
     * Produces {"error":{"message":...}} from t.toString(). For example, an UnknownHostException
     * with message "h" gives {"error":{"message":"java.net.UnknownHostException: h"}}.
     */
    private String getErrorBodyString(Throwable t) {
        JSONObject error = new JSONObject();
        JSONObject errorBody = new JSONObject();
        String message = (t == null) ? "UNKNOWN ERROR" : t.toString();

        try {
            errorBody.put("message", message);
            error.put("error", errorBody);
        } catch (JSONException ex) {
            //ignore this error.
        }

        return error.toString();
    }

    /**
     * Order matters: the specific socket, timeout and SSL classes are IOException subclasses, so
     * they must be tested before the IOException branch. For example, a SocketTimeoutException
     * maps to -103 rather than -101.
     */
    private BdCloudCommResponse handleNetworkExceptions (Throwable t) {
        BdCloudCommResponse res;
        if (t instanceof java.net.UnknownHostException) {
            res = new BdCloudCommResponse(-102, getErrorBodyString(t));
        } else if (t instanceof java.net.SocketTimeoutException) {
            // response took too long
            res = new BdCloudCommResponse(-103, getErrorBodyString(t));
        } else if (t instanceof org.apache.http.conn.ConnectTimeoutException) {
            //client could not connect to server
            res = new BdCloudCommResponse(-104, getErrorBodyString(t));
        }  else if (t instanceof javax.net.ssl.SSLHandshakeException) {
            // problems with the certificate
            res = new BdCloudCommResponse(-105, getErrorBodyString(t));
        } else if (t instanceof java.io.IOException) {
            res = new BdCloudCommResponse(-101, getErrorBodyString(t));
        } else if (t instanceof java.security.InvalidParameterException) {
            // InvalidParameterException is itself a RuntimeException, so this branch and the next
            // both give -106.
            res = new BdCloudCommResponse(-106, getErrorBodyString(t));
        } else if (t instanceof java.lang.RuntimeException){
            res = new BdCloudCommResponse(-106, getErrorBodyString(t));
        } else {
            res = new BdCloudCommResponse(-101, getErrorBodyString(t));
        }

        return res;
    }

    /**
     * Carries everything needed to rebuild the upload for the next URL, because a new call must be
     * built for each server.
     */
    private class RetrofitCallback implements Callback<ResponseBody> {
        private BdCloudComm.ResponseCallback mBMSCallback;
        private boolean mUseRetries;
        private List<String> mUrls;
        private int mIndex;
        private File mFile;
        private String mContentType;
        /**
         * Counts retries across all attempts in single-URL mode; it survives between attempts
         * because the same instance is re-enqueued.
         */
        int retry_ct = 0;

        RetrofitCallback(List<String> urls, int i, File file, String contentType, BdCloudComm.ResponseCallback bmsCallback, boolean useRetries) {
            mBMSCallback = bmsCallback;
            mUseRetries = useRetries;
            mIndex = i;
            mUrls = urls;
            mFile = file;
            mContentType = contentType;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // A successful reply is delivered at once in both modes, with no further retry or
                // dispatch.
                mBMSCallback.onResponseCallback(handleNimbusResponse(response));
            } else {
                //handle bad server responses

                if (mUrls.size() == 1) {
                    //support retries
                    int numOfRetries = (mUseRetries) ? 3 : 0; //one default trial + 3 retries

                    // Trace with retries on: the counter goes from 0 to 1, 2 and 3 across three
                    // re-enqueues, then 3 < 3 fails and the fourth error reply is delivered.
                    if (retry_ct < numOfRetries) { //check if we've got retries
                        Call<ResponseBody> retryCall = call.clone();
                        retryCall.enqueue(this);
                    } else {
                        //no more retries, handle bad server response
                        mBMSCallback.onResponseCallback(handleNimbusResponse(response));
                    }
                    retry_ct++;
                } else {
                    //dispatch multiple servers
                    int newIndex = mIndex + 1;
                    // Each server gets one attempt with no per-server retries; only the last URL's
                    // error reply reaches the caller, and earlier errors are dropped.
                    if (newIndex < mUrls.size()) {
                        BDUtils.logDebugError("DISPATCH", " RetrofitCallback, Dispatch server, trying - " + mUrls.get(newIndex));
                        Call<ResponseBody> c = getBuiltCall(mUrls.get(newIndex), mFile, mContentType);
                        // A new callback is created so that mIndex points at the server now being
                        // tried.
                        c.enqueue(new RetrofitCallback(mUrls, newIndex, mFile, mContentType, mBMSCallback, mUseRetries));
                    } else {
                        //handle bad server response
                        mBMSCallback.onResponseCallback(handleNimbusResponse(response));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Mirrors onResponse, but after the last attempt the Throwable is reported through
            // handleNetworkExceptions with its negative code.
            if (mUrls.size() == 1) {
                int numOfRetries = (mUseRetries) ? 3 : 0; //one default trial + 3 retries

                // Because retry_ct is shared with onResponse, a mix of error replies and network
                // failures draws on the same three retries.
                if (retry_ct < numOfRetries) { //check if we've got retries
                    Call<ResponseBody> retryCall = call.clone();
                    retryCall.enqueue(this);
                } else {
                    //handle onFailure
                    mBMSCallback.onResponseCallback(handleNetworkExceptions(t));
                }
                retry_ct++;
            } else {
                //attempt to contact others dispatch server
                int newIndex = mIndex + 1;
                // With several servers, a network failure moves straight to the next URL; only the
                // final server's failure is reported.
                if (newIndex < mUrls.size()) {
                    BDUtils.logDebugError("DISPATCH", " RetrofitCallback, Dispatch server, trying - " + mUrls.get(newIndex));
                    Call<ResponseBody> c = getBuiltCall(mUrls.get(newIndex), mFile, mContentType);
                    c.enqueue(new RetrofitCallback(mUrls, newIndex, mFile, mContentType, mBMSCallback, mUseRetries));
                } else {
                    //handle onFailure
                    mBMSCallback.onResponseCallback(handleNetworkExceptions(t));
                }
            }
        }
    }
}
