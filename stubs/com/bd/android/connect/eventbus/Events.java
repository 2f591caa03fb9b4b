// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): the account
// events of the connect layer; they reach the subscribers of the shared layer's events.
package com.bd.android.connect.eventbus;

public final class Events {

    private Events() {
    }

    public static class InvalidCredentials extends com.bd.android.shared.eventbus.Events.InvalidCredentials {
    }
}
