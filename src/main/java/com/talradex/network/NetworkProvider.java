package com.talradex.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.talradex.APIGuard;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import nnnnnn.knnnnn;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

import oooooo.immmmm;
import oooooo.qvvvvq;

public class NetworkProvider {
    @NonNull
    private final Context context;
    @VisibleForTesting
    private final OkHttpClient.Builder httpClientBuilder;
    @NonNull
    private Call.Factory callFactory;

    public NetworkProvider(@NonNull Context context, @Nullable APIGuard.Callback callback, long timeout, TimeUnit unit) {
        this.context = context;
        this.httpClientBuilder = (new OkHttpClient.Builder()).addInterceptor(new UserAgentInterceptor(qvvvvq.b0421С04210421СС()))
                .connectTimeout(timeout, unit)
                .readTimeout(timeout, unit)
                .writeTimeout(timeout, unit);
        if (callback != null) {
            this.httpClientBuilder.addInterceptor(new CertCheckInterceptor(callback));
        }

        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 16 && sdkVersion < 21) {
            this.httpClientBuilder.connectionSpecs(Collections.singletonList((new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS))
                    .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1)
                    .build()));

            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore)null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                if (trustManagers.length == 1 || trustManagers[0] instanceof X509TrustManager) {
                    X509TrustManager trustManager = (X509TrustManager)trustManagers[0];
                    this.httpClientBuilder.sslSocketFactory(new ModernTLSSocketFactory(trustManager),
                            trustManager);
                }
            } catch (Exception e) {
            }
        }

        this.callFactory = this.httpClientBuilder.build();
    }

    @NonNull
    private Request addHeaders(@NonNull Request request, @NonNull Map<String, String> headers) {
        return request.newBuilder().headers(Headers.of(headers)).build();
    }

    @Nullable
    @VisibleForTesting
    Response downloadBlocking(@NonNull String url, @Nullable Map<String, String> headers, @NonNull Map<String, String> queryParameters) throws IOException {
        try {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl != null && URLUtil.isNetworkUrl(url)) {
                if (this.context != null && this.isNetworkConnected(this.context)) {
                    HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                    for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
                        urlBuilder = urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                    }

                    Request request = (new Request.Builder()).url(urlBuilder.build())
                            .cacheControl((new CacheControl.Builder()).noCache()
                                    .build()).build();
                    if (headers != null) {
                        request = this.addHeaders(request, headers);
                    }

                    return this.executeRequest(request);
                } else {
                    // The error message is decoded at run time
                    Method decoder = immmmm.class.getMethod(knnnnn.bи04380438и043804380438("", 'y', '\u0004'),
                            String.class, char.class, char.class, char.class);
                    String message;
                    try {
                        message = (String) decoder.invoke(null, "", '~', '\u0017', '\0');
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    throw new IOException(message);
                }
            } else {
                Method decoder = immmmm.class.getMethod(knnnnn.bи04380438и043804380438("", '$', '\u0001'),
                        String.class, char.class, char.class);
                String message;
                try {
                    message = (String) decoder.invoke(null, "", '\u00a3', '\u0001');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                throw new IOException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Nullable
    @VisibleForTesting
    Response executeRequest(@NonNull Request request) throws IOException {
        return this.callFactory.newCall(request).execute();
    }

    @NonNull
    public Response fetch(@NonNull String url, @Nullable Map<String, String> headers, @NonNull Map<String, String> queryParameters) throws IOException {
        return this.downloadBlocking(url, headers, queryParameters);
    }

    @VisibleForTesting
    OkHttpClient.Builder getHttpClientBuilder() {
        return this.httpClientBuilder;
    }

    @VisibleForTesting
    boolean isNetworkConnected(@NonNull Context context) {
        try {
            // The service name is decoded at run time
            Method decoder = immmmm.class.getMethod(knnnnn.bи04380438и043804380438("", '\u00f6', '\0'),
                    String.class, char.class, char.class, char.class);
            String serviceName;
            try {
                serviceName = (String) decoder.invoke(null, "", '\u0011', '\r', '\u0002');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(serviceName);
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }

            return networkInfo != null && networkInfo.isConnected();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @VisibleForTesting
    void setCallFactory(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface Callback {
        void onFailure(String message);

        void onSuccess(Response response);
    }
}
