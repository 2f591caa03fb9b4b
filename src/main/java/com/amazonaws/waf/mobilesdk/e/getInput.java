/*
 * A supplier of a values subtype whose get() may throw any exception.
 */
package com.amazonaws.waf.mobilesdk.e;

@FunctionalInterface
public interface getInput<T extends com.amazonaws.waf.mobilesdk.d.values> {
    T get() throws Exception;
}
