/*
 * Lists the router's wireless regions as single-choice entries for the user to pick. A pick marks
 * that entry alone, stores its code as the pending region, and enables Next. Next and back go to
 * the Orbi wizard when "from" is "OrbiWizardController" and to the router wizard otherwise.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.callback_interfaces.CountryRegionSelectionCallback;
import com.torvilor.netgearup.core.model.vo.CountryList;
import com.torvilor.netgearup.core.view.adapter.CountryRegionSelectionAdaptor;
import com.torvilor.netgearup.databinding.ActivityCountryRegionSelectionBinding;
import com.torvilor.nhora.ui.ToolbarState;

import java.util.List;

/**
 * <h>CountryRegionSelectionActivity</h><br>
 * The country step of router and Orbi setup on APS SKUs (NavController.showCountryRegionSelectionActivity,
 * after the wireless region list arrived in routerStatusModel's region name list). The chosen
 * country's code becomes routerStatusModel.pendingSelectedRegionCode, which the Wi-Fi config sends;
 * Next and back go to the wizard controller that the "from" extra names.
 */
public class CountryRegionSelectionActivity extends BaseActivity implements CountryRegionSelectionCallback {
    public static final String CLASS_NAME = "CountryRegionSelectionActivity";
    private ActivityCountryRegionSelectionBinding binding;
    private CountryRegionSelectionAdaptor adaptor;
    @NonNull
    private List<CountryList> countryList;
    /**
     * Set once in onCreate. Any other "from" value, or none, counts as router.
     */
    private boolean isOrbi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_region_selection);
        isOrbi = "OrbiWizardController".equals(getIntent().getStringExtra("from"));
        // Selection flags are set on the entries of this list, and the adapter displays them.
        countryList = routerStatusModel.getRegionNameList();
        adaptor = new CountryRegionSelectionAdaptor(this, countryList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adaptor);
        binding.setToolbarState(new ToolbarState("", true, v -> onBackPressed(),
                false, null, false, R.drawable.ic_header_logo, R.color.toolbar_background));
        // Next starts enabled only if a region code is already pending, for example when the user
        // returns to this step after choosing earlier.
        binding.btnNext.setEnabled(!routerStatusModel.pendingSelectedRegionCode.isEmpty());
        binding.btnNext.setOnClickListener(v -> {
            NtgrLog.log(CLASS_NAME, "next with region " + routerStatusModel.pendingSelectedRegionCode);
            if (isOrbi) {
                orbiWizardController.apsSkuNextStep();
            } else {
                routerWizardController.apsSkuNextStep();
            }
            // Closed after the wizard is told, so this step does not stay on the back stack.
            finish();
        });
    }

    @Override
    public void onCountryRegionSelected(int position) {
        // Exactly one entry stays selected. Choosing position 2 of 5 sets true at index 2 and
        // false at the other four.
        for (int i = 0; i < countryList.size(); i++) {
            countryList.get(i).setSelected(i == position);
        }
        String code = countryList.get(position).getCountryCode();
        // A null code is stored as "", so the isEmpty check in onCreate never meets null.
        routerStatusModel.pendingSelectedRegionCode = code != null ? code : "";
        // A full refresh also redraws the row that lost its selection.
        adaptor.notifyDataSetChanged();
        binding.btnNext.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        if (isOrbi) {
            // The wizard is told before super.onBackPressed closes the screen.
            orbiWizardController.countrySelectionBackPressed();
        } else {
            routerWizardController.countrySelectionBackPressed();
        }
        super.onBackPressed();
    }
}
