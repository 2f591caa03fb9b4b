/*
 * Sets the activity's content to the activity_empty_screen_router layout through data binding,
 * after the base class's onCreate, and keeps the resulting binding in a field. Hilt injection and
 * saved-state handling come from the base class.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
public final class ChatCaseHistoryActivity extends Hilt_ChatCaseHistoryActivity {
    public static final int $stable = 8;

    private ActivityEmptyScreenRouterBinding binding;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router);
    }
}
