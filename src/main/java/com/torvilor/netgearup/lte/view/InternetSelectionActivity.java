/*
 * Shows the three WAN access types as a single-choice list whose labels come from
 * R.array.lte_internet_types, with the router's current type checked. Tapping a different type
 * sends it through lteHandler behind a progress dialog. On success the model is updated and the
 * check redrawn; on failure the check returns to the old type and an error is shown.
 */
package com.torvilor.netgearup.lte.view;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.lte.handler.LteHandler;
import com.torvilor.netgearup.lte.util.LteUIHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Internet type of an LTE router: Ethernet only, mobile (LTE) only or failover between the two.
 * The router's current WAN access type is checked; a tap sends the new one.
 */
public class InternetSelectionActivity extends BaseActivity {
    public static final String CLASS_NAME = "InternetSelectionActivity";
    /**
     * Position i in the label array stands for accessTypes.get(i), so the two must keep the same
     * order.
     */
    public final List<String> accessTypes = Arrays.asList(LteUIHelper.ETH_ONLY, LteUIHelper.LTE_ONLY, LteUIHelper.FAILOVER);
    public ListView listInternetType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_internet_selection);

        listInternetType = findViewById(R.id.list_internet_type);
        listInternetType.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listInternetType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.lte_internet_types)));
        showCurrentType();
        listInternetType.setOnItemClickListener((parent, view, position, id) -> setConnectionType(accessTypes.get(position)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers LTE callbacks again on each resume.
        lteHandler.registerLteHandlerCallbacks();
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    public final void showCurrentType() {
        // indexOf gives -1 for an unknown or null type, which leaves no row checked.
        int position = accessTypes.indexOf(routerStatusModel.getWanAccessType());
        if (position >= 0) {
            listInternetType.setItemChecked(position, true);
        } else {
            listInternetType.clearChoices();
        }
    }

    public final void setConnectionType(final String accessType) {
        // Tapping the type already in use sends nothing, e.g. FAILOVER while the router reports
        // FAILOVER.
        if (accessType.equals(routerStatusModel.getWanAccessType())) {
            return;
        }
        navController.showProgressDialog(this, getString(R.string.please_wait));
        lteHandler.setConnectionType(new LteHandler.SetConnectionTypeCallback() {
            @Override
            public void success() {
                navController.cancelProgressDialog();
                // The model changes only after the router accepts the new type.
                routerStatusModel.setWanAccessType(accessType);
                showCurrentType();
            }

            @Override
            public void failure() {
                navController.cancelProgressDialog();
                // The tap has already moved the check mark, so it is reset to the type still
                // stored.
                showCurrentType();
                navController.showAlertDialog(InternetSelectionActivity.this, getString(R.string.unknown_error));
            }
        }, accessType);
    }
}
