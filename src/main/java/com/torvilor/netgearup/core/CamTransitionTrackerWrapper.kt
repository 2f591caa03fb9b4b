/*
 * Adapts the TransitionTrackerCam interface onto a TransitionTracker by forwarding each call.
 * Untyped begin and end use the tracker's one-argument forms, while typed calls and both
 * cancellations always pass TransitionType.Screen, with the TransitionTypeCam mapped to a
 * DataState of the same constant name.
 */
package com.torvilor.netgearup.core

import com.torvilor.commonaccount.TransitionTrackerCam
import com.torvilor.nhora.core.TransitionTracker

class CamTransitionTrackerWrapper(private val transitionTracker: TransitionTracker) :
    TransitionTrackerCam {

    override fun begin() {
        transitionTracker.begin()
    }

    override fun begin(screen: String) {
        transitionTracker.begin(screen)
    }

    override fun begin(screen: String, type: TransitionTrackerCam.TransitionTypeCam) {
        transitionTracker.begin(
            screen,
            TransitionTracker.TransitionType.Screen,
            TransitionTracker.DataState.valueOf(type.name)
        )
    }


    override fun cancelPendingTransition() {
        transitionTracker.cancelPendingTransition(TransitionTracker.TransitionType.Screen)
    }

    override fun cancelPendingTransition(screenKey: String?) {
        // A null screenKey is passed through unchanged to the tracker.
        transitionTracker.cancelPendingTransition(TransitionTracker.TransitionType.Screen, screenKey)
    }

    override fun end(screen: String) {
        transitionTracker.end(screen)
    }

    override fun end(screen: String, type: TransitionTrackerCam.TransitionTypeCam) {
        transitionTracker.end(
            screen,
            TransitionTracker.TransitionType.Screen,
            TransitionTracker.DataState.valueOf(type.name)
        )
    }

}
