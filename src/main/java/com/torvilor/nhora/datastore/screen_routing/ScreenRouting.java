/*
 * Non-instantiable holder whose only method, registerAllExtensions, adds nothing to the registry
 * it receives.
 */
package com.torvilor.nhora.datastore.screen_routing;

import com.google.protobuf.ExtensionRegistryLite;

public final class ScreenRouting {
    private ScreenRouting() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
