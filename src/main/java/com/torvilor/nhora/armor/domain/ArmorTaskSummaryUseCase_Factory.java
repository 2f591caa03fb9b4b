/*
 * Builds ArmorTaskSummaryUseCase objects from four providers: a coroutine scope, an Android
 * Context, the update-armor repository and the router status model. get() resolves them in that
 * order and forwards them to newInstance, the sole call site of the constructor. create() and the
 * constructor only store providers.
 */
package com.torvilor.nhora.armor.domain;

import android.content.Context;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.data.UpdateArmorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two qualifiers are recorded, ApplicationScope and ApplicationContext, so the graph must offer
 * bindings under both. A Context bound under ApplicationContext is the application context rather
 * than an activity one.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.torvilor.nhora.di.ApplicationScope",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArmorTaskSummaryUseCase_Factory implements Factory<ArmorTaskSummaryUseCase> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UpdateArmorRepository> updateArmorRepositoryProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public ArmorTaskSummaryUseCase_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider,
      Provider<UpdateArmorRepository> updateArmorRepositoryProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.scopeProvider = scopeProvider;
    this.contextProvider = contextProvider;
    this.updateArmorRepositoryProvider = updateArmorRepositoryProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public ArmorTaskSummaryUseCase get() {
    // Every call makes a new use case, while the scope, context and repository it receives are
    // whatever their bindings return, possibly shared instances.
    return newInstance(scopeProvider.get(), contextProvider.get(), updateArmorRepositoryProvider.get(), routerStatusModelProvider.get());
  }

  public static ArmorTaskSummaryUseCase_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider,
      Provider<UpdateArmorRepository> updateArmorRepositoryProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ArmorTaskSummaryUseCase_Factory(scopeProvider, contextProvider, updateArmorRepositoryProvider, routerStatusModelProvider);
  }

  // Accepts resolved values for callers outside the graph, who must then pass the application
  // context themselves.
  public static ArmorTaskSummaryUseCase newInstance(CoroutineScope scope, Context context,
      UpdateArmorRepository updateArmorRepository, RouterStatusModel routerStatusModel) {
    return new ArmorTaskSummaryUseCase(scope, context, updateArmorRepository, routerStatusModel);
  }
}
