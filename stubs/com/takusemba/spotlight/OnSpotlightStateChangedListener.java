// Replacement for Spotlight 1.x (com.takusemba.spotlight, not served by the registry): told when the tour starts and ends.
package com.takusemba.spotlight;

public interface OnSpotlightStateChangedListener {

    void onStarted();

    void onEnded();
}
