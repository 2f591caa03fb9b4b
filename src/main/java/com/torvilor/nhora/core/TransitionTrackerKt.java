/*
 * Declares an empty final class with no fields or methods.
 */
package com.torvilor.nhora.core;

public final class TransitionTrackerKt {
}
