package com.torvilor.nhora.datastore.router;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code RouterInfoProtoModel}
 */
public final class RouterInfoProtoModel extends
		GeneratedMessageLite<RouterInfoProtoModel, RouterInfoProtoModel.Builder>
		implements RouterInfoProtoModelOrBuilder {
	private RouterInfoProtoModel() {
		serialNumber_ = "";
		capabilities_ = emptyProtobufList();
		modelNumber_ = "";
	}

	public static final int DEVICE_ID_FIELD_NUMBER = 1;
	private int deviceId_;

	/**
	 * <code>uint32 device_id = 1;</code>
	 * 
	 * @return The deviceId.
	 */
	@Override
	public int getDeviceId() {
		return deviceId_;
	}

	/**
	 * <code>uint32 device_id = 1;</code>
	 * 
	 * @param value
	 *            The deviceId to set.
	 */
	private void setDeviceId(int value) {

		deviceId_ = value;
	}

	/**
	 * <code>uint32 device_id = 1;</code>
	 */
	private void clearDeviceId() {

		deviceId_ = 0;
	}

	public static final int SERIAL_NUMBER_FIELD_NUMBER = 2;
	private String serialNumber_;

	/**
	 * <code>string serial_number = 2;</code>
	 * 
	 * @return The serialNumber.
	 */
	@Override
	public String getSerialNumber() {
		return serialNumber_;
	}

	/**
	 * <code>string serial_number = 2;</code>
	 * 
	 * @return The bytes for serialNumber.
	 */
	@Override
	public ByteString getSerialNumberBytes() {
		return ByteString.copyFromUtf8(serialNumber_);
	}

	/**
	 * <code>string serial_number = 2;</code>
	 * 
	 * @param value
	 *            The serialNumber to set.
	 */
	private void setSerialNumber(String value) {
		Objects.requireNonNull(value);

		serialNumber_ = value;
	}

	/**
	 * <code>string serial_number = 2;</code>
	 */
	private void clearSerialNumber() {

		serialNumber_ = getDefaultInstance().getSerialNumber();
	}

	/**
	 * <code>string serial_number = 2;</code>
	 * 
	 * @param value
	 *            The bytes for serialNumber to set.
	 */
	private void setSerialNumberBytes(ByteString value) {
		Objects.requireNonNull(value);
		checkByteStringIsUtf8(value);

		serialNumber_ = value.toStringUtf8();
	}

	public static final int CAPABILITIES_FIELD_NUMBER = 3;
	private Internal.ProtobufList<String> capabilities_;

	/**
	 * <code>repeated string capabilities = 3;</code>
	 * 
	 * @return A list containing the capabilities.
	 */
	@Override
	public java.util.List<String> getCapabilitiesList() {
		return capabilities_;
	}

	/**
	 * <code>repeated string capabilities = 3;</code>
	 * 
	 * @return The count of capabilities.
	 */
	@Override
	public int getCapabilitiesCount() {
		return capabilities_.size();
	}

	/**
	 * <code>repeated string capabilities = 3;</code>
	 * 
	 * @param index
	 *            The index of the element to return.
	 * @return The capabilities at the given index.
	 */
	@Override
	public String getCapabilities(int index) {
		return capabilities_.get(index);
	}

	/**
	 * <code>repeated string capabilities = 3;</code>
	 * 
	 * @param index
	 *            The index of the value to return.
	 * @return The bytes of the capabilities at the given index.
	 */
	@Override
	public ByteString getCapabilitiesBytes(int index) {
		return ByteString.copyFromUtf8(capabilities_.get(index));
	}

	private void ensureCapabilitiesIsMutable() {
		Internal.ProtobufList<String> tmp = capabilities_;
		if (!tmp.isModifiable()) {
			capabilities_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	/**
	 * <code>repeated string capabilities = 3;</code>
	 *
	 * @param index
	 *            The index to set the value at.
	 * @param value
	 *            The capabilities to set.
	 */
	private void setCapabilities(int index, String value) {
		Objects.requireNonNull(value);
		ensureCapabilitiesIsMutable();
		capabilities_.set(index, value);
	}

	/**
	 * <code>repeated string capabilities = 3;</code>
	 *
	 * @param value
	 *            The capabilities to add.
	 */
	private void addCapabilities(String value) {
		Objects.requireNonNull(value);
		ensureCapabilitiesIsMutable();
		capabilities_.add(value);
	}

	/**
	 * <code>repeated string capabilities = 3;</code>
	 *
	 * @param values
	 *            The capabilities to add.
	 */
	private void addAllCapabilities(Iterable<String> values) {
		ensureCapabilitiesIsMutable();
		AbstractMessageLite.addAll(values, capabilities_);
	}

	/**
	 * <code>repeated string capabilities = 3;</code>
	 */
	private void clearCapabilities() {
		capabilities_ = emptyProtobufList();
	}

	/**
	 * <code>repeated string capabilities = 3;</code>
	 *
	 * @param value
	 *            The bytes of the capabilities to add.
	 */
	private void addCapabilitiesBytes(ByteString value) {
		Objects.requireNonNull(value);
		checkByteStringIsUtf8(value);
		ensureCapabilitiesIsMutable();
		capabilities_.add(value.toStringUtf8());
	}

	public static final int MODELNUMBER_FIELD_NUMBER = 4;
	private String modelNumber_;

	/**
	 * <code>string modelNumber = 4;</code>
	 * 
	 * @return The modelNumber.
	 */
	@Override
	public String getModelNumber() {
		return modelNumber_;
	}

	/**
	 * <code>string modelNumber = 4;</code>
	 * 
	 * @return The bytes for modelNumber.
	 */
	@Override
	public ByteString getModelNumberBytes() {
		return ByteString.copyFromUtf8(modelNumber_);
	}

	/**
	 * <code>string modelNumber = 4;</code>
	 * 
	 * @param value
	 *            The modelNumber to set.
	 */
	private void setModelNumber(String value) {
		Objects.requireNonNull(value);

		modelNumber_ = value;
	}

	/**
	 * <code>string modelNumber = 4;</code>
	 */
	private void clearModelNumber() {

		modelNumber_ = getDefaultInstance().getModelNumber();
	}

	/**
	 * <code>string modelNumber = 4;</code>
	 * 
	 * @param value
	 *            The bytes for modelNumber to set.
	 */
	private void setModelNumberBytes(ByteString value) {
		Objects.requireNonNull(value);
		checkByteStringIsUtf8(value);

		modelNumber_ = value.toStringUtf8();
	}

	public static final int ROUTER_CUSTOMIZATION_INFO_FIELD_NUMBER = 5;
	private RouterCustomizationInfoProto routerCustomizationInfo_;

	/**
	 * <code>RouterCustomizationInfoProto
	 * router_customization_info = 5;</code>
	 */
	@Override
	public boolean hasRouterCustomizationInfo() {
		return routerCustomizationInfo_ != null;
	}

	/**
	 * <code>RouterCustomizationInfoProto
	 * router_customization_info = 5;</code>
	 * 
	 * @return The routerCustomizationInfo.
	 */
	@Override
	public RouterCustomizationInfoProto getRouterCustomizationInfo() {
		return routerCustomizationInfo_ == null
				? RouterCustomizationInfoProto.getDefaultInstance()
				: routerCustomizationInfo_;
	}

	/**
	 * <code>RouterCustomizationInfoProto
	 * router_customization_info = 5;</code>
	 */
	private void setRouterCustomizationInfo(RouterCustomizationInfoProto value) {
		value.getClass();
		routerCustomizationInfo_ = value;
	}

	/**
	 * <code>RouterCustomizationInfoProto
	 * router_customization_info = 5;</code>
	 */
	private void setRouterCustomizationInfo(
			RouterCustomizationInfoProto.Builder builderForValue) {
		routerCustomizationInfo_ = builderForValue.build();
	}

	/**
	 * <code>RouterCustomizationInfoProto
	 * router_customization_info = 5;</code>
	 */
	private void mergeRouterCustomizationInfo(
			RouterCustomizationInfoProto value) {
		value.getClass();
		if (routerCustomizationInfo_ != null
				&& routerCustomizationInfo_ != RouterCustomizationInfoProto
						.getDefaultInstance()) {
			routerCustomizationInfo_ = RouterCustomizationInfoProto
					.newBuilder(routerCustomizationInfo_).mergeFrom(value)
					.buildPartial();
		} else {
			routerCustomizationInfo_ = value;
		}
	}

	/**
	 * <code>RouterCustomizationInfoProto
	 * router_customization_info = 5;</code>
	 */
	private void clearRouterCustomizationInfo() {
		routerCustomizationInfo_ = null;
	}

	public static final int METADATA_FIELD_NUMBER = 6;
	private RouterMetaDataProto metaData_;

	/**
	 * <code>RouterMetaDataProto metaData = 6;</code>
	 */
	@Override
	public boolean hasMetaData() {
		return metaData_ != null;
	}

	/**
	 * <code>RouterMetaDataProto metaData = 6;</code>
	 * 
	 * @return The metaData.
	 */
	@Override
	public RouterMetaDataProto getMetaData() {
		return metaData_ == null
				? RouterMetaDataProto.getDefaultInstance()
				: metaData_;
	}

	/**
	 * <code>RouterMetaDataProto metaData = 6;</code>
	 */
	private void setMetaData(RouterMetaDataProto value) {
		value.getClass();
		metaData_ = value;
	}

	/**
	 * <code>RouterMetaDataProto metaData = 6;</code>
	 */
	private void setMetaData(RouterMetaDataProto.Builder builderForValue) {
		metaData_ = builderForValue.build();
	}

	/**
	 * <code>RouterMetaDataProto metaData = 6;</code>
	 */
	private void mergeMetaData(RouterMetaDataProto value) {
		value.getClass();
		if (metaData_ != null
				&& metaData_ != RouterMetaDataProto.getDefaultInstance()) {
			metaData_ = RouterMetaDataProto.newBuilder(metaData_)
					.mergeFrom(value).buildPartial();
		} else {
			metaData_ = value;
		}
	}

	/**
	 * <code>RouterMetaDataProto metaData = 6;</code>
	 */
	private void clearMetaData() {
		metaData_ = null;
	}

	public static RouterInfoProtoModel parseFrom(ByteBuffer data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static RouterInfoProtoModel parseFrom(ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
				extensionRegistry);
	}

	public static RouterInfoProtoModel parseFrom(
			ByteString data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static RouterInfoProtoModel parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
				extensionRegistry);
	}

	public static RouterInfoProtoModel parseFrom(
			byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static RouterInfoProtoModel parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
				extensionRegistry);
	}

	public static RouterInfoProtoModel parseFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static RouterInfoProtoModel parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
				extensionRegistry);
	}

	public static RouterInfoProtoModel parseDelimitedFrom(
			InputStream input) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static RouterInfoProtoModel parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
				extensionRegistry);
	}

	public static RouterInfoProtoModel parseFrom(
			CodedInputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static RouterInfoProtoModel parseFrom(
			CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
				extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(
			RouterInfoProtoModel prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * Protobuf type {@code RouterInfoProtoModel}
	 */
	public static final class Builder extends GeneratedMessageLite.Builder<
			RouterInfoProtoModel, Builder>
			implements
			RouterInfoProtoModelOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <code>uint32 device_id = 1;</code>
		 * 
		 * @return The deviceId.
		 */
		@Override
		public int getDeviceId() {
			return instance.getDeviceId();
		}

		/**
		 * <code>uint32 device_id = 1;</code>
		 * 
		 * @param value
		 *            The deviceId to set.
		 * @return This builder for chaining.
		 */
		public Builder setDeviceId(int value) {
			copyOnWrite();
			instance.setDeviceId(value);
			return this;
		}

		/**
		 * <code>uint32 device_id = 1;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder clearDeviceId() {
			copyOnWrite();
			instance.clearDeviceId();
			return this;
		}

		/**
		 * <code>string serial_number = 2;</code>
		 * 
		 * @return The serialNumber.
		 */
		@Override
		public String getSerialNumber() {
			return instance.getSerialNumber();
		}

		/**
		 * <code>string serial_number = 2;</code>
		 * 
		 * @return The bytes for serialNumber.
		 */
		@Override
		public ByteString getSerialNumberBytes() {
			return instance.getSerialNumberBytes();
		}

		/**
		 * <code>string serial_number = 2;</code>
		 * 
		 * @param value
		 *            The serialNumber to set.
		 * @return This builder for chaining.
		 */
		public Builder setSerialNumber(String value) {
			copyOnWrite();
			instance.setSerialNumber(value);
			return this;
		}

		/**
		 * <code>string serial_number = 2;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder clearSerialNumber() {
			copyOnWrite();
			instance.clearSerialNumber();
			return this;
		}

		/**
		 * <code>string serial_number = 2;</code>
		 * 
		 * @param value
		 *            The bytes for serialNumber to set.
		 * @return This builder for chaining.
		 */
		public Builder setSerialNumberBytes(
				ByteString value) {
			copyOnWrite();
			instance.setSerialNumberBytes(value);
			return this;
		}

		/**
		 * <code>repeated string capabilities = 3;</code>
		 * 
		 * @return A list containing the capabilities.
		 */
		@Override
		public java.util.List<String> getCapabilitiesList() {
			return java.util.Collections
					.unmodifiableList(instance.getCapabilitiesList());
		}

		/**
		 * <code>repeated string capabilities = 3;</code>
		 * 
		 * @return The count of capabilities.
		 */
		@Override
		public int getCapabilitiesCount() {
			return instance.getCapabilitiesCount();
		}

		/**
		 * <code>repeated string capabilities = 3;</code>
		 * 
		 * @param index
		 *            The index of the element to return.
		 * @return The capabilities at the given index.
		 */
		@Override
		public String getCapabilities(int index) {
			return instance.getCapabilities(index);
		}

		/**
		 * <code>repeated string capabilities = 3;</code>
		 * 
		 * @param index
		 *            The index of the value to return.
		 * @return The bytes of the capabilities at the given index.
		 */
		@Override
		public ByteString getCapabilitiesBytes(int index) {
			return instance.getCapabilitiesBytes(index);
		}

		/**
		 * <code>repeated string capabilities = 3;</code>
		 *
		 * @param index
		 *            The index to set the value at.
		 * @param value
		 *            The capabilities to set.
		 * @return This builder for chaining.
		 */
		public Builder setCapabilities(int index, String value) {
			copyOnWrite();
			instance.setCapabilities(index, value);
			return this;
		}

		/**
		 * <code>repeated string capabilities = 3;</code>
		 *
		 * @param value
		 *            The capabilities to add.
		 * @return This builder for chaining.
		 */
		public Builder addCapabilities(String value) {
			copyOnWrite();
			instance.addCapabilities(value);
			return this;
		}

		/**
		 * <code>repeated string capabilities = 3;</code>
		 *
		 * @param values
		 *            The capabilities to add.
		 * @return This builder for chaining.
		 */
		public Builder addAllCapabilities(
				Iterable<String> values) {
			copyOnWrite();
			instance.addAllCapabilities(values);
			return this;
		}

		/**
		 * <code>repeated string capabilities = 3;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearCapabilities() {
			copyOnWrite();
			instance.clearCapabilities();
			return this;
		}

		/**
		 * <code>repeated string capabilities = 3;</code>
		 *
		 * @param value
		 *            The bytes of the capabilities to add.
		 * @return This builder for chaining.
		 */
		public Builder addCapabilitiesBytes(
				ByteString value) {
			copyOnWrite();
			instance.addCapabilitiesBytes(value);
			return this;
		}

		/**
		 * <code>string modelNumber = 4;</code>
		 * 
		 * @return The modelNumber.
		 */
		@Override
		public String getModelNumber() {
			return instance.getModelNumber();
		}

		/**
		 * <code>string modelNumber = 4;</code>
		 * 
		 * @return The bytes for modelNumber.
		 */
		@Override
		public ByteString getModelNumberBytes() {
			return instance.getModelNumberBytes();
		}

		/**
		 * <code>string modelNumber = 4;</code>
		 * 
		 * @param value
		 *            The modelNumber to set.
		 * @return This builder for chaining.
		 */
		public Builder setModelNumber(String value) {
			copyOnWrite();
			instance.setModelNumber(value);
			return this;
		}

		/**
		 * <code>string modelNumber = 4;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder clearModelNumber() {
			copyOnWrite();
			instance.clearModelNumber();
			return this;
		}

		/**
		 * <code>string modelNumber = 4;</code>
		 * 
		 * @param value
		 *            The bytes for modelNumber to set.
		 * @return This builder for chaining.
		 */
		public Builder setModelNumberBytes(
				ByteString value) {
			copyOnWrite();
			instance.setModelNumberBytes(value);
			return this;
		}

		/**
		 * <code>RouterCustomizationInfoProto
		 * router_customization_info = 5;</code>
		 */
		@Override
		public boolean hasRouterCustomizationInfo() {
			return instance.hasRouterCustomizationInfo();
		}

		/**
		 * <code>RouterCustomizationInfoProto
		 * router_customization_info = 5;</code>
		 * 
		 * @return The routerCustomizationInfo.
		 */
		@Override
		public RouterCustomizationInfoProto getRouterCustomizationInfo() {
			return instance.getRouterCustomizationInfo();
		}

		/**
		 * <code>RouterCustomizationInfoProto
		 * router_customization_info = 5;</code>
		 */
		public Builder setRouterCustomizationInfo(
				RouterCustomizationInfoProto value) {
			copyOnWrite();
			instance.setRouterCustomizationInfo(value);
			return this;
		}

		/**
		 * <code>RouterCustomizationInfoProto
		 * router_customization_info = 5;</code>
		 */
		public Builder setRouterCustomizationInfo(
				RouterCustomizationInfoProto.Builder builderForValue) {
			copyOnWrite();
			instance.setRouterCustomizationInfo(builderForValue);
			return this;
		}

		/**
		 * <code>RouterCustomizationInfoProto
		 * router_customization_info = 5;</code>
		 */
		public Builder mergeRouterCustomizationInfo(
				RouterCustomizationInfoProto value) {
			copyOnWrite();
			instance.mergeRouterCustomizationInfo(value);
			return this;
		}

		/**
		 * <code>RouterCustomizationInfoProto
		 * router_customization_info = 5;</code>
		 */
		public Builder clearRouterCustomizationInfo() {
			copyOnWrite();
			instance.clearRouterCustomizationInfo();
			return this;
		}

		/**
		 * <code>RouterMetaDataProto metaData = 6;</code>
		 */
		@Override
		public boolean hasMetaData() {
			return instance.hasMetaData();
		}

		/**
		 * <code>RouterMetaDataProto metaData = 6;</code>
		 * 
		 * @return The metaData.
		 */
		@Override
		public RouterMetaDataProto getMetaData() {
			return instance.getMetaData();
		}

		/**
		 * <code>RouterMetaDataProto metaData = 6;</code>
		 */
		public Builder setMetaData(RouterMetaDataProto value) {
			copyOnWrite();
			instance.setMetaData(value);
			return this;
		}

		/**
		 * <code>RouterMetaDataProto metaData = 6;</code>
		 */
		public Builder setMetaData(
				RouterMetaDataProto.Builder builderForValue) {
			copyOnWrite();
			instance.setMetaData(builderForValue);
			return this;
		}

		/**
		 * <code>RouterMetaDataProto metaData = 6;</code>
		 */
		public Builder mergeMetaData(RouterMetaDataProto value) {
			copyOnWrite();
			instance.mergeMetaData(value);
			return this;
		}

		/**
		 * <code>RouterMetaDataProto metaData = 6;</code>
		 */
		public Builder clearMetaData() {
			copyOnWrite();
			instance.clearMetaData();
			return this;
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE : {
				return new RouterInfoProtoModel();
			}
			case NEW_BUILDER : {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO : {
				Object[] objects = new Object[] {
						"deviceId_", "serialNumber_", "capabilities_",
						"modelNumber_", "routerCustomizationInfo_",
						"metaData_", };
				String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000"
						+ "\u0001\u0000\u0001\u000b\u0002\u0208\u0003\u021a\u0004\u0208\u0005"
						+ "\t\u0006\t";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE : {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER : {
				Parser<RouterInfoProtoModel> parser = PARSER;
				if (parser == null) {
					synchronized (RouterInfoProtoModel.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser<RouterInfoProtoModel>(
									DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED : {
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED : {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}

	private static final RouterInfoProtoModel DEFAULT_INSTANCE;
	static {
		RouterInfoProtoModel defaultInstance = new RouterInfoProtoModel();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite
				.registerDefaultInstance(RouterInfoProtoModel.class,
						defaultInstance);
	}

	public static RouterInfoProtoModel getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<RouterInfoProtoModel> PARSER;

	public static Parser<RouterInfoProtoModel> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
