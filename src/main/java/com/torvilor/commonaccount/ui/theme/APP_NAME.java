/*
 * Lists four application names; their ordinal values follow declaration order, from 0 to 3.
 */
package com.torvilor.commonaccount.ui.theme;

@SuppressWarnings("SpellCheckingInspection")
public enum APP_NAME {
    Insight,
    Nighthawk,
    Orbi,
    Meural
}
