/*
 * Declares one operation, checkSSOMismatch, which takes a non-null SSOMismatchBanner.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_banner;

import org.jetbrains.annotations.NotNull;

public interface SSOMismatchBannerInterface {
   void checkSSOMismatch(@NotNull SSOMismatchBanner banner);
}
