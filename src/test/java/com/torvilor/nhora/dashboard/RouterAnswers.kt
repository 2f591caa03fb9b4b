package com.torvilor.nhora.dashboard

import com.torvilor.nhora.data.local.auth.AuthenticationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import standin.StandInRouter

/**
 * Asks the stand-in router for an action with the session that the app logged in with, until its
 * answer holds all the given values (10 s at most); returns the last answer.
 */
fun routerAnswer(router: StandInRouter, action: String, vararg values: String): String {
    val end = System.currentTimeMillis() + 10_000
    var answer = ""
    do {
        Thread.sleep(50)
        val request = Request.Builder().url("http://${router.address()}/soap/server_sa/")
            .header("SOAPAction", action).header("Cookie", AuthenticationProvider.soapAccessToken)
            .post("<v:Envelope/>".toRequestBody("text/xml".toMediaType())).build()
        answer = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    } while (!values.all { answer.contains(">$it<") } && System.currentTimeMillis() < end)
    return answer
}
