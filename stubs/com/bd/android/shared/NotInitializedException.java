// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): thrown when a
// manager is used before initialize(); callers of the connect layer catch it as a
// ConnectNotInitializedException.
package com.bd.android.shared;

import com.bd.android.connect.ConnectNotInitializedException;

public class NotInitializedException extends ConnectNotInitializedException {

    public NotInitializedException(String message) {
        super(message);
    }
}
