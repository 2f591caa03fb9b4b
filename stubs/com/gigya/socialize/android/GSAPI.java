// Stand-in for the legacy Gigya socialize SDK (no registry serves it). The Gigya sign-in service is
// not rebuilt: nobody is signed in (no session); a login is
// answered as cancelled by the user (200001) and a request as failing (500026, no server).
package com.gigya.socialize.android;

import android.app.Activity;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;

public class GSAPI {

    public enum LoginBehavior {
        BROWSER, WEBVIEW_DIALOG
    }

    private static final GSAPI INSTANCE = new GSAPI();

    private LoginBehavior loginBehavior = LoginBehavior.BROWSER;

    public static GSAPI getInstance() {
        return INSTANCE;
    }

    public GSSession getSession() {
        return null;
    }

    public void setLoginBehavior(LoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
    }

    public void login(Activity activity, GSObject params, GSResponseListener listener, boolean silent, Object context) {
        if (listener != null) {
            listener.onGSResponse("login", new GSResponse(200001, "Operation canceled", null), context);
        }
    }

    public void sendRequest(String method, GSObject params, GSResponseListener listener, Object context) {
        if (listener != null) {
            listener.onGSResponse(method, new GSResponse(500026, "Network error", null), context);
        }
    }
}
