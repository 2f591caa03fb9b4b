package com.torvilor.netgearup.core.view.components;

import android.view.animation.Interpolator;

/**
 * A bounce that overshoots and settles: a cosine of the given frequency whose swing dies away
 * with the given amplitude as time constant.
 */
public class MyBounceInterpolator implements Interpolator {

    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(frequency * time));
    }
}
