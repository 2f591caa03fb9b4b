// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// checks the first one-time passcode of a newly paired device.
package syvania.beans;

public class TestOtpRequest extends BaseRequest {
    private String sessionId;
    private String deviceFp;
    private String deviceId;
    private String otp;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDeviceFp(String deviceFp) {
        this.deviceFp = deviceFp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
