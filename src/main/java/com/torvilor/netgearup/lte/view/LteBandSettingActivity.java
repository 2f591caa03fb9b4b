/*
 * Builds one Band per entry of R.array.lte_band_regions and uses its index as the id. It marks the
 * entry whose id matches the router's reported region and shows the list in a RecyclerView through
 * BandAdapter. A tap on another entry sends that index through lteHandler behind a progress
 * dialog. The marks and the model change only on success.
 */
package com.torvilor.netgearup.lte.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.lte.handler.LteHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * LTE band region setting. Lists the band regions (a region's number is its position in
 * R.array.lte_band_regions), marks the one the router reported, and sends the region the user taps.
 */
public class LteBandSettingActivity extends BaseActivity {
    public static final String CLASS_NAME = "LteBandSettingActivity";
    public List<Band> bandList = new ArrayList<>();
    public BandAdapter bandAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_lte_band_setting);

        // Ids are the array indexes as strings: the third region gets id "2".
        String[] regions = getResources().getStringArray(R.array.lte_band_regions);
        for (int i = 0; i < regions.length; i++) {
            Band band = new Band();
            band.setBand(regions[i]);
            band.setBand_id(String.valueOf(i));
            // A reported region that matches no index leaves every entry unselected.
            band.setSelected(band.getBand_id().equals(routerStatusModel.getBandRegion()));
            bandList.add(band);
        }
        RecyclerView recyclerView = findViewById(R.id.rv_band_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bandAdapter = new BandAdapter(bandList, this);
        recyclerView.setAdapter(bandAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // LTE callbacks are registered again on each resume.
        lteHandler.registerLteHandlerCallbacks();
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    /**
     * Sends the tapped region; the check mark moves only once the router accepted it.
     */
    public void updateUI(int position) {
        // A tap with no position, or on the region already selected, sends nothing.
        if (position == RecyclerView.NO_POSITION || bandList.get(position).getSelected()) {
            return;
        }
        final Band chosen = bandList.get(position);
        navController.showProgressDialog(this, getString(R.string.please_wait));
        // The id is turned back into the index it was built from, e.g. "2" becomes 2.
        lteHandler.setBandRegion(Integer.parseInt(chosen.getBand_id()), new LteHandler.SetBandRegionCallback() {
            @Override
            public void success() {
                navController.cancelProgressDialog();
                // The model is updated first, then exactly one entry, the chosen one, is marked.
                routerStatusModel.setBandRegion(chosen.getBand_id());
                for (Band band : bandList) {
                    band.setSelected(band == chosen);
                }
                bandAdapter.notifyDataSetChanged();
            }

            @Override
            public void failure() {
                // On failure the marks and the model stay as they were.
                NtgrLogger.ntgrLog(CLASS_NAME, "setBandRegion failed");
                navController.cancelProgressDialog();
                navController.showAlertDialog(LteBandSettingActivity.this, getString(R.string.unknown_error));
            }
        });
    }
}
