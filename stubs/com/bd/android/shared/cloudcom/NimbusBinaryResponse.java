// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): the answer of a
// binary cloud query: status, one answer per request, bytes sent and received, error text.
package com.bd.android.shared.cloudcom;

public class NimbusBinaryResponse {

    public int statusCode;
    public byte[][] responses;
    public long totalSent;
    public long totalReceived;
    public String error;
}
