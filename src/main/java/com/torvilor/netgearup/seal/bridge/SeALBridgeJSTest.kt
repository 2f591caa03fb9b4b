/*
 * Routes the SeAL JavaScript bridge calls coming from a WebView to an HTTP backend, overriding the
 * parent bridge's handlers. Each handler builds an OkHttp request under serverUrl and usually tags
 * it with the ROUTER-ID header and an X-DELAY value taken from apiDelays. It then answers the page
 * through dispatchReply, using the caller's id. Status, router and entitlement calls run
 * asynchronously through enqueue. Activate and start calls parse a SubscriptionInfo JSON, run the
 * matching updateService posts in parallel on an IO coroutine, wait for all of them, and then
 * reply with the result of getSubscriptionInfo. setApiDelays replaces the delay set that later
 * requests read.
 */
package com.torvilor.netgearup.seal.bridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.seal.bridge.error.SeALBridgeError
import com.torvilor.netgearup.seal.bridge.error.SeALBridgeError.Companion.unknown
import com.torvilor.netgearup.seal.services.model.SubscriptionInfo
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.EMPTY_REQUEST

/**
 * SeAL JavaScript Bridge that redirects API calls to the App backend
 * Extends the SeAL JavaScript Bridge
 */
class SeALBridgeJSTest(activity: BaseActivity, view: WebView, service: String):
    SeALBridgeJS(activity, view, service) {

    /**
     * One client per bridge instance, shared by every request below, so all calls use its
     * connection pool and dispatcher.
     */
    val client: OkHttpClient = OkHttpClient()
    /**
     * Base of every URL in this class. Each endpoint appends segments with addPathSegment, which
     * percent-encodes each value, so a service or sku containing "/" stays a single segment.
     */
    val serverUrl: String = "http://seal-test-backend.example"

    // Get entitlements (used by the interface to getSubscriptionInfo())
    override suspend fun getEntitlements(): JsonArray {
        // Builds GET <serverUrl>/subscriptions/<serviceName>. For example, serviceName "x" gives a
        // path ending in /subscriptions/x.
        val url = serverUrl.toHttpUrl().newBuilder()
            .addPathSegment("subscriptions")
            .addPathSegment(serviceName)
            .build()
        val request = Request.Builder()
            .url(url)
            .addHeader("ROUTER-ID", routerName ?: "")
            .addHeader("X-DELAY", apiDelays.getEntitlement)
            .build()
        // execute() is synchronous and blocks whichever thread runs this suspend function. use
        // closes the response on every return path. An IOException from the call is not caught
        // here, so it propagates to the caller.
        client.newCall(request).execute().use { response ->

            if(response.isSuccessful) {
                try {
                    // The reply is the "data" array of the JSON object body. A body that Gson
                    // rejects with JsonSyntaxException is logged and ends in the empty array
                    // below.
                    return Gson().fromJson(response.body?.string(), JsonObject::class.java)
                        .get("data").asJsonArray ?: JsonArray()
                } catch (e: JsonSyntaxException) {
                    NtgrLogger.ntgrLog(CLASS_NAME,"getEntitlements() Inside catch block ${e.message}")
                }
            }
            // Reached for a non-2xx status or a syntax error, so the caller gets an empty array
            // instead of an error.
            return JsonArray()
        }
    }

    // Get offerings (used by the interface to getSubscriptionInfo())
    override suspend fun getOfferings(): JsonArray {
        // Same request shape as getEntitlements, but under /offerings/<serviceName> and with the
        // getOfferings delay.
        val url = serverUrl.toHttpUrl().newBuilder()
            .addPathSegment("offerings")
            .addPathSegment(serviceName)
            .build()
        val request = Request.Builder()
            .url(url)
            .addHeader("ROUTER-ID", routerName ?: "")
            .addHeader("X-DELAY", apiDelays.getOfferings)
            .build()
        client.newCall(request).execute().use { response ->
            if(response.isSuccessful) {
                try {
                    // A missing body is turned into "" before parsing. Otherwise the handling
                    // matches getEntitlements: the "data" array is returned, and a
                    // JsonSyntaxException is logged and falls through to an empty array.
                    return Gson().fromJson(response.body?.string() ?: "", JsonObject::class.java)
                        .get("data").asJsonArray ?: JsonArray()
                } catch (e: JsonSyntaxException) {
                    NtgrLogger.ntgrLog(CLASS_NAME,"getOfferings() Inside catch block ${e.message}")
                }
            }
            return JsonArray()
        }
    }

    // Update entitlement to Activated or Started in App BE
    suspend fun updateService(http: HttpUrl, delay: String): Boolean {
        // POSTs an empty body to the given URL. The caller supplies both the full path (ending in
        // activate or start) and the delay header value.
        val request = Request.Builder().url(http).post(EMPTY_REQUEST)
            .addHeader("ROUTER-ID", routerName ?: "")
            .addHeader("X-DELAY", delay)
            .build()
        // Network failures are caught here and turned into false. Callers run many of these in
        // parallel, and this stops one failed post from throwing out of awaitAll.
        try {
        client.newCall(request).execute().use { response ->
            if(response.isSuccessful) {
                try {
                    // The parsed value is discarded. The parse only decides whether the result can
                    // be true, because a JsonSyntaxException skips the code check and yields
                    // false.
                    Gson().fromJson(response.body?.string() ?: "", JsonObject::class.java)
                    // Only an exact 200 counts as success. A 201 or 204 passes isSuccessful but
                    // still returns false.
                    if (response.code == 200) return true
                } catch (e: JsonSyntaxException) {
                    NtgrLogger.ntgrLog(CLASS_NAME,"updateService() Inside catch block ${e.message}")
                }
            }
            return false
        }
        } catch (e: IOException) {
            NtgrLogger.ntgrLog(CLASS_NAME,"updateService() request failed ${e.message}")
            return false
        }
    }

    /**
     * The local router has been activated with the service.
     * Also, apply the activate API to all entitlements whose status was previously started
     */
    @JavascriptInterface
    override fun activateService(id: String, subsInfo: String) {

        NtgrLogger.ntgrLog(CLASS_NAME, "activateService ID: $id")

        try {
            // The delay is read once, before the coroutine starts, so a later setApiDelays call
            // does not change the header of these posts.
            val delay = apiDelays.updateEntitlementToActivated
            // A subsInfo that Gson cannot parse throws here and is answered by the catch below
            // with an unknown error.
            val subscriptionInfo = Gson().fromJson(subsInfo, SubscriptionInfo::class.java)

            // Now, activate with the App BE any entitlements that had been started
            CoroutineScope(Dispatchers.IO).launch {

                // Collects one Deferred per post so that all of them can run concurrently and be
                // awaited together.
                val jobs = mutableListOf<Deferred<Boolean>>()

                // Update entitlements
                subscriptionInfo.entitlements.forEach()
                {
                    // Only entitlements whose status is exactly "started" are posted. For example,
                    // entitlements [A started, B activated] produce a single post to
                    // /subscriptions/<A service>/<A sku>/activate.
                    if(it.status == "started") {
                        val url = serverUrl.toHttpUrl().newBuilder()
                            .addPathSegment("subscriptions")
                            .addPathSegment(it.service)
                            .addPathSegment(it.sku)
                            .addPathSegment("activate")
                            .build()
                        // async is launched inside the outer coroutine, so these are its children
                        // and run on the IO dispatcher in parallel.
                        jobs.add(async(Dispatchers.IO) { updateService(url, delay) })
                    }
                }
                // Waits for every post before the reply is rebuilt. The Boolean results are not
                // checked, so the reply is sent whether or not each post returned true.
                jobs.awaitAll()

                // Rebuild SubscriptionInfo and create the response per the spec
                getSubscriptionInfo { dispatchReply(id, it) }
            }

        } catch (e: Exception) {
            // This catch only covers parsing and launching. Exceptions raised later inside the
            // coroutine do not reach it.
            dispatchReply(id, null,
                SeALBridgeError.unknown("activateService"))
        }
    }

    // Get service status
    @JavascriptInterface
    override fun getServiceStatus(id: String) {

        NtgrLogger.ntgrLog(CLASS_NAME, "getServiceStatus ID: $id")

        // GET <serverUrl>/status/<serviceName>. The same path is used with POST by
        // setServiceStatus.
        val url = serverUrl.toHttpUrl().newBuilder()
            .addPathSegment("status")
            .addPathSegment(serviceName)
            .build()
        val request = Request.Builder()
            .url(url)
            .addHeader("ROUTER-ID", routerName ?: "")
            .addHeader("X-DELAY", apiDelays.getStatus)
            .build()

        // enqueue returns at once, and the callbacks run on an OkHttp worker thread, so
        // dispatchReply is called from that thread.
        client.newCall(request).enqueue(object : Callback {

            // Execute with the callback implementation
            override fun onFailure(call: Call, e: IOException) {
                dispatchReply(id, null, unknown("getServiceStatus"))
            }

            override fun onResponse(call: Call, response: Response) {

                if(response.isSuccessful) {
                    try {
                        // The reply is the raw "data" element, whatever its JSON type. Any
                        // exception, including an absent body or a body that is not an object,
                        // falls into the catch and becomes an unknown error.
                        val body = Gson().fromJson(response.body?.string(), JsonObject::class.java)
                            .get("data")
                        dispatchReply(id, body)
                    } catch (e: Exception) {
                        dispatchReply(id, null, unknown("getServiceStatus"))
                    }
                }
                else {
                    // The failure branch never reads the body, so the response is closed
                    // explicitly before replying.
                    response.close()
                    dispatchReply(id, null, unknown("getServiceStatus"))
                }
            }
        })
    }

    //  Set service status
    @JavascriptInterface
    override fun setServiceStatus(id: String, status: String) {

        NtgrLogger.ntgrLog(CLASS_NAME, "setServiceStatus ID: $id")

        val url = serverUrl.toHttpUrl().newBuilder()
            .addPathSegment("status")
            .addPathSegment(serviceName)
            .build()

        // A single Gson instance serves both parsing the caller's status and serializing the
        // outgoing body.
        val gson = Gson()

        try {
            // Parse the status and transfer to the desired request body
            val jsonObj = gson.fromJson(status, JsonObject::class.java)

            // get returns null when the key is absent, and the let calls below then leave that key
            // out of the body.
            val enabled = jsonObj.get("enabled") // JsonElement?
            val custom = jsonObj.get("custom")

            // Only "enabled" and "custom" are forwarded, and every other key is dropped. For
            // example, {"enabled":true,"foo":1} is sent as {"enabled":true}, and {} is sent as {}.
            val body = JsonObject()
            enabled?.let { body.add("enabled", it )}
            custom?.let { body.add("custom", it )}

            val request = Request.Builder()
                .url(url)
                .post(gson.toJson(body)
                    .toRequestBody("application/json".toMediaType()))
                .addHeader("ROUTER-ID", routerName ?: "")
                .addHeader("X-DELAY", apiDelays.setStatus)
                .build()

            // Execute call back
            client.newCall(request).enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    dispatchReply(id, null, unknown("setServiceStatus"))
                }

                override fun onResponse(call: Call, response: Response) {

                    if(response.isSuccessful) {
                        try {
                            val json = Gson().fromJson(response.body?.string() ?: "",
                                JsonObject::class.java)
                            // The reply must be an object. If "data" is another JSON type,
                            // asJsonObject throws and the catch replies with an unknown error.
                            dispatchReply(id, json.get("data").asJsonObject, null)
                        } catch (e: Exception) {
                            dispatchReply(id, null, unknown("setServiceStatus"))
                        }
                    }
                    else {
                        response.close()
                        dispatchReply(id, null, unknown("setServiceStatus"))
                    }
                }
            })
        } catch (e: Exception) {
            // Reached when status is not valid JSON or the request cannot be built. In that case
            // no network call is made.
            dispatchReply(id, null, unknown("setServiceStatus"))
        }
    }

    /**
     * Apply the start API to the paid offerings (only the one matching subToSku, if set),
     * then reply with the rebuilt SubscriptionInfo.
     */
    @JavascriptInterface
    override fun startSubscription(id: String, subsInfo: String) {

        NtgrLogger.ntgrLog(CLASS_NAME, "startSubscription ID: $id")

        try {
            // The same captured-once delay as activateService, but using the started setting.
            val delay = apiDelays.updateEntitlementToStarted
            val subscriptionInfo = Gson().fromJson(subsInfo, SubscriptionInfo::class.java)

            // Now, start with the App BE the selected offerings
            CoroutineScope(Dispatchers.IO).launch {

                val jobs = mutableListOf<Deferred<Boolean>>()

                subscriptionInfo.offerings.forEach()
                {
                    // Start the paid offering matching subToSku, or every paid offering if none is set
                    if(it.type == "paid" && (subToSku == null || subToSku == it.sku)) {
                        val url = serverUrl.toHttpUrl().newBuilder()
                            .addPathSegment("subscriptions")
                            .addPathSegment(it.service)
                            .addPathSegment(it.sku)
                            .addPathSegment("start")
                            .build()
                        // Each post goes to /subscriptions/<service>/<sku>/start and runs
                        // concurrently with the others.
                        jobs.add(async(Dispatchers.IO) { updateService(url, delay) })
                    }
                }
                // The reply is built only after all start posts finish, and it is built whatever
                // their results were.
                jobs.awaitAll()

                // Rebuild SubscriptionInfo and create the response per the spec
                getSubscriptionInfo { dispatchReply(id, it) }
            }

        } catch (e: Exception) {
            dispatchReply(id, null,
                SeALBridgeError.unknown("startSubscription"))
        }
    }

    /**
     * Apply the start API for all offerings of type trial
     */
    @JavascriptInterface
    override fun startTrial(id: String, subsInfo: String) {

        NtgrLogger.ntgrLog(CLASS_NAME, "startTrial ID: $id")

        try {
            // Trials use the same started delay and the same start endpoint as paid subscriptions.
            // Only the offering filter differs.
            val delay = apiDelays.updateEntitlementToStarted
            val subscriptionInfo = Gson().fromJson(subsInfo, SubscriptionInfo::class.java)

            // Now, start with the App BE all trial offerings
            CoroutineScope(Dispatchers.IO).launch {

                val jobs = mutableListOf<Deferred<Boolean>>()
                subscriptionInfo.offerings.forEach()
                {
                    // Selection depends only on type "trial". subToSku plays no part here, so
                    // every trial offering in subsInfo is posted.
                    if(it.type == "trial") {
                        val url = serverUrl.toHttpUrl().newBuilder()
                            .addPathSegment("subscriptions")
                            .addPathSegment(it.service)
                            .addPathSegment(it.sku)
                            .addPathSegment("start")
                            .build()
                        jobs.add(async(Dispatchers.IO) { updateService(url, delay) })
                    }
                }
                jobs.awaitAll()

                // Rebuild SubscriptionInfo and create the response
                getSubscriptionInfo { dispatchReply(id, it) }
            }

        } catch (e: Exception) {
            dispatchReply(id, null,
                SeALBridgeError.unknown("startTrial"))
        }
    }

    /**
     *  Create router with router ID (name) provided in the second parameter
     */
    @JavascriptInterface
    override fun createRouter(id: String, name: String) {

        NtgrLogger.ntgrLog(CLASS_NAME, "createRouter ID: $id")

        val url = serverUrl.toHttpUrl().newBuilder()
            .addPathSegment("router")
            .build()

        // The ROUTER-ID header carries the name argument, not routerName. No X-DELAY header is set
        // on this request.
        val request = Request.Builder()
            .url(url)
            .post(EMPTY_REQUEST)
            .addHeader("ROUTER-ID", name).build()

        // Execute call back
        client.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                dispatchReply(id, null, unknown("createRouter"))
            }

            override fun onResponse(call: Call, response: Response) {

                if(response.isSuccessful) {
                    try {
                        // toString on a Gson element gives its JSON text. A string message "ok" is
                        // therefore replied as "\"ok\"", quotes included. A missing "message"
                        // makes get return null, and the call then throws into the catch.
                        val body = Gson().fromJson(response.body?.string() ?: "",
                            JsonObject::class.java).get("message").toString()
                        dispatchReply(id, body, null)
                    } catch (e: Exception) {
                        dispatchReply(id, null, unknown("createRouter"))
                    }
                }
                else {
                    response.close()
                    dispatchReply(id, null, unknown("createRouter"))
                }
            }
        })
    }

    /**
     *  Delete router with router ID (name) provided in the second parameter
     */
    @JavascriptInterface
    override fun deleteRouter(id: String, name: String) {

        NtgrLogger.ntgrLog(CLASS_NAME, "deleteRouter ID: $id")

        val url = serverUrl.toHttpUrl().newBuilder()
            .addPathSegment("router")
            .build()

        // DELETE on the same /router path that createRouter POSTs to. Which router is meant comes
        // only from the ROUTER-ID header.
        val request = Request.Builder()
            .url(url)
            .delete()               // Use delete()
            .addHeader("ROUTER-ID", name).build()

        // Execute call back
        client.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                dispatchReply(id, null, unknown("deleteRouter"))
            }

            override fun onResponse(call: Call, response: Response) {

                if (response.isSuccessful) {
                    try {
                        // The message is extracted the same way as in createRouter, so the reply
                        // is the element's JSON text.
                        val body = Gson().fromJson(
                            response.body?.string() ?: "",
                            JsonObject::class.java
                        ).get("message").toString()
                        dispatchReply(id, body, null)
                    } catch (e: Exception) {
                        dispatchReply(id, null, unknown("deleteRouter"))
                    }
                } else {
                    response.close()
                    dispatchReply(id, null, unknown("deleteRouter"))
                }
            }
        })
    }

    /**
     * Get router list (from the AppBE point of view)
     * The reply contains the "data" element of the response.
     */
    @JavascriptInterface
    override fun getRouters(id: String) {

        NtgrLogger.ntgrLog(CLASS_NAME, "getRouters ID: $id")

        val url = serverUrl.toHttpUrl().newBuilder()
            .addPathSegment("router")
            .build()

        // Plain GET with no ROUTER-ID or X-DELAY header, unlike the other endpoints.
        val request = Request.Builder()
            .url(url)
            .build()

        // Execute call back
        client.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                dispatchReply(id, null, unknown("getRouters"))
            }

            override fun onResponse(call: Call, response: Response) {

                if(response.isSuccessful) {
                    try {
                        val body = Gson().fromJson(response.body?.string() ?: "",
                            JsonObject::class.java).get("data")
                        dispatchReply(id, body, null)
                    } catch (e: Exception) {
                        dispatchReply(id, null, unknown("getRouters"))
                    }
                }
                else {
                    response.close()
                    dispatchReply(id, null, unknown("getRouters"))
                }
            }
        })
    }

    /**
     * A variety of API delays shall be sent to the Android app.
     * Parse them here and store them.
     * Example of a request:
     * {"getEntitlement":"1000","getOfferings":"1500","getStatus":"2000","setStatus":"2500","updateEntitlementToStarted":"3000","updateEntitlementToActivated":"3500"}
     */
    @JavascriptInterface
    override fun setApiDelays(apiDelays: String) {
        try {
            // Parses the whole delay set as one APIDelays object and swaps it in, replacing all
            // previous values together.
            val apiObj = Gson().fromJson(apiDelays, APIDelays::class.java)
            this.apiDelays = apiObj
        }
        catch (e: Exception)
        {
            // On a parse failure the previous apiDelays stays in place, and nothing is returned to
            // the page.
            NtgrLogger.ntgrLog(CLASS_NAME, "Could not parse apiDelays")
        }
    }

    /**
     * Update the type of entitlement (started/expired) on BE
     */
    @JavascriptInterface
    override fun updateEntitlementStatus(id: String, service: String, sku: String,
                                         status: String) {

        NtgrLogger.ntgrLog(CLASS_NAME, "updateEntitlementStatus ID: $id")

        // Maps a status to the path action: started→start, activated→activate, expired→expire.
        // "none" has no action, and any other value, including an unknown one, becomes cancel.
        val type = when(status) {
            "started" -> "start"
            "activated" -> "activate"
            "expired" -> "expire"
            "none" -> "none"
            else -> "cancel"
        }
        // Only "none" turns into a DELETE, and it goes to /subscriptions/<service>/<sku> with no
        // action segment. For example, "expired" gives POST …/<sku>/expire, while "none" gives
        // DELETE …/<sku>.
        val method = when(status) { "none" -> "DELETE" else -> "POST"}

        val url = serverUrl.toHttpUrl().newBuilder()
            .addPathSegment("subscriptions")
            .addPathSegment(service)
            .addPathSegment(sku)

        if(status != "none") url.addPathSegment(type)

        // This local serverUrl shadows the property from here on. The request below uses the fully
        // built URL.
        val serverUrl = url.build()

        // EMPTY_REQUEST is passed for both methods, because method() needs a body for POST. This
        // request sends no X-DELAY header.
        val request = Request.Builder()
            .url(serverUrl)
            .method(method, EMPTY_REQUEST)
            .addHeader("ROUTER-ID", routerName ?: "")
            .build()

        // Execute call back
        client.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                dispatchReply(id, null, unknown("updateEntitlementStatus"))
            }

            override fun onResponse(call: Call, response: Response) {

                // The body is never read here, so the response is closed first. isSuccessful reads
                // only the status code and still works afterward.
                response.close()
                if(response.isSuccessful) {
                    try {
                        // On success, the reply is the rebuilt SubscriptionInfo rather than the
                        // backend's own response body.
                        getSubscriptionInfo { dispatchReply(id, it) }
                    } catch (e: Exception) {
                        dispatchReply(id, null, unknown("updateEntitlementStatus"))
                    }
                }
                else {
                    dispatchReply(id, null, unknown("updateEntitlementStatus"))
                }
            }
        })
    }

    companion object {
        /**
         * The log tag is the simple name of the parent SeALBridgeJS class, so log lines from this
         * class carry that name.
         */
        val CLASS_NAME: String? = SeALBridgeJS::class.simpleName
    }
}
