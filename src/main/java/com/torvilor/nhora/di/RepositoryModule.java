/*
 * Binds the three repository interfaces to their implementations in the Hilt singleton component.
 * Each binding is marked @Singleton, so one implementation instance serves every injection of that
 * interface. Because these are @Binds methods, Dagger constructs the Impl classes through their
 * own injectable constructors.
 */
package com.torvilor.nhora.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torvilor.nhora.data.GeneralRepository;
import com.torvilor.nhora.data.GeneralRepositoryImpl;
import com.torvilor.nhora.data.InternetStatusRepository;
import com.torvilor.nhora.data.InternetStatusRepositoryImpl;
import com.torvilor.nhora.data.SoapAuthenticationRepository;
import com.torvilor.nhora.data.SoapAuthenticationRepositoryImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public abstract class RepositoryModule {
    public static final int $stable = 0;

    // This singleton is distinct from the SoapAuthenticationRepositoryImpl objects that
    // InterceptorModule creates by hand for its interceptors.
    @Binds
    @Singleton
    @NotNull
    public abstract SoapAuthenticationRepository bindAuthenticateRepository(@NotNull SoapAuthenticationRepositoryImpl soapAuthenticationRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    public abstract InternetStatusRepository bindCheckInternetRepository(@NotNull InternetStatusRepositoryImpl internetStatusRepositoryImpl);

    @Binds
    @Singleton
    @NotNull
    public abstract GeneralRepository bindGeneralRepository(@NotNull GeneralRepositoryImpl generalRepositoryImpl);
}
