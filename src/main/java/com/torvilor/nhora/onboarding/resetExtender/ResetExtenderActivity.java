/*
 * Activity for the reset-extender flow. It applies a dark theme, runs the Hilt base setup, and
 * inflates the empty router screen layout through data binding.
 */
package com.torvilor.nhora.onboarding.resetExtender;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class ResetExtenderActivity extends Hilt_ResetExtenderActivity {
  public static final int $stable = 8;
  private ActivityEmptyScreenRouterBinding binding;

  public ResetExtenderActivity() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    setActivityTheme(com.torvilor.netgearup.R.style.Theme_Netgear_Dark_NoActionBar);
    // super.onCreate runs the Hilt base class's onCreate, which sets up the saved-state handle
    // holder before the layout is inflated.
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this,
            com.torvilor.netgearup.R.layout.activity_empty_screen_router);
  }
}
