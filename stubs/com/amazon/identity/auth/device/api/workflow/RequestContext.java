// Stand-in for Login with Amazon (com.amazon.identity.auth.device, no registry serves it). The
// sign-in service is not rebuilt: the sign-in workflow of an activity. It keeps the
// registered listeners; no sign-in ever completes, so onResume has no result to deliver and
// nobody is signed in.
package com.amazon.identity.auth.device.api.workflow;

import android.content.Context;

import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RequestContext {

    private final Context context;
    private final List<AuthorizeListener> listeners = new CopyOnWriteArrayList<>();

    private RequestContext(Context context) {
        this.context = context;
    }

    public static RequestContext create(Context context) {
        return new RequestContext(context);
    }

    public Context getContext() {
        return context;
    }

    public void registerListener(AuthorizeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(AuthorizeListener listener) {
        listeners.remove(listener);
    }

    public void onResume() {
    }
}
