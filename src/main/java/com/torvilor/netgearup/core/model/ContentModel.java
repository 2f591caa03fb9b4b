/*
 * Builds the display content for every screen of a multi-step device setup wizard, including its
 * help, hint and error screens, and holds it in public fields that other code reads directly. The
 * constructor stores the Context and then runs initContents, initMoreContent and
 * initSupportArticles in that order. Each of these fills objects that already exist with localized
 * strings from appContext.getString, image and background resource ids, button labels, progress
 * flags and analytics tracking names. Many texts are picked from two variants by
 * ProductTypeUtils.isNighthawk() at the moment the init method runs. A separate support-article
 * list is kept; getSupportArticles prepends a per-model article, which
 * setCurrentRouterSupportArticle replaces once the model is known.
 */
package com.torvilor.netgearup.core.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.OnboardingImages;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.HintContent;
import com.torvilor.netgearup.core.model.vo.HintScreenContent;
import com.torvilor.netgearup.core.model.vo.SupportArticle;
import com.torvilor.netgearup.core.model.vo.WizardStepContent;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ContentModel {

  /**
   * All three init methods read this field through getString, and getString is the only way this
   * class uses it. It must therefore be assigned before any init method runs, and the constructor
   * assigns it as its first step.
   */
  public final Context appContext;
  /**
   * Until setCurrentRouterSupportArticle runs, getSupportArticles puts this placeholder at index 0
   * of every list it returns. The field is reassigned rather than mutated, so lists built before
   * the model was set keep the placeholder object.
   */
  @NonNull
  //By default the URL registered here is empty. Once the router model is known, the article
  //gets replaced through setCurrentRouterSupportArticle and becomes active

  public SupportArticle currentRouterSupportArticle =
      new SupportArticle("Support Specific Router", "", false);
  /**
   * This is a fixed article whose last argument is true. It is not part of standardSupportArticles
   * and getSupportArticles does not add it, so callers that want it must read this field directly.
   */
  @NonNull
  public SupportArticle doubleNatArtcle =
      new SupportArticle("What is NAT (Network Address Translation)?",
          "http://kb.torvilor.com/app/answers/detail/a_id/992", true);
  /**
   * This field is null between field initialization and initSupportArticles, or after a caller
   * assigns null; getSupportArticles then returns null. After initSupportArticles it holds a
   * fixed-size list from Arrays.asList, so adding or removing entries in place throws
   * UnsupportedOperationException. To change the set of articles, assign a whole new list.
   */
  @Nullable
  public List<SupportArticle> standardSupportArticles;
  /**
   * Each step and hint field below is created empty by its field initializer, and Java runs field
   * initializers before the constructor body. The init methods therefore only fill objects that
   * already exist and never replace them. Code that holds a reference to one of these objects also
   * sees any later re-run of an init method.
   */
  @NonNull
  public WizardStepContent stepSplash = new WizardStepContent();
  @NonNull
  public WizardStepContent stepResumeApp = new WizardStepContent();
  @NonNull
  public WizardStepContent stepDetectRouter = new WizardStepContent();
  @NonNull
  public WizardStepContent stepDetectProduct = new WizardStepContent();

  @NonNull
  public WizardStepContent stepDetectProductOrbi = new WizardStepContent();

  @NonNull
  public WizardStepContent stepGatherProductInfo = new WizardStepContent();
  /**
   * This is the shared tracking name of stepFinished, stepFinishedExtender and
   * stepFinishedCabRouter, so analytics cannot tell those three completion screens apart by this
   * name alone. It is static and final, so it can be compared against without an instance.
   */
  @NonNull
  public static final String SETUP_COMPLETE_SCREEN = "Setup Complete Screen";
  @NonNull
  public WizardStepContent stepDetectRemote = new WizardStepContent();
  @NonNull
  public WizardStepContent stepDetectLocalSwitching = new WizardStepContent();
  @NonNull
  public WizardStepContent stepGatherRouterInfo = new WizardStepContent();
  @NonNull
  public WizardStepContent stepPersonalize = new WizardStepContent();
  @NonNull
  public WizardStepContent changingConnectionTypeStep = new WizardStepContent();
  @NonNull
  public WizardStepContent changingConnectionTypeDelayStep = new WizardStepContent();
  @NonNull
  public WizardStepContent checkFirmwareStep = new WizardStepContent();
  @NonNull
  public WizardStepContent downloadFirmwareStep = new WizardStepContent();
  @NonNull
  public WizardStepContent installFirmwareStep = new WizardStepContent();
  @NonNull
  public WizardStepContent stepFinished = new WizardStepContent();
  @NonNull
  public WizardStepContent resetStep = new WizardStepContent();
  @NonNull
  public WizardStepContent resetDelayStep = new WizardStepContent();
  @NonNull
  public WizardStepContent customize = new WizardStepContent();

  @NonNull
  public WizardStepContent stepDetectNighthawk = new WizardStepContent();
  @NonNull
  public WizardStepContent stepDetectOrbi = new WizardStepContent();

  @NonNull
  public WizardStepContent stepGatherOrbiInfo = new WizardStepContent();

  @NonNull
  public WizardStepContent firmwareUpToDate = new WizardStepContent();

  /**
   * HintScreenContent fields are set through the troubleshooting-prefixed setters and
   * setInstructionScreenTrackingName. WizardStepContent fields use setTitle, setDescription and
   * setWizardScreenTrackingName. Moving a screen from one type to the other means moving each
   * value to its counterpart setter.
   */
  @NonNull
  public HintScreenContent insertSimCardNHContent = new HintScreenContent();
  @NonNull
  public HintScreenContent plugInPowerNHContent = new HintScreenContent();
  @NonNull
  public HintScreenContent rebootModemHelpContent = new HintScreenContent();
  @NonNull
  public HintScreenContent pluginRouterHelpContent = new HintScreenContent();

  @NonNull
  public HintScreenContent joinRouterSetupNetwork = new HintScreenContent();
  @NonNull
  public HintScreenContent detectRouterHelp = new HintScreenContent();
  @NonNull
  public HintScreenContent detectRouterAgainHelp = new HintScreenContent();
  @NonNull
  public HintScreenContent detectEthernetHelp = new HintScreenContent();
  @NonNull
  public HintScreenContent fixInternetHelp = new HintScreenContent();
  @NonNull
  public HintScreenContent detectRouterScreen = new HintScreenContent();
  @NonNull
  public HintScreenContent ethernetStep = new HintScreenContent();
  @NonNull
  public HintScreenContent routerNotSupportedError = new HintScreenContent();
  @NonNull
  public HintScreenContent firmwareNotSupportedError = new HintScreenContent();
  @NonNull
  public HintScreenContent firmwareNotSupportedErrorForExt = new HintScreenContent();
  @NonNull
  public HintScreenContent checkFirmwareError = new HintScreenContent();
  @NonNull
  public HintScreenContent internetStep = new HintScreenContent();
  @NonNull
  public HintScreenContent internetConnected = new HintScreenContent();
  @NonNull
  public HintScreenContent genericError = new HintScreenContent();
  @NonNull
  public HintScreenContent ethernetConnected = new HintScreenContent();
  @NonNull
  public HintScreenContent routerDetected = new HintScreenContent();
  @NonNull
  public HintScreenContent downloadFirmware = new HintScreenContent();
  /**
   * These wizard steps are filled in the second half of initContents. Most of them pick their
   * title or description through ProductTypeUtils.isNighthawk(), so one object serves both product
   * variants.
   */
  @NonNull
  public WizardStepContent orbiPowerCycleContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiConnectEthernetContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiConnectWiFiContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiDetectRouterContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiDetectRouterFailContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiPlaceSatellitesContent1 = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiPlaceSatellitesContent2 = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiColorRingContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiEthernetDetectContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiInternetDetectionSuccessContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiEthernetDetectionFailContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiInternetDetectionContent = new WizardStepContent();

  @NonNull
  public WizardStepContent orbiInternetDetectionFailContent = new WizardStepContent();
  @NonNull
  public WizardStepContent stepOrbiPersonalize = new WizardStepContent();

  @NonNull
  public WizardStepContent checkForNewFirmWareContent = new WizardStepContent();

  @NonNull
  public WizardStepContent installNewFirmwareContent = new WizardStepContent();
  @NonNull
  public WizardStepContent rebootingOrbiContent = new WizardStepContent();

  @NonNull
  public WizardStepContent updatingFirmwareContent = new WizardStepContent();

  @NonNull
  public WizardStepContent updatingFirmwareContentOrbi = new WizardStepContent();

  @NonNull
  public WizardStepContent updatingFirmwareSuccesfulContent = new WizardStepContent();

  @NonNull
  public WizardStepContent updatingFirmwareFailedContent = new WizardStepContent();

  @NonNull
  public WizardStepContent stepOrbiApplyConfigContent = new WizardStepContent();

  @NonNull
  public WizardStepContent changingOrbiConnectionTypeDelayStep = new WizardStepContent();

  @NonNull
  public WizardStepContent checkingFirmwareFailedContent = new WizardStepContent();

  @NonNull
  public WizardStepContent orbiOnboardingFinishContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiOnboardingSsoMandateContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiDetectRouterAgainContent = new WizardStepContent();
  @NonNull
  public WizardStepContent stepOrbiApplyConfigErrorContent = new WizardStepContent();

  @NonNull
  public WizardStepContent rebootingRouterContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiActiveContent = new WizardStepContent();
  @NonNull
  public WizardStepContent routerActiveContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiFirmwareUpToDate = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiConnectScannedSsidContent = new WizardStepContent();
  @NonNull
  public WizardStepContent orbiFactoryResetContent = new WizardStepContent();
  @NonNull
  public WizardStepContent stepOrbiNeedShowSupportService = new WizardStepContent();
  //cable orbi
  @NonNull
  public WizardStepContent cableOrbiPlugInCoax = new WizardStepContent();
  @NonNull
  public WizardStepContent cableOrbiPlugInACAdapter = new WizardStepContent();
  @NonNull
  public WizardStepContent cableOrbiCheckLEDs = new WizardStepContent();
  @NonNull
  public WizardStepContent cableOrbiSelectProvider = new WizardStepContent();
  @NonNull
  public WizardStepContent cableOrbiSelfActivation = new WizardStepContent();
  @NonNull
  public WizardStepContent cableOrbiProviderNameSetup = new WizardStepContent();
  @NonNull
  public WizardStepContent cableOrbiProviderNameSetupWONumber = new WizardStepContent();
  @NonNull
  public WizardStepContent stepPositionExtender = new WizardStepContent();
  @NonNull
  public WizardStepContent stepPluginExtender = new WizardStepContent();
  @NonNull
  public WizardStepContent stepSsoMandateExtender = new WizardStepContent();
  @NonNull
  public WizardStepContent stepDetectExtender = new WizardStepContent();
  @NonNull
  public WizardStepContent stepExtenderFound = new WizardStepContent();
  @NonNull
  public WizardStepContent stepExtenderNotFound = new WizardStepContent();
  @NonNull
  public WizardStepContent stepLetsConnectToRouter = new WizardStepContent();
  @NonNull
  public WizardStepContent stepAutoConnectExt = new WizardStepContent();
  @NonNull
  public WizardStepContent stepAutoConnectFailExt = new WizardStepContent();
  @NonNull
  public WizardStepContent stepAutoConnectSuccessExt = new WizardStepContent();
  @NonNull
  public WizardStepContent stepExtenderApplyConfig = new WizardStepContent();
  @NonNull
  public WizardStepContent stepExtenderApplyConfigError = new WizardStepContent();
  @NonNull
  public WizardStepContent stepExtenderFirmwareCheck = new WizardStepContent();
  @NonNull
  public WizardStepContent stepExtenderFirmwareUpToDate = new WizardStepContent();
  @NonNull
  public WizardStepContent stepExtenderFirmwareDownload = new WizardStepContent();
  @NonNull
  public WizardStepContent stepExtenderFirmwareInstall = new WizardStepContent();
  @NonNull
  public WizardStepContent stepExtenderFirmwareSuccess = new WizardStepContent();
  @NonNull
  public WizardStepContent stepExtenderFirmwareFail = new WizardStepContent();
  @NonNull
  public WizardStepContent stepFinishedExtender = new WizardStepContent();
  @NonNull
  public WizardStepContent stepFinishedCabRouter = new WizardStepContent();
  @NonNull
  public WizardStepContent stepSsoMandateCabRouter = new WizardStepContent();
  @NonNull
  public WizardStepContent stepCableRouterPlugCoax = new WizardStepContent();
  @NonNull
  public WizardStepContent stepCableRouterPlugAdapter = new WizardStepContent();
  @NonNull
  public WizardStepContent stepCableRouterDetect = new WizardStepContent();
  @NonNull
  public WizardStepContent stepCableRouterDetectFail = new WizardStepContent();
  @NonNull
  public WizardStepContent stepCableRouterConnecting = new WizardStepContent();
  @NonNull
  public WizardStepContent stepCableRouterConnectionFailed = new WizardStepContent();
  @NonNull
  public WizardStepContent stepCableRouterCheckingFirmware = new WizardStepContent();
  @NonNull
  public WizardStepContent stepCableRouterUpdatingFirmware = new WizardStepContent();
  @NonNull
  public WizardStepContent stepCableRouterUpdatingFirmwareSuccess = new WizardStepContent();
  @NonNull
  public WizardStepContent stepCableRouterApplyConfigErrorContent = new WizardStepContent();
  @NonNull
  public WizardStepContent stepCableRouterApplyConfigContent = new WizardStepContent();
  @NonNull
  public WizardStepContent stepCableRouterWiFi = new WizardStepContent();
  @NonNull
  public WizardStepContent checkForNewFirmwareContentCable = new WizardStepContent();
  @NonNull
  public WizardStepContent updatingFirmwareContentCable = new WizardStepContent();
  @NonNull
  public WizardStepContent stepUpdateFirmwareFailCable = new WizardStepContent();
  @NonNull
  public WizardStepContent stepFirmwareUpToDateCable = new WizardStepContent();
  @NonNull
  public WizardStepContent stepFirmwareSuccessCable = new WizardStepContent();
  @NonNull
  public WizardStepContent stepFirmwareAvailableCable = new WizardStepContent();

  //LTE routers wizard steps
  @NonNull
  public WizardStepContent orbiConnectLteEthernetContent = new WizardStepContent();
  @NonNull
  public WizardStepContent stepInsertSimCard= new WizardStepContent();
  @NonNull
  public WizardStepContent stepPlugInPower= new WizardStepContent();
  @NonNull
  public WizardStepContent stepSetConnectionType = new WizardStepContent();
  @NonNull
  public WizardStepContent stepSimDetectContent = new WizardStepContent();
  @NonNull
  public WizardStepContent stepSimDetectFailContent = new WizardStepContent();
  @NonNull
  public WizardStepContent stepLteDetectContent = new WizardStepContent();
  @NonNull
  public WizardStepContent stepLteDetectFailContent = new WizardStepContent();
  @NonNull
  public WizardStepContent stepLteDetectSuccessContent = new WizardStepContent();

  //LTE Errors
  @NonNull
  public WizardStepContent stepSimError = new WizardStepContent();
  @NonNull
  public WizardStepContent stepSimErrorNH = new WizardStepContent();
  @NonNull
  public WizardStepContent stepPinError = new WizardStepContent();
  @NonNull
  public WizardStepContent stepPukError = new WizardStepContent();
  @NonNull
  public WizardStepContent stepApnSetting = new WizardStepContent();
  @NonNull
  public WizardStepContent stepFailToConnect = new WizardStepContent();
  /**
   * The order of steps matters. appContext is set first because every init method calls
   * appContext.getString. initContents and initMoreContent configure separate sets of fields, so
   * their relative order does not change the result. getSupportArticles returns null until
   * initSupportArticles has run. If getString throws, for example Resources.NotFoundException for
   * a missing id, the exception leaves the constructor and no instance is produced.
   */
  @Inject
  public ContentModel(@NonNull Context applicationContext) {
    appContext = applicationContext;
    initContents();
    initMoreContent();
    initSupportArticles();
  }

  /**
   * This method is public and final, so it can be called again after construction. A re-run calls
   * every setter again on the same objects and evaluates each ProductTypeUtils.isNighthawk()
   * ternary anew; within this class, that is the only way those texts follow a changed product
   * type. Nothing is cleared first, so a property that some other code set and that this method
   * never touches survives the re-run.
   */
  public final void initContents() {
    stepSplash.setTitle("");
    stepSplash.setWizardScreenTrackingName("Splash Screen");
    stepSplash.setBackgroundResource(R.drawable.bg_splash);

    // stepResumeApp reuses the splash tracking name, so a resumed launch and a fresh splash report
    // under the same name. It differs on screen by showing a progress bar, the detect-product
    // title and the router_wizard_bg background.
    stepResumeApp.setTitle(appContext.getString(R.string.setup_detect_product));
    stepResumeApp.setWizardScreenTrackingName("Splash Screen");
    stepResumeApp.setShowProgressBar(true);
    stepResumeApp.setBackgroundResource(R.drawable.router_wizard_bg);

    // stepDetectProduct and stepDetectProductOrbi get the same title, flags and button labels.
    // They differ only in tracking name and in background, router_wizard_bg versus
    // orbi_bg_gradient, so a change to one usually belongs in the other too.
    stepDetectProduct.setTitle(appContext.getString(R.string.setup_detect_product));
    stepDetectProduct.setShowLabel(true);
    stepDetectProduct.setShowProgressBar(false);
    stepDetectProduct.setWizardScreenTrackingName("Detecting Router Screen");
    stepDetectProduct.setSecondaryButtonLabel(appContext.getString(R.string.button_new_setup));
    stepDetectProduct.setPrimaryButtonLabel(appContext.getString(R.string.button_remote));
    stepDetectProduct.setBackgroundResource(R.drawable.router_wizard_bg);

    // stepDetectRemote and stepDetectLocalSwitching follow the same pattern: no title, label and
    // progress bar hidden, the remote primary button and the router background. They differ only
    // in description and tracking name.
    stepDetectRemote.setTitle("");
    stepDetectRemote.setDescription(
        appContext.getString(R.string.from_detection_remotedevice_connect_to));
    stepDetectRemote.setShowLabel(false);
    stepDetectRemote.setShowProgressBar(false);
    stepDetectRemote.setWizardScreenTrackingName("Detecting Remote Screen");
    stepDetectRemote.setPrimaryButtonLabel(appContext.getString(R.string.button_remote));
    stepDetectRemote.setBackgroundResource(R.drawable.router_wizard_bg);

    stepDetectLocalSwitching.setTitle("");
    stepDetectLocalSwitching.setDescription(
        appContext.getString(R.string.switching_devices));
    stepDetectLocalSwitching.setShowLabel(false);
    stepDetectLocalSwitching.setShowProgressBar(false);
    stepDetectLocalSwitching.setWizardScreenTrackingName("Detecting Local Switching Screen");
    stepDetectLocalSwitching.setPrimaryButtonLabel(appContext.getString(R.string.button_remote));
    stepDetectLocalSwitching.setBackgroundResource(R.drawable.router_wizard_bg);

    stepDetectProductOrbi.setTitle(appContext.getString(R.string.setup_detect_product));
    stepDetectProductOrbi.setShowLabel(true);
    stepDetectProductOrbi.setShowProgressBar(false);
    stepDetectProductOrbi.setWizardScreenTrackingName("Detecting Orbi Screen");
    stepDetectProductOrbi.setSecondaryButtonLabel(appContext.getString(R.string.button_new_setup));
    stepDetectProductOrbi.setPrimaryButtonLabel(appContext.getString(R.string.button_remote));
    stepDetectProductOrbi.setBackgroundResource(R.drawable.orbi_bg_gradient);

    // No title is set here. The detect-product text goes into the description, while
    // stepDetectProduct uses the same string as its title. This is also the only step in this
    // group that turns the progress bar on together with the new-setup secondary button.
    stepGatherProductInfo.setShowLabel(true);
    stepGatherProductInfo.setDescription(appContext.getString(R.string.setup_detect_product));
    stepGatherProductInfo.setShowProgressBar(true);
    stepGatherProductInfo.setWizardScreenTrackingName("Product Found Screen");
    stepGatherProductInfo.setSecondaryButtonLabel(appContext.getString(R.string.button_new_setup));
    stepGatherProductInfo.setBackgroundResource(R.drawable.router_wizard_bg);



    // stepDetectRouter shares the "Detecting Router Screen" tracking name with stepDetectProduct.
    // It has no title or background set here, so those keep whatever values a new
    // WizardStepContent holds.
    stepDetectRouter.setDescription(appContext.getString(R.string.setup_detect_product));
    stepDetectRouter.setShowProgressBar(true);
    stepDetectRouter.setWizardScreenTrackingName("Detecting Router Screen");
    stepDetectRouter.setSecondaryButtonLabel(appContext.getString(R.string.button_new_setup));

    // These two steps show their text through setProgressStatus rather than a title or
    // description, next to a progress bar. Each gets its own tracking name.
    stepDetectNighthawk.setProgressStatus(appContext.getString(R.string.setup_check_nighthawk));
    stepDetectNighthawk.setShowProgressBar(true);
    stepDetectNighthawk.setWizardScreenTrackingName("Nighthawk Screen");

    stepDetectOrbi.setProgressStatus(appContext.getString(R.string.setup_check_orbi));
    stepDetectOrbi.setShowProgressBar(true);
    stepDetectOrbi.setWizardScreenTrackingName("Orbi Screen");

    // Both image ids are read once from OnboardingImages and reused by the two hint screens below.
    // stepInsertSimCard and stepPlugInPower in initMoreContent call the same getters again, so all
    // four screens show matching images as long as the getters return the same value each time.
    int insertSimNHImageDefault     = OnboardingImages.getLteRouterInsertSimImageDefault();

    int plugInPowerNHImageDefault     = OnboardingImages.getLteRouterPlugInPowerImageDefault();


    // The tracking name comes from getString, so it follows the device language. Literal tracking
    // names elsewhere in this class, such as "Reboot Modem Screen", do not. Analytics that group
    // by tracking name will therefore see locale-dependent names for screens like this one.
    insertSimCardNHContent.setTroubleshootingTitle(appContext.getString(R.string.insert_sim_header));
    insertSimCardNHContent.setTroubleshootingDescription(appContext.getString(R.string.insert_sim_info));
    insertSimCardNHContent.setPrimaryButtonLabel(appContext.getString(R.string.next));
    insertSimCardNHContent.setTroubleshootingTitleImageResource(insertSimNHImageDefault);
    insertSimCardNHContent.setInstructionScreenTrackingName(appContext.getString(R.string.insert_sim_header));

    // No troubleshooting title is set. The plug_in_power_header string is used only as the
    // tracking name, while the image and description carry the instruction.
    plugInPowerNHContent.setTroubleshootingDescription(appContext.getString(R.string.plug_in_power_info_msg));
    plugInPowerNHContent.setPrimaryButtonLabel(appContext.getString(R.string.next));
    plugInPowerNHContent.setTroubleshootingTitleImageResource(plugInPowerNHImageDefault);
    plugInPowerNHContent.setInstructionScreenTrackingName(appContext.getString(R.string.plug_in_power_header));

    // rebootModemHelpContent gets a title, description, Next button and a literal tracking name,
    // but no image.
    rebootModemHelpContent.setTroubleshootingTitle(appContext.getString(R.string.router_power_cycle_modem));
    rebootModemHelpContent.setTroubleshootingDescription(appContext.getString(R.string.router_power_cycle_modem_info));
    rebootModemHelpContent.setPrimaryButtonLabel(appContext.getString(R.string.next));
    rebootModemHelpContent.setInstructionScreenTrackingName("Reboot Modem Screen");

    pluginRouterHelpContent.setTroubleshootingTitle(appContext.getString(R.string.plug_in_router_title));
    pluginRouterHelpContent.setTroubleshootingDescription(appContext.getString(R.string.plug_in_router_body));
    pluginRouterHelpContent.setTroubleshootingTitleImageResource(R.drawable.help_router_ethernet_port);
    pluginRouterHelpContent.setPrimaryButtonLabel(appContext.getString(R.string.next));
    pluginRouterHelpContent.setInstructionScreenTrackingName("Plug In Router Screen");

    joinRouterSetupNetwork.setTroubleshootingTitle(appContext.getString(R.string.join_router_hero_main_title));
    joinRouterSetupNetwork.setTroubleshootingDescription(appContext.getString(R.string.join_router_hero_main_body_android));
    joinRouterSetupNetwork.setPrimaryButtonLabel(appContext.getString(R.string.next));
    joinRouterSetupNetwork.setTroubleshootingTitleImageResource(R.drawable.help_connect_to_wifi);
    joinRouterSetupNetwork.setInstructionScreenTrackingName("Join Router Network Screen");

    // Hints are given in display order as a fixed-size list of three HintContent, each holding a
    // title, a body and an image id. Because Arrays.asList cannot grow, adding a hint at runtime
    // means building and setting a new list. The primary button label points to Wi-Fi settings
    // rather than Next.
    detectRouterHelp.setTroubleshootingTitle(appContext.getString(R.string.connect_router_help_main_title));
    detectRouterHelp.setInstructionScreenTrackingName("Connect to Your Router Help Screen");
    detectRouterHelp.setTroubleshootingHints(
        Arrays.asList(new HintContent(appContext.getString(R.string.detect_router_help1_title),
                appContext.getString(R.string.connect_router_help1_body_android), R.drawable.help_connect_setup_network_step1),
            new HintContent(appContext.getString(R.string.detect_router_help2_title),
                appContext.getString(R.string.connect_router_help2_body), R.drawable.help_connect_setup_network_step2),
            new HintContent(appContext.getString(R.string.detect_router_help3_title),
                appContext.getString(R.string.connect_router_help3_body), R.drawable.help_connect_setup_network_step3)));
    detectRouterHelp.setPrimaryButtonLabel(appContext.getString(R.string.wifi_settings_button_label));


    // The same three hint titles are used as in detectRouterHelp, but with different bodies and a
    // different second image. This screen also has status text and a progress bar shown, which
    // detectRouterHelp does not.
    detectRouterAgainHelp.setTroubleshootingTitle(appContext.getString(R.string.detect_router_help_main_title));
    detectRouterAgainHelp.setInstructionScreenTrackingName("Connect to Your Router's WiFi");
    detectRouterAgainHelp.setTroubleShootingStatusText(appContext.getString(R.string.connect_router_help_status));
    detectRouterAgainHelp.setShowProgressBar(true);

    detectRouterAgainHelp.setTroubleshootingHints(
        Arrays.asList(new HintContent(appContext.getString(R.string.detect_router_help1_title),
                appContext.getString(R.string.detect_router_help1_body_android), R.drawable.help_connect_setup_network_step1),
            new HintContent(appContext.getString(R.string.detect_router_help2_title),
                appContext.getString(R.string.detect_router_help2_body), R.drawable.help_connect_wifi_network_step2),
            new HintContent(appContext.getString(R.string.detect_router_help3_title),
                appContext.getString(R.string.detect_router_help3_body), R.drawable.help_connect_setup_network_step3)));
    detectRouterAgainHelp.setPrimaryButtonLabel(appContext.getString(R.string.wifi_settings_button_label));

    // detectRouterScreen and routerDetected share the "Detect Network Screen" tracking name and
    // the router image, so analytics see both states as one screen. routerDetected has no
    // description set.
    detectRouterScreen.setTroubleshootingTitle(appContext.getString(R.string.router_wifi_connect));
    detectRouterScreen.setTroubleshootingDescription(
        appContext.getString(R.string.router_wifi_connect_info));
    // OnboardingImages.getRouterImage() is called at each use rather than stored. Every screen
    // captures the value the getter returns while this method runs; a later change in that value
    // only reaches these screens if initContents runs again.
    detectRouterScreen.setTroubleshootingTitleImageResource(OnboardingImages.getRouterImage());
    detectRouterScreen.setInstructionScreenTrackingName("Detect Network Screen");
    detectRouterScreen.setShowProgressBar(true);

    routerDetected.setTroubleshootingTitle(appContext.getString(R.string.router_found));
    routerDetected.setTroubleshootingTitleImageResource(OnboardingImages.getRouterImage());
    routerDetected.setInstructionScreenTrackingName(
        "Detect Network Screen");

    routerDetected.setShowProgressBar(true);


    // stepGatherRouterInfo and stepGatherOrbiInfo are set up the same way except for their image,
    // where the second uses the fixed drawable orbi_product_btn, and their tracking name.
    stepGatherRouterInfo.setTitle(appContext.getString(R.string.setup_router_found));
    stepGatherRouterInfo.setShowLabel(true);
    stepGatherRouterInfo.setImageResource(OnboardingImages.getRouterImage());
    stepGatherRouterInfo.setDescription(appContext.getString(R.string.setup_gathering_info));
    stepGatherRouterInfo.setShowProgressBar(true);
    stepGatherRouterInfo.setWizardScreenTrackingName("Router Found Screen");

    //orbi

    stepGatherOrbiInfo.setTitle(appContext.getString(R.string.setup_router_found));
    stepGatherOrbiInfo.setShowLabel(true);
    stepGatherOrbiInfo.setImageResource(R.drawable.orbi_product_btn);
    stepGatherOrbiInfo.setDescription(appContext.getString(R.string.setup_gathering_info));
    stepGatherOrbiInfo.setShowProgressBar(true);
    stepGatherOrbiInfo.setWizardScreenTrackingName("Orbi Found Screen");

    // stepPersonalize shares the literal tracking name "Set Initial SSID Screen" with
    // stepOrbiPersonalize. Only stepPersonalize gets the do_magic description and the
    // personalizing image.
    stepPersonalize.setTitle(appContext.getString(R.string.personalizing_title));
    stepPersonalize.setDescription(appContext.getString(R.string.do_magic));
    stepPersonalize.setWizardScreenTrackingName("Set Initial SSID Screen");
    stepPersonalize.setImageResource(R.drawable.personalizing);

    // The title, description and literal tracking name match changingOrbiConnectionTypeDelayStep.
    // This step sets the router background, while the other sets a device image, so both variants
    // report under one tracking name.
    changingConnectionTypeDelayStep.setTitle(appContext.getString(R.string.change_connection_type));
    changingConnectionTypeDelayStep.setDescription(appContext.getString(R.string.do_magic));
    changingConnectionTypeDelayStep.setShowProgressBar(true);
    changingConnectionTypeDelayStep.setBackgroundResource(R.drawable.router_wizard_bg);
    changingConnectionTypeDelayStep.setWizardScreenTrackingName(
        "Changing Connection Type Delay Screen");

    // This is a two-button hint. Both button labels come from fix_connection strings, and no image
    // is set.
    fixInternetHelp.setTroubleshootingTitle(appContext.getString(R.string.fix_internet_connection_heading));
    fixInternetHelp.setInstructionScreenTrackingName("Fix Connection Help Screen");
    fixInternetHelp.setTroubleshootingDescription(appContext.getString(R.string.fix_internet_connection_description));
    fixInternetHelp.setPrimaryButtonLabel(appContext.getString(R.string.fix_connection_primary_button_label));
    fixInternetHelp.setSecondaryButtonLabel(appContext.getString(R.string.fix_connection_secondary_button_label));

    checkFirmwareStep.setTitle(appContext.getString(R.string.firmware_check_update_title));
    checkFirmwareStep.setDescription(
        appContext.getString(R.string.firmware_check_update_subtitle));
    checkFirmwareStep.setWizardScreenTrackingName("Firmware Check Screen");
    checkFirmwareStep.setImageResource(OnboardingImages.getRouterImage());

    // The tracking name comes from a string resource and so follows the device language, unlike
    // checkFirmwareStep's literal "Firmware Check Screen". The same firmware_check_screen string
    // is also used by orbiFirmwareUpToDate.
    firmwareUpToDate.setTitle(appContext.getString(R.string.firmware_up_to_date));
    firmwareUpToDate.setDescription(appContext.getString(R.string.your_firmware_is_up_to_date));
    firmwareUpToDate.setWizardScreenTrackingName(appContext.getString(R.string.firmware_check_screen));
    firmwareUpToDate.setImageResource(OnboardingImages.getRouterImage());

    // The title is a literal English string rather than a resource, so it is not localized. The
    // value 65000 is passed to setProgressDuration unchanged; how it drives the percentage display
    // is decided by WizardStepContent and whatever screen renders it.
    customize.setTitle("Customizing Your Device");
    customize.setWizardScreenTrackingName("Customize Check Screen");
    customize.setShowProgressBar(true);
    customize.setShowPercentage(true);
    customize.setProgressDuration(65000);
    customize.setBackgroundResource(R.drawable.router_wizard_bg);

    // downloadFirmwareStep, a WizardStepContent, and downloadFirmware, a HintScreenContent, carry
    // the same strings, router image and literal tracking name. A text change usually has to be
    // made in both places.
    downloadFirmwareStep.setTitle(
        appContext.getString(R.string.firmware_dl_update_title));
    downloadFirmwareStep.setDescription(
        appContext.getString(R.string.firmware_dl_update_subtitle));
    downloadFirmwareStep.setWizardScreenTrackingName("Firmware Download Screen");
    downloadFirmwareStep.setImageResource(OnboardingImages.getRouterImage());

    // This is the only firmware step in this group with setShowPercentage(true) next to its
    // progress bar; the check and download steps set neither flag here.
    installFirmwareStep.setTitle(appContext.getString(R.string.firmware_install_update_title));
    installFirmwareStep.setDescription(
        appContext.getString(R.string.firmware_install_update_subtitle));
    installFirmwareStep.setWizardScreenTrackingName("Firmware Update Screen");
    installFirmwareStep.setShowProgressBar(true);
    installFirmwareStep.setShowPercentage(true);
    installFirmwareStep.setImageResource(OnboardingImages.getRouterImage());

    // checkFirmwareError uses warning_icon as its title image, while the other error screens in
    // this method use the router image.
    checkFirmwareError.setTroubleshootingTitle(appContext.getString(R.string.firmware_error_title));
    checkFirmwareError.setTroubleshootingTitleImageResource(R.drawable.warning_icon);
    checkFirmwareError.setTroubleshootingDescription(
        appContext.getString(R.string.firmware_error_description));
    checkFirmwareError.setPrimaryButtonLabel(appContext.getString(R.string.firmware_error_dismiss));
    checkFirmwareError.setInstructionScreenTrackingName("Check Firmware Error Screen");


    downloadFirmware.setTroubleshootingTitle(
        appContext.getString(R.string.firmware_dl_update_title));
    downloadFirmware.setTroubleshootingTitleImageResource(OnboardingImages.getRouterImage());
    downloadFirmware.setTroubleshootingDescription(
        appContext.getString(R.string.firmware_dl_update_subtitle));
    downloadFirmware.setInstructionScreenTrackingName("Firmware Download Screen");

    // This step uses the shared SETUP_COMPLETE_SCREEN tracking name, hides the label, and has a
    // finish-setup primary button over the router background.
    stepFinished.setTitle(appContext.getString(R.string.setup_complete_title));
    stepFinished.setDescription(appContext.getString(R.string.setup_complete_subtitle));
    stepFinished.setWizardScreenTrackingName(SETUP_COMPLETE_SCREEN);
    stepFinished.setImageResource(OnboardingImages.getRouterImage());
    stepFinished.setShowLabel(false);
    stepFinished.setPrimaryButtonLabel(appContext.getString(R.string.finish_setup));
    stepFinished.setBackgroundResource(R.drawable.router_wizard_bg);

    // This error screen has two buttons, a remote-connection primary and a new-system-setup
    // secondary. That lets the user leave the not-supported state either way.
    routerNotSupportedError.setTroubleshootingTitle(appContext.getString(R.string.setup_router_not_supported));
    routerNotSupportedError.setTroubleshootingTitleImageResource(OnboardingImages.getRouterImage());
    routerNotSupportedError.setTroubleshootingDescription(
        appContext.getString(R.string.error_not_compatible_body));
    routerNotSupportedError.setPrimaryButtonLabel(
        appContext.getString(R.string.remote_connection_available));
    routerNotSupportedError.setSecondaryButtonLabel(
        appContext.getString(R.string.new_system_setup));
    routerNotSupportedError.setInstructionScreenTrackingName("Router Not Supported Error Screen");

    // firmwareNotSupportedError and firmwareNotSupportedErrorForExt differ only in the description
    // string. They share the literal tracking name "Firmware Out Of Date", so the two cases are
    // not told apart in analytics.
    firmwareNotSupportedError.setTroubleshootingTitle(appContext.getString(R.string.fw_not_compatible_title));
    firmwareNotSupportedError.setTroubleshootingTitleImageResource(OnboardingImages.getRouterImage());
    firmwareNotSupportedError.setTroubleshootingDescription(
        appContext.getString(R.string.fw_not_compatible_body));
    firmwareNotSupportedError.setPrimaryButtonLabel(
        appContext.getString(R.string.connect_remote));
    firmwareNotSupportedError.setInstructionScreenTrackingName("Firmware Out Of Date");

    firmwareNotSupportedErrorForExt.setTroubleshootingTitle(appContext.getString(R.string.fw_not_compatible_title));
    firmwareNotSupportedErrorForExt.setTroubleshootingTitleImageResource(OnboardingImages.getRouterImage());
    firmwareNotSupportedErrorForExt.setTroubleshootingDescription(
            appContext.getString(R.string.fw_not_compatible_body_extender));
    firmwareNotSupportedErrorForExt.setPrimaryButtonLabel(
            appContext.getString(R.string.connect_remote));
    firmwareNotSupportedErrorForExt.setInstructionScreenTrackingName("Firmware Out Of Date");

    // No instruction tracking name is set for genericError here, so it keeps the value of a new
    // HintScreenContent unless other code sets one.
    genericError.setTroubleshootingTitle(appContext.getString(R.string.soap_error_title));
    genericError.setTroubleshootingTitleImageResource(OnboardingImages.getRouterImage());
    genericError.setTroubleshootingDescription(appContext.getString(R.string.soap_error_message));
    genericError.setPrimaryButtonLabel(
        appContext.getString(R.string.soap_error_restart_button_text));

    // resetStep and resetDelayStep get identical title, description, image and progress flag; only
    // the literal tracking name tells them apart.
    resetStep.setTitle(appContext.getString(R.string.factory_reset));
    resetStep.setDescription(appContext.getString(R.string.do_magic));
    resetStep.setImageResource(R.drawable.personalizing);
    resetStep.setWizardScreenTrackingName("Reset Screen");
    resetStep.setShowProgressBar(true);

    resetDelayStep.setTitle(appContext.getString(R.string.factory_reset));
    resetDelayStep.setDescription(appContext.getString(R.string.do_magic));
    resetDelayStep.setImageResource(R.drawable.personalizing);
    resetDelayStep.setWizardScreenTrackingName("Reset Delay Screen");
    resetDelayStep.setShowProgressBar(true);

    //ORBI

    orbiPowerCycleContent.setTitle(appContext.getString(R.string.orbi_power_cycle_modem));
    orbiPowerCycleContent.setDescription(appContext.getString(R.string.orbi_power_cycle_modem_info));
    orbiPowerCycleContent.setPrimaryButtonLabel(appContext.getString(R.string.next));
    orbiPowerCycleContent.setWizardScreenTrackingName(
        appContext.getString(R.string.orbi_power_cycle_modem_tracking_name));

    // Each isNighthawk() ternary is evaluated while this method runs. For example, if it returns
    // true now, the title is plug_in_router_title and the description is
    // mesh_ethernet_connect_info, and both stay so even if the product type changes later, unless
    // initContents is called again. black_bg is set as the image.
    orbiConnectEthernetContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.plug_in_router_title):appContext.getString(R.string.orbi_ethernet_connect));
    orbiConnectEthernetContent.setDescription(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.mesh_ethernet_connect_info):appContext.getString(R.string.orbi_ethernet_connect_info));
    orbiConnectEthernetContent.setPrimaryButtonLabel(appContext.getString(R.string.next));
    orbiConnectEthernetContent.setImageResource(R.drawable.black_bg);
    orbiConnectEthernetContent.setWizardScreenTrackingName(
        appContext.getString(R.string.orbi_ethernet_connect_tracking_name));

    // The primary button reads i_have_connected rather than Next. The tracking name is the same
    // for both isNighthawk() variants, so analytics do not separate them.
    orbiConnectWiFiContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.join_router_hero_main_title):appContext.getString(R.string.connect_to_orbi_wifi_ins_head));
    orbiConnectWiFiContent.setDescription(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.mesh_wifi_connect_info):appContext.getString(R.string.orbi_wifi_connect_info));
    orbiConnectWiFiContent.setPrimaryButtonLabel(appContext.getString(R.string.i_have_connected));
    orbiConnectWiFiContent.setWizardScreenTrackingName(appContext.getString(R.string.orbi_wifi_connect_tracking_name));

    // Both the detect and detect-again steps hide the progress bar. Only their title, and for the
    // first also the description, switch on isNighthawk().
    orbiDetectRouterContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.connecting_to_mesh_wifi):appContext.getString(R.string.connecting_to_orbi_wifi));
    orbiDetectRouterContent.setDescription(
        ProductTypeUtils.isNighthawk()? appContext.getString(
            R.string.router_wifi_connect_info):appContext.getString(
            R.string.orbi_detect_info));
    orbiDetectRouterContent.setShowProgressBar(false);
    orbiDetectRouterContent.setWizardScreenTrackingName(
        appContext.getString(R.string.orbi_detect_tracking_name));

    orbiDetectRouterAgainContent.setTitle(
        ProductTypeUtils.isNighthawk()? appContext.getString(
            R.string.searching_router):appContext.getString(
            R.string.detect_router_again));
    orbiDetectRouterAgainContent.setDescription(
        appContext.getString(R.string.connecting_wifi_delay_message));
    orbiDetectRouterAgainContent.setShowProgressBar(false);
    orbiDetectRouterAgainContent.setWizardScreenTrackingName(
        appContext.getString(R.string.detect_router_again));


    // The two place-satellite steps are the only ones here with setShowPosSatellite(true). They
    // differ only in their title, description and tracking strings.
    orbiPlaceSatellitesContent1.setTitle(appContext.getString(R.string.orbi_place_satellites1));
    orbiPlaceSatellitesContent1.setDescription(
        appContext.getString(R.string.orbi_place_satellites1_info));
    orbiPlaceSatellitesContent1.setPrimaryButtonLabel(appContext.getString(R.string.next));
    orbiPlaceSatellitesContent1.setShowPosSatellite(true);
    orbiPlaceSatellitesContent1.setWizardScreenTrackingName(
        appContext.getString(R.string.orbi_place_satellites1_tracking_name));

    orbiPlaceSatellitesContent2.setTitle(appContext.getString(R.string.orbi_place_satellites2));
    orbiPlaceSatellitesContent2.setDescription(
        appContext.getString(R.string.orbi_place_satellites2_info));
    orbiPlaceSatellitesContent2.setPrimaryButtonLabel(appContext.getString(R.string.next));
    orbiPlaceSatellitesContent2.setShowPosSatellite(true);
    orbiPlaceSatellitesContent2.setWizardScreenTrackingName(
        appContext.getString(R.string.orbi_place_satellites2_tracking_name));

    // Only the title switches on isNighthawk(). The description, image and tracking name are the
    // same for both variants.
    orbiColorRingContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.mesh_color_ring):appContext.getString(R.string.orbi_color_ring));
    orbiColorRingContent.setDescription(appContext.getString(R.string.orbi_color_ring_info));
    orbiColorRingContent.setPrimaryButtonLabel(appContext.getString(R.string.next));
    orbiColorRingContent.setImageResource(R.drawable.white_satellite_light);
    orbiColorRingContent.setWizardScreenTrackingName(
        appContext.getString(R.string.orbi_show_color_ring_light));

    // The ethernet and internet detection screens share one title and differ in the new top and
    // bottom layout texts and icons. They cover checking cables (no icon), cables failed (top
    // circle_x, Try Again), checking internet (top circle_check, progress bar), internet ok (both
    // circle_check) and internet failed (top circle_check, bottom circle_x, Try Again, no progress
    // bar).
    orbiEthernetDetectContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.router_found):appContext.getString(R.string.orbi_network_detected));
    orbiEthernetDetectContent.setNewTopLayoutdDescription(
        appContext.getString(R.string.checking_cables));
    // 0 is never a valid Android resource id and stands in place of an image here. How a step with
    // image id 0 is drawn is decided by the code that renders WizardStepContent.
    orbiEthernetDetectContent.setImageResource(0);
    orbiEthernetDetectContent.setShowProgressBar(false);
    orbiEthernetDetectContent.setWizardScreenTrackingName(appContext.getString(R.string.checking_cables));

    orbiEthernetDetectionFailContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.router_found):appContext.getString(R.string.orbi_network_detected));
    orbiEthernetDetectionFailContent.setNewTopLayoutdDescription(
        appContext.getString(R.string.checking_cables));
    orbiEthernetDetectionFailContent.setShowProgressBar(false);
    orbiEthernetDetectionFailContent.setImageResource(0);
    // Compared with orbiEthernetDetectContent, this step adds only the circle_x top icon, a Try
    // Again button and a different tracking name. The top text stays checking_cables.
    orbiEthernetDetectionFailContent.setNewTopLayoutImageResource(R.drawable.circle_x);
    orbiEthernetDetectionFailContent.setPrimaryButtonLabel(
        appContext.getString(R.string.try_again));
    orbiEthernetDetectionFailContent.setWizardScreenTrackingName(
        appContext.getString(R.string.cables_not_connected));

    // Both the title and the description switch on isNighthawk(), but the tracking name always
    // uses orbi_network_not_found. The Try Again primary and the still-having-issue secondary let
    // the user retry or ask for help.
    orbiDetectRouterFailContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.nighthawk_network_not_found):appContext.getString(R.string.orbi_network_not_found));
    orbiDetectRouterFailContent.setDescription(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.join_mesh_wifi):appContext.getString(R.string.join_orbi_wifi));
    orbiDetectRouterFailContent.setShowProgressBar(false);
    orbiDetectRouterFailContent.setImageResource(0);
    orbiDetectRouterFailContent.setPrimaryButtonLabel(appContext.getString(R.string.try_again));
    orbiDetectRouterFailContent.setSecondaryButtonLabel(
        appContext.getString(R.string.still_having_issue));
    orbiDetectRouterFailContent.setWizardScreenTrackingName(
        appContext.getString(R.string.orbi_network_not_found));

    // All three internet-detection steps share the checking_internet_connection tracking name, so
    // the outcome (in progress, success or failure) is not visible in analytics through this name.
    // The state shows only through the icons and the progress flag.
    orbiInternetDetectionContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.router_found):appContext.getString(R.string.orbi_network_detected));
    orbiInternetDetectionContent.setNewTopLayoutdDescription(
        appContext.getString(R.string.cables_connected));

    orbiInternetDetectionContent.setNewTopLayoutImageResource(R.drawable.circle_check);
    orbiInternetDetectionContent.setNewBottomLayoutDescription(
        appContext.getString(R.string.checking_internet_connection));
    orbiInternetDetectionContent.setImageResource(0);
    orbiInternetDetectionContent.setShowProgressBar(true);
    orbiInternetDetectionContent.setWizardScreenTrackingName(
        appContext.getString(R.string.checking_internet_connection));

    orbiInternetDetectionSuccessContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.router_found):appContext.getString(R.string.orbi_network_detected));
    orbiInternetDetectionSuccessContent.setNewTopLayoutdDescription(
        appContext.getString(R.string.cables_connected));
    orbiInternetDetectionSuccessContent.setNewTopLayoutImageResource(R.drawable.circle_check);
    orbiInternetDetectionSuccessContent.setNewBottomLayoutImageResource(R.drawable.circle_check);
    orbiInternetDetectionSuccessContent.setNewBottomLayoutDescription(
        appContext.getString(R.string.internet_connected));
    orbiInternetDetectionSuccessContent.setImageResource(0);
    orbiInternetDetectionSuccessContent.setShowProgressBar(true);
    orbiInternetDetectionSuccessContent.setWizardScreenTrackingName(
        appContext.getString(R.string.checking_internet_connection));

    orbiInternetDetectionFailContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.router_found):appContext.getString(R.string.orbi_network_detected));
    orbiInternetDetectionFailContent.setShowProgressBar(false);
    orbiInternetDetectionFailContent.setNewTopLayoutdDescription(
        appContext.getString(R.string.cables_connected));
    orbiInternetDetectionFailContent.setNewBottomLayoutDescription(
        appContext.getString(R.string.checking_internet_connection));
    orbiInternetDetectionFailContent.setNewTopLayoutImageResource(R.drawable.circle_check);
    // The failure state is expressed only by circle_x in the bottom slot and by hiding the
    // progress bar; the bottom text is still the checking message used by the in-progress step.
    orbiInternetDetectionFailContent.setNewBottomLayoutImageResource(R.drawable.circle_x);
    orbiInternetDetectionFailContent.setImageResource(0);
    orbiInternetDetectionFailContent.setPrimaryButtonLabel(
        appContext.getString(R.string.try_again));
    orbiInternetDetectionFailContent.setWizardScreenTrackingName(
        appContext.getString(R.string.checking_internet_connection));

    // orbiActiveContent and routerActiveContent share the title, flags, image id 0 and Next
    // button, and differ only in tracking name.
    orbiActiveContent.setTitle(
        appContext.getString(R.string.configure_network_settings_to_finish));
    orbiActiveContent.setShowProgressBar(false);
    orbiActiveContent.setImageResource(0);
    orbiActiveContent.setPrimaryButtonLabel(appContext.getString(R.string.next));
    orbiActiveContent.setWizardScreenTrackingName(appContext.getString(R.string.orbi_active_title));


    routerActiveContent.setTitle(
            appContext.getString(R.string.configure_network_settings_to_finish));
    routerActiveContent.setShowProgressBar(false);
    routerActiveContent.setImageResource(0);
    routerActiveContent.setPrimaryButtonLabel(appContext.getString(R.string.next));
    routerActiveContent.setWizardScreenTrackingName(appContext.getString(R.string.personalize_your_setting_title));


    stepOrbiPersonalize.setTitle(appContext.getString(R.string.personalizing_title));
    stepOrbiPersonalize.setWizardScreenTrackingName("Set Initial SSID Screen");
    stepOrbiPersonalize.setImageResource(0);

    // This step uses OnboardingImages.getRouterDeviceImage(), while checkFirmwareStep uses
    // getRouterImage(). The description switches on isNighthawk(), but the title and tracking name
    // do not.
    checkForNewFirmWareContent.setTitle(
        appContext.getString(R.string.checking_for_new_firmware));
    checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk()? appContext.getString(R.string.please_wait_while_router_checks_for_updates):appContext.getString(
        R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes));
    checkForNewFirmWareContent.setShowProgressBar(true);
    checkForNewFirmWareContent.setImageResource(OnboardingImages.getRouterDeviceImage());
    checkForNewFirmWareContent.setWizardScreenTrackingName(
        appContext.getString(R.string.checking_for_new_firmware));

    // updatingFirmwareContent always uses the router update text. updatingFirmwareContentOrbi
    // picks between router and orbi text with isNighthawk() and shares the title and tracking
    // name, so the two differ only in how the description is chosen.
    updatingFirmwareContent.setTitle(
        appContext.getString(R.string.updating_firmware));
    updatingFirmwareContent.setDescription(
        appContext.getString(R.string.please_wait_while_router_firmware_update));
    updatingFirmwareContent.setShowProgressBar(false);
    updatingFirmwareContent.setWizardScreenTrackingName(
        appContext.getString(R.string.updating_firmware));

    updatingFirmwareContentOrbi.setTitle(
        appContext.getString(R.string.updating_firmware));
    updatingFirmwareContentOrbi.setDescription(
        ProductTypeUtils.isNighthawk()?appContext.getString(R.string.please_wait_while_router_firmware_update) :appContext.getString(R.string.please_wait_while_orbi_firmware_update));
    updatingFirmwareContentOrbi.setShowProgressBar(false);
    updatingFirmwareContentOrbi.setWizardScreenTrackingName(
        appContext.getString(R.string.updating_firmware));

    // The primary button is Skip and the secondary is Update, so code that wires these buttons
    // must treat the primary action as declining the update.
    installNewFirmwareContent.setTitle(appContext.getString(R.string.update_firmware));
    installNewFirmwareContent.setPrimaryButtonLabel(appContext.getString(R.string.skip));
    installNewFirmwareContent.setSecondaryButtonLabel(
        appContext.getString(R.string.update_caps));
    installNewFirmwareContent.setImageResource(OnboardingImages.getRouterDeviceImage());
    installNewFirmwareContent.setShowProgressBar(false);
    installNewFirmwareContent.setWizardScreenTrackingName(
        appContext.getString(R.string.instal_new_firmware));


    orbiFirmwareUpToDate.setTitle(appContext.getString(R.string.firmware_up_to_date));
    orbiFirmwareUpToDate.setDescription(appContext.getString(R.string.your_firmware_is_up_to_date));
    orbiFirmwareUpToDate.setWizardScreenTrackingName(
        appContext.getString(R.string.firmware_check_screen));
    orbiFirmwareUpToDate.setImageResource(OnboardingImages.getRouterDeviceImage());
    orbiFirmwareUpToDate.setPrimaryButtonLabel(appContext.getString(R.string.ok));

    // The title and description switch on isNighthawk(), but the image stays orbi_hero and the
    // tracking name stays rebooting_your_orbi for both variants.
    rebootingOrbiContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.rebooting_your_router):appContext.getString(R.string.rebooting_your_orbi));
    rebootingOrbiContent.setDescription(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.router_wifi_is_rebooting):appContext.getString(R.string.orbi_wifi_is_rebooting));
    rebootingOrbiContent.setImageResource(R.drawable.orbi_hero);
    rebootingOrbiContent.setShowProgressBar(false);
    rebootingOrbiContent.setWizardScreenTrackingName(appContext.getString(R.string.rebooting_your_orbi));


    // rebootingRouterContent is the only step in this method that uses the black_gradient
    // background; it uses the router image with the progress bar off.
    rebootingRouterContent.setTitle(appContext.getString(R.string.rebooting_your_router));
    rebootingRouterContent.setDescription(appContext.getString(R.string.router_wifi_is_rebooting));
    rebootingRouterContent.setImageResource(OnboardingImages.getRouterImage());
    rebootingRouterContent.setShowProgressBar(false);
    rebootingRouterContent.setWizardScreenTrackingName(appContext.getString(R.string.rebooting_your_router));
    rebootingRouterContent.setBackgroundResource(R.drawable.black_gradient);



    // Here the primary button is Skip and the secondary is Try Again.
    // checkingFirmwareFailedContent and stepExtenderFirmwareFail put Try Again as primary instead,
    // so button handlers differ between these failure screens.
    updatingFirmwareFailedContent.setTitle(appContext.getString(R.string.update_error));
    updatingFirmwareFailedContent.setDescription(
        appContext.getString(R.string.updating_firmware_problem));
    updatingFirmwareFailedContent.setPrimaryButtonLabel(appContext.getString(R.string.skip));
    updatingFirmwareFailedContent.setSecondaryButtonLabel(
        appContext.getString(R.string.try_again));
    updatingFirmwareFailedContent.setImageResource(R.drawable.orbi);
    updatingFirmwareFailedContent.setShowProgressBar(false);
    updatingFirmwareFailedContent.setWizardScreenTrackingName(appContext.getString(R.string.update_error));

    // The description switches on isNighthawk(), while the image is the router image for both
    // variants. The success step offers only a Next button.
    updatingFirmwareSuccesfulContent.setTitle(appContext.getString(R.string.update_successful));
    updatingFirmwareSuccesfulContent.setDescription(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.nighthawk_firmware_updae_sucess_desc):appContext.getString(
        R.string.orbi_firmware_successfuly_updated));
    updatingFirmwareSuccesfulContent.setPrimaryButtonLabel(appContext.getString(R.string.next));
    updatingFirmwareSuccesfulContent.setImageResource(OnboardingImages.getRouterImage());
    updatingFirmwareSuccesfulContent.setShowProgressBar(false);
    updatingFirmwareSuccesfulContent.setWizardScreenTrackingName(
        appContext.getString(R.string.update_successful));



    // The description picks either ssid_apply_settings_subtitle or orbi_updating_setings. The
    // progress bar is off and the tracking name is the apply_config string.
    stepOrbiApplyConfigContent.setTitle(appContext.getString(R.string.personalize_title));
    stepOrbiApplyConfigContent.setDescription(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.ssid_apply_settings_subtitle):appContext.getString(
        R.string.orbi_updating_setings));
    stepOrbiApplyConfigContent.setShowProgressBar(false);
    stepOrbiApplyConfigContent.setWizardScreenTrackingName(appContext.getString(R.string.apply_config));


    changingOrbiConnectionTypeDelayStep.setTitle(appContext.getString(R.string.change_connection_type));
    changingOrbiConnectionTypeDelayStep.setDescription(appContext.getString(R.string.do_magic));
    changingOrbiConnectionTypeDelayStep.setShowProgressBar(true);
    changingOrbiConnectionTypeDelayStep.setImageResource(OnboardingImages.getRouterDeviceImage());
    changingOrbiConnectionTypeDelayStep.setWizardScreenTrackingName("Changing Connection Type Delay Screen");

    // Try Again is primary and Skip is secondary, the reverse of updatingFirmwareFailedContent.
    // Both use the orbi drawable.
    checkingFirmwareFailedContent.setTitle(
        appContext.getString(R.string.check_firmware_error));
    checkingFirmwareFailedContent.setDescription(
        appContext.getString(R.string.checking_firmware_problem));
    checkingFirmwareFailedContent.setPrimaryButtonLabel(
        appContext.getString(R.string.try_again));
    checkingFirmwareFailedContent.setSecondaryButtonLabel(
        appContext.getString(R.string.skip));
    checkingFirmwareFailedContent.setImageResource(R.drawable.orbi);
    checkingFirmwareFailedContent.setShowProgressBar(false);
    checkingFirmwareFailedContent.setWizardScreenTrackingName(
        appContext.getString(R.string.check_firmware_error));


    // The setup of orbiOnboardingFinishContent is split around orbiOnboardingSsoMandateContent's
    // lines. Because these are separate objects, that interleaving does not change the result. The
    // SSO mandate step gets no image, progress flag or tracking name here.
    orbiOnboardingFinishContent.setTitle(appContext.getString(R.string.setup_up_and_running));
    orbiOnboardingFinishContent.setDescription(appContext.getString(R.string.up_running_buttom_text));
    orbiOnboardingFinishContent.setPrimaryButtonLabel(appContext.getString(R.string.next));

    orbiOnboardingSsoMandateContent.setTitle(appContext.getString(R.string.setup_sso_mandate));
    orbiOnboardingSsoMandateContent.setDescription(appContext.getString(R.string.setup_sso_mandate_des));
    orbiOnboardingSsoMandateContent.setPrimaryButtonLabel(appContext.getString(R.string.continue_label));

    orbiOnboardingFinishContent.setImageResource(OnboardingImages.getRouterImage());
    orbiOnboardingFinishContent.setShowProgressBar(false);
    orbiOnboardingFinishContent.setWizardScreenTrackingName(
        appContext.getString(R.string.set_up_complete));

    // Continue is primary and Try Again is secondary. The description switches on isNighthawk(),
    // while the title and tracking name do not.
    stepOrbiApplyConfigErrorContent.setTitle(
        appContext.getString(R.string.config_error));
    stepOrbiApplyConfigErrorContent.setDescription(
        ProductTypeUtils.isNighthawk()?appContext.getString(R.string.router_config_error_desc):appContext.getString(R.string.orbi_config_error_desc));
    stepOrbiApplyConfigErrorContent.setImageResource(R.drawable.orbi);
    stepOrbiApplyConfigErrorContent.setShowProgressBar(false);
    stepOrbiApplyConfigErrorContent.setSecondaryButtonLabel(
        appContext.getString(R.string.try_again));
    stepOrbiApplyConfigErrorContent.setPrimaryButtonLabel(
        appContext.getString(R.string.continue_label));
    stepOrbiApplyConfigErrorContent.setWizardScreenTrackingName(
        appContext.getString(R.string.config_error));


    orbiConnectScannedSsidContent.setTitle(
        appContext.getString(R.string.connecting_to_scanned_ssid_title));
    orbiConnectScannedSsidContent.setDescription(
        appContext.getString(R.string.connecting_to_scanned_wifi_desc));
    orbiConnectScannedSsidContent.setImageResource(R.drawable.orbi_hero);
    orbiConnectScannedSsidContent.setShowProgressBar(false);
    orbiConnectScannedSsidContent.setWizardScreenTrackingName(
        appContext.getString(R.string.connecting_to_scanned_ssid_title));

    // The title and description switch on isNighthawk(), while the tracking name always uses
    // factory_resetting_orbi and the image is always orbi_hero.
    orbiFactoryResetContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.factory_resetting_router):appContext.getString(R.string.factory_resetting_orbi));
    orbiFactoryResetContent.setDescription(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.factory_resetting_desc):appContext.getString(R.string.factory_resetting_orbi_desc));
    orbiFactoryResetContent.setImageResource(R.drawable.orbi_hero);
    orbiFactoryResetContent.setShowProgressBar(false);
    orbiFactoryResetContent.setWizardScreenTrackingName(appContext.getString(R.string.factory_resetting_orbi));


  }


  /**
   * Public and final like initContents, this method configures only fields that initContents
   * leaves alone, so the two can run in either order. A re-run sets the same properties again and
   * evaluates the isNighthawk() ternaries in the LTE section anew.
   */
  public final void initMoreContent() {


    // The cableOrbi steps show orbi_hero as the image and put the step graphic in the background.
    // The stepCableRouter steps further down set OnboardingImages' coax and adapter graphics as
    // the image instead, so the graphic sits in a different slot.
    cableOrbiPlugInCoax.setTitle(
        appContext.getString(R.string.plug_in_coax));
    cableOrbiPlugInCoax.setDescription(
        appContext.getString(R.string.plug_in_coax_desc));
    cableOrbiPlugInCoax.setImageResource(R.drawable.orbi_hero);
    cableOrbiPlugInCoax.setBackgroundResource(OnboardingImages.getCableCoaxGraphic());
    cableOrbiPlugInCoax.setShowProgressBar(false);
    cableOrbiPlugInCoax.setPrimaryButtonLabel(appContext.getString(R.string.next));
    cableOrbiPlugInCoax.setWizardScreenTrackingName(
        appContext.getString(R.string.plug_in_coax));

    cableOrbiPlugInACAdapter.setTitle(
        appContext.getString(R.string.plug_in_ac_adapter));
    cableOrbiPlugInACAdapter.setDescription(
        appContext.getString(R.string.plug_in_ac_adapter_desc));
    cableOrbiPlugInACAdapter.setImageResource(R.drawable.orbi_hero);
    cableOrbiPlugInACAdapter.setBackgroundResource(OnboardingImages.getCablePowerAdapter());
    cableOrbiPlugInACAdapter.setShowProgressBar(false);
    cableOrbiPlugInACAdapter.setPrimaryButtonLabel(appContext.getString(R.string.next));
    cableOrbiPlugInACAdapter.setWizardScreenTrackingName(
        appContext.getString(R.string.plug_in_ac_adapter));


    cableOrbiCheckLEDs.setTitle(
        appContext.getString(R.string.check_leds));
    cableOrbiCheckLEDs.setDescription(
        appContext.getString(R.string.check_leds_desc));
    cableOrbiCheckLEDs.setImageResource(R.drawable.orbi_hero);
    cableOrbiCheckLEDs.setBackgroundResource(R.drawable.cable_check_led);
    cableOrbiCheckLEDs.setShowProgressBar(false);
    cableOrbiCheckLEDs.setPrimaryButtonLabel(appContext.getString(R.string.next));
    cableOrbiCheckLEDs.setWizardScreenTrackingName(
        appContext.getString(R.string.check_leds));

    // cableOrbiSelectProvider has only a secondary check-activation-status button. No primary
    // label or description is set here, so other code must provide the provider choices.
    cableOrbiSelectProvider.setTitle(
        appContext.getString(R.string.choose_a_provider));
    cableOrbiSelectProvider.setShowProgressBar(false);
    cableOrbiSelectProvider.setWizardScreenTrackingName(
        appContext.getString(R.string.choose_a_provider));
    cableOrbiSelectProvider.setSecondaryButtonLabel(appContext.getString(R.string.check_activation_status));

    cableOrbiSelfActivation.setTitle(
        appContext.getString(R.string.self_activation));
    cableOrbiSelfActivation.setShowProgressBar(false);
    cableOrbiSelfActivation.setWizardScreenTrackingName(
        appContext.getString(R.string.self_activation));

    // The same provider_setup_desc_with_number string is set as both the description and the
    // top-layout description. The variant below sets only the top-layout text and tracks under
    // something_went_wrong, with no primary call button.
    cableOrbiProviderNameSetup.setTitle(
        appContext.getString(R.string.provider_setup_title));
    cableOrbiProviderNameSetup.setShowProgressBar(false);
    cableOrbiProviderNameSetup.setDescription(appContext.getString(R.string.provider_setup_desc_with_number));
    cableOrbiProviderNameSetup.setTopLayoutdDescription(appContext.getString(R.string.provider_setup_desc_with_number));
    cableOrbiProviderNameSetup.setPrimaryButtonLabel(appContext.getString(R.string.provider_setup_call));
    cableOrbiProviderNameSetup.setSecondaryButtonLabel(appContext.getString(R.string.check_activation_status));
    cableOrbiProviderNameSetup.setWizardScreenTrackingName(
        appContext.getString(R.string.provider_setup));

    cableOrbiProviderNameSetupWONumber.setTitle(appContext.getString(R.string.internet_provider_not_listed));
    cableOrbiProviderNameSetupWONumber.setShowProgressBar(false);
    cableOrbiProviderNameSetupWONumber.setTopLayoutdDescription(appContext.getString(R.string.provider_setup_desc_with_number));
    cableOrbiProviderNameSetupWONumber.setSecondaryButtonLabel(appContext.getString(R.string.check_activation_status));
    cableOrbiProviderNameSetupWONumber.setWizardScreenTrackingName(
        appContext.getString(R.string.something_went_wrong));

    // The extender steps set an image, a Next primary button and a tracking name equal to the
    // title string, so analytics names follow the device language.
    stepPositionExtender.setTitle(appContext.getString(R.string.position_extender));
    stepPositionExtender.setDescription(appContext.getString(R.string.position_extender_desc));
    stepPositionExtender.setImageResource(R.drawable.position_extender);
    stepPositionExtender.setPrimaryButtonLabel(appContext.getString(R.string.next));
    stepPositionExtender.setWizardScreenTrackingName(appContext.getString(R.string.position_extender));

    stepPluginExtender.setTitle(appContext.getString(R.string.plugin_extender));
    stepPluginExtender.setDescription(appContext.getString(R.string.plugin_extender_desc));
    stepPluginExtender.setImageResource(R.drawable.plugin_ext);
    stepPluginExtender.setPrimaryButtonLabel(appContext.getString(R.string.next));
    stepPluginExtender.setWizardScreenTrackingName(appContext.getString(R.string.plugin_extender));

    // stepDetectExtender and stepExtenderNotFound share the ext_detection image. The not-found
    // step swaps the text and adds a Try Again primary button.
    stepDetectExtender.setTitle(appContext.getString(R.string.detect_extender));
    stepDetectExtender.setDescription(appContext.getString(R.string.extender_wifi_connect_info));
    stepDetectExtender.setImageResource(R.drawable.ext_detection);
    stepDetectExtender.setWizardScreenTrackingName(appContext.getString(R.string.detect_extender));

    stepExtenderFound.setTitle(appContext.getString(R.string.personalize_your_setting_title));
    stepExtenderFound.setDescription(appContext.getString(R.string.extender_found_desc));
    stepExtenderFound.setPrimaryButtonLabel(appContext.getString(R.string.next));
    stepExtenderFound.setWizardScreenTrackingName(appContext.getString(R.string.extender_found));

    stepExtenderNotFound.setTitle(appContext.getString(R.string.extender_not_found));
    stepExtenderNotFound.setDescription(appContext.getString(R.string.extender_not_found_desc));
    stepExtenderNotFound.setImageResource(R.drawable.ext_detection);
    stepExtenderNotFound.setPrimaryButtonLabel(appContext.getString(R.string.try_again));
    stepExtenderNotFound.setWizardScreenTrackingName(appContext.getString(R.string.extender_not_found));

    stepLetsConnectToRouter.setTitle(appContext.getString(R.string.lets_connect_title));
    stepLetsConnectToRouter.setPrimaryButtonLabel(appContext.getString(R.string.next));
    stepLetsConnectToRouter.setWizardScreenTrackingName(appContext.getString(R.string.lets_connect_title));

    // The auto-connect trio uses connecting_to, connected_to and trouble_connecting_to as both
    // title and tracking name. Only the connecting step has an image, and only the fail step uses
    // the retry label.
    stepAutoConnectExt.setTitle(appContext.getString(R.string.connecting_to));
    stepAutoConnectExt.setDescription(appContext.getString(R.string.connecting_wifi_delay_message));
    stepAutoConnectExt.setImageResource(R.drawable.ex8000_onboard);
    stepAutoConnectExt.setWizardScreenTrackingName(appContext.getString(R.string.connecting_to));

    stepAutoConnectSuccessExt.setTitle(appContext.getString(R.string.connected_to));
    stepAutoConnectSuccessExt.setPrimaryButtonLabel(appContext.getString(R.string.next));
    stepAutoConnectSuccessExt.setWizardScreenTrackingName(appContext.getString(R.string.connected_to));

    stepAutoConnectFailExt.setTitle(appContext.getString(R.string.trouble_connecting_to));
    stepAutoConnectFailExt.setDescription(appContext.getString(R.string.trouble_connecting_ext_desc));
    stepAutoConnectFailExt.setPrimaryButtonLabel(appContext.getString(R.string.retry));
    stepAutoConnectFailExt.setWizardScreenTrackingName(appContext.getString(R.string.trouble_connecting_to));

    // Like stepOrbiApplyConfigContent, this step tracks under apply_config with the progress bar
    // off; only its description is extender-specific.
    stepExtenderApplyConfig.setTitle(appContext.getString(R.string.personalize_title));
    stepExtenderApplyConfig.setDescription(appContext.getString(R.string.extender_updating_setings));
    stepExtenderApplyConfig.setShowProgressBar(false);
    stepExtenderApplyConfig.setWizardScreenTrackingName(appContext.getString(R.string.apply_config));

    // Continue is primary and Try Again is secondary, matching stepOrbiApplyConfigErrorContent.
    // The description comes from ext_config_error_desc.
    stepExtenderApplyConfigError.setTitle(
        appContext.getString(R.string.config_error));
    stepExtenderApplyConfigError.setDescription(
        appContext.getString(R.string.ext_config_error_desc));
    stepExtenderApplyConfigError.setShowProgressBar(false);
    stepExtenderApplyConfigError.setSecondaryButtonLabel(appContext.getString(R.string.try_again));
    stepExtenderApplyConfigError.setPrimaryButtonLabel(appContext.getString(R.string.continue_label));
    stepExtenderApplyConfigError.setWizardScreenTrackingName(appContext.getString(R.string.config_error));

    // The literal tracking name "Firmware Check Screen" matches checkFirmwareStep, so router and
    // extender firmware checks report under one name. The other extender firmware steps use
    // localized strings instead.
    stepExtenderFirmwareCheck.setTitle(appContext.getString(R.string.firmware_check_update_ext_title));
    stepExtenderFirmwareCheck.setDescription(appContext.getString(R.string.firmware_check_update_ext_subtitle));
    stepExtenderFirmwareCheck.setWizardScreenTrackingName("Firmware Check Screen");

    stepExtenderFirmwareUpToDate.setTitle(appContext.getString(R.string.firmware_up_to_date));
    stepExtenderFirmwareUpToDate.setDescription(appContext.getString(R.string.your_firmware_is_up_to_date));
    stepExtenderFirmwareUpToDate.setWizardScreenTrackingName(appContext.getString(R.string.firmware_up_to_date));

    stepExtenderFirmwareDownload.setTitle(
        appContext.getString(R.string.firmware_dl_update_title));
    stepExtenderFirmwareDownload.setDescription(
        appContext.getString(R.string.firmware_dl_update_subtitle));
    stepExtenderFirmwareDownload.setWizardScreenTrackingName(appContext.getString(R.string.firmware_dl_update_title));

    stepExtenderFirmwareInstall.setTitle(
        appContext.getString(R.string.firmware_install_update_title));
    stepExtenderFirmwareInstall.setDescription(
        appContext.getString(R.string.ext_firmware_install_update_subtitle));
    stepExtenderFirmwareInstall.setWizardScreenTrackingName(appContext.getString(R.string.firmware_install_update_title));

    stepExtenderFirmwareSuccess.setTitle(
        appContext.getString(R.string.firmware_success));
    stepExtenderFirmwareSuccess.setDescription(
        appContext.getString(R.string.ext_firmware_updae_sucess_desc));
    stepExtenderFirmwareSuccess.setWizardScreenTrackingName(appContext.getString(R.string.firmware_success));

    // Try Again is primary and update_later_caps is secondary. stepUpdateFirmwareFailCable uses
    // the same layout of buttons.
    stepExtenderFirmwareFail.setTitle(appContext.getString(R.string.update_error));
    stepExtenderFirmwareFail.setDescription(appContext.getString(R.string.updating_firmware_problem));
    stepExtenderFirmwareFail.setPrimaryButtonLabel(appContext.getString(R.string.try_again));
    stepExtenderFirmwareFail.setSecondaryButtonLabel(appContext.getString(R.string.update_later_caps));
    stepExtenderFirmwareFail.setWizardScreenTrackingName(appContext.getString(R.string.update_error));

    // stepFinishedExtender and stepFinishedCabRouter get the same title, description, Next button
    // and SETUP_COMPLETE_SCREEN tracking name. Only their SSO mandate companions differ in
    // description.
    stepFinishedExtender.setTitle(appContext.getString(R.string.setup_up_and_running));
    stepFinishedExtender.setDescription(appContext.getString(R.string.up_running_buttom_text));
    stepFinishedExtender.setWizardScreenTrackingName(SETUP_COMPLETE_SCREEN);
    stepFinishedExtender.setPrimaryButtonLabel(appContext.getString(R.string.next));

    stepSsoMandateExtender.setTitle((appContext.getString(R.string.setup_sso_mandate)));
    stepSsoMandateExtender.setDescription(appContext.getString(R.string.setup_sso_mandate_extender_des));
    stepSsoMandateExtender.setPrimaryButtonLabel(appContext.getString(R.string.continue_label));

    stepFinishedCabRouter.setTitle(appContext.getString(R.string.setup_up_and_running));
    stepFinishedCabRouter.setDescription(appContext.getString(R.string.up_running_buttom_text));
    stepFinishedCabRouter.setWizardScreenTrackingName(SETUP_COMPLETE_SCREEN);
    stepFinishedCabRouter.setPrimaryButtonLabel(appContext.getString(R.string.next));

    stepSsoMandateCabRouter.setTitle(appContext.getString(R.string.setup_sso_mandate));
    stepSsoMandateCabRouter.setDescription((appContext.getString(R.string.setup_sso_mandate_cablerouter_des)));
    stepSsoMandateCabRouter.setPrimaryButtonLabel(appContext.getString(R.string.continue_label));

    // The cable router coax and adapter steps set the OnboardingImages graphics as the main image
    // with the progress bar off, and track under the same strings as the cableOrbi counterparts.
    stepCableRouterPlugCoax.setTitle(appContext.getString(R.string.plug_in_coax));
    stepCableRouterPlugCoax.setDescription(appContext.getString(R.string.plug_in_coax_desc_router));
    stepCableRouterPlugCoax.setImageResource(OnboardingImages.getCableCoaxGraphic());
    stepCableRouterPlugCoax.setShowProgressBar(false);
    stepCableRouterPlugCoax.setPrimaryButtonLabel(appContext.getString(R.string.next));
    stepCableRouterPlugCoax.setWizardScreenTrackingName(
            appContext.getString(R.string.plug_in_coax));

    stepCableRouterPlugAdapter.setTitle(appContext.getString(R.string.plug_in_ac_adapter));
    stepCableRouterPlugAdapter.setDescription(appContext.getString(R.string.plug_in_ac_adapter_desc_router));
    stepCableRouterPlugAdapter.setImageResource(OnboardingImages.getCablePowerAdapter());
    stepCableRouterPlugAdapter.setShowProgressBar(false);
    stepCableRouterPlugAdapter.setPrimaryButtonLabel(appContext.getString(R.string.next));
    stepCableRouterPlugAdapter.setWizardScreenTrackingName(
            appContext.getString(R.string.plug_in_ac_adapter));

    // The c7000v2 drawable is the image for every cable router step from detection through
    // firmware success. Changing that picture means editing each of these steps.
    stepCableRouterDetect.setTitle(appContext.getString(R.string.router_wifi_connect));
    stepCableRouterDetect.setDescription(appContext.getString(R.string.cable_router_wifi_connect_info));
    stepCableRouterDetect.setImageResource(R.drawable.c7000v2);
    stepCableRouterDetect.setShowProgressBar(false);
    stepCableRouterDetect.setPrimaryButtonLabel(appContext.getString(R.string.next));
    stepCableRouterDetect.setWizardScreenTrackingName(
            appContext.getString(R.string.router_wifi_connect));

    // The tracking name uses nighthawk_network_not_found while the title uses
    // cable_network_not_found. Try Again and still-having-issue buttons follow the same pattern as
    // orbiDetectRouterFailContent.
    stepCableRouterDetectFail.setTitle(appContext.getString(R.string.cable_network_not_found));
    stepCableRouterDetectFail.setDescription(appContext.getString(R.string.connect_cable_router_wifi_text));
    stepCableRouterDetectFail.setImageResource(R.drawable.c7000v2);
    stepCableRouterDetectFail.setShowProgressBar(false);
    stepCableRouterDetectFail.setWizardScreenTrackingName(
            appContext.getString(R.string.nighthawk_network_not_found));
    stepCableRouterDetectFail.setPrimaryButtonLabel(appContext.getString(R.string.try_again));
    stepCableRouterDetectFail.setSecondaryButtonLabel(
            appContext.getString(R.string.still_having_issue));

    stepCableRouterConnecting.setTitle(appContext.getString(R.string.router_wifi_connect));
    stepCableRouterConnecting.setDescription(appContext.getString(R.string.connecting_cable_desc));
    stepCableRouterConnecting.setImageResource(R.drawable.c7000v2);
    stepCableRouterConnecting.setShowProgressBar(false);
    stepCableRouterConnecting.setWizardScreenTrackingName(
            appContext.getString(R.string.router_wifi_connect));

    stepCableRouterConnectionFailed.setTitle(appContext.getString(R.string.connection_error));
    stepCableRouterConnectionFailed.setDescription(appContext.getString(R.string.check_internet_connection_msg));
    stepCableRouterConnectionFailed.setImageResource(R.drawable.c7000v2);
    stepCableRouterConnectionFailed.setShowProgressBar(false);
    stepCableRouterConnectionFailed.setPrimaryButtonLabel(appContext.getString(R.string.retry));
    stepCableRouterConnectionFailed.setWizardScreenTrackingName(
            appContext.getString(R.string.connection_error));

    // stepCableRouterCheckingFirmware repeats stepCableRouterConnecting's title, description and
    // image. Only the tracking name, checking_for_new_firmware, distinguishes the two in
    // analytics.
    stepCableRouterCheckingFirmware.setTitle(appContext.getString(R.string.router_wifi_connect));
    stepCableRouterCheckingFirmware.setDescription(appContext.getString(R.string.connecting_cable_desc));
    stepCableRouterCheckingFirmware.setImageResource(R.drawable.c7000v2);
    stepCableRouterCheckingFirmware.setShowProgressBar(false);
    stepCableRouterCheckingFirmware.setWizardScreenTrackingName(
            appContext.getString(R.string.checking_for_new_firmware));

    stepCableRouterUpdatingFirmware.setTitle(appContext.getString(R.string.updating_cable_firmware));
    stepCableRouterUpdatingFirmware.setDescription(appContext.getString(R.string.updating_cable_firmware_desc));
    stepCableRouterUpdatingFirmware.setImageResource(R.drawable.c7000v2);
    stepCableRouterUpdatingFirmware.setShowProgressBar(false);
    stepCableRouterUpdatingFirmware.setWizardScreenTrackingName(
            appContext.getString(R.string.updating_cable_firmware));

    stepCableRouterUpdatingFirmwareSuccess.setTitle(appContext.getString(R.string.firmware_success));
    stepCableRouterUpdatingFirmwareSuccess.setDescription(appContext.getString(R.string.connecting_wifi_desc));
    stepCableRouterUpdatingFirmwareSuccess.setImageResource(R.drawable.c7000v2);
    stepCableRouterUpdatingFirmwareSuccess.setPrimaryButtonLabel(appContext.getString(R.string.next));
    stepCableRouterUpdatingFirmwareSuccess.setShowProgressBar(false);
    stepCableRouterUpdatingFirmwareSuccess.setWizardScreenTrackingName(
            appContext.getString(R.string.firmware_success));

    stepCableRouterApplyConfigErrorContent.setTitle(
            appContext.getString(R.string.config_error));
    stepCableRouterApplyConfigErrorContent.setDescription(
            appContext.getString(R.string.router_config_error_desc));
    stepCableRouterApplyConfigErrorContent.setSecondaryButtonLabel(
            appContext.getString(R.string.try_again));
    stepCableRouterApplyConfigErrorContent.setPrimaryButtonLabel(
            appContext.getString(R.string.continue_label));
    stepCableRouterApplyConfigErrorContent.setWizardScreenTrackingName(
            appContext.getString(R.string.config_error));

    stepCableRouterApplyConfigContent.setTitle(appContext.getString(R.string.personalize_title));
    stepCableRouterApplyConfigContent.setDescription(
            appContext.getString(R.string.cable_updating_setings));
    stepCableRouterApplyConfigContent.setPrimaryButtonLabel(
            appContext.getString(R.string.continue_label));
    stepCableRouterApplyConfigContent.setWizardScreenTrackingName(
            appContext.getString(R.string.config_error));

    // This step carries the same title, description and image as the joinRouterSetupNetwork hint,
    // but as a WizardStepContent with a Continue button and its own tracking name.
    stepCableRouterWiFi.setTitle(appContext.getString(R.string.join_router_hero_main_title));
    stepCableRouterWiFi.setImageResource(R.drawable.help_connect_to_wifi);
    stepCableRouterWiFi.setDescription(appContext.getString(R.string.join_router_hero_main_body_android));
    stepCableRouterWiFi.setPrimaryButtonLabel(appContext.getString(R.string.continue_label));
    stepCableRouterWiFi.setWizardScreenTrackingName(
            appContext.getString(R.string.connect_to_wifi_network));

    // The description is fixed to the string that checkForNewFirmWareContent uses for its
    // non-isNighthawk() branch; no ternary is applied here.
    checkForNewFirmwareContentCable.setTitle(appContext.getString(R.string.checking_for_new_firmware));
    checkForNewFirmwareContentCable.setDescription(appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes));
    checkForNewFirmwareContentCable.setShowProgressBar(true);
    checkForNewFirmwareContentCable.setWizardScreenTrackingName(
            appContext.getString(R.string.checking_for_new_firmware));

    updatingFirmwareContentCable.setTitle(appContext.getString(R.string.updating_firmware));
    updatingFirmwareContentCable.setDescription(appContext.getString(R.string.please_wait_while_router_firmware_update));
    updatingFirmwareContentCable.setShowProgressBar(false);
    updatingFirmwareContentCable.setWizardScreenTrackingName(
            appContext.getString(R.string.updating_firmware));

    stepUpdateFirmwareFailCable.setTitle(appContext.getString(R.string.update_error));
    stepUpdateFirmwareFailCable.setDescription(appContext.getString(R.string.updating_firmware_problem));
    stepUpdateFirmwareFailCable.setPrimaryButtonLabel(appContext.getString(R.string.try_again));
    stepUpdateFirmwareFailCable.setSecondaryButtonLabel(appContext.getString(R.string.update_later_caps));
    stepUpdateFirmwareFailCable.setWizardScreenTrackingName(
            appContext.getString(R.string.update_error));

    // This step offers a Continue primary button. stepFirmwareSuccessCable below gets no button
    // label here and reuses the extender success description.
    stepFirmwareUpToDateCable.setTitle(appContext.getString(R.string.firmware_up_to_date));
    stepFirmwareUpToDateCable.setDescription(appContext.getString(R.string.your_firmware_is_up_to_date));
    stepFirmwareUpToDateCable.setWizardScreenTrackingName(
            appContext.getString(R.string.firmware_up_to_date));
    stepFirmwareUpToDateCable.setPrimaryButtonLabel(appContext.getString(R.string.continue_label));

    stepFirmwareSuccessCable.setTitle(appContext.getString(R.string.firmware_success));
    stepFirmwareSuccessCable.setDescription(appContext.getString(R.string.ext_firmware_updae_sucess_desc));
    stepFirmwareSuccessCable.setWizardScreenTrackingName(
            appContext.getString(R.string.firmware_success));


    //LTE routers wizard step texts
    orbiConnectLteEthernetContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.plug_in_router_title):appContext.getString(R.string.orbi_ethernet_connect));
    // Only the title switches on isNighthawk(). The description is always
    // orbi_ethernet_connect_info, whereas orbiConnectEthernetContent switches both, so a true
    // result here pairs the router title with that fixed description.
    orbiConnectLteEthernetContent.setDescription(appContext.getString(R.string.orbi_ethernet_connect_info));
    orbiConnectLteEthernetContent.setPrimaryButtonLabel(appContext.getString(R.string.next));
    orbiConnectLteEthernetContent.setWizardScreenTrackingName(
            appContext.getString(R.string.orbi_ethernet_connect_tracking_name));

    // This is the WizardStepContent twin of insertSimCardNHContent: the same header, info text and
    // default image getter, plus a Next button.
    stepInsertSimCard.setTitle(appContext.getString(R.string.insert_sim_header));
    stepInsertSimCard.setDescription(appContext.getString(R.string.insert_sim_info));
    stepInsertSimCard.setWizardScreenTrackingName(appContext.getString(R.string.insert_sim_header));
    stepInsertSimCard.setImageResource(OnboardingImages.getLteRouterInsertSimImageDefault());
    stepInsertSimCard.setPrimaryButtonLabel(appContext.getString(R.string.next));

    // stepPlugInPower gets a description, image and Next button, but no title or tracking name
    // here, matching plugInPowerNHContent, which also has no title.
    stepPlugInPower.setDescription(appContext.getString(R.string.plug_in_power_info_msg));
    stepPlugInPower.setImageResource(OnboardingImages.getLteRouterPlugInPowerImageDefault());
    stepPlugInPower.setPrimaryButtonLabel(appContext.getString(R.string.next));


    stepSetConnectionType.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.router_found):appContext.getString(R.string.orbi_network_detected));
    stepSetConnectionType.setImageResource(OnboardingImages.getRouterImage());
    stepSetConnectionType.setWizardScreenTrackingName(appContext.getString(R.string.setting_connection_type));

    // The SIM and LTE detection steps use setTopLayoutdDescription and the related top and bottom
    // setters without the New prefix, which the ethernet and internet steps use. These are
    // separate properties, so the two groups render through different layout slots.
    stepSimDetectContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.router_found):appContext.getString(R.string.orbi_network_detected));
    stepSimDetectContent.setTopLayoutdDescription(appContext.getString(R.string.checking_sim));
    stepSimDetectContent.setBottomLayoutDescription(appContext.getString(R.string.check_lte_status));
    stepSimDetectContent.setShowProgressBar(true);
    stepSimDetectContent.setWizardScreenTrackingName(appContext.getString(R.string.checking_sim));


    // The three LTE states go from checking SIM (progress bar on) to SIM registered (top
    // white_tick, progress off) to both checks passed (top and bottom white_tick, router image).
    // Each later state adds exactly the mark the earlier one lacked.
    stepLteDetectContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.router_found):appContext.getString(R.string.orbi_network_detected));
    stepLteDetectContent.setTopLayoutdDescription(appContext.getString(R.string.sim_registered));
    stepLteDetectContent.setTopLayoutImageResource(R.drawable.white_tick);
    stepLteDetectContent.setBottomLayoutDescription(appContext.getString(R.string.check_lte_status));
    stepLteDetectContent.setShowProgressBar(false);
    stepLteDetectContent.setWizardScreenTrackingName(
            appContext.getString(R.string.checking_internet_connection));

    stepLteDetectSuccessContent.setTitle(ProductTypeUtils.isNighthawk()?appContext.getString(R.string.router_found):appContext.getString(R.string.orbi_network_detected));
    stepLteDetectSuccessContent.setTopLayoutdDescription(appContext.getString(R.string.sim_registered));
    stepLteDetectSuccessContent.setTopLayoutImageResource(R.drawable.white_tick);
    stepLteDetectSuccessContent.setBottomLayoutImageResource(R.drawable.white_tick);
    stepLteDetectSuccessContent.setBottomLayoutDescription(
            appContext.getString(R.string.lte_status_check));
    stepLteDetectSuccessContent.setImageResource(OnboardingImages.getRouterImage());
    stepLteDetectSuccessContent.setWizardScreenTrackingName(
            appContext.getString(R.string.check_lte_status));

    //LTE Error texts
    stepSimError.setTitle(appContext.getString(R.string.sim_error_header));
    // stepSimError and stepSimErrorNH get only a title and description here, sharing the header
    // and differing in the description string; no buttons or tracking names are set for them.
    stepSimError.setDescription(appContext.getString(R.string.sim_error_info));

    stepSimErrorNH.setTitle(appContext.getString(R.string.sim_error_header));
    stepSimErrorNH.setDescription(appContext.getString(R.string.sim_error_info_nh));
  }

  /**
   * This method replaces standardSupportArticles with a new fixed-size list of three articles,
   * each with a localized title and a fixed address. Calling it again discards the previous list,
   * but lists already returned by getSupportArticles are unaffected.
   */
  public final void initSupportArticles() {

    standardSupportArticles = Arrays.asList(
        new SupportArticle(appContext.getString(R.string.support_article_title1),
            "https://play.google.com/store/apps/details?id=com.torvilor.support", true),
        new SupportArticle(appContext.getString(R.string.support_article_title2),
            "https://community.torvilor.com/t5/WiFi-Routers/ct-p/home-wifi-routers", true),
        new SupportArticle(appContext.getString(R.string.support_article_title3),
            "https://play.google.com/store/apps/details?id=com.torvilor.WiFiAnalytics", true));
  }

  /**
   * Gets support articles.
   */
  @Nullable
  public List<SupportArticle> getSupportArticles() {
    // A new list is built on each call, so callers may reorder or extend it without touching the
    // stored field. The copy is shallow: the SupportArticle objects themselves are shared. With
    // the three standard articles, the result has four entries, and the current-router article is
    // at index 0.
    List<SupportArticle> rs = null;
    if (standardSupportArticles != null) {
      // The copy is needed because standardSupportArticles comes from Arrays.asList and is
      // fixed-size; calling add on it directly would throw UnsupportedOperationException.
      rs = new ArrayList<>(standardSupportArticles);
      // Inserting at index 0 shifts the standard articles to indexes 1 through 3. The inserted
      // value is whatever currentRouterSupportArticle holds at call time: the placeholder before
      // setCurrentRouterSupportArticle runs, and the model-specific article after.
      rs.add(0, currentRouterSupportArticle);
    }
    return rs;
  }

  public void setCurrentRouterSupportArticle(@NonNull String routerModel) {
    currentRouterSupportArticle = new SupportArticle(routerModel + " Product Support",
        "http://support.torvilor.com/product/" + routerModel, true);
  }
}
