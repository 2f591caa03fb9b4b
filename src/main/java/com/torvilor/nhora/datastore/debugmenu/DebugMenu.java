/*
 * registerAllExtensions adds nothing to the registry, and the private constructor prevents
 * instances.
 */
package com.torvilor.nhora.datastore.debugmenu;

import com.google.protobuf.ExtensionRegistryLite;

public final class DebugMenu {
    private DebugMenu() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
