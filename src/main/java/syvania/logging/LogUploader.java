/*
 * Collects the encrypted SDK log files, decrypts them into an in-memory zip and uploads it, then
 * reports an outcome and a support id to the caller. uploadLogFile runs on a new thread: it zips
 * the live log and its single archive, then names the upload with buildExportFileName, which also
 * stores a fresh support id. It sends the zip through CommunicationManager and decodes the JWT
 * response into a status. clearLogFiles deletes the live and archived files and can rebuild the
 * logging setup so writing resumes in a new file. Decryption uses the same key, IV and cipher mode
 * as the appender that wrote the files.
 */
package syvania.logging;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Base64InputStream;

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
import java.security.Key;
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

import syvania.PingIdSdkManager;
import syvania.beans.BaseResponse;
import syvania.beans.UploadLogFileRequest;
import syvania.comm.CommunicationManager;
import syvania.comm.RequestException;
import syvania.datacenter.DataCenter;
import syvania.otp.DeviceFingerprint;
import syvania.otp.DeviceInfo2;
import syvania.otp.FileUtils2;
import syvania.otp.JwtUtils;

public class LogUploader {


    private static final Logger logger = LoggerFactory.getLogger(LogUploader.class);


    public static Logger getLogger() {
        return logger;
    }

    public void uploadLogFile(final Context context, final DataCenter dataCenter, final boolean newLogFileAfterUpload, final boolean useToken, final UploadCallback uploadCallback) {

            // All work, the callback included, runs on this new thread, so the callback must not
            // assume it is on the caller's thread.
            new Thread(new Runnable() {
            @Override
            public void run() {
                PingIdSdkManager sdkmngr = PingIdSdkManager.getInstance();
                String fullLogFileName = syvania.prefs.PreferenceMgr.getLogFilePath(context);
                UploadStatus2 status = UploadStatus2.FAILED;

                File logFile = new File(fullLogFileName);
                if (logFile.exists()) {
                    try {
                        CommunicationManager commMgr = new CommunicationManager(context, dataCenter);
                        // Keeps the trailing separator, e.g. "/a/b/app.log" gives "/a/b/", so file
                        // names can be appended directly.
                        String fileDir = fullLogFileName.substring(0, fullLogFileName.lastIndexOf(File.separator) + 1);
                        String zipFileName = logFile.getName() + ".zip";


                        ByteArrayOutputStream baos = zipLogFiles(LogUploader.this, fileDir, logFile.getName(), zipFileName, context);
                        new StringBuilder().append("ZIP Log file created ").append((baos != null));

                        UploadLogFileRequest request = new UploadLogFileRequest();


                        request.setLocalLogFileName(fileDir + zipFileName);


                        // Building the export name replaces the stored support id, so the callback
                        // at the end reports the id sent with this upload.
                        String exportFileNameBuilt = buildExportFileName(LogUploader.this, context);
                        request.setExportFileName(exportFileNameBuilt);
                        // A null zip skips the request, and the status then stays FAILED.
                        String responseBodyJwt = baos != null ? commMgr.uploadLogFile(context, request, useToken, baos) : null;

                        try {
                        if (responseBodyJwt != null) {
                            String jwtPlayload = JwtUtils.getJwtPayload(responseBodyJwt);
                            // The JWT payload is decoded with the URL-safe Base64 alphabet to get
                            // the JSON body.
                            String responseBody = new String(Base64.decode(jwtPlayload, Base64.URL_SAFE | Base64.NO_WRAP));
                            Gson gson = new Gson();

                            BaseResponse baseResponse = gson.fromJson(responseBody, BaseResponse.class);

                            int rspStatus = baseResponse.getResponseStatus();
                            getLogger().info("flow=\"SEND_LOGS\", message=\"responseStatus=" + rspStatus + "\"");

                            // Only code 0 counts as SENT and -21 maps to DEVICE_UNPAIRED; any
                            // other code leaves FAILED.
                            if (rspStatus == 0) {
                                status = UploadStatus2.SENT;
                            } else if (rspStatus == -21) {
                                status = UploadStatus2.DEVICE_UNPAIRED;
                            }
                        }
                        } catch (RuntimeException e) {
                            getLogger().error("message=\"Cannot parse upload response\"", e);
                        }

                        if (UploadStatus2.SENT == status) {
                            // Reconfiguring after deletion makes the next log line start a new
                            // encrypted file.
                            if (newLogFileAfterUpload) {
                                clearLogFiles(context, true);
                            }
                            new File(fileDir + zipFileName).delete(); // After upload, zipped file is no longer needed - just delete it
                        }

                    } catch (RequestException e) {
                        // Request failures map to NO_NETWORK, and no files are cleared.
                        status = UploadStatus2.NO_NETWORK;
                    }
                } else {
                    status = UploadStatus2.FILE_NOT_EXISTS;
                }
                // When the live log is missing, the support id reported is whatever was stored
                // before, since no export name was built.
                uploadCallback.onUploadFinished(status, sdkmngr.getStorage().getSupportId(context));


                // When the files were cleared and logging reconfigured, this becomes the first
                // line of the new file.
                getLogger().info("message=\"starting new log file\"");




            }
            }).start();

    }

    public static void clearLogFiles(Context c, boolean reconfigureLogging) {
        try {
            String fullLogFileName = syvania.prefs.PreferenceMgr.getLogFilePath(c);
            File mainLogFile = new File(fullLogFileName);
            mainLogFile.delete();

            // This loop reaches index 1, so it also covers ".1.log", which the rolling policy
            // writes. Any change here should be checked against the max index in
            // LogSetup.
            for (int fileIndex = 0; fileIndex <= 1; fileIndex++) {
                // Derives numbered names from the live path, e.g. "/a/pingidsdk.log" gives
                // "/a/pingidsdk.0.log" and "/a/pingidsdk.1.log"; a file that does not exist is
                // simply not deleted.
                String fileNamePart = fullLogFileName.replace(".log", "." + Integer.valueOf(fileIndex).toString() + ".log");

                File fileToDelete = new File(fileNamePart);
                fileToDelete.delete();
            }

            // Pass false when calling during logging setup, as getSecretKey does, to avoid
            // rebuilding the appender from inside its own construction.
            if (reconfigureLogging) {
                LogSetup.configureLogging(c);
            }
        } catch (Exception e) {
            logger.error("message=\"Cannot clearLogFiles\"", e);
        }
    }

    /**
     * Builds names like android_<release>_<model>_<tag>_<fingerprint>_<yyMMddHHmmss>_<support
     * id>.zip, leaving out the fingerprint part when it is null; spaces in the model become
     * underscores, and the time uses the device's default zone.
     */
    public static String buildExportFileName(LogUploader logUploader, Context context) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddHHmmss", Locale.US);
        String date = dateFormat.format(new Date());

        String deviceFingerprint = DeviceFingerprint.getFingerprint(context);

        // Draws from 0 to 999999999 and zero-pads to nine digits, e.g. 42 becomes "000000042"; it
        // is saved as a side effect before the name is returned.
        String supportId = String.format("%09d", new Random().nextInt(1000000000));
        PingIdSdkManager.getInstance().getStorage().setSupportId(context, supportId);


        StringBuilder builder = new StringBuilder();
        builder.append("android_").append(Build.VERSION.RELEASE);
        builder.append(
                "_").append(Build.MODEL.replace(" ", "_")).append("_").append(DeviceInfo2.getExportTag(context)).append("_");

        if (deviceFingerprint == null) {
            builder.append(String.format("%s_%s.zip", date, supportId));
        } else {
            builder.append(String.format("%s_%s_%s.zip", deviceFingerprint, date, supportId));
        }

        return builder.toString();
    }


    /**
     * FAILED is the starting value and stays when no zip is built or the response is missing,
     * unparseable or carries another code.
     */
    public static enum UploadStatus2 {
        FILE_NOT_EXISTS, SENT, FAILED, NO_NETWORK, DEVICE_UNPAIRED
    }

    /**
     * Called from the upload worker thread with the support id held in storage at that moment.
     */
    public interface UploadCallback {
        void onUploadFinished(UploadStatus2 status, String supportId);
    }


    /**
     * Decrypts the live log and pingidsdk.1.log and writes them as plain-text entries into an
     * in-memory zip. Missing files are skipped, and an IO failure returns null, so no partial zip
     * is uploaded.
     */
    public static ByteArrayOutputStream zipLogFiles(LogUploader logUploader, String path, String fileName, String zip, Context context) {


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ZipOutputStream out = null;
        String fullLogFileName = path + zip;

        try {
            new StringBuilder().append("Prepare to zip. path ").append(path).append(" fileName: ").append(fileName).append(" zip: ").append(zip).append(" fullLogFileName: ").append(fullLogFileName);
            out = new ZipOutputStream(new BufferedOutputStream(baos));

            for (int fileIndex = 0; fileIndex <= 1; fileIndex++) {
                String logFileName = null;
                String zipEntryName = null;


                if (fileIndex > 0) {
                    logFileName = fileName.replace(".log", "." + Integer.valueOf(fileIndex).toString() + ".log");
                    // For index 1 and "pingidsdk.log", the file is "pingidsdk.1.log" and the entry
                    // "1_pingidsdk.1", cut at the last dot; the live log keeps its own name.
                    zipEntryName = String.format(Locale.US, "%d_%s", fileIndex, logFileName.substring(0, logFileName.lastIndexOf(".")));
                } else {
                    logFileName = fileName;
                    zipEntryName = logFileName;
                }
                File logFile = new File(path + logFileName);

                if (logFile.exists()) {
                    // The entry is opened before decryption starts, so a crypto failure below
                    // leaves an empty or partial entry in the zip.
                    out.putNextEntry(new ZipEntry(zipEntryName));
                    BufferedInputStream in = null;

                    try {
                        Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
                        Key key = LogSetup.getSecretKey(PingIdSdkManager.getInstance().getApplication());
                        byte[] ivBytes = LogSetup.getIvBytes(PingIdSdkManager.getInstance().getApplication());

                        // Reading reverses the write path: Base64 URL-safe decoding first, then
                        // AES/CFB8 decryption from the file's first byte with the stored key and
                        // IV.
                        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivBytes));

                        CipherInputStream cipherIn = new CipherInputStream(new Base64InputStream(new FileInputStream(path + logFileName), Base64.URL_SAFE), cipher);
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(cipherIn));

                        in = new BufferedInputStream(cipherIn, 10240);

                        String strCurrentLine;
                        while ((strCurrentLine = bufferedReader.readLine()) != null) {
                            // While the app is disabled only error lines are kept
                            if (PingIdSdkManager.getInstance().getStorage().isAppDisabled(context)) {
                                if (!PingIdSdkManager.getInstance().getStorage().isAppDisabled(context) || !strCurrentLine.contains("log_level=ERROR")) {
                                    continue;
                                }
                            }

                            // readLine drops line terminators, so each kept line is written back
                            // with a plain "\n"; both reading and writing use the platform default
                            // charset.
                            out.write((strCurrentLine + "\n").getBytes());
                        }
                        out.closeEntry();
                        new StringBuilder().append("Add new ZipEntry. logFileName: ").append(logFileName).append(" zipEntryName: ").append(zipEntryName);

                    } catch (NoSuchAlgorithmException e) {
                        logger.error("message=\"NoSuchAlgorithmException\"", e);
                    } catch (NoSuchPaddingException e) {
                        logger.error("message=\"NoSuchPaddingException\"", e);
                    } catch (InvalidAlgorithmParameterException e) {
                        logger.error("message=\"InvalidAlgorithmParameterException\"", e);
                    } catch (InvalidKeyException e) {
                        logger.error("message=\"InvalidKeyException\"", e);
                    } catch (DecoderException e) {
                        logger.error("message=\"DecoderException\"", e);
                    } finally {
                        // Closing in also closes the cipher, Base64 and file streams beneath it.
                        FileUtils2.closeQuietly(in);
                    }
                }
            }

        } catch (FileNotFoundException e) {
            new StringBuilder().append("Can not find file ").append(fullLogFileName);
            return null;

        } catch (IOException e) {
            new StringBuilder().append("Can not zip file ").append(fullLogFileName).append(" Reason: ").append(e.getMessage());
            return null;
        } finally {
            // Closing the zip stream writes its central directory and flushes the buffer into
            // baos, which is why baos is returned only after this.
            FileUtils2.closeQuietly(out);
        }

        return baos;
    }


}
