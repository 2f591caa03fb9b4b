/*
 * Hilt entry point installed in the singleton component, declaring the method that injects a
 * NetgearUpApp instance's @Inject fields.
 */
package com.torvilor.netgearup.core.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NetgearUpApp.class
)
public interface NetgearUpApp_GeneratedInjector {
  void injectNetgearUpApp(NetgearUpApp netgearUpApp);
}
