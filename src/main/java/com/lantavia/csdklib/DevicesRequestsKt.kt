package com.lantavia.csdklib

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 *
 * @property list request for fetching the list of devices.
 * The requests are chained to support more than 30 items.
 *
 * @property setFriendlyName set a new name for a device
 *
 * @property setInternetTraffic allows or blocks a device internet traffic
 *
 * @property getDetails returns details for a given device
 *
 * @property remove removes a device
 */
open class DevicesRequestsKt {

    /**
     * Accepts only upper-case hex pairs joined by colons, six pairs in all, e.g.
     * "00:1A:2B:3C:4D:5E"; lower-case or dash-separated addresses fail to match.
     */
    private val MAC_REGEX_VERIFIER = "^([0-9A-F]{2}[:]){5}([0-9A-F]{2})\$".toRegex()

    /**
     * Requests the device list page by page (30 devices per page) until a page
     * holds fewer than 30 devices, then delivers the accumulated array.
     */
    fun listDevicesV2ChainedRequests(
        appContext: Context?,
        params: JSONObject,
        stdResponseListener: StdResponseListener?
    ) {
        // The chain always starts from page 0, so any page or limit the caller put in params is
        // overwritten.
        params.put("page", 0)
        params.put("limit", 30)

        // The first call starts with an empty accumulator; each later call receives the array
        // built so far, so devices from every page end up in a single JSONArray.
        devicesRequest(JSONArray(), appContext, params, object : StdResponseListener {
            override fun onDataReady(outputData: Any?) {
                if (outputData is JSONObject) {
                    val array = outputData.optJSONArray("devices") ?: JSONArray()
                    // Here "count" is the number of devices in the page just fetched, not the
                    // running total, so the stop test works on each page by itself.
                    val count = outputData.optInt("count")
                    var page = outputData.optInt("page")

                    // A full page of 30 may be the last one; in that case one more request is made
                    // and returns an empty page, which ends the chain. With 65 devices the pages
                    // hold 30, 30 and 5, so three requests are made.
                    if (count >= 30) {
                        page++
                        params.put("page", page)

                        // Passing this listener again keeps the same stop test and final delivery
                        // for every page; params is shared and mutated, so its page value always
                        // tracks the page being requested.
                        devicesRequest(array, appContext, params, this)
                    } else {
                        stdResponseListener?.onDataReady(array)
                    }
                }
            }

            // An error on any page drops the devices gathered so far and only the error reaches
            // the caller.
            override fun onError(outputData: DataError?) {
                stdResponseListener?.onError(outputData)
            }

        })
    }

    private fun devicesRequest(
        aDevices: JSONArray,
        appContext: Context?,
        jParams: JSONObject,
        stdResponseListener: StdResponseListener?
    ) {
        CloudCommManager.request(
            appContext,
            "connect/connect_mgmt",
            "list_devices_v2",
            object : StdResponseListener {
                override fun onDataReady(outputData: Any?) {
                    if (outputData is JSONObject) {
                        // getJSONArray throws when the response has no "devices" key, unlike the
                        // optJSONArray read one level up.
                        val jsonArray = outputData.getJSONArray("devices")
                        val page = outputData.optInt("page")
                        // Counted before merging so the value reflects this page only, not the
                        // accumulated array.
                        val count = jsonArray.length()

                        for (i in 0 until jsonArray.length()) {
                            val deviceJSON = jsonArray.optJSONObject(i)
                            // Entries that are not JSON objects are skipped, but they still count
                            // toward the page size.
                            deviceJSON?.let { aDevices.put(deviceJSON) }
                        }

                        val oResult = JSONObject()

                        // The shared accumulator is passed on, not copied, so the next page
                        // appends to the same array.
                        oResult.put("devices", aDevices)
                        oResult.put("count", count)
                        oResult.put("page", page)

                        stdResponseListener?.onDataReady(oResult)
                    }
                }

                override fun onError(outputData: DataError?) {
                    stdResponseListener?.onError(outputData)
                }

            },
            jParams
        )
    }

    /**
     * Sends request for fetching the list of devices.
     * Since the request supports only 30 items maximum, this request runs automatically as many times as needed.
     * The returned device array is an array of device objects.
     *
     * @param appContext application context
     * @param stdResponseListener the response listener. In <StdResponseListener>.onDataReady(outputData) outputData
     * is a JSONArray with the device JSON Objects. If there is an error this
     * will be a <DataError> object.
     * @param fields additional fields requested besides the default ones ("device_os", "protection_status",
     * "box_device_id", "created", "display_name", "onbox", "va").
     * The requests are chained to support more than 30 items.
     *
     */
    open fun list(
        appContext: Context?,
        stdResponseListener: StdResponseListener?,
        fields: List<String> = emptyList()
    ) {
        CloudCommManager.ensureInit()
        val fieldsArray = JSONArray().apply {
            put("device_os")
            put("protection_status")
            put("box_device_id")
            put("created")
            put("display_name")
            put("onbox")
            put("va")
        }
        // Extra fields are appended after the defaults; a field already in the default list is
        // sent twice.
        fields.forEach { fieldsArray.put(it) }
        val params = JSONObject().apply {
            put("fields", fieldsArray)
            put("icon_version", 2)
        }
        listDevicesV2ChainedRequests(appContext, params, stdResponseListener)
    }

    /**
     * Searches for device ids based on a set of unique mac addresses
     * @param appContext application context
     * @param macsArray a set of unique mac addresses formatted as 00:42:42:42:42:42
     * @param stdResponseListener the response listener. If the array is empty or holds an invalid mac address,
     * an error is reported. If there is an error this will be a DataError object.
     */
    fun findDeviceIds(
        appContext: Context?,
        macsArray: JSONArray,
        stdResponseListener: StdResponseListener?
    ) {
        CloudCommManager.ensureInit()
        // An empty array is rejected with -2 before any request; a malformed address is rejected
        // with -10.
        if (macsArray.length() > 0) {
            for (i in 0 until macsArray.length()) {
                val temp = macsArray.optString(i)
                // Validation stops at the first bad entry, so the request is sent only when every
                // address matches.
                if (!(temp != null && MAC_REGEX_VERIFIER.matches(temp))) {
                    stdResponseListener?.onError(
                        DataError.composeCustomDataError(
                            -10
                        )
                    )
                    return
                }
            }
        } else {
            stdResponseListener?.onError(DataError.composeCustomDataError(-2))
            return
        }
        val params = JSONObject().apply { put("macs", macsArray) }
        CloudCommManager.request(
            appContext,
            "connect/connect_mgmt",
            "find_device_ids",
            stdResponseListener,
            params
        )
    }

    /**
     * Set a new name for a device.
     *
     * @param appContext application context
     * @param friendlyName name
     * @param deviceId device id
     * @param stdResponseListener the response listener. Returns a <CloudCommManager>.HTTP_RESPONSE_OK on success
     * or a <DataError> object if there is an error.
     */
    fun setFriendlyName(
        appContext: Context?,
        friendlyName: String,
        deviceId: String?,
        stdResponseListener: StdResponseListener?
    ) {
        CloudCommManager.ensureInit()
        val params =
            CloudCommWorker.composeConnectDestination(deviceId, CloudCommWorker.getAppId(appContext));
        params.put("friendly_name", friendlyName)
        CloudCommManager.request(
            appContext,
            "connect/connect_mgmt",
            "set_device_friendly_name",
            stdResponseListener,
            params
        )
    }

    /**
     * Allows or restricts the internet traffic for a specified device.
     *
     * @param appContext application context
     * @param deviceId device id
     * @param allow allow or restrict internet
     * @param stdResponseListener the response listener. Returns a <CloudCommManager>.HTTP_RESPONSE_OK on success
     * or a <DataError> object if there is an error.
     */
    fun setInternetTraffic(
        appContext: Context?,
        deviceId: String?,
        allow: Boolean,
        stdResponseListener: StdResponseListener?
    ) {
        CloudCommManager.ensureInit()
        // Unlike the other device calls, the destination is built with an empty app id here.
        val params = CloudCommWorker.composeConnectDestination(deviceId, "")
        // The server flag is inverted relative to the parameter: allow=true sends blocked=0.
        params.put("blocked", if (!allow) 1 else 0)

        CloudCommManager.request(
            appContext,
            "connect/connect_mgmt",
            "set_traffic_status",
            stdResponseListener,
            params
        )
    }

    /**
     * Returns an object with details about the given device
     *
     * @param appContext application context
     * @param deviceId device id
     * @param stdResponseListener the response listener. If there is an error this will be
     * a <DataError> object.
     */
    fun getDetails(appContext: Context?, deviceId: String?, stdResponseListener: StdResponseListener?) {
        CloudCommManager.ensureInit()
        CloudCommManager.request(
            appContext,
            "connect/connect_mgmt",
            "get_device_info",
            stdResponseListener,
            CloudCommWorker.composeConnectDestination(
                deviceId,
                CloudCommWorker.getAppId(appContext)
            ))
    }

    /**
     * Merges the given clones into a device
     *
     * @param appContext application context
     * @param deviceId device id
     * @param aClones an array with clones holding the server id for each clone mark
     * @param stdResponseListener the response listener. If there is an error this will be
     * a <DataError> object.
     */
    fun mergeClones(appContext: Context?, deviceId: String?, aClones: List<String>?, stdResponseListener: StdResponseListener?) {
        CloudCommManager.ensureInit()
        val oDestination = CloudCommWorker.composeConnectDestination(
            deviceId,
            CloudCommWorker.getAppId(appContext));

        // With a null or empty list the "clones" key is left out and the request is still sent.
        if (aClones != null && !aClones.isEmpty()) {
            val jArrayClones = JSONArray()
            aClones.forEach { jArrayClones.put(it) }
            oDestination.put("clones", jArrayClones)
        }

        CloudCommManager.request(
            appContext,
            "connect/connect_mgmt",
            "merge_clones",
            stdResponseListener,
            oDestination
        )
    }

    /**
     * Removes a device
     *
     * @param appContext application context
     * @param deviceId device id
     * @param stdResponseListener the response listener. Returns a <CloudCommManager>.HTTP_RESPONSE_OK on success
     * or a <DataError> object if there is an error.
     */
    fun remove(appContext: Context?, deviceId: String?, stdResponseListener: StdResponseListener?) {
        CloudCommManager.ensureInit()
        CloudCommManager.request(
            appContext,
            "connect/connect_mgmt",
            "remove_device",
            stdResponseListener,
            CloudCommWorker.composeConnectDestination(
                deviceId,
                CloudCommWorker.getAppId(appContext)
            ))
    }

    /**
    * Whitelist a device.
    *
    * @param appContext application context
    * @param deviceId  device to whitelist belonging to a different app
    * @param appDeviceId device calling the whitelisting (belonging to the current app)
    * @param stdResponseListener the response listener. Returns a <CloudCommManager>.HTTP_RESPONSE_OK on success
    * or a <DataError> object if there is an error.
    */
    fun whitelistDevice(
        appContext: Context?,
        deviceId: String?,
        appDeviceId: String?,
        stdResponseListener: StdResponseListener?
    ) {
        CloudCommManager.ensureInit()

        val params =
            CloudCommWorker.composeConnectDestination(deviceId, CloudCommWorker.getAppId(appContext))
        // The destination names the device being whitelisted, while "device_id" carries the
        // calling app's own device.
        params.put("device_id", appDeviceId)

        CloudCommManager.request(
            appContext,
            "connect/connect_mgmt",
            "whitelist_device",
            stdResponseListener,
            params
        )
    }

    /**
     * The companion extends the class, so these requests can be called on the class name without
     * creating an instance.
     */
    companion object : DevicesRequestsKt()
}
