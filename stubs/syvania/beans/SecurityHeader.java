// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// the security header of a request: device, one-time passcode, time and location.
package syvania.beans;

public class SecurityHeader {
    private String deviceFp;
    private String deviceId;
    private String otp;
    private String timestamp;
    private String timezone;
    private LocationHeader locationHeader;

    public void setDeviceFp(String deviceFp) {
        this.deviceFp = deviceFp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setLocationHeader(LocationHeader locationHeader) {
        this.locationHeader = locationHeader;
    }

    public String toJsonString() {
        return BaseRequest.GSON.toJson(this);
    }
}
