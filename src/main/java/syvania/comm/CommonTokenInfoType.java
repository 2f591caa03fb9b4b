/*
 * Gson type token for a CommonResponse that wraps a token-info response, passed along with each
 * poll request.
 */
package syvania.comm;

import com.google.gson.reflect.TypeToken;

import syvania.beans.CommonResponse;
import syvania.beans.GetAuthenticationTokenInfoResponse;

class CommonTokenInfoType extends TypeToken<CommonResponse<GetAuthenticationTokenInfoResponse>>{

    public CommonTokenInfoType(TokenInfoPoller poller) {
    }

}
