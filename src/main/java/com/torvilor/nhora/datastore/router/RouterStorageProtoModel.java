package com.torvilor.nhora.datastore.router;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class RouterStorageProtoModel extends GeneratedMessageLite<RouterStorageProtoModel, RouterStorageProtoModel.Builder> implements RouterStorageProtoModelOrBuilder {
    public static final int ACTIVE_ROUTER_FIELD_NUMBER = 1;
    private static final RouterStorageProtoModel DEFAULT_INSTANCE = new RouterStorageProtoModel();
    private static volatile Parser<RouterStorageProtoModel> PARSER;
    public static final int ROUTER_FIELD_NUMBER = 2;
    private String activeRouter_ = "";
    private Internal.ProtobufList<RouterInfoProtoModel> router_ = GeneratedMessageLite.emptyProtobufList();

    private RouterStorageProtoModel() {
    }

    public String getActiveRouter() {
        return this.activeRouter_;
    }

    public ByteString getActiveRouterBytes() {
        return ByteString.copyFromUtf8(this.activeRouter_);
    }

    private void setActiveRouter(String value) {
        value.getClass();
        this.activeRouter_ = value;
    }

    private void clearActiveRouter() {
        this.activeRouter_ = getDefaultInstance().getActiveRouter();
    }

    private void setActiveRouterBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.activeRouter_ = byteString.toStringUtf8();
    }

    public List<RouterInfoProtoModel> getRouterList() {
        return this.router_;
    }

    public List<? extends RouterInfoProtoModelOrBuilder> getRouterOrBuilderList() {
        return this.router_;
    }

    public int getRouterCount() {
        return this.router_.size();
    }

    public RouterInfoProtoModel getRouter(int index) {
        return this.router_.get(index);
    }

    public RouterInfoProtoModelOrBuilder getRouterOrBuilder(int index) {
        return this.router_.get(index);
    }

    private void ensureRouterIsMutable() {
        if (!this.router_.isModifiable()) {
            this.router_ = GeneratedMessageLite.mutableCopy(this.router_);
        }
    }

    private void setRouter(int index, RouterInfoProtoModel routerInfoProtoModel) {
        routerInfoProtoModel.getClass();
        ensureRouterIsMutable();
        this.router_.set(index, routerInfoProtoModel);
    }

    private void setRouter(int index, RouterInfoProtoModel.Builder builder) {
        ensureRouterIsMutable();
        this.router_.set(index, builder.build());
    }

    private void addRouter(RouterInfoProtoModel routerInfoProtoModel) {
        routerInfoProtoModel.getClass();
        ensureRouterIsMutable();
        this.router_.add(routerInfoProtoModel);
    }

    private void addRouter(int index, RouterInfoProtoModel routerInfoProtoModel) {
        routerInfoProtoModel.getClass();
        ensureRouterIsMutable();
        this.router_.add(index, routerInfoProtoModel);
    }

    private void addRouter(RouterInfoProtoModel.Builder builder) {
        ensureRouterIsMutable();
        this.router_.add(builder.build());
    }

    private void addRouter(int index, RouterInfoProtoModel.Builder builder) {
        ensureRouterIsMutable();
        this.router_.add(index, builder.build());
    }

    private void addAllRouter(Iterable<? extends RouterInfoProtoModel> iterable) {
        ensureRouterIsMutable();
        AbstractMessageLite.addAll(iterable, this.router_);
    }

    private void clearRouter() {
        this.router_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeRouter(int index) {
        ensureRouterIsMutable();
        this.router_.remove(index);
    }

    public static RouterStorageProtoModel parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RouterStorageProtoModel parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RouterStorageProtoModel parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RouterStorageProtoModel parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RouterStorageProtoModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RouterStorageProtoModel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static RouterStorageProtoModel parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RouterStorageProtoModel parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RouterStorageProtoModel parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RouterStorageProtoModel parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RouterStorageProtoModel parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RouterStorageProtoModel parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RouterStorageProtoModel routerStorageProtoModel) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(routerStorageProtoModel);
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RouterStorageProtoModel();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b", new Object[]{"activeRouter_", "router_", RouterInfoProtoModel.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RouterStorageProtoModel> parser = PARSER;
                if (parser == null) {
                    synchronized (RouterStorageProtoModel.class) {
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

    public static RouterStorageProtoModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RouterStorageProtoModel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RouterStorageProtoModel.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RouterStorageProtoModel, Builder> implements RouterStorageProtoModelOrBuilder {
        private Builder() {
            super(RouterStorageProtoModel.DEFAULT_INSTANCE);
        }

        public String getActiveRouter() {
            return this.instance.getActiveRouter();
        }

        public ByteString getActiveRouterBytes() {
            return this.instance.getActiveRouterBytes();
        }

        public Builder setActiveRouter(String value) {
            copyOnWrite();
            ((RouterStorageProtoModel) this.instance).setActiveRouter(value);
            return this;
        }

        public Builder clearActiveRouter() {
            copyOnWrite();
            ((RouterStorageProtoModel) this.instance).clearActiveRouter();
            return this;
        }

        public Builder setActiveRouterBytes(ByteString byteString) {
            copyOnWrite();
            ((RouterStorageProtoModel) this.instance).setActiveRouterBytes(byteString);
            return this;
        }

        public List<RouterInfoProtoModel> getRouterList() {
            return Collections.unmodifiableList(((RouterStorageProtoModel) this.instance).getRouterList());
        }

        public int getRouterCount() {
            return this.instance.getRouterCount();
        }

        public RouterInfoProtoModel getRouter(int index) {
            return this.instance.getRouter(index);
        }

        public Builder setRouter(int index, RouterInfoProtoModel routerInfoProtoModel) {
            copyOnWrite();
            ((RouterStorageProtoModel) this.instance).setRouter(index, routerInfoProtoModel);
            return this;
        }

        public Builder setRouter(int index, RouterInfoProtoModel.Builder builder) {
            copyOnWrite();
            ((RouterStorageProtoModel) this.instance).setRouter(index, builder);
            return this;
        }

        public Builder addRouter(RouterInfoProtoModel routerInfoProtoModel) {
            copyOnWrite();
            ((RouterStorageProtoModel) this.instance).addRouter(routerInfoProtoModel);
            return this;
        }

        public Builder addRouter(int index, RouterInfoProtoModel routerInfoProtoModel) {
            copyOnWrite();
            ((RouterStorageProtoModel) this.instance).addRouter(index, routerInfoProtoModel);
            return this;
        }

        public Builder addRouter(RouterInfoProtoModel.Builder builder) {
            copyOnWrite();
            ((RouterStorageProtoModel) this.instance).addRouter(builder);
            return this;
        }

        public Builder addRouter(int index, RouterInfoProtoModel.Builder builder) {
            copyOnWrite();
            ((RouterStorageProtoModel) this.instance).addRouter(index, builder);
            return this;
        }

        public Builder addAllRouter(Iterable<? extends RouterInfoProtoModel> iterable) {
            copyOnWrite();
            ((RouterStorageProtoModel) this.instance).addAllRouter(iterable);
            return this;
        }

        public Builder clearRouter() {
            copyOnWrite();
            ((RouterStorageProtoModel) this.instance).clearRouter();
            return this;
        }

        public Builder removeRouter(int index) {
            copyOnWrite();
            ((RouterStorageProtoModel) this.instance).removeRouter(index);
            return this;
        }
    }
}
