package com.torvilor.nhora.data.network.oc.data.remote;

import com.torvilor.nhora.armor.data.models.subscriptionState.SubscriptionStateResponse;
import com.torvilor.nhora.data.network.oc.core.NetworkResponse;
import com.torvilor.nhora.subscriptionUpgrade.data.models.NotificationPreferenceModel;
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeRequestModel;
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit interface for subscription and notification-preference endpoints, declared as suspend
 * functions returning a Retrofit Response around a NetworkResponse. Every call sends the caller's
 * string verbatim as the Authorization header, so the caller must supply the complete header
 * value, scheme included. The paths lack a leading slash, so they are appended to the base URL's
 * path instead of replacing it.
 */
public interface OcSubscriptionApiServices {
    @GET("api/v1/user/notification-preferences")
    Object getNotificationPreferences(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<NetworkResponse<NotificationPreferenceModel>>> continuation);

    /**
     * deviceId and serviceName go into the query string, and the payload is a list that can hold
     * several subscription entries.
     */
    @GET("api/v1/user/subscriptions")
    Object getSubscriptions(@Header("Authorization") @NotNull String authorization, @Query("deviceId") @NotNull String deviceId, @Query("serviceName") @NotNull String serviceName, @NotNull Continuation<? super Response<NetworkResponse<List<SubscriptionStateResponse>>>> continuation);

    /**
     * Shares its path with getNotificationPreferences: the GET reads the preferences, while this
     * PUT sends a full model and receives a model of the same type in return.
     */
    @PUT("api/v1/user/notification-preferences")
    Object notificationPreferences(@Header("Authorization") @NotNull String authorization, @Body @NotNull NotificationPreferenceModel notificationPreferenceModel, @NotNull Continuation<? super Response<NetworkResponse<NotificationPreferenceModel>>> continuation);

    @PUT("api/v1/user/subscriptions/upgrade")
    Object subscriptionUpgrade(@Header("Authorization") @NotNull String authorization, @Body @NotNull SubscriptionUpgradeRequestModel subscriptionUpgradeRequestModel, @NotNull Continuation<? super Response<NetworkResponse<SubscriptionUpgradeResponse>>> continuation);
}
