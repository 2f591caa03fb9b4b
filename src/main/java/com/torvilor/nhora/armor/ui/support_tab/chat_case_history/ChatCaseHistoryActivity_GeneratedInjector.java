/*
 * Entry-point interface installed in Hilt's ActivityComponent. The base activity casts its
 * component to this type and calls injectChatCaseHistoryActivity to fill the activity's injected
 * members.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = com.torvilor.nhora.armor.ui.support_tab.chat_case_history.ChatCaseHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChatCaseHistoryActivity_GeneratedInjector {
  void injectChatCaseHistoryActivity(
      com.torvilor.nhora.armor.ui.support_tab.chat_case_history.ChatCaseHistoryActivity chatCaseHistoryActivity);
}
