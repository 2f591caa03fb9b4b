// Stand-in for the Urban Airship SDK (com.urbanairship, not served by the registry). Airship's
// servers are not rebuilt: no in-app message ever arrives; only the paused
// flag is kept.
package com.urbanairship.automation;

public class InAppAutomation {

    private static final InAppAutomation INSTANCE = new InAppAutomation();
    private volatile boolean paused = true;

    public static InAppAutomation shared() {
        return INSTANCE;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
