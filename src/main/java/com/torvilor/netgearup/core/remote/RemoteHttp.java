/*
 * Sends RemoteParam requests with OkHttp in three forms: a router claim carrying cookie or Basic
 * auth headers, cloud API calls with an optional JSON body, and a SOAP message wrapped inside a
 * POST body. Each send rebuilds the static client from one shared builder, so timeouts from the
 * latest call overwrite earlier ones. The claim and API sends are asynchronous and report through
 * the given Callback, while the SOAP send blocks and returns the Response. Only sendRemoteAPI
 * stores its Call, so cancelRemoteHttpCall can cancel just the most recent API call.
 */
package com.torvilor.netgearup.core.remote;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.netgearup.core.ntg_ksoap.NtgServiceConnectionSE;
import com.torvilor.netgearup.core.ntg_ksoap.NtgTLSServiceConnectionSE;
import com.torvilor.netgearup.core.service.routerhttp.SSLCertificateUtils;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteHttp {
	public static OkHttpClient client = new OkHttpClient();
	/**
	 * Shared static builder mutated by every configureClient call, so concurrent sends affect each
	 * other's settings.
	 */
	public static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
	@Nullable
	public static Call call;
	public static final String COOKIES_HEADER = "Cookie";
	public static final String CLASS_NAME = "RemoteHttp";

	/**
	 * The param timeout is in milliseconds and applies separately to connect, read and write.
	 */
	public static OkHttpClient configureClient(RemoteParam param) {
		clientBuilder.connectTimeout(param.getTimeout(), TimeUnit.MILLISECONDS)
				.readTimeout(param.getTimeout(), TimeUnit.MILLISECONDS)
				.writeTimeout(param.getTimeout(), TimeUnit.MILLISECONDS);
		// The empty check keeps repeated calls from stacking logging interceptors; body-level
		// logging is added only outside prod builds.
		if (!ProductTypeUtils.isProd() && clientBuilder.interceptors().isEmpty()) {
			HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
			interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
			clientBuilder.addInterceptor(interceptor);
		}
		SSLCertificateUtils.addNetgearCertificateHandling(clientBuilder);
		return clientBuilder.build();
	}

	public static void sendRemoteClaim(@Nullable String setCookie, @NonNull RemoteParam param,
									   @NonNull Callback callback) {
		Request.Builder request = new Request.Builder();

		// A null URL returns without calling the callback, so the caller never hears back.
		if (param.getPathurl() == null) return;

		request.url(param.getPathurl());
		request.addHeader("Content-Type", "text/plain; charset=utf-8");

		// Cookie source order with SSO: explicit setCookie, then the jwt_local token, then the
		// cookie store of the connection class matching the current protocol; no Authorization
		// header is sent in this branch.
		if (GlobalModeSetting.isRouterSsoSupported()) {
			NtgrLogger.ntgrLog(CLASS_NAME, "Don't send auth header as Router SSO supported");
			if (setCookie != null) {
				request.addHeader(COOKIES_HEADER, setCookie);
			} else if (!GlobalModeSetting.soapToken.isEmpty()) {
				request.addHeader(COOKIES_HEADER, "jwt_local=" + GlobalModeSetting.soapToken);
			} else if (GlobalModeSetting.getProtocol() == GlobalModeSetting.PROTOCOL.HTTP &&
					!NtgServiceConnectionSE.getMsCookieManager().getCookieStore().getCookies().isEmpty()) {
				request.addHeader(COOKIES_HEADER,
						TextUtils.join(";", NtgServiceConnectionSE.getMsCookieManager().getCookieStore().getCookies()));
			} else if (GlobalModeSetting.getProtocol() == GlobalModeSetting.PROTOCOL.HTTPS &&
					!NtgTLSServiceConnectionSE.getMsCookieManager().getCookieStore().getCookies().isEmpty()) {
				request.addHeader(COOKIES_HEADER,
						TextUtils.join(";", NtgTLSServiceConnectionSE.getMsCookieManager().getCookieStore().getCookies()));
			} else {
				NtgrLogger.ntgrLog(CLASS_NAME, "No Condition Met ");

			}
		} else {
			NtgrLogger.ntgrLog(CLASS_NAME, "Send auth header as Router SSO not supported");
			// E.g. username "admin" and password "pw" give "Basic " plus Base64 of "admin:pw";
			// NO_WRAP keeps a newline out of the header.
			String credential = "Basic " + new String(Base64.encode((param.getUsername() +
					":" + param.getPassword()).getBytes(), Base64.NO_WRAP)).trim();
			request.addHeader("Authorization", credential);
			if (setCookie != null) {
				request.addHeader(COOKIES_HEADER, setCookie);
			}
		}
		client = configureClient(param);
		Request req = request.build();
		// Runs asynchronously; results and failures arrive only through the callback.
		client.newCall(req).enqueue(callback);
	}


	public static void sendRemoteAPI(@NonNull RemoteParam param, @NonNull Callback callback) {
		Request.Builder request = new Request.Builder();

		if (param.getPathurl() == null) return;

		request.url(param.getPathurl());
		request.addHeader("Content-Type", "application/json");
		request.addHeader("charset", "UTF-8");

		// Only a non-empty map makes this a POST with a JSON body; otherwise OkHttp sends a GET.
		if (param.getParammap() != null && param.getParammap().size() > 0) {
			Gson gson = new Gson();
			String jsonparam = gson.toJson(param.getParammap());
			// With a null media type OkHttp encodes the string as UTF-8 and adds no Content-Type
			// of its own, leaving the header set above.
			request.post(RequestBody.create(null, jsonparam));
		}

		client = configureClient(param);
		Request req = request.build();
		// Stored so cancelRemoteHttpCall can reach it; each call replaces the previous one.
		call = client.newCall(req);
		call.enqueue(callback);
	}

	@Nullable
	public static Response sendRemoteSoapAPI(@NonNull RemoteParam param) throws Exception {
		Response response = null;
		Request.Builder request = new Request.Builder();

		if (param.getPathurl() == null) return null;

		request.url(param.getPathurl());
		request.addHeader("Content-Type", "application/json");
		request.addHeader("charset", "UTF-8");


		// Without a payload nothing is sent and null is returned.
		if (param.getSoapPayload() != null) {
			// The whole raw HTTP/1.0 request, headers included, becomes the body of the outer
			// POST; content-length counts the payload's UTF-8 bytes, e.g. "<a/>" gives 4 and "é"
			// gives 2.
			String soap = "POST /soap/server_sa/ HTTP/1.0\r\nSOAPAction: " + param.getSoapAction() + "\r\n" +
					"content-type: text/xml;charset=utf-8\r\n" +
					"HOST: www.routerlogin.com\r\n" +
					"User-Agent: NHORA/" + ProductTypeUtils.getVersion() + "\r\n" +
					"connection: keep-Alive\r\n" +
					"Cache-Control: no-cache\r\n" +
					"Pragma: no-cache\r\n" +
					"content-length: " + param.getSoapPayload().getBytes("UTF-8").length + "\r\n\r\n" +
					param.getSoapPayload();
			request.post(RequestBody.create(null, soap));
			client = configureClient(param);
			Request req = request.build();
			// execute blocks until the response arrives, so Android requires a background thread;
			// IO errors propagate and the caller must close the returned Response.
			response = client.newCall(req).execute();
		}

		return response;
	}

	public static void cancelRemoteHttpCall() {
		// Null before the first sendRemoteAPI; cancelling a call that has already finished has no
		// effect.
		if (call != null) {
			call.cancel();
		}
	}

}
