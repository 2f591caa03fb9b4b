/*
 * Dagger members injector that fills five fields of the dashboard fragment: the navigation
 * controller, the firmware-update and billing handlers, and the wizard and router status models.
 * It keeps one Provider per field. injectMembers pulls a value from each Provider and writes it
 * through a static per-field setter, in a fixed order. The static setters can also be called on
 * their own, and each assigns one field directly, so those fields must be visible to this package.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.handler.FirmwareUpdateHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ArmorDashboardFragment_MembersInjector implements MembersInjector<ArmorDashboardFragment> {
  /**
   * Each Provider is asked for a value on every injectMembers call, so whether the same object
   * comes back each time depends on the binding that supplied the Provider.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<FirmwareUpdateHandler> firmwareUpdateHandlerProvider;

  private final Provider<WizardStatusModel> wizardStatusModelProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public ArmorDashboardFragment_MembersInjector(Provider<NavController> navControllerProvider,
      Provider<FirmwareUpdateHandler> firmwareUpdateHandlerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.navControllerProvider = navControllerProvider;
    this.firmwareUpdateHandlerProvider = firmwareUpdateHandlerProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector typed as the generic
   * MembersInjector interface.
   */
  public static MembersInjector<ArmorDashboardFragment> create(
      Provider<NavController> navControllerProvider,
      Provider<FirmwareUpdateHandler> firmwareUpdateHandlerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ArmorDashboardFragment_MembersInjector(navControllerProvider, firmwareUpdateHandlerProvider, wizardStatusModelProvider, billingSdkHandlerProvider, routerStatusModelProvider);
  }

  /**
   * Fields are set in this order: navController, firmware handler, wizard model, billing handler,
   * router model. A Provider that throws stops injection partway and leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(ArmorDashboardFragment instance) {
    injectNavController(instance, navControllerProvider.get());
    injectFirmwareUpdateHandler(instance, firmwareUpdateHandlerProvider.get());
    injectWizardStatusModel(instance, wizardStatusModelProvider.get());
    injectBillingSdkHandler(instance, billingSdkHandlerProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, so Dagger can match it to
   * the fragment's injected field.
   */
  @InjectedFieldSignature("com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardFragment.navController")
  public static void injectNavController(ArmorDashboardFragment instance,
      NavController navController) {
    instance.navController = navController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardFragment.firmwareUpdateHandler")
  public static void injectFirmwareUpdateHandler(ArmorDashboardFragment instance,
      FirmwareUpdateHandler firmwareUpdateHandler) {
    instance.firmwareUpdateHandler = firmwareUpdateHandler;
  }

  @InjectedFieldSignature("com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardFragment.wizardStatusModel")
  public static void injectWizardStatusModel(ArmorDashboardFragment instance,
      WizardStatusModel wizardStatusModel) {
    instance.wizardStatusModel = wizardStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardFragment.billingSdkHandler")
  public static void injectBillingSdkHandler(ArmorDashboardFragment instance,
      BillingSdkHandler billingSdkHandler) {
    instance.billingSdkHandler = billingSdkHandler;
  }

  /**
   * This is the last field set by injectMembers; like the other setters, it overwrites any value
   * already present.
   */
  @InjectedFieldSignature("com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardFragment.routerStatusModel")
  public static void injectRouterStatusModel(ArmorDashboardFragment instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }
}
