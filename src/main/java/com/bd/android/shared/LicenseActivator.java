/*
 * Holds SDK license state: a normalized client ID, a third-party license mode and a bitmask of
 * modules that may run without a license, all kept in static fields shared by every instance.
 * initLicense sets those fields first, and the constructor then passes the client ID to
 * BdCloudComm and SettingsManager. Later checks such as moduleOK read the same fields. A
 * third-party license change is saved in settings and announced to registered listeners.
 */
package com.bd.android.shared;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bd.android.shared.cloudcom.BdCloudComm;
import com.bd.android.shared.crash.ICrashReporter;

import java.util.Locale;
import java.util.Vector;

public class LicenseActivator {

	private final Object mSyncObj = new Object();
	private final static int REQUIRED_MIN_LICENSE_LENGTH = 15;
	private static final int REQUIRED_MAX_LICENSE_LENGTH = 43;
	private static final int SHORT_NIMBUS_ID_LENGTH = 8;
	private static final int LONG_NIMBUS_ID_LENGTH = 36;
	private static final int LV2_KEY_LENGTH = 7;
	private Context mContext;
	private static LicenseActivator mInstance;

	private SettingsManager mSettings;
	private static String mClientID;
	private Vector<IOnSDKLicenseStatusChanged> mResponseCallback = null;
	private static boolean mUseThirdPartyLicense;
	private static int FREE_MODULES;
	private ICrashReporter mCrashReporter;

	/**
	 * Skips a listener that is already present by equals, so registering twice still gives one
	 * call per change.
	 */
	public void registerOnSDKLicenseStatusChanged(IOnSDKLicenseStatusChanged callback) {
		if (!mResponseCallback.contains(callback))
			mResponseCallback.add(callback);
	}

	public void unregisterOnSDKLicenseStatusChanged(IOnSDKLicenseStatusChanged callback) {
		mResponseCallback.remove(callback);
	}

	public interface IOnSDKLicenseStatusChanged {
		void onSDKLicenseStatusChanged(int status);
	}


	public LicenseActivator(Context context, ICrashReporter crashReporter) {
		mContext = context;
		mCrashReporter = crashReporter;
		mResponseCallback = new Vector<>();
		mSettings = SettingsManager.initialize(mContext);

		// Writes device details to the debug log file only while the stored logging start
		// timestamp is 0.
		if (BDUtils.DEBUG && SettingsManager.getStartLoggingTimestamp() == 0) {
			String ipAdress = "ADRESA IP: " + SharedUtils.getLocalIpAddress() + "\n" +
					"Locale: " + BDUtils.getLocaleDevice(true);
			SharedUtils.logToFileInDebug(ipAdress);

			ipAdress = "VERSION.RELEASE {" + Build.VERSION.RELEASE + "}\nVERSION.INCREMENTAL {" + Build.VERSION.INCREMENTAL + "}\nVERSION.SDK_INT {" + Build.VERSION.SDK_INT +
					"}\nBOARD {" + Build.BOARD + "}\nBRAND {" + Build.BRAND + "}\nDEVICE {" + Build.DEVICE + "}\nFINGERPRINT {" + Build.FINGERPRINT + "}\nHOST {" + Build.HOST +
					"}\nID {" + Build.ID + "}\nMANUFACTURER {" + Build.MANUFACTURER + "}\nMODEL {" + Build.MODEL + "}\nPRODUCT {" + Build.PRODUCT + "}";
			SharedUtils.logToFileInDebug(ipAdress);
		}

		// Reads the static mClientID, which is why initLicense sets it before calling this
		// constructor.
		BdCloudComm.initialize(mContext, mClientID);
		mSettings.setClientID(mClientID);
	}

	public static synchronized LicenseActivator initLicense(Context context, String clientID) {
		return initLicense(context, clientID, false, 0, null);
	}

	/**
	 * Each call replaces mInstance, so listeners registered on an earlier instance are not carried
	 * over. FREE_MODULES changes only in third-party mode, and a null clientID keeps the previous
	 * mClientID.
	 */
	public static synchronized LicenseActivator initLicense(Context context, String clientID, boolean useThirdPartyLicense, int freemiumModules, ICrashReporter crashReporter) {
		mUseThirdPartyLicense = useThirdPartyLicense;
		if (mUseThirdPartyLicense)
			FREE_MODULES = freemiumModules;

		if (clientID != null) {
			// Lengths 8 and 36 are kept whole, while lengths 15 and 43 lose their first 7
			// characters, giving 8 and 36. Any other length clears mClientID, so CanStartSDK then
			// returns -200.
			switch (clientID.length()) {
			case LicenseActivator.SHORT_NIMBUS_ID_LENGTH:
				mClientID = clientID.toUpperCase(Locale.ENGLISH);
				break;
			case LicenseActivator.REQUIRED_MIN_LICENSE_LENGTH:
				mClientID = clientID.substring(LicenseActivator.LV2_KEY_LENGTH).toUpperCase(Locale.ENGLISH);
				break;
			case LicenseActivator.REQUIRED_MAX_LICENSE_LENGTH:
				mClientID = clientID.substring(LicenseActivator.LV2_KEY_LENGTH).toUpperCase(Locale.ENGLISH);
				break;
			case LicenseActivator.LONG_NIMBUS_ID_LENGTH:
				mClientID = clientID.toUpperCase(Locale.ENGLISH);
				break;
			default:
				mClientID = null;
			}
		}

		mInstance = new LicenseActivator(context, crashReporter);
		return mInstance;
	}

	/**
	 * Only initializes BdCloudComm, stripping the first 7 characters for any length over 7 without
	 * the length switch. It creates no instance and leaves mClientID unchanged.
	 */
	public static void initLicenseOnProcess(Context context, String clientID) {
		if (TextUtils.isEmpty(clientID))
			return;
		if (clientID.length() > LicenseActivator.LV2_KEY_LENGTH)
			BdCloudComm.initialize(context, clientID.substring(LicenseActivator.LV2_KEY_LENGTH).toUpperCase(Locale.ENGLISH));
	}

	public boolean hasFreeModules() {
		return FREE_MODULES != 0;
	}

	public boolean useThirdParty() {
		return mUseThirdPartyLicense;
	}

	public static synchronized LicenseActivator getInstance() {
		return mInstance;
	}

	/**
	 * @return 200 when a client ID is set, -200 otherwise
	 */
	public synchronized int CanStartSDK() {
		return TextUtils.isEmpty(mClientID) ? -200 : 200;
	}

	/**
	 * For example, with FREE_MODULES 6, module 4 gives 4 & 6 = 4 and may start unlicensed, while
	 * module 1 gives 0 and needs the third-party license.
	 */
	public boolean CanStartModule(int moduleId) {
		return !mUseThirdPartyLicense || getThirdPartyLicenseStatus() || (moduleId & FREE_MODULES) != 0;
	}

	private void announceOnLicenseStatusChanged(int SDKStatus) {
		if (mResponseCallback == null)
			return;

		// Listeners run on the calling thread, one after another, in registration order.
		for (int i = 0; i < mResponseCallback.size(); i++) {
			IOnSDKLicenseStatusChanged callback = mResponseCallback.get(i);
			if (callback != null)
				callback.onSDKLicenseStatusChanged(SDKStatus);
		}
	}

	public void setThirdPartyLicenseStatus(boolean hasLicense) {
		if (!mUseThirdPartyLicense)
			return;
		mSettings.setThirdPartyLicenseStatus(hasLicense);
		// -204 is sent for both true and false, and the value itself is kept only in settings.
		announceOnLicenseStatusChanged(-204);
	}

	public boolean getThirdPartyLicenseStatus() {
		// Outside third-party mode every module counts as licensed.
		if (!mUseThirdPartyLicense)
			return true;
		if (mInstance.mContext == null)
			return false;
		return mSettings.getThirdPartyLicenseStatus();
	}

	public static void setFreemiumComponents(int freeModules) {
		FREE_MODULES = freeModules;
	}

	public boolean moduleOK(int module) {
		// Needs the EULA accepted, a set client ID and the module allowed, and && stops at the
		// first failing check.
		return SharedUtils.getEulaAccepted() && CanStartSDK() == 200 && CanStartModule(module);
	}

}
