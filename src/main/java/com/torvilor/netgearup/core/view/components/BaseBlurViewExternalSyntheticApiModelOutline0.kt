package com.torvilor.netgearup.core.view.components

/**
 * Empty class with no members; nothing refers to it.
 */
public final class BaseBlurViewExternalSyntheticApiModelOutline0 {
}
