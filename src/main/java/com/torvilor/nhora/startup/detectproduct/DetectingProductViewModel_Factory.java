/*
 * Supplies DetectingProductViewModel instances to Dagger by holding nine providers, one for each
 * constructor argument: a saved-state handle, a resource provider, several device and wizard
 * controllers, a navigation controller and a router status model. The object graph calls create
 * once with the providers. Later get calls resolve all nine providers and hand the values to
 * newInstance, which invokes the constructor directly. Nothing is cached here, so every get runs
 * the constructor again, and any sharing of the controllers depends on what their providers
 * return.
 */
package com.torvilor.nhora.startup.detectproduct;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetectingProductViewModel_Factory implements Factory<DetectingProductViewModel> {
  // Each field keeps a provider rather than a value, so nothing is looked up until get runs. The
  // fields are final and assigned once in the constructor.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UpController> upControllerProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<ExtenderWizardController> extenderWizardControllerProvider;

  private final Provider<RouterWizardController> routerWizardControllerProvider;

  private final Provider<CableRouterWizardController> cableRouterWizardControllerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  // The parameter order mirrors the view model constructor and newInstance. Adding a dependency
  // means adding it in the same position to the fields, this constructor, create, get and
  // newInstance.
  public DetectingProductViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<ExtenderWizardController> extenderWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.upControllerProvider = upControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.extenderWizardControllerProvider = extenderWizardControllerProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.cableRouterWizardControllerProvider = cableRouterWizardControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public DetectingProductViewModel get() {
    // Java evaluates these arguments left to right. If one provider throws, the providers before
    // it have already been asked for values and the later ones are not touched. The view model is
    // built only when all nine succeed.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), extenderWizardControllerProvider.get(), routerWizardControllerProvider.get(), cableRouterWizardControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get());
  }

  // Static entry the component uses to obtain this factory. It only stores the providers and
  // resolves nothing.
  public static DetectingProductViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<ExtenderWizardController> extenderWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new DetectingProductViewModel_Factory(savedStateHandleProvider, resourceProvider, upControllerProvider, deviceAPIControllerProvider, extenderWizardControllerProvider, routerWizardControllerProvider, cableRouterWizardControllerProvider, navControllerProvider, routerStatusModelProvider);
  }

  // Constructs the view model from dependencies that are already resolved, with no providers
  // involved, so a caller can also build one directly with its own arguments.
  public static DetectingProductViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, UpController upController,
      DeviceAPIController deviceAPIController, ExtenderWizardController extenderWizardController,
      RouterWizardController routerWizardController,
      CableRouterWizardController cableRouterWizardController, NavController navController,
      RouterStatusModel routerStatusModel) {
    return new DetectingProductViewModel(savedStateHandle, resourceProvider, upController, deviceAPIController, extenderWizardController, routerWizardController, cableRouterWizardController, navController, routerStatusModel);
  }
}
