/*
 * Single Retrofit POST for the LAN configuration security GetInfo query: the caller supplies the
 * URL, headers and String body, and the Call is typed to GetLANConfigSecurityInfoResponseEnvelope.
 */
package com.torvilor.nhora.network.soap.services;

import com.torvilor.nhora.network.soap.responses.GetLANConfigSecurityInfoResponseEnvelope;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LANConfigSecurityService {
    @POST
    @NotNull
    Call<GetLANConfigSecurityInfoResponseEnvelope> getInfo(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);
}
