/*
 * Holds the CHP network settings, read from a properties file in the app assets that the current
 * Environment selects, and builds OkHttp clients and Retrofit instances from them. Initialising
 * the object loads the build's default environment, and setConfig can switch it later, replacing
 * all properties and resetting ChpApiImpl. The getters read the Properties on each call, so they
 * follow the latest setConfig. Clients built earlier keep the settings they were built with.
 */
package com.torvilor.nhora.network.chp

import com.google.gson.GsonBuilder
import com.torvilor.netgearup.BuildConfig
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.service.routerhttp.SSLCertificateUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.network.chp.cob.ChpApiImpl
import com.torvilor.nhora.network.interceptor.AccessTokenInterceptorChp
import com.torvilor.nhora.network.interceptor.NetgearTimeoutInterceptor
import com.torvilor.nhora.util.CommonExt
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.Modifier
import java.util.HashMap
import java.util.Properties
import java.util.concurrent.TimeUnit

object ChpRetrofitUtil {
	private val TAG = CommonExt.tagName(ChpRetrofitUtil)

	private const val PROP_HEADER_KEY_NH = "nh_key"
	private const val PROP_HEADER_KEY_ORBI = "orbi_key"
	private const val PROP_LOGS_ENABLED = "logsEnabled"
	private const val PROP_MOCK_FALLBACK = "mockFallbackHost"
	private const val PROP_TIMEOUT = "timeout"
	private const val PROP_URL = "chpHost"

	/**
	 * Assigned by setConfig, which init calls, so it is set before any getter can run.
	 */
	lateinit var currEnv: Environment
	private val prop = Properties()

	init {
		setConfig(BuildConfig.CLOUD_ENV)
	}

	fun setConfig(env: Environment) {
		currEnv = env
		try {
			// The existing Properties are cleared first, so keys absent from the new file are not
			// carried over from the previous environment.
			prop.clear()
			// A missing or unreadable file is only logged, and prop is then left empty.
			NetgearUpApp.getContext().assets.open("chp-env-properties/${env.filename}").use { prop.load(it) }
			NtgrLogger.ntgrLog(TAG, "Successfully loaded: ${env.filename}")
		} catch (e: Exception) {
			NtgrLogger.ntgrLog(TAG, "Could not load: ${env.filename}")
		}
		// Runs whether or not the load succeeded.
		ChpApiImpl.reset()
	}

	fun getHost(usingFallback: Boolean? = false): String {
		// Only MOCK with usingFallback false reads mockFallbackHost; MOCK with true or null, and
		// every other environment, read chpHost.
		val fallback = usingFallback == false && currEnv == Environment.MOCK
		return (if (fallback) prop.getProperty(PROP_MOCK_FALLBACK) else prop.getProperty(PROP_URL))
	}

	fun getDreamFactoryHeader(): Map<String, String> = HashMap<String, String>().apply {
		// The map always holds the single header X-DreamFactoryAPIKey; only the property it is
		// read from depends on the product type.
		val keyName = if (ProductTypeUtils.isOrbi()) PROP_HEADER_KEY_ORBI else PROP_HEADER_KEY_NH
		put("X-DreamFactoryAPIKey", prop.getProperty(keyName))
	}

	/**
	 * Kotlin's toBoolean gives false for a missing property and for any text other than true,
	 * ignoring case.
	 */
	fun isLoggingEnabled() = prop.getProperty(PROP_LOGS_ENABLED).toBoolean()

	/**
	 * The default timeout is parsed at each call and applied to both reads and connects; for
	 * example, timeout=30 gives 30 seconds for each.
	 */
	fun getBaseHttpClient(timeoutSec: Long = prop.getProperty(PROP_TIMEOUT).toLong()): OkHttpClient {
		val okHttpClientBuilder = OkHttpClient.Builder()
		okHttpClientBuilder.readTimeout(timeoutSec, TimeUnit.SECONDS)
		okHttpClientBuilder.connectTimeout(timeoutSec, TimeUnit.SECONDS)
		// OkHttp therefore does not quietly retry a failed connection.
		okHttpClientBuilder.retryOnConnectionFailure(false)
		// Added at the end of the list, so they run after interceptors that callers insert at
		// lower indices, as ChpApiServicesProviderImpl does.
		okHttpClientBuilder.addInterceptor(NetgearTimeoutInterceptor())
		okHttpClientBuilder.addInterceptor(AccessTokenInterceptorChp())

		return okHttpClientBuilder.build()
	}

	fun getRetrofit(
		url: String,
		addNetgearCertificate: Boolean,
		plainText: Boolean,
		timeoutSec: Long = prop.getProperty(PROP_TIMEOUT).toLong()
	): Retrofit {
		val okHttpClient = getBaseHttpClient(timeoutSec)
		// newBuilder copies the base client, so its timeouts and interceptors carry over into the
		// certificate-handling client.
		val okHttpClientFinal = if (addNetgearCertificate) {
			SSLCertificateUtils.addNetgearCertificateHandling(okHttpClient.newBuilder()).build()
		} else {
			okHttpClient
		}

		// plainText returns raw strings through the scalars converter; otherwise Gson skips final,
		// transient and static fields when reading and writing JSON.
		val factory = if (plainText) {
			ScalarsConverterFactory.create()
		} else {
			GsonConverterFactory.create(GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).create())
		}

		return Retrofit.Builder()
			.baseUrl(url)
			.client(okHttpClientFinal)
			.addConverterFactory(factory)
			.build()
	}
}
