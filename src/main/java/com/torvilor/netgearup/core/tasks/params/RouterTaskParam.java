/*
 * Holds the SOAP port and request timeout that the router tasks use when sending their calls.
 */
package com.torvilor.netgearup.core.tasks.params;

public class RouterTaskParam {
    public int soapPort;
    public int timeout;

    public RouterTaskParam(int soapPort, int timeout) {
        this.soapPort = soapPort;
        this.timeout = timeout;
    }
}
