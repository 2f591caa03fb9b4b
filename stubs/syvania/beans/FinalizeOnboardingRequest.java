// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// ends a pairing with the user's nickname and password.
package syvania.beans;

public class FinalizeOnboardingRequest extends BaseRequest {
    private String sessionId;
    private String deviceFp;
    private String deviceId;
    private String nickname;
    private String password;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDeviceFp(String deviceFp) {
        this.deviceFp = deviceFp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
