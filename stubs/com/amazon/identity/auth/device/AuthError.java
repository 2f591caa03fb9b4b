// Stand-in for Login with Amazon (com.amazon.identity.auth.device, no registry serves it). The
// sign-in service is not rebuilt: the error of a failed sign-in.
package com.amazon.identity.auth.device;

public class AuthError extends Exception {

    public AuthError(String message, Throwable cause) {
        super(message, cause);
    }
}
