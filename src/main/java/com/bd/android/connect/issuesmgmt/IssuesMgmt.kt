/*
 * Sends issue-management calls to the "connect/issues_mgmt" cloud service for one app id. Each
 * public method has a blocking form that returns a BdCloudCommResponse and a form that passes the
 * response to a ResponseCallback. Every call first looks up the PDI for mAppId; with no PDI, it
 * answers -110 without any request. Device and issue lists are packed into a JSONObject body, and
 * body-building JSONExceptions become -106. Calls share no state other than mAppId, and each one
 * builds its own BdCloudComm.
 */
package com.bd.android.connect.issuesmgmt

import com.bd.android.connect.login.BdPdi
import com.bd.android.shared.cloudcom.BdCloudComm
import com.bd.android.shared.cloudcom.BdCloudComm.ResponseCallback
import com.bd.android.shared.cloudcom.BdCloudCommResponse

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class IssuesMgmt constructor(private val mAppId: String) {

    // Error codes used below: -106 when the request data can't be built, -110 when no PDI is available.
    companion object {
        private const val SERVICE = "connect/issues_mgmt"
        private const val METHOD_SET_ISSUES = "set_issues"
        private const val METHOD_ADD = "add"
        private const val METHOD_REMOVE = "remove"
        private const val METHOD_GET_DEVICE_ISSUES = "get_device_issues"
        private const val METHOD_GET_ALL_ISSUES = "get_all_issues"
        private const val METHOD_FIX_DEVICE_ISSUES = "fix_device_issues"
        private const val METHOD_FIX_ALL_ISSUES = "fix_all_issues"
    }

    /**
     * Sends the list as {"issues":[{"issue_id":…,"fixable":…,"severity":…,"params":[…]}]}. The
     * callback receives either the service response or a local error code.
     */
    fun setIssues(issuesArray: List<Issue>, callback: ResponseCallback?) {
        val pdi = BdPdi.getSpecificPdi(mAppId)
        // The PDI is looked up again on every call, so a PDI that appears or disappears between
        // calls takes effect immediately.
        if(pdi != null) {
            val bdCloudCommRequest = BdCloudComm()
            val jsonData = JSONObject()
            try {
                jsonData.put("issues", generateJsonArray(issuesArray))

                bdCloudCommRequest.requestAsync(
                    SERVICE,
                    METHOD_SET_ISSUES,
                    jsonData,
                    pdi,
                    callback
                )
            } catch (e: JSONException) {
                // This error reaches the callback on the calling thread, before this method
                // returns. A null callback means the failure is silently dropped.
                callback?.onResponseCallback(
                    BdCloudCommResponse(
                        -106,
                        null
                    )
                )
            }
        }
        else callback?.onResponseCallback(
            BdCloudCommResponse(-110, null)
        )
    }

    /**
     * Builds the same body as the callback form, but returns the response to the caller.
     */
    fun setIssues(issuesArray: List<Issue>): BdCloudCommResponse {
        val pdi = BdPdi.getSpecificPdi(mAppId)
        var result : BdCloudCommResponse

        if(pdi != null) {
            val bdCloudCommRequest = BdCloudComm()
            val jsonData = JSONObject()
            // The try expression yields either the request's response or the -106 response. Each
            // branch therefore assigns result exactly once.
            result = try {
                jsonData.put("issues", generateJsonArray(issuesArray))
                bdCloudCommRequest.request(
                    SERVICE,
                    METHOD_SET_ISSUES,
                    jsonData,
                    pdi
                )
            } catch (e: JSONException) {
                BdCloudCommResponse(-106, null)
            }
        }
        else result = BdCloudCommResponse(-110, null)
        return result
    }


    /**
     * Builds the same body shape as setIssues but calls the "add" method. For example, two Issue
     * objects become an "issues" array of two objects.
     */
    fun addIssues(issuesArray : List<Issue>): BdCloudCommResponse{
        val pdi = BdPdi.getSpecificPdi(mAppId)
        var result : BdCloudCommResponse

        if(pdi != null) {
            val bdCloudCommRequest = BdCloudComm()
            val jsonData = JSONObject()

            result = try {
                jsonData.put("issues", generateJsonArray(issuesArray))
                bdCloudCommRequest.request(
                    SERVICE,
                    METHOD_ADD,
                    jsonData,
                    pdi
                )
            } catch (e: JSONException) {
                BdCloudCommResponse(-106, null)
            }
        }
        else result = BdCloudCommResponse(-110, null)
        return result
    }

    fun addIssues(issuesArray : List<Issue>, callback : ResponseCallback?) {
        val pdi = BdPdi.getSpecificPdi(mAppId)
        if(pdi != null ) {
            val bdCloudCommRequest = BdCloudComm()
            val jsonData = JSONObject()

            try {
                jsonData.put("issues", generateJsonArray(issuesArray))
                bdCloudCommRequest.requestAsync(
                    SERVICE,
                    METHOD_ADD,
                    jsonData,
                    pdi,
                    callback
                )
            } catch (e: JSONException) {
                callback?.onResponseCallback(
                    BdCloudCommResponse(
                        -106,
                        null
                    )
                )
            }
        }
        else callback?.onResponseCallback(BdCloudCommResponse(-110, null))
    }

    /**
     * Removal identifies issues by id only. A list such as [3, 7] is sent as {"issues":[3,7]}.
     */
    fun removeIssues(issuesArray: List<Int>, callback: ResponseCallback?) {
        val pdi = BdPdi.getSpecificPdi(mAppId)
        if(pdi != null ) {
            val bdCloudCommRequest = BdCloudComm()
            val jsonData = JSONObject()

            try {
                // JSONArray(Collection) copies the Int values into the array as plain numbers.
                jsonData.put("issues", JSONArray(issuesArray))
                bdCloudCommRequest.requestAsync(
                    SERVICE,
                    METHOD_REMOVE,
                    jsonData,
                    pdi,
                    callback
                )
            } catch (e: JSONException) {
                callback?.onResponseCallback(
                    BdCloudCommResponse(
                        -106,
                        null
                    )
                )
            }
        }
        else callback?.onResponseCallback(BdCloudCommResponse(-110, null))
    }

    fun removeIssues(issuesArray: List<Int>): BdCloudCommResponse {
        val pdi = BdPdi.getSpecificPdi(mAppId)
        var result : BdCloudCommResponse

        if(pdi != null) {
            val bdCloudCommRequest = BdCloudComm()
            val jsonData = JSONObject()

            result = try {
                jsonData.put("issues", JSONArray(issuesArray))
                bdCloudCommRequest.request(
                    SERVICE,
                    METHOD_REMOVE,
                    jsonData,
                    pdi
                )
            } catch (e: JSONException) {
                BdCloudCommResponse(-106, null)
            }
        }
        else result = BdCloudCommResponse(-110, null)
        return result
    }

    /**
     * Delegates to the shared helper, which addresses one device through a "connect_destination"
     * object.
     */
    @Throws(JSONException::class)
    fun getDeviceIssues(deviceID : String): BdCloudCommResponse {
        return mgmtSideDeviceIdMethod(METHOD_GET_DEVICE_ISSUES, deviceID)
    }

    @Throws(JSONException::class)
    fun getDeviceIssues(deviceID: String, callback: ResponseCallback?) {
        mgmtSideDeviceIsMethod(METHOD_GET_DEVICE_ISSUES, deviceID, callback)
    }

    /**
     * Sends no body, so the service gets only the method name and the PDI.
     */
    fun getAllIssues(): BdCloudCommResponse {
        return mgmtSideAllDevicesMethodSync((METHOD_GET_ALL_ISSUES))
    }

    fun getAllIssues(callback: ResponseCallback?) {
        mgmtSideAllDevicesMethod(METHOD_GET_ALL_ISSUES, callback)
    }

    @Throws(JSONException::class)
    fun fixDeviceIssues(deviceID : String): BdCloudCommResponse {
        return mgmtSideDeviceIdMethod(METHOD_FIX_DEVICE_ISSUES, deviceID)
    }

    @Throws(JSONException::class)
    fun fixDeviceIssues(deviceID: String, callback: ResponseCallback?) {
        mgmtSideDeviceIsMethod(METHOD_FIX_DEVICE_ISSUES, deviceID, callback)
    }

    fun fixAllIssues(): BdCloudCommResponse {
        return mgmtSideAllDevicesMethodSync(METHOD_FIX_ALL_ISSUES)
    }

    fun fixAllIssues(callback: ResponseCallback?) {
        mgmtSideAllDevicesMethod(METHOD_FIX_ALL_ISSUES, callback)
    }

    /**
     * Builds {"connect_destination":{"device_id":deviceId}} and sends it with the given method.
     * get_device_issues and fix_device_issues share this helper.
     */
    @Throws(JSONException::class)
    private fun mgmtSideDeviceIdMethod(method: String, deviceId: String): BdCloudCommResponse {
        val pdi = BdPdi.getSpecificPdi(mAppId)
        var result : BdCloudCommResponse
        if(pdi != null) {
            val bdCloudCommRequest = BdCloudComm()
            val jsonData = JSONObject()
            val mgmtDestJson = JSONObject()
            // This put sits outside the try, so a JSONException from it reaches the caller instead
            // of becoming -106. The @Throws annotation declares that path.
            mgmtDestJson.put("device_id", deviceId)
            result = try {
                jsonData.put("connect_destination", mgmtDestJson)
                bdCloudCommRequest.request(
                    SERVICE,
                    method,
                    jsonData,
                    pdi
                )
            } catch (e: JSONException) {
                BdCloudCommResponse(-106, null)
            }
        }
        else result = BdCloudCommResponse(-110, null)

        return result
    }

    @Throws(JSONException::class)
    private fun mgmtSideDeviceIsMethod(method: String, deviceId: String, callback: ResponseCallback?) {
        val pdi = BdPdi.getSpecificPdi(mAppId)
        if (pdi != null ) {
            val bdCloudCommRequest = BdCloudComm()
            val jsonData = JSONObject()
            val mgmtDestJson = JSONObject()
            mgmtDestJson.put("device_id", deviceId)
            try {
                jsonData.put("connect_destination", mgmtDestJson)
                bdCloudCommRequest.requestAsync(
                    SERVICE,
                    method,
                    jsonData,
                    pdi,
                    callback
                )
            } catch (e: JSONException) {
                callback?.onResponseCallback(
                    BdCloudCommResponse(
                        -106,
                        null
                    )
                )
            }
        }
        else callback?.onResponseCallback(
            BdCloudCommResponse(-110, null)
        )
    }

    /**
     * With a null body there is nothing to serialise, so the only local error here is -110 for a
     * missing PDI.
     */
    private fun mgmtSideAllDevicesMethodSync(method: String): BdCloudCommResponse {
        val result : BdCloudCommResponse
        val pdi = BdPdi.getSpecificPdi(mAppId)
        if(pdi != null) {
            val bdCloudCommRequest = BdCloudComm()
            result = bdCloudCommRequest.request(
                SERVICE,
                method,
                null,
                pdi
            )
        }
        else result = BdCloudCommResponse(-110, null)
        return result
    }

    /**
     * Same as the blocking helper, but the response or the -110 error goes to the callback.
     */
    private fun mgmtSideAllDevicesMethod(method: String, callback: ResponseCallback?) {
        val pdi = BdPdi.getSpecificPdi(mAppId)
        if(pdi != null) {
            val bdCloudCommRequest = BdCloudComm()
            bdCloudCommRequest.requestAsync(
                SERVICE,
                method,
                null,
                pdi,
                callback
            )
        }
        else callback?.onResponseCallback(
            BdCloudCommResponse(-110, null)
        )
    }

    @Throws(JSONException::class)
    private fun generateJsonArray (issues : List<Issue>): JSONArray {
        val result = JSONArray()
        // For an empty list, the range is 0..-1, which has no elements, so an empty "issues" array
        // is sent.
        for (index in 0..(issues.size-1)) {
            val jsonObject = JSONObject()
            jsonObject.put("issue_id", issues[index].issueId)
            jsonObject.put("fixable", issues[index].fixable)
            jsonObject.put("severity", issues[index].severity)
            jsonObject.put("params", issues[index].params)
            result.put(jsonObject)
        }
        return result
    }
}
