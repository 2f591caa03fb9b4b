/*
 * Contract for Armor contract queries: whether to show support or the renew card, expiry timestamp
 * and days left, plan type and Armor Plus or trial checks, display text for toolbar and header, a
 * support-entry analytics log, and a count of available Armor contracts.
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.netgearup.core.model.vo.cam.AvailableContracts;
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContractManager {
    boolean shouldShowSupport();

    long getArmorExpiryDate();

    /**
     * Delivers the banner state through a callback instead of a return value.
     */
    void getBannerState(@NotNull
    Function1<? super ArmorExpirationBannerState, Unit> callBack);

    int getDaysToExpire();

    @NotNull
    String getToolbarTitle();

    @NotNull
    String getHeaderTextWithDays();

    @NotNull
    String getHeaderTextWithoutDays();

    void logEnterSupportEvent(@NotNull
    String source);

    boolean shouldShowRenewArmorCard();

    @NotNull
    ContractManagerImpl.PlanType getPlanType();

    boolean isArmorPlus();

    /**
     * Accepts a null SKU.
     */
    boolean isArmorPlusPurchased(@Nullable
    String sku);

    boolean isArmorTrial();

    /**
     * Accepts null AvailableContracts and returns an int count.
     */
    int availableArmorContractsCount(@Nullable
    AvailableContracts availableContracts);
}
