// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): told how a file
// deletion went, or that the user must grant access first.
package com.bd.android.shared.fileaccess;

import android.content.Intent;

public interface FileAccessCallback {

    void onDeleteSuccess();

    void onDeleteFail();

    void onRequestAccess(Intent intent, int requestCode, boolean rootUsed);
}
