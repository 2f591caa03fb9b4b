/*
 * Describes the JSON body of a response about an account's billing totals and discount uses, which
 * Gson builds as nested immutable objects: the outer model holds status fields, Data holds the
 * account's amounts, dates and counts, and Meta holds a single code.
 */
package com.torvilor.commonbillingsdk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AutoRenewAppliedDiscountResponseModel(

    val data: Data,
    val meta: Meta,

    @SerializedName("code")
    val code:Int,

    @Expose
    @SerializedName("error")
    val error: Int?,

    @Expose
    @SerializedName("message")
    val message: String? = null
) {
    /**
     * Amounts arrive as Double and dates as strings exactly as sent, with no parsing here.
     * error_code and error_msg report status for this block, apart from the outer code and error.
     */
    data class Data(

        @SerializedName("acct_balance_forward")
        val acctBalanceForward: Double,

        @SerializedName("acct_currency")
        val acctCurrency: String,

        @SerializedName("acct_no")
        val acctNo: Int,

        @SerializedName("acct_status")
        val acctStatus: String,

        @SerializedName("acct_total_owed")
        val acctTotalOwed: Double,

        @SerializedName("adv_billing_period_end")
        val advBillingPeriodEnd: String,

        @SerializedName("adv_billing_period_start")
        val advBillingPeriodStart: String,

        @SerializedName("amount_owed")
        val amountOwed: Double,

        @SerializedName("balance_due")
        val balanceDue: Double,

        @SerializedName("bill_date")
        val billDate: String,

        @SerializedName("billing_group_no")
        val billingGroupNo: Int,

        @SerializedName("client_acct_id")
        val clientAcctId: String,

        @SerializedName("client_billing_group_id")
        val clientBillingGroupId: String,

        @SerializedName("due_date")
        val dueDate: String,

        @SerializedName("error_code")
        val errorCode:Int,

        @SerializedName("error_msg")
        val errorMsg: String,

        @SerializedName("preview_date")
        val previewDate: String,

        @SerializedName("remaining_discount_uses")
        val remainingDiscountUses: Int,

        @SerializedName("stmt_amount_owed")
        val stmtAmountOwed: Double,

        @SerializedName("total_charges")
        val totalCharges: Double,

        @SerializedName("total_discount_uses")
        val totalDiscountUses : Int,

        @SerializedName("total_discounts")
        val totalDiscounts: Double,

        @SerializedName("total_order_after_credits")
        val totalOrderAfterCredits: Double,

        @SerializedName("total_order_charges")
        val totalOrderCharges: Double,

        @SerializedName("total_order_discount_credits")
        val totalOrderDiscountCredits: Double,

        @SerializedName("total_payments")
        val totalPayments: Double,

        @SerializedName("total_pretax_charges")
        val totalPretaxCharges: Double,

        @SerializedName("total_recur_after_credits")
        val totalRecurAfterCredits: Double,

        @SerializedName("total_recur_charges")
        val totalRecurCharges: Double,

        @SerializedName("total_recur_discount_credits")
        val totalRecurDiscountCredits: Double,

        @SerializedName("total_service_credit")
        val totalServiceCredit: Double,

        @SerializedName("total_tax")
        val totalTax: Double,
    )

    /**
     * Read from the meta object's own code key, separate from the top-level code.
     */
    data class Meta(
        val code: Int
    )
}
