/*
 * Builds LegalDocumentWebViewViewModel from a SavedStateHandle and an Analytics instance. The
 * factory keeps one Provider for each. get calls both providers and hands the values to
 * newInstance, which invokes the constructor, and create is a static way to wrap the two providers
 * in a new factory. Every get call returns a new view model.
 */
package com.torvilor.nhora.startup.terms.webview;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.analytics.Analytics;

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
public final class LegalDocumentWebViewViewModel_Factory implements Factory<LegalDocumentWebViewViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<Analytics> analyticsProvider;

    public LegalDocumentWebViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<Analytics> analyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public LegalDocumentWebViewViewModel get() {
        // The saved-state handle is fetched before analytics, matching the constructor's parameter
        // order.
        return newInstance(savedStateHandleProvider.get(), analyticsProvider.get());
    }

    public static LegalDocumentWebViewViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<Analytics> analyticsProvider) {
        return new LegalDocumentWebViewViewModel_Factory(savedStateHandleProvider, analyticsProvider);
    }

    public static LegalDocumentWebViewViewModel newInstance(SavedStateHandle savedStateHandle,
            Analytics analytics) {
        return new LegalDocumentWebViewViewModel(savedStateHandle, analytics);
    }
}
