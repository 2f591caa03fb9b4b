/*
 * Declares the hook through which Hilt's fragment component fills the injected members of an
 * InternetCheckFailFragment, since that component extends this interface.
 */
package com.torvilor.nhora.onboarding.checkInternet.internetCheckFail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InternetCheckFailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InternetCheckFailFragment_GeneratedInjector {
  void injectInternetCheckFailFragment(InternetCheckFailFragment fragment);
}
