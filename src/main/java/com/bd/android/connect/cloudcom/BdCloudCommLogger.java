package com.bd.android.connect.cloudcom;

import android.content.Context;
import android.util.Log;

import androidx.annotation.WorkerThread;

import com.bd.android.connect.BDUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTimeUtils;

/**
 * Tools used for logging messages from the cloud communication implementation.
 * <p>
 * Features:
 * <ul>
 * <li>Log to logcat
 * <li>Store messages in private files
 * </ul>
 * <p>
 * If DEBUG is disabled, no logging is performed by any of the methods of this class.
 */
public class BdCloudCommLogger
{

    /**
     * Read once at class load; DEBUG changes later have no effect.
     */
    private static boolean isDebugging = BDUtils.DEBUG;

    private static final String TAG = BdCloudCommLogger.class.getSimpleName();
    /**
     * Indexed by android.util.Log priority constants (VERBOSE=2 … ASSERT=7); indexes 0 and 1 are
     * blank.
     */
    private static final String[] levels = {"", "", "V", "D", "I", "W", "E", "A"};
    private static SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * Log a string message to 'logcat'
     *
     * @param level   the log level, as in {@link Log}
     * @param label   the label/tag for logging
     * @param message the message to {@link Log}
     */
    private static void logToLogcat(int level, String label, String message)
    {
        if (!isDebugging) {
            return;
        }

        if (label == null) {
            label = "VendorApp";
        }

        // ASSERT and other levels are not printed to logcat, though they still reach the file.
        switch (level) {
            case Log.INFO:
                Log.i(label, message);
                break;
            case Log.WARN:
                Log.w(label, message);
                break;
            case Log.ERROR:
                Log.e(label, message);
                break;
            case Log.DEBUG:
                Log.d(label, message);
                break;
            case Log.VERBOSE:
                Log.v(label, message);
                break;
        }
    }

    /**
     * Store a message in a log file
     * <p>
     * <p>
     * The method does not throw any exceptions.
     *
     * @param level   the log level
     * @param label   Recommended to be the same as a logcat tag
     * @param message The message to be logged. (A timestamp, the level and the label are prepended automatically)
     */
    @WorkerThread
    public static void logToFileInPrivateZone(int level, String label, String message)
    {
        if (!isDebugging) {
            return;
        }

        logToLogcat(level, label, message);

        Context context = BdCloudCommSettings.getInstance().getContext();
        if (context == null) {
            return;
        }

        // A failed mkdirs is only logged; the write below then fails with an IOException, which is
        // ignored.
        File dir = new File(context.getFilesDir().getPath() + File.separator + "CloudCommLog");
        if (dir.exists() && !dir.isDirectory()) {
            Log.e(TAG, "logToFileInPrivateZone: logging dir is not a dir");
            return;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "logToFileInPrivateZone: could not create dirs");
        }
        // Grants read and execute on the directory to the owner only.
        if (dir.setReadable(true, true)) {
            Log.d(TAG, "logToFileInPrivateZone: made cloudcomm log dir readable");
        }
        if (dir.setExecutable(true, true)) {
            Log.d(TAG, "logToFileInPrivateZone: made log dir listable");
        }

        // get the log file
        File logFile = new File(dir.getPath() + File.separator + "BdCloudCommLogs.txt");

        // A file created by this call only becomes owner-readable on the next call.
        if (logFile.exists()) {
            if (logFile.setReadable(true, true)) {
                Log.d(TAG, "logToFileInPrivateZone: made log file readable");
            }
        }

        // append the message to the log file
        FileOutputStream f = null;
        long now = DateTimeUtils.currentTimeMillis();
        String time;
        synchronized (sdf) {
            time = sdf.format(new Date(now));
        }
        // The modulo keeps out-of-range levels from indexing past the array; for example, level 9
        // maps to "" at index 1.
        label = time + "(" + now + "): " + levels[level % levels.length] + "/" + label + "\n";
        message = label + message;

        try {
            f = new FileOutputStream(logFile, true);

            // Uses the platform default charset; each entry ends with a blank line, a row of
            // asterisks, and another blank line.
            f.write(message.getBytes());
            f.write("\n\n".getBytes());
            f.write("*******************************************************".getBytes());
            f.write("\n\n".getBytes());
        } catch (IOException e) {
            // ignore
        } finally {
            if (f != null) {
                try {
                    f.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }
}
