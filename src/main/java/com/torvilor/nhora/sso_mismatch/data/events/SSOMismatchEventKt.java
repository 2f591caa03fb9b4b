/*
 * Shared string constants naming SSO-mismatch events and the screens of the mismatch-resolution
 * flow. Callers use these fields instead of literals, so editing a value changes the name for
 * every user at once.
 */
package com.torvilor.nhora.sso_mismatch.data.events;

import org.jetbrains.annotations.NotNull;

public final class SSOMismatchEventKt {
   @NotNull
   public static final String SSO_MISMATCH_BANNER_EVENT = "SSOMismatchBanner";
   @NotNull
   public static final String SSO_MISMATCH_DETECTED_EVENT = "SSOMismatchDetected";
   @NotNull
   public static final String SSO_MISMATCH_RESOLVED_BANNER_EVENT = "SSOMismatchResolvedBanner";
   @NotNull
   public static final String SSO_MISMATCH_RESOLVED_EVENT = "SSOMismatchResolved";
   /**
    * These three values share the Screen_ResolveSSOMismatch prefix. They cover the resolve screen
    * and its resetting and reset states.
    */
   @NotNull
   public static final String SCREEN_RESOLVE_SSO_MISMATCH_EVENT = "Screen_ResolveSSOMismatch";
   @NotNull
   public static final String SCREEN_RESOLVE_SSO_MISMATCH_RESETTING_EVENT = "Screen_ResolveSSOMismatch_Resetting";
   @NotNull
   public static final String SCREEN_RESOLVE_SSO_MISMATCH_RESET_EVENT = "Screen_ResolveSSOMismatch_Reset";
   @NotNull
   public static final String SSO_MISMATCH_ONBOARDING_AFTER_RESET_EVENT = "OnboardingAfterResetforSSOMismatch";
}
