/*
 * Hilt entry point installed in the fragment component, which implements this interface so a
 * TermsConditionsFragment can have its injected members set through one call.
 */
package com.torvilor.nhora.startup.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsConditionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermsConditionsFragment_GeneratedInjector {
  void injectTermsConditionsFragment(TermsConditionsFragment termsConditionsFragment);
}
