package com.torvilor.commonaccount.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.torvilor.commonaccount.Activity.accountmanagement.AccountManagementActivity

class PermissionDelegateImpl : PermissionDelegate {
    override fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // All permissions must be granted; an empty array returns true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    override fun handleResult(requestCode: Int, activity: Activity): Boolean {
        // Only FILES_PERMISSION_CODE is handled; any other code returns false without a check, so
        // the request must have been made with it.
        if (requestCode == AccountManagementActivity.FILES_PERMISSION_CODE) {
            return hasPermissions(activity, AccountManagementActivity.PERMISSIONS)
        }
        return false
    }
}
