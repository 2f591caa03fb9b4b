// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the server's answer to a provisioning: the encrypted session id.
package syvania.beans;

import com.google.gson.annotations.SerializedName;

public class ProvisionResponse extends BaseResponse {
    @SerializedName("encrypted_sid")
    private String encryptedSid;

    public String getEncryptedSid() {
        return encryptedSid;
    }
}
