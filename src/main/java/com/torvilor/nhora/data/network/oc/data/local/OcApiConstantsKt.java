/*
 * Groups string keys and integer codes as public static final constants. Being compile-time
 * constants, they are inlined into the classes that read them, so changing a value requires
 * recompiling every one of those classes.
 */
package com.torvilor.nhora.data.network.oc.data.local;

import org.jetbrains.annotations.NotNull;

public final class OcApiConstantsKt {
    @NotNull
    public static final String ACCESS_TOKEN = "accessToken";
    @NotNull
    public static final String BEARER = "Bearer";
    public static final int KEY_ACCESS_TOKEN_EXPIRE = 9025;
    public static final int KEY_ACCESS_TOKEN_INVALID = 9022;
    public static final int KEY_ACCESS_TOKEN_REQ = 9206;
    @NotNull
    public static final String REGISTRATION_ID = "registration_id";
    @NotNull
    public static final String SERIAL_NUMBER = "serial_number";
}
