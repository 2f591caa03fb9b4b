/*
 * Carries the generic type CommonResponse<IgnoreDeviceResponse> past erasure for Gson
 * deserialization of the ignore-device reply.
 */
package syvania;

import com.google.gson.reflect.TypeToken;

import syvania.beans.CommonResponse;
import syvania.beans.IgnoreDeviceResponse;

class IgnoreDeviceTypeToken extends TypeToken<CommonResponse<IgnoreDeviceResponse>> {
    public IgnoreDeviceTypeToken(IgnoreDeviceService service) {}
}
