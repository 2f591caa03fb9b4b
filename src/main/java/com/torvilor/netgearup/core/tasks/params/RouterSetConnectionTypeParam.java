/*
 * Holds the inputs for setting the router's WAN connection type: the type string, optional ISP
 * credentials and the PPTP details, plus the port and timeout from the base param. Three
 * constructors fill progressively fewer fields, and whatever is not set stays null.
 */
package com.torvilor.netgearup.core.tasks.params;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RouterSetConnectionTypeParam extends RouterTaskParam{
    /**
     * The task compares these with equals to choose which properties to send, so a type string
     * must match one exactly to get its extra fields.
     */
    public static final String CONNECTION_TYPE_DHCP = "DHCP";
    public static final String CONNECTION_TYPE_PPPOE = "PPPoE";
    public static final String CONNECTION_TYPE_PPTP = "PPTP";

    @NonNull
    public String connectionType;

    /**
     * The task reads the login name and password only for PPPoE and PPTP.
     */
    @Nullable
    public String loginName;
    @Nullable
    public String password;

    /**
     * This field and those below it are read only for PPTP, each going into its own request
     * property.
     */
    @Nullable
    public String idleTime;
    @Nullable
    public String connectionId;
    @Nullable
    public String pptpIpAdress;
    @Nullable
    public String serverIpAddress;
    @Nullable
    public String bigPondAuthServer;
    @Nullable
    public String primaryDns;
    @Nullable
    public String secondaryDns;

    /**
     * The full form, suited to PPTP; every field is assigned, so all are non-null when callers
     * respect the NonNull arguments.
     */
    public RouterSetConnectionTypeParam(@NonNull String connectionType,
                                        @NonNull String loginName,
                                        @NonNull String password,
                                        @NonNull String idletimer,
                                        @NonNull String connectionID,
                                        @NonNull String PPTPMyIP,
                                        @NonNull String PPTPServerIP,
                                        @NonNull String BigpondAuthServer,
                                        @NonNull String PrimaryDNS,
                                        @NonNull String SecondaryDNS,
                                        int soapPort,
                                        int timeout) {
        super(soapPort, timeout);
        this.loginName = loginName;
        this.password = password;
        this.connectionType = connectionType;
        this.idleTime = idletimer;
        this.connectionId = connectionID;
        this.pptpIpAdress = PPTPMyIP;
        this.serverIpAddress = PPTPServerIP;
        this.bigPondAuthServer = BigpondAuthServer;
        this.primaryDns = PrimaryDNS;
        this.secondaryDns = SecondaryDNS;
    }

    /**
     * Suited to PPPoE: the credentials are set and every PPTP field stays null.
     */
    public RouterSetConnectionTypeParam(@NonNull String connectionType,
                                        @NonNull String loginName,
                                        @NonNull String password,
                                        int soapPort,
                                        int timeout) {
        super(soapPort, timeout);
        this.loginName = loginName;
        this.password = password;
        this.connectionType = connectionType;
    }

    /**
     * Suited to DHCP: the login name, password and all PPTP fields stay null.
     */
    public RouterSetConnectionTypeParam(@NonNull String connectionType,
                                        int soapPort,
                                        int timeout) {
        super(soapPort, timeout);
        this.connectionType = connectionType;
    }
}
