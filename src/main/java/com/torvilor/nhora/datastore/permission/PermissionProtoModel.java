package com.torvilor.nhora.datastore.permission;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf message <code>PermissionProtoModel</code>: how often the user denied the camera and the
 * location permission.
 * <pre>
 * message PermissionProtoModel {
 *   int32 camera_permission_count = 1;
 *   int32 location_permission_count = 2;
 * }
 * </pre>
 */
public final class PermissionProtoModel extends
        GeneratedMessageLite<PermissionProtoModel, PermissionProtoModel.Builder> {
    private PermissionProtoModel() {
    }

    public static final int CAMERA_PERMISSION_COUNT_FIELD_NUMBER = 1;
    private int cameraPermissionCount_;

    /**
     * <code>int32 camera_permission_count = 1;</code>
     */
    public int getCameraPermissionCount() {
        return cameraPermissionCount_;
    }

    private void setCameraPermissionCount(int value) {
        cameraPermissionCount_ = value;
    }

    public static final int LOCATION_PERMISSION_COUNT_FIELD_NUMBER = 2;
    private int locationPermissionCount_;

    /**
     * <code>int32 location_permission_count = 2;</code>
     */
    public int getLocationPermissionCount() {
        return locationPermissionCount_;
    }

    private void setLocationPermissionCount(int value) {
        locationPermissionCount_ = value;
    }

    public static PermissionProtoModel parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<PermissionProtoModel, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getCameraPermissionCount() {
            return instance.getCameraPermissionCount();
        }

        public Builder setCameraPermissionCount(int value) {
            copyOnWrite();
            instance.setCameraPermissionCount(value);
            return this;
        }

        public int getLocationPermissionCount() {
            return instance.getLocationPermissionCount();
        }

        public Builder setLocationPermissionCount(int value) {
            copyOnWrite();
            instance.setLocationPermissionCount(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PermissionProtoModel();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "cameraPermissionCount_",
                        "locationPermissionCount_",
                };
                // proto3, two int32 fields numbered 1 to 2
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002" +
                                "\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PermissionProtoModel> parser = PARSER;
                if (parser == null) {
                    synchronized (PermissionProtoModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PermissionProtoModel>(DEFAULT_INSTANCE);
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

    private static final PermissionProtoModel DEFAULT_INSTANCE;

    static {
        PermissionProtoModel defaultInstance = new PermissionProtoModel();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PermissionProtoModel.class, defaultInstance);
    }

    public static PermissionProtoModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PermissionProtoModel> PARSER;
}
