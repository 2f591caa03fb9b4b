/*
 * Declares two boolean checks: one on a request code and activity, one on a context and permission
 * names.
 */
package com.torvilor.commonaccount.util;

import android.app.Activity;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface PermissionDelegate {

    boolean handleResult(int requestCode, @NotNull Activity activity);

    boolean hasPermissions(@NotNull Context context, @NotNull String[] permissions);

}
