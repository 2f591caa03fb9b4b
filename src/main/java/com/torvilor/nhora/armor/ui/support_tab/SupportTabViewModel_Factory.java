/*
 * Builds SupportTabViewModel from fourteen dependencies, each held as a javax.inject Provider. The
 * constructor and create() only store the providers; get() asks each one for a value and passes
 * all of them to newInstance, which calls the view model's constructor. The parameter order in the
 * constructor, create(), get() and newInstance must match the view model constructor exactly,
 * since each position has a distinct type and a swap breaks the build. The empty ScopeMetadata
 * marks the binding unscoped, so the factory keeps no built view model and every get() makes a new
 * one.
 */
package com.torvilor.nhora.armor.ui.support_tab;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.armor.SupportTabSubscriptionsLoadingStateUseCase;
import com.torvilor.nhora.armor.data.ArmorDataProvider;
import com.torvilor.nhora.armor.data.ArmorUtilsManager;
import com.torvilor.nhora.armor.data.SSOLoginRepository;
import com.torvilor.nhora.armor.data.SupportCaseRepository;
import com.torvilor.nhora.armor.domain.ArmorContractUseCase;
import com.torvilor.nhora.armor.domain.ArmorSupportCTALogEventUseCase;
import com.torvilor.nhora.armor.domain.ArticleUseCase;
import com.torvilor.nhora.armor.domain.BannerStateUseCase;
import com.torvilor.nhora.armor.domain.LogEventUseCase;
import com.torvilor.nhora.armor.domain.ProductSupportDetailUseCase;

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
public final class SupportTabViewModel_Factory implements Factory<SupportTabViewModel> {
  // Holding Providers instead of values lets get() ask for each dependency again every time a view
  // model is built, so scoping is decided by whatever provider is passed in.
  private final Provider<ProductSupportDetailUseCase> productSupportDetailUseCaseProvider;

  private final Provider<ArmorContractUseCase> armorContractUseCaseProvider;

  private final Provider<ArticleUseCase> articleUseCaseProvider;

  private final Provider<SupportCaseRepository> supportCaseRepositoryProvider;

  // The same RouterStatusModel type is also supplied to the subscription state provider; whether
  // both share one object depends on how that binding is scoped.
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ArmorSupportCTALogEventUseCase> armorSupportCTALogEventUseCaseProvider;

  private final Provider<LogEventUseCase> logEventUseCaseProvider;

  // Despite the name, this is a Provider of ArmorDataProvider; its get() returns an
  // ArmorDataProvider passed as the eighth constructor argument.
  private final Provider<ArmorDataProvider> dataProvider;

  private final Provider<ArmorUtilsManager> armorUtilsManagerProvider;

  private final Provider<BannerStateUseCase> bannerStateUseCaseProvider;

  private final Provider<SupportTabSubscriptionsLoadingStateUseCase> supportTabSubscriptionsLoadingStateUseCaseProvider;

  private final Provider<SSOLoginRepository> ssoLoginRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  // The SavedStateHandle provider is queried on every get(), so each view model receives the
  // handle bound at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Stores the providers without checking them; a null provider only fails later, when get() calls
  // it.
  public SupportTabViewModel_Factory(
      Provider<ProductSupportDetailUseCase> productSupportDetailUseCaseProvider,
      Provider<ArmorContractUseCase> armorContractUseCaseProvider,
      Provider<ArticleUseCase> articleUseCaseProvider,
      Provider<SupportCaseRepository> supportCaseRepositoryProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ArmorSupportCTALogEventUseCase> armorSupportCTALogEventUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider, Provider<ArmorDataProvider> dataProvider,
      Provider<ArmorUtilsManager> armorUtilsManagerProvider,
      Provider<BannerStateUseCase> bannerStateUseCaseProvider,
      Provider<SupportTabSubscriptionsLoadingStateUseCase> supportTabSubscriptionsLoadingStateUseCaseProvider,
      Provider<SSOLoginRepository> ssoLoginRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Assignments only; no provider is called during construction, so building the factory does
    // not create any dependency.
    this.productSupportDetailUseCaseProvider = productSupportDetailUseCaseProvider;
    this.armorContractUseCaseProvider = armorContractUseCaseProvider;
    this.articleUseCaseProvider = articleUseCaseProvider;
    this.supportCaseRepositoryProvider = supportCaseRepositoryProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.armorSupportCTALogEventUseCaseProvider = armorSupportCTALogEventUseCaseProvider;
    this.logEventUseCaseProvider = logEventUseCaseProvider;
    this.dataProvider = dataProvider;
    this.armorUtilsManagerProvider = armorUtilsManagerProvider;
    this.bannerStateUseCaseProvider = bannerStateUseCaseProvider;
    this.supportTabSubscriptionsLoadingStateUseCaseProvider = supportTabSubscriptionsLoadingStateUseCaseProvider;
    this.ssoLoginRepositoryProvider = ssoLoginRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SupportTabViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order:
    // product support detail first, saved-state handle last. Any side effect or failure in one
    // provider therefore happens before the later ones are asked.
    return newInstance(productSupportDetailUseCaseProvider.get(), armorContractUseCaseProvider.get(), articleUseCaseProvider.get(), supportCaseRepositoryProvider.get(), routerStatusModelProvider.get(), armorSupportCTALogEventUseCaseProvider.get(), logEventUseCaseProvider.get(), dataProvider.get(), armorUtilsManagerProvider.get(), bannerStateUseCaseProvider.get(), supportTabSubscriptionsLoadingStateUseCaseProvider.get(), ssoLoginRepositoryProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  // Static counterpart of the constructor with the same parameter order; it returns a new factory
  // on each call rather than a shared one.
  public static SupportTabViewModel_Factory create(
      Provider<ProductSupportDetailUseCase> productSupportDetailUseCaseProvider,
      Provider<ArmorContractUseCase> armorContractUseCaseProvider,
      Provider<ArticleUseCase> articleUseCaseProvider,
      Provider<SupportCaseRepository> supportCaseRepositoryProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ArmorSupportCTALogEventUseCase> armorSupportCTALogEventUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider, Provider<ArmorDataProvider> dataProvider,
      Provider<ArmorUtilsManager> armorUtilsManagerProvider,
      Provider<BannerStateUseCase> bannerStateUseCaseProvider,
      Provider<SupportTabSubscriptionsLoadingStateUseCase> supportTabSubscriptionsLoadingStateUseCaseProvider,
      Provider<SSOLoginRepository> ssoLoginRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SupportTabViewModel_Factory(productSupportDetailUseCaseProvider, armorContractUseCaseProvider, articleUseCaseProvider, supportCaseRepositoryProvider, routerStatusModelProvider, armorSupportCTALogEventUseCaseProvider, logEventUseCaseProvider, dataProvider, armorUtilsManagerProvider, bannerStateUseCaseProvider, supportTabSubscriptionsLoadingStateUseCaseProvider, ssoLoginRepositoryProvider, analyticsProvider, savedStateHandleProvider);
  }

  // Takes ready-made values instead of providers, so a caller can build the view model directly
  // without any Provider wrapping.
  public static SupportTabViewModel newInstance(
      ProductSupportDetailUseCase productSupportDetailUseCase,
      ArmorContractUseCase armorContractUseCase, ArticleUseCase articleUseCase,
      SupportCaseRepository supportCaseRepository, RouterStatusModel routerStatusModel,
      ArmorSupportCTALogEventUseCase armorSupportCTALogEventUseCase,
      LogEventUseCase logEventUseCase, ArmorDataProvider dataProvider,
      ArmorUtilsManager armorUtilsManager, BannerStateUseCase bannerStateUseCase,
      SupportTabSubscriptionsLoadingStateUseCase supportTabSubscriptionsLoadingStateUseCase,
      SSOLoginRepository ssoLoginRepository, Analytics analytics, SavedStateHandle savedStateHandle) {
    // Arguments are forwarded in the same positions as received; this line is the only place the
    // view model constructor's parameter order is used.
    return new SupportTabViewModel(productSupportDetailUseCase, armorContractUseCase, articleUseCase, supportCaseRepository, routerStatusModel, armorSupportCTALogEventUseCase, logEventUseCase, dataProvider, armorUtilsManager, bannerStateUseCase, supportTabSubscriptionsLoadingStateUseCase, ssoLoginRepository, analytics, savedStateHandle);
  }
}
