/*
 * Declares Retrofit POST calls for the device information service. Each sends a caller-built
 * String body with per-call headers to the URL passed through @Url and returns an unstarted Call.
 * The three read methods each get a dedicated response envelope type for their parsed result.
 */
package com.torvilor.nhora.network.soap.services;

import com.torvilor.nhora.network.soap.responses.GetAllSatellitesResponseEnvelope;
import com.torvilor.nhora.network.soap.responses.GetAttachDevice2ResponseEnvelope;
import com.torvilor.nhora.network.soap.responses.GetDeviceInfoResponseEnvelope;
import com.torvilor.nhora.network.soap.responses.SoapResponseEnvelope;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DeviceInfoService {
    @POST
    @NotNull
    Call<GetAllSatellitesResponseEnvelope> getAllSatellites(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);

    @POST
    @NotNull
    Call<GetAttachDevice2ResponseEnvelope> getAttachDevice2(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);

    @POST
    @NotNull
    Call<GetDeviceInfoResponseEnvelope> getInfo(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);

    /**
     * Unlike the read methods above, this update call is typed to the shared SoapResponseEnvelope.
     */
    @POST
    @NotNull
    Call<SoapResponseEnvelope> setNetgearDeviceName(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);
}
