/*
 * Activity that shows an empty router layout through data binding. Its dependency setup is
 * inherited from Hilt_ResourceActivity.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles;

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
public final class ResourceActivity extends Hilt_ResourceActivity {
   public static final int $stable = 8;
   private ActivityEmptyScreenRouterBinding binding;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout is set after super.onCreate, so injection and the saved-state holder are
      // already in place when the view is inflated.
      this.binding = DataBindingUtil.setContentView(this, com.torvilor.netgearup.R.layout.activity_empty_screen_router);
   }
}
