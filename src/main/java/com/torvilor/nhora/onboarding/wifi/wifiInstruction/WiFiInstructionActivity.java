/*
 * Activity that sets its theme, runs the base onCreate (where Hilt injection happens) and then
 * shows an empty screen-router layout through data binding.
 */
package com.torvilor.nhora.onboarding.wifi.wifiInstruction;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class WiFiInstructionActivity extends Hilt_WiFiInstructionActivity {

    private ActivityEmptyScreenRouterBinding binding;

    public static final int $stable = 8;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in effect before any view is
        // inflated.
        setActivityTheme(com.torvilor.netgearup.R.style.Theme_Netgear_Dark_NoActionBar);
        super.onCreate(savedInstanceState);
        // The binding is kept in a field, but this class does not read it again.
        binding = DataBindingUtil.setContentView(this, com.torvilor.netgearup.R.layout.activity_empty_screen_router);
    }
}
