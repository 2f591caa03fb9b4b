/*
 * Dagger factory that builds an AndroidPermissionProvider from the application-qualified Context
 * its provider hands out. The scope metadata is empty, so each call to get() builds a new provider
 * object and nothing here keeps it.
 */
package com.torvilor.nhora.permission;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AndroidPermissionProvider_Factory implements Factory<AndroidPermissionProvider> {
  // Source of the Context argument, fetched again on each get() call.
  private final Provider<Context> contextProvider;

  public AndroidPermissionProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidPermissionProvider get() {
    // The Context is fetched only now, so its provider is not resolved until a permission provider
    // is actually requested.
    return newInstance(contextProvider.get());
  }

  public static AndroidPermissionProvider_Factory create(Provider<Context> contextProvider) {
    return new AndroidPermissionProvider_Factory(contextProvider);
  }

  // Lets callers build the object from a Context they already hold, skipping the Provider step.
  public static AndroidPermissionProvider newInstance(Context context) {
    return new AndroidPermissionProvider(context);
  }
}
