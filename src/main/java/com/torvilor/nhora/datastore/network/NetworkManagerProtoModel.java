package com.torvilor.nhora.datastore.network;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf message <code>NetworkManagerProtoModel</code>: the network manager's queued requests.
 * <pre>
 * message NetworkManagerProtoModel {
 *   repeated RequestProto request = 1;
 * }
 * </pre>
 */
public final class NetworkManagerProtoModel extends
        GeneratedMessageLite<NetworkManagerProtoModel, NetworkManagerProtoModel.Builder> {
    private NetworkManagerProtoModel() {
        request_ = emptyProtobufList();
    }

    public static final int REQUEST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<RequestProto> request_;

    /**
     * <code>repeated RequestProto request = 1;</code>
     */
    public List<RequestProto> getRequestList() {
        return request_;
    }

    private void ensureRequestIsMutable() {
        Internal.ProtobufList<RequestProto> tmp = request_;
        if (!tmp.isModifiable()) {
            request_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addRequest(RequestProto value) {
        value.getClass();
        ensureRequestIsMutable();
        request_.add(value);
    }

    private void removeRequest(int index) {
        ensureRequestIsMutable();
        request_.remove(index);
    }

    public static NetworkManagerProtoModel parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<NetworkManagerProtoModel, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<RequestProto> getRequestList() {
            return Collections.unmodifiableList(instance.getRequestList());
        }

        public Builder addRequest(RequestProto value) {
            copyOnWrite();
            instance.addRequest(value);
            return this;
        }

        public Builder removeRequest(int index) {
            copyOnWrite();
            instance.removeRequest(index);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NetworkManagerProtoModel();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "request_",
                        RequestProto.class,
                };
                // proto3, one repeated message field numbered 1
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<NetworkManagerProtoModel> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkManagerProtoModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<NetworkManagerProtoModel>(DEFAULT_INSTANCE);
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

    private static final NetworkManagerProtoModel DEFAULT_INSTANCE;

    static {
        NetworkManagerProtoModel defaultInstance = new NetworkManagerProtoModel();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NetworkManagerProtoModel.class, defaultInstance);
    }

    public static NetworkManagerProtoModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NetworkManagerProtoModel> PARSER;
}
