/*
 * Stores a password in shared preferences in encrypted form and reads it back, using keys kept in
 * the Android Keystore. The main path is AES/CBC. initEncryptCipher generates the AES key and an
 * encrypt cipher. tryEncrypt then writes the Base64 ciphertext and IV through PreferenceManager.
 * Later, initDecryptCipher rebuilds a cipher from that saved IV so tryDecrypt can recover the
 * text. The class also exposes factory methods for the fingerprint, keyguard, keystore and key
 * generator services. A second path goes through the PasswordStorageImpl strategies, one that only
 * Base64-encodes and one that encrypts with an RSA key pair; like the AES path, both write to the
 * same key-password preference slot.
 */
package com.torvilor.commonaccount.util.FingerprintDialog;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.Util;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Provides the fingerprint-related system services and the ciphers used to store the password.
 */
public class FingerprintModule {

    private final Context mContext;
    private PreferenceManager mSharedPreferences = null;
    /**
     * Keystore alias of the AES key; PasswordStorageHelper_SDK18 uses the same alias string for
     * its RSA pair.
     */
    private static final String KEY_NAME = "com.torvilor.password.key";
    private static final String TAG = "FingerprintModule";
    /**
     * Assigned only by initEncryptCipher, and tryEncrypt dereferences it, so initEncryptCipher
     * must run before tryEncrypt.
     */
    private Cipher mEncryptCipher;
    /**
     * Obtained unloaded in the constructor; getCipher loads it before every key lookup.
     */
    private KeyStore mKeyStore;
    private KeyGenerator mKeyGenerator;
    /**
     * Assigned by initDecryptCipher and null if getCipher failed there; tryDecrypt dereferences it
     * without a check.
     */
    private Cipher mDecryptCipher;

    /**
     * The keystore and AES key generator are obtained eagerly, so a device without the
     * AndroidKeyStore provider fails here with a RuntimeException rather than at first use.
     */
    public FingerprintModule(Context context) {
        mContext = context;
        mSharedPreferences = PreferenceManager.getInstance(mContext);
        mKeyStore = providesKeystore();
        mKeyGenerator = providesKeyGenerator();
    }

    /**
     * @return Return the cipher to decrypt
     */
    public Cipher getDecryptCipher() {
        return mDecryptCipher;
    }


    public FingerprintManager providesFingerprintManager() {
        // Uses the class-based getSystemService overload, which exists from API 23 onward.
        return mContext.getSystemService(FingerprintManager.class);
    }

    public String getKeyPassword() {
        // Returns the stored value as written, which is Base64 text from whichever path last wrote
        // the slot, not the plaintext.
        return mSharedPreferences.getKeyPassword();
    }

    public FingerprintManagerCompat providesFingerprintManagerCompat() {
        return FingerprintManagerCompat.from(mContext);
    }

    /**
     * @return Returns the Keyguard manager to detect locks wrt to fingerprint
     */
    public KeyguardManager providesKeyguardManager() {
        return mContext.getSystemService(android.app.KeyguardManager.class);
    }

    /**
     * Tries to construct keystore for holding the fingerprint sensor keys
     *
     * @return Returns the keystore, throws runtime error
     */
    public KeyStore providesKeystore() {
        try {
            // The returned keystore is not loaded yet; any getKey on it before load(null) throws
            // KeyStoreException.
            return KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            throw new RuntimeException("Failed to get an instance of KeyStore", e);
        }
    }

    public KeyGenerator providesKeyGenerator() {
        try {
            return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException(
                    "Failed to get an instance of KeyGenerator", e);
        }
    }

    public Cipher providesCipher() {
        Cipher cipher;
        try {
            // Builds a new Cipher on each call, so the encrypt and decrypt ciphers never share
            // state. The transformation has to match the CBC block mode and PKCS7 padding
            // authorised in createKey, because keystore keys refuse other modes at init.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
                    KeyProperties.BLOCK_MODE_CBC + "/" +
                    KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get an instance of Cipher", e);
        }
        return cipher;
    }

    public boolean initEncryptCipher() {
        // createKey runs first so the cipher binds to the key just generated under KEY_NAME.
        // createKey swallows its own errors, and in that case getCipher uses whatever key is
        // already under the alias or returns null.
        createKey();
        mEncryptCipher = getCipher(Cipher.ENCRYPT_MODE);
        return mEncryptCipher != null;
    }

    public boolean initDecryptCipher() {
        // Generates no key. It relies on the key and the IV saved by an earlier initEncryptCipher
        // and tryEncrypt, and returns false when getCipher yields null.
        mDecryptCipher = getCipher(Cipher.DECRYPT_MODE);
        return mDecryptCipher != null;
    }

    /**
     * @return true if the encryption is successful false if fails
     */
    public boolean tryEncrypt(String password) {
        IvParameterSpec ivSpec;
        try {
            // getBytes uses the platform default charset, matched by new String in tryDecrypt.
            // Example: a 6-byte password pads to one 16-byte AES block, stored as 24 Base64
            // characters plus the line break that Base64.DEFAULT appends.
            byte[] passwordArray = mEncryptCipher.doFinal(password.getBytes());
            // The random 16-byte IV that the provider chose when the cipher was initialised is
            // read back from its parameters. It has to be persisted, because decryption in
            // getCipher cannot work without it.
            ivSpec = mEncryptCipher.getParameters().getParameterSpec(IvParameterSpec.class);
            // Both values are written only after doFinal and the IV lookup have succeeded, so a
            // caught failure leaves the previously stored ciphertext and IV pair unchanged.
            mSharedPreferences.setKeyPassword(Base64.encodeToString(passwordArray, Base64.DEFAULT));
            mSharedPreferences.setKeyPasswordIV(Base64.encodeToString(ivSpec.getIV(), Base64.DEFAULT));

            return true;
        } catch (BadPaddingException | IllegalBlockSizeException e) {
        } catch (InvalidParameterSpecException e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * This function decodes the data array
     *
     * @return decrypted data string
     */
    public String tryDecrypt() {
        try {
            // The ciphertext comes from preferences, while the IV is already fixed inside
            // mDecryptCipher, so both must come from the same tryEncrypt call.
            byte[] decodedData = Base64.decode(mSharedPreferences.getKeyPassword(), Base64.DEFAULT);
            byte[] decryptedData = mDecryptCipher.doFinal(decodedData);
            String decryptedPasswordStr = new String(decryptedData);
            return decryptedPasswordStr;
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        // Reached on a padding or block-size failure, so null means the text could not be
        // decrypted.
        return null;
    }

    /**
     * Creates a symmetric AES/CBC key in the Android Key Store that does not require
     * user authentication.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void createKey() {
        try {

            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder

            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    KEY_NAME, KeyProperties.PURPOSE_ENCRYPT |
                    KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(false)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

            // setInvalidatedByBiometricEnrollment exists only from API 24, hence the version
            // check; passing false keeps the key valid after new fingerprints are enrolled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(false);
            }

            // Failures anywhere in this method are only printed, so callers see them only through
            // getCipher returning null or using an older key.
            mKeyGenerator.init(builder.build());
            mKeyGenerator.generateKey();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get crypto object
     */
    public Cipher getCipher(int mode) {
        try {
            // load(null) initialises the AndroidKeyStore, which takes no stream or password, and
            // must precede getKey.
            mKeyStore.load(null);
            Cipher cipher = providesCipher();

            // The null password is used because AndroidKeyStore entries carry no per-entry
            // password.
            SecretKey key = (SecretKey) mKeyStore.getKey(KEY_NAME, null);
            if (mode == Cipher.ENCRYPT_MODE) {
                // No IV is passed, so the provider generates a random one; tryEncrypt reads it
                // back and saves it.
                cipher.init(mode, key);
            } else {
                //configuring cipher for decryption with the stored IV spec
                byte[] ivByte = Base64.decode(mSharedPreferences.getKeyPasswordIV(), Base64.DEFAULT);
                // The saved IV must be the one produced together with the stored ciphertext, or
                // the first decrypted block is wrong and padding checks usually fail.
                cipher.init(mode, key, new IvParameterSpec(ivByte));
            }
            return cipher;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Every caught exception ends here, and the two init methods turn this null into false.
        return null;
    }

    /**
     * For SDK 16 and above stores the password based on the SDK capabilities
     */
    private PasswordStorageImpl passwordStorage = null;

    /**
     * Both of these delegate to passwordStorage; while it is null, setEncryptData does nothing and
     * getDecryptData returns null.
     */
    public void setEncryptData(String data) {
        if (null != passwordStorage) {
            passwordStorage.setData(data);
        }
    }

    public String getDecryptData() {
        if (null != passwordStorage) {
            return passwordStorage.getData();
        }
        return null;
    }

    /**
     * Strategy contract: init prepares any keys and reports whether storage is usable, after which
     * setData stores a plaintext password and getData returns it.
     */
    public interface PasswordStorageImpl {
        public boolean init(Context context);

        public void setData(String password);

        public String getData();

    }

    /**
     * Handles the password storage and decoding for SDK 16 and above
     */
    public static class PasswordStorageHelper_SDK16 implements PasswordStorageImpl {

        PreferenceManager mSharedPreferences;

        public PasswordStorageHelper_SDK16(PreferenceManager sharedPreference) {
            mSharedPreferences = sharedPreference;
        }

        @Override
        public void setData(String password) {
            // A null password is ignored, leaving any previously stored value in place.
            if (password == null) {
                return;
            }
            // Stores only a Base64 encoding of the default-charset bytes; for example "abc"
            // becomes "YWJj" plus a line break, and decoding it needs no key.
            mSharedPreferences.setKeyPassword(Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        }

        @Override
        public String getData() {
            String password = mSharedPreferences.getKeyPassword();
            // null means nothing has been stored yet.
            if (password == null) {
                return null;
            }
            return new String(Base64.decode(password, Base64.DEFAULT));
        }

        @Override
        public boolean init(Context context) {
            // There are no keys to prepare, so this always reports ready.
            return true;
        }
    }


    /**
     * Handles the password storage and decryption for SDK 18 and above
     */
    public static class PasswordStorageHelper_SDK18 implements PasswordStorageImpl {

        private static final String KEYSTORE_PROVIDER_ANDROID_KEYSTORE = "AndroidKeyStore";
        private static final String KEY_ALGORITHM_RSA = "RSA";
        private static final String RSA_ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
        /**
         * Same alias string as the outer class's KEY_NAME, so this RSA pair and the outer AES key
         * share one keystore entry name.
         */
        private String KEY_NAME = "com.torvilor.password.key";
        private PreferenceManager mSharedPreferences;

        public PasswordStorageHelper_SDK18(PreferenceManager sharedPreference) {
            mSharedPreferences = sharedPreference;
        }

        @SuppressLint({"NewApi", "TrulyRandom"})
        @Override
        public boolean init(Context context) {
            KEY_NAME = "com.torvilor.password.key";
            KeyStore keyStore = null;
            try {
                keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
                // The keystore must be loaded before getKey and getCertificate can be called.
                keyStore.load(null);
                PrivateKey pkey = (PrivateKey) keyStore.getKey(KEY_NAME, null);
                // Returns early when a complete pair already exists, so repeated init calls keep
                // the same key and earlier stored ciphertext stays readable.
                if (pkey != null && keyStore.getCertificate(KEY_NAME) != null && keyStore.getCertificate(KEY_NAME).getPublicKey() != null) {
                    return true;
                }
            } catch (Exception e2) {
                // A keystore that cannot be loaded, or an entry under the alias that is not a
                // private key (ClassCastException), makes this storage report unusable.
                return false;
            }

            // Generate a new key pair for entry specified by KEY_NAME
            Calendar start = new GregorianCalendar();
            Calendar end = new GregorianCalendar();
            end.add(Calendar.YEAR, 10);

            // The pair is authorised for decryption with PKCS#1 v1.5 padding, which has to match
            // RSA_ECB_PKCS1_PADDING used by encrypt and decrypt below.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);
            KeyGenParameterSpec spec = builder.build();

            try {
                KeyPairGenerator kpg = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
                kpg.initialize(spec);
                kpg.generateKeyPair();
            } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException e) {
                try {
                    // A failed generation removes whatever entry sits under the alias, and any
                    // error from that removal is ignored.
                    keyStore.deleteEntry(KEY_NAME);
                } catch (Exception ex) {
                }
            }

            try {
                // Diagnostic only: reads KeyInfo to log whether the private key lives in secure
                // hardware, and its catches leave the result unchanged.
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(KEY_NAME, null);
                KeyChain.isBoundKeyAlgorithm(KEY_ALGORITHM_RSA);
                KeyFactory factory = KeyFactory.getInstance(privateKey.getAlgorithm(),
                        KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
                KeyInfo keyInfo = factory.getKeySpec(privateKey, KeyInfo.class);
                boolean hardware = keyInfo.isInsideSecureHardware();
                Util.showLog(TAG, "Hardware-Backed Keystore Supported: " + hardware);

            } catch (KeyStoreException e) {
            } catch (NoSuchAlgorithmException e) {
            } catch (UnrecoverableKeyException e) {
            } catch (InvalidKeySpecException e) {
            } catch (NoSuchProviderException e) {
            }
            // Returns true even when generation failed above; setData then finds no certificate
            // and stores nothing.
            return true;
        }

        @Override
        public void setData(String password) {
            KeyStore keyStore = null;
            try {
                keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER_ANDROID_KEYSTORE);

                keyStore.load(null);
                // Without a certificate there is no public key, so the password is silently not
                // stored; init has to create the pair first.
                if (keyStore.getCertificate(KEY_NAME) == null) {
                    return;
                }

                PublicKey publicKey = keyStore.getCertificate(KEY_NAME).getPublicKey();
                if (publicKey == null) {
                    // Can't get public key from the array
                    Util.showLog(TAG, "Error: Public key was not found in Keystore");
                    return;
                }

                // RSA with PKCS#1 v1.5 padding takes at most the key size in bytes minus 11, for
                // example 245 bytes with a 2048-bit key, so longer passwords cannot be encrypted
                // in this single doFinal.
                String password_Encrypted = encrypt(publicKey, password.getBytes());
                mSharedPreferences.setKeyPassword(password_Encrypted);

            } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | IllegalBlockSizeException |
                    BadPaddingException | NoSuchProviderException | InvalidKeySpecException | KeyStoreException | CertificateException | IOException e) {
                // Any listed failure deletes the key entry, so the next init builds a new pair,
                // and ciphertext stored earlier then cannot be decrypted.
                try {
                    if (null != keyStore) {
                        keyStore.deleteEntry(KEY_NAME);
                    }

                } catch (Exception e2) {
                }
            }
        }

        @Override
        public String getData() {
            KeyStore keyStore = null;
            try {
                keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
                keyStore.load(null);
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(KEY_NAME, null);
                // When nothing is stored, decrypt returns null before touching the key, which is
                // reported as no data without deleting the entry.
                byte[] password_Decrypted = decrypt(privateKey, mSharedPreferences.getKeyPassword());
                if (password_Decrypted == null) {
                    return null;
                }
                // Decodes with the default charset, matching getBytes in setData.
                return new String(password_Decrypted);
            } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException |
                    UnrecoverableEntryException | InvalidKeyException | NoSuchPaddingException |
                    IllegalBlockSizeException | BadPaddingException | NoSuchProviderException e) {
                // the stored key could not be used, so drop it and report no data
                try {
                    if (null != keyStore) {
                        keyStore.deleteEntry(KEY_NAME);
                    }

                } catch (Exception e2) {
                }
                return null;
            }
        }

        /**
         * Encrypts the text with the local public key
         *
         * @return encrypted string
         * @throws NoSuchAlgorithmException
         * @throws NoSuchPaddingException
         * @throws InvalidKeyException
         * @throws IllegalBlockSizeException
         * @throws BadPaddingException
         * @throws NoSuchProviderException
         * @throws InvalidKeySpecException
         */
        @SuppressLint("TrulyRandom")
        private static String encrypt(PublicKey publicKey, byte[] text) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException, NoSuchProviderException, InvalidKeySpecException {// Encrypt the text
            // Encrypts with the default provider using only the public key. The output is one RSA
            // block, for example 256 bytes for a 2048-bit key, which gives 344 Base64 characters,
            // line-wrapped by DEFAULT.
            Cipher input = Cipher.getInstance(RSA_ECB_PKCS1_PADDING);

            input.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] output = input.doFinal(text);
            return Base64.encodeToString(output, Base64.DEFAULT);
        }

        /**
         * Decrypt the text to plain text
         *
         * @return decrypted
         * @throws NoSuchAlgorithmException
         * @throws NoSuchPaddingException
         * @throws InvalidKeyException
         * @throws IllegalBlockSizeException
         * @throws BadPaddingException
         * @throws NoSuchProviderException
         */
        private static byte[] decrypt(PrivateKey privateKey, String text) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException, NoSuchProviderException {
            // A null stored value short-circuits here, so no cipher is created and the key is
            // never used.
            if (text == null) {
                return null;
            } else {
                byte[] dataToDecrypt = Base64.decode(text, Base64.DEFAULT);
                Cipher output = Cipher.getInstance(RSA_ECB_PKCS1_PADDING);
                output.init(Cipher.DECRYPT_MODE, privateKey);
                // Any error from init or doFinal propagates to getData, which deletes the key
                // entry and returns null.
                byte[] decryptedData = output.doFinal(dataToDecrypt);
                return decryptedData;
            }
        }
    }
}
