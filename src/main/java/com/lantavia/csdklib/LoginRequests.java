/*
 * Java entry points for setup and logout; both pass their arguments to LoginRequestsKt.Companion
 * and report through the caller's StdResponseListener.
 */
package com.lantavia.csdklib;

import android.content.Context;

public class LoginRequests {

    public static void setup(Context context, String userToken, final StdResponseListener listener) {
        LoginRequestsKt.Companion.setup(context, userToken, listener);
    }

    public static void logout(Context context, final StdResponseListener listener) {
        LoginRequestsKt.Companion.logout(context, listener);
    }
}
