/*
 * Static file and stream helpers: reading a UTF-8 stream into a string, creating a directory tree,
 * closing without exceptions, deleting a directory's contents except one top-level name, and
 * adding a trailing path separator. Directory problems are printed to standard error or ignored,
 * not thrown. Only readStreamToString passes IOExceptions on.
 */
package syvania.otp;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class FileUtils2
{
    /**
     * Lines are joined again with the platform separator, so \r\n and \n endings become the same.
     * With "a\nb" and removeSeparators false, the result is "a", separator, "b", separator,
     * including a trailing one; with true it is "ab". The stream is not closed.
     */
    public static String readStreamToString(InputStream inputStream, boolean removeSeparators) throws IOException
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                Charset.forName("utf-8")), 8192);
        String line;
        StringBuilder out = new StringBuilder();
        String seperator = System.getProperty("line.separator");
        do
        {
            line = reader.readLine();
            if (line != null)
            {
                out.append(line);
                if (!removeSeparators)
                    out.append(seperator);
            }

        } while (line != null);
        return out.toString();
    }

    static public void createDirectory(String path)
    {
        File dirs = new File(path);
        // A directory that already exists counts as success. Otherwise mkdirs also creates any
        // missing parents.
        boolean createdDir = dirs.exists();
        if (!createdDir)
        {
            createdDir = dirs.mkdirs();
        }
        if (!createdDir)
        {
            StringBuilder builder = new StringBuilder()
                    .append("Oops...Cache folder")
                    .append(" ")
                    .append(path)
                    .append(" does not create");
            System.err.println(builder.toString());
        }
    }

    public static void closeQuietly(Closeable closeable)
    {
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (IOException ioe)
            {
                // ignore
            }
        }
    }

    public static void deleteFilesExcept(File dir, final String excludedName)
    {
        // The filter skips excludedName only in dir itself.
        String[] files = dir.list(new FilenameFilter()
        {
            @Override
            public boolean accept(File dir, String name)
            {
                return !name.equals(excludedName);
            }
        });
        if (files != null)
        {
            for (String fileName : files)
            {
                File f = new File(dir, fileName);
                if (f.exists())
                {
                    // Subdirectories are handled recursively with null, which matches no name, so
                    // all their contents go before the directory itself is deleted.
                    if (f.isDirectory())
                        deleteFilesExcept(f, null);
                    boolean deleted = f.delete();
                    if (!deleted)
                    {
                        StringBuilder builder = new StringBuilder()
                                .append("removeFiles Deleting file").append(" ")
                                .append(fileName);
                    }
                }
                else
                {
                    StringBuilder builder = new StringBuilder()
                            .append(fileName)
                            .append(" ")
                            .append("does not exist");
                }
            }
        }
    }

    /**
     * Adds File.separator only when it is missing, so "a" becomes "a/" on Android and "a/" stays
     * as it is.
     */
    public static String appendSeparator(String dirName)
    {
        String separatorst = File.separator;
        if (!dirName.endsWith(separatorst))
        {
            dirName += separatorst;
        }
        return dirName;
    }
}
