// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the level of the SDK's log.
package pingidsdk.pingidentity.com;

import ch.qos.logback.classic.Level;

public final class SdkLogLevels {

    public static final Level DEFAULT_LEVEL = Level.INFO;

    private SdkLogLevels() {
    }
}
