/*
 * Executor service whose submit methods return futures that can notify a listener, in place of
 * plain Future results.
 */
package com.bd.android.shared.asyncs;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface INotifyingExecutorService extends ExecutorService {

    INotifyingFuture<Void> submit(Runnable task);
    <T> INotifyingFuture<T> submit(Runnable task, T result);
    <T> INotifyingFuture<T> submit(Callable<T> task);
}
