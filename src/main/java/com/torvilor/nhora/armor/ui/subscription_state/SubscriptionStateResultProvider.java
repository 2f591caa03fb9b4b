/*
 * Declares one call that reports a subscription state to the given callback.
 */
package com.torvilor.nhora.armor.ui.subscription_state;

import org.jetbrains.annotations.NotNull;

public interface SubscriptionStateResultProvider {
    void callGetSubscriptionState(@NotNull SubscriptionStateResultProviderImpl.SubscriptionStateCallback callback);
}
