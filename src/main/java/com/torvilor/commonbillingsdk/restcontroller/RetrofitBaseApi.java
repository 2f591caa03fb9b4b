package com.torvilor.commonbillingsdk.restcontroller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torvilor.commonbillingsdk.NetgearBillingManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of one billing call: the cloud base URL and API key that the host app
 * handed to NetgearBillingManager, the JWT check and token refresh interceptors, and the API
 * headers.
 */
public class RetrofitBaseApi {
    private static final long connectTimeOut = 5;
    private static final long readTimeOut = 30;

    private RetrofitBaseApi() {
    }

    /**
     * @param baseUrl              cloud base URL given at SDK initialisation
     * @param apiKey               API key of that cloud service
     * @param apiName              name of the call; the client is the same for every call
     * @param accessTokenInterface refreshes the access token when the cloud reports it expired
     */
    public static Retrofit getInstance(String baseUrl, final String apiKey, String apiName,
                                       AccessTokenInterface accessTokenInterface) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new JWTValidateInterceptor(accessTokenInterface))
                .addInterceptor(new AccessTokenInterceptor(accessTokenInterface))
                .addInterceptor(chain -> {
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    requestBuilder.header("X-DreamFactory-Api-Key", apiKey);
                    requestBuilder.header("Content-Type", "application/json");
                    if (apiKey != null && apiKey.length() >= 5) {
                        requestBuilder.header("appInitials", apiKey.substring(0, 5));
                    }
                    requestBuilder.header("appVersion", NetgearBillingManager.getInstance().getAppVersion());
                    requestBuilder.header("appType", "Android");
                    requestBuilder.header("appName", NetgearBillingManager.getInstance().getAppNameContext());
                    return chain.proceed(requestBuilder.build());
                })
                .addInterceptor(new NetgearLoggingInterceptor())
                .readTimeout(readTimeOut, TimeUnit.SECONDS)
                .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);
        Gson gson = new GsonBuilder().setLenient().create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClientBuilder.build())
                .build();
    }
}
