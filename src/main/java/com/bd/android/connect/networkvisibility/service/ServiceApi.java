/*
 * Contract for advertising a network service described by NsdServiceInfo, withdrawing it, and
 * checking registration.
 */
package com.bd.android.connect.networkvisibility.service;

import android.net.nsd.NsdServiceInfo;

import org.jetbrains.annotations.NotNull;

public interface ServiceApi {

    void register(@NotNull NsdServiceInfo serviceInfo);

    void unregister();

    boolean isRegistered();
}
