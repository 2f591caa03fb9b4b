/*
 * Describes the remote operations behind a subscription upgrade and notification preferences, in
 * the shape Kotlin suspend functions take when seen from Java.
 */
package com.torvilor.nhora.subscriptionUpgrade.domain.repository;

import com.torvilor.nhora.data.network.oc.core.Result;
import com.torvilor.nhora.data.network.oc.core.ServerError;
import com.torvilor.nhora.subscriptionUpgrade.data.models.NotificationPreferenceModel;
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeRequestModel;
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubscriptionUpgradeRepository {
    /**
     * Following the Kotlin coroutine convention, the Object returned is either the finished
     * Result, typed by ServerError and the success model, or a suspension marker, with the Result
     * passed on later through the continuation.
     */
    Object subscriptionUpgrade(@NotNull SubscriptionUpgradeRequestModel requestBody,@NotNull Continuation<? super Result<ServerError,SubscriptionUpgradeResponse>> continuation);

    Object notificationPreference(@NotNull NotificationPreferenceModel requestModel,@NotNull Continuation<? super Result<ServerError,NotificationPreferenceModel>> continuation);

    Object getNotificationPreference(@NotNull Continuation<? super Result<ServerError,NotificationPreferenceModel>> continuation);

}
