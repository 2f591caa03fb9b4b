/*
 * Lists the SSIDs the extender's last scan found on one band. The band comes from the "band"
 * extra, and the list is read from routerStatusModel's band map. networks and networkAdapter are
 * kept in the same order, so a tapped position maps to its BandStatus. Choosing a network stores
 * it on the controller for that band, marks that band's list step complete and lets the controller
 * move on. A pull to refresh asks the controller to scan this band, and new intents redraw the
 * list.
 */
package com.torvilor.netgearup.extender.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;

import java.util.ArrayList;
import java.util.List;

/**
 * The router networks an extender can join on one band ("band" extra, 2.4G or 5G), from the
 * extender's last scan. Pulling the list down scans again; tapping a network picks it for that
 * band and moves the extender wizard on. The wizard reopens this screen (single top) for the
 * other band or after a scan.
 */
public class NetworkListActivity extends BaseActivity {
    public static final String CLASS_NAME = "NetworkListActivity";
    /**
     * Used when an intent carries no band extra.
     */
    public String band = ExtenderWizardController.TWO_G;
    /**
     * Parallel to the adapter's items; position i in the list is networks.get(i).
     */
    public final List<BandStatus> networks = new ArrayList<>();
    public ArrayAdapter<String> networkAdapter;
    public TextView tvBand;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_network_list);
        // Registered at creation so the wizard can send new intents or scan results here.
        navController.currentNetworkListActivity = this;

        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_refresh_network_list);
        // Handed to navController so the refresh spinner can be stopped once the scan ends.
        navController.setSwipeRefreshLayout(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The controller is told which band to scan before the scan starts.
            extenderWizardController.bandNameListed = band;
            extenderWizardController.scanNetworks();
        });
        tvBand = findViewById(R.id.tv_band);
        ListView listNetworks = findViewById(R.id.list_networks);
        networkAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listNetworks.setAdapter(networkAdapter);
        listNetworks.setOnItemClickListener((parent, view, position, id) -> selectNetwork(networks.get(position)));
        showNetworks(getIntent());
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent, not the launching one.
        setIntent(intent);
        showNetworks(intent);
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    public final void showNetworks(Intent intent) {
        // Without an extra the previous band is kept, e.g. a refresh intent for 5G stays on 5G.
        if (intent.getStringExtra("band") != null) {
            band = intent.getStringExtra("band");
        }
        tvBand.setText(band);
        // Both lists are cleared together so their positions stay aligned.
        networks.clear();
        networkAdapter.clear();
        List<BandStatus> scanned = routerStatusModel.getBandStatusExtHashMap().get(band);
        // A band missing from the map shows an empty list.
        if (scanned != null) {
            networks.addAll(scanned);
        }
        for (BandStatus network : networks) {
            networkAdapter.add(network.getSsid());
        }
    }

    public final void selectNetwork(BandStatus network) {
        // Any band other than FIVE_G is treated as 2.4G.
        if (ExtenderWizardController.FIVE_G.equals(band)) {
            extenderWizardController.selected5GBandStatus = network;
            wizardStatusModel.stepShow5GNetworksList.setCompleted(true);
        } else {
            extenderWizardController.selected2GBandStatus = network;
            wizardStatusModel.stepShow2GNetworksList.setCompleted(true);
        }
        extenderWizardController.checkExtenderWizardProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the screen and its refresh layout are detached only if this instance is still
        // registered.
        if (navController.currentNetworkListActivity == this) {
            navController.currentNetworkListActivity = null;
            navController.setSwipeRefreshLayout(null);
        }
    }
}
