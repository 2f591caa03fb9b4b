// Stand-in for Login with Amazon (com.amazon.identity.auth.device, no registry serves it). The
// sign-in service is not rebuilt: a sign-in the user left.
package com.amazon.identity.auth.device.api.authorization;

public class AuthCancellation {

    private final String description;

    public AuthCancellation(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
