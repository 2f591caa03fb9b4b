package com.torvilor.nhora.datastore.router;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * WiFi ssid and passphrase
 * </pre>
 */
public final class WifiInfo extends
        GeneratedMessageLite<WifiInfo, WifiInfo.Builder> implements
        WifiInfoOrBuilder {
    private WifiInfo() {
        ssid_ = "";
        passphrase_ = "";
    }

    public static final int SSID_FIELD_NUMBER = 1;
    private String ssid_;
    /**
     * <pre>
     * WiFi name
     * </pre>
     *
     * <code>string ssid = 1;</code>
     * @return The ssid.
     */
    @Override
    public String getSsid() {
        return ssid_;
    }
    /**
     * <pre>
     * WiFi name
     * </pre>
     *
     * <code>string ssid = 1;</code>
     * @return The bytes for ssid.
     */
    @Override
    public ByteString
    getSsidBytes() {
        return ByteString.copyFromUtf8(ssid_);
    }
    /**
     * <pre>
     * WiFi name
     * </pre>
     *
     * <code>string ssid = 1;</code>
     * @param value The ssid to set.
     */
    private void setSsid(
            String value) {
        value.getClass();

        ssid_ = value;
    }
    /**
     * <pre>
     * WiFi name
     * </pre>
     *
     * <code>string ssid = 1;</code>
     */
    private void clearSsid() {

        ssid_ = getDefaultInstance().getSsid();
    }
    /**
     * <pre>
     * WiFi name
     * </pre>
     *
     * <code>string ssid = 1;</code>
     * @param value The bytes for ssid to set.
     */
    private void setSsidBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        ssid_ = value.toStringUtf8();

    }

    public static final int PASSPHRASE_FIELD_NUMBER = 2;
    private String passphrase_;
    /**
     * <pre>
     * WiFi passphrase
     * </pre>
     *
     * <code>string passphrase = 2;</code>
     * @return The passphrase.
     */
    @Override
    public String getPassphrase() {
        return passphrase_;
    }
    /**
     * <pre>
     * WiFi passphrase
     * </pre>
     *
     * <code>string passphrase = 2;</code>
     * @return The bytes for passphrase.
     */
    @Override
    public ByteString
    getPassphraseBytes() {
        return ByteString.copyFromUtf8(passphrase_);
    }
    /**
     * <pre>
     * WiFi passphrase
     * </pre>
     *
     * <code>string passphrase = 2;</code>
     * @param value The passphrase to set.
     */
    private void setPassphrase(
            String value) {
        value.getClass();

        passphrase_ = value;
    }
    /**
     * <pre>
     * WiFi passphrase
     * </pre>
     *
     * <code>string passphrase = 2;</code>
     */
    private void clearPassphrase() {

        passphrase_ = getDefaultInstance().getPassphrase();
    }
    /**
     * <pre>
     * WiFi passphrase
     * </pre>
     *
     * <code>string passphrase = 2;</code>
     * @param value The bytes for passphrase to set.
     */
    private void setPassphraseBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        passphrase_ = value.toStringUtf8();

    }

    public static WifiInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WifiInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WifiInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WifiInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WifiInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WifiInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WifiInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WifiInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WifiInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WifiInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WifiInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WifiInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WifiInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * WiFi ssid and passphrase
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WifiInfo, Builder> implements
            WifiInfoOrBuilder {
        // Construct using com.torvilor.nhora.datastore.router.WifiInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * WiFi name
         * </pre>
         *
         * <code>string ssid = 1;</code>
         * @return The ssid.
         */
        @Override
        public String getSsid() {
            return instance.getSsid();
        }
        /**
         * <pre>
         * WiFi name
         * </pre>
         *
         * <code>string ssid = 1;</code>
         * @return The bytes for ssid.
         */
        @Override
        public ByteString
        getSsidBytes() {
            return instance.getSsidBytes();
        }
        /**
         * <pre>
         * WiFi name
         * </pre>
         *
         * <code>string ssid = 1;</code>
         * @param value The ssid to set.
         * @return This builder for chaining.
         */
        public Builder setSsid(
                String value) {
            copyOnWrite();
            instance.setSsid(value);
            return this;
        }
        /**
         * <pre>
         * WiFi name
         * </pre>
         *
         * <code>string ssid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSsid() {
            copyOnWrite();
            instance.clearSsid();
            return this;
        }
        /**
         * <pre>
         * WiFi name
         * </pre>
         *
         * <code>string ssid = 1;</code>
         * @param value The bytes for ssid to set.
         * @return This builder for chaining.
         */
        public Builder setSsidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSsidBytes(value);
            return this;
        }

        /**
         * <pre>
         * WiFi passphrase
         * </pre>
         *
         * <code>string passphrase = 2;</code>
         * @return The passphrase.
         */
        @Override
        public String getPassphrase() {
            return instance.getPassphrase();
        }
        /**
         * <pre>
         * WiFi passphrase
         * </pre>
         *
         * <code>string passphrase = 2;</code>
         * @return The bytes for passphrase.
         */
        @Override
        public ByteString
        getPassphraseBytes() {
            return instance.getPassphraseBytes();
        }
        /**
         * <pre>
         * WiFi passphrase
         * </pre>
         *
         * <code>string passphrase = 2;</code>
         * @param value The passphrase to set.
         * @return This builder for chaining.
         */
        public Builder setPassphrase(
                String value) {
            copyOnWrite();
            instance.setPassphrase(value);
            return this;
        }
        /**
         * <pre>
         * WiFi passphrase
         * </pre>
         *
         * <code>string passphrase = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearPassphrase() {
            copyOnWrite();
            instance.clearPassphrase();
            return this;
        }
        /**
         * <pre>
         * WiFi passphrase
         * </pre>
         *
         * <code>string passphrase = 2;</code>
         * @param value The bytes for passphrase to set.
         * @return This builder for chaining.
         */
        public Builder setPassphraseBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPassphraseBytes(value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WifiInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "ssid_",
                        "passphrase_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<WifiInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (WifiInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<WifiInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final WifiInfo DEFAULT_INSTANCE;
    static {
        WifiInfo defaultInstance = new WifiInfo();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                WifiInfo.class, defaultInstance);
    }

    public static WifiInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WifiInfo> PARSER;

    public static com.google.protobuf.Parser<WifiInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
