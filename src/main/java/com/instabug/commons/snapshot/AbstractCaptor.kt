/*
 * Runs a subclass's capture repeatedly on a ScheduledExecutorService by arming a one-shot task
 * that re-arms itself after each run, waiting getCapturingPeriod seconds between runs. start arms
 * the first run with no delay and calls onStart only if arming succeeded. force cancels the
 * pending run, captures at once on the scheduler, then re-arms. shutdown calls onShutdown, cancels
 * the pending run and sets isShutdown, after which force and start do nothing. Access to the
 * pending future is mostly guarded by synchronizing on the instance.
 */
package com.instabug.commons.snapshot

import com.instabug.library.util.threading.defensiveLog
import com.instabug.library.util.threading.reportOOM
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal abstract class AbstractCaptor(
    private val scheduler: ScheduledExecutorService
) : Captor {

    /**
     * Null when nothing is armed, after internalPause, or when scheduling was skipped on an
     * interrupted thread.
     */
    private var scheduledJob: ScheduledFuture<*>? = null

    @Volatile
    final override var isShutdown: Boolean = false

    /**
     * Implement the captor logic.
     */
    abstract fun capture()

    /**
     * Return the period between captures.
     */
    abstract fun getCapturingPeriod(): Long

    /**
     * Implement any shutdown logic required for releasing the capture's resources.
     *
     * No need to call `internalPause` as it's called right after this.
     */
    abstract fun onShutdown()

    /**
     * Implement any start logic required for setting up the capture's resources.
     */
    abstract fun onStart()

    /**
     * Capturing call that wraps the capture method safely.
     * call it when scheduled only
     */
    private fun captureSafely() {
        runCatching {
            capture()
        }.onFailure { throwable ->
            when (throwable) {
                is InterruptedException -> {
                    // Rethrowing leaves the method before the re-arm below, so an interrupted
                    // capture ends the cycle; other failures are logged, OutOfMemoryError is also
                    // reported, and the next run is still scheduled.
                    throw throwable
                }

                else -> {
                    defensiveLog(throwable)
                    if (throwable is OutOfMemoryError) {
                        reportOOM(throwable)
                    }
                }
            }
        }

        synchronized(this) {
            // The period is read again on every run, so a changed value takes effect from the next
            // run.
            scheduledJob = scheduler.scheduleCaptor(
                Runnable {
                    captureSafely()
                },
                getCapturingPeriod()
            )
        }
    }

    private fun isRunning(): Boolean {
        // A null job counts as not running, since null == false is false.
        return scheduledJob?.isCancelled == false
    }

    private fun ScheduledExecutorService.scheduleCaptor(
        runnable: Runnable,
        period: Long = 0
    ): ScheduledFuture<*>? {
        // Skipping the schedule on an interrupted thread, for example after cancel(true)
        // interrupts a running capture, leaves scheduledJob null and stops the cycle.
        if (Thread.currentThread().isInterrupted) {
            return null
        }

        return schedule(
            runnable,
            period,
            TimeUnit.SECONDS
        )
    }

    final override fun force() {
        synchronized(this) {
            if (isShutdown) {
                return // prevents forcing a capture after shutdown
            }
            runCatching {
                // Cancelling first keeps the pending run from doubling the forced capture; the
                // cycle then resumes one full period after it.
                internalPause()
                scheduler.execute {
                    runCatching {
                        capture()
                    }.onFailure { throwable ->
                        defensiveLog(throwable)
                        if (throwable is OutOfMemoryError) {
                            reportOOM(throwable)
                        }
                    }
                    internalStart(getCapturingPeriod())
                }
            }
        }
    }

    fun getScheduler(): ScheduledExecutorService {
        return scheduler
    }

    fun internalPause(): Boolean {
        synchronized(this) {
            if (!isRunning() || isShutdown) {
                return false
            }
            scheduledJob?.cancel(true)
            scheduledJob = null
            return true
        }
    }

    fun internalStart(period: Long): Boolean {
        // Returns false when a job is already armed or after shutdown, so a repeated start does
        // not schedule twice or call onStart again.
        if (!isRunning() && !isShutdown) {
            scheduledJob = scheduler.scheduleCaptor(
                Runnable {
                    captureSafely()
                },
                period
            )
            return true
        }
        return false
    }

    final override fun shutdown() {
        synchronized(this) {
            if (isShutdown) {
                return
            }
            runCatching {
                // A failing onShutdown is swallowed so the pause and the shutdown flag below still
                // apply.
                onShutdown()
            }
            runCatching {
                internalPause()
                isShutdown = true
            }
        }
    }

    final override fun start() {
        synchronized(this) {
            if (internalStart(0)) {
                onStart()
            }
        }
    }
}
