/*
 * Contract for Armor-related UI and experiment actions: navigation to loader and error screens,
 * subscription-status lookup, portal URL access, Optimizely event reporting and experiment-state
 * reads, plus building or clearing the 30-day expiration banner state.
 */
package com.torvilor.nhora.armor.data;

import android.app.Activity;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.nhora.armor.ArmorCostcoBundleExp;
import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp;
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerState;
import com.torvilor.nhora.subscriptionUpgrade.data.experiments.ShowArmorPlusUpgradeBannerExp;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ArmorHandlerInterface {
    void selectLantaVia(boolean isFromDashboard, @NotNull Activity activity);

    /**
     * Parameter name erroCode is kept as declared; the message may be null while the code is
     * always given.
     */
    void showBDError(@NotNull NavController navController, @Nullable String errorMessage, int erroCode);

    @NotNull
    ArmorSubscription.ServiceType getBDSubscriptionStatus(int service);

    boolean isHwBundle();

    void showBdLoaderScreen(@NotNull NavController navController, @NotNull String title, @NotNull String message, boolean isCancelable);

    void cancelApiRequest();

    @NotNull
    String getBDPortalUrl();

    /**
     * Sends a triggered event with a caller-supplied attribute map, which getOptimizelyAttributes
     * can provide.
     */
    void sendOptimizelyTriggeredEvent(@NotNull String event, @NotNull HashMap<String, Object> attributes);

    void resetShowArmorPlusUpgradeBannerExpState();

    void sendOptimizelyReceivedEvent(@NotNull String event);

    @NotNull
    AppArmorBannerTileExp.ExpState getAppArmorBannerTileExp();

    @NotNull
    ShowArmorPlusUpgradeBannerExp.ExpState getArmorPlusUpgradeBannerExp();

    @NotNull
    ArmorCostcoBundleExp.ExpState getArmorCostcoBundleExp();

    /**
     * Builds a banner state from a URL and the banner-tile experiment variant; hide30DaysBanner
     * returns the state for the hidden case.
     */
    @NotNull
    ArmorExpirationBannerState show30DaysBanner(@NotNull String url, @NotNull AppArmorBannerTileExp.ExpState variant);

    @NotNull
    ArmorExpirationBannerState hide30DaysBanner();

    @NotNull
    HashMap<String, Object> getOptimizelyAttributes();
}
