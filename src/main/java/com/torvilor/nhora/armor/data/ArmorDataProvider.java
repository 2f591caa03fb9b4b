/*
 * Read-only view of Armor subscription state: an optional contract, expiry text, two enablement
 * flags and the current router status model.
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ArmorDataProvider {
    /**
     * May return null when no contract is held.
     */
    @Nullable
    ArmorSubscription getContract();

    @NotNull
    String getExpiryDate();

    boolean isArmorEnabled();

    boolean isNativeArmorBillingEnabled();

    @NotNull
    RouterStatusModel getCurrentRouterStatusModel();
}
