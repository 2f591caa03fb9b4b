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

public final class RouterMetaDataProto extends GeneratedMessageLite<RouterMetaDataProto, RouterMetaDataProto.Builder> implements RouterMetaDataProtoOrBuilder {
    public static final int HASCONNECTED_FIELD_NUMBER = 1;
    private static final RouterMetaDataProto DEFAULT_INSTANCE = new RouterMetaDataProto();
    public static final int WASSETUPFROMCOB_FIELD_NUMBER = 2;
    private static volatile Parser<RouterMetaDataProto> PARSER;
    private boolean hasConnected_;
    private boolean wasSetupFromCob_;

    private RouterMetaDataProto() {
    }

    public boolean getHasConnected() {
        return this.hasConnected_;
    }

    private void setHasConnected(boolean value) {
        this.hasConnected_ = value;
    }

    private void clearHasConnected() {
        this.hasConnected_ = false;
    }

    public boolean getWasSetupFromCob() {
        return this.wasSetupFromCob_;
    }

    private void setWasSetupFromCob(boolean value) {
        this.wasSetupFromCob_ = value;
    }

    private void clearWasSetupFromCob() {
        this.wasSetupFromCob_ = false;
    }

    public static RouterMetaDataProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RouterMetaDataProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RouterMetaDataProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RouterMetaDataProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RouterMetaDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RouterMetaDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static RouterMetaDataProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RouterMetaDataProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RouterMetaDataProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RouterMetaDataProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RouterMetaDataProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RouterMetaDataProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RouterMetaDataProto routerMetaDataProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(routerMetaDataProto);
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RouterMetaDataProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", new Object[]{"hasConnected_", "wasSetupFromCob_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RouterMetaDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (RouterMetaDataProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static RouterMetaDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RouterMetaDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RouterMetaDataProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RouterMetaDataProto, Builder> implements RouterMetaDataProtoOrBuilder {
        private Builder() {
            super(RouterMetaDataProto.DEFAULT_INSTANCE);
        }

        public boolean getHasConnected() {
            return this.instance.getHasConnected();
        }

        public Builder setHasConnected(boolean value) {
            copyOnWrite();
            ((RouterMetaDataProto) this.instance).setHasConnected(value);
            return this;
        }

        public Builder clearHasConnected() {
            copyOnWrite();
            ((RouterMetaDataProto) this.instance).clearHasConnected();
            return this;
        }

        public boolean getWasSetupFromCob() {
            return this.instance.getWasSetupFromCob();
        }

        public Builder setWasSetupFromCob(boolean value) {
            copyOnWrite();
            ((RouterMetaDataProto) this.instance).setWasSetupFromCob(value);
            return this;
        }

        public Builder clearWasSetupFromCob() {
            copyOnWrite();
            ((RouterMetaDataProto) this.instance).clearWasSetupFromCob();
            return this;
        }
    }
}
