/*
 * Runnable future that accepts a completion listener, optionally with a Looper whose thread should
 * receive the notification.
 */
package com.bd.android.shared.asyncs;

import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.concurrent.RunnableFuture;

public interface INotifyingFuture<V> extends RunnableFuture<V> {

    void setListener(IFutureListener<V> listener, @Nullable Looper delegateLooper);
    void setListener(IFutureListener<V> listener);

}
