// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// asks the server to check a pairing activation code.
package syvania.beans;

public class VerifyActivationCodeRequest extends BaseRequest {
    private String activationCode;
    private String deviceFp;
    private String deviceId;
    private String deviceType;
    private boolean isPrimary;
    private boolean trusted;
    private String random;

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setDeviceFp(String deviceFp) {
        this.deviceFp = deviceFp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setIsPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setTrusted(boolean trusted) {
        this.trusted = trusted;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
