/*
 * Declares the method by which FragmentComponent injects fields into a
 * ConfigurationStatusFragment, the class OriginatingElement associates with it.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.status;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigurationStatusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfigurationStatusFragment_GeneratedInjector {
  void injectConfigurationStatusFragment(ConfigurationStatusFragment configurationStatusFragment);
}
