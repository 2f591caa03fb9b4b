/*
 * Turns a launch intent's push extras or "goto" link into fields of the shared deep-link status,
 * then routes to the router overview when the router is known. hasDeepLink gates the work, and
 * handleDeepLink prefers the push extras. That path records the notification event, applies UTM
 * data and may forward to the same link parsing a bare URI gets. Both paths end in
 * sendToRouterDashboard, which opens the overview and finishes the activity only when the router's
 * model, serial number and firmware version are all set.
 */
package com.torvilor.nhora.startup

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.control.UpController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus
import com.torvilor.netgearup.core.utils.ActivityUtils
import com.torvilor.netgearup.core.utils.Constants

/**
 * True when the intent carries a PUSHID extra, even an empty one, or a non-empty "goto" query
 * parameter; elvis binds tighter than ||, so a missing URI or parameter makes only the right side
 * false.
 */
fun Activity.hasDeepLink() =
    (this.intent.extras?.containsKey("PUSHID") == true) || this.intent.data?.getQueryParameter(
        "goto"
    )?.let {
        it.isNotEmpty()
    } ?: run {
        false
    }

fun Activity.redirectToDeeplinkIfExist(
    routerStatusModel: RouterStatusModel,
    localStorageModel: LocalStorageModel,
    deepLinkStatus: DeepLinkStatus,
    upController: UpController,
    navController: NavController
) {
    if (hasDeepLink()) {
        val data = intent?.data
        // toString() turns a missing "goto" into "null", so only an explicit RMCFG target is not
        // taken; a push without a URI still is. The start's own routing then opens the dashboard
        // once, where the taken link waits in the deep-link status.
        if (data?.getQueryParameter("goto").toString() != "RMCFG") {
            handleDeepLink(routerStatusModel, localStorageModel, deepLinkStatus, upController, navController)
        }
    }
}

/**
 * A PUSHID extra wins over the URI: with both present, the URI is read only inside
 * handleExtrasPush. The bare-URI path passes false for hasUtmData, so UTM values are then looked
 * for in the query.
 */
fun Activity.handleDeepLink(
    routerStatusModel: RouterStatusModel,
    localStorageModel: LocalStorageModel,
    deepLinkStatus: DeepLinkStatus,
    upController: UpController,
    navController: NavController
) {
    val extras = this.intent?.extras
    val data = this.intent?.data
    if (extras?.containsKey("PUSHID") == true) {
        handleExtrasPush(
            this,
            localStorageModel,
            routerStatusModel,
            deepLinkStatus,
            upController,
            navController,
            extras,
            data
        )
    } else if (data?.getQueryParameter("goto")?.isNotEmpty() == true) {
        handleDataPush(
            this,
            deepLinkStatus,
            routerStatusModel,
            navController,
            false,
            data
        )
    }
}

private fun handleExtrasPush(
    activity: Activity,
    localStorageModel: LocalStorageModel,
    routerStatusModel: RouterStatusModel,
    deepLinkStatus: DeepLinkStatus,
    upController: UpController,
    navController: NavController,
    extras: Bundle,
    data: Uri?
) {
    localStorageModel.savePushNotificationEvent(
        Constants.NotiEventType.NOTI_CTA_EVENT,
        extras.getString("MESSAGE"),
        extras.getString("PUSHTYPE"),
        extras.getString("DEEPLINK"),
        routerStatusModel.getSerialNumber(),
        extras.getString("EVENT_ID"),
        extras.getString("NOTIFICATION_ID")
    )
    // getString with a default gives "" when the key is absent or null, so these fields never
    // become null.
    deepLinkStatus.modelNo = extras.getString("MODELNO", "")
    deepLinkStatus.msg = extras.getString("MESSAGE", "")


    val utmData = extras.getString("UTM_KEY")

    // A non-empty UTM_KEY extra is applied here and makes hasUtmData true, which stops
    // handleDataPush from also taking UTM data from the URI.
    val hasUtmData = utmData?.takeIf { it.isNotEmpty() }?.let {
        ActivityUtils.updateUtmData(it)
        true
    } ?: run {
        false
    }

    // A bundle flagged pingidsdk "true" is kept whole on the router model and gets no navigation
    // from here; only other pushes set openPushStatus and route.
    if (extras.getString("pingidsdk") == "true") {
        routerStatusModel.twoFANotiBundle = extras
    } else {
        upController.openPushStatus = true
        // An empty or missing goto sets openNotification instead of any link fields, then still
        // routes.
        data?.getQueryParameter("goto")?.let {
            if (it.isNotEmpty()) {
                handleDataPush(
                    activity,
                    deepLinkStatus,
                    routerStatusModel,
                    navController,
                    hasUtmData,
                    data
                )
            } else {
                deepLinkStatus.openNotification = true
                sendToRouterDashboard(activity, routerStatusModel, navController)
            }
        } ?: run {
            deepLinkStatus.openNotification = true
            sendToRouterDashboard(activity, routerStatusModel, navController)
        }
    }
    // Runs after handleDataPush, so eventId from the EVENT_ID extra, or "" when absent, replaces
    // any eventID taken from the URI.
    setDeepLinkData(deepLinkStatus, extras)
}

private fun handleDataPush(
    activity: Activity,
    status: DeepLinkStatus,
    model: RouterStatusModel,
    controller: NavController,
    hasUtmData: Boolean,
    uri: Uri
) {
    // Example: ?goto=X&id=7 gives screen "X", id "7" and promo ""; eventId changes only for a
    // non-empty eventID, so an earlier value is kept otherwise.
    status.deepLinkStatus = true
    status.deepLinkCurrentScreen = uri.getQueryParameter("goto")
    status.deepLinkCurrentId = uri.getQueryParameter("id") ?: ""
    uri.getQueryParameter("eventID")?.takeIf { it.isNotEmpty() }?.let {
        status.eventId = it
    }
    status.deepLinkPromoCode = uri.getQueryParameter("promo") ?: ""
    if (!hasUtmData) {
        checkUtmData(uri)
    }
    sendToRouterDashboard(activity, model, controller)
}

/**
 * Takes the first parameter name containing "UTM", case-sensitive, in the set's iteration order;
 * for ?goto=A&UTM_SRC=abc it applies "abc", while utm_src is not matched and an empty value is
 * skipped.
 */
private fun checkUtmData(uri: Uri) {
    uri.queryParameterNames.let { queryName ->
        val key = queryName.find { it.contains("UTM") }
        key?.let {
            uri.getQueryParameter(it)?.let { utmData ->
                if (utmData.isNotEmpty()) {
                    ActivityUtils.updateUtmData(utmData)
                }
            }
        }
    }
}

private fun sendToRouterDashboard(
    activity: Activity,
    model: RouterStatusModel,
    controller: NavController
) {
    with(model) {
        // Inside with, this.model is the router model's own property, because the parameter named
        // model shadows it. If any of the three values is empty, nothing is opened and the
        // activity stays.
        if (this.model.isNotEmpty() && serialNumber.isNotEmpty() && firmwareVersion.isNotEmpty()) {
            controller.showOverview(deviceClass)
            activity.finish()
        }
    }
}

/**
 * Each field falls back to "" when its extra is missing.
 */
private fun setDeepLinkData(status: DeepLinkStatus, extras: Bundle) {
    status.pushType = extras.getString("PUSHTYPE", "")
    status.notificationId = extras.getString("NOTIFICATION_ID", "")
    status.eventId = extras.getString("EVENT_ID", "")
    status.deepLink = extras.getString("DEEPLINK", "")
}
