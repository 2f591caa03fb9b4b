/*
 * Advertises this device on the local network via Android network service discovery and answers
 * peers that connect with its device type and products. start opens a server socket on a free port
 * and publishes that port. The registration callback then either hands the socket to a serving
 * NsdServerConnection thread or tears both down. The socket and thread are shared between start
 * and the callback, and start must set the device type and products before any callback reads
 * them.
 */
package com.bd.android.connect.networkvisibility

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.bd.android.connect.networkvisibility.data.Product
import com.bd.android.connect.networkvisibility.service.NsdServiceHandler
import com.bd.android.connect.networkvisibility.service.ServiceApi
import com.bd.android.shared.BDUtils
import com.bd.android.shared.crash.ICrashReporter
import java.io.IOException
import java.net.ServerSocket

class NsdDiscoverableHelper private constructor(context: Context) {

    /**
     * Instances come only from this companion, which is handed the private constructor.
     */
    companion object :
        SingletonHolder<NsdDiscoverableHelper, Context>(::NsdDiscoverableHelper) {
        private const val TAG = "NsdDiscoverableHelper"
        private const val SERVICE_TYPE = "_lantavia-app._tcp"
    }

    private var mIp: String? = null
    private val logger: Log = { from, msg -> BDUtils.logDebugDebug(from, msg) }
    private lateinit var deviceType: String
    private lateinit var products: Array<Product>
    private lateinit var serviceApi: ServiceApi
    private var crashReporter: ICrashReporter? = null
    private var nsdServerConnection: NsdServerConnection? = null
    private var serverSocket: ServerSocket? = null

    /**
     * Called with the registration result; true means the service was published and its port must
     * now be served.
     */
    private val registrationCallback = { callback: Boolean ->
        log("onServiceRegistered($callback)")
        if (callback) {
            openSocketConnection()
        } else {
            closeSocketConnection()
        }
    }

    /**
     * If the NSD or Wi-Fi system service is missing, the RuntimeException leaves serviceApi
     * uninitialized, and start then does nothing.
     */
    init {
        try {
            val nsdManager =
                context.getSystemService(Context.NSD_SERVICE) as NsdManager
            serviceApi = NsdServiceHandler(nsdManager, registrationCallback, logger)
            val mWifiManager: WifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo: WifiInfo = mWifiManager.getConnectionInfo()
            mIp = intIpToString(wifiInfo.getIpAddress())
        } catch (exception: RuntimeException) {
            //ignore, service not available
        }
    }

    private fun openSocketConnection() {
        this.nsdServerConnection = NsdServerConnection(serverSocket as ServerSocket, logger)
        this.nsdServerConnection?.connect(deviceType, products)
    }

    private fun closeSocketConnection() {
        // Closing the socket makes a blocked accept() in the serving thread throw, which ends its
        // loop; interrupt alone would not unblock it.
        serverSocket?.takeIf { !it.isClosed }
            ?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    //ignore
                }
            }
        serverSocket = null
        nsdServerConnection?.interrupt()
        nsdServerConnection = null
    }

    fun start(deviceType: String, products: Array<Product>) {
        this.deviceType = deviceType
        this.products = products
        // Runs only while the service is unregistered, so repeated calls while it is published
        // keep the existing socket.
        if (::serviceApi.isInitialized && !serviceApi.isRegistered) {
            // Drops any socket or thread left from an earlier registration before a new one is
            // opened.
            closeSocketConnection()
            try {
                // Port 0 lets the system pick a free port, which is then the port advertised.
                val socket = ServerSocket(0)
                val serviceInfo = NsdServiceInfo().apply {
                    serviceName = AVAHI_DEFINES.ANDROID_SERVICE_NAME
                    serviceType = SERVICE_TYPE
                    port = socket.localPort
                }
                // Assigned before register() so a success callback always finds the socket.
                serverSocket = socket
                serviceApi.register(serviceInfo)
            } catch (e: RuntimeException) {
                closeSocketConnection()
                crashReporter?.report(e)
            } catch (e: Exception) {
                closeSocketConnection()
                crashReporter?.report(e)
            }
        }
    }

    fun stop() {
        serviceApi.unregister()
    }

    fun withCrashReporter(reporter: ICrashReporter): NsdDiscoverableHelper {
        crashReporter = reporter
        return this
    }

    private fun log(msg: String) {
        logger("NsdDiscoverableHelper", msg)
    }
}
