/*
 * Runs a task as a FutureTask and reports its outcome to one listener at most once, whichever
 * comes last: the task finishing or the listener being set. FutureTask calls done() on completion,
 * and setListener checks isDone(), so both orders reach notifyListenerOnce, whose flag lets only
 * the first caller through. The report runs on the calling thread, or is posted to a Looper when
 * one was given.
 */
package com.bd.android.shared.asyncs;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public class NotifyingFuture<V> extends FutureTask<V> implements INotifyingFuture<V> {

    public static class TaskCompletionRunner<V> implements Runnable {
        private final RunnableFuture<V> future;
        private final IFutureListener<V> listener;

        public TaskCompletionRunner(RunnableFuture<V> future, IFutureListener<V> listener) {
            this.future = future;
            this.listener = listener;
        }

        public void run() {
            NotifyingFuture.callObservers(listener, future);
        }
    }

    private volatile IFutureListener<V> listener = null;
    private volatile Looper delegateLooper = null;
    private final AtomicBoolean executed = new AtomicBoolean();

    public NotifyingFuture(Runnable runnable, V result) {
        super(runnable, result);
    }

    public NotifyingFuture(Callable<V> callable) {
        super(callable);
    }

    @Override
    public void done() {
        // Returning without touching the flag means a listener set later is still notified through
        // runWhenDone.
        if (listener == null) {
            return;
        }
        // codice eseguito quando il task è completato
        notifyListenerOnce();
    }

    public void notifyListenerOnce() {
        // getAndSet makes the check and the mark one atomic step, so done() and setListener racing
        // on two threads still notify only once.
        if (!executed.getAndSet(true)) {
            notifyListener();
        }
    }

    public void notifyListener() {
        if (delegateLooper != null) {
            new Handler(delegateLooper).post(new TaskCompletionRunner<>(delegateFuture(), listener));
        } else {
            callObservers(listener, this);
        }
    }

    @Override
    public void setListener(IFutureListener<V> listener, Looper delegateLooper) {
        // The looper is assigned before the listener is stored and possibly notified, so a task
        // that is already done is reported on the looper.
        this.delegateLooper = delegateLooper;
        setListener(listener);
    }

    @Override
    public void setListener(IFutureListener<V> listener) {
        this.listener = listener;
        runWhenDone();
    }

    public void runWhenDone() {
        if (isDone()) {
            notifyListenerOnce();
        }
    }

    private static <V> void callObservers(IFutureListener listener, RunnableFuture<V> future) {
        if (future.isCancelled()) {
            listener.onResult(null, IFutureListener.RESULT_CODE.CANCELED);
            return;
        }
        try {
            // The task has already finished here, so get() returns without waiting; an exception
            // thrown by the task surfaces as ExecutionException and is reported as ERROR.
            listener.onResult(future.get(), IFutureListener.RESULT_CODE.OK);
        } catch (InterruptedException | ExecutionException e) {
            listener.onResult(null, IFutureListener.RESULT_CODE.ERROR);
        }
    }

    public RunnableFuture<V> delegateFuture() {
        return this;
    }
}
