package com.torvilor.nhora.onboarding.wifi.push;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the feature key for push education as a constant.
 */
public final class PushEducationOptimizelyFeatureKt {
   /**
    * Feature flag lookups must use exactly this key string.
    */
   @NotNull
   private static final String APP_PUSH_EDUCATION_FEATURE_KEY = "app_pushnotificationprompt2";

   @NotNull
   public static final String getAPP_PUSH_EDUCATION_FEATURE_KEY() {
      return APP_PUSH_EDUCATION_FEATURE_KEY;
   }
}
