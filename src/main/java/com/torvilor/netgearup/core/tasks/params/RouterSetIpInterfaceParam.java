/*
 * Carries the static WAN address, subnet mask, gateway and DNS for the static IP task, along with
 * the port and timeout from the base param.
 */
package com.torvilor.netgearup.core.tasks.params;

import androidx.annotation.NonNull;

/**
 * Params to set static ip info
 */
public class RouterSetIpInterfaceParam extends RouterTaskParam{
    /**
     * This value matches the literal addressing type the static IP task sends.
     */
    public static final String CONNECTION_TYPE_STATIC = "Static";

    @NonNull
    public String ip;
    @NonNull
    public String subnet;
    @NonNull
    public String gateway;
    @NonNull
    public String dns;

    public RouterSetIpInterfaceParam(@NonNull String ip, @NonNull String subnet, @NonNull String gateway, @NonNull String dns, int soapPort, int timeout) {
        super(soapPort, timeout);
        this.ip = ip;
        this.subnet = subnet;
        this.gateway = gateway;
        this.dns = dns;
    }
}
