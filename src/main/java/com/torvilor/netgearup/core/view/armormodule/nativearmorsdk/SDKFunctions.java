/*
 * Callback contract that receives untyped results for login, threat count, active device and
 * device list calls.
 */
package com.torvilor.netgearup.core.view.armormodule.nativearmorsdk;

public interface SDKFunctions {

    void loginResponseI(Object result);

    void threatCountI(Object result);

    void activeDevicesI(Object result);

    void deviceListI(Object result);
}
