/*
 * The constructor sets the zxing hints, starts a worker looper, shows the viewfinder and requests
 * one preview frame. Each frame reaches the worker as width, height and bytes and is decoded
 * there. A miss posts the next request to the main thread, and a hit comes back to this
 * main-looper handler, which hands it to handleDecode while still running. No frame is requested
 * after a hit. Sp_CameraManager.init must have run, since get() is dereferenced at once.
 */
package netgear.support.com.support_sdk.qrcode.decodeing;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

import netgear.support.com.support_sdk.qrcode.Sp_ProductRegisterActivity;
import netgear.support.com.support_sdk.qrcode.camera.Sp_CameraManager;

/**
 * Runs the scan of the product registration screen: preview frames are decoded on a worker
 * thread until one holds a code, which goes to the screen's handleDecode.
 */
public final class Sp_CaptureActivityHandler extends Handler {

    /**
     * FRAME tags frames for the worker, whose handler decodes any message it gets; DECODED carries
     * a Result to this handler.
     */
    private static final int FRAME = 1;
    private static final int DECODED = 2;

    private final Sp_ProductRegisterActivity activity;
    private final HandlerThread decodeThread = new HandlerThread("Sp_Decode");
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean running = true;

    public Sp_CaptureActivityHandler(Sp_ProductRegisterActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Without formats, the reader tries all the formats it supports.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                decode((byte[]) message.obj, message.arg1, message.arg2);
            }
        };
        activity.drawViewfinder();
        requestFrame();
    }

    private void requestFrame() {
        if (running) {
            Sp_CameraManager.get().requestPreviewFrame(decodeHandler, FRAME);
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The first width times height bytes are read as luminance over the whole frame,
            // uncropped and unmirrored.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        if (result != null) {
            obtainMessage(DECODED, result).sendToTarget();
        } else {
            post(this::requestFrame);
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DECODED && running) {
            activity.handleDecode((Result) message.obj, null);
        }
    }

    public void quitSynchronously() {
        running = false;
        // Quitting drops a frame still queued for the worker; join waits at most 500 ms for a
        // decode in progress.
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops a result posted before running turned false.
        removeMessages(DECODED);
    }
}
