package com.torvilor.nhora.datastore.onboarding;

/**
 * Read-only view shared by QrCodeProto and its Builder; callers holding this type can read fields
 * but not change them. String getters never return null: the message constructor sets every string
 * field to "", while the setters reject null by calling getClass() on the value, and the bytes
 * setters accept only valid UTF-8. Each Builder setter calls copyOnWrite() first, so changing a
 * builder never alters a message already built from it.
 */
public interface QrCodeProtoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.torvilor.nhora.datastore.onboarding.QrCodeProto)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string ssid = 1;</code>
   * @return The ssid.
   */
  java.lang.String getSsid();
  /**
   * <code>string ssid = 1;</code>
   * @return The bytes for ssid.
   */
  com.google.protobuf.ByteString
      getSsidBytes();

  /**
   * <code>string pin = 2;</code>
   * @return The pin.
   */
  java.lang.String getPin();
  /**
   * <code>string pin = 2;</code>
   * @return The bytes for pin.
   */
  com.google.protobuf.ByteString
      getPinBytes();

  /**
   * <code>string passphrase = 3;</code>
   * @return The passphrase.
   */
  java.lang.String getPassphrase();
  /**
   * <code>string passphrase = 3;</code>
   * @return The bytes for passphrase.
   */
  com.google.protobuf.ByteString
      getPassphraseBytes();

  /**
   * <code>string serial_number = 4;</code>
   * @return The serialNumber.
   */
  java.lang.String getSerialNumber();
  /**
   * <code>string serial_number = 4;</code>
   * @return The bytes for serialNumber.
   */
  com.google.protobuf.ByteString
      getSerialNumberBytes();

  /**
   * <code>string mac_address = 5;</code>
   * @return The macAddress.
   */
  java.lang.String getMacAddress();
  /**
   * <code>string mac_address = 5;</code>
   * @return The bytes for macAddress.
   */
  com.google.protobuf.ByteString
      getMacAddressBytes();

  /**
   * <code>string model = 6;</code>
   * @return The model.
   */
  java.lang.String getModel();
  /**
   * <code>string model = 6;</code>
   * @return The bytes for model.
   */
  com.google.protobuf.ByteString
      getModelBytes();

  /**
   * <code>int32 no_of_satellites = 7;</code>
   * @return The noOfSatellites.
   */
  int getNoOfSatellites();

  /**
   * <code>bool is_product_type_valid = 8;</code>
   * @return The isProductTypeValid.
   */
  boolean getIsProductTypeValid();

  /**
   * <code>string sku = 9;</code>
   * @return The sku.
   */
  java.lang.String getSku();
  /**
   * <code>string sku = 9;</code>
   * @return The bytes for sku.
   */
  com.google.protobuf.ByteString
      getSkuBytes();
}
