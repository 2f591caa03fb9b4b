/*
 * Deletes a file directly. If that fails and the file is on removable storage, it retries through
 * each persisted document tree and then asks the caller to open the tree picker. Any other failure
 * reports onDeleteFail.
 */
package com.bd.android.shared.fileaccess;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.os.Environment;

import java.io.File;

public class SafFileAccess extends FileAccess {
    public SafFileAccess(Context context) {
        super(context);
        // Overwrites the shared static code, so access results must then carry 101.
        REQUEST_CODE = 101;
    }

    @Override
    public void delete(File file, FileAccessCallback suspendingDeleteCallback) {
        if (legacyDelete(file)) {
            suspendingDeleteCallback.onDeleteSuccess();
            return;
        }
        if (Environment.isExternalStorageRemovable(file)) {
            // These are set before deleteFile because its root check and its later callback read
            // them.
            mFile = file;
            mCallback = suspendingDeleteCallback;
            ContentResolver contentResolver = mContext.getContentResolver();
            for (UriPermission uriPermission : contentResolver.getPersistedUriPermissions()) {
                boolean isDeleted = deleteFile(uriPermission.getUri());
                // The first matching tree schedules the delete, and its result arrives through the
                // callback.
                if (isDeleted) return;
            }
            mCallback.onRequestAccess(buildIntent(), REQUEST_CODE, true);
            return;
        }
        suspendingDeleteCallback.onDeleteFail();
    }

    /**
     * This can build an Intent that opens the SAF directory tree
     *
     * @return Intent
     */
    private Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // The persistable grant lets onRequestAccessResult keep the permission, and the prefix
        // grant extends it to documents under the tree.
        intent.addFlags(
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION |
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        return intent;
    }

}
