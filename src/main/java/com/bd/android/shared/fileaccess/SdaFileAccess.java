/*
 * Deletes a file directly or, for a mounted secondary volume, requests access through
 * StorageVolume.createAccessIntent, which needs API 24. Files on the primary volume, or on no
 * known volume, are handed to SafFileAccess. An unmounted volume or a missing StorageManager
 * reports onDeleteFail.
 */
package com.bd.android.shared.fileaccess;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.annotation.RequiresApi;

import java.io.File;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SdaFileAccess extends FileAccess {

    public SdaFileAccess(Context context) {
        super(context);
        // Overwrites the shared static code with 102.
        REQUEST_CODE = 102;
    }

    @Override
    public void delete(File file, FileAccessCallback callback) {
        if (legacyDelete(file)) {
            callback.onDeleteSuccess();
            return;
        }
        StorageManager storageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
        if (storageManager != null) {
            StorageVolume volume = storageManager.getStorageVolume(file);

            if (volume == null || volume.isPrimary()) {
                // Constructing SafFileAccess sets REQUEST_CODE to 101, so an access result from
                // that path must carry 101.
                new SafFileAccess(mContext).delete(file, callback);
                return;
            }
            String state = volume.getState();

            // An unmounted volume reports a failed delete.
            if (!Environment.MEDIA_MOUNTED.equals(state)) {
                callback.onDeleteFail();
                return;
            }

            mFile = file;
            mCallback = callback;
            ContentResolver contentResolver = mContext.getContentResolver();
            // Only records whether a persisted tree already matches the volume root. Unlike
            // SafFileAccess, no delete is tried here.
            boolean rootIsUsed = false;
            for (UriPermission uriPermission : contentResolver.getPersistedUriPermissions()) {
                rootIsUsed = isAppropriateRootUri(uriPermission.getUri());
                if (rootIsUsed) break;
            }
            // The parent path is passed as the directory name, and the platform returns null when
            // it rejects it.
            Intent intent = volume.createAccessIntent(file.getParent());
            if (intent == null) {
                // Fall back to requesting access to the whole volume
                intent = volume.createAccessIntent(null);
            }
            // The third argument is true when no persisted tree matched.
            mCallback.onRequestAccess(intent, REQUEST_CODE, !rootIsUsed);
        } else {
            callback.onDeleteFail();
        }
    }
}
