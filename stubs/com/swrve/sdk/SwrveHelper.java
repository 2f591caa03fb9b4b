// Stand-in for the Swrve SDK's com.swrve.sdk.SwrveHelper (not served by the registry): the one
// helper the app calls.
package com.swrve.sdk;

public final class SwrveHelper {

    private SwrveHelper() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
