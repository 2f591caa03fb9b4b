/*
 * Computes digest strings for text and files through MessageDigest, along with a cheap integer
 * hash of a string. Failures come back as marker values and are not thrown: file digests return
 * DIGEST_ERROR and text digests return an empty string.
 */
package com.bd.android.connect;

import androidx.annotation.NonNull;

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

public class BDHashing {
    public final static String MD5 = "";
    public final static String SHA1 = "SHA1";
    public final static String DIGEST_ERROR = "digesterror";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ALGORITHM {
    }

    /**
     * Reads the file in 4096-byte chunks so a large file is never held in memory whole. The stream
     * is closed in finally whether reading succeeds or fails, and errors from close are ignored.
     */
    private static String file_digest(String _hashing, String _filename) {
        InputStream _stream = null;
        byte[] _buffer = new byte[4096];
        int _read = 0;
        try {
            MessageDigest _digest = MessageDigest.getInstance(_hashing);
            File _file = new File(_filename);
            _stream = new FileInputStream(_file);
            while ((_read = _stream.read(_buffer)) > 0) {
                _digest.update(_buffer, 0, _read);
            }
            // The format width is twice the digest length, one pair of characters per byte, so a
            // 20-byte SHA1 digest gives 40. BigInteger with signum 1 reads the digest bytes as a
            // positive number.
            return String.format("%0" + (_digest.getDigestLength() * 2) + "", new BigInteger(1, _digest.digest()));
        } catch (NoSuchAlgorithmException | IOException e) {
            return DIGEST_ERROR;
        } finally {
            if (_stream != null) {
                try {
                    _stream.close();
                } catch (IOException e) {
                    /* silent fail here. */
                }
            }
        }
    }

    public static String file_md5(String _filename) {
        return file_digest(MD5, _filename);
    }

    public static String make_hash(@NonNull String _hashing, @NonNull String _data, boolean _caps) {
        try {
            MessageDigest _md5 = MessageDigest.getInstance(_hashing);
            byte[] _array;
            // The text is encoded as UTF-8 before hashing, so the same string gives the same
            // digest whatever the device's default charset is.
            _md5.update(_data.getBytes("UTF-8"));
            _array = _md5.digest();
            String _hash = String.format("%0" + (_md5.getDigestLength() * 2) + "", new BigInteger(1, _array));
            // Uppercasing uses a fixed English locale, so the output does not depend on the device
            // language.
            if (_caps)
                return _hash.toUpperCase(Locale.ENGLISH);
            return _hash;

        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String md5(String _data) {
        return make_hash(MD5, _data, false);
    }

    /**
     * Applies the rolling formula h*31 + c, written as a shift and a subtract, and overflow wraps
     * silently. For example, "ab" gives 97 after the first character, then 97*31 + 98 = 3105.
     */
    public static int hash_String(String _data) {
        int _hash = 0;
        for (int i = 0; i < _data.length(); ++i) {
            _hash = (_hash << 5) - _hash + _data.charAt(i);
        }
        return _hash;
    }

}
