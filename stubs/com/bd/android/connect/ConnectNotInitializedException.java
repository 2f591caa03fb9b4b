// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): thrown when
// a manager of the SDK is used before it was initialized.
package com.bd.android.connect;

public class ConnectNotInitializedException extends RuntimeException {

    public ConnectNotInitializedException(String message) {
        super(message);
    }
}
