/*
 * Fetches /currentsetting.htm from the given base url through Retrofit and turns an accepted reply
 * into a CurrentSetting. The blocking get() does the work, and the callback overload only runs it
 * on a new thread.
 */
package com.torvilor.nhora.router.currentsetting

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.nhora.network.BaseRestApi
import com.torvilor.nhora.util.Result
import com.torvilor.nhora.util.toFailure
import com.torvilor.nhora.util.toSuccess
import java.io.IOException
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.http.GET

@StabilityInferred(parameters = 1)
class CurrentSettingAPIImpl(private val url: String) : BaseRestApi(), CurrentSettingAPI {
    interface CurrentSettingInterface {
        @GET("/currentsetting.htm")
        fun get(): Call<String>
    }

    override fun get(): Result<String, CurrentSetting> {
        return try {
            // execute() is synchronous, so this call blocks the calling thread until a reply or an
            // IOException arrives.
            val result = getRetrofitCurrentSetting(url).create(CurrentSettingInterface::class.java).get().execute()
            val body = result.body()
            // A body is accepted only with a successful HTTP code and the case-sensitive words
            // Model and Firmware in it. A 200 reply without Firmware becomes a Failure such as
            // "code: 200, body: ...".
            if (result.isSuccessful && body != null && body.contains("Model") && body.contains("Firmware")) {
                CurrentSetting(body).toSuccess()
            } else "code: ${result.code()}, body: ${result.body()}".toFailure()
        } catch (e: IOException) {
            // Only IOException is turned into a Failure; other exceptions reach the caller.
            Result.Failure("onFailure ${e.localizedMessage}")
        }
    }

    /**
     * Runs the blocking request on a thread of its own and invokes the callback there.
     */
    override fun get(callback: (Result<String, CurrentSetting>) -> Unit) {
        // An exception other than IOException ends this thread without the callback being called.
        thread { callback(get()) }
    }
}
