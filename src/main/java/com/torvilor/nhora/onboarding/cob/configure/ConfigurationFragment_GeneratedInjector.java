/*
 * Declares the entry point through which the fragment-scoped Hilt component injects dependencies
 * into a ConfigurationFragment, binding that fragment class to the component.
 */
package com.torvilor.nhora.onboarding.cob.configure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigurationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfigurationFragment_GeneratedInjector {
  void injectConfigurationFragment(ConfigurationFragment configurationFragment);
}
