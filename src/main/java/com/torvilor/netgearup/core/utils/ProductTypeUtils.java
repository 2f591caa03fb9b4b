package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.Satellite;

import java.util.List;

/**
 * Utility class to return current Version name and other utilities.
 */
public class ProductTypeUtils {

	public static final String CLASS_NAME = "ProductTypeUtils";
	// Cached BestBuy entry format: serial + SEPARATOR + status + SEPARATOR + time
	public static final String SEPARATOR = "~";
	public static final String ORBI = "Orbi";
	public static final String NIGHTHAWK = "Nighthawk";
	public static final String X_SOURCE_ORBI = "APP_ORBI_ANDROID";
	public static final String X_SOURCE_NH = "APP_NH_ANDROID";
	public static final String PREFIX_FOR_LBR = "LB";
	public static final String PREFIX_FOR_LAX = "LA";
	public static final String PREFIX_FOR_NBR = "NB";
	public static final String PRODUCT_RS_FAMILY = "RS";

	public static final String FW_FOR_RBR850_WORKAROUND = "v3.1.5.0";

	public static final String MODEL_RBR860 = "RBR860";
	public static final String MODEL_BE3600 = "BE3600";
	public static final String MODEL_BE5000 = "BE5000";
	public static final String MODEL_BE9300 = "BE9300";
	public static final String MODEL_BE17000 = "BE17000";
	public static final String MODEL_RS70 = "RS70";
	public static final String MODEL_RS90 = "RS90";
	public static final String MODEL_RS100 = "RS100";
	public static final String MODEL_RS200 = "RS200";
	public static final String MODEL_RS280 = "RS280";
	public static final String MODEL_RS300 = "RS300";
	public static final String MODEL_RS500 = "RS500";
	public static final String MODEL_RS600 = "RS600";
	public static final String MODEL_RS700 = "RS700";
	public static final String MODEL_RS700S = "RS700S";
	public static final String MODEL_MR90 = "MR90";
	public static final String MODEL_RBRE960 = "RBRE960";
	public static final String MODEL_RBRE950 = "RBRE950";

	public ProductTypeUtils() {
		// Static helpers only; calling the constructor always throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Gives Version name of the application
	 */
	public static @NonNull String getVersion() {
		String version = "";
		Context context = NetgearUpApp.getContext();
		// With no application context the version is an empty string rather than null, which keeps
		// the NonNull contract.
		if (context == null) {
			return version;
		}
		PackageInfo packageInfo = null;
		try {
			// Only versionName is read, so the GET_META_DATA flag adds nothing to the result. A
			// missing package leaves the version empty, not null.
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			version = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			NtgrLog.log(CLASS_NAME, "No Version found", e);
		}
		return version;
	}

	/**
	 * Determine the version name based on the environment
	 *
	 * @return The App version name
	 */
	public static @NonNull String getVersionName() {
		return getVersionName(NetgearUpApp.getContext());
	}

	/**
	 * Determine the version name based on the environment
	 *
	 * @param context to pass the context
	 * @return The App version name according to environment
	 */
	public static @NonNull String getVersionName(@Nullable Context context) {
		// If the context is null and the build is alpha or beta, the getString call throws; in the
		// prod build neither suffix is added.
		String version = getVersion();
		if (isAlpha()) {
			version = version + " " + context.getString(R.string.alpha_version);
		} else if (isBeta()) {
			version = version + " " + context.getString(R.string.beta_version);
		}
		return version;
	}

	/**
	 * Check if the device class is a cable router
	 *
	 * @param deviceClass device class of the router
	 * @return true if the device class is a cable router
	 */
	public static boolean isCableRouter(@Nullable String deviceClass) {
		return deviceClass != null && deviceClass.equals("CableRouter");
	}

	/**
	 * Returns boolean if LTE product
	 *
	 * @param model String model of the device
	 * @return If device is LTE product
	 */
	public static boolean isLteProduct(@Nullable String model) {
		// This is a prefix match, so any model starting with LB, LA or NB counts as LTE, for
		// example "LBR20".
		return model != null && (model.startsWith(PREFIX_FOR_LBR) || model.startsWith(PREFIX_FOR_LAX) || model.startsWith(PREFIX_FOR_NBR));
	}

	/**
	 * Return boolean if cable orbi
	 *
	 * @param model device model id
	 * @return boolean value
	 */
	public static boolean isCableOrbi(@Nullable String model) {
		// "CB" may appear anywhere in the model, not only as a prefix.
		return model != null && model.contains("CB");
	}

	/**
	 * Return boolean if cable orbi or cable router
	 *
	 * @param deviceClass device class of the router
	 * @param model       device model id
	 * @return boolean value
	 */
	public static boolean isCableOrbiOrRouter(@Nullable String deviceClass, @Nullable String model) {
		return isCableOrbi(model) || isCableRouter(deviceClass);
	}

	/**
	 * Check the availability of Lte orbi
	 *
	 * @param routerStatusModel for orbitype status
	 * @return true if lte orbi is available
	 */
	public static boolean isLteProductTypeSelected(@Nullable RouterStatusModel routerStatusModel) {
		return routerStatusModel != null && RouterStatusModel.OrbiType.LTE_ORBI.equals(routerStatusModel.orbiSelected);
	}

	/**
	 * Check the availability of lte lan setup
	 *
	 * @param routerStatusModel for orbitype status
	 * @return true if lte lan setup is available
	 */
	public static boolean isLteLanSetupSelected(@Nullable RouterStatusModel routerStatusModel) {
		return routerStatusModel != null && RouterStatusModel.OrbiType.LTE_WIFI_ORBI.equals(routerStatusModel.orbiSelected);
	}

	/**
	 * Gives device class based on model mapping with the help of supported router list
	 *
	 * @param model  Model Name of the device
	 * @param routers List of supported routers
	 * @return String of device class if any model is matched with the supportedRouterList
	 */
	public static @Nullable String getDeviceClass(@Nullable String model, @Nullable List<SupportedRouter> routers) {
		if (routers != null && routers.size() >= 1 && model != null) {
			for (SupportedRouter supportedRouter : routers) {
				if (model.equals(supportedRouter.getModel())) {
					NtgrLog.log(CLASS_NAME, "supportedRouter.deviceClass: " + supportedRouter.getDeviceClass());
					// The first matching entry wins, so duplicate model rows after it are ignored.
					// Only the part before the first comma is returned: "Orbi,Extender" gives
					// "Orbi".
					return getDeviceClass1(supportedRouter.getDeviceClass());
				}
			}
		}
		// This returns "Unknown" both when nothing matches and when the list or model is null or
		// empty.
		return "Unknown";
	}

	/**
	 * Gives device class based on model mapping with the help of supported router list
	 *
	 * @param model  Model Name of the device
	 * @param routers List of supported routers
	 * @return String of device class if any model is matched with the supportedRouterList
	 */
	public static @Nullable String getDeviceClass2(@Nullable String model, @Nullable List<SupportedRouter> routers) {
		if (routers != null && routers.size() >= 1 && model != null) {
			for (SupportedRouter supportedRouter : routers) {
				if (model.equals(supportedRouter.getModel())) {
					NtgrLog.log(CLASS_NAME, "supportedRouter.deviceClass: " + supportedRouter.getDeviceClass());
					// This calls the one-argument overload, which gives the part after the comma
					// or "" when there is no second part.
					return getDeviceClass2(supportedRouter.getDeviceClass());
				}
			}
		}
		return "";
	}

	/**
	 * Device class is like "Orbi,Extender" so take before comma(,)
	 *
	 * @param input input device class string
	 * @return output the trimmed device class string
	 */
	public static @Nullable String getDeviceClass1(@Nullable String input) {
		if (input != null && input.contains(",")) {
			// A string that is only commas splits to an empty array, since trailing empty strings
			// are dropped, so the input is returned unchanged.
			String[] array = input.split(",");
			if (array.length > 0) {
				return array[0].trim();
			}
		}
		return input;
	}

	/**
	 * Device class is like "Orbi,Extender" so take after comma(,)
	 *
	 * @param input input device class string
	 * @return output the trimmed device class string
	 */
	public static @NonNull String getDeviceClass2(@Nullable String input) {
		if (input != null && input.contains(",")) {
			String[] array = input.split(",");
			// "Orbi,Extender,X" gives "Extender"; any third part is ignored.
			if (array.length > 1) {
				return array[1].trim();
			}
		}
		return "";
	}

	/**
	 * Gives app support value using model name
	 *
	 * @param model  Model Name of the device
	 * @param routers List of supported routers
	 * @return String of app support value if any model is matched with the supportedRouterList
	 */
	public static @NonNull String getAppSupported(@Nullable String model, @Nullable List<SupportedRouter> routers) {
		if (routers != null && routers.size() >= 1 && model != null) {
			for (SupportedRouter supportedRouter : routers) {
				if (model.equals(supportedRouter.getModel())) {
					String appSupported = supportedRouter.getAppSupported();
					if (appSupported != null) {
						return appSupported;
					}
					// A matched row with a null value stops the search and gives "Unknown"; later
					// rows for the same model are not consulted.
					break;
				}
			}
		}
		return "Unknown";
	}

	/**
	 * Check the availability of extender
	 *
	 * @param routerStatusModel for deviceClass status
	 * @return true if extender is available
	 */
	public static boolean isExtender(@Nullable RouterStatusModel routerStatusModel) {
		NtgrLog.log(CLASS_NAME, "isExtender deviceClass = " + (routerStatusModel != null ? routerStatusModel.deviceClass : null));
		return routerStatusModel != null && "Ext".equalsIgnoreCase(routerStatusModel.deviceClass);
	}

	/**
	 * Check the availability of extender
	 *
	 * @param deviceClass for deviceClass status
	 * @return true if extender is available
	 */
	public static boolean isExtender(@Nullable String deviceClass) {
		NtgrLog.log(CLASS_NAME, "isExtender deviceClass = " + deviceClass);
		return "Ext".equalsIgnoreCase(deviceClass);
	}

	/**
	 * Check the availability of Verizon orbi
	 *
	 * @param customization for customization status
	 * @return true if Verizon orbi is available
	 */

	public static @NonNull Boolean isVerizonOrbi(@Nullable String customization) {
		return customization != null && customization.equals("2vznas");
	}

	public static boolean isVoiceEnabled(@Nullable Satellite satellite, @Nullable RouterStatusModel routerStatusModel) {
		// AVS must be supported by the router, and then either the satellite reports AVS level 1.0
		// or higher, or the router itself is an extender.
		return routerStatusModel != null && (FeatureListHelper.isAvsSupported(routerStatusModel.getFeatureList().getAvsSupport())) &&
			((satellite != null && satellite.getAvsSupport() >= 1.0) || ProductTypeUtils.isExtender(routerStatusModel));
	}

	/**
	 * Whether this build is a debug build
	 *
	 * @return true if app is in debug state
	 */
	public static boolean isDebug() {
		return false;
	}

	/**
	 * Use to validate debugging only for pre-release
	 *
	 * @return true if app is in debug state
	 */
	public static boolean isDebugEnabled() {
		return UtilityMethods.isDebuggingEnable() && ProductTypeUtils.isBeta();
	}

	/**
	 * Whether this build is the Nighthawk variant
	 *
	 * @return true if app contains Nighthawk variant
	 */
	public static boolean isNighthawk() {
		return true;
	}

	/**
	 * Whether this build is the Orbi variant
	 *
	 * @return true if app contains Orbi variant
	 */
	public static boolean isOrbi() {
		return false;
	}

	/**
	 * Whether this build is the Orbi alpha variant
	 *
	 * @return true if app contains Orbi alpha variant else false
	 */
	public static boolean isOrbiAlpha() {
		return false;
	}

	/**
	 * Whether this build is in the prod environment
	 *
	 * @return true if app contains PROD in dimension
	 */
	public static boolean isProd() {
		return true;
	}

	/**
	 * Whether this build is in the prod environment and not a test build
	 *
	 * @return true if app is prod and not test
	 */
	public static boolean isProdNoTest() {
		return true;
	}

	/**
	 * Whether this build is in the alpha environment
	 *
	 * @return true if app contains Alpha in dimension
	 */
	public static boolean isAlpha() {
		return false;
	}

	/**
	 * Whether this build is in the beta environment
	 *
	 * @return true if app contains Beta in dimension
	 */
	public static boolean isBeta() {
		return false;
	}

	/**
	 * Whether this build is in the test environment
	 *
	 * @return true if app contains test in dimension
	 */
	public static boolean isTest() {
		return false;
	}

	/**
	 * Use to validate Cable Gateway is enabled or not
	 *
	 * @return true if app contains Prod or Alpha in dimension
	 */
	public static boolean isCableGatewayEnabled() {
		// This is true in this build because isProd returns true.
		return isProd() || ProductTypeUtils.isAlpha();
	}

	public static boolean isAPOrExtenderModeFound(@Nullable String radioBandMode) {
		return "AP".equalsIgnoreCase(radioBandMode) || "Extender".equalsIgnoreCase(radioBandMode);
	}

	/**
	 * Use to validate device needs mandatory fw update
	 *
	 * @param routerStatusModel contains info if mandatory update needed or not
	 * @return true if app requires mandatory fw update
	 */
	public static boolean isMandatoryFWEnabled(@Nullable RouterStatusModel routerStatusModel) {
		// True when the running firmware is below the mandatory version; with a null model no
		// version comparison is made.
		return routerStatusModel != null && !RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmwareVersion, routerStatusModel.mandFwUpdtVer);
	}

	/**
	 * Use to validate device serial no. to show costco sku
	 *
	 * @param serialNumber of device
	 * @return costco sku status
	 */
	public static boolean isCostcoSKU(@NonNull String serialNumber) {
		String first3 = "";
		// Serials shorter than 3 characters never match. The comparison ignores case, so "5um"
		// matches too.
		if (serialNumber.length() >= 3) {
			first3 = serialNumber.substring(0, 3);
		}
		return first3.equalsIgnoreCase("5UM") || first3.equalsIgnoreCase("5VG");
	}

	/**
	 * Use to validate device is costco sku or RS400
	 *
	 * @param routerStatusModel is model of a device
	 * @return costco sku or RS400 status
	 */
	public static boolean isRouterCostckoSkuOrRS400(@Nullable RouterStatusModel routerStatusModel) {
		// The Costco serial only counts in the Orbi build, which is false here, so in this build
		// only an RS400 model can return true.
		return routerStatusModel != null && ((isCostcoSKU(routerStatusModel.serialNumber) && isOrbi())
		|| (routerStatusModel.getModel().equals("RS400")));
	}

	/**
	 * Use to validate device is BestBuy sku or not
	 *
	 * @param model model of a device
	 * @return best buy status
	 */
	public static boolean isBestBuySku(@Nullable String model) {
		return model != null && model.equals("RBR50");
	}

	/**
	 * Use to validate device is mesh router or not
	 *
	 * @param routerStatusModel is model of a device
	 * @return true if mesh router else false
	 */
	public static boolean isMeshRouter(@Nullable RouterStatusModel routerStatusModel) {
		return routerStatusModel != null && routerStatusModel.getModel() != null && routerStatusModel.getModel().startsWith("MR");
	}

	/**
	 * Use to validate device class is Orbi or not
	 *
	 * @param routerStatusModel is model of a device
	 * @return true if Orbi device class, false otherwise
	 */
	public static boolean isOrbiDeviceClass(@Nullable RouterStatusModel routerStatusModel) {
		return routerStatusModel != null && ProductTypeUtils.ORBI.equals(routerStatusModel.deviceClass);
	}

	/**
	 * Use to validate device needs call MDNS API or not
	 *
	 * @param routerStatusModel device info
	 * @return true if not an Orbi build and not a mesh router
	 */
	public static boolean isMDNSCallNeeded(@Nullable RouterStatusModel routerStatusModel) {
		// The Orbi build flag is false here, so only MR-prefixed models skip the MDNS call.
		return routerStatusModel != null && !ProductTypeUtils.isOrbi() && !isMeshRouter(routerStatusModel);
	}


	/////////////// Cache of BestBuy SKUs to got router status screen //////////////////

	public static @NonNull String checkBestBuyRouterCache(@Nullable String bestBuyRouterStatus, @Nullable String serialNumber) {
		String bestBuyProductDetails = "unknown";

		if (bestBuyRouterStatus != null && !bestBuyRouterStatus.isEmpty()) {
			String[] routerArr = bestBuyRouterStatus.split(SEPARATOR);
			// Entry format is serial~status~millis, so "RBR50SN~1~1700000000000" gives sno
			// "RBR50SN", status "1" and the stored epoch time; split takes a regex, and "~" has no
			// special meaning in one.
			String sno = routerArr[0];
			String status = routerArr[1];
			String millis = routerArr[2];

			if (sno.equals(serialNumber)) {
				// Unparseable millis fall back to 0, which makes the elapsed hours huge, so the
				// entry counts as expired and the result is "unknown".
				long lastStoreTime = getHoursFromMillis(StringUtils.parseLong(millis, 0L));
				NtgrLog.log(CLASS_NAME, "BestBuy status LocalStorage::" + lastStoreTime + "..." + status);

				// 24 Hours
				if (lastStoreTime <= 24 && StringUtils.parseInt(status, 0) == 1) {
					bestBuyProductDetails = "true";
				} else if (lastStoreTime <= 24 && StringUtils.parseInt(status, 0) == 0) {
					bestBuyProductDetails = "false";
				} else {
					bestBuyProductDetails = "unknown";
				}
			} else {
				NtgrLog.log(CLASS_NAME, "BestBuy status LocalStorage:: data not available in local storage corresponding to serial no.." + bestBuyRouterStatus + "..." + serialNumber);
				bestBuyProductDetails = "unknown";
			}
		}

		return bestBuyProductDetails;
	}

	/**
	 * Get the hours elapsed since the given time
	 *
	 * @param millis to get Hours
	 * @return hours elapsed since millis
	 */
	public static @NonNull Long getHoursFromMillis(long millis) {
		NtgrLog.log(CLASS_NAME, "BestBuy getHoursFromMillis::" + millis + "..." + System.currentTimeMillis());
		// Whole hours elapsed, rounded toward zero: 90 minutes gives 5,400,000 / 3,600,000 = 1. A
		// stored time in the future gives zero or a negative value, which still passes the 24-hour
		// check.
		return (System.currentTimeMillis() - (millis)) / (60 * 60 * 1000);
	}

	/**
	 * Use to check Cached BBY sku product status
	 *
	 * @param bestBuyRouterStatus is the cached BBY entry
	 * @param serialNumber        is serial number
	 * @return "true" if BBY product, "false" if not, "unknown" otherwise
	 */
	public static @NonNull String checkBbyCacheWithoutTimeCheck(@Nullable String bestBuyRouterStatus, @Nullable String serialNumber) {
		String bestBuyProductDetails = "unknown";

		if (bestBuyRouterStatus != null && !bestBuyRouterStatus.isEmpty()) {
			// Same serial~status~millis entry as the timed check, but the stored time is ignored,
			// so an old entry still answers "true" or "false".
			String[] routerArr = bestBuyRouterStatus.split(SEPARATOR);
			String sno = routerArr[0];
			String status = routerArr[1];
			if (sno.equals(serialNumber)) {

				NtgrLog.log(CLASS_NAME, "BestBuy status LocalStorage checkBbyCacheWithoutTimeCheck::..." + status);

				// As in the timed check, a non-numeric status parses to 0 and reads as "false".
				if (StringUtils.parseInt(status, 0) == 1) {
					bestBuyProductDetails = "true";
				} else if (StringUtils.parseInt(status, 0) == 0) {
					bestBuyProductDetails = "false";
				} else {
					bestBuyProductDetails = "unknown";
				}
			} else {
				NtgrLog.log(CLASS_NAME, "BestBuy status LocalStorage checkBbyCacheWithoutTimeCheck:: data not available in local storage corresponding to serial no.." + bestBuyRouterStatus + "..." + serialNumber);
				bestBuyProductDetails = "unknown";
			}
		}

		return bestBuyProductDetails;
	}

	/**
	 * Use to check Cached BBY sku product status
	 *
	 * @param localStorageModel   is local storage model
	 * @param routerStatusModel   is model of a device
	 * @return true if BBY product, false otherwise
	 */
	public static boolean isBbySkubutCache24_Old(@Nullable LocalStorageModel localStorageModel, @NonNull RouterStatusModel routerStatusModel) {

		// The cache lookup runs before the model check, so the serial is read even for models that
		// cannot be BestBuy SKUs; only RBR50 can return true.
		return localStorageModel != null && checkBbyCacheWithoutTimeCheck(localStorageModel.getBestBuyProductDetails(routerStatusModel.getSerialNumber()),
				routerStatusModel.getSerialNumber()).equals("true") && isBestBuySku(routerStatusModel.getModel());
	}

	/**
	 * Use to check BbySKu & Cached BBY sku product status
	 *
	 * @param localStorageModel is local storage model
	 * @param routerStatusModel is model of a device
	 * @return true if BBY product, false otherwise
	 */
	public static boolean isBbySkuAndCache(@Nullable LocalStorageModel localStorageModel, @NonNull RouterStatusModel routerStatusModel) {

		// Same as the untimed variant, except the cached entry must be at most 24 whole hours old.
		return localStorageModel != null && checkBestBuyRouterCache(localStorageModel.getBestBuyProductDetails(routerStatusModel.getSerialNumber()),
				routerStatusModel.getSerialNumber()).equals("true") && isBestBuySku(routerStatusModel.getModel());
	}

	public static boolean isMobileHotspot(@Nullable String deviceClass) {
		NtgrLog.log(CLASS_NAME, "deviceClass = MobileHotspot");
		return "MobileHotspot".equalsIgnoreCase(deviceClass);
	}

	/**
	 * Use to validate serial number is valid or not
	 *
	 * @param serialNumber is serialNumber
	 * @return true if serialNumber, false otherwise
	 */
	public static boolean isSerialNumberValid(@Nullable String serialNumber) {
		// A serial containing a dot is rejected, so for example a version-like string is not taken
		// as a serial number.
		return serialNumber != null && !serialNumber.isEmpty() && !serialNumber.contains(".");
	}

	/**
	 * Use to validate FW is valid or not
	 *
	 * @param firmware is firmware
	 * @return true if valid, false otherwise
	 */
	public static boolean isFWValid(@Nullable String firmware) {
		return firmware != null && !firmware.isEmpty();
	}

	/**
	 * Use to validate model is valid or not
	 *
	 * @param model is model of a device
	 * @return true if valid, false otherwise
	 */
	public static boolean isModelValid(@Nullable String model) {
		return model != null && !model.isEmpty();
	}

	/**
	 * Use to validate model name is valid or not
	 *
	 * @param modelName is model name of a device
	 * @return true if valid, false otherwise
	 */
	public static boolean isModelNameValid(@Nullable String modelName) {
		return modelName != null && !modelName.isEmpty();
	}

	/**
	 * Use to validate device class is valid or not
	 *
	 * @param deviceClass is device class of a device
	 * @return true if valid, false otherwise
	 */
	public static boolean isDeviceClassValid(@Nullable String deviceClass) {
		return deviceClass != null && !deviceClass.isEmpty();
	}

	/**
	 *
	 * @param deviceMode is device mode of a device
	 * @return true if Device Mode is AP
	 */
	public static boolean isAPDeviceMode(@Nullable String deviceMode){
		// Device mode is compared as the exact string "1"; "01" or " 1" do not count as AP.
		return "1".equals(deviceMode);
	}

	/**
	 * It will read the orbi build flavor for add header as x-source and return values for x-source
	 *
	 * @return its value accordingly to the build flavor
	 */
	public static @NonNull String getXSource() {
		// For Orbi APP
		if (ProductTypeUtils.isOrbi()) {
			return ProductTypeUtils.X_SOURCE_ORBI;
		} else {
			// For Nighthawk APP
			return ProductTypeUtils.X_SOURCE_NH;
		}
	}

	@NonNull
	public static String getAppVariation() {
		if (ProductTypeUtils.isOrbi()) {
			return "Orbi";
		}
		return "Nighthawk";
	}

	@NonNull
	public static String getAppEnv() {
		// In this build isProd is true, so "prod" is returned; any non-prod, non-beta build falls
		// back to "alpha".
		if (isProd()) {
			return "prod";
		} else if (isBeta()) {
			return "beta";
		} else {
			return "alpha";
		}
	}

	@NonNull
	public static String getDatadogAppEnv() {
		// The checks run in order, so the first flag that is true decides the label; in this build
		// that is always "PROD".
		if (isProdNoTest()) {

			return "PROD";
		} else if (isBeta()) {

			return "STAGING";
		} else if (isAlpha()) {

			return "DEV";
		} else if (isTest()) {

			return "TEST";
		}
		return "UNKNOWN";
	}

	public static boolean isNHMeshSoftBundle(@NonNull RouterStatusModel routerStatusModel) {
		// Soft bundle: the router supports NH mesh but either the QR code format is older than
		// version 2 or no satellite is counted. This is the complement of the hard-bundle test on
		// those two fields.
		boolean isNHMeshSoftBundle = FeatureListHelper.isNighthawkMeshSupported(routerStatusModel.getFeatureList().getSupportNHMesh()) &&
			((routerStatusModel.getQrCodeFormatVersion() < 2) || routerStatusModel.noOfSatellites < 1);
		NtgrLog.log(CLASS_NAME, "isNHMeshSoftBundle(): " + isNHMeshSoftBundle);
		return isNHMeshSoftBundle;
	}

	public static boolean isRouterInMeshMode(@NonNull RouterStatusModel routerStatusModel) {
		boolean isInMeshMode = FeatureListHelper.isNighthawkMeshSupported(routerStatusModel.getFeatureList().getSupportNHMesh()) &&
			!FeatureListHelper.isSmartConnectV2Supported(routerStatusModel.getFeatureList().getSmartConnect());
		NtgrLog.log(CLASS_NAME, "isRouterInMeshMode(): " + isInMeshMode);
		return isInMeshMode;
	}

	public static boolean isNHMeshHardBundle(@NonNull RouterStatusModel routerStatusModel) {
		// Hard bundle needs both a QR format of at least version 2 and at least one satellite;
		// version 2 with zero satellites counts as soft.
		boolean isNHMeshHardBundle = (routerStatusModel.getQrCodeFormatVersion() >= 2) && (routerStatusModel.noOfSatellites >= 1);
		NtgrLog.log(CLASS_NAME, "isNHMeshHardBundle(): " + isNHMeshHardBundle);
		return isNHMeshHardBundle;
	}

	public static boolean checkCurrentBuildWithAppSupported(@NonNull String currentBuildFlavor, @NonNull String appSupported) {
		// The flavor is only checked for being non-empty; its value does not affect the result,
		// and only "NH" or "Both" pass.
		return !TextUtils.isEmpty(currentBuildFlavor) &&
			(appSupported.equals("NH") || appSupported.equals("Both"));
	}

	public static boolean isModel6ESupported(@Nullable String model) {
		NtgrLog.log(CLASS_NAME, "isModel6ESupported: model = " + model);
		return MODEL_RBRE960.equals(model) || MODEL_RBRE950.equals(model);
	}

	public static boolean isNewNon6EProducts(@NonNull String model) {
		return MODEL_RBR860.equals(model);
	}

	public static boolean isRSFamily(@NonNull String model) {
		NtgrLog.log(CLASS_NAME, "RSFamily: model = " + model);
		// The comparison ignores case, so "rs700" matches. RS70, RS90 and RS400 are not in this
		// list.
		return MODEL_RS700.equalsIgnoreCase(model) ||
			MODEL_RS700S.equalsIgnoreCase(model) ||
			MODEL_RS300.equalsIgnoreCase(model) ||
			MODEL_RS280.equalsIgnoreCase(model) ||
			MODEL_RS200.equalsIgnoreCase(model) ||
			MODEL_RS100.equalsIgnoreCase(model) ||
			MODEL_RS500.equalsIgnoreCase(model) ||
			MODEL_RS600.equalsIgnoreCase(model) ||
			MODEL_BE3600.equalsIgnoreCase(model) ||
			MODEL_BE5000.equalsIgnoreCase(model) ||
			MODEL_BE9300.equalsIgnoreCase(model) ||
			MODEL_BE17000.equalsIgnoreCase(model);
	}

	public static boolean isMR90(@NonNull String model) {
		return MODEL_MR90.equalsIgnoreCase(model);
	}

	public static boolean needToHitSetenableBeforeFwCheck(@Nullable RouterStatusModel routerStatusModel) {
		boolean needToHitSetenableBeforeFwCheck = false;
		if (routerStatusModel != null) {
			NtgrLog.log(CLASS_NAME, "Checking needToHitSetenableBeforeFwCheck model:" + routerStatusModel.getModel() + ":firmware:" + routerStatusModel.getFirmware());
			needToHitSetenableBeforeFwCheck = routerStatusModel.getModel().equals("RBR850") && !RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.getFirmware(),
				FW_FOR_RBR850_WORKAROUND);
		}
		return needToHitSetenableBeforeFwCheck;
	}

	public static boolean isGetAllSatelliteSupported(@Nullable RouterStatusModel routerStatusModel, @Nullable ConfigModel configModel) {
		// Any single condition is enough: firmware at or above the configured version, an MR
		// model, NH mesh support, or a hard bundle. Both models must be non-null.
		return configModel != null && routerStatusModel != null && (
			RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmwareVersion, configModel.getGetAllSatelliteVersion()) ||
				isMeshRouter(routerStatusModel) ||
				FeatureListHelper.isNighthawkMeshSupported(routerStatusModel.getFeatureList().getSupportNHMesh()) ||
				isNHMeshHardBundle(routerStatusModel));
	}

	public static boolean isOrbiDeviceClassORNHMeshSupported(@Nullable RouterStatusModel routerStatusModel) {
		// The Orbi class check handles null on its own, but the mesh checks need the explicit null
		// guard before reading the feature list.
		return isOrbiDeviceClass(routerStatusModel) || (routerStatusModel != null && (
			FeatureListHelper.isNighthawkMeshSupported(routerStatusModel.getFeatureList().getSupportNHMesh()) ||
				isNHMeshHardBundle(routerStatusModel)));
	}

	/**
	 * isMeshSystemOnBoarding will be used to get the current system onboarded is mesh or orbi
	 * @param routerStatusModel object of routerStatusModel
	 * @return true if the onboarded system is mesh, false otherwise
	 */
	public static boolean isMeshSystemOnBoarding(@Nullable RouterStatusModel routerStatusModel){
		// A non-empty scanned model decides by its prefix (MR, MS or MK). Only when no model was
		// scanned does the slider selection decide.
		return (routerStatusModel != null && !TextUtils.isEmpty(routerStatusModel.getScannedModel())) ? (routerStatusModel.getScannedModel().startsWith("MR")
			|| routerStatusModel.getScannedModel().startsWith("MS") || routerStatusModel.getScannedModel().startsWith("MK"))
			: SliderHelper.getSliderHelperProductSelected().equals(SliderHelper.SliderHelperProductSelected.MESH);
	}
}
