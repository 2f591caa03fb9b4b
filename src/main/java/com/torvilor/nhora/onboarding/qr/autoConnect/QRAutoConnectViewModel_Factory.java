/*
 * Supplies QRAutoConnectViewModel objects to the dependency graph. It keeps eleven providers, one
 * for each constructor dependency, and resolves them only when a ViewModel is requested. create()
 * or the constructor stores the providers. get() then pulls one value from each provider and
 * passes them to newInstance(), which calls the ViewModel constructor with those values in a fixed
 * order. newInstance() can also be called on its own with ready-made dependencies, skipping the
 * providers.
 */
package com.torvilor.nhora.onboarding.qr.autoConnect;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.orbi.control.CableOrbiWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.analytics.events.EventDeviceTypeBeingOnboarded;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Factory, so the graph can treat it as the source of QRAutoConnectViewModel. It holds
 * no ViewModel field, so it never caches a built ViewModel between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QRAutoConnectViewModel_Factory implements Factory<QRAutoConnectViewModel> {
  // Each field holds a provider rather than a value, so the instance the ViewModel receives is
  // settled at each get() call, not when the factory is built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<CableRouterWizardController> cableRouterWizardControllerProvider;

  private final Provider<RouterWizardController> routerWizardControllerProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider;

  private final Provider<ContentModel> contentModelProvider;

  private final Provider<EventDeviceTypeBeingOnboarded> eventDeviceTypeBeingOnboardedProvider;

  // Only stores the providers and calls none of them, so building the factory creates no
  // dependency. Nothing is checked for null here, so a null provider surfaces only when get()
  // dereferences it.
  public QRAutoConnectViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<EventDeviceTypeBeingOnboarded> eventDeviceTypeBeingOnboardedProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.cableRouterWizardControllerProvider = cableRouterWizardControllerProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.cableOrbiWizardControllerProvider = cableOrbiWizardControllerProvider;
    this.contentModelProvider = contentModelProvider;
    this.eventDeviceTypeBeingOnboardedProvider = eventDeviceTypeBeingOnboardedProvider;
  }

  @Override
  public QRAutoConnectViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order,
    // each once per call. If one throws, the providers after it are not called and no ViewModel is
    // made. Because newInstance() always uses new, two get() calls give two distinct ViewModels,
    // though the dependencies inside them may be shared, depending on each provider.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), analyticsProvider.get(), routerStatusModelProvider.get(), navControllerProvider.get(), cableRouterWizardControllerProvider.get(), routerWizardControllerProvider.get(), orbiWizardControllerProvider.get(), cableOrbiWizardControllerProvider.get(), contentModelProvider.get(), eventDeviceTypeBeingOnboardedProvider.get());
  }

  // Static counterpart of the constructor with the same result. Its parameter order must match the
  // constructor's so that each provider lands in its own field.
  public static QRAutoConnectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<EventDeviceTypeBeingOnboarded> eventDeviceTypeBeingOnboardedProvider) {
    return new QRAutoConnectViewModel_Factory(savedStateHandleProvider, resourceProvider, analyticsProvider, routerStatusModelProvider, navControllerProvider, cableRouterWizardControllerProvider, routerWizardControllerProvider, orbiWizardControllerProvider, cableOrbiWizardControllerProvider, contentModelProvider, eventDeviceTypeBeingOnboardedProvider);
  }

  // Builds the ViewModel directly from concrete dependencies without touching any provider. get()
  // uses it, and it can be called alone, for example with hand-built dependencies, as long as they
  // follow the ViewModel constructor's order.
  public static QRAutoConnectViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, Analytics analytics, RouterStatusModel routerStatusModel,
      NavController navController, CableRouterWizardController cableRouterWizardController,
      RouterWizardController routerWizardController, OrbiWizardController orbiWizardController,
      CableOrbiWizardController cableOrbiWizardController, ContentModel contentModel,
      EventDeviceTypeBeingOnboarded eventDeviceTypeBeingOnboarded) {
    return new QRAutoConnectViewModel(savedStateHandle, resourceProvider, analytics, routerStatusModel, navController, cableRouterWizardController, routerWizardController, orbiWizardController, cableOrbiWizardController, contentModel, eventDeviceTypeBeingOnboarded);
  }
}
