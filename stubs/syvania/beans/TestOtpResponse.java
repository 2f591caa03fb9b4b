// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the server's answer to the first passcode: the user's e-mail and image.
package syvania.beans;

import com.google.gson.annotations.SerializedName;

public class TestOtpResponse extends BaseResponse {
    @SerializedName("email")
    private String email;
    @SerializedName("user_image")
    private String userImage;

    public String getEmail() {
        return email;
    }

    public String getUserImage() {
        return userImage;
    }
}
