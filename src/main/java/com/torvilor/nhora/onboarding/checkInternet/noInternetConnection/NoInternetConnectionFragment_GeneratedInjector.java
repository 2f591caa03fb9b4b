/*
 * Declares the hook through which Hilt's fragment component fills the injected members of a
 * NoInternetConnectionFragment, since that component extends this interface.
 */
package com.torvilor.nhora.onboarding.checkInternet.noInternetConnection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoInternetConnectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoInternetConnectionFragment_GeneratedInjector {
  void injectNoInternetConnectionFragment(NoInternetConnectionFragment fragment);
}
