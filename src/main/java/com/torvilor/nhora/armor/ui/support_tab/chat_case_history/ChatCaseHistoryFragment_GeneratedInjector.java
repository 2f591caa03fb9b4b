/*
 * Entry-point interface installed in Hilt's FragmentComponent. Calling
 * injectChatCaseHistoryFragment on that component fills the fragment's injected fields.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = com.torvilor.nhora.armor.ui.support_tab.chat_case_history.ChatCaseHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatCaseHistoryFragment_GeneratedInjector {
  void injectChatCaseHistoryFragment(
      com.torvilor.nhora.armor.ui.support_tab.chat_case_history.ChatCaseHistoryFragment chatCaseHistoryFragment);
}
