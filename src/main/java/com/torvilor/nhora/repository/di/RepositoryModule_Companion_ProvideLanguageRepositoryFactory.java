/*
 * Dagger factory for LanguageRepository, produced by
 * RepositoryModule.Companion.provideLanguageRepository with no inputs. Because there is nothing to
 * hold, one shared factory object serves every caller through InstanceHolder. Singleton scope
 * metadata leaves it to the component to keep a single repository.
 */
package com.torvilor.nhora.repository.di;

import com.torvilor.nhora.armor.data.LanguageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_Companion_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  // With no providers to resolve, get() only forwards to the static method.
  @Override
  public LanguageRepository get() {
    return provideLanguageRepository();
  }

  public static RepositoryModule_Companion_ProvideLanguageRepositoryFactory create() {
    // Always returns the same factory instance instead of allocating one per call.
    return InstanceHolder.INSTANCE;
  }

  public static LanguageRepository provideLanguageRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideLanguageRepository());
  }

  // The JVM initializes this nested class on first access, so INSTANCE is created lazily and
  // exactly once without explicit locking.
  public static final class InstanceHolder {
    private static final RepositoryModule_Companion_ProvideLanguageRepositoryFactory INSTANCE = new RepositoryModule_Companion_ProvideLanguageRepositoryFactory();

    private InstanceHolder() {}
  }
}
