/*
 * Thin launcher that starts the billing SDK for a serial number read from its intent and relays
 * the outcome to its own caller. The start callback records any error code and message in fields;
 * when the purchase screen returns under the matching request code, these fields decide whether
 * this activity reports success or cancellation, and then it finishes.
 */
package com.torvilor.commonbillingsdk.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.torvilor.commonbillingsdk.NetgearBillingManager
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils
import com.torvilor.commonbillingsdk.billinginterface.onBillingStartCallback

class StartBillingSDKActivity : Activity() {
    /**
     * Empty means no start error was reported; both fields are filled only by the error callback.
     */
    private var contractsErrorMessage: String = ""
    private var contractErrorCode: String = ""

    companion object {
        private const val KEY_CONTRACTS_ERROR_MESSAGE = "contractsErrorMessage"
        private const val KEY_CONTRACTS_ERROR_CODE = "contractsErrorCode"
        /**
         * Passed to startBillingSDK and matched in onActivityResult; results under any other code
         * are ignored and the activity stays open.
         */
        const val REQUEST_CODE_LAUNCH_PURCHASE = 300
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        // A missing extra yields a null serial number, which is still passed on to
        // startBillingSDK.
        val serialNumber = bundle?.getString("serialNumber")
        NetgearBillingManager.getInstance()
            .startBillingSDK(this@StartBillingSDKActivity, serialNumber, REQUEST_CODE_LAUNCH_PURCHASE, object : onBillingStartCallback {
                override fun onStartBillingSDKError(
                    errorCode: String,
                    errorMessage: String
                ) {
                    contractErrorCode = errorCode
                    contractsErrorMessage = errorMessage
                    BillingUtils.showErrorLog("onBillingStartCallback:: $contractsErrorMessage, $contractErrorCode")
                }

                override fun onStartBillingSDKSuccess() {
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_LAUNCH_PURCHASE) {
            BillingUtils.showErrorLog("onActivityResult called: $requestCode, $resultCode, $contractsErrorMessage, $contractErrorCode")

            // If the error callback ran before the purchase screen returned, the error is
            // reported; otherwise the result is OK regardless of the child's own result code.
            if (contractsErrorMessage.isNullOrEmpty()) {
                // Forwards the child's data, or an empty intent when it sent none.
                setResult(Activity.RESULT_OK, data ?: Intent()) // return success
            } else {
                val errorIntent = Intent()
                errorIntent.putExtra(KEY_CONTRACTS_ERROR_CODE, contractErrorCode)
                errorIntent.putExtra(KEY_CONTRACTS_ERROR_MESSAGE, contractsErrorMessage)
                setResult(Activity.RESULT_CANCELED, errorIntent)
            }
            finish()
        }
    }
}
