/*
 * Checks that CommonSystem.getFileMD5 reads a file's bytes and returns its MD5 as a lowercase hex
 * string that keeps a zero first digit, using a Robolectric run and a JUnit temporary folder.
 */
package com.torvilor.netgearup.core.wifianalytics.common.system;

import static org.junit.Assert.assertEquals;

import com.torvilor.netgearup.core.app.NetgearUpApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
public class CommonSystemTest {

    /**
     * TemporaryFolder makes a fresh directory before each test and deletes it afterwards, so the
     * written file never outlives the run.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A digest that starts with a zero nibble keeps it: 32 hex digits, as MD5 is written. */
    @Test
    public void fileMd5KeepsItsLeadingZero() throws Exception {
        File file = folder.newFile("line.txt");
        // The text is encoded as UTF-8 explicitly so the hashed bytes do not depend on the
        // platform's default charset.
        Files.write(file.toPath(), "line 8".getBytes(StandardCharsets.UTF_8));
        assertEquals("0c9052e745000361459bdec469591bed", CommonSystem.getFileMD5(file.getPath()));
    }
}
