/*
 * Supplies, on each invoke call, a fresh array of two configuration handlers taken from the
 * service locators: the web-view trace handler first, then the app-flow handler.
 */
package com.instabug.apm.di;

import com.instabug.apm.appflow.di.AppFlowServiceLocator;
import com.instabug.apm.configuration.ConfigurationHandler;

import org.jetbrains.annotations.NotNull;

public final class APMConfigurationHandlersProvider implements Provider<ConfigurationHandler[]> {
    private ConfigurationHandler[] getHandlers() {
        return new ConfigurationHandler[]{
                ServiceLocator.getWebViewTraceConfigurationHandler(),
                AppFlowServiceLocator.INSTANCE.getConfigurationHandler()};
    }

    @NotNull
    @Override
    public ConfigurationHandler[] invoke() {
        return getHandlers();
    }
}
