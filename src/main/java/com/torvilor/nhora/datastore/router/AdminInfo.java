package com.torvilor.nhora.datastore.router;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf message <code>AdminInfo</code>: the router admin password that the user set and whether
 * the app keeps the router session logged in.
 * <pre>
 * message AdminInfo {
 *   string password = 1;
 *   bool keep_logged_in = 2;
 * }
 * </pre>
 */
public final class AdminInfo extends
        GeneratedMessageLite<AdminInfo, AdminInfo.Builder> {
    private AdminInfo() {
        password_ = "";
    }

    public static final int PASSWORD_FIELD_NUMBER = 1;
    private String password_;

    /**
     * <code>string password = 1;</code>
     */
    public String getPassword() {
        return password_;
    }

    private void setPassword(String value) {
        value.getClass();
        password_ = value;
    }

    public static final int KEEP_LOGGED_IN_FIELD_NUMBER = 2;
    private boolean keepLoggedIn_;

    /**
     * <code>bool keep_logged_in = 2;</code>
     */
    public boolean getKeepLoggedIn() {
        return keepLoggedIn_;
    }

    private void setKeepLoggedIn(boolean value) {
        keepLoggedIn_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AdminInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<AdminInfo, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPassword(String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        public Builder setKeepLoggedIn(boolean value) {
            copyOnWrite();
            instance.setKeepLoggedIn(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AdminInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "password_",
                        "keepLoggedIn_",
                };
                // proto3, two fields numbered 1 to 2: a UTF-8 checked string and a bool
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AdminInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AdminInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<AdminInfo>(DEFAULT_INSTANCE);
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

    private static final AdminInfo DEFAULT_INSTANCE;

    static {
        AdminInfo defaultInstance = new AdminInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdminInfo.class, defaultInstance);
    }

    public static AdminInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AdminInfo> PARSER;
}
