// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the status of an authentication session and the hosting app's data.
package syvania.beans;

import com.google.gson.annotations.SerializedName;

public class GetAuthenticationTokenInfoResponse extends BaseResponse {
    @SerializedName("auth_token_status")
    private String authTokenStatus;
    @SerializedName("hosting_app_data")
    private HostingAppData hostingAppData;

    public String getAuthTokenStatus() {
        return authTokenStatus;
    }

    public HostingAppData getHostingAppData() {
        return hostingAppData;
    }
}
