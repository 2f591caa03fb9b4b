package com.torvilor.nhora.arincentive;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 0
)
@AndroidEntryPoint
public final class ChatSupportARIncentiveActivity extends Hilt_ChatSupportARIncentiveActivity {
   public static final int $stable = 8;
   private ActivityEmptyScreenRouterBinding binding;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // super.onCreate must run first so the Hilt base injects fields and sets up the saved state
      // holder before the layout is inflated.
      this.binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router);
   }
}
