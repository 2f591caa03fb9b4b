/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.torvilor.netgearup.core.circle.util;

public final class AlarmHelper$$ExternalSyntheticApiModelOutline0 {
}
