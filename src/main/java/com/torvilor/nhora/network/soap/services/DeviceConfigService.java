/*
 * Declares Retrofit calls for device configuration actions. Every method is a POST with no path,
 * so the full endpoint comes from the @Url argument, headers come from the per-call map, and the
 * body is an envelope the caller has already built as a String. Each returns a Call that sends
 * nothing until executed or enqueued.
 */
package com.torvilor.nhora.network.soap.services;

import com.torvilor.nhora.network.soap.responses.SOAPLoginResponseEnvelope;
import com.torvilor.nhora.network.soap.responses.SoapResponseEnvelope;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DeviceConfigService {
    @POST
    @NotNull
    Call<SoapResponseEnvelope> configurationFinished(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);

    @POST
    @NotNull
    Call<SoapResponseEnvelope> configurationStarted(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);

    @POST
    @NotNull
    Call<SoapResponseEnvelope> routerFactoryReset(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);

    @POST
    @NotNull
    Call<SoapResponseEnvelope> setBlockDeviceByMAC(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);

    /**
     * Login is the only call here typed to SOAPLoginResponseEnvelope; the other four share
     * SoapResponseEnvelope.
     */
    @POST
    @NotNull
    Call<SOAPLoginResponseEnvelope> soapLogin(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);
}
