package com.torvilor.nhora.datastore.router;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RouterInfoProtoModelOrBuilder extends
		MessageLiteOrBuilder {

	/**
	 * <code>uint32 device_id = 1;</code>
	 * 
	 * @return The deviceId.
	 */
	int getDeviceId();

	/**
	 * <code>string serial_number = 2;</code>
	 * 
	 * @return The serialNumber.
	 */
	String getSerialNumber();

	/**
	 * <code>string serial_number = 2;</code>
	 * 
	 * @return The bytes for serialNumber.
	 */
	ByteString getSerialNumberBytes();

	/**
	 * <code>repeated string capabilities = 3;</code>
	 * 
	 * @return A list containing the capabilities.
	 */
	List<String> getCapabilitiesList();

	/**
	 * <code>repeated string capabilities = 3;</code>
	 * 
	 * @return The count of capabilities.
	 */
	int getCapabilitiesCount();

	/**
	 * <code>repeated string capabilities = 3;</code>
	 * 
	 * @param index
	 *            The index of the element to return.
	 * @return The capabilities at the given index.
	 */
	String getCapabilities(int index);

	/**
	 * <code>repeated string capabilities = 3;</code>
	 * 
	 * @param index
	 *            The index of the value to return.
	 * @return The bytes of the capabilities at the given index.
	 */
	ByteString getCapabilitiesBytes(int index);

	/**
	 * <code>string modelNumber = 4;</code>
	 * 
	 * @return The modelNumber.
	 */
	String getModelNumber();

	/**
	 * <code>string modelNumber = 4;</code>
	 * 
	 * @return The bytes for modelNumber.
	 */
	ByteString getModelNumberBytes();

	/**
	 * <code>RouterCustomizationInfoProto
	 * router_customization_info = 5;</code>
	 */
	boolean hasRouterCustomizationInfo();

	/**
	 * <code>RouterCustomizationInfoProto
	 * router_customization_info = 5;</code>
	 * 
	 * @return The routerCustomizationInfo.
	 */
	RouterCustomizationInfoProto getRouterCustomizationInfo();

	/**
	 * <code>RouterMetaDataProto metaData = 6;</code>
	 */
	boolean hasMetaData();

	/**
	 * <code>RouterMetaDataProto metaData = 6;</code>
	 * 
	 * @return The metaData.
	 */
	RouterMetaDataProto getMetaData();
}
