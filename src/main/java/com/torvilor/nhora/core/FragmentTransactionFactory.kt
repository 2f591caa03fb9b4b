/*
 * A contract for committing a fragment transaction on an activity. It is described by a mutable
 * TransactionBuilder plus an arguments Bundle.
 */
package com.torvilor.nhora.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torvilor.nhora.screenrouting.model.ActionEvent

interface FragmentTransactionFactory {
    data class TransactionBuilder(
        var fragmentClass: String,
        var target: String,
        var backVisible: Boolean,
        var actionEvent: ActionEvent,
        var popUpTo: String?)

    fun commit(activity: AppCompatActivity, transactionBuilder: TransactionBuilder, args: Bundle)
}
