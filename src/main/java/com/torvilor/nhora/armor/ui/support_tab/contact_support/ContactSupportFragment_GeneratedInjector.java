/*
 * Entry point installed in the fragment component, through which a ContactSupportFragment instance
 * receives its injected members.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(
   value = {FragmentComponent.class}
)
@OriginatingElement(
   topLevelClass = ContactSupportFragment.class
)
public interface ContactSupportFragment_GeneratedInjector {
   // Takes the fragment instance to fill.
   void injectContactSupportFragment(ContactSupportFragment fragment);
}
