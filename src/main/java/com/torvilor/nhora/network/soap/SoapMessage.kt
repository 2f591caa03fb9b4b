package com.torvilor.nhora.network.soap

/**
 * Marker type for request and response payloads carried in a SOAP body.
 */
interface SoapMessage
