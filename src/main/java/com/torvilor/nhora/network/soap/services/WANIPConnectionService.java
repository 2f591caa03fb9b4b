/*
 * Declares Retrofit POST calls for the WAN IP connection service. Each takes its full URL through
 * @Url, a header map and a pre-built String body, and it yields a Call that runs only once it is
 * executed or enqueued.
 */
package com.torvilor.nhora.network.soap.services;

import com.torvilor.nhora.network.soap.responses.CheckInternetStatusResponseEnvelope;
import com.torvilor.nhora.network.soap.responses.DetectWanTypeResponseEnvelope;
import com.torvilor.nhora.network.soap.responses.SetConnectionTypeResponseEnvelope;
import com.torvilor.nhora.network.soap.responses.SoapResponseEnvelope;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WANIPConnectionService {
    @POST
    @NotNull
    Call<CheckInternetStatusResponseEnvelope> checkInternetStatus(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);

    @POST
    @NotNull
    Call<DetectWanTypeResponseEnvelope> getDetectWanType(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);

    @POST
    @NotNull
    Call<SetConnectionTypeResponseEnvelope> setConnectionType(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);

    /**
     * setIPInterfaceInfo is the only method here mapped to the generic SoapResponseEnvelope; the
     * other three have their own envelope types.
     */
    @POST
    @NotNull
    Call<SoapResponseEnvelope> setIPInterfaceInfo(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);
}
