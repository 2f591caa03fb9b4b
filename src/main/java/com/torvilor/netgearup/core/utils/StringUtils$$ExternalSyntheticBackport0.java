/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.torvilor.netgearup.core.utils;

public final class StringUtils$$ExternalSyntheticBackport0 {
}
