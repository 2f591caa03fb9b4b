/*
 * Declares a single callback that receives a non-null CombinedAppStateEvents value.
 */
package com.instabug.apm.appStateDispacher;

import org.jetbrains.annotations.NotNull;

public interface AppStateEventListener {
    void invoke(@NotNull CombinedAppStateEvents events);
}
