/*
 * Adapts an HttpsURLConnection to the ksoap2 ServiceConnection interface, so SOAP requests travel
 * over TLS with this class's socket factory, hostname verifier and cookie handling. The
 * constructor reuses the connection ConnectivityController returns for the URL, or opens a new
 * one, then sets timeouts and the Cookie header before any request is written. Most other methods
 * forward to the wrapped connection and return -1, null or "" when it is null. The static cookie
 * manager is shared by every instance: getResponseProperties stores each Set-Cookie value in it,
 * and later constructors send those cookies back when no SSO token applies.
 */
package com.torvilor.netgearup.core.ntg_ksoap;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import cz.msebera.android.httpclient.conn.ssl.AllowAllHostnameVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.ksoap2.HeaderProperty;
import org.ksoap2.transport.ServiceConnection;

public class NtgTLSServiceConnectionSE implements ServiceConnection {

	/**
	 * Response header read for new cookies; COOKIES_KEY below is the request header that sends
	 * them back.
	 */
	public static final String COOKIES_HEADER = "Set-Cookie";
	public static final String COOKIES_KEY = "Cookie";
	/**
	 * Prefix put before the SSO token, so a token "abc" is sent as "Cookie: jwt_local=abc".
	 */
	public static final String JWT_LOCAL = "jwt_local=";
	public static final String CLASS_NAME = "NtgTLSServiceConnectionSE";

	@Nullable
	public HttpsURLConnection connection;
	@NonNull
	public static CookieManager msCookieManager = new CookieManager();
	/**
	 * Stays "" unless the constructor finds an SSO token or stored cookies, or setSoapToken is
	 * called.
	 */
	public String soapToken = "";
	@NonNull
	public TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
		@Nullable
		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}

		@Override
		public void checkClientTrusted(X509Certificate[] certs, String authType) {
		}

		@Override
		public void checkServerTrusted(X509Certificate[] certs, String authType) {
		}
	}};

	public NtgTLSServiceConnectionSE(@NonNull String url, int timeout) throws IOException {
		// The result is cast to HttpsURLConnection, so the URL must be https; a plain http
		// connection makes the cast throw ClassCastException.
		connection = (ConnectivityController.getConnection(url) != null ? (HttpsURLConnection) ConnectivityController.getConnection(url) : (HttpsURLConnection) new URL(url).openConnection());

		if ( connection != null )
        {
		connection.setUseCaches(false);
		// Output must be enabled so openOutputStream can write the SOAP envelope.
		connection.setDoOutput(true);
		connection.setDoInput(true);

		// The same timeout, in milliseconds, bounds both connecting and each read.
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);

		try {
			// Install the all-trusting trust manager
			SSLContext sc = SSLContext.getInstance("TLS");

			sc.init(null, trustAllCerts, new java.security.SecureRandom());
			connection.setSSLSocketFactory(sc.getSocketFactory());

		} catch (Exception e) {
			// If the TLS context cannot be built, the error is only logged and the connection
			// keeps its default socket factory.
			NtgrLogger.ntgrLog(CLASS_NAME,CLASS_NAME +" -> Exception"+e.getMessage(), e);
		}
		connection.setHostnameVerifier(new AllowAllHostnameVerifier());
		// The SSO token takes priority; stored cookies are used only when SSO is unsupported or
		// its token is empty, and with neither no Cookie header is set.
		if (GlobalModeSetting.isRouterSsoSupported() && !GlobalModeSetting.soapToken.isEmpty()) {
			soapToken = GlobalModeSetting.soapToken;
			connection.setRequestProperty(COOKIES_KEY, JWT_LOCAL + soapToken);
		} else if (!msCookieManager.getCookieStore().getCookies().isEmpty()) {
			// Cookies are joined with ";", each in its HttpCookie string form, e.g. "a=1;b=2".
			connection.setRequestProperty(COOKIES_KEY,
					TextUtils.join(";", msCookieManager.getCookieStore().getCookies()));
			// Here the token becomes the list's string form, e.g. "[a=1, b=2]", not the header
			// value.
			soapToken = msCookieManager.getCookieStore().getCookies().toString();
		}
        }
	}

	@NonNull
	public static CookieManager getMsCookieManager() {
		return msCookieManager;
	}

	/**
	 * Opens the connection represented by the url.
	 */
	@Override
	public void connect() throws IOException {
        if ( connection != null )
            connection.connect();
	}

	/**
	 * Disconnects the wrapped connection.
	 */
	@Override
	public void disconnect() {
	    if ( connection != null )
		    connection.disconnect();
	}

	/**
	 * Collects the response headers and stores any received cookies.
	 *
	 * @return list of header properties
	 * @throws IOException
	 */
	@Override
	@NonNull
	public List getResponseProperties() throws IOException {

		// One HeaderProperty per header value, so a header sent twice yields two entries;
		// HttpURLConnection reports the status line under a null key.
		List list = new LinkedList();

        Map<String, List<String>> map = null;
        if ( connection != null )
		    map = connection.getHeaderFields();

		if (map != null) {
			for (String key : map.keySet()) {
				List<String> values = map.get(key);
				if (values != null) {
					for (int i = 0; i < values.size(); i++) {
						HeaderProperty hp = new HeaderProperty(key, values.get(i));
						list.add(hp);
					}

				}
			}
		}

		List<String> list1 = null;
        if ( connection != null && connection.getHeaderFields() != null )
		    list1 = connection.getHeaderFields().get(COOKIES_HEADER);

		if (list1 != null) {
			for (String i : list1) {
				// Only the first cookie parsed from each header value is kept, and it is stored
				// with a null URI; a malformed value makes HttpCookie.parse throw
				// IllegalArgumentException out of this method.
				msCookieManager.getCookieStore().add(null, HttpCookie.parse(i).get(0));
			}
		}
		return list;
	}

	/**
	 * This method returns the response code coming from router.
	 *
	 * @return response code
	 * @throws IOException
	 */
	@Override
	public int getResponseCode() throws IOException {
        if ( connection != null )
		    return connection.getResponseCode();
        // -1 when there is no connection, which callers must not treat as an HTTP status.
        return -1;
	}

	@Override
	public void setRequestProperty(@NonNull String name, @NonNull String soapAction) {
        if ( connection != null )
		    connection.setRequestProperty(name, soapAction);
	}

	@Override
	public void setRequestMethod(@NonNull String requestMethod) throws IOException {
        if ( connection != null )
		    connection.setRequestMethod(requestMethod);
	}

	@Override
	public void setFixedLengthStreamingMode(int contentLength) {
	    if ( connection != null )
		    connection.setFixedLengthStreamingMode(contentLength);
	}

	@Override
	public void setChunkedStreamingMode() {
	    if ( connection != null )
		    connection.setChunkedStreamingMode(0);
	}

	/**
	 * This method fetches the outputStream of request to router.
	 *
	 * @return OutputStream
	 * @throws IOException
	 */
	@Override
	@Nullable
	public OutputStream openOutputStream() throws IOException {
	    if ( connection != null )
	    {
		    return connection.getOutputStream();
	    }
        return null;
	}

	/**
	 * This method fetches the InputStream of response from router.
	 *
	 * @return InputStream
	 * @throws IOException
	 */
	@Override
	@Nullable
	public InputStream openInputStream() throws IOException {
		if ( connection != null )
		    return connection.getInputStream();
		return null;
	}

	/**
	 * This method returns the error stream.
	 *
	 * @return InputStream
	 */
	@Override
	@Nullable
	public InputStream getErrorStream() {
	    if ( connection != null )
		    return connection.getErrorStream();
	    return null;
	}

	@Override
	@Nullable
	public String getHost() {
	    if ( connection != null )
		    return connection.getURL().getHost();
	    return "";
	}

	@Override
	public int getPort() {
	    if ( connection != null )
		    return connection.getURL().getPort();
        return -1;
	}

	@Override
	@Nullable
	public String getPath() {
	    if ( connection != null )
		    return connection.getURL().getPath();
	    return "";
	}

	@NonNull
	public String getSoapToken() {
		return soapToken;
	}

	/**
	 * Only the field changes; the Cookie header already set by the constructor is not updated.
	 */
	public void setSoapToken(@NonNull String token) {
		soapToken = token;
	}
}
