/*
 * Declares what a QR-code scanning screen offers to ZXing decoding code: redrawing the viewfinder,
 * receiving a decoded Result with an optional bitmap, exposing an optional Handler and passing on
 * result intents.
 */
package com.torvilor.nhora.mhs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScanQRCodeCallback {

    void drawViewfinder();

    void handleDecode(@NotNull Result rawResult, @Nullable Bitmap barcode);

    @Nullable
    Handler getHandler();

    void qrCodeLaunchProductQuery(@NotNull Intent intent);

    void qrCodeReturnScanResult(int resultCode, @NotNull Intent data);

}
