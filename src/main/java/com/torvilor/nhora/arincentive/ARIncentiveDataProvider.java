/*
 * Declares three non-null dependencies that ARIncentive code reads through one handle: a
 * ResourceProvider, the RouterStatusModel and the billing manager.
 */
package com.torvilor.nhora.arincentive;

import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;

import org.jetbrains.annotations.NotNull;

public interface ARIncentiveDataProvider {

    @NotNull ResourceProvider getResourceProvider();

    @NotNull RouterStatusModel getRouterStatusModel();

    @NotNull NetgearBillingManager getNetgearBillingManager();
}
