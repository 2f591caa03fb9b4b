/*
 * Hilt entry point in FragmentComponent for NetgearPlusLearnMoreFeatureFragment; the generated
 * fragment component implements the method, and invoking it with the fragment writes that
 * fragment's @Inject members from the component's bindings.
 */
package com.torvilor.nhora.nplus.onboarding.learnmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// CHECKSTYLE:OFF Generated code
@OriginatingElement(
    topLevelClass = NetgearPlusLearnMoreFeatureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NetgearPlusLearnMoreFeatureFragment_GeneratedInjector {
  void injectNetgearPlusLearnMoreFeatureFragment(
      NetgearPlusLearnMoreFeatureFragment netgearPlusLearnMoreFeatureFragment);
}
// CHECKSTYLE:ON
