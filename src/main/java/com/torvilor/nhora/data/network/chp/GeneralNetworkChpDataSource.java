/*
 * Declares suspending CHP calls against a router addressed by IP and session id: listing connected
 * devices under a filter status, and pausing or unpausing one device. Each returns a Result
 * holding either a network Error or the value, which is Unit for the pause call.
 */
package com.torvilor.nhora.data.network.chp;

import com.torvilor.nhora.network.chp.cdil.ConnectedDevice;
import com.torvilor.nhora.network.chp.cdil.FilterStatus;
import com.torvilor.nhora.util.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface GeneralNetworkChpDataSource {

    public abstract Object getConnectedDevices(@NotNull
    String routerIp, @NotNull
    String sessionId, @NotNull
    FilterStatus filterStatus, @NotNull
    Continuation<? super Result<? extends com.torvilor.nhora.network.Error, ? extends List<ConnectedDevice>>> p3);

    /**
     * One method covers both directions, switched by the shouldBlock flag. Besides the router IP
     * and session, it needs a deviceId and a separate key.
     */
    public abstract Object pauseUnpauseConnectedDevice(@NotNull
    String routerIp, @NotNull
    String sessionId, @NotNull
    String deviceId, @NotNull
    String key, boolean shouldBlock, @NotNull
    Continuation<? super Result<? extends com.torvilor.nhora.network.Error, Unit>> p5);
}
