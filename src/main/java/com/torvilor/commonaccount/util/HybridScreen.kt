/*
 * Enumerates the hybrid web screens and maps a screen name string back to its constant.
 */
package com.torvilor.commonaccount.util

enum class HybridScreen {
    LANDING,
    LOGIN,
    REGISTRATION,
    ACCOUNT_MANAGEMENT,
    MFA,
    API,
    LOGOUT;

    companion object {
        /**
         * Matching is exact and case-sensitive against each constant's name, so null, an unknown
         * name, or other casing such as "login" yields LANDING.
         */
        fun getValue(name: String?) = when (name) {
            LANDING.name -> LANDING
            LOGIN.name -> LOGIN
            REGISTRATION.name -> REGISTRATION
            ACCOUNT_MANAGEMENT.name -> ACCOUNT_MANAGEMENT
            MFA.name -> MFA
            API.name -> API
            LOGOUT.name -> LOGOUT
            else -> LANDING
        }
    }
}
