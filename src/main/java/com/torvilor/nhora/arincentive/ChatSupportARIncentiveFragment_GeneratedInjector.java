/*
 * Hilt entry point installed in the fragment component; the component implements it so a
 * ChatSupportARIncentiveFragment can ask that component to fill its injected fields.
 */
package com.torvilor.nhora.arincentive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatSupportARIncentiveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatSupportARIncentiveFragment_GeneratedInjector {
  void injectChatSupportARIncentiveFragment(ChatSupportARIncentiveFragment fragment);
}
