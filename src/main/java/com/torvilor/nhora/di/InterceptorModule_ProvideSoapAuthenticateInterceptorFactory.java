/*
 * Supplies SoapAuthenticateInterceptor. get forwards to the static provider, which asks
 * InterceptorModule's single instance for an interceptor and throws if the result is null. No
 * scope is recorded, so each get builds a fresh interceptor together with a fresh repository and
 * data source.
 */
package com.torvilor.nhora.di;

import com.torvilor.nhora.network.soap.SoapAuthenticateInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterceptorModule_ProvideSoapAuthenticateInterceptorFactory implements Factory<SoapAuthenticateInterceptor> {

    public static final class InstanceHolder {
        /**
         * The holder idiom delays creating this stateless factory until create is first called.
         */
        private static final InterceptorModule_ProvideSoapAuthenticateInterceptorFactory INSTANCE = new InterceptorModule_ProvideSoapAuthenticateInterceptorFactory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public SoapAuthenticateInterceptor get() {
        return provideSoapAuthenticateInterceptor();
    }

    public static InterceptorModule_ProvideSoapAuthenticateInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SoapAuthenticateInterceptor provideSoapAuthenticateInterceptor() {
        return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.provideSoapAuthenticateInterceptor());
    }
}
