/*
 * Supplies SoapLocalHeaderInterceptor. get calls the static provider, which delegates to
 * InterceptorModule.INSTANCE and rejects a null result through checkNotNullFromProvides. The
 * binding is unscoped, so every get creates a new interceptor backed by its own newly built
 * repository.
 */
package com.torvilor.nhora.di;

import com.torvilor.nhora.network.soap.SoapLocalHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterceptorModule_ProvideSoapLocalHeaderInterceptorFactory implements Factory<SoapLocalHeaderInterceptor> {

    public static final class InstanceHolder {
        /**
         * The factory holds no fields, so this one lazily created instance is returned from every
         * create call.
         */
        private static final InterceptorModule_ProvideSoapLocalHeaderInterceptorFactory INSTANCE = new InterceptorModule_ProvideSoapLocalHeaderInterceptorFactory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public SoapLocalHeaderInterceptor get() {
        return provideSoapLocalHeaderInterceptor();
    }

    public static InterceptorModule_ProvideSoapLocalHeaderInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SoapLocalHeaderInterceptor provideSoapLocalHeaderInterceptor() {
        return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.provideSoapLocalHeaderInterceptor());
    }
}
