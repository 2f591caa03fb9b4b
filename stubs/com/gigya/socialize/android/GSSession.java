// Stand-in for the legacy Gigya socialize SDK (no registry serves it). The Gigya sign-in service is
// not rebuilt: a signed-in session.
package com.gigya.socialize.android;

public class GSSession {

    private final String token;

    public GSSession(String token) {
        this.token = token;
    }

    public boolean isValid() {
        return token != null && !token.isEmpty();
    }
}
