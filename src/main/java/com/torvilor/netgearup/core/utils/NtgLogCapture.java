package com.torvilor.netgearup.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * This class is used to save the logcat logs to the local
 * storage when shakes are detected.
 */

public class NtgLogCapture implements SensorEventListener {

    public static final String CLASS_NAME = "NtgLogCapture";
    // External storage permissions required by this NtgLogCapture.
    public static final String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code that identifies this permission prompt in the result callback.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    // Minimum movement force to consider.
    public static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    // Minimum time between two counted shakes.
    public static final int SHAKE_SLOP_TIME_MS = 500;
    public static final int SHAKE_COUNT_RESET_TIME_MS = 3000;
    public int shakeHandlerCount = 0;
    public OnShakeListener mListener;
    public long mShakeTimestamp;
    public int mShakeCount;

    public NtgLogCapture() {
    }

    /**
     * verifying the Storage permission.
     *
     * @param thisActivity Activity Context
     */
    public static void verifyStoragePermissions(@NonNull Activity thisActivity) {
        // Check if we have write permission
        int permission = ContextCompat.checkSelfPermission(thisActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    thisActivity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    public void setOnShakeListener(@Nullable OnShakeListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onSensorChanged(@NonNull SensorEvent event) {
        // With no listener, events are ignored and the shake counters stay unchanged.
        if (mListener != null) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // Readings are converted to multiples of Earth gravity. At rest, (0, 0, 9.81) gives
            // gForce of about 1.0. The threshold of 2.7 needs a strong jolt.
            float gX = x / SensorManager.GRAVITY_EARTH;
            float gY = y / SensorManager.GRAVITY_EARTH;
            float gZ = z / SensorManager.GRAVITY_EARTH;

            // gForce will be close to 1 when there is no movement
            double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);

            if (gForce > SHAKE_THRESHOLD_GRAVITY) {
                long now = System.currentTimeMillis();

                // ignore shake events too close to each other (500ms)
                if (mShakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                    return;
                }

                // reset the shake count after 3 seconds of no shakes
                if (mShakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) {
                    mShakeCount = 0;
                }

                // keep track of for next dedup
                mShakeTimestamp = now;
                mShakeCount++;
                // The listener receives the running count, starting at 1.
                mListener.onShake(mShakeCount);
            }

        }
    }

    @Override
    public void onAccuracyChanged(@NonNull Sensor sensor, int accuracy) {
        // ignore
    }

    /**
     * This function is used to detect the increment shake
     * counter to generate the log file
     *
     * @param appContext Application context
     */
    public void shakeDetected(@NonNull Context appContext) {
        // Logs are saved only on every fourth call. Calls 1 to 3 raise the counter to 3, and call
        // 4 resets it to 0 and saves.
        if (shakeHandlerCount < 3) {
            shakeHandlerCount++;
        } else {
            shakeHandlerCount = 0;
            // save the logs to a file
            sendLogs(appContext);
        }
    }

    /**
     * This function is saving the logcat output to a log file
     *
     * @param appContext Application Context
     */
    public final void sendLogs(@NonNull Context appContext) {

        NtgrLogger.ntgrLog(CLASS_NAME, "%%%%%%%%%%%% Sending Logs %%%%%%%%%%%%%%%%%%");
        // Saving the logs to sdcard
        try {
            // The file goes in the app's external files directory, in a folder named by app_name.
            // Locale.US keeps the timestamp digits ASCII, e.g.
            // netgearup_log_2020_01_31_14_05_09.txt.
            File outputFile = new File(appContext.getExternalFilesDir(appContext.getString(R.string.app_name)),
                    "/netgearup_log_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date())
                            + ".txt");

            //Created a new file to store the logs
            outputFile.createNewFile();
            String command = "logcat -d -v time -f " + outputFile.getAbsolutePath();

            // logcat dumps the current buffer to the file and exits. Its exit is awaited before clearing.
            Process process = Runtime.getRuntime().exec(command);
            process.waitFor();
            clearLogcat();
            Toast.makeText(appContext, "SAVING LOGS TO SDCARD", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendLogs -> Exception" + e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            NtgrLogger.ntgrLog(CLASS_NAME, "sendLogs -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * This function is clearing the old log
     * information
     */
    public void clearLogcat() {
        // "logcat -c" clears the log buffer, so a later capture holds only newer lines.
        String[] command = {"logcat", "-c",};
        try {
            Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "clearLogcat -> Exception" + e.getMessage(), e);
        }

    }

    public interface OnShakeListener {
        void onShake(int count);
    }
}
