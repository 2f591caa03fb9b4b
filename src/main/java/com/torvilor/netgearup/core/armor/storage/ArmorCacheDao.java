/*
 * Declares the Room queries for the armor cache, where every row carries a router serial in
 * serialNo. Devices, connected devices and vulnerabilities each have a read, a bulk insert and a
 * delete keyed by that serial. Threats have a read by serial, a lookup by threatId and a bulk
 * insert. Each method takes a Continuation and returns Object, which is how a Kotlin suspend
 * function looks from Java, so results arrive through the continuation.
 */
package com.torvilor.netgearup.core.armor.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.torvilor.netgearup.core.armor.storage.entity.ArmorDevice;
import com.torvilor.netgearup.core.armor.storage.entity.ConnectedDevice;
import com.torvilor.netgearup.core.armor.storage.entity.Threat;
import com.torvilor.netgearup.core.armor.storage.entity.Vulnerability;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ArmorCacheDao {
    @Query("SELECT * FROM bd_device WHERE serialNo == :serial")
    @Nullable
    Object getAllBdDevices(@NotNull String serial, @NotNull Continuation<? super List<ArmorDevice>> continuation);

    /**
     * No conflict strategy is set, and the autoincrement id is the only key, so inserting the same
     * list twice stores every row twice. Refreshing a serial's rows therefore relies on the
     * matching delete running first.
     */
    @Insert
    @Nullable
    Object insertBdDevices(@NotNull List<ArmorDevice> list, @NotNull Continuation<? super Unit> continuation);


    @Query("DELETE FROM bd_device WHERE serialNo == :serial")
    @Nullable
    Object deleteAllBdDevices(@NotNull String serial, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * FROM connected_device WHERE serialNo == :serial")
    @Nullable
    Object getAllCD(@NotNull String serial, @NotNull Continuation<? super List<ConnectedDevice>> continuation);

    @Insert
    @Nullable
    Object insertCDList(@NotNull List<ConnectedDevice> list, @NotNull Continuation<? super Unit> continuation);


    @Query("DELETE FROM connected_device WHERE serialNo == :serial")
    @Nullable
    Object deleteAll(@NotNull String serial, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * FROM vulnerability WHERE serialNo == :serial")
    @Nullable
    Object getAllVulnerabilities(@NotNull String serial, @NotNull Continuation<? super List<Vulnerability>> continuation);

    @Insert
    @Nullable
    Object insertVulnerabilities(@NotNull List<Vulnerability> list, @NotNull Continuation<? super Unit> continuation);


    @Query("DELETE FROM vulnerability WHERE serialNo == :serial")
    @Nullable
    Object deleteAllVulnerabilities(@NotNull String serial, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * FROM threat WHERE serialNo == :serial")
    @Nullable
    Object getAllThreats(@NotNull String serial, @NotNull Continuation<? super List<Threat>> continuation);

    /**
     * Matches on threatId alone, across all serials. With a single-object result, Room reads only
     * the first matching row.
     */
    @Query("SELECT * FROM threat WHERE threatId == :threatId")
    @Nullable
    Object getThreat(@NotNull String threatId, @NotNull Continuation<? super Threat> continuation);

    @Insert
    @Nullable
    Object insertThreats(@NotNull List<Threat> list, @NotNull Continuation<? super Unit> continuation);
}
