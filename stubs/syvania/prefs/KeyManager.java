// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the keys of PreferenceMgr: the device's RSA key pairs by alias and the AES key that encrypts the
// stored values. Android's key store is not part of this host: the keys are kept, Base64-encoded, in
// the SDK's own preferences file "pingidsdk.keys".
package syvania.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import syvania.PingIdSdkManager;

final class KeyManager {

    static final String keystoreKeyAlias = "pingidsdk.device";
    static final String legacyKeyType = "pingidsdk.legacy";
    private static final String ENCRYPTION_KEY = "pingidsdk.aes";

    private KeyManager() {
    }

    private static SharedPreferences keys() {
        return PingIdSdkManager.getInstance().getApplication()
                .getSharedPreferences("pingidsdk.keys", Context.MODE_PRIVATE);
    }

    /** The AES key of the stored values; the first call makes it. */
    static synchronized Key getEncryptionKey() {
        try {
            return encryptionKey();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Key encryptionKey() throws GeneralSecurityException {
        String stored = keys().getString(ENCRYPTION_KEY, null);
        if (stored == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            stored = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
            keys().edit().putString(ENCRYPTION_KEY, stored).commit();
        }
        return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
    }

    /** The pair stored under the alias; with create, a new 2048-bit RSA pair when there is none. */
    static synchronized KeyPair getKeyPair(String alias, boolean create) {
        try {
            return keyPair(alias, create);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeyPair keyPair(String alias, boolean create) throws GeneralSecurityException {
        String privateKey = keys().getString(alias + ".private", null);
        String publicKey = keys().getString(alias + ".public", null);
        if (privateKey == null || publicKey == null) {
            if (!create) {
                return null;
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            storeKeyPair(alias, pair);
            return pair;
        }
        KeyFactory rsa = KeyFactory.getInstance("RSA");
        return new KeyPair(
                rsa.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP))),
                rsa.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP))));
    }

    /** The private key of the alias as Base64 (PKCS#8), or null when there is none. */
    static String getPrivateKeyString(String alias, boolean create) {
        KeyPair pair = getKeyPair(alias, create);
        return pair == null ? null : Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP);
    }

    static synchronized void storeKeyPair(String alias, KeyPair pair) {
        keys().edit()
                .putString(alias + ".private", Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP))
                .putString(alias + ".public", Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP))
                .commit();
    }

    static synchronized void removeKeystoreKey(String alias) {
        keys().edit().remove(alias + ".private").remove(alias + ".public").commit();
    }
}
