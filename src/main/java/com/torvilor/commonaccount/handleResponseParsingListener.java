/*
 * Reports success, or failure with an error string.
 */
package com.torvilor.commonaccount;

public interface handleResponseParsingListener {
    void onSuccess();

    void onFailure(String error);
}
