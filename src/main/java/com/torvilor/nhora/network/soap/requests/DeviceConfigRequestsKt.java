/*
 * Holds one public string constant, SESSION_ID, for use by code outside this class.
 */
package com.torvilor.nhora.network.soap.requests;

import org.jetbrains.annotations.NotNull;

public final class DeviceConfigRequestsKt {

    @NotNull
    public static final String SESSION_ID = "A7D88AE69687E58D9A0";
}
