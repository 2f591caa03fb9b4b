/*
 * Declares an empty final class in the service package, with no fields or methods.
 */
package com.torvilor.netgearup.core.service;

public final class PhoneCallStatesService$$ExternalSyntheticApiModelOutline0 {
}
