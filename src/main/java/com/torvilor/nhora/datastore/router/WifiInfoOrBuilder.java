package com.torvilor.nhora.datastore.router;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by WifiInfo and its Builder. An unset ssid or passphrase reads as an empty string, never
 * null. Each Bytes getter re-encodes the string as UTF-8 on every call.
 */
public interface WifiInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * WiFi passphrase
     * </pre>
     *
     * <code>string passphrase = 2;</code>
     * @return The passphrase.
     */
    String getPassphrase();
    /**
     * <pre>
     * WiFi passphrase
     * </pre>
     *
     * <code>string passphrase = 2;</code>
     * @return The bytes for passphrase.
     */
    ByteString
    getPassphraseBytes();

    /**
     * <pre>
     * WiFi name
     * </pre>
     *
     * <code>string ssid = 1;</code>
     * @return The ssid.
     */
    String getSsid();
    /**
     * <pre>
     * WiFi name
     * </pre>
     *
     * <code>string ssid = 1;</code>
     * @return The bytes for ssid.
     */
    ByteString
    getSsidBytes();
}
