/*
 * Entry point in the fragment-scoped component: casting that component to this interface and
 * calling injectChatSupportFragment fills a ChatSupportFragment's injected members.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = ChatSupportFragment.class
)
@GeneratedEntryPoint
public interface ChatSupportFragment_GeneratedInjector {
   void injectChatSupportFragment(ChatSupportFragment fragment);
}
