/*
 * Declares the entry point through which the fragment-scoped Hilt component injects dependencies
 * into a ConfigurationNotifyFragment, binding that fragment class to the component it belongs to.
 */
package com.torvilor.nhora.onboarding.cob.configure.notify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigurationNotifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfigurationNotifyFragment_GeneratedInjector {
  void injectConfigurationNotifyFragment(ConfigurationNotifyFragment configurationNotifyFragment);
}
