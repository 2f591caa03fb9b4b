/*
 * A Hilt-injected activity whose only work of its own is to inflate activity_empty_screen_router
 * through data binding once the base class has finished its own creation.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class ContactSupportActivity extends Hilt_ContactSupportActivity {
   /**
    * Set from setContentView's result; nothing else in this class reads it.
    */
   private ActivityEmptyScreenRouterBinding binding;
   public static final int $stable = 8;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      // Runs the base chain first, including the saved-state holder setup in
      // Hilt_ContactSupportActivity, before the layout is set.
      super.onCreate(savedInstanceState);
      this.binding = DataBindingUtil.setContentView(this, com.torvilor.netgearup.R.layout.activity_empty_screen_router);
   }
}
