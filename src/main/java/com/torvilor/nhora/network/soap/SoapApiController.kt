package com.torvilor.nhora.network.soap

import com.torvilor.nhora.network.NetgearLoggingInterceptor
import com.torvilor.nhora.util.Result
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

class SoapApiController(val url: String) {

	interface SoapApi {

		@Headers("Content-Type: application/soap+xml", "Accept-Charset: utf-8")
		@POST("/soap/server_sa/")
		fun postRequest(@Body body: SoapEnvelopeRequest, @HeaderMap headers: Map<String, String>): Call<SoapEnvelopeResponse>
	}

	companion object {
		const val TIMEOUT_SECONDS = 30

		@JvmStatic
		@Synchronized
		fun withUrl(url: String) = SoapApiController(url)

		/**
		 * Global switch read by SkipEscapingCheckConverter on each write; affects all controllers
		 * at once.
		 */
		var enableXMLEncoding = true
	}

	private val soapApi: SoapApi by lazy {
		val strategy = AnnotationStrategy()
		val persister = Persister(strategy)

		val httpClient = OkHttpClient.Builder().apply {
			this.readTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
			this.connectTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
			this.addInterceptor(NetgearLoggingInterceptor())
		}.build()

		// Retrofit rejects a base url that is not valid or does not end in a slash, which throws
		// on first request.
		Retrofit.Builder()
				.baseUrl(url)
				.client(httpClient)
				.addConverterFactory(SimpleXmlConverterFactory.create(persister))
				.build()
				.create(SoapApi::class.java)
	}

	private fun envelope(block: SoapEnvelopeRequest.() -> Unit): SoapEnvelopeRequest {
		return SoapEnvelopeRequest().apply(block)
	}

	private fun header(block: SoapHeader.() -> Unit): SoapHeader {
		return SoapHeader().apply(block)
	}

	private fun body(block: () -> SoapMessage): SoapBodyRequest {
		return SoapBodyRequest().apply {
			this.message = block()
		}
	}

	fun postRequest(
			message: SoapMessage,
			soapAction: String
	): Result<String, SoapEnvelopeResponse> {

		val request = envelope {
			this.header = header {
				// Every request sends this same fixed session id in the header.
				sessionId = "A7D88AE69687E58D9A0"
			}
			this.body = body {
				message
			}
		}

		val headersMap = hashMapOf<String, String>().apply {
			put("SOAPAction", soapAction)
		}

		// Blocking call; run off the main thread. All failures become Result.Failure rather than
		// throwing.
		return try {
			val response = soapApi.postRequest(request, headersMap).execute()

			val body = response.body()
			// A 2xx reply with an empty or unparsable body is still reported as failure.
			if (response.isSuccessful && body != null) {
				Result.Success(body)
			} else {
				val errorMessage = "code: ${response.code()}, body: $body"
				Result.Failure(errorMessage)
			}
		} catch (e: IOException) {
			val errorMessage = "onFailure ${e.localizedMessage}"
			Result.Failure(errorMessage)
		} catch (e: NumberFormatException) {
			// Parse errors, such as a non-numeric ResponseCode, are reported with code 455.
			val errorMessage = "code: 455, onFailure ${e.localizedMessage}"
			Result.Failure(errorMessage)
		} catch (e: Exception) {
			val errorMessage = "code: 455, onFailure ${e.localizedMessage}"
			Result.Failure(errorMessage)
		}
	}

	/**
	 * Runs synchronously on the caller's thread and invokes the callback exactly once before
	 * returning.
	 */
	fun postRequest(
			message: SoapMessage,
			soapAction: String,
			callback: (result: Result<String, SoapEnvelopeResponse>) -> Unit
	) {
		val result = postRequest(message, soapAction)
		callback.invoke(result)
	}
}
