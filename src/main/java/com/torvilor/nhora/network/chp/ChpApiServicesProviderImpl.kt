/*
 * Supplies the CDIL and SPC Retrofit services for the CHP host, each created lazily on first
 * request and then reused. The retrofit getter builds a new Retrofit and OkHttp client on every
 * read. It copies the base client from ChpRetrofitUtil and puts four interceptors in front of the
 * base client's own. So each service keeps the host, API key, timeout and logging setting that
 * ChpRetrofitUtil held when it was first requested.
 */
package com.torvilor.nhora.network.chp

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.network.chp.ChpRetrofitUtil.getBaseHttpClient
import com.torvilor.nhora.network.chp.ChpRetrofitUtil.getDreamFactoryHeader
import com.torvilor.nhora.network.chp.ChpRetrofitUtil.getHost
import com.torvilor.nhora.network.chp.ChpRetrofitUtil.isLoggingEnabled
import com.torvilor.nhora.network.chp.cdil.CdilService
import com.torvilor.nhora.network.chp.spc.SpcService
import com.torvilor.nhora.network.interceptor.StaticHeaderInterceptor
import com.torvilor.nhora.network.interceptor.UpCloudAnalyticsInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChpApiServicesProviderImpl : ChpApiServicesProvider {
	/**
	 * Built on the first call to getCdilService and reused for the life of this provider instance;
	 * spc works the same way.
	 */
	private val cdil by lazy {
		retrofit.create(CdilService::class.java)
	}

	private val spc: SpcService by lazy {
		retrofit.create(SpcService::class.java)
	}

	override fun getCdilService(): CdilService = cdil

	override fun getSpcService(): SpcService = spc

	/**
	 * A getter, not a stored value: each read builds a new client and Retrofit, which is why it is
	 * read only inside the two lazy delegates.
	 */
	private val retrofit: Retrofit
		get() {
			val httpClient = getBaseHttpClient().newBuilder().apply {
				/**
				 * Add the DreamFactory API key header, ahead of the base client's interceptors.
				 */
				interceptors().add(0, StaticHeaderInterceptor(getDreamFactoryHeader()))
				// Indices 0 to 3 put these four ahead of the interceptors already on the base
				// client, so on each request they run first, in this order.
				interceptors().add(1, UpCloudAnalyticsInterceptor())
				interceptors().add(2, StaticHeaderInterceptor(mapOf("Content-Type" to "application/json")))

				/**
				 * Add Logging Interceptor
				 */
				val logging = HttpLoggingInterceptor { message ->
					NtgrLog.log(CHP_API_TAG, message)
				}
				// While the environment's logsEnabled setting is on, BODY level logs full request and
				// response bodies, including headers such as the API key, through NtgrLog.
				logging.level = if (isLoggingEnabled()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
				interceptors().add(3, logging)
			}

			return Retrofit.Builder()
				.baseUrl(getHost())
				.client(httpClient.build())
				.addConverterFactory(NetworkResponseConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build()
		}

	companion object {
		private const val CHP_API_TAG = "ChpLoggingInterceptor"
	}
}
