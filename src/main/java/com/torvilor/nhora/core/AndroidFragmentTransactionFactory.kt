/*
 * Replaces the fragment in the activity's fragment_container with a new instance of the builder's
 * fragment class, after optionally popping the back stack up to and including the popUpTo entry.
 * The new fragment's arguments combine the caller's extras with target, back-visibility and
 * action-event values. On Android O and later the transaction runs at once but is skipped when the
 * manager's state is already saved. On older versions it is posted to the main looper and skipped
 * if the activity is finishing by then.
 */
package com.torvilor.nhora.core

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.core.FragmentTransactionFactory.TransactionBuilder
import com.torvilor.netgearup.R

class AndroidFragmentTransactionFactory : FragmentTransactionFactory {

    override fun commit(
        activity: AppCompatActivity,
        transactionBuilder: TransactionBuilder,
        extras: Bundle
    ) {
        val fm = activity.supportFragmentManager
        // Popping after state is saved makes FragmentManager throw IllegalStateException, so the
        // pop is skipped in that case.
        if (!transactionBuilder.popUpTo.isNullOrEmpty() && !fm.isStateSaved) {
            fm.popBackStack(transactionBuilder.popUpTo, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!fm.isStateSaved) {
                commitFragmentTransaction(fm, extras, transactionBuilder, activity)
            }
        } else {
            // The posted block runs only after the main thread's current work finishes, not during
            // this call.
            Handler(Looper.getMainLooper()).post {
                if (!activity.isFinishing) {
                    commitFragmentTransaction(fm, extras, transactionBuilder, activity)
                }
            }
        }
    }

    private fun commitFragmentTransaction(
        fm: FragmentManager,
        extras: Bundle,
        transactionBuilder: TransactionBuilder,
        activity: AppCompatActivity
    ) {
        val targetLayout = activity.findViewById<View>(R.id.fragment_container)
        NtgrLog.log(TAG, "fragment_container value is $targetLayout")
        // Without a container view nothing is committed; the miss is only logged.
        if (targetLayout != null) {
            val transaction = fm.beginTransaction()
            // With reordering disallowed, the transaction's operations run strictly in the order
            // they were added.
            transaction.setReorderingAllowed(false)

            val args = Bundle()
            // Extras go in first, so any extra named "target", "back_visible" or "action_event" is
            // overwritten by the builder's value.
            args.putAll(extras)
            args.putString("target", transactionBuilder.target)
            args.putBoolean("back_visible", transactionBuilder.backVisible)
            args.putParcelable("action_event", transactionBuilder.actionEvent)

            if (transactionBuilder.backVisible) {
                // The back stack entry is named after the fragment class, which is the name a
                // later popUpTo must match to pop it.
                transaction.addToBackStack(transactionBuilder.fragmentClass)
            }
            val fragment = fm.fragmentFactory.instantiate(activity.classLoader, transactionBuilder.fragmentClass)
                .apply {
                    arguments = args
                }
            transaction.replace(R.id.fragment_container, fragment, transactionBuilder.fragmentClass)
            transaction.commit()
        } else {
            NtgrLog.log(TAG, "No fragment_container found in ${activity.localClassName}")
        }
    }

    companion object {
        private const val TAG = "AndroidFragmentTransactionFactory"
    }
}
