/*
 * Forwards each candidate point that the reader reports while decoding to the viewfinder view,
 * which stores it until its next draw.
 */
package com.torvilor.netgearup.qrcode.view;

import androidx.annotation.NonNull;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Passes possible result points found while decoding on to the viewfinder view
 * */
public final class ViewfinderResultPointCallback implements ResultPointCallback {

    public final ViewfinderRegistView viewfinderView;

    public ViewfinderResultPointCallback(@NonNull ViewfinderRegistView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(@NonNull ResultPoint point) {
        // The point is shown offset from the inset frame's corner.
        viewfinderView.addPossibleResultPoint(point);
    }

}
