/*
 * Declares an empty public class whose only member is Java's implicit no-argument constructor.
 */
package com.torvilor.netgearup.core.utils;

public class DateUtils_$$ExternalSynthetic0 {
}
