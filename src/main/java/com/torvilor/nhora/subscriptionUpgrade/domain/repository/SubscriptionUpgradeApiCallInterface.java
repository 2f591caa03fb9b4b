/*
 * Declares the calls that send a subscription upgrade, save or read notification preferences, and
 * show the resulting success or error dialog. Results come back through callback types nested in
 * SubscriptionUpgradeApiCallInterfaceImpl rather than through return values, and saving
 * preferences takes no callback at all.
 */
package com.torvilor.nhora.subscriptionUpgrade.domain.repository;

import com.torvilor.nhora.subscriptionUpgrade.data.models.NotificationPreferenceModel;
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeRequestModel;
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeResponse;
import com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubscriptionUpgradeApiCallInterface {
    void callSubscriptionUpgradeApiCall(@NotNull SubscriptionUpgradeRequestModel requestModel,@NotNull SubscriptionUpgradeApiCallInterfaceImpl.SubscriptionUpgradeCallback callBack);

    void callNotificationPreferencesApi(@NotNull NotificationPreferenceModel data);

    void callGetNotificationPreferencesApi(@NotNull SubscriptionUpgradeApiCallInterfaceImpl.GetNotificationPreferencesCallback callback);

    /**
     * Accepts a null response, so implementations must handle a missing body.
     */
    void showSuccessDialog(@Nullable SubscriptionUpgradeResponse data);

    void showErrorDialog();
}
