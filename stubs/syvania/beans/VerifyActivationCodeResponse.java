// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the server's answer to an activation code.
package syvania.beans;

import com.google.gson.annotations.SerializedName;

public class VerifyActivationCodeResponse extends BaseResponse {
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("public_key")
    private String publicKey;
    @SerializedName("user_image")
    private String userImage;
    @SerializedName("onboarding_form_type_params")
    private String[] onboardingFormTypeParams;

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getUserImage() {
        return userImage;
    }

    public String[] getOnboardingFormTypeParams() {
        return onboardingFormTypeParams;
    }
}
