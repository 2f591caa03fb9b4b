/*
 * Provides the two SOAP interceptors to the singleton component and builds their dependencies by
 * hand instead of through injection. Each provider call creates a fresh
 * SoapAuthenticationRepositoryImpl with its own AuthenticationDataSourceImpl, both given the IO
 * dispatcher from CoroutinesModule. As a result, the two interceptors do not share a repository
 * instance with each other or with the one bound in RepositoryModule.
 */
package com.torvilor.nhora.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torvilor.nhora.data.SoapAuthenticationRepositoryImpl;
import com.torvilor.nhora.data.network.soap.auth.AuthenticationDataSourceImpl;
import com.torvilor.nhora.network.soap.SoapAuthenticateInterceptor;
import com.torvilor.nhora.network.soap.SoapLocalHeaderInterceptor;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public final class InterceptorModule {
    public static final int $stable = 0;

    @NotNull
    public static final InterceptorModule INSTANCE = new InterceptorModule();

    private InterceptorModule() {
    }

    // This method is private, so Dagger does not see it. It only serves the two provider methods
    // below, and each call yields new objects.
    private final SoapAuthenticationRepositoryImpl provideSoapAuthenticationRepository() {
        CoroutinesModule coroutinesModule = CoroutinesModule.INSTANCE;
        return new SoapAuthenticationRepositoryImpl(new AuthenticationDataSourceImpl(coroutinesModule.providesIODispatcher()), coroutinesModule.providesIODispatcher());
    }

    @Provides
    @NotNull
    public final SoapAuthenticateInterceptor provideSoapAuthenticateInterceptor() {
        return new SoapAuthenticateInterceptor(provideSoapAuthenticationRepository());
    }

    @Provides
    @NotNull
    public final SoapLocalHeaderInterceptor provideSoapLocalHeaderInterceptor() {
        return new SoapLocalHeaderInterceptor(provideSoapAuthenticationRepository());
    }
}
