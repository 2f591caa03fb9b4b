/*
 * Defines a fixed catalogue of troubleshooting screens, where each constant pairs a
 * UserFacingDetails bundle of string, drawable and error-code resource ids with the actions of its
 * two buttons and an analytics event name. A screen reads details to lay out its text and image.
 * When a button is pressed, the screen asks the same constant for primaryButtonHandler or
 * secondaryButtonHandler and gets a TroubleshootingCTA back. Most constants build their details
 * inline with named arguments. Four reuse one of two shared top-level detail objects, so editing
 * one of those objects changes two screens at once.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting

import com.torvilor.netgearup.R

/**
 * Enum class representing various troubleshooting steps and their associated details.
 */
enum class Troubleshooting(val details: UserFacingDetails) {
/**
 * The only entry whose primary button yields WARNING. It has no image, disclaimer or error code,
 * only a checkbox and a continue label, and its secondary handler returns NONE to match the null
 * secondaryButtonTextId.
 */
SAME_WIFI_WARNING(UserFacingDetails(
    headerResId = R.string.troubleshooting,
    titleResId = R.string.troubleshooting_same_wifi_warning_header,
    detailResId = R.string.troubleshooting_same_wifi_warning_body,
    imageId = null,
    disclaimerResId = null,
    checkBoxResId = R.string.troubleshooting_same_wifi_warning_checkbox,
    listResId = null,
    errorCode = null,
    primaryButtonTextId = R.string.continue_label,
    secondaryButtonTextId = null
)) {
override fun primaryButtonHandler() = TroubleshootingCTA.WARNING
override fun secondaryButtonHandler() =  TroubleshootingCTA.NONE
override fun analyticsEventName() = ""

},

    /**
     * One of three entries with two live buttons: secondaryButtonTextId is set and
     * secondaryButtonHandler returns CONTINUE_TO_DASHBOARD. Across all named-argument entries, a
     * non-null secondaryButtonTextId goes with a non-NONE secondary handler and a null one goes
     * with NONE, so change the two together.
     */
    PREVIOUSLY_SETUP(UserFacingDetails(
        headerResId = R.string.troubleshooting,
        titleResId = R.string.troubleshooting_previously_setup_header,
        detailResId = R.string.troubleshooting_previously_setup_body,
        imageId = R.drawable.ic_router_alreadysetup_image,
        disclaimerResId = null,
        checkBoxResId = null,
        listResId = null,
        errorCode = null,
        primaryButtonTextId = R.string.troubleshooting_factory_reset_router_cta,
        secondaryButtonTextId = R.string.troubleshooting_continue_to_dashboard_cta
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.FACTORY_RESET_ROUTER
        override fun secondaryButtonHandler() = TroubleshootingCTA.CONTINUE_TO_DASHBOARD
        override fun analyticsEventName() = "TroubleshootingAlreadySetUp"
    },

    /**
     * The only entry whose header is not R.string.troubleshooting. It also carries both a
     * disclaimer and a checkbox, and its primary CTA is RESET_COMPLETED. FACTORY_RESET_ROUTER
     * instead comes from PREVIOUSLY_SETUP's primary button and from the secondary button of the
     * two SSO entries.
     */
    FACTORY_RESET(UserFacingDetails(
        headerResId = R.string.factory_defaults_button_label,
        titleResId = R.string.troubleshooting_factory_resetting_header,
        detailResId = R.string.troubleshooting_factory_resetting_body,
        imageId = R.drawable.ic_router_factoryreset_image,
        disclaimerResId = R.string.troubleshooting_factory_resetting_body_bottom,
        checkBoxResId = R.string.troubleshooting_factory_resetting_checkbox,
        listResId = null,
        errorCode = null,
        primaryButtonTextId = R.string.troubleshooting_factory_resetting_primary_cta,
        secondaryButtonTextId = null
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.RESET_COMPLETED
        override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
        override fun analyticsEventName() = "TroubleshootingFactoryReset"
    },

    /**
     * Shares its title resource and RETRY CTA with WPS_CANT_CONNECT_TO_ROUTER. The two differ in
     * body, image, disclaimer, checkbox text, primary label and analytics name. Its errorCode is
     * null, as in each of the first six entries.
     */
    CANT_CONNECT_TO_ROUTER(UserFacingDetails(
        headerResId = R.string.troubleshooting,
        titleResId = R.string.troubleshooting_cant_connect_to_router_header,
        detailResId = R.string.troubleshooting_cant_connect_to_router_body,
        imageId = R.drawable.ic_router_unplug_image,
        disclaimerResId = null,
        checkBoxResId = R.string.troubleshooting_cant_connect_to_route_checkbox,
        listResId = null,
        errorCode = null,
        primaryButtonTextId = R.string.troubleshooting_cant_connect_primary_cta,
        secondaryButtonTextId = null
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.RETRY
        override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
        override fun analyticsEventName() = "TroubleshootingSecurityReset"
    },

    /**
     * Shares its title, body, primary label and SETUP_MANUALLY CTA with STILL_HAVING_TROUBLE. Only
     * the image, the null error code and the analytics name tell the two apart on screen and in
     * events.
     */
    SECURITY_FAIL_HAVING_TROUBLE(UserFacingDetails(
        headerResId = R.string.troubleshooting,
        titleResId = R.string.troubleshooting_still_having_trouble_header,
        detailResId = R.string.set_up_via_local_connection,
        imageId = R.drawable.ic_router_unplug_image,
        disclaimerResId = null,
        checkBoxResId = null,
        listResId = null,
        errorCode = null,
        primaryButtonTextId = R.string.continue_label,
        secondaryButtonTextId = null
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.SETUP_MANUALLY
        override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
        override fun analyticsEventName() = "TroubleshootingCantConnect"
    },

    /**
     * The only entry with a sync-button disclaimer and checkbox. Its primary label is
     * R.string.retry rather than the label CANT_CONNECT_TO_ROUTER uses, though both map to RETRY.
     */
    WPS_CANT_CONNECT_TO_ROUTER(UserFacingDetails(
        headerResId = R.string.troubleshooting,
        titleResId = R.string.troubleshooting_cant_connect_to_router_header,
        detailResId = R.string.make_sure_your_router_is_powered_on,
        imageId = R.drawable.ic_router_syncbutton_image,
        disclaimerResId = R.string.note_location_of_the_sync_button,
        checkBoxResId = R.string.pressed_sync_button,
        listResId = null,
        errorCode = null,
        primaryButtonTextId = R.string.retry,
        secondaryButtonTextId = null
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.RETRY
        override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
        override fun analyticsEventName() = "TroubleshootingSecurityWPS"
    },

    /**
     * The first entry with an errorCode resource. From here to the end, every named-argument entry
     * sets errorCode to this same R.string.troubleshooting_error_code.
     */
    STILL_HAVING_TROUBLE(UserFacingDetails(
        headerResId = R.string.troubleshooting,
        titleResId = R.string.troubleshooting_still_having_trouble_header,
        detailResId = R.string.set_up_via_local_connection,
        imageId = R.drawable.ic_router_alreadysetup_image,
        disclaimerResId = null,
        checkBoxResId = null,
        listResId = null,
        errorCode = R.string.troubleshooting_error_code,
        primaryButtonTextId = R.string.continue_label,
        secondaryButtonTextId = null
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.SETUP_MANUALLY
        override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
        override fun analyticsEventName() = "TroubleshootingStillHavingTrouble"
    },

    /**
     * This entry and STILL_HAVING_NETWORK_ISSUE differ only in titleResId. Their CTA and analytics
     * name are equal, so events cannot tell which of the pair was shown. The same "ran into" then
     * "still" pairing repeats for the unknown-issue, account and SSO entries.
     */
    RAN_INTO_NETWORK_ISSUE(UserFacingDetails(
        headerResId = R.string.troubleshooting,
        titleResId = R.string.we_ran_into_network_issue,
        detailResId = R.string.your_cell_phones_connection,
        imageId = R.drawable.img_control_from_home_and_away,
        disclaimerResId = null,
        checkBoxResId = null,
        listResId = null,
        errorCode = R.string.troubleshooting_error_code,
        primaryButtonTextId = R.string.retry,
        secondaryButtonTextId = null
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.RETRY
        override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
        override fun analyticsEventName() = "TroubleshootingGeneralNetwork"
    },

    STILL_HAVING_NETWORK_ISSUE(UserFacingDetails(
        headerResId = R.string.troubleshooting,
        titleResId = R.string.were_still_having_networ_issue,
        detailResId = R.string.your_cell_phones_connection,
        imageId = R.drawable.img_control_from_home_and_away,
        disclaimerResId = null,
        checkBoxResId = null,
        listResId = null,
        errorCode = R.string.troubleshooting_error_code,
        primaryButtonTextId = R.string.retry,
        secondaryButtonTextId = null
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.RETRY
        override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
        // TroubleshootingGeneralNetwork is returned by six entries: the two network-issue entries
        // and all four unknown-issue entries, including both RESTART ones.
        override fun analyticsEventName() = "TroubleshootingGeneralNetwork"
    },

        /**
         * The details come from userDetailsUnknownIssue and not from an inline
         * UserFacingDetails. RAN_INTO_UNKNOWN_ISSUE_RESTART uses the same call, so the two look
         * alike.
         */
        RAN_INTO_UNKNOWN_ISSUE(userDetailsUnknownIssue) {
            override fun primaryButtonHandler() = TroubleshootingCTA.RETRY
            override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
            override fun analyticsEventName() = "TroubleshootingGeneralNetwork"
        },
        /**
         * This entry shares userDetailsStillUnknownIssue with
         * STILL_EXPERIENCING_ISSUE_RESTART. Only the primary CTA separates them: RETRY here,
         * RESTART there.
         */
        STILL_EXPERIENCING_ISSUE(userDetailsStillUnknownIssue) {
            override fun primaryButtonHandler() = TroubleshootingCTA.RETRY
            override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
            override fun analyticsEventName() = "TroubleshootingGeneralNetwork"
        },

    /**
     * The two RESTART entries are the only ones whose primary CTA is RESTART. Because they reuse
     * the same details objects as their RETRY twins, whatever label those objects supply stays
     * unchanged when the CTA changes.
     */
    RAN_INTO_UNKNOWN_ISSUE_RESTART(userDetailsUnknownIssue) {
        override fun primaryButtonHandler() = TroubleshootingCTA.RESTART
        override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
        override fun analyticsEventName() = "TroubleshootingGeneralNetwork"
    },

    STILL_EXPERIENCING_ISSUE_RESTART(userDetailsStillUnknownIssue) {
        override fun primaryButtonHandler() = TroubleshootingCTA.RESTART
        override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
        override fun analyticsEventName() = "TroubleshootingGeneralNetwork"
    },

    /**
     * Same body, image, error code, label and SETUP_MANUALLY CTA as STILL_HAVING_TROUBLE, but with
     * the unknown-issue title. It is the only entry that returns TroubleshootingUnknownError.
     */
    UNKNOWN_ERROR_GENERAL_V2_DIRECT(UserFacingDetails(
        headerResId = R.string.troubleshooting,
        titleResId = R.string.we_ran_into_unknown_issue,
        detailResId = R.string.set_up_via_local_connection,
        imageId = R.drawable.ic_router_alreadysetup_image,
        disclaimerResId = null,
        checkBoxResId = null,
        listResId = null,
        errorCode = R.string.troubleshooting_error_code,
        primaryButtonTextId = R.string.continue_label,
        secondaryButtonTextId = null
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.SETUP_MANUALLY
        override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
        override fun analyticsEventName() = "TroubleshootingUnknownError"
    },

    /**
     * The account pair offers a single SIGN_IN button. Both entries report TroubleshootingAccount,
     * and the "still" variant below changes only titleResId.
     */
    ISSUE_WITH_YOUR_NETGEAR_ACCOUNT(UserFacingDetails(
        headerResId = R.string.troubleshooting,
        titleResId = R.string.we_ran_into_an_issue_with_netgear_account,
        detailResId = R.string.please_sign_back,
        imageId = R.drawable.ic_signin_in_back,
        disclaimerResId = null,
        checkBoxResId = null,
        listResId = null,
        errorCode = R.string.troubleshooting_error_code,
        primaryButtonTextId = R.string.sign_in,
        secondaryButtonTextId = null
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.SIGN_IN
        override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
        override fun analyticsEventName() = "TroubleshootingAccount"
    },

    STILL_ISSUE_WITH_YOUR_NETGEAR_ACCOUNT(UserFacingDetails(
        headerResId = R.string.troubleshooting,
        titleResId = R.string.were_still_experiencing_issue,
        detailResId = R.string.please_sign_back,
        imageId = R.drawable.ic_signin_in_back,
        disclaimerResId = null,
        checkBoxResId = null,
        listResId = null,
        errorCode = R.string.troubleshooting_error_code,
        primaryButtonTextId = R.string.sign_in,
        secondaryButtonTextId = null
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.SIGN_IN
        override fun secondaryButtonHandler() = TroubleshootingCTA.NONE
        override fun analyticsEventName() = "TroubleshootingAccount"
    },


    /**
     * Like the account pair but with a second button. The primary is SIGN_IN and the secondary is
     * FACTORY_RESET_ROUTER, labelled with the resource that FACTORY_RESET uses as its header. The
     * body also switches to R.string.please_sign_back_or_reset.
     */
    ISSUE_WITH_SSO_OR_FACTORY_RESET(UserFacingDetails(
        headerResId = R.string.troubleshooting,
        titleResId = R.string.we_ran_into_an_issue_with_netgear_account,
        detailResId = R.string.please_sign_back_or_reset,
        imageId = R.drawable.ic_signin_in_back,
        disclaimerResId = null,
        checkBoxResId = null,
        listResId = null,
        errorCode = R.string.troubleshooting_error_code,
        primaryButtonTextId = R.string.sign_in,
        secondaryButtonTextId = R.string.factory_defaults_button_label
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.SIGN_IN
        override fun secondaryButtonHandler() = TroubleshootingCTA.FACTORY_RESET_ROUTER
        override fun analyticsEventName() = "TroubleshootingWrongAccount"
    },

    /**
     * Differs from ISSUE_WITH_SSO_OR_FACTORY_RESET only in titleResId, and both report
     * TroubleshootingWrongAccount.
     */
    STILL_ISSUE_WITH_SSO_OR_FACTORY_RESET(UserFacingDetails(
        headerResId = R.string.troubleshooting,
        titleResId = R.string.were_still_experiencing_issue,
        detailResId = R.string.please_sign_back_or_reset,
        imageId = R.drawable.ic_signin_in_back,
        disclaimerResId = null,
        checkBoxResId = null,
        listResId = null,
        errorCode = R.string.troubleshooting_error_code,
        primaryButtonTextId = R.string.sign_in,
        secondaryButtonTextId = R.string.factory_defaults_button_label
    )) {
        override fun primaryButtonHandler() = TroubleshootingCTA.SIGN_IN
        override fun secondaryButtonHandler() = TroubleshootingCTA.FACTORY_RESET_ROUTER
    override fun analyticsEventName() = "TroubleshootingWrongAccount"

    };

/**
 * Returns the [TroubleshootingCTA] to handle the primary button press for this troubleshooting option.
 */

abstract fun primaryButtonHandler(): TroubleshootingCTA

/**
 * Returns the [TroubleshootingCTA] to handle the secondary button press for this troubleshooting option.
 */
abstract fun secondaryButtonHandler() : TroubleshootingCTA

/**
 * Returns the analytics event name associated with this troubleshooting option.
 */
abstract fun analyticsEventName(): String
}

/**
 * Shared by RAN_INTO_UNKNOWN_ISSUE and RAN_INTO_UNKNOWN_ISSUE_RESTART. The arguments are
 * positional and each is an Int resource id or null. A change to the parameter order of
 * UserFacingDetails would therefore still compile but would shift these values into other fields.
 */
val userDetailsUnknownIssue = UserFacingDetails(
    R.string.troubleshooting,
    R.string.we_ran_into_unknown_issue,
    R.string.we_ran_into_an_issue_communication,
    R.drawable.img_control_from_home_and_away,
    null,
    null,
    null,
    R.string.troubleshooting_error_code,
    R.string.retry,
    null
)

/**
 * Differs from userDetailsUnknownIssue only in its second argument,
 * R.string.were_still_experiencing_issue, which the "still" account and SSO entries use as
 * titleResId. It is used by STILL_EXPERIENCING_ISSUE and STILL_EXPERIENCING_ISSUE_RESTART.
 */
val userDetailsStillUnknownIssue = UserFacingDetails(
    R.string.troubleshooting,
    R.string.were_still_experiencing_issue,
    R.string.we_ran_into_an_issue_communication,
    R.drawable.img_control_from_home_and_away,
    null,
    null,
    null,
    R.string.troubleshooting_error_code,
    R.string.retry,
    null
)
