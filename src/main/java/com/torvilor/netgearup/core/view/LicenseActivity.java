/*
 * Shows the app's bundled open-source license text. onCreate picks a theme by product type,
 * inflates the layout, and loads the raw license resource into a WebView as HTML through LoadData.
 * The close icon and the back key both end the activity through finish.
 */
package com.torvilor.netgearup.core.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * <h>LicenseActivity</h> LicenseActivity class<br>
 * LicenseActivity shows the licenses for the application.
 */
public class LicenseActivity extends BaseActivity {
    /** CLASS used for logging */
    public static final String CLASS_NAME = "LicenseActivity";

    /** LicenseActivity constructor */
    public LicenseActivity() {
    }

    /**
     * @param savedInstanceState The Activity Bundle. Method runs on Activity Creation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so that the layout inflates with the Orbi or
        // Nighthawk styling.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_license);
        applicationLifecycleHandler.unRegisterWizardController();

        WebView wv = (WebView) findViewById(R.id.terms_body);
        // With no base URL, the HTML is rendered from the string alone.
        wv.loadDataWithBaseURL(null, LoadData(), "text/html", "utf-8", null);

        ImageView close = (ImageView) findViewById(R.id.imageView_close);
        close.setOnClickListener(view -> {
            onBackPressed();
        });

        wv.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * LoadData
     *
     * @return String of loaded Open Source Library data
     */
    public final String LoadData() {
        String decodedStr = "";
        try (InputStream raw = getResources().openRawResource(R.raw.open_source_license)) {
            // The buffer is sized from available() and filled by one read. On an IOException the
            // method returns the empty string it started with.
            byte[] buffer = new byte[raw.available()];
            raw.read(buffer);
            raw.close();
            // The bytes are decoded with the platform default charset.
            decodedStr = new String(buffer);
        } catch (IOException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "LoadData() IOException", e);
        }
        return decodedStr;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Back only finishes this screen; the superclass handling is skipped.
        finish();
    }
}
