// Replacement for MPAndroidChart 3.x (not served by the registry; JitPack only): the animation phases
// the renderers scale by. Charts are drawn in full (phase 1); no animation is started by the app.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
