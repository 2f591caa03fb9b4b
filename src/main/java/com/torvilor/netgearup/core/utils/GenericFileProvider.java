package com.torvilor.netgearup.core.utils;

import androidx.core.content.FileProvider;

/**
 * Child class of FileProvider used by the app's file sharing.
 */
public class GenericFileProvider extends FileProvider {
}
