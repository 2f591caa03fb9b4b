/*
 * Collects the app's encrypted log files, decrypts them into an in-memory ZIP archive and uploads
 * it on a background thread, then reports the outcome through a callback. sendLogs drives the
 * flow: it checks the configured log file, calls zipLogFiles to build the archive, names the
 * upload with buildExportFileName, passes the bytes to KeySaltSource.uploadLogFile and turns the
 * reply into a SendStatus. buildExportFileName stores a random suffix as the support id, and
 * sendLogs reads it back from preferences for the callback, so the id matches that upload's export
 * name. After a successful send the log files can be cleared.
 */
package syvania.log;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.DecoderException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.PingIdSDKApplicationContext;
import syvania.access.PreferenceMgr;
import syvania.b.KeySaltSource;
import syvania.b.NoNetworkException;
import syvania.beans.BaseResponse;
import syvania.beans.UploadLogFileRequest;
import syvania.c.DataCenter;
import syvania.f.AppNameProvider;
import syvania.f.DeviceInfo;
import syvania.f.FileUtils;
import syvania.f.ResponseDecoder;

public class LogReporter {

    private static final String TAG = "LogReporter";

    /**
     * Buffer size in bytes for the stream that wraps each decrypted log file.
     */
    private static final int LOG_BUFFER_SIZE = 10240; // 10k

    /**
     * Every export name starts with this, followed by the OS release, model and device id.
     */
    private static final String DEVICE_PREFIX = "android_";

    private static final Logger LOGGER = LoggerFactory.getLogger(LogReporter.class);

    /**
     * Only the main path from PreferenceMgr is checked; the rolled ".1.log" file is not.
     */
    public static boolean logFileExists(Context context) {
        String logFileName = PreferenceMgr.getLogFilePath(context);
        File logFile = new File(logFileName);
        return logFile.exists();
    }

    /**
     * Returns at once, because the work runs on a new thread and the callback is invoked on that
     * thread. clearLog only takes effect after a SENT result, and skipPreLogin is only forwarded
     * to uploadLogFile.
     */
    public void sendLogs(final Context context, final DataCenter dataCenter, final boolean clearLog, final boolean skipPreLogin, final SendCallback callback) {
        // send logs in different thread
        new Thread(new Runnable() {
            @Override
            public void run() {

                boolean succZip = false; // whether the ZIP log file was created

                PingIdSDKApplicationContext pingIdSDKApplicationContext = PingIdSDKApplicationContext.getInstance();

                final String fullLogFileName = PreferenceMgr.getLogFilePath(context);

                // Starts as FAILED and only becomes SENT or DEVICE_UNPAIRED when the reply status
                // is 0 or -21, so any other reply status is reported as FAILED.
                SendStatus status = SendStatus.FAILED;

                File logFile = new File(fullLogFileName);
                if (logFile.exists()) {

                    try {
                        KeySaltSource keySaltSource = new KeySaltSource(context, dataCenter);
                        // Keeps the trailing separator, so "/dir/app.log" gives "/dir/"; with no
                        // separator, lastIndexOf returns -1 and the path becomes "".
                        String path = fullLogFileName.substring(0, fullLogFileName.lastIndexOf(File.separator) + 1);
                        String logFilenameZip = logFile.getName() + ".zip";

                        // A null result means an I/O error while zipping, so no upload is tried
                        // and the status stays FAILED.
                        ByteArrayOutputStream os = zipLogFiles(path, logFile.getName(), logFilenameZip, context);

                        if (os != null) {
                            succZip = true;
                        }
                        Log.d(TAG, "ZIP Log file created " + succZip);

                        // Only a NoNetworkException is turned into a status, and a reply that cannot
                        // be decoded leaves FAILED. Any other exception thrown here ends the thread
                        // before the callback runs.
                        if (succZip) { // upload only if the archive was created

                            UploadLogFileRequest uploadLogFileRequest = new UploadLogFileRequest();
                            // The archive bytes themselves are sent through os; this name only
                            // records where the archive would be stored locally.
                            uploadLogFileRequest.setLocalLogFileName(path + logFilenameZip);
                            uploadLogFileRequest.setExportFileName(buildExportFileName(context));

                            String uploadRes = keySaltSource.uploadLogFile(context, uploadLogFileRequest, skipPreLogin, os);

                            try {
                            if (uploadRes != null) {
                                // The reply is decoded in two steps, first by ResponseDecoder and
                                // then from Base64 without line wrapping, before being parsed as
                                // JSON into BaseResponse.
                                uploadRes = ResponseDecoder.decode(uploadRes);
                                uploadRes = new String(Base64.decode(uploadRes, Base64.NO_WRAP));

                                int responseStatus = (new Gson().fromJson(uploadRes, BaseResponse.class)).getResponseStatus();

                                LOGGER.info("flow=\"SEND_LOGS\", message=\"responseStatus=" + responseStatus + "\"");

                                if (responseStatus == 0) {
                                    status = SendStatus.SENT;
                                } else if(responseStatus == -21) {
                                    status = SendStatus.DEVICE_UNPAIRED;
                                }
                            }
                            } catch (RuntimeException e) {
                                LOGGER.error("message=\"Cannot parse upload response\"", e);
                            }
                        }

                        // Local files are only cleared after a SENT result, so other outcomes
                        // leave the logs in place for a later attempt.
                        if (SendStatus.SENT == status) {

                            if (clearLog) {
                                clearLogFiles(context); //Clear log file
                            }

                            // Delete ZIP Log file.
                            if (new File(path + logFilenameZip).delete()) {
                                Log.v(TAG, "ZIP Log file deleted after sending to server");
                            } else {
                                Log.v(TAG, "ZIP Log file did not deleted after sending to server");
                            }

                        }

                    } catch (NoNetworkException e) {
                        status = SendStatus.NO_NETWORK;
                    }

                } else {
                    status = SendStatus.FILE_NOT_EXISTS;
                }

                // The support id comes from preferences; it is refreshed during this run only if
                // buildExportFileName was reached, otherwise the previously stored id is passed
                // on.
                callback.execute(status, pingIdSDKApplicationContext.getPreferenceManager().getSupportId(context));

                // Logged after the callback on every path that reaches here, whether or not the
                // logs were cleared.
                LOGGER.info("message=\"starting new log file\"");
            }
        }).start();
    }

    /**
     * Errors are logged and swallowed, so a caller cannot tell whether deletion succeeded. The
     * main file is deleted first, then its numbered variants, then LogFileCleaner runs.
     */
    protected static void clearLogFiles(Context context) {
        try {
            String logFileName = PreferenceMgr.getLogFilePath(context);

            // Clear log files
            FileUtils.deleteFile(logFileName);
            // The loop body runs with i = 0 and i = 1, so it deletes the ".0.log" and ".1.log"
            // variants, for example "app.0.log" and the rolled "app.1.log".
            for (int i = 0; i <= 1; i++) {
                FileUtils.deleteFile(logFileName.replace(".log", "." + String.valueOf(i) + ".log"));
            }

            LogFileCleaner.cleanLogFiles(context);
        } catch (Exception e) {
            LOGGER.error("message=\"Cannot clearLogFiles\"", e);
        }
    }

    private String buildExportFileName(Context context) {
        // Twelve digits, two per field, with Locale.US so the digits are always ASCII.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss", Locale.US);

        String appName = AppNameProvider.getAppName(context);
        String currentTime = sdf.format(new Date());
        String suffix = generateRandomSuffix();

        // save the randomly generated suffix so it can be reported later as the support id
        PingIdSDKApplicationContext.getInstance().getPreferenceManager().setSupportId(context, suffix);

        StringBuilder builder = new StringBuilder();

        builder.append(DEVICE_PREFIX);
        builder.append(Build.VERSION.RELEASE);
        builder.append("_");
        // Spaces in the model become underscores, but the release string is used unchanged.
        builder.append(Build.MODEL.replace(" ", "_"));
        builder.append("_");
        builder.append(DeviceInfo.getDeviceId(context));
        builder.append("_");

        // Example: release "13", model "Some Phone", device id "abc" and app name "demo" give
        // "android_13_Some_Phone_abc_demo_<12-digit time>_000123456.zip".
        if (appName == null) {
            //<timeStamp>_<random 9 digits>.zip
            builder.append(String.format("%s_%s.zip", currentTime, suffix));
        } else {
            //<appName>_<timeStamp>_<random 9 digits>.zip
            builder.append(String.format("%s_%s_%s.zip", appName, currentTime, suffix));
        }

        return builder.toString();
    }

    private ByteArrayOutputStream zipLogFiles(String path, String logFilename, String archiveFilename, Context context) {

        final String fullLogFileName;
        // The archive is written to memory, and this stream is returned even if a file failed to
        // decrypt, so it may hold an incomplete archive. An I/O error returns null instead.
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        ZipOutputStream zout = null;

        fullLogFileName = path + archiveFilename;

        try {
            Log.d(TAG, "Prepare to zip. path " + path + " fileName: " + logFilename + " zip: " + archiveFilename + " fullLogFileName: " + fullLogFileName);

            // The ZIP data only becomes complete in os when zout is closed in the finally block,
            // which runs before os is returned.
            zout = new ZipOutputStream(new BufferedOutputStream(os));
            for (int i = 0; i <= 1; i++) { //	for each file
                String zeName;
                String currentLogFileName;

                // With logFilename "app.log", i = 0 adds "app.log" under its own name, and i = 1
                // reads "app.1.log" and names the entry "1_app.1".
                if (i > 0) { // You always send file.log and file.1.log
                    zeName = new String(Integer.valueOf(i).toString());
                    currentLogFileName = logFilename.replace(".log", "." + zeName + ".log");
                    zeName = String.format(Locale.US, "%d_%s", i, currentLogFileName.substring(0, currentLogFileName.lastIndexOf(".")));
                } else {
                    zeName = logFilename;
                    currentLogFileName = logFilename;
                }

                // Check that the logFilename exists
                File f = new File(path + currentLogFileName);
                // A missing file is skipped without adding an entry, so the archive may hold zero,
                // one or two entries.
                if (!f.exists()) {
                    continue;
                }

                ZipEntry ze = new ZipEntry(zeName);
                zout.putNextEntry(ze);

                // open log file

                BufferedInputStream fin = null;

                try {
                    // Each file holds URL-safe Base64 text of AES/CFB8 ciphertext, so it is
                    // Base64-decoded and then decrypted. A new cipher is created for each file, so
                    // the decryption starts fresh with the key and IV from CipherKeys.
                    Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding"); //For AES Algorithm
                    cipher.init(Cipher.DECRYPT_MODE,
                            CipherKeys.getKey(PingIdSDKApplicationContext.getInstance().getApplicationContext()),
                            new IvParameterSpec(CipherKeys.getIv(PingIdSDKApplicationContext.getInstance().getApplicationContext())));
                    CipherInputStream cis = new CipherInputStream(new Base64InputStream(new FileInputStream(path + currentLogFileName), Base64.URL_SAFE), cipher);
                    fin = new BufferedInputStream(cis, LOG_BUFFER_SIZE);
                    String line;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(cis));
                    // Lines are rewritten with "\n" endings in the platform default charset. When
                    // the app is disabled, only lines containing "log_level=ERROR" are kept;
                    // otherwise every line is kept.
                    while((line = reader.readLine()) != null) {
                        if(!PingIdSDKApplicationContext.getInstance().getPreferenceManager().isAppDisabled(context) ||
                                (PingIdSDKApplicationContext.getInstance().getPreferenceManager().isAppDisabled(context)
                                && line.contains("log_level=ERROR"))) {
                            zout.write((line + "\n").getBytes());
                        }
                    }
                    zout.closeEntry();


                    Log.d(TAG, "Add new ZipEntry. logFileName: " + currentLogFileName + " zipEntryName: " + zeName);
                } catch (NoSuchAlgorithmException exc) {
                    LOGGER.error("message=\"NoSuchAlgorithmException\"", exc);
                } catch (NoSuchPaddingException exc) {
                    LOGGER.error("message=\"NoSuchPaddingException\"", exc);
                } catch (InvalidAlgorithmParameterException exc) {
                    LOGGER.error("message=\"InvalidAlgorithmParameterException\"", exc);
                } catch (InvalidKeyException exc) {
                    LOGGER.error("message=\"InvalidKeyException\"", exc);
                } catch (DecoderException exc) {
                    LOGGER.error("message=\"DecoderException\"", exc);
                } finally {
                    // Closing fin also closes the cipher, Base64 and file streams beneath it.
                    FileUtils.closeQuietly(fin);
                }
            }
        } catch (FileNotFoundException e1) {
            Log.e(TAG, "Can not find file " + fullLogFileName);
            return null;
        } catch (IOException e) {
            Log.e(TAG, "Can not zip file " + fullLogFileName + " Reason: " + e.getMessage());
            return null;
        } finally {
            FileUtils.closeQuietly(zout);
        }
        return os;
    }

    private String generateRandomSuffix() {
        Random random = new Random();
        // The value is between 0 and 999999999 and is zero-padded to nine digits, so 42 becomes
        // "000000042".
        return String.format("%09d", random.nextInt(1000000000));
    }

    public interface SendCallback {
        /**
         * Receives the final status and the stored support id, and is called on the background
         * thread.
         */
        void execute(SendStatus status, String supportId);
    }

    /**
     * FILE_NOT_EXISTS means the main log file is missing, and NO_NETWORK comes from a
     * NoNetworkException during the upload.
     */
    public enum SendStatus {FILE_NOT_EXISTS, SENT, FAILED, NO_NETWORK, DEVICE_UNPAIRED}
}
