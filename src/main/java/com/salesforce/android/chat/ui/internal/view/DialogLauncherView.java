package com.salesforce.android.chat.ui.internal.view;

import android.support.annotation.NonNull;

import com.salesforce.android.chat.ui.internal.dialog.DialogLauncher;

/**
 * This interface targets views that show dialogs.
 */
public interface DialogLauncherView {

    /**
     * Implementations receive the launcher they use to show dialogs; the argument must not be
     * null.
     */
    void setDialogLauncher(@NonNull DialogLauncher dialogLauncher);
}
