/*
 * Holds a token string; isTokenNullOrEmpty is true for a null or zero-length token.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

public class WAFToken {

    private String token;

    public boolean isTokenNullOrEmpty() {
        return token == null || token.isEmpty();
    }

    public String getValue() {
        return this.token;
    }
}
