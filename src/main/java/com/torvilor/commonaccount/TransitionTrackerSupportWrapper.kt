/*
 * Adapts a TransitionTrackerCam to the support SDK's TransitionTrackerSupport interface,
 * forwarding every call to the wrapped tracker unchanged. Calls that carry a transition type
 * convert the support enum to the camera enum by constant name, so both enums must use the same
 * names.
 */
package com.torvilor.commonaccount

import netgear.support.com.support_sdk.TransitionTrackerSupport

class TransitionTrackerSupportWrapper(
    private val transitionTracker: TransitionTrackerCam
) : TransitionTrackerSupport {

    override fun begin() {
        transitionTracker.begin()
    }

    override fun begin(screen: String) {
        transitionTracker.begin(screen)
    }

    override fun begin(screen: String, type: TransitionTrackerSupport.TransitionTypeSupport) {
        // valueOf(type.name) throws IllegalArgumentException when TransitionTypeCam has no
        // constant with that exact name.
        transitionTracker.begin(screen, TransitionTrackerCam.TransitionTypeCam.valueOf(type.name))
    }

    override fun cancelPendingTransition() {
        transitionTracker.cancelPendingTransition()
    }

    override fun cancelPendingTransition(screen: String?) {
        // A null screen is passed through as is; the tracker decides what null means.
        transitionTracker.cancelPendingTransition(screen)
    }

    override fun end(screen: String) {
        transitionTracker.end(screen)
    }

    override fun end(screen: String, type: TransitionTrackerSupport.TransitionTypeSupport) {
        transitionTracker.end(screen, TransitionTrackerCam.TransitionTypeCam.valueOf(type.name))
    }
}
