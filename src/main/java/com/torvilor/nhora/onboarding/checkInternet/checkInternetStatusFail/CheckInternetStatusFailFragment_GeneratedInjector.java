/*
 * Declares a Hilt entry point in the fragment component whose one method lets the component inject
 * dependencies into a CheckInternetStatusFailFragment instance.
 */
package com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckInternetStatusFailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckInternetStatusFailFragment_GeneratedInjector {
  void injectCheckInternetStatusFailFragment(
      CheckInternetStatusFailFragment checkInternetStatusFailFragment);
}
