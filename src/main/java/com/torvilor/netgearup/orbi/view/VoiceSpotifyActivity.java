package com.torvilor.netgearup.orbi.view;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * Spotify on a voice satellite: Spotify is linked to Alexa in the Alexa app, which this screen
 * opens.
 */
public class VoiceSpotifyActivity extends BaseActivity {
    public static final String CLASS_NAME = "VoiceSpotifyActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_voice_spotify);
        Button btnOpenAlexa = findViewById(R.id.btn_open_alexa);
        btnOpenAlexa.setOnClickListener(view -> navController.openAppWithPackageName(this, SatelliteInfoFragment.ALEXA_APP_PACKAGE_NAME));
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }
}
