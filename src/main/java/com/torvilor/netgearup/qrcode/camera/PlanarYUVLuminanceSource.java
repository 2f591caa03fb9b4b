/*
 * Wraps zxing's PlanarYUVLuminanceSource over the whole frame and forwards row and matrix reads to
 * it. renderCroppedGreyscaleBitmap turns those luminance bytes into an opaque grey ARGB bitmap of
 * the frame's size.
 */
package com.torvilor.netgearup.qrcode.camera;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.LuminanceSource;

/**
 * The luminance plane of a YUV preview frame, read through zxing's own source, with the
 * greyscale picture of it that the scanners show after a decode.
 */
public final class PlanarYUVLuminanceSource extends LuminanceSource {

    @NonNull
    private final com.google.zxing.PlanarYUVLuminanceSource source;

    public PlanarYUVLuminanceSource(@NonNull byte[] yuvData, int width, int height) {
        super(width, height);
        // Crop origin 0,0 with the full width and height means no cropping, and false turns off
        // horizontal reversal.
        source = new com.google.zxing.PlanarYUVLuminanceSource(yuvData, width, height, 0, 0, width, height, false);
    }

    @Override
    public byte[] getRow(int y, @Nullable byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }

    @NonNull
    public Bitmap renderCroppedGreyscaleBitmap() {
        int width = getWidth();
        int height = getHeight();
        byte[] luminance = getMatrix();
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Java bytes are signed, so & 0xff yields 0 to 255. Multiplying by 0x010101 copies the
            // value into red, green and blue, so 0x80 becomes 0xFF808080.
            int grey = luminance[i] & 0xff;
            pixels[i] = 0xFF000000 | (grey * 0x00010101);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
