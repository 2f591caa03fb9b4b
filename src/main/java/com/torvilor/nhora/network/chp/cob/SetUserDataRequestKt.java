package com.torvilor.nhora.network.chp.cob;

public final class SetUserDataRequestKt {
    /**
     * Sentinel AccessId, raw value 0, meaning no access id is set.
     */
    private static final int NO_ACCESS_ID;

    public static final int getNO_ACCESS_ID() {
        return NO_ACCESS_ID;
    }

    static {
        NO_ACCESS_ID = AccessId.constructor_impl(0);
    }
}
