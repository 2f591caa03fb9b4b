/*
 * Entry point installed in the fragment component, with a single method that injects fields into a
 * LegalDocumentsWebViewFragment when the component is cast to this interface.
 */
package com.torvilor.nhora.startup.terms.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegalDocumentsWebViewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LegalDocumentsWebViewFragment_GeneratedInjector {
  void injectLegalDocumentsWebViewFragment(LegalDocumentsWebViewFragment legalDocumentsWebViewFragment);
}
