/*
 * Computes hex digests of strings and files with java.security.MessageDigest, plus a cheap integer
 * hash of a string using multiplier 31. Both digest paths format the result as zero-padded
 * lowercase hex, two characters per digest byte. On failure they log and return a sentinel instead
 * of throwing: DIGEST_ERROR for files and an empty string for text.
 */
package com.bd.android.shared;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Utilities used for hashing data
 *
 */
@SuppressWarnings("WeakerAccess")
public class BDHashing {

    /**
     * Returned by file_digest when the algorithm is unavailable or the file cannot be read.
     * Callers must compare against it, because no exception reaches them.
     */
    public static final String DIGEST_ERROR = "digesterror";

    /**
     * Source-only annotation that lets lint restrict make_hash's algorithm argument to MD5 or
     * SHA1.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({MD5, SHA1})
    public @interface ALGORITHM {
    }

    public static final String MD5 = "MD5";
    public static final String SHA1 = "SHA1";

    private static final String TAG = "BdCloudWrapper";

    private static String file_digest(String alghorithm, String filePath) {

        // The file is streamed through the digest in 4096-byte chunks, so memory use does not grow
        // with file size.
        byte[] buffer = new byte[4096];
        int bytesRead;
        InputStream in = null;
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(alghorithm);
            File f = new File(filePath);

            in = new FileInputStream(f);
            // read returns -1 at end of file, which ends the loop.
            while ((bytesRead = in.read(buffer)) > 0) {
                digest.update(buffer, 0, bytesRead);
            }

            // BigInteger(1, ...) reads the bytes as a positive number, which drops leading zero
            // bytes, and the format width puts them back. For example, MD5 gives "%032x", so a
            // digest starting with 0x00 still yields 32 hex characters.
            String hash=String.format("%0" + (digest.getDigestLength() * 2) + "x", new BigInteger(1, digest.digest()));

            return hash;
        } catch (NoSuchAlgorithmException | IOException e) {
            BDUtils.logDebugError(TAG,"Error file_digest in BDHashing for Alghoritm: " + alghorithm + " error: " + e.toString());
        } finally {
            // Closing in finally releases the file whether hashing succeeded or failed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    BDUtils.logDebugError(TAG,"IOException: " + Log.getStackTraceString(e));
                }
            }
        }
        return DIGEST_ERROR;
    }

    public static String file_md5(String filePath) {
        return file_digest(MD5, filePath);
    }

    /**
     * Computes hash of a String using algorithm given as a parameter
     *
     * @param algorithm - type of hashing algorithm
     * @param plainText - the string to hash
     * @param uppercase - if true, hash is transformed to uppercase format
     * @return Hashed String
     */
    public static String make_hash(@NonNull @ALGORITHM String algorithm, @NonNull String plainText, boolean uppercase) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            // Encoding as UTF-8 makes the same string hash the same whatever the device's default
            // charset.
            md.update(plainText.getBytes("UTF-8"));
            int digestLength = md.getDigestLength();
            byte[] digest = md.digest();

            // Uses the same zero padding as file_digest: SHA1 has digestLength 20, so it yields a
            // 40-character string.
            String hash=String.format("%0" + (digestLength * 2) + "x", new BigInteger(1, digest));
            if (uppercase) {
                hash=hash.toUpperCase(Locale.ENGLISH);
            }
            return hash;
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            BDUtils.logDebugError(TAG,"Error make_hash in BDHashing for Alghoritm: " + algorithm + " error: " + Log.getStackTraceString(e));
            // An empty result marks failure, so callers should check for emptiness before using
            // the hash.
            return "";
        }
    }

    public static String doMd5(String s) {
        return make_hash(MD5, s, false);
    }

    /**
     * Computes the polynomial hash with multiplier 31 over UTF-16 chars, since ((hash << 5) -
     * hash) equals hash * 31, and lets int overflow wrap. For example, "ab" gives 97 * 31 + 98 =
     * 3105, the same result as String.hashCode.
     */
    public static int hash_String(String input)
    {
        int hash = 0;
        for (int i = 0; i < input.length(); i++)
        {
            hash = ((hash << 5) - hash) + input.charAt(i);
        }
        return hash;
    }
}
