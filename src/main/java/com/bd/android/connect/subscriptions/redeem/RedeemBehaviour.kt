package com.bd.android.connect.subscriptions.redeem

/**
 * Sealed, so every branch on a behaviour in redeem is closed over these objects plus the
 * ExtendedRedeemBehavior subtypes.
 */
sealed class RedeemBehaviour {
    /**
     * If true it allows only check but not apply a new code
     */
    object CheckOnly : RedeemBehaviour()

    /**
     * If true it checks and if the code is valid it applies it for the application or for all given bundle
     */
    object CheckAndApply : RedeemBehaviour()
}
