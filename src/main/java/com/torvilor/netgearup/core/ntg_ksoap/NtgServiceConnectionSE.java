/*
 * Adapts an HttpURLConnection to ksoap's ServiceConnection so that the transport can drive a plain
 * HTTP request. The constructor takes a connection from ConnectivityController when it has one for
 * the URL and otherwise opens a new one. It then sets the timeouts and attaches a Cookie header:
 * the SSO JWT when the router supports SSO and a token is stored, or else every cookie in the
 * static store. getResponseProperties feeds Set-Cookie replies back into that shared store, so one
 * reply's cookies go out on the next connection. The other methods forward to the connection and
 * fall back to -1, null or an empty string when there is none.
 */
package com.torvilor.netgearup.core.ntg_ksoap;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.ksoap2.HeaderProperty;
import org.ksoap2.transport.ServiceConnection;

/**
 * NtgServiceConnectionSE contains Http Service connection.
 */

public class NtgServiceConnectionSE implements ServiceConnection {
    public static final String COOKIES_KEY    = "Cookie";
    public static final String COOKIES_HEADER = "Set-Cookie";
    /**
     * Cookie name prefix for the SSO token, giving a header of the form jwt_local=<token>.
     */
    public static final String JWT_LOCAL = "jwt_local=";

    @Nullable
    public HttpURLConnection connection;

    /**
     * Static, so cookies collected by one connection are sent by every later one in the process;
     * nothing in this class clears it.
     */
    @NonNull
    public static CookieManager msCookieManager = new CookieManager();
    /**
     * Records what was sent in the Cookie header: the JWT, the cookie list's string form, or empty
     * when neither case applied.
     */
    public String soapToken =  "";

    public NtgServiceConnectionSE(@NonNull String url) throws IOException {
        this(url, 20000);
    }

    public NtgServiceConnectionSE(@NonNull Proxy proxy, @NonNull String url) throws IOException {
        this(url, 20000);
    }

    /**
     * The settings here must be applied before connect opens the socket, because HttpURLConnection
     * rejects most of them afterwards.
     */
    public NtgServiceConnectionSE(@NonNull String url, int timeOut) throws IOException {
        if (ConnectivityController.getConnection(url) != null) {
            connection = (HttpURLConnection) ConnectivityController.getConnection(url);
        }else{
            connection = (HttpURLConnection) new URL(url).openConnection();
        }

        if (connection != null) {

            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setConnectTimeout(timeOut);
            connection.setReadTimeout(timeOut);

            // send the SSO token if available, otherwise the stored cookies
            if (GlobalModeSetting.isRouterSsoSupported() && !GlobalModeSetting.soapToken.isEmpty()) {
                soapToken = GlobalModeSetting.soapToken;
                connection.setRequestProperty(COOKIES_KEY, JWT_LOCAL +  soapToken);
            } else if (!msCookieManager.getCookieStore().getCookies().isEmpty()) {
                // Cookies are joined with ';' and no space; for example, stored cookies a=1 and
                // b=2 give "a=1;b=2".
                connection.setRequestProperty(COOKIES_KEY, TextUtils.join(";", msCookieManager.getCookieStore().getCookies()));
                // Here soapToken is the list's toString, for example [a=1, b=2], not the header
                // value itself.
                soapToken =msCookieManager.getCookieStore().getCookies().toString();
            }
        }
    }

    /**
     * Returns the cookie manager shared by all SOAP connections.
     *
     * @return the shared cookie manager
     */
    @NonNull
    public static CookieManager getMsCookieManager() {
        return msCookieManager;
    }

    @Override
    public void connect() throws IOException {
        if (connection != null) {
            connection.connect();
        }
    }

    @Override
    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    @Override
    @NonNull
    public List getResponseProperties() throws IOException {
        // Each header value becomes its own HeaderProperty, so a header with two values yields two
        // entries.
        List res = new LinkedList();
        Map<String, List<String>> properties = null;
        if (connection != null) {
            properties = connection.getHeaderFields();
        }

        if (properties != null) {
            for (String key : properties.keySet()) {
                List<String> value = properties.get(key);

                if (value != null) {
                    for (int i = 0; i < value.size(); i++) {
                        res.add(new HeaderProperty(key, value.get(i)));
                    }
                }
            }
        }

        List<String> cookiesHeader = null;
        if (connection != null && connection.getHeaderFields() != null) {
            cookiesHeader = connection.getHeaderFields().get(COOKIES_HEADER);
        }

        if (cookiesHeader != null) {
            for (String cookie : cookiesHeader) {
                // Only the first cookie parsed from each Set-Cookie value is stored, under a null
                // URI. A malformed value makes HttpCookie.parse throw out of this method, and
                // cookies are captured only when this method runs.
                msCookieManager.getCookieStore().add(null, HttpCookie.parse(cookie).get(0));
            }
        }
        return res;
    }

    @Override
    public int getResponseCode() throws IOException {
        // Returns -1 when there is no connection, which no HTTP status uses.
        return connection != null ? connection.getResponseCode() : -1;
    }

    @Override
    public void setRequestProperty(@NonNull String string, @NonNull String soapAction) {
        if (connection != null) {
            connection.setRequestProperty(string, soapAction);
        }
    }

    @Override
    public void setRequestMethod(@NonNull String requestMethod) throws IOException {
        if (connection != null) {
            connection.setRequestMethod(requestMethod);
        }
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        if (connection != null) {
            connection.setFixedLengthStreamingMode(contentLength);
        }
    }

    @Override
    public void setChunkedStreamingMode() {
        if (connection != null) {
            // 0 lets HttpURLConnection pick its default chunk size.
            connection.setChunkedStreamingMode(0);
        }
    }

    @Nullable
    @Override
    public OutputStream openOutputStream() throws IOException {
        return connection != null ? connection.getOutputStream() : null;
    }

    @Nullable
    @Override
    public InputStream openInputStream() throws IOException {
        return connection != null ? connection.getInputStream() : null;
    }

    @Nullable
    @Override
    public InputStream getErrorStream() {
        return (connection != null) ? connection.getErrorStream() : null;
    }

    @Nullable
    @Override
    public String getHost() {
        return connection != null ? connection.getURL().getHost() : "";
    }

    @Override
    public int getPort() {
        // Also -1 when the URL has no explicit port, as URL.getPort returns.
        return connection != null ? connection.getURL().getPort() : -1;
    }

    @Nullable
    @Override
    public String getPath() {
        return connection != null ? connection.getURL().getPath() : "";
    }

    /** This method is used to get SoapToken
     * @return the SOAP token
     */
    @NonNull
    public String getSoapToken() {
        return soapToken;
    }

    /** This method is used to set SoapToken
     * @param soapToken the SOAP token
     */
    public void setSoapToken(@NonNull String soapToken) {
        this.soapToken = soapToken;
    }
}
