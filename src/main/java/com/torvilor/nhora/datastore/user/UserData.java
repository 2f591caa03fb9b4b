/*
 * Non-instantiable holder; registerAllExtensions accepts a registry and adds no extensions to it.
 */
package com.torvilor.nhora.datastore.user;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserData {
    private UserData() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
