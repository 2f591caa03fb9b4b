// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// what the server sent for a pairing: its activation code.
package syvania;

import com.google.gson.annotations.SerializedName;

public class ServerPayload {

    @SerializedName("activation_code")
    private String activationCode;

    public String getActivationCode() {
        return activationCode;
    }
}
