/*
 * Runs a thread that accepts TCP clients on an already opened server socket, sends each one a text
 * snapshot of the device type and products, and then closes that client. connect stores the data
 * and starts the thread; closing the socket from outside ends it.
 */
package com.bd.android.connect.networkvisibility

import com.bd.android.connect.networkvisibility.data.DeviceInfo
import com.bd.android.connect.networkvisibility.data.Product
import com.bd.android.connect.networkvisibility.data.ProductInformation
import java.io.DataOutputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket

class NsdServerConnection(
    private val serverSocket: ServerSocket,
    private val logger: Log
) : Thread() {
    companion object {
        private val TAG = "NsdServerConnection"
    }

    /**
     * Set by connect before start(), so run() sees them once the thread is running.
     */
    private lateinit var deviceType: String
    private lateinit var products: Array<Product>

    override fun run() {
        try {
            serverSocket.reuseAddress = true
            // Binds only if the socket is unbound, keeping its current local port.
            serverSocket
                .takeIf { !it.isBound }
                ?.let {
                    it.bind(InetSocketAddress(it.localPort))
                }
            logger(TAG, "connection opened!!!")
            while (!Thread.currentThread().isInterrupted) {
                logger(TAG, "waiting for connections!!!")
                val clientSocket = serverSocket.accept()
                logger(
                    TAG,
                    "accept connection from ${clientSocket.localAddress.canonicalHostName} ${clientSocket.port}!! "
                )
                try {
                    // use closes the client socket even when writing fails; a failed client is
                    // only logged and the loop goes on.
                    clientSocket.use {
                        DataOutputStream(it.getOutputStream()).run {
                            writeBytes(getProductDeviceInfo().toString())
                            flush()
                            close()
                        }
                    }
                } catch (exception: IOException) {
                    logger(TAG, "client connection failed!!!")
                }
            }
        } catch (exception: IOException) {
            // Reached when accept() fails, for example after the socket is closed, and this ends
            // the thread.
            logger(TAG, "connection closed!!!")
        }
    }

    fun connect(deviceType: String, products: Array<Product>) {
        isAlive
        this.deviceType = deviceType
        this.products = products
        start()
    }

    private fun getProductDeviceInfo(): ProductInformation {
        val deviceInfo = DeviceInfo()
        deviceInfo.type = deviceType
        return ProductInformation(deviceInfo, products)
    }
}
