package com.torvilor.netgearup.core.rest_services;

import androidx.annotation.NonNull;

import com.torvilor.nhora.network.interceptor.MockInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client of the UP backend and its {@link ApiServices}. The base URL is the one
 * that {@link RetrofitHelper} selects for the current backend instance; setAPIServices builds the
 * client again, e.g. after that selection changed. The debug menu's mock API tool answers its calls
 * through {@link MockInterceptor} while its switch is on.
 */
public class AppRetrofit {
    public static final long TIMEOUT_SECONDS = 30;

    public ApiServices apiServices;

    public AppRetrofit() {
        setAPIServices();
    }

    public @NonNull ApiServices getApiServices() {
        return apiServices;
    }

    public void setAPIServices() {
        apiServices = build(TIMEOUT_SECONDS).create(ApiServices.class);
    }

    static @NonNull Retrofit build(long timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new MockInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(RetrofitHelper.getUpBackEndURL())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }
}
