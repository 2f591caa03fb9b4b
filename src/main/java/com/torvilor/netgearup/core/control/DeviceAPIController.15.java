package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.SatellitesUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceAPIController extends BaseApiController {

	// region local data members
	protected final LocalStorageModel localStorageModel;

	/**
	 * Handler maps are keyed by a string so a caller can register and later replace or remove its
	 * own handler. Concurrent maps let receivers iterate while handlers are added or removed.
	 */
	protected final ConcurrentHashMap<String, RouterCallBackHandler>
			routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();

	protected final ConcurrentHashMap<String, OrbiCallBackHandler>
			orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
	/**
	 * Read by the satellite receiver for the known satellite list and the serial number.
	 */
	@NonNull
	protected RouterStatusModel routerStatusModel;

	protected final ConcurrentHashMap<String, RouterExtraInfoCallbackHandler>
			routerExtraInfoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

	protected final ConcurrentHashMap<String, AllSatelliteCallbackHandler>
			allSatelliteCallbackHandlerHashMap = new ConcurrentHashMap<>();

	protected final ConcurrentHashMap<String, ExtenderCallbackHandler>
			extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();


	protected final ConcurrentHashMap<String, NetworkScanHandler>
			networkScanHandlerHashMap = new ConcurrentHashMap<>();

	protected final ConcurrentHashMap<String, ParentConnectionCallbackHandler>
			parentConnectionCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();

	// endregion local data members

	// region Callback Handler Interface
	public interface AllSatelliteCallbackHandler
	{
		void getAllSatelliteResult(boolean success, @NonNull List<Satellite> satellites, boolean fromUpdateTask);
		void routerGetInfoResults(@NonNull RouterInfoResult routerInfo);
		void deleteSatelliteResult(boolean success, @NonNull final String errorResponse);
	}
	public interface ParentConnectionCallbackHandler{
		void getAllSatelliteResult(boolean success, @NonNull List<Satellite> satellites);
		void updateAttachedDevices(boolean noDeviceAttached, @Nullable List<AttachedDevice> attachedDevices, boolean success);
	}


	public interface NetworkScanHandler
	{
		void routerFoundResults(@NonNull final DetectionResponse routerSummaryResult);

		void scanComplete();

		void currentAddr(@NonNull final String ipAddr);
	}

	// endregion Callback Handler Interface

	// region Broadcast Receivers
	@NonNull
	public final BroadcastReceiver getAllSatelliteReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(final Context context, @NonNull final Intent intent)
		{
			NtgrLog.log("DeviceAPIController", "getAllSatelliteReceiver");
			boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SATELLITE_INFO_SUCCESS", false);
			boolean fromUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
			// Stays an empty list on failure or on an empty payload, so handlers always get a
			// non-null list.
			List<Satellite> satellites = new ArrayList<>();
			if (success)
			{
				String satelliteString = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ALL_SATELLITE_INFO"));
				if (!TextUtils.isEmpty(satelliteString)) {
					// Parses the JSON array into satellites and replaces the empty default list.
					satellites = new Gson().fromJson(satelliteString, new TypeToken<List<Satellite>>() {
					}.getType());
					// Carry over locally kept schedules and voice control of the matching known satellite
					for (int i = 0 ; i < satellites.size() ; i ++) {
						// With no known satellites there is nothing to merge, and the received
						// list is passed on unchanged.
						if (routerStatusModel.allSatellites != null && !routerStatusModel.allSatellites.isEmpty()) {
							for (final Satellite curr : routerStatusModel.allSatellites) {
								// A known satellite without a MAC address never matches, even when
								// the received one also has none.
								if (curr.getMacAddress() != null && curr.getMacAddress().equals(satellites.get(i).getMacAddress())) {
									if (curr.getOutdoorSatelliteSchedules() != null && curr.getOutdoorSatelliteSchedules().size() > 0) {
										satellites.get(i).setOutdoorSatelliteSchedules(curr.getOutdoorSatelliteSchedules());
									}
									if (curr.getVoiceControl() != null) {
										satellites.get(i).setVoiceControl(curr.getVoiceControl());
									}
									break;
								}
							}
						}
					}
				}
			}
			for (AllSatelliteCallbackHandler callbackHandler : allSatelliteCallbackHandlerHashMap.values())
			{
				callbackHandler.getAllSatelliteResult(success, satellites, fromUpdateTask);
			}
			// When the parent connection controller is registered, only parent connection handlers
			// receive the list; Orbi and extra info handlers are skipped for this broadcast
			// entirely.
			if (parentConnectionCallBackHandlerConcurrentHashMap.containsKey("com.torvilor.netgearup.orbi.control.ParentConnectionController")) {
				for (ParentConnectionCallbackHandler callbackHandler : parentConnectionCallBackHandlerConcurrentHashMap.values())
				{
					callbackHandler.getAllSatelliteResult(success, satellites);
				}
			} else {
				// Results triggered by the update task are kept from Orbi handlers, while extra
				// info handlers below still get them together with the fromUpdateTask flag.
				if (!fromUpdateTask) {
					for (OrbiCallBackHandler callbackHandler : orbiCallBackHandlerStringHashMap.values())
					{
						callbackHandler.getAllSatelliteResult(success, satellites);
					}
				}

				for (RouterExtraInfoCallbackHandler callbackHandler : routerExtraInfoCallbackHandlerStringHashMap.values())
				{
					// The count excludes offline satellites, so with three satellites of which one
					// is offline the handler gets 2, while the event below also reports the full
					// size of 3. The count is recomputed for every registered handler.
					int satelliteNumber = SatellitesUtils.removeOfflineSatellites(satellites).size();
					callbackHandler.getSatelliteNumber(success, satelliteNumber);
					callbackHandler.getAllSatelliteResult(success, satellites, fromUpdateTask);
					// Reports the online count, the count stored locally for this router's serial
					// number and the total received count, so the three can be compared. It fires
					// once per extra info handler, not once per broadcast.
					NtgrEventManager.satelliteDetectionResultV2Event(satelliteNumber, localStorageModel.getNoOfSatellites(routerStatusModel.getSerialNumber()), satellites.size());
				}
			}

		}
	};

	/**
	 * Time zone results go to both Orbi and router handlers, Orbi first.
	 */
	@NonNull
	public final BroadcastReceiver setTimeZoneReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(final Context context, @NonNull final Intent intent)
		{
			final boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.action.EXTRA_RESPONSE_SET_TIME_ZONE_SUCCESS", false);
			for (OrbiCallBackHandler callbackHandler : orbiCallBackHandlerStringHashMap.values())
			{
				callbackHandler.setTimeZoneResults(success);
			}

			for (RouterCallBackHandler callbackHandler : routerCallBackHandlerStringHashMap.values())
			{
				callbackHandler.setTimeZoneResults(success);
			}
		}
	};

	/**
	 * Each router found during a network scan is built into a detection response and passed to
	 * every scan handler.
	 */
	@NonNull
	public final BroadcastReceiver scanNetworkReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, @NonNull Intent intent)
		{
			final boolean routerDetectionSuccess =
					intent.getBooleanExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ROUTER_DETECTION_SUCCESS", false);
			final boolean wifiEnabled = intent.getBooleanExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_WIFI_ENABLED", false);
			final String firmware = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_FIRMWARE"));
			final String regionTag = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REGION_TAG"));
			final String region = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REGION"));
			final String model = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_MODEL"));
			final String internetConnectionStatus = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_INTERNET_CONNECTION_STATUS"));
			final String parentalControlSupported = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_PARENTAL_CONTROL_SUPPORTED"));
			final String soapVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SOAP_VERSION"));
			final String readyShareSupportedLevel =
					StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_READY_SHARE_SUPPORTED_LEVEL"));
			final String xCloudSupported = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_X_CLOUD_SUPPORTED"));
			final String blankState = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_BLANK_STATE"));
			final String loginMethod = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_LOGIN_METHOD"));
			final String customization = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_CUSTOMIZATION"));
			// This reads the same extra as hostAddr below. One copy goes into the response before
			// processing and the other is set on the processed result.
			final String addr = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HOST_ADDR"));
			final String hostAddr = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HOST_ADDR"));
			// Defaults to 0.0 when the service sent no timing.
			final double csTime = intent.getDoubleExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.CS_TIME", 0.0);
			final String error = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ERROR"));
			final String installSessionId = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_INSTALL_SESSION_ID"));
			final String hashSn = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HASH_SN"));
			// The empty string fills one slot that this broadcast does not supply.
			DetectionResponse result = new DetectionResponse(routerDetectionSuccess,
					wifiEnabled, firmware, regionTag, region, model, internetConnectionStatus,
					parentalControlSupported, soapVersion, readyShareSupportedLevel,
					xCloudSupported, blankState, loginMethod, customization, hostAddr, csTime,
					"", error, installSessionId, hashSn);
			// Without an application context the detection result is dropped and no scan handler
			// is told about the router.
			if(appContext!=null){
				final DetectionResponse detectionResponse =
						RouterDetectionHelper.handleDetectionResponse(appContext, result, getConfigModel(),
								true);
				// The raw host address is set after the helper runs, so it is not changed by the
				// helper's processing.
				detectionResponse.addr = addr;
				for (NetworkScanHandler callbackHandler : networkScanHandlerHashMap.values())
				{
					callbackHandler.routerFoundResults(detectionResponse);
				}
			}
		}
	};

	/**
	 * Tells scan handlers the scan has ended; it reads no extras.
	 */
	@NonNull
	public final BroadcastReceiver scanNetworkCompleteReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			for (NetworkScanHandler callbackHandler : networkScanHandlerHashMap.values())
			{
				callbackHandler.scanComplete();
			}
		}
	};

	/**
	 * Passes on the address currently being probed; a missing extra becomes the safe default
	 * string.
	 */
	@NonNull
	public final BroadcastReceiver currentAddrReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, @NonNull Intent intent)
		{
			final String hostAddr = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HOST_ADDR"));
			for (NetworkScanHandler callbackHandler : networkScanHandlerHashMap.values())
			{
				callbackHandler.currentAddr(hostAddr);
			}
		}
	};


	/**
	 * Stops the update task before showing the expired token notice, so polling does not go on
	 * after the token has expired.
	 */
	@NonNull
	public final BroadcastReceiver tokenExpiredReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(@NonNull final  Context context, Intent intent) {
			NtgrLog.log("DeviceAPIController", "tokenExpiredReceiver: onReceive");
			stopUpdateTask();
			showExpiredToken(context);
		}
	};

	/**
	 * Extender handlers get success and the response code; a missing success extra counts as
	 * failure.
	 */
	@NonNull
	public final BroadcastReceiver createAdminReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, @NonNull Intent intent)
		{
			final boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.action.EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_SUCCESS", false);
			final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.action.EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_RESPONSE_CODE"));
			for (ExtenderCallbackHandler callbackHandler : extenderCallbackHandlerHashMap.values())
			{
				callbackHandler.createAdminResults(success, responseCode);
			}
		}
	};

	/**
	 * All new address settings are passed as strings, with missing extras replaced by the safe
	 * default string.
	 */
	@NonNull
	public final BroadcastReceiver getDeviceIPAddressReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, @NonNull Intent intent)
		{
			final boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.action.EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_SUCCESS", false);
			final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.action.EXTRA_RESPONSE_EXTENDER_DEVICE_CONFIG_RESPONSE_CODE"));
			final String newAddressMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.action.EXTRA_NEW_ADDRESS_MODE"));
			final String newStaticAddress = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.action.EXTRA_NEW_STATIC_ADDRESS"));
			final String newStaticSubnet = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.action.EXTRA_NEW_STATIC_SUBNET"));
			final String newStaticGateway = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.action.EXTRA_NEW_STATIC_GATEWAY"));
			final String newStaticDns = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.action.EXTRA_NEW_STATIC_DNS"));
			for (ExtenderCallbackHandler callbackHandler : extenderCallbackHandlerHashMap.values())
			{
				callbackHandler.getDeviceIPAddressResults(success, responseCode, newAddressMode, newStaticAddress, newStaticSubnet, newStaticGateway, newStaticDns);
			}
		}
	};

	/**
	 * The same region success and extender response code extras are shared by the region and
	 * access point receivers below.
	 */
	@NonNull
	public final BroadcastReceiver getWirelessRegionReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, @NonNull Intent intent)
		{
			final boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_SUCCESS", false);
			final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_EXTENDER_RESPONSE_CODE"));
			final String wirelessRegion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION"));
			for (ExtenderCallbackHandler callbackHandler : extenderCallbackHandlerHashMap.values())
			{
				callbackHandler.getWirelessRegionResults(success, responseCode, wirelessRegion);
			}
		}
	};

	@NonNull
	public final BroadcastReceiver getWirelessRegionListReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, @NonNull Intent intent)
		{
			final boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_SUCCESS", false);
			final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_EXTENDER_RESPONSE_CODE"));
			final String wirelessRegionList = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_LIST"));
			for (ExtenderCallbackHandler callbackHandler : extenderCallbackHandlerHashMap.values())
			{
				callbackHandler.getWirelessRegionListResults(success, responseCode, wirelessRegionList);
			}
		}
	};

	/**
	 * Unlike the extender region list receiver, this reads the success flag of the router WLAN
	 * response and a plain RESPONSE_CODE extra. Orbi handlers are notified before router handlers.
	 */
	@NonNull
	public final BroadcastReceiver getWirelessRegionListRouterReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, @NonNull Intent intent)
		{
			final boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
			final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
			final String wirelessRegionList = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_LIST"));
			for (OrbiCallBackHandler callbackHandler : orbiCallBackHandlerStringHashMap.values())
			{
				callbackHandler.getWirelessRegionListResults(success, responseCode, wirelessRegionList);
			}
			for (RouterCallBackHandler callbackHandler : routerCallBackHandlerStringHashMap.values())
			{
				callbackHandler.getWirelessRegionListResults(success, responseCode, wirelessRegionList);
			}
		}
	};

	@NonNull
	public final BroadcastReceiver setWirelessRegionReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, @NonNull Intent intent)
		{
			final boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_SUCCESS", false);
			final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_EXTENDER_RESPONSE_CODE"));
			for (ExtenderCallbackHandler callbackHandler : extenderCallbackHandlerHashMap.values())
			{
				callbackHandler.setWirelessRegionResults(success, responseCode);
			}
		}
	};

	/**
	 * A scanning time that is missing or not a number becomes 60.
	 */
	@NonNull
	public final BroadcastReceiver getAPInfoByRadiosStartReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, @NonNull Intent intent)
		{
			final boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_SUCCESS", false);
			final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_EXTENDER_RESPONSE_CODE"));
			final int scanningTime = StringUtils.parseInt(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SCANNING_TIME"), 60);
			for (ExtenderCallbackHandler callbackHandler : extenderCallbackHandlerHashMap.values())
			{
				callbackHandler.getAPInfoByRadiosStartResults(success, responseCode, scanningTime);
			}
		}
	};

	/**
	 * The access point list arrives as XML and is parsed once into bands per key before it is
	 * handed to every extender handler.
	 */
	@NonNull
	public final BroadcastReceiver getAPInfoByRadiosResultReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, @NonNull Intent intent)
		{
			final boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_SUCCESS", false);
			final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_EXTENDER_RESPONSE_CODE"));
			final String apListXml = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_AP_LIST_XML"));
			final HashMap<String, ArrayList<BandStatus>> apMap = parseAPListString(apListXml);
			for (ExtenderCallbackHandler callbackHandler : extenderCallbackHandlerHashMap.values())
			{
				callbackHandler.getAPInfoByRadiosResultResults(success, responseCode, apMap);
			}
		}
	};

	// endregion Broadcast Receivers
}
