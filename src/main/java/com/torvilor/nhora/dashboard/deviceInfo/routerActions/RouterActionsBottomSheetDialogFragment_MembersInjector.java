/*
 * Fills six fields of a RouterActionsBottomSheetDialogFragment from six javax.inject Providers
 * held by this injector. The providers are fixed when the injector is built, either by the
 * constructor or by the static create method. injectMembers then asks each provider for a value
 * and hands it to the matching static setter, which assigns the fragment's field directly. Because
 * the setters are public and static, other code can set one field without building an injector.
 * The fragment's fields must be visible outside the fragment class, since these setters write them
 * from here.
 */
package com.torvilor.nhora.dashboard.deviceInfo.routerActions;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.FirmwareUpdateHandler;
import com.torvilor.netgearup.core.handler.RebootHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.lte.handler.LteFirmwareUpdateHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterActionsBottomSheetDialogFragment_MembersInjector implements MembersInjector<RouterActionsBottomSheetDialogFragment> {
  // One provider per injected field, each read once per injectMembers call, so whether fragments
  // share an instance depends on how that provider's binding is scoped.
  private final Provider<FirmwareUpdateHandler> firmwareUpdateHandlerProvider;

  private final Provider<LteFirmwareUpdateHandler> lteFirmwareUpdateHandlerProvider;

  private final Provider<WizardStatusModel> wizardStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<RebootHandler> rebootHandlerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  // Only stores the providers without calling them, so no dependency is resolved until
  // injectMembers runs.
  public RouterActionsBottomSheetDialogFragment_MembersInjector(
      Provider<FirmwareUpdateHandler> firmwareUpdateHandlerProvider,
      Provider<LteFirmwareUpdateHandler> lteFirmwareUpdateHandlerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<NavController> navControllerProvider, Provider<RebootHandler> rebootHandlerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.firmwareUpdateHandlerProvider = firmwareUpdateHandlerProvider;
    this.lteFirmwareUpdateHandlerProvider = lteFirmwareUpdateHandlerProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.rebootHandlerProvider = rebootHandlerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  // Same as the constructor, but callers receive the MembersInjector interface rather than the
  // concrete class.
  public static MembersInjector<RouterActionsBottomSheetDialogFragment> create(
      Provider<FirmwareUpdateHandler> firmwareUpdateHandlerProvider,
      Provider<LteFirmwareUpdateHandler> lteFirmwareUpdateHandlerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<NavController> navControllerProvider, Provider<RebootHandler> rebootHandlerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new RouterActionsBottomSheetDialogFragment_MembersInjector(firmwareUpdateHandlerProvider, lteFirmwareUpdateHandlerProvider, wizardStatusModelProvider, navControllerProvider, rebootHandlerProvider, routerStatusModelProvider);
  }

  // Calls get() on each provider in declaration order (firmware update, LTE firmware update,
  // wizard status, navigation, reboot, router status) and assigns each result before asking the
  // next provider, so if one provider throws, the fields after it stay unassigned.
  @Override
  public void injectMembers(RouterActionsBottomSheetDialogFragment instance) {
    injectFirmwareUpdateHandler(instance, firmwareUpdateHandlerProvider.get());
    injectLteFirmwareUpdateHandler(instance, lteFirmwareUpdateHandlerProvider.get());
    injectWizardStatusModel(instance, wizardStatusModelProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectRebootHandler(instance, rebootHandlerProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  // The annotation names the fragment field this setter writes; the five setters below follow the
  // same pattern, each a plain assignment that stores the value exactly as given.
  @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogFragment.firmwareUpdateHandler")
  public static void injectFirmwareUpdateHandler(
      RouterActionsBottomSheetDialogFragment instance,
      FirmwareUpdateHandler firmwareUpdateHandler) {
    instance.firmwareUpdateHandler = firmwareUpdateHandler;
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogFragment.lteFirmwareUpdateHandler")
  public static void injectLteFirmwareUpdateHandler(
      RouterActionsBottomSheetDialogFragment instance,
      LteFirmwareUpdateHandler lteFirmwareUpdateHandler) {
    instance.lteFirmwareUpdateHandler = lteFirmwareUpdateHandler;
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogFragment.wizardStatusModel")
  public static void injectWizardStatusModel(RouterActionsBottomSheetDialogFragment instance,
      WizardStatusModel wizardStatusModel) {
    instance.wizardStatusModel = wizardStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogFragment.navController")
  public static void injectNavController(RouterActionsBottomSheetDialogFragment instance,
      NavController navController) {
    instance.navController = navController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogFragment.rebootHandler")
  public static void injectRebootHandler(RouterActionsBottomSheetDialogFragment instance,
      RebootHandler rebootHandler) {
    instance.rebootHandler = rebootHandler;
  }

  // This is the last setter injectMembers calls, so routerStatusModel is the final field assigned
  // on each injection.
  @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogFragment.routerStatusModel")
  public static void injectRouterStatusModel(RouterActionsBottomSheetDialogFragment instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }
}
