/*
 * Maps each onboarding troubleshooting case to what its screen shows and what its buttons do. Each
 * constant carries a UserFacingDetails of resource ids for title, header, body and icon, plus
 * optional subtext, checkbox and button labels. Each one also overrides three methods: a primary
 * and a secondary handler that return a TroubleshootingCTA, and an analytics event name. Many
 * cases come in pairs, a first screen and a "still" screen, that differ mainly in header while
 * keeping the same handlers. Two file-level getters supply the details shared by the unknown-issue
 * cases.
 */
package com.torvilor.nhora.onboarding.troubleshooting

import com.torvilor.netgearup.R
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingCTA
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingCTA.*

/**
 * Defines all partial and full troubleshooting paths possible in Onboarding.
 * */
enum class Troubleshooting(val details: UserFacingDetails) {

    // The only case with a tertiary label but no secondary label. Its secondary handler returns
    // CONTINUE_TO_DASHBOARD, the CTA matching that tertiary label's resource name. The primary
    // handler returns FACTORY_RESET_ROUTER for the factory-reset label.
    PREVIOUSLY_SETUP(
        UserFacingDetails(
            screenTitle = R.string.troubleshooting,
            headerText = R.string.troubleshooting_previously_setup_header,
            bodyText = R.string.troubleshooting_previously_setup_body,
            bodyIcon = R.drawable.ic_router_alreadysetup_image,
            primaryButtonLabel = R.string.troubleshooting_factory_reset_router_cta,
            tertiaryButtonLabel = R.string.troubleshooting_continue_to_dashboard_cta
        )
    ) {
        override fun primaryButtonHandler() = FACTORY_RESET_ROUTER
        override fun secondaryButtonHandler() = CONTINUE_TO_DASHBOARD
        override fun analyticsEventName() = "TroubleshootingAlreadySetUp"
    },

    FACTORY_RESET(
        UserFacingDetails(
            screenTitle = R.string.factory_defaults_button_label,
            headerText = R.string.troubleshooting_factory_resetting_header,
            bodyText = R.string.troubleshooting_factory_resetting_body,
            bodyIcon = R.drawable.ic_router_factoryreset_image,
            bodySubtext = R.string.troubleshooting_factory_resetting_body_bottom,
            checkBoxLabel = R.string.troubleshooting_factory_resetting_checkbox,
            primaryButtonLabel = R.string.troubleshooting_factory_resetting_primary_cta
        )
    ) {
        // Like WPS_CANT_CONNECT_TO_ROUTER, it sets both subtext and a checkbox label. With no
        // secondary label the secondary handler is NONE, and the one button reports
        // RESET_COMPLETED.
        override fun primaryButtonHandler() = RESET_COMPLETED
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingFactoryReset"
    },

    CANT_CONNECT_TO_ROUTER(
        UserFacingDetails(
            screenTitle = R.string.troubleshooting,
            headerText = R.string.troubleshooting_cant_connect_to_router_header,
            bodyText = R.string.troubleshooting_cant_connect_to_router_body,
            bodyIcon = R.drawable.ic_router_unplug_image,
            checkBoxLabel = R.string.troubleshooting_cant_connect_to_route_checkbox,
            primaryButtonLabel = R.string.troubleshooting_cant_connect_primary_cta,
        )
    ) {
        // A checkbox plus one primary button. The primary maps to RETRY, the same CTA used by the
        // WPS variant below.
        override fun primaryButtonHandler() = RETRY
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingCantConnect"
    },

    SECURITY_FAIL_HAVING_TROUBLE(
        UserFacingDetails(
            screenTitle = R.string.troubleshooting,
            headerText = R.string.troubleshooting_still_having_trouble_header,
            bodyText = R.string.set_up_via_local_connection,
                    bodyIcon = R.drawable.ic_router_unplug_image,
            primaryButtonLabel = R.string.continue_label,
        )
    ) {

        // Shares header, body, primary label, SETUP_MANUALLY and the event name with
        // STILL_HAVING_TROUBLE. It differs in icon and sets no secondary label, so analytics
        // cannot tell the two apart.
        override fun primaryButtonHandler() = SETUP_MANUALLY
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingStillHavingTrouble"
    },

    WPS_CANT_CONNECT_TO_ROUTER(
        UserFacingDetails(
            screenTitle = R.string.troubleshooting,
            headerText = R.string.troubleshooting_cant_connect_to_router_header,
            bodyText = R.string.make_sure_your_router_is_powered_on,
                    bodyIcon = R.drawable.ic_router_syncbutton_image,
            bodySubtext = R.string.note_location_of_the_sync_button,
            checkBoxLabel = R.string.pressed_sync_button,
            primaryButtonLabel = R.string.retry
        )
    ) {
        // Same header and RETRY action as CANT_CONNECT_TO_ROUTER, but with its own event name, so
        // the WPS path stays separable in analytics.
        override fun primaryButtonHandler() = RETRY
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingSecurityWPS"
    },

    STILL_HAVING_TROUBLE(
        UserFacingDetails(
            screenTitle = R.string.troubleshooting,
            headerText = R.string.troubleshooting_still_having_trouble_header,
            bodyText = R.string.set_up_via_local_connection,
            bodyIcon = R.drawable.ic_router_alreadysetup_image,
                    secondaryButtonLabel = R.string.troubleshooting_error_code,
            primaryButtonLabel = R.string.continue_label,
        )
    ) {

        // A secondary label is set, yet the secondary handler returns NONE. The same holds for
        // every case with the troubleshooting_error_code label except the two SSO cases.
        override fun primaryButtonHandler() = SETUP_MANUALLY
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingStillHavingTrouble"
    },

    //**************************
    // Network Connection Errors
    //**************************

    RAN_INTO_NETWORK_ISSUE(
        UserFacingDetails(
            screenTitle = R.string.troubleshooting,
            headerText = R.string.we_ran_into_network_issue,
            bodyText = R.string.your_cell_phones_connection,
            bodyIcon = R.drawable.img_control_from_home_and_away,
            secondaryButtonLabel = R.string.troubleshooting_error_code,
            primaryButtonLabel = R.string.retry
        )
    ) {
        // RAN_INTO_NETWORK_ISSUE and STILL_HAVING_NETWORK_ISSUE differ only in header. Both retry
        // and log TroubleshootingGeneralNetwork.
        override fun primaryButtonHandler() = RETRY
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingGeneralNetwork"
    },

    STILL_HAVING_NETWORK_ISSUE(
        UserFacingDetails(
            screenTitle = R.string.troubleshooting,
            headerText = R.string.were_still_having_networ_issue,
            bodyText = R.string.your_cell_phones_connection,
            bodyIcon = R.drawable.img_control_from_home_and_away,
            secondaryButtonLabel = R.string.troubleshooting_error_code,
            primaryButtonLabel = R.string.retry
        )
    ) {
        override fun primaryButtonHandler() = RETRY
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingGeneralNetwork"
    },

    //*****************************
    // Unknown Connection Errors
    //*****************************
    RAN_INTO_UNKNOWN_ISSUE(userDetailsUnknownIssue) {
        // The primary label in these shared details is continue_label, yet this case returns
        // RETRY. RAN_INTO_UNKNOWN_ISSUE_RESTART, built from the same getter, returns RESTART, so
        // the action comes from the constant, not from the label.
        override fun primaryButtonHandler() = RETRY
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingGeneralNetwork"
    },

    STILL_EXPERIENCING_ISSUE(userDetailsStillUnknownIssue) {
        // Uses the "still" details, whose primary label is retry. STILL_EXPERIENCING_ISSUE_RESTART
        // shows the same screen but returns RESTART.
        override fun primaryButtonHandler() = RETRY
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingGeneralNetwork"
    },

    //*****************************
    // Restart/Reset flows
    //*****************************
    RAN_INTO_UNKNOWN_ISSUE_RESTART(userDetailsUnknownIssue) {
        // Same screen and event name as RAN_INTO_UNKNOWN_ISSUE, so only the CTA returned here
        // marks the restart flow; analytics cannot tell them apart.
        override fun primaryButtonHandler() = RESTART
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingGeneralNetwork"
    },

    STILL_EXPERIENCING_ISSUE_RESTART(userDetailsStillUnknownIssue) {
        override fun primaryButtonHandler() = RESTART
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingGeneralNetwork"
    },

    UNKNOWN_ERROR_GENERAL_V2_DIRECT(
        UserFacingDetails(
            screenTitle = R.string.troubleshooting,
            headerText = R.string.we_ran_into_unknown_issue,
            bodyText = R.string.set_up_via_local_connection,
            bodyIcon = R.drawable.ic_router_alreadysetup_image,
            secondaryButtonLabel = R.string.troubleshooting_error_code,
            primaryButtonLabel = R.string.continue_label,
        )
    ) {
        // Its details match userDetailsUnknownIssue field for field but are written inline. This
        // case returns SETUP_MANUALLY and logs its own event name rather than
        // TroubleshootingGeneralNetwork.
        override fun primaryButtonHandler() = SETUP_MANUALLY
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingUnknownError"
    },

    //********************************
    // Account Errors
    //********************************
    ISSUE_WITH_YOUR_NETGEAR_ACCOUNT(
        UserFacingDetails(
            screenTitle = R.string.troubleshooting,
            headerText = R.string.we_ran_into_an_issue_with_netgear_account,
            bodyText = R.string.please_sign_back,
            bodyIcon = R.drawable.ic_signin_in_back,
            secondaryButtonLabel = R.string.troubleshooting_error_code,
            primaryButtonLabel = R.string.sign_in_title_case,
        )
    ) {
        // Both account cases return SIGN_IN and share TroubleshootingAccount. The still variant
        // changes only the header.
        override fun primaryButtonHandler() = SIGN_IN
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingAccount"
    },

    STILL_ISSUE_WITH_YOUR_NETGEAR_ACCOUNT(
        UserFacingDetails(
            screenTitle = R.string.troubleshooting,
            headerText = R.string.were_still_experiencing_issue,
            bodyText = R.string.please_sign_back,
            bodyIcon = R.drawable.ic_signin_in_back,
            secondaryButtonLabel = R.string.troubleshooting_error_code,
            primaryButtonLabel = R.string.sign_in_title_case,
        )
    ) {
        override fun primaryButtonHandler() = SIGN_IN
        override fun secondaryButtonHandler() = NONE
        override fun analyticsEventName() = "TroubleshootingAccount"
    },

    ISSUE_WITH_SSO_OR_FACTORY_RESET(
        UserFacingDetails(
            screenTitle = R.string.troubleshooting,
            headerText = R.string.we_ran_into_an_issue_with_netgear_account,
            bodyText = R.string.please_sign_back_or_reset,
            bodyIcon = R.drawable.ic_signin_in_back,
            secondaryButtonLabel = R.string.troubleshooting_error_code,
            primaryButtonLabel = R.string.sign_in_title_case,
            tertiaryButtonLabel = R.string.factory_defaults_button_label,
        )
    ) {
        // Adds factory_defaults_button_label as a tertiary label, and the secondary handler
        // returns FACTORY_RESET_ROUTER for it, as PREVIOUSLY_SETUP does for its own tertiary
        // label.
        override fun primaryButtonHandler() = SIGN_IN
        override fun secondaryButtonHandler() = FACTORY_RESET_ROUTER
        override fun analyticsEventName() = "TroubleshootingWrongAccount"
    },

    STILL_ISSUE_WITH_SSO_OR_FACTORY_RESET(
        UserFacingDetails(
            screenTitle = R.string.troubleshooting,
            headerText = R.string.were_still_experiencing_issue,
            bodyText = R.string.please_sign_back_or_reset,
            bodyIcon = R.drawable.ic_signin_in_back,
            secondaryButtonLabel = R.string.troubleshooting_error_code,
            primaryButtonLabel = R.string.sign_in_title_case,
            tertiaryButtonLabel = R.string.factory_defaults_button_label,
        )
    ) {
        // Differs from ISSUE_WITH_SSO_OR_FACTORY_RESET only in header.
        override fun primaryButtonHandler() = SIGN_IN
        override fun secondaryButtonHandler() = FACTORY_RESET_ROUTER
        override fun analyticsEventName() = "TroubleshootingWrongAccount"
    };
    // End Troubleshooting flows


    abstract fun primaryButtonHandler(): TroubleshootingCTA
    // Returns NONE unless the details set a tertiary label. In each case here where it returns
    // another CTA, that CTA matches the tertiary label's resource name.
    abstract fun secondaryButtonHandler(): TroubleshootingCTA
    // Not unique per constant: six cases return TroubleshootingGeneralNetwork and several other
    // names are shared by two cases, so an event cannot be mapped back to a single constant.
    abstract fun analyticsEventName(): String
}

/**
 * A getter with no backing field, so each read builds a new UserFacingDetails, and nothing depends
 * on file-level initialization order when the enum constants are created. Used by
 * RAN_INTO_UNKNOWN_ISSUE and its RESTART variant.
 */
private val userDetailsUnknownIssue
    get() = UserFacingDetails(
        screenTitle = R.string.troubleshooting,
        headerText = R.string.we_ran_into_unknown_issue,
        bodyText = R.string.set_up_via_local_connection,
        bodyIcon = R.drawable.ic_router_alreadysetup_image,
        secondaryButtonLabel = R.string.troubleshooting_error_code,
        primaryButtonLabel = R.string.continue_label,
    )

/**
 * Shared by STILL_EXPERIENCING_ISSUE and its RESTART variant. It keeps only the title and
 * secondary label of userDetailsUnknownIssue, and matches STILL_HAVING_NETWORK_ISSUE in all but
 * the header.
 */
private val userDetailsStillUnknownIssue
    get() = UserFacingDetails(
        screenTitle = R.string.troubleshooting,
        headerText = R.string.were_still_experiencing_issue,
        bodyText = R.string.your_cell_phones_connection,
        bodyIcon = R.drawable.img_control_from_home_and_away,
        secondaryButtonLabel = R.string.troubleshooting_error_code,
        primaryButtonLabel = R.string.retry
    )
