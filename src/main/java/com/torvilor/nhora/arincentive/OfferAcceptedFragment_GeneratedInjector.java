/*
 * Hilt entry point in the fragment component; the component implements it so an
 * OfferAcceptedFragment can have its injected fields filled by that component.
 */
package com.torvilor.nhora.arincentive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferAcceptedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfferAcceptedFragment_GeneratedInjector {
  void injectOfferAcceptedFragment(OfferAcceptedFragment fragment);
}
