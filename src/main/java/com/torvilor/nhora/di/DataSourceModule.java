/*
 * Maps each data-source and preference interface to its concrete class for the Hilt singleton
 * component. Every method is an abstract @Binds declaration, so no code runs here. Dagger builds
 * the named implementation through that class's own injectable constructor and passes it wherever
 * the interface is requested. Each binding is @Singleton, so one instance per interface lives as
 * long as the application component.
 */
package com.torvilor.nhora.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torvilor.nhora.armor.data.UpdateArmorDataSource;
import com.torvilor.nhora.armor.data.UpdateArmorRepository;
import com.torvilor.nhora.data.local.general.GeneralLocalDataSource;
import com.torvilor.nhora.data.local.general.GeneralLocalDataSourceImpl;
import com.torvilor.nhora.data.network.chp.GeneralNetworkChpDataSource;
import com.torvilor.nhora.data.network.chp.GeneralNetworkChpDataSourceImpl;
import com.torvilor.nhora.data.network.soap.auth.AuthenticationDataSource;
import com.torvilor.nhora.data.network.soap.auth.AuthenticationDataSourceImpl;
import com.torvilor.nhora.data.network.soap.checkInternet.InternetStatusDataSource;
import com.torvilor.nhora.data.network.soap.checkInternet.InternetStatusDataSourceImpl;
import com.torvilor.nhora.data.network.soap.general.GeneralNetworkDataSource;
import com.torvilor.nhora.data.network.soap.general.GeneralNetworkDataSourceImpl;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;
import com.torvilor.nhora.storage.local.ArmorPortalPreferencesImpl;
import com.torvilor.nhora.storage.local.PermissionPreferences;
import com.torvilor.nhora.storage.local.PermissionPreferencesImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public abstract class DataSourceModule {
    public static final int $stable = 0;

    // Injecting ArmorPortalPreferences yields the ArmorPortalPreferencesImpl instance. The
    // parameter type alone tells Dagger which class to construct.
    @Binds
    @Singleton
    @NotNull
    public abstract ArmorPortalPreferences bindArmorPortalPreferencesDataSource(@NotNull ArmorPortalPreferencesImpl armorPortalPreferencesImpl);

    // InterceptorModule constructs its own AuthenticationDataSourceImpl objects with new, so those
    // are separate from the singleton bound here.
    @Binds
    @Singleton
    @NotNull
    public abstract AuthenticationDataSource bindAuthenticateDataSource(@NotNull AuthenticationDataSourceImpl authenticationDataSourceImpl);

    @Binds
    @Singleton
    @NotNull
    public abstract GeneralLocalDataSource bindGeneralLocalDataSource(@NotNull GeneralLocalDataSourceImpl generalLocalDataSourceImpl);

    @Binds
    @Singleton
    @NotNull
    public abstract GeneralNetworkChpDataSource bindGeneralNetworkChpDataSource(@NotNull GeneralNetworkChpDataSourceImpl generalNetworkChpDataSourceImpl);

    // The SOAP and CHP network sources are bound to different interfaces, so a consumer gets one
    // or the other by the interface it asks for.
    @Binds
    @Singleton
    @NotNull
    public abstract GeneralNetworkDataSource bindGeneralNetworkDataSource(@NotNull GeneralNetworkDataSourceImpl generalNetworkDataSourceImpl);

    @Binds
    @Singleton
    @NotNull
    public abstract InternetStatusDataSource bindInternetCheckDataSource(@NotNull InternetStatusDataSourceImpl internetStatusDataSourceImpl);

    // As with the other bindings, replacing the implementation only means changing the parameter
    // type. Consumers that depend on PermissionPreferences stay untouched.
    @Binds
    @Singleton
    @NotNull
    public abstract PermissionPreferences bindPermissionPreferencesDataSource(@NotNull PermissionPreferencesImpl permissionPreferencesImpl);

    // The direction differs from the other bindings: the UpdateArmorRepository interface is served
    // by the UpdateArmorDataSource class. Anything injecting the repository type therefore gets
    // this data source, shared as a singleton.
    @Binds
    @Singleton
    @NotNull
    public abstract UpdateArmorRepository bindUpdateArmorDataSource(@NotNull UpdateArmorDataSource updateArmorDataSource);
}
