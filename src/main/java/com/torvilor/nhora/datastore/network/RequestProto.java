package com.torvilor.nhora.datastore.network;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf message <code>RequestProto</code>: a cloud request that the network manager queued and
 * that has not finished yet, by its work tag and the work request's id.
 * <pre>
 * message RequestProto {
 *   string tag = 1;
 *   string uuid = 2;
 * }
 * </pre>
 */
public final class RequestProto extends
        GeneratedMessageLite<RequestProto, RequestProto.Builder> {
    private RequestProto() {
        tag_ = "";
        uuid_ = "";
    }

    public static final int TAG_FIELD_NUMBER = 1;
    private String tag_;

    /**
     * <code>string tag = 1;</code>
     */
    public String getTag() {
        return tag_;
    }

    private void setTag(String value) {
        value.getClass();
        tag_ = value;
    }

    public static final int UUID_FIELD_NUMBER = 2;
    private String uuid_;

    /**
     * <code>string uuid = 2;</code>
     */
    public String getUuid() {
        return uuid_;
    }

    private void setUuid(String value) {
        value.getClass();
        uuid_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<RequestProto, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getTag() {
            return instance.getTag();
        }

        public Builder setTag(String value) {
            copyOnWrite();
            instance.setTag(value);
            return this;
        }

        public String getUuid() {
            return instance.getUuid();
        }

        public Builder setUuid(String value) {
            copyOnWrite();
            instance.setUuid(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RequestProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "tag_",
                        "uuid_",
                };
                // proto3, two UTF-8 checked string fields numbered 1 to 2
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RequestProto> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<RequestProto>(DEFAULT_INSTANCE);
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

    private static final RequestProto DEFAULT_INSTANCE;

    static {
        RequestProto defaultInstance = new RequestProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestProto.class, defaultInstance);
    }

    public static RequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RequestProto> PARSER;
}
