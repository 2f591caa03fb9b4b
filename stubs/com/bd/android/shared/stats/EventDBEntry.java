// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): a row of the
// EVENTS table.
package com.bd.android.shared.stats;

public class EventDBEntry {

    public String data;
    public String timeStamp;
    public int type;

    public EventDBEntry(String data, String timeStamp, int type) {
        this.data = data;
        this.timeStamp = timeStamp;
        this.type = type;
    }
}
