/*
 * Binder that holds its service only weakly, so getService returns null before onBind or after the
 * service has been collected.
 */
package com.bd.android.shared.services;

import android.os.Binder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

public final class ServiceBinder<T> extends Binder {

    @Nullable
    private WeakReference<T> weakService;

    @Nullable
    public final T getService() {
        Reference reference = this.weakService;
        return reference == null ? null : (T) reference.get();
    }

    public final void onBind(T service) {
        this.weakService = new WeakReference<>(service);
    }

}
