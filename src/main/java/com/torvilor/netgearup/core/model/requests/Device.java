/*
 * Holds one private accountId, which has no accessors, and a no-argument constructor.
 */
package com.torvilor.netgearup.core.model.requests;

public class Device {
    private String accountId;

    public Device() {
    }
}
