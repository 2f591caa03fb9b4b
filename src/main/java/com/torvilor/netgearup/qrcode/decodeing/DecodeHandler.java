/*
 * Decodes camera preview frames on this handler's thread and reports each outcome to the handler
 * from the ScanQRCodeCallback. A qrcode_decode message carries the frame in obj and its width and
 * height in arg1 and arg2. decode rotates the luminance plane, builds a luminance source through
 * CameraManager, binarizes it and runs the one MultiFormatReader, which is reset after every
 * attempt. A qrcode_quit message ends the thread's message loop.
 */
package com.torvilor.netgearup.qrcode.decodeing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.qrcode.camera.CameraManager;
import com.torvilor.netgearup.qrcode.camera.PlanarYUVLuminanceSource;
import com.torvilor.nhora.mhs.ScanQRCodeCallback;

import java.util.HashMap;

/**
 * This class decodes the scanned barcode and returns the result as a callback to the home.
 */
public final class DecodeHandler extends Handler {
    public static final String CLASS_NAME = "DecodeHandler";
    public static final String TAG = DecodeHandler.class.getSimpleName();
    public final MultiFormatReader multiFormatReader;

    public final ScanQRCodeCallback scanQRCodeCallback;

    public DecodeHandler(ScanQRCodeCallback scanQRCodeCallback, HashMap<DecodeHintType, Object> hashtable) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hashtable);
        this.scanQRCodeCallback = scanQRCodeCallback;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.qrcode_decode) {
            byte[] decodeBytes = (byte[]) message.obj;
            decode(decodeBytes, message.arg1, message.arg2);
        } else if (message.what == R.id.qrcode_quit) {
            // handleMessage runs on this handler's own thread, so this stops that thread's loop
            // and no more frames are decoded.
            Looper.myLooper().quit();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
        }
    }

    /**
     * Decode the data within the viewfinder rectangle, and time how long it took. For efficiency,
     * reuse the same reader objects from one decode to the next.
     *
     * @param data   The YUV preview frame.
     * @param width  The width of the preview frame.
     * @param height The height of the preview frame.
     */
    public final void decode(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();
        Result rawResult = null;
        byte[] rotatedData = new byte[data.length];

        // Rotates the plane 90 degrees clockwise: pixel (x, y) goes to row x, column height - y -
        // 1 of a frame that is height wide. With width 4 and height 2, pixel (1, 0) lands at 1 * 2
        // + 2 - 0 - 1 = 3. Only width * height bytes are written, so any later bytes stay zero.
        mYUVLabel: for (int y = 0; y < height; y++) {
          for (int x = 0; x < width; x++) {
            try {
                rotatedData[x * height + height - y - 1] = data[x + y * width];
            } catch (Exception ex) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Inside catch block " + ex.getMessage(), ex);
                // A failure here, such as data shorter than width * height, leaves both loops, and
                // the partly copied frame is still decoded.
                break mYUVLabel;
            } catch (Error err) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Inside error block " + err.getMessage(), err);
                break mYUVLabel;
            }
          }
        }

        // The rotated frame has its dimensions swapped, and the luminance source must be built
        // with them.
        int tmp = width;
        width = height;
        height = tmp;

        PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(rotatedData, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

        try {
            // A ReaderException means no code was found in this frame, so rawResult stays null and
            // a failure message follows.
            rawResult = multiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException | NoSuchMethodError re) {
            // continue
            NtgrLogger.ntgrLog(CLASS_NAME, "decode" + re.getMessage(), re);
        } finally {
            // Clears the per-frame state so the reused reader starts fresh on the next frame,
            // whether or not this one succeeded.
            multiFormatReader.reset();
        }

        if (rawResult != null) {
            long end = System.currentTimeMillis();
            NtgrLogger.ntgrLog(TAG, "Found barcode (" + (end - start) + " ms):\n" + rawResult.toString());

            Message message = Message.obtain(scanQRCodeCallback.getHandler(),
                    R.id.qrcode_decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            // The receiver gets the Result as obj and the cropped greyscale image under the key
            // barcode_bitmap.
            bundle.putParcelable("barcode_bitmap", source.renderCroppedGreyscaleBitmap());
            message.setData(bundle);
            message.sendToTarget();

        } else {
            Message message = Message.obtain(scanQRCodeCallback.getHandler(), R.id.qrcode_decode_failed);
            if (null == message) {
                return;
            }
            try {
                message.sendToTarget();
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "decode -> Exception" + e.getMessage(), e);
            }
        }
    }

}
