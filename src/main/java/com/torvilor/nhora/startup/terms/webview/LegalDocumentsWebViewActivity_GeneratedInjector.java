/*
 * Entry point that Hilt's activity component implements; Hilt_LegalDocumentsWebViewActivity.inject
 * casts the component to this interface to inject the activity's fields.
 */
package com.torvilor.nhora.startup.terms.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegalDocumentsWebViewActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LegalDocumentsWebViewActivity_GeneratedInjector {
  void injectLegalDocumentsWebViewActivity(LegalDocumentsWebViewActivity legalDocumentsWebViewActivity);
}
