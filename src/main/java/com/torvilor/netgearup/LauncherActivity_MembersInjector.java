/*
 * Dagger members injector for LauncherActivity. It holds one provider for each injected
 * dependency. On each injectMembers call it pulls a value from both providers. It sets the
 * application lifecycle handler through the base activity's injector and then assigns
 * localStorageModel directly.
 */
package com.torvilor.netgearup;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;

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
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  // Whether get() returns a shared or a fresh instance depends on the binding's scope in the
  // component, not on this class.
  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public LauncherActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  // Static factory that builds the same injector as the constructor, so generated components can
  // create it through a method reference.
  public static MembersInjector<LauncherActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new LauncherActivity_MembersInjector(applicationLifecycleHandlerProvider, localStorageModelProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Fills the field inherited from the base activity first, then this class's own field, so
    // base-class injection is always done before subclass fields.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectLocalStorageModel(instance, localStorageModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.netgearup.LauncherActivity.localStorageModel")
  public static void injectLocalStorageModel(LauncherActivity instance,
      LocalStorageModel localStorageModel) {
    // Assigns the field directly, so it must stay non-private and non-final for this generated
    // code to compile.
    instance.localStorageModel = localStorageModel;
  }
}
