package com.torvilor.nhora.datastore.onboarding;

import com.torvilor.nhora.datastore.router.RouterCustomizationInfoProto;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code OnboardingProtoModel}
 *
 */
public final class OnboardingProtoModel extends
        com.google.protobuf.GeneratedMessageLite<
        OnboardingProtoModel, OnboardingProtoModel.Builder> implements
        // @@protoc_insertion_point(message_implements:OnboardingProtoModel)
        OnboardingProtoModelOrBuilder {
    private OnboardingProtoModel() {}
    public static final int TERMS_FIELD_NUMBER = 1;
    private Terms terms_;
    /**
     * <code>.Terms terms = 1;</code>
     */
    @java.lang.Override
    public boolean hasTerms() {
        return terms_ != null;
    }
    /**
     * <code>.Terms terms = 1;</code>
     */
    @java.lang.Override
    public Terms getTerms() {
        return terms_ == null ? Terms.getDefaultInstance() : terms_;
    }
    /**
     * <code>.Terms terms = 1;</code>
     */
    private void setTerms(Terms value) {
        value.getClass();
        terms_ = value;
    }
    /**
     * <code>.Terms terms = 1;</code>
     */
    private void setTerms(Terms.Builder builderForValue) {
        terms_ = builderForValue.build();
    }
    /**
     * <code>.Terms terms = 1;</code>
     */
    private void mergeTerms(Terms value) {
        value.getClass();
        if (terms_ != null &&
                terms_ != Terms.getDefaultInstance()) {
            terms_ = Terms.newBuilder(terms_).mergeFrom(value).buildPartial();
        } else {
            terms_ = value;
        }
    }
    /**
     * <code>.Terms terms = 1;</code>
     */
    private void clearTerms() {  terms_ = null;
    }

    public static final int QR_CODE_INFO_FIELD_NUMBER = 2;
    private QrCodeProto qrCodeInfo_;
    /**
     * <code>.QrCodeProto qr_code_info = 2;</code>
     */
    @java.lang.Override
    public boolean hasQrCodeInfo() {
        return qrCodeInfo_ != null;
    }
    /**
     * <code>.QrCodeProto qr_code_info = 2;</code>
     */
    @java.lang.Override
    public QrCodeProto getQrCodeInfo() {
        return qrCodeInfo_ == null ? QrCodeProto.getDefaultInstance() : qrCodeInfo_;
    }
    /**
     * <code>.QrCodeProto qr_code_info = 2;</code>
     */
    private void setQrCodeInfo(QrCodeProto value) {
        value.getClass();
        qrCodeInfo_ = value;
    }
    /**
     * <code>.QrCodeProto qr_code_info = 2;</code>
     */
    private void setQrCodeInfo(QrCodeProto.Builder builderForValue) {
        qrCodeInfo_ = builderForValue.build();
    }
    /**
     * <code>.QrCodeProto qr_code_info = 2;</code>
     */
    private void mergeQrCodeInfo(QrCodeProto value) {
        value.getClass();
        if (qrCodeInfo_ != null &&
                qrCodeInfo_ != QrCodeProto.getDefaultInstance()) {
            qrCodeInfo_ = QrCodeProto.newBuilder(qrCodeInfo_).mergeFrom(value).buildPartial();
        } else {
            qrCodeInfo_ = value;
        }
    }
    /**
     * <code>.QrCodeProto qr_code_info = 2;</code>
     */
    private void clearQrCodeInfo() {  qrCodeInfo_ = null;
    }

    public static final int ROUTER_CUSTOMIZATION_INFO_FIELD_NUMBER = 3;
    private RouterCustomizationInfoProto routerCustomizationInfo_;
    /**
     * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
     */
    @java.lang.Override
    public boolean hasRouterCustomizationInfo() {
        return routerCustomizationInfo_ != null;
    }
    /**
     * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
     */
    @java.lang.Override
    public RouterCustomizationInfoProto getRouterCustomizationInfo() {
        return routerCustomizationInfo_ == null ? RouterCustomizationInfoProto.getDefaultInstance() : routerCustomizationInfo_;
    }
    /**
     * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
     */
    private void setRouterCustomizationInfo(RouterCustomizationInfoProto value) {
        value.getClass();
        routerCustomizationInfo_ = value;
    }
    /**
     * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
     */
    private void setRouterCustomizationInfo(
            RouterCustomizationInfoProto.Builder builderForValue) {
        routerCustomizationInfo_ = builderForValue.build();
    }
    /**
     * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
     */
    private void mergeRouterCustomizationInfo(RouterCustomizationInfoProto value) {
        value.getClass();
        if (routerCustomizationInfo_ != null &&
                routerCustomizationInfo_ != RouterCustomizationInfoProto.getDefaultInstance()) {
            routerCustomizationInfo_ =
                    RouterCustomizationInfoProto.newBuilder(routerCustomizationInfo_).mergeFrom(value).buildPartial();
        } else {
            routerCustomizationInfo_ = value;
        }
    }
    /**
     * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
     */
    private void clearRouterCustomizationInfo() {  routerCustomizationInfo_ = null;
    }

    public static final int GLASSBOX_INFO_FIELD_NUMBER = 4;
    private GlassboxInfoProto glassboxInfo_;
    /**
     * <code>.GlassboxInfoProto glassbox_info = 4;</code>
     */
    @java.lang.Override
    public boolean hasGlassboxInfo() {
        return glassboxInfo_ != null;
    }
    /**
     * <code>.GlassboxInfoProto glassbox_info = 4;</code>
     */
    @java.lang.Override
    public GlassboxInfoProto getGlassboxInfo() {
        return glassboxInfo_ == null ? GlassboxInfoProto.getDefaultInstance() : glassboxInfo_;
    }
    /**
     * <code>.GlassboxInfoProto glassbox_info = 4;</code>
     */
    private void setGlassboxInfo(GlassboxInfoProto value) {
        value.getClass();
        glassboxInfo_ = value;
    }
    /**
     * <code>.GlassboxInfoProto glassbox_info = 4;</code>
     */
    private void setGlassboxInfo(GlassboxInfoProto.Builder builderForValue) {
        glassboxInfo_ = builderForValue.build();
    }
    /**
     * <code>.GlassboxInfoProto glassbox_info = 4;</code>
     */
    private void mergeGlassboxInfo(GlassboxInfoProto value) {
        value.getClass();
        if (glassboxInfo_ != null &&
                glassboxInfo_ != GlassboxInfoProto.getDefaultInstance()) {
            glassboxInfo_ =
                    GlassboxInfoProto.newBuilder(glassboxInfo_).mergeFrom(value).buildPartial();
        } else {
            glassboxInfo_ = value;
        }
    }
    /**
     * <code>.GlassboxInfoProto glassbox_info = 4;</code>
     */
    private void clearGlassboxInfo() {  glassboxInfo_ = null;
    }

    public static OnboardingProtoModel parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OnboardingProtoModel parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OnboardingProtoModel parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OnboardingProtoModel parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OnboardingProtoModel parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OnboardingProtoModel parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OnboardingProtoModel parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OnboardingProtoModel parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OnboardingProtoModel parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OnboardingProtoModel parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OnboardingProtoModel parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OnboardingProtoModel parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OnboardingProtoModel prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code OnboardingProtoModel}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    OnboardingProtoModel, Builder> implements
            // @@protoc_insertion_point(builder_implements:OnboardingProtoModel)
            OnboardingProtoModelOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.Terms terms = 1;</code>
         */
        @java.lang.Override
        public boolean hasTerms() {
            return instance.hasTerms();
        }
        /**
         * <code>.Terms terms = 1;</code>
         */
        @java.lang.Override
        public Terms getTerms() {
            return instance.getTerms();
        }
        /**
         * <code>.Terms terms = 1;</code>
         */
        public Builder setTerms(Terms value) {
            copyOnWrite();
            instance.setTerms(value);
            return this;
        }
        /**
         * <code>.Terms terms = 1;</code>
         */
        public Builder setTerms(
                Terms.Builder builderForValue) {
            copyOnWrite();
            instance.setTerms(builderForValue);
            return this;
        }
        /**
         * <code>.Terms terms = 1;</code>
         */
        public Builder mergeTerms(Terms value) {
            copyOnWrite();
            instance.mergeTerms(value);
            return this;
        }
        /**
         * <code>.Terms terms = 1;</code>
         */
        public Builder clearTerms() {  copyOnWrite();
            instance.clearTerms();
            return this;
        }

        /**
         * <code>.QrCodeProto qr_code_info = 2;</code>
         */
        @java.lang.Override
        public boolean hasQrCodeInfo() {
            return instance.hasQrCodeInfo();
        }
        /**
         * <code>.QrCodeProto qr_code_info = 2;</code>
         */
        @java.lang.Override
        public QrCodeProto getQrCodeInfo() {
            return instance.getQrCodeInfo();
        }
        /**
         * <code>.QrCodeProto qr_code_info = 2;</code>
         */
        public Builder setQrCodeInfo(QrCodeProto value) {
            copyOnWrite();
            instance.setQrCodeInfo(value);
            return this;
        }
        /**
         * <code>.QrCodeProto qr_code_info = 2;</code>
         */
        public Builder setQrCodeInfo(
                QrCodeProto.Builder builderForValue) {
            copyOnWrite();
            instance.setQrCodeInfo(builderForValue);
            return this;
        }
        /**
         * <code>.QrCodeProto qr_code_info = 2;</code>
         */
        public Builder mergeQrCodeInfo(QrCodeProto value) {
            copyOnWrite();
            instance.mergeQrCodeInfo(value);
            return this;
        }
        /**
         * <code>.QrCodeProto qr_code_info = 2;</code>
         */
        public Builder clearQrCodeInfo() {  copyOnWrite();
            instance.clearQrCodeInfo();
            return this;
        }

        /**
         * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
         */
        @java.lang.Override
        public boolean hasRouterCustomizationInfo() {
            return instance.hasRouterCustomizationInfo();
        }
        /**
         * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
         */
        @java.lang.Override
        public RouterCustomizationInfoProto getRouterCustomizationInfo() {
            return instance.getRouterCustomizationInfo();
        }
        /**
         * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
         */
        public Builder setRouterCustomizationInfo(RouterCustomizationInfoProto value) {
            copyOnWrite();
            instance.setRouterCustomizationInfo(value);
            return this;
        }
        /**
         * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
         */
        public Builder setRouterCustomizationInfo(
                RouterCustomizationInfoProto.Builder builderForValue) {
            copyOnWrite();
            instance.setRouterCustomizationInfo(builderForValue);
            return this;
        }
        /**
         * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
         */
        public Builder mergeRouterCustomizationInfo(RouterCustomizationInfoProto value) {
            copyOnWrite();
            instance.mergeRouterCustomizationInfo(value);
            return this;
        }
        /**
         * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
         */
        public Builder clearRouterCustomizationInfo() {  copyOnWrite();
            instance.clearRouterCustomizationInfo();
            return this;
        }

        /**
         * <code>.GlassboxInfoProto glassbox_info = 4;</code>
         */
        @java.lang.Override
        public boolean hasGlassboxInfo() {
            return instance.hasGlassboxInfo();
        }
        /**
         * <code>.GlassboxInfoProto glassbox_info = 4;</code>
         */
        @java.lang.Override
        public GlassboxInfoProto getGlassboxInfo() {
            return instance.getGlassboxInfo();
        }
        /**
         * <code>.GlassboxInfoProto glassbox_info = 4;</code>
         */
        public Builder setGlassboxInfo(GlassboxInfoProto value) {
            copyOnWrite();
            instance.setGlassboxInfo(value);
            return this;
        }
        /**
         * <code>.GlassboxInfoProto glassbox_info = 4;</code>
         */
        public Builder setGlassboxInfo(
                GlassboxInfoProto.Builder builderForValue) {
            copyOnWrite();
            instance.setGlassboxInfo(builderForValue);
            return this;
        }
        /**
         * <code>.GlassboxInfoProto glassbox_info = 4;</code>
         */
        public Builder mergeGlassboxInfo(GlassboxInfoProto value) {
            copyOnWrite();
            instance.mergeGlassboxInfo(value);
            return this;
        }
        /**
         * <code>.GlassboxInfoProto glassbox_info = 4;</code>
         */
        public Builder clearGlassboxInfo() {  copyOnWrite();
            instance.clearGlassboxInfo();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:OnboardingProtoModel)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OnboardingProtoModel();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "terms_",
                        "qrCodeInfo_",
                        "routerCustomizationInfo_",
                        "glassboxInfo_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t" +
                                "\u0003\t\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OnboardingProtoModel> parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingProtoModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OnboardingProtoModel>(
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


    // @@protoc_insertion_point(class_scope:OnboardingProtoModel)
    private static final OnboardingProtoModel DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new OnboardingProtoModel();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                OnboardingProtoModel.class, DEFAULT_INSTANCE);
    }

    public static OnboardingProtoModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OnboardingProtoModel> PARSER;

    public static com.google.protobuf.Parser<OnboardingProtoModel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
