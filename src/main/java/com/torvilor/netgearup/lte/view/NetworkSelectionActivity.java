/*
 * onCreate registers the LTE handler callbacks, shows a progress dialog and starts scanNetworks.
 * While the router reports scanning, scanNetworks polls again every SCAN_POLL_DELAY ms. On success
 * it fills networks from routerStatusModel and mirrors each long name into the adapter. The
 * position of a tapped row indexes networks directly, so both lists must keep the same order and
 * size. selectNetwork sends the PLMN and access technology and closes the screen on success.
 * onResume registers the callbacks again.
 */
package com.torvilor.netgearup.lte.view;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.lte.ScannedNetworkList;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.lte.handler.LteHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Mobile network (operator) selection: asks the router to scan for the networks in range, lists
 * them, and registers on the one the user taps.
 */
public class NetworkSelectionActivity extends BaseActivity {
    public static final String CLASS_NAME = "NetworkSelectionActivity";
    /**
     * Milliseconds between scan requests while the router is still scanning: 5000 ms, so about
     * twelve polls a minute.
     */
    public static final int SCAN_POLL_DELAY = 5000;
    /**
     * Kept in the same order as networkAdapter's rows, because the click listener uses the row
     * position as an index here.
     */
    public final List<ScannedNetworkList> networks = new ArrayList<>();
    public ArrayAdapter<String> networkAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_network_selection);

        ListView listNetworks = findViewById(R.id.list_networks);
        networkAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listNetworks.setAdapter(networkAdapter);
        // position is a row of networkAdapter, which was filled from networks in one loop, so the
        // same index finds the matching entry.
        listNetworks.setOnItemClickListener((parent, view, position, id) -> selectNetwork(networks.get(position)));

        // Registered before the first request so the scan replies reach this screen; onResume
        // repeats this each time the screen returns to the front.
        lteHandler.registerLteHandlerCallbacks();
        // The dialog stays up through every scanning poll and is cancelled only by success or
        // failure.
        navController.showProgressDialog(this, getString(R.string.scanning));
        scanNetworks();
    }

    @Override
    public void onResume() {
        super.onResume();
        lteHandler.registerLteHandlerCallbacks();
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    public final void scanNetworks() {
        lteHandler.getNetworkProviderList(new LteHandler.GetNetworkProviderListCallback() {
            @Override
            public void success() {
                navController.cancelProgressDialog();
                // Both lists are cleared before refilling, so a repeated success replaces the old
                // entries instead of appending duplicates.
                networks.clear();
                networks.addAll(routerStatusModel.getScannedNetworklist());
                networkAdapter.clear();
                for (ScannedNetworkList network : networks) {
                    networkAdapter.add(network.getLongName());
                }
            }

            @Override
            public void scanning() {
                // The router is still scanning: ask again while this screen is open.
                new Handler().postDelayed(() -> {
                    // Polling stops once the screen is finishing or destroyed, so a closed screen
                    // sends no further scan requests.
                    if (!isFinishing() && !isDestroyed()) {
                        scanNetworks();
                    }
                }, SCAN_POLL_DELAY);
            }

            @Override
            public void failure() {
                navController.cancelProgressDialog();
                navController.showAlertDialog(NetworkSelectionActivity.this, getString(R.string.unknown_error));
            }
        });
    }

    public final void selectNetwork(ScannedNetworkList network) {
        NtgrLogger.ntgrLog(CLASS_NAME, "selectNetwork: " + network.getPlmn());
        navController.showProgressDialog(this, getString(R.string.please_wait));
        // The router identifies the network by its PLMN plus its access technology from the scan
        // result; the long name is used only for the toast.
        lteHandler.setNetworkProvider(network.getPlmn(), network.getAct(), new LteHandler.SetNetworkProviderCallback() {
            @Override
            public void success() {
                navController.cancelProgressDialog();
                Toast.makeText(NetworkSelectionActivity.this, network.getLongName(), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void failure() {
                navController.cancelProgressDialog();
                navController.showAlertDialog(NetworkSelectionActivity.this, getString(R.string.unknown_error));
            }
        });
    }
}
