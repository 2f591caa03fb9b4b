package com.torvilor.netgearup.core.view.armormodule.nativearmorsdk;

/**
 * Callbacks for native SDK results; each receives an untyped result object that the implementer
 * must cast.
 */
public interface SDKFunctions {

    void loginResponseI(Object obj);

    void threatCountI(Object obj);

    void activeDevicesI(Object obj);

    void deviceListI(Object obj);
}
