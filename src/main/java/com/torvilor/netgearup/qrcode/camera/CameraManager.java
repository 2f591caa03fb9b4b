package com.torvilor.netgearup.qrcode.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * The back camera of the QR scanners: opens it onto the preview surface, hands single preview
 * frames to the decoder and gives the square of the screen that the viewfinder frames.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    private static CameraManager cameraManager;

    @NonNull
    private final Context context;
    @Nullable
    private Camera camera;

    private CameraManager(@NonNull Context context) {
        this.context = context;
    }

    public static void init(@NonNull Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(@NonNull SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No camera");
            }
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
        }
        camera.startPreview();
    }

    public void closeDriver() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** The next preview frame goes to the handler as message {@code what}: its data, width, height. */
    public void requestPreviewFrame(@NonNull Handler handler, int what) {
        if (camera != null) {
            camera.setOneShotPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            });
        }
    }

    /** The centred square, five eighths of the screen's shorter side, that the viewfinder shows. */
    @NonNull
    public Rect getFramingRect() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
        int left = (metrics.widthPixels - side) / 2;
        int top = (metrics.heightPixels - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /** The whole frame is decoded, so a code anywhere in the preview is found. */
    @NonNull
    public PlanarYUVLuminanceSource buildLuminanceSource(@NonNull byte[] data, int width, int height) {
        return new PlanarYUVLuminanceSource(data, width, height);
    }
}
