/*
 * Static Java facade over NotificationsRequestsKt.Companion: each of the four methods passes its
 * context and listener through unchanged, so the request work and the StdResponseListener
 * callbacks happen on the Kotlin side.
 */
package com.lantavia.csdklib;

import android.content.Context;

import androidx.annotation.NonNull;

public class NotificationsRequests
{

  public static void list(@NonNull Context ctx, final StdResponseListener listener)
  {
    NotificationsRequestsKt.Companion.list(ctx, listener);
  }

  public static void markAllAsRead(@NonNull Context ctx, final StdResponseListener listener)
  {
    NotificationsRequestsKt.Companion.markAllAsRead(ctx, listener);
  }

  public static void getUnread(@NonNull Context ctx, final StdResponseListener listener)
  {
    NotificationsRequestsKt.Companion.getUnread(ctx, listener);
  }

  public static void clearAll(@NonNull Context ctx, final StdResponseListener listener)
  {
    NotificationsRequestsKt.Companion.clearAll(ctx, listener);
  }

}
