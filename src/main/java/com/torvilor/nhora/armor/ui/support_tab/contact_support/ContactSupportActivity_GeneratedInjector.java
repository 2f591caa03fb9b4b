/*
 * Entry point installed in the activity component. Hilt_ContactSupportActivity casts its generated
 * component to this type to inject the activity.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(
   value = {ActivityComponent.class}
)
@OriginatingElement(
   topLevelClass = ContactSupportActivity.class
)
public interface ContactSupportActivity_GeneratedInjector {
   // Called at most once per activity, behind the injected flag in the base class.
   void injectContactSupportActivity(ContactSupportActivity activity);
}
