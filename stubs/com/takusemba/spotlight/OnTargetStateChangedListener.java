// Replacement for Spotlight 1.x (com.takusemba.spotlight, not served by the registry): told when a target is shown and left.
package com.takusemba.spotlight;

import com.takusemba.spotlight.target.Target;

public interface OnTargetStateChangedListener<T extends Target> {

    void onStarted(T target);

    void onEnded(T target);
}
