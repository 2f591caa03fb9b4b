/*
 * Entry point installed in the activity component. Hilt_ChatSupportActivity casts its component to
 * this interface, so injectChatSupportActivity fills the activity's injected members.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = ChatSupportActivity.class
)
@GeneratedEntryPoint
public interface ChatSupportActivity_GeneratedInjector {
   void injectChatSupportActivity(ChatSupportActivity activity);
}
