/*
 * Shows the Netgear+ offer as a title and a list of features built from two string arrays, and
 * sends the user to the dashboard when the screen is closed or put off. The close button and the
 * remind-me-later button both run openOverview, which opens the overview for the current device
 * class and finishes this screen.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.databinding.ActivityNetgearPlusValuePropBinding;
import com.torvilor.nhora.nplus.onboarding.valueprop.ValuePropFeaturesAdapter;
import com.torvilor.nhora.nplus.onboarding.valueprop.model.ValuePropFeature;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * <h>NetgearPlusValuePropActivity</h><br>
 * The Netgear+ value proposition: its title and features; closing it or "remind me later" goes on
 * to the dashboard.
 */
public class NetgearPlusValuePropActivity extends BaseActivity {
    public static final String CLASS_NAME = "NetgearPlusValuePropActivity";

    /** Set by the old ApplicationComponent's injector only; the app's component injects BaseActivity's. */
    @Inject
    NavController navController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNetgearPlusValuePropBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_netgear_plus_value_prop);
        binding.netgearPlusValuePropHeaderBarTitle.setText(R.string.netgearplus);
        binding.netgearPlusValuePropTitle.setText(R.string.n_plus_value_prop_title);
        binding.btnBottomCtaCheckoutOrbiPremier.setText(R.string.n_plus_value_prop_checkout_orbi_premier);
        binding.btnBottomCtaRemindMeLatter.setText(R.string.nplus_value_prop_secondary_cta);
        binding.nPlustValuePropFeatureListBottomActionText.setText(R.string.n_plus_value_prop_feature_list_bottom_action_text);

        String[] texts = getResources().getStringArray(R.array.array_netgear_plus_value_prop_feature_text);
        String[] icons = getResources().getStringArray(R.array.array_netgear_plus_value_prop_feature_icon);
        ArrayList<ValuePropFeature> features = new ArrayList<>();
        // Texts and icons are paired by index up to the shorter array, so 5 texts and 4 icons give
        // 4 features and no index goes out of range.
        for (int i = 0; i < Math.min(texts.length, icons.length); i++) {
            features.add(new ValuePropFeature(texts[i], icons[i]));
        }
        binding.rvValuePropFeatures.setLayoutManager(new LinearLayoutManager(this));
        binding.rvValuePropFeatures.setAdapter(new ValuePropFeaturesAdapter(features));

        binding.actionModeCloseButton.setOnClickListener(v -> openOverview());
        binding.btnBottomCtaRemindMeLatter.setOnClickListener(v -> openOverview());
    }

    private void openOverview() {
        // super. selects BaseActivity's navController, because this class's own injected field of
        // the same name hides it.
        super.navController.showOverview(routerStatusModel.deviceClass);
        finish();
    }
}
