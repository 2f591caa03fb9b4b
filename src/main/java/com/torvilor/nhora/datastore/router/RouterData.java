/*
 * Offers a static extension-registration hook; calling it leaves the given registry unchanged.
 */
package com.torvilor.nhora.datastore.router;

import com.google.protobuf.ExtensionRegistryLite;

public final class RouterData {
  /**
   * Private, so the class is never instantiated.
   */
  private RouterData() {}
  public static void registerAllExtensions(
          ExtensionRegistryLite extensionRegistry) {
  }
}
