/*
 * Method-less marker type shared by the empty XML request body classes in this package.
 */
package com.torvilor.nhora.network.soap.requests;

public interface SoapRequestBody {
}
