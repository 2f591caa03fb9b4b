package com.torvilor.netgearup.seal.package_manager.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.seal.analytics.SeALEventHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Static helpers for clearing, moving and unzipping files; failures on individual children or
 * entries are logged and do not stop the operation.
 */
public final class FileUtility {
  private static final String CLASS_NAME = FileUtility.class.getSimpleName();

  private FileUtility() {
    // Private constructor to prevent instantiation
  }

  /** Deletes the direct children of a directory; the directory itself is kept. */
  public static void deleteDir(final @NonNull String dirPath) {
    NtgrLogger.ntgrLog(CLASS_NAME, "deleteDir : " + dirPath);

    File dir = new File(dirPath);

    if (dir.isDirectory()) {
      String[] children = dir.list();

      // dir.list() returns null on an I/O error, which is treated as an empty directory.
      int childrenNum = children != null ? children.length : 0;
      for (int i = 0; i < childrenNum; i++) {
        File childFile = new File(dir, children[i]);

        // File.delete() fails on a non-empty subdirectory, so a subdirectory's contents are
        // cleared first; any remaining failure is only logged.
        if (childFile.isDirectory()) {
          deleteDir(childFile.getPath());
        }
        boolean isDeleteChildSuccess = childFile.delete();
        if (!isDeleteChildSuccess) {
          NtgrLogger.ntgrLog(
              CLASS_NAME,
              String.format("deleteDir - failed to delete child directory: %s", children[i]));
        }
      }
    }
  }

  /** Moves a file from one location to another. */
  public static void moveFile(
      final @Nullable String inputPath, final @NonNull String inputFile, final @Nullable String outputPath)
      throws IOException {
    NtgrLogger.ntgrLog(
        CLASS_NAME, "moveFile : " + "inputFile-> " + inputPath + ",  " + "outputPath-> " + outputPath);

    // With a null outputPath no directory is created, and the destination below becomes the
    // literal path "null/<inputFile>".
    if (outputPath != null) {
      File output = new File(outputPath);
      // A failed mkdirs() is only logged; the FileOutputStream below then throws
      // FileNotFoundException to the caller.
      if (!output.exists()) {
        boolean isOutputPathCreated = output.mkdirs();
        if (!isOutputPathCreated) {
          NtgrLogger.ntgrLog(
              CLASS_NAME,
              String.format("moveFile - failed to create the directory at path: %s", outputPath));
        }
      }
    }

    // Open an input stream to the source file
    try (InputStream in = new FileInputStream(inputPath + "/" + inputFile);
        // Open an output stream to the destination file
        OutputStream out = new FileOutputStream(outputPath + "/" + inputFile)) {

      // Create a buffer to transfer data
      byte[] buffer = new byte[1024];
      // The copy runs in 1024-byte chunks; both streams close before the source is deleted, so an
      // I/O error leaves the original in place.
      int read;

      // Transfer bytes from input to output
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
    }

    // Delete the original file
    String deleteFilePath = inputPath + "/" + inputFile;
    File originalFile = new File(deleteFilePath);
    // A failed delete leaves the file in both places; the caller is not told, only the log records
    // it.
    boolean inFileCanBeDeleted = originalFile.delete();
    if (!inFileCanBeDeleted) {
      NtgrLogger.ntgrLog(
          CLASS_NAME,
          String.format("moveFile - failed to delete original file at path: %s", deleteFilePath));
    }
  }

  /**
   * Unzip the zip file to the destination directory.
   *
   * @param service - name reported with unzip failure events.
   * @param zipFilePath - absolute path of zip file.
   * @param destDirPath - Absolute path where the zip file has to be uncompressed.
   */
  public static void unzip(
      @NonNull final String service,
      final @NonNull String zipFilePath,
      final @Nullable String destDirPath)
      throws IOException {
    NtgrLogger.ntgrLog(
        CLASS_NAME, "unzip zipFilePath: " + zipFilePath + ", destDirectory: " + destDirPath);

    // A null destDirPath is not rejected: String.valueOf turns it into "null", so entries resolve
    // under a relative "null" directory.
    if (destDirPath != null) {
      File destDir = new File(destDirPath);
      if (!destDir.exists()) {
        boolean isDestDirCreated = destDir.mkdirs();
        if (!isDestDirCreated) {
          NtgrLogger.ntgrLog(
              CLASS_NAME,
              String.format("unzip - failed to create the directory at path: %s", destDirPath));
          // The failure event is sent, but extraction still continues and individual entry writes
          // may then fail.
          SeALEventHelper.Companion.unZipFailEvent(service, "Failed to create " + destDirPath);
        }
      }
    }

    // Open an input stream to the zip file
    try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath))) {
      // A missing or non-zip file yields a null first entry, so the loop is skipped and nothing is
      // extracted.
      ZipEntry entry = zipIn.getNextEntry();
      NtgrLogger.ntgrLog(CLASS_NAME, "unzip -> Is entry null: " + (entry == null));

      // Iterate through each entry in the zip file
      while (entry != null) {

        // Backslashes are normalised so entries written with Windows separators are still checked
        // and created as nested paths.
        String filePath =
            destDirPath + File.separator + entry.getName().replace("\\", "/");
        try {
          // Canonical paths resolve ".." segments, so an entry such as "../x" lands outside
          // destDirPath and is skipped rather than written.
          if (!isInsideDirectory(String.valueOf(destDirPath), filePath)) {
            // Skip entries that resolve outside the destination directory
            NtgrLogger.ntgrLog(
                CLASS_NAME,
                String.format(
                    "unzip - entry is outside the destination directory: %s", entry.getName()));
            SeALEventHelper.Companion.unZipFailEvent(
                service, "Entry outside destination directory: " + entry.getName());
          } else if (!entry.isDirectory()) {
            // If the entry is a file, extract it
            extractFile(zipIn, filePath);
          } else {
            // If the entry is a directory, create it
            NtgrLogger.ntgrLog(
                CLASS_NAME, ("unzip -> entry is a directory: " + entry.getName()));
            File dir = new File(filePath);
            boolean isEntryDirCreated = dir.mkdirs();
            if (!isEntryDirCreated) {
              NtgrLogger.ntgrLog(
                  CLASS_NAME,
                  String.format(
                      "unzip - failed to create the directory for the entry: %s", filePath));
            }
          }
        } catch (FileNotFoundException e) {
          // Only FileNotFoundException is caught per entry; any other IOException aborts the whole
          // unzip.
          NtgrLogger.ntgrLog(CLASS_NAME, ("unzip() -> " + e.getLocalizedMessage()), e);
          SeALEventHelper.Companion.unZipFailEvent(service, e.getLocalizedMessage());
        } finally {
          // Advancing in finally guarantees the loop moves on after a skipped or failed entry
          // instead of repeating it.
          zipIn.closeEntry();
          entry = zipIn.getNextEntry();
        }
      }
    }
  }

  /**
   * Returns whether the given path resolves to the directory itself or a location inside it.
   */
  private static boolean isInsideDirectory(final String dirPath, final String filePath)
      throws IOException {
    String dir = new File(dirPath).getCanonicalPath();
    String file = new File(filePath).getCanonicalPath();
    // The trailing separator stops a sibling such as "/data/out2" from matching "/data/out" by
    // string prefix.
    String dirPrefix = dir.endsWith(File.separator) ? dir : dir + File.separator;
    // Equality admits an entry that resolves to the directory itself, e.g. "./".
    return file.equals(dir) || file.startsWith(dirPrefix);
  }

  /**
   * Extracts a file from a ZIP input stream.
   */
  private static void extractFile(final ZipInputStream zipIn, final String filePath)
      throws IOException {
    NtgrLogger.ntgrLog(CLASS_NAME, "extractFile" + filePath);
    File destinationFile = new File(filePath);

    // All missing ancestors are created with mkdirs(); if this fails the write below throws
    // FileNotFoundException.
    File parentFile = destinationFile.getParentFile();
    if (parentFile != null && !parentFile.exists()) {
      NtgrLogger.ntgrLog(CLASS_NAME, "extractFile : destination file not exist.");
      boolean isParentFileCreated = parentFile.mkdirs();
      if (!isParentFileCreated) {
        NtgrLogger.ntgrLog(
            CLASS_NAME,
            String.format("extractFile - failed to create the sub folder at path: %s", parentFile));
      }
    }

    // Open an output stream to the destination file
    try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath))) {

      // Create a buffer to transfer data
      byte[] bytesIn = new byte[4096];
      int read;

      // Transfer bytes from input to output
      while ((read = zipIn.read(bytesIn)) != -1) {
        bos.write(bytesIn, 0, read);
      }
    }
  }
}
