package com.torvilor.nhora.datastore.onboarding;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GlassboxInfoProto extends
        GeneratedMessageLite<GlassboxInfoProto, GlassboxInfoProto.Builder> implements
        GlassboxInfoProtoOrBuilder {
    public static final int COMPLETED_SETUP_ID_FIELD_NUMBER = 2;
    private static final GlassboxInfoProto DEFAULT_INSTANCE;
    private static volatile Parser<GlassboxInfoProto> PARSER = null;
    public static final int SETUP_ID_FIELD_NUMBER = 1;
    private String setupId_ = "";
    private String completedSetupId_ = "";

    private GlassboxInfoProto() {
    }

    @Override
    public String getSetupId() {
        return this.setupId_;
    }

    @Override
    public ByteString getSetupIdBytes() {
        return ByteString.copyFromUtf8(this.setupId_);
    }

    private void setSetupId(String value) {
        value.getClass();
        this.setupId_ = value;
    }

    private void clearSetupId() {
        this.setupId_ = getDefaultInstance().getSetupId();
    }

    private void setSetupIdBytes(ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.setupId_ = value.toStringUtf8();
    }

    @Override
    public String getCompletedSetupId() {
        return this.completedSetupId_;
    }

    @Override
    public ByteString getCompletedSetupIdBytes() {
        return ByteString.copyFromUtf8(this.completedSetupId_);
    }

    private void setCompletedSetupId(String value) {
        value.getClass();
        this.completedSetupId_ = value;
    }

    private void clearCompletedSetupId() {
        this.completedSetupId_ = getDefaultInstance().getCompletedSetupId();
    }

    private void setCompletedSetupIdBytes(ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.completedSetupId_ = value.toStringUtf8();
    }

    @Override
    public final Object
    dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GlassboxInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Schema descriptor: two UTF-8 validated string fields, numbers 1 and 2
                Object[] objects = {"setupId_", "completedSetupId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GlassboxInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (GlassboxInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GlassboxInfoProto,
            Builder> implements GlassboxInfoProtoOrBuilder {
        private Builder() {
            super(GlassboxInfoProto.DEFAULT_INSTANCE);
        }

        @Override
        public String getSetupId() {
            return ((GlassboxInfoProto) this.instance).getSetupId();
        }

        @Override
        public ByteString getSetupIdBytes() {
            return ((GlassboxInfoProto) this.instance).getSetupIdBytes();
        }

        public Builder setSetupId(String value) {
            copyOnWrite();
            ((GlassboxInfoProto) this.instance).setSetupId(value);
            return this;
        }

        public Builder clearSetupId() {
            copyOnWrite();
            ((GlassboxInfoProto) this.instance).clearSetupId();
            return this;
        }

        public Builder setSetupIdBytes(ByteString value) {
            copyOnWrite();
            ((GlassboxInfoProto) this.instance).setSetupIdBytes(value);
            return this;
        }

        @Override
        public String getCompletedSetupId() {
            return ((GlassboxInfoProto) this.instance).getCompletedSetupId();
        }

        @Override
        public ByteString getCompletedSetupIdBytes() {
            return ((GlassboxInfoProto) this.instance).getCompletedSetupIdBytes();
        }

        public Builder setCompletedSetupId(String value) {
            copyOnWrite();
            ((GlassboxInfoProto) this.instance).setCompletedSetupId(value);
            return this;
        }

        public Builder clearCompletedSetupId() {
            copyOnWrite();
            ((GlassboxInfoProto) this.instance).clearCompletedSetupId();
            return this;
        }

        public Builder setCompletedSetupIdBytes(ByteString value) {
            copyOnWrite();
            ((GlassboxInfoProto) this.instance).setCompletedSetupIdBytes(value);
            return this;
        }
    }

    public static GlassboxInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GlassboxInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GlassboxInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GlassboxInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GlassboxInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GlassboxInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GlassboxInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GlassboxInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GlassboxInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GlassboxInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GlassboxInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GlassboxInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GlassboxInfoProto parseFrom(InputStream input) throws IOException {
        return (GlassboxInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GlassboxInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GlassboxInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static GlassboxInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return (GlassboxInfoProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                input);
    }

    public static GlassboxInfoProto parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GlassboxInfoProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static GlassboxInfoProto parseFrom(CodedInputStream input) throws IOException {
        return (GlassboxInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GlassboxInfoProto parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GlassboxInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GlassboxInfoProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GlassboxInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GlassboxInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GlassboxInfoProto defaultInstance = new GlassboxInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GlassboxInfoProto.class, defaultInstance);
    }
}
