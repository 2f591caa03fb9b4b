/*
 * Dagger Factory that builds EuDataHandler from five providers: the application Context,
 * DeviceAPIController, NavController, RouterStatusModel and LocalStorageModel. Providers are
 * stored at construction and only resolved when get() runs, which passes their values to
 * newInstance in the handler's constructor order.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class EuDataHandler_Factory implements Factory<EuDataHandler> {
    /**
     * Each provider is held unresolved; its value is fetched only inside get().
     */
    private final Provider<Context> applicationContextProvider;

    private final Provider<DeviceAPIController> deviceAPIControllerProvider;

    private final Provider<NavController> navControllerProvider;

    private final Provider<RouterStatusModel> routerStatusModelProvider;

    private final Provider<LocalStorageModel> localStorageModelProvider;


    /**
     * Stores the providers only; nothing is resolved or created until get() runs.
     */
    public EuDataHandler_Factory(Provider<Context> applicationContextProvider,
                                 Provider<DeviceAPIController> deviceAPIControllerProvider,
                                 Provider<NavController> navControllerProvider,
                                 Provider<RouterStatusModel> routerStatusModelProvider,
                                 Provider<LocalStorageModel> localStorageModelProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.deviceAPIControllerProvider = deviceAPIControllerProvider;
        this.navControllerProvider = navControllerProvider;
        this.routerStatusModelProvider = routerStatusModelProvider;
        this.localStorageModelProvider = localStorageModelProvider;
    }

    @Override
    public EuDataHandler get() {
        // Builds a new EuDataHandler on each call, with no caching here; whether the dependencies
        // are shared depends on what each provider returns.
        return newInstance(applicationContextProvider.get(), deviceAPIControllerProvider.get(),
                            navControllerProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
    }

    public static EuDataHandler_Factory create(Provider<Context> applicationContextProvider,
                                               Provider<DeviceAPIController> deviceAPIControllerProvider,
                                               Provider<NavController> navControllerProvider,
                                               Provider<RouterStatusModel> routerStatusModelProvider,
                                               Provider<LocalStorageModel> localStorageModelProvider) {
        // Static entry point equivalent to calling the constructor.
        return new EuDataHandler_Factory(applicationContextProvider, deviceAPIControllerProvider,
                                        navControllerProvider, routerStatusModelProvider, localStorageModelProvider);
    }

    /**
     * Calls the constructor directly, so the argument order must match EuDataHandler's
     * constructor: Context, DeviceAPIController, NavController, RouterStatusModel,
     * LocalStorageModel.
     */
    public static EuDataHandler newInstance(Context applicationContext, DeviceAPIController deviceAPIController,
                                            NavController navController, RouterStatusModel routerStatusModel,
                                            LocalStorageModel localStorageModel) {
        return new EuDataHandler(applicationContext, deviceAPIController, navController, routerStatusModel, localStorageModel);
    }
}
