package com.torvilor.nhora.network.soap

import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.nhora.di.InterceptorModule
import com.torvilor.nhora.network.NetgearLoggingInterceptor
import com.torvilor.nhora.network.soap.services.DeviceConfigService
import com.torvilor.nhora.network.soap.services.DeviceInfoService
import com.torvilor.nhora.network.soap.services.LANConfigSecurityService
import com.torvilor.nhora.network.soap.services.WANIPConnectionService
import java.io.StringWriter
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * The router's SOAP services for one action: each request goes to the local router's SOAP url with
 * the action in its SOAPAction header, logs in again on a 401 answer and carries the session
 * cookie of the last login.
 */
class SoapApiServicesProviderImpl(private val soapAction: String) : SoapApiServicesProvider {

    private val persister = Persister(AnnotationStrategy())

    private val analyticsInterceptor = SoapLocalAnalyticsInterceptor()

    private val retrofit: Retrofit by lazy {
        val httpClient = OkHttpClient.Builder()
            .readTimeout(SoapApiController.TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .connectTimeout(SoapApiController.TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .addInterceptor(InterceptorModule.INSTANCE.provideSoapLocalHeaderInterceptor())
            .addInterceptor(InterceptorModule.INSTANCE.provideSoapAuthenticateInterceptor())
            .addInterceptor(analyticsInterceptor)
            .addInterceptor(NetgearLoggingInterceptor())
            .build()
        // The string bodies go out as they are; the answers are read into the response envelopes.
        Retrofit.Builder()
            .baseUrl(url)
            .client(httpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(persister))
            .build()
    }

    override val lanConfigSecurityService: LANConfigSecurityService by lazy {
        retrofit.create(LANConfigSecurityService::class.java)
    }

    override val deviceConfigService: DeviceConfigService by lazy {
        retrofit.create(DeviceConfigService::class.java)
    }

    override val deviceInfoService: DeviceInfoService by lazy {
        retrofit.create(DeviceInfoService::class.java)
    }

    override val wanIPConnectionService: WANIPConnectionService by lazy {
        retrofit.create(WANIPConnectionService::class.java)
    }

    // Read once per provider, so a retry after an HTTP fallback builds its own provider and url.
    override val url: String = RouterBaseSoapService.mockWebServerUrl.ifEmpty {
        val protocol = if (GlobalModeSetting.getSoapLocalProtocol() == GlobalModeSetting.PROTOCOL.HTTPS) "https" else "http"
        val port = if (GlobalModeSetting.isEnableSoapHttpProtocol()) GlobalModeSetting.getSoapHttpPort() else GlobalModeSetting.DEFAULT_SOAP_PORT
        "$protocol://${RouterBaseSoapService.getAddress()}:$port$ROUTER_API_PATH"
    }

    override val hashMap: HashMap<String, String> = hashMapOf(
        "SOAPAction" to soapAction,
        "Content-Type" to "text/xml; charset=utf-8"
    )

    // The time the router took to answer the last request, as the analytics interceptor measured it.
    override val getApiResponseTime: Long
        get() = analyticsInterceptor.apiResponseTime

    /**
     * A string request is the caller's own XML and is wrapped in the SOAP envelope only when
     * [addOuterSoapTag] is set; a request object is written by Simple-XML into the envelope's body.
     */
    override fun getRequestBodyString(request: Any, addOuterSoapTag: Boolean): String {
        if (request is String && !addOuterSoapTag) return request
        val body = request as? String ?: StringWriter().also { persister.write(request, it) }.toString()
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
            "<v:Envelope xmlns:v=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
            "<v:Header><SessionId>$SESSION_ID</SessionId></v:Header>\n" +
            "<v:Body>\n$body\n</v:Body>\n</v:Envelope>"
    }

    companion object {
        private const val ROUTER_API_PATH = "/soap/server_sa/"
        private const val SESSION_ID = "A7D88AE69687E58D9A0"
    }
}
