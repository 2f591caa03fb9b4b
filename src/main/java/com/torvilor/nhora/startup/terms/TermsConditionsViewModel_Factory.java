/*
 * Builds TermsConditionsViewModel instances for dependency injection by holding one javax.inject
 * Provider per constructor argument and asking each provider for a value only when get is called.
 * create wraps nine providers in a new factory. get resolves the providers in constructor order
 * and passes the values to newInstance, which calls the constructor directly, so callers that
 * already hold the values can skip the providers. Nothing is cached, so each get call yields a new
 * view model built from whatever the providers return at that moment.
 */
package com.torvilor.nhora.startup.terms;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.detection.DetectionController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class TermsConditionsViewModel_Factory implements Factory<TermsConditionsViewModel> {
    // Each of the nine provider fields is final and set once in the constructor; get reads them in
    // this declaration order to fill the view model constructor's parameters.
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<LocalStorageModel> localStorageModelProvider;

    private final Provider<UpController> upControllerProvider;

    private final Provider<DeviceAPIController> deviceAPIControllerProvider;

    private final Provider<DetectionController> detectionControllerProvider;

    private final Provider<RouterStatusModel> routerStatusModelProvider;

    private final Provider<LegalDocumentUrlProvider> legalDocumentUrlProvider;

    private final Provider<Analytics> analyticsProvider;

    // Only stores the providers and calls none of them, so no dependency is created until get
    // runs.
    public TermsConditionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<LocalStorageModel> localStorageModelProvider,
            Provider<UpController> upControllerProvider,
            Provider<DeviceAPIController> deviceAPIControllerProvider,
            Provider<DetectionController> detectionControllerProvider,
            Provider<RouterStatusModel> routerStatusModelProvider,
            Provider<LegalDocumentUrlProvider> legalDocumentUrlProvider,
            Provider<Analytics> analyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.resourceProvider = resourceProvider;
        this.localStorageModelProvider = localStorageModelProvider;
        this.upControllerProvider = upControllerProvider;
        this.deviceAPIControllerProvider = deviceAPIControllerProvider;
        this.detectionControllerProvider = detectionControllerProvider;
        this.routerStatusModelProvider = routerStatusModelProvider;
        this.legalDocumentUrlProvider = legalDocumentUrlProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public TermsConditionsViewModel get() {
        // Providers are called left to right in the order of newInstance's parameters, and that
        // order must match the view model constructor. If any provider throws, the exception
        // propagates and no view model is returned.
        return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), localStorageModelProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), detectionControllerProvider.get(), routerStatusModelProvider.get(), legalDocumentUrlProvider.get(), analyticsProvider.get());
    }

    // Static alternative to the constructor that returns a fresh factory on every call; unlike the
    // argument-free factories in this package, it keeps no shared instance because each factory
    // holds its own providers.
    public static TermsConditionsViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<LocalStorageModel> localStorageModelProvider,
            Provider<UpController> upControllerProvider,
            Provider<DeviceAPIController> deviceAPIControllerProvider,
            Provider<DetectionController> detectionControllerProvider,
            Provider<RouterStatusModel> routerStatusModelProvider,
            Provider<LegalDocumentUrlProvider> legalDocumentUrlProvider,
            Provider<Analytics> analyticsProvider) {
        return new TermsConditionsViewModel_Factory(savedStateHandleProvider, resourceProvider, localStorageModelProvider, upControllerProvider, deviceAPIControllerProvider, detectionControllerProvider, routerStatusModelProvider, legalDocumentUrlProvider, analyticsProvider);
    }

    // Passes the nine arguments unchanged to the TermsConditionsViewModel constructor and does no
    // checks of its own, so any null handling is left to that constructor.
    public static TermsConditionsViewModel newInstance(SavedStateHandle savedStateHandle,
            ResourceProvider resourceProvider, LocalStorageModel localStorageModel,
            UpController upController, DeviceAPIController deviceAPIController,
            DetectionController detectionController, RouterStatusModel routerStatusModel,
            LegalDocumentUrlProvider legalDocumentUrlProvider, Analytics analytics) {
        return new TermsConditionsViewModel(savedStateHandle, resourceProvider, localStorageModel, upController, deviceAPIController, detectionController, routerStatusModel, legalDocumentUrlProvider, analytics);
    }
}
