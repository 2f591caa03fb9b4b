/*
 * Activity that applies the light no-action-bar theme, runs the base onCreate that sets up Hilt's
 * saved-state holder, and then inflates activity_empty_screen_router through data binding, keeping
 * the binding in a field.
 */
package com.torvilor.nhora.startup.terms.webview;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class LegalDocumentsWebViewActivity extends Hilt_LegalDocumentsWebViewActivity {

    public static final int $stable = 8;
    private ActivityEmptyScreenRouterBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before the layout is inflated below, so the
        // inflated views pick it up.
        setActivityTheme(R.style.Theme_Netgear_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router);
    }
}
