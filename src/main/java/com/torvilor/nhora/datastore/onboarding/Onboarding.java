/*
 * registerAllExtensions leaves the given registry unchanged, and the private constructor blocks
 * instantiation.
 */
package com.torvilor.nhora.datastore.onboarding;

import com.google.protobuf.ExtensionRegistryLite;

public final class Onboarding {
    private Onboarding() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
