/*
 * Base screen for value-proposition pages. onCreate picks the Orbi or Nighthawk no-title theme by
 * product type, then inflates the base layout with data binding and keeps the binding for
 * subclasses. The observer update and the resume detection indicator are empty overrides.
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
import com.torvilor.netgearup.databinding.ActivityValuePropBaseBinding;

import java.util.Observable;

@SuppressLint("Registered")
public class ValuePropBaseActivity extends BaseActivity {

  /**
   * Null until onCreate inflates the layout; subclasses read it to reach the base layout's views.
   */
  @Nullable
  protected ActivityValuePropBaseBinding activityValuePropBaseBinding;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The theme is set before setContentView, so the inflated layout is built with the chosen
    // style.
    if (ProductTypeUtils.isOrbi()) {
      setTheme(R.style.OrbiAppTheme_NoTitle);
    } else {
      setTheme(R.style.NighthawkAppTheme_NoTitle);
    }

    activityValuePropBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_value_prop_base);
  }

  @Override
  public void update(@NonNull Observable o, @NonNull Object arg) {

  }

  @Override
  public void showDetectionIndicatorForResume() {
  }

}
