package com.torvilor.netgearup.core.control;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.iot.model.Vap;
import com.torvilor.netgearup.core.iot.model.VirtualNetwork;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.lte.ApnSetting;
import com.torvilor.netgearup.core.service.routerhttp.NetworkScanService;
import com.torvilor.netgearup.core.service.routersoap.device_config.ExtenderDeviceConfigSoapService;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterSatelliteCandidateSoapService;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.CableGetCMMACAddressService;
import com.torvilor.netgearup.core.service.routersoap.lte.LteFirmwareSoapService;
import com.torvilor.netgearup.core.service.routersoap.lte.LteGetSoapService;
import com.torvilor.netgearup.core.service.routersoap.lte.LteSetSoapService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.ExtenderWLANConfigSoapService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.GetRadioSoapService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.GetWirelessRegionListService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.VapSoapService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.VirtualNetworkSoapService;
import java.util.List;

/**
 * Entry points that start device requests. Each method records the call with the tracking
 * controller, then hands the request to a service together with the receiver that gets the answer,
 * the port taken from the router status model and a timeout from the config model. Results arrive
 * later through those receivers, never as return values.
 */
public class DeviceAPIController extends BaseApiController {
	@NonNull
	protected RouterStatusModel  routerStatusModel;
	/**
	 * Final, and used before every context check, so it must be set for any method here to run.
	 */
	protected final TrackingController trackingController;

	public void sendGetDeviceIPAddress_ext() {
		// Tracking happens before the context check, so a call is counted as started even when no
		// request goes out because the context is null.
		trackingController.trackServiceCallStarted("sendGetDeviceIPAddress");
		// With no application context the request is dropped silently: no receiver is called and
		// nothing is returned to show it.
		if(appContext!= null) {

			// Methods ending in _ext go through the extender service classes; the same operation
			// without the suffix may use a different service and receiver.
			ExtenderDeviceConfigSoapService.startActionGetDeviceIPAddress(appContext, getDeviceIPAddressReceiver,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetWirelessRegion_ext() {
		if(appContext!= null) {
			trackingController.trackServiceCallStarted("sendGetWirelessRegion");
			ExtenderWLANConfigSoapService.startActionGetWirelessRegion(appContext, getWirelessRegionReceiver,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetWirelessRegionList_ext() {
		trackingController.trackServiceCallStarted("sendGetWirelessRegionList");
		if(appContext!= null) {
			ExtenderWLANConfigSoapService.startActionGetWirelessRegionList(appContext, getWirelessRegionListReceiver,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendSetWirelessRegion_ext(@NonNull String newWirelessRegion) {
		trackingController.trackServiceCallStarted("sendSetWirelessRegion");
		if(appContext!= null) {
			ExtenderWLANConfigSoapService.startActionSetWirelessRegion(appContext, setWirelessRegionReceiver,
					newWirelessRegion, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetWirelessRegionList() {
		trackingController.trackServiceCallStarted("sendGetWirelessRegionList");
		if(appContext!= null) {
			// Uses the router region-list service and its own receiver, separate from the extender
			// version above that shares the same tracking name.
			GetWirelessRegionListService.startActionGetWirelessRegionList(appContext, getWirelessRegionListRouterReceiver,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetAPInfoByRadiosStart_ext(@NonNull String radio) {
		trackingController.trackServiceCallStarted("sendGetAPInfoByRadiosStart");
		if(appContext!= null) {

			// Start and result are two separate calls for the same radio; the start request has to
			// be sent before its result is asked for.
			ExtenderWLANConfigSoapService.startActionGetAPInfoByRadiosStart(appContext, getAPInfoByRadiosStartReceiver, radio,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetAPInfoByRadiosResult_ext(@NonNull String radio) {
		trackingController.trackServiceCallStarted("sendGetAPInfoByRadiosResult");
		if(appContext!= null) {

			ExtenderWLANConfigSoapService.startActionGetAPInfoByRadiosResult(appContext, getAPInfoByRadiosResultReceiver, radio,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());

		}
	}

	public void sendGetRouterWLANVerifyResult_ext(@NonNull String newRadio) {
		trackingController.trackServiceCallStarted("sendGetRouterWLANVerifyResult");
		if(appContext!= null) {
			ExtenderWLANConfigSoapService.startActionGetRouterWLANVerifyResult(appContext, getRouterWLANVerifyResultReceiver, newRadio,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetRouterWLANInfo_ext(@NonNull String newRadio) {
		trackingController.trackServiceCallStarted("sendGetRouterWLANInfo");
		if(appContext!= null) {

			ExtenderWLANConfigSoapService.startActionGetRouterWLANInfo(appContext, getRouterWLANInfoReceiver, newRadio,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());

		}
	}

	public  void sendGetExtenderMode_ext() {
		trackingController.trackServiceCallStarted("sendGetExtenderMode");
		if(appContext!= null) {
			ExtenderWLANConfigSoapService.startActionGetExtenderMode(appContext, getExtenderModeReceiver,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}
	}

	/**
	 * All values are passed to the device as strings, in the order the service expects.
	 */
	public void sendSetRouterWLANNoSecurity_ext(@NonNull String newRadio, @NonNull String newSSID, @NonNull String newChannel, @NonNull String newWirelessMode,
												@NonNull String newVerify) {
		trackingController.trackServiceCallStarted("sendSetRouterWLANNoSecurity");
		if(appContext!= null) {
			ExtenderWLANConfigSoapService.startActionSetRouterWLANNoSecurity(appContext, setRouterWLANNoSecurityReceiver, newRadio, newSSID,
					newChannel, newWirelessMode, newVerify,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());

		}
	}

	/**
	 * The passphrase is passed as given to the service, with the encryption mode and verify value
	 * next to it.
	 */
	public void sendSetRouterWLANWPAPSKByPassphrase_ext(@NonNull String newRadio, @NonNull String newSSID, @NonNull String newChannel, @NonNull String newWirelessMode,
														@NonNull String newWPAEncryptionModes, @NonNull String newWPAPassphrase, @NonNull String newVerify) {
		trackingController.trackServiceCallStarted("sendSetRouterWLANWPAPSKByPassphrase");
		if(appContext!= null) {

			ExtenderWLANConfigSoapService.startActionSetRouterWLANWPAPSKByPassphrase(appContext, setRouterWLANWPAPSKByPassphraseReceiver,
					newRadio, newSSID,
					newChannel, newWirelessMode, newWPAEncryptionModes, newWPAPassphrase, newVerify,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());

		}
	}

	public  void sendGetCMMACAddress() {
		trackingController.trackServiceCallStarted("CableGetCMMACAddressService");
		if(appContext!= null) {
			CableGetCMMACAddressService.startActionGetCMMACAddr(appContext, getCMMACAddressReceiver,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}
	}

	//********* LTE related api functions ********************************

	public void sendGetSIMStatus() {
		trackingController.trackServiceCallStarted("sendGetSIMStatus");
		if(appContext!= null) {

			LteGetSoapService.startActionGetSimStatus(appContext, getSimStatusReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetWirelessBroadbandInfo() {
		trackingController.trackServiceCallStarted("sendGetWirelessBroadbandInfo");
		if(appContext!= null) {

			LteGetSoapService.startActionGetWirelessBroadbandInfo(appContext, getWirelessBroadbandInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendEnterSIMPIN(@NonNull String pinCode) {
		trackingController.trackServiceCallStarted("sendEnterSIMPIN");
		if(appContext!= null) {
			// The PIN is passed straight on; checks on its length or digits are left to the
			// receiving side.
			LteSetSoapService.startActionEnterSimPin(appContext, enterSimPinReceiver, pinCode, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendEnterSIMPUK(@NonNull String pukCode, @NonNull String pinCode) {
		trackingController.trackServiceCallStarted("sendEnterSIMPUK");
		if(appContext!= null) {
			LteSetSoapService.startActionEnterSimPuk(appContext, enterSimPukReceiver, pinCode, pukCode, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendSetAPNSetting(@NonNull ApnSetting apnSetting) {
		trackingController.trackServiceCallStarted("sendSetAPNSetting");
		if(appContext!= null) {
			// The whole APN setting object is handed over to the service as one argument.
			LteSetSoapService.startActionSetApnSetting(appContext, setApnSettingReceiver, apnSetting, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetAPNSetting() {
		trackingController.trackServiceCallStarted("sendGetAPNSetting");
		if(appContext!= null) {
			LteGetSoapService.startActionGetApnSetting(appContext, getApnSettingReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetConnectionType() {
		trackingController.trackServiceCallStarted("sendGetConnectionType");
		if(appContext!= null) {
			LteGetSoapService.startActionGetConnectionType(appContext, getConnectionTypeReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendSetConnectionType(@NonNull String wanAccessType) {
		trackingController.trackServiceCallStarted("sendSetConnectionType");
		if(appContext!= null) {
			LteSetSoapService.startActionSetConnectionType(appContext, setConnectionTypeReceiver, wanAccessType, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetCurrentInternetType() {
		trackingController.trackServiceCallStarted("sendGetCurrentInternetType");
		if(appContext!= null) {
			LteGetSoapService.startActionGetCurrentInternetType(appContext, getCurrentInternetTypeReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetSignalStrengthBar() {
		trackingController.trackServiceCallStarted("sendGetSignalStrengthBar");
		if(appContext!= null) {
			LteGetSoapService.startActionGetSignalStrengthBars(appContext, getSignalStrenthBarReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetSimPinMode() {
		trackingController.trackServiceCallStarted("sendGetSimPinMode");
		if(appContext!= null) {
			LteGetSoapService.startActionGetSimPinMode(appContext, getSimPinModeReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendSetSimPinMode(@NonNull String pinMode, @NonNull String pinCode) {
		trackingController.trackServiceCallStarted("sendSetSimPinMode");
		if(appContext!= null) {
			LteSetSoapService.startActionSetSimPinMode(appContext, setSimPinModeReceiver, pinMode, pinCode, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendChangeSimPin(@NonNull String newpincode, @NonNull String oldPinCode) {
		trackingController.trackServiceCallStarted("sendChangeSimPin");
		if(appContext!= null) {
			// The service takes the old PIN before the new one, the reverse of the order this
			// method declares them in.
			LteSetSoapService.startActionChangeSimPin(appContext, changePinCodeReceiver, oldPinCode, newpincode, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetBandRegion() {
		trackingController.trackServiceCallStarted("sendGetBandRegion");
		if(appContext!= null) {
			LteGetSoapService.startActionGetBandRegion(appContext, getBandRegionReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendSetBandRegion(int setBandRegion) {
		trackingController.trackScreenView("sendSetBandRegion");
		if(appContext!= null) {
			// The band region is the only integer value sent by the LTE setters; the others pass
			// strings.
			LteSetSoapService.startActionSetBandRegion(appContext, setBandRegionReceiver, setBandRegion, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendSetNetworkMode(@NonNull String newMode) {
		trackingController.trackServiceCallStarted("sendSetNetworkMode");
		if(appContext!= null) {
			LteSetSoapService.startActionSetNetworkMode(appContext, setNetworkMode, newMode, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetNetworkMode() {
		trackingController.trackServiceCallStarted("sendGetNetworkMode");
		if(appContext!= null) {
			LteGetSoapService.startActionGetNetworkMode(appContext, getNetworkModeReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendSetNetworkProvider(@NonNull String plmn, @NonNull String act) {
		trackingController.trackServiceCallStarted("sendSetNetworkProvider");
		if(appContext!= null) {
			// Both the network code and the access technology value go to the service as given.
			LteSetSoapService.startActionSetNetworkProvider(appContext, setNetworkProvider, plmn, act, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetNetworkProviderList() {
		trackingController.trackServiceCallStarted("sendGetNetworkProviderList");
		if(appContext!= null) {
			LteGetSoapService.startActionGetNetworkProviderList(appContext, getNetworkProviderListReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetPSService() {
		trackingController.trackServiceCallStarted("sendGetPSService");
		if(appContext!= null) {
			LteGetSoapService.startActionGetPSService(appContext, getPSServiceReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendGetAdvanceInfo() {
		trackingController.trackServiceCallStarted("sendGetAdvanceInfo");
		if(appContext!= null) {
			LteGetSoapService.startActionGetAdvanceInfo(appContext, getAdvanceInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	//********** end of LTE related apis ***********************************

	public void startNetworkScan() {
		trackingController.trackServiceCallStarted("startNetworkScan");
		if(appContext!= null) {
			// Network scan is the one request here that takes no SOAP port and uses the
			// detect-router timeout instead of the SOAP request timeout, so changing the SOAP
			// timeout does not affect how long a scan may run.
			NetworkScanService.startActionScanNetwork(appContext, scanNetworkReceiver, getConfigModel().getDetectRouterTimeout());
		}

	}

	public void sendGetSmsInfo() {
		trackingController.trackServiceCallStarted("sendGetSmsInfo");
		if(appContext!= null) {

			LteGetSoapService.startActionGetSmsInfo(appContext,getSmsInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}

	}

	public void sendCheckAndDownloadNewLteFW() {
		trackingController.trackServiceCallStarted("sendCheckAndDownloadNewLteFW");
		if(appContext!= null) {

			// Firmware check and download use the firmware-update timeout rather than the SOAP
			// timeout, and also pass the check duration from the router status model. Both
			// firmware calls report to the same receiver, so that receiver must handle check,
			// download and update replies.
			LteFirmwareSoapService.startLteCheckAndDownload(appContext, checkForOrbiFirmwareReceiver, routerStatusModel.soapPort, getConfigModel().getCheckFirmwareUpdateTimeout(), routerStatusModel.getCheckNewFWDuration());
		}
	}

	public void sendUpdateNewLteFW() {
		trackingController.trackServiceCallStarted("sendUpdateNewLteFW");
		if(appContext!= null) {
			// Update reuses the firmware receiver from the check step; no check duration is passed
			// here.
			LteFirmwareSoapService.startLteUpdate(appContext, checkForOrbiFirmwareReceiver, routerStatusModel.soapPort, getConfigModel().getCheckFirmwareUpdateTimeout());
		}
	}

	public void getVirtualNetwork(int networkID, boolean fromUpdateTask) {
		// The network ID and flag are logged before the context check, so this line is written
		// even when no request is sent.
		NtgrLog.log("DeviceAPIController", "getVirtualNetwork: networkID = " + networkID + " fromUpdateTask = " + fromUpdateTask);
		trackingController.trackServiceCallStarted("GetVirtualNetwork");
		if (appContext != null) {
			// The fromUpdateTask flag is forwarded unchanged to the service, so the receiver can
			// tell a request made by an update task apart from one made directly.
			VirtualNetworkSoapService.startActionGetVirtualNetwork(appContext, virtualNetworkReceiver, networkID,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask);
		}
	}

	public void setVirtualNetwork(@NonNull VirtualNetwork virtualNetwork) {
		trackingController.trackServiceCallStarted("SetVirtualNetwork");
		if (appContext != null) {
			// The virtual network object is passed whole; only the get form carries the
			// update-task flag.
			VirtualNetworkSoapService.startActionSetVirtualNetwork(appContext, setVirtualNetworkReceiver, virtualNetwork,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}
	}

	public void getRadio(int radioId, boolean fromUpdateTask) {
		NtgrLog.log("DeviceAPIController", "getRadio: radioId = " + radioId + " fromUpdateTask = " + fromUpdateTask);
		trackingController.trackServiceCallStarted("getRadio");
		if (appContext != null) {
			GetRadioSoapService.startActionGetRadio(appContext, getRadioReceiver, radioId,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask);
		}
	}

	public void getSatelliteCandidates(@NonNull String satelliteAction, boolean fromUpdateTask) {
		NtgrLog.log("DeviceAPIController", "getSatelliteCandidates: satelliteAction = " + satelliteAction + " fromUpdateTask = " + fromUpdateTask);
		trackingController.trackServiceCallStarted("getSatelliteCandidates");
		if (appContext != null) {
			// The satellite action string is forwarded unchanged together with the update-task
			// flag.
			RouterSatelliteCandidateSoapService.startActionGetSatelliteCandidates(appContext, getSatelliteCandidatesReceiver,
					satelliteAction, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask);
		}
	}

	public void setCandidateToSatellite(@NonNull List<String> satelliteCandidatesMacAddrs, boolean fromUpdateTask) {
		// The whole MAC address list is concatenated into the log text, so the line grows with the
		// number of candidates.
		NtgrLog.log("DeviceAPIController", "setCandidateToSatellite: satelliteCandidatesMacAddrs = " + satelliteCandidatesMacAddrs + " fromUpdateTask = " + fromUpdateTask);
		trackingController.trackServiceCallStarted("setCandidateToSatellite");
		if (appContext != null) {
			// The list is handed to the service as given; an empty list is still sent.
			RouterSatelliteCandidateSoapService.startActionSetCandidateToSatellite(appContext, setCandidateToSatelliteReceiver,
					satelliteCandidatesMacAddrs, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask);
		}
	}

	public void getVap(int vapId, boolean fromUpdateTask) {
		NtgrLog.log("DeviceAPIController", "getVap: vapId = " + vapId + " fromUpdateTask = " + fromUpdateTask);
		trackingController.trackServiceCallStarted("getVap");
		if (appContext != null) {
			// The VAP ID is sent as the integer given; the update-task flag goes to the receiver
			// along with it.
			VapSoapService.startActionGetVAP(appContext, getVAPReceiver, vapId,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask);
		}
	}

	public void setVap(@NonNull Vap vap) {
		trackingController.trackServiceCallStarted("getVap");
		if (appContext != null) {
			// Setting a VAP sends the whole object and takes no update-task flag.
			VapSoapService.startActionSetVAP(appContext, setVAPReceiver, vap,
					routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
		}
	}

}/* end of DeviceAPIController class */
