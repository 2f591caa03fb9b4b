/*
 * Declares a Retrofit endpoint, called as a Kotlin suspend function through the Continuation
 * parameter, that pauses or unpauses one connected device under a profile.
 */
package com.torvilor.nhora.network.chp.spc;

import com.torvilor.nhora.network.chp.NetworkResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SpcService {

    /**
     * The boolean fills {state}, so pausing device aa:bb under profile 7 posts to
     * .../profiles/7/connectedDevices/aa:bb/pause/true, and false unpauses it. The token and
     * device id travel as headers, and the reply wraps a NetworkResponse that carries no payload.
     */
    @POST("/UpBackend/pc/profiles/{profileId}/connectedDevices/{mac}/pause/{state}")
    Object pauseUnpauseConnectedDevice(@Header("ssoToken") @NotNull String sso,
                                       @Header("deviceId") @NotNull String deviceId,
                                       @Path("profileId") @NotNull String profileId,
                                       @Path("mac") @NotNull String mac,
                                       @Path("state") boolean isPause,
                                       @NotNull Continuation<? super Response<NetworkResponse<Unit>>> continuation);
    
}
