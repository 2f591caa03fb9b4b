/*
 * Single-method callback for a positive click on an alert dialog.
 */
package com.torvilor.commonaccount;

public interface AlertDialogClickListener {
    void onClickOfAlertDialogPositive();
}
