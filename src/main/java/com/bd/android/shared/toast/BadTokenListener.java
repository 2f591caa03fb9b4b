package com.bd.android.shared.toast;

import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * Receives the toast whose view could not be added to the window, so the caller can react instead
 * of crashing.
 */
public interface BadTokenListener {
    /**
     * Called when an exception occurs while trying to add the toast view to the window manager.
     *
     * @param toast The toast that was going to be shown.
     */
    void onBadTokenCaught(@NonNull Toast toast);
}
