// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// random values and the passcode counter of a pairing, and RSA encryption with the server's key.
package syvania.accellsutils;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RandomGenerator {

    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomGenerator() {
    }

    public static long nextRandom() {
        return RANDOM.nextLong() & Long.MAX_VALUE;
    }

    /** The passcode counter: the current time in 30-second steps. */
    public static long currentCounter() {
        return System.currentTimeMillis() / 30000L;
    }

    /** An 8-digit passcode made of the counter and a random part. */
    public static String createOtp(long counter) {
        return String.format(java.util.Locale.US, "%08d", (counter + RANDOM.nextInt(100000000)) % 100000000L);
    }

    /** Encrypts text with an X.509-encoded RSA public key; the result is Base64. */
    public static String encrypt(byte[] publicKey, String text) throws GeneralSecurityException {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(text.getBytes()), Base64.NO_WRAP);
    }
}
