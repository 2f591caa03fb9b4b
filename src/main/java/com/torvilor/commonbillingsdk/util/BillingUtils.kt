/*
 * Checks a web callback string for a finish-setup callback that names the armor-plus plan, and
 * sets or clears FLAG_SECURE on an activity window. The window flag only changes when the billing
 * manager singleton reports a PROD environment. Both methods are static companion members with no
 * shared mutable state, and setUpSecureScreen logs failures instead of throwing them.
 */
package com.torvilor.commonbillingsdk.util

import android.app.Activity
import android.view.WindowManager
import com.torvilor.commonbillingsdk.NetgearBillingManager
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils
import java.lang.ref.WeakReference

class BillingUtilsKt {
    companion object {
        const val TAG = "BillingUtilsKt"
        private const val CALLBACK_STRING = "\"callback\":\"finish_setup\""
        private const val PLAN_TYPE_STRING = "\"planType\":\"armor-plus\""
        const val ARMOR_PLAN_TYPE_ARMOR_PLUS = "armor-plus"
        private const val SHAPE_BUILD_ENV_PROD = "PROD"

        const val COSTCO = "COSTCO"
        /**
         * Returns Boolean if Armor Plus plan is purchased from WebCallback.
         */
        @JvmStatic
        fun isArmorPlusPurchased(webCallback: String): Boolean{
            // Both quoted pairs must appear, in any order and either case, with no spaces around
            // the colon; so {"callback": "finish_setup"} with a space returns false.
            return if (webCallback.contains(CALLBACK_STRING, ignoreCase = true)){
                webCallback.contains(PLAN_TYPE_STRING, ignoreCase = true)
            }
            else false
        }

        /**
         * Sets up Secure Screen capture functionality.
         * @param isSecure - Boolean (depending on true/false set secure flag)
         * @param activity - Activity
         */
        @JvmStatic
        fun setUpSecureScreen(isSecure: Boolean, activity: Activity?) {
            try {
                val wrActivity = WeakReference(activity)
                BillingUtils.printLog(TAG, "setUpSecureScreen: isSecure = $isSecure")
                // A null environmentVariable never equals PROD, so the window is left as it is.
                val environmentVariable =
                    NetgearBillingManager.getInstance().environmentVariable
                wrActivity.get()?.let {
                    // Outside PROD neither branch runs, so a FLAG_SECURE set earlier stays set
                    // even when isSecure is false.
                    if (SHAPE_BUILD_ENV_PROD.equals(environmentVariable, ignoreCase =  true)) {
                        if (isSecure) {
                            it.window.setFlags(
                                WindowManager.LayoutParams.FLAG_SECURE,
                                WindowManager.LayoutParams.FLAG_SECURE
                            )
                        } else {
                            it.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        }
                    }
                }
            } catch (exception: Exception) {
                BillingUtils.printErrorLog(
                    TAG,
                    "setUpSecureScreen: exception message = ${exception.message}"
                )
            }
        }
    }
}
