/*
 * Receives web vitals: first input delay and largest contentful paint in milliseconds, plus the
 * layout-shift score.
 */
package com.instabug.apm.webview.vital;

public interface InstabugWebVitalsEventListener {

    void onFid(double firstInputDelayInMillis);

    void onLCP(double largestContentfulPaintInMillis);

    void onCls(double clsScore);

}
