package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;

import java.io.File;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ranges.IntProgression;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Logging helper that masks sensitive values in messages and forwards them to NtgrLog.
 **/
public class NtgrLogger {
    public static final String CLASS_NAME = "NtgrLogger";
    /**
     * max chars logged per chunk by ntgrLogLongStr
     **/
    public static final int CHAR_LIMIT = 3000;
    /**
     * The Log-file which contains logs
     **/
    public static final String NTGR_LOG_FILE = "/netgearup_log.txt";
    /**
     * Tag for NetgearUp logs
     **/
    public static final String NTGR_LOG_TAG = "ntgr";
    /**
     * This list holds the list of black-listed keywords.
     **/
    public static final String[] BLACK_LISTED_KEYWORDS = {"passphrase", "password", "serialnumber", "key", "newkey", "email", "newwpapassphrase", "newpassword"};
    /**
     * This array holds a list of possible regex's to be checked at the right side of the black-listed keyword.
     **/
    public static final String[] RIGHT_REGEXS = {"=[^;|,| ]+", " = [^\n|;|,| ]+", ">[^</]*", "\": *\"[^\"]*\""};
    /**
     * This array holds a list of possible regex's to be checked at the left side of the black-listed keyword.
     **/
    public static final String[] LEFT_REGEXS = {"\\.*", "\\.*", "\\.*<", "\"\\.*"};

    /**
     * Only static helpers live here, so creating an instance always throws.
     */
    public NtgrLogger() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public static String sanitizeLog(@NonNull String content) {
        // Alpha builds log content unmasked; every other build masks the blacklisted keywords.
        if (ProductTypeUtils.isAlpha()) {
            return content;
        }
        String tempContent = content;
        // Keywords are applied in array order, each to the output of the previous one. Short
        // keywords such as "key" also match inside longer words like "newkey", so the same text
        // can be masked more than once.
        for (String keyword : BLACK_LISTED_KEYWORDS) {
            // Locale.US keeps lower-casing independent of the device locale, so keyword detection
            // does not vary by region.
            if (tempContent.toLowerCase(Locale.US).contains(keyword)) {
                tempContent = returnMaskedLog(tempContent, keyword);
            }
        }
        return tempContent;
    }

    /**
     * This function masks the value of the black-listed word with "***".
     *
     * @param content          - content which may contain black-listed word with some values associated with that.
     * @param blackListKeyword - black-listed word which we have found in log.
     * @return - return masked log.
     **/
    @NonNull
    public static String returnMaskedLog(@NonNull String content, @NonNull String blackListKeyword) {
        // Patterns are tried pairwise by the same index in LEFT_REGEXS and RIGHT_REGEXS, so both
        // arrays must stay the same length and order.
        String strToReturn = content;
        for (int i = 0; i < LEFT_REGEXS.length; i++) {
            strToReturn = maskBlackListedKeyword(strToReturn, LEFT_REGEXS[i], RIGHT_REGEXS[i], blackListKeyword);
            // The loop stops at the first pattern pair that changed the text. The comparison
            // ignores case, so a change in letter case alone does not count.
            if (!strToReturn.equalsIgnoreCase(content)) {
                //Log content is masked for the respective keyword.
                break;
            }
        }
        return strToReturn;
    }

    /**
     * This function masks the value of the black-listed word with "***".
     *
     * @param content          - content which may contain black-listed word with some values associated with that.
     * @param leftRegex        - regex string which will be used as left part of the keyword.
     * @param rightRegex       - regex string which will be used as right part of the keyword.
     * @param blackListKeyword - black-listed word which we have found in log.
     * @return - return masked log.
     **/
    @NonNull
    public static String maskBlackListedKeyword(@NonNull String content, @NonNull String leftRegex, @NonNull String rightRegex, @NonNull String blackListKeyword) {

        int startIndexOfRegex = 0;
        int endIndexOfRegex = 0;
        int appendFromIndex = 0;
        StringBuilder returnMaskedStringBuilder = new StringBuilder();
        // Each match covers the optional left part, the keyword and the value. The offsets below
        // cut only the value out of that match.
        Pattern pattern = Pattern.compile(leftRegex + blackListKeyword + rightRegex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            // The branch is chosen by comparing rightRegex with the array entries as text.
            // Reordering or editing RIGHT_REGEXS changes which offsets apply.
            if (rightRegex.equalsIgnoreCase(RIGHT_REGEXS[3])) {
                // The value holds no quotes, so its opening quote is the last quote before the
                // closing one. For "password": "abc", the start points at a, and end - 1
                // keeps the closing quote, giving "password": "***".
                startIndexOfRegex = content.lastIndexOf('"', matcher.end() - 2) + 1;
                endIndexOfRegex = matcher.end() - 1;
            } else if (rightRegex.equalsIgnoreCase(RIGHT_REGEXS[2])) {
                startIndexOfRegex = matcher.start() + blackListKeyword.length() + 2;
                endIndexOfRegex = matcher.end();
            } else if (rightRegex.equalsIgnoreCase(RIGHT_REGEXS[1])) {
                // Adding 3 skips the " = " separator, so for "key = abc" only abc is replaced.
                startIndexOfRegex = matcher.start() + blackListKeyword.length() + 3;
                endIndexOfRegex = matcher.end();
            } else if (content.length() >= matcher.start() + blackListKeyword.length() && content.length() >= matcher.end()) {
                // Adding 1 skips the "=", so "password=abc" becomes "password=***".
                startIndexOfRegex = matcher.start() + blackListKeyword.length() + 1;
                endIndexOfRegex = matcher.end();
            }
            returnMaskedStringBuilder.append(content.substring(appendFromIndex, startIndexOfRegex));
            returnMaskedStringBuilder.append("***");
            appendFromIndex = endIndexOfRegex;
        }
        // Text after the last match, or all of the content when nothing matched, is copied
        // unchanged.
        returnMaskedStringBuilder.append(content.substring(appendFromIndex));
        return returnMaskedStringBuilder.toString();
    }

    public enum LogType {
        D,
        I,
        V,
        E,
        W
    }

    public static void ntgrLog(@Nullable String logMessage) {
        ntgrLog("", logMessage, LogType.D);
    }

    /**
     * This function logs the particular message with given tag.
     *
     * @param logMessage - message which needs to be logged.
     **/
    public static void ntgrLog(@Nullable String tag, @Nullable String logMessage) {
        ntgrLog(tag, logMessage, LogType.D);
    }

    /**
     * This function logs long messages in chunks of CHAR_LIMIT characters.
     *
     * @param tag        - tag which needs to be logged.
     * @param logMessage - message which needs to be logged.
     **/
    public static void ntgrLogLongStr(@Nullable String tag, @Nullable String logMessage) {
        if (logMessage == null) {
            return;
        }
        // Messages shorter than CHAR_LIMIT go out in one call. Longer ones are cut into CHAR_LIMIT
        // pieces; for example, 7000 chars produce pieces 0–3000, 3000–6000 and 6000–7000.
        if (logMessage.length() < CHAR_LIMIT) {
            ntgrLog(tag, logMessage, LogType.D);
        } else {
            int noOfTimeToLog = logMessage.length() / CHAR_LIMIT;
            for (int i = 0; i <= noOfTimeToLog; i++) {
                if ((i + 1) * CHAR_LIMIT >= logMessage.length()) {
                    ntgrLog(tag, logMessage.substring(i * CHAR_LIMIT), LogType.D);
                } else {
                    ntgrLog(tag, logMessage.substring(i * CHAR_LIMIT, (i + 1) * CHAR_LIMIT), LogType.D);
                }
            }
        }
    }

    public static void ntgrLog(@Nullable String tagName, @Nullable String logMessage, @Nullable Throwable throwable){
        // Null messages are dropped silently. Empty messages are not.
        if (logMessage == null) {
            return;
        }
        emitLog(tagName, StringEscapeUtils.unescapeJava(sanitizeLog(logMessage))
                + "\n" + sanitizeLog(Log.getStackTraceString(throwable)), LogType.E);
    }

    public static void ntgrLog(@Nullable String tagName, @Nullable String logMessage, @NonNull LogType logType) {
        if (logMessage == null) {
            return;
        }
        // Masking runs on the whole message before it is split, so a keyword and its value that
        // would fall on both sides of a split are still masked.
        String maskedMessage = sanitizeLog(logMessage);
        for (IntProgression intProgression : StringUtilsKt.splitStringRanges(maskedMessage, 5000)) {
            // The ranges include their last index, which is why 1 is added to form the exclusive
            // end for substring.
            String newMessage = maskedMessage.substring(intProgression.getFirst(), intProgression.getLast() + 1);
            emitLog(tagName, newMessage, logType);
        }
    }

    /**
     * Every level is written under the single tag NTGR_LOG_TAG, with the caller's tag placed in
     * front of the message text.
     */
    public static void emitLog(String tagName, @NonNull String logMessage, @NonNull LogType logType) {
        switch (logType) {
            case I:
                NtgrLog.log(NTGR_LOG_TAG, tagName + ":: " + logMessage, Log.INFO);
                break;
            case D:
                NtgrLog.log(NTGR_LOG_TAG, tagName + ":: " + logMessage, Log.DEBUG);
                break;
            case V:
                NtgrLog.log(NTGR_LOG_TAG, tagName + ":: " + logMessage, Log.VERBOSE);
                break;
            case E:
                NtgrLog.log(NTGR_LOG_TAG, tagName + ":: " + logMessage, Log.ERROR);
                break;
            case W:
                NtgrLog.log(NTGR_LOG_TAG, tagName + ":: " + logMessage, Log.WARN);
                break;
            default:
                NtgrLog.log(NTGR_LOG_TAG, tagName + ":: " + logMessage, Log.DEBUG);
                break;
        }
    }

    public static void sendLogs(@NonNull Context context) {
        try {
            File ntgrLogFile = new File(context.getCacheDir(), NTGR_LOG_FILE);
            // createNewFile returns false when the file already exists; that file is emptied so
            // the dump does not add to an earlier one.
            if (!ntgrLogFile.createNewFile()) {
                clearFile(ntgrLogFile);
            }
            // This dumps the last 10000 logcat lines at debug level and above, with timestamps,
            // into the cache file.
            String command = "logcat *:D -t " + 10000 + " -v time -f " + ntgrLogFile.getAbsolutePath();
            // waitFor makes the dump finish before clearLogcat empties the buffer; without it,
            // lines could be cleared before they are written.
            Runtime.getRuntime().exec(command).waitFor();
            clearLogcat();
        } catch (Exception e) {
            ntgrLog(CLASS_NAME, "sendLogs -> Exception" + e.getMessage(), e);
        }
    }

    public static void clearLogcat() {
        try {
            Runtime.getRuntime().exec("logcat -c");
        } catch (Exception e) {
            ntgrLog(CLASS_NAME, "clearLogcat -> Exception" + e.getMessage(), e);
        }
    }

    public static void clearFile(@NonNull File file) {
        try (PrintWriter print = new PrintWriter(file)) {
            print.print("");
        } catch (Exception e) {
            ntgrLog(CLASS_NAME, "clearFile -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * Method to print log
     *
     * @param logType            Name of the API
     * @param baseResponseModel response model from API
     */
    public static void printLogs(@Nullable final String logType, @Nullable final BaseResponseModel baseResponseModel) {
        if (baseResponseModel != null) {
            ntgrLog(" api :" + logType + " : " + baseResponseModel);
        } else {
            ntgrLog(" api :" + logType + " : response is null");
        }
    }

    /**
     * Getting health score log colour depending on score
     * @param healthScore health score
     */
    public static int getScoreLogColor(int healthScore) {
        // Scores 0–59 get red. Below 70 gets orange, and this includes negative scores, which fail
        // the first check. 70–79 gets yellow, and 80 and above gets green.
        if (healthScore >= 0 && healthScore < 60) {
            return R.color.pro_gaming_red;
        } else if (healthScore < 70) {
            return R.color.accent_orange;
        } else if (healthScore < 80) {
            return R.color.yellow;
        } else {
            return R.color.accent_green;
        }
    }
}
