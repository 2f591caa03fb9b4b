/*
 * Single callback, complete, with no arguments or result.
 */
package com.torvilor.commonaccount;

public interface onPageLoadedCallback {
    void complete();
}
