/*
 * Test-side stand-in for the GIF decoding of android-gif-drawable, whose native library
 * (libpl_droidsonroids_gif.so) a phone loads and this JVM cannot: a GifImageView given a drawable
 * resource shows it as a plain ImageView does (setResource answers that it decoded no GIF, and
 * GifImageView falls back to ImageView). robolectric.properties installs it for every test and the start.
 */
package com.torvilor.netgearup.core.utils;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }
}
