/*
 * Lazily builds one Retrofit instance that is shared by every later call. Its OkHttp client
 * retries failed connections and uses 15-second connect and 30-second read and write timeouts. An
 * interceptor stamps each request with headers drawn from Sp_SupportSDKInit, and a body-level
 * logger hides the credential headers. When an access token interface is configured, JWT
 * validation and access token interceptors are also added. The base URL and that interface are
 * read only when the instance is first built, while header values are read again for each request.
 */
package netgear.support.com.support_sdk.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvilor.logging.NtgrLog;

import java.util.concurrent.TimeUnit;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Class for singleton Retrofit builder.
 */
public class Sp_NetgearRetrofitClient {

    private static Retrofit retrofit = null;

    @NonNull
    public static Retrofit getClient() {
        // Once the instance is cached, later changes to the base URL or token interface are not
        // picked up.
        if (retrofit != null) return retrofit;

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(15L, TimeUnit.SECONDS);

        // Interceptors run in the order they are added, so the logger sees these headers but not
        // changes made by the two token interceptors below.
        addAccessTokenInterceptor(httpClient);

        addLoggingInterceptor(httpClient);

        if(Sp_SupportSDKInit.getInstance().getAccessTokenInterface() != null) {
            httpClient.addInterceptor(new JWTValidateInterceptor(Sp_SupportSDKInit.getInstance().getAccessTokenInterface()));
            httpClient.addInterceptor(new AccessTokenInterceptor(Sp_SupportSDKInit.getInstance().getAccessTokenInterface()));
        }

        return retrofit = new Retrofit.Builder()
                .baseUrl(Sp_SupportSDKInit.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
    }

    private static void addLoggingInterceptor(OkHttpClient.Builder builder) {
        // log network request.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> NtgrLog.log("OkHttpClient", message));
        // BODY logs full request and response bodies as well as headers.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // keep credentials out of the log
        httpLoggingInterceptor.redactHeader("X-DreamFactory-Api-Key");
        // These redacted names match the headers set in the access token interceptor.
        httpLoggingInterceptor.redactHeader("accessToken");
        httpLoggingInterceptor.redactHeader("Cookie");

        builder.addInterceptor(httpLoggingInterceptor);
    }

    private static void addAccessTokenInterceptor(OkHttpClient.Builder builder) {
        builder.addInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = chain.request().newBuilder();

            // Read on every request, so key and token changes take effect without rebuilding the
            // client.
            String apiKey = Sp_SupportSDKInit.getInstance().getOcApiKey();

            if (apiKey != null) {
                requestBuilder.header("X-DreamFactory-Api-Key", apiKey);

                // For example, a key "ABCDEFGH" gives appInitials "ABCDE". Keys shorter than five
                // characters send no appInitials header.
                if (apiKey.length() >= 5) requestBuilder.header("appInitials", apiKey.substring(0, 5));
            }

            if (Sp_SupportSDKInit.getInstance().shouldUseAwsWaf()) {
                String token = Sp_SupportSDKInit.getInstance().getAwsWafToken();

                // A null or empty token sends no cookie, and header() replaces any Cookie the
                // caller had set.
                if (!TextUtils.isEmpty(token)) requestBuilder.header("Cookie", "aws-waf-token=" + token);
            }

            String ocToken = Sp_SupportSDKInit.getInstance().getOcToken();
            if(ocToken != null){
                requestBuilder.header("accessToken", ocToken);
            }
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("appVersion", Sp_SupportSDKInit.getInstance().getAppVersion());
            requestBuilder.header("appName", Sp_SupportSDKInit.getInstance().getIntegratingAppName());
            requestBuilder.header("appType", "Android");
            requestBuilder.method(original.method(), original.body());
            Request request = requestBuilder.build();
            return chain.proceed(request);
        });
    }
}
