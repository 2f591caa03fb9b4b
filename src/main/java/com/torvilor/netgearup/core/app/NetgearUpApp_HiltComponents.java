/*
 * Builds the Hilt dependency-injection component tree as nested types: one root singleton
 * component and seven subcomponents, for activity-retained, service, activity, ViewModel,
 * fragment, view and view-with-fragment lifetimes. Each small builder module registers one
 * subcomponent under the component that installs it, and binds that subcomponent's builder to
 * Hilt's generic builder type, which forms the parent-to-child chain. Bindings flow downward, so
 * whatever the root's modules provide can be injected at every lower level. ViewModels are wired
 * in two halves: key modules sit in the retained component and binds modules in the ViewModel
 * component.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.LauncherActivity_GeneratedInjector;
import com.torvilor.netgearup.core.view.AboutActivity_GeneratedInjector;
import com.torvilor.netgearup.core.view.WizardActivity_GeneratedInjector;
import com.torvilor.netgearup.core.view.armormodule.UnprotectedListActivity_GeneratedInjector;
import com.torvilor.netgearup.core.view.armormodule.fragment.ArmorBdUnprotectedDeviceFragment_GeneratedInjector;
import com.torvilor.netgearup.core.view.armormodule.fragment.ArmorBdUnprotectedDeviceViewModel_HiltModules;
import com.torvilor.netgearup.core.view.armormodule.fragment.ProtectedDeviceFragment_GeneratedInjector;
import com.torvilor.netgearup.core.view.netgearplus.NetgearPlusDebugActivity_GeneratedInjector;
import com.torvilor.netgearup.nplus.dashboard.home.NetgearDashboardActivity_GeneratedInjector;
import com.torvilor.netgearup.nplus.dashboard.home.NplusSupportFragment_GeneratedInjector;
import com.torvilor.nhora.arincentive.ArmorARCancellationConfirmationFragment_GeneratedInjector;
import com.torvilor.nhora.arincentive.ArmorARCancellationConfirmationViewModel_HiltModules;
import com.torvilor.nhora.arincentive.ArmorSubscriptionDetailActivity_GeneratedInjector;
import com.torvilor.nhora.arincentive.ArmorSubscriptionDetailFragment_GeneratedInjector;
import com.torvilor.nhora.arincentive.ArmorSubscriptionDetailViewModel_HiltModules;
import com.torvilor.nhora.arincentive.ChatSupportARIncentiveActivity_GeneratedInjector;
import com.torvilor.nhora.arincentive.ChatSupportARIncentiveFragment_GeneratedInjector;
import com.torvilor.nhora.arincentive.ChatSupportARIncentiveViewModel_HiltModules;
import com.torvilor.nhora.arincentive.OfferAcceptedFragment_GeneratedInjector;
import com.torvilor.nhora.arincentive.OfferAcceptedViewModel_HiltModules;
import com.torvilor.nhora.arincentive.cancelSubscription.ArmorARCancellationFragment_GeneratedInjector;
import com.torvilor.nhora.arincentive.cancelSubscription.ChooseReasonFragment_GeneratedInjector;
import com.torvilor.nhora.arincentive.cancelSubscription.ChooseReasonViewModel_HiltModules;
import com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountFragment_GeneratedInjector;
import com.torvilor.nhora.arincentive.cancelSubscription.SpecialDiscountViewModel_HiltModules;
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardActivity_GeneratedInjector;
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardFragment_GeneratedInjector;
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardViewModel_HiltModules;
import com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenActivity_GeneratedInjector;
import com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenFragment_GeneratedInjector;
import com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenSlideOneFragment_GeneratedInjector;
import com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenSlideTwoFragment_GeneratedInjector;
import com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel_HiltModules;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportActivity_GeneratedInjector;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportFragment_GeneratedInjector;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel_HiltModules;
import com.torvilor.nhora.armor.ui.security_tab.SecurityTabViewModel_HiltModules;
import com.torvilor.nhora.armor.ui.support_tab.SupportTabViewModel_HiltModules;
import com.torvilor.nhora.armor.ui.support_tab.articles.AllResourcesFragment_GeneratedInjector;
import com.torvilor.nhora.armor.ui.support_tab.articles.AllResourcesViewModel_HiltModules;
import com.torvilor.nhora.armor.ui.support_tab.articles.ResourceActivity_GeneratedInjector;
import com.torvilor.nhora.armor.ui.support_tab.articles.ResourceDetailFragment_GeneratedInjector;
import com.torvilor.nhora.armor.ui.support_tab.articles.ResourceDetailViewModel_HiltModules;
import com.torvilor.nhora.armor.ui.support_tab.chat_case_history.ChatCaseHistoryActivity_GeneratedInjector;
import com.torvilor.nhora.armor.ui.support_tab.chat_case_history.ChatCaseHistoryFragment_GeneratedInjector;
import com.torvilor.nhora.armor.ui.support_tab.chat_case_history.ChatCaseHistoryViewModel_HiltModules;
import com.torvilor.nhora.armor.ui.support_tab.chat_support.ChatSupportActivity_GeneratedInjector;
import com.torvilor.nhora.armor.ui.support_tab.chat_support.ChatSupportFragment_GeneratedInjector;
import com.torvilor.nhora.armor.ui.support_tab.chat_support.ChatSupportViewModel_HiltModules;
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportActivity_GeneratedInjector;
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportFragment_GeneratedInjector;
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportViewModel_HiltModules;
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseDetailActivity_GeneratedInjector;
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseDetailFragment_GeneratedInjector;
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseDetailViewModel_HiltModules;
import com.torvilor.nhora.core.di.AndroidWrapperModule;
import com.torvilor.nhora.dashboard.addSatellite.SatelliteMeshActivity_GeneratedInjector;
import com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.AddedSatelliteMeshFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.AddedSatelliteMeshViewModel_HiltModules;
import com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.DiscoveredSatelliteMeshFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.DiscoveredSatelliteMeshViewModel_HiltModules;
import com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshViewModel_HiltModules;
import com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.LedSolidWhiteFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.NHSoftBundlePowerUpMeshFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.NHSoftBundlePowerUpMeshViewModel_HiltModules;
import com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.tooltip.NHSoftBundleMeshTroubleshootingFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.tooltip.NHSoftBundleMeshTroubleshootingViewModel_HiltModules;
import com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoShareViewModel_HiltModules;
import com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoViewModel_HiltModules;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel_HiltModules;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel_HiltModules;
import com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsViewModel_HiltModules;
import com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.EditDeviceNameDialogFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.EditDeviceNameDialogViewModel_HiltModules;
import com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogViewModel_HiltModules;
import com.torvilor.nhora.dashboard.topology.NetworkMapActivity_GeneratedInjector;
import com.torvilor.nhora.dashboard.topology.NetworkMapFragment_GeneratedInjector;
import com.torvilor.nhora.dashboard.topology.NetworkMapViewModel_HiltModules;
import com.torvilor.nhora.data.network.oc.di.NetworkModule;
import com.torvilor.nhora.debugMenu.DebugMenuActivity_GeneratedInjector;
import com.torvilor.nhora.debugMenu.DebugMenuViewModel_HiltModules;
import com.torvilor.nhora.debugMenu.mock.MockAPIActivity_GeneratedInjector;
import com.torvilor.nhora.debugMenu.mock.MockAPIFragment_GeneratedInjector;
import com.torvilor.nhora.debugMenu.mock.MockAPIViewModel_HiltModules;
import com.torvilor.nhora.di.AnalyticsModule;
import com.torvilor.nhora.di.CoroutinesModule;
import com.torvilor.nhora.di.DataSourceModule;
import com.torvilor.nhora.di.InterceptorModule;
import com.torvilor.nhora.di.InternetModules;
import com.torvilor.nhora.di.RepositoryModule;
import com.torvilor.nhora.mhs.CameraPermissionQRCodeActivity_GeneratedInjector;
import com.torvilor.nhora.mhs.CameraPermissionQRCodeFragment_GeneratedInjector;
import com.torvilor.nhora.mhs.CameraPermissionQRCodeViewModel_HiltModules;
import com.torvilor.nhora.mhs.MhsSetUpTutorialActivity_GeneratedInjector;
import com.torvilor.nhora.mhs.MhsSetUpTutorialFragment_GeneratedInjector;
import com.torvilor.nhora.mhs.MhsSetUpTutorialViewModel_HiltModules;
import com.torvilor.nhora.mhs.MobileHotspotConnectionActivity_GeneratedInjector;
import com.torvilor.nhora.mhs.MobileHotspotConnectionFragment_GeneratedInjector;
import com.torvilor.nhora.mhs.MobileHotspotConnectionViewModel_HiltModules;
import com.torvilor.nhora.mhs.MobileHotspotScanQRCodeActivity_GeneratedInjector;
import com.torvilor.nhora.mhs.MobileHotspotScanQRCodeFragment_GeneratedInjector;
import com.torvilor.nhora.mhs.MobileHotspotScanQRCodeViewModel_HiltModules;
import com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingActivity_GeneratedInjector;
import com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingViewModel_HiltModules;
import com.torvilor.nhora.nplus.onboarding.NplusSupportViewModel_HiltModules;
import com.torvilor.nhora.nplus.onboarding.intro.NetgearPlusIntroDialogFragment_GeneratedInjector;
import com.torvilor.nhora.nplus.onboarding.learnmore.NetgearPlusLearnMoreFeatureFragment_GeneratedInjector;
import com.torvilor.nhora.nplus.onboarding.learnmore.NetgearPlusLearnMoreFeatureViewModel_HiltModules;
import com.torvilor.nhora.nplus.onboarding.valueprop.NetgearPlusValuePropFragment_GeneratedInjector;
import com.torvilor.nhora.nplus.onboarding.valueprop.NetgearPlusValuePropViewModel_HiltModules;
import com.torvilor.nhora.onboarding.autoconnect.AutoConnectSharedViewModel_HiltModules;
import com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiViewModel_HiltModules;
import com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableViewModel_HiltModules;
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusViewModel_HiltModules;
import com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupViewModel_HiltModules;
import com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailViewModel_HiltModules;
import com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckFailFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckFailViewModel_HiltModules;
import com.torvilor.nhora.onboarding.checkInternet.modemRestart.ModemRestartActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.checkInternet.modemRestart.ModemRestartingFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.checkInternet.modemRestart.ModemRestartingViewModel_HiltModules;
import com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionViewModel_HiltModules;
import com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.checkInternet.ppoe.PPOENetworkSetupViewModel_HiltModules;
import com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.checkInternet.staticIp.StaticIPNetworkSetupViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.checklist.ChecklistFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.LearnMoreFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.details.LearnMoreDetailFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.configurestatus.status.ConfigurationStatusFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.customize.CustomizeAdminFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.customize.CustomizeSecurityQAFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.customize.CustomizeWifiFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.location.LocationPermissionFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.physicallysetup.PhysicallySetupBaseFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.positionsatellites.PositionSatellitesFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.welcome.NewSystemSetupActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.welcome.detecthardwaresetup.DetectHardwareSetupFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup.NewSystemSetupFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.welcome.resumesetup.ResumeSetupFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiAndroid10Fragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiAndroid9Fragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.cob.wifi.manualconnection.ManualConnectWiFiFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkViewModel_HiltModules;
import com.torvilor.nhora.onboarding.qr.QRCodeScannerActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.qr.QRCodeScannerViewModel_HiltModules;
import com.torvilor.nhora.onboarding.qr.autoConnect.QRAutoConnectFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.qr.autoConnect.QRAutoConnectViewModel_HiltModules;
import com.torvilor.nhora.onboarding.qr.education.ScanQREducationFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.qr.education.ScanQREducationViewModel_HiltModules;
import com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeViewModel_HiltModules;
import com.torvilor.nhora.onboarding.resetExtender.ResetExtenderActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.resetExtender.ResetExtenderFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.resetExtender.ResetExtenderViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.ConnectionTroubleshootActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList.ConnectionIssuesListFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList.ConnectionIssuesListViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.ConnectionTroubleshootingTipViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip.OrbiProSXRTroubleshootingTipFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkShareViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.CreateWiFiNetworkViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.WiFiPhysicalSetupActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.help.PhysicalSetupHelpBottomSheetViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.help.PhysicalSetupHelpBottomSheet_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.step1.WiFiPhysicalSetupStep1Fragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.step1.WiFiPhysicalSetupStep1ViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.step2.WiFiPhysicalSetupStep2Fragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.step2.WiFiPhysicalSetupStep2ViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.step3.WiFiPhysicalSetupStep3Fragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.step3.WiFiPhysicalSetupStep3ViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.step4.WiFiPhysicalSetupStep4BFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.step4.WiFiPhysicalSetupStep4Fragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.step4.WiFiPhysicalSetupStep4ViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatActivityViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite.PlugInSatViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.checklist.ChecklistViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.configure.ConfigurationViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.configure.notify.ConfigurationNotifyViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.configurestatus.ConfigurationSharedViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.LearnMoreViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.details.LearnMoreDetailViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.configurestatus.status.ConfigurationStatusViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.location.LocationPermissionViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.physicallysetup.PhysicallySetupViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.positionsatellites.PositionSatellitesViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.welcome.alreadysetup.AlreadySetupViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.welcome.detecthardwaresetup.DetectHardwareSetupViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup.NewSystemSetupViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.welcome.resumesetup.ResumeSetupViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiAndroid10ViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiAndroid9ViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.wifi.addwifi.WiFiAddNetworkViewModel_HiltModules;
import com.torvilor.nhora.onboarding.cob.wifi.manualconnection.ManualConnectWiFiViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.physicalsetup.step4.WiFiPhysicalSetupStep4BViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.push.PushEducationalShareViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.redirecting.RedirectingActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.redirecting.RedirectingFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.redirecting.RedirectingViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.satelliteList.SatelliteListActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite.DetectedSatelliteFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite.DetectedSatelliteViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite.DetectingSatelliteFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite.DetectingSatelliteViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleShootingActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.troubleshooting.createWiFiNetworkTroubleShoot.CreateWiFiTroubleshootingFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.troubleshooting.createWiFiNetworkTroubleShoot.CreateWiFiTroubleshootingViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.troubleshooting.wifiPhysicalSetupHelp.PhysicalSetupHelpTroubleshootingFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.troubleshooting.wifiPhysicalSetupHelp.PhysicalSetupHelpTroubleshootingViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.upRunning.SsoMandateFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.upRunning.SsoMandateViewModel_HiltModules;
import com.torvilor.nhora.onboarding.wifi.upRunning.UpRunningActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.wifiInstruction.WiFiInstructionActivity_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.wifiInstruction.WiFiInstructionFragment_GeneratedInjector;
import com.torvilor.nhora.onboarding.wifi.wifiInstruction.WiFiInstructionViewModel_HiltModules;
import com.torvilor.nhora.settings.wifiSettings.BaseWifiSettingsActivity_GeneratedInjector;
import com.torvilor.nhora.settings.wifiSettings.BaseWifiSettingsFragment_GeneratedInjector;
import com.torvilor.nhora.settings.wifiSettings.BaseWifiViewModel_HiltModules;
import com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsFragment_GeneratedInjector;
import com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWiFiSettingsViewModel_HiltModules;
import com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.PriorityWifiSettingsActivity_GeneratedInjector;
import com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection.PriorityWiFiBandSelectionActivity_GeneratedInjector;
import com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection.PriorityWiFiBandSelectionFragment_GeneratedInjector;
import com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection.PriorityWiFiBandSelectionViewModel_HiltModules;
import com.torvilor.nhora.sso.SSOActivity_GeneratedInjector;
import com.torvilor.nhora.sso.SSOFragment_GeneratedInjector;
import com.torvilor.nhora.sso.SSOViewModel_HiltModules;
import com.torvilor.nhora.sso_mismatch.ui.base.SSOMismatchBaseViewModel_HiltModules;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_info.SsoMismatchInfoFragment_GeneratedInjector;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_info.SsoMismatchInfoViewModel_HiltModules;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_reset.SSOResetFragment_GeneratedInjector;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_reset.SSOResetViewModel_HiltModules;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_reset.SsoResetActivity_GeneratedInjector;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.SsoMismatchResettingActivity_GeneratedInjector;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.SsoMismatchResettingFragment_GeneratedInjector;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.SsoMismatchResettingViewModel_HiltModules;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_successful.SsoMismatchResetSuccessFragment_GeneratedInjector;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_successful.SsoMismatchResetSuccessViewModel_HiltModules;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful.SsoMismatchResetUnsuccessfulFragment_GeneratedInjector;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful.SsoMismatchResetUnsuccessfulViewModel_HiltModules;
import com.torvilor.nhora.startup.SplashActivity_GeneratedInjector;
import com.torvilor.nhora.startup.SplashFragment_GeneratedInjector;
import com.torvilor.nhora.startup.SplashViewModel_HiltModules;
import com.torvilor.nhora.startup.detectproduct.DetectingProductFragment_GeneratedInjector;
import com.torvilor.nhora.startup.detectproduct.DetectingProductViewModel_HiltModules;
import com.torvilor.nhora.startup.terms.TermsConditionsActivity_GeneratedInjector;
import com.torvilor.nhora.startup.terms.TermsConditionsFragment_GeneratedInjector;
import com.torvilor.nhora.startup.terms.TermsConditionsViewModel_HiltModules;
import com.torvilor.nhora.startup.terms.webview.LegalDocumentWebViewViewModel_HiltModules;
import com.torvilor.nhora.startup.terms.webview.LegalDocumentsWebViewActivity_GeneratedInjector;
import com.torvilor.nhora.startup.terms.webview.LegalDocumentsWebViewFragment_GeneratedInjector;
import com.torvilor.nhora.subscriptionUpgrade.ui.activity.SubscriptionUpgradeActivity_GeneratedInjector;
import com.torvilor.nhora.subscriptionUpgrade.ui.activity.SubscriptionUpgradeFragment_GeneratedInjector;
import com.torvilor.nhora.subscriptionUpgrade.ui.viewmodel.SubscriptionUpgradeViewModel_HiltModules;
import com.torvilor.nhora.terms.TermsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Acts only as a holder for the nested component and module types; none of them needs an instance
 * of the outer class, and Dagger writes the concrete implementations of the abstract components.
 * The order of the nested types in the file carries no meaning. The parent-child links come solely
 * from which builder module each component names in its modules list, so the tree is best read
 * from the root at the bottom upward: root, then retained and service, then activity and
 * ViewModel, then fragment and view, then view-with-fragment.
 */
public final class NetgearUpApp_HiltComponents {
  /**
   * The subcomponents attribute makes ViewModelC a child of whichever component installs this
   * module, and makes ViewModelC.Builder injectable there. Only ActivityRetainedC lists this
   * module, so every ViewModel component is created beneath a retained component. It can therefore
   * use retained and singleton bindings, but nothing activity-, fragment- or view-scoped, even
   * when the ViewModel is requested from a fragment.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * The activity-retained component manager reaches this builder through the root's
     * ActivityRetainedComponentBuilderEntryPoint. That entry point can return a
     * ActivityRetainedC.Builder only because this alias maps the generic
     * ActivityRetainedComponentBuilder onto it. If the alias is removed, the entry point method
     * has no binding behind it and the root component cannot be assembled.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed only in the root, so a service component is a direct child of the singleton
   * component. Services therefore see application-wide bindings. No path links ServiceC to the
   * retained, activity or lower components, so nothing scoped to those lifetimes can be injected
   * into a service.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager fetches this builder through ActivityComponentBuilderEntryPoint,
     * which ActivityRetainedC implements. This order follows from that: the retained component
     * must exist before an activity component can be built from it.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to the fragment builder module, which makes ViewC a sibling of
   * FragmentC rather than its child. A view attached directly to an activity therefore sees
   * activity, retained and singleton bindings, but no fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ViewComponentManager looks this builder up through ViewComponentBuilderEntryPoint on
     * ActivityC. Without this alias there is no generic ViewComponentBuilder for that lookup to
     * return.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, this places ViewWithFragmentC under the fragment component. That
   * placement is the one difference from ViewC: a view created inside a fragment can reach
   * fragment-scoped bindings as well as activity ones.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Retrieved through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
     * FragmentC implements. The fragment that owns the view must therefore have its component
     * before the view's component can be built.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends Hilt's generic builder interface so that ViewWithFragmentCBuilderModule can bind it.
     * Its methods, including build, all come from the inherited interface, which is why this body
     * stays empty.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ArmorBdUnprotectedDeviceFragment_GeneratedInjector,
      ProtectedDeviceFragment_GeneratedInjector, NplusSupportFragment_GeneratedInjector,
      ArmorARCancellationConfirmationFragment_GeneratedInjector,
      ArmorSubscriptionDetailFragment_GeneratedInjector, ChatSupportARIncentiveFragment_GeneratedInjector,
      OfferAcceptedFragment_GeneratedInjector, ChooseReasonFragment_GeneratedInjector,
      SpecialDiscountFragment_GeneratedInjector, ArmorDashboardFragment_GeneratedInjector,
      ArmorPlusWelcomeScreenFragment_GeneratedInjector, ArmorPlusWelcomeScreenSlideOneFragment_GeneratedInjector,
      ArmorPlusWelcomeScreenSlideTwoFragment_GeneratedInjector, ArmorReportFragment_GeneratedInjector,
      AllResourcesFragment_GeneratedInjector, ResourceDetailFragment_GeneratedInjector,
      ChatCaseHistoryFragment_GeneratedInjector, ChatSupportFragment_GeneratedInjector,
      ContactSupportFragment_GeneratedInjector, CaseDetailFragment_GeneratedInjector,
      AddedSatelliteMeshFragment_GeneratedInjector, DiscoveredSatelliteMeshFragment_GeneratedInjector,
      DetectingSatelliteMeshFragment_GeneratedInjector, NHSoftBundlePowerUpMeshFragment_GeneratedInjector,
      NHSoftBundleMeshTroubleshootingFragment_GeneratedInjector, DeviceInfoFragment_GeneratedInjector,
      AttachedDevicesCdilFragment_GeneratedInjector, AttachedDevicesSoapFragment_GeneratedInjector,
      DeviceDetailsFragment_GeneratedInjector, EditDeviceNameDialogFragment_GeneratedInjector,
      RouterActionsBottomSheetDialogFragment_GeneratedInjector, NetworkMapFragment_GeneratedInjector,
      MockAPIFragment_GeneratedInjector, CameraPermissionQRCodeFragment_GeneratedInjector,
      MhsSetUpTutorialFragment_GeneratedInjector, MobileHotspotConnectionFragment_GeneratedInjector,
      MobileHotspotScanQRCodeFragment_GeneratedInjector, NetgearPlusIntroDialogFragment_GeneratedInjector,
      NetgearPlusLearnMoreFeatureFragment_GeneratedInjector, NetgearPlusValuePropFragment_GeneratedInjector,
      AutoConnectWifiFragment_GeneratedInjector, CheckEthernetCableFragment_GeneratedInjector,
      CheckInternetStatusFragment_GeneratedInjector, AdvanceNetworkSetupFragment_GeneratedInjector,
      CheckInternetStatusFailFragment_GeneratedInjector, InternetCheckFailFragment_GeneratedInjector,
      ModemRestartingFragment_GeneratedInjector, NoInternetConnectionFragment_GeneratedInjector,
      PPOENetworkSetupFragment_GeneratedInjector, StaticIPNetworkSetupFragment_GeneratedInjector,
      TroubleshootingFragment_GeneratedInjector, JoinNetworkFragment_GeneratedInjector,
      QRAutoConnectFragment_GeneratedInjector, ScanQREducationFragment_GeneratedInjector,
      ScanQRCodeFragment_GeneratedInjector, ResetExtenderFragment_GeneratedInjector,
      ConnectionIssuesListFragment_GeneratedInjector, ConnectionTroubleshootingTipFragment_GeneratedInjector,
      OrbiProSXRTroubleshootingTipFragment_GeneratedInjector, CreateWiFiNetworkFragment_GeneratedInjector,
      BaseWiFiPhysicalSetupFragment_GeneratedInjector, PhysicalSetupHelpBottomSheet_GeneratedInjector,
      WiFiPhysicalSetupStep1Fragment_GeneratedInjector, WiFiPhysicalSetupStep2Fragment_GeneratedInjector,
      WiFiPhysicalSetupStep3Fragment_GeneratedInjector, WiFiPhysicalSetupStep4Fragment_GeneratedInjector,
      PositionSatFragment_GeneratedInjector, PlugInSatFragment_GeneratedInjector,
      PushEducationFragment_GeneratedInjector, RedirectingFragment_GeneratedInjector,
      DetectedSatelliteFragment_GeneratedInjector, DetectingSatelliteFragment_GeneratedInjector,
      BaseTroubleshootingFragment_GeneratedInjector, CreateWiFiTroubleshootingFragment_GeneratedInjector,
      PhysicalSetupHelpTroubleshootingFragment_GeneratedInjector, SsoMandateFragment_GeneratedInjector,
      WiFiInstructionFragment_GeneratedInjector, BaseWifiSettingsFragment_GeneratedInjector,
      PriorityWiFiSettingsFragment_GeneratedInjector, PriorityWiFiBandSelectionFragment_GeneratedInjector,
      SSOFragment_GeneratedInjector, SsoMismatchInfoFragment_GeneratedInjector,
      SSOResetFragment_GeneratedInjector, SsoMismatchResettingFragment_GeneratedInjector,
      SsoMismatchResetSuccessFragment_GeneratedInjector, SsoMismatchResetUnsuccessfulFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector, DetectingProductFragment_GeneratedInjector,
      TermsConditionsFragment_GeneratedInjector, LegalDocumentsWebViewFragment_GeneratedInjector,
      SubscriptionUpgradeFragment_GeneratedInjector,
      ArmorARCancellationFragment_GeneratedInjector,
      ChecklistFragment_GeneratedInjector, LearnMoreFragment_GeneratedInjector,
      LearnMoreDetailFragment_GeneratedInjector, CustomizeAdminFragment_GeneratedInjector,
      CustomizeSecurityQAFragment_GeneratedInjector, PositionSatellitesFragment_GeneratedInjector,
      BaseNewSystemSetupFragment_GeneratedInjector, ResumeSetupFragment_GeneratedInjector,
      JoinWiFiAndroid10Fragment_GeneratedInjector, JoinWiFiAndroid9Fragment_GeneratedInjector,
      WiFiAddNetworkFragment_GeneratedInjector, LedSolidWhiteFragment_GeneratedInjector,
      ConfigurationStatusFragment_GeneratedInjector, CustomizeWifiFragment_GeneratedInjector,
      LocationPermissionFragment_GeneratedInjector, PhysicallySetupBaseFragment_GeneratedInjector,
      DetectHardwareSetupFragment_GeneratedInjector, NewSystemSetupFragment_GeneratedInjector,
      ManualConnectWiFiFragment_GeneratedInjector,
      com.torvilor.nhora.onboarding.cob.welcome.alreadysetup.AlreadySetupFragment_GeneratedInjector,
      com.torvilor.nhora.onboarding.cob.configure.notify.ConfigurationNotifyFragment_GeneratedInjector,
      com.torvilor.nhora.onboarding.cob.configure.ConfigurationFragment_GeneratedInjector,
      WiFiPhysicalSetupStep4BFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Builder that FragmentCBuilderModule aliases to FragmentComponentBuilder. The inherited
    // interface supplies the method that takes the fragment instance and the build method, so each
    // pass through the builder yields one new FragmentC bound to one fragment.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder aliased to ViewComponentBuilder by ViewCBuilderModule. The view instance is supplied
     * through an inherited method before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddedSatelliteMeshViewModel_HiltModules.BindsModule.class, AdvanceNetworkSetupViewModel_HiltModules.BindsModule.class, AllResourcesViewModel_HiltModules.BindsModule.class, ArmorARCancellationConfirmationViewModel_HiltModules.BindsModule.class, ArmorBdUnprotectedDeviceViewModel_HiltModules.BindsModule.class, ArmorDashboardViewModel_HiltModules.BindsModule.class, ArmorPlusWelcomeScreenViewModel_HiltModules.BindsModule.class, ArmorReportViewModel_HiltModules.BindsModule.class, ArmorSubscriptionDetailViewModel_HiltModules.BindsModule.class, AttachedDevicesCdilViewModel_HiltModules.BindsModule.class, AttachedDevicesSoapViewModel_HiltModules.BindsModule.class, AutoConnectSharedViewModel_HiltModules.BindsModule.class, AutoConnectWifiViewModel_HiltModules.BindsModule.class, BaseWifiViewModel_HiltModules.BindsModule.class, CameraPermissionQRCodeViewModel_HiltModules.BindsModule.class, CaseDetailViewModel_HiltModules.BindsModule.class, ChatCaseHistoryViewModel_HiltModules.BindsModule.class, ChatSupportARIncentiveViewModel_HiltModules.BindsModule.class, ChatSupportViewModel_HiltModules.BindsModule.class, CheckEthernetCableViewModel_HiltModules.BindsModule.class, CheckInternetStatusFailViewModel_HiltModules.BindsModule.class, CheckInternetStatusViewModel_HiltModules.BindsModule.class, ChooseReasonViewModel_HiltModules.BindsModule.class, ConnectionIssuesListViewModel_HiltModules.BindsModule.class, ConnectionTroubleshootingTipViewModel_HiltModules.BindsModule.class, ContactSupportViewModel_HiltModules.BindsModule.class, CreateWiFiNetworkShareViewModel_HiltModules.BindsModule.class, CreateWiFiNetworkViewModel_HiltModules.BindsModule.class, CreateWiFiTroubleshootingViewModel_HiltModules.BindsModule.class, DebugMenuViewModel_HiltModules.BindsModule.class, DetectedSatelliteViewModel_HiltModules.BindsModule.class, DetectingProductViewModel_HiltModules.BindsModule.class, DetectingSatelliteMeshViewModel_HiltModules.BindsModule.class, DetectingSatelliteViewModel_HiltModules.BindsModule.class, DeviceDetailsViewModel_HiltModules.BindsModule.class, DeviceInfoShareViewModel_HiltModules.BindsModule.class, DeviceInfoViewModel_HiltModules.BindsModule.class, DiscoveredSatelliteMeshViewModel_HiltModules.BindsModule.class, EditDeviceNameDialogViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, InternetCheckFailViewModel_HiltModules.BindsModule.class, JoinNetworkViewModel_HiltModules.BindsModule.class, LegalDocumentWebViewViewModel_HiltModules.BindsModule.class, MhsSetUpTutorialViewModel_HiltModules.BindsModule.class, MobileHotspotConnectionViewModel_HiltModules.BindsModule.class, MobileHotspotScanQRCodeViewModel_HiltModules.BindsModule.class, MockAPIViewModel_HiltModules.BindsModule.class, ModemRestartingViewModel_HiltModules.BindsModule.class, NHSoftBundleMeshTroubleshootingViewModel_HiltModules.BindsModule.class, NHSoftBundlePowerUpMeshViewModel_HiltModules.BindsModule.class, NetgearPlusLearnMoreFeatureViewModel_HiltModules.BindsModule.class, NetgearPlusOnboardingViewModel_HiltModules.BindsModule.class, NetgearPlusValuePropViewModel_HiltModules.BindsModule.class, NetworkMapViewModel_HiltModules.BindsModule.class, NoInternetConnectionViewModel_HiltModules.BindsModule.class, NplusSupportViewModel_HiltModules.BindsModule.class, OfferAcceptedViewModel_HiltModules.BindsModule.class, PPOENetworkSetupViewModel_HiltModules.BindsModule.class, PhysicalSetupHelpBottomSheetViewModel_HiltModules.BindsModule.class, PhysicalSetupHelpTroubleshootingViewModel_HiltModules.BindsModule.class, PlugInSatViewModel_HiltModules.BindsModule.class, PositionSatActivityViewModel_HiltModules.BindsModule.class, PositionSatViewModel_HiltModules.BindsModule.class, PriorityWiFiBandSelectionViewModel_HiltModules.BindsModule.class, PriorityWiFiSettingsViewModel_HiltModules.BindsModule.class, PushEducationViewModel_HiltModules.BindsModule.class, PushEducationalShareViewModel_HiltModules.BindsModule.class, QRAutoConnectViewModel_HiltModules.BindsModule.class, QRCodeScannerViewModel_HiltModules.BindsModule.class, RedirectingViewModel_HiltModules.BindsModule.class, ResetExtenderViewModel_HiltModules.BindsModule.class, ResourceDetailViewModel_HiltModules.BindsModule.class, RouterActionsBottomSheetDialogViewModel_HiltModules.BindsModule.class, SSOMismatchBaseViewModel_HiltModules.BindsModule.class, SSOResetViewModel_HiltModules.BindsModule.class, SSOViewModel_HiltModules.BindsModule.class, ScanQRCodeViewModel_HiltModules.BindsModule.class, ScanQREducationViewModel_HiltModules.BindsModule.class, SecurityTabViewModel_HiltModules.BindsModule.class, SpecialDiscountViewModel_HiltModules.BindsModule.class, SplashViewModel_HiltModules.BindsModule.class, SsoMandateViewModel_HiltModules.BindsModule.class, SsoMismatchInfoViewModel_HiltModules.BindsModule.class, SsoMismatchResetSuccessViewModel_HiltModules.BindsModule.class, SsoMismatchResetUnsuccessfulViewModel_HiltModules.BindsModule.class, SsoMismatchResettingViewModel_HiltModules.BindsModule.class, StaticIPNetworkSetupViewModel_HiltModules.BindsModule.class, SubscriptionUpgradeViewModel_HiltModules.BindsModule.class, SupportTabViewModel_HiltModules.BindsModule.class, TermsConditionsViewModel_HiltModules.BindsModule.class, TermsViewModel_HiltModules.BindsModule.class, TroubleshootingViewModel_HiltModules.BindsModule.class, WiFiInstructionViewModel_HiltModules.BindsModule.class, WiFiPhysicalSetupStep1ViewModel_HiltModules.BindsModule.class, WiFiPhysicalSetupStep2ViewModel_HiltModules.BindsModule.class, WiFiPhysicalSetupStep3ViewModel_HiltModules.BindsModule.class, WiFiPhysicalSetupStep4ViewModel_HiltModules.BindsModule.class, ChecklistViewModel_HiltModules.BindsModule.class, ConfigurationViewModel_HiltModules.BindsModule.class, ConfigurationNotifyViewModel_HiltModules.BindsModule.class, ConfigurationSharedViewModel_HiltModules.BindsModule.class, LearnMoreViewModel_HiltModules.BindsModule.class, LearnMoreDetailViewModel_HiltModules.BindsModule.class, ConfigurationStatusViewModel_HiltModules.BindsModule.class, CustomizeShareViewModel_HiltModules.BindsModule.class, CustomizeViewModel_HiltModules.BindsModule.class, LocationPermissionViewModel_HiltModules.BindsModule.class, PhysicallySetupViewModel_HiltModules.BindsModule.class, PositionSatellitesViewModel_HiltModules.BindsModule.class, AlreadySetupViewModel_HiltModules.BindsModule.class, DetectHardwareSetupViewModel_HiltModules.BindsModule.class, NewSystemSetupViewModel_HiltModules.BindsModule.class, ResumeSetupViewModel_HiltModules.BindsModule.class, JoinWiFiAndroid10ViewModel_HiltModules.BindsModule.class, JoinWiFiAndroid9ViewModel_HiltModules.BindsModule.class, JoinWiFiShareViewModel_HiltModules.BindsModule.class, WiFiAddNetworkViewModel_HiltModules.BindsModule.class, ManualConnectWiFiViewModel_HiltModules.BindsModule.class, WiFiPhysicalSetupStep4BViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder aliased to ViewModelComponentBuilder. Hilt's factory passes the SavedStateHandle in
    // through an inherited method before build, which is how that handle reaches ViewModel
    // constructors.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements LauncherActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector, WizardActivity_GeneratedInjector,
      UnprotectedListActivity_GeneratedInjector, NetgearPlusDebugActivity_GeneratedInjector,
      NetgearDashboardActivity_GeneratedInjector, ArmorSubscriptionDetailActivity_GeneratedInjector,
      ChatSupportARIncentiveActivity_GeneratedInjector, ArmorDashboardActivity_GeneratedInjector,
      ArmorPlusWelcomeScreenActivity_GeneratedInjector, ArmorReportActivity_GeneratedInjector,
      ResourceActivity_GeneratedInjector, ChatCaseHistoryActivity_GeneratedInjector,
      ChatSupportActivity_GeneratedInjector, ContactSupportActivity_GeneratedInjector,
      CaseDetailActivity_GeneratedInjector, SatelliteMeshActivity_GeneratedInjector,
      NetworkMapActivity_GeneratedInjector, DebugMenuActivity_GeneratedInjector,
      MockAPIActivity_GeneratedInjector, CameraPermissionQRCodeActivity_GeneratedInjector,
      MhsSetUpTutorialActivity_GeneratedInjector, MobileHotspotConnectionActivity_GeneratedInjector,
      MobileHotspotScanQRCodeActivity_GeneratedInjector, NetgearPlusOnboardingActivity_GeneratedInjector,
      AutoConnectWifiActivity_GeneratedInjector, CheckEthernetCableActivity_GeneratedInjector,
      CheckInternetStatusActivity_GeneratedInjector, ModemRestartActivity_GeneratedInjector,
      TroubleshootingActivity_GeneratedInjector, JoinNetworkActivity_GeneratedInjector,
      QRCodeScannerActivity_GeneratedInjector, ResetExtenderActivity_GeneratedInjector,
      ConnectionTroubleshootActivity_GeneratedInjector, CreateWiFiNetworkActivity_GeneratedInjector,
      WiFiPhysicalSetupActivity_GeneratedInjector, PositionSatActivity_GeneratedInjector,
      PushEducationActivity_GeneratedInjector, RedirectingActivity_GeneratedInjector,
      SatelliteListActivity_GeneratedInjector, TroubleShootingActivity_GeneratedInjector,
      UpRunningActivity_GeneratedInjector, WiFiInstructionActivity_GeneratedInjector,
      BaseWifiSettingsActivity_GeneratedInjector, PriorityWifiSettingsActivity_GeneratedInjector,
      PriorityWiFiBandSelectionActivity_GeneratedInjector, SSOActivity_GeneratedInjector,
      SsoResetActivity_GeneratedInjector, SsoMismatchResettingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, NewSystemSetupActivity_GeneratedInjector,
      TermsConditionsActivity_GeneratedInjector,
      LegalDocumentsWebViewActivity_GeneratedInjector, SubscriptionUpgradeActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Builder aliased to ActivityComponentBuilder. The activity is passed in through an inherited
    // method, so @ActivityScoped objects can depend on that specific activity instance.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The activity-retained component outlives configuration changes. It parents both ActivityC and
   * ViewModelC through the two builder modules placed in the middle of the list; module order has
   * no effect in Dagger. Each KeyModule marks one ViewModel as Hilt-managed, and Hilt's ViewModel
   * factory checks that set to choose between its own creation path and the default one. The
   * lifecycle and saved-state modules add the retained lifecycle and saved-state bindings, which
   * both child components inherit.
   */
  @Subcomponent(
      modules = {
          AddedSatelliteMeshViewModel_HiltModules.KeyModule.class, AdvanceNetworkSetupViewModel_HiltModules.KeyModule.class, AllResourcesViewModel_HiltModules.KeyModule.class, ArmorARCancellationConfirmationViewModel_HiltModules.KeyModule.class, ArmorBdUnprotectedDeviceViewModel_HiltModules.KeyModule.class, ArmorDashboardViewModel_HiltModules.KeyModule.class, ArmorPlusWelcomeScreenViewModel_HiltModules.KeyModule.class, ArmorReportViewModel_HiltModules.KeyModule.class, ArmorSubscriptionDetailViewModel_HiltModules.KeyModule.class, AttachedDevicesCdilViewModel_HiltModules.KeyModule.class, AttachedDevicesSoapViewModel_HiltModules.KeyModule.class, AutoConnectSharedViewModel_HiltModules.KeyModule.class, AutoConnectWifiViewModel_HiltModules.KeyModule.class, BaseWifiViewModel_HiltModules.KeyModule.class, CameraPermissionQRCodeViewModel_HiltModules.KeyModule.class, CaseDetailViewModel_HiltModules.KeyModule.class, ChatCaseHistoryViewModel_HiltModules.KeyModule.class, ChatSupportARIncentiveViewModel_HiltModules.KeyModule.class, ChatSupportViewModel_HiltModules.KeyModule.class, CheckEthernetCableViewModel_HiltModules.KeyModule.class, CheckInternetStatusFailViewModel_HiltModules.KeyModule.class, CheckInternetStatusViewModel_HiltModules.KeyModule.class, ChooseReasonViewModel_HiltModules.KeyModule.class, ConnectionIssuesListViewModel_HiltModules.KeyModule.class, ConnectionTroubleshootingTipViewModel_HiltModules.KeyModule.class, ContactSupportViewModel_HiltModules.KeyModule.class, CreateWiFiNetworkShareViewModel_HiltModules.KeyModule.class, CreateWiFiNetworkViewModel_HiltModules.KeyModule.class, CreateWiFiTroubleshootingViewModel_HiltModules.KeyModule.class, DebugMenuViewModel_HiltModules.KeyModule.class, DetectedSatelliteViewModel_HiltModules.KeyModule.class, DetectingProductViewModel_HiltModules.KeyModule.class, DetectingSatelliteMeshViewModel_HiltModules.KeyModule.class, DetectingSatelliteViewModel_HiltModules.KeyModule.class, DeviceDetailsViewModel_HiltModules.KeyModule.class, DeviceInfoShareViewModel_HiltModules.KeyModule.class, DeviceInfoViewModel_HiltModules.KeyModule.class, DiscoveredSatelliteMeshViewModel_HiltModules.KeyModule.class, EditDeviceNameDialogViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class, InternetCheckFailViewModel_HiltModules.KeyModule.class, JoinNetworkViewModel_HiltModules.KeyModule.class, LegalDocumentWebViewViewModel_HiltModules.KeyModule.class, MhsSetUpTutorialViewModel_HiltModules.KeyModule.class, MobileHotspotConnectionViewModel_HiltModules.KeyModule.class, MobileHotspotScanQRCodeViewModel_HiltModules.KeyModule.class, MockAPIViewModel_HiltModules.KeyModule.class, ModemRestartingViewModel_HiltModules.KeyModule.class, NHSoftBundleMeshTroubleshootingViewModel_HiltModules.KeyModule.class, NHSoftBundlePowerUpMeshViewModel_HiltModules.KeyModule.class, NetgearPlusLearnMoreFeatureViewModel_HiltModules.KeyModule.class, NetgearPlusOnboardingViewModel_HiltModules.KeyModule.class, NetgearPlusValuePropViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class, NetworkMapViewModel_HiltModules.KeyModule.class, NoInternetConnectionViewModel_HiltModules.KeyModule.class, NplusSupportViewModel_HiltModules.KeyModule.class, OfferAcceptedViewModel_HiltModules.KeyModule.class, PPOENetworkSetupViewModel_HiltModules.KeyModule.class, PhysicalSetupHelpBottomSheetViewModel_HiltModules.KeyModule.class, PhysicalSetupHelpTroubleshootingViewModel_HiltModules.KeyModule.class, PlugInSatViewModel_HiltModules.KeyModule.class, PositionSatActivityViewModel_HiltModules.KeyModule.class, PositionSatViewModel_HiltModules.KeyModule.class, PriorityWiFiBandSelectionViewModel_HiltModules.KeyModule.class, PriorityWiFiSettingsViewModel_HiltModules.KeyModule.class, PushEducationViewModel_HiltModules.KeyModule.class, PushEducationalShareViewModel_HiltModules.KeyModule.class, QRAutoConnectViewModel_HiltModules.KeyModule.class, QRCodeScannerViewModel_HiltModules.KeyModule.class, RedirectingViewModel_HiltModules.KeyModule.class, ResetExtenderViewModel_HiltModules.KeyModule.class, ResourceDetailViewModel_HiltModules.KeyModule.class, RouterActionsBottomSheetDialogViewModel_HiltModules.KeyModule.class, SSOMismatchBaseViewModel_HiltModules.KeyModule.class, SSOResetViewModel_HiltModules.KeyModule.class, SSOViewModel_HiltModules.KeyModule.class, ScanQRCodeViewModel_HiltModules.KeyModule.class, ScanQREducationViewModel_HiltModules.KeyModule.class, SecurityTabViewModel_HiltModules.KeyModule.class, SpecialDiscountViewModel_HiltModules.KeyModule.class, SplashViewModel_HiltModules.KeyModule.class, SsoMandateViewModel_HiltModules.KeyModule.class, SsoMismatchInfoViewModel_HiltModules.KeyModule.class, SsoMismatchResetSuccessViewModel_HiltModules.KeyModule.class, SsoMismatchResetUnsuccessfulViewModel_HiltModules.KeyModule.class, SsoMismatchResettingViewModel_HiltModules.KeyModule.class, StaticIPNetworkSetupViewModel_HiltModules.KeyModule.class, SubscriptionUpgradeViewModel_HiltModules.KeyModule.class, SupportTabViewModel_HiltModules.KeyModule.class, TermsConditionsViewModel_HiltModules.KeyModule.class, TermsViewModel_HiltModules.KeyModule.class, TroubleshootingViewModel_HiltModules.KeyModule.class, WiFiInstructionViewModel_HiltModules.KeyModule.class, WiFiPhysicalSetupStep1ViewModel_HiltModules.KeyModule.class, WiFiPhysicalSetupStep2ViewModel_HiltModules.KeyModule.class, WiFiPhysicalSetupStep3ViewModel_HiltModules.KeyModule.class, WiFiPhysicalSetupStep4ViewModel_HiltModules.KeyModule.class, ChecklistViewModel_HiltModules.KeyModule.class, ConfigurationViewModel_HiltModules.KeyModule.class, ConfigurationNotifyViewModel_HiltModules.KeyModule.class, ConfigurationSharedViewModel_HiltModules.KeyModule.class, LearnMoreViewModel_HiltModules.KeyModule.class, LearnMoreDetailViewModel_HiltModules.KeyModule.class, ConfigurationStatusViewModel_HiltModules.KeyModule.class, CustomizeShareViewModel_HiltModules.KeyModule.class, CustomizeViewModel_HiltModules.KeyModule.class, LocationPermissionViewModel_HiltModules.KeyModule.class, PhysicallySetupViewModel_HiltModules.KeyModule.class, PositionSatellitesViewModel_HiltModules.KeyModule.class, AlreadySetupViewModel_HiltModules.KeyModule.class, DetectHardwareSetupViewModel_HiltModules.KeyModule.class, NewSystemSetupViewModel_HiltModules.KeyModule.class, ResumeSetupViewModel_HiltModules.KeyModule.class, JoinWiFiAndroid10ViewModel_HiltModules.KeyModule.class, JoinWiFiAndroid9ViewModel_HiltModules.KeyModule.class, JoinWiFiShareViewModel_HiltModules.KeyModule.class, WiFiAddNetworkViewModel_HiltModules.KeyModule.class, ManualConnectWiFiViewModel_HiltModules.KeyModule.class, WiFiPhysicalSetupStep4BViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Builder aliased to ActivityRetainedComponentBuilder, which the root hands out through
    // ActivityRetainedComponentBuilderEntryPoint. Because this is a subcomponent builder, each
    // build gives an independent retained component with its own @ActivityRetainedScoped objects.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder aliased to ServiceComponentBuilder by ServiceCBuilderModule. The service instance is
     * supplied through an inherited method before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationModule.class,
          AggregatorModule.class,
          AnalyticsModule.class,
          AndroidWrapperModule.class,
          CoroutinesModule.class,
          DataSourceModule.class,
          InterceptorModule.class,
          InternetModules.class,
          NetworkModule.class,
          RepositoryModule.class,
          com.torvilor.nhora.repository.di.RepositoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements NetgearUpApp_GeneratedInjector, AggregatorEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
