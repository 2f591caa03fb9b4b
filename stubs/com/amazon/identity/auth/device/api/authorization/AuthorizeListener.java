// Stand-in for Login with Amazon (com.amazon.identity.auth.device, no registry serves it). The
// sign-in service is not rebuilt: told how a sign-in ended.
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.AuthError;

public abstract class AuthorizeListener {

    public abstract void onSuccess(AuthorizeResult result);

    public abstract void onError(AuthError error);

    public abstract void onCancel(AuthCancellation cancellation);
}
