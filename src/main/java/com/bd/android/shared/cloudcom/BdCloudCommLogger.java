package com.bd.android.shared.cloudcom;

import android.content.Context;
import android.util.Log;

import androidx.annotation.WorkerThread;

import com.bd.android.shared.BDUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTimeUtils;

/**
 * Class used to store logs of CloudComm request/ CloudComm response
 *
 */
public class BdCloudCommLogger {

    private static final String CLOUDCOMM_LOG_FOLDER = "CloudCommLog";
    private static final String BDCLOUDCOMMLOGSFILENAME = "BdCloudCommLogs.txt";

    /**
     * SimpleDateFormat is not thread-safe and this instance is shared by every caller, so
     * every use of it is synchronized on this class.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
    /**
     * Indexed by android.util.Log priority: VERBOSE is 2 and ASSERT is 7, so slots 0 and 1 stay
     * blank.
     */
    private static final String[] levels = {"", "", "V", "D", "I", "W", "E", "A"};

    private static final String TAG = BdCloudCommLogger.class.getSimpleName();

    /**
     * adds log to a file in the app's private files dir
     */
    @WorkerThread
    public static void logToFileInPrivateZone(int logLevel, String tag, String data) {
        // File logging runs only in debug builds or when verbose logging is on; otherwise nothing
        // is written, not even to logcat.
        if( ! BDUtils.DEBUG && ! BDUtils.isVerboseLoggingEnabled()) {
            return;
        }

        BDUtils.logToLogcat(logLevel, tag, data);

        // Without an initialised settings singleton there is no files dir, so the entry still
        // reaches logcat but not the file.
        Context context = BdCloudCommSettings.getInstance().getContext();
        if(context == null) {
            return;
        }

        File cloudCommLogDir = new File(context.getFilesDir().getPath() + File.separator + CLOUDCOMM_LOG_FOLDER);

        if (cloudCommLogDir.exists() && ! cloudCommLogDir.isDirectory()) {
            BDUtils.logToLogcat(Log.ERROR, TAG, "logToFileInPrivateZone: logging dir is not a dir");
            return;
        }

        // A failed mkdirs is only reported; the write below then fails with an IOException that is
        // caught and logged.
        if ( ! cloudCommLogDir.exists() && ! cloudCommLogDir.mkdirs()) {
            BDUtils.logToLogcat(Log.ERROR, TAG, "logToFileInPrivateZone: could not create dirs");
        }

        // The second argument true limits read and list access to the owner.
        if(cloudCommLogDir.setReadable(true, true)) {
            BDUtils.logToLogcat(Log.DEBUG, TAG, "logToFileInPrivateZone: made cloudcomm log dir readable");
        }

        if(cloudCommLogDir.setExecutable(true, true)) {
            BDUtils.logToLogcat(Log.DEBUG, TAG, "logToFileInPrivateZone: made log dir listable");
        }

        File logFile = new File(cloudCommLogDir.getPath() + File.separator + BDCLOUDCOMMLOGSFILENAME);

        // A new file is created by the append below without this permission, so it only becomes
        // owner-readable on the next call.
        if(logFile.exists()) {
            if(logFile.setReadable(true, true)) {
                BDUtils.logToLogcat(Log.DEBUG, TAG, "logToFileInPrivateZone: made log file readable");
            }
        }

        long time = DateTimeUtils.currentTimeMillis();
        Date date = new Date(time);
        String timestamp;
        synchronized (BdCloudCommLogger.class) {
            timestamp = sdf.format(date);
        }
        // The modulo keeps out-of-range levels from throwing; for example level 9 maps to slot 2,
        // "V".
        String logMsg = timestamp + "("+ time + "): " + levels[logLevel % levels.length] + "/" + tag + "\n" + data;

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(logFile, true);
            // getBytes uses the platform default charset.
            fos.write(logMsg.getBytes());
            fos.write("\n\n".getBytes());
            fos.write("*******************************************************".getBytes());
            fos.write("\n\n".getBytes());
        } catch (IOException e) {
            BDUtils.logDebugError(TAG, Log.getStackTraceString(e));
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                BDUtils.logDebugError(TAG, "IOException: " + Log.getStackTraceString(e));
            }
        }
    }
}
