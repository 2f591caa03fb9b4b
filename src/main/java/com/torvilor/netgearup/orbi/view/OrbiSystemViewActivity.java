/*
 * Lists the router's model name first, then the device name of each current satellite from the
 * router status model, as one plain text list. Taps map back by position. Row 0 opens the detail
 * screen for the router, with an empty MAC and a true flag. Any other row opens its satellite by
 * MAC address, with a false flag. The incoming "from" extra is forwarded unchanged to each detail
 * screen opened here.
 */
package com.torvilor.netgearup.orbi.view;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The mesh system: the router, then each satellite of the current network. A tap opens that
 * unit's detail screen; the "from" extra is passed on as where the detail screen was opened from.
 */
public class OrbiSystemViewActivity extends BaseActivity {
    public static final String CLASS_NAME = "OrbiSystemViewActivity";
    /**
     * Parallel to the list rows shifted by one: row n shows satellites.get(n - 1). It must keep
     * its order once the adapter is built.
     */
    public final List<Satellite> satellites = new ArrayList<>();
    public String from;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_orbi_system_view);
        from = getIntent().getStringExtra("from");

        List<String> names = new ArrayList<>();
        names.add(routerStatusModel.getModel());
        satellites.addAll(routerStatusModel.getCurrentSatellites());
        for (Satellite satellite : satellites) {
            names.add(satellite.getDeviceName());
        }
        ListView listSystem = findViewById(R.id.list_system);
        listSystem.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listSystem.setOnItemClickListener((parent, view, position, id) -> {
            // Row 0 is the model name added before the satellites. With two satellites, position 2
            // opens satellites.get(1).
            if (position == 0) {
                navController.openSatelliteDetailActivity("", 0, from, true);
            } else {
                navController.openSatelliteDetailActivity(satellites.get(position - 1).getMacAddress(), 0, from, false);
            }
        });
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }
}
