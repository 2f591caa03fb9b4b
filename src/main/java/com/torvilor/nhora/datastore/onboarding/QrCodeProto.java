package com.torvilor.nhora.datastore.onboarding;

/**
 * Protobuf type {@code com.torvilor.nhora.datastore.onboarding.QrCodeProto}
 */
public final class QrCodeProto extends
        com.google.protobuf.GeneratedMessageLite<
                QrCodeProto, QrCodeProto.Builder> implements
        // @@protoc_insertion_point(message_implements:com.torvilor.nhora.datastore.onboarding.QrCodeProto)
        QrCodeProtoOrBuilder {
  private QrCodeProto() {
    ssid_ = "";
    pin_ = "";
    passphrase_ = "";
    serialNumber_ = "";
    macAddress_ = "";
    model_ = "";
    sku_ = "";
  }
  public static final int SSID_FIELD_NUMBER = 1;
  private java.lang.String ssid_;
  /**
   * <code>string ssid = 1;</code>
   * @return The ssid.
   */
  @java.lang.Override
  public java.lang.String getSsid() {
    return ssid_;
  }
  /**
   * <code>string ssid = 1;</code>
   * @return The bytes for ssid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSsidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ssid_);
  }
  /**
   * <code>string ssid = 1;</code>
   * @param value The ssid to set.
   */
  private void setSsid(
      java.lang.String value) {
    value.getClass();
  
    ssid_ = value;
  }
  /**
   * <code>string ssid = 1;</code>
   */
  private void clearSsid() {
    
    ssid_ = getDefaultInstance().getSsid();
  }
  /**
   * <code>string ssid = 1;</code>
   * @param value The bytes for ssid to set.
   */
  private void setSsidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ssid_ = value.toStringUtf8();

  }

  public static final int PIN_FIELD_NUMBER = 2;
  private java.lang.String pin_;
  /**
   * <code>string pin = 2;</code>
   * @return The pin.
   */
  @java.lang.Override
  public java.lang.String getPin() {
    return pin_;
  }
  /**
   * <code>string pin = 2;</code>
   * @return The bytes for pin.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPinBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(pin_);
  }
  /**
   * <code>string pin = 2;</code>
   * @param value The pin to set.
   */
  private void setPin(
      java.lang.String value) {
    value.getClass();
  
    pin_ = value;
  }
  /**
   * <code>string pin = 2;</code>
   */
  private void clearPin() {
    
    pin_ = getDefaultInstance().getPin();
  }
  /**
   * <code>string pin = 2;</code>
   * @param value The bytes for pin to set.
   */
  private void setPinBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    pin_ = value.toStringUtf8();

  }

  public static final int PASSPHRASE_FIELD_NUMBER = 3;
  private java.lang.String passphrase_;
  /**
   * <code>string passphrase = 3;</code>
   * @return The passphrase.
   */
  @java.lang.Override
  public java.lang.String getPassphrase() {
    return passphrase_;
  }
  /**
   * <code>string passphrase = 3;</code>
   * @return The bytes for passphrase.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPassphraseBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(passphrase_);
  }
  /**
   * <code>string passphrase = 3;</code>
   * @param value The passphrase to set.
   */
  private void setPassphrase(
      java.lang.String value) {
    value.getClass();
  
    passphrase_ = value;
  }
  /**
   * <code>string passphrase = 3;</code>
   */
  private void clearPassphrase() {
    
    passphrase_ = getDefaultInstance().getPassphrase();
  }
  /**
   * <code>string passphrase = 3;</code>
   * @param value The bytes for passphrase to set.
   */
  private void setPassphraseBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    passphrase_ = value.toStringUtf8();

  }

  public static final int SERIAL_NUMBER_FIELD_NUMBER = 4;
  private java.lang.String serialNumber_;
  /**
   * <code>string serial_number = 4;</code>
   * @return The serialNumber.
   */
  @java.lang.Override
  public java.lang.String getSerialNumber() {
    return serialNumber_;
  }
  /**
   * <code>string serial_number = 4;</code>
   * @return The bytes for serialNumber.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSerialNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(serialNumber_);
  }
  /**
   * <code>string serial_number = 4;</code>
   * @param value The serialNumber to set.
   */
  private void setSerialNumber(
      java.lang.String value) {
    value.getClass();
  
    serialNumber_ = value;
  }
  /**
   * <code>string serial_number = 4;</code>
   */
  private void clearSerialNumber() {
    
    serialNumber_ = getDefaultInstance().getSerialNumber();
  }
  /**
   * <code>string serial_number = 4;</code>
   * @param value The bytes for serialNumber to set.
   */
  private void setSerialNumberBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    serialNumber_ = value.toStringUtf8();

  }

  public static final int MAC_ADDRESS_FIELD_NUMBER = 5;
  private java.lang.String macAddress_;
  /**
   * <code>string mac_address = 5;</code>
   * @return The macAddress.
   */
  @java.lang.Override
  public java.lang.String getMacAddress() {
    return macAddress_;
  }
  /**
   * <code>string mac_address = 5;</code>
   * @return The bytes for macAddress.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMacAddressBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(macAddress_);
  }
  /**
   * <code>string mac_address = 5;</code>
   * @param value The macAddress to set.
   */
  private void setMacAddress(
      java.lang.String value) {
    value.getClass();
  
    macAddress_ = value;
  }
  /**
   * <code>string mac_address = 5;</code>
   */
  private void clearMacAddress() {
    
    macAddress_ = getDefaultInstance().getMacAddress();
  }
  /**
   * <code>string mac_address = 5;</code>
   * @param value The bytes for macAddress to set.
   */
  private void setMacAddressBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    macAddress_ = value.toStringUtf8();

  }

  public static final int MODEL_FIELD_NUMBER = 6;
  private java.lang.String model_;
  /**
   * <code>string model = 6;</code>
   * @return The model.
   */
  @java.lang.Override
  public java.lang.String getModel() {
    return model_;
  }
  /**
   * <code>string model = 6;</code>
   * @return The bytes for model.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getModelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(model_);
  }
  /**
   * <code>string model = 6;</code>
   * @param value The model to set.
   */
  private void setModel(
      java.lang.String value) {
    value.getClass();
  
    model_ = value;
  }
  /**
   * <code>string model = 6;</code>
   */
  private void clearModel() {
    
    model_ = getDefaultInstance().getModel();
  }
  /**
   * <code>string model = 6;</code>
   * @param value The bytes for model to set.
   */
  private void setModelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    model_ = value.toStringUtf8();

  }

  public static final int NO_OF_SATELLITES_FIELD_NUMBER = 7;
  private int noOfSatellites_;
  /**
   * <code>int32 no_of_satellites = 7;</code>
   * @return The noOfSatellites.
   */
  @java.lang.Override
  public int getNoOfSatellites() {
    return noOfSatellites_;
  }
  /**
   * <code>int32 no_of_satellites = 7;</code>
   * @param value The noOfSatellites to set.
   */
  private void setNoOfSatellites(int value) {
    
    noOfSatellites_ = value;
  }
  /**
   * <code>int32 no_of_satellites = 7;</code>
   */
  private void clearNoOfSatellites() {

    noOfSatellites_ = 0;
  }

  public static final int IS_PRODUCT_TYPE_VALID_FIELD_NUMBER = 8;
  private boolean isProductTypeValid_;
  /**
   * <code>bool is_product_type_valid = 8;</code>
   * @return The isProductTypeValid.
   */
  @java.lang.Override
  public boolean getIsProductTypeValid() {
    return isProductTypeValid_;
  }
  /**
   * <code>bool is_product_type_valid = 8;</code>
   * @param value The isProductTypeValid to set.
   */
  private void setIsProductTypeValid(boolean value) {
    
    isProductTypeValid_ = value;
  }
  /**
   * <code>bool is_product_type_valid = 8;</code>
   */
  private void clearIsProductTypeValid() {

    isProductTypeValid_ = false;
  }

  public static final int SKU_FIELD_NUMBER = 9;
  private java.lang.String sku_;
  /**
   * <code>string sku = 9;</code>
   * @return The sku.
   */
  @java.lang.Override
  public java.lang.String getSku() {
    return sku_;
  }
  /**
   * <code>string sku = 9;</code>
   * @return The bytes for sku.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSkuBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sku_);
  }
  /**
   * <code>string sku = 9;</code>
   * @param value The sku to set.
   */
  private void setSku(
      java.lang.String value) {
    value.getClass();
  
    sku_ = value;
  }
  /**
   * <code>string sku = 9;</code>
   */
  private void clearSku() {
    
    sku_ = getDefaultInstance().getSku();
  }
  /**
   * <code>string sku = 9;</code>
   * @param value The bytes for sku to set.
   */
  private void setSkuBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sku_ = value.toStringUtf8();

  }

  public static QrCodeProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static QrCodeProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QrCodeProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static QrCodeProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QrCodeProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static QrCodeProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QrCodeProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static QrCodeProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QrCodeProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static QrCodeProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QrCodeProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static QrCodeProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(QrCodeProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.torvilor.nhora.datastore.onboarding.QrCodeProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        QrCodeProto, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.torvilor.nhora.datastore.onboarding.QrCodeProto)
      QrCodeProtoOrBuilder {
    // Construct using com.torvilor.nhora.datastore.onboarding.QrCodeProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string ssid = 1;</code>
     * @return The ssid.
     */
    @java.lang.Override
    public java.lang.String getSsid() {
      return instance.getSsid();
    }
    /**
     * <code>string ssid = 1;</code>
     * @return The bytes for ssid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSsidBytes() {
      return instance.getSsidBytes();
    }
    /**
     * <code>string ssid = 1;</code>
     * @param value The ssid to set.
     * @return This builder for chaining.
     */
    public Builder setSsid(
        java.lang.String value) {
      copyOnWrite();
      instance.setSsid(value);
      return this;
    }
    /**
     * <code>string ssid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSsid() {
      copyOnWrite();
      instance.clearSsid();
      return this;
    }
    /**
     * <code>string ssid = 1;</code>
     * @param value The bytes for ssid to set.
     * @return This builder for chaining.
     */
    public Builder setSsidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSsidBytes(value);
      return this;
    }

    /**
     * <code>string pin = 2;</code>
     * @return The pin.
     */
    @java.lang.Override
    public java.lang.String getPin() {
      return instance.getPin();
    }
    /**
     * <code>string pin = 2;</code>
     * @return The bytes for pin.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPinBytes() {
      return instance.getPinBytes();
    }
    /**
     * <code>string pin = 2;</code>
     * @param value The pin to set.
     * @return This builder for chaining.
     */
    public Builder setPin(
        java.lang.String value) {
      copyOnWrite();
      instance.setPin(value);
      return this;
    }
    /**
     * <code>string pin = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPin() {
      copyOnWrite();
      instance.clearPin();
      return this;
    }
    /**
     * <code>string pin = 2;</code>
     * @param value The bytes for pin to set.
     * @return This builder for chaining.
     */
    public Builder setPinBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPinBytes(value);
      return this;
    }

    /**
     * <code>string passphrase = 3;</code>
     * @return The passphrase.
     */
    @java.lang.Override
    public java.lang.String getPassphrase() {
      return instance.getPassphrase();
    }
    /**
     * <code>string passphrase = 3;</code>
     * @return The bytes for passphrase.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPassphraseBytes() {
      return instance.getPassphraseBytes();
    }
    /**
     * <code>string passphrase = 3;</code>
     * @param value The passphrase to set.
     * @return This builder for chaining.
     */
    public Builder setPassphrase(
        java.lang.String value) {
      copyOnWrite();
      instance.setPassphrase(value);
      return this;
    }
    /**
     * <code>string passphrase = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPassphrase() {
      copyOnWrite();
      instance.clearPassphrase();
      return this;
    }
    /**
     * <code>string passphrase = 3;</code>
     * @param value The bytes for passphrase to set.
     * @return This builder for chaining.
     */
    public Builder setPassphraseBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPassphraseBytes(value);
      return this;
    }

    /**
     * <code>string serial_number = 4;</code>
     * @return The serialNumber.
     */
    @java.lang.Override
    public java.lang.String getSerialNumber() {
      return instance.getSerialNumber();
    }
    /**
     * <code>string serial_number = 4;</code>
     * @return The bytes for serialNumber.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSerialNumberBytes() {
      return instance.getSerialNumberBytes();
    }
    /**
     * <code>string serial_number = 4;</code>
     * @param value The serialNumber to set.
     * @return This builder for chaining.
     */
    public Builder setSerialNumber(
        java.lang.String value) {
      copyOnWrite();
      instance.setSerialNumber(value);
      return this;
    }
    /**
     * <code>string serial_number = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSerialNumber() {
      copyOnWrite();
      instance.clearSerialNumber();
      return this;
    }
    /**
     * <code>string serial_number = 4;</code>
     * @param value The bytes for serialNumber to set.
     * @return This builder for chaining.
     */
    public Builder setSerialNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSerialNumberBytes(value);
      return this;
    }

    /**
     * <code>string mac_address = 5;</code>
     * @return The macAddress.
     */
    @java.lang.Override
    public java.lang.String getMacAddress() {
      return instance.getMacAddress();
    }
    /**
     * <code>string mac_address = 5;</code>
     * @return The bytes for macAddress.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMacAddressBytes() {
      return instance.getMacAddressBytes();
    }
    /**
     * <code>string mac_address = 5;</code>
     * @param value The macAddress to set.
     * @return This builder for chaining.
     */
    public Builder setMacAddress(
        java.lang.String value) {
      copyOnWrite();
      instance.setMacAddress(value);
      return this;
    }
    /**
     * <code>string mac_address = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearMacAddress() {
      copyOnWrite();
      instance.clearMacAddress();
      return this;
    }
    /**
     * <code>string mac_address = 5;</code>
     * @param value The bytes for macAddress to set.
     * @return This builder for chaining.
     */
    public Builder setMacAddressBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMacAddressBytes(value);
      return this;
    }

    /**
     * <code>string model = 6;</code>
     * @return The model.
     */
    @java.lang.Override
    public java.lang.String getModel() {
      return instance.getModel();
    }
    /**
     * <code>string model = 6;</code>
     * @return The bytes for model.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getModelBytes() {
      return instance.getModelBytes();
    }
    /**
     * <code>string model = 6;</code>
     * @param value The model to set.
     * @return This builder for chaining.
     */
    public Builder setModel(
        java.lang.String value) {
      copyOnWrite();
      instance.setModel(value);
      return this;
    }
    /**
     * <code>string model = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearModel() {
      copyOnWrite();
      instance.clearModel();
      return this;
    }
    /**
     * <code>string model = 6;</code>
     * @param value The bytes for model to set.
     * @return This builder for chaining.
     */
    public Builder setModelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setModelBytes(value);
      return this;
    }

    /**
     * <code>int32 no_of_satellites = 7;</code>
     * @return The noOfSatellites.
     */
    @java.lang.Override
    public int getNoOfSatellites() {
      return instance.getNoOfSatellites();
    }
    /**
     * <code>int32 no_of_satellites = 7;</code>
     * @param value The noOfSatellites to set.
     * @return This builder for chaining.
     */
    public Builder setNoOfSatellites(int value) {
      copyOnWrite();
      instance.setNoOfSatellites(value);
      return this;
    }
    /**
     * <code>int32 no_of_satellites = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearNoOfSatellites() {
      copyOnWrite();
      instance.clearNoOfSatellites();
      return this;
    }

    /**
     * <code>bool is_product_type_valid = 8;</code>
     * @return The isProductTypeValid.
     */
    @java.lang.Override
    public boolean getIsProductTypeValid() {
      return instance.getIsProductTypeValid();
    }
    /**
     * <code>bool is_product_type_valid = 8;</code>
     * @param value The isProductTypeValid to set.
     * @return This builder for chaining.
     */
    public Builder setIsProductTypeValid(boolean value) {
      copyOnWrite();
      instance.setIsProductTypeValid(value);
      return this;
    }
    /**
     * <code>bool is_product_type_valid = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsProductTypeValid() {
      copyOnWrite();
      instance.clearIsProductTypeValid();
      return this;
    }

    /**
     * <code>string sku = 9;</code>
     * @return The sku.
     */
    @java.lang.Override
    public java.lang.String getSku() {
      return instance.getSku();
    }
    /**
     * <code>string sku = 9;</code>
     * @return The bytes for sku.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSkuBytes() {
      return instance.getSkuBytes();
    }
    /**
     * <code>string sku = 9;</code>
     * @param value The sku to set.
     * @return This builder for chaining.
     */
    public Builder setSku(
        java.lang.String value) {
      copyOnWrite();
      instance.setSku(value);
      return this;
    }
    /**
     * <code>string sku = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearSku() {
      copyOnWrite();
      instance.clearSku();
      return this;
    }
    /**
     * <code>string sku = 9;</code>
     * @param value The bytes for sku to set.
     * @return This builder for chaining.
     */
    public Builder setSkuBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSkuBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.torvilor.nhora.datastore.onboarding.QrCodeProto)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QrCodeProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "ssid_",
            "pin_",
            "passphrase_",
            "serialNumber_",
            "macAddress_",
            "model_",
            "noOfSatellites_",
            "isProductTypeValid_",
            "sku_",
          };
          java.lang.String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004" +
              "\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u0007\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<QrCodeProto> parser = PARSER;
        if (parser == null) {
          synchronized (QrCodeProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<QrCodeProto>(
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


  // @@protoc_insertion_point(class_scope:com.torvilor.nhora.datastore.onboarding.QrCodeProto)
  private static final QrCodeProto DEFAULT_INSTANCE;
  static {
    QrCodeProto defaultInstance = new QrCodeProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      QrCodeProto.class, defaultInstance);
  }

  public static QrCodeProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<QrCodeProto> PARSER;

  public static com.google.protobuf.Parser<QrCodeProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
