/*
 * Holds one router's setup and connection state and converts it to and from a Gson JsonObject. The
 * two timestamps and two statuses are always written and must be present when reading. The four
 * string fields are optional in both directions: a null or empty value is dropped on write and
 * reads back as the default empty string.
 */
package com.torvilor.nhora.router

import com.google.gson.JsonObject
import com.torvilor.nhora.router.storage.ConnectionStatus
import com.torvilor.nhora.router.storage.SetupStatus

class Router {

    /**
     * Both timestamps default to the construction time in milliseconds, and the JSON constructor
     * overwrites them.
     */
    var toc: Long = System.currentTimeMillis()
    var lastUpdate: Long = System.currentTimeMillis()
    var newSystemSetupStatus: SetupStatus = SetupStatus.NONE
    var connectionStatus: ConnectionStatus = ConnectionStatus.NONE
    var wifiSsid: String? = ""
    var routerIp: String? = ""
    var serial: String? = ""
    var currentSetting: String? = ""

    constructor()

    /**
     * For a missing toc, last_update or status key, get returns null, and the asLong or asInt call
     * then throws. Those four keys must therefore be present.
     */
    constructor(json: JsonObject) : this() {
        toc = json[TOC].asLong
        lastUpdate = json[LAST_UPDATE].asLong
        // Each status is read from its integer code, the same value that toJson writes from the
        // status property.
        newSystemSetupStatus = SetupStatus.from(json[NEW_SYSTEM_SETUP_STATUS].asInt)
        connectionStatus = ConnectionStatus.from(json[CONNECTION_STATUS].asInt)
        // Each optional key is checked with has first, so an absent key leaves its field at the
        // empty-string default.
        if (json.has(WIFI_SSID))
            wifiSsid = json[WIFI_SSID].asString
        if (json.has(ROUTER_IP))
            routerIp = json[ROUTER_IP].asString
        if (json.has(SERIAL))
            serial = json[SERIAL].asString
        if (json.has(CURRENTSETTING))
            currentSetting = json[CURRENTSETTING].asString

    }

    fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty(TOC, toc)
            addProperty(LAST_UPDATE, lastUpdate)
            addProperty(NEW_SYSTEM_SETUP_STATUS, newSystemSetupStatus.status)
            addProperty(CONNECTION_STATUS, connectionStatus.status)
            // Null and empty strings are skipped, so a Router with wifiSsid null round-trips to
            // one with wifiSsid "".
            if (!wifiSsid.isNullOrEmpty())
            addProperty(WIFI_SSID, wifiSsid)
            if (!routerIp.isNullOrEmpty())
            addProperty(ROUTER_IP, routerIp)
            if (!serial.isNullOrEmpty())
            addProperty(SERIAL, serial)
            if (!currentSetting.isNullOrEmpty())
            addProperty(CURRENTSETTING, currentSetting)
        }
    }

    /**
     * These key names are shared by the constructor and toJson. Renaming one stops the constructor
     * from reading JSON that was written earlier.
     */
    companion object Key {
        @JvmStatic
        val TOC = "toc"
        @JvmStatic
        val LAST_UPDATE = "last_update"
        @JvmStatic
        val NEW_SYSTEM_SETUP_STATUS = "onboarding_status"
        @JvmStatic
        val CONNECTION_STATUS = "connection_status"
        @JvmStatic
        val WIFI_SSID = "wifi_ssid"
        @JvmStatic
        val ROUTER_IP = "router_ip"
        @JvmStatic
        val SERIAL = "serial"
        @JvmStatic
        val CURRENTSETTING = "currentsetting"
    }
}
