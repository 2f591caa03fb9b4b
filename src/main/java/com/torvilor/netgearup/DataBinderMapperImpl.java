/*
 * Turns layout ids and root-view tags of this app module into generated data-binding objects, and
 * back. getDataBinder first maps an R.layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number and checks the root view's tag string
 * before it constructs the matching BindingImpl class; a null tag raises RuntimeException and a
 * tag of another layout raises IllegalArgumentException. getLayoutId goes the other way, from a
 * tag string to an R.layout id, through the lazily built InnerLayoutIdLookup, and
 * convertBrIdToString names a binding variable id through InnerBrLookup. collectDependencies
 * returns three further mappers, from the library and two other modules, whose own tables are not
 * held here.
 */
package com.torvilor.netgearup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.databinding.ActivityAboutBindingImpl;
import com.torvilor.netgearup.databinding.ActivityAbstractSliderBindingImpl;
import com.torvilor.netgearup.databinding.ActivityAccountManagementBindingImpl;
import com.torvilor.netgearup.databinding.ActivityAddNetworkBindingImpl;
import com.torvilor.netgearup.databinding.ActivityAddTimeLimitToUsageAppBindingImpl;
import com.torvilor.netgearup.databinding.ActivityAdvancedConfigBindingImpl;
import com.torvilor.netgearup.databinding.ActivityChangeAdminPasswordBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleActivationPendingBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleBasicLearnMoreUpsellBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleBedTimeSettingsBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleCdBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleCddetailBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleContentLevelBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleDebugBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleDeviceLimitWarningBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleDevicesBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleFilterBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleFilterV2BindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleMaxTimeBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleMyTimePromoBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleOffTimeBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleOffTimeListBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleProfileListBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleProileBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleTimeLimitListBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCircleUnmanagedDevicesBindingImpl;
import com.torvilor.netgearup.databinding.ActivityConnectRouterUpdatedBindingImpl;
import com.torvilor.netgearup.databinding.ActivityConnectToWifiInstructionsBindingImpl;
import com.torvilor.netgearup.databinding.ActivityConnectedDeviceBottomsheetBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCostcoCreditCardBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCostcoCreditCardDebugBindingImpl;
import com.torvilor.netgearup.databinding.ActivityCountryRegionSelectionBindingImpl;
import com.torvilor.netgearup.databinding.ActivityDebugNetgearplusBindingImpl;
import com.torvilor.netgearup.databinding.ActivityDebugSatDefferalBindingImpl;
import com.torvilor.netgearup.databinding.ActivityEducationalSliderBindingImpl;
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBindingImpl;
import com.torvilor.netgearup.databinding.ActivityEndpointBindingImpl;
import com.torvilor.netgearup.databinding.ActivityErrorBindingImpl;
import com.torvilor.netgearup.databinding.ActivityEuDataCollectionBindingImpl;
import com.torvilor.netgearup.databinding.ActivityEuDataOptBindingImpl;
import com.torvilor.netgearup.databinding.ActivityFirmwareConfirmBindingImpl;
import com.torvilor.netgearup.databinding.ActivityFirmwareConfirmBindingSmallImpl;
import com.torvilor.netgearup.databinding.ActivityGuestWifiSettingsBindingImpl;
import com.torvilor.netgearup.databinding.ActivityIotWifiSettingsBindingImpl;
import com.torvilor.netgearup.databinding.ActivityLocationPermissionUpdatedBindingImpl;
import com.torvilor.netgearup.databinding.ActivityLoginAdminBindingImpl;
import com.torvilor.netgearup.databinding.ActivityManualConnectWifiBindingImpl;
import com.torvilor.netgearup.databinding.ActivityNetgearPlusDashboardBindingImpl;
import com.torvilor.netgearup.databinding.ActivityNetgearPlusValuePropBindingImpl;
import com.torvilor.netgearup.databinding.ActivityNewSystemSetupBindingImpl;
import com.torvilor.netgearup.databinding.ActivityNotificationBindingImpl;
import com.torvilor.netgearup.databinding.ActivityOnboardingExpectationBindingImpl;
import com.torvilor.netgearup.databinding.ActivityPermissionUpdatedBindingImpl;
import com.torvilor.netgearup.databinding.ActivityProductSelectionBindingImpl;
import com.torvilor.netgearup.databinding.ActivityProfileEducationScreenBindingImpl;
import com.torvilor.netgearup.databinding.ActivityPromotionalResultBindingImpl;
import com.torvilor.netgearup.databinding.ActivityQrcodeScannerBindingImpl;
import com.torvilor.netgearup.databinding.ActivityRebootModemUpdatedBindingImpl;
import com.torvilor.netgearup.databinding.ActivityScanCircleKidDeviceBindingImpl;
import com.torvilor.netgearup.databinding.ActivityScanQrcodeBindingImpl;
import com.torvilor.netgearup.databinding.ActivitySecurityQaAnsVerifyBindingImpl;
import com.torvilor.netgearup.databinding.ActivitySecurityQuestionsBindingImpl;
import com.torvilor.netgearup.databinding.ActivitySelectOrbiProductTypeBindingImpl;
import com.torvilor.netgearup.databinding.ActivitySelectOrbiTypeBindingImpl;
import com.torvilor.netgearup.databinding.ActivityServiceQuestionnaireBindingImpl;
import com.torvilor.netgearup.databinding.ActivitySetupMenuBindingImpl;
import com.torvilor.netgearup.databinding.ActivityShareLinkInstructionsBindingImpl;
import com.torvilor.netgearup.databinding.ActivityShieldThreatDetailBindingImpl;
import com.torvilor.netgearup.databinding.ActivityShieldedThreatBindingImpl;
import com.torvilor.netgearup.databinding.ActivitySpcTrialConfirmationBindingImpl;
import com.torvilor.netgearup.databinding.ActivitySsoInstructionBindingImpl;
import com.torvilor.netgearup.databinding.ActivityStartMenuUpdatedBindingImpl;
import com.torvilor.netgearup.databinding.ActivityThreatGroupListBindingImpl;
import com.torvilor.netgearup.databinding.ActivityTouchIdEnableBindingImpl;
import com.torvilor.netgearup.databinding.ActivityUnprotectedDetailBindingImpl;
import com.torvilor.netgearup.databinding.ActivityUnprotectedListBindingImpl;
import com.torvilor.netgearup.databinding.ActivityValuePropBaseBindingImpl;
import com.torvilor.netgearup.databinding.ActivityValuePropBaseNewBindingImpl;
import com.torvilor.netgearup.databinding.ActivityVpnDebugBindingImpl;
import com.torvilor.netgearup.databinding.ActivityWeakSpotDetailBindingImpl;
import com.torvilor.netgearup.databinding.ActivityWifiSettingsBindingImpl;
import com.torvilor.netgearup.databinding.ActivityWizardBindingImpl;
import com.torvilor.netgearup.databinding.BaseWifiSettingsBindingImpl;
import com.torvilor.netgearup.databinding.BottomSheetDialogLayoutBindingImpl;
import com.torvilor.netgearup.databinding.BottomsheetCheckInternetStatusFailHelpBindingImpl;
import com.torvilor.netgearup.databinding.BottomsheetDetectingSatMeshHelpBindingImpl;
import com.torvilor.netgearup.databinding.BottomsheetHelpBindingImpl;
import com.torvilor.netgearup.databinding.BottomsheetMessageWithCtaBindingImpl;
import com.torvilor.netgearup.databinding.BottomsheetMoreInfoBindingImpl;
import com.torvilor.netgearup.databinding.BottomsheetPhysicalSetupHelpBindingImpl;
import com.torvilor.netgearup.databinding.BottomsheetRouterActionsBindingImpl;
import com.torvilor.netgearup.databinding.BottomsheetSecurityQuestionItemBindingImpl;
import com.torvilor.netgearup.databinding.BottomsheetSecurityQuestionsBindingImpl;
import com.torvilor.netgearup.databinding.ChooseProfilePicOptionBtmSheetBindingImpl;
import com.torvilor.netgearup.databinding.CircleContentFilterNoneUpsellLayoutBindingImpl;
import com.torvilor.netgearup.databinding.CircleFilterPrivacyItemBindingImpl;
import com.torvilor.netgearup.databinding.CircleFilterv2AppCategoryListBindingImpl;
import com.torvilor.netgearup.databinding.CircleHistoryLayoutBindingImpl;
import com.torvilor.netgearup.databinding.CircleNplusTabLayoutBindingImpl;
import com.torvilor.netgearup.databinding.CircleProfileLayoutBindingImpl;
import com.torvilor.netgearup.databinding.CircleProfileTabLayoutBindingImpl;
import com.torvilor.netgearup.databinding.CircleUrlCtaItemBindingImpl;
import com.torvilor.netgearup.databinding.CircleUsageTimeSpinnerItemBindingImpl;
import com.torvilor.netgearup.databinding.CommonAppHeaderBindingImpl;
import com.torvilor.netgearup.databinding.CommonToolbarNoShadowBindingImpl;
import com.torvilor.netgearup.databinding.CommonToolbarReskinBindingImpl;
import com.torvilor.netgearup.databinding.CommonToolbarViewBindingBindingImpl;
import com.torvilor.netgearup.databinding.CommonToolbarViewBindingNoShadowBindingImpl;
import com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsBindingImpl;
import com.torvilor.netgearup.databinding.CommonToolbarWifiSettingsViewBindingBindingImpl;
import com.torvilor.netgearup.databinding.ConnectedListItemSsidBindingImpl;
import com.torvilor.netgearup.databinding.CreateWifiNetworkBindingImpl;
import com.torvilor.netgearup.databinding.DialogArmorActivationBindingImpl;
import com.torvilor.netgearup.databinding.DialogArmorThreatVulLayoutBindingImpl;
import com.torvilor.netgearup.databinding.DialogArmorWelcomeBackBindingImpl;
import com.torvilor.netgearup.databinding.DialogCobSurveyBindingImpl;
import com.torvilor.netgearup.databinding.DialogConfirmationBindingImpl;
import com.torvilor.netgearup.databinding.DialogEditDeviceIconFingBindingImpl;
import com.torvilor.netgearup.databinding.DialogEditDeviceNameBindingImpl;
import com.torvilor.netgearup.databinding.DialogHelpBindingImpl;
import com.torvilor.netgearup.databinding.DialogInvalidQrCodeBindingImpl;
import com.torvilor.netgearup.databinding.DialogNPlusIntroBindingImpl;
import com.torvilor.netgearup.databinding.DialogNotificationPreferencesResultBindingImpl;
import com.torvilor.netgearup.databinding.DialogSingleBtnBindingImpl;
import com.torvilor.netgearup.databinding.DialogSubscriptionUpgradeResultBindingImpl;
import com.torvilor.netgearup.databinding.DialogWizardHelpBindingImpl;
import com.torvilor.netgearup.databinding.FragmentAddAppToUsageAppBindingImpl;
import com.torvilor.netgearup.databinding.FragmentAdvanceNetworkSetupBindingImpl;
import com.torvilor.netgearup.databinding.FragmentArCancellationConfirmationBindingImpl;
import com.torvilor.netgearup.databinding.FragmentArmorArCancellationBindingImpl;
import com.torvilor.netgearup.databinding.FragmentArmorBdUnprotectedDeviceBindingImpl;
import com.torvilor.netgearup.databinding.FragmentArmorExpiredUserConversionBindingImpl;
import com.torvilor.netgearup.databinding.FragmentArmorPlusWelcomeScreenBindingImpl;
import com.torvilor.netgearup.databinding.FragmentArmorPlusWelcomeScreenSlideOneBindingImpl;
import com.torvilor.netgearup.databinding.FragmentArmorPlusWelcomeScreenSlideTwoBindingImpl;
import com.torvilor.netgearup.databinding.FragmentArmorReportBindingImpl;
import com.torvilor.netgearup.databinding.FragmentArmorSubscriptionDetailPageBindingImpl;
import com.torvilor.netgearup.databinding.FragmentAttachedDevicesSoapBindingImpl;
import com.torvilor.netgearup.databinding.FragmentAutoConnectWifiBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCameraPermissionLayoutBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCameraPermissionQrCodeBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCameraQrscanBindingImpl;
import com.torvilor.netgearup.databinding.FragmentChatSupportArIncentiveBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCheckEthernetCableBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCheckInternetStatusBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCheckInternetStatusFailBindingImpl;
import com.torvilor.netgearup.databinding.FragmentChecklistBindingImpl;
import com.torvilor.netgearup.databinding.FragmentChooseReasonBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleCategoryUsageBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleCdBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleHistoryBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCirclePlatformUsageBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleRestrictedHistoryBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleRewardBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleSettingBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleTimeListCategoriesBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleUmNoDevicesBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleUmdeviceListBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleUrlManagerLayoutBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleUrlManagerLimitedUrlBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleUrlManagerRestrictedUrlBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleUrlManagerUnlimitedUrlBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleUsageBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCircleVisitedHistoryBindingImpl;
import com.torvilor.netgearup.databinding.FragmentConfigureBindingImpl;
import com.torvilor.netgearup.databinding.FragmentConfigureNotifyBindingImpl;
import com.torvilor.netgearup.databinding.FragmentConfigureStatusBindingImpl;
import com.torvilor.netgearup.databinding.FragmentConnTroubleshootBindingImpl;
import com.torvilor.netgearup.databinding.FragmentConnTroubleshootTipsBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCostcoConfirmationBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCostcoCreditCardDetailsBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCostcoHomeBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCustomizeAdminBindingImpl;
import com.torvilor.netgearup.databinding.FragmentCustomizeSecurityQaBindingImpl;
import com.torvilor.netgearup.databinding.FragmentDetectProductBindingImpl;
import com.torvilor.netgearup.databinding.FragmentDetectedSatelliteBindingImpl;
import com.torvilor.netgearup.databinding.FragmentDetectedSatelliteMeshBindingImpl;
import com.torvilor.netgearup.databinding.FragmentDetectingSatelliteBindingImpl;
import com.torvilor.netgearup.databinding.FragmentDetectingSatellitesMeshBindingImpl;
import com.torvilor.netgearup.databinding.FragmentDeviceDetailsBindingImpl;
import com.torvilor.netgearup.databinding.FragmentDeviceInfoBindingImpl;
import com.torvilor.netgearup.databinding.FragmentDeviceListCdilBindingImpl;
import com.torvilor.netgearup.databinding.FragmentEducationalSliderBindingImpl;
import com.torvilor.netgearup.databinding.FragmentFilterV2AppsCategoryBindingImpl;
import com.torvilor.netgearup.databinding.FragmentHelpBindingImpl;
import com.torvilor.netgearup.databinding.FragmentInternetCheckFailBindingImpl;
import com.torvilor.netgearup.databinding.FragmentJoinNetworkBindingImpl;
import com.torvilor.netgearup.databinding.FragmentJoinWifiBindingImpl;
import com.torvilor.netgearup.databinding.FragmentLearnMoreBindingImpl;
import com.torvilor.netgearup.databinding.FragmentLearnMoreDetailBindingImpl;
import com.torvilor.netgearup.databinding.FragmentLedSolidWhiteBindingImpl;
import com.torvilor.netgearup.databinding.FragmentLocationPermissionBindingImpl;
import com.torvilor.netgearup.databinding.FragmentMhsSetupTutorialBindingImpl;
import com.torvilor.netgearup.databinding.FragmentMobileHotspotConnectionBindingImpl;
import com.torvilor.netgearup.databinding.FragmentMobileHotspotScanQrCodeBindingImpl;
import com.torvilor.netgearup.databinding.FragmentMockApiBindingImpl;
import com.torvilor.netgearup.databinding.FragmentModemRestartingBindingImpl;
import com.torvilor.netgearup.databinding.FragmentNetgearPlusLearnMoreFeatureBindingImpl;
import com.torvilor.netgearup.databinding.FragmentNetgearPlusValuePropBindingImpl;
import com.torvilor.netgearup.databinding.FragmentNetworkMapBindingImpl;
import com.torvilor.netgearup.databinding.FragmentNewSystemSetupBindingImpl;
import com.torvilor.netgearup.databinding.FragmentNhSoftBundlePowerUpMeshBindingImpl;
import com.torvilor.netgearup.databinding.FragmentNoInternetConnectionBindingImpl;
import com.torvilor.netgearup.databinding.FragmentOfferAcceptedBindingImpl;
import com.torvilor.netgearup.databinding.FragmentOrbiProTroubleshootTipsBindingImpl;
import com.torvilor.netgearup.databinding.FragmentPhysicallySetupBindingImpl;
import com.torvilor.netgearup.databinding.FragmentPlugInSatelliteBindingImpl;
import com.torvilor.netgearup.databinding.FragmentPosSatHelpBindingImpl;
import com.torvilor.netgearup.databinding.FragmentPositionSatBindingImpl;
import com.torvilor.netgearup.databinding.FragmentPositionSatellitesBindingImpl;
import com.torvilor.netgearup.databinding.FragmentPppoeNetworkBindingImpl;
import com.torvilor.netgearup.databinding.FragmentPriorityWifiBandSelectionBindingImpl;
import com.torvilor.netgearup.databinding.FragmentPriorityWifiSettingsBindingImpl;
import com.torvilor.netgearup.databinding.FragmentPushEducationBindingImpl;
import com.torvilor.netgearup.databinding.FragmentQrAutoConnectBindingImpl;
import com.torvilor.netgearup.databinding.FragmentQrEducationBindingImpl;
import com.torvilor.netgearup.databinding.FragmentRedirectingBindingImpl;
import com.torvilor.netgearup.databinding.FragmentSpecialDiscountBindingImpl;
import com.torvilor.netgearup.databinding.FragmentSplashBindingImpl;
import com.torvilor.netgearup.databinding.FragmentSsoMandateBindingImpl;
import com.torvilor.netgearup.databinding.FragmentStaticIpNetworkBindingImpl;
import com.torvilor.netgearup.databinding.FragmentTermsAndConditionsBindingImpl;
import com.torvilor.netgearup.databinding.FragmentThreatsBlockedUnblockedBindingImpl;
import com.torvilor.netgearup.databinding.FragmentTroubleshootingBindingImpl;
import com.torvilor.netgearup.databinding.FragmentUnprotectedDevicesBindingImpl;
import com.torvilor.netgearup.databinding.FragmentWifiInstructionBindingImpl;
import com.torvilor.netgearup.databinding.FragmentWifiPhysicalSetupBindingImpl;
import com.torvilor.netgearup.databinding.FragmentWifiPhysicalSetupLedSolidWhiteBindingImpl;
import com.torvilor.netgearup.databinding.HeaderLayoutBindingImpl;
import com.torvilor.netgearup.databinding.ItemArmorAutoActivationFeatureListBindingImpl;
import com.torvilor.netgearup.databinding.ItemArmorBdUprotectedDeviceActionsBindingImpl;
import com.torvilor.netgearup.databinding.ItemArmorDefaultDataBindingImpl;
import com.torvilor.netgearup.databinding.ItemArmorExpiredAverageDataBindingImpl;
import com.torvilor.netgearup.databinding.ItemArmorFeatureBindingImpl;
import com.torvilor.netgearup.databinding.ItemArmorScannedDevicesBindingImpl;
import com.torvilor.netgearup.databinding.ItemAttachedDeviceBindingImpl;
import com.torvilor.netgearup.databinding.ItemBottomSheetFeatureBindingImpl;
import com.torvilor.netgearup.databinding.ItemCircleDmDeviceListBindingImpl;
import com.torvilor.netgearup.databinding.ItemCostcoArmorBindingImpl;
import com.torvilor.netgearup.databinding.ItemCostcoFeatureBindingImpl;
import com.torvilor.netgearup.databinding.ItemCostcoProsupportBindingImpl;
import com.torvilor.netgearup.databinding.ItemMoreInfoListBindingImpl;
import com.torvilor.netgearup.databinding.ItemNetgearPlusLearnMoreListItemBindingImpl;
import com.torvilor.netgearup.databinding.ItemNetgearPlusValuePropListitemBindingImpl;
import com.torvilor.netgearup.databinding.ItemPrioirtyBandSelectionBindingImpl;
import com.torvilor.netgearup.databinding.Layout1SatelliteBindingImpl;
import com.torvilor.netgearup.databinding.Layout2SatellitesBindingImpl;
import com.torvilor.netgearup.databinding.LayoutArmorReportCountsSectionBindingImpl;
import com.torvilor.netgearup.databinding.LayoutArmorReportDevicesSectionBindingImpl;
import com.torvilor.netgearup.databinding.LayoutArmorReportFeedbackPopupBindingImpl;
import com.torvilor.netgearup.databinding.LayoutArmorReportFeedbackSectionBindingImpl;
import com.torvilor.netgearup.databinding.LayoutArmorReportMainBindingImpl;
import com.torvilor.netgearup.databinding.LayoutArmorReportStayingSaferSectionBindingImpl;
import com.torvilor.netgearup.databinding.LayoutArmorReportThreatsSectionBindingImpl;
import com.torvilor.netgearup.databinding.LayoutArmorReportThreatsSectionGraphBindingImpl;
import com.torvilor.netgearup.databinding.LayoutArmorReportVulnerabilitySectionBindingImpl;
import com.torvilor.netgearup.databinding.LayoutBasicProfileScreenBindingImpl;
import com.torvilor.netgearup.databinding.LayoutBottomsheetHelpOptionsBindingImpl;
import com.torvilor.netgearup.databinding.LayoutCircleUsageGraphBindingImpl;
import com.torvilor.netgearup.databinding.LayoutCostcoLearnMoreBindingImpl;
import com.torvilor.netgearup.databinding.LayoutCustomDialogBindingImpl;
import com.torvilor.netgearup.databinding.LayoutExpiryBannerBindingImpl;
import com.torvilor.netgearup.databinding.LayoutFilterBottomsheetBindingImpl;
import com.torvilor.netgearup.databinding.LayoutHelpOptionsRowBindingImpl;
import com.torvilor.netgearup.databinding.LayoutHintBindingImpl;
import com.torvilor.netgearup.databinding.LayoutInstructionBindingImpl;
import com.torvilor.netgearup.databinding.LayoutNPlusWidgetBindingImpl;
import com.torvilor.netgearup.databinding.LayoutNetworkPauseBannerBindingImpl;
import com.torvilor.netgearup.databinding.LayoutProfileDescBindingImpl;
import com.torvilor.netgearup.databinding.LayoutProfileTabsEducationScreenBindingImpl;
import com.torvilor.netgearup.databinding.LayoutRestrictUrlBottomSheetBindingImpl;
import com.torvilor.netgearup.databinding.LayoutRewardsBtmsheetBindingImpl;
import com.torvilor.netgearup.databinding.LayoutSatellite11BindingImpl;
import com.torvilor.netgearup.databinding.LayoutSatellite22V3BindingImpl;
import com.torvilor.netgearup.databinding.LayoutSatelliteV3BindingImpl;
import com.torvilor.netgearup.databinding.LayoutStartScanBtmSheetBindingImpl;
import com.torvilor.netgearup.databinding.LayoutStepBindingImpl;
import com.torvilor.netgearup.databinding.LayoutSurveyQuestionItemBindingImpl;
import com.torvilor.netgearup.databinding.LayoutUrlCtaBottomSheetBindingImpl;
import com.torvilor.netgearup.databinding.LayoutUsageTimeFilterBottomsheetBindingImpl;
import com.torvilor.netgearup.databinding.LayoutValueHeaderImageBodyBindingImpl;
import com.torvilor.netgearup.databinding.LayoutValueImageHeaderBodyBindingImpl;
import com.torvilor.netgearup.databinding.LayoutValuePropBindingImpl;
import com.torvilor.netgearup.databinding.LayoutValuePropNewBindingImpl;
import com.torvilor.netgearup.databinding.LayoutWifiHeaderBindingImpl;
import com.torvilor.netgearup.databinding.ListGroupContentLevelBindingImpl;
import com.torvilor.netgearup.databinding.ListItemArmorReportDevicesCountBindingImpl;
import com.torvilor.netgearup.databinding.ListItemArmorReportDevicesTypeBindingImpl;
import com.torvilor.netgearup.databinding.ListItemCircleDeviceBindingImpl;
import com.torvilor.netgearup.databinding.ListItemContentLevelBindingImpl;
import com.torvilor.netgearup.databinding.ListItemLearnMoreArticleBindingImpl;
import com.torvilor.netgearup.databinding.ListItemLearnMoreBindingImpl;
import com.torvilor.netgearup.databinding.ListItemOffTimeBindingImpl;
import com.torvilor.netgearup.databinding.ListItemSsidBindingImpl;
import com.torvilor.netgearup.databinding.ListItemTsStepBindingImpl;
import com.torvilor.netgearup.databinding.ModalConnectWifiBindingImpl;
import com.torvilor.netgearup.databinding.NdsBottomSheetMolecule1LayoutBindingImpl;
import com.torvilor.netgearup.databinding.NdsBottomSheetMolecule2LayoutBindingImpl;
import com.torvilor.netgearup.databinding.NplusSupportFragmentBindingImpl;
import com.torvilor.netgearup.databinding.OnboardingContentBindingImpl;
import com.torvilor.netgearup.databinding.ProductItemListLayoutBindingImpl;
import com.torvilor.netgearup.databinding.RowAlwaysOnSpcDashboardBindingImpl;
import com.torvilor.netgearup.databinding.RowAssignedProfileBindingImpl;
import com.torvilor.netgearup.databinding.RowCircleDmDevicelistBindingImpl;
import com.torvilor.netgearup.databinding.RowCircleDmProfileBindingImpl;
import com.torvilor.netgearup.databinding.RowFilterItemProfileBindingImpl;
import com.torvilor.netgearup.databinding.RowProfileListBindingImpl;
import com.torvilor.netgearup.databinding.RowRewardListBindingImpl;
import com.torvilor.netgearup.databinding.RowServicesPromoResultBindingImpl;
import com.torvilor.netgearup.databinding.RowUnmanagedDevicesGroupBindingImpl;
import com.torvilor.netgearup.databinding.ScoreActivityBottomSheetBindingImpl;
import com.torvilor.netgearup.databinding.ServicePromoLearnMoreItemLayoutBindingImpl;
import com.torvilor.netgearup.databinding.ServicePromoLearnMoreLayoutBindingImpl;
import com.torvilor.netgearup.databinding.SetupWifiLayoutBindingImpl;
import com.torvilor.netgearup.databinding.ShieldedThreatRowBindingImpl;
import com.torvilor.netgearup.databinding.ShieldedThreatUnblockedRowBindingImpl;
import com.torvilor.netgearup.databinding.SsidNameItemBindingImpl;
import com.torvilor.netgearup.databinding.TermsBottomSheetBindingImpl;
import com.torvilor.netgearup.databinding.TermsConditionsBottomSheetBindingImpl;
import com.torvilor.netgearup.databinding.TermsLayoutBindingImpl;
import com.torvilor.netgearup.databinding.V3FragmentManualConnectWifiBindingImpl;
import com.torvilor.netgearup.databinding.V3LocationPermissionLayoutBindingImpl;
import com.torvilor.netgearup.databinding.ViewSsoMismatchBannerBindingImpl;
import com.torvilor.netgearup.databinding.WeakSpotAdapterBindingImpl;
import com.torvilor.netgearup.databinding.ActivityIotWifiBandsSelectionBindingImpl;
import com.torvilor.netgearup.databinding.ActivityMostBlockThreatDetailBindingImpl;
import com.torvilor.netgearup.databinding.RowSliderMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for the app's 329 bound layouts: it turns a layout id and the tag of an
 * inflated root into the matching generated binding, and hands the layouts of the commonaccount
 * and uicomponents modules on to their own mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a layout id it does not
   * hold, and getDataBinder treats any result not above 0 as an id this mapper does not own; a
   * constant of 0 would make activity_about unreachable even though its entry is in the table.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each of these constants is used in two places, as the value stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in getDataBinder, so its number can be changed
   * in this one line as long as it stays positive and unlike every other constant here.
   */
  private static final int LAYOUT_ACTIVITYABSTRACTSLIDER = 2;

  /**
   * Value 3 is only a key into the switch; it has no link to the resource id of
   * activity_account_management, which comes from R.layout and can differ between builds.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGEMENT = 3;

  private static final int LAYOUT_ACTIVITYADDNETWORK = 4;

  private static final int LAYOUT_ACTIVITYADDTIMELIMITTOUSAGEAPP = 5;

  /**
   * Value 6 is read back only through the switch, so a duplicate of it elsewhere in this list
   * would stop the switch from compiling rather than silently bind the wrong layout.
   */
  private static final int LAYOUT_ACTIVITYADVANCEDCONFIG = 6;

  private static final int LAYOUT_ACTIVITYCHANGEADMINPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYCIRCLEACTIVATIONPENDING = 8;

  private static final int LAYOUT_ACTIVITYCIRCLEBASICLEARNMOREUPSELL = 9;

  private static final int LAYOUT_ACTIVITYCIRCLEBEDTIMESETTINGS = 10;

  private static final int LAYOUT_ACTIVITYCIRCLECD = 11;

  private static final int LAYOUT_ACTIVITYCIRCLECDDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCIRCLECONTENTLEVEL = 13;

  private static final int LAYOUT_ACTIVITYCIRCLEDEBUG = 14;

  private static final int LAYOUT_ACTIVITYCIRCLEDEVICELIMITWARNING = 15;

  private static final int LAYOUT_ACTIVITYCIRCLEDEVICES = 16;

  private static final int LAYOUT_ACTIVITYCIRCLEFILTER = 17;

  private static final int LAYOUT_ACTIVITYCIRCLEFILTERV2 = 18;

  private static final int LAYOUT_ACTIVITYCIRCLEMAXTIME = 19;

  private static final int LAYOUT_ACTIVITYCIRCLEMYTIMEPROMO = 20;

  private static final int LAYOUT_ACTIVITYCIRCLEOFFTIME = 21;

  private static final int LAYOUT_ACTIVITYCIRCLEOFFTIMELIST = 22;

  private static final int LAYOUT_ACTIVITYCIRCLEPROFILELIST = 23;

  private static final int LAYOUT_ACTIVITYCIRCLEPROILE = 24;

  private static final int LAYOUT_ACTIVITYCIRCLETIMELIMITLIST = 25;

  private static final int LAYOUT_ACTIVITYCIRCLEUNMANAGEDDEVICES = 26;

  private static final int LAYOUT_ACTIVITYCONNECTROUTERUPDATED = 27;

  private static final int LAYOUT_ACTIVITYCONNECTTOWIFIINSTRUCTIONS = 28;

  private static final int LAYOUT_ACTIVITYCONNECTEDDEVICEBOTTOMSHEET = 29;

  private static final int LAYOUT_ACTIVITYCOSTCOCREDITCARD = 30;

  private static final int LAYOUT_ACTIVITYCOSTCOCREDITCARDDEBUG = 31;

  private static final int LAYOUT_ACTIVITYCOUNTRYREGIONSELECTION = 32;

  private static final int LAYOUT_ACTIVITYDEBUGNETGEARPLUS = 33;

  private static final int LAYOUT_ACTIVITYDEBUGSATDEFFERAL = 34;

  private static final int LAYOUT_ACTIVITYEDUCATIONALSLIDER = 35;

  private static final int LAYOUT_ACTIVITYEMPTYSCREENROUTER = 36;

  private static final int LAYOUT_ACTIVITYENDPOINT = 37;

  private static final int LAYOUT_ACTIVITYERROR = 38;

  private static final int LAYOUT_ACTIVITYEUDATACOLLECTION = 39;

  private static final int LAYOUT_ACTIVITYEUDATAOPT = 40;

  /**
   * Value 41 is the only local number that leads to two binding classes; its case picks between a
   * small-screen variant and the default variant by the folder part of the root tag.
   */
  private static final int LAYOUT_ACTIVITYFIRMWARECONFIRM = 41;

  private static final int LAYOUT_ACTIVITYGUESTWIFISETTINGS = 42;

  private static final int LAYOUT_ACTIVITYIOTWIFISETTINGS = 43;

  private static final int LAYOUT_ACTIVITYLOCATIONPERMISSIONUPDATED = 44;

  private static final int LAYOUT_ACTIVITYLOGINADMIN = 45;

  private static final int LAYOUT_ACTIVITYMANUALCONNECTWIFI = 46;

  private static final int LAYOUT_ACTIVITYNETGEARPLUSDASHBOARD = 47;

  private static final int LAYOUT_ACTIVITYNETGEARPLUSVALUEPROP = 48;

  private static final int LAYOUT_ACTIVITYNEWSYSTEMSETUP = 49;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 50;

  private static final int LAYOUT_ACTIVITYONBOARDINGEXPECTATION = 51;

  private static final int LAYOUT_ACTIVITYPERMISSIONUPDATED = 52;

  private static final int LAYOUT_ACTIVITYPRODUCTSELECTION = 53;

  private static final int LAYOUT_ACTIVITYPROFILEEDUCATIONSCREEN = 54;

  private static final int LAYOUT_ACTIVITYPROMOTIONALRESULT = 55;

  private static final int LAYOUT_ACTIVITYQRCODESCANNER = 56;

  private static final int LAYOUT_ACTIVITYREBOOTMODEMUPDATED = 57;

  private static final int LAYOUT_ACTIVITYSCANCIRCLEKIDDEVICE = 58;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 59;

  private static final int LAYOUT_ACTIVITYSECURITYQAANSVERIFY = 60;

  private static final int LAYOUT_ACTIVITYSECURITYQUESTIONS = 61;

  private static final int LAYOUT_ACTIVITYSELECTORBIPRODUCTTYPE = 62;

  private static final int LAYOUT_ACTIVITYSELECTORBITYPE = 63;

  private static final int LAYOUT_ACTIVITYSERVICEQUESTIONNAIRE = 64;

  private static final int LAYOUT_ACTIVITYSETUPMENU = 65;

  private static final int LAYOUT_ACTIVITYSHARELINKINSTRUCTIONS = 66;

  private static final int LAYOUT_ACTIVITYSHIELDTHREATDETAIL = 67;

  private static final int LAYOUT_ACTIVITYSHIELDEDTHREAT = 68;

  private static final int LAYOUT_ACTIVITYSPCTRIALCONFIRMATION = 69;

  private static final int LAYOUT_ACTIVITYSSOINSTRUCTION = 70;

  private static final int LAYOUT_ACTIVITYSTARTMENUUPDATED = 71;

  private static final int LAYOUT_ACTIVITYTHREATGROUPLIST = 72;

  private static final int LAYOUT_ACTIVITYTOUCHIDENABLE = 73;

  private static final int LAYOUT_ACTIVITYUNPROTECTEDDETAIL = 74;

  private static final int LAYOUT_ACTIVITYUNPROTECTEDLIST = 75;

  private static final int LAYOUT_ACTIVITYVALUEPROPBASE = 76;

  private static final int LAYOUT_ACTIVITYVALUEPROPBASENEW = 77;

  private static final int LAYOUT_ACTIVITYVPNDEBUG = 78;

  /**
   * This constant holds 79 and the next one holds 81, so no layout uses 80; the lookup and the
   * switch only need distinct positive values, so the gap has no effect on binding.
   */
  private static final int LAYOUT_ACTIVITYWEAKSPOTDETAIL = 79;


  /**
   * Value 81 follows 79 directly in this list; any new layout may take 80 or a number above the
   * highest in use, provided no other constant already holds it.
   */
  private static final int LAYOUT_ACTIVITYWIFISETTINGS = 81;

  /**
   * Value 82 is the last of the activity_ layouts in the name-ordered run; later activity_ layouts
   * appear only at the very end of the list.
   */
  private static final int LAYOUT_ACTIVITYWIZARD = 82;

  /**
   * From 83 onward the numbering leaves the activity_ prefix and continues through the other
   * layout names in alphabetical order, so a number says nothing about whether a layout is a
   * screen, a dialog or a list row.
   */
  private static final int LAYOUT_BASEWIFISETTINGS = 83;

  /**
   * Value 84 belongs to bottom_sheet_dialog_layout, which sorts before the bottomsheet_ names
   * because of its underscore; the order only decides the numbers, not how lookups behave.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGLAYOUT = 84;

  private static final int LAYOUT_BOTTOMSHEETCHECKINTERNETSTATUSFAILHELP = 85;

  private static final int LAYOUT_BOTTOMSHEETDETECTINGSATMESHHELP = 86;

  private static final int LAYOUT_BOTTOMSHEETHELP = 87;

  private static final int LAYOUT_BOTTOMSHEETMESSAGEWITHCTA = 88;

  private static final int LAYOUT_BOTTOMSHEETMOREINFO = 89;

  private static final int LAYOUT_BOTTOMSHEETPHYSICALSETUPHELP = 90;

  private static final int LAYOUT_BOTTOMSHEETROUTERACTIONS = 91;

  private static final int LAYOUT_BOTTOMSHEETSECURITYQUESTIONITEM = 92;

  private static final int LAYOUT_BOTTOMSHEETSECURITYQUESTIONS = 93;

  private static final int LAYOUT_CHOOSEPROFILEPICOPTIONBTMSHEET = 94;

  private static final int LAYOUT_CIRCLECONTENTFILTERNONEUPSELLLAYOUT = 95;

  private static final int LAYOUT_CIRCLEFILTERPRIVACYITEM = 96;

  private static final int LAYOUT_CIRCLEFILTERV2APPCATEGORYLIST = 97;

  private static final int LAYOUT_CIRCLEHISTORYLAYOUT = 98;

  private static final int LAYOUT_CIRCLENPLUSTABLAYOUT = 99;

  private static final int LAYOUT_CIRCLEPROFILELAYOUT = 100;

  private static final int LAYOUT_CIRCLEPROFILETABLAYOUT = 101;

  private static final int LAYOUT_CIRCLEURLCTAITEM = 102;

  private static final int LAYOUT_CIRCLEUSAGETIMESPINNERITEM = 103;

  /**
   * The common_ layouts take 104 to 110; they are bound through this mapper like any other layout
   * of the module, each by its own tag.
   */
  private static final int LAYOUT_COMMONAPPHEADER = 104;

  private static final int LAYOUT_COMMONTOOLBARNOSHADOW = 105;

  private static final int LAYOUT_COMMONTOOLBARRESKIN = 106;

  private static final int LAYOUT_COMMONTOOLBARVIEWBINDING = 107;

  private static final int LAYOUT_COMMONTOOLBARVIEWBINDINGNOSHADOW = 108;

  private static final int LAYOUT_COMMONTOOLBARWIFISETTINGS = 109;

  private static final int LAYOUT_COMMONTOOLBARWIFISETTINGSVIEWBINDING = 110;

  private static final int LAYOUT_CONNECTEDLISTITEMSSID = 111;

  private static final int LAYOUT_CREATEWIFINETWORK = 112;

  /**
   * The dialog_ group starts at 113 and runs to 126.
   */
  private static final int LAYOUT_DIALOGARMORACTIVATION = 113;

  private static final int LAYOUT_DIALOGARMORTHREATVULLAYOUT = 114;

  private static final int LAYOUT_DIALOGARMORWELCOMEBACK = 115;

  private static final int LAYOUT_DIALOGCOBSURVEY = 116;

  private static final int LAYOUT_DIALOGCONFIRMATION = 117;

  private static final int LAYOUT_DIALOGEDITDEVICEICONFING = 118;

  private static final int LAYOUT_DIALOGEDITDEVICENAME = 119;

  private static final int LAYOUT_DIALOGHELP = 120;

  private static final int LAYOUT_DIALOGINVALIDQRCODE = 121;

  private static final int LAYOUT_DIALOGNPLUSINTRO = 122;

  private static final int LAYOUT_DIALOGNOTIFICATIONPREFERENCESRESULT = 123;

  private static final int LAYOUT_DIALOGSINGLEBTN = 124;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONUPGRADERESULT = 125;

  private static final int LAYOUT_DIALOGWIZARDHELP = 126;

  /**
   * The fragment_ group starts at 127 and is the longest run in the list, ending at 230.
   */
  private static final int LAYOUT_FRAGMENTADDAPPTOUSAGEAPP = 127;

  private static final int LAYOUT_FRAGMENTADVANCENETWORKSETUP = 128;

  private static final int LAYOUT_FRAGMENTARCANCELLATIONCONFIRMATION = 129;

  private static final int LAYOUT_FRAGMENTARMORARCANCELLATION = 130;

  private static final int LAYOUT_FRAGMENTARMORBDUNPROTECTEDDEVICE = 131;

  private static final int LAYOUT_FRAGMENTARMOREXPIREDUSERCONVERSION = 132;

  private static final int LAYOUT_FRAGMENTARMORPLUSWELCOMESCREEN = 133;

  private static final int LAYOUT_FRAGMENTARMORPLUSWELCOMESCREENSLIDEONE = 134;

  private static final int LAYOUT_FRAGMENTARMORPLUSWELCOMESCREENSLIDETWO = 135;

  private static final int LAYOUT_FRAGMENTARMORREPORT = 136;

  private static final int LAYOUT_FRAGMENTARMORSUBSCRIPTIONDETAILPAGE = 137;

  private static final int LAYOUT_FRAGMENTATTACHEDDEVICESSOAP = 138;

  private static final int LAYOUT_FRAGMENTAUTOCONNECTWIFI = 139;

  private static final int LAYOUT_FRAGMENTCAMERAPERMISSIONLAYOUT = 140;

  private static final int LAYOUT_FRAGMENTCAMERAPERMISSIONQRCODE = 141;

  private static final int LAYOUT_FRAGMENTCAMERAQRSCAN = 142;

  private static final int LAYOUT_FRAGMENTCHATSUPPORTARINCENTIVE = 143;

  private static final int LAYOUT_FRAGMENTCHECKETHERNETCABLE = 144;

  private static final int LAYOUT_FRAGMENTCHECKINTERNETSTATUS = 145;

  private static final int LAYOUT_FRAGMENTCHECKINTERNETSTATUSFAIL = 146;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 147;

  private static final int LAYOUT_FRAGMENTCHOOSEREASON = 148;

  private static final int LAYOUT_FRAGMENTCIRCLECATEGORYUSAGE = 149;

  private static final int LAYOUT_FRAGMENTCIRCLECD = 150;

  private static final int LAYOUT_FRAGMENTCIRCLEHISTORY = 151;

  private static final int LAYOUT_FRAGMENTCIRCLEPLATFORMUSAGE = 152;

  private static final int LAYOUT_FRAGMENTCIRCLERESTRICTEDHISTORY = 153;

  private static final int LAYOUT_FRAGMENTCIRCLEREWARD = 154;

  private static final int LAYOUT_FRAGMENTCIRCLESETTING = 155;

  private static final int LAYOUT_FRAGMENTCIRCLETIMELISTCATEGORIES = 156;

  private static final int LAYOUT_FRAGMENTCIRCLEUMNODEVICES = 157;

  private static final int LAYOUT_FRAGMENTCIRCLEUMDEVICELIST = 158;

  private static final int LAYOUT_FRAGMENTCIRCLEURLMANAGERLAYOUT = 159;

  private static final int LAYOUT_FRAGMENTCIRCLEURLMANAGERLIMITEDURL = 160;

  private static final int LAYOUT_FRAGMENTCIRCLEURLMANAGERRESTRICTEDURL = 161;

  private static final int LAYOUT_FRAGMENTCIRCLEURLMANAGERUNLIMITEDURL = 162;

  private static final int LAYOUT_FRAGMENTCIRCLEUSAGE = 163;

  private static final int LAYOUT_FRAGMENTCIRCLEVISITEDHISTORY = 164;

  private static final int LAYOUT_FRAGMENTCONFIGURE = 165;

  private static final int LAYOUT_FRAGMENTCONFIGURENOTIFY = 166;

  private static final int LAYOUT_FRAGMENTCONFIGURESTATUS = 167;

  private static final int LAYOUT_FRAGMENTCONNTROUBLESHOOT = 168;

  private static final int LAYOUT_FRAGMENTCONNTROUBLESHOOTTIPS = 169;

  private static final int LAYOUT_FRAGMENTCOSTCOCONFIRMATION = 170;

  private static final int LAYOUT_FRAGMENTCOSTCOCREDITCARDDETAILS = 171;

  private static final int LAYOUT_FRAGMENTCOSTCOHOME = 172;

  /**
   * Value 173 is followed by 175 on the next constant; 174 is held by no constant, which needs no
   * handling anywhere since only stored values ever reach the switch.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMIZEADMIN = 173;


  /**
   * Value 175 comes after 173, leaving 174 unused; the entry for fragment_customize_security_qa in
   * INTERNAL_LAYOUT_ID_LOOKUP stores this constant, not a literal, so the two stay in step.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMIZESECURITYQA = 175;

  private static final int LAYOUT_FRAGMENTDETECTPRODUCT = 176;

  private static final int LAYOUT_FRAGMENTDETECTEDSATELLITE = 177;

  private static final int LAYOUT_FRAGMENTDETECTEDSATELLITEMESH = 178;

  private static final int LAYOUT_FRAGMENTDETECTINGSATELLITE = 179;

  private static final int LAYOUT_FRAGMENTDETECTINGSATELLITESMESH = 180;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILS = 181;

  private static final int LAYOUT_FRAGMENTDEVICEINFO = 182;

  private static final int LAYOUT_FRAGMENTDEVICELISTCDIL = 183;

  private static final int LAYOUT_FRAGMENTEDUCATIONALSLIDER = 184;

  private static final int LAYOUT_FRAGMENTFILTERV2APPSCATEGORY = 185;

  private static final int LAYOUT_FRAGMENTHELP = 186;

  private static final int LAYOUT_FRAGMENTINTERNETCHECKFAIL = 187;

  private static final int LAYOUT_FRAGMENTJOINNETWORK = 188;

  private static final int LAYOUT_FRAGMENTJOINWIFI = 189;

  private static final int LAYOUT_FRAGMENTLEARNMORE = 190;

  private static final int LAYOUT_FRAGMENTLEARNMOREDETAIL = 191;

  private static final int LAYOUT_FRAGMENTLEDSOLIDWHITE = 192;

  private static final int LAYOUT_FRAGMENTLOCATIONPERMISSION = 193;

  private static final int LAYOUT_FRAGMENTMHSSETUPTUTORIAL = 194;

  private static final int LAYOUT_FRAGMENTMOBILEHOTSPOTCONNECTION = 195;

  private static final int LAYOUT_FRAGMENTMOBILEHOTSPOTSCANQRCODE = 196;

  private static final int LAYOUT_FRAGMENTMOCKAPI = 197;

  private static final int LAYOUT_FRAGMENTMODEMRESTARTING = 198;

  private static final int LAYOUT_FRAGMENTNETGEARPLUSLEARNMOREFEATURE = 199;

  private static final int LAYOUT_FRAGMENTNETGEARPLUSVALUEPROP = 200;

  private static final int LAYOUT_FRAGMENTNETWORKMAP = 201;

  private static final int LAYOUT_FRAGMENTNEWSYSTEMSETUP = 202;

  private static final int LAYOUT_FRAGMENTNHSOFTBUNDLEPOWERUPMESH = 203;

  private static final int LAYOUT_FRAGMENTNOINTERNETCONNECTION = 204;

  private static final int LAYOUT_FRAGMENTOFFERACCEPTED = 205;

  private static final int LAYOUT_FRAGMENTORBIPROTROUBLESHOOTTIPS = 206;

  private static final int LAYOUT_FRAGMENTPHYSICALLYSETUP = 207;

  private static final int LAYOUT_FRAGMENTPLUGINSATELLITE = 208;

  private static final int LAYOUT_FRAGMENTPOSSATHELP = 209;

  private static final int LAYOUT_FRAGMENTPOSITIONSAT = 210;

  private static final int LAYOUT_FRAGMENTPOSITIONSATELLITES = 211;

  private static final int LAYOUT_FRAGMENTPPPOENETWORK = 212;

  private static final int LAYOUT_FRAGMENTPRIORITYWIFIBANDSELECTION = 213;

  private static final int LAYOUT_FRAGMENTPRIORITYWIFISETTINGS = 214;

  /**
   * Value 215 is followed by 217; no constant holds 216.
   */
  private static final int LAYOUT_FRAGMENTPUSHEDUCATION = 215;


  /**
   * Value 217 skips 216; as with the other gaps, numbers only have to be unique and above 0.
   */
  private static final int LAYOUT_FRAGMENTQRAUTOCONNECT = 217;

  private static final int LAYOUT_FRAGMENTQREDUCATION = 218;

  private static final int LAYOUT_FRAGMENTREDIRECTING = 219;

  private static final int LAYOUT_FRAGMENTSPECIALDISCOUNT = 220;

  private static final int LAYOUT_FRAGMENTSPLASH = 221;

  private static final int LAYOUT_FRAGMENTSSOMANDATE = 222;

  private static final int LAYOUT_FRAGMENTSTATICIPNETWORK = 223;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 224;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKEDUNBLOCKED = 225;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTING = 226;

  private static final int LAYOUT_FRAGMENTUNPROTECTEDDEVICES = 227;

  private static final int LAYOUT_FRAGMENTWIFIINSTRUCTION = 228;

  private static final int LAYOUT_FRAGMENTWIFIPHYSICALSETUP = 229;

  private static final int LAYOUT_FRAGMENTWIFIPHYSICALSETUPLEDSOLIDWHITE = 230;

  /**
   * header_layout takes 231 between the fragment_ run and the item_ run.
   */
  private static final int LAYOUT_HEADERLAYOUT = 231;

  /**
   * The item_ group runs from 232 to 247.
   */
  private static final int LAYOUT_ITEMARMORAUTOACTIVATIONFEATURELIST = 232;

  private static final int LAYOUT_ITEMARMORBDUPROTECTEDDEVICEACTIONS = 233;

  private static final int LAYOUT_ITEMARMORDEFAULTDATA = 234;

  private static final int LAYOUT_ITEMARMOREXPIREDAVERAGEDATA = 235;

  private static final int LAYOUT_ITEMARMORFEATURE = 236;

  private static final int LAYOUT_ITEMARMORSCANNEDDEVICES = 237;

  private static final int LAYOUT_ITEMATTACHEDDEVICE = 238;

  private static final int LAYOUT_ITEMBOTTOMSHEETFEATURE = 239;

  private static final int LAYOUT_ITEMCIRCLEDMDEVICELIST = 240;

  private static final int LAYOUT_ITEMCOSTCOARMOR = 241;

  private static final int LAYOUT_ITEMCOSTCOFEATURE = 242;

  private static final int LAYOUT_ITEMCOSTCOPROSUPPORT = 243;

  private static final int LAYOUT_ITEMMOREINFOLIST = 244;

  private static final int LAYOUT_ITEMNETGEARPLUSLEARNMORELISTITEM = 245;

  private static final int LAYOUT_ITEMNETGEARPLUSVALUEPROPLISTITEM = 246;

  /**
   * The word prioirty is written the same way in this constant, the layout name, the tag literal
   * and the class name; the tag comparison is exact, so a rename must touch all four together.
   */
  private static final int LAYOUT_ITEMPRIOIRTYBANDSELECTION = 247;

  /**
   * Value 248 belongs to layout_1_satellite; the digit in the layout name survives into the
   * constant and into Layout1SatelliteBindingImpl.
   */
  private static final int LAYOUT_LAYOUT1SATELLITE = 248;

  private static final int LAYOUT_LAYOUT2SATELLITES = 249;

  private static final int LAYOUT_LAYOUTARMORREPORTCOUNTSSECTION = 250;

  private static final int LAYOUT_LAYOUTARMORREPORTDEVICESSECTION = 251;

  private static final int LAYOUT_LAYOUTARMORREPORTFEEDBACKPOPUP = 252;

  private static final int LAYOUT_LAYOUTARMORREPORTFEEDBACKSECTION = 253;

  private static final int LAYOUT_LAYOUTARMORREPORTMAIN = 254;

  private static final int LAYOUT_LAYOUTARMORREPORTSTAYINGSAFERSECTION = 255;

  private static final int LAYOUT_LAYOUTARMORREPORTTHREATSSECTION = 256;

  private static final int LAYOUT_LAYOUTARMORREPORTTHREATSSECTIONGRAPH = 257;

  private static final int LAYOUT_LAYOUTARMORREPORTVULNERABILITYSECTION = 258;

  private static final int LAYOUT_LAYOUTBASICPROFILESCREEN = 259;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETHELPOPTIONS = 260;

  private static final int LAYOUT_LAYOUTCIRCLEUSAGEGRAPH = 261;

  private static final int LAYOUT_LAYOUTCOSTCOLEARNMORE = 262;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 263;

  private static final int LAYOUT_LAYOUTEXPIRYBANNER = 264;

  private static final int LAYOUT_LAYOUTFILTERBOTTOMSHEET = 265;

  private static final int LAYOUT_LAYOUTHELPOPTIONSROW = 266;

  private static final int LAYOUT_LAYOUTHINT = 267;

  private static final int LAYOUT_LAYOUTINSTRUCTION = 268;

  private static final int LAYOUT_LAYOUTNPLUSWIDGET = 269;

  private static final int LAYOUT_LAYOUTNETWORKPAUSEBANNER = 270;

  private static final int LAYOUT_LAYOUTPROFILEDESC = 271;

  private static final int LAYOUT_LAYOUTPROFILETABSEDUCATIONSCREEN = 272;

  private static final int LAYOUT_LAYOUTRESTRICTURLBOTTOMSHEET = 273;

  private static final int LAYOUT_LAYOUTREWARDSBTMSHEET = 274;

  /**
   * layout_satellite_1_1 loses its underscores in this constant name, so the name alone cannot
   * show where the digits split; the tag literal in the switch keeps the full layout name.
   */
  private static final int LAYOUT_LAYOUTSATELLITE11 = 275;

  /**
   * Value 276 belongs to layout_satellite_2_2_v3, whose tag literal is
   * "layout/layout_satellite_2_2_v3_0".
   */
  private static final int LAYOUT_LAYOUTSATELLITE22V3 = 276;

  private static final int LAYOUT_LAYOUTSATELLITEV3 = 277;

  private static final int LAYOUT_LAYOUTSTARTSCANBTMSHEET = 278;

  private static final int LAYOUT_LAYOUTSTEP = 279;

  private static final int LAYOUT_LAYOUTSURVEYQUESTIONITEM = 280;

  private static final int LAYOUT_LAYOUTURLCTABOTTOMSHEET = 281;

  private static final int LAYOUT_LAYOUTUSAGETIMEFILTERBOTTOMSHEET = 282;

  private static final int LAYOUT_LAYOUTVALUEHEADERIMAGEBODY = 283;

  private static final int LAYOUT_LAYOUTVALUEIMAGEHEADERBODY = 284;

  private static final int LAYOUT_LAYOUTVALUEPROP = 285;

  private static final int LAYOUT_LAYOUTVALUEPROPNEW = 286;

  private static final int LAYOUT_LAYOUTWIFIHEADER = 287;

  private static final int LAYOUT_LISTGROUPCONTENTLEVEL = 288;

  private static final int LAYOUT_LISTITEMARMORREPORTDEVICESCOUNT = 289;

  private static final int LAYOUT_LISTITEMARMORREPORTDEVICESTYPE = 290;

  private static final int LAYOUT_LISTITEMCIRCLEDEVICE = 291;

  private static final int LAYOUT_LISTITEMCONTENTLEVEL = 292;

  private static final int LAYOUT_LISTITEMLEARNMORE = 293;

  private static final int LAYOUT_LISTITEMLEARNMOREARTICLE = 294;

  private static final int LAYOUT_LISTITEMOFFTIME = 295;

  private static final int LAYOUT_LISTITEMSSID = 296;

  private static final int LAYOUT_LISTITEMTSSTEP = 297;

  /**
   * Value 298 sits between the list_ run that ends at 297 and the nds_ layouts at 299 and 300.
   */
  private static final int LAYOUT_MODALCONNECTWIFI = 298;

  private static final int LAYOUT_NDSBOTTOMSHEETMOLECULE1LAYOUT = 299;

  private static final int LAYOUT_NDSBOTTOMSHEETMOLECULE2LAYOUT = 300;

  private static final int LAYOUT_NPLUSSUPPORTFRAGMENT = 301;

  private static final int LAYOUT_ONBOARDINGCONTENT = 302;

  private static final int LAYOUT_PRODUCTITEMLISTLAYOUT = 303;

  private static final int LAYOUT_ROWALWAYSONSPCDASHBOARD = 304;

  private static final int LAYOUT_ROWASSIGNEDPROFILE = 305;

  private static final int LAYOUT_ROWCIRCLEDMDEVICELIST = 306;

  private static final int LAYOUT_ROWCIRCLEDMPROFILE = 307;

  private static final int LAYOUT_ROWFILTERITEMPROFILE = 308;

  private static final int LAYOUT_ROWPROFILELIST = 309;

  private static final int LAYOUT_ROWREWARDLIST = 310;

  private static final int LAYOUT_ROWSERVICESPROMORESULT = 311;

  private static final int LAYOUT_ROWUNMANAGEDDEVICESGROUP = 312;

  private static final int LAYOUT_SCOREACTIVITYBOTTOMSHEET = 313;

  private static final int LAYOUT_SERVICEPROMOLEARNMOREITEMLAYOUT = 314;

  private static final int LAYOUT_SERVICEPROMOLEARNMORELAYOUT = 315;

  private static final int LAYOUT_SETUPWIFILAYOUT = 316;

  private static final int LAYOUT_SHIELDEDTHREATROW = 317;

  private static final int LAYOUT_SHIELDEDTHREATUNBLOCKEDROW = 318;

  private static final int LAYOUT_SSIDNAMEITEM = 319;

  private static final int LAYOUT_TERMSBOTTOMSHEET = 320;

  private static final int LAYOUT_TERMSCONDITIONSBOTTOMSHEET = 321;

  private static final int LAYOUT_TERMSLAYOUT = 322;

  private static final int LAYOUT_V3FRAGMENTMANUALCONNECTWIFI = 323;

  private static final int LAYOUT_V3LOCATIONPERMISSIONLAYOUT = 324;

  private static final int LAYOUT_VIEWSSOMISMATCHBANNER = 325;

  /**
   * Value 326 ends the alphabetical run; the three constants after it break that order.
   */
  private static final int LAYOUT_WEAKSPOTADAPTER = 326;

  /**
   * Values 327 to 329 go to layouts that sort earlier by name; the switch and lookup do not depend
   * on order, so appending them here was enough to make them bindable.
   */
  private static final int LAYOUT_ACTIVITYIOTWIFIBANDSSELECTION = 327;

  private static final int LAYOUT_ACTIVITYMOSTBLOCKTHREATDETAIL = 328;

  /**
   * Value 329 is the highest local number, which is why the lookup below is sized for 329 entries
   * even though fewer constants exist.
   */
  private static final int LAYOUT_ROWSLIDERMESSAGE = 329;

  /**
   * Initial capacity 329 is at least the number of put calls in the static block below, so the
   * array does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(329);

  static {
    // Keys are R.layout ids of this module and values are the local numbers above; the table is
    // filled once in this static initializer and only read afterwards, and class initialization
    // makes the filled table visible to every thread that uses the mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Order of the put calls does not matter: SparseIntArray keeps its keys sorted on its own and
    // finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_abstract_slider, LAYOUT_ACTIVITYABSTRACTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_account_management, LAYOUT_ACTIVITYACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_add_network, LAYOUT_ACTIVITYADDNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_add_time_limit_to_usage_app, LAYOUT_ACTIVITYADDTIMELIMITTOUSAGEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_advanced_config, LAYOUT_ACTIVITYADVANCEDCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_change_admin_password, LAYOUT_ACTIVITYCHANGEADMINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_activation_pending, LAYOUT_ACTIVITYCIRCLEACTIVATIONPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_basic_learn_more_upsell, LAYOUT_ACTIVITYCIRCLEBASICLEARNMOREUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_bed_time_settings, LAYOUT_ACTIVITYCIRCLEBEDTIMESETTINGS);
    // A key put twice would keep only the last value, so each R.layout id appears once in this
    // block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_cd, LAYOUT_ACTIVITYCIRCLECD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_cddetail, LAYOUT_ACTIVITYCIRCLECDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_content_level, LAYOUT_ACTIVITYCIRCLECONTENTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_debug, LAYOUT_ACTIVITYCIRCLEDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_device_limit_warning, LAYOUT_ACTIVITYCIRCLEDEVICELIMITWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_devices, LAYOUT_ACTIVITYCIRCLEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_filter, LAYOUT_ACTIVITYCIRCLEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_filter_v2, LAYOUT_ACTIVITYCIRCLEFILTERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_max_time, LAYOUT_ACTIVITYCIRCLEMAXTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_my_time_promo, LAYOUT_ACTIVITYCIRCLEMYTIMEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_off_time, LAYOUT_ACTIVITYCIRCLEOFFTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_off_time_list, LAYOUT_ACTIVITYCIRCLEOFFTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_profile_list, LAYOUT_ACTIVITYCIRCLEPROFILELIST);
    // activity_circle_proile is stored under the constant spelled the same way; the spelling must
    // match the R.layout field name exactly or this line fails to compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_proile, LAYOUT_ACTIVITYCIRCLEPROILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_time_limit_list, LAYOUT_ACTIVITYCIRCLETIMELIMITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_circle_unmanaged_devices, LAYOUT_ACTIVITYCIRCLEUNMANAGEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_connect_router_updated, LAYOUT_ACTIVITYCONNECTROUTERUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_connect_to_wifi_instructions, LAYOUT_ACTIVITYCONNECTTOWIFIINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_connected_device_bottomsheet, LAYOUT_ACTIVITYCONNECTEDDEVICEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_costco_credit_card, LAYOUT_ACTIVITYCOSTCOCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_costco_credit_card_debug, LAYOUT_ACTIVITYCOSTCOCREDITCARDDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_country_region_selection, LAYOUT_ACTIVITYCOUNTRYREGIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_debug_netgearplus, LAYOUT_ACTIVITYDEBUGNETGEARPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_debug_sat_defferal, LAYOUT_ACTIVITYDEBUGSATDEFFERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_educational_slider, LAYOUT_ACTIVITYEDUCATIONALSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_empty_screen_router, LAYOUT_ACTIVITYEMPTYSCREENROUTER);
    // Trace for activity_endpoint: this entry stores 37, getDataBinder reads 37 back and reaches
    // the case that builds ActivityEndpointBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_endpoint, LAYOUT_ACTIVITYENDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_eu_data_collection, LAYOUT_ACTIVITYEUDATACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_eu_data_opt, LAYOUT_ACTIVITYEUDATAOPT);
    // One entry covers both variants of activity_firmware_confirm, because the small and default
    // layouts share a single R.layout id; the split between them happens later on the root tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_firmware_confirm, LAYOUT_ACTIVITYFIRMWARECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_guest_wifi_settings, LAYOUT_ACTIVITYGUESTWIFISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_iot_wifi_settings, LAYOUT_ACTIVITYIOTWIFISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_location_permission_updated, LAYOUT_ACTIVITYLOCATIONPERMISSIONUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_login_admin, LAYOUT_ACTIVITYLOGINADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_manual_connect_wifi, LAYOUT_ACTIVITYMANUALCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_netgear_plus_dashboard, LAYOUT_ACTIVITYNETGEARPLUSDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_netgear_plus_value_prop, LAYOUT_ACTIVITYNETGEARPLUSVALUEPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_new_system_setup, LAYOUT_ACTIVITYNEWSYSTEMSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_onboarding_expectation, LAYOUT_ACTIVITYONBOARDINGEXPECTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_permission_updated, LAYOUT_ACTIVITYPERMISSIONUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_product_selection, LAYOUT_ACTIVITYPRODUCTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_profile_education_screen, LAYOUT_ACTIVITYPROFILEEDUCATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_promotional_result, LAYOUT_ACTIVITYPROMOTIONALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_qrcode_scanner, LAYOUT_ACTIVITYQRCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_reboot_modem_updated, LAYOUT_ACTIVITYREBOOTMODEMUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_scan_circle_kid_device, LAYOUT_ACTIVITYSCANCIRCLEKIDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_scan_qrcode, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_security_qa_ans_verify, LAYOUT_ACTIVITYSECURITYQAANSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_security_questions, LAYOUT_ACTIVITYSECURITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_select_orbi_product_type, LAYOUT_ACTIVITYSELECTORBIPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_select_orbi_type, LAYOUT_ACTIVITYSELECTORBITYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_service_questionnaire, LAYOUT_ACTIVITYSERVICEQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_setup_menu, LAYOUT_ACTIVITYSETUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_share_link_instructions, LAYOUT_ACTIVITYSHARELINKINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_shield_threat_detail, LAYOUT_ACTIVITYSHIELDTHREATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_shielded_threat, LAYOUT_ACTIVITYSHIELDEDTHREAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_spc_trial_confirmation, LAYOUT_ACTIVITYSPCTRIALCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_sso_instruction, LAYOUT_ACTIVITYSSOINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_start_menu_updated, LAYOUT_ACTIVITYSTARTMENUUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_threat_group_list, LAYOUT_ACTIVITYTHREATGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_touch_id_enable, LAYOUT_ACTIVITYTOUCHIDENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_unprotected_detail, LAYOUT_ACTIVITYUNPROTECTEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_unprotected_list, LAYOUT_ACTIVITYUNPROTECTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_value_prop_base, LAYOUT_ACTIVITYVALUEPROPBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_value_prop_base_new, LAYOUT_ACTIVITYVALUEPROPBASENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_vpn_debug, LAYOUT_ACTIVITYVPNDEBUG);
    // activity_weak_spot_detail stores 79, the value just before the gap at 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_weak_spot_detail, LAYOUT_ACTIVITYWEAKSPOTDETAIL);
    // activity_wifi_settings stores 81; had the constant been left at 80 nothing else would need
    // to change, since only this put and the case label read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_wifi_settings, LAYOUT_ACTIVITYWIFISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_wizard, LAYOUT_ACTIVITYWIZARD);
    // base_wifi_settings stores 83, the first non-activity layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.base_wifi_settings, LAYOUT_BASEWIFISETTINGS);
    // Entries from here on mirror the alphabetical run of the constants, which makes a missing
    // line easy to spot by comparing neighbours.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.bottom_sheet_dialog_layout, LAYOUT_BOTTOMSHEETDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.bottomsheet_check_internet_status_fail_help, LAYOUT_BOTTOMSHEETCHECKINTERNETSTATUSFAILHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.bottomsheet_detecting_sat_mesh_help, LAYOUT_BOTTOMSHEETDETECTINGSATMESHHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.bottomsheet_help, LAYOUT_BOTTOMSHEETHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.bottomsheet_message_with_cta, LAYOUT_BOTTOMSHEETMESSAGEWITHCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.bottomsheet_more_info, LAYOUT_BOTTOMSHEETMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.bottomsheet_physical_setup_help, LAYOUT_BOTTOMSHEETPHYSICALSETUPHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.bottomsheet_router_actions, LAYOUT_BOTTOMSHEETROUTERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.bottomsheet_security_question_item, LAYOUT_BOTTOMSHEETSECURITYQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.bottomsheet_security_questions, LAYOUT_BOTTOMSHEETSECURITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.choose_profile_pic_option_btm_sheet, LAYOUT_CHOOSEPROFILEPICOPTIONBTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.circle_content_filter_none_upsell_layout, LAYOUT_CIRCLECONTENTFILTERNONEUPSELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.circle_filter_privacy_item, LAYOUT_CIRCLEFILTERPRIVACYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.circle_filterv2_app_category_list, LAYOUT_CIRCLEFILTERV2APPCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.circle_history_layout, LAYOUT_CIRCLEHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.circle_nplus_tab_layout, LAYOUT_CIRCLENPLUSTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.circle_profile_layout, LAYOUT_CIRCLEPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.circle_profile_tab_layout, LAYOUT_CIRCLEPROFILETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.circle_url_cta_item, LAYOUT_CIRCLEURLCTAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.circle_usage_time_spinner_item, LAYOUT_CIRCLEUSAGETIMESPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.common_app_header, LAYOUT_COMMONAPPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.common_toolbar_no_shadow, LAYOUT_COMMONTOOLBARNOSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.common_toolbar_reskin, LAYOUT_COMMONTOOLBARRESKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.common_toolbar_view_binding, LAYOUT_COMMONTOOLBARVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.common_toolbar_view_binding_no_shadow, LAYOUT_COMMONTOOLBARVIEWBINDINGNOSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.common_toolbar_wifi_settings, LAYOUT_COMMONTOOLBARWIFISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.common_toolbar_wifi_settings_view_binding, LAYOUT_COMMONTOOLBARWIFISETTINGSVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.connected_list_item_ssid, LAYOUT_CONNECTEDLISTITEMSSID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.create_wifi_network, LAYOUT_CREATEWIFINETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_armor_activation, LAYOUT_DIALOGARMORACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_armor_threat_vul_layout, LAYOUT_DIALOGARMORTHREATVULLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_armor_welcome_back, LAYOUT_DIALOGARMORWELCOMEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_cob_survey, LAYOUT_DIALOGCOBSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_edit_device_icon_fing, LAYOUT_DIALOGEDITDEVICEICONFING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_edit_device_name, LAYOUT_DIALOGEDITDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_help, LAYOUT_DIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_invalid_qr_code, LAYOUT_DIALOGINVALIDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_n_plus_intro, LAYOUT_DIALOGNPLUSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_notification_preferences_result, LAYOUT_DIALOGNOTIFICATIONPREFERENCESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_single_btn, LAYOUT_DIALOGSINGLEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_subscription_upgrade_result, LAYOUT_DIALOGSUBSCRIPTIONUPGRADERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.dialog_wizard_help, LAYOUT_DIALOGWIZARDHELP);
    // First fragment_ entry, storing 127.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_add_app_to_usage_app, LAYOUT_FRAGMENTADDAPPTOUSAGEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_advance_network_setup, LAYOUT_FRAGMENTADVANCENETWORKSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_ar_cancellation_confirmation, LAYOUT_FRAGMENTARCANCELLATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_armor_ar_cancellation, LAYOUT_FRAGMENTARMORARCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_armor_bd_unprotected_device, LAYOUT_FRAGMENTARMORBDUNPROTECTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_armor_expired_user_conversion, LAYOUT_FRAGMENTARMOREXPIREDUSERCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_armor_plus_welcome_screen, LAYOUT_FRAGMENTARMORPLUSWELCOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_armor_plus_welcome_screen_slide_one, LAYOUT_FRAGMENTARMORPLUSWELCOMESCREENSLIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_armor_plus_welcome_screen_slide_two, LAYOUT_FRAGMENTARMORPLUSWELCOMESCREENSLIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_armor_report, LAYOUT_FRAGMENTARMORREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_armor_subscription_detail_page, LAYOUT_FRAGMENTARMORSUBSCRIPTIONDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_attached_devices_soap, LAYOUT_FRAGMENTATTACHEDDEVICESSOAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_auto_connect_wifi, LAYOUT_FRAGMENTAUTOCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_camera_permission_layout, LAYOUT_FRAGMENTCAMERAPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_camera_permission_qr_code, LAYOUT_FRAGMENTCAMERAPERMISSIONQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_camera_qrscan, LAYOUT_FRAGMENTCAMERAQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_chat_support_ar_incentive, LAYOUT_FRAGMENTCHATSUPPORTARINCENTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_check_ethernet_cable, LAYOUT_FRAGMENTCHECKETHERNETCABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_check_internet_status, LAYOUT_FRAGMENTCHECKINTERNETSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_check_internet_status_fail, LAYOUT_FRAGMENTCHECKINTERNETSTATUSFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_checklist, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_choose_reason, LAYOUT_FRAGMENTCHOOSEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_category_usage, LAYOUT_FRAGMENTCIRCLECATEGORYUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_cd, LAYOUT_FRAGMENTCIRCLECD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_history, LAYOUT_FRAGMENTCIRCLEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_platform_usage, LAYOUT_FRAGMENTCIRCLEPLATFORMUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_restricted_history, LAYOUT_FRAGMENTCIRCLERESTRICTEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_reward, LAYOUT_FRAGMENTCIRCLEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_setting, LAYOUT_FRAGMENTCIRCLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_time_list_categories, LAYOUT_FRAGMENTCIRCLETIMELISTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_um_no_devices, LAYOUT_FRAGMENTCIRCLEUMNODEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_umdevice_list, LAYOUT_FRAGMENTCIRCLEUMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_url_manager_layout, LAYOUT_FRAGMENTCIRCLEURLMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_url_manager_limited_url, LAYOUT_FRAGMENTCIRCLEURLMANAGERLIMITEDURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_url_manager_restricted_url, LAYOUT_FRAGMENTCIRCLEURLMANAGERRESTRICTEDURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_url_manager_unlimited_url, LAYOUT_FRAGMENTCIRCLEURLMANAGERUNLIMITEDURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_usage, LAYOUT_FRAGMENTCIRCLEUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_circle_visited_history, LAYOUT_FRAGMENTCIRCLEVISITEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_configure, LAYOUT_FRAGMENTCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_configure_notify, LAYOUT_FRAGMENTCONFIGURENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_configure_status, LAYOUT_FRAGMENTCONFIGURESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_conn_troubleshoot, LAYOUT_FRAGMENTCONNTROUBLESHOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_conn_troubleshoot_tips, LAYOUT_FRAGMENTCONNTROUBLESHOOTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_costco_confirmation, LAYOUT_FRAGMENTCOSTCOCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_costco_credit_card_details, LAYOUT_FRAGMENTCOSTCOCREDITCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_costco_home, LAYOUT_FRAGMENTCOSTCOHOME);
    // fragment_customize_admin stores 173; the next entry stores 175.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_customize_admin, LAYOUT_FRAGMENTCUSTOMIZEADMIN);
    // fragment_customize_security_qa stores 175, so the gap at 174 never reaches the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_customize_security_qa, LAYOUT_FRAGMENTCUSTOMIZESECURITYQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_detect_product, LAYOUT_FRAGMENTDETECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_detected_satellite, LAYOUT_FRAGMENTDETECTEDSATELLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_detected_satellite_mesh, LAYOUT_FRAGMENTDETECTEDSATELLITEMESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_detecting_satellite, LAYOUT_FRAGMENTDETECTINGSATELLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_detecting_satellites_mesh, LAYOUT_FRAGMENTDETECTINGSATELLITESMESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_device_details, LAYOUT_FRAGMENTDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_device_list_cdil, LAYOUT_FRAGMENTDEVICELISTCDIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_educational_slider, LAYOUT_FRAGMENTEDUCATIONALSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_filter_v2_apps_category, LAYOUT_FRAGMENTFILTERV2APPSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_internet_check_fail, LAYOUT_FRAGMENTINTERNETCHECKFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_join_network, LAYOUT_FRAGMENTJOINNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_join_wifi, LAYOUT_FRAGMENTJOINWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_learn_more, LAYOUT_FRAGMENTLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_learn_more_detail, LAYOUT_FRAGMENTLEARNMOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_led_solid_white, LAYOUT_FRAGMENTLEDSOLIDWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_location_permission, LAYOUT_FRAGMENTLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_mhs_setup_tutorial, LAYOUT_FRAGMENTMHSSETUPTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_mobile_hotspot_connection, LAYOUT_FRAGMENTMOBILEHOTSPOTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_mobile_hotspot_scan_qr_code, LAYOUT_FRAGMENTMOBILEHOTSPOTSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_mock_api, LAYOUT_FRAGMENTMOCKAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_modem_restarting, LAYOUT_FRAGMENTMODEMRESTARTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_netgear_plus_learn_more_feature, LAYOUT_FRAGMENTNETGEARPLUSLEARNMOREFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_netgear_plus_value_prop, LAYOUT_FRAGMENTNETGEARPLUSVALUEPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_network_map, LAYOUT_FRAGMENTNETWORKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_new_system_setup, LAYOUT_FRAGMENTNEWSYSTEMSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_nh_soft_bundle_power_up_mesh, LAYOUT_FRAGMENTNHSOFTBUNDLEPOWERUPMESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_no_internet_connection, LAYOUT_FRAGMENTNOINTERNETCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_offer_accepted, LAYOUT_FRAGMENTOFFERACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_orbi_pro_troubleshoot_tips, LAYOUT_FRAGMENTORBIPROTROUBLESHOOTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_physically_setup, LAYOUT_FRAGMENTPHYSICALLYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_plug_in_satellite, LAYOUT_FRAGMENTPLUGINSATELLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_pos_sat_help, LAYOUT_FRAGMENTPOSSATHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_position_sat, LAYOUT_FRAGMENTPOSITIONSAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_position_satellites, LAYOUT_FRAGMENTPOSITIONSATELLITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_pppoe_network, LAYOUT_FRAGMENTPPPOENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_priority_wifi_band_selection, LAYOUT_FRAGMENTPRIORITYWIFIBANDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_priority_wifi_settings, LAYOUT_FRAGMENTPRIORITYWIFISETTINGS);
    // fragment_push_education stores 215; the next put stores 217.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_push_education, LAYOUT_FRAGMENTPUSHEDUCATION);
    // fragment_qr_auto_connect stores 217.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_qr_auto_connect, LAYOUT_FRAGMENTQRAUTOCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_qr_education, LAYOUT_FRAGMENTQREDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_redirecting, LAYOUT_FRAGMENTREDIRECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_special_discount, LAYOUT_FRAGMENTSPECIALDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_sso_mandate, LAYOUT_FRAGMENTSSOMANDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_static_ip_network, LAYOUT_FRAGMENTSTATICIPNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_threats_blocked_unblocked, LAYOUT_FRAGMENTTHREATSBLOCKEDUNBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_troubleshooting, LAYOUT_FRAGMENTTROUBLESHOOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_unprotected_devices, LAYOUT_FRAGMENTUNPROTECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_wifi_instruction, LAYOUT_FRAGMENTWIFIINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_wifi_physical_setup, LAYOUT_FRAGMENTWIFIPHYSICALSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.fragment_wifi_physical_setup_led_solid_white, LAYOUT_FRAGMENTWIFIPHYSICALSETUPLEDSOLIDWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_armor_auto_activation_feature_list, LAYOUT_ITEMARMORAUTOACTIVATIONFEATURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_armor_bd_uprotected_device_actions, LAYOUT_ITEMARMORBDUPROTECTEDDEVICEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_armor_default_data, LAYOUT_ITEMARMORDEFAULTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_armor_expired_average_data, LAYOUT_ITEMARMOREXPIREDAVERAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_armor_feature, LAYOUT_ITEMARMORFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_armor_scanned_devices, LAYOUT_ITEMARMORSCANNEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_attached_device, LAYOUT_ITEMATTACHEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_bottom_sheet_feature, LAYOUT_ITEMBOTTOMSHEETFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_circle_dm_device_list, LAYOUT_ITEMCIRCLEDMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_costco_armor, LAYOUT_ITEMCOSTCOARMOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_costco_feature, LAYOUT_ITEMCOSTCOFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_costco_prosupport, LAYOUT_ITEMCOSTCOPROSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_more_info_list, LAYOUT_ITEMMOREINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_netgear_plus_learn_more_list_item, LAYOUT_ITEMNETGEARPLUSLEARNMORELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_netgear_plus_value_prop_listitem, LAYOUT_ITEMNETGEARPLUSVALUEPROPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.item_prioirty_band_selection, LAYOUT_ITEMPRIOIRTYBANDSELECTION);
    // layout_1_satellite is the first layout_ entry and stores 248.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_1_satellite, LAYOUT_LAYOUT1SATELLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_2_satellites, LAYOUT_LAYOUT2SATELLITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_armor_report_counts_section, LAYOUT_LAYOUTARMORREPORTCOUNTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_armor_report_devices_section, LAYOUT_LAYOUTARMORREPORTDEVICESSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_armor_report_feedback_popup, LAYOUT_LAYOUTARMORREPORTFEEDBACKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_armor_report_feedback_section, LAYOUT_LAYOUTARMORREPORTFEEDBACKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_armor_report_main, LAYOUT_LAYOUTARMORREPORTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_armor_report_staying_safer_section, LAYOUT_LAYOUTARMORREPORTSTAYINGSAFERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_armor_report_threats_section, LAYOUT_LAYOUTARMORREPORTTHREATSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_armor_report_threats_section_graph, LAYOUT_LAYOUTARMORREPORTTHREATSSECTIONGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_armor_report_vulnerability_section, LAYOUT_LAYOUTARMORREPORTVULNERABILITYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_basic_profile_screen, LAYOUT_LAYOUTBASICPROFILESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_bottomsheet_help_options, LAYOUT_LAYOUTBOTTOMSHEETHELPOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_circle_usage_graph, LAYOUT_LAYOUTCIRCLEUSAGEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_costco_learn_more, LAYOUT_LAYOUTCOSTCOLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_expiry_banner, LAYOUT_LAYOUTEXPIRYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_filter_bottomsheet, LAYOUT_LAYOUTFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_help_options_row, LAYOUT_LAYOUTHELPOPTIONSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_hint, LAYOUT_LAYOUTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_instruction, LAYOUT_LAYOUTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_n_plus_widget, LAYOUT_LAYOUTNPLUSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_network_pause_banner, LAYOUT_LAYOUTNETWORKPAUSEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_profile_desc, LAYOUT_LAYOUTPROFILEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_profile_tabs_education_screen, LAYOUT_LAYOUTPROFILETABSEDUCATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_restrict_url_bottom_sheet, LAYOUT_LAYOUTRESTRICTURLBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_rewards_btmsheet, LAYOUT_LAYOUTREWARDSBTMSHEET);
    // layout_satellite_1_1 stores 275; its R.layout field keeps the underscores that the constant
    // name drops.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_satellite_1_1, LAYOUT_LAYOUTSATELLITE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_satellite_2_2_v3, LAYOUT_LAYOUTSATELLITE22V3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_satellite_v3, LAYOUT_LAYOUTSATELLITEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_start_scan_btm_sheet, LAYOUT_LAYOUTSTARTSCANBTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_step, LAYOUT_LAYOUTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_survey_question_item, LAYOUT_LAYOUTSURVEYQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_url_cta_bottom_sheet, LAYOUT_LAYOUTURLCTABOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_usage_time_filter_bottomsheet, LAYOUT_LAYOUTUSAGETIMEFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_value_header_image_body, LAYOUT_LAYOUTVALUEHEADERIMAGEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_value_image_header_body, LAYOUT_LAYOUTVALUEIMAGEHEADERBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_value_prop, LAYOUT_LAYOUTVALUEPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_value_prop_new, LAYOUT_LAYOUTVALUEPROPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.layout_wifi_header, LAYOUT_LAYOUTWIFIHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.list_group_content_level, LAYOUT_LISTGROUPCONTENTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.list_item_armor_report_devices_count, LAYOUT_LISTITEMARMORREPORTDEVICESCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.list_item_armor_report_devices_type, LAYOUT_LISTITEMARMORREPORTDEVICESTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.list_item_circle_device, LAYOUT_LISTITEMCIRCLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.list_item_content_level, LAYOUT_LISTITEMCONTENTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.list_item_learn_more, LAYOUT_LISTITEMLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.list_item_learn_more_article, LAYOUT_LISTITEMLEARNMOREARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.list_item_off_time, LAYOUT_LISTITEMOFFTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.list_item_ssid, LAYOUT_LISTITEMSSID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.list_item_ts_step, LAYOUT_LISTITEMTSSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.modal_connect_wifi, LAYOUT_MODALCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.nds_bottom_sheet_molecule1_layout, LAYOUT_NDSBOTTOMSHEETMOLECULE1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.nds_bottom_sheet_molecule2_layout, LAYOUT_NDSBOTTOMSHEETMOLECULE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.nplus_support_fragment, LAYOUT_NPLUSSUPPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.onboarding_content, LAYOUT_ONBOARDINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.product_item_list_layout, LAYOUT_PRODUCTITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.row_always_on_spc_dashboard, LAYOUT_ROWALWAYSONSPCDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.row_assigned_profile, LAYOUT_ROWASSIGNEDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.row_circle_dm_devicelist, LAYOUT_ROWCIRCLEDMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.row_circle_dm_profile, LAYOUT_ROWCIRCLEDMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.row_filter_item_profile, LAYOUT_ROWFILTERITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.row_profile_list, LAYOUT_ROWPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.row_reward_list, LAYOUT_ROWREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.row_services_promo_result, LAYOUT_ROWSERVICESPROMORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.row_unmanaged_devices_group, LAYOUT_ROWUNMANAGEDDEVICESGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.score_activity_bottom_sheet, LAYOUT_SCOREACTIVITYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.service_promo_learn_more_item_layout, LAYOUT_SERVICEPROMOLEARNMOREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.service_promo_learn_more_layout, LAYOUT_SERVICEPROMOLEARNMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.setup_wifi_layout, LAYOUT_SETUPWIFILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.shielded_threat_row, LAYOUT_SHIELDEDTHREATROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.shielded_threat_unblocked_row, LAYOUT_SHIELDEDTHREATUNBLOCKEDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.ssid_name_item, LAYOUT_SSIDNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.terms_bottom_sheet, LAYOUT_TERMSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.terms_conditions_bottom_sheet, LAYOUT_TERMSCONDITIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.terms_layout, LAYOUT_TERMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.v3_fragment_manual_connect_wifi, LAYOUT_V3FRAGMENTMANUALCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.v3_location_permission_layout, LAYOUT_V3LOCATIONPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.view_sso_mismatch_banner, LAYOUT_VIEWSSOMISMATCHBANNER);
    // weak_spot_adapter stores 326, the last value of the alphabetical run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.weak_spot_adapter, LAYOUT_WEAKSPOTADAPTER);
    // The last three puts store 327 to 329 out of name order; SparseIntArray sorts keys by
    // R.layout id anyway, so this has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_iot_wifi_bands_selection, LAYOUT_ACTIVITYIOTWIFIBANDSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.activity_most_block_threat_detail, LAYOUT_ACTIVITYMOSTBLOCKTHREATDETAIL);
    // Last put, storing the highest local number 329.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvilor.netgearup.R.layout.row_slider_message, LAYOUT_ROWSLIDERMESSAGE);
  }

  /**
   * Resolves the binding for one root view: returns a new binding object for a layout this table
   * lists and a matching tag, null for an id the table does not list, and throws when the tag is
   * missing or names another layout. A fresh object is built on each call; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0; for example an R.layout id from the commonaccount module
    // returns 0 here, fails the test below, and the method returns null without reading the view
    // at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Values stored in the lookup are all positive constants, so this test separates owned layouts
    // from every other id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so roots of other modules'
      // layouts never need a tag for this method.
      final Object tag = view.getTag();
      // A missing tag leaves no way to tell which variant of the layout was inflated, so it is
      // reported as an unchecked RuntimeException instead of a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with literal strings of the form folder/name_0 and builds one
      // binding class; a mismatch throws IllegalArgumentException naming the layout and quoting
      // the received tag. Each block ends in return or throw, so no case falls into the next.
      switch(localizedLayoutId) {
        // Trace: getDataBinder(component, root, R.layout.activity_about) finds 1 in the lookup,
        // lands here, and returns ActivityAboutBindingImpl only when the root's tag is exactly
        // "layout/activity_about_0".
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, not on the tag, so a tag that is not a String simply
          // fails the test and ends in the exception below instead of a ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            // The component argument is handed to the binding unchanged; this mapper neither reads
            // nor keeps it.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message quotes the received tag through string concatenation, so a wrong tag such
          // as "layout/activity_error_0" is shown verbatim; a tag of another type is shown through
          // its toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Local number 2; the layout name activity_abstract_slider becomes the class name by
        // capitalising each underscore-separated word and appending BindingImpl, the pattern used
        // throughout this switch.
        case  LAYOUT_ACTIVITYABSTRACTSLIDER: {
          if ("layout/activity_abstract_slider_0".equals(tag)) {
            return new ActivityAbstractSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_abstract_slider is invalid. Received: " + tag);
        }
        // Reached for local number 3; the "_0" ending of the tag literal is part of the exact
        // string and must be present on the root's tag for the match.
        case  LAYOUT_ACTIVITYACCOUNTMANAGEMENT: {
          if ("layout/activity_account_management_0".equals(tag)) {
            return new ActivityAccountManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_management is invalid. Received: " + tag);
        }
        // Reached for local number 4; a root tagged for another layout, for example
        // "layout/activity_about_0", reaches this case only if it was passed with the
        // activity_add_network id, and then throws.
        case  LAYOUT_ACTIVITYADDNETWORK: {
          if ("layout/activity_add_network_0".equals(tag)) {
            return new ActivityAddNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_network is invalid. Received: " + tag);
        }
        // Local number 5; the long layout name activity_add_time_limit_to_usage_app appears in the
        // tag literal and the message in full, so both must change with any rename of the XML
        // file.
        case  LAYOUT_ACTIVITYADDTIMELIMITTOUSAGEAPP: {
          if ("layout/activity_add_time_limit_to_usage_app_0".equals(tag)) {
            return new ActivityAddTimeLimitToUsageAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_time_limit_to_usage_app is invalid. Received: " + tag);
        }
        // Local number 6; the tag literal begins with "layout/", the plain resource folder, which
        // is the only folder form any case accepts apart from the small-screen variant of
        // activity_firmware_confirm.
        case  LAYOUT_ACTIVITYADVANCEDCONFIG: {
          if ("layout/activity_advanced_config_0".equals(tag)) {
            return new ActivityAdvancedConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_config is invalid. Received: " + tag);
        }
        // Local number 7; nothing besides the tag is checked, so the structure of the view tree is
        // taken on trust from the tag.
        case  LAYOUT_ACTIVITYCHANGEADMINPASSWORD: {
          if ("layout/activity_change_admin_password_0".equals(tag)) {
            return new ActivityChangeAdminPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_admin_password is invalid. Received: " + tag);
        }
        // Local number 8; the tag literal and the exception text both hold the layout name, kept
        // identical so the message points at the right file.
        case  LAYOUT_ACTIVITYCIRCLEACTIVATIONPENDING: {
          if ("layout/activity_circle_activation_pending_0".equals(tag)) {
            return new ActivityCircleActivationPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_activation_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEBASICLEARNMOREUPSELL: {
          if ("layout/activity_circle_basic_learn_more_upsell_0".equals(tag)) {
            return new ActivityCircleBasicLearnMoreUpsellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_basic_learn_more_upsell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEBEDTIMESETTINGS: {
          if ("layout/activity_circle_bed_time_settings_0".equals(tag)) {
            return new ActivityCircleBedTimeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_bed_time_settings is invalid. Received: " + tag);
        }
        // Local number 11; the short name part cd is carried unchanged into the constant, the tag
        // and the class.
        case  LAYOUT_ACTIVITYCIRCLECD: {
          if ("layout/activity_circle_cd_0".equals(tag)) {
            return new ActivityCircleCdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_cd is invalid. Received: " + tag);
        }
        // Local number 12; cddetail is written as one word in the layout name, so the class is
        // ...CddetailBindingImpl with a lower-case d after Cd.
        case  LAYOUT_ACTIVITYCIRCLECDDETAIL: {
          if ("layout/activity_circle_cddetail_0".equals(tag)) {
            return new ActivityCircleCddetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_cddetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLECONTENTLEVEL: {
          if ("layout/activity_circle_content_level_0".equals(tag)) {
            return new ActivityCircleContentLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_content_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEDEBUG: {
          if ("layout/activity_circle_debug_0".equals(tag)) {
            return new ActivityCircleDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEDEVICELIMITWARNING: {
          if ("layout/activity_circle_device_limit_warning_0".equals(tag)) {
            return new ActivityCircleDeviceLimitWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_device_limit_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEDEVICES: {
          if ("layout/activity_circle_devices_0".equals(tag)) {
            return new ActivityCircleDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEFILTER: {
          if ("layout/activity_circle_filter_0".equals(tag)) {
            return new ActivityCircleFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_filter is invalid. Received: " + tag);
        }
        // Local number 18; the "_v2" part of the layout name becomes V2 in the class name and
        // stays as "_v2" in the tag literal.
        case  LAYOUT_ACTIVITYCIRCLEFILTERV2: {
          if ("layout/activity_circle_filter_v2_0".equals(tag)) {
            return new ActivityCircleFilterV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_filter_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEMAXTIME: {
          if ("layout/activity_circle_max_time_0".equals(tag)) {
            return new ActivityCircleMaxTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_max_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEMYTIMEPROMO: {
          if ("layout/activity_circle_my_time_promo_0".equals(tag)) {
            return new ActivityCircleMyTimePromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_my_time_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEOFFTIME: {
          if ("layout/activity_circle_off_time_0".equals(tag)) {
            return new ActivityCircleOffTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_off_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEOFFTIMELIST: {
          if ("layout/activity_circle_off_time_list_0".equals(tag)) {
            return new ActivityCircleOffTimeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_off_time_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEPROFILELIST: {
          if ("layout/activity_circle_profile_list_0".equals(tag)) {
            return new ActivityCircleProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_profile_list is invalid. Received: " + tag);
        }
        // Local number 24; the word proile appears identically in the constant, the tag and the
        // class name, and the tag comparison is exact, so a rename must change all of them
        // together.
        case  LAYOUT_ACTIVITYCIRCLEPROILE: {
          if ("layout/activity_circle_proile_0".equals(tag)) {
            return new ActivityCircleProileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_proile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLETIMELIMITLIST: {
          if ("layout/activity_circle_time_limit_list_0".equals(tag)) {
            return new ActivityCircleTimeLimitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_time_limit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEUNMANAGEDDEVICES: {
          if ("layout/activity_circle_unmanaged_devices_0".equals(tag)) {
            return new ActivityCircleUnmanagedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_unmanaged_devices is invalid. Received: " + tag);
        }
        // Local number 27; activity_connect_router_updated is matched by its full tag, so a root
        // inflated from any other layout with the same id would still need this exact tag.
        case  LAYOUT_ACTIVITYCONNECTROUTERUPDATED: {
          if ("layout/activity_connect_router_updated_0".equals(tag)) {
            return new ActivityConnectRouterUpdatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_router_updated is invalid. Received: " + tag);
        }
        // Local number 28; a null tag never gets this far, because the check before the switch has
        // already thrown.
        case  LAYOUT_ACTIVITYCONNECTTOWIFIINSTRUCTIONS: {
          if ("layout/activity_connect_to_wifi_instructions_0".equals(tag)) {
            return new ActivityConnectToWifiInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_to_wifi_instructions is invalid. Received: " + tag);
        }
        // Local number 29; despite the bottomsheet part of the name, this layout is bound like any
        // other activity layout, through its root tag.
        case  LAYOUT_ACTIVITYCONNECTEDDEVICEBOTTOMSHEET: {
          if ("layout/activity_connected_device_bottomsheet_0".equals(tag)) {
            return new ActivityConnectedDeviceBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connected_device_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOSTCOCREDITCARD: {
          if ("layout/activity_costco_credit_card_0".equals(tag)) {
            return new ActivityCostcoCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_costco_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOSTCOCREDITCARDDEBUG: {
          if ("layout/activity_costco_credit_card_debug_0".equals(tag)) {
            return new ActivityCostcoCreditCardDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_costco_credit_card_debug is invalid. Received: " + tag);
        }
        // Local number 32; activity_country_region_selection has a single tag literal, so only the
        // default resource folder is accepted for it.
        case  LAYOUT_ACTIVITYCOUNTRYREGIONSELECTION: {
          if ("layout/activity_country_region_selection_0".equals(tag)) {
            return new ActivityCountryRegionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_region_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUGNETGEARPLUS: {
          if ("layout/activity_debug_netgearplus_0".equals(tag)) {
            return new ActivityDebugNetgearplusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_netgearplus is invalid. Received: " + tag);
        }
        // Local number 34; the word defferal appears the same way in the layout name, the tag and
        // ActivityDebugSatDefferalBindingImpl.
        case  LAYOUT_ACTIVITYDEBUGSATDEFFERAL: {
          if ("layout/activity_debug_sat_defferal_0".equals(tag)) {
            return new ActivityDebugSatDefferalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_sat_defferal is invalid. Received: " + tag);
        }
        // Local number 35; the activity and fragment versions of educational_slider have separate
        // ids and separate cases, so each id only accepts its own tag.
        case  LAYOUT_ACTIVITYEDUCATIONALSLIDER: {
          if ("layout/activity_educational_slider_0".equals(tag)) {
            return new ActivityEducationalSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_educational_slider is invalid. Received: " + tag);
        }
        // Local number 36; the tag "layout/activity_empty_screen_router_0" is the only value that
        // yields a binding here.
        case  LAYOUT_ACTIVITYEMPTYSCREENROUTER: {
          if ("layout/activity_empty_screen_router_0".equals(tag)) {
            return new ActivityEmptyScreenRouterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty_screen_router is invalid. Received: " + tag);
        }
        // Local number 37; the shortest case form, with one literal and one class.
        case  LAYOUT_ACTIVITYENDPOINT: {
          if ("layout/activity_endpoint_0".equals(tag)) {
            return new ActivityEndpointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_endpoint is invalid. Received: " + tag);
        }
        // Local number 38; the layout is named activity_error, and an error of this mapper for it
        // still reads "The tag for activity_error is invalid".
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        // Local number 39; the two eu_data layouts get neighbouring numbers 39 and 40 from their
        // name order only.
        case  LAYOUT_ACTIVITYEUDATACOLLECTION: {
          if ("layout/activity_eu_data_collection_0".equals(tag)) {
            return new ActivityEuDataCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eu_data_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEUDATAOPT: {
          if ("layout/activity_eu_data_opt_0".equals(tag)) {
            return new ActivityEuDataOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eu_data_opt is invalid. Received: " + tag);
        }
        // Local number 41 has two accepted tags: "layout-small/activity_firmware_confirm_0" builds
        // ActivityFirmwareConfirmBindingSmallImpl and "layout/activity_firmware_confirm_0" builds
        // ActivityFirmwareConfirmBindingImpl; both come from the same R.layout id, and the folder
        // part of the tag tells them apart.
        case  LAYOUT_ACTIVITYFIRMWARECONFIRM: {
          // A tag can equal only one literal, so testing the small variant first does not hide the
          // default one; the order of these two tests has no effect on the result.
          if ("layout-small/activity_firmware_confirm_0".equals(tag)) {
            // The small variant has its own class, whose name puts Small before Impl instead of
            // following the usual pattern.
            return new ActivityFirmwareConfirmBindingSmallImpl(component, view);
          }
          // Reached when the tag is not the small variant; any tag other than these two literals
          // falls through to the throw below.
          if ("layout/activity_firmware_confirm_0".equals(tag)) {
            return new ActivityFirmwareConfirmBindingImpl(component, view);
          }
          // One message covers both variants, since either accepted tag would have returned before
          // this line.
          throw new IllegalArgumentException("The tag for activity_firmware_confirm is invalid. Received: " + tag);
        }
        // Local number 42; the case after the two-tag firmware case returns to the one-literal
        // form.
        case  LAYOUT_ACTIVITYGUESTWIFISETTINGS: {
          if ("layout/activity_guest_wifi_settings_0".equals(tag)) {
            return new ActivityGuestWifiSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guest_wifi_settings is invalid. Received: " + tag);
        }
        // Local number 43; iot_wifi_settings and the later iot_wifi_bands_selection are separate
        // layouts with separate cases.
        case  LAYOUT_ACTIVITYIOTWIFISETTINGS: {
          if ("layout/activity_iot_wifi_settings_0".equals(tag)) {
            return new ActivityIotWifiSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iot_wifi_settings is invalid. Received: " + tag);
        }
        // Local number 44; the activity version of the location permission layout, distinct from
        // the fragment and v3 versions further down.
        case  LAYOUT_ACTIVITYLOCATIONPERMISSIONUPDATED: {
          if ("layout/activity_location_permission_updated_0".equals(tag)) {
            return new ActivityLocationPermissionUpdatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_permission_updated is invalid. Received: " + tag);
        }
        // Local number 45; a tag of "layout/activity_login_admin_0" is the only input here that
        // returns ActivityLoginAdminBindingImpl.
        case  LAYOUT_ACTIVITYLOGINADMIN: {
          if ("layout/activity_login_admin_0".equals(tag)) {
            return new ActivityLoginAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_admin is invalid. Received: " + tag);
        }
        // Local number 46; the activity and v3 fragment layouts for manual Wi-Fi connection carry
        // different tags and different ids, so one cannot be bound as the other.
        case  LAYOUT_ACTIVITYMANUALCONNECTWIFI: {
          if ("layout/activity_manual_connect_wifi_0".equals(tag)) {
            return new ActivityManualConnectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_connect_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETGEARPLUSDASHBOARD: {
          if ("layout/activity_netgear_plus_dashboard_0".equals(tag)) {
            return new ActivityNetgearPlusDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_netgear_plus_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETGEARPLUSVALUEPROP: {
          if ("layout/activity_netgear_plus_value_prop_0".equals(tag)) {
            return new ActivityNetgearPlusValuePropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_netgear_plus_value_prop is invalid. Received: " + tag);
        }
        // Local number 49; the activity and fragment versions of new_system_setup use different
        // numbers, 49 and 202.
        case  LAYOUT_ACTIVITYNEWSYSTEMSETUP: {
          if ("layout/activity_new_system_setup_0".equals(tag)) {
            return new ActivityNewSystemSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_system_setup is invalid. Received: " + tag);
        }
        // Local number 50; activity_notification is matched by its exact tag like every other
        // single-variant layout.
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        // Local number 51; the onboarding_expectation screen has one variant only.
        case  LAYOUT_ACTIVITYONBOARDINGEXPECTATION: {
          if ("layout/activity_onboarding_expectation_0".equals(tag)) {
            return new ActivityOnboardingExpectationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_expectation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONUPDATED: {
          if ("layout/activity_permission_updated_0".equals(tag)) {
            return new ActivityPermissionUpdatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_updated is invalid. Received: " + tag);
        }
        // Local number 53; product_selection, not to be confused with product_item_list_layout,
        // which has its own case at 303.
        case  LAYOUT_ACTIVITYPRODUCTSELECTION: {
          if ("layout/activity_product_selection_0".equals(tag)) {
            return new ActivityProductSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDUCATIONSCREEN: {
          if ("layout/activity_profile_education_screen_0".equals(tag)) {
            return new ActivityProfileEducationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_education_screen is invalid. Received: " + tag);
        }
        // Local number 55; the tag literal is compared with equals, so case and every character
        // matter.
        case  LAYOUT_ACTIVITYPROMOTIONALRESULT: {
          if ("layout/activity_promotional_result_0".equals(tag)) {
            return new ActivityPromotionalResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotional_result is invalid. Received: " + tag);
        }
        // Local number 56; the qrcode spelling here differs from the qr_code of other layouts, and
        // each tag must be kept exactly as the layout file is named.
        case  LAYOUT_ACTIVITYQRCODESCANNER: {
          if ("layout/activity_qrcode_scanner_0".equals(tag)) {
            return new ActivityQrcodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_scanner is invalid. Received: " + tag);
        }
        // Local number 57; the updated suffix is part of the layout name and therefore of the tag.
        case  LAYOUT_ACTIVITYREBOOTMODEMUPDATED: {
          if ("layout/activity_reboot_modem_updated_0".equals(tag)) {
            return new ActivityRebootModemUpdatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reboot_modem_updated is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCIRCLEKIDDEVICE: {
          if ("layout/activity_scan_circle_kid_device_0".equals(tag)) {
            return new ActivityScanCircleKidDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_circle_kid_device is invalid. Received: " + tag);
        }
        // Local number 59; activity_scan_qrcode and activity_qrcode_scanner are different layouts
        // with numbers 59 and 56.
        case  LAYOUT_ACTIVITYSCANQRCODE: {
          if ("layout/activity_scan_qrcode_0".equals(tag)) {
            return new ActivityScanQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
        }
        // Local number 60; qa_ans_verify stays as it is in the tag and becomes QaAnsVerify in the
        // class.
        case  LAYOUT_ACTIVITYSECURITYQAANSVERIFY: {
          if ("layout/activity_security_qa_ans_verify_0".equals(tag)) {
            return new ActivitySecurityQaAnsVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_qa_ans_verify is invalid. Received: " + tag);
        }
        // Local number 61; the activity with security questions and the bottom sheet with the same
        // theme are bound by different cases.
        case  LAYOUT_ACTIVITYSECURITYQUESTIONS: {
          if ("layout/activity_security_questions_0".equals(tag)) {
            return new ActivitySecurityQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORBIPRODUCTTYPE: {
          if ("layout/activity_select_orbi_product_type_0".equals(tag)) {
            return new ActivitySelectOrbiProductTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_orbi_product_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORBITYPE: {
          if ("layout/activity_select_orbi_type_0".equals(tag)) {
            return new ActivitySelectOrbiTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_orbi_type is invalid. Received: " + tag);
        }
        // Local number 64; the tag literal must match the root tag, and a mismatch reports the tag
        // it actually got.
        case  LAYOUT_ACTIVITYSERVICEQUESTIONNAIRE: {
          if ("layout/activity_service_questionnaire_0".equals(tag)) {
            return new ActivityServiceQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_questionnaire is invalid. Received: " + tag);
        }
        // Local number 65; activity_setup_menu has a single accepted tag.
        case  LAYOUT_ACTIVITYSETUPMENU: {
          if ("layout/activity_setup_menu_0".equals(tag)) {
            return new ActivitySetupMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARELINKINSTRUCTIONS: {
          if ("layout/activity_share_link_instructions_0".equals(tag)) {
            return new ActivityShareLinkInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_link_instructions is invalid. Received: " + tag);
        }
        // Local number 67; shield_threat_detail and shielded_threat differ by their names alone,
        // so their tags are easily mixed up and are matched exactly to keep them apart.
        case  LAYOUT_ACTIVITYSHIELDTHREATDETAIL: {
          if ("layout/activity_shield_threat_detail_0".equals(tag)) {
            return new ActivityShieldThreatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shield_threat_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIELDEDTHREAT: {
          if ("layout/activity_shielded_threat_0".equals(tag)) {
            return new ActivityShieldedThreatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shielded_threat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPCTRIALCONFIRMATION: {
          if ("layout/activity_spc_trial_confirmation_0".equals(tag)) {
            return new ActivitySpcTrialConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spc_trial_confirmation is invalid. Received: " + tag);
        }
        // Local number 70; sso is kept lower-case in the tag and becomes Sso in the class.
        case  LAYOUT_ACTIVITYSSOINSTRUCTION: {
          if ("layout/activity_sso_instruction_0".equals(tag)) {
            return new ActivitySsoInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sso_instruction is invalid. Received: " + tag);
        }
        // Local number 71; the start menu screen is matched like the other updated layouts.
        case  LAYOUT_ACTIVITYSTARTMENUUPDATED: {
          if ("layout/activity_start_menu_updated_0".equals(tag)) {
            return new ActivityStartMenuUpdatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_menu_updated is invalid. Received: " + tag);
        }
        // Local number 72; the threat group list is bound only by its own tag.
        case  LAYOUT_ACTIVITYTHREATGROUPLIST: {
          if ("layout/activity_threat_group_list_0".equals(tag)) {
            return new ActivityThreatGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threat_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUCHIDENABLE: {
          if ("layout/activity_touch_id_enable_0".equals(tag)) {
            return new ActivityTouchIdEnableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_touch_id_enable is invalid. Received: " + tag);
        }
        // Local number 74; unprotected_detail and unprotected_list are separate cases numbered 74
        // and 75.
        case  LAYOUT_ACTIVITYUNPROTECTEDDETAIL: {
          if ("layout/activity_unprotected_detail_0".equals(tag)) {
            return new ActivityUnprotectedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unprotected_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNPROTECTEDLIST: {
          if ("layout/activity_unprotected_list_0".equals(tag)) {
            return new ActivityUnprotectedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unprotected_list is invalid. Received: " + tag);
        }
        // Local number 76; activity_value_prop_base and activity_value_prop_base_new differ by the
        // "_new" suffix, so each tag literal must end with the right name before "_0".
        case  LAYOUT_ACTIVITYVALUEPROPBASE: {
          if ("layout/activity_value_prop_base_0".equals(tag)) {
            return new ActivityValuePropBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_value_prop_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALUEPROPBASENEW: {
          if ("layout/activity_value_prop_base_new_0".equals(tag)) {
            return new ActivityValuePropBaseNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_value_prop_base_new is invalid. Received: " + tag);
        }
        // Local number 78; a debug screen layout goes through the same tag check as the others.
        case  LAYOUT_ACTIVITYVPNDEBUG: {
          if ("layout/activity_vpn_debug_0".equals(tag)) {
            return new ActivityVpnDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vpn_debug is invalid. Received: " + tag);
        }
        // Local number 79; the last case before the unused value 80.
        case  LAYOUT_ACTIVITYWEAKSPOTDETAIL: {
          if ("layout/activity_weak_spot_detail_0".equals(tag)) {
            return new ActivityWeakSpotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weak_spot_detail is invalid. Received: " + tag);
        }
        // Local number 81; the switch needs no case for 80, since no stored value is 80.
        case  LAYOUT_ACTIVITYWIFISETTINGS: {
          if ("layout/activity_wifi_settings_0".equals(tag)) {
            return new ActivityWifiSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_settings is invalid. Received: " + tag);
        }
        // Local number 82; activity_wizard closes the alphabetical run of activity layouts.
        case  LAYOUT_ACTIVITYWIZARD: {
          if ("layout/activity_wizard_0".equals(tag)) {
            return new ActivityWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wizard is invalid. Received: " + tag);
        }
        // Local number 83; base_wifi_settings is matched by "layout/base_wifi_settings_0".
        case  LAYOUT_BASEWIFISETTINGS: {
          if ("layout/base_wifi_settings_0".equals(tag)) {
            return new BaseWifiSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_wifi_settings is invalid. Received: " + tag);
        }
        // Local number 84; the class name keeps the split of bottom_sheet into BottomSheet, while
        // bottomsheet_ layouts give Bottomsheet.
        case  LAYOUT_BOTTOMSHEETDIALOGLAYOUT: {
          if ("layout/bottom_sheet_dialog_layout_0".equals(tag)) {
            return new BottomSheetDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        // Local number 85; bottomsheet_check_internet_status_fail_help is a bottom sheet layout
        // bound through its root tag like the screens.
        case  LAYOUT_BOTTOMSHEETCHECKINTERNETSTATUSFAILHELP: {
          if ("layout/bottomsheet_check_internet_status_fail_help_0".equals(tag)) {
            return new BottomsheetCheckInternetStatusFailHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_check_internet_status_fail_help is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDETECTINGSATMESHHELP: {
          if ("layout/bottomsheet_detecting_sat_mesh_help_0".equals(tag)) {
            return new BottomsheetDetectingSatMeshHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_detecting_sat_mesh_help is invalid. Received: " + tag);
        }
        // Local number 87; bottomsheet_help and the dialog_help layout are separate and use
        // different tags.
        case  LAYOUT_BOTTOMSHEETHELP: {
          if ("layout/bottomsheet_help_0".equals(tag)) {
            return new BottomsheetHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_help is invalid. Received: " + tag);
        }
        // Local number 88; cta stays lower-case in the tag and becomes Cta in the class.
        case  LAYOUT_BOTTOMSHEETMESSAGEWITHCTA: {
          if ("layout/bottomsheet_message_with_cta_0".equals(tag)) {
            return new BottomsheetMessageWithCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_message_with_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMOREINFO: {
          if ("layout/bottomsheet_more_info_0".equals(tag)) {
            return new BottomsheetMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPHYSICALSETUPHELP: {
          if ("layout/bottomsheet_physical_setup_help_0".equals(tag)) {
            return new BottomsheetPhysicalSetupHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_physical_setup_help is invalid. Received: " + tag);
        }
        // Local number 91; the router actions sheet has one variant.
        case  LAYOUT_BOTTOMSHEETROUTERACTIONS: {
          if ("layout/bottomsheet_router_actions_0".equals(tag)) {
            return new BottomsheetRouterActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_router_actions is invalid. Received: " + tag);
        }
        // Local number 92; the single item layout of the security question sheet is bound by its
        // own case, separately from the sheet at 93.
        case  LAYOUT_BOTTOMSHEETSECURITYQUESTIONITEM: {
          if ("layout/bottomsheet_security_question_item_0".equals(tag)) {
            return new BottomsheetSecurityQuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_security_question_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSECURITYQUESTIONS: {
          if ("layout/bottomsheet_security_questions_0".equals(tag)) {
            return new BottomsheetSecurityQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_security_questions is invalid. Received: " + tag);
        }
        // Local number 94; btm_sheet becomes BtmSheet in the class and stays btm_sheet in the tag.
        case  LAYOUT_CHOOSEPROFILEPICOPTIONBTMSHEET: {
          if ("layout/choose_profile_pic_option_btm_sheet_0".equals(tag)) {
            return new ChooseProfilePicOptionBtmSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_profile_pic_option_btm_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLECONTENTFILTERNONEUPSELLLAYOUT: {
          if ("layout/circle_content_filter_none_upsell_layout_0".equals(tag)) {
            return new CircleContentFilterNoneUpsellLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_content_filter_none_upsell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEFILTERPRIVACYITEM: {
          if ("layout/circle_filter_privacy_item_0".equals(tag)) {
            return new CircleFilterPrivacyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_filter_privacy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEFILTERV2APPCATEGORYLIST: {
          if ("layout/circle_filterv2_app_category_list_0".equals(tag)) {
            return new CircleFilterv2AppCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_filterv2_app_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEHISTORYLAYOUT: {
          if ("layout/circle_history_layout_0".equals(tag)) {
            return new CircleHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLENPLUSTABLAYOUT: {
          if ("layout/circle_nplus_tab_layout_0".equals(tag)) {
            return new CircleNplusTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_nplus_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEPROFILELAYOUT: {
          if ("layout/circle_profile_layout_0".equals(tag)) {
            return new CircleProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEPROFILETABLAYOUT: {
          if ("layout/circle_profile_tab_layout_0".equals(tag)) {
            return new CircleProfileTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_profile_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEURLCTAITEM: {
          if ("layout/circle_url_cta_item_0".equals(tag)) {
            return new CircleUrlCtaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_url_cta_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEUSAGETIMESPINNERITEM: {
          if ("layout/circle_usage_time_spinner_item_0".equals(tag)) {
            return new CircleUsageTimeSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_usage_time_spinner_item is invalid. Received: " + tag);
        }
        // Local number 104; common_app_header is one of the shared layouts numbered 104 to 110.
        case  LAYOUT_COMMONAPPHEADER: {
          if ("layout/common_app_header_0".equals(tag)) {
            return new CommonAppHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_app_header is invalid. Received: " + tag);
        }
        // Local number 105; the no_shadow variants of the toolbar have their own layout ids and
        // therefore their own cases, not a second tag under one id.
        case  LAYOUT_COMMONTOOLBARNOSHADOW: {
          if ("layout/common_toolbar_no_shadow_0".equals(tag)) {
            return new CommonToolbarNoShadowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_no_shadow is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBARRESKIN: {
          if ("layout/common_toolbar_reskin_0".equals(tag)) {
            return new CommonToolbarReskinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_reskin is invalid. Received: " + tag);
        }
        // Local number 107; the layout name ends in view_binding, so the class ends in
        // ViewBindingBindingImpl, with Binding twice.
        case  LAYOUT_COMMONTOOLBARVIEWBINDING: {
          if ("layout/common_toolbar_view_binding_0".equals(tag)) {
            return new CommonToolbarViewBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_view_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBARVIEWBINDINGNOSHADOW: {
          if ("layout/common_toolbar_view_binding_no_shadow_0".equals(tag)) {
            return new CommonToolbarViewBindingNoShadowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_view_binding_no_shadow is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBARWIFISETTINGS: {
          if ("layout/common_toolbar_wifi_settings_0".equals(tag)) {
            return new CommonToolbarWifiSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_wifi_settings is invalid. Received: " + tag);
        }
        // Local number 110; the same doubled Binding appears in
        // CommonToolbarWifiSettingsViewBindingBindingImpl.
        case  LAYOUT_COMMONTOOLBARWIFISETTINGSVIEWBINDING: {
          if ("layout/common_toolbar_wifi_settings_view_binding_0".equals(tag)) {
            return new CommonToolbarWifiSettingsViewBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_wifi_settings_view_binding is invalid. Received: " + tag);
        }
        // Local number 111; connected_list_item_ssid and list_item_ssid are separate layouts
        // numbered 111 and 296.
        case  LAYOUT_CONNECTEDLISTITEMSSID: {
          if ("layout/connected_list_item_ssid_0".equals(tag)) {
            return new ConnectedListItemSsidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connected_list_item_ssid is invalid. Received: " + tag);
        }
        // Local number 112; create_wifi_network is matched by its exact tag.
        case  LAYOUT_CREATEWIFINETWORK: {
          if ("layout/create_wifi_network_0".equals(tag)) {
            return new CreateWifiNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_wifi_network is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARMORACTIVATION: {
          if ("layout/dialog_armor_activation_0".equals(tag)) {
            return new DialogArmorActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_armor_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARMORTHREATVULLAYOUT: {
          if ("layout/dialog_armor_threat_vul_layout_0".equals(tag)) {
            return new DialogArmorThreatVulLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_armor_threat_vul_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARMORWELCOMEBACK: {
          if ("layout/dialog_armor_welcome_back_0".equals(tag)) {
            return new DialogArmorWelcomeBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_armor_welcome_back is invalid. Received: " + tag);
        }
        // Local number 116; cob stays as written in the tag and becomes Cob in the class.
        case  LAYOUT_DIALOGCOBSURVEY: {
          if ("layout/dialog_cob_survey_0".equals(tag)) {
            return new DialogCobSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cob_survey is invalid. Received: " + tag);
        }
        // Local number 117; the confirmation dialog has a single accepted tag.
        case  LAYOUT_DIALOGCONFIRMATION: {
          if ("layout/dialog_confirmation_0".equals(tag)) {
            return new DialogConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITDEVICEICONFING: {
          if ("layout/dialog_edit_device_icon_fing_0".equals(tag)) {
            return new DialogEditDeviceIconFingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_device_icon_fing is invalid. Received: " + tag);
        }
        // Local number 119; the edit-name dialog is separate from the edit-icon dialog at 118.
        case  LAYOUT_DIALOGEDITDEVICENAME: {
          if ("layout/dialog_edit_device_name_0".equals(tag)) {
            return new DialogEditDeviceNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_device_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELP: {
          if ("layout/dialog_help_0".equals(tag)) {
            return new DialogHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
        }
        // Local number 121; qr_code becomes QrCode in the class.
        case  LAYOUT_DIALOGINVALIDQRCODE: {
          if ("layout/dialog_invalid_qr_code_0".equals(tag)) {
            return new DialogInvalidQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invalid_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNPLUSINTRO: {
          if ("layout/dialog_n_plus_intro_0".equals(tag)) {
            return new DialogNPlusIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_n_plus_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATIONPREFERENCESRESULT: {
          if ("layout/dialog_notification_preferences_result_0".equals(tag)) {
            return new DialogNotificationPreferencesResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_preferences_result is invalid. Received: " + tag);
        }
        // Local number 124; single_btn becomes SingleBtn.
        case  LAYOUT_DIALOGSINGLEBTN: {
          if ("layout/dialog_single_btn_0".equals(tag)) {
            return new DialogSingleBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_btn is invalid. Received: " + tag);
        }
        // Local number 125; the upgrade result dialog is matched by one literal.
        case  LAYOUT_DIALOGSUBSCRIPTIONUPGRADERESULT: {
          if ("layout/dialog_subscription_upgrade_result_0".equals(tag)) {
            return new DialogSubscriptionUpgradeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription_upgrade_result is invalid. Received: " + tag);
        }
        // Local number 126; the last dialog_ case.
        case  LAYOUT_DIALOGWIZARDHELP: {
          if ("layout/dialog_wizard_help_0".equals(tag)) {
            return new DialogWizardHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wizard_help is invalid. Received: " + tag);
        }
        // Local number 127; the first fragment_ case; fragment layouts are bound exactly like
        // activity layouts, by id then tag.
        case  LAYOUT_FRAGMENTADDAPPTOUSAGEAPP: {
          if ("layout/fragment_add_app_to_usage_app_0".equals(tag)) {
            return new FragmentAddAppToUsageAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_app_to_usage_app is invalid. Received: " + tag);
        }
        // Local number 128; advance_network_setup keeps the word advance as written.
        case  LAYOUT_FRAGMENTADVANCENETWORKSETUP: {
          if ("layout/fragment_advance_network_setup_0".equals(tag)) {
            return new FragmentAdvanceNetworkSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advance_network_setup is invalid. Received: " + tag);
        }
        // Local number 129; ar stays lower-case in the tag and becomes Ar in the class.
        case  LAYOUT_FRAGMENTARCANCELLATIONCONFIRMATION: {
          if ("layout/fragment_ar_cancellation_confirmation_0".equals(tag)) {
            return new FragmentArCancellationConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ar_cancellation_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARMORARCANCELLATION: {
          if ("layout/fragment_armor_ar_cancellation_0".equals(tag)) {
            return new FragmentArmorArCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_armor_ar_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARMORBDUNPROTECTEDDEVICE: {
          if ("layout/fragment_armor_bd_unprotected_device_0".equals(tag)) {
            return new FragmentArmorBdUnprotectedDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_armor_bd_unprotected_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARMOREXPIREDUSERCONVERSION: {
          if ("layout/fragment_armor_expired_user_conversion_0".equals(tag)) {
            return new FragmentArmorExpiredUserConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_armor_expired_user_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARMORPLUSWELCOMESCREEN: {
          if ("layout/fragment_armor_plus_welcome_screen_0".equals(tag)) {
            return new FragmentArmorPlusWelcomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_armor_plus_welcome_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARMORPLUSWELCOMESCREENSLIDEONE: {
          if ("layout/fragment_armor_plus_welcome_screen_slide_one_0".equals(tag)) {
            return new FragmentArmorPlusWelcomeScreenSlideOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_armor_plus_welcome_screen_slide_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARMORPLUSWELCOMESCREENSLIDETWO: {
          if ("layout/fragment_armor_plus_welcome_screen_slide_two_0".equals(tag)) {
            return new FragmentArmorPlusWelcomeScreenSlideTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_armor_plus_welcome_screen_slide_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARMORREPORT: {
          if ("layout/fragment_armor_report_0".equals(tag)) {
            return new FragmentArmorReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_armor_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARMORSUBSCRIPTIONDETAILPAGE: {
          if ("layout/fragment_armor_subscription_detail_page_0".equals(tag)) {
            return new FragmentArmorSubscriptionDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_armor_subscription_detail_page is invalid. Received: " + tag);
        }
        // Local number 138; soap stays as written in the tag and becomes Soap in the class.
        case  LAYOUT_FRAGMENTATTACHEDDEVICESSOAP: {
          if ("layout/fragment_attached_devices_soap_0".equals(tag)) {
            return new FragmentAttachedDevicesSoapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attached_devices_soap is invalid. Received: " + tag);
        }
        // Local number 139; the auto-connect fragment is separate from the QR auto-connect
        // fragment at 217.
        case  LAYOUT_FRAGMENTAUTOCONNECTWIFI: {
          if ("layout/fragment_auto_connect_wifi_0".equals(tag)) {
            return new FragmentAutoConnectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_connect_wifi is invalid. Received: " + tag);
        }
        // Local number 140; fragment_camera_permission_layout and
        // fragment_camera_permission_qr_code are numbered 140 and 141 and share no tag.
        case  LAYOUT_FRAGMENTCAMERAPERMISSIONLAYOUT: {
          if ("layout/fragment_camera_permission_layout_0".equals(tag)) {
            return new FragmentCameraPermissionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERAPERMISSIONQRCODE: {
          if ("layout/fragment_camera_permission_qr_code_0".equals(tag)) {
            return new FragmentCameraPermissionQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_permission_qr_code is invalid. Received: " + tag);
        }
        // Local number 142; qrscan is one word, so the class is FragmentCameraQrscanBindingImpl.
        case  LAYOUT_FRAGMENTCAMERAQRSCAN: {
          if ("layout/fragment_camera_qrscan_0".equals(tag)) {
            return new FragmentCameraQrscanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_qrscan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSUPPORTARINCENTIVE: {
          if ("layout/fragment_chat_support_ar_incentive_0".equals(tag)) {
            return new FragmentChatSupportArIncentiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_support_ar_incentive is invalid. Received: " + tag);
        }
        // Local number 144; the ethernet cable check fragment has one variant.
        case  LAYOUT_FRAGMENTCHECKETHERNETCABLE: {
          if ("layout/fragment_check_ethernet_cable_0".equals(tag)) {
            return new FragmentCheckEthernetCableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_ethernet_cable is invalid. Received: " + tag);
        }
        // Local number 145; fragment_check_internet_status and its fail variant at 146 differ by
        // the "_fail" suffix before "_0".
        case  LAYOUT_FRAGMENTCHECKINTERNETSTATUS: {
          if ("layout/fragment_check_internet_status_0".equals(tag)) {
            return new FragmentCheckInternetStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_internet_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINTERNETSTATUSFAIL: {
          if ("layout/fragment_check_internet_status_fail_0".equals(tag)) {
            return new FragmentCheckInternetStatusFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_internet_status_fail is invalid. Received: " + tag);
        }
        // Local number 147; fragment_checklist is a single word in the name, so the class is
        // FragmentChecklistBindingImpl.
        case  LAYOUT_FRAGMENTCHECKLIST: {
          if ("layout/fragment_checklist_0".equals(tag)) {
            return new FragmentChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checklist is invalid. Received: " + tag);
        }
        // Local number 148; the reason chooser is matched by its full tag.
        case  LAYOUT_FRAGMENTCHOOSEREASON: {
          if ("layout/fragment_choose_reason_0".equals(tag)) {
            return new FragmentChooseReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLECATEGORYUSAGE: {
          if ("layout/fragment_circle_category_usage_0".equals(tag)) {
            return new FragmentCircleCategoryUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_category_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLECD: {
          if ("layout/fragment_circle_cd_0".equals(tag)) {
            return new FragmentCircleCdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_cd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEHISTORY: {
          if ("layout/fragment_circle_history_0".equals(tag)) {
            return new FragmentCircleHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEPLATFORMUSAGE: {
          if ("layout/fragment_circle_platform_usage_0".equals(tag)) {
            return new FragmentCirclePlatformUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_platform_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLERESTRICTEDHISTORY: {
          if ("layout/fragment_circle_restricted_history_0".equals(tag)) {
            return new FragmentCircleRestrictedHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_restricted_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEREWARD: {
          if ("layout/fragment_circle_reward_0".equals(tag)) {
            return new FragmentCircleRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLESETTING: {
          if ("layout/fragment_circle_setting_0".equals(tag)) {
            return new FragmentCircleSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLETIMELISTCATEGORIES: {
          if ("layout/fragment_circle_time_list_categories_0".equals(tag)) {
            return new FragmentCircleTimeListCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_time_list_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEUMNODEVICES: {
          if ("layout/fragment_circle_um_no_devices_0".equals(tag)) {
            return new FragmentCircleUmNoDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_um_no_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEUMDEVICELIST: {
          if ("layout/fragment_circle_umdevice_list_0".equals(tag)) {
            return new FragmentCircleUmdeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_umdevice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEURLMANAGERLAYOUT: {
          if ("layout/fragment_circle_url_manager_layout_0".equals(tag)) {
            return new FragmentCircleUrlManagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_url_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEURLMANAGERLIMITEDURL: {
          if ("layout/fragment_circle_url_manager_limited_url_0".equals(tag)) {
            return new FragmentCircleUrlManagerLimitedUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_url_manager_limited_url is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEURLMANAGERRESTRICTEDURL: {
          if ("layout/fragment_circle_url_manager_restricted_url_0".equals(tag)) {
            return new FragmentCircleUrlManagerRestrictedUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_url_manager_restricted_url is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEURLMANAGERUNLIMITEDURL: {
          if ("layout/fragment_circle_url_manager_unlimited_url_0".equals(tag)) {
            return new FragmentCircleUrlManagerUnlimitedUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_url_manager_unlimited_url is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEUSAGE: {
          if ("layout/fragment_circle_usage_0".equals(tag)) {
            return new FragmentCircleUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEVISITEDHISTORY: {
          if ("layout/fragment_circle_visited_history_0".equals(tag)) {
            return new FragmentCircleVisitedHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_visited_history is invalid. Received: " + tag);
        }
        // Local number 165; fragment_configure and its notify and status variants at 166 and 167
        // are separate layouts.
        case  LAYOUT_FRAGMENTCONFIGURE: {
          if ("layout/fragment_configure_0".equals(tag)) {
            return new FragmentConfigureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGURENOTIFY: {
          if ("layout/fragment_configure_notify_0".equals(tag)) {
            return new FragmentConfigureNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configure_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGURESTATUS: {
          if ("layout/fragment_configure_status_0".equals(tag)) {
            return new FragmentConfigureStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configure_status is invalid. Received: " + tag);
        }
        // Local number 168; conn_troubleshoot and conn_troubleshoot_tips at 169 are told apart
        // only by the "_tips" part of the tag.
        case  LAYOUT_FRAGMENTCONNTROUBLESHOOT: {
          if ("layout/fragment_conn_troubleshoot_0".equals(tag)) {
            return new FragmentConnTroubleshootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conn_troubleshoot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNTROUBLESHOOTTIPS: {
          if ("layout/fragment_conn_troubleshoot_tips_0".equals(tag)) {
            return new FragmentConnTroubleshootTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conn_troubleshoot_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOSTCOCONFIRMATION: {
          if ("layout/fragment_costco_confirmation_0".equals(tag)) {
            return new FragmentCostcoConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_costco_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOSTCOCREDITCARDDETAILS: {
          if ("layout/fragment_costco_credit_card_details_0".equals(tag)) {
            return new FragmentCostcoCreditCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_costco_credit_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOSTCOHOME: {
          if ("layout/fragment_costco_home_0".equals(tag)) {
            return new FragmentCostcoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_costco_home is invalid. Received: " + tag);
        }
        // Local number 173; the next case is for 175, since no constant holds 174.
        case  LAYOUT_FRAGMENTCUSTOMIZEADMIN: {
          if ("layout/fragment_customize_admin_0".equals(tag)) {
            return new FragmentCustomizeAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customize_admin is invalid. Received: " + tag);
        }
        // Local number 175; qa becomes Qa in FragmentCustomizeSecurityQaBindingImpl.
        case  LAYOUT_FRAGMENTCUSTOMIZESECURITYQA: {
          if ("layout/fragment_customize_security_qa_0".equals(tag)) {
            return new FragmentCustomizeSecurityQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customize_security_qa is invalid. Received: " + tag);
        }
        // Local number 176; the detect_product fragment has one variant.
        case  LAYOUT_FRAGMENTDETECTPRODUCT: {
          if ("layout/fragment_detect_product_0".equals(tag)) {
            return new FragmentDetectProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detect_product is invalid. Received: " + tag);
        }
        // Local number 177; detected_satellite, detected_satellite_mesh, detecting_satellite and
        // detecting_satellites_mesh are four layouts with four tags, numbered 177 to 180.
        case  LAYOUT_FRAGMENTDETECTEDSATELLITE: {
          if ("layout/fragment_detected_satellite_0".equals(tag)) {
            return new FragmentDetectedSatelliteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detected_satellite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETECTEDSATELLITEMESH: {
          if ("layout/fragment_detected_satellite_mesh_0".equals(tag)) {
            return new FragmentDetectedSatelliteMeshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detected_satellite_mesh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETECTINGSATELLITE: {
          if ("layout/fragment_detecting_satellite_0".equals(tag)) {
            return new FragmentDetectingSatelliteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detecting_satellite is invalid. Received: " + tag);
        }
        // Local number 180; the plural satellites in the layout name carries over to
        // FragmentDetectingSatellitesMeshBindingImpl.
        case  LAYOUT_FRAGMENTDETECTINGSATELLITESMESH: {
          if ("layout/fragment_detecting_satellites_mesh_0".equals(tag)) {
            return new FragmentDetectingSatellitesMeshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detecting_satellites_mesh is invalid. Received: " + tag);
        }
        // Local number 181; fragment_device_details and fragment_device_info at 182 are separate
        // cases.
        case  LAYOUT_FRAGMENTDEVICEDETAILS: {
          if ("layout/fragment_device_details_0".equals(tag)) {
            return new FragmentDeviceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEINFO: {
          if ("layout/fragment_device_info_0".equals(tag)) {
            return new FragmentDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
        }
        // Local number 183; cdil stays as written in the tag and becomes Cdil in the class.
        case  LAYOUT_FRAGMENTDEVICELISTCDIL: {
          if ("layout/fragment_device_list_cdil_0".equals(tag)) {
            return new FragmentDeviceListCdilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list_cdil is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDUCATIONALSLIDER: {
          if ("layout/fragment_educational_slider_0".equals(tag)) {
            return new FragmentEducationalSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_educational_slider is invalid. Received: " + tag);
        }
        // Local number 185; filter_v2 becomes FilterV2 in the class while the tag keeps "_v2_".
        case  LAYOUT_FRAGMENTFILTERV2APPSCATEGORY: {
          if ("layout/fragment_filter_v2_apps_category_0".equals(tag)) {
            return new FragmentFilterV2AppsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_v2_apps_category is invalid. Received: " + tag);
        }
        // Local number 186; fragment_help is matched by its exact tag, separately from the help
        // sheet and dialog.
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        // Local number 187; internet_check_fail is a different layout from
        // check_internet_status_fail at 146.
        case  LAYOUT_FRAGMENTINTERNETCHECKFAIL: {
          if ("layout/fragment_internet_check_fail_0".equals(tag)) {
            return new FragmentInternetCheckFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internet_check_fail is invalid. Received: " + tag);
        }
        // Local number 188; join_network and join_wifi at 189 have separate ids and tags.
        case  LAYOUT_FRAGMENTJOINNETWORK: {
          if ("layout/fragment_join_network_0".equals(tag)) {
            return new FragmentJoinNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_network is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINWIFI: {
          if ("layout/fragment_join_wifi_0".equals(tag)) {
            return new FragmentJoinWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_wifi is invalid. Received: " + tag);
        }
        // Local number 190; learn_more and learn_more_detail at 191 differ by the "_detail"
        // suffix.
        case  LAYOUT_FRAGMENTLEARNMORE: {
          if ("layout/fragment_learn_more_0".equals(tag)) {
            return new FragmentLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNMOREDETAIL: {
          if ("layout/fragment_learn_more_detail_0".equals(tag)) {
            return new FragmentLearnMoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_more_detail is invalid. Received: " + tag);
        }
        // Local number 192; led_solid_white also appears inside
        // fragment_wifi_physical_setup_led_solid_white at 230, a different layout with a different
        // tag.
        case  LAYOUT_FRAGMENTLEDSOLIDWHITE: {
          if ("layout/fragment_led_solid_white_0".equals(tag)) {
            return new FragmentLedSolidWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_led_solid_white is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONPERMISSION: {
          if ("layout/fragment_location_permission_0".equals(tag)) {
            return new FragmentLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_permission is invalid. Received: " + tag);
        }
        // Local number 194; mhs stays as written in the tag and becomes Mhs in the class.
        case  LAYOUT_FRAGMENTMHSSETUPTUTORIAL: {
          if ("layout/fragment_mhs_setup_tutorial_0".equals(tag)) {
            return new FragmentMhsSetupTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mhs_setup_tutorial is invalid. Received: " + tag);
        }
        // Local number 195; the hotspot connection and hotspot QR scan fragments are numbered 195
        // and 196.
        case  LAYOUT_FRAGMENTMOBILEHOTSPOTCONNECTION: {
          if ("layout/fragment_mobile_hotspot_connection_0".equals(tag)) {
            return new FragmentMobileHotspotConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_hotspot_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILEHOTSPOTSCANQRCODE: {
          if ("layout/fragment_mobile_hotspot_scan_qr_code_0".equals(tag)) {
            return new FragmentMobileHotspotScanQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_hotspot_scan_qr_code is invalid. Received: " + tag);
        }
        // Local number 197; this fragment is bound like any other layout, by the same tag check.
        case  LAYOUT_FRAGMENTMOCKAPI: {
          if ("layout/fragment_mock_api_0".equals(tag)) {
            return new FragmentMockApiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mock_api is invalid. Received: " + tag);
        }
        // Local number 198; the modem restart screen has one variant.
        case  LAYOUT_FRAGMENTMODEMRESTARTING: {
          if ("layout/fragment_modem_restarting_0".equals(tag)) {
            return new FragmentModemRestartingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modem_restarting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETGEARPLUSLEARNMOREFEATURE: {
          if ("layout/fragment_netgear_plus_learn_more_feature_0".equals(tag)) {
            return new FragmentNetgearPlusLearnMoreFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_netgear_plus_learn_more_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETGEARPLUSVALUEPROP: {
          if ("layout/fragment_netgear_plus_value_prop_0".equals(tag)) {
            return new FragmentNetgearPlusValuePropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_netgear_plus_value_prop is invalid. Received: " + tag);
        }
        // Local number 201; the network map fragment is matched by its full tag.
        case  LAYOUT_FRAGMENTNETWORKMAP: {
          if ("layout/fragment_network_map_0".equals(tag)) {
            return new FragmentNetworkMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSYSTEMSETUP: {
          if ("layout/fragment_new_system_setup_0".equals(tag)) {
            return new FragmentNewSystemSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_system_setup is invalid. Received: " + tag);
        }
        // Local number 203; nh stays as written in the tag and becomes Nh in the class.
        case  LAYOUT_FRAGMENTNHSOFTBUNDLEPOWERUPMESH: {
          if ("layout/fragment_nh_soft_bundle_power_up_mesh_0".equals(tag)) {
            return new FragmentNhSoftBundlePowerUpMeshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nh_soft_bundle_power_up_mesh is invalid. Received: " + tag);
        }
        // Local number 204; the no-internet fragment has one variant.
        case  LAYOUT_FRAGMENTNOINTERNETCONNECTION: {
          if ("layout/fragment_no_internet_connection_0".equals(tag)) {
            return new FragmentNoInternetConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_internet_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERACCEPTED: {
          if ("layout/fragment_offer_accepted_0".equals(tag)) {
            return new FragmentOfferAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_accepted is invalid. Received: " + tag);
        }
        // Local number 206; this troubleshoot tips layout is separate from
        // fragment_conn_troubleshoot_tips at 169.
        case  LAYOUT_FRAGMENTORBIPROTROUBLESHOOTTIPS: {
          if ("layout/fragment_orbi_pro_troubleshoot_tips_0".equals(tag)) {
            return new FragmentOrbiProTroubleshootTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orbi_pro_troubleshoot_tips is invalid. Received: " + tag);
        }
        // Local number 207; physically_setup and wifi_physical_setup at 229 are different layouts.
        case  LAYOUT_FRAGMENTPHYSICALLYSETUP: {
          if ("layout/fragment_physically_setup_0".equals(tag)) {
            return new FragmentPhysicallySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_physically_setup is invalid. Received: " + tag);
        }
        // Local number 208; plug_in_satellite keeps In as its own word, giving
        // FragmentPlugInSatelliteBindingImpl.
        case  LAYOUT_FRAGMENTPLUGINSATELLITE: {
          if ("layout/fragment_plug_in_satellite_0".equals(tag)) {
            return new FragmentPlugInSatelliteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plug_in_satellite is invalid. Received: " + tag);
        }
        // Local number 209; pos_sat_help, position_sat and position_satellites take 209 to 211.
        case  LAYOUT_FRAGMENTPOSSATHELP: {
          if ("layout/fragment_pos_sat_help_0".equals(tag)) {
            return new FragmentPosSatHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pos_sat_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITIONSAT: {
          if ("layout/fragment_position_sat_0".equals(tag)) {
            return new FragmentPositionSatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position_sat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITIONSATELLITES: {
          if ("layout/fragment_position_satellites_0".equals(tag)) {
            return new FragmentPositionSatellitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position_satellites is invalid. Received: " + tag);
        }
        // Local number 212; pppoe becomes Pppoe in the class.
        case  LAYOUT_FRAGMENTPPPOENETWORK: {
          if ("layout/fragment_pppoe_network_0".equals(tag)) {
            return new FragmentPppoeNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pppoe_network is invalid. Received: " + tag);
        }
        // Local number 213; the band selection and settings fragments for priority Wi-Fi are
        // numbered 213 and 214.
        case  LAYOUT_FRAGMENTPRIORITYWIFIBANDSELECTION: {
          if ("layout/fragment_priority_wifi_band_selection_0".equals(tag)) {
            return new FragmentPriorityWifiBandSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_priority_wifi_band_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIORITYWIFISETTINGS: {
          if ("layout/fragment_priority_wifi_settings_0".equals(tag)) {
            return new FragmentPriorityWifiSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_priority_wifi_settings is invalid. Received: " + tag);
        }
        // Local number 215; the next case is for 217, since no constant holds 216.
        case  LAYOUT_FRAGMENTPUSHEDUCATION: {
          if ("layout/fragment_push_education_0".equals(tag)) {
            return new FragmentPushEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_education is invalid. Received: " + tag);
        }
        // Local number 217; the QR auto-connect fragment, bound only by its own tag.
        case  LAYOUT_FRAGMENTQRAUTOCONNECT: {
          if ("layout/fragment_qr_auto_connect_0".equals(tag)) {
            return new FragmentQrAutoConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_auto_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQREDUCATION: {
          if ("layout/fragment_qr_education_0".equals(tag)) {
            return new FragmentQrEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_education is invalid. Received: " + tag);
        }
        // Local number 219; the redirecting screen has one variant.
        case  LAYOUT_FRAGMENTREDIRECTING: {
          if ("layout/fragment_redirecting_0".equals(tag)) {
            return new FragmentRedirectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redirecting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIALDISCOUNT: {
          if ("layout/fragment_special_discount_0".equals(tag)) {
            return new FragmentSpecialDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special_discount is invalid. Received: " + tag);
        }
        // Local number 221; fragment_splash is matched by its exact tag.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // Local number 222; sso_mandate becomes SsoMandate in the class.
        case  LAYOUT_FRAGMENTSSOMANDATE: {
          if ("layout/fragment_sso_mandate_0".equals(tag)) {
            return new FragmentSsoMandateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sso_mandate is invalid. Received: " + tag);
        }
        // Local number 223; static_ip_network is a separate layout from pppoe_network at 212.
        case  LAYOUT_FRAGMENTSTATICIPNETWORK: {
          if ("layout/fragment_static_ip_network_0".equals(tag)) {
            return new FragmentStaticIpNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_ip_network is invalid. Received: " + tag);
        }
        // Local number 224; terms_and_conditions keeps And as its own word in the class name.
        case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
          if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
            return new FragmentTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHREATSBLOCKEDUNBLOCKED: {
          if ("layout/fragment_threats_blocked_unblocked_0".equals(tag)) {
            return new FragmentThreatsBlockedUnblockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_threats_blocked_unblocked is invalid. Received: " + tag);
        }
        // Local number 226; troubleshooting is a separate layout from conn_troubleshoot.
        case  LAYOUT_FRAGMENTTROUBLESHOOTING: {
          if ("layout/fragment_troubleshooting_0".equals(tag)) {
            return new FragmentTroubleshootingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_troubleshooting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNPROTECTEDDEVICES: {
          if ("layout/fragment_unprotected_devices_0".equals(tag)) {
            return new FragmentUnprotectedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unprotected_devices is invalid. Received: " + tag);
        }
        // Local number 228; wifi_instruction is singular here, while
        // activity_connect_to_wifi_instructions is plural; each tag follows its own file name.
        case  LAYOUT_FRAGMENTWIFIINSTRUCTION: {
          if ("layout/fragment_wifi_instruction_0".equals(tag)) {
            return new FragmentWifiInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFIPHYSICALSETUP: {
          if ("layout/fragment_wifi_physical_setup_0".equals(tag)) {
            return new FragmentWifiPhysicalSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_physical_setup is invalid. Received: " + tag);
        }
        // Local number 230; the last fragment_ case.
        case  LAYOUT_FRAGMENTWIFIPHYSICALSETUPLEDSOLIDWHITE: {
          if ("layout/fragment_wifi_physical_setup_led_solid_white_0".equals(tag)) {
            return new FragmentWifiPhysicalSetupLedSolidWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_physical_setup_led_solid_white is invalid. Received: " + tag);
        }
        // Local number 231; header_layout sits between the fragment and item runs.
        case  LAYOUT_HEADERLAYOUT: {
          if ("layout/header_layout_0".equals(tag)) {
            return new HeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARMORAUTOACTIVATIONFEATURELIST: {
          if ("layout/item_armor_auto_activation_feature_list_0".equals(tag)) {
            return new ItemArmorAutoActivationFeatureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_armor_auto_activation_feature_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARMORBDUPROTECTEDDEVICEACTIONS: {
          if ("layout/item_armor_bd_uprotected_device_actions_0".equals(tag)) {
            return new ItemArmorBdUprotectedDeviceActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_armor_bd_uprotected_device_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARMORDEFAULTDATA: {
          if ("layout/item_armor_default_data_0".equals(tag)) {
            return new ItemArmorDefaultDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_armor_default_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARMOREXPIREDAVERAGEDATA: {
          if ("layout/item_armor_expired_average_data_0".equals(tag)) {
            return new ItemArmorExpiredAverageDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_armor_expired_average_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARMORFEATURE: {
          if ("layout/item_armor_feature_0".equals(tag)) {
            return new ItemArmorFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_armor_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARMORSCANNEDDEVICES: {
          if ("layout/item_armor_scanned_devices_0".equals(tag)) {
            return new ItemArmorScannedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_armor_scanned_devices is invalid. Received: " + tag);
        }
        // Local number 238; item_attached_device is a list item layout, bound per row by this same
        // tag check.
        case  LAYOUT_ITEMATTACHEDDEVICE: {
          if ("layout/item_attached_device_0".equals(tag)) {
            return new ItemAttachedDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attached_device is invalid. Received: " + tag);
        }
        // Local number 239; the feature item for bottom sheets has one variant.
        case  LAYOUT_ITEMBOTTOMSHEETFEATURE: {
          if ("layout/item_bottom_sheet_feature_0".equals(tag)) {
            return new ItemBottomSheetFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEDMDEVICELIST: {
          if ("layout/item_circle_dm_device_list_0".equals(tag)) {
            return new ItemCircleDmDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_dm_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSTCOARMOR: {
          if ("layout/item_costco_armor_0".equals(tag)) {
            return new ItemCostcoArmorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_costco_armor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSTCOFEATURE: {
          if ("layout/item_costco_feature_0".equals(tag)) {
            return new ItemCostcoFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_costco_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSTCOPROSUPPORT: {
          if ("layout/item_costco_prosupport_0".equals(tag)) {
            return new ItemCostcoProsupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_costco_prosupport is invalid. Received: " + tag);
        }
        // Local number 244; item_more_info_list and bottomsheet_more_info at 89 are separate
        // layouts.
        case  LAYOUT_ITEMMOREINFOLIST: {
          if ("layout/item_more_info_list_0".equals(tag)) {
            return new ItemMoreInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETGEARPLUSLEARNMORELISTITEM: {
          if ("layout/item_netgear_plus_learn_more_list_item_0".equals(tag)) {
            return new ItemNetgearPlusLearnMoreListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_netgear_plus_learn_more_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETGEARPLUSVALUEPROPLISTITEM: {
          if ("layout/item_netgear_plus_value_prop_listitem_0".equals(tag)) {
            return new ItemNetgearPlusValuePropListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_netgear_plus_value_prop_listitem is invalid. Received: " + tag);
        }
        // Local number 247; prioirty is written the same way in the constant, the layout, the tag
        // and the class, so an exact match still succeeds.
        case  LAYOUT_ITEMPRIOIRTYBANDSELECTION: {
          if ("layout/item_prioirty_band_selection_0".equals(tag)) {
            return new ItemPrioirtyBandSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prioirty_band_selection is invalid. Received: " + tag);
        }
        // Local number 248; the tag literal "layout/layout_1_satellite_0" keeps the digit between
        // underscores.
        case  LAYOUT_LAYOUT1SATELLITE: {
          if ("layout/layout_1_satellite_0".equals(tag)) {
            return new Layout1SatelliteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_1_satellite is invalid. Received: " + tag);
        }
        // Local number 249; layout_2_satellites is plural, unlike layout_1_satellite, and each tag
        // follows its own file name.
        case  LAYOUT_LAYOUT2SATELLITES: {
          if ("layout/layout_2_satellites_0".equals(tag)) {
            return new Layout2SatellitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_2_satellites is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARMORREPORTCOUNTSSECTION: {
          if ("layout/layout_armor_report_counts_section_0".equals(tag)) {
            return new LayoutArmorReportCountsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_armor_report_counts_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARMORREPORTDEVICESSECTION: {
          if ("layout/layout_armor_report_devices_section_0".equals(tag)) {
            return new LayoutArmorReportDevicesSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_armor_report_devices_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARMORREPORTFEEDBACKPOPUP: {
          if ("layout/layout_armor_report_feedback_popup_0".equals(tag)) {
            return new LayoutArmorReportFeedbackPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_armor_report_feedback_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARMORREPORTFEEDBACKSECTION: {
          if ("layout/layout_armor_report_feedback_section_0".equals(tag)) {
            return new LayoutArmorReportFeedbackSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_armor_report_feedback_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARMORREPORTMAIN: {
          if ("layout/layout_armor_report_main_0".equals(tag)) {
            return new LayoutArmorReportMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_armor_report_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARMORREPORTSTAYINGSAFERSECTION: {
          if ("layout/layout_armor_report_staying_safer_section_0".equals(tag)) {
            return new LayoutArmorReportStayingSaferSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_armor_report_staying_safer_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARMORREPORTTHREATSSECTION: {
          if ("layout/layout_armor_report_threats_section_0".equals(tag)) {
            return new LayoutArmorReportThreatsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_armor_report_threats_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARMORREPORTTHREATSSECTIONGRAPH: {
          if ("layout/layout_armor_report_threats_section_graph_0".equals(tag)) {
            return new LayoutArmorReportThreatsSectionGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_armor_report_threats_section_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARMORREPORTVULNERABILITYSECTION: {
          if ("layout/layout_armor_report_vulnerability_section_0".equals(tag)) {
            return new LayoutArmorReportVulnerabilitySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_armor_report_vulnerability_section is invalid. Received: " + tag);
        }
        // Local number 259; the basic profile screen layout has one variant.
        case  LAYOUT_LAYOUTBASICPROFILESCREEN: {
          if ("layout/layout_basic_profile_screen_0".equals(tag)) {
            return new LayoutBasicProfileScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_basic_profile_screen is invalid. Received: " + tag);
        }
        // Local number 260; layout_bottomsheet_help_options and layout_help_options_row at 266 are
        // separate layouts.
        case  LAYOUT_LAYOUTBOTTOMSHEETHELPOPTIONS: {
          if ("layout/layout_bottomsheet_help_options_0".equals(tag)) {
            return new LayoutBottomsheetHelpOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottomsheet_help_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCIRCLEUSAGEGRAPH: {
          if ("layout/layout_circle_usage_graph_0".equals(tag)) {
            return new LayoutCircleUsageGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_usage_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOSTCOLEARNMORE: {
          if ("layout/layout_costco_learn_more_0".equals(tag)) {
            return new LayoutCostcoLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_costco_learn_more is invalid. Received: " + tag);
        }
        // Local number 263; the custom dialog layout is matched by its exact tag.
        case  LAYOUT_LAYOUTCUSTOMDIALOG: {
          if ("layout/layout_custom_dialog_0".equals(tag)) {
            return new LayoutCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
        }
        // Local number 264; the expiry banner has one variant.
        case  LAYOUT_LAYOUTEXPIRYBANNER: {
          if ("layout/layout_expiry_banner_0".equals(tag)) {
            return new LayoutExpiryBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_expiry_banner is invalid. Received: " + tag);
        }
        // Local number 265; the filter bottom sheet is separate from the usage-time filter bottom
        // sheet at 282.
        case  LAYOUT_LAYOUTFILTERBOTTOMSHEET: {
          if ("layout/layout_filter_bottomsheet_0".equals(tag)) {
            return new LayoutFilterBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHELPOPTIONSROW: {
          if ("layout/layout_help_options_row_0".equals(tag)) {
            return new LayoutHelpOptionsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_help_options_row is invalid. Received: " + tag);
        }
        // Local number 267; layout_hint is among the shortest names here and is still matched in
        // full, including the "_0".
        case  LAYOUT_LAYOUTHINT: {
          if ("layout/layout_hint_0".equals(tag)) {
            return new LayoutHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hint is invalid. Received: " + tag);
        }
        // Local number 268; layout_instruction is separate from fragment_wifi_instruction at 228.
        case  LAYOUT_LAYOUTINSTRUCTION: {
          if ("layout/layout_instruction_0".equals(tag)) {
            return new LayoutInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNPLUSWIDGET: {
          if ("layout/layout_n_plus_widget_0".equals(tag)) {
            return new LayoutNPlusWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_n_plus_widget is invalid. Received: " + tag);
        }
        // Local number 270; the pause banner has one variant.
        case  LAYOUT_LAYOUTNETWORKPAUSEBANNER: {
          if ("layout/layout_network_pause_banner_0".equals(tag)) {
            return new LayoutNetworkPauseBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_pause_banner is invalid. Received: " + tag);
        }
        // Local number 271; the profile description layout is bound only by its own tag.
        case  LAYOUT_LAYOUTPROFILEDESC: {
          if ("layout/layout_profile_desc_0".equals(tag)) {
            return new LayoutProfileDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILETABSEDUCATIONSCREEN: {
          if ("layout/layout_profile_tabs_education_screen_0".equals(tag)) {
            return new LayoutProfileTabsEducationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_tabs_education_screen is invalid. Received: " + tag);
        }
        // Local number 273; the restrict-URL sheet is separate from the URL call-to-action sheet
        // at 281.
        case  LAYOUT_LAYOUTRESTRICTURLBOTTOMSHEET: {
          if ("layout/layout_restrict_url_bottom_sheet_0".equals(tag)) {
            return new LayoutRestrictUrlBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_restrict_url_bottom_sheet is invalid. Received: " + tag);
        }
        // Local number 274; btmsheet is one word here, so the class is
        // LayoutRewardsBtmsheetBindingImpl, unlike the BtmSheet of other names.
        case  LAYOUT_LAYOUTREWARDSBTMSHEET: {
          if ("layout/layout_rewards_btmsheet_0".equals(tag)) {
            return new LayoutRewardsBtmsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rewards_btmsheet is invalid. Received: " + tag);
        }
        // Local number 275; the tag literal "layout/layout_satellite_1_1_0" ends in "_1_1" from
        // the file name followed by the "_0" suffix.
        case  LAYOUT_LAYOUTSATELLITE11: {
          if ("layout/layout_satellite_1_1_0".equals(tag)) {
            return new LayoutSatellite11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_satellite_1_1 is invalid. Received: " + tag);
        }
        // Local number 276; the tag literal carries "_2_2_v3" from the file name before the "_0"
        // suffix.
        case  LAYOUT_LAYOUTSATELLITE22V3: {
          if ("layout/layout_satellite_2_2_v3_0".equals(tag)) {
            return new LayoutSatellite22V3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_satellite_2_2_v3 is invalid. Received: " + tag);
        }
        // Local number 277; layout_satellite_v3 is separate from layout_satellite_2_2_v3 and is
        // matched only by its own tag.
        case  LAYOUT_LAYOUTSATELLITEV3: {
          if ("layout/layout_satellite_v3_0".equals(tag)) {
            return new LayoutSatelliteV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_satellite_v3 is invalid. Received: " + tag);
        }
        // Local number 278; btm_sheet becomes BtmSheet here, as in
        // choose_profile_pic_option_btm_sheet.
        case  LAYOUT_LAYOUTSTARTSCANBTMSHEET: {
          if ("layout/layout_start_scan_btm_sheet_0".equals(tag)) {
            return new LayoutStartScanBtmSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_start_scan_btm_sheet is invalid. Received: " + tag);
        }
        // Local number 279; layout_step and list_item_ts_step at 297 are separate layouts.
        case  LAYOUT_LAYOUTSTEP: {
          if ("layout/layout_step_0".equals(tag)) {
            return new LayoutStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_step is invalid. Received: " + tag);
        }
        // Local number 280; the survey question item is a row layout bound by this tag check.
        case  LAYOUT_LAYOUTSURVEYQUESTIONITEM: {
          if ("layout/layout_survey_question_item_0".equals(tag)) {
            return new LayoutSurveyQuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_survey_question_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTURLCTABOTTOMSHEET: {
          if ("layout/layout_url_cta_bottom_sheet_0".equals(tag)) {
            return new LayoutUrlCtaBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_url_cta_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSAGETIMEFILTERBOTTOMSHEET: {
          if ("layout/layout_usage_time_filter_bottomsheet_0".equals(tag)) {
            return new LayoutUsageTimeFilterBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_usage_time_filter_bottomsheet is invalid. Received: " + tag);
        }
        // Local number 283; header_image_body and image_header_body at 284 hold the same words in
        // a different order, so their tags differ and are matched exactly.
        case  LAYOUT_LAYOUTVALUEHEADERIMAGEBODY: {
          if ("layout/layout_value_header_image_body_0".equals(tag)) {
            return new LayoutValueHeaderImageBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_value_header_image_body is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVALUEIMAGEHEADERBODY: {
          if ("layout/layout_value_image_header_body_0".equals(tag)) {
            return new LayoutValueImageHeaderBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_value_image_header_body is invalid. Received: " + tag);
        }
        // Local number 285; layout_value_prop and layout_value_prop_new at 286 differ by the
        // "_new" suffix.
        case  LAYOUT_LAYOUTVALUEPROP: {
          if ("layout/layout_value_prop_0".equals(tag)) {
            return new LayoutValuePropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_value_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVALUEPROPNEW: {
          if ("layout/layout_value_prop_new_0".equals(tag)) {
            return new LayoutValuePropNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_value_prop_new is invalid. Received: " + tag);
        }
        // Local number 287; the Wi-Fi header layout has one variant.
        case  LAYOUT_LAYOUTWIFIHEADER: {
          if ("layout/layout_wifi_header_0".equals(tag)) {
            return new LayoutWifiHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wifi_header is invalid. Received: " + tag);
        }
        // Local number 288; list_group_content_level and list_item_content_level at 292 are the
        // group and item layouts of one list and have separate cases.
        case  LAYOUT_LISTGROUPCONTENTLEVEL: {
          if ("layout/list_group_content_level_0".equals(tag)) {
            return new ListGroupContentLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_group_content_level is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARMORREPORTDEVICESCOUNT: {
          if ("layout/list_item_armor_report_devices_count_0".equals(tag)) {
            return new ListItemArmorReportDevicesCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_armor_report_devices_count is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARMORREPORTDEVICESTYPE: {
          if ("layout/list_item_armor_report_devices_type_0".equals(tag)) {
            return new ListItemArmorReportDevicesTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_armor_report_devices_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCIRCLEDEVICE: {
          if ("layout/list_item_circle_device_0".equals(tag)) {
            return new ListItemCircleDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_circle_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTLEVEL: {
          if ("layout/list_item_content_level_0".equals(tag)) {
            return new ListItemContentLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_level is invalid. Received: " + tag);
        }
        // Local number 293; list_item_learn_more and list_item_learn_more_article at 294 differ by
        // "_article".
        case  LAYOUT_LISTITEMLEARNMORE: {
          if ("layout/list_item_learn_more_0".equals(tag)) {
            return new ListItemLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_learn_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLEARNMOREARTICLE: {
          if ("layout/list_item_learn_more_article_0".equals(tag)) {
            return new ListItemLearnMoreArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_learn_more_article is invalid. Received: " + tag);
        }
        // Local number 295; the off-time list item has one variant.
        case  LAYOUT_LISTITEMOFFTIME: {
          if ("layout/list_item_off_time_0".equals(tag)) {
            return new ListItemOffTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_off_time is invalid. Received: " + tag);
        }
        // Local number 296; list_item_ssid is separate from connected_list_item_ssid at 111 and
        // ssid_name_item at 319.
        case  LAYOUT_LISTITEMSSID: {
          if ("layout/list_item_ssid_0".equals(tag)) {
            return new ListItemSsidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ssid is invalid. Received: " + tag);
        }
        // Local number 297; ts stays as written in the tag and becomes Ts in the class.
        case  LAYOUT_LISTITEMTSSTEP: {
          if ("layout/list_item_ts_step_0".equals(tag)) {
            return new ListItemTsStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ts_step is invalid. Received: " + tag);
        }
        // Local number 298; modal_connect_wifi is a separate layout from the manual connect
        // layouts.
        case  LAYOUT_MODALCONNECTWIFI: {
          if ("layout/modal_connect_wifi_0".equals(tag)) {
            return new ModalConnectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_connect_wifi is invalid. Received: " + tag);
        }
        // Local number 299; molecule1 keeps its digit glued to the word, giving
        // NdsBottomSheetMolecule1LayoutBindingImpl.
        case  LAYOUT_NDSBOTTOMSHEETMOLECULE1LAYOUT: {
          if ("layout/nds_bottom_sheet_molecule1_layout_0".equals(tag)) {
            return new NdsBottomSheetMolecule1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nds_bottom_sheet_molecule1_layout is invalid. Received: " + tag);
        }
        // Local number 300; molecule2 is the second of the nds_ pair and has its own tag.
        case  LAYOUT_NDSBOTTOMSHEETMOLECULE2LAYOUT: {
          if ("layout/nds_bottom_sheet_molecule2_layout_0".equals(tag)) {
            return new NdsBottomSheetMolecule2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nds_bottom_sheet_molecule2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NPLUSSUPPORTFRAGMENT: {
          if ("layout/nplus_support_fragment_0".equals(tag)) {
            return new NplusSupportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nplus_support_fragment is invalid. Received: " + tag);
        }
        // Local number 302; onboarding_content is matched by its exact tag.
        case  LAYOUT_ONBOARDINGCONTENT: {
          if ("layout/onboarding_content_0".equals(tag)) {
            return new OnboardingContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_content is invalid. Received: " + tag);
        }
        // Local number 303; the product item list layout is separate from
        // activity_product_selection at 53.
        case  LAYOUT_PRODUCTITEMLISTLAYOUT: {
          if ("layout/product_item_list_layout_0".equals(tag)) {
            return new ProductItemListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALWAYSONSPCDASHBOARD: {
          if ("layout/row_always_on_spc_dashboard_0".equals(tag)) {
            return new RowAlwaysOnSpcDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_always_on_spc_dashboard is invalid. Received: " + tag);
        }
        // Local number 305; the assigned profile row has one variant.
        case  LAYOUT_ROWASSIGNEDPROFILE: {
          if ("layout/row_assigned_profile_0".equals(tag)) {
            return new RowAssignedProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assigned_profile is invalid. Received: " + tag);
        }
        // Local number 306; devicelist is one word in this name, giving ...DevicelistBindingImpl,
        // while item_circle_dm_device_list at 240 splits it.
        case  LAYOUT_ROWCIRCLEDMDEVICELIST: {
          if ("layout/row_circle_dm_devicelist_0".equals(tag)) {
            return new RowCircleDmDevicelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_circle_dm_devicelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCIRCLEDMPROFILE: {
          if ("layout/row_circle_dm_profile_0".equals(tag)) {
            return new RowCircleDmProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_circle_dm_profile is invalid. Received: " + tag);
        }
        // Local number 308; the filter item row is bound per row by its own tag.
        case  LAYOUT_ROWFILTERITEMPROFILE: {
          if ("layout/row_filter_item_profile_0".equals(tag)) {
            return new RowFilterItemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_item_profile is invalid. Received: " + tag);
        }
        // Local number 309; row_profile_list is matched by its exact tag.
        case  LAYOUT_ROWPROFILELIST: {
          if ("layout/row_profile_list_0".equals(tag)) {
            return new RowProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_list is invalid. Received: " + tag);
        }
        // Local number 310; the reward list row has one variant.
        case  LAYOUT_ROWREWARDLIST: {
          if ("layout/row_reward_list_0".equals(tag)) {
            return new RowRewardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_reward_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSERVICESPROMORESULT: {
          if ("layout/row_services_promo_result_0".equals(tag)) {
            return new RowServicesPromoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_services_promo_result is invalid. Received: " + tag);
        }
        // Local number 312; the unmanaged devices group row is separate from the other row
        // layouts.
        case  LAYOUT_ROWUNMANAGEDDEVICESGROUP: {
          if ("layout/row_unmanaged_devices_group_0".equals(tag)) {
            return new RowUnmanagedDevicesGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_unmanaged_devices_group is invalid. Received: " + tag);
        }
        // Local number 313; score_activity_bottom_sheet keeps BottomSheet as two words in the
        // class.
        case  LAYOUT_SCOREACTIVITYBOTTOMSHEET: {
          if ("layout/score_activity_bottom_sheet_0".equals(tag)) {
            return new ScoreActivityBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_activity_bottom_sheet is invalid. Received: " + tag);
        }
        // Local number 314; service_promo_learn_more_item_layout and
        // service_promo_learn_more_layout at 315 differ by "_item".
        case  LAYOUT_SERVICEPROMOLEARNMOREITEMLAYOUT: {
          if ("layout/service_promo_learn_more_item_layout_0".equals(tag)) {
            return new ServicePromoLearnMoreItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_promo_learn_more_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEPROMOLEARNMORELAYOUT: {
          if ("layout/service_promo_learn_more_layout_0".equals(tag)) {
            return new ServicePromoLearnMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_promo_learn_more_layout is invalid. Received: " + tag);
        }
        // Local number 316; setup_wifi_layout is matched by its exact tag.
        case  LAYOUT_SETUPWIFILAYOUT: {
          if ("layout/setup_wifi_layout_0".equals(tag)) {
            return new SetupWifiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setup_wifi_layout is invalid. Received: " + tag);
        }
        // Local number 317; shielded_threat_row and shielded_threat_unblocked_row at 318 differ by
        // "_unblocked".
        case  LAYOUT_SHIELDEDTHREATROW: {
          if ("layout/shielded_threat_row_0".equals(tag)) {
            return new ShieldedThreatRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shielded_threat_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIELDEDTHREATUNBLOCKEDROW: {
          if ("layout/shielded_threat_unblocked_row_0".equals(tag)) {
            return new ShieldedThreatUnblockedRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shielded_threat_unblocked_row is invalid. Received: " + tag);
        }
        // Local number 319; ssid_name_item has one variant.
        case  LAYOUT_SSIDNAMEITEM: {
          if ("layout/ssid_name_item_0".equals(tag)) {
            return new SsidNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ssid_name_item is invalid. Received: " + tag);
        }
        // Local number 320; terms_bottom_sheet, terms_conditions_bottom_sheet and terms_layout
        // take 320 to 322.
        case  LAYOUT_TERMSBOTTOMSHEET: {
          if ("layout/terms_bottom_sheet_0".equals(tag)) {
            return new TermsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSCONDITIONSBOTTOMSHEET: {
          if ("layout/terms_conditions_bottom_sheet_0".equals(tag)) {
            return new TermsConditionsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_conditions_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSLAYOUT: {
          if ("layout/terms_layout_0".equals(tag)) {
            return new TermsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_layout is invalid. Received: " + tag);
        }
        // Local number 323; the leading v3 of the layout name becomes V3 at the start of the class
        // name.
        case  LAYOUT_V3FRAGMENTMANUALCONNECTWIFI: {
          if ("layout/v3_fragment_manual_connect_wifi_0".equals(tag)) {
            return new V3FragmentManualConnectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v3_fragment_manual_connect_wifi is invalid. Received: " + tag);
        }
        // Local number 324; v3_location_permission_layout is separate from the activity and
        // fragment location permission layouts.
        case  LAYOUT_V3LOCATIONPERMISSIONLAYOUT: {
          if ("layout/v3_location_permission_layout_0".equals(tag)) {
            return new V3LocationPermissionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v3_location_permission_layout is invalid. Received: " + tag);
        }
        // Local number 325; the mismatch banner is bound only by its own tag.
        case  LAYOUT_VIEWSSOMISMATCHBANNER: {
          if ("layout/view_sso_mismatch_banner_0".equals(tag)) {
            return new ViewSsoMismatchBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sso_mismatch_banner is invalid. Received: " + tag);
        }
        // Local number 326; weak_spot_adapter is a layout despite its name and goes through the
        // same tag check.
        case  LAYOUT_WEAKSPOTADAPTER: {
          if ("layout/weak_spot_adapter_0".equals(tag)) {
            return new WeakSpotAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weak_spot_adapter is invalid. Received: " + tag);
        }
        // Local number 327; this activity layout was given a number after the alphabetical run,
        // which the switch does not care about.
        case  LAYOUT_ACTIVITYIOTWIFIBANDSSELECTION: {
          if ("layout/activity_iot_wifi_bands_selection_0".equals(tag)) {
            return new ActivityIotWifiBandsSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iot_wifi_bands_selection is invalid. Received: " + tag);
        }
        // Local number 328; the most-blocked threat detail screen has one variant.
        case  LAYOUT_ACTIVITYMOSTBLOCKTHREATDETAIL: {
          if ("layout/activity_most_block_threat_detail_0".equals(tag)) {
            return new ActivityMostBlockThreatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_most_block_threat_detail is invalid. Received: " + tag);
        }
        // Local number 329; the last case, matching the highest local number.
        case  LAYOUT_ROWSLIDERMESSAGE: {
          if ("layout/row_slider_message_0".equals(tag)) {
            return new RowSliderMessageBindingImpl(component, view);
          }
          // A tag other than "layout/row_slider_message_0" ends here; like every case, the method
          // leaves by return or throw.
          throw new IllegalArgumentException("The tag for row_slider_message is invalid. Received: " + tag);
        }
      }
    }
    // Null is the answer for any id INTERNAL_LAYOUT_ID_LOOKUP does not list, which is how layouts
    // of other modules pass through this mapper.
    return null;
  }

  /**
   * Overload for a layout inflated with several root views; it reads the tag of the first root
   * only, with the same null-tag rule as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method; an unlisted id gives 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other roots are not read here.
      final Object tag = views[0].getTag();
      // As in the single-view method, a listed layout whose first root has no tag throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a listed id the method ends at the null return below once
      // the tag check has passed; no layout of this module is bound through this overload.
      switch(localizedLayoutId) {
      }
    }
    // Returned both for unlisted ids and for listed ids whose first root is tagged.
    return null;
  }

  /**
   * Reverse of getDataBinder: from a root tag string to the R.layout id. For example
   * "layout-small/activity_firmware_confirm_0" and "layout/activity_firmware_confirm_0" both give
   * R.layout.activity_firmware_confirm, and 0 means the tag is unknown here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without reading the map, so in that call the InnerLayoutIdLookup class is
    // not touched and its table is not built.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the tag map
    // is built on the first non-null lookup, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the HashMap; it is turned into 0 here, because unboxing null
    // into the int return value would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id through InnerBrLookup; for example 30 gives "viewModel" and 31
   * gives "viewmodel", two different names that differ only in case.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 34, and that null is passed on to the
    // caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the data-binding base adapters and of the commonaccount and uicomponents
   * modules; a new list with new mapper objects is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper of the androidx data-binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper generated for the commonaccount module, which holds that module's own layout table.
    result.add(new com.torvilor.commonaccount.DataBinderMapperImpl());
    // Mapper generated for the uicomponents module; layouts of these modules are not listed in
    // this class's tables.
    result.add(new com.torvilor.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table; Java runs its static block on the first read of
   * sKeys, so the table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 35 fits ids 0 through 34 exactly, the entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is "_all", the name data binding uses for the id that stands for every property at
      // once.
      sKeys.put(0, "_all");
      // Ids from 1 to 31 are in alphabetical order of their names; a lookup goes by id, so the
      // order only makes the list easier to read.
      sKeys.put(1, "activity");
      sKeys.put(2, "activityViewModel");
      sKeys.put(3, "armorBdActionCountText");
      sKeys.put(4, "armorBdActionText");
      // Names are stored exactly as written, so a caller comparing them must match case and
      // spelling.
      sKeys.put(5, "armorFeatureText");
      sKeys.put(6, "bandNameResource");
      sKeys.put(7, "chpUtil");
      sKeys.put(8, "cta");
      sKeys.put(9, "device");
      sKeys.put(10, "devices");
      sKeys.put(11, "errorType");
      sKeys.put(12, "featureItem");
      sKeys.put(13, "introModel");
      sKeys.put(14, "itemImage");
      // itemLabel at 15 follows itemImage at 14, both names of single-item variables.
      sKeys.put(15, "itemLabel");
      sKeys.put(16, "learnMoreFeatureText");
      sKeys.put(17, "moreInfoText");
      sKeys.put(18, "pieChartData");
      sKeys.put(19, "pieChartDataDeviceCount");
      sKeys.put(20, "screen");
      // sharedViewModel at 21 is a separate name from viewModel at 30 and viewmodel at 31.
      sKeys.put(21, "sharedViewModel");
      sKeys.put(22, "shieldedAct");
      sKeys.put(23, "shieldedThreatDetail");
      sKeys.put(24, "shieldedThreatDevices");
      sKeys.put(25, "shieldedThreatListRuleDetails");
      sKeys.put(26, "ssidName");
      sKeys.put(27, "step");
      sKeys.put(28, "toolbarState");
      // unprotecteddev is stored as written, all lower case after the first word.
      sKeys.put(29, "unprotecteddev");
      // viewModel at 30 and viewmodel at 31 are separate ids; a caller asking for 31 gets the
      // all-lower-case name.
      sKeys.put(30, "viewModel");
      sKeys.put(31, "viewmodel");
      // Ids 32 to 34 do not continue the alphabetical order of 0 to 31; since the table is read by
      // id, their position changes nothing.
      sKeys.put(32, "article");
      sKeys.put(33, "ssid");
      // Highest id 34; any larger id makes convertBrIdToString return null.
      sKeys.put(34, "valuePropFeature");
    }
  }

  /**
   * Holder class for the tag-to-layout table; its static block runs on the first read of sKeys,
   * from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 330 gives HashMap a table of 512 buckets with a resize threshold of 384 at the
     * default load factor 0.75, so the 330 put calls below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(330);

    static {
      // Keys are the same tag strings the switch in getDataBinder compares against, and values are
      // R.layout ids; getLayoutId and getDataBinder stay consistent only while both hold the same
      // literal for a layout.
      sKeys.put("layout/activity_about_0", com.torvilor.netgearup.R.layout.activity_about);
      // A duplicate key would keep only the last value put, so each tag string appears once here.
      sKeys.put("layout/activity_abstract_slider_0", com.torvilor.netgearup.R.layout.activity_abstract_slider);
      sKeys.put("layout/activity_account_management_0", com.torvilor.netgearup.R.layout.activity_account_management);
      sKeys.put("layout/activity_add_network_0", com.torvilor.netgearup.R.layout.activity_add_network);
      sKeys.put("layout/activity_add_time_limit_to_usage_app_0", com.torvilor.netgearup.R.layout.activity_add_time_limit_to_usage_app);
      sKeys.put("layout/activity_advanced_config_0", com.torvilor.netgearup.R.layout.activity_advanced_config);
      sKeys.put("layout/activity_change_admin_password_0", com.torvilor.netgearup.R.layout.activity_change_admin_password);
      sKeys.put("layout/activity_circle_activation_pending_0", com.torvilor.netgearup.R.layout.activity_circle_activation_pending);
      sKeys.put("layout/activity_circle_basic_learn_more_upsell_0", com.torvilor.netgearup.R.layout.activity_circle_basic_learn_more_upsell);
      sKeys.put("layout/activity_circle_bed_time_settings_0", com.torvilor.netgearup.R.layout.activity_circle_bed_time_settings);
      sKeys.put("layout/activity_circle_cd_0", com.torvilor.netgearup.R.layout.activity_circle_cd);
      sKeys.put("layout/activity_circle_cddetail_0", com.torvilor.netgearup.R.layout.activity_circle_cddetail);
      sKeys.put("layout/activity_circle_content_level_0", com.torvilor.netgearup.R.layout.activity_circle_content_level);
      sKeys.put("layout/activity_circle_debug_0", com.torvilor.netgearup.R.layout.activity_circle_debug);
      sKeys.put("layout/activity_circle_device_limit_warning_0", com.torvilor.netgearup.R.layout.activity_circle_device_limit_warning);
      sKeys.put("layout/activity_circle_devices_0", com.torvilor.netgearup.R.layout.activity_circle_devices);
      sKeys.put("layout/activity_circle_filter_0", com.torvilor.netgearup.R.layout.activity_circle_filter);
      sKeys.put("layout/activity_circle_filter_v2_0", com.torvilor.netgearup.R.layout.activity_circle_filter_v2);
      sKeys.put("layout/activity_circle_max_time_0", com.torvilor.netgearup.R.layout.activity_circle_max_time);
      sKeys.put("layout/activity_circle_my_time_promo_0", com.torvilor.netgearup.R.layout.activity_circle_my_time_promo);
      sKeys.put("layout/activity_circle_off_time_0", com.torvilor.netgearup.R.layout.activity_circle_off_time);
      sKeys.put("layout/activity_circle_off_time_list_0", com.torvilor.netgearup.R.layout.activity_circle_off_time_list);
      sKeys.put("layout/activity_circle_profile_list_0", com.torvilor.netgearup.R.layout.activity_circle_profile_list);
      sKeys.put("layout/activity_circle_proile_0", com.torvilor.netgearup.R.layout.activity_circle_proile);
      sKeys.put("layout/activity_circle_time_limit_list_0", com.torvilor.netgearup.R.layout.activity_circle_time_limit_list);
      sKeys.put("layout/activity_circle_unmanaged_devices_0", com.torvilor.netgearup.R.layout.activity_circle_unmanaged_devices);
      sKeys.put("layout/activity_connect_router_updated_0", com.torvilor.netgearup.R.layout.activity_connect_router_updated);
      sKeys.put("layout/activity_connect_to_wifi_instructions_0", com.torvilor.netgearup.R.layout.activity_connect_to_wifi_instructions);
      sKeys.put("layout/activity_connected_device_bottomsheet_0", com.torvilor.netgearup.R.layout.activity_connected_device_bottomsheet);
      sKeys.put("layout/activity_costco_credit_card_0", com.torvilor.netgearup.R.layout.activity_costco_credit_card);
      sKeys.put("layout/activity_costco_credit_card_debug_0", com.torvilor.netgearup.R.layout.activity_costco_credit_card_debug);
      sKeys.put("layout/activity_country_region_selection_0", com.torvilor.netgearup.R.layout.activity_country_region_selection);
      sKeys.put("layout/activity_debug_netgearplus_0", com.torvilor.netgearup.R.layout.activity_debug_netgearplus);
      sKeys.put("layout/activity_debug_sat_defferal_0", com.torvilor.netgearup.R.layout.activity_debug_sat_defferal);
      sKeys.put("layout/activity_educational_slider_0", com.torvilor.netgearup.R.layout.activity_educational_slider);
      sKeys.put("layout/activity_empty_screen_router_0", com.torvilor.netgearup.R.layout.activity_empty_screen_router);
      sKeys.put("layout/activity_endpoint_0", com.torvilor.netgearup.R.layout.activity_endpoint);
      sKeys.put("layout/activity_error_0", com.torvilor.netgearup.R.layout.activity_error);
      sKeys.put("layout/activity_eu_data_collection_0", com.torvilor.netgearup.R.layout.activity_eu_data_collection);
      sKeys.put("layout/activity_eu_data_opt_0", com.torvilor.netgearup.R.layout.activity_eu_data_opt);
      // The small-screen tag maps to the same R.layout id as the default tag on the next line, so
      // getLayoutId cannot tell the two variants apart; getDataBinder does so from the tag itself.
      sKeys.put("layout-small/activity_firmware_confirm_0", com.torvilor.netgearup.R.layout.activity_firmware_confirm);
      // With both firmware entries present, this table holds one more entry than the variant-free
      // layouts would need.
      sKeys.put("layout/activity_firmware_confirm_0", com.torvilor.netgearup.R.layout.activity_firmware_confirm);
      sKeys.put("layout/activity_guest_wifi_settings_0", com.torvilor.netgearup.R.layout.activity_guest_wifi_settings);
      sKeys.put("layout/activity_iot_wifi_settings_0", com.torvilor.netgearup.R.layout.activity_iot_wifi_settings);
      sKeys.put("layout/activity_location_permission_updated_0", com.torvilor.netgearup.R.layout.activity_location_permission_updated);
      sKeys.put("layout/activity_login_admin_0", com.torvilor.netgearup.R.layout.activity_login_admin);
      sKeys.put("layout/activity_manual_connect_wifi_0", com.torvilor.netgearup.R.layout.activity_manual_connect_wifi);
      sKeys.put("layout/activity_netgear_plus_dashboard_0", com.torvilor.netgearup.R.layout.activity_netgear_plus_dashboard);
      sKeys.put("layout/activity_netgear_plus_value_prop_0", com.torvilor.netgearup.R.layout.activity_netgear_plus_value_prop);
      sKeys.put("layout/activity_new_system_setup_0", com.torvilor.netgearup.R.layout.activity_new_system_setup);
      sKeys.put("layout/activity_notification_0", com.torvilor.netgearup.R.layout.activity_notification);
      sKeys.put("layout/activity_onboarding_expectation_0", com.torvilor.netgearup.R.layout.activity_onboarding_expectation);
      sKeys.put("layout/activity_permission_updated_0", com.torvilor.netgearup.R.layout.activity_permission_updated);
      sKeys.put("layout/activity_product_selection_0", com.torvilor.netgearup.R.layout.activity_product_selection);
      sKeys.put("layout/activity_profile_education_screen_0", com.torvilor.netgearup.R.layout.activity_profile_education_screen);
      sKeys.put("layout/activity_promotional_result_0", com.torvilor.netgearup.R.layout.activity_promotional_result);
      sKeys.put("layout/activity_qrcode_scanner_0", com.torvilor.netgearup.R.layout.activity_qrcode_scanner);
      sKeys.put("layout/activity_reboot_modem_updated_0", com.torvilor.netgearup.R.layout.activity_reboot_modem_updated);
      sKeys.put("layout/activity_scan_circle_kid_device_0", com.torvilor.netgearup.R.layout.activity_scan_circle_kid_device);
      sKeys.put("layout/activity_scan_qrcode_0", com.torvilor.netgearup.R.layout.activity_scan_qrcode);
      sKeys.put("layout/activity_security_qa_ans_verify_0", com.torvilor.netgearup.R.layout.activity_security_qa_ans_verify);
      sKeys.put("layout/activity_security_questions_0", com.torvilor.netgearup.R.layout.activity_security_questions);
      sKeys.put("layout/activity_select_orbi_product_type_0", com.torvilor.netgearup.R.layout.activity_select_orbi_product_type);
      sKeys.put("layout/activity_select_orbi_type_0", com.torvilor.netgearup.R.layout.activity_select_orbi_type);
      sKeys.put("layout/activity_service_questionnaire_0", com.torvilor.netgearup.R.layout.activity_service_questionnaire);
      sKeys.put("layout/activity_setup_menu_0", com.torvilor.netgearup.R.layout.activity_setup_menu);
      sKeys.put("layout/activity_share_link_instructions_0", com.torvilor.netgearup.R.layout.activity_share_link_instructions);
      sKeys.put("layout/activity_shield_threat_detail_0", com.torvilor.netgearup.R.layout.activity_shield_threat_detail);
      sKeys.put("layout/activity_shielded_threat_0", com.torvilor.netgearup.R.layout.activity_shielded_threat);
      sKeys.put("layout/activity_spc_trial_confirmation_0", com.torvilor.netgearup.R.layout.activity_spc_trial_confirmation);
      sKeys.put("layout/activity_sso_instruction_0", com.torvilor.netgearup.R.layout.activity_sso_instruction);
      sKeys.put("layout/activity_start_menu_updated_0", com.torvilor.netgearup.R.layout.activity_start_menu_updated);
      sKeys.put("layout/activity_threat_group_list_0", com.torvilor.netgearup.R.layout.activity_threat_group_list);
      sKeys.put("layout/activity_touch_id_enable_0", com.torvilor.netgearup.R.layout.activity_touch_id_enable);
      sKeys.put("layout/activity_unprotected_detail_0", com.torvilor.netgearup.R.layout.activity_unprotected_detail);
      sKeys.put("layout/activity_unprotected_list_0", com.torvilor.netgearup.R.layout.activity_unprotected_list);
      sKeys.put("layout/activity_value_prop_base_0", com.torvilor.netgearup.R.layout.activity_value_prop_base);
      sKeys.put("layout/activity_value_prop_base_new_0", com.torvilor.netgearup.R.layout.activity_value_prop_base_new);
      sKeys.put("layout/activity_vpn_debug_0", com.torvilor.netgearup.R.layout.activity_vpn_debug);
      sKeys.put("layout/activity_weak_spot_detail_0", com.torvilor.netgearup.R.layout.activity_weak_spot_detail);
      sKeys.put("layout/activity_wifi_connectivity_selection_0", com.torvilor.netgearup.R.layout.activity_wifi_connectivity_selection);
      // The wifi settings tag maps to R.layout.activity_wifi_settings, whose local number in the
      // other table is 81.
      sKeys.put("layout/activity_wifi_settings_0", com.torvilor.netgearup.R.layout.activity_wifi_settings);
      sKeys.put("layout/activity_wizard_0", com.torvilor.netgearup.R.layout.activity_wizard);
      // From here the keys leave the activity_ prefix in the same order as the constants.
      sKeys.put("layout/base_wifi_settings_0", com.torvilor.netgearup.R.layout.base_wifi_settings);
      sKeys.put("layout/bottom_sheet_dialog_layout_0", com.torvilor.netgearup.R.layout.bottom_sheet_dialog_layout);
      sKeys.put("layout/bottomsheet_check_internet_status_fail_help_0", com.torvilor.netgearup.R.layout.bottomsheet_check_internet_status_fail_help);
      sKeys.put("layout/bottomsheet_detecting_sat_mesh_help_0", com.torvilor.netgearup.R.layout.bottomsheet_detecting_sat_mesh_help);
      sKeys.put("layout/bottomsheet_help_0", com.torvilor.netgearup.R.layout.bottomsheet_help);
      sKeys.put("layout/bottomsheet_message_with_cta_0", com.torvilor.netgearup.R.layout.bottomsheet_message_with_cta);
      sKeys.put("layout/bottomsheet_more_info_0", com.torvilor.netgearup.R.layout.bottomsheet_more_info);
      sKeys.put("layout/bottomsheet_physical_setup_help_0", com.torvilor.netgearup.R.layout.bottomsheet_physical_setup_help);
      sKeys.put("layout/bottomsheet_router_actions_0", com.torvilor.netgearup.R.layout.bottomsheet_router_actions);
      sKeys.put("layout/bottomsheet_security_question_item_0", com.torvilor.netgearup.R.layout.bottomsheet_security_question_item);
      sKeys.put("layout/bottomsheet_security_questions_0", com.torvilor.netgearup.R.layout.bottomsheet_security_questions);
      sKeys.put("layout/choose_profile_pic_option_btm_sheet_0", com.torvilor.netgearup.R.layout.choose_profile_pic_option_btm_sheet);
      sKeys.put("layout/circle_content_filter_none_upsell_layout_0", com.torvilor.netgearup.R.layout.circle_content_filter_none_upsell_layout);
      sKeys.put("layout/circle_filter_privacy_item_0", com.torvilor.netgearup.R.layout.circle_filter_privacy_item);
      sKeys.put("layout/circle_filterv2_app_category_list_0", com.torvilor.netgearup.R.layout.circle_filterv2_app_category_list);
      sKeys.put("layout/circle_history_layout_0", com.torvilor.netgearup.R.layout.circle_history_layout);
      sKeys.put("layout/circle_nplus_tab_layout_0", com.torvilor.netgearup.R.layout.circle_nplus_tab_layout);
      sKeys.put("layout/circle_profile_layout_0", com.torvilor.netgearup.R.layout.circle_profile_layout);
      sKeys.put("layout/circle_profile_tab_layout_0", com.torvilor.netgearup.R.layout.circle_profile_tab_layout);
      sKeys.put("layout/circle_url_cta_item_0", com.torvilor.netgearup.R.layout.circle_url_cta_item);
      sKeys.put("layout/circle_usage_time_spinner_item_0", com.torvilor.netgearup.R.layout.circle_usage_time_spinner_item);
      sKeys.put("layout/common_app_header_0", com.torvilor.netgearup.R.layout.common_app_header);
      sKeys.put("layout/common_toolbar_no_shadow_0", com.torvilor.netgearup.R.layout.common_toolbar_no_shadow);
      sKeys.put("layout/common_toolbar_reskin_0", com.torvilor.netgearup.R.layout.common_toolbar_reskin);
      sKeys.put("layout/common_toolbar_view_binding_0", com.torvilor.netgearup.R.layout.common_toolbar_view_binding);
      sKeys.put("layout/common_toolbar_view_binding_no_shadow_0", com.torvilor.netgearup.R.layout.common_toolbar_view_binding_no_shadow);
      sKeys.put("layout/common_toolbar_wifi_settings_0", com.torvilor.netgearup.R.layout.common_toolbar_wifi_settings);
      sKeys.put("layout/common_toolbar_wifi_settings_view_binding_0", com.torvilor.netgearup.R.layout.common_toolbar_wifi_settings_view_binding);
      sKeys.put("layout/connected_list_item_ssid_0", com.torvilor.netgearup.R.layout.connected_list_item_ssid);
      sKeys.put("layout/create_wifi_network_0", com.torvilor.netgearup.R.layout.create_wifi_network);
      sKeys.put("layout/dialog_armor_activation_0", com.torvilor.netgearup.R.layout.dialog_armor_activation);
      sKeys.put("layout/dialog_armor_threat_vul_layout_0", com.torvilor.netgearup.R.layout.dialog_armor_threat_vul_layout);
      sKeys.put("layout/dialog_armor_welcome_back_0", com.torvilor.netgearup.R.layout.dialog_armor_welcome_back);
      sKeys.put("layout/dialog_cob_survey_0", com.torvilor.netgearup.R.layout.dialog_cob_survey);
      sKeys.put("layout/dialog_confirmation_0", com.torvilor.netgearup.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_edit_device_icon_fing_0", com.torvilor.netgearup.R.layout.dialog_edit_device_icon_fing);
      sKeys.put("layout/dialog_edit_device_name_0", com.torvilor.netgearup.R.layout.dialog_edit_device_name);
      sKeys.put("layout/dialog_help_0", com.torvilor.netgearup.R.layout.dialog_help);
      sKeys.put("layout/dialog_invalid_qr_code_0", com.torvilor.netgearup.R.layout.dialog_invalid_qr_code);
      sKeys.put("layout/dialog_n_plus_intro_0", com.torvilor.netgearup.R.layout.dialog_n_plus_intro);
      sKeys.put("layout/dialog_notification_preferences_result_0", com.torvilor.netgearup.R.layout.dialog_notification_preferences_result);
      sKeys.put("layout/dialog_single_btn_0", com.torvilor.netgearup.R.layout.dialog_single_btn);
      sKeys.put("layout/dialog_subscription_upgrade_result_0", com.torvilor.netgearup.R.layout.dialog_subscription_upgrade_result);
      sKeys.put("layout/dialog_wizard_help_0", com.torvilor.netgearup.R.layout.dialog_wizard_help);
      // First fragment_ tag in this table.
      sKeys.put("layout/fragment_add_app_to_usage_app_0", com.torvilor.netgearup.R.layout.fragment_add_app_to_usage_app);
      sKeys.put("layout/fragment_advance_network_setup_0", com.torvilor.netgearup.R.layout.fragment_advance_network_setup);
      sKeys.put("layout/fragment_ar_cancellation_confirmation_0", com.torvilor.netgearup.R.layout.fragment_ar_cancellation_confirmation);
      sKeys.put("layout/fragment_armor_ar_cancellation_0", com.torvilor.netgearup.R.layout.fragment_armor_ar_cancellation);
      sKeys.put("layout/fragment_armor_bd_unprotected_device_0", com.torvilor.netgearup.R.layout.fragment_armor_bd_unprotected_device);
      sKeys.put("layout/fragment_armor_expired_user_conversion_0", com.torvilor.netgearup.R.layout.fragment_armor_expired_user_conversion);
      sKeys.put("layout/fragment_armor_plus_welcome_screen_0", com.torvilor.netgearup.R.layout.fragment_armor_plus_welcome_screen);
      sKeys.put("layout/fragment_armor_plus_welcome_screen_slide_one_0", com.torvilor.netgearup.R.layout.fragment_armor_plus_welcome_screen_slide_one);
      sKeys.put("layout/fragment_armor_plus_welcome_screen_slide_two_0", com.torvilor.netgearup.R.layout.fragment_armor_plus_welcome_screen_slide_two);
      sKeys.put("layout/fragment_armor_report_0", com.torvilor.netgearup.R.layout.fragment_armor_report);
      sKeys.put("layout/fragment_armor_subscription_detail_page_0", com.torvilor.netgearup.R.layout.fragment_armor_subscription_detail_page);
      sKeys.put("layout/fragment_attached_devices_soap_0", com.torvilor.netgearup.R.layout.fragment_attached_devices_soap);
      sKeys.put("layout/fragment_auto_connect_wifi_0", com.torvilor.netgearup.R.layout.fragment_auto_connect_wifi);
      sKeys.put("layout/fragment_camera_permission_layout_0", com.torvilor.netgearup.R.layout.fragment_camera_permission_layout);
      sKeys.put("layout/fragment_camera_permission_qr_code_0", com.torvilor.netgearup.R.layout.fragment_camera_permission_qr_code);
      sKeys.put("layout/fragment_camera_qrscan_0", com.torvilor.netgearup.R.layout.fragment_camera_qrscan);
      sKeys.put("layout/fragment_chat_support_ar_incentive_0", com.torvilor.netgearup.R.layout.fragment_chat_support_ar_incentive);
      sKeys.put("layout/fragment_check_ethernet_cable_0", com.torvilor.netgearup.R.layout.fragment_check_ethernet_cable);
      sKeys.put("layout/fragment_check_internet_status_0", com.torvilor.netgearup.R.layout.fragment_check_internet_status);
      sKeys.put("layout/fragment_check_internet_status_fail_0", com.torvilor.netgearup.R.layout.fragment_check_internet_status_fail);
      sKeys.put("layout/fragment_checklist_0", com.torvilor.netgearup.R.layout.fragment_checklist);
      sKeys.put("layout/fragment_choose_reason_0", com.torvilor.netgearup.R.layout.fragment_choose_reason);
      sKeys.put("layout/fragment_circle_category_usage_0", com.torvilor.netgearup.R.layout.fragment_circle_category_usage);
      sKeys.put("layout/fragment_circle_cd_0", com.torvilor.netgearup.R.layout.fragment_circle_cd);
      sKeys.put("layout/fragment_circle_history_0", com.torvilor.netgearup.R.layout.fragment_circle_history);
      sKeys.put("layout/fragment_circle_platform_usage_0", com.torvilor.netgearup.R.layout.fragment_circle_platform_usage);
      sKeys.put("layout/fragment_circle_restricted_history_0", com.torvilor.netgearup.R.layout.fragment_circle_restricted_history);
      sKeys.put("layout/fragment_circle_reward_0", com.torvilor.netgearup.R.layout.fragment_circle_reward);
      sKeys.put("layout/fragment_circle_setting_0", com.torvilor.netgearup.R.layout.fragment_circle_setting);
      sKeys.put("layout/fragment_circle_time_list_categories_0", com.torvilor.netgearup.R.layout.fragment_circle_time_list_categories);
      sKeys.put("layout/fragment_circle_um_no_devices_0", com.torvilor.netgearup.R.layout.fragment_circle_um_no_devices);
      sKeys.put("layout/fragment_circle_umdevice_list_0", com.torvilor.netgearup.R.layout.fragment_circle_umdevice_list);
      sKeys.put("layout/fragment_circle_url_manager_layout_0", com.torvilor.netgearup.R.layout.fragment_circle_url_manager_layout);
      sKeys.put("layout/fragment_circle_url_manager_limited_url_0", com.torvilor.netgearup.R.layout.fragment_circle_url_manager_limited_url);
      sKeys.put("layout/fragment_circle_url_manager_restricted_url_0", com.torvilor.netgearup.R.layout.fragment_circle_url_manager_restricted_url);
      sKeys.put("layout/fragment_circle_url_manager_unlimited_url_0", com.torvilor.netgearup.R.layout.fragment_circle_url_manager_unlimited_url);
      sKeys.put("layout/fragment_circle_usage_0", com.torvilor.netgearup.R.layout.fragment_circle_usage);
      sKeys.put("layout/fragment_circle_visited_history_0", com.torvilor.netgearup.R.layout.fragment_circle_visited_history);
      sKeys.put("layout/fragment_configure_0", com.torvilor.netgearup.R.layout.fragment_configure);
      sKeys.put("layout/fragment_configure_notify_0", com.torvilor.netgearup.R.layout.fragment_configure_notify);
      sKeys.put("layout/fragment_configure_status_0", com.torvilor.netgearup.R.layout.fragment_configure_status);
      sKeys.put("layout/fragment_conn_troubleshoot_0", com.torvilor.netgearup.R.layout.fragment_conn_troubleshoot);
      sKeys.put("layout/fragment_conn_troubleshoot_tips_0", com.torvilor.netgearup.R.layout.fragment_conn_troubleshoot_tips);
      sKeys.put("layout/fragment_costco_confirmation_0", com.torvilor.netgearup.R.layout.fragment_costco_confirmation);
      sKeys.put("layout/fragment_costco_credit_card_details_0", com.torvilor.netgearup.R.layout.fragment_costco_credit_card_details);
      sKeys.put("layout/fragment_costco_home_0", com.torvilor.netgearup.R.layout.fragment_costco_home);
      // fragment_customize_admin maps to its R.layout id; in the other table its local number is
      // 173.
      sKeys.put("layout/fragment_customize_admin_0", com.torvilor.netgearup.R.layout.fragment_customize_admin);
      sKeys.put("layout/fragment_customize_preface_0", com.torvilor.netgearup.R.layout.fragment_customize_preface);
      // fragment_customize_security_qa maps to the layout whose local number is 175.
      sKeys.put("layout/fragment_customize_security_qa_0", com.torvilor.netgearup.R.layout.fragment_customize_security_qa);
      sKeys.put("layout/fragment_detect_product_0", com.torvilor.netgearup.R.layout.fragment_detect_product);
      sKeys.put("layout/fragment_detected_satellite_0", com.torvilor.netgearup.R.layout.fragment_detected_satellite);
      sKeys.put("layout/fragment_detected_satellite_mesh_0", com.torvilor.netgearup.R.layout.fragment_detected_satellite_mesh);
      sKeys.put("layout/fragment_detecting_satellite_0", com.torvilor.netgearup.R.layout.fragment_detecting_satellite);
      sKeys.put("layout/fragment_detecting_satellites_mesh_0", com.torvilor.netgearup.R.layout.fragment_detecting_satellites_mesh);
      sKeys.put("layout/fragment_device_details_0", com.torvilor.netgearup.R.layout.fragment_device_details);
      sKeys.put("layout/fragment_device_info_0", com.torvilor.netgearup.R.layout.fragment_device_info);
      sKeys.put("layout/fragment_device_list_cdil_0", com.torvilor.netgearup.R.layout.fragment_device_list_cdil);
      sKeys.put("layout/fragment_educational_slider_0", com.torvilor.netgearup.R.layout.fragment_educational_slider);
      sKeys.put("layout/fragment_filter_v2_apps_category_0", com.torvilor.netgearup.R.layout.fragment_filter_v2_apps_category);
      sKeys.put("layout/fragment_help_0", com.torvilor.netgearup.R.layout.fragment_help);
      sKeys.put("layout/fragment_internet_check_fail_0", com.torvilor.netgearup.R.layout.fragment_internet_check_fail);
      sKeys.put("layout/fragment_join_network_0", com.torvilor.netgearup.R.layout.fragment_join_network);
      sKeys.put("layout/fragment_join_wifi_0", com.torvilor.netgearup.R.layout.fragment_join_wifi);
      sKeys.put("layout/fragment_learn_more_0", com.torvilor.netgearup.R.layout.fragment_learn_more);
      sKeys.put("layout/fragment_learn_more_detail_0", com.torvilor.netgearup.R.layout.fragment_learn_more_detail);
      sKeys.put("layout/fragment_led_solid_white_0", com.torvilor.netgearup.R.layout.fragment_led_solid_white);
      sKeys.put("layout/fragment_location_permission_0", com.torvilor.netgearup.R.layout.fragment_location_permission);
      sKeys.put("layout/fragment_mhs_setup_tutorial_0", com.torvilor.netgearup.R.layout.fragment_mhs_setup_tutorial);
      sKeys.put("layout/fragment_mobile_hotspot_connection_0", com.torvilor.netgearup.R.layout.fragment_mobile_hotspot_connection);
      sKeys.put("layout/fragment_mobile_hotspot_scan_qr_code_0", com.torvilor.netgearup.R.layout.fragment_mobile_hotspot_scan_qr_code);
      sKeys.put("layout/fragment_mock_api_0", com.torvilor.netgearup.R.layout.fragment_mock_api);
      sKeys.put("layout/fragment_modem_restarting_0", com.torvilor.netgearup.R.layout.fragment_modem_restarting);
      sKeys.put("layout/fragment_netgear_plus_learn_more_feature_0", com.torvilor.netgearup.R.layout.fragment_netgear_plus_learn_more_feature);
      sKeys.put("layout/fragment_netgear_plus_value_prop_0", com.torvilor.netgearup.R.layout.fragment_netgear_plus_value_prop);
      sKeys.put("layout/fragment_network_map_0", com.torvilor.netgearup.R.layout.fragment_network_map);
      sKeys.put("layout/fragment_new_system_setup_0", com.torvilor.netgearup.R.layout.fragment_new_system_setup);
      sKeys.put("layout/fragment_nh_soft_bundle_power_up_mesh_0", com.torvilor.netgearup.R.layout.fragment_nh_soft_bundle_power_up_mesh);
      sKeys.put("layout/fragment_no_internet_connection_0", com.torvilor.netgearup.R.layout.fragment_no_internet_connection);
      sKeys.put("layout/fragment_offer_accepted_0", com.torvilor.netgearup.R.layout.fragment_offer_accepted);
      sKeys.put("layout/fragment_orbi_pro_troubleshoot_tips_0", com.torvilor.netgearup.R.layout.fragment_orbi_pro_troubleshoot_tips);
      sKeys.put("layout/fragment_physically_setup_0", com.torvilor.netgearup.R.layout.fragment_physically_setup);
      sKeys.put("layout/fragment_plug_in_satellite_0", com.torvilor.netgearup.R.layout.fragment_plug_in_satellite);
      sKeys.put("layout/fragment_pos_sat_help_0", com.torvilor.netgearup.R.layout.fragment_pos_sat_help);
      sKeys.put("layout/fragment_position_sat_0", com.torvilor.netgearup.R.layout.fragment_position_sat);
      sKeys.put("layout/fragment_position_satellites_0", com.torvilor.netgearup.R.layout.fragment_position_satellites);
      sKeys.put("layout/fragment_pppoe_network_0", com.torvilor.netgearup.R.layout.fragment_pppoe_network);
      sKeys.put("layout/fragment_priority_wifi_band_selection_0", com.torvilor.netgearup.R.layout.fragment_priority_wifi_band_selection);
      sKeys.put("layout/fragment_priority_wifi_settings_0", com.torvilor.netgearup.R.layout.fragment_priority_wifi_settings);
      // fragment_push_education maps to the layout numbered 215 in the other table.
      sKeys.put("layout/fragment_push_education_0", com.torvilor.netgearup.R.layout.fragment_push_education);
      sKeys.put("layout/fragment_push_notification_permission_0", com.torvilor.netgearup.R.layout.fragment_push_notification_permission);
      // fragment_qr_auto_connect maps to the layout numbered 217 in the other table.
      sKeys.put("layout/fragment_qr_auto_connect_0", com.torvilor.netgearup.R.layout.fragment_qr_auto_connect);
      sKeys.put("layout/fragment_qr_education_0", com.torvilor.netgearup.R.layout.fragment_qr_education);
      sKeys.put("layout/fragment_redirecting_0", com.torvilor.netgearup.R.layout.fragment_redirecting);
      sKeys.put("layout/fragment_special_discount_0", com.torvilor.netgearup.R.layout.fragment_special_discount);
      sKeys.put("layout/fragment_splash_0", com.torvilor.netgearup.R.layout.fragment_splash);
      sKeys.put("layout/fragment_sso_mandate_0", com.torvilor.netgearup.R.layout.fragment_sso_mandate);
      sKeys.put("layout/fragment_static_ip_network_0", com.torvilor.netgearup.R.layout.fragment_static_ip_network);
      sKeys.put("layout/fragment_terms_and_conditions_0", com.torvilor.netgearup.R.layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_threats_blocked_unblocked_0", com.torvilor.netgearup.R.layout.fragment_threats_blocked_unblocked);
      sKeys.put("layout/fragment_troubleshooting_0", com.torvilor.netgearup.R.layout.fragment_troubleshooting);
      sKeys.put("layout/fragment_unprotected_devices_0", com.torvilor.netgearup.R.layout.fragment_unprotected_devices);
      sKeys.put("layout/fragment_wifi_instruction_0", com.torvilor.netgearup.R.layout.fragment_wifi_instruction);
      sKeys.put("layout/fragment_wifi_physical_setup_0", com.torvilor.netgearup.R.layout.fragment_wifi_physical_setup);
      sKeys.put("layout/fragment_wifi_physical_setup_led_solid_white_0", com.torvilor.netgearup.R.layout.fragment_wifi_physical_setup_led_solid_white);
      sKeys.put("layout/header_layout_0", com.torvilor.netgearup.R.layout.header_layout);
      sKeys.put("layout/item_armor_auto_activation_feature_list_0", com.torvilor.netgearup.R.layout.item_armor_auto_activation_feature_list);
      sKeys.put("layout/item_armor_bd_uprotected_device_actions_0", com.torvilor.netgearup.R.layout.item_armor_bd_uprotected_device_actions);
      sKeys.put("layout/item_armor_default_data_0", com.torvilor.netgearup.R.layout.item_armor_default_data);
      sKeys.put("layout/item_armor_expired_average_data_0", com.torvilor.netgearup.R.layout.item_armor_expired_average_data);
      sKeys.put("layout/item_armor_feature_0", com.torvilor.netgearup.R.layout.item_armor_feature);
      sKeys.put("layout/item_armor_scanned_devices_0", com.torvilor.netgearup.R.layout.item_armor_scanned_devices);
      sKeys.put("layout/item_attached_device_0", com.torvilor.netgearup.R.layout.item_attached_device);
      sKeys.put("layout/item_bottom_sheet_feature_0", com.torvilor.netgearup.R.layout.item_bottom_sheet_feature);
      sKeys.put("layout/item_circle_dm_device_list_0", com.torvilor.netgearup.R.layout.item_circle_dm_device_list);
      sKeys.put("layout/item_costco_armor_0", com.torvilor.netgearup.R.layout.item_costco_armor);
      sKeys.put("layout/item_costco_feature_0", com.torvilor.netgearup.R.layout.item_costco_feature);
      sKeys.put("layout/item_costco_prosupport_0", com.torvilor.netgearup.R.layout.item_costco_prosupport);
      sKeys.put("layout/item_more_info_list_0", com.torvilor.netgearup.R.layout.item_more_info_list);
      sKeys.put("layout/item_netgear_plus_learn_more_list_item_0", com.torvilor.netgearup.R.layout.item_netgear_plus_learn_more_list_item);
      sKeys.put("layout/item_netgear_plus_value_prop_listitem_0", com.torvilor.netgearup.R.layout.item_netgear_plus_value_prop_listitem);
      sKeys.put("layout/item_prioirty_band_selection_0", com.torvilor.netgearup.R.layout.item_prioirty_band_selection);
      // The digit stays between underscores in "layout/layout_1_satellite_0", as in the R.layout
      // field name.
      sKeys.put("layout/layout_1_satellite_0", com.torvilor.netgearup.R.layout.layout_1_satellite);
      sKeys.put("layout/layout_2_satellites_0", com.torvilor.netgearup.R.layout.layout_2_satellites);
      sKeys.put("layout/layout_armor_report_counts_section_0", com.torvilor.netgearup.R.layout.layout_armor_report_counts_section);
      sKeys.put("layout/layout_armor_report_devices_section_0", com.torvilor.netgearup.R.layout.layout_armor_report_devices_section);
      sKeys.put("layout/layout_armor_report_feedback_popup_0", com.torvilor.netgearup.R.layout.layout_armor_report_feedback_popup);
      sKeys.put("layout/layout_armor_report_feedback_section_0", com.torvilor.netgearup.R.layout.layout_armor_report_feedback_section);
      sKeys.put("layout/layout_armor_report_main_0", com.torvilor.netgearup.R.layout.layout_armor_report_main);
      sKeys.put("layout/layout_armor_report_staying_safer_section_0", com.torvilor.netgearup.R.layout.layout_armor_report_staying_safer_section);
      sKeys.put("layout/layout_armor_report_threats_section_0", com.torvilor.netgearup.R.layout.layout_armor_report_threats_section);
      sKeys.put("layout/layout_armor_report_threats_section_graph_0", com.torvilor.netgearup.R.layout.layout_armor_report_threats_section_graph);
      sKeys.put("layout/layout_armor_report_vulnerability_section_0", com.torvilor.netgearup.R.layout.layout_armor_report_vulnerability_section);
      sKeys.put("layout/layout_basic_profile_screen_0", com.torvilor.netgearup.R.layout.layout_basic_profile_screen);
      sKeys.put("layout/layout_bottomsheet_help_options_0", com.torvilor.netgearup.R.layout.layout_bottomsheet_help_options);
      sKeys.put("layout/layout_circle_usage_graph_0", com.torvilor.netgearup.R.layout.layout_circle_usage_graph);
      sKeys.put("layout/layout_costco_learn_more_0", com.torvilor.netgearup.R.layout.layout_costco_learn_more);
      sKeys.put("layout/layout_custom_dialog_0", com.torvilor.netgearup.R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_expiry_banner_0", com.torvilor.netgearup.R.layout.layout_expiry_banner);
      sKeys.put("layout/layout_filter_bottomsheet_0", com.torvilor.netgearup.R.layout.layout_filter_bottomsheet);
      sKeys.put("layout/layout_help_options_row_0", com.torvilor.netgearup.R.layout.layout_help_options_row);
      sKeys.put("layout/layout_hint_0", com.torvilor.netgearup.R.layout.layout_hint);
      sKeys.put("layout/layout_instruction_0", com.torvilor.netgearup.R.layout.layout_instruction);
      sKeys.put("layout/layout_n_plus_widget_0", com.torvilor.netgearup.R.layout.layout_n_plus_widget);
      sKeys.put("layout/layout_network_pause_banner_0", com.torvilor.netgearup.R.layout.layout_network_pause_banner);
      sKeys.put("layout/layout_profile_desc_0", com.torvilor.netgearup.R.layout.layout_profile_desc);
      sKeys.put("layout/layout_profile_tabs_education_screen_0", com.torvilor.netgearup.R.layout.layout_profile_tabs_education_screen);
      sKeys.put("layout/layout_restrict_url_bottom_sheet_0", com.torvilor.netgearup.R.layout.layout_restrict_url_bottom_sheet);
      sKeys.put("layout/layout_rewards_btmsheet_0", com.torvilor.netgearup.R.layout.layout_rewards_btmsheet);
      // "layout/layout_satellite_1_1_0" holds the file name's "_1_1" followed by the "_0" suffix,
      // and the value uses the underscored R.layout field.
      sKeys.put("layout/layout_satellite_1_1_0", com.torvilor.netgearup.R.layout.layout_satellite_1_1);
      // "layout/layout_satellite_2_2_v3_0" maps to R.layout.layout_satellite_2_2_v3.
      sKeys.put("layout/layout_satellite_2_2_v3_0", com.torvilor.netgearup.R.layout.layout_satellite_2_2_v3);
      sKeys.put("layout/layout_satellite_v3_0", com.torvilor.netgearup.R.layout.layout_satellite_v3);
      sKeys.put("layout/layout_start_scan_btm_sheet_0", com.torvilor.netgearup.R.layout.layout_start_scan_btm_sheet);
      sKeys.put("layout/layout_step_0", com.torvilor.netgearup.R.layout.layout_step);
      sKeys.put("layout/layout_survey_question_item_0", com.torvilor.netgearup.R.layout.layout_survey_question_item);
      sKeys.put("layout/layout_url_cta_bottom_sheet_0", com.torvilor.netgearup.R.layout.layout_url_cta_bottom_sheet);
      sKeys.put("layout/layout_usage_time_filter_bottomsheet_0", com.torvilor.netgearup.R.layout.layout_usage_time_filter_bottomsheet);
      sKeys.put("layout/layout_value_header_image_body_0", com.torvilor.netgearup.R.layout.layout_value_header_image_body);
      sKeys.put("layout/layout_value_image_header_body_0", com.torvilor.netgearup.R.layout.layout_value_image_header_body);
      sKeys.put("layout/layout_value_prop_0", com.torvilor.netgearup.R.layout.layout_value_prop);
      sKeys.put("layout/layout_value_prop_new_0", com.torvilor.netgearup.R.layout.layout_value_prop_new);
      sKeys.put("layout/layout_wifi_header_0", com.torvilor.netgearup.R.layout.layout_wifi_header);
      sKeys.put("layout/list_group_content_level_0", com.torvilor.netgearup.R.layout.list_group_content_level);
      sKeys.put("layout/list_item_armor_report_devices_count_0", com.torvilor.netgearup.R.layout.list_item_armor_report_devices_count);
      sKeys.put("layout/list_item_armor_report_devices_type_0", com.torvilor.netgearup.R.layout.list_item_armor_report_devices_type);
      sKeys.put("layout/list_item_circle_device_0", com.torvilor.netgearup.R.layout.list_item_circle_device);
      sKeys.put("layout/list_item_content_level_0", com.torvilor.netgearup.R.layout.list_item_content_level);
      sKeys.put("layout/list_item_learn_more_0", com.torvilor.netgearup.R.layout.list_item_learn_more);
      sKeys.put("layout/list_item_learn_more_article_0", com.torvilor.netgearup.R.layout.list_item_learn_more_article);
      sKeys.put("layout/list_item_off_time_0", com.torvilor.netgearup.R.layout.list_item_off_time);
      sKeys.put("layout/list_item_ssid_0", com.torvilor.netgearup.R.layout.list_item_ssid);
      sKeys.put("layout/list_item_ts_step_0", com.torvilor.netgearup.R.layout.list_item_ts_step);
      sKeys.put("layout/modal_connect_wifi_0", com.torvilor.netgearup.R.layout.modal_connect_wifi);
      // molecule1 keeps its digit glued to the word in both the tag and the R.layout field.
      sKeys.put("layout/nds_bottom_sheet_molecule1_layout_0", com.torvilor.netgearup.R.layout.nds_bottom_sheet_molecule1_layout);
      sKeys.put("layout/nds_bottom_sheet_molecule2_layout_0", com.torvilor.netgearup.R.layout.nds_bottom_sheet_molecule2_layout);
      sKeys.put("layout/nplus_support_fragment_0", com.torvilor.netgearup.R.layout.nplus_support_fragment);
      sKeys.put("layout/onboarding_content_0", com.torvilor.netgearup.R.layout.onboarding_content);
      sKeys.put("layout/product_item_list_layout_0", com.torvilor.netgearup.R.layout.product_item_list_layout);
      sKeys.put("layout/row_always_on_spc_dashboard_0", com.torvilor.netgearup.R.layout.row_always_on_spc_dashboard);
      sKeys.put("layout/row_assigned_profile_0", com.torvilor.netgearup.R.layout.row_assigned_profile);
      sKeys.put("layout/row_circle_dm_devicelist_0", com.torvilor.netgearup.R.layout.row_circle_dm_devicelist);
      sKeys.put("layout/row_circle_dm_profile_0", com.torvilor.netgearup.R.layout.row_circle_dm_profile);
      sKeys.put("layout/row_filter_item_profile_0", com.torvilor.netgearup.R.layout.row_filter_item_profile);
      sKeys.put("layout/row_profile_list_0", com.torvilor.netgearup.R.layout.row_profile_list);
      sKeys.put("layout/row_reward_list_0", com.torvilor.netgearup.R.layout.row_reward_list);
      sKeys.put("layout/row_services_promo_result_0", com.torvilor.netgearup.R.layout.row_services_promo_result);
      sKeys.put("layout/row_unmanaged_devices_group_0", com.torvilor.netgearup.R.layout.row_unmanaged_devices_group);
      sKeys.put("layout/score_activity_bottom_sheet_0", com.torvilor.netgearup.R.layout.score_activity_bottom_sheet);
      sKeys.put("layout/service_promo_learn_more_item_layout_0", com.torvilor.netgearup.R.layout.service_promo_learn_more_item_layout);
      sKeys.put("layout/service_promo_learn_more_layout_0", com.torvilor.netgearup.R.layout.service_promo_learn_more_layout);
      sKeys.put("layout/setup_wifi_layout_0", com.torvilor.netgearup.R.layout.setup_wifi_layout);
      sKeys.put("layout/shielded_threat_row_0", com.torvilor.netgearup.R.layout.shielded_threat_row);
      sKeys.put("layout/shielded_threat_unblocked_row_0", com.torvilor.netgearup.R.layout.shielded_threat_unblocked_row);
      sKeys.put("layout/ssid_name_item_0", com.torvilor.netgearup.R.layout.ssid_name_item);
      sKeys.put("layout/terms_bottom_sheet_0", com.torvilor.netgearup.R.layout.terms_bottom_sheet);
      sKeys.put("layout/terms_conditions_bottom_sheet_0", com.torvilor.netgearup.R.layout.terms_conditions_bottom_sheet);
      sKeys.put("layout/terms_layout_0", com.torvilor.netgearup.R.layout.terms_layout);
      sKeys.put("layout/v3_fragment_manual_connect_wifi_0", com.torvilor.netgearup.R.layout.v3_fragment_manual_connect_wifi);
      sKeys.put("layout/v3_location_permission_layout_0", com.torvilor.netgearup.R.layout.v3_location_permission_layout);
      sKeys.put("layout/view_sso_mismatch_banner_0", com.torvilor.netgearup.R.layout.view_sso_mismatch_banner);
      // weak_spot_adapter ends the alphabetical run of tags.
      sKeys.put("layout/weak_spot_adapter_0", com.torvilor.netgearup.R.layout.weak_spot_adapter);
      // The last three tags are out of name order, as in the other table; the HashMap does not
      // depend on insertion order.
      sKeys.put("layout/activity_iot_wifi_bands_selection_0", com.torvilor.netgearup.R.layout.activity_iot_wifi_bands_selection);
      sKeys.put("layout/activity_most_block_threat_detail_0", com.torvilor.netgearup.R.layout.activity_most_block_threat_detail);
      // Last entry; with it the map holds 330 tags, equal to the initial capacity given above.
      sKeys.put("layout/row_slider_message_0", com.torvilor.netgearup.R.layout.row_slider_message);
    }
  }
}
