/*
 * Hilt-injected activity whose only work is to inflate the shared empty-screen router layout
 * through data binding when it is created; injection and saved-state wiring come from the
 * generated base class.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(
    parameters = 0
)
public final class ArmorDashboardActivity extends Hilt_ArmorDashboardActivity {
    public static final int $stable = 8;
    private ActivityEmptyScreenRouterBinding binding;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Calling the generated base first lets it set up the saved-state holder before the layout
        // is inflated.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.torvilor.netgearup.R.layout.activity_empty_screen_router);
    }
}
