// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): thrown when a
// manager is used before initialize(); callers of the connect layer catch it as a
// ConnectNotInitializedException. andExtraLog adds a line of state to the message.
package com.bd.android.shared;

import com.bd.android.connect.ConnectNotInitializedException;

public class NotInitializedException extends ConnectNotInitializedException {

    private String extraLog;

    public NotInitializedException(String message) {
        super(message);
    }

    public NotInitializedException andExtraLog(String extraLog) {
        this.extraLog = extraLog;
        return this;
    }

    @Override
    public String getMessage() {
        return extraLog == null ? super.getMessage() : super.getMessage() + " (" + extraLog + ")";
    }
}
