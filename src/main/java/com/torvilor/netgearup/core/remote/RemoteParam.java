package com.torvilor.netgearup.core.remote;

import java.util.Map;

/**
 * One request of the remote-access API that {@link RemoteAPI} prepares and {@link RemoteHttp}
 * sends: the URL, the timeout in milliseconds, basic-auth credentials, a JSON body given as a map,
 * or a SOAP action and payload.
 */
public class RemoteParam {
    private String pathurl;
    private int timeout;
    private String username;
    private String password;
    private Map<String, String> parammap;
    private String soapAction;
    private String soapPayload;

    public String getPathurl() {
        return pathurl;
    }

    public void setPathurl(String pathurl) {
        this.pathurl = pathurl;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Map<String, String> getParammap() {
        return parammap;
    }

    public void setParammap(Map<String, String> parammap) {
        this.parammap = parammap;
    }

    public String getSoapAction() {
        return soapAction;
    }

    public void setSoapAction(String soapAction) {
        this.soapAction = soapAction;
    }

    public String getSoapPayload() {
        return soapPayload;
    }

    public void setSoapPayload(String soapPayload) {
        this.soapPayload = soapPayload;
    }
}
