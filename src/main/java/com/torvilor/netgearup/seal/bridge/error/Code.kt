/*
 * Lists every error case the bridge can report, each with a fixed number whose hundreds group it:
 * 1000s native, 1100s api, 1200s bridge and 1300s data.
 */
package com.torvilor.netgearup.seal.bridge.error

enum class Code(val value: Int) {
    NativeUnknown(1000),
    NativeInvalidUrlBuilder(1001),
    ApiError(1100),
    ApiNoResponse(1101),
    ApiBadResponse(1102),
    ApiNoData(1103),

    BridgeUnimplementedRoute(1200),
    BridgeUnimplementedHook(1201),
    BridgeUnexpectedVoidReturn(1202),
    BridgeNoInput(1203),

    DataMismatch(1300),
    DataPayloadInvalid(1301),
    DataPayloadMissingField(1302),
    DataJsonInvalid(1303),
    DataJsonMissingField(1304),
}
