// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): the
// states of a service's circuit breaker (closed: calls go through; open: calls are held back;
// half open: one trial call decides).
package com.bd.android.shared.cloudguardian;

public enum CircuitBreakerState {
    CLOSED, OPEN, HALF_OPEN
}
