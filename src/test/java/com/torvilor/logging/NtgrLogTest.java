package com.torvilor.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The release logger as the app selects it: messages masked and written to the session file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
public class NtgrLogTest {

    private Context context;
    private FileOutput output;

    @Before
    public void selectReleaseLogger() {
        context = ApplicationProvider.getApplicationContext();
        // the app's data folder, which the device provides; the outputs make their folders in it
        new File("data/data/" + context.getPackageName()).mkdirs();
        ExternalLogger logger = new ExternalLogger(context);
        NtgrLog.selectLogger(logger);
        output = (FileOutput) logger.getOutputs().get(0);
    }

    @After
    public void removeLogFiles() throws Exception {
        // the outputs write below the working directory, as they do below "/" on a device
        FileUtils.deleteDirectory(new File("data/data/" + context.getPackageName()));
    }

    /** The file's lines of one tag: work of earlier tests in this JVM may still log beside this one. */
    private List<String> logLines(String tag) throws Exception {
        List<String> lines = new ArrayList<>();
        for (String line : FileUtils.readLines(new File(output.getFileName()), StandardCharsets.UTF_8)) {
            if (line.contains(tag)) lines.add(line);
        }
        return lines;
    }

    @Test
    public void sensitiveValuesAreMaskedInTheLogFile() throws Exception {
        NtgrLog.Companion.prepareLog("Login", "sign in password=hunter2&user=bob", Log.DEBUG, null);

        List<String> lines = logLines(" D/Login: ");
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).endsWith(" D/Login: sign in password=***&user=bob"));
        assertFalse(lines.get(0).contains("hunter2"));
    }

    @Test
    public void aKeywordInTwoFormsIsMaskedInBoth() throws Exception {
        NtgrLog.Companion.prepareLog("Retry", "sign in password=hunter2 body {\"password\": \"hunter3\"}", Log.DEBUG, null);

        List<String> lines = logLines(" D/Retry: ");
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).endsWith(" D/Retry: sign in password=*** body {\"password\": \"***\"}"));
    }

    @Test
    public void anErrorLoggedWithItsExceptionIsWritten() throws Exception {
        NtgrLogger.ntgrLog("Backup", "save failed", new IOException("disk full"));

        // written later, on a worker thread, with the exception's stack trace after the message
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < 50 && lines.isEmpty(); i++) {
            Thread.sleep(100);
            lines = logLines(" E/ntgr: java.io.IOException: disk full");
        }
        assertEquals(1, lines.size());
        assertEquals(1, logLines(" E/ntgr: Backup:: save failed").size());
    }

    @Test
    public void aBackslashUWithoutHexDigitsIsWrittenAsGiven() throws Exception {
        NtgrLog.Companion.prepareLog("Path", "saved to C:\\users\\Public", Log.DEBUG, null);

        List<String> lines = logLines(" D/Path: ");
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).endsWith(" D/Path: saved to C:\\users\\Public"));
    }

    @Test
    public void longMessagesAreWrittenInPiecesWithoutEmptyOnes() throws Exception {
        String first = new String(new char[6000]).replace('\0', 'a');
        String second = new String(new char[6000]).replace('\0', 'b');

        NtgrLog.Companion.prepareLog("Dump", first + "\n" + second + "\n", Log.INFO, null);

        // two pieces, each ending at its line break (which leaves an empty line after it)
        List<String> lines = logLines(" I/Dump: ");
        assertEquals(4, lines.size());
        assertTrue(lines.get(0).endsWith(" I/Dump: " + first));
        assertTrue(lines.get(2).endsWith(" I/Dump: " + second));
    }
}
