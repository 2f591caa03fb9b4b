// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// this device's fingerprint, its keys and its one-time passcodes (HOTP over the counter that the
// server sets, keyed by the session secret), kept in the SDK's PreferenceMgr.
package syvania.otp;

import android.app.KeyguardManager;
import android.content.Context;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import syvania.PingIdSdkManager;
import syvania.prefs.PreferenceMgr;

public final class DeviceFingerprint {

    private DeviceFingerprint() {
    }

    public static byte[] hash(byte[] data) throws NoSuchAlgorithmException, NoSuchProviderException {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    public static String generateFingerprint() {
        return UUID.randomUUID().toString();
    }

    /** The stored fingerprint; the first call makes and stores one. */
    public static synchronized String getFingerprint(Context context) {
        PreferenceMgr storage = PingIdSdkManager.getInstance().getStorage();
        String fingerprint = storage.getDeviceFingerPrint(context);
        if (fingerprint == null || fingerprint.isEmpty()) {
            fingerprint = generateFingerprint();
            storage.setDeviceFingerPrint(context, fingerprint);
        }
        return fingerprint;
    }

    public static String getDeviceFp(Context context) {
        return getFingerprint(context);
    }

    public static String getDeviceFingerprint(Context context) {
        return getFingerprint(context);
    }

    /** This device's private key (PKCS#8, Base64 in the storage), or null before pairing. */
    public static PrivateKey getPrivateKey(Context context) {
        String key = PingIdSdkManager.getInstance().getStorage().getPrivateKey(context);
        try {
            return key == null ? null : KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The server's public key (X.509, Base64 in the storage), or null before pairing. */
    public static PublicKey getPublicKey(Context context) {
        String key = PingIdSdkManager.getInstance().getStorage().getPublicKey(context);
        try {
            return key == null ? null : KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Moves the counter on and returns the passcode for it. */
    public static synchronized String generateOtp(Context context, int digits) {
        PreferenceMgr storage = PingIdSdkManager.getInstance().getStorage();
        storage.setOtpCounter(context, storage.getOtpCounter(context) + 1);
        return getOtp(context, digits);
    }

    /** The passcode for the current counter, keyed by the session secret. */
    public static String getOtp(Context context, int digits) {
        PreferenceMgr storage = PingIdSdkManager.getInstance().getStorage();
        String secret = storage.getSid(context);
        long counter = storage.getOtpCounter(context);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((secret == null ? "" : secret).getBytes(), "HmacSHA1"));
            byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(counter).array());
            int offset = h[h.length - 1] & 0xf;
            int binary = ((h[offset] & 0x7f) << 24) | ((h[offset + 1] & 0xff) << 16)
                    | ((h[offset + 2] & 0xff) << 8) | (h[offset + 3] & 0xff);
            return String.format(Locale.US, "%0" + digits + "d", binary % (int) Math.pow(10, digits));
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static void saveOtpCounter(Context context, String otpCounter) {
        PingIdSdkManager.getInstance().getStorage().setOtpCounter(context, Long.parseLong(otpCounter.trim()));
    }

    /** A counter from the server is valid when it does not go back. */
    public static boolean isValidOtpCounter(Context context, String otpCounter) {
        try {
            return Long.parseLong(otpCounter.trim()) >= PingIdSdkManager.getInstance().getStorage().getOtpCounter(context);
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    public static boolean isDeviceLocked(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isDeviceSecure();
    }

    public static String encodeBase64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }
}
