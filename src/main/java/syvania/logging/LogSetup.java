/*
 * Configures logback at runtime so all SDK logging goes to one encrypted, size-rolled file, and
 * manages the AES key and IV that both the encrypting appender and the log reader fetch.
 * configureLogging resets the logger context and builds a pattern that embeds device and host-app
 * details as literal text. It then wires the encoder and the rolling and triggering policies to
 * the appender and attaches the appender to the root logger. The key and IV come from SDK storage
 * and are created and saved on first use, so the files stay readable across restarts.
 */
package syvania.logging;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy;
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;
import ch.qos.logback.core.util.FileSize;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.slf4j.LoggerFactory;

import lib.core.bootstrap.LibraryBootstrap;
import pingidsdk.pingidentity.com.SdkLogLevels;
import syvania.PingIdSdkManager;
import syvania.otp.DeviceInfo2;
import syvania.otp.FileUtils2;

public class LogSetup {
    private static Key secretKey;
    public static void configureLogging(Context context) {
        try {
            String LOG_FILE_PATH = syvania.prefs.PreferenceMgr.getLogFilePath(context);

            LoggerContext ch = (LoggerContext) LoggerFactory.getILoggerFactory();
            // Resetting drops appenders from an earlier call, so calling this again from
            // clearLogFiles does not attach a second appender.
            ch.reset();

            int apivers = 4242;
            String osType = DeviceInfo2.getOsVersion();
            String appName = DeviceInfo2.getAppName(context);
            // Parentheses are grouping characters in logback patterns, so they become spaces here;
            // the sdk_version value uses escaped ones for the same reason.
            String packageId = context.getApplicationInfo().packageName.replace("(", " ").replace(")", " ");
            String appVersion = DeviceInfo2.getAppVersion(context);
            String appBuild = DeviceInfo2.getAppBuild(context);


            String logPattern = "[PingIDSDK] log_time=\"%date{ISO8601,America/Denver}\" ,thread=\"%t\" ,log_level=\"%p\" ,component=\"%c.%L\" , __app__info__  , %m";
            logPattern = logPattern.replace("__app__info__", String.format("sdk_version=\"%s\\(%s\\)\", apiVersion=\"%s\", osVersion=\"%s\", model=\"%s\", hosting_app_name=\"%s\" , hosting_app_package_id=\"%s\", hosting_app_version=\"%s\", hosting_app_build=\"%s\" ", "1.6.4", apivers, "16.0", osType, Build.MODEL, appName, packageId, appVersion, appBuild));


            // %n ends each event with a line separator, which the upload path relies on when it
            // reads the decrypted file line by line.
            logPattern += " %n";

            PatternLayoutEncoder encoder = new PatternLayoutEncoder();
            encoder.setContext(ch);
            encoder.setPattern(logPattern);
            encoder.start();
            // Constructing the appender already fetches the key and IV, and may delete the
            // existing logs when the stored key is marked "error".
            EncryptedRollingAppender<ILoggingEvent> rfAppender = new EncryptedRollingAppender<>();
            rfAppender.setName("RollingFileAppender");
            rfAppender.setContext(ch);
            rfAppender.setAppend(true);
            rfAppender.setFile(LOG_FILE_PATH);


            rfAppender.setEncoder(encoder);

            // Rename the last log file into log1 and so on for desired number of files.
            FixedWindowRollingPolicy rollingPolicy = new FixedWindowRollingPolicy();
            rollingPolicy.setContext(ch);
            // clearLogFiles and zipLogFiles find the archive by inserting ".1" into the live file
            // name, so they match it only when the live log is pingidsdk.log in this same
            // directory; with max index 1, each rollover replaces the single archive.
            rollingPolicy.setFileNamePattern(FileUtils2.appendSeparator(context.getFilesDir().getAbsolutePath()) + "pingidsdk.%i.log");

            rollingPolicy.setParent(rfAppender);
            rollingPolicy.setMaxIndex(1);
            rollingPolicy.start();

            SizeBasedTriggeringPolicy<ILoggingEvent> triggeringPolicy = new SizeBasedTriggeringPolicy<>();
            rfAppender.setTriggeringPolicy(triggeringPolicy);
            // 1048576 bytes is 1 MiB, measured on the encrypted, Base64 encoded file rather than
            // on the plain text.
            triggeringPolicy.setMaxFileSize(new FileSize(1048576L));

            triggeringPolicy.setContext(ch);
            triggeringPolicy.start();

            rfAppender.setTriggeringPolicy(triggeringPolicy);
            rfAppender.setRollingPolicy(rollingPolicy);

            rfAppender.start();
            Logger root = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
            root.addAppender(rfAppender);
            root.setLevel(SdkLogLevels.DEFAULT_LEVEL);

            ch.start();

            String logRemotePattern = "[PingIDSDK] log_time=\"%date{ISO8601,America/Denver}\" ,thread=\"%t\" ,log_level=\"%p\" ,component=\"%c.%L\" , __app__info__  , %m";
            String x = logRemotePattern.replace("[PingIDSDK] ", "").replace(" __app__info__  , ", "");

            // Touches the static instance so its class gets initialized
            LibraryBootstrap bootstrap = LibraryBootstrap.INSTANCE;


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static byte[] getIvBytes(Context c) {
        // Reuses the stored IV; when storage yields nothing, 16 random bytes (the AES block size)
        // are created and saved so later encryption and decryption share them.
        byte[] IV = Base64.decode((PingIdSdkManager.getInstance().getStorage().getLogVector(c)), Base64.DEFAULT);
        if (IV == null || IV.length == 0) {
            SecureRandom random = new SecureRandom();
            IV = new byte[16];
            random.nextBytes(IV);
            PingIdSdkManager.getInstance().getStorage().setLogVector(c, Base64.encodeToString(IV, Base64.DEFAULT));
        }

        return IV;
    }

    public static Key getSecretKey(Context c) throws NoSuchAlgorithmException, DecoderException {
        String secretKeyAsString = PingIdSdkManager.getInstance().getStorage().getLogKey(c);
        // A stored value of "error" deletes the log files without reconfiguring, since this runs
        // while configureLogging is building the appender; a key already cached in the static
        // field is then still used.
        if (secretKeyAsString != null && secretKeyAsString.equals("error")) {
            // The stored log key is invalid - clear the log files
            LogUploader.clearLogFiles(c, false);
        } else if (secretKeyAsString != null && !secretKeyAsString.equals("error")) {
            byte[] secretBytes = Base64.decode(secretKeyAsString, Base64.NO_WRAP);
            secretKey = new SecretKeySpec(secretBytes, "AES");
        }
        // A new key is made only when nothing is cached, because storage had no key or held
        // "error"; it is saved Base64 without line wraps to match the decode above.
        if (secretKey == null) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(new SecureRandom());
            secretKey = keyGenerator.generateKey();

            PingIdSdkManager.getInstance().onStartup(true);

            PingIdSdkManager.getInstance().getStorage().setLogKey(c, Base64.encodeToString(secretKey.getEncoded(), Base64.NO_WRAP));
        }

        return secretKey;
    }


}
