/*
 * Keeps the current router login type and last used port in static fields shared by the whole
 * process. Changing the login type resets the stored port.
 */
package com.torvilor.netgearup.core.wifianalytics.common.tools;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.wifianalytics.common.pojo.RouterDefines;

public final class CommonRouterInfo {

    public static RouterDefines.LoginType logintype = RouterDefines.LoginType.LOCAL;

    public static int lastport = -1;


    @NonNull
    public static RouterDefines.LoginType getLoginType() {
        return logintype;
    }

    /**
     * The port becomes -1 only when the type actually changes. Setting the same type again keeps
     * the stored port.
     */
    public static void setLoginType(@NonNull RouterDefines.LoginType type) {
        if (logintype != type) {
            setLastport(-1);
        }
        logintype = type;
    }

    public static int getLastport() {
        return lastport;
    }

    public static void setLastport(int port) {
        CommonRouterInfo.lastport = port;
    }
}
