// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): a row of the
// STATS table.
package com.bd.android.shared.stats;

public class StatsDBEntry {

    public String sData;
    public int type;
    public long timeStamp;

    public StatsDBEntry(String sData, int type, long timeStamp) {
        this.sData = sData;
        this.type = type;
        this.timeStamp = timeStamp;
    }
}
