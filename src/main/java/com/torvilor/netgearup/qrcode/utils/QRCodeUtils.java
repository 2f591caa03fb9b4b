package com.torvilor.netgearup.qrcode.utils;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.OnboardingImages;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.ArrayList;
import java.util.List;

public final class QRCodeUtils {

    public static final String CLASS_NAME = QRCodeUtils.class.getSimpleName();
    public static final String QR_ROUTER_TYPE = "R";

    public static final int QR_SCAN_SINGLE_IMAGE = 1;

    /**
     * Get qr scan hint image used for display animation of qr scan
     * @param isOrbiDevice if device is orbi
     * @param tabLayout tabLayout view
     * @return list of images
     */
    @NonNull
    public static List<Integer> getQRScanHintImages(boolean isOrbiDevice, @NonNull TabLayout tabLayout) {

        NtgrLogger.ntgrLog(CLASS_NAME, "getQRScanHintImages : isOrbi " + isOrbiDevice);

        // The images are copied into a new list, so callers can change the result without touching
        // the source list.
        List<Integer> list = new ArrayList<>(OnboardingImages.getQRScanHintImages());
        // With exactly one image there is nothing to page through, so the dots are hidden.
        // INVISIBLE still keeps their space in the layout.
        if (list.size() == QR_SCAN_SINGLE_IMAGE && tabLayout != null) {
            // hide tab layout as show one image at a time (dots are not showing)
            tabLayout.setVisibility(View.INVISIBLE);
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "getQRScanHintImages : list.size() " + list.size());

        return list;
    }
}
