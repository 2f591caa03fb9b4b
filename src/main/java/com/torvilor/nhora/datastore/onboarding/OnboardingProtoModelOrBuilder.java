package com.torvilor.nhora.datastore.onboarding;

import com.torvilor.nhora.datastore.router.RouterCustomizationInfoProto;

/**
 * Read-only view shared by the message and its Builder, so callers can inspect fields without
 * knowing which one they hold. Getters never return null: an unset field yields that type's
 * default instance, so test with the has methods instead.
 */
public interface OnboardingProtoModelOrBuilder extends
        // @@protoc_insertion_point(interface_extends:OnboardingProtoModel)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.Terms terms = 1;</code>
     */
    boolean hasTerms();
    /**
     * <code>.Terms terms = 1;</code>
     */
    Terms getTerms();

    /**
     * <code>.QrCodeProto qr_code_info = 2;</code>
     */
    boolean hasQrCodeInfo();
    /**
     * <code>.QrCodeProto qr_code_info = 2;</code>
     */
    QrCodeProto getQrCodeInfo();

    /**
     * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
     */
    boolean hasRouterCustomizationInfo();
    /**
     * <code>.RouterCustomizationInfoProto router_customization_info = 3;</code>
     */
    RouterCustomizationInfoProto getRouterCustomizationInfo();

    /**
     * <code>.GlassboxInfoProto glassbox_info = 4;</code>
     */
    boolean hasGlassboxInfo();
    /**
     * <code>.GlassboxInfoProto glassbox_info = 4;</code>
     */
    GlassboxInfoProto getGlassboxInfo();
}
