/*
 * Coordinates a scan between the main thread and a dedicated decode thread with its own Looper.
 * The constructor builds zxing hints, starts the thread, draws the viewfinder and asks the camera
 * for one frame for the DecodeHandler. A failed-decode message requests another frame. A success
 * message hands the result and optional bitmap to the callback and requests nothing further, which
 * ends the cycle. CameraManager.init must have run beforehand, since requestFrame uses
 * CameraManager.get().
 */
package com.torvilor.netgearup.qrcode.decodeing;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.qrcode.camera.CameraManager;
import com.torvilor.nhora.mhs.ScanQRCodeCallback;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Runs a scan: preview frames go to a DecodeHandler on its own thread until one holds a code,
 * which goes to the callback's handleDecode; a frame without a code asks for the next one.
 */
public final class CaptureActivityHandler extends Handler {

    @NonNull
    private final ScanQRCodeCallback callback;
    @NonNull
    private final Thread decodeThread;
    /**
     * Released once decodeHandler exists. Because that field is written on the decode thread,
     * every use of it waits here first.
     */
    private final CountDownLatch decodeReady = new CountDownLatch(1);
    private DecodeHandler decodeHandler;
    /**
     * Cleared by quitSynchronously. Once it is false, no frame is requested and incoming messages
     * are ignored.
     */
    private boolean running = true;

    public CaptureActivityHandler(@NonNull ScanQRCodeCallback callback, @Nullable Collection<BarcodeFormat> decodeFormats,
                                  @Nullable String characterSet, @Nullable ResultPointCallback resultPointCallback) {
        // Bound to the main looper, so result messages and callback calls run on the UI thread.
        super(Looper.getMainLooper());
        this.callback = callback;
        HashMap<DecodeHintType, Object> hints = new HashMap<>();
        // An empty format collection adds no hint, the same as null.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        if (resultPointCallback != null) {
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
        }
        decodeThread = new Thread(() -> {
            // A Looper must be prepared on this thread before a Handler can be created here.
            Looper.prepare();
            decodeHandler = new DecodeHandler(callback, hints);
            decodeReady.countDown();
            Looper.loop();
        }, "QrDecode");
        decodeThread.start();
        callback.drawViewfinder();
        requestFrame();
    }

    private void requestFrame() {
        if (running) {
            try {
                // Blocks until the decode thread has created its handler. On interrupt the flag is
                // restored and no frame is requested.
                decodeReady.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // The frame goes straight to the decode thread as a qrcode_decode message.
            CameraManager.get().requestPreviewFrame(decodeHandler, R.id.qrcode_decode);
        }
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        if (!running) {
            return;
        }
        if (message.what == R.id.qrcode_decode_succeeded) {
            Bundle bundle = message.getData();
            Bitmap barcode = bundle == null ? null : bundle.getParcelable("barcode_bitmap");
            callback.handleDecode((Result) message.obj, barcode);
        } else if (message.what == R.id.qrcode_decode_failed) {
            requestFrame();
        }
    }

    public void quitSynchronously() {
        running = false;
        try {
            decodeReady.await();
            Message.obtain(decodeHandler, R.id.qrcode_quit).sendToTarget();
            // Waits at most 500 ms for the decode thread to end, then drops any queued result
            // messages.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(R.id.qrcode_decode_succeeded);
        removeMessages(R.id.qrcode_decode_failed);
    }
}
