// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the SHA-256 digest of a request body and its RSA signature (Base64).
package syvania.accellsutils;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;

public final class HashUtils {

    public enum SignatureAlgorithm {
        SIGNATURE_ALGORITHM_SHA256("SHA256withRSA");

        private final String name;

        SignatureAlgorithm(String name) {
            this.name = name;
        }
    }

    private HashUtils() {
    }

    public static byte[] hash(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(data == null ? new byte[0] : data);
    }

    public static String sign(SignatureAlgorithm algorithm, byte[] data, PrivateKey privateKey)
            throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        Signature signature = Signature.getInstance(algorithm.name);
        signature.initSign(privateKey);
        signature.update(data);
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
