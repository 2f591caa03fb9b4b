/*
 * Stores the SDK's settings and secrets in the private SharedPreferences file pingidsdk.prefs.
 * Sensitive entries are encrypted; flags, nonces and sample times are kept as plain values.
 * Setters go through storeEncrypted and getters through getDecryptedValue, and both choose a
 * scheme by the same test. Once the migration flag equals 1, or the device serial can't be read,
 * values are encrypted under KeyManager.getEncryptionKey() with a generated IV saved under the key
 * plus _iv. Otherwise a legacy AES key is derived from the package name, the device serial and a
 * KeyManager key string. initMigration has to run before other access so that legacy entries are
 * re-encrypted by MigrationHelper, and clearAll wipes the file but rewrites a chosen set of
 * entries.
 */
package syvania.prefs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateKey;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.PingID;
import syvania.PingIdSdkManager;
import syvania.comm.CommunicationManager;
import syvania.datacenter.DataCenter;
import syvania.otp.DeviceFingerprint;
import syvania.otp.FileUtils2;

/**
 * Public accessors marked synchronized lock on this instance. initMigration, the data center and
 * private key accessors, markMigrationCompleted, ensureKeysGenerated and the private helpers take
 * no lock of their own.
 */
public class PreferenceMgr
{
	private static final Logger logger = LoggerFactory.getLogger(PreferenceMgr.class);

	/**
	 * Keys inside pingidsdk.prefs. An entry written on the newer path has a companion entry under
	 * the same key plus _iv that holds its Base64 IV. Entries written by encryptAes have no
	 * companion.
	 */
	private static final String ACTIVATION_STATUS_PARAM = "activation_status";
	/**
	 * Holds an int: 0 when absent, -1 while MigrationHelper.migrate runs, and 1 once migration is
	 * done. isMigrationCompleted accepts only 1, so an interrupted run reads as not done and is
	 * tried again.
	 */
	private static final String MIGRATION_FROM_CBC_TO_GCM_COMPLETED = "migration_from_cbc_to_gcm_completed";
	private static final String SECURITY_HEADER_FAILED_COUNTER = "security_header_failed_counter";
	private static final String PUBLIC_KEY_PARAM = "pub_key";
	private static final String PRIVATE_EXPONENT_PARAM = "prvexp";
	private static final String PRIVATE_KEY_PARAM = "prk";
	private static final String DEVICE_FINGER_PRINT_PARAM = "device_finger_print";
	private static final String DEVICE_ID_PARAM = "device_id";
	private static final String SID_PARAM = "sid";
	private static final String OTP_COUNTER_PARAM = "otp_counter";
	private static final String PUSH_SENDER_ID_PARAM = "push_sernder_id";
	private static final String GCM_REGISTRATION_ID_PARAM = "gcm_registration_id";
	private static final String LOGKEY_PARAM = "logkey";
	private static final String LOGVEC_PARAM = "logvec";
	private static final String SUPPORT_ID_PARAM = "support_id";
	private static final String ROOTED_PARAM = "rooted";
	private static final String IS_ROOT_DETECTION_ACTIVE_FROM_SERVER = "is_root_detection_active";
	private static final String ROOT_DETECTION_ORGS_ACTIVE_FROM_SERVER = "root_detection_orgs_active_from_server";
	private static final String APP_DISABLED = "APP_DISABLED";
	private static final String GOOGLE_PLAY_SERVICES_AVAILABLE = "google_play_services_available";
	private static final String GCM_MODE_DISABLED = "gcm_mode_disabled";
	private static final String SAFETYNET_NONCE = "safetynet_nonce";
	private static final String SAFETYNET_KEY = "safetynet_key";
	private static final String SAFETYNET_ATTESTATION = "safetynet_attestation";
	private static final String SAFETYNET_WAITING_DELTA_TIME = "safetynet_waiting_delta_time";
	private static final String SAFETYNET_EXPIRATION_TIME = "safetynet_expiration_time";
	private static final String SAFETYNET_SAMPLE_TIME = "safetynet_sample_time";
	private static final String SAFETYNET_LAST_SAMPLE_TIME = "safetynet_last_sample_time";
	private static final String DATA_CENTER_PARAM = "data_center";
	private static final String SUPPORTED_MFA_TYPE = "supported_mfa_type";
	/**
	 * Flag set by ensureKeysGenerated after its first call. clearAll erases it, and the
	 * ensureKeysGenerated call inside clearAll sets it again.
	 */
	private static final String ENSURE_KEY_DONE_PARAM = "sdess";

	/**
	 * Values returned by the plain boolean getters when their key has never been written.
	 */
	private static final boolean DEFAULT_IS_ROOT_DETECTION_ACTIVE_FROM_SERVER = false;
	private static final boolean DEFAULT_APP_DISABLED = false;
	private static final boolean DEFAULT_GOOGLE_PLAY_SERVICES_AVAILABLE = false;
	private static final boolean DEFAULT_GCM_MODE_DISABLED = false;

	/**
	 * Tag length passed to GCMParameterSpec when decrypting. Encryption passes no parameters, so
	 * the tag length there is whatever the cipher provider applies by default.
	 */
	private static final int AES_GCM_TAG_LENGTH_IN_BITS = 128;



	/**
	 * Decides whether the legacy key can be rebuilt. It is true below API 26, or on API 26 to 28
	 * when READ_PHONE_STATE is granted, and false from API 29 on. getDeviceSerial tests the same
	 * conditions, so when this is true that method tries to read a real serial instead of
	 * returning unknown.
	 */
	private boolean hasSerialAccess(Context context)
	{
		if( Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
				(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Returns the plaintext stored under key, or null when the key is absent. The new path is
	 * taken when migration is done or the serial is unreadable, except for the key prk, which
	 * always takes the legacy path. Crypto exceptions on the new path are logged and give null. On
	 * the legacy path the second attempt's failure propagates as a Throwable, which is why each
	 * public getter wraps this call.
	 */
	private String getDecryptedValue(Context context, String key) throws Throwable
	{
		String result = null;
		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);

		String valueStr = sp.getString(key, null);

		if (valueStr == null) {
			result = null;
		}
		else if ((isMigrationCompleted(context) || !hasSerialAccess(context)) && !key.equalsIgnoreCase("prk"))
		{

			// The IV written next to the value by storeEncrypted or migrate. getString2 returns an
			// empty string when the companion entry is missing.
			byte[] iv = Base64.decode(getString2(context,key+"_iv"), Base64.NO_WRAP);

			logger.debug("Init vector found for key = " + key + " with length " + iv.length);
			Key encryptionKey = KeyManager.getEncryptionKey();
			logger.debug("decrypting using AES GCM key");

			try
			{
				Cipher cipher = null;
				// An RSA private key is not used as the cipher key directly. Its modulus is
				// hashed, and the first 32 bytes form an AES-256 key used in CBC mode with the
				// stored IV. encryptRsaOrAes derives the key the same way, so the two derivations
				// must stay identical.
				if(encryptionKey instanceof PrivateKey)
				{
					cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
					byte[] keyBytes = ((RSAKey)encryptionKey).getModulus().toByteArray();

					// Fix the BigInteger signed byte array issue
					if (keyBytes[0] == 0) {
						// toByteArray prepends a zero byte when the top bit is set. A 2048-bit
						// modulus comes out as 257 bytes starting with 0 and is trimmed to 256
						// here, so the hash covers only the unsigned modulus.
						byte[] tmp = new byte[keyBytes.length - 1];
						System.arraycopy(keyBytes, 1, tmp, 0, tmp.length);
						keyBytes = tmp;
					}

					byte[] hash = DeviceFingerprint.hash(keyBytes);
					SecretKey aesKey = new SecretKeySpec(hash, 0, 32, "AES");
					IvParameterSpec ivSpec = new IvParameterSpec(iv);

					cipher.init(Cipher.DECRYPT_MODE, aesKey, ivSpec);

					// SecretKeySpec copied the hash bytes when it was built, so wiping hash here
					// does not affect the initialised cipher.
					Arrays.fill(hash, (byte) 0);
				}
				else if(encryptionKey instanceof SecretKey)
				{
					// A SecretKey from KeyManager uses GCM, which authenticates the data. With a
					// wrong key or altered ciphertext, doFinal throws a BadPaddingException
					// subclass, the catch logs it, and the method returns null.
					cipher = Cipher.getInstance("AES/GCM/NoPadding");
					cipher.init(Cipher.DECRYPT_MODE, (SecretKey)encryptionKey, new GCMParameterSpec(AES_GCM_TAG_LENGTH_IN_BITS, iv));
				}
				byte[] decryptedValue = cipher.doFinal(Base64.decode(valueStr, Base64.NO_WRAP));
				// Decoded with the platform default charset, which is UTF-8 on Android. That
				// matches the UTF-8 encoding used by encryptRsaOrAes.
				result = new String(decryptedValue);

			}
			catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | BadPaddingException | NoSuchProviderException | IllegalBlockSizeException e)
			{
				logger.error("message=\"Cannot decrypt\"", e);
			}
		}
		else
		{
			// Legacy path. The first attempt derives the key with empty be1 and fid, as encryptAes
			// does. If anything fails, the second attempt uses the be1 and fid values stored in
			// the file.
			String serialNumber = getDeviceSerial(context);
			byte[] aesKeyBytes = deriveKey(context.getPackageName(), "", "", serialNumber, KeyManager.getPrivateKeyString(KeyManager.legacyKeyType, false));
			try
			{
				result = decryptAes(aesKeyBytes, valueStr);
			}
			catch (Throwable e)
			{
				String be1 = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).getString("be1", "");
				String fid = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).getString("fid", "");
				String sn = getDeviceSerial(context);

				byte[] aesKey = deriveKey(context.getPackageName(), be1, fid, sn, KeyManager.getPrivateKeyString(KeyManager.legacyKeyType, false));
				result = decryptAes(aesKey, valueStr);
			}
		}
		return result;
	}

	/**
	 * commit writes synchronously, so the flag is on disk before the method returns. A failed
	 * commit is only logged, never thrown.
	 */
	private void putBoolean(Context context, String key, boolean value)
	{
		SharedPreferences.Editor editor = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		if (!editor.commit())
		{
			logger.error(String.format("message=\"Commit FAILED. Setting '%s' not saved\"", key));
		}
	}



	/**
	 * Returns Build.SERIAL below API 26, or Build.getSerial() on API 26 to 28 with the permission
	 * granted. In every other case, and when reading throws, it returns unknown. The result feeds
	 * deriveKey, so a serial that differs between write and read produces a different legacy key.
	 */
	@SuppressLint("MissingPermission")
	private String getDeviceSerial(Context context)
	{
		try
		{
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
			{
				return Build.SERIAL;
			}
			else if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
			{
				return Build.getSerial();
			}
		}
		catch (Exception e)
		{
			logger.error("unable to get device identifier", e);
		}

		return "unknown";
	}

	/**
	 * Encrypts value with AES-CBC under the legacy key derived with empty be1 and fid, and returns
	 * the ciphertext as Base64. A null value gives null, which storeEncrypted hands to setString,
	 * and that removes the key.
	 */
	private String encryptAes(Context context, String value) throws Throwable
	{
		String encrypted = null;

		if(value != null)
		{
			String serialNumber = getDeviceSerial(context);

			byte[] aesKeyBytes = deriveKey(context.getPackageName(), "", "", serialNumber, KeyManager.getPrivateKeyString(KeyManager.legacyKeyType, true));

			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

			SecretKeySpec aesKey = new SecretKeySpec(aesKeyBytes, "AES");
			cipher.init(Cipher.ENCRYPT_MODE, aesKey);

			byte[] encryptedBytes = cipher.doFinal(value.getBytes());
			encrypted = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
		}


		return encrypted;
	}

	/**
	 * Base64-decodes value and decrypts it with AES-CBC under keyBytes. Every exception
	 * propagates, so getDecryptedValue and getActivationStatus can fall back to another key.
	 */
	private String decryptAes(byte[] keyBytes, String value) throws Throwable
	{
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

		SecretKeySpec aesKey = new SecretKeySpec(keyBytes, "AES");
		cipher.init(Cipher.DECRYPT_MODE, aesKey);

		byte[] decryptedBytes = cipher.doFinal(Base64.decode(value, Base64.NO_WRAP));
		return new String(decryptedBytes);
	}

	/**
	 * Builds the legacy key. It concatenates be1, the package name, fid, the serial and
	 * derivedSecret in that order, XORs the bytes with the repeating bytes of
	 * CommunicationManager's simple class name, and hashes the result. For example, a 5-byte seed
	 * with a 3-byte name uses name bytes 0, 1, 2, 0, 1. Renaming CommunicationManager, or changing
	 * any input, changes every legacy key.
	 */
	private byte[] deriveKey(String packageName, String be1,String fid, String sn, String derivedSecret)
	{
		String seed = be1 + packageName + fid + sn + derivedSecret;
		byte[] seedBytes = seed.getBytes();

		byte[] password = CommunicationManager.class.getSimpleName().getBytes();

		int i = 0;
		// i is declared outside the loop, so after the loop it equals the seed length.
		for(int j=0; i < seedBytes.length; i++)
		{
			if(j >= password.length)
				j = 0;
			seedBytes[i] = (byte)(seedBytes[i] ^ password[j]);
			j++;
		}

		byte[] shaSeedBytes = new byte[128];
		if(seedBytes.length >= 128)
		{
			System.arraycopy(seedBytes, 0, shaSeedBytes, 0, 128);
		}
		else
		{
			for(; i < 128; i++)
			{
				shaSeedBytes[i] = 0x00;
			}
		}

		byte[] derivedKey = new byte[32];
		// On success the key is the whole hash. The 32-byte array is filled from the seed only
		// when hashing throws.
		try
		{
			byte[] hash = DeviceFingerprint.hash(seedBytes);
			derivedKey = hash;
		}
		catch(Exception e)
		{
			logger.error("message=\"hash generation FAILED\"", e);
			System.arraycopy(seedBytes, 0, derivedKey, 0, 32);
		}

		return derivedKey;
	}

	/**
	 * Returns the raw stored string, or an empty string when the key is absent. getDecryptedValue
	 * uses it to read the _iv companions.
	 */
	public String getString2(Context context, String key)
	{
		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		return sp.getString(key, "");
	}

	/**
	 * An inner class, so migrate can call the outer getters. Those getters decrypt with the legacy
	 * scheme while the flag is not 1 and the serial is readable, which initMigration checks before
	 * creating this helper.
	 */
	public class MigrationHelper
	{
		private Context context;

		public MigrationHelper(Context context)
		{
			this.context = context;
		}

		/**
		 * Re-encrypts stored values under KeyManager.getEncryptionKey(). Every read happens while
		 * the flag is -1, because getDecryptedValue takes the legacy path only while the flag is
		 * not 1. The new ciphertexts and IVs go into one editor and one commit, and the flag
		 * becomes 1 only if that commit succeeds. A value that reads as null is not rewritten.
		 */
		public void migrate()
		{
			getLogger().debug("Migration helper, starting migration. . .");

			// -1 marks a run in progress. It still counts as not completed, so if the process dies
			// here, initMigration runs migrate again on the next start.
			putInt(context, MIGRATION_FROM_CBC_TO_GCM_COMPLETED, -1); //migration is running

			Pair<String, byte[]> activation_status_encrypted = null;
			Pair<String, byte[]> pubkey_encrypted = null;
			Pair<String, byte[]> prvexp_encrypted = null;
			Pair<String, byte[]> device_finger_print_encrypted = null;
			Pair<String, byte[]> device_id_encrypted = null;
			Pair<String, byte[]> sid_encrypted = null;
			Pair<String, byte[]> otp_counter_encrypted = null;
			Pair<String, byte[]> push_sernder_id_encrypted = null;
			Pair<String, byte[]> gcm_registration_id_encrypted = null;
			Pair<String, byte[]> logkey_encrypted = null;

			String activation_status_decrypted = getActivationStatus(context);
			if (activation_status_decrypted != null) {
				activation_status_encrypted = encryptRsaOrAes(KeyManager.getEncryptionKey(), activation_status_decrypted);
				getLogger().debug("Encrypted value activation_status with new encryption mechanism");
			}

			// getPrivateExponent2 reads the pub_key entry, and the result is written back under
			// pub_key.
			String pubkey_decrypted = getPrivateExponent2(context);
			if( pubkey_decrypted != null) {
				pubkey_encrypted = encryptRsaOrAes(KeyManager.getEncryptionKey(), pubkey_decrypted);
				getLogger().debug("Encrypted value pub_key with new encryption mechanism");
			}

			// getCertificate reads the prvexp entry, and the result is written back under prvexp.
			String prvaxp_decrypted = getCertificate(context);
			if( prvaxp_decrypted != null) {
				prvexp_encrypted = encryptRsaOrAes(KeyManager.getEncryptionKey(), prvaxp_decrypted);
				getLogger().debug("Encrypted value prvexp with new encryption mechanism");
			}

			String device_finger_print_decrypted = getDeviceFingerPrint(context);
			if( device_finger_print_decrypted != null) {
				device_finger_print_encrypted = encryptRsaOrAes(KeyManager.getEncryptionKey(), device_finger_print_decrypted);
				getLogger().debug("Encrypted value device_finger_print with new encryption mechanism");
			}

			String device_id_decrypted = getDeviceId(context);
			if( device_id_decrypted != null) {
				device_id_encrypted = encryptRsaOrAes(KeyManager.getEncryptionKey(), device_id_decrypted);
				getLogger().debug("Encrypted value device_id with new encryption mechanism");
			}

			String sid_decrypted = getSid(context);
			if( sid_decrypted != null) {
				sid_encrypted = encryptRsaOrAes(KeyManager.getEncryptionKey(), sid_decrypted);
				getLogger().debug("Encrypted value sid with new encryption mechanism");
			}

			// String.valueOf of a long is never empty, so the counter is always re-encrypted. An
			// unreadable counter comes back from getOtpCounter as 0 and is stored as 0.
			String otp_counter_decrypted = String.valueOf(getOtpCounter(context));
			if (otp_counter_decrypted.length() > 0) {
				otp_counter_encrypted = encryptRsaOrAes(KeyManager.getEncryptionKey(), otp_counter_decrypted);
				getLogger().debug("Encrypted value otp_counter with new encryption mechanism");
			}

			String push_sernder_id_decrypted = getPushSenderId(context);
			if( push_sernder_id_decrypted != null) {
				push_sernder_id_encrypted = encryptRsaOrAes(KeyManager.getEncryptionKey(), push_sernder_id_decrypted);
				getLogger().debug("Encrypted value push_sernder_id with new encryption mechanism");
			}

			String gcm_registration_id_decrypted = getGcmRegistrationId(context);
			if( gcm_registration_id_decrypted != null) {
				gcm_registration_id_encrypted = encryptRsaOrAes(KeyManager.getEncryptionKey(), gcm_registration_id_decrypted);
				getLogger().debug("Encrypted value gcm_registration_id with new encryption mechanism");
			}

			String logkey_decrypted = getLogKey(context);
			// getLogKey returns the text error when decryption throws. A log key with that value
			// is not carried over.
			if (logkey_decrypted != null && !logkey_decrypted.equals("error")) {
				logkey_encrypted = encryptRsaOrAes(KeyManager.getEncryptionKey(), logkey_decrypted);
				getLogger().debug("Encrypted value logkey with new encryption mechanism");
			}


			// These keys are read through getDecryptedValue directly. A failure on one of them is
			// logged and skips only that key.
			String[] extraKeys = {ROOTED_PARAM, SAFETYNET_KEY, SAFETYNET_ATTESTATION, SAFETYNET_EXPIRATION_TIME, ROOT_DETECTION_ORGS_ACTIVE_FROM_SERVER};
			@SuppressWarnings("unchecked")
			Pair<String, byte[]>[] extraEncrypted = new Pair[extraKeys.length];
			for (int i = 0; i < extraKeys.length; i++) {
				try {
					String extra_decrypted = getDecryptedValue(context, extraKeys[i]);
					if (extra_decrypted != null) {
						extraEncrypted[i] = encryptRsaOrAes(KeyManager.getEncryptionKey(), extra_decrypted);
						getLogger().debug("Encrypted value " + extraKeys[i] + " with new encryption mechanism");
					}
				} catch (Throwable e) {
					getLogger().error("Cannot read " + extraKeys[i] + " for migration", e);
				}
			}

			// Both removals go through removePreference, which uses apply, and both happen before
			// the commit below.
			removePreference(context, SECURITY_HEADER_FAILED_COUNTER);

			removePreference(context, "sdes");

			SharedPreferences.Editor editor = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).edit();

			if (activation_status_encrypted != null) {

				editor.putString(ACTIVATION_STATUS_PARAM, activation_status_encrypted.first);
				editor.putString(ACTIVATION_STATUS_PARAM + "_iv", Base64.encodeToString(activation_status_encrypted.second, Base64.NO_WRAP));
			}

			if (pubkey_encrypted != null) {
				editor.putString(PUBLIC_KEY_PARAM, pubkey_encrypted.first);
				editor.putString(PUBLIC_KEY_PARAM + "_iv", Base64.encodeToString(pubkey_encrypted.second, Base64.NO_WRAP));
			}

			if (prvexp_encrypted != null) {
				editor.putString(PRIVATE_EXPONENT_PARAM, prvexp_encrypted.first);
				editor.putString(PRIVATE_EXPONENT_PARAM + "_iv", Base64.encodeToString(prvexp_encrypted.second, Base64.NO_WRAP));
			}

			if (device_finger_print_encrypted != null) {
				editor.putString(DEVICE_FINGER_PRINT_PARAM, device_finger_print_encrypted.first);
				editor.putString(DEVICE_FINGER_PRINT_PARAM + "_iv", Base64.encodeToString(device_finger_print_encrypted.second, Base64.NO_WRAP));
			}

			if (device_id_encrypted != null) {
				editor.putString(DEVICE_ID_PARAM, device_id_encrypted.first);
				editor.putString(DEVICE_ID_PARAM + "_iv", Base64.encodeToString(device_id_encrypted.second, Base64.NO_WRAP));
			}


			if (sid_encrypted != null) {
				editor.putString(SID_PARAM, sid_encrypted.first);
				editor.putString(SID_PARAM + "_iv", Base64.encodeToString(sid_encrypted.second, Base64.NO_WRAP));
			}

			if (otp_counter_encrypted != null) {
				editor.putString(OTP_COUNTER_PARAM, otp_counter_encrypted.first);
				editor.putString(OTP_COUNTER_PARAM + "_iv", Base64.encodeToString(otp_counter_encrypted.second, Base64.NO_WRAP));
			}

			if (push_sernder_id_encrypted != null) {
				editor.putString(PUSH_SENDER_ID_PARAM, push_sernder_id_encrypted.first);
				editor.putString(PUSH_SENDER_ID_PARAM + "_iv", Base64.encodeToString(push_sernder_id_encrypted.second, Base64.NO_WRAP));
			}

			if (gcm_registration_id_encrypted != null) {
				editor.putString(GCM_REGISTRATION_ID_PARAM, gcm_registration_id_encrypted.first);
				editor.putString(GCM_REGISTRATION_ID_PARAM + "_iv", Base64.encodeToString(gcm_registration_id_encrypted.second, Base64.NO_WRAP));
			}

			if (logkey_encrypted != null) {
				editor.putString(LOGKEY_PARAM, logkey_encrypted.first);
				editor.putString(LOGKEY_PARAM + "_iv", Base64.encodeToString(logkey_encrypted.second, Base64.NO_WRAP));
			}
			for (int i = 0; i < extraKeys.length; i++) {
				if (extraEncrypted[i] != null) {
					editor.putString(extraKeys[i], extraEncrypted[i].first);
					editor.putString(extraKeys[i] + "_iv", Base64.encodeToString(extraEncrypted[i].second, Base64.NO_WRAP));
				}
			}
			// If the commit fails, the flag stays at -1, and the next initMigration call starts
			// migration again.
			boolean success = editor.commit();
			if (success) {
				putInt(context, MIGRATION_FROM_CBC_TO_GCM_COMPLETED, 1);// migration done
				getLogger().debug("Migration helper. Migration complete.");
			} else {
				getLogger().debug("Migration failed.");
			}
		}
	}

	/**
	 * Removes key only when it is present. apply changes the in-memory map at once and writes to
	 * disk in the background.
	 */
	private void removePreference(Context context, String key)
	{
		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);

		if (sp.contains(key))
		{
			SharedPreferences.Editor editor = sp.edit();
			editor.remove(key);
			editor.apply();
		}

	}

	/**
	 * Returns the decrypted status. It returns no when the key is absent, when the value decrypts
	 * to null, or when every attempt fails. If getDecryptedValue throws, it retries once with a
	 * legacy key built from the stored be1 and fid.
	 */
	private synchronized String getActivationStatus(Context context)
	{
		String result = "no";
		try
		{
			SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
			String value = sp.getString(ACTIVATION_STATUS_PARAM, null);
			if (value == null)
			{
				result = "no";
			}
			else
			{
				value = getDecryptedValue(context, ACTIVATION_STATUS_PARAM);
				if (value == null)
				{
					value = "no";
				}
				result = value;
			}
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of ACTIVATION_STATUS_PARAM FAILED, attempting with previous encryption method\"", e);
			try
			{
				String be1 = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).getString("be1", "");
				String fid = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).getString("fid", "");

				String sn = getDeviceSerial(context);

				// This fallback asks KeyManager with true as the second argument, where
				// getDecryptedValue passes false.
				byte[] aesKey = deriveKey(context.getPackageName(), be1, fid, sn, KeyManager.getPrivateKeyString(KeyManager.legacyKeyType, true));
				SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
				String encrypted = sp.getString(ACTIVATION_STATUS_PARAM, null);

				String value = null;

				if(encrypted != null)
				{
					value = decryptAes(aesKey, encrypted);
				}

				logger.info("message=\"Decryption of ACTIVATION_STATUS_PARAM SUCCEEDED" + ", value=" +
						value + "\"");
				if (value == null)
				{
					value = "no";
				}
				result = value;
			}
			catch (Throwable ex)
			{
				logger.error("message=\"Decryption of ACTIVATION_STATUS_PARAM FAILED\"", ex);
				result = "no";
			}

		}
		return result;
	}


	public synchronized void setSupportId(Context context, String value) {
		setString(context, SUPPORT_ID_PARAM, value);
	}

	/**
	 * Like the other encrypted setters, it logs and swallows any error, so the caller gets no
	 * signal that the value was not stored.
	 */
	public synchronized void setLogKey(Context context, String value) {
		try
		{
			storeEncrypted(context, LOGKEY_PARAM, value);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of LOGGING_AESKEY FAILED\"", e);
		}
	}

	/**
	 * The log vector is kept in plain text, while the log key is encrypted.
	 */
	public synchronized void setLogVector(Context context, String value) {
		setString(context, LOGVEC_PARAM, value);
	}

	public synchronized void setDeviceId(Context context, String value) {
		try
		{
			storeEncrypted(context, DEVICE_ID_PARAM, value);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of DEVICE_ID FAILED\"", e);
		}
	}

	public synchronized void setGcmRegistrationId(Context context, String value) {
		try
		{
			storeEncrypted(context, GCM_REGISTRATION_ID_PARAM, value);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of GCM_REGISTRATION_ID FAILED\"", e);
		}
	}

	public synchronized void setPushSenderId(Context context, String value) {
		try
		{
			storeEncrypted(context, PUSH_SENDER_ID_PARAM, value);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of PUSH_SENDER_ID FAILED\"", e);
		}
	}

	public synchronized void setSid(Context context, String value) {
		try
		{
			storeEncrypted(context, SID_PARAM, value);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of SID FAILED\"", e);
		}
	}

	private synchronized void setPrivateExponent(Context context, String value) {
		try
		{
			storeEncrypted(context, PRIVATE_EXPONENT_PARAM, value);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of PRIVATE_EXPONENT FAILED\"", e);
		}
	}

	/**
	 * A null or empty value is logged but still stored. With null, storeEncrypted ends up removing
	 * the entry.
	 */
	public synchronized void setPublicKey(Context context, String value) {
		if( value == null || value.length() == 0 )
		{
			logger.info("message=\"setPublicKey with null public key called\"");
		}

		try
		{
			storeEncrypted(context, PUBLIC_KEY_PARAM, value);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of PUBLIC_KEY FAILED\"", e);
		}
	}

	/**
	 * Stores the text true or false. isRooted reads it back with Boolean.parseBoolean.
	 */
	public synchronized void setRooted(Context context, boolean value)
	{
		String store_value = "";
		if( value )
			store_value = Boolean.toString(Boolean.TRUE);
		else
			store_value = Boolean.toString(Boolean.FALSE);

		try
		{
			storeEncrypted(context, ROOTED_PARAM, store_value);
		}
		catch (Throwable e)
		{
			logger.error("Message=\"Encryption of ROOTED failed\"", e);
		}
	}

	/**
	 * These boolean flags are stored unencrypted through putBoolean.
	 */
	public synchronized void setRootDetectionActive(Context context,boolean active) {
		putBoolean(context,IS_ROOT_DETECTION_ACTIVE_FROM_SERVER, active);
	}

	public synchronized void setAppDisabled(Context context, boolean disabled) {
		putBoolean(context, APP_DISABLED, disabled);
	}

	public synchronized void setGooglePlayServicesAvailable(Context context, boolean googlePlayServicesStatus) {
		putBoolean(context, GOOGLE_PLAY_SERVICES_AVAILABLE, googlePlayServicesStatus);
	}

	public synchronized void setGcmModeDisabled(Context context, boolean gcmModeDisabled) {
		putBoolean(context, GCM_MODE_DISABLED, gcmModeDisabled);
	}

	/**
	 * Stored as decimal text, so 42 becomes the text 42, and getOtpCounter parses it back with
	 * Long.parseLong.
	 */
	public synchronized void setOtpCounter(Context context, long value) {
		String storedValue = null;

		storedValue = "" + value;

		try
		{
			storeEncrypted(context, OTP_COUNTER_PARAM, storedValue);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of OTP counter FAILED\"", e);
		}
	}

	public synchronized void setSafetynetNonce(Context context, String value)
	{
		setString(context, SAFETYNET_NONCE, value);
	}

	public synchronized void setSafetynetKey(Context context, String value)
	{
		try
		{
			storeEncrypted(context, SAFETYNET_KEY, value);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of SAFETYNET_KEY FAILED\"", e);
		}
	}

	public synchronized void setSafetynetAttestation(Context context, String value)
	{
		try
		{
			storeEncrypted(context, SAFETYNET_ATTESTATION, value);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of SAFETYNET_ATTESTATION FAILED\"", e);
		}
	}

	/**
	 * A value of 0 is replaced with the current time in milliseconds before storing, so
	 * getSafetynetWaitingDeltaTime does not read back 0 after this call.
	 */
	public synchronized void setSafetynetWaitingDeltaTime(Context context, long value)
	{
		String storedValue = "";

		if( value != 0 )
		{
			storedValue = Long.toString(value);
		} else
		{
			storedValue = Long.toString(System.currentTimeMillis()); //if not initialized yet, use current time
		}
		setString(context, SAFETYNET_WAITING_DELTA_TIME, storedValue);
	}

	public synchronized void setSafetynetExpirationTime(Context context, long value)
	{
		// The expiration time is stored encrypted, unlike the sample and delta times.
		// getSafetynetExpirationTime parses it back to a long.
		String storedValue = Long.toString(value);

		try
		{
			storeEncrypted(context, SAFETYNET_EXPIRATION_TIME, storedValue);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of SAFETYNET_ATTESTATION FAILED\"", e);
		}
		// Device trust is reset whenever the expiration time is updated
		PingIdSdkManager.getInstance().setDeviceTrusted(false);
	}

	/**
	 * Shifts the sample times. The current sample moves to the last-sample key, and newSampleTime
	 * (or the current time when it is 0) becomes the current sample. The old value must be read
	 * before the second setString overwrites it. With nothing stored yet, the last sample becomes
	 * an empty string.
	 */
	public synchronized void updateSafetynetSampleTime(Context context, long newSampleTime)
	{
		String previusSampleTime = "";
		String storedNewSampleTime = "";

		if( newSampleTime != 0 )
		{
			storedNewSampleTime = Long.toString(newSampleTime);
		}
		else
		{
			storedNewSampleTime = Long.toString(System.currentTimeMillis()); //if not initialized yet, use current time
		}

		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		previusSampleTime =  sp.getString(SAFETYNET_SAMPLE_TIME, "");

		setString(context, SAFETYNET_LAST_SAMPLE_TIME, previusSampleTime);
		setString(context, SAFETYNET_SAMPLE_TIME, storedNewSampleTime);

	}

	/**
	 * Stores the data center's code as text. getDataCenter compares only the first character of
	 * what is stored.
	 */
	public void setDataCenter(Context context, DataCenter dataCenter) {
		setString(context, DATA_CENTER_PARAM, String.valueOf(dataCenter.getCode()));
	}

	/**
	 * Stores value in plain text with a synchronous commit. A null value is allowed:
	 * Editor.putString treats null as remove, and storeEncrypted and initMigration rely on that to
	 * delete entries.
	 */
	private void setString(Context context,String key, String value) {
		if (value == null || value.length() == 0)
		{
			logger.info("message=\"Preference manager trying to store null value with key " + key +
					"\"");
		}
		SharedPreferences.Editor editor = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		if (!editor.commit())
		{
			logger.error(String.format("message=\"Commit FAILED. Setting '%s' not saved\"", key));
		}
	}

	/**
	 * Stored as the value's toString form, which getSupportedMfaType compares against.
	 */
	public synchronized void setSupportedMfaType(Context context, PingID.PIDSupportedMfaType value)
	{
		logger.info( "setPIDSupportedMfaType, value=" + value.name());
		setString(context, SUPPORTED_MFA_TYPE, value.toString());
	}

	public synchronized void setDeviceFingerPrint(Context context, String value) {
		try
		{
			storeEncrypted(context, DEVICE_FINGER_PRINT_PARAM, value);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of DEVICE_FINGER_PRINT FAILED\"", e);
		}
	}

	/**
	 * Keeps an encrypted JSON array of objects, each with account_id and validate_device_posture.
	 * With stored [{account_id a, validate false}], the call (a, true) updates that entry and
	 * rewrites the array, (a, false) returns without writing, and (b, true) appends a second
	 * entry. A null accountId is rejected before any read, and parse or crypto errors are logged
	 * with nothing stored.
	 */
	public synchronized void updateRootDetectionOrg(Context context, String accountId, boolean validateDevicePosture) {

		if (accountId == null) {
			logger.error("Cannot set ROOT_DETECTION_ORGS_ACTIVE_FROM_SERVER. accountId == null");
			return;
		}

		try {

			String rootDetectionOrgsString = getDecryptedValue(context, ROOT_DETECTION_ORGS_ACTIVE_FROM_SERVER);

			if (rootDetectionOrgsString == null || rootDetectionOrgsString.isEmpty()){
				JSONObject rootDetectionOrgJson = new JSONObject();
				rootDetectionOrgJson.put("account_id", accountId);
				rootDetectionOrgJson.put("validate_device_posture", validateDevicePosture);

				JSONArray rootDetectionOrgsArray = new JSONArray();
				rootDetectionOrgsArray.put(rootDetectionOrgJson);

				storeEncrypted(context, ROOT_DETECTION_ORGS_ACTIVE_FROM_SERVER, rootDetectionOrgsArray.toString());
			} else {
				JSONArray rootDetectionOrgsArray = new JSONArray(rootDetectionOrgsString);

				boolean accountExists = false;
				for (int i = 0; i < rootDetectionOrgsArray.length(); i++) {
					JSONObject rootDetectionOrgJson = rootDetectionOrgsArray.getJSONObject(i);
					String rootDetectionOrgAccountId = rootDetectionOrgJson.getString("account_id");

					if (accountId.equals(rootDetectionOrgAccountId)) {
						accountExists = true;
						boolean samePostureValidationState = validateDevicePosture == rootDetectionOrgJson.getBoolean("validate_device_posture");
						if (samePostureValidationState) {
							// The stored state already matches, so the write is skipped.
							return;
						}

						// Edits the JSONObject held inside the array in place, so the array
						// written below carries the change.
						rootDetectionOrgJson.put("validate_device_posture", validateDevicePosture);
						break;
					}
				}

				if (!accountExists) {
					JSONObject rootDetectionOrgJson = new JSONObject();
					rootDetectionOrgJson.put("account_id", accountId);
					rootDetectionOrgJson.put("validate_device_posture", validateDevicePosture);
					rootDetectionOrgsArray.put(rootDetectionOrgJson);
				}

				storeEncrypted(context, ROOT_DETECTION_ORGS_ACTIVE_FROM_SERVER, rootDetectionOrgsArray.toString());
			}

		} catch (Throwable throwable) {
			logger.error("Fail to update ROOT_DETECTION_ORGS_ACTIVE_FROM_SERVER", throwable);
		}
	}

	/**
	 * Joins the app's files directory with a separator ensured and the file name pingidsdk.log.
	 */
	public static String getLogFilePath(Context context)
	{
		return FileUtils2.appendSeparator(context.getFilesDir().getAbsolutePath()) + "pingidsdk.log";
	}

	/**
	 * Uses a synchronous commit like putBoolean. A failed commit is only logged.
	 */
	private void putInt(Context context, String key, int value)
	{
		SharedPreferences.Editor editor = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).edit();
		editor.putInt(key, value);
		if (!editor.commit())
		{
			logger.error(String.format("message=\"Commit FAILED. Setting '%s' not saved\"", key));
		}
	}

	/**
	 * A stored value that cannot be decrypted reports the device as rooted. A missing value
	 * decrypts to null, and parseBoolean turns that into false.
	 */
	public synchronized boolean isRooted(Context context)
	{
		// Starts at true, so any Throwable from getDecryptedValue reports the device as rooted.
		boolean retVal = true;

		try
		{
			String value = getDecryptedValue(context, ROOTED_PARAM);
			// getDecryptedValue returns null both for an absent key and for a caught crypto
			// failure on the new path. contains tells the two apart, so only a failure keeps the
			// result true.
			if (value == null && context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).contains(ROOTED_PARAM))
			{
				logger.error("Message=\"Decryption of ROOTED failed\"");
			}
			else
			{
				// parseBoolean ignores case and returns false for null and for any text other than
				// true.
				retVal = Boolean.parseBoolean(value);
			}
		}
		catch (Throwable e)
		{
			logger.error("Message=\"Decryption of ROOTED failed\"", e);
		}

		return retVal;

	}

	/**
	 * Only an exact match with yes counts as activated. isNotActivated checks for no, so a status
	 * that decrypts to any other text makes both methods return false.
	 */
	public synchronized boolean isActivated(Context context)
	{
		String activation_status = getActivationStatus(context);
		boolean activated = false;

		if(activation_status.compareTo("yes") == 0)
		{
			activated = true;
		}
		else
		{
			activated = false;
		}

		return activated;
	}

	/**
	 * A missing or unreadable status counts as not activated, because getActivationStatus returns
	 * no in those cases.
	 */
	public synchronized boolean isNotActivated(Context context)
	{
		String activation_status = getActivationStatus(context);

		boolean not_activated = false;

		if(activation_status.compareTo("no") == 0)
		{
			not_activated = true;
		}
		else
		{
			not_activated = false;
		}

		return not_activated;
	}

	public synchronized boolean isRootDetectionActive(Context context) {

		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		return sp.getBoolean(IS_ROOT_DETECTION_ACTIVE_FROM_SERVER, DEFAULT_IS_ROOT_DETECTION_ACTIVE_FROM_SERVER);
	}

	/**
	 * Returns true as soon as any stored account entry has validate_device_posture set to true. It
	 * returns false when the list is absent, empty or cannot be decrypted or parsed.
	 */
	public synchronized boolean isDevicePostureValidated(Context context) {

		try {
			String rootDetectionOrgsString = getDecryptedValue(context, ROOT_DETECTION_ORGS_ACTIVE_FROM_SERVER);
			if (rootDetectionOrgsString == null || rootDetectionOrgsString.isEmpty()) {
				return false;
			}

			JSONArray rootDetectionOrgsArray = new JSONArray(rootDetectionOrgsString);
			for (int i = 0; i < rootDetectionOrgsArray.length(); i++) {
				JSONObject rootDetectionOrgJson = rootDetectionOrgsArray.getJSONObject(i);
				if (rootDetectionOrgJson.getBoolean("validate_device_posture")) {
					return true;
				}
			}

		} catch (Throwable throwable) {
			logger.error("Failed to read ROOT_DETECTION_ORGS_ACTIVE_FROM_SERVER", throwable);
		}

		return false;
	}

	public synchronized boolean isGcmModeDisabled(Context context) {
		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		return sp.getBoolean(GCM_MODE_DISABLED, DEFAULT_GCM_MODE_DISABLED);
	}

	public synchronized boolean isAppDisabled(Context context) {
		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		return sp.getBoolean(APP_DISABLED, DEFAULT_APP_DISABLED);
	}

	public synchronized boolean isGooglePlayServicesAvailable(Context context) {
		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		return sp.getBoolean(GOOGLE_PLAY_SERVICES_AVAILABLE, DEFAULT_GOOGLE_PLAY_SERVICES_AVAILABLE);
	}

	/**
	 * Returns 0 when the counter is absent, decrypts to null, is not a valid long, or when
	 * decryption throws.
	 */
	public synchronized long getOtpCounter(Context context)
	{
		long value = 0;

		try
		{
			String value_str = getDecryptedValue(context, OTP_COUNTER_PARAM);

			if( value_str !=null )
			{
				value = Long.parseLong(value_str);
			}
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of OTP counter FAILED\"", e);
		}

		return value;
	}

	/**
	 * Returns null when nothing is stored, or when no DataCenter from getAll has a code equal to
	 * the first stored character.
	 */
	public DataCenter getDataCenter(Context context) {

		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);

		String dataCenterStr = sp.getString(DATA_CENTER_PARAM, null);
		if (dataCenterStr == null) {
			return null;
		}

		DataCenter dataCenter = null;
		for (DataCenter item : DataCenter.getAll()) {

			if (dataCenterStr.charAt(0) == item.getCode()) {
				dataCenter = item;
				break;
			}
		}
		return dataCenter;

	}

	/**
	 * Reads the key string from KeyManager under the keystore alias rather than from this file,
	 * and returns null when that throws.
	 */
	public String getPrivateKey(Context context)
	{
		String privKey = null;

		try
		{
			privKey = KeyManager.getPrivateKeyString(KeyManager.keystoreKeyAlias,false);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of PRIVATE_KEY FAILED\"", e);
		}
		return privKey;
	}


	/**
	 * Returns 0 when the value is absent or empty. Non-numeric text also ends as 0, because the
	 * parse error is caught together with decryption errors.
	 */
	public synchronized long getSafetynetExpirationTime(Context context)
	{
		long value = 0;

		try
		{
			String value_str = getDecryptedValue(context, SAFETYNET_EXPIRATION_TIME);

			if( value_str !=null && !value_str.isEmpty())
			{
				value = Long.valueOf(value_str);
			}
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of SAFETYNET_ATTESTATION FAILED\"", e);
		}

		return value;
	}

	/**
	 * true reads the current sample and false reads the previous one, both written by
	 * updateSafetynetSampleTime. An absent or empty value gives 0. Non-numeric text is not caught
	 * here, so Long.valueOf throws NumberFormatException to the caller.
	 */
	public synchronized long getSafetynetSampleTime(Context context,boolean getCurrentSample)
	{
		String keyToGet;
		long value = 0;
		if (getCurrentSample)
		{
			keyToGet = SAFETYNET_SAMPLE_TIME;
		}
		else
		{
			keyToGet = SAFETYNET_LAST_SAMPLE_TIME;
		}

		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		String value_str =  sp.getString(keyToGet, "");
		if( value_str !=null && !value_str.isEmpty())
		{
			value = Long.valueOf(value_str);
		}

		return value;
	}

	/**
	 * An absent or empty value gives 0. As with the sample times, a parse error reaches the
	 * caller.
	 */
	public synchronized long getSafetynetWaitingDeltaTime(Context context)
	{
		long value = 0;

		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		String value_str =  sp.getString(SAFETYNET_WAITING_DELTA_TIME, "");
		if( value_str !=null && !value_str.isEmpty())
		{
			value = Long.valueOf(value_str);
		}

		return value;
	}

	/**
	 * Returns null when the key is absent or a crypto failure gives null. It returns the empty
	 * string only when getDecryptedValue throws. clearAll restores the key only when the result is
	 * non-null.
	 */
	public synchronized String getSafetynetKey(Context context)
	{
		String retVal = "";

		try
		{
			retVal = getDecryptedValue(context, SAFETYNET_KEY);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of SAFETYNET_KEY FAILED\"", e);
		}
		return  retVal;
	}

	public synchronized String getSafetynetAttestation(Context context)
	{
		String retVal = "";

		try
		{
			retVal = getDecryptedValue(context, SAFETYNET_ATTESTATION);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of SAFETYNET_ATTESTATION FAILED\"", e);
		}
		return  retVal;
	}

	/**
	 * Never returns null, because the read defaults to an empty string.
	 */
	public synchronized String getSafetynetNonce(Context context)
	{
		String statuSafetynetNonce = "";

		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		String safetynet_nonce =  sp.getString(SAFETYNET_NONCE, "");
		if( safetynet_nonce !=null)
		{
			statuSafetynetNonce = safetynet_nonce;
		}

		return statuSafetynetNonce;
	}

	public synchronized String getPublicKey(Context context)
	{
		String value = null;

		try
		{
			value = getDecryptedValue(context, PUBLIC_KEY_PARAM);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of PUBLIC_KEY FAILED\"", e);
		}

		return value;
	}

	public synchronized String getSid(Context context)
	{
		String value = null;

		try
		{
			value = getDecryptedValue(context, SID_PARAM);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of SID FAILED\"", e);
		}

		return value;
	}

	public synchronized String getSupportId(Context context)
	{
		String value = "";

		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		String support_id =  sp.getString(SUPPORT_ID_PARAM, "");
		if( support_id !=null)
		{
			value = support_id;
		}

		return value;
	}

	/**
	 * Reads the prvexp entry written by setPrivateExponent, and returns null when it is absent or
	 * unreadable.
	 */
	public synchronized String getCertificate(Context context)
	{
		String value = null;

		try
		{
			value = getDecryptedValue(context, PRIVATE_EXPONENT_PARAM);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of PRIVATE_EXPONENT FAILED\"", e);
		}

		return value;
	}

	public synchronized String getDeviceId(Context context)
	{
		String value = null;

		try
		{
			value = getDecryptedValue(context, DEVICE_ID_PARAM);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of DEVICE_ID FAILED\"", e);
		}

		return value;
	}

	public synchronized String getDeviceFingerPrint(Context context)
	{
		String value = null;

		try
		{
			value = getDecryptedValue(context, DEVICE_FINGER_PRINT_PARAM);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of DEVICE_FINGER_PRINT FAILED\"", e);
		}

		return value;
	}

	/**
	 * Reads the pub_key entry, the same entry getPublicKey reads. MigrationHelper and clearAll
	 * carry that entry over through this method.
	 */
	public synchronized String getPrivateExponent2(Context context)
	{
		String value = null;

		try
		{
			value = getDecryptedValue(context, PUBLIC_KEY_PARAM);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of PUBLIC_KEY FAILED\"", e);
		}

		return value;
	}

	public synchronized String getPushSenderId(Context context)
	{
		String value = null;

		try
		{
			value = getDecryptedValue(context, PUSH_SENDER_ID_PARAM);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of PUSH_SENDER_ID FAILED\"", e);
		}

		return value;
	}

	public synchronized String getGcmRegistrationId(Context context)
	{
		String value = null;

		try
		{
			value = getDecryptedValue(context, GCM_REGISTRATION_ID_PARAM);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of GCM_REGISTRATION_ID FAILED\"", e);
		}

		return value;
	}

	/**
	 * Starts as error, which is kept only when getDecryptedValue throws; an absent key gives null.
	 * migrate and clearAll skip a log key equal to error.
	 */
	public synchronized String getLogKey(Context context)
	{
		String value = "error";

		try
		{
			value = getDecryptedValue(context, LOGKEY_PARAM);
		}
		catch (Throwable e)
		{
			logger.error("message=\"Decryption of LOGGING_AESKEY FAILED\"", e);
		}

		return value;
	}

	public synchronized String getLogVector(Context context)
	{
		String value = "";

		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		value =  sp.getString(LOGVEC_PARAM, "");

		return value;
	}

	/**
	 * A missing value yields Automatic, and an unrecognized value yields null.
	 */
	public synchronized  PingID.PIDSupportedMfaType getSupportedMfaType(Context context)
	{
		PingID.PIDSupportedMfaType value = null;

		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		String value_str =  sp.getString(SUPPORTED_MFA_TYPE, null);

		if( value_str !=null )
		{

			logger.info( "getPIDSupportedMfaType, value=" + value_str);

			if (PingID.PIDSupportedMfaType.PIDSupportedMfaTypeAutomatic.toString().equals(value_str))
			{
				value = PingID.PIDSupportedMfaType.PIDSupportedMfaTypeAutomatic;
			}
			else if (PingID.PIDSupportedMfaType.PIDSupportedMfaTypeDisableRemoteNotifications.toString().equals(value_str))
			{
				value = PingID.PIDSupportedMfaType.PIDSupportedMfaTypeDisableRemoteNotifications;
			}
			else if (PingID.PIDSupportedMfaType.PIDSupportedMfaTypeEnforceRemoteNotifications.toString().equals(value_str))
			{
				value = PingID.PIDSupportedMfaType.PIDSupportedMfaTypeEnforceRemoteNotifications;
			}
			else
			{
				value = null;
			}
		}
		else
		{
			value = PingID.PIDSupportedMfaType.PIDSupportedMfaTypeAutomatic;
		}

		return value;
	}

	/**
	 * Settles how existing data is handled. If migration is done, nothing happens. If there is no
	 * prvexp entry, there is nothing to migrate, and the flag is set to 1. If the serial is
	 * readable, MigrationHelper re-encrypts the legacy entries. Otherwise the legacy key cannot be
	 * rebuilt, so the activation status is reset.
	 */
	public void initMigration(Context context) {
		logger.debug("Starting initialization of PreferenceMgr");
		if (isMigrationCompleted(context)) {
			logger.debug("PreferenceMgr indicates migration done, exiting");
			return;
		} else if(!context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).contains(PRIVATE_EXPONENT_PARAM)) {
			logger.debug("PreferenceMgr is empty");
			putInt(context, MIGRATION_FROM_CBC_TO_GCM_COMPLETED, 1); // if uninitialized, we can assume migration done.
			return;
		} else if (hasSerialAccess(context)) {
			logger.debug("PreferenceMgr starting migration");
			MigrationHelper migrationHelper = new MigrationHelper(context);
			migrationHelper.migrate();
		} else {
			logger.debug("PreferenceMgr cannot parse old data. need to re-pair");
			try {
				String activation_status_decrypted = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).getString(ACTIVATION_STATUS_PARAM, null);
				if (activation_status_decrypted != null) {
					// storeEncrypted takes the new path here because hasSerialAccess is false. The
					// null setters remove the sid, push sender id, rooted and root detection list
					// entries, and the counter restarts at 0.
					storeEncrypted(context, ACTIVATION_STATUS_PARAM, "no");
					setSid(context, null);
					setPushSenderId(context, null);
					setOtpCounter(context, 0);
					setString(context, ROOT_DETECTION_ORGS_ACTIVE_FROM_SERVER, null);
					setString(context, ROOTED_PARAM, null);
				}
			} catch (Throwable e) {
				logger.error("message=\"Encryption of PRIVATE_EXPONENT FAILED\"", e);
			}

		}
	}

	/**
	 * Stores the encrypted "yes" activation status.
	 * @param context - Application Context
	 */
	public synchronized void markActivated(Context context)
	{
		try
		{
			storeEncrypted(context, ACTIVATION_STATUS_PARAM, "yes");
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of ACTIVATION_STATUS_PARAM FAILED\"", e);
		}
	}

	/**
	 * Writes value with the same scheme getDecryptedValue will choose, based on the migration flag
	 * and hasSerialAccess. On the new path the ciphertext and its IV go into one commit. A null
	 * value, or a crypto exception caught inside encryptRsaOrAes, writes null to both keys, which
	 * removes them.
	 */
	private void storeEncrypted(Context context, String key, String value) throws Throwable
	{
		if (isMigrationCompleted(context) || !hasSerialAccess(context))
		{
			Pair<String, byte[]> encryptedPair = encryptRsaOrAes(KeyManager.getEncryptionKey(), value);
			SharedPreferences.Editor editor = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).edit();

			if (encryptedPair != null) {

				editor.putString(key, encryptedPair.first);
				editor.putString(key+"_iv", Base64.encodeToString(encryptedPair.second, Base64.NO_WRAP));

			} else {
				editor.putString(key,null);
				editor.putString(key+"_iv",null);
			}

			if (!editor.commit()) {
				logger.error(String.format("message=\"Commit FAILED. Setting '%s' not saved\"", key));
			}
		}
		else
			setString(context, key, encryptAes(context, value));
	}

	/**
	 * Runs its body once: after the first call, the sdess flag makes it return early. The body
	 * only logs, and then the flag is set.
	 */
	public void ensureKeysGenerated(Context context)
	{
		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		boolean isSdessDone = sp.getBoolean(ENSURE_KEY_DONE_PARAM, false);
		if (isSdessDone)
		{
			return;
		}
		try
		{
			logger.info("message=\"Generate key\"");
			logger.info("message=\"SENSITIVE_DATA_ENCRYPTED NO NEED TO CREATE KEYS ON ANDROID OVER L\"");
		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption keys generation FAILED\"", e);
		}
		putBoolean(context, ENSURE_KEY_DONE_PARAM, true);// mark as done
	}

	/**
	 * Sets the flag to 1 directly. Later reads and writes switch to the new scheme, but entries
	 * already written are not re-encrypted.
	 */
	public void markMigrationCompleted(Context context)
	{
		putInt(context, MIGRATION_FROM_CBC_TO_GCM_COMPLETED, 1);
	}

	/**
	 * Encrypts value under key and returns the Base64 ciphertext paired with the IV the cipher
	 * generated, since init is given no parameters. An RSA private key goes through the same
	 * modulus hash and AES-CBC as getDecryptedValue; a SecretKey uses AES-GCM. Null input, or one
	 * of the caught crypto exceptions, returns null.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private Pair<String, byte[]> encryptRsaOrAes(Key key, String value)
	{
		if (value == null) {
			return null;
		}
		try
		{

			Cipher cipher = null;
			SecretKey aesKey = null;

			if(key instanceof PrivateKey)
			{
				cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
				byte[] keyBytes = ((RSAKey)key).getModulus().toByteArray();

				// Fix the BigInteger signed byte array issue
				if (keyBytes[0] == 0)
				{
					byte[] tmp = new byte[keyBytes.length - 1];
					System.arraycopy(keyBytes, 1, tmp, 0, tmp.length);
					keyBytes = tmp;
				}

				byte[] hash = DeviceFingerprint.hash(keyBytes);
				aesKey = new SecretKeySpec(hash, 0, 32, "AES");

				// The trimmed modulus bytes and the hash are both wiped once SecretKeySpec holds
				// its own copy.
				Arrays.fill(keyBytes, (byte) 0);
				Arrays.fill(hash, (byte) 0);
			}
			else if(key instanceof SecretKey)
			{
				cipher = Cipher.getInstance("AES/GCM/NoPadding");

				aesKey = (SecretKey)key;
			}
			cipher.init(Cipher.ENCRYPT_MODE, aesKey);
			byte[] cipherText = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));

			return new Pair<String,byte[]>(Base64.encodeToString(cipherText, Base64.NO_WRAP), cipher.getIV());
		}
		catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | NoSuchProviderException | IllegalBlockSizeException e)
		{
			logger.error("Failed to encrypt value", e);
		}
		return null;
	}

	/**
	 * Only the value 1 counts. 0 (absent) and -1 (interrupted migrate) both return false.
	 */
	public boolean isMigrationCompleted(Context context)
	{
		SharedPreferences sp = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE);
		int encryption_migration = sp.getInt(MIGRATION_FROM_CBC_TO_GCM_COMPLETED, 0);

		return encryption_migration == 1;
	}

	/**
	 * Snapshots the entries to keep, clears the whole file, then rewrites them. The migration flag
	 * is restored before any setter runs, so storeEncrypted writes with the same scheme the values
	 * were read with. If the flag were restored later, a device with serial access would write
	 * them with the legacy scheme, because the cleared flag reads as 0.
	 */
	public synchronized void clearAll(Context context)
	{
		logger.info("message=\"clearAll started\"");

		// Add all variables that not need to be cleared
		String notClearedLogKey = getLogKey(context);
		String notClearedLogVector = getLogVector(context);
		String notClearedPrivExp = getCertificate(context);
		String notClearedSenderId = getPushSenderId(context);
		PingID.PIDSupportedMfaType notClearedMfaType = getSupportedMfaType(context);
		String notCleardFingerPrint = getDeviceFingerPrint(context);
		// Read raw rather than through isMigrationCompleted, so a -1 is restored as -1.
		int migrationCompleted = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).getInt(MIGRATION_FROM_CBC_TO_GCM_COMPLETED, 0);
		DataCenter notClearedDataCenter = getDataCenter(context);
		String notClearedPrivExp2 = getPrivateExponent2(context);
		boolean notClearedIsRootDetectionServerActive = isRootDetectionActive(context);
		String notClearedSafetyNetKey = getSafetynetKey(context);
		String notClearedSafetyNetNonce = getSafetynetNonce(context);
		String notClearedSafetyNetAttestation = getSafetynetAttestation(context);
		String notClearedsaftynetLastSampTime = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).getString(SAFETYNET_LAST_SAMPLE_TIME,"");
		String notClearedsaftynetSampleTime = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).getString(SAFETYNET_SAMPLE_TIME,"");
		long notClearedSafetyNetExpirationTime = getSafetynetExpirationTime(context);
		boolean notClearedGooglePlayServicesStatus = isGooglePlayServicesAvailable(context);

		PingIdSdkManager.getInstance().getStorage();
		logger.info("message=\"variables that not need to be cleared are in-memory now\"");
		SharedPreferences.Editor editor = context.getSharedPreferences("pingidsdk.prefs", Context.MODE_PRIVATE).edit();
		editor.clear();
		// apply updates the in-memory map at once, so the reads and commits below see the emptied
		// file.
		editor.apply();
		logger.info("message=\"shared preferences are cleared\"");

		// The sdess flag was just cleared, so this call runs ensureKeysGenerated's body again and
		// sets the flag.
		PingIdSdkManager.getInstance().getStorage().ensureKeysGenerated(context);

		// Restore all variables that not need to be cleared
		putInt(context, MIGRATION_FROM_CBC_TO_GCM_COMPLETED, migrationCompleted);
		if ( notClearedLogKey != null && !notClearedLogKey.equals("error"))
		{
			setLogKey(context, notClearedLogKey);
		}
		if (notClearedLogVector != null)
		{
			setLogVector(context, notClearedLogVector);
		}
		if ( notClearedPrivExp != null)
		{
			setPrivateExponent(context, notClearedPrivExp);
		}
		if ( notClearedSenderId != null)
		{
			setPushSenderId(context, notClearedSenderId);
		}
		if (notClearedMfaType != null)
		{
			setSupportedMfaType(context, notClearedMfaType);
		}
		if ( notCleardFingerPrint != null)
		{
			setDeviceFingerPrint(context, notCleardFingerPrint);
		}
		if (notClearedDataCenter != null)
		{
			setDataCenter(context, notClearedDataCenter);
		}
		if (notClearedPrivExp2 != null)
		{
			setPublicKey(context, notClearedPrivExp2);
		}
		setRootDetectionActive(context, notClearedIsRootDetectionServerActive);
		if (notClearedSafetyNetKey != null)
		{
			setSafetynetKey(context, notClearedSafetyNetKey);
		}
		if (notClearedSafetyNetNonce != null)
		{
			setSafetynetNonce(context, notClearedSafetyNetNonce);
		}
		if (notClearedSafetyNetAttestation != null)
		{
			setSafetynetAttestation(context, notClearedSafetyNetAttestation);
		}
		// Written back even when empty, because the snapshot defaulted to an empty string.
		setString(context,SAFETYNET_LAST_SAMPLE_TIME, notClearedsaftynetLastSampTime);
		setString(context,SAFETYNET_SAMPLE_TIME, notClearedsaftynetSampleTime);
		// Always written, with 0 when nothing was stored. The setter also resets device trust.
		setSafetynetExpirationTime(context, notClearedSafetyNetExpirationTime);
		setGooglePlayServicesAvailable(context, notClearedGooglePlayServicesStatus);

		logger.info("message=\"variables that not needed to be cleared are restored now\"");

		// Remove the keystore key pair, if present
		if (KeyManager.getKeyPair(KeyManager.keystoreKeyAlias,false) != null)
		{
			KeyManager.removeKeystoreKey(KeyManager.keystoreKeyAlias);
		}
		logger.info("message=\"After removing KEYSTORE private key\"");

		logger.info("message=\"end of clear all\"");
	}

	/**
	 * Only provider and keyPair both null means delete: the keystore key and the prk and prvexp
	 * entries are removed. Any other call stores the pair in the keystore, saves the RSA private
	 * exponent as encrypted decimal text under prvexp, and removes prk. Errors, including a
	 * private key that is not RSA, are only logged.
	 */
	public void setPrivateKey(Context context, String provider, KeyPair keyPair)
	{
		try
		{
			if (provider == null && keyPair == null) // delete
			{
				KeyManager.removeKeystoreKey(KeyManager.keystoreKeyAlias);
				removePreference(context, PRIVATE_KEY_PARAM);
				removePreference(context, PRIVATE_EXPONENT_PARAM);
			} else {
				KeyManager.storeKeyPair(KeyManager.keystoreKeyAlias, keyPair);
				String prvexp = ((RSAPrivateKey)keyPair.getPrivate()).getPrivateExponent().toString();
				setPrivateExponent(context, prvexp);
				removePreference(context, PRIVATE_KEY_PARAM);
			}

		}
		catch (Throwable e)
		{
			logger.error("message=\"Encryption of PRIVATE_KEY FAILED\"", e);
		}
	}

	/**
	 * Returns the shared static logger, which MigrationHelper writes to.
	 */
	public static Logger getLogger() {
		return logger;
	}
}
