/*
 * Wraps an int as a Kotlin inline value class, so instances compare, hash and print purely by that
 * int. The static *_impl helpers let callers work on the raw int without allocating an object, and
 * box_impl and unbox_impl convert between the two forms.
 */
package com.torvilor.nhora.network.chp.cob;

import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JvmInline
public final class AccessId {
    private final int value;

    public AccessId(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Identity on the int, so creating an AccessId in its unboxed form needs no check or change.
     */
    public static int constructor_impl(int value) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(value, other);
    }

    /**
     * Equal only to another AccessId that holds the same int, so a plain Integer 5 is not equal to
     * AccessId(5).
     */
    public static boolean equals_impl(int value, @Nullable Object other) {
        if (!(other instanceof AccessId)) return false;
        return (value) == ((AccessId) other).unbox_impl();
    }

    /**
     * Compares two values already in unboxed form, so no instanceof check is needed.
     */
    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(value);
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    @Override
    @NotNull
    public String toString() {
        return toString_impl(value);
    }

    @NotNull
    public static String toString_impl(int value) {
        return "AccessId(value=" + value + ")";
    }

    public static final AccessId box_impl(int value) {
        return new AccessId(value);
    }

    public final int unbox_impl() {
        return value;
    }
}
