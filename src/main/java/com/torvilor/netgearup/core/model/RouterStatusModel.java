/*
 * Holds the app's in-memory picture of the router it manages: identity and firmware fields,
 * per-band and guest Wi-Fi status, virtual networks and VAPs, attached and remote devices,
 * security-scan lists, subscription and contract data, and onboarding scan results. Most members
 * are plain accessors, and the logic sits in a few places. setSupportedRouterInfo and
 * updateFromCache load capability fields from a config entry or from a cached instance.
 * setAllVirtualNetworkList must run before setAllVapList, because VAP routing reads the priority
 * and IoT networks it stores. clear() returns session state to defaults, and the model-keyed
 * ConfigModel lookups prefer the scanned model over the stored one.
 */
package com.torvilor.netgearup.core.model;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse;
import com.torvilor.commonbillingsdk.model.AutoRenewAppliedDiscountResponseModel;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.HeroImages;
import com.torvilor.netgearup.OnboardingImages;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.config.model.ConfigImageTypeEnum;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.circle.util.CircleSupportedHelper;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl;
import com.torvilor.netgearup.core.iot.model.Radio;
import com.torvilor.netgearup.core.iot.model.Vap;
import com.torvilor.netgearup.core.iot.model.VirtualNetwork;
import com.torvilor.netgearup.core.iot.utils.MultipleWiFiUtils;
import com.torvilor.netgearup.core.model.cam.UserDetailsBySerialNo;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.model.responses.ScoreHistoryItem;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.CountryList;
import com.torvilor.netgearup.core.model.vo.ExtendedFWVersion;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.model.vo.InternetStatus;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.TrafficMeterOptions;
import com.torvilor.netgearup.core.model.vo.TrafficMeterStatistics;
import com.torvilor.netgearup.core.model.vo.UpgradeInformation;
import com.torvilor.netgearup.core.model.vo.VoiceControl;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.model.vo.armorsurvey.SurveyOptimizelyData;
import com.torvilor.netgearup.core.model.vo.armorthreatcount.ThreatWithCount;
import com.torvilor.netgearup.core.model.vo.cam.AvailableContracts;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.KidDevices;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.Subscription;
import com.torvilor.netgearup.core.model.vo.lte.ApnSetting;
import com.torvilor.netgearup.core.model.vo.lte.BroadbandInfo;
import com.torvilor.netgearup.core.model.vo.lte.ScannedNetworkList;
import com.torvilor.netgearup.core.model.vo.lte.SmsList;
import com.torvilor.netgearup.core.model.vo.notification.Notification;
import com.torvilor.netgearup.core.model.vo.weakspotthreats.NwScanVulnerabilitisModel;
import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.remote.RemoteDeviceInfo;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.WiFiRestartWaitTimeExp;
import com.torvilor.netgearup.core.utils.armormodule.SecurityScoreInitialize;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.seal.services.model.DiscoveryResult;
import com.torvilor.netgearup.seal.services.model.Entitlement;
import com.torvilor.netgearup.seal.services.model.Offering;
import com.torvilor.netgearup.seal.services.model.ServiceInfo;
import com.torvilor.netgearup.seal.services.model.ServiceStatus;
import com.torvilor.netgearup.seal.services.model.SubscriptionDetail;
import com.torvilor.nhora.armor.data.models.subscriptionState.SubscriptionStateResponse;
import com.torvilor.nhora.sso_mismatch.data.models.SSOMismatchDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Injected model whose public fields are read and written directly by other code as well as
 * through the accessors, so an accessor is not the only path to a value. Apart from the two static
 * fields below, every field belongs to the instance and lives until a setter, clear() or
 * updateFromCache replaces it.
 */
public class RouterStatusModel {
    private static final String CLASS_NAME = "RouterStatusModel";
    public static final String ADMIN_USERNAME = "admin";
    public static final String CONNECTION_TYPE_WIRED = "wired";
    public static final String CONNECTION_TYPE_WIRELESS = "wireless";
    public static final String NOTIFICATON_TAG_FIRMWARE = "firmware";
    public static final String ORBI_SUPPORTED_NAME = "Orbi";
    public static final String NH_SUPPORTED_NAME = "NH";
    public static final String NH_ORBI_BOTH_SUPPORTED_NAME = "Both";
    public static final String ROUTER_PRODUCT_NAME = "Router";
    public static final String LTE_ROUTER_PRODUCT_NAME = "LTERouter";
    public static final String CABLE_ROUTER_PRODUCT_NAME = "CableRouter";
    public static final String EXTENDER_PRODUCT_NAME = "Ext";
    public static final String ORBI_PRODUCT_NAME = "Orbi";
    public static final String MOBILE_HOTSPOT = "MobileHotspot";
    /**
     * Fallback restart delay in milliseconds. getRestartWifiDelay returns it whenever neither the
     * experiment nor the config has supplied a positive delay.
     */
    private static final int DEFAULT_RESTART_DELAY_TIME = 80000; //ms.
    /**
     * Returned unchanged by getDefaultRestartWifiDelayMinutes. Unlike the millisecond constant
     * above, it is counted in minutes.
     */
    private static final int DEFAULT_RESTART_WIFI_DELAY_MINUTES = 1;

    /**
     * Static, so its value is shared by every instance and survives clear() and updateFromCache,
     * neither of which touches it.
     */
    public static int armorCentralServerType = -1;
    /**
     * Also static and untouched by clear(). It stays true until other code sets it.
     */
    public static boolean isCamSdkTypeProd = true;

    private ApnSetting apnSetting;
    private String armorCfg;
    private boolean attachedDevice;
    @Nullable
    private AutoRenewAppliedDiscountResponseModel autoRenewAppliedDiscountResponseModel;
    @Nullable
    private AvailableContracts availableContracts;
    /**
     * The 5 GHz, second 5 GHz, 60 GHz and 6 GHz band entries are nullable, unlike band2GStatus.
     * clear() sets them to null, and the ssid/passphrase overloads below do nothing while they are
     * null.
     */
    @Nullable
    public BandStatus band5G1Status;
    @Nullable
    public BandStatus band5GStatus;
    @Nullable
    public BandStatus band60GStatus;
    @Nullable
    public BandStatus band6GStatus;
    private BaseResponseModel baseResponseModel;
    private BroadbandInfo broadbandInfo;
    /**
     * Filled from config by setSupportedRouterInfo and multiplied by 1000 on the way in, like the
     * other durations there.
     */
    private int checkNewFWDuration;
    private CustomerGetContractMFAResponse.DataBean.ContractsBean circleCustomerContract;
    private boolean circleEnable;
    private ConfigModel configModel;
    @Nullable
    private SpcPromoPopupType currentPromoPopupType;
    @Nullable
    private CustomerGetContractMFAResponse customerGetContractMFAResponse;
    private List<Entitlement> entitlements;
    private List<String> filterDescriptionList;
    private List<String> filterTitleList;
    /**
     * Config value multiplied by 1000. getFwUpdateRecoveryMaxTime compares it against a reboot
     * time scaled the same way.
     */
    private int fwUpdateRecovery;
    private int fwUpdtApiTimeout;
    @Nullable
    public GuestStatus guest5G1Status;
    @Nullable
    public GuestStatus guest5GStatus;
    @Nullable
    public GuestStatus guest6GStatus;
    private boolean is2faEnable;
    private boolean isPushEnable;
    /**
     * Reset to false by clear() together with the trial-confirmation flag below, so both hold for
     * one router session only.
     */
    private boolean isSPCPromoPopupShown;
    /**
     * Null means not yet determined; clear() returns it to null.
     */
    @Nullable
    private Boolean isSPCSupportedForCurrentSession;
    private boolean isSPCTrialConfPopupShownOnSPCTileTap;
    /**
     * Unlike the SPC flag above, clear() leaves this value as it is.
     */
    private Boolean isServicesSupportedForCurrentSession;
    private Boolean isSpcTrialAvailable;
    public boolean isUsageMonthlyDataFetched;
    private List<KidDevices> kidDevicesList;
    private boolean lightingLEDSettingsAllSatellites;
    public boolean lteSupport;
    private boolean networkMap;
    /**
     * Separate from numSatellites. updateFromCache copies both, but only numSatellites has
     * accessors and a reset method.
     */
    public int noOfSatellites;
    public int num2GBands;
    public int num5GBands;
    private NwScanVulnerabilitisModel nwScanVulnerabilitiesModel;
    private List<Offering> offerings;
    @Nullable
    public String outdoorLEDLighteningStatus;
    @Nullable
    private Subscription pcSubscriptionStatus;
    @Nullable
    public String pendingAnswer1;
    @Nullable
    public String pendingAnswer2;
    @Nullable
    public ConfigMethod pendingConfigMethod;
    @Nullable
    public String pendingNewAdmin;
    @Nullable
    public String pendingNewAdminName;
    public int pendingNewSecurityQuestion1;
    public int pendingNewSecurityQuestion2;
    private int qrCodeFormatVersion;
    /**
     * Milliseconds. setSupportedRouterInfo sets it from config, and getRestartWifiDelay overwrites
     * it when the experiment supplies a positive wait time. A value of zero or below makes that
     * getter fall back to DEFAULT_RESTART_DELAY_TIME.
     */
    private int restartWifiDelay;
    public boolean scanSuccesful;
    private List<ScoreHistoryItem> scoreHistoryItem;
    /**
     * Holds both answers as one Base64 string of answer1~answer2. setSecurityAnswers writes it and
     * getSecurityAnswers splits it again; it is null until the setter runs.
     */
    private String securityAnswers;
    /**
     * Null until setServicesSubscriptionList or updateServiceSubscription fills it. The by-name
     * lookup and removeSubscription check for null, but the no-argument getter returns the field
     * as it is.
     */
    private List<SubscriptionDetail> servicesSubscriptionlist;
    public int soapPort;
    @Nullable
    private List<SubscriptionStateResponse> subscriptionStateResponseList;
    /**
     * Band counts set from config by setSupportedRouterInfo. In that method the guest counts copy
     * the 5 GHz and 6 GHz band counts.
     */
    public int supports5G;
    public int supports5GGuest;
    public int supports60G;
    /**
     * is6GSupported treats any count of one or more as supported.
     */
    private int supports6G;
    public int supports6GGuest;
    public boolean trafficMeterEnabled;
    @Nullable
    public TrafficMeterOptions trafficMeterOptions;
    @Nullable
    public TrafficMeterStatistics trafficMeterStatistics;
    private boolean trafficMeterStatus;
    @Nullable
    public FeatureList trueFeatureList;
    public boolean updateAdminRememberMe;
    @Nullable
    public UpgradeInformation upgradeInformation;
    private UserDetailsBySerialNo userDetailsBySerialNo;
    @Nullable
    public Boolean usesAlternatePort;
    private boolean voiceOrbiStatus;
    private Satellite voiceSatellite;
    private WeakSpotModel weakSpotModel;
    /**
     * Null until getWiFiRestartWaitTimeExp first runs and creates it.
     */
    private WiFiRestartWaitTimeExp wiFiRestartWaitTimeExp;
    private boolean wifiSettingsExt;
    public boolean internetAvailable = false;
    public boolean appUpdated = false;
    public boolean getAttachDevice2Support = false;
    @NonNull
    public String firmware = "";
    @Nullable
    public String regionTag = "";
    @Nullable
    public String region = "";
    @NonNull
    public String model = "";
    @Nullable
    public String internetConnectionStatus = "";
    @Nullable
    public String parentalControlSupported = "";
    @Nullable
    public String soapVersion = "";
    @Nullable
    public String readyShareSupportedLevel = "";
    @Nullable
    public String xCloudSupported = "";
    @NonNull
    public String customization = "";
    /**
     * clear() keeps BLANK across a reset and otherwise moves back to UNKNOWN, except when router
     * SSO is supported, in which case the value is left untouched.
     */
    @NonNull
    public ConfigStatus blankState = ConfigStatus.UNKNOWN;
    @NonNull
    public String modelName = "";
    @NonNull
    public String description = "";
    @NonNull
    public String serialNumber = "";
    @NonNull
    public String firmwareVersion = "";
    @NonNull
    public String smartAgentversion = "";
    @NonNull
    public String firewallVersion = "";
    @NonNull
    public String vpnVersion = "";
    @NonNull
    public String otherSoftwareVersion = "";
    @NonNull
    public String hardwareVersion = "";
    @NonNull
    public String otherHardwareVersion = "";
    @NonNull
    public String firstUseDate = "";
    @NonNull
    public String deviceName = "";
    @NonNull
    public String routerDeviceName = "";
    @NonNull
    public String deviceMode = "";
    /**
     * Set to true by updateClaimStatusOnLocalSwitching and restored by updateFromCache. clear()
     * does not reset it.
     */
    public boolean isClaimed = false;
    @NonNull
    public List<AttachedDevice> attachedDevices = new ArrayList<>();
    @NonNull
    public List<Satellite> currentSatellites = new ArrayList<>();
    @NonNull
    public List<Satellite> allSatellites = new ArrayList<>();
    @NonNull
    public List<RemoteDeviceInfo> remoteDeviceInfoArrayList = new ArrayList<>();
    /**
     * Concurrent, unlike extenderHashMap below. Neither clear() nor updateFromCache touches it.
     */
    @NonNull
    public ConcurrentMap<String, Extender> extServiceHashMap = new ConcurrentHashMap<>();
    /**
     * Returned by getExtenderDevice. setAllDeviceList merges its values with the remote devices
     * into allDeviceList.
     */
    @NonNull
    public Map<String, Extender> extenderHashMap = new HashMap<>();
    /**
     * Mixes RemoteDeviceInfo and Extender values, so readers must check each element's type. It is
     * only as current as the last setAllDeviceList call.
     */
    @NonNull
    public List<Object> allDeviceList = new ArrayList<>();
    @NonNull
    public List<CountryList> regionNameList = new ArrayList<>();
    @NonNull
    public String selectedRegionCode = "";
    @NonNull
    public String pendingSelectedRegionCode = "";
    /**
     * Read by both firmware-update checks. When it is empty, they fall back to the single
     * upgradeInformation field.
     */
    @NonNull
    public List<UpgradeInformation> upgradeInformationArrayList = new ArrayList<>();
    @NonNull
    public String lastSerialNumber = "";
    @Nullable
    public String marketingName = "";
    @Nullable
    public String deviceClass = "";
    @Nullable
    private String deviceClass2 = "";
    /**
     * The MinVer strings are copied from the matching SupportedRouter config entry by
     * setSupportedRouterInfo and restored by updateFromCache. This class only stores them and
     * never compares versions itself.
     */
    @Nullable
    public String speedtestMinVer = "";
    @Nullable
    public String tribandMinVer = "";
    @Nullable
    public String guest5GMinVer = "";
    @Nullable
    public String aclBlockMinVer = "";
    @Nullable
    public String smartConnectMinVer = "";
    @Nullable
    public String soapLoginMinVer = "";
    @Nullable
    public String fwUpdtMinVer = "";
    @Nullable
    public String lteFwUpdtMinVer = "";
    @Nullable
    public String trafficMeterSupportMinVer = "";
    @Nullable
    public String trafficMeterSettingIconMinVer = "";
    @Nullable
    public String editSatNameMinVer = "";
    @Nullable
    public String wifiChannel = "";
    @Nullable
    public String guestTimerMinVer = "";
    @Nullable
    public String scheduleMinVer = "";
    @Nullable
    public String topologyMinVer = "";
    @Nullable
    public String armorMinVer = "";
    @Nullable
    public String proSuppMinVer = "";
    @Nullable
    public String mandFwUpdtVer = "";
    @Nullable
    public String guestWifiMinVer = "";
    @Nullable
    public String iotWifiMinVer = "";
    //Wan
    @NonNull
    public String wanIPAddress = "";
    @NonNull
    public String wanMACAddress = "";
    @NonNull
    public String cmMACAddress = "";
    @NonNull
    public String defaultGateway = "";
    @NonNull
    public String subnetMask = "";
    @NonNull
    public String dnsServer = "";
    @NonNull
    public String addressingType = "";
    private String newTimeZoneMin = "";
    private String newTimeZoneInt = "";
    private String newDayLightSaving = "";
    private String timeZoneState = "";
    @NonNull
    public Boolean successfullySpeedTestCompleted = Boolean.FALSE;
    @NonNull
    public String lanIpAddress = "";
    @NonNull
    public String lanMacAddress = "";
    @NonNull
    public String cableStatus = "";
    @Nullable
    public String cableProviderName = "";
    @Nullable
    public String cableProviderNumber = "";
    @NonNull
    public List<ExtendedFWVersion> extendedFWVersionArrayList = new ArrayList<>();
    private boolean supports6E = false;
    private boolean deviceBlockEnable = false;
    /**
     * Holds 9.9 until setSupportedRouterInfo copies the config value in.
     */
    private double getVapFullSupportMinVer = 9.9;
    private String ezmeshCharMinVer = "";
    @NonNull
    public ConfigMethod configMethod = ConfigMethod.DHCP;
    @NonNull
    public List<BandStatus> bandStatusArrayList = new ArrayList<>();
    /**
     * Never null here: the constructor and clear() both create a fresh BandStatus, so the
     * ssid/passphrase overload writes into it without a null check.
     */
    @NonNull
    public BandStatus band2GStatus;
    @NonNull
    public GuestStatus guestStatus;
    /**
     * setFeatureList rejects null through Objects.requireNonNull, and clear() replaces the value
     * with a new FeatureList, so it stays non-null.
     */
    private FeatureList featureList = new FeatureList();
    @NonNull
    public OrbiType orbiSelected = OrbiType.NONE;
    @Nullable
    public String scannedSerialNumber = "";
    @Nullable
    public String scannedSsid = "";
    @Nullable
    public String scannedPassphrase = "";
    @Nullable
    public String scannedMacAddress = "";
    @Nullable
    public String scannedSKU = "";
    /**
     * When non-empty, the model-keyed lookups below use this in place of model.
     */
    private String scannedModel = "";
    private String scannedVariant = "";
    private String scannedModelType = "";
    private boolean showAAAPopup = true;
    public boolean isModelOfOrbiWithNoModelName = false;
    @NonNull
    public String newSmartConnectEnable = "";
    @NonNull
    public Boolean topologyVisible = Boolean.FALSE;
    public int numberOfSatelliteSyncBeforeAddFlow = 0;
    @NonNull
    public String tempAccessToken = "";
    public boolean isVoiceDashboardPopupShown = false;
    @Nullable
    public Bundle twoFANotiBundle = null;
    public boolean isSessionfromOnboarding = false;
    @Nullable
    public String remoteMinVer = "";
    List<Category> pcCategoryList = new ArrayList<>();
    private boolean internetAvailNetgearUrl = false;
    private int armorDaysLeft = -1;
    private String armorPlanType = "N/A";
    /**
     * Default used until setSupportedRouterInfo copies the config value in.
     */
    private String cifMinVer = "9.9.9.9";
    private boolean isSPCEnabledQueriedFrmOptmzly = false;
    private List<Notification> notificationList = new ArrayList<>();
    private List<ScannedNetworkList> scannedNetworkList = new ArrayList<>();
    private List<SmsList> smsLists = new ArrayList<>();
    private String unreadMsg = "";
    private String msgCount = "";
    /**
     * Keyed by string, with each value a list of band entries. Its setter and updateFromCache
     * replace it wholesale.
     */
    private Map<String, ArrayList<BandStatus>> bandStatusExtHashMap = new HashMap<>();
    private String new2GRadioModeExt = "";
    private String new5GRadioModeExt = "";
    private String new5G1RadioModeExt = "";
    private String hostAddress = "";
    private String hostMacAddress = "";
    /**
     * Null until known; clear() returns it to null.
     */
    @Nullable
    private Boolean isGuestWifiSpcFeatureEnabled = null;
    private boolean isFirmwareUpgraded = false;
    private String uploadData = "";
    private String downloadData = "";
    /**
     * Starts at BST_ADMIN_SETTING_OFF. clear() does not reset it.
     */
    private BSTState bstCurrentState = BSTState.BST_ADMIN_SETTING_OFF;
    private String wpa3wpa2MinVer = "";
    /**
     * Fixed at 3. Only a getter exists, so nothing in this class changes it.
     */
    private int defaultRouterRebootDelayMinutes = 3;
    /**
     * The constructor's default leaves it at -1, and clear() and setArmorStatusToDefault both
     * restore -1. setArmorStatusToBlank writes 6 instead.
     */
    private int armorCurrentStatus = -1;
    private VoiceControl voiceControl = new VoiceControl();
    private int localProtection = 0;
    private int blockThreat = 0;
    private int vulnerabilityCount = 0;
    private List<DeviceList> unprotectedDeviceListArmor = new ArrayList<>();
    private List<DeviceList> protectedDeviceListArmor = new ArrayList<>();
    private List<DeviceList> weakSpotDevices = new ArrayList<>();
    private List<DeviceList> mostBlockedThreatList = new ArrayList<>();
    private List<DeviceList> nativeArmorSdkDeviceList = new ArrayList<>();
    private List<ShieldedThreatDetail> threatGroupThreatList = new ArrayList<>();
    private List<DeviceList> scannedDevices = new ArrayList<>();
    private List<DeviceList> vulnerabilityDevice = new ArrayList<>();
    private List<ShieldedThreatDetail> shieldedThreatDetails = new ArrayList<>();
    /**
     * A LinkedHashMap, so keys iterate in the order they were inserted.
     */
    private Map<String, LinkedList<ThreatWithCount>> filterdFromBlockList = new LinkedHashMap<>();
    private boolean isFromDebugArmor = false;
    private int isScoreApplicableForCloud = 0;
    private List<Profile> pcProfileList = new ArrayList<>();
    private Map<String, String> apiCategoryMap = new HashMap<>();
    private Map<String, String> apiAppsMap = new HashMap<>();
    private Map<String, String> localizeCategoryMap = new HashMap<>();
    private Map<String, String> localizeAppsMap = new HashMap<>();
    /**
     * Remains -1 until setPcInternetStatus runs. That setter writes 0 for paused and 1 otherwise.
     */
    private int pcInternetPausedStatus = -1;
    private String localConnectedDeviceSN = "";
    private boolean isAdminLoginByBioMetric = false;
    private boolean isSoapLoginFailedForTouch = false;
    private String wanAccessType = "";
    private String currentInternetType = "";
    private String signalStrengthBar = "";
    private String simPinMode = "";
    private String bandRegion = "";
    private String networkMode = "";
    private String psService = "";
    private String mcc = "";
    private String mnc = "";
    private boolean isArmorActivateInApp = false;
    private boolean isSPCIncompleteActPromptShown = false;
    private boolean isLteRouterSelected = false;
    private boolean isLteLanSetupSelected = false;
    private String hashSN = "";
    private boolean isProdRegBeforeSetUpDone = false;
    /**
     * Reset to 0 by resetNumSatellites, not by clear().
     */
    private int numSatellites = 0;
    private boolean isXfinityUser = false;
    private String installId = "";
    /**
     * Concurrent map from a name to a Long start time. The getter hands out this live map, so
     * callers on other threads write into it directly.
     */
    private ConcurrentMap<String, Long> oneCloudAPIsStartTimeHashMap = new ConcurrentHashMap<>();
    private boolean isPinPopupShown = false;
    private SurveyOptimizelyData surveyOptimizelyData = new SurveyOptimizelyData(false);
    private boolean connectionStatusToServices = true;
    private boolean internetStatusToServices = true;
    private boolean appAndroidWiFiEnhancementsEnabledCalled = false;
    private boolean appAndroidWiFiEnhancementsEnabledResult = false;
    private String armorAutoRenew = "";
    private int armorDaysToExpiry = -1111111;
    /**
     * Model prefixes that checkDeviceSupportsCobByPrefix treats as not supporting COB. Matching is
     * a case-sensitive startsWith.
     */
    private String[] cobUnsupportedSkuPrefixList = new String[]{"CBK", "LBK", "CBR", "CAX", "LBR", "LAX", "EAX"};
    private List<String> serialNmList = new ArrayList<>();
    private boolean satelliteTimerStarted = false;
    @NonNull
    public Boolean isSwitchingRouter = Boolean.FALSE;
    private List<String> satelliteCandidateMacAddrList = new ArrayList<>();
    public boolean isEthernetCheckCompleted = false;
    public boolean isComingFromSSOTokenFailure = false;
    /**
     * clear() replaces it with a new empty model. After updateFromCache it is shared by reference
     * with the cached instance.
     */
    @NonNull
    public SSOMismatchDataModel ssoMismatchDataModel = new SSOMismatchDataModel();
    public boolean isFromSPCDeeplink = false;
    public boolean isSPCConfirationPopupShown = false;
    public boolean isArmorPlusTileEnabled = false;
    /**
     * Starts at -1 and returns to -1 in clear(). minSupportXmlEncoded beside it starts at 1 and
     * returns to 1.
     */
    private double supportXMLEncoded;
    public double minSupportXmlEncoded;
    public boolean shouldReload = false;
    public boolean isUpgradeSubscriptionVisited = false;
    public boolean isPCStatusPendingFromDeeplink = false;
    public boolean supportTabSelected = false;
    /**
     * The network whose VAP ID sends a VAP into the field vap through setIoTVap.
     * setAllVirtualNetworkList fills it from network ID 3.
     */
    @NonNull
    public VirtualNetwork virtualNetwork;
    /**
     * Filled from network IDs 4, 1 and 2 by setAllVirtualNetworkList. Each is replaced by
     * reference, not copied into.
     */
    @NonNull
    public VirtualNetwork priorityVirtualNetwork;
    @NonNull
    public VirtualNetwork primaryVirtualNetwork;
    @NonNull
    public VirtualNetwork guestVirtualNetwork;
    /**
     * The Vap fields are filled by copying field values into these existing objects through
     * setVap. clear() and updateFromCache are the exceptions: they swap in other objects.
     */
    @NonNull
    public Vap vap;
    @NonNull
    public Vap mainVap;
    @NonNull
    public Vap mainVap5G;
    @NonNull
    public Vap mainVap6G;
    @NonNull
    public Vap guestVap;
    @NonNull
    public Vap guestVap5G;
    @NonNull
    public Vap guestVap6G;
    @NonNull
    public Vap priorityVap;
    @NonNull
    public InternetStatus internetStatus;
    /**
     * Both start at 1.0, and clear() resets them to 1.0.
     */
    double trafficMeter = 1.0;
    double accessControl = 1.0;
    @NonNull
    public List<VirtualNetwork> allVirtualNetworkList;
    @NonNull
    public List<Vap> allVapList;
    @NonNull
    public List<Radio> allRadioList;
    @NonNull
    private List<WeakSpotModel> weakSpotModelList;
    @NonNull
    private List<DeviceList> activeArmorDeviceList;

    @Inject
    public RouterStatusModel() {
        this.band2GStatus = new BandStatus();
        this.guestStatus = new GuestStatus();
        this.virtualNetwork = new VirtualNetwork();
        this.priorityVirtualNetwork = new VirtualNetwork();
        this.primaryVirtualNetwork = new VirtualNetwork();
        this.guestVirtualNetwork = new VirtualNetwork();
        this.vap = new Vap();
        this.mainVap = new Vap();
        this.mainVap5G = new Vap();
        this.mainVap6G = new Vap();
        this.guestVap = new Vap();
        this.guestVap5G = new Vap();
        this.guestVap6G = new Vap();
        this.priorityVap = new Vap();
        this.internetStatus = new InternetStatus();
        this.allVirtualNetworkList = new ArrayList<>();
        this.allVapList = new ArrayList<>();
        this.allRadioList = new ArrayList<>();
        this.weakSpotModelList = new ArrayList<>();
        this.activeArmorDeviceList = new ArrayList<>();
        // The same starting values that clear() restores.
        this.supportXMLEncoded = -1;
        this.minSupportXmlEncoded = 1;
    }

    /**
     * Get the minimum supported version of the XML encoded feature.
     *
     * @return minimum support version.
     */
    public double getMinSupportXmlEncoded() {
        NtgrLog.log(CLASS_NAME, "getMinSupportXmlEncoded: " + minSupportXmlEncoded);
        return minSupportXmlEncoded;
    }

    /**
     * Set the minimum support version of XML encoded feature.
     *
     * @param minSupportXmlEncoded minimum support version needs to set for XML encoded.
     */
    public void setMinSupportXmlEncoded(double minSupportXmlEncoded) {
        NtgrLog.log(CLASS_NAME, "setMinSupportXmlEncoded: " + minSupportXmlEncoded);
        this.minSupportXmlEncoded = minSupportXmlEncoded;
    }

    public double getSupportXMLEncoded() {
        NtgrLog.log(CLASS_NAME, "getSupportXMLEncoded: " + supportXMLEncoded);
        return supportXMLEncoded;
    }

    public void setSupportXMLEncoded(double mSupportXMLEncoded) {
        NtgrLog.log(CLASS_NAME, "setSupportXMLEncoded: " + mSupportXMLEncoded);
        this.supportXMLEncoded = mSupportXMLEncoded;
    }

    @NonNull
    public String getLocalConnectedDeviceSN() {
        return localConnectedDeviceSN;
    }

    public void setLocalConnectedDeviceSN(@NonNull String localConnectedDeviceSN) {
        this.localConnectedDeviceSN = localConnectedDeviceSN;
    }

    public int getSupports5GGuest() {
        return supports5GGuest;
    }

    public int getArmorCurrentStatus() {
        return armorCurrentStatus;
    }

    public void setArmorCurrentStatus(int armorCurrentStatus) {
        this.armorCurrentStatus = armorCurrentStatus;
    }

    @NonNull
    public String getNewSmartConnectEnable() {
        return newSmartConnectEnable;
    }

    public void setNewSmartConnectEnable(@NonNull String newSmartConnectEnable) {
        this.newSmartConnectEnable = newSmartConnectEnable;
    }

    @Nullable
    public BaseResponseModel getBaseResponseModel() {
        return baseResponseModel;
    }

    public void setBaseResponseModel(@Nullable BaseResponseModel baseResponseModel) {
        this.baseResponseModel = baseResponseModel;
    }

    @NonNull
    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(@NonNull String firmware) {
        this.firmware = firmware;
    }

    @Nullable
    public String getRegionTag() {
        return regionTag;
    }

    public void setRegionTag(@Nullable String regionTab) {
        this.regionTag = regionTab;
    }

    @Nullable
    public String getRegion() {
        return region;
    }

    public void setRegion(@Nullable String region) {
        this.region = region;
    }

    @NonNull
    public String getModel() {
        return model;
    }

    public void setModel(@NonNull String model) {
        this.model = model;
    }

    @Nullable
    public String getInternetConnectionStatus() {
        return internetConnectionStatus;
    }

    public void setInternetConnectionStatus(@Nullable String internetConnectionStatus) {
        this.internetConnectionStatus = internetConnectionStatus;
    }

    @Nullable
    public String getParentalControlSupported() {
        return parentalControlSupported;
    }

    public void setParentalControlSupported(@Nullable String parentalControlSupported) {
        this.parentalControlSupported = parentalControlSupported;
    }

    @Nullable
    public String getSoapVersion() {
        return soapVersion;
    }

    public void setSoapVersion(@Nullable String soapVersion) {
        this.soapVersion = soapVersion;
    }

    @Nullable
    public String getReadyShareSupportedLevel() {
        return readyShareSupportedLevel;
    }

    public void setReadyShareSupportedLevel(@Nullable String readyShareSupportedLevel) {
        this.readyShareSupportedLevel = readyShareSupportedLevel;
    }

    @Nullable
    public String getxCloudSupported() {
        return xCloudSupported;
    }

    public void setxCloudSupported(@Nullable String xCloudSupported) {
        this.xCloudSupported = xCloudSupported;
    }

    public boolean isLteSupport() {
        return lteSupport;
    }

    public void setLteSupport(boolean lteSupport) {
        this.lteSupport = lteSupport;
    }

    @NonNull
    public String getModelName() {
        return modelName;
    }

    public void setModelName(@NonNull String modelName) {
        this.modelName = modelName;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    public void setDescription(@NonNull String description) {
        this.description = description;
    }

    @NonNull
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(@NonNull String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @NonNull
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(@NonNull String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    @NonNull
    public String getSmartAgentversion() {
        return smartAgentversion;
    }

    public void setSmartAgentversion(@NonNull String smartAgentversion) {
        this.smartAgentversion = smartAgentversion;
    }

    @NonNull
    public String getFirewallVersion() {
        return firewallVersion;
    }

    public void setFirewallVersion(@NonNull String firewallVersion) {
        this.firewallVersion = firewallVersion;
    }

    @NonNull
    public String getVpnVersion() {
        return vpnVersion;
    }

    public void setVpnVersion(@NonNull String vpnVersion) {
        this.vpnVersion = vpnVersion;
    }

    @NonNull
    public String getOtherSoftwareVersion() {
        return otherSoftwareVersion;
    }

    public void setOtherSoftwareVersion(@NonNull String otherSoftwareVersion) {
        this.otherSoftwareVersion = otherSoftwareVersion;
    }

    @NonNull
    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(@NonNull String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    @NonNull
    public String getOtherHardwareVersion() {
        return otherHardwareVersion;
    }

    public void setOtherHardwareVersion(@NonNull String otherHardwareVersion) {
        this.otherHardwareVersion = otherHardwareVersion;
    }

    @NonNull
    public String getFirstUseDate() {
        return firstUseDate;
    }

    public void setFirstUseDate(@NonNull String firstUseDate) {
        this.firstUseDate = firstUseDate;
    }

    @NonNull
    public List<AttachedDevice> getAttachedDevices() {
        return attachedDevices;
    }

    public void setAttachedDevices(@NonNull List<AttachedDevice> attachedDevices) {
        NtgrLog.log(CLASS_NAME, "setAttachedDevices ");
        this.attachedDevices = attachedDevices;
    }

    @Nullable
    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(@Nullable String marketingName) {
        this.marketingName = marketingName;
    }

    public int getNum2GBands() {
        return num2GBands;
    }

    public void setNum2GBands(int num2GBands) {
        this.num2GBands = num2GBands;
    }

    public int getNum5GBands() {
        return num5GBands;
    }

    public void setNum5GBands(int num5GBands) {
        this.num5GBands = num5GBands;
    }

    public int getSoapPort() {
        return soapPort;
    }

    public void setSoapPort(int soapPort) {
        this.soapPort = soapPort;
    }

    @NonNull
    public String getWanIPAddress() {
        return wanIPAddress;
    }

    public void setWanIPAddress(@NonNull String wanIPAddress) {
        this.wanIPAddress = wanIPAddress;
    }

    @Nullable
    public Boolean getUsesAlternatePort() {
        return usesAlternatePort;
    }

    public void setUsesAlternatePort(@Nullable Boolean usesAlternatePort) {
        this.usesAlternatePort = usesAlternatePort;
    }

    @NonNull
    public String getCmMACAddress() {
        return cmMACAddress;
    }

    public void setCmMACAddress(@NonNull String cmMACAddress) {
        this.cmMACAddress = cmMACAddress;
    }

    public int getSupports5G() {
        return supports5G;
    }

    public void setSupports5G(int supports5G) {
        this.supports5G = supports5G;
    }

    public int getSupports60G() {
        return supports60G;
    }

    public void setSupports60G(int supports60G) {
        this.supports60G = supports60G;
    }

    public boolean is6ESupport() {
        return supports6E;
    }

    public void set6ESupport(boolean supports6E) {
        this.supports6E = supports6E;
    }

    public double getGetVapFullSupportMinVer() {
        return getVapFullSupportMinVer;
    }

    public void setGetVapFullSupportMinVer(double getVapFullSupportMinVer) {
        this.getVapFullSupportMinVer = getVapFullSupportMinVer;
    }

    @NonNull
    public ConfigMethod getConfigMethod() {
        return configMethod;
    }

    public void setConfigMethod(@NonNull ConfigMethod configMethod) {
        this.configMethod = configMethod;
    }

    @Nullable
    public ConfigMethod getPendingConfigMethod() {
        return pendingConfigMethod;
    }

    public void setPendingConfigMethod(@Nullable ConfigMethod pendingConfigMethod) {
        this.pendingConfigMethod = pendingConfigMethod;
    }

    @NonNull
    public List<BandStatus> getBandStatusArrayList() {
        return bandStatusArrayList;
    }

    public void setBandStatusArrayList(@NonNull List<BandStatus> bandStatusArrayList) {
        this.bandStatusArrayList = bandStatusArrayList;
    }

    @NonNull
    public BandStatus getBand2GStatus() {
        return band2GStatus;
    }

    public void setBand2GStatus(@NonNull BandStatus band2GStatus) {
        this.band2GStatus = band2GStatus;
    }

    /**
     * Updates the existing band object in place instead of replacing it, so references that other
     * code holds to band2GStatus see the new SSID and passphrase.
     */
    public void setBand2GStatus(@Nullable String ssid, @NonNull String passphrase) {
        this.band2GStatus.setSsid(ssid);
        this.band2GStatus.setPassphrase(passphrase);
    }

    @Nullable
    public BandStatus getBand5GStatus() {
        return band5GStatus;
    }

    public void setBand5GStatus(@Nullable BandStatus band5GStatus) {
        this.band5GStatus = band5GStatus;
    }

    /**
     * Has no effect while band5GStatus is null, which is its state after clear(). Set the object
     * first with the single-argument setter.
     */
    public void setBand5GStatus(@Nullable String ssid, @NonNull String passphrase) {
        if (band5GStatus != null) {
            band5GStatus.setSsid(ssid);
            band5GStatus.setPassphrase(passphrase);
        }
    }

    @Nullable
    public BandStatus getBand5G1Status() {
        return band5G1Status;
    }

    public void setBand5G1Status(@Nullable BandStatus band5G1Status) {
        this.band5G1Status = band5G1Status;
    }

    /**
     * Same in-place update as the 5 GHz overload. It is skipped while the second 5 GHz entry is
     * null.
     */
    public void setBand5G1Status(@Nullable String ssid, @NonNull String passphrase) {
        if (this.band5G1Status != null) {
            this.band5G1Status.setSsid(ssid);
            this.band5G1Status.setPassphrase(passphrase);
        }
    }

    @Nullable
    public BandStatus getBand6GStatus() {
        return band6GStatus;
    }

    public void setBand6GStatus(@Nullable BandStatus band6GStatus) {
        this.band6GStatus = band6GStatus;
    }

    @Nullable
    public BandStatus getBand60GStatus() {
        return band60GStatus;
    }

    public void setBand60GStatus(@Nullable BandStatus band60GStatus) {
        this.band60GStatus = band60GStatus;
    }

    /**
     * Same in-place update. It is skipped while the 60 GHz entry is null.
     */
    public void setBand60GStatus(@Nullable String ssid, @NonNull String passphrase) {
        if (this.band60GStatus != null) {
            this.band60GStatus.setSsid(ssid);
            this.band60GStatus.setPassphrase(passphrase);
        }
    }

    @NonNull
    public GuestStatus getGuestStatus() {
        return guestStatus;
    }

    public void setGuestStatus(@NonNull GuestStatus guestStatus) {
        this.guestStatus = guestStatus;
    }

    @Nullable
    public GuestStatus getGuest5GStatus() {
        return guest5GStatus;
    }

    public void setGuest5GStatus(@Nullable GuestStatus guest5GStatus) {
        this.guest5GStatus = guest5GStatus;
    }

    @Nullable
    public GuestStatus getGuest5G1Status() {
        return guest5G1Status;
    }

    public void setGuest5G1Status(@Nullable GuestStatus guest5G1Status) {
        this.guest5G1Status = guest5G1Status;
    }

    @Nullable
    public GuestStatus getGuest6GStatus() {
        return guest6GStatus;
    }

    public void setGuest6GStatus(@Nullable GuestStatus guest6GStatus) {
        this.guest6GStatus = guest6GStatus;
    }

    @NonNull
    public VirtualNetwork getVirtualNetwork() {
        return virtualNetwork;
    }

    public void setVirtualNetwork(@NonNull VirtualNetwork virtualNetwork) {
        this.virtualNetwork = virtualNetwork;
    }

    @NonNull
    public Vap getVap() {
        return vap;
    }

    /**
     * Copies each listed field from source into the existing target rather than swapping
     * references, so holders of mainVap, guestVap and the other slots keep seeing current values.
     * A null target is skipped, but source is dereferenced on every line and must not be null.
     * Fields not listed here keep whatever the target already had.
     */
    private void setVap(Vap targetValue, Vap sourceValue) {
        if (targetValue != null) {
            targetValue.setVapId(sourceValue.getVapId());
            targetValue.setSsid(sourceValue.getSsid());
            targetValue.setPassphrase(sourceValue.getPassphrase());
            targetValue.setCurrentSecurityMode(sourceValue.getCurrentSecurityMode());
            targetValue.setRadios(sourceValue.getRadios());
            targetValue.setEnabled(sourceValue.getEnabled());
            targetValue.setSsidBroadcast(sourceValue.getSsidBroadcast());
            targetValue.setUserFacing(sourceValue.getUserFacing());
            targetValue.setSupported(sourceValue.getSupported());
            targetValue.setSupportedSecurityMode(sourceValue.getSupportedSecurityMode());
            targetValue.setUserSetSchedule(sourceValue.getUserSetSchedule());
        }
    }

    @NonNull
    public Vap getGuestVap5G() {
        return guestVap5G;
    }

    public void setGuestVap5G(@NonNull Vap guestVap5G) {
        setVap(this.guestVap5G, guestVap5G);
    }

    @NonNull
    public Vap getGuestVap6G() {
        return guestVap6G;
    }

    public void setGuestVap6G(@NonNull Vap guestVap6G) {
        setVap(this.guestVap6G, guestVap6G);
    }

    /**
     * Writes into the field named vap, which getVap returns. setAllVapList routes the VAP matching
     * virtualNetwork's ID here.
     */
    public void setIoTVap(@NonNull Vap vap) {
        setVap(this.vap, vap);
    }

    @NonNull
    public Vap getMainVap() {
        return mainVap;
    }

    public void setMainVap(@NonNull Vap targetValue) {
        setVap(mainVap, targetValue);
    }

    @NonNull
    public Vap getMainVap5G() {
        return mainVap5G;
    }

    public void setMainVap5G(@NonNull Vap mainVap5G) {
        setVap(this.mainVap5G, mainVap5G);
    }

    @NonNull
    public Vap getMainVap6G() {
        return mainVap6G;
    }

    public void setMainVap6G(@NonNull Vap mainVap6G) {
        setVap(this.mainVap6G, mainVap6G);
    }

    @NonNull
    public Vap getGuestVap() {
        return guestVap;
    }

    public void setGuestVap(@NonNull Vap targetValue) {
        setVap(guestVap, targetValue);
    }

    @NonNull
    public List<Satellite> getCurrentSatellites() {
        return currentSatellites;
    }

    public void setCurrentSatellites(@NonNull List<Satellite> satelliteList) {
        this.currentSatellites = satelliteList;
    }

    public boolean getDeviceBlockEnable() {
        return deviceBlockEnable;
    }

    public void setDeviceBlockEnable(boolean deviceBlockEnable) {
        this.deviceBlockEnable = deviceBlockEnable;
    }

    /**
     * Builds a new list on each call holding only the entries whose getIsNewDevice is 1. Any other
     * flag value is left out, and attachedDevices itself is not changed.
     */
    @NonNull
    public List<AttachedDevice> getNewDevices() {
        List<AttachedDevice> newDeviceList = new ArrayList<>();
        for (int i = 0; i < attachedDevices.size(); i++) {
            if (attachedDevices.get(i).getIsNewDevice() == 1) {
                newDeviceList.add(attachedDevices.get(i));
            }
        }
        return newDeviceList;
    }

    @NonNull
    public BroadbandInfo getBroadbandInfo() {
        return broadbandInfo;
    }

    public void setBroadbandInfo(@NonNull BroadbandInfo broadbandInfo) {
        this.broadbandInfo = broadbandInfo;
    }

    @Nullable
    public ApnSetting getApnSetting() {
        return apnSetting;
    }

    public void setApnSetting(@NonNull ApnSetting apnSetting) {
        this.apnSetting = apnSetting;
    }

    @NonNull
    public List<ScannedNetworkList> getScannedNetworklist() {
        return scannedNetworkList;
    }

    public void setScannedNetworkList(@NonNull List<ScannedNetworkList> scannedNetworkList) {
        this.scannedNetworkList = scannedNetworkList;
    }

    @NonNull
    public List<SmsList> getSmsLists() {
        return smsLists;
    }

    public void setSmsLists(@NonNull List<SmsList> smsLists) {
        this.smsLists = smsLists;
    }

    @NonNull
    public String getUnreadMsg() {
        return unreadMsg;
    }

    public void setUnreadMsg(@NonNull String unreadMsg) {
        this.unreadMsg = unreadMsg;
    }

    @NonNull
    public String getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(@NonNull String msgCount) {
        this.msgCount = msgCount;
    }

    @NonNull
    public ConfigStatus getBlankState() {
        return blankState;
    }

    public void setBlankState(@NonNull ConfigStatus config_status) {
        blankState = config_status;
    }

    @NonNull
    public List<RemoteDeviceInfo> getRemoteDeviceInfoArrayList() {
        return remoteDeviceInfoArrayList;
    }

    public void setRemoteDeviceInfoArrayList(@NonNull List<RemoteDeviceInfo> remoteDeviceInfoArrayList) {
        this.remoteDeviceInfoArrayList = remoteDeviceInfoArrayList;
    }

    /**
     * Empties the current list object in place. A list passed earlier to
     * setRemoteDeviceInfoArrayList is that same object, so it is emptied too.
     */
    public void clearRemoteDeviceInfoArrayList() {
        this.remoteDeviceInfoArrayList.clear();
    }

    /**
     * @return all nsd discovered extender
     */
    @NonNull
    public Map<String, Extender> getExtenderDevice() {
        return extenderHashMap;
    }

    public void setExtenderDevice(@NonNull Map<String, Extender> extendersList) {
        this.extenderHashMap = extendersList;
    }

    /**
     * Empties the map in place, so a map given to setExtenderDevice is emptied as well.
     */
    public void clearExtenderDevice() {
        this.extenderHashMap.clear();
    }

    /**
     * @return remote and extender device list
     */
    @NonNull
    public List<Object> getAllDeviceList() {
        return allDeviceList;
    }

    /**
     * To set the All device list
     */
    @NonNull
    public void setAllDeviceList() {
        // Rebuilds the combined list in place: remote devices first, then extender values in the
        // map's iteration order, which HashMap does not fix. The list holds a snapshot of the
        // elements, so call this again after either source changes.
        allDeviceList.clear();
        allDeviceList.addAll(getRemoteDeviceInfoArrayList());
        allDeviceList.addAll(getExtenderDevice().values());
    }

    /**
     * Resets the data model.
     */
    public void clear() {
        // Collections are replaced with new objects rather than emptied, so lists already handed
        // to callers keep their old content. Fields not named here, such as model, firmware,
        // scannedModel and the config-derived minimum versions, survive the reset.
        NtgrLog.log(CLASS_NAME, "clear -> CLEARING DATA MODEL");
        serialNumber = "";
        bandStatusArrayList = new ArrayList<>();
        // Debug events are sent before the band objects below are swapped: one for the 2.4 GHz
        // band, which is recreated as new, and one for 5 GHz, which is set to null.
        NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", CLASS_NAME,
                UtilityMethods.getLineNum(), "new");
        NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", CLASS_NAME,
                UtilityMethods.getLineNum(), "null");
        band2GStatus = new BandStatus();
        band5GStatus = null;
        band5G1Status = null;
        band6GStatus = null;
        band60GStatus = null;
        guestStatus = new GuestStatus();
        virtualNetwork = new VirtualNetwork();
        priorityVirtualNetwork = new VirtualNetwork();
        primaryVirtualNetwork = new VirtualNetwork();
        guestVirtualNetwork = new VirtualNetwork();
        allVirtualNetworkList = new ArrayList<>();
        allRadioList = new ArrayList<>();
        allVapList = new ArrayList<>();
        weakSpotModelList = new ArrayList<>();
        activeArmorDeviceList = new ArrayList<>();
        trafficMeterStatistics = null;
        vap = new Vap();
        mainVap = new Vap();
        mainVap5G = new Vap();
        mainVap6G = new Vap();
        guestVap = new Vap();
        guestVap5G = new Vap();
        guestVap6G = new Vap();
        priorityVap = new Vap();
        guest5GStatus = null;
        guest5G1Status = null;
        guest6GStatus = null;
        attachedDevices = new ArrayList<>();
        currentSatellites = new ArrayList<>();
        notificationList = new ArrayList<>();
        upgradeInformation = null;
        featureList = new FeatureList();

        // When router SSO is supported, the config state is kept as it is. Otherwise BLANK
        // survives, and SETUP or UNKNOWN becomes UNKNOWN.
        if (!GlobalModeSetting.isRouterSsoSupported()) {
            if (!blankState.equals(ConfigStatus.BLANK)) {
                blankState = ConfigStatus.UNKNOWN;
            }
        }

        marketingName = "";
        lanIpAddress = "";
        lanMacAddress = "";
        wanIPAddress = "";
        wanMACAddress = "";
        subnetMask = "";
        dnsServer = "";
        addressingType = "";
        new2GRadioModeExt = "";
        new5GRadioModeExt = "";
        new5G1RadioModeExt = "";
        trafficMeter = 1.0;
        accessControl = 1.0;
        allSatellites = new ArrayList<>();
        voiceControl = new VoiceControl();
        isSPCSupportedForCurrentSession = null;
        isSPCIncompleteActPromptShown = false;
        pcSubscriptionStatus = null;
        entitlements = null;
        offerings = null;
        availableContracts = null;
        internetStatus = new InternetStatus();
        isSPCPromoPopupShown = false;
        isSPCTrialConfPopupShownOnSPCTileTap = false;
        currentPromoPopupType = null;
        isSPCEnabledQueriedFrmOptmzly = false;
        // Also clears state held outside this object: the static SPC criteria set, the LTE
        // firmware-update feature flag and the armor experiment state on their singletons. A reset
        // therefore affects those shared holders too.
        CircleSupportedHelper.getSpcCriteriaProgressEnumSet().clear();
        isGuestWifiSpcFeatureEnabled = null;
        circleCustomerContract = null;
        hostMacAddress = "";
        otherHardwareVersion = "";
        supportXMLEncoded = -1;
        minSupportXmlEncoded = 1;
        baseResponseModel = null;
        armorCurrentStatus = -1;
        ssoMismatchDataModel = new SSOMismatchDataModel();
        ((NetgearUpApp) NetgearUpApp.getContext()).getComponent().getLteFirmwareUpdateHandler().getLteFwUpdateExp()
                .setFeatureEnabledFalse();
        ArmorHandlerImpl.getInstance().resetArmorOptimizelyEventExpState();
    }

    /**
     * Each hero-image method asks HeroImages for a drawable, passing configModel and this
     * instance. They differ in model string and ImageType: MY_ORBI for the model-argument forms,
     * DASHBOARD for the stored and scanned models, and NETWORK_MAP for the map.
     */
    public int getRouterHeroImage(@NonNull String model, boolean isFromProductList) {
        return HeroImages.getImage(model, ImageType.MY_ORBI, configModel, this, isFromProductList);
    }

    public int getRouterHeroImage() {
        NtgrLog.log(CLASS_NAME, " getRouterHeroImage() model: " + model);
        int image = HeroImages.getImage(model, ImageType.DASHBOARD, configModel, this);
        return image;
    }

    /**
     * Uses scannedModel alone, not the stored model. configModel must be set through
     * setConfigModel first, or HeroImages receives null.
     */
    public int getOnboardingRouterHeroImage() {
        NtgrLog.log(CLASS_NAME, " getOnboardingRouterHeroImage() model = " + scannedModel);
        int image = HeroImages.getImage(scannedModel, ImageType.DASHBOARD, configModel, this);
        return image;
    }

    public int getRouterHeroImage(@Nullable String model) {
        return HeroImages.getImage(model, ImageType.MY_ORBI, configModel, this);
    }

    public int getRouterHeroImageForNetworkMap(@Nullable String model) {
        return HeroImages.getImage(model, ImageType.NETWORK_MAP, configModel, this);
    }

    /**
     * Reports whether any known firmware entry offers a different, non-blank new version. With a
     * non-empty list, the first qualifying entry replaces upgradeInformation with a fresh object
     * marked not dismissed and update available. If none qualifies, the method returns false and
     * leaves upgradeInformation alone. With an empty list, the existing upgradeInformation is
     * checked and flagged instead. Example: current 1.0.2 with new 1.0.4 qualifies.
     */
    public boolean isFirmwareUpdateAvailableEntireArray() {
        if (!upgradeInformationArrayList.isEmpty()) {
            for (UpgradeInformation upgradeInfo : upgradeInformationArrayList) {
                // An entry is skipped when its new version is the anyType{} literal, equals the
                // current version, or is only whitespace.
                if (!"anyType{}".equals(upgradeInfo.getNewVersion())
                        && !upgradeInfo.getCurrentVersion().equals(upgradeInfo.getNewVersion())
                        && !upgradeInfo.getNewVersion().trim().equals("")) {
                    upgradeInformation = new UpgradeInformation();
                    upgradeInformation.setCurrentVersion(upgradeInfo.getCurrentVersion());
                    upgradeInformation.setNewVersion(upgradeInfo.getNewVersion());
                    upgradeInformation.setDismissed(false);
                    upgradeInformation.setUpdateAvailable(true);
                    return true;
                }
            }
        } else {
            if (upgradeInformation != null
                    && !"anyType{}".equals(upgradeInformation.getNewVersion())
                    && !upgradeInformation.getCurrentVersion().equals(upgradeInformation.getNewVersion())
                    && !upgradeInformation.getNewVersion().trim().equals("")) {
                upgradeInformation.setUpdateAvailable(true);
                return true;
            }
            NtgrLog.log(CLASS_NAME, "No action required");
        }
        return false;
    }

    /**
     * Applies the same test as the method above, but only to index 0 of the list. It never calls
     * setUpdateAvailable, so a fresh entry keeps the UpgradeInformation default, and an existing
     * one keeps its earlier flag.
     */
    public boolean isFirmwareUpdateAvailableFirstElement() {
        if (!upgradeInformationArrayList.isEmpty()) {
            UpgradeInformation upgradeInfo = upgradeInformationArrayList.get(0);
            if (!"anyType{}".equals(upgradeInfo.getNewVersion())
                    && !upgradeInfo.getCurrentVersion().equals(upgradeInfo.getNewVersion())
                    && !upgradeInfo.getNewVersion().trim().equals("")) {
                upgradeInformation = new UpgradeInformation();
                upgradeInformation.setCurrentVersion(upgradeInfo.getCurrentVersion());
                upgradeInformation.setNewVersion(upgradeInfo.getNewVersion());
                upgradeInformation.setDismissed(false);
                return true;
            }
        } else {
            if (upgradeInformation != null
                    && !"anyType{}".equals(upgradeInformation.getNewVersion())
                    && !upgradeInformation.getCurrentVersion().equals(upgradeInformation.getNewVersion())
                    && !upgradeInformation.getNewVersion().trim().equals("")) {
                return true;
            }
            NtgrLog.log(CLASS_NAME, "No action required");
        }
        return false;
    }

    /**
     * Uses scannedModel only, falling back to an empty string when it is null or empty. Picks the
     * offline or online animation file from HeroImages.
     */
    @NonNull
    public String getOnboardingAnimationFile(boolean isOffline) {
        String scannedModelNm = "";
        if (!TextUtils.isEmpty(scannedModel)) {
            scannedModelNm = scannedModel;
        }
        NtgrLog.log(CLASS_NAME, " getOnboardingAnimationFile() isOffline = " + isOffline + " scannedModelNm = " + scannedModelNm);
        return isOffline ? HeroImages.getOrbiAnimationOfflineFile(scannedModelNm, configModel) :
                HeroImages.getOrbiAnimationFile(scannedModelNm, configModel);
    }

    /**
     * scannedModel wins over model when both are set; with neither set, the empty string is passed
     * on. getOrbiAnimationFile and getOrbiAnimationOfflineFile use the same precedence.
     */
    public boolean isOrbiAnimationAvailable() {
        String model = "";
        if (!TextUtils.isEmpty(this.model)) {
            model = this.model;
        }
        if (!TextUtils.isEmpty(scannedModel)) {
            model = scannedModel;
        }
        return HeroImages.checkAnimationAvailableForGivenModel(model, configModel);
    }

    @NonNull
    public String getOrbiAnimationFile() {
        String model = "";
        if (!TextUtils.isEmpty(this.model)) {
            model = this.model;
        }
        if (!TextUtils.isEmpty(scannedModel)) {
            model = scannedModel;
        }
        return HeroImages.getOrbiAnimationFile(model, configModel);
    }

    @NonNull
    public String getOrbiAnimationOfflineFile() {
        String model = "";
        if (!TextUtils.isEmpty(this.model)) {
            model = this.model;
        }
        if (!TextUtils.isEmpty(scannedModel)) {
            model = scannedModel;
        }
        return HeroImages.getOrbiAnimationOfflineFile(model, configModel);
    }

    /**
     * Exact, case-sensitive match on the stored model. Any other value, including an empty model,
     * gets the generic detection page.
     */
    @NonNull
    public String getExtenderAnimationFile() {
        String hero3dExtenderFileName;
        switch (model) {
            case "EX7700": hero3dExtenderFileName = "ex7700_hero.html"; break;
            case "RBS40V": hero3dExtenderFileName = "voice_orbi_hero.html"; break;
            default: hero3dExtenderFileName = "extender_detection.html"; break;
        }
        return hero3dExtenderFileName;
    }

    /**
     * Each LTE onboarding image is looked up by the stored model, not by scannedModel.
     */
    public int getLteRouterInsertSimImage() {
        return OnboardingImages.getLteRouterInsertSimImage(model);
    }

    public int getLteRouterPlugInPowerImage() {
        return OnboardingImages.getLteRouterPlugInPowerImage(model);
    }

    public int getLteRouterEthernetImage() {
        return OnboardingImages.getLteRouterEthernetImage(model);
    }

    /**
     * Returns a new list on each call, so callers may change it. The three labels are fixed
     * English strings in this order.
     */
    @NonNull
    public List<String> getControlOPtionValueList() {
        List<String> controlOPtionArrayList = new ArrayList<>();
        controlOPtionArrayList.add("No Limit");
        controlOPtionArrayList.add("Download only");
        controlOPtionArrayList.add("Both directions");
        return controlOPtionArrayList;
    }

    /**
     * Matches wired or wireless case-insensitively and returns the localized string. Anything
     * else, null included, comes back unchanged.
     */
    @Nullable
    public String getLocalizedConnectionType(@Nullable String connectionType, @NonNull Context mContext) {
        if (connectionType != null && connectionType.equalsIgnoreCase(CONNECTION_TYPE_WIRED)) {
            return mContext.getResources().getString(R.string.conn_type_wired);
        } else if (connectionType != null && connectionType.equalsIgnoreCase(CONNECTION_TYPE_WIRELESS)) {
            return mContext.getResources().getString(R.string.conn_type_wireless);
        } else {
            NtgrLog.log(CLASS_NAME, "No action required");
        }
        return connectionType;
    }

    @NonNull
    public FeatureList getFeatureList() {
        return featureList;
    }

    /**
     * On null, throws NullPointerException with this message instead of storing the value.
     */
    public void setFeatureList(@NonNull FeatureList featureList) {
        Objects.requireNonNull(featureList, "featureList must not be null");
        this.featureList = featureList;
    }

    public double getAccessControl() {
        return accessControl;
    }

    public void setAccessControl(double accessControl) {
        this.accessControl = accessControl;
    }

    public double getTrafficMeter() {
        return trafficMeter;
    }

    public void setTrafficMeter(double trafficMeter) {
        this.trafficMeter = trafficMeter;
    }

    @NonNull
    public List<Satellite> getAllSatellites() {
        return allSatellites;
    }

    public void setAllSatellites(@NonNull List<Satellite> satellites) {
        this.allSatellites = satellites;
    }

    @NonNull
    public Map<String, ArrayList<BandStatus>> getBandStatusExtHashMap() {
        return bandStatusExtHashMap;
    }

    public void setBandStatusExtHashMap(@NonNull Map<String, ArrayList<BandStatus>> bandStatusExtHashMap) {
        this.bandStatusExtHashMap = bandStatusExtHashMap;
    }

    @NonNull
    public List<CountryList> getRegionNameList() {
        return regionNameList;
    }

    public void setRegionNameList(@NonNull List<CountryList> regionNameList) {
        this.regionNameList = regionNameList;
    }

    public boolean isLightingLEDSettingsAllSatellites() {
        return lightingLEDSettingsAllSatellites;
    }

    public void setLightingLEDSettingsAllSatellites(boolean lightingLEDSettingsAllSatellites) {
        this.lightingLEDSettingsAllSatellites = lightingLEDSettingsAllSatellites;
    }

    public boolean isVoiceOrbiStatus() {
        return voiceOrbiStatus;
    }

    public void setVoiceOrbiStatus(boolean voiceOrbiStatus) {
        this.voiceOrbiStatus = voiceOrbiStatus;
    }

    public boolean isTrafficMeterStatus() {
        return trafficMeterStatus;
    }

    public void setTrafficMeterStatus(boolean trafficMeterStatus) {
        this.trafficMeterStatus = trafficMeterStatus;
    }

    public boolean isAttachedDevice() {
        return attachedDevice;
    }

    public void setAttachedDevice(boolean attachedDevice) {
        this.attachedDevice = attachedDevice;
    }

    public boolean isCircleEnable() {
        return circleEnable;
    }

    public void setCircleEnable(boolean circleEnable) {
        this.circleEnable = circleEnable;
    }

    public boolean isNetworkMap() {
        return networkMap;
    }

    public void setNetworkMap(boolean networkMap) {
        this.networkMap = networkMap;
    }

    @NonNull
    public String getNew2GRadioModeExt() {
        return new2GRadioModeExt;
    }

    public void setNew2GRadioModeExt(@NonNull String new2GRadioModeExt) {
        this.new2GRadioModeExt = new2GRadioModeExt;
    }

    @NonNull
    public String getNew5GRadioModeExt() {
        return new5GRadioModeExt;
    }

    public void setNew5GRadioModeExt(@NonNull String new5GRadioModeExt) {
        this.new5GRadioModeExt = new5GRadioModeExt;
    }

    @NonNull
    public String getNew5G1RadioModeExt() {
        return new5G1RadioModeExt;
    }

    public void setNew5G1RadioModeExt(@NonNull String new5G1RadioModeExt) {
        this.new5G1RadioModeExt = new5G1RadioModeExt;
    }

    public boolean isWifiSettingsExt() {
        return wifiSettingsExt;
    }

    public void setWifiSettingsExt(boolean wifiSettingsExt) {
        this.wifiSettingsExt = wifiSettingsExt;
    }

    @NonNull
    public String getHostAddress() {
        return hostAddress;
    }

    public void setHostAddress(@NonNull String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public void clearHostAddress() {
        this.hostAddress = "";
    }

    @NonNull
    public String getHostMacAddress() {
        return hostMacAddress;
    }

    public void setHostMacAddress(@NonNull String hostMacAddress) {
        this.hostMacAddress = hostMacAddress;
    }

    @NonNull
    public String getNewTimeZoneMin() {
        return newTimeZoneMin;
    }

    public void setNewTimeZoneMin(@NonNull String newTimeZone) {
        this.newTimeZoneMin = newTimeZone;
    }

    @NonNull
    public String getNewTimeZoneInt() {
        return newTimeZoneInt;
    }

    public void setNewTimeZoneInt(@NonNull String newTimeZone) {
        this.newTimeZoneInt = newTimeZone;
    }

    @NonNull
    public String getNewDayLightSaving() {
        return newDayLightSaving;
    }

    public void setNewDayLightSaving(@NonNull String newDayLightSaving) {
        this.newDayLightSaving = newDayLightSaving;
    }

    @NonNull
    public String getTimeZoneState() {
        return timeZoneState;
    }

    public void setTimeZoneState(@NonNull String timeZoneState) {
        this.timeZoneState = timeZoneState;
    }

    @Nullable
    public VoiceControl getVoiceControl() {
        return voiceControl;
    }

    public void setVoiceControl(@Nullable VoiceControl voiceControl) {
        this.voiceControl = voiceControl;
    }

    public int getLocalProtection() {
        return localProtection;
    }

    public void setLocalProtection(int localProtection) {
        this.localProtection = localProtection;
    }

    public int getBlockThreat() {
        return blockThreat;
    }

    public void setBlockThreat(int blockThreat) {
        this.blockThreat = blockThreat;
    }

    public int getVulnerabilityCount() {
        return vulnerabilityCount;
    }

    public void setVulnerabilityCount(int vulnerabilityCount) {
        this.vulnerabilityCount = vulnerabilityCount;
    }

    public boolean isPushEnable() {
        return isPushEnable;
    }

    public void setPushEnable(boolean pushEnable) {
        isPushEnable = pushEnable;
    }

    public boolean isIs2faEnable() {
        return is2faEnable;
    }

    public void setIs2faEnable(boolean is2faEnable) {
        this.is2faEnable = is2faEnable;
    }

    /**
     * Falls back to a new empty list when the field is null. That list is not stored, so anything
     * added to it is not kept.
     */
    @NonNull
    public List<Notification> getNotificationList() {
        if (this.notificationList != null)
            return this.notificationList;
        else
            return new ArrayList<>();
    }

    @Nullable
    public String getUploadData() {
        return uploadData;
    }

    public void setUploadData(@Nullable String uploadData) {
        this.uploadData = uploadData;
    }

    @Nullable
    public String getDownloadData() {
        return downloadData;
    }

    public void setDownloadData(@Nullable String downloadData) {
        this.downloadData = downloadData;
    }

    @NonNull
    public BSTState getBST_CURRENT_STATE() {
        return bstCurrentState;
    }

    public void setBST_CURRENT_STATE(@NonNull BSTState bstUserSettingOn) {
        this.bstCurrentState = bstUserSettingOn;
    }

    @NonNull
    public List<DeviceList> getUnprotectedDeviceListArmor() {
        return unprotectedDeviceListArmor;
    }

    public void setUnprotectedDeviceListArmor(@NonNull List<DeviceList> unprotectedDeviceListArmor) {
        this.unprotectedDeviceListArmor = unprotectedDeviceListArmor;
    }

    @NonNull
    public List<DeviceList> getProtectedDeviceListArmor() {
        return protectedDeviceListArmor;
    }

    public void setProtectedDeviceListArmor(@NonNull List<DeviceList> protectedDeviceListArmor) {
        this.protectedDeviceListArmor = protectedDeviceListArmor;
    }

    @NonNull
    public List<DeviceList> getWeakSpotDevices() { return weakSpotDevices;
    }

    public void setWeakSpotDevices(@NonNull List<DeviceList> weakSpotDevices) {
        this.weakSpotDevices = weakSpotDevices;
    }

    @NonNull
    public List<DeviceList> getScannedDevices() { return scannedDevices;
    }

    public void setScannedDevices(@NonNull List<DeviceList> scannedDevices) {
        this.scannedDevices = scannedDevices;
    }

    @NonNull
    public List<DeviceList> getVulnerabilityDevice() {
        return vulnerabilityDevice;
    }

    public void setVulnerabilityDevice(@NonNull List<DeviceList> vulnerabilityDevice) {
        this.vulnerabilityDevice = vulnerabilityDevice;
    }

    @NonNull
    public List<DeviceList> getMostBlockedThreatList() {
        return mostBlockedThreatList;
    }

    public void setMostBlockedThreatList(@NonNull List<DeviceList> mostBlockedThreatList) {
        this.mostBlockedThreatList = mostBlockedThreatList;
    }

    @Nullable
    public WeakSpotModel getWeakSpotModel() {
        return weakSpotModel;
    }

    public void setWeakSpotModel(@Nullable WeakSpotModel weakSpotModel) {
        this.weakSpotModel = weakSpotModel;
    }

    @NonNull
    public NwScanVulnerabilitisModel getNwScanVulnerabilitisModel() {
        return nwScanVulnerabilitiesModel;
    }

    public void setNwScanVulnerabilitisModel(@NonNull NwScanVulnerabilitisModel nwScanVulnerabilitisModel) {
        this.nwScanVulnerabilitiesModel = nwScanVulnerabilitisModel;
    }

    @NonNull
    public List<ShieldedThreatDetail> getShieldedThreatDetails() {
        return shieldedThreatDetails;
    }

    public void setShieldedThreatDetails(@NonNull List<ShieldedThreatDetail> shieldedThreatDetails) {
        this.shieldedThreatDetails = shieldedThreatDetails;
    }

    @NonNull
    public List<DeviceList> getNativeArmorSdkDeviceList() {
        return nativeArmorSdkDeviceList;
    }

    /**
     * A null argument is stored as a new empty list, which keeps the getter's result non-null.
     */
    public void setNativeArmorSdkDeviceList(@Nullable List<DeviceList> nativeArmorSdkDeviceList) {
        this.nativeArmorSdkDeviceList = nativeArmorSdkDeviceList == null ? new ArrayList<>() : nativeArmorSdkDeviceList;
    }

    @NonNull
    public Map<String, LinkedList<ThreatWithCount>> getFilterdFromBlockList() {
        return filterdFromBlockList;
    }

    public void setFilterdFromBlockList(@NonNull Map<String, LinkedList<ThreatWithCount>> filterdFromBlockList) {
        this.filterdFromBlockList = filterdFromBlockList;
    }

    public boolean isClaimed() {
        return isClaimed;
    }

    @NonNull
    public List<ScoreHistoryItem> getScoreHistoryItem() {
        return scoreHistoryItem;
    }

    public void setScoreHistoryItem(@NonNull List<ScoreHistoryItem> scoreHistoryItem) {
        this.scoreHistoryItem = scoreHistoryItem;
    }

    public boolean isFromDebugArmor() {
        return this.isFromDebugArmor;
    }

    public void setFromDebugArmor(boolean fromDebugArmor) {
        this.isFromDebugArmor = fromDebugArmor;
    }

    /**
     * Returns the int stored by setScoreApplicableForCloud, which is 0 until set.
     */
    public int isScoreApplicableForCloud() {
        return this.isScoreApplicableForCloud;
    }

    public void setScoreApplicableForCloud(int scoreApplicableForCloud) {
        this.isScoreApplicableForCloud = scoreApplicableForCloud;
    }

    @NonNull
    public String getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(@NonNull String deviceMode) {
        this.deviceMode = deviceMode;
    }

    /**
     * Restores the same -1 value that the constructor and clear() use.
     */
    public void setArmorStatusToDefault() {
        this.armorCurrentStatus = -1;
    }

    public int getFwUpdateRecovery() {
        return fwUpdateRecovery;
    }

    public void setFwUpdateRecovery(int fwUpdateRecovery) {
        this.fwUpdateRecovery = fwUpdateRecovery;
    }

    public int getDefaultRouterRebootDelayMinutes() {
        return defaultRouterRebootDelayMinutes;
    }

    @Nullable
    public Subscription getPcSubscriptionStatus() {
        return pcSubscriptionStatus;
    }

    public void setPcSubscriptionStatus(@Nullable Subscription pcSubscriptionStatus) {
        this.pcSubscriptionStatus = pcSubscriptionStatus;
    }

    /**
     * Matches the service name case-insensitively and returns the first matching entry. Returns
     * null when the name is empty, the list is still null, or nothing matches.
     */
    @Nullable
    public SubscriptionDetail getServicesSubscriptionStatus(@NonNull String serviceName) {
        if ((!TextUtils.isEmpty(serviceName)) && (servicesSubscriptionlist != null)) {
            for (SubscriptionDetail subscriptionDetail : servicesSubscriptionlist) {
                if (serviceName.equalsIgnoreCase(subscriptionDetail.getService()))
                    return subscriptionDetail;
            }
        }
        return null;
    }

    /**
     * Scans the whole list and keeps the last case-insensitive match, so with two entries for one
     * service, each call removes only the later one. Removal happens after the loop, so the list
     * is not changed while it is being iterated.
     */
    public void removeSubscription(@NonNull String serviceName) {

        if ((!TextUtils.isEmpty(serviceName)) && (servicesSubscriptionlist != null)) {
            SubscriptionDetail removedSubscriptionDetail = null;

            for (SubscriptionDetail subscriptionDetail : servicesSubscriptionlist) {

                if (serviceName.equalsIgnoreCase(subscriptionDetail.getService()))
                {
                    removedSubscriptionDetail = subscriptionDetail;
                }
            }
            if (removedSubscriptionDetail != null) {
                servicesSubscriptionlist.remove(removedSubscriptionDetail);
            }
        }
    }

    /**
     * Merges fresh subscription entries into the stored list. Null or empty input changes nothing
     * and returns false, and a still-null stored list simply adopts the given list object.
     * Otherwise each incoming entry overwrites, field by field, every stored entry with the same
     * service name ignoring case; entries with no match are appended. Example: stored [A] with
     * incoming [a, B] gives [A updated from a, now named a; B].
     */
    public boolean updateServiceSubscription(@Nullable List<SubscriptionDetail> subsCHP) {

        if (subsCHP == null || subsCHP.isEmpty())
        {
            return false;
        }

        if (servicesSubscriptionlist == null)
        {
            servicesSubscriptionlist = subsCHP;
            return true;
        }

        NtgrLog.log(CLASS_NAME, "updateServiceSubscription() -> subsCHP is not null and updating.");
        //merge the content of array with existing service subscription list
        for (SubscriptionDetail subscriptionDetail : subsCHP) {
            boolean found = false;

            for (SubscriptionDetail existingSubscriptionDetail : servicesSubscriptionlist) {

                // Copying fields in place, rather than replacing the object, keeps references to
                // the stored entry valid. The service name is overwritten too, so its case follows
                // the incoming entry.
                if (subscriptionDetail.getService().equalsIgnoreCase(existingSubscriptionDetail.getService()))
                {
                    found = true;

                    // update the existing entry in place instead of replacing it
                    existingSubscriptionDetail.setId(subscriptionDetail.getId());
                    existingSubscriptionDetail.setUserId(subscriptionDetail.getUserId());
                    existingSubscriptionDetail.setDeviceId(subscriptionDetail.getDeviceId());
                    existingSubscriptionDetail.setService(subscriptionDetail.getService());
                    existingSubscriptionDetail.setServiceType(subscriptionDetail.getServiceType());
                    existingSubscriptionDetail.setStatus(subscriptionDetail.getStatus());
                    existingSubscriptionDetail.setActivationStatus(subscriptionDetail.getActivationStatus());
                    existingSubscriptionDetail.setAgentStatus(subscriptionDetail.getAgentStatus());
                    existingSubscriptionDetail.setSource(subscriptionDetail.getSource());
                    existingSubscriptionDetail.setPurchaseDate(subscriptionDetail.getPurchaseDate());
                    existingSubscriptionDetail.setExpiryDate(subscriptionDetail.getExpiryDate());
                    existingSubscriptionDetail.setCreatedDate(subscriptionDetail.getCreatedDate());
                    existingSubscriptionDetail.setModifiedDate(subscriptionDetail.getModifiedDate());
                    existingSubscriptionDetail.setPartnerSubscriptionDetails(subscriptionDetail.getPartnerSubscriptionDetails());
                }
            }

            // An appended entry joins the stored list at once, so a later incoming entry for the
            // same service updates it instead of being appended again.
            if (!found)
            {
                servicesSubscriptionlist.add(subscriptionDetail);
            }
        }
        return true;
    }

    @NonNull
    public List<SubscriptionDetail> getServicesSubscriptionStatus() {
        return servicesSubscriptionlist;
    }

    /**
     * A null argument becomes an empty list, so after this call neither the no-argument getter nor
     * the merge above sees null.
     */
    public void setServicesSubscriptionList(@Nullable List<SubscriptionDetail> subscription) {
        this.servicesSubscriptionlist = subscription;
        if (subscription == null)
        {
            this.servicesSubscriptionlist = new ArrayList<>();
        }
    }

    @NonNull
    public List<Profile> getPcProfileList() {
        return pcProfileList;
    }

    /**
     * CDManagmentHelper sorts the list A-Z before it is stored, so the getter returns the helper's
     * result, which is not necessarily the list passed in.
     */
    public void setPcProfileList(@NonNull List<Profile> pcProfileList, @NonNull Context mContext) {
        this.pcProfileList = CDManagmentHelper.sortProfileList(pcProfileList, "A-Z", mContext);
    }

    public int getPcInternetStatus() { return pcInternetPausedStatus;}

    /**
     * Encodes the flag as 0 for paused and 1 for not paused. getPcInternetStatus keeps returning
     * -1 until this runs.
     */
    public void setPcInternetStatus(boolean paused) {
        if (paused) {
            pcInternetPausedStatus = 0;
        } else {
            pcInternetPausedStatus = 1;
        }
    }

    /**
     * Prefers the experiment's wait time: it is multiplied by 1000 and written back into
     * restartWifiDelay, so it persists; when the wait time is not positive, the config value
     * stays. If the stored delay is still zero or negative, DEFAULT_RESTART_DELAY_TIME is
     * returned. Example: a wait time of 90 gives 90000; a wait time of 0 with a config delay of
     * 60000 gives 60000; both zero give 80000.
     */
    public int getRestartWifiDelay() {
        int waitTime = getWiFiRestartWaitTimeExp().getWaitTime();
        if (waitTime > 0) {
            this.restartWifiDelay = waitTime * 1000;
        }
        NtgrLog.log(CLASS_NAME, "getRestartWifiDelay: OP waitTime = " + waitTime);
        return this.restartWifiDelay <= 0 ? DEFAULT_RESTART_DELAY_TIME : this.restartWifiDelay;
    }

    public void setRestartWifiDelay(int restartWifiDelay) {
        this.restartWifiDelay = restartWifiDelay;
    }

    /**
     * Writes 6, unlike setArmorStatusToDefault, which restores -1.
     */
    public void setArmorStatusToBlank() {
        this.armorCurrentStatus = 6;
    }

    public boolean isAdminLoginByBioMetric() {
        return isAdminLoginByBioMetric;
    }

    public void setAdminLoginByBioMetric(boolean adminLoginByBioMetric) {
        isAdminLoginByBioMetric = adminLoginByBioMetric;
    }

    public boolean isSoapLoginFailedForTouch() {
        return isSoapLoginFailedForTouch;
    }

    public void setSoapLoginFailedForTouch(boolean soapLoginFailedForTouch) {
        isSoapLoginFailedForTouch = soapLoginFailedForTouch;
    }

    public int getCheckNewFWDuration() {
        return checkNewFWDuration;
    }

    public void setCheckNewFWDuration(int checkNewFWDuration) {
        this.checkNewFWDuration = checkNewFWDuration;
    }

    @Nullable
    public String getWpa3wpa2MinVer() {
        return wpa3wpa2MinVer;
    }

    public void setWpa3wpa2MinVer(@Nullable String wpa3wpa2MinVer) {
        this.wpa3wpa2MinVer = wpa3wpa2MinVer;
    }

    @Nullable
    public String getEzmeshCharMinVer() {
        return ezmeshCharMinVer;
    }

    public void setEzmeshCharMinVer(@Nullable String ezmeshCharMinVer) {
        this.ezmeshCharMinVer = ezmeshCharMinVer;
    }

    @NonNull
    public List<String> getFilterTitleList() {
        return filterTitleList;
    }

    public void setFilterTitleList(@NonNull List<String> filterTitleList) {
        this.filterTitleList = filterTitleList;
    }

    @NonNull
    public List<String> getFilterDescriptionList() {
        return filterDescriptionList;
    }

    public void setFilterDescriptionList(@NonNull List<String> filterDescriptionList) {
        this.filterDescriptionList = filterDescriptionList;
    }

    @NonNull
    public String getWanAccessType() {
        return StringUtils.getStringSafe(wanAccessType);
    }

    public void setWanAccessType(@NonNull String value) {
        this.wanAccessType = value;
    }

    @NonNull
    public String getCurrentInternetType() {
        return currentInternetType;
    }

    public void setCurrentInternetType(@NonNull String value) {
        this.currentInternetType = value;
    }

    @NonNull
    public String getSignalStrengthBar() {
        return signalStrengthBar;
    }

    public void setSignalStrengthBar(@NonNull String value) {
        this.signalStrengthBar = value;
    }

    @NonNull
    public String getSimPinMode() {
        return simPinMode;
    }

    public void setSimPinMode(@NonNull String value) {
        this.simPinMode = value;
    }

    @Nullable
    public List<Category> getPcCategoryList() {
        return pcCategoryList;
    }

    public void setPcCategoryList(@Nullable List<Category> pcCategoryList) {
        this.pcCategoryList = pcCategoryList;
    }

    @NonNull
    public String getBandRegion() {
        return bandRegion;
    }

    public void setBandRegion(@NonNull String value) {
        this.bandRegion = value;
    }

    @NonNull
    public String getNetworkMode() {
        return networkMode;
    }

    public void setNetworkMode(@NonNull String value) {
        this.networkMode = value;
    }

    @NonNull
    public String getPsService() {
        return psService;
    }

    public void setPsService(@NonNull String value) {
        this.psService = value;
    }

    @NonNull
    public String getMcc() {
        return mcc;
    }

    public void setMcc(@NonNull String value) {
        this.mcc = value;
    }

    @NonNull
    public String getMnc() {
        return mnc;
    }

    public void setMnc(@NonNull String value) {
        this.mnc = value;
    }

    @Nullable
    public List<KidDevices> getKidDevicesList() {
        return kidDevicesList;
    }

    public void setKidDevicesList(@Nullable List<KidDevices> kidDevicesList) {
        this.kidDevicesList = kidDevicesList;
    }

    public boolean isArmorActivateInApp() {
        return isArmorActivateInApp;
    }

    public void setArmorActivateInApp(boolean armorActivateInApp) {
        isArmorActivateInApp = armorActivateInApp;
    }

    public int getFwUpdtApiTimeout() {
        return fwUpdtApiTimeout;
    }

    public void setFwUpdtApiTimeout(int fwUpdtApiTimeout) {
        this.fwUpdtApiTimeout = fwUpdtApiTimeout;
    }

    @Nullable
    public String getArmorCfg() {
        return armorCfg;
    }

    public void setArmorCfg(@Nullable String armorCfg) {
        this.armorCfg = armorCfg;
    }

    @NonNull
    public CustomerGetContractMFAResponse.DataBean.ContractsBean getCircleCustomerContract() { return circleCustomerContract; }

    public void setCircleCustomerContract(@NonNull CustomerGetContractMFAResponse.DataBean.ContractsBean customerContract) {
        this.circleCustomerContract = customerContract;
    }

    public boolean isLteRouter() {
        return isLteRouterSelected;
    }

    public void setLteRouter(boolean lteRouter) {
        this.isLteRouterSelected = lteRouter;
    }

    public boolean isLteLanSetupSelected() {
        return isLteLanSetupSelected;
    }

    public void setLteLanSetupSelected(boolean lteLanSetupSelected) {
        this.isLteLanSetupSelected = lteLanSetupSelected;
    }

    /**
     * Drops both the single and the list update information, so both update checks return false
     * until new data arrives. Then records ST_LATEST_FW as true with NOT_INCLUDE in the security
     * score table.
     */
    public void clearFirmWareDetailsOnUpdateSuccess(@NonNull Context mContext) {
        upgradeInformation = null;
        upgradeInformationArrayList.clear();
        UpdateScoreFactory.getInstance(mContext).getUpdateScoreTable().updateTable(SecurityScoreInit.ScoreType.ST_LATEST_FW, true, SecurityScoreInitialize.StateType.NOT_INCLUDE);
    }

    @Nullable
    public CustomerGetContractMFAResponse getCustomerGetContractMFAResponse() {
        return customerGetContractMFAResponse;
    }

    public void setCustomerGetContractMFAResponse(@Nullable CustomerGetContractMFAResponse customerGetContractMFAResponse) {
        this.customerGetContractMFAResponse = customerGetContractMFAResponse;
    }

    /**
     * The no-argument form also clears availableContracts. Pass false to the overload to keep
     * them.
     */
    public void setCustomerGetContractMFAResponseNull() {
        setCustomerGetContractMFAResponseNull(true);
    }

    public void setCustomerGetContractMFAResponseNull(boolean needToClearAvailableContracts) {
        this.customerGetContractMFAResponse = null;
        if (needToClearAvailableContracts) {
            this.availableContracts = null;
        }
    }

    @Nullable
    public AutoRenewAppliedDiscountResponseModel getAutoRenewAppliedDiscountResponseModel() {
        return autoRenewAppliedDiscountResponseModel;
    }

    public void setAutoRenewAppliedDiscountResponseModel(@Nullable AutoRenewAppliedDiscountResponseModel autoRenewAppliedDiscountResponseModel) {
        this.autoRenewAppliedDiscountResponseModel = autoRenewAppliedDiscountResponseModel;
    }

    @NonNull
    public Map<String, String> getApiCategoryMap() {
        return apiCategoryMap;
    }

    public void setApiCategoryMap(@NonNull Map<String, String> apiCategoryMap) {
        this.apiCategoryMap = apiCategoryMap;
    }

    @NonNull
    public Map<String, String> getApiAppsMap() {
        return apiAppsMap;
    }

    public void setApiAppsMap(@NonNull Map<String, String> apiAppsMap) {
        this.apiAppsMap = apiAppsMap;
    }

    @NonNull
    public Map<String, String> getLocalizeCategoryMap() {
        return localizeCategoryMap;
    }

    public void setLocalizeCategoryMap(@NonNull Map<String, String> localizeCategoryMap) {
        this.localizeCategoryMap = localizeCategoryMap;
    }

    @NonNull
    public Map<String, String> getLocalizeAppsMap() {
        return localizeAppsMap;
    }

    public void setLocalizeAppsMap(@NonNull Map<String, String> localizeAppsMap) {
        this.localizeAppsMap = localizeAppsMap;
    }

    public int getNumSatellites() {
        return numSatellites;
    }

    public void setNumSatellites(int currentproducttype) {
        NtgrLog.log(CLASS_NAME, "setcurrentProductType() -> currentproducttype: " + currentproducttype);
        this.numSatellites = currentproducttype;
    }

    public void resetNumSatellites() {
        this.numSatellites = 0;
    }

    @NonNull
    public Satellite getVoiceSatellite() {
        return voiceSatellite;
    }

    public void setVoiceSatellite(@NonNull Satellite voiceSatellite) {
        this.voiceSatellite = voiceSatellite;
    }

    @Nullable
    public Boolean getSPCSupportedForCurrentSession() {
        return isSPCSupportedForCurrentSession;
    }

    public void setSPCSupportedForCurrentSession(@Nullable Boolean isSPCSupportedForCurrentSession) {
        this.isSPCSupportedForCurrentSession = isSPCSupportedForCurrentSession;
    }

    @Nullable
    public AvailableContracts getAvailableContracts() {
        return availableContracts;
    }

    public void setAvailableContracts(@Nullable AvailableContracts availableContracts) {
        this.availableContracts = availableContracts;
    }

    /**
     * True only for the string 1. setAllVirtualNetworkList writes this field from network 1's
     * smart-connect value.
     */
    public boolean isSmartConnectEnabled() {
        return "1".equalsIgnoreCase(newSmartConnectEnable);
    }

    /**
     * Null means not yet known. Both this getter and its setter log the value on every call.
     */
    @Nullable
    public Boolean isSpcTrialAvailable() {
        if (isSpcTrialAvailable != null) {
            NtgrLog.log(CLASS_NAME, "getting spcTrialAvailable" + isSpcTrialAvailable);
        } else {
            NtgrLog.log(CLASS_NAME, "getting spcTrialAvailable null");
        }
        return isSpcTrialAvailable;
    }

    public void setSpcTrialAvailable(@Nullable Boolean spcTrialAvailable) {
        if (spcTrialAvailable != null) {
            NtgrLog.log(CLASS_NAME, "setting spcTrialAvailable" + spcTrialAvailable);
        } else {
            NtgrLog.log(CLASS_NAME, "setting spcTrialAvailable null");
        }
        isSpcTrialAvailable = spcTrialAvailable;
    }

    public boolean isSPCIncompleteActPromptShown() {
        return isSPCIncompleteActPromptShown;
    }

    public void setSPCIncompleteActPromptShown(boolean SPCIncompleteActPromptShown) {
        isSPCIncompleteActPromptShown = SPCIncompleteActPromptShown;
    }

    public boolean isFirmwareUpgraded() {
        return this.isFirmwareUpgraded;
    }

    public void setFirmwareUpgraded(boolean firmwareUpgraded) {
        this.isFirmwareUpgraded = firmwareUpgraded;
    }

    public int getArmorDaysLeft() {
        return armorDaysLeft;
    }

    public void setArmorDaysLeft(int armorDaysLeft) {
        this.armorDaysLeft = armorDaysLeft;
    }

    @NonNull
    public String getArmorPlanType() {
        return armorPlanType;
    }

    public void setArmorPlanType(@NonNull String armorPlanType) {
        this.armorPlanType = armorPlanType;
    }

    /**
     * Loads capability fields from the config entry for this router: band counts, SOAP port, the
     * two device classes, the feature minimum versions and timing values. Four durations are
     * multiplied by 1000, so a recovery value of 120 is stored as 120000. It overwrites values
     * restored by updateFromCache, so whichever of the two runs last wins.
     */
    @Nullable
    public void setSupportedRouterInfo(@NonNull SupportedRouter supportedRouter) {
        NtgrLog.log(CLASS_NAME, "RouterInfo:: Before Update num2GBands- " + num2GBands + ", supports5G- " + supports5G + ", supports6G- " + supports6G + ", supports5GGuest- " + supports5GGuest + ", supports6GGuest- " + supports6GGuest + ", supports60G- " + supports60G);
        marketingName = supportedRouter.getMarketingName();
        //Number of 2.4GHz bands the device supports.
        num2GBands = supportedRouter.getNum2GBands();
        supports5G = supportedRouter.getNum5GBands();
        supports5GGuest = supportedRouter.getNum5GBands();// 5G guest count mirrors the 5G band count

        //Number of 6 GHz bands the device supports.
        supports6G = supportedRouter.getNum6GBands();
        supports6GGuest = supportedRouter.getNum6GBands(); // 6G guest count mirrors the 6G band count

        //Number of 60 GHz bands the device supports.
        supports60G = supportedRouter.getNum60GBands();
        soapPort = supportedRouter.getSoapPort();
        // One config device class yields both deviceClass and deviceClass2, through two different
        // ProductTypeUtils helpers.
        deviceClass = ProductTypeUtils.getDeviceClass1(supportedRouter.getDeviceClass());
        deviceClass2 = ProductTypeUtils.getDeviceClass2(supportedRouter.getDeviceClass());

        speedtestMinVer = supportedRouter.getSpeedtestMinVer();
        tribandMinVer = supportedRouter.getTribandMinVer();
        guest5GMinVer = supportedRouter.getGuest5GMinVer();
        aclBlockMinVer = supportedRouter.getAclBlockMinVer();
        smartConnectMinVer = supportedRouter.getSmartConnectMinVer();
        soapLoginMinVer = supportedRouter.getSoapLoginMinVer();
        fwUpdtMinVer = supportedRouter.getFwUpdtMinVer();
        lteFwUpdtMinVer = supportedRouter.getLteFwUpdtMinVer();
        trafficMeterSettingIconMinVer = supportedRouter.getTrafficMeterSettingIconSupport();
        trafficMeterSupportMinVer = supportedRouter.getTrafficMeterSupportMinVer();
        editSatNameMinVer = supportedRouter.getEditSatNameMinVer();
        guestTimerMinVer = supportedRouter.getGuestTimerMinVer();
        scheduleMinVer = supportedRouter.getScheduleMinVer();
        topologyMinVer = supportedRouter.getTopologyMinVer();
        armorMinVer = supportedRouter.getArmorMinVer();
        remoteMinVer = supportedRouter.getRemoteMinVer();
        cifMinVer = supportedRouter.getCifMinVer();
        proSuppMinVer = supportedRouter.getProSuppMinVer();
        mandFwUpdtVer = supportedRouter.getMandFwUpdtVer();
        guestWifiMinVer = supportedRouter.getGuestWifiMinVer();
        iotWifiMinVer = supportedRouter.getIotWifiMinVer();
        // The durations here are multiplied by 1000 on the way in. restartWifiDelay in particular
        // is what getRestartWifiDelay falls back on when the experiment gives no positive wait.
        fwUpdateRecovery = supportedRouter.getFwUpdateRecovery() * 1000;
        restartWifiDelay = supportedRouter.getRestartWifiDelay() * 1000;
        lteSupport = supportedRouter.getLteSupport();
        checkNewFWDuration = supportedRouter.getCheckNewFWDuration() * 1000;
        wpa3wpa2MinVer = supportedRouter.getWpa3wpa2MinVer();
        fwUpdtApiTimeout = supportedRouter.getFwUpdtApiTimeout() * 1000;
        armorCfg = supportedRouter.getArmorCfg();
        wifiChannel = supportedRouter.getSetWifiChannel();
        supports6E = supportedRouter.getModel6ESupported();
        getVapFullSupportMinVer = supportedRouter.getGetVapFullSupportMinVal();
        ezmeshCharMinVer = supportedRouter.getEzmeshCharMinVer();
        NtgrLog.log(CLASS_NAME, "RouterInfo:: After Update num2GBands- " + num2GBands + ", supports5G- " + supports5G + ", supports6G- " + supports6G + ", supports5GGuest- " + supports5GGuest + ", supports6GGuest- " + supports6GGuest + ", supports60G- " + supports60G);
    }

    @Nullable
    public String getHashSN() {
        return hashSN;
    }

    public void setHashSN(@Nullable String hashSN) {
        this.hashSN = hashSN;
    }

    @NonNull
    public InternetStatus getInternetStatus() {
        NtgrLog.log(CLASS_NAME, "getInternetStatus : " + "internetStatus = " + internetStatus);
        return internetStatus;
    }

    public boolean isProdRegBeforeSetUpDone() {
        return isProdRegBeforeSetUpDone;
    }

    public void setProdRegBeforeSetUpDone(boolean prodRegBeforeSetUpDone) {
        isProdRegBeforeSetUpDone = prodRegBeforeSetUpDone;
    }

    public boolean isSPCPromoPopupShown() {
        return isSPCPromoPopupShown;
    }

    public void setSPCPromoPopupShown(boolean SPCPromoPopupShown) {
        isSPCPromoPopupShown = SPCPromoPopupShown;
    }

    public boolean isSPCTrialConfPopupShownOnSPCTileTap() {
        return isSPCTrialConfPopupShownOnSPCTileTap;
    }

    public void setSPCTrialConfPopupShownOnSPCTileTap(boolean SPCTrialConfPopupShownOnSPCTileTap) {
        isSPCTrialConfPopupShownOnSPCTileTap = SPCTrialConfPopupShownOnSPCTileTap;
    }

    @Nullable
    public SpcPromoPopupType getCurrentPromoPopupType() {
        return currentPromoPopupType;
    }

    public void setCurrentPromoPopupType(@Nullable SpcPromoPopupType currentPromoPopupType) {
        this.currentPromoPopupType = currentPromoPopupType;
    }

    /**
     * Time left in the firmware recovery window after the Wi-Fi restart delay. Example: an
     * extender with config recovery 120000 and reboot time 150 gets 150000; minus a restart delay
     * of 80000, that gives 70000. The result is negative when the delay exceeds the window.
     */
    public int getRestartDelayDiff(@NonNull String mRebootTime) {
        return getFwUpdateRecoveryMaxTime(mRebootTime) - getRestartWifiDelay();
    }

    /**
     * The reboot time arrives as a string, is parsed through StringUtils.parseInt with 0 passed as
     * the default, and is multiplied by 1000. Non-extenders always use the config recovery time;
     * extenders take the larger of the two values.
     */
    public int getFwUpdateRecoveryMaxTime(@NonNull String mRebootTime) {
        int time = StringUtils.parseInt(mRebootTime, 0) * 1000;
        if (!ProductTypeUtils.isExtender(this)) {
            return getFwUpdateRecovery();
        }
        if (getFwUpdateRecovery() > time) {
            NtgrLog.log(CLASS_NAME, "getFwUpdateRecoveryMaxTime(): FwUpdateRecovery time used from config.json file.: " + getFwUpdateRecovery());
            return getFwUpdateRecovery();
        } else {
            NtgrLog.log(CLASS_NAME, "getFwUpdateRecoveryMaxTime(): Reboot time used from Reboot SOAP api.: " + time);
            return time;
        }
    }

    public boolean isXfinityUser() {
        return isXfinityUser;
    }

    public void setXfinityUser(boolean xfinityUser) {
        isXfinityUser = xfinityUser;
    }

    @NonNull
    public String getInstallId() {
        return installId;
    }

    public void setInstallId(@NonNull String installId) {
        this.installId = installId;
    }

    public boolean isSPCEnabledQueriedFrmOptmzly() {
        return isSPCEnabledQueriedFrmOptmzly;
    }

    public void setSPCEnabledQueriedFrmOptmzly(boolean SPCEnabledQueriedFrmOptmzly) {
        isSPCEnabledQueriedFrmOptmzly = SPCEnabledQueriedFrmOptmzly;
    }

    @NonNull
    public ConcurrentMap<String, Long> getOneCloudAPIsStartTimeHashMap() {
        return oneCloudAPIsStartTimeHashMap;
    }

    public void setOneCloudAPIsStartTimeHashMap(@NonNull ConcurrentMap<String, Long> oneCloudAPIsStartTimeHashMap) {
        this.oneCloudAPIsStartTimeHashMap = oneCloudAPIsStartTimeHashMap;
    }

    public boolean isPinPopupShown() {
        return isPinPopupShown;
    }

    public void setPinPopupShown(boolean pinPopupShown) {
        isPinPopupShown = pinPopupShown;
    }

    /**
     * True when the modem status is exactly SIM PIN and the PIN popup has not been shown yet.
     * broadbandInfo must have been set first, because it is read without a null check.
     */
    public boolean isSimPinLocked(@NonNull LteWizardController lteWizardController) {
        return "SIM PIN".equals(getBroadbandInfo().getNewModemCurrentStatus()) && !isPinPopupShown();
    }

    /**
     * Same check for the exact status SIM PUK, also gated on the PIN popup not having been shown.
     */
    public boolean isSimPukLocked(@NonNull LteWizardController lteWizardController) {
        return "SIM PUK".equals(getBroadbandInfo().getNewModemCurrentStatus()) && !isPinPopupShown();
    }

    @Nullable
    public UserDetailsBySerialNo getUserDetailsBySerialNo() {
        return userDetailsBySerialNo;
    }

    public void setUserDetailsBySerialNo(@Nullable UserDetailsBySerialNo userDetailsBySerialNo) {
        this.userDetailsBySerialNo = userDetailsBySerialNo;
    }

    @Nullable
    public Boolean getGuestWifiSpcFeatureEnabled() {
        return isGuestWifiSpcFeatureEnabled;
    }

    public void setGuestWifiSpcFeatureEnabled(@Nullable Boolean guestWifiSpcFeatureEnabled) {
        isGuestWifiSpcFeatureEnabled = guestWifiSpcFeatureEnabled;
    }

    public boolean isInternetAvailNetgearUrl() {
        return internetAvailNetgearUrl;
    }

    public void setInternetAvailNetgearUrl(boolean internetAvailNetgearUrl) {
        this.internetAvailNetgearUrl = internetAvailNetgearUrl;
    }

    @Nullable
    public String getCifMinVer() {
        return cifMinVer;
    }

    public void setCifMinVer(@Nullable String cifMinVer) {
        this.cifMinVer = cifMinVer;
    }

    @NonNull
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(@NonNull String deviceName) {
        this.deviceName = deviceName;
    }

    @NonNull
    public String getRouterDeviceName() {
        return routerDeviceName;
    }

    public void setRouterDeviceName(@NonNull String routerDeviceName) {
        this.routerDeviceName = routerDeviceName;
    }

    /**
     * Filters the stored entitlements by service name, ignoring case, and returns a new list of
     * copies. Null or empty storage yields an empty list.
     */
    @NonNull
    public List<Entitlement> getEntitlements(@NonNull String serviceName) {
        List<Entitlement> serviceEntitlements = new ArrayList<>();
        if (entitlements != null && !entitlements.isEmpty()) {
            for (Entitlement entitlement : entitlements) {
                if (serviceName.equalsIgnoreCase(entitlement.getService())) {
                    serviceEntitlements.add(entitlement.copy());
                }
            }
        }
        return serviceEntitlements;
    }

    public void setEntitlements(@Nullable List<Entitlement> entitlements) {
        this.entitlements = entitlements;
    }

    /**
     * Filters offerings the same way, rebuilding each one through copy with its service, name,
     * SKU, type, duration, price and currency. The loop logs every entry it compares.
     */
    @NonNull
    public List<Offering> getOfferings(@NonNull String serviceName) {
        List<Offering> serviceOfferings = new ArrayList<>();
        if (offerings != null && !offerings.isEmpty()) {
            for (Offering offering : offerings) {
                NtgrLog.log(CLASS_NAME, "cep2Offerings Name: " + serviceName + ", " + offering.getService());
                if (serviceName.equalsIgnoreCase(offering.getService())) {
                    serviceOfferings.add(offering.copy(offering.getService(), offering.getName(), offering.getSku(), offering.getType(), offering.getDuration(), offering.getPrice(), offering.getCurrency()));
                }
            }
        }
        return serviceOfferings;
    }

    public void setOfferings(@Nullable List<Offering> offerings) {
        this.offerings = offerings;
    }

    /**
     * Returns the paid contract of this device for the service, or else the last trial contract found.
     */
    @Nullable
    public CustomerGetContractMFAResponse.DataBean.ContractsBean getContractForService(@NonNull String serviceName) {
        // Holds the most recent trial match. Each later trial overwrites it, so the last one in
        // the response wins.
        CustomerGetContractMFAResponse.DataBean.ContractsBean trialContract = null;
        if (customerGetContractMFAResponse != null && customerGetContractMFAResponse.getData() != null
                && customerGetContractMFAResponse.getData().getContracts() != null) {
            for (CustomerGetContractMFAResponse.DataBean.ContractsBean contract : customerGetContractMFAResponse.getData()
                    .getContracts()) {
                // A contract counts only when its registration ID equals serialNumber ignoring
                // case, its type's string form equals serviceName ignoring case, and its plan type
                // is non-null. The first paid match returns at once, so any later trial is
                // ignored, and plan types other than Paid or Trial are skipped.
                if (contract.getRegistration_ID() != null && contract.getRegistration_ID().equalsIgnoreCase(serialNumber)
                        && contract.getType() != null && contract.getType().toString().equalsIgnoreCase(serviceName)
                        && contract.getPlanType() != null) {
                    if (contract.getPlanType().equalsIgnoreCase("Paid")) {
                        return contract;
                    } else if (contract.getPlanType().equalsIgnoreCase("Trial")) {
                        trialContract = contract;
                    } else {
                        NtgrLog.log(CLASS_NAME, "No action required");
                    }
                }
            }
        }
        return trialContract;
    }

    @Nullable
    public Boolean getServicesSupportedForCurrentSession() {
        return isServicesSupportedForCurrentSession;
    }

    public void setServicesSupportedForCurrentSession(@Nullable Boolean servicesSupportedForCurrentSession) {
        isServicesSupportedForCurrentSession = servicesSupportedForCurrentSession;
    }

    public void setConfigModel(@NonNull ConfigModel configModel) {
        this.configModel = configModel;
    }

    /**
     * Copies session state from a cached instance, field by field and by reference, so lists,
     * maps, band and VAP objects become shared and later changes to one show in the other. A null
     * cache does nothing. Unlike the VAP setters, the VAP fields are reassigned here, so objects
     * returned earlier by getMainVap and similar are no longer live. Fields not listed, such as
     * scannedModel and upgradeInformation, keep their values.
     */
    public void updateFromCache(@Nullable RouterStatusModel cachedModel) {
        if (cachedModel == null) {
            return;
        }
        NtgrLog.log(CLASS_NAME, "RouterInfo:: Cached Model guest5GStatus- " + cachedModel.guest5GStatus + ", guest5G1Status- "
                + cachedModel.guest5G1Status + ", guest6GStatus- " + cachedModel.guest6GStatus + ", supports5G- "
                + cachedModel.supports5G + ", supports5GGuest- " + cachedModel.supports5GGuest + ", supports6G- "
                + cachedModel.supports6G + ", supports6GGuest- " + cachedModel.supports6GGuest + ", supports60G- "
                + cachedModel.supports60G);
        model = cachedModel.model;
        deviceClass = cachedModel.deviceClass;
        deviceClass2 = cachedModel.deviceClass2;
        deviceName = cachedModel.deviceName;
        routerDeviceName = cachedModel.routerDeviceName;
        modelName = cachedModel.modelName;
        marketingName = cachedModel.marketingName;
        firewallVersion = cachedModel.firewallVersion;
        hardwareVersion = cachedModel.hardwareVersion;
        defaultGateway = cachedModel.defaultGateway;
        serialNumber = cachedModel.serialNumber;
        num2GBands = cachedModel.num2GBands;
        num5GBands = cachedModel.num5GBands;
        supports60G = cachedModel.supports60G;
        lanMacAddress = cachedModel.lanMacAddress;
        wanMACAddress = cachedModel.wanMACAddress;
        lanIpAddress = cachedModel.lanIpAddress;
        wanIPAddress = cachedModel.wanIPAddress;
        cmMACAddress = cachedModel.cmMACAddress;
        cableStatus = cachedModel.cableStatus;
        newSmartConnectEnable = cachedModel.newSmartConnectEnable;
        band2GStatus = cachedModel.band2GStatus;
        band5GStatus = cachedModel.band5GStatus;
        band5G1Status = cachedModel.band5G1Status;
        band60GStatus = cachedModel.band60GStatus;
        band6GStatus = cachedModel.band6GStatus;
        guestStatus = cachedModel.guestStatus;
        virtualNetwork = cachedModel.virtualNetwork;
        vap = cachedModel.vap;
        mainVap = cachedModel.mainVap;
        mainVap5G = cachedModel.mainVap5G;
        mainVap6G = cachedModel.mainVap6G;
        guestVap = cachedModel.guestVap;
        guestVap5G = cachedModel.guestVap5G;
        guestVap6G = cachedModel.guestVap6G;
        guest5GStatus = cachedModel.guest5GStatus;
        guest5G1Status = cachedModel.guest5G1Status;
        guest6GStatus = cachedModel.guest6GStatus;
        firmware = cachedModel.firmware;
        firmwareVersion = cachedModel.firmwareVersion;
        attachedDevices = cachedModel.attachedDevices;
        featureList = cachedModel.featureList;
        bandStatusExtHashMap = cachedModel.bandStatusExtHashMap;
        attachedDevice = cachedModel.attachedDevice;
        circleEnable = cachedModel.circleEnable;
        lightingLEDSettingsAllSatellites = cachedModel.lightingLEDSettingsAllSatellites;
        voiceOrbiStatus = cachedModel.voiceOrbiStatus;
        networkMap = cachedModel.networkMap;
        wifiSettingsExt = cachedModel.wifiSettingsExt;
        hostAddress = cachedModel.hostAddress;
        hostMacAddress = cachedModel.hostMacAddress;
        marketingName = cachedModel.marketingName;
        supports5G = cachedModel.supports5G;
        supports5GGuest = cachedModel.supports5GGuest;
        supports6G = cachedModel.supports6G;
        supports6GGuest = cachedModel.supports6GGuest;
        soapPort = cachedModel.soapPort;
        deviceClass = cachedModel.deviceClass;
        speedtestMinVer = cachedModel.speedtestMinVer;
        tribandMinVer = cachedModel.tribandMinVer;
        guest5GMinVer = cachedModel.guest5GMinVer;
        aclBlockMinVer = cachedModel.aclBlockMinVer;
        smartConnectMinVer = cachedModel.smartConnectMinVer;
        soapLoginMinVer = cachedModel.soapLoginMinVer;
        fwUpdtMinVer = cachedModel.fwUpdtMinVer;
        trafficMeterSettingIconMinVer = cachedModel.trafficMeterSettingIconMinVer;
        trafficMeterSupportMinVer = cachedModel.trafficMeterSupportMinVer;
        editSatNameMinVer = cachedModel.editSatNameMinVer;
        guestTimerMinVer = cachedModel.guestTimerMinVer;
        scheduleMinVer = cachedModel.scheduleMinVer;
        topologyMinVer = cachedModel.topologyMinVer;
        armorMinVer = cachedModel.armorMinVer;
        remoteMinVer = cachedModel.remoteMinVer;
        cifMinVer = cachedModel.cifMinVer;
        proSuppMinVer = cachedModel.proSuppMinVer;
        mandFwUpdtVer = cachedModel.mandFwUpdtVer;
        guestWifiMinVer = cachedModel.guestWifiMinVer;
        iotWifiMinVer = cachedModel.iotWifiMinVer;
        fwUpdateRecovery = cachedModel.fwUpdateRecovery;
        restartWifiDelay = cachedModel.restartWifiDelay;
        lteSupport = cachedModel.lteSupport;
        checkNewFWDuration = cachedModel.checkNewFWDuration;
        wpa3wpa2MinVer = cachedModel.wpa3wpa2MinVer;
        fwUpdtApiTimeout = cachedModel.fwUpdtApiTimeout;
        trafficMeter = cachedModel.trafficMeter;
        supports6E = cachedModel.supports6E;
        getVapFullSupportMinVer = cachedModel.getVapFullSupportMinVer;
        ezmeshCharMinVer = cachedModel.ezmeshCharMinVer;
        isClaimed = cachedModel.isClaimed;
        // Goes through the setter, which assigns the same list reference as the direct assignments
        // around it.
        setRemoteDeviceInfoArrayList(cachedModel.remoteDeviceInfoArrayList);
        currentSatellites = cachedModel.currentSatellites;
        noOfSatellites = cachedModel.noOfSatellites;
        allSatellites = cachedModel.allSatellites;
        trafficMeterStatus = cachedModel.trafficMeterStatus;
        trafficMeterStatistics = cachedModel.trafficMeterStatistics;
        trafficMeterOptions = cachedModel.trafficMeterOptions;
        trafficMeterEnabled = cachedModel.trafficMeterEnabled;
        cableStatus = cachedModel.cableStatus;
        cableProviderName = cachedModel.cableProviderName;
        cableProviderNumber = cachedModel.cableProviderNumber;
        armorCurrentStatus = cachedModel.armorCurrentStatus;
        armorCfg = cachedModel.armorCfg;
        unprotectedDeviceListArmor = cachedModel.unprotectedDeviceListArmor;
        nativeArmorSdkDeviceList = cachedModel.nativeArmorSdkDeviceList;
        baseResponseModel = cachedModel.baseResponseModel;
        pcCategoryList = cachedModel.pcCategoryList;
        pcProfileList = cachedModel.pcProfileList;
        pcSubscriptionStatus = cachedModel.pcSubscriptionStatus;
        pcInternetPausedStatus = cachedModel.pcInternetPausedStatus;
        isGuestWifiSpcFeatureEnabled = cachedModel.isGuestWifiSpcFeatureEnabled;
        isSpcTrialAvailable = cachedModel.isSpcTrialAvailable;
        servicesSubscriptionlist = cachedModel.servicesSubscriptionlist;
        customerGetContractMFAResponse = cachedModel.customerGetContractMFAResponse;
        configModel = cachedModel.configModel;
        availableContracts = cachedModel.availableContracts;
        priorityVap = cachedModel.priorityVap;
        primaryVirtualNetwork = cachedModel.primaryVirtualNetwork;
        priorityVirtualNetwork = cachedModel.priorityVirtualNetwork;
        guestVirtualNetwork = cachedModel.guestVirtualNetwork;
        allRadioList = cachedModel.allRadioList;
        weakSpotModelList = cachedModel.weakSpotModelList;
        activeArmorDeviceList = cachedModel.activeArmorDeviceList;
        numSatellites = cachedModel.numSatellites;
        satelliteCandidateMacAddrList = cachedModel.satelliteCandidateMacAddrList;
        otherHardwareVersion = cachedModel.otherHardwareVersion;
        supportXMLEncoded = cachedModel.supportXMLEncoded;
        minSupportXmlEncoded = cachedModel.minSupportXmlEncoded;
        ssoMismatchDataModel = cachedModel.ssoMismatchDataModel;
        subscriptionStateResponseList = cachedModel.subscriptionStateResponseList;
        // This closing log reads from cachedModel, not from this instance, so it shows the source
        // values.
        NtgrLog.log(CLASS_NAME, "RouterInfo:: After Cached Model Assigned guest5GStatus- " + cachedModel.guest5GStatus
                + ", guest5G1Status- " + cachedModel.guest5G1Status + ", guest6GStatus- "
                + cachedModel.guest6GStatus + ", supports5G- " + cachedModel.supports5G + ", supports5GGuest- "
                + cachedModel.supports5GGuest + ", supports6G- " + cachedModel.supports6G + ", supports6GGuest- "
                + cachedModel.supports6GGuest + ", supports60G- " + cachedModel.supports60G);
    }

    /**
     * Empties the pending SSID and passphrase on band2GStatus in place, without replacing the band
     * object.
     */
    public void clear2GPendingSsidPwd() {
        band2GStatus.setPendingNewSsid("");
        band2GStatus.setPendingNewPassPhrase("");
    }

    /**
     * Removes the locally connected device from the remote device list.
     */
    public void removeCurrentDevice() {
        List<RemoteDeviceInfo> devicesToRemove = new ArrayList<>();
        List<RemoteDeviceInfo> remoteDevices = getRemoteDeviceInfoArrayList();
        for (RemoteDeviceInfo info : remoteDevices) {
            // A device is dropped only when both the serial number and the local connected serial
            // are non-empty and the local serial equals the device's hardware ID; the serial
            // number itself is not compared. Matches are collected first and removed afterwards,
            // since removing inside the for-each would throw ConcurrentModificationException.
            if (!TextUtils.isEmpty(getSerialNumber()) && !TextUtils.isEmpty(getLocalConnectedDeviceSN())
                    && getLocalConnectedDeviceSN().equals(info.getHardwareID())) {
                devicesToRemove.add(info);
            }
        }
        remoteDevices.removeAll(devicesToRemove);
        // Sets the same list object back, which has already been changed in place.
        setRemoteDeviceInfoArrayList(remoteDevices);
    }

    /**
     * Sets isClaimed to true once any remote device's hardware ID equals a non-empty serial
     * number, then stops scanning. It never sets the flag back to false.
     */
    public void updateClaimStatusOnLocalSwitching() {
        NtgrLog.log(CLASS_NAME, "updateClaimStatusOnLocalSwitching claimed ");
        for (RemoteDeviceInfo info : getRemoteDeviceInfoArrayList()) {
            if (!TextUtils.isEmpty(getSerialNumber()) && getSerialNumber().equals(info.getHardwareID())) {
                NtgrLog.log(CLASS_NAME, "updateClaimStatusOnLocalSwitching Device is claimed. SerialNumber : " + getSerialNumber());
                isClaimed = true;
                break;
            }
        }
    }

    /**
     * Reverses setSecurityAnswers: decodes the Base64 text into a String with the platform default
     * charset and splits it on the tilde. With nothing stored, it returns an empty array rather
     * than null.
     */
    @NonNull
    public String[] getSecurityAnswers() {
        if (securityAnswers != null && !securityAnswers.isEmpty()) {
            return new String(Base64.decode(securityAnswers, Base64.DEFAULT)).split("~");
        }
        return new String[0];
    }

    /**
     * Joins the two answers with a tilde and Base64-encodes the bytes, which getSecurityAnswers
     * later decodes and splits.
     */
    public void setSecurityAnswers(@NonNull String answer1, @NonNull String answer2) {
        String answers = answer1 + "~" + answer2;
        securityAnswers = new String(Base64.encode(answers.getBytes(), Base64.DEFAULT));
    }

    @NonNull
    public SurveyOptimizelyData getSurveyOptimizelyData() {
        return surveyOptimizelyData;
    }

    /**
     * Null becomes a fresh SurveyOptimizelyData(false), so the getter never returns null.
     */
    public void setSurveyOptimizelyData(@Nullable SurveyOptimizelyData surveyOptimizelyData) {
        this.surveyOptimizelyData = surveyOptimizelyData == null ? new SurveyOptimizelyData(false)
                : surveyOptimizelyData;
    }

    public boolean isConnectionStatusToServices() {
        return connectionStatusToServices;
    }

    public void setConnectionStatusToServices(boolean connectionStatusToServices) {
        this.connectionStatusToServices = connectionStatusToServices;
    }

    public boolean isInternetStatusToServices() {
        return internetStatusToServices;
    }

    public void setInternetStatusToServices(boolean internetStatusToServices) {
        this.internetStatusToServices = internetStatusToServices;
    }

    @NonNull
    public List<ShieldedThreatDetail> getThreatGroupThreatList() {
        return threatGroupThreatList;
    }

    public void setThreatGroupThreatList(@NonNull List<ShieldedThreatDetail> threatGroupThreatList) {
        this.threatGroupThreatList = threatGroupThreatList;
    }

    /**
     * Created lazily on the first call, with its experiment key, and reused afterwards.
     * getRestartWifiDelay reaches it through this method.
     */
    @NonNull
    public WiFiRestartWaitTimeExp getWiFiRestartWaitTimeExp() {
        if (wiFiRestartWaitTimeExp == null) {
            wiFiRestartWaitTimeExp = new WiFiRestartWaitTimeExp("app_wi-fi_resetwaittime");
        }
        return wiFiRestartWaitTimeExp;
    }

    /**
     * Returns true when no router list is configured or no entry matches. The first entry whose
     * model is a prefix of the given model decides, so list order matters when one configured
     * model is a prefix of another. Example: an entry that is not LTE, cable or extender, matched
     * by a model that starts with no listed prefix, gives true.
     */
    public boolean isDeviceSupportsCob(@NotNull String model, @NonNull ConfigModel configModel) {
        if (configModel.getAllSupportedRouters() == null) {
            return true;
        }
        for (SupportedRouter router : configModel.getAllSupportedRouters()) {
            if (router.getModel() != null && model.startsWith(router.getModel())) {
                return checkSingleDeviceSupportsCob(model, router);
            }
        }
        return true;
    }

    /**
     * LTE routers and the cable-router and extender device classes are rejected outright. Every
     * other router falls through to the prefix list.
     */
    private boolean checkSingleDeviceSupportsCob(@NotNull String model, @NotNull SupportedRouter router) {
        if (!router.getLteSupport() && !CABLE_ROUTER_PRODUCT_NAME.equals(router.getDeviceClass())
                && !EXTENDER_PRODUCT_NAME.equals(router.getDeviceClass())) {
            return checkDeviceSupportsCobByPrefix(model);
        }
        return false;
    }

    /**
     * Case-sensitive startsWith, where the first matching prefix returns false. For example, any
     * model starting with CAX is rejected.
     */
    private boolean checkDeviceSupportsCobByPrefix(String model) {
        for (String prefix : cobUnsupportedSkuPrefixList) {
            if (model.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    public int getSupports6G() {
        return supports6G;
    }

    public void setSupports6G(int supports6G) {
        this.supports6G = supports6G;
    }

    /**
     * True for any count of one or more, whether it came from setSupportedRouterInfo, the setter
     * or updateFromCache.
     */
    public boolean is6GSupported() {
        return this.supports6G >= 1;
    }

    @NonNull
    public String getScannedVariant() {
        return scannedVariant;
    }

    public void setScannedVariant(@NonNull String scannedVariant) {
        this.scannedVariant = scannedVariant;
    }

    @Nullable
    public String getScannedModel() {
        return scannedModel;
    }

    public void setScannedModel(@Nullable String scannedModel) {
        this.scannedModel = scannedModel;
    }

    @NonNull
    public List<String> getSerialNmList() {
        return serialNmList;
    }

    public void clearSerialNmList() {
        this.serialNmList.clear();
    }

    @NonNull
    public List<Radio> getRadioList() {
        return allRadioList;
    }

    /**
     * Serializes the whole list to JSON through Gson for the log on every call, then stores the
     * reference.
     */
    public void setRadioList(@NonNull List<Radio> targetValue) {
        NtgrLog.log(CLASS_NAME, "radioList : " + new Gson().toJson(targetValue));
        this.allRadioList = targetValue;
    }

    @NonNull
    public List<VirtualNetwork> getAllVirtualNetworkList() {
        return allVirtualNetworkList;
    }

    /**
     * Stores the list and routes each network by ID: 1 becomes primary and also supplies the
     * smart-connect string, 2 guest, 3 the network behind the IoT VAP, and 4 priority; other IDs
     * are ignored. With duplicate IDs the last one wins. Call this before setAllVapList, which
     * reads the priority and IoT networks to find their VAP IDs.
     */
    public void setAllVirtualNetworkList(@NonNull List<VirtualNetwork> networkList) {
        this.allVirtualNetworkList = networkList;
        for (VirtualNetwork network : networkList) {
            switch (network.getNetworkID()) {
                case 1:
                    this.setNewSmartConnectEnable(String.valueOf(network.getSmartConnectEnabled()));
                    this.setPrimaryVirtualNetwork(network);
                    break;
                case 2:
                    this.setGuestVirtualNetwork(network);
                    break;
                case 3:
                    this.setVirtualNetwork(network);
                    break;
                case 4:
                    this.setPriorityVirtualNetwork(network);
                    break;
                default:
                    break;
            }
        }
    }

    @NonNull
    public List<Vap> getAllVapList() {
        return allVapList;
    }

    /**
     * Matches each VAP by ID into a fixed slot via setVap, which copies into the existing objects.
     * The priority and IoT IDs come from the networks stored by setAllVirtualNetworkList, with an
     * empty string passed when a network has no VAP list. Those two checks run first, so if the
     * priority ID were 2, VAP 2 would fill priorityVap and mainVap5G would keep its old values.
     * Unlisted IDs are ignored.
     */
    public void setAllVapList(@NonNull List<Vap> vapList) {
        this.allVapList = vapList;
        int priorityVapId = MultipleWiFiUtils.getVapIdByVaps(priorityVirtualNetwork.getVAPs() != null ? priorityVirtualNetwork.getVAPs() : "");
        int iotVapId = MultipleWiFiUtils.getVapIdByVaps(virtualNetwork.getVAPs() != null ? virtualNetwork.getVAPs() : "");
        for (Vap vap : vapList) {
            if (vap.getVapId() == priorityVapId) this.setPriorityVap(vap); /*priority vap*/
            else if (vap.getVapId() == iotVapId) this.setIoTVap(vap); /*iot vap*/
            else if (vap.getVapId() == 1) this.setMainVap(vap); /*vap 1*/
            else if (vap.getVapId() == 2) this.setMainVap5G(vap); /*vap 2*/
            else if (vap.getVapId() == 3) this.setMainVap6G(vap); /*vap 3*/
            else if (vap.getVapId() == 4) this.setGuestVap(vap); /*vap 4*/
            else if (vap.getVapId() == 5) this.setGuestVap5G(vap); /*vap 5*/
            else if (vap.getVapId() == 6) this.setGuestVap6G(vap); /*vap 6*/
        }
    }

    /**
     * Returns a new Radio when no ID matches. That object is not added to allRadioList, so changes
     * made to it are not kept.
     */
    @NonNull
    public Radio getRadioById(int id) {
        for (Radio radio : allRadioList) {
            if (radio.getRadioId() == id) {
                return radio;
            }
        }
        return new Radio();
    }

    @NonNull
    public VirtualNetwork getPrimaryVirtualNetwork() {
        return primaryVirtualNetwork;
    }

    public void setPrimaryVirtualNetwork(@NonNull VirtualNetwork targetValue) {
        this.primaryVirtualNetwork = targetValue;
    }

    @NonNull
    public VirtualNetwork getPriorityVirtualNetwork() {
        return priorityVirtualNetwork;
    }

    /**
     * Serializes the network to JSON for the log before storing it. setGuestVirtualNetwork does
     * the same.
     */
    public void setPriorityVirtualNetwork(@NonNull VirtualNetwork targetValue) {
        NtgrLog.log(CLASS_NAME, "priorityVirtualNetwork : " + new Gson().toJson(targetValue));
        this.priorityVirtualNetwork = targetValue;
    }

    @NonNull
    public VirtualNetwork getGuestVirtualNetwork() {
        return guestVirtualNetwork;
    }

    public void setGuestVirtualNetwork(@NonNull VirtualNetwork targetValue) {
        NtgrLog.log(CLASS_NAME, "guestVirtualNetwork : " + new Gson().toJson(targetValue));
        this.guestVirtualNetwork = targetValue;
    }

    @NonNull
    public Vap getPriorityVap() {
        return priorityVap;
    }

    public void setPriorityVap(@NonNull Vap targetValue) {
        // the vap holds the passphrase, so only its id is logged
        NtgrLog.log(CLASS_NAME, "priorityVap : " + targetValue.getVapId());
        setVap(this.priorityVap, targetValue);
    }

    @NonNull
    public String getScannedModelType() {
        // Maps a null stored value to an empty string; the setter accepts null.
        return scannedModelType == null ? "" : scannedModelType;
    }

    public void setScannedModelType(@Nullable String scannedModelType) {
        this.scannedModelType = scannedModelType;
    }

    public boolean getShowAAAPopup() {
        return showAAAPopup;
    }

    public void setShowAAAPopup(boolean showAAAPopup) {
        this.showAAAPopup = showAAAPopup;
    }

    @NonNull
    public List<WeakSpotModel> getWeakSpotModelList() {
        return weakSpotModelList;
    }

    public void setWeakSpotModelList(@NonNull List<WeakSpotModel> weakSpotModelList) {
        this.weakSpotModelList = weakSpotModelList;
    }

    @NonNull
    public List<DeviceList> getActiveArmorDeviceList() {
        return activeArmorDeviceList;
    }

    public void setActiveArmorDeviceList(@NonNull List<DeviceList> activeArmorDeviceList) {
        this.activeArmorDeviceList = activeArmorDeviceList;
    }

    @NonNull
    public String getDeviceClass() {
        return StringUtils.getStringSafe(deviceClass);
    }

    public void setDeviceClass(@Nullable String deviceClass) {
        this.deviceClass = deviceClass;
    }

    @NonNull
    public String getDeviceClass2() {
        return StringUtils.getStringSafe(deviceClass2);
    }

    public void setDeviceClass2(@Nullable String deviceClass2) {
        this.deviceClass2 = deviceClass2;
    }

    public boolean isAppAndroidWiFiEnhancementsEnabledCalled() {
        return appAndroidWiFiEnhancementsEnabledCalled;
    }

    public void setAppAndroidWiFiEnhancementsEnabledCalled(boolean appAndroidWiFiEnhancementsEnabledCalled) {
        this.appAndroidWiFiEnhancementsEnabledCalled = appAndroidWiFiEnhancementsEnabledCalled;
    }

    public boolean isAppAndroidWiFiEnhancementsEnabledResult() {
        return appAndroidWiFiEnhancementsEnabledResult;
    }

    public void setAppAndroidWiFiEnhancementsEnabledResult(boolean appAndroidWiFiEnhancementsEnabledResult) {
        this.appAndroidWiFiEnhancementsEnabledResult = appAndroidWiFiEnhancementsEnabledResult;
    }

    public boolean isSatelliteTimerStarted() {
        return satelliteTimerStarted;
    }

    public void setSatelliteTimerStarted(boolean satelliteTimerStarted) {
        this.satelliteTimerStarted = satelliteTimerStarted;
    }

    public void setSwitchingRouter(boolean switchingRouter) {
        isSwitchingRouter = switchingRouter;
    }

    public boolean isSwitchingRouter() {
        return isSwitchingRouter;
    }

    @NonNull
    public String getNullSafeScannedSKU() {
        return StringUtils.getStringSafe(scannedSKU);
    }

    public int getQrCodeFormatVersion() {
        return qrCodeFormatVersion;
    }

    public void setQrCodeFormatVersion(int qrCodeFormatVersion) {
        this.qrCodeFormatVersion = qrCodeFormatVersion;
    }

    @NonNull
    public List<String> getSatelliteCandidateMacAddrList() {
        return satelliteCandidateMacAddrList;
    }

    public void setSatelliteCandidateMacAddrList(@NonNull List<String> satelliteCandidateMacAddrList) {
        this.satelliteCandidateMacAddrList = satelliteCandidateMacAddrList;
    }

    public boolean isEthernetCheckCompleted() {
        return isEthernetCheckCompleted;
    }

    public void setEthernetCheckCompleted(boolean ethernetCheckCompleted) {
        isEthernetCheckCompleted = ethernetCheckCompleted;
    }

    /**
     * @param configModel config holding the supported routers
     * @param model       model string fetched from soap service call
     * @return device power up duration of the model, 0 if unknown
     */
    public int getDevicePowerUpDuration(@NonNull ConfigModel configModel, @NonNull String model) {
        NtgrLog.log(CLASS_NAME, "getDevicePowerUpDuration() model = " + model);
        if (configModel.getAllSupportedRouters() == null) {
            return 0;
        }

        int devicePowerUpDuration = 0;
        for (SupportedRouter supportedRouterInfo : configModel.getAllSupportedRouters()) {
            // Exact, case-sensitive match against the given model. The first hit wins, and entries
            // without a model are skipped.
            if (supportedRouterInfo.getModel() != null && supportedRouterInfo.getModel().equals(model)) {
                devicePowerUpDuration = supportedRouterInfo.getDevicePowerUpDuration();
                NtgrLog.log(CLASS_NAME, "getDevicePowerUpDuration devicePowerUpDuration = " + devicePowerUpDuration);
                break;
            }
        }
        return devicePowerUpDuration;
    }

    /**
     * @param configModel config holding the supported routers
     * @return device power up duration of the scanned model, or of the current model if none was scanned
     */
    public int getDevicePowerUpDurationDuringOnboarding(@NonNull ConfigModel configModel) {
        // Same lookup, with scannedModel taking precedence over model. With neither set, the empty
        // name matches only an entry whose model is itself empty, so normally 0 is returned.
        String scannedModelNm = "";
        if (!TextUtils.isEmpty(model)) {
            scannedModelNm = model;
        }
        if (!TextUtils.isEmpty(scannedModel)) {
            scannedModelNm = scannedModel;
        }
        NtgrLog.log(CLASS_NAME, "getDevicePowerUpDurationDuringOnboarding() model = " + model + " scannedModel = " + scannedModel + " scannedModelNm = " + scannedModelNm);
        if (configModel.getAllSupportedRouters() == null) {
            return 0;
        }

        int devicePowerUpDuration = 0;
        for (SupportedRouter supportedRouterInfo : configModel.getAllSupportedRouters()) {
            if (supportedRouterInfo.getModel() != null && supportedRouterInfo.getModel().equals(scannedModelNm)) {
                devicePowerUpDuration = supportedRouterInfo.getDevicePowerUpDuration();
                NtgrLog.log(CLASS_NAME, "getDevicePowerUpDurationDuringOnboarding devicePowerUpDuration = " + devicePowerUpDuration);
                break;
            }
        }
        return devicePowerUpDuration;
    }

    /**
     * Looks up the WPS delay by the stored model only, ignoring scannedModel. Returns 0 when the
     * list is missing or nothing matches.
     */
    public int getWPSdelay(@NonNull ConfigModel configModel) {
        NtgrLog.log(CLASS_NAME, "getWPSdelay() model = " + model);
        if (configModel.getAllSupportedRouters() == null) {
            return 0;
        }

        int wpsDelay = 0;
        for (SupportedRouter supportedRouterInfo : configModel.getAllSupportedRouters()) {
            if (supportedRouterInfo.getModel() != null && supportedRouterInfo.getModel().equals(model)) {
                wpsDelay = supportedRouterInfo.getWpsDelay();
                NtgrLog.log(CLASS_NAME, "getWPSdelay WpsDelay = " + wpsDelay);
                break;
            }
        }
        return wpsDelay;
    }

    /**
     * Finds the config entry for the effective model (scannedModel, else model, else an empty
     * string) and returns the image name for the requested type. Returns an empty string when the
     * list is missing or empty, no entry matches, or the type is not one of the four handled. Only
     * the first matching entry is examined.
     */
    @NonNull
    public String getConfigImageName(@NonNull ConfigModel configModel, @NonNull ConfigImageTypeEnum configImageType) {

        String effectiveModelName = TextUtils.isEmpty(scannedModel) ? (TextUtils.isEmpty(model) ? "" : model) : scannedModel;
        NtgrLog.log(CLASS_NAME, "getConfigImageName() configImageType: " + configImageType + " model = " + model + " scannedModel = " + scannedModel + " effectiveModelName = " + effectiveModelName);
        List<SupportedRouter> supportedRouterList = configModel.getAllSupportedRouters();

        if (supportedRouterList == null || supportedRouterList.isEmpty()) {
            return "";
        }
        String effectiveImageName = "";
        for (SupportedRouter router : supportedRouterList) {
            if (effectiveModelName.equals(router.getModel())) {
                switch (configImageType) {
                    case TROUBLESHOOT_RESET_IMAGE:
                        effectiveImageName = router.getTroubleshootResetImage();
                        break;
                    case ETHERNET_CABLE_IMAGE:
                        effectiveImageName = router.getEthernetCableImage();
                        break;
                    case PHYSICAL_SETUP_STEP2_IMAGE:
                        effectiveImageName = router.getPhysicalSetupStep2Image();
                        // RS-family models with no step-2 image fall back to the rs700 asset, so
                        // an RS entry whose image is empty returns rs700_step2. Step 3 below does
                        // the same with rs700_step3.
                        if (isImageUnavailableAndRSFamily(effectiveImageName, router.getModel())) {
                            effectiveImageName = "rs700_step2";
                        }
                        break;
                    case PHYSICAL_SETUP_STEP3_IMAGE:
                        effectiveImageName = router.getPhysicalSetupStep3Image();
                        if (isImageUnavailableAndRSFamily(effectiveImageName, router.getModel())) {
                            effectiveImageName = "rs700_step3";
                        }
                        break;
                    default:
                        break;
                }
                NtgrLog.log(CLASS_NAME, "getConfigImageName() image = " + effectiveImageName);
                break;
            }
        }
        return effectiveImageName;
    }

    /**
     * True only for an empty image name on a model starting with RS; a null model counts as not
     * RS.
     */
    private boolean isImageUnavailableAndRSFamily(@NonNull String image, @Nullable String routerModel) {
        NtgrLog.log(CLASS_NAME, "isImageUnavailableAndRSFamily image = " + image + " routerModel = " + routerModel);
        return image.isEmpty() && (routerModel != null && routerModel.startsWith("RS"));
    }

    /**
     * Returns true only when the matching entry's step-3 variant equals power, ignoring case. A
     * missing list or no match gives false.
     */
    public boolean getConfigStep3variantName(@NonNull ConfigModel configModel) {

        String effectiveModelName = TextUtils.isEmpty(scannedModel) ? (TextUtils.isEmpty(model) ? "" : model) : scannedModel;
        NtgrLog.log(CLASS_NAME, "getConfigStep3variantName() model = " + model + " scannedModel = " + scannedModel + " effectiveModelName = " + effectiveModelName);
        List<SupportedRouter> supportedRouterList = configModel.getAllSupportedRouters();

        if (supportedRouterList == null || supportedRouterList.isEmpty()) {
            return false;
        }
        String variant;
        for (SupportedRouter router : supportedRouterList) {
            if (effectiveModelName.equals(router.getModel())) {
                variant = router.getPhysicalSetupStep3Variant();
                NtgrLog.log(CLASS_NAME, "getConfigStep3variantName() variant = " + variant);
                return variant.equalsIgnoreCase("power");
            }
        }
        return false;
    }

    @Nullable
    public List<SubscriptionStateResponse> getSubscriptionStateResponse() {
        return subscriptionStateResponseList;
    }

    public void setSubscriptionStateResponse(@Nullable List<SubscriptionStateResponse> subscriptionStateResponseList) {
        this.subscriptionStateResponseList = subscriptionStateResponseList;
    }

    /**
     * Uses scannedModel, else model, else the literal Router as the lookup name. Returns an empty
     * string when the router list is null and Router when no entry matches; otherwise returns the
     * entry's own product type string.
     */
    @NonNull
    public String getProductType(@NonNull ConfigModel configModel) {
        String scannedModelNm = ROUTER_PRODUCT_NAME;
        if (!TextUtils.isEmpty(model)) {
            scannedModelNm = model;
        }
        if (!TextUtils.isEmpty(scannedModel)) {
            scannedModelNm = scannedModel;
        }
        NtgrLog.log(CLASS_NAME, "getProductType() model = " + model + " scannedModel = " + scannedModel + " scannedModelNm = " + scannedModelNm);
        if (configModel.getAllSupportedRouters() == null) {
            return "";
        }

        String productType = ROUTER_PRODUCT_NAME;
        for (SupportedRouter supportedRouterInfo : configModel.getAllSupportedRouters()) {
            if (supportedRouterInfo.getModel() != null && supportedRouterInfo.getModel().equals(scannedModelNm)) {
                productType = supportedRouterInfo.getProductType();
                NtgrLog.log(CLASS_NAME, "getProductType productType = " + productType);
                break;
            }
        }
        return productType;
    }

    /**
     * Maps the lowercase product types to display constants with case-sensitive switch matching.
     * Anything else, including the empty string from a missing router list, becomes Orbi when
     * ProductTypeUtils.isOrbi() says so, and Router otherwise.
     */
    @NonNull
    public String getProductName(@NonNull ConfigModel configModel) {
        String productType = getProductType(configModel);
        String productName = ROUTER_PRODUCT_NAME;
        switch (productType) {
            case "lteRouter": productName = LTE_ROUTER_PRODUCT_NAME; break;
            case "cableRouter": productName = CABLE_ROUTER_PRODUCT_NAME; break;
            case "meshSystem": productName = ORBI_PRODUCT_NAME; break;
            default:
                if (ProductTypeUtils.isOrbi()) {
                    productName = ORBI_PRODUCT_NAME;
                }
        }
        return productName;
    }

    public int getDefaultRestartWifiDelayMinutes() {
        return DEFAULT_RESTART_WIFI_DELAY_MINUTES;
    }

    /**
     * UNKNOWN is the starting value of blankState, and clear() falls back to it unless the state
     * is BLANK.
     */
    public enum ConfigStatus {
        BLANK,
        SETUP,
        UNKNOWN
    }

    /**
     * configMethod starts at DHCP. pendingConfigMethod is a nullable value of the same type with
     * its own accessors.
     */
    public enum ConfigMethod {
        DHCP,
        STATIC,
        PPPOE,
        PPTP
    }

    /**
     * orbiSelected starts at NONE, and nothing in this class changes it.
     */
    public enum OrbiType {
        NONE,
        CABLE_ORBI,
        WIFI_ORBI,
        LTE_ORBI,
        LTE_WIFI_ORBI
    }

    /**
     * bstCurrentState starts at BST_ADMIN_SETTING_OFF.
     */
    public enum BSTState {
        BST_ADMIN_SETTING_OFF,
        BST_USER_SETTING_OFF,
        BST_USER_SETTING_ON
    }

    /**
     * Stored as currentPromoPopupType, which clear() resets to null.
     */
    public enum SpcPromoPopupType {
        CREATE_PROFILE,
        START_TRIAL_SCREEN_A,
        START_TRIAL_SCREEN_C,
        START_TRIAL_SCREEN_A_DISABLED,
        START_TRIAL_SCREEN_C_DISABLED
    }

    /**
     * Passed to HeroImages to choose the picture variant: DASHBOARD for the stored and
     * scanned-model dashboard images, MY_ORBI for the model-argument overloads, NETWORK_MAP for
     * the map view.
     */
    public enum ImageType {
        DASHBOARD,
        MY_ORBI,
        NETWORK_MAP
    }

    // The services the router's SeAL agent reported in the last discovery.
    @Nullable
    private List<DiscoveryResult> discoveredServices;

    /**
     * Returns the live list, or null before the first discovery. clearServiceStatus removes
     * entries from this same list.
     */
    public List<DiscoveryResult> getDiscoveredServices() {
        return discoveredServices;
    }

    /**
     * Replaced wholesale. Neither clear() nor updateFromCache touches it, so it persists until set
     * again.
     */
    public void setDiscoveredServices(@Nullable List<DiscoveryResult> discoveredServices) {
        this.discoveredServices = discoveredServices;
    }

    /**
     * The status of the named service from the last discovery, or null when it was not discovered.
     */
    @Nullable
    public ServiceStatus getServiceStatus(@NotNull String serviceName) {
        // Builds a new ServiceStatus from the entry's name and its ServiceInfo version, running,
        // active and enabled values. The returned object is separate from the stored entry.
        DiscoveryResult result = findDiscoveredService(serviceName);
        if (result == null || result.getService() == null) {
            return null;
        }
        ServiceInfo info = result.getService();
        return new ServiceStatus(result.getName(), info.getVersion(), info.getRunning(), info.getActive(),
                info.getEnabled());
    }

    /**
     * Writes the enabled flag straight into the stored ServiceInfo, so later getServiceStatus
     * calls report it. An undiscovered name, or an entry without service info, is ignored.
     */
    public void setServiceStatus(@NotNull String serviceName, boolean enabled) {
        DiscoveryResult result = findDiscoveredService(serviceName);
        if (result != null && result.getService() != null) {
            result.getService().setEnabled(enabled);
        }
    }

    /**
     * Drops the named service from the last discovery, so that its status is discovered again.
     */
    public void clearServiceStatus(@NotNull String serviceName) {
        // Unlike getServiceStatus, this also removes an entry that has no ServiceInfo. A non-null
        // result means the list itself is non-null, so remove is never called on null.
        DiscoveryResult result = findDiscoveredService(serviceName);
        if (result != null) {
            discoveredServices.remove(result);
        }
    }

    @Nullable
    private DiscoveryResult findDiscoveredService(@NotNull String serviceName) {
        // Exact, case-sensitive match on the entry name, where the first hit wins, unlike the
        // case-insensitive subscription lookups above.
        if (discoveredServices != null) {
            for (DiscoveryResult result : discoveredServices) {
                if (serviceName.equals(result.getName())) {
                    return result;
                }
            }
        }
        return null;
    }
}
