/*
 * Builds ArmorGetThreatsListUseCase objects for the dependency graph from five providers:
 * analytics, the update-armor repository, the update-score factory, the router status model and a
 * coroutine scope. Each get() call pulls one value from every provider, in constructor order, and
 * hands them to newInstance, which calls the use case constructor directly. create() is the static
 * entry the graph uses to wire the providers in, and newInstance() lets callers skip providers and
 * pass ready values.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.armor.data.UpdateArmorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Empty scope metadata means this factory caches nothing, so every get() yields a fresh use case.
 * The qualifier metadata records that one dependency is bound under the ApplicationScope
 * qualifier, which the graph must provide.
 */
@ScopeMetadata
@QualifierMetadata("com.torvilor.nhora.di.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArmorGetThreatsListUseCase_Factory implements Factory<ArmorGetThreatsListUseCase> {
  // Providers are stored unchanged and only queried when get() runs, so building the factory never
  // creates any dependency.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UpdateArmorRepository> updateArmorRepositoryProvider;

  private final Provider<UpdateScoreFactory> updateScoreFactoryProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ArmorGetThreatsListUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<UpdateArmorRepository> updateArmorRepositoryProvider,
      Provider<UpdateScoreFactory> updateScoreFactoryProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.updateArmorRepositoryProvider = updateArmorRepositoryProvider;
    this.updateScoreFactoryProvider = updateScoreFactoryProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ArmorGetThreatsListUseCase get() {
    // Argument order must match the use case constructor: analytics, repository, score factory,
    // router status, then scope.
    return newInstance(analyticsProvider.get(), updateArmorRepositoryProvider.get(), updateScoreFactoryProvider.get(), routerStatusModelProvider.get(), scopeProvider.get());
  }

  public static ArmorGetThreatsListUseCase_Factory create(Provider<Analytics> analyticsProvider,
      Provider<UpdateArmorRepository> updateArmorRepositoryProvider,
      Provider<UpdateScoreFactory> updateScoreFactoryProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ArmorGetThreatsListUseCase_Factory(analyticsProvider, updateArmorRepositoryProvider, updateScoreFactoryProvider, routerStatusModelProvider, scopeProvider);
  }

  public static ArmorGetThreatsListUseCase newInstance(Analytics analytics,
      UpdateArmorRepository updateArmorRepository, UpdateScoreFactory updateScoreFactory,
      RouterStatusModel routerStatusModel, CoroutineScope scope) {
    return new ArmorGetThreatsListUseCase(analytics, updateArmorRepository, updateScoreFactory, routerStatusModel, scope);
  }
}
