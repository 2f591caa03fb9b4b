package com.torvilor.nhora.datastore.debugmenu;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class DebugMenuProtoModel extends GeneratedMessageLite<DebugMenuProtoModel, DebugMenuProtoModel.Builder> implements DebugMenuProtoModelOrBuilder {
    public static final int ENABLESOAPHTTP_FIELD_NUMBER = 6;
    public static final int ENDPOINT_FIELD_NUMBER = 1;
    public static final int IGNOREFWUPDATE_FIELD_NUMBER = 4;
    public static final int IGNORESTATUSEVENTS_FIELD_NUMBER = 5;
    public static final int OPTIMIZELYFLAGS_FIELD_NUMBER = 2;
    private static volatile Parser<DebugMenuProtoModel> PARSER = null;
    public static final int POST_DELAY_FIELD_NUMBER = 3;
    private static final DebugMenuProtoModel DEFAULT_INSTANCE = new DebugMenuProtoModel();
    private boolean enableSoapHttp_;
    private boolean ignoreFWUpdate_;
    private boolean ignoreStatusEvents_;
    private int postDelay_;
    private String endpoint_ = "";
    private MapFieldLite<String, Boolean> optimizelyFlags_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(DebugMenuProtoModel.class, DEFAULT_INSTANCE);
    }

    private DebugMenuProtoModel() {
    }

    @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
    public String getEndpoint() {
        return this.endpoint_;
    }

    @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
    public ByteString getEndpointBytes() {
        return ByteString.copyFromUtf8(this.endpoint_);
    }

    private void setEndpoint(String value) {
        value.getClass();
        this.endpoint_ = value;
    }

    private void clearEndpoint() {
        this.endpoint_ = getDefaultInstance().getEndpoint();
    }

    private void setEndpointBytes(ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.endpoint_ = value.toStringUtf8();
    }

    private MapFieldLite<String, Boolean> internalGetOptimizelyFlags() {
        return this.optimizelyFlags_;
    }

    private MapFieldLite<String, Boolean> internalGetMutableOptimizelyFlags() {
        if (!this.optimizelyFlags_.isMutable()) {
            this.optimizelyFlags_ = this.optimizelyFlags_.mutableCopy();
        }
        return this.optimizelyFlags_;
    }

    @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
    public int getOptimizelyFlagsCount() {
        return internalGetOptimizelyFlags().size();
    }

    @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
    public boolean containsOptimizelyFlags(String key) {
        key.getClass();
        return internalGetOptimizelyFlags().containsKey(key);
    }

    @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
    @Deprecated
    public Map<String, Boolean> getOptimizelyFlags() {
        return getOptimizelyFlagsMap();
    }

    @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
    public Map<String, Boolean> getOptimizelyFlagsMap() {
        return Collections.unmodifiableMap(internalGetOptimizelyFlags());
    }

    @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
    public boolean getOptimizelyFlagsOrDefault(String key, boolean defaultValue) {
        key.getClass();
        MapFieldLite<String, Boolean> map = internalGetOptimizelyFlags();
        return map.containsKey(key) ? map.get(key).booleanValue() : defaultValue;
    }

    @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
    public boolean getOptimizelyFlagsOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, Boolean> map = internalGetOptimizelyFlags();
        if (map.containsKey(key)) {
            return map.get(key).booleanValue();
        }
        throw new IllegalArgumentException();
    }

    private Map<String, Boolean> getMutableOptimizelyFlagsMap() {
        return internalGetMutableOptimizelyFlags();
    }

    @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
    public int getPostDelay() {
        return this.postDelay_;
    }

    private void setPostDelay(int value) {
        this.postDelay_ = value;
    }

    private void clearPostDelay() {
        this.postDelay_ = 0;
    }

    @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
    public boolean getIgnoreFWUpdate() {
        return this.ignoreFWUpdate_;
    }

    private void setIgnoreFWUpdate(boolean value) {
        this.ignoreFWUpdate_ = value;
    }

    private void clearIgnoreFWUpdate() {
        this.ignoreFWUpdate_ = false;
    }

    @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
    public boolean getIgnoreStatusEvents() {
        return this.ignoreStatusEvents_;
    }

    private void setIgnoreStatusEvents(boolean value) {
        this.ignoreStatusEvents_ = value;
    }

    private void clearIgnoreStatusEvents() {
        this.ignoreStatusEvents_ = false;
    }

    @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
    public boolean getEnableSoapHttp() {
        return this.enableSoapHttp_;
    }

    private void setEnableSoapHttp(boolean value) {
        this.enableSoapHttp_ = value;
    }

    private void clearEnableSoapHttp() {
        this.enableSoapHttp_ = false;
    }

    public static DebugMenuProtoModel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DebugMenuProtoModel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DebugMenuProtoModel parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DebugMenuProtoModel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DebugMenuProtoModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DebugMenuProtoModel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DebugMenuProtoModel parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DebugMenuProtoModel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DebugMenuProtoModel parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DebugMenuProtoModel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DebugMenuProtoModel parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DebugMenuProtoModel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DebugMenuProtoModel prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DebugMenuProtoModel();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001Ȉ\u00022\u0003\u0004\u0004\u0007\u0005\u0007\u0006\u0007", new Object[]{"endpoint_", "optimizelyFlags_", OptimizelyFlagsDefaultEntryHolder.defaultEntry, "postDelay_", "ignoreFWUpdate_", "ignoreStatusEvents_", "enableSoapHttp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DebugMenuProtoModel> parser = PARSER;
                if (parser == null) {
                    synchronized (DebugMenuProtoModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class OptimizelyFlagsDefaultEntryHolder {
        static final MapEntryLite<String, Boolean> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, false);

        private OptimizelyFlagsDefaultEntryHolder() {
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DebugMenuProtoModel, Builder> implements DebugMenuProtoModelOrBuilder {
        private Builder() {
            super(DebugMenuProtoModel.DEFAULT_INSTANCE);
        }

        @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
        public String getEndpoint() {
            return ((DebugMenuProtoModel) this.instance).getEndpoint();
        }

        @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
        public ByteString getEndpointBytes() {
            return ((DebugMenuProtoModel) this.instance).getEndpointBytes();
        }

        public Builder setEndpoint(String value) {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).setEndpoint(value);
            return this;
        }

        public Builder clearEndpoint() {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).clearEndpoint();
            return this;
        }

        public Builder setEndpointBytes(ByteString value) {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).setEndpointBytes(value);
            return this;
        }

        @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
        public int getOptimizelyFlagsCount() {
            return ((DebugMenuProtoModel) this.instance).getOptimizelyFlagsMap().size();
        }

        @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
        public boolean containsOptimizelyFlags(String key) {
            key.getClass();
            return ((DebugMenuProtoModel) this.instance).getOptimizelyFlagsMap().containsKey(key);
        }

        public Builder clearOptimizelyFlags() {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).getMutableOptimizelyFlagsMap().clear();
            return this;
        }

        public Builder removeOptimizelyFlags(String key) {
            key.getClass();
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).getMutableOptimizelyFlagsMap().remove(key);
            return this;
        }

        @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
        @Deprecated
        public Map<String, Boolean> getOptimizelyFlags() {
            return getOptimizelyFlagsMap();
        }

        @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
        public Map<String, Boolean> getOptimizelyFlagsMap() {
            return Collections.unmodifiableMap(((DebugMenuProtoModel) this.instance).getOptimizelyFlagsMap());
        }

        @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
        public boolean getOptimizelyFlagsOrDefault(String key, boolean defaultValue) {
            key.getClass();
            Map<String, Boolean> map = ((DebugMenuProtoModel) this.instance).getOptimizelyFlagsMap();
            return map.containsKey(key) ? map.get(key).booleanValue() : defaultValue;
        }

        @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
        public boolean getOptimizelyFlagsOrThrow(String key) {
            key.getClass();
            Map<String, Boolean> map = ((DebugMenuProtoModel) this.instance).getOptimizelyFlagsMap();
            if (map.containsKey(key)) {
                return map.get(key).booleanValue();
            }
            throw new IllegalArgumentException();
        }

        public Builder putOptimizelyFlags(String key, boolean value) {
            key.getClass();
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).getMutableOptimizelyFlagsMap().put(key, value);
            return this;
        }

        public Builder putAllOptimizelyFlags(Map<String, Boolean> values) {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).getMutableOptimizelyFlagsMap().putAll(values);
            return this;
        }

        @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
        public int getPostDelay() {
            return ((DebugMenuProtoModel) this.instance).getPostDelay();
        }

        public Builder setPostDelay(int value) {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).setPostDelay(value);
            return this;
        }

        public Builder clearPostDelay() {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).clearPostDelay();
            return this;
        }

        @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
        public boolean getIgnoreFWUpdate() {
            return ((DebugMenuProtoModel) this.instance).getIgnoreFWUpdate();
        }

        public Builder setIgnoreFWUpdate(boolean value) {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).setIgnoreFWUpdate(value);
            return this;
        }

        public Builder clearIgnoreFWUpdate() {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).clearIgnoreFWUpdate();
            return this;
        }

        @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
        public boolean getIgnoreStatusEvents() {
            return ((DebugMenuProtoModel) this.instance).getIgnoreStatusEvents();
        }

        public Builder setIgnoreStatusEvents(boolean value) {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).setIgnoreStatusEvents(value);
            return this;
        }

        public Builder clearIgnoreStatusEvents() {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).clearIgnoreStatusEvents();
            return this;
        }

        @Override // com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModelOrBuilder
        public boolean getEnableSoapHttp() {
            return ((DebugMenuProtoModel) this.instance).getEnableSoapHttp();
        }

        public Builder setEnableSoapHttp(boolean value) {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).setEnableSoapHttp(value);
            return this;
        }

        public Builder clearEnableSoapHttp() {
            copyOnWrite();
            ((DebugMenuProtoModel) this.instance).clearEnableSoapHttp();
            return this;
        }
    }

    public static DebugMenuProtoModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DebugMenuProtoModel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
