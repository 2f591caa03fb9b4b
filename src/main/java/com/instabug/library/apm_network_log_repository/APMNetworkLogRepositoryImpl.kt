/*
 * Keeps one network log for each OkHttp call in progress, shared by nested start/end pairs through
 * a caller count. start creates the log with count 1 or raises the existing count. end lowers it,
 * and the last end stores the log through the sanitizer and removes it from the map. Each
 * operation locks the call first and then the map, so the steps for one call run one at a time and
 * the map stays consistent across calls.
 */
package com.instabug.library.apm_network_log_repository

import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.apmokhttplogger.model.OkHttpAPMNetworkLog
import com.instabug.library.apmokhttplogger.model.OkHttpAPMNetworkLogWrapper
import com.instabug.library.diagnostics.IBGDiagnostics

import java.util.WeakHashMap

import kotlin.jvm.functions.Function0

import okhttp3.Call

internal class APMNetworkLogRepositoryImpl(
    private val sanitizerProvider: Function0<Sanitizer<APMNetworkLog>>,
) : APMNetworkLogRepository {

    /**
     * Weak keys let an entry disappear once nothing else refers to its call, even if end is never
     * called.
     */
    private val modelsMap = WeakHashMap<Call, NetworkLogWithCounter>()

    override fun start(call: Call): OkHttpAPMNetworkLog {
        synchronized(call) {
            synchronized(modelsMap) { modelsMap[call] }?.getAndIncrementCount()?.let { cachedNetworkLog ->
                return cachedNetworkLog
            } ?: return startNew(call)
        }
    }

    override fun end(call: Call, e: Exception?) {
        synchronized(call) {
            val cached = synchronized(modelsMap) { modelsMap[call] }
            if (cached == null) {
                reportIllegalStateNonFatal("Ending NetworkLog without starting it")
                return
            }

            // Two starts give count 2; the first end lowers it to 1, and the second end stores and
            // removes the log.
            if (cached.count > 1) {
                cached.count--
            } else if (cached.count == 1) { // we get here if cached.count == 1
                cacheAndRemoveInMemoryNetworkLog(call, cached.networkLog, e)
            } else {
                reportIllegalStateNonFatal("Illegal NetworkLog callers count: ${cached.count}")
            }
        }
    }

    override fun get(call: Call): OkHttpAPMNetworkLog? {
        synchronized(call) {
            return synchronized(modelsMap) { modelsMap[call] }?.networkLog
        }
    }

    override fun getInjectableHeader(
        call: Call,
        headerName: String?
    ): List<Pair<String, String>>? {
        synchronized(call) {
            return synchronized(modelsMap) { modelsMap[call] }?.networkLog?.getInjectableHeader(headerName)
        }
    }

    private fun startNew(call: Call): OkHttpAPMNetworkLog {
        val wrapper = OkHttpAPMNetworkLogWrapper()
        synchronized(modelsMap) { modelsMap[call] = NetworkLogWithCounter(wrapper, 1) }
        return wrapper
    }

    private fun cacheAndRemoveInMemoryNetworkLog(
        call: Call,
        wrapper: OkHttpAPMNetworkLogWrapper,
        e: Exception?
    ) {
        // The sanitizer is taken from the provider when the log is stored, not when the repository
        // is built.
        wrapper.insert(e, sanitizerProvider.invoke())
        synchronized(modelsMap) { modelsMap.remove(call) }
    }

    //region Helpers
    private fun reportIllegalStateNonFatal(message: String) {
        IBGDiagnostics.reportNonFatal(IllegalStateException(message), message)
    }

    /**
     * Changes the shared entry in place; start calls it while it holds the call's lock.
     */
    private fun NetworkLogWithCounter.getAndIncrementCount(): OkHttpAPMNetworkLog {
        count++
        return networkLog
    }
    //endregion
}
