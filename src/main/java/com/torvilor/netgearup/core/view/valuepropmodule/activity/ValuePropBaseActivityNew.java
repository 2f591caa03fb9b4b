/*
 * Base screen for value-proposition pages that use the activity_value_prop_base_new layout.
 * onCreate picks the Orbi or Nighthawk no-title theme by product type, then inflates that layout
 * through data binding and keeps the binding for subclasses. The observer update and the resume
 * detection indicator are empty overrides.
 */
package com.torvilor.netgearup.core.view.valuepropmodule.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityValuePropBaseNewBinding;

import java.util.Observable;

@SuppressLint("Registered")
public class ValuePropBaseActivityNew extends BaseActivity {

  /**
   * Null until onCreate inflates the layout; subclasses use it to reach that layout's views.
   */
  @Nullable
  protected ActivityValuePropBaseNewBinding activityValuePropBaseNewBinding;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The theme is chosen before setContentView, so the inflated views pick up the selected style.
    if (ProductTypeUtils.isOrbi()) {
      setTheme(R.style.OrbiAppTheme_NoTitle);
    } else {
      setTheme(R.style.NighthawkAppTheme_NoTitle);
    }

    activityValuePropBaseNewBinding = DataBindingUtil.setContentView(this, R.layout.activity_value_prop_base_new);
  }

  @Override
  public void update(@NonNull Observable o, @NonNull Object arg) {

  }

  @Override
  public void showDetectionIndicatorForResume() {
  }
}
