// Stand-in for Login with Amazon (com.amazon.identity.auth.device, no registry serves it). The
// sign-in service is not rebuilt: the result of a sign-in.
package com.amazon.identity.auth.device.api.authorization;

public class AuthorizeResult {

    private final String authorizationCode;

    public AuthorizeResult(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
