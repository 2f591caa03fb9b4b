/*
 * Declares a single int constant, implicitly public, static and final.
 */
package com.torvilor.commonaccount.iclasses;

public interface CamResponseKeys {
    int MAX_TIME_REACH_FOR_AUTH_DEVICE = 9238;
}
