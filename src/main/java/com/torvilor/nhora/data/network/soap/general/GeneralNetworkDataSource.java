/*
 * Declares ten suspending network operations. Seen from Java, each takes a Continuation as its
 * last argument and returns Object. Under the Kotlin convention, that Object is either the
 * finished value or a suspension marker. Every operation except checkInternet reports through
 * Result, with Error as the failure side.
 */
package com.torvilor.nhora.data.network.soap.general;

import com.torvilor.nhora.network.soap.requests.DeviceConfigStatus;
import com.torvilor.nhora.network.soap.responses.AttachedDevice;
import com.torvilor.nhora.network.soap.responses.Device;
import com.torvilor.nhora.network.soap.responses.LANConfigSecurityInfo;
import com.torvilor.nhora.network.soap.responses.Satellite;
import com.torvilor.nhora.util.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface GeneralNetworkDataSource {
    /**
     * Like the other Unit-typed calls here, success carries no data, so a caller can only tell
     * Error from no Error.
     */
    public abstract Object setBlockDeviceByMAC(@NotNull String macAddress, @NotNull String blockStatus, @NotNull Continuation<? super Result<? extends com.torvilor.nhora.network.Error, Unit>> continuation);

    public abstract Object routerFactoryReset(@NotNull String first, @NotNull String second, @NotNull Continuation<? super Result<? extends com.torvilor.nhora.network.Error, Unit>> continuation);

    /**
     * Yields the device list on success; a list type rather than a single AttachedDevice means
     * several entries may come back.
     */
    public abstract Object getAttachDevice2(@NotNull Continuation<? super Result<? extends com.torvilor.nhora.network.Error, ? extends List<AttachedDevice>>> continuation);

    public abstract Object configurationStarted(@NotNull Continuation<? super Result<? extends com.torvilor.nhora.network.Error, Unit>> continuation);

    /**
     * Takes a DeviceConfigStatus, whereas its counterpart configurationStarted takes no argument.
     */
    public abstract Object configurationFinished(@NotNull DeviceConfigStatus status, @NotNull Continuation<? super Result<? extends com.torvilor.nhora.network.Error, Unit>> continuation);

    public abstract Object setNetgearDeviceName(@NotNull String macAddress, @NotNull String deviceName, @NotNull Continuation<? super Result<? extends com.torvilor.nhora.network.Error, Unit>> continuation);

    /**
     * This is the only call without an Error channel, so any failure has to be expressed through
     * the Boolean value itself.
     */
    public abstract Object checkInternet(@NotNull Continuation<? super Boolean> continuation);

    /**
     * Like getAttachDevice2, this returns a list on success.
     */
    public abstract Object getAllSatellites(@NotNull Continuation<? super Result<? extends com.torvilor.nhora.network.Error, ? extends List<Satellite>>> continuation);

    public abstract Object getLANConfigSecurity(@NotNull Continuation<? super Result<? extends com.torvilor.nhora.network.Error, LANConfigSecurityInfo>> continuation);

    public abstract Object getRouter(@NotNull Continuation<? super Result<? extends com.torvilor.nhora.network.Error, Device>> continuation);
}
