/*
 * Declares a final class holding only one private string constant, CB_TAG.
 */
package com.bd.android.shared.cloudguardian;

import org.jetbrains.annotations.NotNull;

public final class CircuitBreakerKt {
   @NotNull
   private static final String CB_TAG = "CircuitBreaker";
}
