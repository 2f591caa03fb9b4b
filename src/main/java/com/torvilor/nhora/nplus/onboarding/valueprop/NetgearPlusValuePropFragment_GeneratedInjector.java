/*
 * Hilt entry point in FragmentComponent for NetgearPlusValuePropFragment; the generated fragment
 * component implements the single method, and calling it assigns the fragment's @Inject fields
 * from that component.
 */
package com.torvilor.nhora.nplus.onboarding.valueprop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// CHECKSTYLE:OFF Generated code
@OriginatingElement(
    topLevelClass = NetgearPlusValuePropFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NetgearPlusValuePropFragment_GeneratedInjector {
  void injectNetgearPlusValuePropFragment(NetgearPlusValuePropFragment netgearPlusValuePropFragment);
}
// CHECKSTYLE:ON
