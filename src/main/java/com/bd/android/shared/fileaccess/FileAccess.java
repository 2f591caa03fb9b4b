/*
 * Deletes a file on shared storage, first with File.delete and otherwise through a Storage Access
 * Framework document tree. Subclasses implement delete: they store the target in mFile and the
 * listener in mCallback, then ask the caller through onRequestAccess to launch an access intent.
 * The caller passes the activity result to onRequestAccessResult, which keeps the granted URI
 * permission and hands the URI to deleteFile. deleteFile checks that the tree matches the file's
 * volume root, deletes on a background executor and reports the outcome on the main thread.
 */
package com.bd.android.shared.fileaccess;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import com.bd.android.shared.asyncs.BdExecutorService;
import com.bd.android.shared.asyncs.IFutureListener;
import com.bd.android.shared.asyncs.INotifyingExecutorService;

import java.io.File;
import java.util.concurrent.Callable;

public abstract class FileAccess {
    /**
     * Static, so every instance shares it. Each subclass constructor overwrites it, and the most
     * recent value decides which result onRequestAccessResult accepts; it stays -1 until a
     * subclass is built.
     */
    static int REQUEST_CODE = -1;
    protected Context mContext;
    /**
     * Set by the subclass delete before any URI work; isAppropriateRootUri and deleteFromUri read
     * it.
     */
    File mFile;
    protected FileAccessCallback mCallback;
    private INotifyingExecutorService mExecutorService;

    /**
     * Results with another request code are ignored. A non-OK result reports onDeleteFail, and so
     * does an OK result whose tree is not the volume root, since deleteFile then returns false.
     */
    public void onRequestAccessResult(int requestCode, int resultCode, Intent data) {
        boolean res;
        if (REQUEST_CODE == requestCode) {
            if(mCallback == null){
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                // The permission is kept before deleting so the tree appears later in
                // getPersistedUriPermissions, where the subclasses look for it.
                takeUriPermission(data.getData(), data.getFlags());
                res = deleteFile(data.getData());
                if (!res)
                    mCallback.onDeleteFail();
                return;
            }
            mCallback.onDeleteFail();
        }
    }

    public FileAccess(Context context) {
        this.mContext = context;
        mExecutorService = new BdExecutorService();
    }

    /**
     * Requires mFile to be set. Example: a root named ABCD-1234 and the file
     * /storage/ABCD-1234/x.jpg pass the first test. The encoded path must then end in %3A, the
     * encoded colon, so a tree ending in ...%3ADCIM is rejected.
     */
    public boolean isAppropriateRootUri(final Uri uri) {
        DocumentFile pickedDir = DocumentFile.fromTreeUri(mContext, uri);
        String volumeName = pickedDir.getName();
        if (!mFile.getPath().contains("/" + volumeName + "/")) return false;
        return uri.getEncodedPath().matches(".*%3A$");
    }

    private boolean deleteFromUri(Uri uri) {
        DocumentFile pickedDir = DocumentFile.fromTreeUri(mContext, uri);
        DocumentFile file = pickedDir;

        String volumeName = pickedDir.getName();
        // The greedy .* strips everything up to the last occurrence of the volume name, which is
        // read as a regex. For example, /storage/ABCD-1234/DCIM/a.jpg becomes /DCIM/a.jpg.
        String relativePath = mFile.getPath().replaceFirst(".*" + volumeName, "");
        // Walk down the tree one path segment at a time
        for (String path : relativePath.split("/")) {
            // The leading slash yields an empty first segment, which is skipped here.
            if (!path.isEmpty()) {
                file = file.findFile(path);
            }
        }

        // If no segment was walked, the target is the tree root itself, and the root is never
        // deleted.
        if (file.equals(pickedDir)) {
            file = null;
        }

        return file != null && file.delete();
    }

    public boolean legacyDelete(File file) {
        return file.delete();
    }

    public abstract void delete(File file, FileAccessCallback suspendingDeleteCallback);

    /**
     * Returns only whether a deletion was scheduled. On false the callback is not called, so the
     * caller must report the failure itself.
     */
    public boolean deleteFile(Uri uri) {
        boolean isInternal = isAppropriateRootUri(uri);
        if (isInternal) {
            mExecutorService.submit(new Callable<Boolean>() {

                @Override
                public Boolean call() throws Exception {
                    return deleteFromUri(uri);
                }
            }).setListener(new IFutureListener<Boolean>() {
                @Override
                public void onResult(@Nullable Boolean result, int responseCode) {
                    // Success needs both a zero response code and a true result.
                    if (responseCode == 0 && result) {
                        mCallback.onDeleteSuccess();
                    } else {
                        mCallback.onDeleteFail();
                    }

                }
            }, Looper.getMainLooper());
        }

        return isInternal;
    }

    private void takeUriPermission(Uri uri, int flags) {
        ContentResolver contentResolver = mContext.getContentResolver();
        // Only the read and write bits are kept, since these are the ones this call accepts.
        contentResolver.takePersistableUriPermission(uri, flags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
    }
}
