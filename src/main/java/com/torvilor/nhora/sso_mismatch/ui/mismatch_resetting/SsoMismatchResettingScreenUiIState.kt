/*
 * Holds the title, description, hero image and progress duration in milliseconds for the resetting
 * screen.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting

data class SsoMismatchResettingScreenUiIState(
    val title: String,
    val description: String,
    val heroImage: Int,
    val resettingTime: Int,
) {
    companion object{
        /**
         * A getter, so each access builds a fresh instance.
         */
        val defaultState: SsoMismatchResettingScreenUiIState
            get() = SsoMismatchResettingScreenUiIState(
                title = "",
                description = "",
                heroImage = 0,
                resettingTime = 2 * 1000 // 2 sec
            )
    }
}
