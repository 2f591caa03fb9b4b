// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): a cached thread
// pool whose submitted tasks are NotifyingFutures.
package com.bd.android.shared.asyncs;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BdExecutorService extends ThreadPoolExecutor implements INotifyingExecutorService {

    public BdExecutorService() {
        super(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new NotifyingFuture<>(callable);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new NotifyingFuture<>(runnable, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public INotifyingFuture<Void> submit(Runnable task) {
        return (INotifyingFuture<Void>) super.submit(task);
    }

    @Override
    public <T> INotifyingFuture<T> submit(Runnable task, T result) {
        return (INotifyingFuture<T>) super.submit(task, result);
    }

    @Override
    public <T> INotifyingFuture<T> submit(Callable<T> task) {
        return (INotifyingFuture<T>) super.submit(task);
    }
}
