/*
 * Declares a Hilt entry point installed in FragmentComponent; the generated component implements
 * it, and calling the method fills the @Inject fields of NetgearPlusIntroDialogFragment from that
 * fragment's component.
 */
package com.torvilor.nhora.nplus.onboarding.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// CHECKSTYLE:OFF Generated code
@OriginatingElement(
    topLevelClass = NetgearPlusIntroDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NetgearPlusIntroDialogFragment_GeneratedInjector {
  void injectNetgearPlusIntroDialogFragment(NetgearPlusIntroDialogFragment netgearPlusIntroDialogFragment);
}
// CHECKSTYLE:ON
