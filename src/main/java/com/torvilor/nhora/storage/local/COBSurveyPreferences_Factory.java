/*
 * Dagger factory that builds COBSurveyPreferences from an Android Context instead of a DataStore,
 * with no scope or qualifier recorded.
 */
package com.torvilor.nhora.storage.local;

import android.content.Context;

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
    "KotlinInternalInJava",
    "cast"
})
public final class COBSurveyPreferences_Factory implements Factory<COBSurveyPreferences> {
  private final Provider<Context> contextProvider;

  public COBSurveyPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public COBSurveyPreferences get() {
    // Each call asks the provider for a Context again and returns a new instance, so nothing is
    // cached between calls and two calls give two distinct objects.
    return newInstance(contextProvider.get());
  }

  public static COBSurveyPreferences_Factory create(Provider<Context> contextProvider) {
    return new COBSurveyPreferences_Factory(contextProvider);
  }

  public static COBSurveyPreferences newInstance(Context context) {
    return new COBSurveyPreferences(context);
  }
}
