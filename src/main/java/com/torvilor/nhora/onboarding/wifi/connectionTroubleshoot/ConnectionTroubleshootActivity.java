/*
 * Shows the activity_empty_screen_router layout under a dark no-action-bar theme. Injection and
 * saved-state handling come from Hilt_ConnectionTroubleshootActivity.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class ConnectionTroubleshootActivity extends Hilt_ConnectionTroubleshootActivity {
   public static final int $stable = 8;
   private ActivityEmptyScreenRouterBinding binding;

   public void onCreate(@Nullable Bundle bundle) {
      // Runs ahead of super.onCreate and the setContentView call below, so the layout is inflated
      // only after the theme call.
      this.setActivityTheme(R.style.Theme_Netgear_Dark_NoActionBar);
      super.onCreate(bundle);
      this.binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router);
   }
}
