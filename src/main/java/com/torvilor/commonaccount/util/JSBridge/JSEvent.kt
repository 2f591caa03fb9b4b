package com.torvilor.commonaccount.util.JSBridge

/**
 * Events that the hybrid (web) account screens raise. Each value is registered as a JavaScript
 * interface under its [eventName], and the page reports the event by calling
 * `window.<eventName>.performClick(payload)`.
 */
enum class JSEvent(val eventName: String) {
    LOGIN_REQUEST("loginRequest"),
    LOGIN_PAGE_LOADED("loginPageLoaded"),
    GLASSBOX_EVENT("glassboxEvent"),
    BACK_TO_DASHBOARD_AFTER_TWO_FA("backToDashboardAfterTwoFa"),
    NAVIGATE_TO_DASHBOARD("navigateToDashboard"),
    GO_TO_MEURAL_DASHBOARD("goToMeuralDashboard"),
    OPEN_NETGEAR_ACCOUNT_TERMS_URL("openNetgearAccountTermsUrl"),
    TOUCH_FACE_ID_ENABLE("touchFaceIdEnable"),
    AUTHORIZE_FACE_TOUCH_ID("authorizeFaceTouchId"),
    BIOMETRIC_RESET("biometricReset"),
    TRUST_ID("trustId"),
    GO_BACK("goBack"),
    GO_BACK_FROM_ACCOUNT_MANAGEMENT("goBackFromAccountManagement"),
    LOGOUT("logout");

    /**
     * Events that the app sends to the page: [eventName] is the page's JavaScript function that
     * receives the payload.
     */
    enum class Send(val eventName: String) {
        TOUCH_FACE_ID_ENABLED("touchFaceIdEnabled"),
        AUTHORIZED_FACE_TOUCH_ID("authorizedFaceTouchId"),
        AUTHORIZED_SMART_LOCK_ACT("authorizedSmartLockAct")
    }
}
