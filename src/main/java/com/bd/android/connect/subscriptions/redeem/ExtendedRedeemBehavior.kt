package com.bd.android.connect.subscriptions.redeem

import androidx.annotation.VisibleForTesting

/**
 * A subtype of RedeemBehaviour used by redeem itself for the second, applying request after a
 * successful check.
 */
@VisibleForTesting
sealed class ExtendedRedeemBehavior : RedeemBehaviour() {

    /**
     * Force the request to be non dry-run. It will apply the code for the application or for all given
     * bundle
     */
    object ForceApply : ExtendedRedeemBehavior()

}
