/*
 * Reads the wireless region list from routerStatusModel and shows it as a single-choice list, with
 * the model's selected entries checked. Next stores the checked entry's code on the model as
 * pending and sends it to the extender behind a progress dialog. The activity registers itself on
 * navController while alive so other code can reach it.
 */
package com.torvilor.netgearup.extender.view;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.CountryList;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Wireless region of the extender: lists the regions the extender offers (countries first, with the
 * current one checked) and sends the chosen region's code. The extender wizard goes on once the
 * extender accepted it.
 */
public class ChooseCountryActivity extends BaseActivity {
    public static final String CLASS_NAME = "ChooseCountryActivity";
    public List<CountryList> countries;
    public ListView listCountries;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_choose_country);
        // Registered right away so the navigation code can find this screen while a request is in
        // flight.
        navController.currentChooseCountryActivity = this;

        countries = routerStatusModel.getRegionNameList();
        List<String> names = new ArrayList<>();
        for (CountryList country : countries) {
            names.add(country.getCountryName());
        }
        listCountries = findViewById(R.id.list_countries);
        listCountries.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listCountries.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // In single-choice mode each setItemChecked clears the others, so if several entries claim
        // to be selected, the last one stays checked.
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).isSelected()) {
                listCountries.setItemChecked(i, true);
            }
        }
        Button btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(view -> setRegion());
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    public final void setRegion() {
        // If nothing is checked, Next does nothing and no request is sent.
        int position = listCountries.getCheckedItemPosition();
        if (position == ListView.INVALID_POSITION) {
            return;
        }
        // The code is kept on the model as pending, not as the current region.
        routerStatusModel.pendingSelectedRegionCode = countries.get(position).getCountryCode();
        navController.showProgressDialog(this, getString(R.string.please_wait));
        deviceAPIController.sendSetWirelessRegion_ext(routerStatusModel.pendingSelectedRegionCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if still registered, so a newer instance that registered later is left in
        // place.
        if (navController.currentChooseCountryActivity == this) {
            navController.currentChooseCountryActivity = null;
        }
    }
}
