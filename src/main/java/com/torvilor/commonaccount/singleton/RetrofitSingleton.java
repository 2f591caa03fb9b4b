/*
 * Builds Retrofit clients for three back ends: the main account API, a caller-supplied down-time
 * URL, and the payments API. Each call creates a new OkHttpClient whose interceptors run in the
 * order added: JWTValidateInterceptor, AccessTokenInterceptor, a per-endpoint interceptor, then a
 * body-level logging interceptor that masks or drops sensitive text. Header values such as API
 * keys, app version and the WAF token are read from CommonAccountManager when each request is
 * sent, not when the client is built. Every factory method also stores its result in the shared
 * static restAdapter, so the field holds whichever client was built last.
 */
package com.torvilor.commonaccount.singleton;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.network.interceptor.AccessTokenInterceptor;
import com.torvilor.commonaccount.network.interceptor.JWTValidateInterceptor;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.logging.NtgrLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Has only static members; the private constructor below stops it from being instantiated.
 */
public class RetrofitSingleton {
    private static final String TAG = "RetrofitSingleton";
    /**
     * Overwritten by each getInstance* call with the Retrofit it just built.
     */
    private static Retrofit restAdapter;
    private static OkHttpClient.Builder httpClientBuilder;
    /**
     * Both timeouts are applied with TimeUnit.SECONDS, giving a 5 second connect limit and a 30
     * second read limit.
     */
    private static final long connectTimeOut = 5;
    private static final long readTimeOut = 30;
    /**
     * Text written in place of every masked value in logged lines.
     */
    private static String AsteriskSymbol = "*********";

    private static final String OKHTTP_TAG = "OkHttpClient";

    /**
     * Consulted only when a JSON body has a "data" object without "items"; each listed key found
     * directly in that object gets its value replaced. Repeated entries such as "token" and
     * "factorData" only mask the same key again.
     */
    private static String[] sensitiveKeys = new String[]{"factorPairingCode", "phone",
            "currentPassword", "factorAuthCode", "X-DreamFactory-Api-Key", "session_token",
            "session_id", "factorData", "token", "password", "factorId", "accessToken",
            "factorNickname", "token", "applicationId", "x-dreamfactory-session-token",
            "displayName", "newPassword", "serverPayload", "otp", "access_token",
            "old_email_factor_id", "application_id", "factorData", "mobilePayload", "email",
            "newEmail", "path"};

    private RetrofitSingleton() {

    }

    /**
     * The base URL comes from CommonAccountManager.getBaseUrl(). apiName and sessionToken are
     * captured by the header interceptor and decide per request which auth header is sent. The
     * logging interceptor is added after the header interceptor, so it sees the final headers;
     * this is why its logger drops lines naming the API key and session token headers.
     */
    public static Retrofit getInstance(String apiName, final String sessionToken) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder().addInterceptor(new JWTValidateInterceptor()).addInterceptor(new AccessTokenInterceptor());
        addApiKeyInterceptor(httpClientBuilder, apiName, sessionToken);
        addLoggingInterceptor(httpClientBuilder);

        // With retryOnConnectionFailure(false), OkHttp reports a failed connection to the caller
        // instead of silently retrying it.
        httpClientBuilder
                .readTimeout(readTimeOut, TimeUnit.SECONDS)
                .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();

        OkHttpClient client = httpClientBuilder.build();
        // Lenient Gson accepts slightly malformed JSON, such as unquoted names, instead of failing
        // the conversion.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonAccountManager.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        restAdapter = retrofit;
        return retrofit;
    }


    /**
     * Unlike getInstance, the extra interceptor here copies the request with its own method and
     * body and adds no headers. No API key, session token or WAF cookie is sent, and the caller's
     * baseUrl is used directly.
     */
    public static Retrofit getInstanceForDownTime(String baseUrl) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder().addInterceptor(new JWTValidateInterceptor()).addInterceptor(new AccessTokenInterceptor());
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder()
                        .method(original.method(), original.body());
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });
        addLoggingInterceptor(httpClientBuilder);

        httpClientBuilder
                .readTimeout(readTimeOut, TimeUnit.SECONDS)
                .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        OkHttpClient client = httpClientBuilder.build();
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        restAdapter = retrofit;
        return retrofit;
    }

    /**
     * The base URL comes from CommonAccountManager.getPaymentsAPIUrl(). The header interceptor
     * mirrors the one in addApiKeyInterceptor but uses the payments API key, sends no session or
     * access token, and names the key-prefix header "appInitialsP".
     */
    public static Retrofit getInstancePaymentAPICall(String baseUrl) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder().addInterceptor(new JWTValidateInterceptor()).addInterceptor(new AccessTokenInterceptor());
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = chain.request().newBuilder();
                addAwsTokenCookie(requestBuilder);
                String apiKey = CommonAccountManager.getInstance().getPaymentsAPI_key();
                // header() replaces any value the request already had for this name, so the
                // service interface cannot override it.
                requestBuilder.header("X-DreamFactory-Api-Key", apiKey);
                requestBuilder.header("Content-Type", "application/json");
                // Only the first five characters of the key are sent. A null key or one shorter
                // than five characters skips the header, which keeps substring from throwing. For
                // example, "abcdefgh" gives "abcde".
                if (apiKey != null && apiKey.length() >= 5) {
                    requestBuilder.header("appInitialsP", apiKey.substring(0, 5));
                }
                requestBuilder.header("appVersion", CommonAccountManager.getInstance().getAppVersion());
                requestBuilder.header("appType", "Android");
                requestBuilder.header("appName", CommonAccountManager.getInstance().getAppContextId());
                requestBuilder.method(original.method(), original.body());

                return chain.proceed(requestBuilder.build());
            }
        });
        addLoggingInterceptor(httpClientBuilder);

        httpClientBuilder
                .readTimeout(readTimeOut, TimeUnit.SECONDS)
                .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        OkHttpClient client = httpClientBuilder.build();
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonAccountManager.getInstance().getPaymentsAPIUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        restAdapter = retrofit;
        return retrofit;
    }

    /**
     * Returns true if the text parses as a JSON object or, failing that, as a JSON array. For
     * example, "[1,2]" fails as an object but parses as an array, so the result is true; a request
     * line such as "--> POST" fails both and returns false.
     */
    public static boolean isJSONValid(String message) {
        try {
            new JSONObject(message);
        } catch (JSONException ex) {
            try {
                new JSONArray(message);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds the cookie only when the WAF flag is on and the token is non-empty. Because header() is
     * used, any Cookie header already on the request is replaced rather than extended.
     */
    private static void addAwsTokenCookie(@NonNull Request.Builder requestBuilder) {
        if (CommonAccountManager.getInstance().shouldUseAwsWaf()) {
            final String awsWafToken = CommonAccountManager.getInstance().getAwsWafToken();
            if (!TextUtils.isEmpty(awsWafToken)) {
                requestBuilder.header("Cookie", "aws-waf-token=" + awsWafToken);
            }
        }
    }

    /**
     * Auth header precedence: a non-null sessionToken always wins. Otherwise only the
     * "ocGetUserDetailsFromSerialNumber_MFA" endpoint, compared case-insensitively, gets the
     * accessToken header, and every other endpoint is sent with neither. apiName must be non-null
     * whenever sessionToken is null, because equalsIgnoreCase is called on it.
     */
    private static void addApiKeyInterceptor(OkHttpClient.Builder httpClientBuilder, String apiName, final String
            sessionToken) {
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = chain.request().newBuilder();
                addAwsTokenCookie(requestBuilder);
                if (sessionToken != null) {
                    requestBuilder.header("x-dreamfactory-session-token", sessionToken);
                } else if (apiName.equalsIgnoreCase("ocGetUserDetailsFromSerialNumber_MFA")) {
                    requestBuilder.header("accessToken", CommonAccountManager.getInstance().getAccessToken());
                } else {
                    Util.showLog(TAG, "Token is null and api not matched with preferred end point ");
                }
                String apiKey = CommonAccountManager.getInstance().getOneCloudAPIKey();
                requestBuilder.header("X-DreamFactory-Api-Key", apiKey);

                requestBuilder.header("Content-Type", "application/json");
                if (apiKey != null && apiKey.length() >= 5) {
                    requestBuilder.header("appInitials", apiKey.substring(0, 5));
                }
                requestBuilder.header("appVersion", CommonAccountManager.getInstance().getAppVersion());
                requestBuilder.header("appType", "Android");
                requestBuilder.header("appName", CommonAccountManager.getInstance().getAppContextId());
                // newBuilder already carries the original method and body; setting them again
                // leaves the request unchanged apart from the headers added above.
                requestBuilder.method(original.method(), original.body());

                return chain.proceed(requestBuilder.build());
            }
        });
    }

    /**
     * HttpLoggingInterceptor passes text to the logger one line at a time: the request and status
     * lines, each header, and each body. The logger decides for each line whether to drop it, mask
     * part of it, or log it as is.
     */
    private static void addLoggingInterceptor(OkHttpClient.Builder httpClientBuilder) {
        // Masks or drops sensitive values before a line reaches the log
        HttpLoggingInterceptor.Logger logging = new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
                // Blank separator lines are skipped.
                if (!message.isEmpty()) {
                    // Any line containing one of these words is dropped entirely. This includes
                    // the Content-Type and Content-Length header lines and any whole body that
                    // mentions "password".
                    if (!message.contains("X-DreamFactory-Api-Key") &&
                            !message.contains("x-dreamfactory-session-token") &&
                            !message.contains("currentPassword") &&
                            !message.contains("password") &&
                            !message.contains("passwordResetCode") &&
                            !message.contains("newPassword") &&
                            !message.contains("Content-Type") &&
                            !message.contains("Content-Length")) {

                        // JSON bodies are masked structurally. Items under data.items get five
                        // fields overwritten; a data object without items gets its sensitiveKeys
                        // overwritten; a body with only "meta" is logged as is.
                        if (isJSONValid(message)) {
                            JSONObject jsonObj = null;
                            try {
                                jsonObj = new JSONObject(message);
                                // A JSON body that has neither "data" nor "meta" produces no log
                                // output.
                                if (jsonObj.has("data")) {
                                    JSONObject itemsData = jsonObj.getJSONObject("data");
                                    if (itemsData.has("items")) {
                                        JSONArray data = itemsData.getJSONArray("items");
                                        // An empty items array leaves nothing to mask, so the raw
                                        // line is logged.
                                        if (data.length() > 0) {
                                            for (int i = 0; i < data.length(); i++) {
                                                JSONObject item = (JSONObject) data.get(i);
                                                item.put("displayName", AsteriskSymbol);
                                                item.put("factorNickname", AsteriskSymbol);
                                                item.put("applicationId", AsteriskSymbol);
                                                item.put("factorData", AsteriskSymbol);
                                                item.put("factorId", AsteriskSymbol);
                                            }
                                            showLogs(jsonObj.toString());
                                        } else {
                                            showLogs(message);
                                        }
                                    } else {
                                        for (String key : sensitiveKeys) {
                                            if (itemsData.has(key)) {
                                                itemsData.put(key, AsteriskSymbol);
                                            }
                                        }
                                        showLogs(jsonObj.toString());
                                    }
                                } else if (jsonObj.has("meta")) {
                                    showLogs(jsonObj.toString());
                                }
                            } catch (JSONException e) {
                                showLogs(message);
                            }
                        } else if (message.contains("accessToken")) {
                            try {
                                int index1 = message.indexOf("accessToken");
                                showLogs(new StringBuffer(message).replace(index1,
                                        message.length(), AsteriskSymbol).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("\"phone\"")) {
                            try {
                                // The +8 skips "phone" (5 characters) plus the three characters of
                                // a compact separator, so it lands on the value's first character.
                                // For example, "phone":"123" becomes "phone":"*********".
                                int index1 = message.indexOf("phone") + 8;
                                // If no closing quote follows, index2 is -1 and replace throws.
                                // The catch below then prints the stack trace and the line is not
                                // logged.
                                int index2 = message.indexOf("\"", index1);
                                showLogs(new StringBuffer(message).replace(index1,
                                        index2, AsteriskSymbol).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("\"serverPayload\"") && message.contains("\"FactorPairingCode\"")) {
                            try {
                                // The +16 is "serverPayload" (13 characters) plus a compact ":"
                                // separator (3), which puts index1 at the start of the value.
                                int index1 = message.indexOf("serverPayload") + 16;
                                int index2 = message.indexOf("\"", index1);
                                showLogs(new StringBuffer(message).replace(index1,
                                        index2, AsteriskSymbol).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("otp")) {
                            try {
                                int index1 = message.indexOf("otp");
                                showLogs(new StringBuffer(message).replace(index1,
                                        message.length(), AsteriskSymbol).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("applicationId")) {
                            try {
                                int index1 = message.indexOf("applicationId");
                                showLogs(new StringBuffer(message).replace(index1,
                                        message.length(), AsteriskSymbol).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("access_token")) {
                            try {
                                int index1 = message.indexOf("access_token");
                                // The +13 keeps "access_token" (12 characters) and one separator
                                // character, so "access_token=abc" becomes
                                // "access_token=*********".
                                showLogs(new StringBuffer(message).replace(index1 + 13,
                                        message.length(), AsteriskSymbol).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("factorData")) {
                            try {
                                int index1 = message.indexOf("factorData");
                                showLogs(new StringBuffer(message).replace(index1,
                                        message.length(), AsteriskSymbol).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("factorPairingCode")) {
                            try {
                                // The +20 is "factorPairingCode" (17 characters) plus a compact
                                // ":" separator (3).
                                int index1 = message.indexOf("factorPairingCode") + 20;
                                int index2 = message.indexOf("\"", index1);
                                showLogs(new StringBuffer(message).replace(index1,
                                        index2, AsteriskSymbol).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("mobilePayload")) {
                            try {
                                int index1 = message.indexOf("mobilePayload");
                                showLogs(new StringBuffer(message).replace(index1,
                                        message.length(), AsteriskSymbol).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("factorAuthCode")) {
                            try {
                                int index1 = message.indexOf("factorAuthCode");
                                showLogs(new StringBuffer(message).replace(index1,
                                        message.length(), AsteriskSymbol).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("factorId")) {
                            try {
                                int factorIdIndex = message.indexOf("factorId");
                                // The +11 is "factorId" (8 characters) plus ":" (3), which targets
                                // a quoted value. When no later quote exists, the fallback at +9
                                // assumes a one-character separator instead, so "factorId=42"
                                // becomes "factorId=*********".
                                int index1 = factorIdIndex + 11;
                                int index2 = message.indexOf("\"", index1);
                                if (index2 == 0 || index2 == -1) {
                                    showLogs(new StringBuffer(message).replace(factorIdIndex + 9,
                                            message.length(), AsteriskSymbol).toString());
                                } else {
                                    showLogs(new StringBuffer(message).replace(index1,
                                            index2, AsteriskSymbol).toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("email")) {
                            try {
                                int emailIndex = message.indexOf("email");
                                int index1 = emailIndex + 8;
                                int index2 = message.indexOf("\"", index1);
                                if (index2 == 0 || index2 == -1) {
                                    showLogs(new StringBuffer(message).replace(emailIndex + 6,
                                            message.length(), AsteriskSymbol).toString());
                                } else {
                                    showLogs(new StringBuffer(message).replace(index1,
                                            index2, AsteriskSymbol).toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("factorType=SMS&factorData") && message.contains("factorRole")) {
                            try {
                                int factorTypeIndex = message.indexOf("factorType") + 26;
                                int factorRoleIndex = message.indexOf("factorRole");
                                showLogs(new StringBuffer(message).replace(factorTypeIndex,
                                        factorRoleIndex, AsteriskSymbol).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (message.contains("factorType=SMS&factorData")) {
                            try {
                                int factorTypeIndex = message.indexOf("factorType") + 26;
                                showLogs(new StringBuffer(message).replace(factorTypeIndex,
                                        message.length(), AsteriskSymbol).toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showLogs(message);
                        }
                    }
                }
            }
        };
        // BODY level makes OkHttp emit request and response lines, headers and bodies, which is
        // why the filtering above is needed.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logging).setLevel(HttpLoggingInterceptor.Level.BODY);

        httpClientBuilder.addInterceptor(loggingInterceptor);
    }


    /**
     * All output from the logging interceptor goes through here under the "OkHttpClient" tag.
     */
    private static void showLogs(String message) {
        NtgrLog.log(OKHTTP_TAG, message);
    }

}
