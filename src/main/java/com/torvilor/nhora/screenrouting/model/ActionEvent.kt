/*
 * Enumerates the navigation events an Action can carry, each pairing a constant with a string in
 * value. The constant names and their strings do not follow one pattern, so code that looks up an
 * event by string must compare against value rather than derive it from the name. The enum is
 * Parcelable, so an Action holding one can still be parcelled whole.
 */
package com.torvilor.nhora.screenrouting.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ActionEvent(val value: String): Parcelable {
    /**
     * NONE lets an Action state that it carries no event, which is distinct from a null
     * actionEvent.
     */
    NONE("none"),
    LAUNCH("launch"),
    CONTINUE("continue"),
    TROUBLESHOOTING("troubleshooting"),
    SHOWTERMS("showTerms"),
    SHOWLOCATION("showLocation"),
    /**
     * The string here is "scanQr", with its words reversed from the constant, and it is a
     * different string from SHOW_QR_SCAN's "showQRScan".
     */
    QRSCAN("scanQr"),
    /**
     * This value is all capitals, unlike the camel-case strings around it, so a case-sensitive
     * match needs exactly "SSO".
     */
    SSO("SSO"),
    /**
     * TC maps to "terms", a different string from SHOWTERMS's "showTerms"; the two events exist
     * side by side.
     */
    TC("terms"),
    SHOWLEGALDOCUMENT("showLegalDocument"),
    DASHBOARD("dashboard"),
    JOIN_WIFI("joinWiFi"),
    LEARN_MORE("learnMore"),
    CHECKLIST("checklist"),
    LEARN_MORE_DETAIL("learnMoreDetail"),
    RETRY("retry"),
    ALREADY_SETUP("alreadySetup"),
    DETECT_HARDWARE_SETUP("detectHardwareSetup"),
    CONFIG_NOTIFY("configNotify"),
    RESUME_SETUP("resumeSetup"),
    NEW_SYSTEM_SETUP("newSystemSetup"),
    SHOW_MANUAL_CONNECT_WIFI("showManualConnectWiFi"),
    SETUP_SECURITY("setupSecurity"),
    /**
     * The value drops the WiFi word that the constant name has.
     */
    SHOW_WIFI_PHYSICAL_SETUP("showPhysicalSetup"),
    POSITION_SAT("showPositionSat"),
    /**
     * The value is "showWiFiSettingSelection", which does not follow the constant's name.
     */
    SETTING_SELECTION_SCREEN("showWiFiSettingSelection"),
    SHOW_MAIN_WIFI_SETTINGS("showMainWifiSettings"),
    SHOW_GUEST_WIFI_SETTINGS("showGuestWifiSettings"),
    SHOW_IOT_WIFI_SETTINGS("showIotWifiSettings"),
    PRIORITY_WIFI_SETTINGS("showPriorityWifiSettings"),
    SHOW_HELP("showHelp"),
    PUSH_EDUCATION("showPushEducation"),
    PRIORITY_WIFI_BAND_SELECTION("priorityWifiBandSelection"),
    ARMOR_REPORT("showArmorReport"),
    MANUAL_INAPP_AUTOCONNECT("showManualInAppAutoConnect"),
    CREATE_WIFI_NETWORK("createWiFiNetwork"),
    PERSONALIZE_SETTINGS_SCREEN("personalizeSettings"),
    DROP_OFF_TO_LEGACY("dropOffToLegacy"),
    SETUP_DEVICE_DETECTION("setupDeviceDetection"),
    SKIP_ADMIN_SETUP("skipAdminSetup"),
    SHOW_NETWORK_MAP("showNetworkMap"),
    ON_BACK("onBack"),
    SHOW_TROUBLESHOOTING("showTroubleShooting"),
    SHOW_MHS_SETUP_TUTORIAL("mhsSetupTutorial"),
    SHOW_MOBILE_HOTSPOT_CONNECTION("mobileHotspotConnection"),
    SHOW_MOBILE_HOTSPOT_SCAN_QR_CODE("mobileHotspotScanQRCode"),
    ADMIN_LOGIN("adminLogin"),
    POWER_UP_SATELLITE_MESH("showPowerUpMesh"),
    DETECTING_SATELLITE_MESH("showDetectingSatellites"),
    SHOW_CAMERA_PERMISSION_QR_CODE("cameraPermissionQRCode"),
    SHOW_PLUG_IN_SAT_MESH("showPlugInSatSatMesh"),
    SHOW_ARMOR_SUBSCRIPTION_DETAIL("showArmorSubscriptionDetail"),
    SHOW_ARMOR_SUBSCRIPTION_DETAIL_POPUP("showArmorSubscriptionDetailWithPop"),
    SHOW_ARMOR_AR_CANCELLATION("showArmorARCancellation"),
    SHOW_ARMOR_CANCELLATION_REASON("showArmorCancellationReason"),
    SHOW_ARMOR_CANCELLATION_SPECIAL_DISCOUNT("showARCancellationSpecialDiscount"),
    SHOW_CHAT_SUPPORT_FOR_AR_INCENTIVE("showChatSupportARIncentive"),
    SHOW_MOCK_API_OPTIONS("showMockAPIOptions"),
    SHOW_SUBSCRIPTION_UPGRADE("showSubscriptionUpgrade"),
    /**
     * The string is "showArmorDashboardWithPop", so it shares its stem with SHOW_ARMOR_DASHBOARD's
     * value rather than with SHOW_SUBSCRIPTION_UPGRADE's.
     */
    SHOW_SUBSCRIPTION_UPGRADE_WITH_POP("showArmorDashboardWithPop"),
    SHOW_CANCELLATION_CONFIRMATION("showArmorARCancellationConfirmation"),
    CLOSE("close"),
    SHOW_DEVICE_INFO("showDeviceInfo"),
    SHOW_AR_OFFER_ACCEPTED("showAROfferAccepted"),
    SHOW_JOIN_NETWORK("showJoinNetwork"),
    SHOW_CHECK_ETHERNET_CABLE("showCheckEthernetCable"),
    SHOW_INTERNET_CHECK_FAIL("showInternetCheckFail"),
    SHOW_NO_INTERNET_CONNECTION("showNoInternetConnection"),
    SHOW_CHECK_INTERNET_STATUS("showCheckInternetStatus"),
    SHOW_ADVANCE_NETWORK_SETUP("showAdvanceNetworkSetup"),
    SHOW_PPOE_NETWORK_SETUP("showPPOENetworkSetup"),
    SHOW_STATIC_IP_NETWORK_SETUP("showStaticIPNetworkSetup"),
    SHOW_PPPOE_AUTH_FAIL("showPPPOEAuthFail"),
    SETUP_MANUALLY("setupManually"),
    /**
     * The value spells "QRS" with an extra S that the constant name lacks.
     */
    SHOW_QR_AUTO_CONNECT("showQRSAutoConnect"),
    SHOW_ARMOR_PLUS("showArmorPlus"),
    SHOW_MODEM_RESTARTING("showModemRestarting"),
    SHOW_ARMOR_DASHBOARD("showArmorDashboard"),
    SHOW_ROUTER_CAMERA_PERMISSION("showRouterCameraPermission"),
    SHOW_QR_SCAN("showQRScan"),
    SHOW_WIFI_INSTRUCTION("showWifiInstruction"),
    SHOW_OLD_POSITION_SATELLITE("showOldPositionSatellite"),
    SHOW_SSO_MANDATE("showSsoMandate"),
    SHOW_REDIRECT_TO_DASHBOARD("showRedirectingToDashboard"),
    SHOW_CONTACT_SUPPORT("showContactSupport"),
    SHOW_ALL_RESOURCES("showAllResources"),
    /**
     * Its value "showDetectingSatellite" differs from DETECTING_SATELLITE_MESH's
     * "showDetectingSatellites" only by the trailing s, so lookups must match exactly.
     */
    SHOW_DETECTING_SATELLITE("showDetectingSatellite"),
    SSO_MISMATCH_INFO("showSSOMismatchInfo"),
    RESET_EXTENDER("resetExtender"),
    SSO_MISMATCH_RESET_ROUTER("ssoMismatchResetRouter"),
    SSO_MISMATCH_RESETTING_ROUTER("showSSOMismatchResetting"),
    SSO_MISMATCH_RESET_SUCCESS("showSSOMismatchResetSuccess"),
    SSO_MISMATCH_RESET_UN_SUCCESS("showSSOMismatchResetUnSuccess"),
    SHOW_RESOURCE_DETAILS("showResourceDetails"),
    SHOW_CHAT_SUPPORT("showChatSupport"),
    SHOW_CHAT_CASE_HISTORY("showChatCaseHistory"),
    SHOW_CONNECTION_TROUBLESHOOTING("showConnectionTroubleshooting"),
    SHOW_ORBI_PRO_TROUBLESHOOTING_TIP("showOrbiProTroubleshootingTip"),
    SHOW_SUPPORT_CASE_DETAILS("showSupportCaseDetails"),
    /**
     * This last constant has no trailing semicolon because the enum declares no members after its
     * constants.
     */
    VISIT_SETTING("visitSetting")
}
