package com.torvilor.netgearup.orbi.view;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * After the satellites have powered up: asks the user to press the Sync button of each
 * satellite, then goes on to detecting the satellites.
 */
public class PressSatelliteSyncButtonActivity extends BaseActivity {
    public static final String CLASS_NAME = "PressSatelliteSyncButtonActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_press_satellite_sync_button);

        Button btnPressed = findViewById(R.id.btn_pressed_sync_button);
        btnPressed.setOnClickListener(view -> {
            navController.openDetectingSatellitesActivity(DetectingSatellitesActivity.LandedFrom.ADD_SAT_FLOW.name());
            finish();
        });
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }
}
