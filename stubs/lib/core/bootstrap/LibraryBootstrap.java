// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// an obfuscated start-up singleton of the SDK. It gets the plain members that the callers use:
// certificate pinning is as enabled as the caller's default.
package lib.core.bootstrap;

import android.content.Context;

public final class LibraryBootstrap {

    public static final LibraryBootstrap INSTANCE = new LibraryBootstrap();

    private LibraryBootstrap() {
    }

    public boolean isPinningEnabled(Context context, boolean defaultValue) {
        return defaultValue;
    }
}
