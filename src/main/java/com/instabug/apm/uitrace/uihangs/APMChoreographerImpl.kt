package com.instabug.apm.uitrace.uihangs

import android.os.Handler
import android.view.Choreographer
import androidx.annotation.MainThread
import androidx.annotation.RequiresApi
import com.instabug.apm.logger.internal.Logger
import com.instabug.library.core.InstabugCore
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

@RequiresApi(16)
internal class APMChoreographerImpl(
    private val mainThreadHandler: Handler,
    private val executor: Executor,
    private val logger: Logger
) : Choreographer.FrameCallback, APMChoreographer {

    /**
     * Non-null only while at least one callback is registered; doFrame re-posts itself through
     * this reference, so clearing it stops the loop.
     */
    private var mainThreadChoreographer: Choreographer? = null

    /**
     * Holds callbacks weakly, so a callback that is never removed does not keep its owner alive;
     * only touched on the main thread.
     */
    private val callbacks = Collections.newSetFromMap(WeakHashMap<Choreographer.FrameCallback, Boolean>())


    /**
     * Dispatches the [Choreographer.doFrame] event to the registered [Choreographer.FrameCallback]s
     */
    @MainThread
    private fun dispatchToFrameCallbacks(frameTimeNanos: Long) {
        // Each callback is isolated: one throwing does not stop the rest from receiving this
        // frame.
        callbacks.forEach { callback ->
            runCatching {
                callback.doFrame(frameTimeNanos)
            }.onFailure(::reportAndLogError)
        }
    }

    /**
     * Logs and reports the error on the [executor], so that the main thread
     * is not delayed by the reporting work
     */
    private fun reportAndLogError(error: Throwable) {
        val errorMessage = "couldn't call callback.doFrame¬"
        // Reporting runs off the main thread so a failing callback does not add to the frame time
        // being measured.
        executor.execute {
            logger.e(error.message)
            InstabugCore.reportError(error, errorMessage)
        }
    }


    /**
     * Starts the main thread Choreographer if it wasn't yet
     */
    @MainThread
    private fun startChoreographerIfRequired() {
        if (mainThreadChoreographer == null) {
            // Only the first add after an empty state posts the frame callback, so the loop is
            // never posted twice.
            mainThreadChoreographer = Choreographer.getInstance()?.apply {
                postFrameCallback(this@APMChoreographerImpl)
            }
        }
    }


    /**
     * To put it simply, we use a single Choreographer to dispatch doFrame
     * [Choreographer.FrameCallback]'s to our watching callbacks
     *
     * The reason is that we only need [dispatchToFrameCallbacks] to run for those
     * callbacks **only**
     *
     * Otherwise, if we just calculate [dispatchToFrameCallbacks] every [Choreographer.FrameCallback]
     * we're just gonna eat up some CPU resources unnecessarily
     *
     */
    @MainThread
    override fun addCallback(callback: Choreographer.FrameCallback) {
        // dispatch on main because [callbacks] is not thread-safe
        mainThreadHandler.post {
            callbacks.add(callback)
            // start the main thread choreographer for the first time
            // anything added from the next time will be managed by our [doFrame] function
            // It'll always be on the MainThread because it's the only place where
            // our APM choreographer life-cycle is managed
            startChoreographerIfRequired()
        }
    }


    @MainThread
    override fun doFrame(frameTimeNanos: Long) {
        // The finally keeps the next frame posted even if dispatching throws, otherwise frame
        // tracking would silently stop.
        try {
            dispatchToFrameCallbacks(frameTimeNanos)
        } catch (error: Throwable) {
            logger.e(error.message)
        } finally {
            // post next frameCallback
            mainThreadChoreographer?.postFrameCallback(this)
        }
    }

    /**
     * Should always be called from the same thread that it was added from (The main thread)
     */
    @MainThread
    override fun removeCallback(callback: Choreographer.FrameCallback) {
        // Posted to the main handler so removal is ordered after any pending add and never races
        // with dispatch.
        mainThreadHandler.post {
            callbacks.remove(callback)
            // remove the choreographer if the callbacks is now empty
            if (callbacks.isEmpty()) {
                // When the set empties, the pending frame callback is removed and the reference
                // cleared, so a later add restarts the loop.
                mainThreadChoreographer?.removeFrameCallback(this)
                mainThreadChoreographer = null
            }
        }
    }

}
