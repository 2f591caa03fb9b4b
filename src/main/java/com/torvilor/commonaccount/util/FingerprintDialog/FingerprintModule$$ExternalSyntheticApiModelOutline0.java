/*
 * Declares an empty final class with no fields or methods.
 */
package com.torvilor.commonaccount.util.FingerprintDialog;

public final class FingerprintModule$$ExternalSyntheticApiModelOutline0 {
}
