/*
 * A FutureTask that reports its outcome once to a listener, either directly on the completing or
 * registering thread or posted to a given Looper. Completion (done) and registration (setListener)
 * both lead to notifyListenerOnce. The shared executed flag lets only the first of them deliver,
 * so a listener set after delivery is never called. callObservers turns the future's state into OK
 * with the result, CANCELED, or ERROR with a null result.
 */
package com.bd.android.connect.asyncs;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public class NotifyingFuture<V> extends FutureTask<V> implements INotifyingFuture<V>
{
    private volatile IFutureListener<V> listener = null;
    private Looper delegateLooper = null;
    /**
     * Flips to true on the first delivery and is never reset.
     */
    private final AtomicBoolean executed = new AtomicBoolean();


    public NotifyingFuture(Runnable runnable, V result)
    {
        super(runnable, result);
    }

    public NotifyingFuture(Callable<V> callable)
    {
        super(callable);
    }

    /**
     * Called when the task completes.
     */
    @Override
    protected void done()
    {
        // With no listener yet, the executed flag stays false, and a later setListener sees isDone
        // and delivers then.
        if (listener == null)
            return;

        notifyListenerOnce();
    }


    protected void notifyListenerOnce()
    {
        if (!executed.getAndSet(true)) {
            notifyListener();
        }
    }


    protected void notifyListener()
    {
        if (delegateLooper != null) {
            // A new Handler is made per delivery. The runner captures the current listener, so
            // clearing it afterwards does not stop a call already posted.
            Handler handler = new Handler(delegateLooper);
            handler.post(new TaskCompletionRunner<>(delegateFuture(), listener));
        } else {
            callObservers(listener, this);
        }
    }


    /**
     * The looper is assigned before setListener, so delivery always goes through the looper.
     */
    @Override
    public void setListener (IFutureListener<V> listener, Looper delegateHandler)
    {
        delegateLooper = delegateHandler;
        this.setListener(listener);
    }


    @Override
    public void setListener (IFutureListener<V> listener)
    {
        this.listener = listener;
        this.runWhenDone();
    }

    protected void runWhenDone ()
    {
        // Covers the case where the task finished before a listener was set.
        if (isDone())
            notifyListenerOnce();
    }


    private static void callObservers(IFutureListener listener, RunnableFuture future)
    {
        if (future.isCancelled()) {
            listener.onResult(null, IFutureListener.RESULT_CODE.CANCELED);
        } else {
            try {
                // get does not block here, since this only runs once the task is done. A task that
                // threw surfaces as ExecutionException.
                listener.onResult(future.get(), IFutureListener.RESULT_CODE.OK);
            } catch (ExecutionException | InterruptedException e) {
                listener.onResult(null, IFutureListener.RESULT_CODE.ERROR);
            }
        }
    }

    protected RunnableFuture<V> delegateFuture ()
    {
        return this;
    }


    /**
     * A simple static class that will take care of handling calls to the listener from the message queue of the calling
     * thread if needed
     *
     * @param <V>
     */
    private static class TaskCompletionRunner<V> implements Runnable
    {
        private final IFutureListener<V> listener;
        private final RunnableFuture<V> future;

        public TaskCompletionRunner(RunnableFuture<V> future, IFutureListener<V> listener)
        {
            this.future = future;
            this.listener = listener;
        }

        @Override
        public void run()
        {
            callObservers(listener, future);
        }
    }

}
