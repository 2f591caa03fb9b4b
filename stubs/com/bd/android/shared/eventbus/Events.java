// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): the account
// events posted on the EventBus.
package com.bd.android.shared.eventbus;

public final class Events {

    private Events() {
    }

    public static class Login {
    }

    public static class Logout {
    }

    public static class InvalidCredentials {
    }
}
