package com.torvilor.netgearup.core.view.components

/**
 * Empty class with no members; nothing in the shown code refers to it.
 */
public final class BaseBlurViewExternalSyntheticApiModelOutline0 {
}
