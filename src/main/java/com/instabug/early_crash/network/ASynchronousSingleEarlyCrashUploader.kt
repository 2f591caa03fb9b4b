/*
 * Wraps a synchronous single-crash uploader so that each call runs on the given executor. It
 * returns at once with a Future whose value is the Runnable the wrapped uploader produced.
 */
package com.instabug.early_crash.network

import com.instabug.early_crash.threading.ExecutionMode
import com.instabug.library.networkv2.RequestResponse
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import org.json.JSONObject

internal class ASynchronousSingleEarlyCrashUploader(
    private val synchronousUploader: SingleEarlyCrashUploader<Runnable>,
    private val executor: ExecutorService
) : SingleEarlyCrashUploader<Future<Runnable>> {
    override fun invoke(
        id: String,
        jsonObject: JSONObject,
        cacheExecMode: ExecutionMode,
        onUpload: ((RequestResponse?) -> Unit)?
    ): Future<Runnable> {
        // The Runnable is not run here. A caller must take it from the Future and run it.
        return executor.submit(
            Callable {
                synchronousUploader(id, jsonObject, cacheExecMode, onUpload)
            }
        )
    }
}
