/*
 * Declares the local store for router data: internet status, serial number, router device,
 * satellites, attached devices and LAN security settings. Most reads return Flow streams, but the
 * serial number and LAN security info come back as plain values. Writes are suspending methods
 * that take a Continuation and complete with Unit, while the refresh methods are ordinary void
 * calls.
 */
package com.torvilor.nhora.data.local.general;

import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.nhora.network.soap.responses.Device;
import com.torvilor.nhora.network.soap.responses.LANConfigSecurityInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface GeneralLocalDataSource {

    /**
     * Synchronous setter; the matching getter below exposes the status as a Flow of Boolean rather
     * than a single value.
     */
    public abstract void setInternetStatus(boolean isOnline);

    @NotNull
    public abstract Flow<Boolean> getInternetStatus();

    @NotNull
    public abstract String getSerialNumber();

    /**
     * Takes an int named routeId. The refresh and router methods take int routerIds, and
     * updateSatelliteName takes a String id.
     */
    @NotNull
    public abstract Flow<List<Satellite>> getAllSatellites(int routeId);

    public abstract Object upsertAllSatellite(@NotNull
    List<Satellite> satelliteList, @NotNull
    Continuation<? super Unit> continuation);

    @NotNull
    public abstract Flow<List<AttachedDevice>> getAttachDevices();

    /**
     * Accepts a list of any AttachedDevice subtype, unlike upsertAllSatellite, which requires
     * exactly List<Satellite>.
     */
    public abstract Object upsertAttachedDevices(@NotNull
    List<? extends AttachedDevice> deviceList, @NotNull
    Continuation<? super Unit> continuation);

    @NotNull
    public abstract Flow<Device> getRouter(int routerId);

    public abstract Object upsertRouter(@NotNull
    Device router, @NotNull
    Continuation<? super Unit> continuation);

    public abstract void refreshAllSatellites(int routerId);

    /**
     * Returns the value directly without suspending, unlike its suspending update counterpart
     * below.
     */
    @NotNull
    public abstract LANConfigSecurityInfo getLANConfigSecurity(int routerId);

    public abstract Object updateLANConfigSecurity(@NotNull
    LANConfigSecurityInfo lanConfigSecurityInfo, @NotNull
    Continuation<? super Unit> continuation);

    public abstract Object updateRouterName(@NotNull
    String serialNumber, @NotNull
    String routerName, @NotNull
    Continuation<? super Unit> continuation);

    public abstract Object updateSatelliteName(@NotNull
    String routerId, @NotNull
    String routerName, @NotNull
    Continuation<? super Unit> continuation);

    /**
     * Two overloads share this name. Java chooses by the second argument: a boolean isBlocked
     * here, and a String deviceName in the next one.
     */
    public abstract Object updateAttachedDevices(@NotNull
    String macAddress, boolean isBlocked, @NotNull
    Continuation<? super Unit> continuation);

    public abstract Object updateAttachedDevices(@NotNull
    String macAddress, @NotNull
    String deviceName, @NotNull
    Continuation<? super Unit> continuation);

    public abstract void refreshRouter(int routerId);

    public abstract void refreshAttachedDevices();
}
