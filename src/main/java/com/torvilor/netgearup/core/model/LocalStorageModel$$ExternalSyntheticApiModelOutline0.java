/*
 * Declares an empty final class that holds no state and runs no code.
 */
package com.torvilor.netgearup.core.model;

public final class LocalStorageModel$$ExternalSyntheticApiModelOutline0 {
}
